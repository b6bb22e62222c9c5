/*
 * Base fragment that wires Hilt into a view-binding fragment and maps the base class's setup hooks
 * onto three overridable methods. Attaching builds a wrapped context and then performs a one-time
 * injection through the generated component, which is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, and the default
 * ViewModel factory is wrapped by Hilt's fragment factory. Subclasses override initView,
 * initClickListener and observeData instead of the base hooks.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.sheet.BaseViewBindingFragment;
import app.util2.ProgressDialog;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ComponentFragment<T extends ViewBinding> extends BaseViewBindingFragment<T> implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;
    /**
     * Despite its name, holds whether the getContext fix is disabled for the host context.
     * getContext reads it to decide whether to keep returning the wrapper when the base context is
     * null.
     */
    private boolean componentInitialized;

    private final Object componentLock = new Object();

    /**
     * Guards inject so that the two onAttach paths together inject only once.
     */
    private boolean injected = false;

    /**
     * Package-private, so concrete subclasses must live in app.support; bindingInflater is passed
     * unchanged to the base class.
     */
    ComponentFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    private void initComponentContext() {

        // Built only on the first call, and later calls keep that first wrapper;
        // onAttach(Activity) checks that it still belongs to the current host.
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null, so null is returned unless the fix-disabled
        // flag was set, in which case the wrapper is returned.
        if (super.getContext() == null && !componentInitialized) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment
        // resolve their Hilt components through that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }



    /**
     * Overridable factory for the manager; getComponentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the concrete fragment's dependencies only once.
    protected void inject() {
        if(injected) {
            return;
        }  else {
            injected = true;

            // Assumes the concrete subclass is MidaNoDetailFragment; any other subclass
            // fails here.
            MidaNoDetailFragment fragment = (MidaNoDetailFragment) UnsafeCasts.unsafeCast(this);
            ((ComponentInjector) this.generatedComponent()).inject(fragment);

        }
    }


    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        // Wraps the default factory with Hilt's fragment factory so that view models requested
        // through it can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;


        // The wrapper was made for the first host, so attaching to a different activity fails here
        // instead of keeping a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");

        initComponentContext();

        inject();
    }


    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may itself reach onAttach(Activity); the injected flag makes the
        // second inject call return early.
        super.onAttach(context);
        initComponentContext();
        inject();
    }


    /**
     * The screen's hooks, run by BaseViewBindingFragment.onViewCreated in its order: views, then
     * click listeners, then the observers of the view model.
     */
    @Override
    public void initViews() {
        // Unlike the other two hooks, this one does not call super first.
        initView();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        initClickListener();
    }

    @Override
    public void initEventHandlers() {
        super.initEventHandlers();
        observeData();
    }

    /**
     * Empty defaults so that subclasses override only the steps they need.
     */
    protected void initView() {
    }

    protected void initClickListener() {
    }

    protected void observeData() {
    }

    /** The progress dialog shown while a request runs (the base's lazily made one). */
    protected final ProgressDialog getLoadingDialog() {
        return getHelper();
    }
}
