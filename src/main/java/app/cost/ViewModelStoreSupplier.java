/*
 * Supplies the ViewModelStore of the owner held in a shared lazy, reading it on each call. The
 * lazy computes its owner only once, so later calls always ask the same owner for its store.
 */
package app.cost;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy<ViewModelStoreOwner> ownerLazy;

    public ViewModelStoreSupplier(Lazy<ViewModelStoreOwner> lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore modelStore = this.ownerLazy.getValue().getViewModelStore();
        return modelStore;
    }
}
