/*
 * Abstract pass-through to BaseViewBindingFragment that forwards the inflate function; all
 * lifecycle behaviour comes from the base class.
 */
package app.sheet;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleViewBindingFragment<T extends ViewBinding> extends BaseViewBindingFragment<T> {
    public SimpleViewBindingFragment(Function3 inflate) {
        super(inflate);
        Intrinsics.checkNotNullParameter(inflate, "inflate");
    }
}
