/*
 * Constraint block for a child placed beside target: its start links to target's end with the
 * margin, while its top and bottom link to target's top and bottom with 0.0f. invoke casts the
 * scope and passes it to constrain, which sets links only and no width.
 */
package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ConstrainEndToStartOffset implements Function1 {
    final ConstrainedLayoutReference target;
    final float margin;

    ConstrainEndToStartOffset(ConstrainedLayoutReference target, float margin) {
        this.target = target;
        this.margin = margin;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null scope throws here, before any link is applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), target.getEnd(), margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), target.getTop(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getBottom(), target.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
