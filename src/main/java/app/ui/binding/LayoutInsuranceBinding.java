package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the insurance list block included in the care-product dialog and the insurance choice card (DialogMcareplusBinding.layoutInsurance, ScrollCardBinding.header).
 */
public final class LayoutInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final AppCompatTextView tvInsuranceTypeFilter;

  @NonNull
  public final View vInsuranceTypeFilterDivider2;

  @NonNull
  public final TextView tvInsuranceLoading;

  @NonNull
  public final TextView tvInsuranceEmpty;

  @NonNull
  public final RecyclerView lvInsurance;

  private LayoutInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInsuranceTitle,
      @NonNull AppCompatTextView tvInsuranceTypeFilter,
      @NonNull View vInsuranceTypeFilterDivider2,
      @NonNull TextView tvInsuranceLoading,
      @NonNull TextView tvInsuranceEmpty,
      @NonNull RecyclerView lvInsurance) {
    this.rootView = rootView;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvInsuranceTypeFilter = tvInsuranceTypeFilter;
    this.vInsuranceTypeFilterDivider2 = vInsuranceTypeFilterDivider2;
    this.tvInsuranceLoading = tvInsuranceLoading;
    this.tvInsuranceEmpty = tvInsuranceEmpty;
    this.lvInsurance = lvInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_insurance_title;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type_filter;
      AppCompatTextView tvInsuranceTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTypeFilter == null) {
        break missingId;
      }

      id = R.id.v_insurance_type_filter_divider_2;
      View vInsuranceTypeFilterDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vInsuranceTypeFilterDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_insurance_loading;
      TextView tvInsuranceLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceLoading == null) {
        break missingId;
      }

      id = R.id.tv_insurance_empty;
      TextView tvInsuranceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceEmpty == null) {
        break missingId;
      }

      id = R.id.lv_insurance;
      RecyclerView lvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (lvInsurance == null) {
        break missingId;
      }
      return new LayoutInsuranceBinding((ConstraintLayout) rootView, tvInsuranceTitle, tvInsuranceTypeFilter, vInsuranceTypeFilterDivider2, tvInsuranceLoading, tvInsuranceEmpty, lvInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
