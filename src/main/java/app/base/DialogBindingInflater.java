/*
 * Wraps DetailBinding2.inflate as a three-argument Kotlin function object, which
 * MobilePromotionDialog hands to its base class to build its view binding. A single shared
 * INSTANCE is used, and invoke casts the untyped arguments and delegates to inflate20.
 */
package app.base;

import app.ui.binding.DetailBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

final class DialogBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final DialogBindingInflater INSTANCE = new DialogBindingInflater();

   DialogBindingInflater() {
      super(3, DetailBinding2.class, "inflate",
       "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMobilePromotionBinding;", 0);
   }

   public final DetailBinding2 inflate20(LayoutInflater inflater,
    ViewGroup container, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return DetailBinding2.inflate(inflater, container, attachToParent);
   }

   @Override
   public Object invoke(Object inflater, Object container, Object attachToParent) {
      // The third argument is unboxed from Boolean, so it must not be null; only the inflater is
      // null-checked in inflate20.
      return this.inflate20((LayoutInflater)inflater, (ViewGroup)container, (Boolean)attachToParent);
   }

}
