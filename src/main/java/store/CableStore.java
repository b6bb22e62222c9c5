package store;

/**
 * The wired consultation's store of chosen products. CableDetailActivity only declares fields of this type and nothing reads them, so the class has no
 * members (as app.base.DetailPanel / SavedOption for MobileDetailActivity).
 */
public class CableStore {
}
