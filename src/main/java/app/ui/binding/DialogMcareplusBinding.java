package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the care-product store and insurance dialog (InsuranceFragment).
 */
public final class DialogMcareplusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final LayoutInsuranceBinding layoutInsurance;

  private DialogMcareplusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStoreName,
      @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnConfirm,
      @NonNull LayoutInsuranceBinding layoutInsurance) {
    this.rootView = rootView;
    this.tvStoreName = tvStoreName;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.layoutInsurance = layoutInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMcareplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMcareplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mcareplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMcareplusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_insurance;
      View layoutInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceView == null) {
        break missingId;
      }
      LayoutInsuranceBinding layoutInsurance = LayoutInsuranceBinding.bind(layoutInsuranceView);
      return new DialogMcareplusBinding((ConstraintLayout) rootView, tvStoreName, btnBack, btnConfirm, layoutInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
