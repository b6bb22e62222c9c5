/*
 * Inflates a view binding through a supplied three-argument inflate function, sets the binding's
 * root as the content view, and then runs setup hooks in a fixed order. The constructor builds a
 * lazily created ProgressDialog and a back-press callback. The callback is registered in onCreate
 * and routes to handleBackPressed, which subclasses override. Subclasses must implement
 * setupScreen and may override the other hooks.
 */
package app.ui.base;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.lifecycle.ActivityObserverRegistry;

import app.util2.ProgressDialog;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity implements ActivityObserverRegistry {
   /**
    * Called as (LayoutInflater, null parent, false), matching the shape of ViewBinding's static
    * inflate(inflater, parent, attachToParent).
    */
   private final Function3 inflate;
   private final Lazy viewModelLazy;
   private final OnBackPressedCallback backPressedCallback;
   protected T binding;

   public BaseBindingActivity(Function3 inflate) {
      super();
      Intrinsics.checkNotNullParameter(inflate, "inflate");
      this.inflate = inflate;
      // Created on the first getProgressDialog call, so no dialog object exists for activities
      // that never ask for one.
      this.viewModelLazy = LazyKt.lazy(() -> createViewModel(this));
      // Enabled from the start, so once registered it takes back presses ahead of the default
      // handling; with the empty default handleBackPressed, a back press does nothing.
      this.backPressedCallback = new OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            BaseBindingActivity.this.handleBackPressed();
         }
      };
   }

   private final void registerBackPressedCallback() {
      // Bound to this activity's lifecycle, so the callback is active only while the activity is
      // at least started and is removed when the activity is destroyed.
      this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
   }

   private static final ProgressDialog createViewModel(BaseBindingActivity activity) {
      return new ProgressDialog(activity);
   }

   /**
    * Throws UninitializedPropertyAccessException if called before onCreate has set the binding;
    * the return null after that throw is never reached.
    */
   protected final T getBinding() {
      T current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   protected final ProgressDialog getProgressDialog() {
      return (ProgressDialog)this.viewModelLazy.getValue();
   }

   public void initViews() {
      ActivityObserverRegistry.ActivityObserverDefaults.onStart(this);
   }

   public void observeEvents() {
      ActivityObserverRegistry.ActivityObserverDefaults.onPause(this);
   }

   public void bindEvents() {
      ActivityObserverRegistry.ActivityObserverDefaults.onResume(this);
   }

   protected void handleBackPressed() {
   }

   protected final void setBinding(T binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Function3 inflater = this.inflate;
      LayoutInflater layoutInflater = this.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
      // Must run before setContentView and before any hook, since every later step reads
      // getBinding().
      this.setBinding((T)inflater.invoke(layoutInflater, (Object)null, false));
      this.setContentView(this.getBinding().getRoot());
      this.registerBackPressedCallback();
      // Hooks run in the order initViews, bindEvents, observeEvents, setupScreen, and only after
      // the content view and back callback are in place.
      this.initViews();
      this.bindEvents();
      this.observeEvents();
      this.setupScreen();
   }

   public abstract void setupScreen();
}
