package app.qna;

import K5.f_2;

import M5.d_2;
import M5.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.sheet.BaseViewBindingDialogFragment;

import functions.q_2;

public abstract class BaseInjectFragment extends BaseViewBindingDialogFragment implements M5.c_2 {
    private ContextWrapper componentContext;
    private boolean contextChecked;
    private volatile f_2 componentManager2;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseInjectFragment(q_2 inflater) {
        super(inflater);
    }

    /**
     * Builds the wrapper only once; later calls keep the first context even if super.B() changes.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.B(), this);
            this.contextChecked = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Returns null only while the fragment has no host context and the check has not yet
        // passed; otherwise it always returns the wrapped context.
        if (super.B() == null && !this.contextChecked) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {
        LayoutInflater root = super.L0(savedInstanceState);
        return root.cloneInContext(f_2.c(root,this));
    }

    /**
     * Double-checked locking; the volatile field makes the created manager visible to other
     * threads once it is assigned.
     */
    public final f_2 getComponentManager() {
        if(this.componentManager2 == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if(this.componentManager2 == null) {
                    this.componentManager2 = this.createComponentManager();
                }
            }
        }

        return this.componentManager2;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * The flag is set before inject4 runs, so attach paths called more than once inject a single
     * time. This cast fails unless this instance is a QnaDialogFragment.
     */
    protected void injectIfNeeded() {
        if(!this.injected) {
            this.injected = true;
            ((Injector) this.f()).inject4((QnaDialogFragment) e_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return this.getComponentManager().f();
    }

    @Override
    public k0_2.c_2 k() {
        return J5.a_2.b(this, super.k());
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        ContextWrapper activityContext = this.componentContext;
        // A second attach with a different activity fails this check, since the cached wrapper
        // would still point at the first one.
        d_2.c(activityContext == null || f_2.d(activityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
