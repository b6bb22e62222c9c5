/*
 * Wraps ConsentTermBinding.inflate as a three-argument function object; invoke casts its untyped
 * arguments and forwards them, and ConsentTermDialog passes the shared INSTANCE to its base class.
 */
package app.valsano;

import app.ui.binding.ConsentTermBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ConsentTermBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final ConsentTermBindingInflater INSTANCE = new ConsentTermBindingInflater();

   ConsentTermBindingInflater() {
      super(3, ConsentTermBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogMcareJoinConsentTermBinding;", 0);
   }

   public final ConsentTermBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ConsentTermBinding.inflate(p0, parent, attachToParent);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // A null attachToParent throws on unboxing, and an argument of the wrong type fails its
      // cast.
      return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }
}
