/*
 * Holds one entry of a multi-select list: a text and three flags. Only the selected flag can
 * change after construction. Equality, hashing and toString cover all four properties, so two
 * items with the same text but a different selection state are unequal.
 */
package app.ui.option;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleSelectSpinnerItem {
    private String text;
    private boolean isSelected;
    private boolean isChild;
    private boolean isDisabled;

    /**
     * A null text is rejected with an exception before any field is set; the three flags accept
     * any combination.
     */
    public MultipleSelectSpinnerItem(String text, boolean isSelected, boolean isChild, boolean isDisabled) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isSelected = isSelected;
        this.isChild = isChild;
        this.isDisabled = isDisabled;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isChild() {
        return this.isChild;
    }

    public final boolean isDisabled() {
        return this.isDisabled;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Because equals and hashCode read isSelected, calling this on an item held in a hash-based
     * set, or used as a map key, changes its hash while it is stored there.
     */
    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleSelectSpinnerItem)) {
            return false;
        }
        MultipleSelectSpinnerItem multipleSelectSpinnerItem = (MultipleSelectSpinnerItem) obj;
        return Intrinsics.areEqual(this.text, multipleSelectSpinnerItem.text) && this.isSelected == multipleSelectSpinnerItem.isSelected && this.isChild == multipleSelectSpinnerItem.isChild && this.isDisabled == multipleSelectSpinnerItem.isDisabled;
    }

    public int hashCode() {
        return (((((this.text.hashCode() * 31) + Boolean.hashCode(this.isSelected)) * 31) + Boolean.hashCode(this.isChild)) * 31) + Boolean.hashCode(this.isDisabled);
    }

    public String toString() {
        return "MultipleSelectSpinnerItem(text=" + this.text + ", isSelected=" + this.isSelected + ", isChild=" + this.isChild + ", isDisabled=" + this.isDisabled + ")";
    }

    // Bits 4 and 8 of the mask reset isChild and isDisabled to their default (false)
    public MultipleSelectSpinnerItem(String text, boolean isSelected, boolean isChild, boolean isDisabled, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are ignored, so text and isSelected always pass through. For example, mask
        // 12 with both flags true yields an item whose isChild and isDisabled are false.
        this(text, isSelected, (mask & 4) != 0 ? false : isChild, (mask & 8) != 0 ? false : isDisabled);
    }
}
