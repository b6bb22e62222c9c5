package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Same constraints as ConstrainStartToEndPair: start follows first, while top and bottom follow
 * second, with no margins. Edit the variants together.
 */
final class ConstrainStartToEndPairAnchored implements Function1 {
    final FocusRequester first;
    final FocusRequester second;

    ConstrainStartToEndPairAnchored(FocusRequester first, FocusRequester second) {
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null receiver throws here, before any link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), first.start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), second.end(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.bottom(), second.bottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects non-ConstraintScope arguments. Unit is returned only to satisfy
        // Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
