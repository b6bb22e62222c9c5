package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Mirrors ConstrainStartToEndCentered: start aligns with first, top sits below second plus margin,
 * and the view fills the width between its links. The margin is applied to two links.
 */
final class ConstrainStartToEndCenteredAlt implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;
    final float margin;

    ConstrainStartToEndCenteredAlt(ConstrainedLayoutReference first,
                                   ConstrainedLayoutReference second,
                                   float margin) {
        this.first = first;
        this.second = second;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null scope throws before any link or the width is applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), first.getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), second.getBottom(), this.margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getEnd(), constraintAs.getParent().getEnd(), margin, 0.0f, 4, null);
        // The width (fill to constraints) is applied last, after both margin-bearing links exist.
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
