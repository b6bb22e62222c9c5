package sjw.core.monkeysphone.ui.screen.recorder;

import databinding.DialogRecorderDiscardConfirmBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import e6.q_2;
import e6.t_2;

/**
 * Adapts the generic three-argument call to the binding's inflate. The arguments are cast, so
 * wrong types throw ClassCastException.
 */
final class DiscardConfirmBindingInflater extends q_2 implements d6.q_2 {

    public static final DiscardConfirmBindingInflater INSTANCE = new DiscardConfirmBindingInflater();

    @Override
    public Object e(Object layoutInflater, Object viewGroup, Object bool) {
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    DiscardConfirmBindingInflater() {
        // The arity 3 and the signature string describe
        // DialogRecorderDiscardConfirmBinding.inflate. Keep them in step with it.
        super(3, DialogRecorderDiscardConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogRecorderDiscardConfirmBinding;", 0);
    }

    public final DialogRecorderDiscardConfirmBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        t_2.e(layoutInflater, "p0");
        return DialogRecorderDiscardConfirmBinding.inflate(layoutInflater, viewGroup, z);
    }
}
