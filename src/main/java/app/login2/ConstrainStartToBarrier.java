package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ChainStyles;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusChainKt;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that places the top below the target, starts from a supplied horizontal anchor, and
 * joins a spread chain. One margin value drives all three links.
 */
final class ConstrainStartToBarrier implements Function1 {
    final FocusRequester target;
    final float margin;
    final FocusChainKt.HorizontalAnchor barrier;

    ConstrainStartToBarrier(FocusRequester target,
                            float margin,
                            FocusChainKt.HorizontalAnchor barrier) {
        this.target = target;
        this.margin = margin;
        this.barrier = barrier;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws here, before any of the links or the chain style is applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        // The top link is made first here, unlike the sibling blocks. Each link sets a separate
        // side.
        ConstraintSides.Connect.link(constraintAs.top(), target.bottom(), margin, 0.0f, 4, null);
        BaseDialogFragment2.Anchor.link(constraintAs.start(), barrier, margin, 0.0f, 4, null);
        BaseDialogFragment2.Anchor.link(constraintAs.end(), constraintAs.parent().top(), margin, 0.0f, 4, null);
        // The chain style is applied after all the links.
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
