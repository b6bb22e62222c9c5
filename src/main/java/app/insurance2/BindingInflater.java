package app.insurance2;

import app.ui.binding.DialogInsuranceDetailBinding;
import e6.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Adapts DialogInsuranceDetailBinding.inflate to the three-argument function type d6.q_2 taken by
 * the dialog base class.
 */
final class BindingInflater extends FunctionReferenceImpl implements d6.q_2 {

    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {

        // Arity 3 matches the inflater, parent and attachToParent arguments of inflate.
        super(3, DialogInsuranceDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogInsuranceDetailBinding;", 0);
    }


    public final DialogInsuranceDetailBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {

        return DialogInsuranceDetailBinding.inflate(p0, p1, p2);
    }


    @Override
    public Object e(Object inflater, Object parent, Object attachToParent) {

        // Unboxes attachToParent; a null there throws NullPointerException.
        return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
