/*
 * Base view-binding dialog fragment that plugs itself into Hilt dependency injection. On attach it
 * wraps the host context in a component context, then injects itself once through the generated
 * component, which it reaches through a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out that wrapped context so that views and lookups resolve against this
 * fragment's component. getDefaultViewModelProviderFactory lets Hilt supply view models. The
 * injected flag and the null check on the wrapper keep repeated onAttach calls from redoing work.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept afterwards. onAttach(Activity) compares its activity
     * with the one passed in.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once from the host context. When it is set, getContext keeps returning the wrapper even
     * after super.getContext() turns null.
     */
    private boolean disableGetContext;
    /**
     * Guards only the lazy creation in getComponentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Set before the injector call, so inject() does its work once per instance.
     */
    private boolean injected = false;

    InjectableFragment(Function3 layoutRestoredView) {
        super(layoutRestoredView);
    }

    /**
     * Idempotent: both fields are set only the first time, so a later attach reuses the first
     * wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context (before attach, or after detach when the fix is not disabled) it
        // returns null rather than a stale wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component wrapper lets inflated views resolve their context
        // to this fragment's component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Uses double-checked locking. The volatile field gives a lock-free path once it is set, and
     * the lock makes createComponentManager run once even if two threads race.
     */
    public final FragmentComponentManager getComponentManager() {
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
     * Overridable hook for supplying another manager. It is reached only through
     * getComponentManager, so it runs at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The generated component is cast to ViewInjector and this fragment to
     * StandardNoticeScheduleFragment. A subclass of any other type fails that cast.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ViewInjector) generatedComponent()).injectStandardNoticeScheduleFragment((StandardNoticeScheduleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Each call goes through getComponentManager, so the first call also builds the manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's fragment factory. The framework uses the result
        // for view models requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to a different activity fails this check, because its kept
        // wrapper still resolves to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
