/*
 * Places an element 6 dp below a referenced one and stretches it from the parent's start to its
 * end, with the width filling that span. It starts a new full-width row with a wider gap than the
 * 2 dp that most rows use. EventBannerKt remembers one per reference, and constrainAs runs it
 * through invoke.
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

final class FooterConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    FooterConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // The 6 dp margin here compares with the 2 dp used by DescriptionConstraints,
        // ButtonConstraints, SummaryConstraints, SubtitleConstraints and PriceConstraints.
        ComposeCalls.linkToVpY3zN4HorizontalDefault(
                constrainScope.getTop(),
                reference.getBottom(),
                ComposeCalls.dpConstructorimpl(6),
                0.0f,
                4,
                null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6,
                null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        Dimension.Companion companion = Dimension.Companion;
        // The width is the span between the parent's start and end, so long text wraps at the
        // parent's edges.
        constrainScope.setWidth(companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
