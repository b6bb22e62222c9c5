package app.login2;

/**
 * One store-type checkbox of the login-code reissue form: its label and whether it is ticked.
 * Compared by both fields, so two forms with the same ticks are equal.
 */
public final class StoreType {
    private final String label;
    private boolean selected;

    public StoreType(String label) {
        this(label, false);
    }

    public StoreType(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreType)) {
            return false;
        }
        StoreType that = (StoreType) other;
        return this.label.equals(that.label) && this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        return (this.label.hashCode() * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        return "StoreType(label=" + this.label + ", selected=" + this.selected + ")";
    }
}
