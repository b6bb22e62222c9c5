/*
 * Stacks an element 2 dp below a referenced one, starts it at the reference's start so both share
 * one left edge, runs its end to the parent's end and fills the width between. EventBannerKt
 * builds one per reference, kept by the composer, and constrainAs calls invoke with the element's
 * ConstrainScope.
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

final class ButtonConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    ButtonConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // The top follows the reference's bottom, so a taller reference pushes this element down.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(
                constrainScope.getTop(), reference.getBottom(), ComposeCalls.dpConstructorimpl(2), 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(
                constrainScope.getStart(), reference.getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(
                constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        Dimension.Companion companion = Dimension.Companion;
        constrainScope.setWidth(companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object value) {
        // Returns Unit because Function1 must give back an Object; the cast fails at once on any
        // argument that is not a ConstrainScope.
        applyConstraints((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
