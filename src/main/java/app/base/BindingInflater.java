package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.DialogMobilePromotionBinding;

import functions.TernaryFunction;

import jvminternal.FunctionReference;
import jvminternal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts DialogMobilePromotionBinding.inflate to the three-argument function the base fragment
 * takes.
 */
final class BindingInflater extends FunctionReference implements TernaryFunction {
    /**
     * A single shared instance; it holds no state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, DialogMobilePromotionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMobilePromotionBinding;", 0);
    }

    @NotNull
    public final DialogMobilePromotionBinding inflate21(@NotNull LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogMobilePromotionBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3) {
        return this.inflate21((LayoutInflater)p1, (ViewGroup)p2, (Boolean)p3);
    }
}
