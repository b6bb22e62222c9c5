/*
 * Gives this dialog fragment Hilt injection. A FragmentComponentManager is created lazily and
 * shared. The manager wraps both the fragment's context and its layout inflater. When the fragment
 * attaches, the generated component receives this fragment through CaptureReadyListener.onReady.
 * Both onAttach overloads first build the context wrapper and then run injection, and the injected
 * flag limits injection to one run. Default ViewModel factories go through Hilt's fragment
 * factory.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseHiltFragment extends BaseDialogFragment
        implements GeneratedComponentManagerHolder
{
    /**
     * Host context as wrapped by the component manager; built on first need and reused, so
     * getContext keeps returning the same object.
     */
    private ContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix is disabled for the host context; getContext then returns
     * the wrapper even after the host context has become null.
     */
    private boolean contextInjected;

    /**
     * volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only to guard creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Limits onReady to one call per instance, even though both onAttach overloads call
     * injectIfNeeded.
     */
    private boolean injected = false;


    private void ensureContextWrapper()
    {
        if (this.contextWrapper == null)
        {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only when the fragment has no host context and the get-context fix is enabled;
     * otherwise it builds the wrapper if needed and returns it.
     */
    @Override public Context getContext()
    {
        if (super.getContext() == null && !this.contextInjected)
        {
            return null;
        }

        this.ensureContextWrapper();

        return this.contextWrapper;
    }

    /** Inject once */
    protected void injectIfNeeded()
    {
        if (!this.injected)
        {
            // The flag is set before onReady runs, so a later attach does not inject again.
            this.injected = true;

            CaptureReadyListener captureReadyListener = ((CaptureReadyListener) generatedComponent());
            // The component from generatedComponent() must be a CaptureReadyListener and this fragment a
            // CaptureFragment, or the cast throws.
            captureReadyListener.onReady((CaptureFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater lif = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped by the component manager, so views inflated
        // by this fragment see the wrapped context.
        return lif.cloneInContext(FragmentComponentManager.createContextWrapper(lif, this));
    }

    @Override public final Object generatedComponent()
    {
        return this.getComponentManager().generatedComponent();
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the superclass factory so Hilt-provided ViewModels can be created, with the
        // default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        final ContextWrapper ctWrapper = this.contextWrapper;
        // A repeat attach passes only when it is to the activity behind the existing wrapper; a
        // different activity fails the state check with this message.
        Preconditions.checkState(ctWrapper == null || FragmentComponentManager.findActivity(ctWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from both creating one.
     */
    public final FragmentComponentManager getComponentManager()
    {
        if (this.componentManager == null)
        {
            synchronized (this.componentLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override public void onAttach(Context context)
    {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    /**
     * Overridable factory hook; by default it creates a manager bound to this fragment.
     */
    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }
}
