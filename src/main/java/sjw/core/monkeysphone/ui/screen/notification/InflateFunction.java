/*
 * Function-reference object for ActivityNotificationPermissionRequestBinding.inflate, passed as a
 * three-argument inflater to the activity's binding base class. The shared INSTANCE is the only
 * instance.
 */
package sjw.core.monkeysphone.ui.screen.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ActivityNotificationPermissionRequestBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateFunction extends FunctionReferenceImpl implements Function3 {

    public static final InflateFunction INSTANCE = new InflateFunction();

    public final ActivityNotificationPermissionRequestBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityNotificationPermissionRequestBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed to boolean, so it must be non-null.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    InflateFunction() {
        // The arity of 3, owner class, name and JVM signature describe the referenced inflate
        // method.
        super(3, ActivityNotificationPermissionRequestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/ActivityNotificationPermissionRequestBinding;", 0);
    }
}
