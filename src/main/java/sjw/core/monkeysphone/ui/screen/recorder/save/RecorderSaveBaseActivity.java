/*
 * Hilt base for RecorderSaveActivity, generic over its view binding. The binding inflater goes to
 * BaseBindingActivity, and the constructor then registers a context listener that injects fields
 * once. One component manager, created lazily under a lock, serves componentManager,
 * getComponentManager and generatedComponent. onCreate binds the SavedStateHandleHolder to this
 * activity's ViewModel creation extras and onDestroy clears them, and the default ViewModel
 * factory is wrapped so Hilt ViewModels resolve.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingActivity;

import kotlin.jvm.functions.Function3;

import recordersavedi.RecorderSaveActivity_GeneratedInjector;

/**
 * Subclasses must be RecorderSaveActivity; the cast in inject is unchecked.
 */
public abstract class RecorderSaveBaseActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private SavedStateHandleHolder componentHandle;
    /**
     * Volatile backs the lock-free first read in getComponentManager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures the injector runs only once per instance.
     */
    private boolean injected = false;

    RecorderSaveBaseActivity(Function3 bindingInflater) {
        // The binding inflater must go to the superclass before anything else; the listener
        // registered next fires later, during onCreate.
        super(bindingInflater);
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RecorderSaveBaseActivity.this.inject();
            }
        });
    }

    /**
     * The first call to generatedComponent here lazily creates the component manager.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RecorderSaveActivity_GeneratedInjector) generatedComponent()).injectRecorderSaveActivity(
                    (RecorderSaveActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));

        }
    }

    /**
     * This only runs when the application is a GeneratedComponentManager. Otherwise componentHandle stays null and
     * onDestroy skips it.
     */
    private void initComponentHandle() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentHandle = getComponentManager().getSavedStateHandleHolder();
            // Fresh extras are applied only when the holder reports itself invalid.
            if (componentHandle.isInvalid()) {
                componentHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null, and the repeated check
            // inside stops a second instance from being built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory, called at most once per activity.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory: Hilt builds its annotated ViewModels, and the wrapped default
        // factory builds the others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so injection has finished before the holder is touched.
        initComponentHandle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager in onCreate.
        if (componentHandle != null) {
            // Undoes the setExtras from onCreate when the activity is destroyed.
            componentHandle.clear();
        }
    }


}
