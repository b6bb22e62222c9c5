/*
 * Function-reference object that adapts FormBinding5.inflate into a three-argument function, so
 * SignupDialogFragment can hand its single INSTANCE to the base class as the binding inflater.
 */
package app.viewmodel.user;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FormBinding5;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, FormBinding5.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogObvaviaServiceBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Each argument is cast; a null or non-Boolean third argument throws while casting or
        // unboxing.
        return this.inflate((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }

    public final FormBinding5 inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FormBinding5.inflate(p0, p1, p2);
    }
}
