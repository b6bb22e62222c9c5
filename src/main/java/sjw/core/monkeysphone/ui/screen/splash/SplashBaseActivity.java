package sjw.core.monkeysphone.ui.screen.splash;

import managers.ComponentHandle;
import managers.ComponentManager;
import components.ComponentApplication;
import components.ComponentCaster;
import components.GeneratedComponentHolder;
import viewmodel.ViewModelFactories;
import di.ActivityComponentBuilder;
import contextaware.OnContextAvailableListener;
import base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * SplashActivity의 부모 클래스. Hilt 의존성 주입을 담당합니다.
 */
abstract class SplashBaseActivity extends BaseActivity implements GeneratedComponentHolder {
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Injection runs at most once, even if the context-available callback fires more than once.
     */
    private boolean injected = false; // inject() 중복 호출 방지
    private ComponentHandle lifecycleHelper;

    SplashBaseActivity() {
        // The listener is registered in the constructor so injection happens as soon as a context
        // is attached, before onCreate of subclasses.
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
        // A handle is created only when the application supplies components. Otherwise
        // lifecycleHelper stays null, and onDestroy skips release.
        if (getApplication() instanceof ComponentApplication) {
            // 애플리케이션이 컴포넌트를 제공하는 경우에만 핸들을 생성하고, 사용 가능하면 연결합니다.
            lifecycleHelper = getComponentManager().createHandle();
            if (lifecycleHelper.isAvailable())
            {
                lifecycleHelper.attach(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager getComponentManager() {
        // This is double-checked locking. The volatile field makes sure other threads see a fully
        // constructed manager.
        if (componentManager == null) {
            synchronized (lock) { // 멀티 스레드 환경에서의 안전한 초기화
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentBuilder)generatedComponent())
                    .inject((SplashActivity) ComponentCaster.cast(this));
        }
    }

    /**
     * @return The generated component for this Hilt entry point.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the default {@link ViewModelProvider.Factory} wrapped for this activity.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override // 라이프 사이클 메서드
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handle is attached after super.onCreate, when the default view-model creation extras
        // are available.
        injectOnCreate();
    }

    @Override // 라이프 사이클 메서드
    protected void onDestroy() {
        super.onDestroy();
        // This is null only when injectOnCreate skipped handle creation.
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
    }
}
