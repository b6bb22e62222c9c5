/*
 * Adds Hilt injection to a Compose dialog fragment. A lazily created FragmentComponentManager
 * holds the generated component. The fragment's context and layout inflater are wrapped so lookups
 * through them reach that component. Both onAttach overloads build the context wrapper before
 * calling injectOnce, so the wrapper exists by the time members are injected. The component
 * manager can be requested from any thread and is published through double-checked locking.
 */
package app.fragment;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment extends BaseComposeDialogFragment
        implements GeneratedComponentManagerHolder
{

    /**
     * Built from the base context on first need and then kept, so later getContext calls return
     * the same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the library flag when the wrapper is created. It decides whether getContext keeps
     * returning the wrapper once the base context is null.
     */
    private boolean keepWrappedContext;
    private final Object componentManagerLock;
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully constructed
     * instance.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Limits injection to one run per instance, even though both onAttach overloads call
     * injectOnce.
     */
    private boolean injected;

    public BaseHiltFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper once, and reads the flag at that same moment from the same base context.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.keepWrappedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // With keepWrappedContext set, the wrapper is still returned once the base context is gone.
    @Override
    public Context getContext() {
        // Before attach and after detach the base context is null. Unless the flag is set, callers
        // then get null instead of the kept wrapper.
        if (super.getContext() == null && !this.keepWrappedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: once the manager exists, the unlocked read skips the lock. The
        // second check inside the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            final Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this to supply their own manager. getComponentManager calls it at
     * most once, inside the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so a re-entrant call during injection does nothing. The
     * generated component must implement Injectable, or the cast throws ClassCastException.
     */
    protected void injectOnce() {
        if (!this.injected) {
        	this.injected = true;
            ((Injectable)this.generatedComponent()).inject2((RalteRoDialogFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Clones the inflater with a wrapped context, so views inflated for this fragment can
        // reach its component too.
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(
        		FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
        // different activity fails the state check below.
        final ContextWrapper wrapper =  this.contextWrapper;
        boolean b = true;
        if (wrapper != null) {
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                b = false;
            }
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(final Context context) {
    	super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }
}
