package app.pricesum;

import app.plan4.Product;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Passes a plan only when TvPlanFragment.isNotSkyLife accepts it. The cast to Product means any
 * other element type throws ClassCastException.
 */
public final class ObjectPredicate implements Predicate {
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object plan) {
        return TvPlanFragment.isNotSkyLife((Product) plan);
    }
}
