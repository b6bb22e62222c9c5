/*
 * Stacks an element 2 dp below a referenced one and aligns it with the parent's start. It sets no
 * end link and no width, so the text keeps its own width. EventBannerKt places the last ranked
 * line with it, and constrainAs calls it through invoke.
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

final class PriceConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    PriceConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // 2 dp margin between the reference's bottom and this element's top.
        float dp = ComposeCalls.dpConstructorimpl(2);
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), reference.getBottom(), dp, 0.0F, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object value) {
        applyConstraints((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
