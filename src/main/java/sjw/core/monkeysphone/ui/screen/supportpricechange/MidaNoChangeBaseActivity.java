/*
 * Wires dependency injection into MidaNoChangeActivity. The constructor registers a
 * context-available listener whose callback calls inject(), and inject() asks a lazily built
 * ActivityComponentManager for the activity component and has it inject the concrete activity.
 * onCreate then gives the component's SavedStateHandleHolder the default view-model creation
 * extras when that holder is invalid, and onDestroy clears it. getDefaultViewModelProviderFactory
 * wraps the superclass factory with Hilt's activity factory, so view models are created from the
 * same component.
 */
package sjw.core.monkeysphone.ui.screen.supportpricechange;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.PaymentExpireActivity;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import app.pricechange2.MidaNoChangeInjector;

/**
 * Injection base for MidaNoChangeActivity: the component manager is created lazily
 * and the activity is injected once its context becomes available.
 */
public abstract class MidaNoChangeBaseActivity<T extends ViewBinding> extends PaymentExpireActivity<T> implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    /**
     * Lock for the double-checked creation in componentManager(); the volatile field lets the
     * unlocked first read see only a fully built manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run even if the context-available callback or a subclass calls
     * inject() again.
     */
    private boolean injected = false;

    MidaNoChangeBaseActivity(Function3 bindingInflater) {
        super(bindingInflater);
        init();
    }

    private void init() {
        // The listener fires while ComponentActivity's onCreate runs, so injected fields are ready
        // once a subclass's code after super.onCreate executes.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MidaNoChangeBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched and stored only when the application is a
        // GeneratedComponentManager, and the extras are set only if that holder reports itself
        // invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Casting generatedComponent() to MidaNoChangeInjector throws if the component does not
        // implement it; unsafeCast hands this over as the concrete MidaNoChangeActivity.
        if (!injected) {
            injected = true;
            ((MidaNoChangeInjector) generatedComponent())
                    .injectMidaNoChangeActivity(UnsafeCasts.<MidaNoChangeActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers runs where initSavedStateHandleHolder never stored a holder, for
        // example when the application is not a GeneratedComponentManager.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
