package picker;

/**
 * The state of the plan-option picker while a choice is being applied: the detail screen marks a
 * choice rejected (e.g. the active-duty soldier plan together with a welfare discount on LG), so
 * the picker keeps its previous selection.
 */
public class OptionPicker {
    private boolean rejected;

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }
}
