package commission;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

/**
 * Hilt-style base dialog fragment wrapping its context and injecting once on attach.
 */
public abstract class HiltFragment extends BaseViewBindingDialogFragment implements c_2 {
    private ContextWrapper contextWrapper;

    private boolean hasHiltContext;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper once from the first base context; later calls reuse it.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.B(), this);
            hasHiltContext = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Returns null before attach unless a Hilt context was already seen.
        if (super.B() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.L0(savedInstanceState);
        // Inflater is cloned against the wrapped context so inflated views see the component
        // context.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked locking; volatile field makes the published manager visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Inject the Fragment when the Fragment is attached to the parent Activity.
     */
    protected void inject() {
        // Guard keeps injection to one run though both attach callbacks call it.
        if (!injected) {
            injected = true;
            ((EnrollmentEventHandler) f()).handleEvent((ZaltaNixFragment) e_2.a(this));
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
        super.y0(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if re-attached to a different activity than the wrapper was built for.
        d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        ensureContextWrapper();
        inject();
    }

    HiltFragment(d6.q_2 bindingFactory) {
        super(bindingFactory);
    }
}
