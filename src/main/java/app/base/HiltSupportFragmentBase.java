/*
 * Gives a view-binding dialog fragment Hilt member injection. Attaching builds a component-aware
 * context wrapper and then injects once through the component's Lte5gChangeDialog method. A
 * FragmentComponentManager, created lazily by getComponentManager, backs generatedComponent.
 * getContext, the inflater and the default ViewModel factory all expose that component. The
 * constructor only hands the binding factory to BaseViewBindingDialogFragment.
 */
package app.base;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class HiltSupportFragmentBase<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Framework flag captured with the wrapper. When true, getContext still answers with the
     * wrapper once the host context is gone.
     */
    private boolean contextInjected;

    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards injectIfNeeded. It is a plain field because both callers run in lifecycle callbacks.
     */
    private boolean injected = false;

    /**
     * The three-argument function is passed to the binding base unchanged. This class never calls
     * it itself.
     */
    HiltSupportFragmentBase(Function3 viewBindingFactory) {
        super(viewBindingFactory);
    }
    // Lazily creates the component context from the host context.
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The result is null only when there is no host context and the flag is false. Otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the wrapped context lets layout views reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is unset. Re-checking inside it guarantees
            // a single createComponentManager call.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before injecting, so the nested onAttach(Activity) call reached from
            // onAttach(Context) does not inject a second time.
            injected = true;
            Lte5gChangeDialogInjector component = (Lte5gChangeDialogInjector) generatedComponent();
            // Injection goes through Lte5gChangeDialogInjector, so the instance is handed over as
            // Lte5gChangeDialog via unsafeCast, without a compile-time check.
            component.injectLte5gChangeDialog((Lte5gChangeDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to an activity other than the one the existing wrapper was made for. A
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }


}
