package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Builds the same constraints as ConstrainStartWithMargin: start at the target's start plus
 * margin, and top at the target's bottom. Any change to one should be checked against the other.
 */
final class ConstrainStartWithMarginAlt implements Function1 {
    final FocusRequester target;
    final float margin;

    ConstrainStartWithMarginAlt(FocusRequester target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws here, before any constraint is added.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), target.start(), margin, 0.0f, 4, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.bottom(), 0.0f, 0.0f, 6, null);
    }
    @Override
    public Object invoke(Object obj) {
        // Any non-ConstraintScope argument throws ClassCastException. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
