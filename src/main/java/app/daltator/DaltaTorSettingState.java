package app.daltator;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the default-maker dialog shows (DaltaTorSettingDialogKt.DaltaTorSettingDialog): the makers the server lists
 * (_app/phoneSpec/modeListPhoneMaker), the maker the handset lists open on (PrefStore "Pref_daltator"), and whether
 * that default is switched off (the lists then open on the maker last searched).
 */
public final class DaltaTorSettingState {
    private final List<String> makers;
    private final String selectedMaker;
    private final boolean disabled;

    public DaltaTorSettingState(List<String> makers, String selectedMaker, boolean disabled) {
        this.makers = makers;
        this.selectedMaker = selectedMaker;
        this.disabled = disabled;
    }

    /** The defaults form the preview (SheetContent) builds: bits 1, 2 and 4 take no makers, no maker, switched on. */
    public DaltaTorSettingState(List<String> makers, String selectedMaker, boolean disabled, int mask,
                                DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Collections.<String>emptyList() : makers, (mask & 2) != 0 ? "" : selectedMaker,
                (mask & 4) == 0 && disabled);
    }

    public List<String> getMakers() {
        return makers;
    }

    public String getSelectedMaker() {
        return selectedMaker;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public DaltaTorSettingState withSelectedMaker(String maker) {
        return new DaltaTorSettingState(makers, maker, disabled);
    }

    public DaltaTorSettingState withDisabled(boolean value) {
        return new DaltaTorSettingState(makers, selectedMaker, value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DaltaTorSettingState)) {
            return false;
        }
        DaltaTorSettingState that = (DaltaTorSettingState) other;
        return makers.equals(that.makers) && selectedMaker.equals(that.selectedMaker) && disabled == that.disabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(makers, selectedMaker, disabled);
    }

    @Override
    public String toString() {
        return "DaltaTorSettingState(makers=" + makers + ", selectedMaker=" + selectedMaker + ", disabled=" + disabled + ')';
    }
}
