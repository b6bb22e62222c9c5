/*
 * Places an element directly under a referenced one, with no margin, at the parent's start, and
 * leaves its size to the element's own modifier. EventBannerKt uses it for the spacer below the
 * benefit line and rebuilds it only when that reference changes.
 */
package app.banner;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import app.compose.ComposeCalls;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class IconConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    IconConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // There is no margin because the spacer's own height supplies the gap.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), reference.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
