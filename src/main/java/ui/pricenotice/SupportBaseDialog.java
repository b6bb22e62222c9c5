package ui.pricenotice;

import componentsupport.ComponentCaster;
import componentsupport.GeneratedComponentHolder;
import componentsupport.Preconditions;
import contexts.ActivityStarter;
import functions.TernaryFunction;
import managers.ComponentManager2;
import app.sheet.BaseViewBindingDialogFragment;
import viewmodels.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dialog base that builds its component manager lazily and injects the concrete dialog on first
 * attach. Subclasses get a wrapped context and inflater.
 */
public abstract class SupportBaseDialog extends BaseViewBindingDialogFragment implements GeneratedComponentHolder {
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private volatile ComponentManager2 componentManager;
    private boolean contextChecked;
    private boolean injected = false;

    SupportBaseDialog(TernaryFunction bindingInflater) {
        super(bindingInflater);
    }

    private void setupContext() {
        // The wrapper is built once. Later calls keep the first wrapper even if the host context
        // has changed since.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager2.createContextWrapper(super.getContext(), this);
            contextChecked = ActivityStarter.checkContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while there is no host context and no context check has been
        // recorded. Otherwise the wrapper is built on demand.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            setupContext();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over the wrapped context so views inflated by the dialog resolve
        // through it.
        return layoutInflater.cloneInContext(ComponentManager2.createInflaterContext(layoutInflater, this));
    }

    public final ComponentManager2 getComponentManager() {
        // Double-checked locking. The volatile field makes a manager published by one thread
        // visible to others without taking the lock on every read.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }

    protected void injectOnce() {
        // The flag is set before injecting, so both onAttach overloads running on one attach
        // inject only once.
        if (!injected) {
            injected = true;
            ((Injector) generatedComponent()).inject((MidaNoNotificationDialog) ComponentCaster.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here. The wrapper from the first attach
        // would otherwise be reused against the wrong activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupContext();
        injectOnce();
    }
}
