/*
 * Places an element beside a referenced one: its top lines up with the reference's top, its start
 * sits 6 dp after the reference's end, its end meets the parent's end, and its width fills that
 * span. EventBannerKt remembers one instance per reference and hands it to constrainAs, which
 * calls invoke with the element's ConstrainScope.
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

final class BodyConstraints implements Function1 {
    final ConstrainedLayoutReference reference;

    BodyConstraints(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), reference.getTop(), 0.0f, 0.0f, 6, null);
        // The 6 dp gap between the reference's end and this element's start keeps text placed here
        // clear of the reference.
        float dp = ComposeCalls.dpConstructorimpl(6);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), reference.getEnd(), dp, 0.0f, 4, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // With start and end both linked, the width is the span between them, so long text wraps
        // inside it.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
