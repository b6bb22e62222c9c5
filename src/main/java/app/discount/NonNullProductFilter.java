/*
 * Stream predicate that casts each element to PlanDetail and keeps only non-null ones. hasNoExtras
 * uses it to count the items set on the plan. Casting null succeeds, so null elements are dropped
 * rather than throwing.
 */
package app.discount;

import app.plan4.PlanDetail;

import java.util.Objects;

import java.util.function.Predicate;

public final /* synthetic */ class NonNullProductFilter implements Predicate {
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
        return Objects.nonNull((PlanDetail) obj);
    }
}
