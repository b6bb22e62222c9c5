/*
 * Constraint block that indents a child from target's start by the margin and sets its top flush
 * against target's bottom. constrain makes exactly these two links and nothing else; invoke casts
 * its argument to ConstrainScope and passes it on, returning Unit.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainStartWithMarginAlt implements Function1 {
    final ConstrainedLayoutReference target;
    final float margin;

    ConstrainStartWithMarginAlt(ConstrainedLayoutReference target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), target.getStart(), margin, 0.0f, 4, null);
        // The top link passes 0.0f, so the margin shifts the child horizontally only.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getBottom(), 0.0f, 0.0f, 6, null);
    }
    @Override
    public Object invoke(Object obj) {
        // Any non-ConstrainScope argument throws ClassCastException. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
