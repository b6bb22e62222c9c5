package app.core.monkeysphone;

import K5.d_2;
import K5.e_2;

import L5.a_2;

import M5.c_2;

import android.app.Application;

/**
 * Application that builds its DI component lazily through a component manager.
 */
public abstract class BaseMonkeyApplication extends Application implements c_2 {
    private final d_2 componentManager =
            new d_2(
                    new e_2() {
                        @Override
                        public Object get() {
                            // The component is created on first request with this application as
                            // its context.
                            return DaggerAppComponent.builder().contextModule(new a_2(BaseMonkeyApplication.this)).build();
                        }
                    });

    public final d_2 getComponentManager() {
        return componentManager;
    }

    private boolean injected = false;

    /**
     * The injected flag keeps injection from running twice.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) f()).inject(M5.e_2.a(this));
        }
    }


    @Override
    public final Object f() {
        return getComponentManager().f();
    }


    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so fields are set before any later setup that uses
        // them.
        injectOnce();
        super.onCreate();
    }
}
