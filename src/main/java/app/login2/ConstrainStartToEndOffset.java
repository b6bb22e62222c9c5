/*
 * Constraint block that stacks a child under target: its start lines up with target's start and
 * its top links to target's bottom, offset by the margin. Only these two links are set, leaving
 * end, bottom and width unconstrained here; invoke casts the scope and delegates to constrain.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainStartToEndOffset implements Function1 {
    final ConstrainedLayoutReference target;
    final float margin;

    ConstrainStartToEndOffset(ConstrainedLayoutReference target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), target.getStart(), 0.0f, 0.0f, 6, null);
        // The margin applies only to this top link; the start link passes 0.0f.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getBottom(), margin, 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ConstrainScope argument fails the cast. Unit is returned only to satisfy
        // Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
