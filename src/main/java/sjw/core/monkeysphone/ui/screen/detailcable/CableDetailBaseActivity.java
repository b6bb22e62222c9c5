/*
 * Base activity for the cable detail screen that lazily builds a single ActivityComponentManager
 * and injects the concrete CableDetailActivity through it. The constructor registers a
 * context-available listener, so inject runs before onCreate; inject reads the generated component
 * as a CableDetailCallback and applies it to this activity. onCreate then fetches the
 * SavedStateHandleHolder and seeds it with the default view-model creation extras, and onDestroy
 * clears it. Injection and the view-model factory both go through componentManager(), so they
 * share the same component.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.talretro.CableDetailCallback;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.monkeysphone.BaseActivity;

abstract class CableDetailBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager under
     * the double-checked locking.
     */
    private volatile ActivityComponentManager componentHolder;
    private final Object lock = new Object();
    private SavedStateHandleHolder lifecycleHandle;
    /**
     * Guards inject so that applyTo runs only on the first call, and repeated context
     * notifications do nothing.
     */
    private boolean injected = false;

    CableDetailBaseActivity() {
        registerInjection();
    }

    // Injection runs once the context becomes available
    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // Runs only when the application is a GeneratedComponentManager; otherwise
            // lifecycleHandle stays null and onDestroy skips clearing it.
            this.lifecycleHandle = componentManager().getSavedStateHandleHolder();
            SavedStateHandleHolder handle = this.lifecycleHandle;
            // When the holder is invalid, it is given the activity's default creation extras.
            if (handle.isInvalid()) {
                handle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily created with double-checked locking
    public final ActivityComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createIMPL();
                }
            }
        }
        return this.componentHolder;
    }

    /**
     * Overridable factory; componentManager calls it at most once, while holding the lock.
     */
    protected ActivityComponentManager createIMPL() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            CableDetailCallback callback = (CableDetailCallback) generatedComponent();
            // The cast is unchecked and assumes that every instance of this abstract class is a
            // CableDetailActivity.
            CableDetailActivity activity = UnsafeCasts.<CableDetailActivity>unsafeCast(this);
            callback.applyTo(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory, so view models come from the component-backed
        // factory for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null when injectIfNeeded skipped the holder lookup.
        SavedStateHandleHolder componentHandle = this.lifecycleHandle;
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }
}
