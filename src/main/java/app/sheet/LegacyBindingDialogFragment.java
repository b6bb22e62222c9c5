package app.sheet;

import functions.Function3;

import e6.Intrinsics;

/**
 * Bottom-sheet base that passes the binding inflater straight through.
 */
public abstract class LegacyBindingDialogFragment extends BaseBottomSheetFragment {

    public LegacyBindingDialogFragment(Function3 inflate) {
        super(inflate);
        Intrinsics.e(inflate, "inflate");
    }
}
