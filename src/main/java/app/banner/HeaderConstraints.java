/*
 * Pins the first element to the parent's top and stretches it from the parent's start to its end
 * with a fill width. Because it refers to no other element, one shared instance serves every
 * composition, and EventBannerKt remembers it without a key.
 */
package app.banner;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import app.compose.ComposeCalls;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class HeaderConstraints implements Function1 {
    /**
     * Single shared instance; it holds no fields, so every call applies the same constraints.
     */
    public static final HeaderConstraints instance = new HeaderConstraints();

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeCalls.linkToVpY3zN4HorizontalDefault(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeCalls.linkToVpY3zN4VerticalDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        Dimension.Companion companion = Dimension.Companion;
        constrainScope.setWidth(companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
