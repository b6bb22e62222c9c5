package sjw.core.monkeysphone.ui.screen.detailmobile;

import K5.g_2;

import app.notice.DetailAction;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.k0_2;

import app.core.monkeysphone.BaseActivity;

/**
 * Base for the detail screen; it builds the component manager on first use and injects the
 * activity once, when the registered listener fires.
 */
abstract class MobileDetailBaseActivity extends BaseActivity implements M5.c_2 {
    private g_2 componentHolder;
    private volatile K5.a_2 component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before any callback can call
     * it.
     */
    MobileDetailBaseActivity() {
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
     * Only an application implementing M5.b_2 gets a holder; when none is set, onDestroy skips
     * releasing it.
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
     * Double-checked locking on a volatile field, so concurrent callers create at most one
     * manager.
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
     * The flag makes injection run at most once even if the listener fires again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // f() is cast to DetailAction, and this activity is passed to it as a
            // MobileDetailActivity.
            DetailAction detailAction = (DetailAction) f();
            detailAction.apply((MobileDetailActivity) M5.e_2.a(this));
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
    public void onCreate(Bundle savedInstanceState) {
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
