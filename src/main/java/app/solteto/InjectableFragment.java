package app.solteto;

import app.injection.ComponentCaster;
import app.injection.GeneratedComponentHolder;
import app.injection.Preconditions;
import app.injection.activity.ActivityStarter;
import app.injection.manager.ComponentManager2;
import app.injection.viewmodel.HiltViewModelFactory;
import app.sheet.BaseViewBindingDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import functions.TernaryFunction;

/**
 * Dialog fragment that builds its component manager lazily and injects its own dependencies on the
 * first attach.
 */
public abstract class InjectableFragment extends BaseViewBindingDialogFragment implements GeneratedComponentHolder {
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
     */
    private volatile ComponentManager2 componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private boolean injected = false;

    InjectableFragment(TernaryFunction viewBindingFactory) {
        super(viewBindingFactory);
    }

    private void createContextWrapper() {
        // The wrapper is created only once. Later attaches keep the first one, which is why
        // onAttach(Activity) checks that the activity matches.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager2.wrapContext(super.getContext(), this);
            disableGetContext = ActivityStarter.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context this returns null, unless disableGetContext was set. In that case
        // the wrapper from an earlier attach is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, so the parent's inflater keeps its own
        // context.
        return inflater.cloneInContext(ComponentManager2.wrapInflaterContext(inflater, this));
    }

    public final ComponentManager2 getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: only the first caller to arrive builds the manager, and
            // later callers reuse it.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager ({@link ComponentManager2}) for use in
     * {@link #getComponentManager()}.
     */
    protected ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }

    /**
     * Injects this fragment's dependencies the first time it is attached.
     */
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so both onAttach overloads inject once. If inject
            // throws, the flag stays set and injection is never retried.
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            fragmentInjector.inject(ComponentCaster.cast(this));
        }
    }

    /**
     * Returns the generated component used by Hilt.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Makes sure the fragment is not attached again to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // This runs before createContextWrapper because a wrapper left over from an earlier attach
        // reveals the previous activity.
        Preconditions.checkState(
                wrappedContext == null || ComponentManager2.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        injectOnce();
    }
}
