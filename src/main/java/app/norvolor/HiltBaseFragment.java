package app.norvolor;

import app.sheet.BaseComposeDialogFragment;

import K5.f_2;

import M5.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Wraps the fragment context and runs injection once per instance.
 */
public abstract class HiltBaseFragment extends BaseComposeDialogFragment implements M5.c_2 {
   private final Object componentLock = new Object();
   private volatile f_2 componentManager;
   private ContextWrapper componentContext;
   private boolean contextInjected;

   private boolean injected = false;

   // 생성된 컴포넌트를 통한 주입은 한 번만 수행
   protected void InjectOnce() {
      // The flag is set before injecting, so a second attach call skips injection.
      if (!this.injected) {
         this.injected = true;
         ((PointInfoDialogFragmentInjector) this.f()).injectPointInfoDialogFragment((PointInfoDialogFragment) M5.e_2.a(this));
      }
   }

   private void ensureContext() {
      if (this.componentContext == null) {
         // The wrapper is built only once; later calls keep the first context.
         this.componentContext = f_2.b(super.B(), this);
         this.contextInjected = G5.a_2.a(super.B());
      }
   }

   public final f_2 getComponentManager() {
      // Double-checked locking on a volatile field, so at most one manager is ever created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   @Override
   public Context B() {
      // Returns null only when there is no host context and none was injected.
      if (super.B() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory k() {
      return J5.a_2.b(this, super.k());
   }

   @Override
   public LayoutInflater L0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.L0(savedInstanceState);
      inflater = inflater.cloneInContext(f_2.c(inflater, this));
      return inflater;
   }

   @Override
   public final Object f() {
      return this.getComponentManager().f();
   }

   @Override
   public void y0(Activity activity) {
      super.y0(activity);
      ContextWrapper wrapper = this.componentContext;
      // Fails when the fragment is re-attached to a different activity, since the wrapped context
      // would otherwise be stale.
      d_2.c(
         wrapper == null || f_2.d(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContext();
      this.InjectOnce();
   }

   @Override
   public void z0(Context context) {
      super.z0(context);
      this.ensureContext();
      this.InjectOnce();
   }
}
