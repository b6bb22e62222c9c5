/*
 * Base for the find-email/password screen: it supplies the view binding through
 * BaseBindingActivity and fills FindEmailPasswordActivity's dependencies through Dagger Hilt. A
 * context-available listener registered in the constructor runs inject once, casting the component
 * to ActivityInjector and passing the activity to injectFindEmailPasswordActivity. The component
 * manager is created lazily under a lock and shared by componentManager and getComponentManager.
 * onCreate fetches the SavedStateHandleHolder after super.onCreate, and onDestroy clears it when
 * one was set.
 */
package sjw.core.monkeysphone.ui.screen.find;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.registration.ActivityInjector;
import app.ui.base.BaseBindingActivity;
import kotlin.jvm.functions.Function3;

public abstract class FindBaseActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private SavedStateHandleHolder componentHolder;
    /**
     * Volatile, so a manager created under componentLock is fully visible to threads that read it
     * without the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so a repeated inject call does nothing.
     */
    private boolean injected = false;

    /**
     * bindingFactory is passed unchanged to BaseBindingActivity; the listener is registered here
     * so it exists before the context becomes available.
     */
    FindBaseActivity(Function3 bindingFactory) {
        super(bindingFactory);
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Only an application implementing GeneratedComponentManager gets a holder; onDestroy releases it only when set.
     */
    private void initComponentHolder() {
        // initialize component holder
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // Creation extras are given to the holder only while it reports itself invalid.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Both accessors return the same lazily created manager.
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null check under the lock keeps concurrent first
        // calls from creating two managers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();

            // The explicit cast throws ClassCastException if this instance is not a
            // FindEmailPasswordActivity.
            injector.injectFindEmailPasswordActivity((FindEmailPasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, passing it in as the delegate, so ViewModels are created
        // through this activity's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when the component manager is already available.
        initComponentHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, since initComponentHolder
        // then sets nothing.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
