/*
 * Puts an element 2 dp below a referenced one and at the parent's start. No end link or width is
 * set, so the element keeps its own width. EventBannerKt builds and remembers instances, and
 * constrainAs runs them through invoke.
 */
package app.banner;

import kotlin.Unit;

import app.compose.ComposeCalls;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class DescriptionConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    DescriptionConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Because the top follows the reference's bottom, this element moves down whenever the
        // reference grows taller.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(
                constrainScope.getTop(), reference.getBottom(), ComposeCalls.dpConstructorimpl(2), 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(
                constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object t) {
        applyConstraints((ConstrainScope) t);
        return Unit.INSTANCE;
    }
}
