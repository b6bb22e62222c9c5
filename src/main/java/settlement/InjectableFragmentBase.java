package settlement;

import K5.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;
import kotlin.jvm.functions.Function3;

/* Base for a dialog fragment whose dependencies are injected once it is attached. */
public abstract class InjectableFragmentBase extends BaseViewBindingDialogFragment implements M5.c_2 {
    private final Object componentLock = new Object();
    /**
     * Volatile together with the lock in getComponentManager gives double-checked lazy creation,
     * so only one manager is built across threads.
     */
    private volatile f_2 componentManager;
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private boolean injectionFlag;

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return J5.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    InjectableFragmentBase(Function3 bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Created once and reused; later attaches are checked against it instead of replacing it.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
            this.injectionFlag = G5.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before attach when injectionFlag is unset; otherwise the wrapped
        // context is returned.
        if (super.getContext() == null && !this.injectionFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so inflated views see the wrapped context.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    public final f_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The injected flag makes this idempotent across both onAttach overloads and repeated
     * attaches.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SettlementCallback) f()).inject((SettlementGuideChoiceFragment) M5.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Fails if re-attached to a different activity than the first wrapper was built from.
        M5.d_2.c(currentWrapper == null || f_2.d(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
