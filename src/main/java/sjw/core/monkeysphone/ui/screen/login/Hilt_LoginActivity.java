package sjw.core.monkeysphone.ui.screen.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of LoginActivity, in the post-generation form of Hilt_MainActivity (sjw/.../main/MainActivityBase.java).
 * LoginActivity has no injected members, so nothing is injected; what it needs is the activity component: the login's
 * move-code dialog (app/base/InputDialogFragment) opens app/login2 LoginCodeReissueDialogFragment, a Hilt fragment
 * (app/login2/HiltDialogFragmentBase), which throws "Hilt Fragments must be attached to an @AndroidEntryPoint
 * Activity" on a plain AppCompatActivity. Its view model (LoginViewModel) comes from the Hilt view-model factory.
 */
public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder releaseHandle;

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            releaseHandle = componentManager().getSavedStateHandleHolder();
            if (releaseHandle.isInvalid()) {
                releaseHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (releaseHandle != null) {
            releaseHandle.clear();
        }
    }
}
