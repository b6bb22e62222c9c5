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
 * Layout block that starts at the parent's start, sits below the target plus margin, and joins a
 * spread chain. The margin applies only to the top link.
 */
final class ConstrainChainCentered implements Function1 {
    final FocusRequester target;
    final float margin;

    ConstrainChainCentered(FocusRequester target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws before any link or chain style is set.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), constraintAs.parent().start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.bottom(), this.margin, 0.0f, 4, null);
        BaseDialogFragment2.Anchor.link(constraintAs.end(), constraintAs.parent().top(), 0.0f, 0.0f, 6, null);
        // The chain style is set after all three links are in place.
        constraintAs.setChainStyle(ChainStyles.Spread.create());
    }

    @Override
    public Object invoke(Object obj) {
        // Any other argument type throws ClassCastException. Unit is returned only to satisfy
        // Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
