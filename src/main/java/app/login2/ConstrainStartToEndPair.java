package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block with two references. Start follows first, while top and bottom follow second, so
 * the two may be different views. No margins are applied.
 */
final class ConstrainStartToEndPair implements Function1 {
    final FocusRequester first;
    final FocusRequester second;

    ConstrainStartToEndPair(FocusRequester first, FocusRequester second) {
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws here, before any link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), first.start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), second.end(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.bottom(), second.bottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects any other argument type. Unit is returned only to satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
