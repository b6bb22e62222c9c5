/*
 * Returns a ViewModelStoreOwner by casting whatever the wrapped supplier returns; a non-owner
 * result fails with ClassCastException when invoked.
 */
package app.cost;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0<?> fragmentSupplier;

    public StoreOwnerSupplier(Function0<?> supplier) {
        super(0);
        this.fragmentSupplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
