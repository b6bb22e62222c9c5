/*
 * Constraint block that hangs a ConstraintLayout child from a horizontal guideline and spreads it
 * across the parent's full width.
 */
package mcare.onboarding.main;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import app.compose.ComposeCalls;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ConstrainToGuideline implements Function1 {
    /**
     * The horizontal guideline the child's top edge is linked to.
     */
    final ConstraintLayoutBaseScope.HorizontalAnchor val$guideline;

    ConstrainToGuideline(ConstraintLayoutBaseScope.HorizontalAnchor guideline) {
        this.val$guideline = guideline;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Only the top edge is tied to the guideline. No bottom link is set here.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), this.val$guideline, 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Only the width is set. Unlike the anchor-based blocks, the height is left at whatever
        // the constrain scope defaults to.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object receiver) {
        // Casts the receiver to the scope and returns Unit for the Function1 contract.
        constrain((ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
