package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block whose start link uses the target's top anchor plus margin, and whose top and bottom
 * link to the target's end and bottom.
 */
final class ConstrainEndToStartOffset implements Function1 {
    final FocusRequester target;
    final float margin;

    ConstrainEndToStartOffset(FocusRequester target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null receiver throws here, so no links are applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), target.top(), margin, 0.0f, 4, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.end(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.bottom(), target.bottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws for other argument types. Unit is returned only to satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
