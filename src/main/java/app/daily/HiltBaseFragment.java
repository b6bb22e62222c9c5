/*
 * Connects a view-binding fragment to Hilt. It wraps the fragment's Context and LayoutInflater in
 * component-aware wrappers, lazily builds a single FragmentComponentManager, and injects the
 * fragment when it is attached. Both onAttach overloads call initContext and then inject. The
 * componentContext wrapper and the injected flag are set once and never cleared in this class, so
 * later attaches reuse them.
 */
package app.daily;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.sheet.BaseViewBindingFragment;

import kotlin.jvm.functions.Function3;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseViewBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by initContext from the host context and returned by getContext from then on.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled. When true, getContext keeps returning the
     * wrapper even after the host context becomes null.
     */
    private boolean contextInjected;
    /**
     * Guards creation of the component manager.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltBaseFragment(final Function3 bindingInflater) {
        super(bindingInflater);
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and the flag is false. Otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone receive the component-aware wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field. The unlocked read avoids locking once the
        // manager exists, and the second check inside the lock keeps racing threads from creating
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory, called at most once, through getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag makes repeated attach calls inject only once; the cast assumes this object is a
     * MidaNoDailyFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            final FragmentComponent fragmentComponent = ((FragmentComponent) generatedComponent());
            fragmentComponent.inject((MidaNoDailyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so injected ViewModels can be created
        // through the default provider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // Fails if a wrapper already built for one activity exists and the fragment is now
        // attached to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The Context overload sets up the wrapper before injecting, like the Activity overload,
        // but does not check the activity.
        initContext();
        inject();
    }
}
