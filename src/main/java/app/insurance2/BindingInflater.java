/*
 * Singleton function object that forwards the three boxed arguments the dialog base class passes
 * to the binding's static inflate, unboxing the attach flag along the way.
 */
package app.insurance2;

import app.ui.binding.DialogInsuranceDetailBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Adapts DialogInsuranceDetailBinding.inflate to the three-argument function type Function3 taken by
 * the dialog base class.
 */
final class BindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {

        // Arity 3, owner class, method name and JVM signature describe the referenced inflate for
        // reflection, equality and toString; zero is passed as the flags value.
        super(3, DialogInsuranceDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogInsuranceDetailBinding;", 0);
    }


    public final DialogInsuranceDetailBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {

        return DialogInsuranceDetailBinding.inflate(p0, p1, p2);
    }


    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {

        // Arguments of other types fail with ClassCastException, and a null third argument throws
        // on unboxing.
        return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
