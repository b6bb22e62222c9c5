/*
 * Stream predicate that casts each element to Product and keeps it when
 * ProductSelectFragment.isNamed is true, which means its detail text is non-null and non-empty.
 * hasNoProducts uses it when counting filled option slots.
 */
package app.discount;

import app.plan4.Product;


import java.util.function.Predicate;

public final /* synthetic */ class NamedProductFilter implements Predicate {
    @Override // java.util.function.Predicate
    public /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public /* synthetic */ Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A null element reaches hasPlanName and throws, so earlier filters must remove nulls
        // first.
        return ProductSelectFragment.isNamed((Product) obj);
    }
}
