package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import G5.FragmentGetContextFix;

import J5.DefaultViewModelFactories;

import K5.FragmentComponentManager;

import M5.GeneratedComponentManagerHolder;
import M5.Preconditions;
import M5.UnsafeCasts;

/**
 * Base fragment that supplies a component-wrapped context and runs member injection once on
 * attach.
 */
abstract class BaseHiltFragment extends BaseDialogFragment
        implements GeneratedComponentManagerHolder
{
    private ContextWrapper contextWrapper;

    private boolean contextInjected;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;


    private void ensureContextWrapper()
    {
        if (this.contextWrapper == null)
        {
            // The wrapper is built only once; later calls reuse it.
            this.contextWrapper = FragmentComponentManager.b(super.B(), this);
            this.contextInjected = FragmentGetContextFix.a(super.B());
        }
    }

    @Override public Context B()
    {
        // Returns null before attach, unless the context was already marked injected.
        if (super.B() == null && !this.contextInjected)
        {
            return null;
        }

        this.ensureContextWrapper();

        return this.contextWrapper;
    }

    /** Inject once */
    protected void injectIfNeeded()
    {
        // The injected flag guards against both attach callbacks running injection twice.
        if (!this.injected)
        {
            this.injected = true;

            CaptureReadyListener captureReadyListener = ((CaptureReadyListener) f());
            // The component from f() must be a CaptureReadyListener and this fragment a
            // CaptureFragment, or the cast throws.
            captureReadyListener.onReady((CaptureFragment)UnsafeCasts.a(this));
        }
    }

    @Override public LayoutInflater L0(Bundle savedInstanceState)
    {
        LayoutInflater lif = super.L0(savedInstanceState);
        // The inflater is cloned with the component context, so inflated views get the wrapped
        // context.
        return lif.cloneInContext(FragmentComponentManager.c(lif, this));
    }

    @Override public final Object f()
    {
        return this.getComponentManager().f();
    }

    @Override public ViewModelProvider.Factory k()
    {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override public void y0(Activity activity)
    {
        super.y0(activity);

        final ContextWrapper ctWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails this check, because the stored wrapper
        // belongs to the first one.
        Preconditions.c(ctWrapper == null || FragmentComponentManager.d(ctWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    public final FragmentComponentManager getComponentManager()
    {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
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

    @Override public void z0(Context context)
    {
        super.z0(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }
}
