package app.sheet;

import functions.Function3;

import e6.Intrinsics;

/**
 * Thin alias of the view-binding fragment base.
 */
public abstract class SimpleViewBindingFragment extends BaseViewBindingFragment {
    public SimpleViewBindingFragment(Function3 inflate) {
        super(inflate);
        Intrinsics.e(inflate, "inflate");
    }
}
