/*
 * Abstract pass-through to BaseViewBindingDialogFragment that forwards the inflate function; all
 * dialog behaviour comes from the base class.
 */
package app.sheet;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleViewBindingDialogFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> {
    public SimpleViewBindingDialogFragment(Function3 inflate) {
        super(inflate);
        Intrinsics.checkNotNullParameter(inflate, "inflate");
    }
}
