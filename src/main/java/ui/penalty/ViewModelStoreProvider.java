package ui.penalty;

import K1.FragmentViewModelLazyKt;

import R5.Lazy;

import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import e6.Lambda;

/**
 * Resolves the owner's view model store; the owner is only created on first use.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.a(this.owner).getViewModelStore();
    }
}
