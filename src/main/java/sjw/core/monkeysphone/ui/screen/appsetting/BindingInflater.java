/*
 * Wraps the static ActivitySettingBinding.inflate method as a three-argument Kotlin function
 * object, so the base activity can inflate the settings layout without knowing the binding type.
 * invoke unboxes the third argument, so a null or non-Boolean value throws instead of reaching
 * inflate.
 */
package sjw.core.monkeysphone.ui.screen.appsetting;

import databinding.ActivitySettingBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    BindingInflater() {
        // Records arity 3, the owning binding class, and the referenced method's name and JVM
        // signature for the function reference.
        super(3, ActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/ActivitySettingBinding;", 0);
    }

    public final ActivitySettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return ActivitySettingBinding.inflate(layoutInflater, viewGroup, z);
    }
}
