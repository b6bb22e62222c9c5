/*
 * Constraint block that indents a child from the parent's start by the margin and matches its top
 * and bottom to target's top and bottom, placing it on target's row. Only the start link carries
 * the margin; the vertical links pass 0.0f. invoke casts the scope and delegates to constrain.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainStartToEndWithMargin implements Function1 {
    final float margin;
    final ConstrainedLayoutReference target;

    ConstrainStartToEndWithMargin(float margin, ConstrainedLayoutReference target) {
        this.margin = margin;
        this.target = target;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null scope throws before any link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), constraintAs.getParent().getStart(), this.margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getTop(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getBottom(), target.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ConstrainScope fails this cast. The Unit result is only
        // there to satisfy Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
