/*
 * Supplies the creation extras for a lazily built view model. A caller-given supplier wins when it
 * exists and returns non-null extras. Otherwise the owner held in the shared lazy is resolved, and
 * its default extras are used if it offers a default view-model factory; if not, the empty extras
 * singleton is used. In PenaltyCableFragment this lazy is the same instance ViewModelStoreSupplier
 * reads, so both ask one owner.
 */
package app.cost;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasSupplier;
    final Lazy<ViewModelStoreOwner> ownerLazy;

    public CreationExtrasSupplier(Function0<CreationExtras> supplier, Lazy<ViewModelStoreOwner> lazy) {
        super(0);
        this.extrasSupplier = supplier;
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0<CreationExtras> supplier = this.extrasSupplier;
        if (supplier != null) {
            // A supplier that returns null is not passed on; control falls through to the
            // owner-based fallback below.
            CreationExtras result = supplier.invoke();
            if (result != null) {
                creationExtras = result;
                return creationExtras;
            }
        }
        // Without explicit extras, take the owner's defaults, or empty extras if it has none.
        ViewModelStoreOwner storeOwner = this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
