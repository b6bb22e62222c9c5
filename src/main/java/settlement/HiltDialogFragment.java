/*
 * Base dialog fragment wired into Hilt injection. Each attach wraps the host context once, checks
 * that an Activity attach matches the activity already wrapped, then injects once: it casts the
 * generated component to SettlementItemClickListener and passes itself, cast to ViewInjector, to
 * onItemClick. The component manager is built lazily under a lock and backs both componentManager
 * and generatedComponent, while getContext, the inflater and the view model factory all go through
 * Hilt wrappers.
 */
package settlement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltDialogFragment extends BaseViewBindingDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean hasFallbackContext;
   /**
    * Volatile so the lock-free first check in getComponentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Limits injection to one run per instance, although both onAttach overloads call inject.
    */
   private boolean injected = false;

   HiltDialogFragment(Function3 bindingFactory) {
      super(bindingFactory);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Built on the first call only; later attaches reuse this wrapper, and onAttach(Activity)
         // checks against it.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // While detached the base context is null and this returns null, unless the flag read in
      // ensureContextWrapper was set, in which case the Hilt wrapper is returned.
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
      // Views inflated with this inflater get the Hilt-wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }


   @Override

   public final FragmentComponentManager componentManager() {

      return getComponentManager();

   }

   /**
    * Double-checked locking: the outer test skips the lock once the manager is set, and the inner
    * test stops two racing threads from each creating one.
    */
   public final FragmentComponentManager getComponentManager() {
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

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the call, so a nested attach during injection does not inject
         // again.
         this.injected = true;
         ((SettlementItemClickListener) this.generatedComponent()).onItemClick((ViewInjector)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // With no wrapper yet this is a first attach and passes; otherwise the wrapped activity must
      // be this same one.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
