/*
 * Supplies the CreationExtras for the lazy ViewModel in PenaltyCompareDialogFragment.
 */
package ui.penalty;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Chooses extras in this order: the non-null result of an explicit provider, then the owner's
 * default extras, then the empty set.
 */
public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Lazy owner;

    public DefaultCreationExtrasProvider(Function0 provider, Lazy lazy) {
        super(0);
        this.provider = provider;
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        CreationExtras extras;
        Function0 supplier = this.provider;
        // An explicit provider that returns null falls through to the owner, just as a missing
        // provider does. The fragment passes null here, so it always uses the owner path.
        if (supplier != null && (extras = (CreationExtras) supplier.invoke()) != null) {
            return extras;
        }
        // Reading the lazy owner here resolves it on first use, not when this object is built.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
