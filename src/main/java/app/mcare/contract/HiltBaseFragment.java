/*
 * Gives a Compose dialog fragment Hilt injection without the annotation processor. The fragment's
 * context is wrapped in a Hilt context wrapper, and a FragmentComponentManager is built lazily to
 * supply the generated component. On attach, the component is cast to RegisterStoreListener and
 * used to inject this fragment as a RegisterStoreDialogFragment, at most once. Layout inflation
 * and the default ViewModel factory are also routed through Hilt. Each onAttach overload runs
 * initContext before inject, so the wrapper exists before injection.
 */
package app.mcare.contract;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends BaseComposeDialogFragment implements GeneratedComponentManager<Object> {

    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    private boolean injectionDone = false;

    private void initContext() {
        if(contextWrapper == null) {
            // The wrapper is created once and reused by later calls. The fix flag is read from the
            // same base context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach. After detach, the cached wrapper is still returned if the
        // get-context fix was recorded as disabled.
        if (super.getContext() == null && !contextInjected) return null;

        initContext();
        return contextWrapper;
    }

    private volatile FragmentComponentManager componentManager;

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field builds the manager only once, even across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public HiltBaseFragment() {
        super();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads can run on one attach, so this flag stops a second injection.
        if (!injectionDone) {
            injectionDone = true;

            // The generated component must implement RegisterStoreListener, or this cast throws.
            RegisterStoreListener registerActivity = (RegisterStoreListener) this.generatedComponent();

            RegisterStoreDialogFragment registerFragment = (RegisterStoreDialogFragment) UnsafeCasts.unsafeCast(this);

            registerActivity.inject(registerFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails here, because the cached wrapper
        // still points at the first activity.
        Preconditions.checkState(
                this.contextWrapper == null
                        || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        inject();
    }

}
