/*
 * Base fragment that connects a view-binding fragment to Hilt. It lazily creates a single
 * FragmentComponentManager and wraps the fragment's context and layout inflater with that
 * manager's context. Injection runs once on attach: onAttach calls ensureContext, then inject,
 * which casts the generated component to MidaNoSettingCallback and passes this fragment as a
 * MidaNoGijunFragment. ViewModel creation goes through Hilt's fragment factory, which wraps the
 * superclass default.
 */
package app.settings;

import app.sheet.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<T> implements GeneratedComponentManagerHolder {

   /**
    * volatile is needed for the double-checked locking in getComponentManager, so that other
    * threads see a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private ContextWrapper componentContext;
   private boolean contextInjected;
   /**
    * Guards inject so it runs once per fragment instance, even when both onAttach overloads run
    * for the same attach.
    */
   private boolean injected = false;

   /**
    * Package-private, so only subclasses in app.settings can extend it; the inflater function goes
    * straight to BaseViewBindingFragment.
    */
   HiltFragmentBase(kotlin.jvm.functions.Function3 inflater) {
      super(inflater);
   }

   /**
    * The wrapper is built only once; later calls keep the first one even if the base context
    * changes, which is why onAttach(Activity) checks the activity.
    */
   private void ensureContext() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null while there is no base context, unless the flag read in ensureContext is
      // true, in which case it returns the wrapper.
      if (super.getContext() == null && !contextInjected) {
         return null;
      } else {
         ensureContext();
         return componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the Hilt context wrapper, so views inflated through it see the
      // component context.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
      // The first read avoids locking once the manager exists; the second read inside the lock
      // stops two threads from each creating one.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   /**
    * Protected factory method, so a subclass can supply a different manager.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!injected) {
         injected = true;
         ((MidaNoSettingCallback) generatedComponent()).onSettingChanged((MidaNoGijunFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      boolean sameContext;
      // Fails only when a wrapper from an earlier attach exists and belongs to a different
      // activity; a first attach always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // checkState throws IllegalStateException with this message when the flag is false.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
