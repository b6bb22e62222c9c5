package app.daltator;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base of DaltaTorSettingDialogFragment (post-generation form): wraps the fragment context, runs injection once
 * per instance, and hands the compose content to the fragment's Content.
 */
public abstract class HiltFragment extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
   private final Object componentLock = new Object();
   private volatile FragmentComponentManager componentManager;
   private ContextWrapper componentContext;
   private boolean contextInjected;

   private boolean injected = false;

   /** The dialog's compose content, inside the app theme that BaseComposeDialogFragment applies. */
   public abstract void Content(Composer composer, int changed);

   @Override
   public void onCreateContent(Composer composer, int changed) {
      Content(composer, changed);
   }

   protected void InjectOnce() {
      // The flag is set before injecting, so a second attach call skips injection.
      if (!this.injected) {
         this.injected = true;
         ((DaltaTorSettingDialogFragment_GeneratedInjector) this.generatedComponent()).injectDaltaTorSettingDialogFragment(UnsafeCasts.<DaltaTorSettingDialogFragment>unsafeCast(this));
      }
   }

   private void ensureContext() {
      if (this.componentContext == null) {
         // The wrapper is built only once; later calls keep the first context.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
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

   @Override
   public final FragmentComponentManager componentManager() {
      return getComponentManager();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and none was injected.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return inflater;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Fails when the fragment is re-attached to a different activity, since the wrapped context
      // would otherwise be stale.
      Preconditions.checkState(
         wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContext();
      this.InjectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.InjectOnce();
   }
}
