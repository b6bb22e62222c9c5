/*
 * A single shared three-argument function that inflates a DetailBinding2 from an inflater, a
 * parent and an attach flag. PromotionDialog passes INSTANCE to its base class, so the base can
 * create the binding without naming the binding type.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.DetailBinding2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PromotionBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PromotionBindingInflater INSTANCE;

    PromotionBindingInflater() {
        super(3, DetailBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMobilePromotionBinding;", 0);
    }

    static {
        PromotionBindingInflater promotionBindingInflater = new PromotionBindingInflater();
        INSTANCE = promotionBindingInflater;
    }

    public final DetailBinding2 inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return DetailBinding2.inflate(p1, p2, p3);
    }

    @Override
    public Object invoke(Object t1, Object t2, Object t3) {
        // Unboxes the third argument, so a null flag throws here. A null inflater fails the
        // not-null check in inflate.
        return inflate((LayoutInflater) t1, (ViewGroup) t2, ((Boolean) t3).booleanValue());
    }
}
