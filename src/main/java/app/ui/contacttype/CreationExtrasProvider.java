/*
 * Supplies CreationExtras for a fragment's view model lookup, preferring a given producer and
 * otherwise using the host activity's defaults.
 */
package app.ui.contacttype;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Fragment $this_viewModels;

    public CreationExtrasProvider(Function0 supplier, Fragment fragment) {
        super(0);
        this.$extrasProducer = supplier;
        this.$this_viewModels = fragment;
    }

    // Uses the producer's extras when it gives any, else the activity's defaults.
    @Override
    public final CreationExtras invoke() {
        // A null producer, or a producer that returns null, leaves this null.
        CreationExtras creationExtras = null;
        Function0 supplier = this.$extrasProducer;
        if (supplier != null) {
            CreationExtras creationExtras2 = (CreationExtras) supplier.invoke();
            if (creationExtras2 != null) {
                creationExtras = creationExtras2;
            }
        }
        // ContactTypeBottomSheet passes a null producer, so there the activity's default extras
        // are always used. requireActivity throws if the fragment is not attached.
        return creationExtras == null ? this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras() : creationExtras;
    }
}
