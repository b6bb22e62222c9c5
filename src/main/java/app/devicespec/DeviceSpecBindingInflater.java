/*
 * Wraps DetailScrollBinding.inflate as a singleton three-argument function, which lets
 * SimpleViewBindingFragment create the fragment's view binding.
 */
package app.devicespec;

import app.ui.binding.DetailScrollBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeviceSpecBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final DeviceSpecBindingInflater INSTANCE = new DeviceSpecBindingInflater();

    DeviceSpecBindingInflater() {
        super(3, DetailScrollBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/FragmentDeviceSpecBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
        // The untyped entry point casts each argument and unboxes the Boolean before calling the
        // typed method.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) attachToParent);
    }

    public final DetailScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Only the inflater is checked for null here; the parent is passed through unchanged.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DetailScrollBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
