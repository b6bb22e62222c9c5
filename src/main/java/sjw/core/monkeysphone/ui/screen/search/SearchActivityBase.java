package sjw.core.monkeysphone.ui.screen.search;

import managers.ComponentHandle;
import managers.ComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.monkeysphone.BaseActivity;

import searchfilter.ActivityBinder;

import factories.ViewModelFactories;
import generated.ComponentApplication;
import generated.ComponentCaster;
import generated.GeneratedComponentHolder;
import listeners.ContextAvailableListener;

/**
 * Base class that lazily builds the component manager and binds the SearchActivity to its
 * generated component once a context is available.
 */
abstract class SearchActivityBase extends BaseActivity implements GeneratedComponentHolder {
   private volatile ComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;
   private ComponentHandle retainedHandle;

   SearchActivityBase() {
      // Registered in the constructor so injection happens when the context becomes available,
      // before onCreate runs.
      this.registerInjectionCallback();
   }

   private void registerInjectionCallback() {
      this.X(new ContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            SearchActivityBase.this.inject();
         }
      });
   }

   /**
    * Double-checked locking. The volatile field makes the instance built under the lock visible to
    * other threads.
    */
   public final ComponentManager getComponentManager() {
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

   protected ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   protected void inject() {
      // The guard keeps a repeated context-available callback from binding a second time.
      if (!this.injected) {
         this.injected = true;
         ((ActivityBinder)this.generatedComponent()).bind((SearchActivity)ComponentCaster.cast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().getComponent();
   }

   @Override
   public ViewModelProvider.Factory k() {
      return ViewModelFactories.forActivity(this, super.k());
   }

   /**
    * Only applications that are a ComponentApplication hand out a handle. The handle is kept so
    * onDestroy can clear it, and it receives extras only when it asks for them.
    */
   private void injectIfNeeded() {
      if (this.getApplication() instanceof ComponentApplication) {
         this.retainedHandle = this.getComponentManager().getHandle();
         ComponentHandle handle = this.retainedHandle;
         if (handle.needsExtras()) {
            handle.setExtras(this.l());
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
      // The handle is null when the application was not a ComponentApplication, so clearing is
      // skipped.
      super.onDestroy();
      ComponentHandle handle = this.retainedHandle;
      if (handle != null) {
         handle.clear();
      }

   }
}
