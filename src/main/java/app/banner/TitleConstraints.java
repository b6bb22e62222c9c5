/*
 * Places an element flush under a referenced one, with no margin, at the parent's start, and
 * leaves the width to the element. EventBannerKt uses it for the first ranked line beneath the
 * spacer.
 */
package app.banner;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class TitleConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    TitleConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // There is no margin because the spacer above already provides the gap.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), reference.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
