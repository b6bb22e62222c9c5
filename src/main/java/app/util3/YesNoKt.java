/*
 * Maps a boolean to the flag string Y or N.
 */
package app.util3;

public abstract class YesNoKt {
    public static final String toYesNo(final boolean b) {
        String s;
        if (b) {
            s = "Y";
        } else {
            s = "N";
        }
        return s;
    }
}
