/*
 * Stacks an element 2 dp below a referenced one and stretches it from the parent's start to its
 * end with a fill width, so text in it wraps at the parent's edges. EventBannerKt places the
 * benefit line with it and keeps the instance while the reference is unchanged.
 */
package app.banner;

import kotlin.Unit;

import app.compose.ComposeCalls;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class SummaryConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    SummaryConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        float dp = ComposeCalls.dpConstructorimpl(2);
        // The top follows the reference's bottom, so a taller reference pushes this row down.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), reference.getBottom(), dp, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        Dimension.Companion companion = Dimension.Companion;
        constrainScope.setWidth(companion.getFillToConstraints());
    }

    /**
     * Called by constrainAs; the checked cast fails on any argument that is not a ConstrainScope.
     */
    @Override
    public Object invoke(Object value) {
        applyConstraints((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
