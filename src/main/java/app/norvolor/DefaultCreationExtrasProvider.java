/*
 * Supplies the CreationExtras used when a view model is created. A non-null result from the
 * optional supplier comes first. Otherwise the extras come from the lazily resolved store owner
 * when it offers defaults, and CreationExtras.Empty when it does not.
 */
package app.norvolor;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 supplier;
    final Lazy lazy;
    public DefaultCreationExtrasProvider(Function0 supplier, Lazy lazy) {
        super(0);
        this.supplier = supplier;
        this.lazy = lazy;
    }
    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 supplier = this.supplier;
        // The supplier is skipped when it is null and also when it returns null, so both cases
        // fall through to the owner-based default.
        if (supplier != null && (creationExtras = (CreationExtras) supplier.invoke()) != null) {
            return creationExtras;
        }
        // Reading lazy.getValue() here resolves the shared owner Lazy on first use, so the owner
        // is only looked up if the supplier gave nothing.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
