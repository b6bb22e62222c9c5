package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.util2.AppUtils;
import option.OptionCategory;

/**
 * The choice for one plan option of a category (MobileDetailActivity.showOptionSelectDialog): apply the option at
 * its discount, or not. The chosen row's index and text go to the listener. GUESS: the two rows.
 */
public class OptionSelectDialog extends DialogFragment {
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_COMPARE = "compare";

    public interface OnSelectListener {
        void onSelect(int selectedIndex, String selectedName);
    }

    public static final Companion Companion = new Companion();

    private String title;
    private OnSelectListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after its host was recreated, the dialog has lost its title and the listener that applies the
        // choice, so it closes rather than take a choice that goes nowhere.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int amount = requireArguments().getInt(KEY_AMOUNT);
        final String[] rows = {"적용 (" + AppUtils.formatNumber(amount) + "원)", "미적용"};
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(rows, (d, which) -> {
                    if (listener != null) {
                        listener.onSelect(which, rows[which]);
                    }
                })
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        /** compare: the dialog works on the compared (tagged) model rather than the live one. */
        public OptionSelectDialog newInstance(OptionCategory category, int amount, boolean compare) {
            OptionSelectDialog dialog = new OptionSelectDialog();
            Bundle args = new Bundle();
            args.putInt(KEY_AMOUNT, amount);
            args.putBoolean(KEY_COMPARE, compare);
            dialog.setArguments(args);
            dialog.setTitle(category == null ? "" : category.getTitle());
            return dialog;
        }
    }
}
