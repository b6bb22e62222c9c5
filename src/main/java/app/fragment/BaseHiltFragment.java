package app.fragment;

import app.sheet.BaseComposeDialogFragment;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dialog fragment that builds its component manager lazily, wraps its context and injects itself
 * on the first attach.
 */
public abstract class BaseHiltFragment extends BaseComposeDialogFragment
        implements c_2
{

    private ContextWrapper contextWrapper;
    private boolean keepWrappedContext;
    private final Object componentManagerLock;
    private volatile f_2 componentManager;
    private boolean injected;

    public BaseHiltFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Built once; later calls keep the first wrapper even if the base context changes.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
            this.keepWrappedContext = G5.a_2.a(super.getContext());
        }
    }

    // With keepWrappedContext set, the wrapper is still returned once the base context is gone.
    @Override
    public Context getContext() {
        // Returns null while detached unless keepWrappedContext was set when the wrapper was
        // built.
        if (super.getContext() == null && !this.keepWrappedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Double-checked locking: componentManager is volatile so a second thread sees the fully built
     * instance without taking the lock.
     */
    public final f_2 getComponentManager() {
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

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * The flag is set before injecting, so a second attach never injects again, even if the first
     * injection threw.
     */
    protected void injectOnce() {
        if (!this.injected) {
        	this.injected = true;
            ((Injectable)this.f()).inject2((Injector)e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated by this fragment see the wrapped context rather
        // than the plain one.
        return onGetLayoutInflater.cloneInContext(
        		f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public final Object f() {
        return this.getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return J5.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
        final ContextWrapper wrapper =  this.contextWrapper;
        boolean b = true;
        // The check only passes when no wrapper exists yet or the wrapper's base is this same
        // activity; re-attaching to a different activity fails it.
        if (wrapper != null) {
            if (f_2.d(wrapper) != activity) {
                b = false;
            }
        }
        d_2.c(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Injection runs after the wrapper exists, so injected code can rely on getContext
        // returning the wrapper.
        this.injectOnce();
    }

    @Override
    public void onAttach(final Context context) {
    	super.onAttach(context);
        // Unlike the Activity overload, this path does not check for re-attachment with a
        // different context.
        this.ensureContextWrapper();
        this.injectOnce();
    }
}
