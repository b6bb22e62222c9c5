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
 * Binding for the care-product sales settlement dialog (SalesSettlementInflater); its callers use only the root.
 */
public final class DialogMcareplusSalesSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogMcareplusSalesSettlementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMcareplusSalesSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMcareplusSalesSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mcareplus_sales_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMcareplusSalesSettlementBinding bind(@NonNull View rootView) {
    return new DialogMcareplusSalesSettlementBinding((ConstraintLayout) rootView);
  }
}
