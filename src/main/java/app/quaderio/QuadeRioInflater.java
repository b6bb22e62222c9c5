/*
 * Supplies the three-argument inflate function that SimpleViewBindingFragment uses to build this
 * fragment's FragmentJoinDeviceBinding.
 */
package app.quaderio;

import databinding.FragmentJoinDeviceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class QuadeRioInflater extends FunctionReferenceImpl implements Function3 {
    public static final QuadeRioInflater INSTANCE = new QuadeRioInflater();

    QuadeRioInflater() {
        // Records arity 3, the owner class, the method name and its signature for the function
        // reference.
        super(3, FragmentJoinDeviceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/FragmentJoinDeviceBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments and unboxes the third, so a null flag throws
        // NullPointerException.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final FragmentJoinDeviceBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return FragmentJoinDeviceBinding.inflate(p0, p1, p2);
    }
}
