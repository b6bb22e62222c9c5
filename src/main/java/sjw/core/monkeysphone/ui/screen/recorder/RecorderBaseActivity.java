package sjw.core.monkeysphone.ui.screen.recorder;

import K5.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import recorderdi.RecorderMenuContainerActivity_GeneratedInjector;

/**
 * Base for RecorderMenuContainerActivity. It injects that activity once, through the generated
 * injector, when the context-available listener fires.
 */
public abstract class RecorderBaseActivity extends AppCompatActivity implements M5.c_2 {
    private g_2 componentHandle;
    private volatile K5.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the first context callback.
     */
    RecorderBaseActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        X(new d.b_2() {
            @Override
            public void a(Context context) {
                RecorderBaseActivity.this.inject();
            }
        });
    }

    /**
     * The injected flag makes repeat calls do nothing. The cast only holds when this instance is a
     * RecorderMenuContainerActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RecorderMenuContainerActivity_GeneratedInjector) f()).injectRecorderMenuContainerActivity(
                    (RecorderMenuContainerActivity) M5.e_2.a(this));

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
