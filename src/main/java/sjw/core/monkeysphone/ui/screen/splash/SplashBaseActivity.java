/*
 * Wires dependency injection into the splash screen. The constructor registers a listener that
 * calls inject() once a context exists, and inject() reaches the injector through
 * componentManager(). componentManager() lazily builds one ActivityComponentManager, which
 * inject(), generatedComponent() and injectOnCreate() all share. onCreate attaches a saved-state
 * holder after the parent setup, and onDestroy clears it.
 */
package sjw.core.monkeysphone.ui.screen.splash;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.ActivityComponentBuilder;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.core.monkeysphone.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * SplashActivity의 부모 클래스. Hilt 의존성 주입을 담당합니다.
 */
abstract class SplashBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile together with lock ensures componentManager() creates at most one manager, even
     * when several threads call it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before injecting, so a repeated context-available callback cannot inject a second time.
     */
    private boolean injected = false; // inject() 중복 호출 방지
    /**
     * Stays null when the application does not implement GeneratedComponentManager, which is why
     * onDestroy checks it before calling clear().
     */
    private SavedStateHandleHolder lifecycleHelper;

    SplashBaseActivity() {
        registerOnContextAvailableListener();
    }

    // 컨텍스트가 준비되면 inject()를 호출
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void injectOnCreate() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // 애플리케이션이 컴포넌트를 제공하는 경우에만 핸들을 생성하고, 사용 가능하면 연결합니다.
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; a valid holder is
            // left as it is.
            if (lifecycleHelper.isInvalid())
            {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops a thread that waited on the lock from replacing it.
        if (componentManager == null) {
            synchronized (lock) { // 멀티 스레드 환경에서의 안전한 초기화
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

    protected void inject() {
        if (!injected) {
            // Because the flag is raised before the cast, a failing cast or inject leaves injected
            // true, and later calls will not retry.
            injected = true;
            ((ActivityComponentBuilder)generatedComponent())
                    .inject(UnsafeCasts.<SplashActivity>unsafeCast(this));
        }
    }

    /**
     * @return The generated component for this Hilt entry point.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the default {@link ViewModelProvider.Factory} wrapped for this activity.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's usual factory is passed in as the fallback that the returned factory
        // wraps.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override // 라이프 사이클 메서드
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override // 라이프 사이클 메서드
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }
}
