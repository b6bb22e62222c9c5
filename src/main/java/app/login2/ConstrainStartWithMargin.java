/*
 * Constraint block that places a child below target and indented from it: start links to target's
 * start plus the margin, and top links to target's bottom with no gap. Only those two links are
 * set, so end, bottom and width are not set here; invoke casts and delegates.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainStartWithMargin implements Function1 {
    final ConstrainedLayoutReference target;
    final float margin;

    ConstrainStartWithMargin(ConstrainedLayoutReference target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null scope throws before either link is made.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), target.getStart(), margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ConstrainScope argument throws ClassCastException. Unit is returned only to
        // satisfy Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
