package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusChainKt;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that links start to a supplied horizontal anchor and links top and bottom. The same
 * margin is used for both the anchor link and the parent link, so changing it moves both.
 */
final class ConstrainEndWithMargin implements Function1 {
    final FocusChainKt.HorizontalAnchor anchor;
    final float margin;
    final FocusRequester target;

    ConstrainEndWithMargin(FocusChainKt.HorizontalAnchor anchor,
                           float margin,
                           FocusRequester target) {
        this.anchor = anchor;
        this.margin = margin;
        this.target = target;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null receiver throws before any of the three links is applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        // The anchor is the stored reference passed at construction and is used directly as the
        // link target.
        BaseDialogFragment2.Anchor.link(constraintAs.start(), anchor, margin, 0.0f, 4, null);
        ConstraintSides.Connect.link(constraintAs.top(), constraintAs.parent().end(), margin, 0.0f, 4, null);
        ConstraintSides.Connect.link(constraintAs.bottom(), target.end(), 0.0f, 0.0f, 6, null);
    }
    @Override
    public Object invoke(Object obj) {
        // The cast throws for non-ConstraintScope arguments. Unit is returned only to satisfy
        // Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
