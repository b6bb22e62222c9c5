package sjw.core.monkeysphone.ui.screen.appsetting;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import fragment.ActivityInjector;

import kotlin.jvm.functions.Function3;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.base.SimpleBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// GeneratedComponentHolder를 구현하여 Hilt 주입 관련 메소드를 제공한다.
public abstract class BaseSettingActivity extends SimpleBindingActivity implements GeneratedComponentManager<Object> {

    // Component Manager 객체
    private volatile ActivityComponentManager componentManager;

    // Lock 객체
    private final Object lock = new Object();

    // onCreate 시점에 얻어오고 onDestroy 시점에 정리하는 Handle 객체
    private SavedStateHandleHolder lifecycleHandle;

    // inject()가 호출되었는지를 저장하는 플래그
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so injection runs as soon as a context exists,
     * before onCreate.
     */
    BaseSettingActivity(Function3 bindingInflater) {
        super(bindingInflater);
        registerInjectionCallback();
    }

    // 엑티비티의 컨텍스트가 사용 가능해질 때 Hilt 의존성 주입을 위해 inject() 함수 호출
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // 액티비티의 onCreate 호출 시 실행된다.
    private void injectOnCreate() {
        // ComponentApplication이 구현되었다면 컴포넌트 매니저를 통해 Handle을 얻어오고,
        // 필요한 경우 기본 ViewModel 생성 인자를 전달한다.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The handle is only taken when the application implements ComponentApplication;
            // otherwise it stays null and onDestroy skips clearing it.
            lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
            // Extras are set once, only when the handle asks for them.
            if (lifecycleHandle.isInvalid()) {
                lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Hilt가 제작하는 Component Manager를 얻어옴
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads both creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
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

    // 엑티비티 Context에 Hilt 의존성 주입
    protected void inject() {
        if (!injected) {
            // injected 플래그를 먼저 갱신한다.
            injected = true;
            ActivityInjector activityInjector = (ActivityInjector) generatedComponent(); // Generated Injector 얻어온다.
            // The cast means this base class only works when the runtime object is a
            // SettingActivity.
            activityInjector.inject((SettingActivity) UnsafeCasts.unsafeCast(this)); // Injector를 사용해 액티비티에 의존성 주입
        }
    }

    // ViewModel 생성 시 기본 Factory를 Hilt용 Factory로 감싸도록 설정한다.
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback for the one returned here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the default creation extras are available.
        injectOnCreate();
    }

    @Override protected void onDestroy() {
        // handle 객체를 정리한다.
        super.onDestroy();
        if (lifecycleHandle != null) {
            lifecycleHandle.clear();
        }
    }
}
