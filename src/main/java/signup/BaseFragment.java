/*
 * Base dialog fragment that wires Hilt dependency injection into a view-binding dialog. On attach
 * it wraps the host context with a component-manager wrapper, then injects once: it casts the
 * component from generatedComponent to EventListener and hands it this fragment. getContext and
 * onGetLayoutInflater both expose wrapped contexts, so lookups and inflated views resolve through
 * the fragment's component. The component manager is built lazily on first use and shared by
 * generatedComponent and componentManager.
 */
package signup;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

public abstract class BaseFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContext and kept across detach. onAttach(Activity) compares its
     * activity against the newly attached one.
     */
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseFragment(Function3 tFunction) {
        super(tFunction);
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. If contextInitialized is false this
        // returns null; if the fix was disabled (flag true), it keeps returning the stored
        // wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context, so layouts inflated for this dialog see the
        // fragment's component instead of the bare host context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field: the first caller creates the manager under
        // componentLock and later callers skip the lock, so at most one manager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private boolean fullScreen;

    /**
     * The sign-up screen's sheet options (ObvaviaSignupFragment): full screen makes the dialog MATCH_PARENT both ways
     * (a subclass's own sizes still win).
     */
    protected final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** A sheet's drag option: this base is a plain dialog, which is never dragged, so there is nothing to switch. */
    protected final void setDraggable(boolean draggable) {
    }

    @Override
    protected int applyDialogStyle() {
        // Returns -1 in place of the parent's value while full screen is set, and otherwise defers
        // to the parent.
        return fullScreen ? -1 : super.applyDialogStyle();
    }

    @Override
    protected int getWidthRatio() {
        return fullScreen ? -1 : super.getWidthRatio();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs the member injection only once, on the first attach.
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the call, so if onEvent throws, a later attach will not
            // attempt the injection again.
            this.injected = true;
            ((EventListener) generatedComponent()).onEvent((ObvaviaSignupFragment) UnsafeCasts.unsafeCast(this));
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
        boolean checkState = true;
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            checkState = false;
        }
        // Fails when a second attach brings an activity other than the one the existing wrapper
        // was built for, as with a retained fragment reattached to a new activity.
        Preconditions.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: build the wrapper, then inject. Repeated attaches
        // reuse the wrapper and skip injection.
        ensureContext();
        inject();
    }
}
