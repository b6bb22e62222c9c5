package app.guidebook2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import functions.q_2;

import app.sheet.BaseViewBindingDialogFragment;

import M5.GeneratedComponentManager;

import K5.FragmentComponentManager;

import M5.Preconditions;

import M5.UnsafeCasts;

import G5.FragmentGetContextFix;

import J5.DefaultViewModelFactories;

/**
 * Base dialog fragment that attaches a Hilt component context and runs injection once on attach.
 */
public abstract class InjectableFragment extends BaseViewBindingDialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;
    private boolean injected = false;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();

    InjectableFragment(q_2 inflate) {
        super(inflate);
    }

    /**
     * Created lazily once per fragment; later calls keep the first wrapper even if the base
     * context changes.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.B(), this);
            this.hasHiltContext = FragmentGetContextFix.a(super.B());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag makes a second attach callback skip the injection step.
     */
    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GuidebookSelectListener) f()).onSelected((GuidebookFragment) UnsafeCasts.a(this));
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    /**
     * Double-checked locking on a volatile field, so the component manager is created only once
     * across threads.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public Context B() {
        // Returns null while detached, unless the context fix flag set in ensureContext says to
        // keep returning the wrapper.
        if (super.B() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater L0(Bundle bundle) {
        LayoutInflater inflater = super.L0(bundle);
        // Clones the inflater over the component context so inflated views can reach the
        // fragment's bindings.
        return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep the old wrapper, so
        // this precondition fails instead.
        Preconditions.c(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        ensureContext();
        injectIfNeeded();
    }
}
