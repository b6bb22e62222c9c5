package sjw.core.monkeysphone.ui.screen.detailcable;

import components.ComponentHandle;
import components.ComponentManager;

import viewmodels.HiltViewModelFactory;

import generated.ComponentApplication;
import generated.ComponentCaster;
import generated.GeneratedComponentHolder;

import app.talretro.CableDetailCallback;

import contextaware.ContextReadyListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.k0_2;

import app.core.monkeysphone.BaseActivity;

/**
 * Base for the cable detail screen that creates its component lazily and injects the activity once
 * its context is ready.
 */
abstract class CableDetailBaseActivity extends BaseActivity implements GeneratedComponentHolder {
    private volatile ComponentManager componentHolder;
    private final Object lock = new Object();
    private ComponentHandle lifecycleHandle;
    private boolean injected = false;

    CableDetailBaseActivity() {
        // Registered from the constructor so the listener is in place before the context becomes
        // available.
        registerInjection();
    }

    // Injection runs once the context becomes available
    private void registerInjection() {
        X(new ContextReadyListener() {
            @Override
            public void onContextReady(Context context) {
                inject();
            }
        });
    }

    /**
     * Only an application that is a ComponentApplication gets a lifecycle handle; otherwise
     * onDestroy has nothing to release.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof ComponentApplication) {
            this.lifecycleHandle = componentManager().handle();
            ComponentHandle handle = this.lifecycleHandle;
            if (handle.isReady()) {
                handle.attach(l());
            }
        }
    }

    // Lazily created with double-checked locking
    public final ComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    // The volatile field plus the second null check under the lock ensure only one
                    // ComponentManager is ever created.
                    this.componentHolder = createIMPL();
                }
            }
        }
        return this.componentHolder;
    }

    protected ComponentManager createIMPL() {
        return new ComponentManager(this);
    }

    protected void inject() {
        // The flag makes repeated context-ready callbacks inject only once.
        if (!this.injected) {
            this.injected = true;
            CableDetailCallback callback = (CableDetailCallback) generatedComponent();
            CableDetailActivity activity = (CableDetailActivity) ComponentCaster.cast(this);
            callback.applyTo(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public k0_2.c_2 k() {
        // Wraps the default factory so view models come from the generated component.
        return HiltViewModelFactory.create(this, super.k());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is null when injectIfNeeded skipped it, hence the check.
        ComponentHandle componentHandle = this.lifecycleHandle;
        if (componentHandle != null) {
            componentHandle.release();
        }
    }
}
