/*
 * The four rectangle edges that ShapeDrawables.createBorderDrawable checks when choosing which
 * insets to apply.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Side {

    LEFT, TOP, RIGHT, BOTTOM;

    private static final EnumEntries ALL;

    static {
        ALL = EnumEntriesKt.enumEntries(values());
    }

}
