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
 * Layout block that aligns start with first, places the top below second offset by margin, and
 * joins a spread chain. The same margin value is used for two of the links.
 */
final class ConstrainStartToEndCentered implements Function1 {
    final FocusRequester first;
    final FocusRequester second;
    final float margin;

    ConstrainStartToEndCentered(FocusRequester first,
                                FocusRequester second,
                                float margin) {
        this.first = first;
        this.second = second;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null receiver throws before any link or chain style is set.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), first.start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), second.bottom(), this.margin, 0.0f, 4, null);
        BaseDialogFragment2.Anchor.link(constraintAs.end(), constraintAs.parent().top(), this.margin, 0.0f, 4, null);
        // The chain style is set after the links, so this view's constraints are complete before
        // it joins the chain.
        constraintAs.setChainStyle(ChainStyles.Spread.create());
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws for any type other than ConstraintScope. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
