/*
 * Receives either a single chosen value or a list of items chosen together with a value.
 */
package app.core.monkeysphone;

import java.util.List;

public interface SelectionCallback {
    void onSelected(String value);

    void onMultiSelected(List items, String value);
}
