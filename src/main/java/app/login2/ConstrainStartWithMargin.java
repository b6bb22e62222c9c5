package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that places a view's start at the target's start plus margin, with its top directly
 * below the target's bottom. Both values are captured once at construction.
 */
final class ConstrainStartWithMargin implements Function1 {
    final FocusRequester target;
    final float margin;

    ConstrainStartWithMargin(FocusRequester target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // Fails fast on a null scope, so no partial constraints are applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), target.start(), margin, 0.0f, 4, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.bottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ConstraintScope argument throws ClassCastException. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
