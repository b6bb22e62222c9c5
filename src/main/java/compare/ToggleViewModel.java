package compare;

import androidx.lifecycle.h0_2;

/**
 * Holds one on/off flag; starts false until set.
 */
public final class ToggleViewModel extends h0_2 {

    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
