package dialog;

import androidx.fragment.app.DialogFragment;

/** The discount guide the discount chooser's third entry opens (MobileDetailActivity.onDiscountItemSelected). */
public class DiscountGuideDialog extends DialogFragment {
}
