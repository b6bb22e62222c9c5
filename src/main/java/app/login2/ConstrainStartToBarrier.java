package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that places the top below the target, starts from a supplied vertical anchor (the labels' end barrier), and
 * fills the width between its links. One margin value drives all three links.
 */
final class ConstrainStartToBarrier implements Function1 {
    final ConstrainedLayoutReference target;
    final float margin;
    final ConstraintLayoutBaseScope.VerticalAnchor barrier;

    ConstrainStartToBarrier(ConstrainedLayoutReference target,
                            float margin,
                            ConstraintLayoutBaseScope.VerticalAnchor barrier) {
        this.target = target;
        this.margin = margin;
        this.barrier = barrier;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null scope throws here, before any of the links or the width is applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        // The top link is made first here, unlike the sibling blocks. Each link sets a separate
        // side.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getBottom(), margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), barrier, margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getEnd(), constraintAs.getParent().getEnd(), margin, 0.0f, 4, null);
        // The width (fill to constraints) is applied after all the links.
        constraintAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
    @Override
    public Object invoke(Object obj) {
        // A non-ConstrainScope argument throws ClassCastException. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
