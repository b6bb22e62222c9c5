/*
 * Base dialog fragment that plugs Hilt injection into a view-binding dialog. A lazily built
 * component manager supplies the generated component; on attach the fragment wraps its context and
 * then injects itself once through Injector as a MidaNoNotificationDialog. getContext and the
 * layout inflater both hand out the component-aware wrapper, so lookups and inflated views see the
 * injected graph.
 */
package ui.pricenotice;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.sheet.BaseViewBindingDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class SupportBaseDialog<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean contextChecked;
    private boolean injected = false;

    SupportBaseDialog(Function3 bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The wrapper is built once; contextChecked records whether the getContext fix is disabled,
     * which getContext consults later.
     */
    private void setupContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null and null is returned; after detach the cached
        // wrapper is still returned only if the fix flag read in setupContext was true.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            setupContext();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapped context lets views inflated by this fragment reach
        // the same component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once built, and the second
        // check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectOnce() {
        // The flag is set before injecting, so the Activity overload, which
        // Fragment.onAttach(Context) calls when hosted by an activity, does not inject a second
        // time.
        if (!injected) {
            injected = true;
            ((Injector) generatedComponent()).inject((MidaNoNotificationDialog) UnsafeCasts.unsafeCast(this));
        }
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity while a wrapper exists fails this check, since the
        // wrapper and injected objects belong to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupContext();
        injectOnce();
    }
}
