package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.core.monkeysphone.R;

/**
 * Binding for the sign-up form included in SignupBinding (its includeHeader). Root only: its one caller,
 * signup/ObvaviaSignupFragment, reads decompiled field names (r, s, t, ..., x, y, T, V) that tell neither ids nor
 * view types; that screen runs on DialogEanseSignupBinding (SignupBindingInflater).
 */
public final class SignupFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SignupFormBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFormBinding bind(@NonNull View rootView) {
    return new SignupFormBinding((ConstraintLayout) rootView);
  }
}
