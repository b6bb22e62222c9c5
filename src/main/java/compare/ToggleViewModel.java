/*
 * ViewModel holding one boolean flag, false until set, read and written through getEnabled and
 * setEnabled.
 */
package compare;

import androidx.lifecycle.ViewModel;

public final class ToggleViewModel extends ViewModel {

    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
