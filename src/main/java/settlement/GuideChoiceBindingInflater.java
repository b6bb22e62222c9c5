/*
 * Wraps SettlementGuideChoiceBinding.inflate as a three-argument function object, so a dialog base
 * class can inflate its binding without knowing the binding type; SettlementGuideChoiceDialog
 * passes INSTANCE to its superclass.
 */
package settlement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SettlementGuideChoiceBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Function reference to SettlementGuideChoiceBinding.inflate, used to create the dialog's view binding. */
final class GuideChoiceBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * A single shared instance that holds no per-dialog state.
     */
    public static final GuideChoiceBindingInflater INSTANCE = new GuideChoiceBindingInflater();

    GuideChoiceBindingInflater() {
        super(3, SettlementGuideChoiceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMcareSettlementGuideChoiceBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The third argument is unboxed, so it must be a non-null Boolean.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final SettlementGuideChoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Only the inflater is checked; the parent may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SettlementGuideChoiceBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
