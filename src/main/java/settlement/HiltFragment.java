/*
 * Hilt-injected base for a simple view-binding dialog fragment. Attaching creates a Hilt context
 * wrapper once, rejects an Activity attach whose activity differs from the wrapped one, and
 * injects a single time by casting the generated component to GuideChoiceListener and calling
 * onChoice with itself cast to SettlementGuideChoiceDialog. A lazily created, lock-guarded
 * component manager is shared by componentManager and generatedComponent, and contexts, inflaters
 * and the default view model factory are all supplied through Hilt.
 */
package settlement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.SimpleViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends SimpleViewBindingDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean hasFallbackContext;
   /**
    * Read outside the lock in getComponentManager, so it is volatile to publish the finished
    * object.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Stops a second attach from running injection again.
    */
   private boolean injected = false;

   HiltFragment(Function3 bindingFactory) {
      super(bindingFactory);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Only the first call creates the wrapper; the fix-disabled flag is captured at the same
         // moment.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // A null base context means detached; null is returned then unless the captured flag allows
      // handing back the wrapper.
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
      // The clone carries a Hilt wrapper, so inflated views resolve it instead of the raw context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }


   @Override

   public final FragmentComponentManager componentManager() {

      return getComponentManager();

   }

   /**
    * Checks without the lock first, then again under componentLock, so at most one manager is ever
    * stored.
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
         // Marked injected before calling out, which guards against re-entry.
         this.injected = true;
         ((GuideChoiceListener) this.generatedComponent()).onChoice((SettlementGuideChoiceDialog)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
      // A null wrapper passes as the first attach; later attaches must come from the activity
      // already wrapped.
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
