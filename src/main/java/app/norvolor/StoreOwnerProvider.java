/*
 * Turns a generic supplier into a ViewModelStoreOwner supplier by invoking it and casting the
 * result; a result that is not an owner throws ClassCastException.
 */
package app.norvolor;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 supplier;
    public StoreOwnerProvider(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }
    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
