package app.settings;

import app.sheet.BaseViewBindingFragment;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context and layout inflater with the component manager and runs
 * injection once, on the first attach.
 */
public abstract class HiltFragmentBase extends BaseViewBindingFragment implements c_2 {

   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private ContextWrapper componentContext;
   private boolean contextInjected;
   private boolean injected = false;

   HiltFragmentBase(d6.q_2 inflater) {
      super(inflater);
   }

   /**
    * Built lazily and only once; later calls keep the first wrapper even if the base context
    * changes.
    */
   private void ensureContext() {
      if (componentContext == null) {
         componentContext = f_2.b(super.B(), this);
         contextInjected = G5.a_2.a(super.B());
      }
   }

   @Override
   public Context B() {
      // Returns null before attach, unless the wrapped context was already flagged as injected.
      if (super.B() == null && !contextInjected) {
         return null;
      } else {
         ensureContext();
         return componentContext;
      }
   }

   @Override
   public LayoutInflater L0(Bundle savedInstanceState) {
      LayoutInflater result = super.L0(savedInstanceState);
      // Inflated views get the wrapped context, so views can resolve their dependencies through
      // this fragment.
      return result.cloneInContext(f_2.c(result, this));
   }

   @Override
   public final Object f() {
      return getComponentManager().f();
   }

   /**
    * Double-checked locking: the field is volatile, so one manager is created even under
    * concurrent first calls.
    */
   public final f_2 getComponentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   /**
    * The flag ensures the callback fires once even though both onAttach overloads may run.
    */
   protected void inject() {
      if (!injected) {
         injected = true;
         ((MidaNoSettingCallback) f()).onSettingChanged((MidaNoGijunFragment) e_2.a(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return J5.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      boolean sameContext;
      // Re-attaching to a different activity fails the check below, because the cached wrapper
      // would point at the old one.
      if (wrapper != null && f_2.d(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      d_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContext();
      inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      ensureContext();
      inject();
   }
}
