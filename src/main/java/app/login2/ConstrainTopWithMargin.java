/*
 * Constraint block that hangs a child under target and keeps it off the parent's bottom: start
 * aligns with target's start, top links to target's bottom, and bottom links to the parent's
 * bottom with the margin. The margin goes only on that bottom link; invoke casts the scope and
 * delegates to constrain.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainTopWithMargin implements Function1 {
    final ConstrainedLayoutReference target;
    final float margin;

    ConstrainTopWithMargin(ConstrainedLayoutReference target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), target.getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getBottom(), constraintAs.getParent().getBottom(),
                this.margin, 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ConstrainScope argument throws ClassCastException here.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
