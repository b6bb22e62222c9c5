package model;

/**
 * A wired product group of the consultation screen (one service type's product with its options; app.base.PlanSelectFragment keeps its own private ProductGroup rows for the picker). CableDetailActivity only declares fields of this type and nothing reads them, so the class has no
 * members (as app.base.DetailPanel / SavedOption for MobileDetailActivity).
 */
public class ProductGroup {
}
