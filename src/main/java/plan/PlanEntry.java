package plan;

/**
 * A plan entry of the wired consultation (the selected one and the list). CableDetailActivity only declares fields of this type and nothing reads them, so the class has no
 * members (as app.base.DetailPanel / SavedOption for MobileDetailActivity).
 */
public class PlanEntry {
}
