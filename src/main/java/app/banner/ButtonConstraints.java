package app.banner;

import kotlin.Unit;

import unit.DensityUtils;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

import jvm.Intrinsics;

import functions.Function1;

/**
 * Places the notice 2dp under the referenced body, starting at that body's start. This indents the
 * notice to match the body.
 */
final class ButtonConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    ButtonConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.linkTo(
                constrainScope.getTop(), reference.getBottom(), DensityUtils.dp(2), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.linkTo(
                constrainScope.getStart(), reference.getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.linkTo(
                constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        Dimension.Companion companion = Dimension.Companion;
        // The width fills from the indented start to the parent's end, so long text wraps within
        // that span.
        constrainScope.setWidth(companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object value) {
        applyConstraints((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
