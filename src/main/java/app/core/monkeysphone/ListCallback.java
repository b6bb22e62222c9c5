/*
 * A callback that receives a loaded list of items, or a string result passed to onResult.
 */
package app.core.monkeysphone;

import java.util.List;

public interface ListCallback {
    void onItemsLoaded(List items);

    void onResult(String error);
}
