/*
 * Constraint block for a child of a Compose ConstraintLayout. It places the child directly below a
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

final class ConstrainToAnchorPair implements Function1 {
    /**
     * The reference whose bottom edge this child's top edge is linked to.
     */
    final ConstrainedLayoutReference val$anchor;

    ConstrainToAnchorPair(ConstrainedLayoutReference anchor) {
        this.val$anchor = anchor;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // The top is pinned to the anchor's bottom, so the child stacks just under it. The start
        // and end edges below are pinned to the parent.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), this.val$anchor.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        Dimension.Companion companion = Dimension.Companion;
        // With both horizontal edges linked to the parent, fill-to-constraints yields the parent's
        // full width. Wrap-content keeps the height at the content's size.
        constrainScope.setWidth(companion.getFillToConstraints());
        constrainScope.setHeight(companion.getWrapContent());
    }

    @Override
    public Object invoke(Object receiver) {
        // Casts the untyped receiver to the scope and returns Unit, as Function1 requires.
        constrain((ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
