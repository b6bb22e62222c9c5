/*
 * Supplies the CreationExtras for a view model. A non-null result from the optional supplier wins;
 * otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty when the
 * owner offers none. SignupDialogFragment passes a null supplier, so it always reaches the owner.
 */
package app.viewmodel.user;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    final Function0 supplier;
    final Lazy lazy;

    public ViewModelExtrasProvider(Function0 supplier, Lazy lazy) {
        super(0);
        this.supplier = supplier;
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        if (this.supplier != null) {
            CreationExtras supplied = (CreationExtras)this.supplier.invoke();
            if (supplied != null) {
                return supplied;
            }
        }

        // Reading the lazy may resolve the owner for the first time, and the cast throws if the
        // value is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
