package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ChainStyles;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Mirrors ConstrainStartToEndCentered: start aligns with first, top sits below second plus margin,
 * and the view joins a spread chain. The margin is applied to two links.
 */
final class ConstrainStartToEndCenteredAlt implements Function1 {
    final FocusRequester first;
    final FocusRequester second;
    final float margin;

    ConstrainStartToEndCenteredAlt(FocusRequester first,
                                   FocusRequester second,
                                   float margin) {
        this.first = first;
        this.second = second;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws before any link or chain style is applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), first.start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), second.bottom(), this.margin, 0.0f, 4, null);
        BaseDialogFragment2.Anchor.link(constraintAs.end(), constraintAs.parent().top(), margin, 0.0f, 4, null);
        // The chain style is applied last, after both margin-bearing links exist.
        constraintAs.setChainStyle(ChainStyles.Spread.create());
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ConstraintScope argument throws ClassCastException. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
