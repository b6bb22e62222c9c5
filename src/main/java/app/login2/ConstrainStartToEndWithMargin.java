package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that puts a view's start at the parent's start plus margin, and ties its top and
 * bottom to the target's anchors. The margin and target are fixed at construction, so each
 * instance always yields the same constraints.
 */
final class ConstrainStartToEndWithMargin implements Function1 {
    final float margin;
    final FocusRequester target;

    ConstrainStartToEndWithMargin(float margin, FocusRequester target) {
        this.margin = margin;
        this.target = target;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null receiver throws here, before any link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), constraintAs.parent().start(), this.margin, 0.0f, 4, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.end(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.bottom(), target.bottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ConstraintScope fails this cast. The Unit result is only
        // there to satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
