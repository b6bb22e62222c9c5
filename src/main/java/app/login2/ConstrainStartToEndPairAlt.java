/*
 * Constraint block that takes its horizontal start from first and its vertical placement from
 * second: start links to first's start, and top and bottom link to second's top and bottom, all
 * with 0.0f offsets. invoke casts the scope to ConstrainScope and delegates to constrain,
 * returning Unit.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainStartToEndPairAlt implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ConstrainStartToEndPairAlt(ConstrainedLayoutReference first, ConstrainedLayoutReference second) {
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null scope throws before any of the three links is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), first.getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), second.getTop(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getBottom(), second.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
