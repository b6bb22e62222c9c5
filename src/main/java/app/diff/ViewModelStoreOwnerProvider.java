/*
 * Adapts a function into one that returns a ViewModelStoreOwner by calling it and casting the
 * result. The wrapped function must return an owner, such as the fragment from
 * FragmentOwnerProvider, or the cast throws.
 */
package app.diff;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);

        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
