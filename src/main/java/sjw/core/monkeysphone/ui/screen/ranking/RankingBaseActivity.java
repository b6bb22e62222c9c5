/*
 * Hilt base for the ranking activity: it gets field injection and a Hilt-aware ViewModel factory
 * without extending a Hilt class itself. The constructor registers a context listener that injects
 * once. The activity component manager is created lazily and only once, under a lock, and every
 * component lookup goes through it. onCreate binds the shared SavedStateHandleHolder to this
 * activity's ViewModel creation extras, and onDestroy clears it.
 */
package sjw.core.monkeysphone.ui.screen.ranking;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import rankingdi.RankingActivity_GeneratedInjector;

/**
 * Subclasses must actually be RankingActivity, because inject casts this to that type without
 * checking.
 */
public abstract class RankingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder componentHandle;
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so it runs at most once per instance, even if the context-available callback
     * fires again.
     */
    private boolean injected = false;

    RankingBaseActivity() {
        registerInjectionListener();
    }

    /**
     * AndroidX fires context-available listeners at the start of ComponentActivity.onCreate, so
     * the activity's fields are filled before any subclass code that follows super.onCreate.
     */
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RankingBaseActivity.this.inject();
            }
        });
    }

    /**
     * Asking for generatedComponent here is what builds the manager on first use.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RankingActivity_GeneratedInjector) generatedComponent()).injectRankingActivity(
                    UnsafeCasts.<RankingActivity>unsafeCast(this));

        }
    }

    /**
     * This only runs when the application is a GeneratedComponentManager. Otherwise componentHandle stays null and
     * onDestroy skips releasing it.
     */
    private void initComponentHandle() {
        // If this check is left out, componentManager() is reached on an application that holds no
        // component.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHandle = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's extras; a holder that is still valid
            // is kept as it is.
            if (componentHandle.isInvalid()) {
                componentHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the common path is one volatile read, and only the first callers
     * take the lock. The inner null check stops two threads that both saw null from creating two
     * managers.
     */
    public final ActivityComponentManager componentManager() {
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
     * Called at most once per instance, by componentManager(); a subclass may override it to
     * supply a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the Hilt-annotated ViewModels, and every other ViewModel goes to
        // the activity's normal factory, which is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection has already happened by the time the holder is
        // set up.
        initComponentHandle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager in onCreate.
        if (componentHandle != null) {
            // Pairs with setExtras in onCreate, so the holder does not keep extras from an
            // activity that has been destroyed.
            componentHandle.clear();
        }
    }


}
