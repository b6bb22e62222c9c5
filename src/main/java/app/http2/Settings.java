/*
 * Stores up to ten int settings by id in an array, with a bitmask whose bit i records that id i
 * was set. The typed getters read ids 1, 4, 5 and 7 and return a fixed default or the caller's
 * fallback when the bit is clear. `set` writes a value and its bit, `merge` copies every set entry
 * of another instance over this one, and `size` counts the set bits.
 */
package app.http2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public static final SettingsCompanion COMPANION = new SettingsCompanion(null);
    private int presentFlags;
    /**
     * Unset slots hold 0, so readers must test the presence bit rather than the stored value.
     */
    private final int[] values = new int[10];

    public static final class SettingsCompanion {
        public SettingsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private SettingsCompanion() {
        }
    }

    public final int getValue(int i) {
        return this.values[i];
    }

    public final int getHeaderTableSize() {
        if ((this.presentFlags & 2) != 0) {
            return this.values[1];
        }
        return -1;
    }

    public final int getMaxFrameSize() {
        if ((this.presentFlags & 128) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    public final int getMaxConcurrentStreams() {
        if ((this.presentFlags & 16) != 0) {
            return this.values[4];
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The argument is the caller's fallback, returned when id 5 was never set.
     */
    public final int getWindowSize(int i) {
        if ((this.presentFlags & 32) != 0) {
            return this.values[5];
        }
        return i;
    }

    public final boolean isSet(int i) {
        return ((1 << i) & this.presentFlags) != 0;
    }

    public final void merge(Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "other");
        for (int i = 0; i < 10; i++) {
            if (settings.isSet(i)) {
                set(i, settings.getValue(i));
            }
        }
    }

    public final Settings set(int i, int i2) {
        // Ids outside 0..9 are ignored silently, and the instance is returned either way for
        // chaining.
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.presentFlags = (1 << i) | this.presentFlags;
                iArr[i] = i2;
            }
        }
        return this;
    }

    public final int size() {
        return Integer.bitCount(this.presentFlags);
    }
}
