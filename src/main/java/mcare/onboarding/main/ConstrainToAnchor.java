/*
 * Constraint block for a child of a Compose ConstraintLayout. It places the child directly above a
 * given anchor and stretches it across the parent's full width, while its height follows its
 * content.
 */
package mcare.onboarding.main;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import app.compose.ComposeCalls;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ConstrainToAnchor implements Function1 {
    /**
     * The reference whose top edge this child's bottom edge is linked to.
     */
    final ConstrainedLayoutReference val$anchor;

    ConstrainToAnchor(ConstrainedLayoutReference anchor) {
        this.val$anchor = anchor;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // The bottom is pinned to the anchor's top, so the child sits above the anchor with no
        // gap.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getBottom(), this.val$anchor.getTop(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        Dimension.Companion companion = Dimension.Companion;
        // Fill-to-constraints makes the width span the start-to-end links to the parent, so the
        // child is as wide as the parent. Wrap-content lets the height follow the content.
        constrainScope.setWidth(companion.getFillToConstraints());
        constrainScope.setHeight(companion.getWrapContent());
    }

    @Override
    public Object invoke(Object receiver) {
        // Bridges the untyped Function1 call to the typed method and returns Unit.
        constrain((ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
