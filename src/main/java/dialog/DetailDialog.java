package dialog;

import androidx.fragment.app.DialogFragment;

/** A detail popup the detail screen shows as it is given (MobileDetailActivity.showDetailDialog(DetailDialog, View)). */
public class DetailDialog extends DialogFragment {
}
