/*
 * Adapts the static DialogRentalDalmelinDetailBinding.inflate to a Kotlin Function3, so it can be
 * passed to the base dialog as a function value. invoke casts the three untyped arguments, unboxes
 * the Boolean and forwards them to the typed inflate, which returns the new binding.
 */
package app.rental;

import app.ui.binding.DialogRentalDalmelinDetailBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Exposes DialogRentalDalmelinDetailBinding.inflate(inflater, parent, attachToParent) as a
 * three-argument function for the base dialog. One shared instance is used.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 3, the owner class, the method name and its JVM signature make up the
        // function-reference metadata; the trailing 0 goes straight to FunctionReferenceImpl.
        super(3, DialogRentalDalmelinDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogRentalDalmelinDetailBinding;", 0);
    }

    public final DialogRentalDalmelinDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return DialogRentalDalmelinDetailBinding.inflate(layoutInflater, viewGroup, z);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Boolean third argument fails here with a NullPointerException or
        // ClassCastException, before any inflation starts.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
