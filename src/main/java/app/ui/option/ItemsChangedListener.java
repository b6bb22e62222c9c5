/*
 * Callback contract taking a raw ArrayList of items plus an int index.
 */
package app.ui.option;

import java.util.ArrayList;

public interface ItemsChangedListener {
    void onItemsChanged(ArrayList items, int index);
}
