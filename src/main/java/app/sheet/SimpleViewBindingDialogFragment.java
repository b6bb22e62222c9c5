package app.sheet;

import functions.Function3;

import e6.Intrinsics;

/**
 * Concrete-ready alias of the view-binding dialog base.
 */
public abstract class SimpleViewBindingDialogFragment extends BaseViewBindingDialogFragment {
    public SimpleViewBindingDialogFragment(Function3 inflate) {
        super(inflate);
        Intrinsics.e(inflate, "inflate");
    }
}
