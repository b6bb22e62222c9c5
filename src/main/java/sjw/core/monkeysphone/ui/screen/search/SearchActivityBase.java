/*
 * Wires the search activity into Hilt dependency injection. It lazily creates one
 * ActivityComponentManager and, when the context becomes available, binds the activity once
 * through ActivityBinder using that manager's component. It also routes default ViewModel creation
 * through Hilt's activity factory, keeps the manager's SavedStateHandleHolder from onCreate, and
 * clears it in onDestroy.
 */
package sjw.core.monkeysphone.ui.screen.search;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.monkeysphone.BaseActivity;

import searchfilter.ActivityBinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class SearchActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager sees a fully built manager without
    * taking the lock once it is set.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;
   private SavedStateHandleHolder retainedHandle;

   SearchActivityBase() {
      this.registerInjectionCallback();
   }

   private void registerInjectionCallback() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            SearchActivityBase.this.inject();
         }
      });
   }

   /**
    * Checking again inside the lock on componentLock ensures at most one manager is created even
    * when several threads call at once.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   /**
    * The injected flag makes the binding run at most once. unsafeCast is an unchecked cast, so the
    * binding assumes this object is a SearchActivity.
    */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ActivityBinder)this.generatedComponent()).bind(UnsafeCasts.<SearchActivity>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory so ViewModels come from Hilt's activity factory, with the
      // inherited one passed as its delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Only applications that are a GeneratedComponentManager hand out a handle. The handle is kept so
    * onDestroy can clear it, and it receives extras only when it asks for them.
    */
   private void injectIfNeeded() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.retainedHandle = this.componentManager().getSavedStateHandleHolder();
         SavedStateHandleHolder handle = this.retainedHandle;
         if (handle.isInvalid()) {
            handle.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injectIfNeeded();
   }

   @Override
   protected void onDestroy() {
      // The handle is null when the application was not a GeneratedComponentManager, so clearing is
      // skipped.
      super.onDestroy();
      SavedStateHandleHolder handle = this.retainedHandle;
      if (handle != null) {
         handle.clear();
      }

   }
}
