package ui.penalty;

import K1.FragmentViewModelLazyKt;

import R5.Lazy;

import T1.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import e6.Lambda;

/**
 * Explicit extras win; otherwise the owner's default extras are used, or empty extras when it has
 * no default factory.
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
        if (supplier != null && (extras = (CreationExtras) supplier.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(this.owner);
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) storeOwner).l();
        } else {
            creationExtras = CreationExtras.Empty.b;
        }
        return creationExtras;
    }
}
