/*
 * Constraint block that puts a child directly beneath target with no gap: its start aligns with
 * target's start and its top links to target's bottom, both with 0.0f. Both links go to target
 * rather than to the parent; invoke casts the scope and delegates.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainStartToParent implements Function1 {
    final ConstrainedLayoutReference target;

    ConstrainStartToParent(ConstrainedLayoutReference target) {
        this.target = target;
    }

    public final void constrain(ConstrainScope constraintAs) {
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), target.getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
