/*
 * Function0 that gives the ViewModelStore of the owner held in a lazy.
 */
package ui.penalty;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // getValue resolves the owner on the first call. The fragment's ViewModel lazy calls this
        // when the ViewModel is first read, so the store belongs to the same owner used for the
        // creation extras.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
