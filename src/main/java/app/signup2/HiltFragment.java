package app.signup2;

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

import app.sheet.BaseViewBindingDialogFragment;

import functions.q_2;

/**
 * Dialog fragment base that wraps its context, lazily builds a single component manager and
 * injects once on attach.
 */
public abstract class HiltFragment extends BaseViewBindingDialogFragment implements c_2 {
    private ContextWrapper attachedContext;
    private final Object componentLock = new Object();
    private volatile f_2 componentManager;
    private boolean hasFallbackContext;
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    HiltFragment(q_2 ternaryFunction) {
        super(ternaryFunction);
    }

    private void ensureContext() {
        if (this.attachedContext == null) {
            // The wrapped context and the fallback flag are computed once, on first use, and then
            // reused for the life of the fragment.
            this.attachedContext = f_2.b(super.getContext(), this);
            this.hasFallbackContext = G5.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while no base context exists and no fallback was recorded. After the
        // first attach the wrapper is returned even once the base context is gone.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        ensureContext();
        return this.attachedContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context from the component manager, so views inflated by
        // this fragment see that context rather than the raw one.
        return baseInflater.cloneInContext(f_2.c(baseInflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. The field is volatile so a second thread cannot see a half-built
        // manager, and the lock makes sure only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectOnce() {
        // The flag is set before injecting so that a second onAttach call, through either
        // overload, does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) f()).inject((ObvaviaPreviewFragment) e_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by J5.a_2.b rather than returned as is.
        return J5.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity than the one its context
        // was wrapped around.
        d_2.c(this.attachedContext == null || f_2.d(this.attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before injecting, because injection may need it.
        ensureContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }
}
