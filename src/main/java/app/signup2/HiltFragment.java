/*
 * Hosts Hilt dependency injection for a dialog fragment that is built on a view binding. It
 * creates its FragmentComponentManager lazily and only once, under a lock. It wraps the host
 * context in a Hilt context wrapper, which it caches. On attach it first builds that wrapper and
 * then injects once, casting the generated component to ComponentInjector and itself to
 * ObvaviaPreviewFragment. getContext and the layout inflater both hand out the wrapper instead of
 * the plain host context.
 */
package app.signup2;

import androidx.viewbinding.ViewBinding;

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

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

public abstract class HiltFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper attachedContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean hasFallbackContext;
    private boolean injected = false;

    HiltFragment(Function3 ternaryFunction) {
        super(ternaryFunction);
    }

    private void ensureContext() {
        if (this.attachedContext == null) {
            // The wrapper is created only on the first call and is never cleared, so later calls
            // reuse it even across detach.
            this.attachedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same moment as the wrapper. It decides whether getContext keeps
            // returning the wrapper after the host context is gone.
            this.hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag unset, this returns null just as the plain fragment
        // would; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        ensureContext();
        return this.attachedContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper makes views inflated for this fragment see the Hilt
        // context, not the bare host context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the field is volatile, so a second thread sees a fully built
        // manager, and the inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Factory hook that getComponentManager calls at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before inject runs, so a second onAttach or a re-entrant call is a
            // no-op. If the component does not implement ComponentInjector, the cast throws.
            this.injected = true;
            ((ComponentInjector) generatedComponent()).inject((ObvaviaPreviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by DefaultViewModelFactories.getFragmentFactory rather than returned as is.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, attaching to a different activity fails this check, because the
        // cached wrapper would still point at the old one.
        Preconditions.checkState(this.attachedContext == null || FragmentComponentManager.findActivity(this.attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload skips the same-activity check and just builds the wrapper and injects.
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }
}
