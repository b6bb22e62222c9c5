package sjw.core.monkeysphone.ui.screen.find;

import K5.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.k0_2;

import app.registration.ActivityInjector;
import app.ui.base.BaseBindingActivity;
import functions.q_2;

/**
 * Base for the find screen; it builds the component manager on first use and injects the activity
 * once.
 */
public abstract class FindBaseActivity extends BaseBindingActivity implements M5.c_2 {
    private g_2 componentHolder;
    private volatile K5.a_2 component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The listener is registered right after super so injection is ready before any callback.
     */
    FindBaseActivity(q_2 bindingFactory) {
        super(bindingFactory);
        registerInjectListener();
    }

    private void registerInjectListener() {
        X(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * Only an application implementing M5.b_2 gets a holder; onDestroy releases it only when set.
     */
    private void initComponentHolder() {
        // initialize component holder
        if (getApplication() instanceof M5.b_2) {
            componentHolder = getComponentManager().b();
            if (componentHolder.b()) {
                componentHolder.c(l());
            }
        }
    }

    /**
     * Double-checked locking on a volatile field, so only one component manager is ever created.
     */
    public final K5.a_2 getComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    protected K5.a_2 createComponentManager() {
        return new K5.a_2(this);
    }

    /**
     * Injection runs at most once; the cast requires the concrete instance to be a
     * FindEmailPasswordActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ActivityInjector injector = (ActivityInjector) f();

            injector.injectFindEmailPasswordActivity((FindEmailPasswordActivity) M5.e_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public k0_2.c_2 k() {
        return J5.a_2.a(this, super.k());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            componentHolder.a();
        }
    }
}
