/*
 * Accepts a Product only when TvPlanFragment.isNotSkyLife returns true for it. and, negate and or
 * just use the Predicate defaults.
 */
package app.pricesum;

import app.plan4.Product;


import java.util.function.Predicate;

public final class ObjectPredicate implements Predicate {
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object plan) {
        // Any argument that is not a Product throws ClassCastException.
        return TvPlanFragment.isNotSkyLife((Product) plan);
    }
}
