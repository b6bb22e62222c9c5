package sjw.core.monkeysphone.ui.screen.recorder.save;

import K5.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingActivity;

import functions.q_2;

import recordersavedi.RecorderSaveActivity_GeneratedInjector;

/**
 * Base for RecorderSaveActivity. It passes the binding inflater up and injects the activity once,
 * when the context-available listener fires.
 */
public abstract class RecorderSaveBaseActivity extends BaseBindingActivity implements M5.c_2 {
    private g_2 componentHandle;
    private volatile K5.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The inflater goes to BaseBindingActivity first. The listener is then registered before any
     * context callback can arrive.
     */
    RecorderSaveBaseActivity(q_2 bindingInflater) {
        super(bindingInflater);
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        X(new d.b_2() {
            @Override
            public void a(Context context) {
                RecorderSaveBaseActivity.this.inject();
            }
        });
    }

    /**
     * The injected flag makes repeat calls do nothing. The cast only holds when this instance is a
     * RecorderSaveActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RecorderSaveActivity_GeneratedInjector) f()).injectRecorderSaveActivity(
                    (RecorderSaveActivity) M5.e_2.a(this));

        }
    }

    /**
     * This only runs when the application is an M5.b_2. Otherwise componentHandle stays null and
     * onDestroy skips it.
     */
    private void initComponentHandle() {
        if (getApplication() instanceof M5.b_2) {
            componentHandle = getComponentManager().b();
            if (componentHandle.b()) {
                componentHandle.c(l());
            }
        }
    }

    /**
     * Double-checked lazy creation. The volatile field makes the manager safely visible to threads
     * that skip the lock, and only one is created.
     */
    public final K5.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected K5.a_2 createComponentManager() {
        return new K5.a_2(this);
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return J5.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentHandle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application was not an M5.b_2 in onCreate.
        if (componentHandle != null) {
            componentHandle.a();
        }
    }


}
