package app.login2;

import kotlin.Unit;

import constraint.BaseDialogFragment2;
import constraint.ConstraintScope;
import constraint.ConstraintSides;
import constraint.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that places the view under the target, aligned to its start, and keeps the bottom
 * at the parent's bottom offset by margin. The margin applies only to the bottom link.
 */
final class ConstrainTopWithMargin implements Function1 {
    final FocusRequester target;
    final float margin;

    ConstrainTopWithMargin(FocusRequester target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstraintScope constraintAs) {
        // A null scope throws here, before any link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        BaseDialogFragment2.Anchor.link(constraintAs.start(), target.start(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.top(), target.bottom(), 0.0f, 0.0f, 6, null);
        ConstraintSides.Connect.link(constraintAs.bottom(), constraintAs.parent().bottom(),
                this.margin, 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects other argument types. Unit is returned only to satisfy Function1.
        this.constrain((ConstraintScope) obj);
        return Unit.INSTANCE;
    }
}
