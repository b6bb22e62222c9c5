/*
 * Returns the ViewModelStore of the owner held in the lazy, resolving that owner on the first
 * call. The lazy must yield a ViewModelStoreOwner, or the cast throws.
 */
package app.diff;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    final Lazy owner;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);

        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
