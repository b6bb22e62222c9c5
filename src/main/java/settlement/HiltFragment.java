package settlement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.SimpleViewBindingDialogFragment;

import functions.q_2;

import K5.f_2;

/**
 * Base dialog that wraps its context, builds its component manager on first use, and runs
 * injection once per instance on attach.
 */
public abstract class HiltFragment extends SimpleViewBindingDialogFragment implements M5.c_2 {
   private ContextWrapper contextWrapper;
   private boolean hasFallbackContext;
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltFragment(q_2 bindingFactory) {
      super(bindingFactory);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // The wrapper is built only once, so a later attach keeps the first context.
         this.contextWrapper = f_2.b(super.getContext(), this);
         this.hasFallbackContext = G5.a_2.a(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // With no host context and no fallback, this returns null instead of building a wrapper
      // around a null context.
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
      // The inflater is cloned so views inflated here use the wrapped context instead of the
      // host's.
      return inflater.cloneInContext(f_2.c(inflater, this));
   }

   public final f_2 getComponentManager() {
      // Double-checked locking: the volatile field skips the lock once set, and the second check
      // inside the lock stops two threads from each creating a manager.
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
         // The flag is set before the call, so onAttach running again does not inject a second
         // time.
         this.injected = true;
         ((GuideChoiceListener)this.f()).onChoice((SettlementGuideChoiceDialog)M5.e_2.a(this));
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
      // A null wrapper means the first attach; after that the check fails if the wrapper's
      // activity differs from the new one.
      if (wrapper == null || f_2.d(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      M5.d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The check must come before ensureContextWrapper, which would otherwise fill the wrapper
      // and hide the first-attach case.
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
