/*
 * Wraps DlgContactTypeBottomSheetBinding.inflate as a three-argument function object, so
 * ContactTypeBottomSheet can pass it to its base class as the binding factory.
 */
package app.ui.contacttype;

import app.ui.binding.DlgContactTypeBottomSheetBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casts the arguments to inflater, parent and attach flag, and unboxes the flag. A null
        // third argument therefore throws.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    BindingInflater() {
        super(3, DlgContactTypeBottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DlgContactTypeBottomSheetBinding;", 0);
    }

    public final DlgContactTypeBottomSheetBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the inflater is null-checked; the parent is passed through as given.
        return DlgContactTypeBottomSheetBinding.inflate(p0, p1, p2);
    }
}
