/*
 * Gives the dialog fragment a wrapped context and a one-time injection step. The first attach
 * call, y0 or z0, builds componentContext from the base context and then runs inject, which casts
 * the object from the lazily created component manager to ValvoriaSettingDialogInjector and passes
 * it this fragment. B and L0 then hand the wrapped context to callers and to inflated views.
 */
package app.ui.danmalsetting;

import app.sheet.BaseComposeDialogFragment;

import M5.c_2;
import M5.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

public abstract class HiltValvoriaSettingDialogFragment extends BaseComposeDialogFragment implements c_2 {

    /**
     * Volatile so that a manager assigned under componentLock is seen fully built by threads that
     * read it without taking the lock.
     */
    private volatile K5.f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean disableGetContext;
    private boolean injected = false;
    private ContextWrapper componentContext;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = K5.f_2.b(super.B(), this);
            this.disableGetContext = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // disableGetContext is only set inside initializeComponentContext, so when it is true the
        // wrapper already exists and is returned even if super.B() is now null; when it is false,
        // a null super.B() yields null.
        if (super.B() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    // Lazily creates the component manager with double-checked locking.
    public final K5.f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected K5.f_2 createComponentManager() {
        return new K5.f_2(this);
    }

    protected void inject() {
        // y0 and z0 both call this, and the flag stops a second injection on the same instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ValvoriaSettingDialogInjector) f()).inject((ValvoriaSettingDialogFragment) M5.e_2.a(this));
    }

    @Override
    public LayoutInflater L0(Bundle bundle) {
        LayoutInflater inflater = super.L0(bundle);
        return inflater.cloneInContext(K5.f_2.c(inflater, this));
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    @Override
    public k0_2.c_2 k() {
        return J5.a_2.b(this, super.k());
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when K5.f_2.d of
        // the existing wrapper is this same activity.
        d_2.c(contextWrapper == null || K5.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        initializeComponentContext();
        inject();
    }
}
