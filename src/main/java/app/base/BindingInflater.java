/*
 * A single shared instance stands in for a method reference. invoke unpacks three untyped
 * arguments and forwards them through inflate21 to DetailBinding2.inflate, and the binding comes
 * back unchanged.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.DetailBinding2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts DetailBinding2.inflate (the dialog_mobile_promotion binding) to the three-argument function the base fragment
 * takes.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, DetailBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMobilePromotionBinding;", 0);
    }

    @NotNull
    public final DetailBinding2 inflate21(@NotNull LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DetailBinding2.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A wrong argument type fails with ClassCastException, and a null third argument fails
        // when the Boolean is unboxed. A null parent passes straight through.
        return this.inflate21((LayoutInflater)p1, (ViewGroup)p2, (Boolean)p3);
    }
}
