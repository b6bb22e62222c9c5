package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that starts at the parent's start, sits below the target plus margin, and
 * fills the width between its links. The margin applies only to the top link.
 */
final class ConstrainChainCentered implements Function1 {
    final ConstrainedLayoutReference target;
    final float margin;

    ConstrainChainCentered(ConstrainedLayoutReference target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null scope throws before any link or the width is set.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), constraintAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getBottom(), this.margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getEnd(), constraintAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // The width (fill to constraints) is set after all three links are in place.
        constraintAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        // Any other argument type throws ClassCastException. Unit is returned only to satisfy
        // Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
