/*
 * Adapts DialogEanseSignupTermBinding.inflate to a Kotlin three-argument function, as the single
 * INSTANCE that is passed to the dialog's superclass constructor.
 */
package ui.signup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.DialogEanseSignupTermBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SignupTermInflater extends FunctionReferenceImpl implements Function3 {
  public static final SignupTermInflater INSTANCE = new SignupTermInflater();

  SignupTermInflater() {
    super(3, DialogEanseSignupTermBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogEanseSignupTermBinding;", 0);
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    // Unboxes the third argument to boolean, so a null Boolean here throws NullPointerException
    // before inflate runs.
    return inflate((LayoutInflater)p1, (ViewGroup)p2, (Boolean)p3);
  }

  public final DialogEanseSignupTermBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    // Only the inflater is null-checked; the parent ViewGroup p1 may be null.
    return DialogEanseSignupTermBinding.inflate(p0, p1, p2);
  }
}
