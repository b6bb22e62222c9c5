package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that aligns the view's start with the target's start and places its top at the
 * target's bottom, with no margins.
 */
final class ConstrainStartToParent implements Function1 {
    final FocusRequester target;

    ConstrainStartToParent(FocusRequester target) {
        this.target = target;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws here, before either link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), target.start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.bottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Any other argument type fails the cast. Unit is returned only to satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
