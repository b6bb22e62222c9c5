/*
 * Wraps a child so it is measured larger than the space this node reports, letting it extend past
 * its own bounds by a fixed padding on each side. measure converts the two padding values to
 * pixels, widens the child's constraints by twice each padding, shrinks the reported size by the
 * same amounts and places the child at the negative padding offset. Intrinsic sizes go to the
 * shared defaults, and the node asks to be invalidated automatically.
 */
package app.handwriting.layout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import layout.IntrinsicChild;
import layout.IntrinsicScope;
import layout.LayoutResult;
import layout.LayoutScopes;
import layout.MeasurableChild;
import layout.MeasureContext;
import layout.PlaceableItem;
import nodes.MeasuringNode;
import nodes.MeasuringNodeDefaults;
import units.ConstraintsUtils;

public final class HandwritingPaddingLayout extends PointerSwipeModifier implements MeasuringNode {
    public HandwritingPaddingLayout(Function0 callback) {
        super(callback);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicChild child, int size) {
        return MeasuringNodeDefaults.maxIntrinsicWidth(this, scope, child, size);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, IntrinsicChild child, int size) {
        return MeasuringNodeDefaults.minIntrinsicWidth(this, scope, child, size);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicChild child, int size) {
        return MeasuringNodeDefaults.maxIntrinsicHeight(this, scope, child, size);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, IntrinsicChild child, int size) {
        return MeasuringNodeDefaults.minIntrinsicHeight(this, scope, child, size);
    }

    @Override
    public LayoutResult measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        int paddingVPx = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b());
        int paddingHPx = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a());
        PlaceableItem placeable = measurable.measure(
                ConstraintsUtils.offset(constraints, paddingHPx * 2, paddingVPx * 2));
        int outerWidth = placeable.getWidth() - (paddingHPx * 2);
        int outerHeight = placeable.getHeight() - (paddingVPx * 2);

        return LayoutScopes.layoutDefault(measureScope, outerWidth, outerHeight, null, (scope) -> {
            PlaceableItem.Placement.placeDefault((PlaceableItem.Placement) scope, placeable, -paddingHPx, -paddingVPx, 0.0f, 4, null);
            return Unit.INSTANCE;
        }, 4, null);
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
