/*
 * Assigns the given BadgeStore to a ButtonGridDialog's builder field.
 */
package app.base;

import app.usage.BadgeStore;

public abstract class DialogHelper {
    public static void setClickListener(ButtonGridDialog buttonGridDialog, BadgeStore clickListener) {
        buttonGridDialog.builder = clickListener;
    }
}
