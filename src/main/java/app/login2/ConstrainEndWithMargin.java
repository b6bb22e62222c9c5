package app.login2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Layout block that links start to a supplied vertical anchor (the labels' end barrier) and links top and bottom. The same
 * margin is used for both the anchor link and the parent link, so changing it moves both.
 */
final class ConstrainEndWithMargin implements Function1 {
    final ConstraintLayoutBaseScope.VerticalAnchor anchor;
    final float margin;
    final ConstrainedLayoutReference target;

    ConstrainEndWithMargin(ConstraintLayoutBaseScope.VerticalAnchor anchor,
                           float margin,
                           ConstrainedLayoutReference target) {
        this.anchor = anchor;
        this.margin = margin;
        this.target = target;
    }

    public final void constrain(ConstrainScope constraintAs) {
        // A null receiver throws before any of the three links is applied.
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        // The anchor is the stored reference passed at construction and is used directly as the
        // link target.
        ComposeCalls.linkToVpY3zN4VerticalDefault(constraintAs.getStart(), anchor, margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getTop(), constraintAs.getParent().getTop(), margin, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constraintAs.getBottom(), target.getTop(), 0.0f, 0.0f, 6, null);
    }
    @Override
    public Object invoke(Object obj) {
        // The cast throws for non-ConstrainScope arguments. Unit is returned only to satisfy
        // Function1.
        this.constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
