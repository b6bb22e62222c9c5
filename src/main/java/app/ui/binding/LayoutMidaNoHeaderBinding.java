package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the category header included in the support-price notification dialog (DialogMidaNoNotificationBinding.header).
 */
public final class LayoutMidaNoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badge;

  @NonNull
  public final TextView tvMidaNoHeaderCategoryDetail;

  private LayoutMidaNoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View badge,
      @NonNull TextView tvMidaNoHeaderCategoryDetail) {
    this.rootView = rootView;
    this.badge = badge;
    this.tvMidaNoHeaderCategoryDetail = tvMidaNoHeaderCategoryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMidaNoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMidaNoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mida_no_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMidaNoHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_header_category_detail;
      TextView tvMidaNoHeaderCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoHeaderCategoryDetail == null) {
        break missingId;
      }
      return new LayoutMidaNoHeaderBinding((ConstraintLayout) rootView, badge, tvMidaNoHeaderCategoryDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
