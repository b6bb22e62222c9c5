/*
 * Base activity for the mobile detail screen that fills MobileDetailActivity's dependencies
 * through Dagger Hilt. The constructor registers a context-available listener, so inject runs once
 * when the activity's context becomes available, taking the component from a lazily built
 * ActivityComponentManager and passing the activity to DetailAction.apply. After super.onCreate
 * the component's SavedStateHandleHolder is fetched, and onDestroy clears it. The default
 * ViewModel factory is wrapped so ViewModels come from the same component.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.notice.DetailAction;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.core.monkeysphone.BaseActivity;

abstract class MobileDetailBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder componentHolder;
    /**
     * Volatile, so a manager created under componentLock by one thread is fully visible to another
     * thread reading it outside the lock.
     */
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so a second call of inject does nothing.
     */
    private boolean injected = false;

    /**
     * The listener has to be in place before the context becomes available, which is why it is
     * registered in the constructor rather than in onCreate.
     */
    MobileDetailBaseActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Only an application implementing GeneratedComponentManager gets a holder; when none is set, onDestroy skips
     * releasing it.
     */
    private void initComponentHolder() {
        // initialize component holder
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, giving it the
            // default ViewModel creation extras.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent() is cast to DetailAction, and this activity is passed to it as a
            // MobileDetailActivity.
            DetailAction detailAction = (DetailAction) generatedComponent();
            detailAction.apply((MobileDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when the component manager is already available.
        initComponentHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
