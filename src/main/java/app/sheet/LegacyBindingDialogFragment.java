/*
 * Abstract subclass of BaseBottomSheetFragment that passes the inflate function to super, then
 * null-checks it.
 */
package app.sheet;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class LegacyBindingDialogFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T> {

    public LegacyBindingDialogFragment(Function3 inflate) {
        super(inflate);
        Intrinsics.checkNotNullParameter(inflate, "inflate");
    }
}
