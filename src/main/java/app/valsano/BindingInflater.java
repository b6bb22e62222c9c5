/*
 * Adapts JoinTermBinding.inflate into a shared three-argument function object, so a view-binding
 * dialog base can inflate the layout through a generic Function3; JoinTermDialog hands INSTANCE to
 * its superclass.
 */
package app.valsano;

import binding.JoinTermBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();


    BindingInflater() {
        super(3, JoinTermBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMcareJoinTermBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Unboxes the third argument, so a null or non-Boolean value fails here before any
        // inflation happens.
        return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final JoinTermBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return JoinTermBinding.inflate(p0, p1, p2);
    }
}
