/*
 * Maps a list index to a value by fetching the element at that index from items and passing it to
 * block.
 */
package ui.apppreview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PreviewIndexLambda extends Lambda implements Function1 {
    final Function1 block;
    final List items;

    public PreviewIndexLambda(Function1 function1, List list) {
        super(1);
        this.block = function1;
        this.items = list;
    }

    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException from List.get before block runs.
     */
    public final Object itemAt(int index) {
        return this.block.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return itemAt(((Number) p1).intValue());
    }
}
