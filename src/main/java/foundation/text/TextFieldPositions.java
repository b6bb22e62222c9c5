/*
 * Computes where a drag handle is drawn for a text field, as a packed long position. It combines
 * the drag state and handle type from PriceItem, the selection in the detail binding, and the
 * layout result and focus coordinates in the item binding.
 */
package foundation.text;

import kotlin.NoWhenBranchMatchedException;
import layout.FocusCoordinatesKt;
import math.MathUtils;
import primaryPriceRow.HandleSize;
import selection.PriceRow;
import textinput.IncludedDetailBinding;
import textinput.IncludedItemBinding;
import textinput.TextFieldUtils;

public abstract class TextFieldPositions {

    /**
     * Each early return gives m0.g_2.b.b(). That happens when m0.h_2.d holds for the drag
     * position, the text is empty, there is no handle type, there is no layout result, or the drag
     * strays too far from the line.
     */
    public static final long calculateHandlePosition(IncludedDetailBinding detail, PriceItem info, IncludedItemBinding state, long handleSize) {
        long dragPosition = info.getDragPosition();
        if (m0.h_2.d(dragPosition) || detail.getText().length() == 0) {
            return m0.g_2.b.b();
        }
        long selection = detail.getText().getSelection();
        PriceRow handle = info.getType();
        if (handle == null) {
            return m0.g_2.b.b();
        }
        int offset;
        // Cursor and SelectionStart share the offset from M0.S_2.n(selection), and SelectionEnd
        // uses M0.S_2.i(selection). Any other constant throws NoWhenBranchMatchedException.
        switch (handle) {
            case Cursor:
            case SelectionStart:
                offset = M0.S_2.n(selection);
                break;
            case SelectionEnd:
                offset = M0.S_2.i(selection);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        M0.M_2 textLayoutResult = state.getLayoutResult();
        if (textLayoutResult == null) {
            return m0.g_2.b.b();
        }
        float x = m0.g_2.m(dragPosition);
        int line = textLayoutResult.q(offset);
        float mLineLeft = textLayoutResult.s(line);
        float mLineRight = textLayoutResult.t(line);
        // Taking min and max lets the two bounds arrive in either order. For example, bounds 10
        // and 200 with x at 230 clamp to 200, which is 30 away. With a handle width of 40 the
        // limit is 20, so the next check returns early. An unspecified handle size skips that
        // check.
        float clampedX = MathUtils.clamp(x, Math.min(mLineLeft, mLineRight), Math.max(mLineLeft, mLineRight));
        // Hide the handle once the drag leaves the line by more than half the handle width.
        if (!HandleSize.equalsImpl(handleSize, HandleSize.Companion.getUnspecified()) && Math.abs(x - clampedX) > HandleSize.getWidth(handleSize) / 2.0f) {
            return m0.g_2.b.b();
        }
        float mLineTop = textLayoutResult.v(line);
        // The y value lies halfway between v(line) and m(line); for example, 100 and 140 give 120.
        long position = m0.h_2.a(clampedX, ((textLayoutResult.m(line) - mLineTop) / 2) + mLineTop);
        D0.t_2 coordinates = state.getFocus();
        if (coordinates != null) {
            // Focus coordinates are used only when I() is true, in which case their center offset
            // shifts the position.
            if (!coordinates.I()) {
                coordinates = null;
            }
            if (coordinates != null) {
                position = TextFieldUtils.plus(position, FocusCoordinatesKt.getCenterOffset(coordinates));
            }
        }
        // The final position is passed through coerceToBounds with the item binding before it is
        // returned.
        return TextFieldUtils.coerceToBounds(state, position);
    }
}
