package app.pagecache.flow;

import K5.FragmentComponentManager;

import M5.Preconditions;
import M5.UnsafeCasts;
import M5.c_2;

import G5.FragmentGetContextFix;

import J5.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;

import functions.q_2;

/**
 * Base class that gives the dialog a wrapped context and runs member injection once it is
 * attached.
 */
public abstract class GeneratedHiltFragment extends BaseViewBindingDialogFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * The field is volatile so that the unlocked read in getComponentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    GeneratedHiltFragment(q_2 inflate) {
        super(inflate);
        componentManagerLock = new Object();
        injected = false;
    }

    private void injectContextIfNeeded() {
        // The wrapper is built only once. Later calls reuse it even if the base context changes.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.B(), this);
            this.disableGetContext = FragmentGetContextFix.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Before attach this returns null, unless the flag recorded when the wrapper was built
        // says otherwise.
        if (super.B() == null && !disableGetContext) {
            return null;
        } else {
            injectContextIfNeeded();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater L0(Bundle bundle) {
        LayoutInflater layoutInflater = super.L0(bundle);
        // The inflater is cloned so that views inflated by this dialog see the component's context
        // instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.c(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the locked second check stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both attach callbacks can run, and the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            ((SangyongguFragmentInjector) f()).inject((SangyongguDialog) UnsafeCasts.a(this));
        }
    }

    @Override
    public final Object f() {
        return this.getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper keeps the first activity, so attaching to a different activity fails here.
        Preconditions.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        injectContextIfNeeded();
        inject();
    }
}
