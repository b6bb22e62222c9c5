/*
 * Constraint block that aligns a child's start with first's start and ties its top and bottom to
 * second's top and bottom, so its row comes from second while its horizontal start comes from
 * first. No margins or width are set; invoke casts the scope and delegates to constrain.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainStartToEndPair implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ConstrainStartToEndPair(ConstrainedLayoutReference first, ConstrainedLayoutReference second) {
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstrainScope constraintAs) {
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), first.getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), second.getTop(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getBottom(), second.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ConstrainScope argument throws ClassCastException here.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
