/*
 * Base dialog fragment that connects to Hilt's fragment injection. On attach, it lazily wraps the
 * host context, then runs inject once. inject fetches the generated component through a lazily
 * created, lock-guarded component manager and passes this fragment to the component's handleEvent.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * is wrapped by Hilt's fragment factory. The constructor only forwards the binding factory to
 * BaseViewBindingDialogFragment.
 */
package commission;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

public abstract class HiltFragment extends BaseViewBindingDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Holds the result of the library's get-context fix check, taken when the wrapper is built.
     * getContext reads it when the base context is null.
     */
    private boolean hasHiltContext;

    /**
     * volatile together with componentLock gives double-checked locking. The first caller creates
     * the manager under the lock, and later callers read it without locking.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set on the first inject so that the second onAttach overload does not inject again.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        // Builds the wrapper once and reuses it on later calls. The base context must already be
        // set, which is why both onAttach methods call super first.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag false, returns null as a plain fragment would, instead of
        // building a wrapper around no context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper built around it, so views inflated for this fragment
        // see the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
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
     * Override point for supplying a different manager. The locking in getComponentManager calls
     * it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when the Fragment is attached to the parent Activity.
     */
    protected void inject() {
        // Runs once per fragment. The generated component must implement EnrollmentEventHandler
        // and this fragment must be a ZaltaNixFragment, otherwise the casts throw
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((EnrollmentEventHandler) generatedComponent()).handleEvent((ZaltaNixFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's fragment factory, which receives it as the
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper exists from an earlier attach to a different
        // activity, because the cached wrapper would still point at that activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is set before ensureContextWrapper builds
        // the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    HiltFragment(Function3 bindingFactory) {
        super(bindingFactory);
    }
}
