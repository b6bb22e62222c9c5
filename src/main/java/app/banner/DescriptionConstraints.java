package app.banner;

import kotlin.Unit;

import unit.DensityUtils;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.VerticalAnchorable;
import constraintlayout.HorizontalAnchorable;

import jvm.Intrinsics;

import functions.Function1;

/**
 * Puts the "event content" label 2dp below the referenced period line, at the parent's start.
 */
final class DescriptionConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    DescriptionConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Mask 4 makes the 2dp top margin take effect. Only the gone margin is left at its
        // default.
        HorizontalAnchorable.DefaultImpls.linkTo(
                constrainScope.getTop(), reference.getBottom(), DensityUtils.dp(2), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.linkTo(
                constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object t) {
        applyConstraints((ConstrainScope) t);
        return Unit.INSTANCE;
    }
}
