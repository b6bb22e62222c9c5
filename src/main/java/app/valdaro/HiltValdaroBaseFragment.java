/*
 * Base view-binding dialog fragment that hooks into Hilt. Both onAttach overloads call
 * ensureContext before injectOnce, so the wrapper exists when injection runs. Injection goes
 * through a generated component from a lazily created, lock-guarded component manager. The wrapped
 * context is what getContext and layout inflation see, and ViewModel creation routes through
 * Hilt's fragment factory.
 */
package app.valdaro;

import app.sheet.BaseViewBindingDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltValdaroBaseFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * volatile so a thread taking the unlocked fast path in componentManager sees the manager
     * fully built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped before inject runs, so repeated attaches inject only once.
     */
    private boolean injected = false;
    private boolean allowNullContext;

    HiltValdaroBaseFragment(Function3 factory) {
        super(factory);
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null unless allowNullContext was set true by an earlier
        // ensureContext; the flag starts false.
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Uses a clone so views inflated from it resolve the wrapped context while the original
        // inflater stays as it was.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without and once with the lock, so racing first callers still end with a
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Casts the generated component to ValdaroInjector and this fragment to
            // PromotionDialogFragment, so the concrete subclass must be a PromotionDialogFragment.
            this.injected = true;
            ((ValdaroInjector) generatedComponent()).inject((PromotionDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity; the
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }
}
