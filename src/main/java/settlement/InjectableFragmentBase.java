/*
 * Adds Hilt injection to a view-binding dialog fragment. A lazily built FragmentComponentManager
 * yields the generated component. Both onAttach overloads create a wrapped context and then inject
 * once, and getContext and onGetLayoutInflater hand out that wrapped context. The sizing hooks
 * applyDialogStyle and getWidthRatio are routed through dialogWidth and dialogHeight, so a
 * subclass can override either pair.
 */
package settlement;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;
import kotlin.jvm.functions.Function3;

/* Base for a dialog fragment whose dependencies are injected once it is attached. */
public abstract class InjectableFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseViewBindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Built by ensureContextWrapper the first time it is needed and reused after that.
     */
    private ContextWrapper contextWrapper;
    /**
     * Guards inject so the component is asked to inject this fragment at most once.
     */
    private boolean injected = false;
    /**
     * Read from Hilt's get-context fix flag when the wrapper is built; it stays false until then.
     */
    private boolean injectionFlag;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory, which wraps it for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    InjectableFragmentBase(Function3 bindingInflater) {
        super(bindingInflater);
    }

    /** The window's width (the base takes it from applyDialogStyle); the base's default unless a screen overrides it. */
    protected int dialogWidth() {
        return super.applyDialogStyle();
    }

    /** The window's height (the base takes it from getWidthRatio). */
    protected int dialogHeight() {
        return super.getWidthRatio();
    }

    @Override
    protected int applyDialogStyle() {
        return dialogWidth();
    }

    @Override
    protected int getWidthRatio() {
        return dialogHeight();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Only runs while no wrapper exists, so later calls keep the same wrapper and flag.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectionFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the flag is set; in that case the wrapper
        // built earlier is returned.
        if (super.getContext() == null && !this.injectionFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt context wrapper for this fragment, so views it inflates
        // see that wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }


    @Override

    public final FragmentComponentManager componentManager() {

       return getComponentManager();

    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach skips injection; the
            // component is reached as SettlementCallback and given this fragment as
            // SettlementGuideChoiceFragment.
            this.injected = true;
            ((SettlementCallback) generatedComponent()).onFragment((SettlementGuideChoiceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Any existing wrapper must come from this same activity; otherwise the state check fails
        // with the given message.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper first and then injects; the injected flag turns any repeat call from
        // the other onAttach overload into a no-op.
        ensureContextWrapper();
        inject();
    }
}
