package option;

/**
 * Names the callback of the detail screen's option choice (MobileDetailActivity.createOptionListener
 * hands the chosen option on).
 */
public final class OptionDialog {
    private OptionDialog() {
    }

    /** Receives the option the user chose. */
    public interface OnOptionSelected {
        void onOptionSelected(Object selected);
    }
}
