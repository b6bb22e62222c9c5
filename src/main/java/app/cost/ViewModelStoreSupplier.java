package app.cost;

import K1.FragmentViewModelLazyKt;

import R5.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import e6.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0<ViewModelStore> {
    final Lazy<ViewModelStoreOwner> ownerLazy;

    public ViewModelStoreSupplier(Lazy<ViewModelStoreOwner> lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore c() {
        // Resolves the owner lazily, so the store is read only when the view model is first
        // created.
        ViewModelStore modelStore = FragmentViewModelLazyKt.a(this.ownerLazy).p();
        return modelStore;
    }
}
