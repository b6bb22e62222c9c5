package app.recorder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.sheet.BaseViewBindingDialogFragment;
import functions.q_2;

/**
 * Builds its context wrapper and component manager lazily and injects itself once, whichever of y0
 * or z0 runs first.
 */
public abstract class InjectableFragment extends BaseViewBindingDialogFragment implements M5.c_2 {

    private final Object componentLock;
    private boolean injected;
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager.
     */
    private volatile K5.f_2 componentManager;

    InjectableFragment(q_2 ternaryFunction) {
        super(ternaryFunction);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Runs at most once while the wrapper exists; contextReady is computed from the same super.B()
     * at that moment.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = K5.f_2.b(super.B(), this);
            contextReady = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Returns null only when there is no base context and none was ready before; otherwise it
        // creates the wrapper on demand.
        if ((super.B() == null) && contextReady == false) return null;
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater L0(Bundle bundle) {
        LayoutInflater inflater = super.L0(bundle);
        return inflater.cloneInContext(K5.f_2.c(inflater, this));
    }

    public final K5.f_2 getComponentManager() {
        // Double-checked locking: only the first caller creates the manager, later calls skip the
        // lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected K5.f_2 createComponentManager() {
        return new K5.f_2(this);
    }

    // Injects this fragment the first time it is attached.
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the result is not a RecorderDialogFragment.
            RecorderDialogFragment fragment = (RecorderDialogFragment) M5.e_2.a(this);
            ((Injector) f()).inject(fragment);
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public k0_2.c_2 k() {
        return J5.a_2.b(this, super.k());
    }

    @Override
    public void y0(Activity activity) {
        super.y0( activity);
        ContextWrapper contextWrapper = componentContext;
        String errorMessage = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // The condition holds on the first call, while componentContext is still null.
        M5.d_2.c((contextWrapper == null || K5.f_2.d(contextWrapper) == activity), errorMessage);
        ensureContext();
        // Both y0 and z0 call this, but the injected flag limits injection to the first.
        injectOnce();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        ensureContext();
        injectOnce();
    }
}
