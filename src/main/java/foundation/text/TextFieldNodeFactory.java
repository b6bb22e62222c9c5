/*
 * Chooses the TextFieldNode for a field. When PointType.isSupported(0, 1, null) is true it builds
 * a BaseFragment from all four arguments; otherwise it returns an anonymous node whose update does
 * nothing.
 */
package foundation.text;

import platform.PointType;
import textinput.IncludedDetailBinding;
import textinput.IncludedItemBinding;

public abstract class TextFieldNodeFactory {

    public static final TextFieldNode create(IncludedDetailBinding detail, PriceItem info, IncludedItemBinding state, boolean focused) {
        return PointType.isSupported(0, 1, null)
                ? new BaseFragment(detail, info, state, focused)
                : new TextFieldNode() {

                    @Override
                    public void update(IncludedDetailBinding detail2, PriceItem info2, IncludedItemBinding state2, boolean focused2) {
                    }
                };
    }
}
