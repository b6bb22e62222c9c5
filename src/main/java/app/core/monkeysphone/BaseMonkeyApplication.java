/*
 * Application base that owns the dependency-injection component and injects the concrete
 * MonkeyApplication once at startup. The component manager builds the component from
 * DaggerAppComponent with this application as its context module, and generatedComponent hands it
 * out. onCreate runs injectOnce before the platform onCreate.
 */
package app.core.monkeysphone;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;

public abstract class BaseMonkeyApplication extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // The supplier passes this application into ApplicationContextModule,
                            // so the component's application context is this very instance.
                            return DaggerAppComponent.builder().contextModule(new ApplicationContextModule(BaseMonkeyApplication.this)).build();
                        }
                    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    private boolean injected = false;

    protected void injectOnce() {
        // The flag stops a second inject if injectOnce is reached again. The cast to
        // MonkeyApplication relies on that being the runtime class.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject(UnsafeCasts.<MonkeyApplication>unsafeCast(this));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public void onCreate() {
        injectOnce();
        super.onCreate();
    }
}
