package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that aligns start with the target's start and sets the top at the target's bottom
 * plus margin. The margin affects only the vertical gap.
 */
final class ConstrainStartToEndOffset implements Function1 {
    final FocusRequester target;
    final float margin;

    ConstrainStartToEndOffset(FocusRequester target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws before either link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), target.start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.bottom(), margin, 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ConstraintScope argument fails the cast. Unit is returned only to satisfy
        // Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
