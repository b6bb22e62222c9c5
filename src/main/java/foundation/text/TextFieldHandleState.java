/*
 * Immutable value describing one text-field handle: whether it is shown, a packed long position, a
 * direction, and whether the handles have crossed. equals and hashCode cover all four fields, with
 * the position compared and hashed through m0.g_2 helpers rather than by raw long equality. Two
 * instances with equal fields therefore compare and hash alike. One shared Default instance,
 * hidden and uncrossed with direction Ltr, is returned by Companion.getDefault.
 */
package foundation.text;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextFieldHandleState {

    private final boolean isVisible;
    private final long position;
    private final X0.h_2 direction;
    private final boolean handlesCrossed;
    public static final Companion Companion = new Companion(null);
    /**
     * Built once at class load, so every getDefault call returns this same instance.
     */
    private static final TextFieldHandleState Default = new TextFieldHandleState(false, m0.g_2.b.b(), X0.h_2.Ltr, false, null);

    /**
     * The marker argument is ignored, and this simply forwards to the private constructor.
     */
    public TextFieldHandleState(boolean z, long position, X0.h_2 direction, boolean z2, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, position, direction, z2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldHandleState)) {
            return false;
        }
        TextFieldHandleState textFieldHandleState = (TextFieldHandleState) obj;
        if (this.isVisible != textFieldHandleState.isVisible || !m0.g_2.j(this.position, textFieldHandleState.position) || this.direction != textFieldHandleState.direction || this.handlesCrossed != textFieldHandleState.handlesCrossed) {
            return false;
        }
        return true;
    }

    public final X0.h_2 getDirection() {
        return this.direction;
    }

    public final boolean getHandlesCrossed() {
        return this.handlesCrossed;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public int hashCode() {
        // Standard 31-multiplier fold over the same four fields that equals compares, so equal
        // states produce equal hashes.
        return (((((Boolean.hashCode(this.isVisible) * 31) + m0.g_2.o(this.position)) * 31) + this.direction.hashCode()) * 31) + Boolean.hashCode(this.handlesCrossed);
    }

    public String toString() {
        return "TextFieldHandleState(visible=" + this.isVisible + ", position=" + m0.g_2.t(this.position) + ", direction=" + this.direction + ", handlesCrossed=" + this.handlesCrossed + ")";
    }

    private TextFieldHandleState(boolean isVisible, long position, X0.h_2 direction, boolean handlesCrossed) {
        this.isVisible = isVisible;
        this.position = position;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TextFieldHandleState getDefault() {
            return TextFieldHandleState.Default;
        }
    }
}
