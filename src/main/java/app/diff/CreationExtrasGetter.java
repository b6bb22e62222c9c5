/*
 * Supplies the CreationExtras for a lazily created ViewModel. An explicit provider wins when it
 * returns non-null extras; otherwise the extras come from the owner held in the lazy.
 */
package app.diff;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasGetter extends Lambda implements Function0 {

    /**
     * May be null; DistributionDialogFragment passes null, so the owner's defaults are used there.
     */
    final Function0 extrasProvider;
    final Lazy owner;

    public CreationExtrasGetter(Function0 extrasProvider, Lazy lazy) {
        super(0);

        this.extrasProvider = extrasProvider;
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 provider = this.extrasProvider;

        // A provider that returns null falls through to the owner instead of yielding null.
        if (provider != null && (extras = (CreationExtras) provider.invoke()) != null) {
            return extras;
        }
        // Reading the lazy here resolves the owner only once extras are actually needed.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();

        HasDefaultViewModelProviderFactory hasDefault = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        if (hasDefault != null) {
            extras = hasDefault.getDefaultViewModelCreationExtras();
        } else {
            // Owners without default-factory support get the empty extras singleton, so this
            // branch never returns null.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
