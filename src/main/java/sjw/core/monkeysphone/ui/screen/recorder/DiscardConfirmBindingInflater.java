/*
 * Kotlin function object that stands for the static
 * DialogRecorderDiscardConfirmBinding.inflate(LayoutInflater, ViewGroup, boolean). It is handed to
 * the discard dialog's base activity so that class can inflate its view binding.
 */
package sjw.core.monkeysphone.ui.screen.recorder;

import databinding.DialogRecorderDiscardConfirmBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DiscardConfirmBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    /**
     * One stateless instance is shared; the activity constructor passes this one.
     */
    public static final DiscardConfirmBindingInflater INSTANCE = new DiscardConfirmBindingInflater();

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Generic Function3 entry point: it casts the arguments and forwards to the typed
        // overload. A null Boolean would fail when it is unboxed.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    DiscardConfirmBindingInflater() {
        // Describes the target: arity 3, the owning class, the method name and its JVM signature.
        super(3, DialogRecorderDiscardConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogRecorderDiscardConfirmBinding;", 0);
    }

    public final DialogRecorderDiscardConfirmBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Only the inflater is checked; viewGroup may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogRecorderDiscardConfirmBinding.inflate(layoutInflater, viewGroup, z);
    }
}
