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
 * Binding for the care-product settlement base dialog (McareSettlementInflater, ViewInjector); its callers use only the root.
 */
public final class DialogMcareplusSettlementBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogMcareplusSettlementBaseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMcareplusSettlementBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMcareplusSettlementBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mcareplus_settlement_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMcareplusSettlementBaseBinding bind(@NonNull View rootView) {
    return new DialogMcareplusSettlementBaseBinding((ConstraintLayout) rootView);
  }
}
