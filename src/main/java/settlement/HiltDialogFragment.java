package settlement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;

import functions.q_2;

import K5.f_2;

/**
 * Same setup as HiltFragment, on a different base class and injecting through a different
 * listener.
 */
public abstract class HiltDialogFragment extends BaseViewBindingDialogFragment implements M5.c_2 {
   private ContextWrapper contextWrapper;
   private boolean hasFallbackContext;
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltDialogFragment(q_2 bindingFactory) {
      super(bindingFactory);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Built once; every later attach reuses this wrapper.
         this.contextWrapper = f_2.b(super.getContext(), this);
         this.hasFallbackContext = G5.a_2.a(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when there is neither a host context nor a fallback.
      if (super.getContext() == null && !this.hasFallbackContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloned so that inflation goes through the wrapped context.
      return inflater.cloneInContext(f_2.c(inflater, this));
   }

   public final f_2 getComponentManager() {
      // Volatile read plus a second check under the lock, so only one manager is ever created.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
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

   protected void inject() {
      if (!this.injected) {
         // Set first so a repeated onAttach skips injection.
         this.injected = true;
         ((SettlementItemClickListener)this.f()).onItemClick((ViewInjector)M5.e_2.a(this));
      }

   }

   @Override
   public final Object f() {
      return this.getComponentManager().f();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return J5.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // True on first attach or when the wrapper already belongs to this activity; otherwise the
      // check below fails.
      if (wrapper == null || f_2.d(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      M5.d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Must follow the check, since it fills the wrapper the check reads.
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }
}
