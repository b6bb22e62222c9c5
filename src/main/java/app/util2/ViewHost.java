/*
 * Contract for an object that exposes a view and can be switched active or inactive.
 */
package app.util2;

import android.view.View;

public interface ViewHost {
    View getView();

    void setActive(boolean active);
}
