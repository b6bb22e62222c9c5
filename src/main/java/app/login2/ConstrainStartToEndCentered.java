package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that aligns start with first, places the top below second offset by margin, and
 * fills the width between its links. The same margin value is used for two of the links.
 */
final class ConstrainStartToEndCentered implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;
    final float margin;

    ConstrainStartToEndCentered(ConstrainedLayoutReference first,
                                ConstrainedLayoutReference second,
                                float margin) {
        this.first = first;
        this.second = second;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null receiver throws before any link or the width is set.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), first.getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), second.getBottom(), this.margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getEnd(), constraintAs.getParent().getEnd(), this.margin, 0.0f, 4, null);
        // The width (fill to constraints) is set after the links, so this view's constraints are complete before
        // it joins the chain.
        constraintAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws for any type other than ConstrainScope. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
