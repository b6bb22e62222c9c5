package app.util2;

import X5.a_2;
import X5.b_2;

public enum Side {

    LEFT, TOP, RIGHT, BOTTOM;

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 ALL;

    static {
        ALL = b_2.a(values());
    }

}
