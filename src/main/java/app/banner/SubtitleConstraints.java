/*
 * Places an element 2 dp under a referenced one and at the parent's start. Its width comes from
 * the element itself, since neither an end link nor a width is set. EventBannerKt uses it for the
 * second ranked line, keyed on the reference above.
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

final class SubtitleConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    SubtitleConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4HorizontalDefault(
                constrainScope.getTop(), reference.getBottom(), ComposeCalls.dpConstructorimpl(2), 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(
                constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    /**
     * Casts the argument to ConstrainScope, applies the constraints, and returns Unit because
     * Function1 needs an Object result.
     */
    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
