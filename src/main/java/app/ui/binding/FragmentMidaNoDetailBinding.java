package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.core.monkeysphone.R;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the support-price detail screen, fragment_mida_no_detail (MidaNoDetailFragment with MidaNoDetailInflater, TimeTextSetter, PriceDetailCallback).
 */
public final class FragmentMidaNoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ConstraintLayout clMidaNoDetailCalendarContainer;

  @NonNull
  public final TextView tvMidaNoDetailDate;

  @NonNull
  public final AppCompatImageView ivMidaNoDetailTel;

  @NonNull
  public final AppCompatImageView ivMidaNoDetailSubtel;

  @NonNull
  public final MidaNoCompareBinding sectionB;

  @NonNull
  public final MidaNoDetailHeaderBinding layoutMidaNoHeader;

  @NonNull
  public final TextView tvMidaNoDetailNothing;

  @NonNull
  public final RecyclerView rvMidaNoDetail;

  private FragmentMidaNoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView label1,
      @NonNull ConstraintLayout clMidaNoDetailCalendarContainer,
      @NonNull TextView tvMidaNoDetailDate,
      @NonNull AppCompatImageView ivMidaNoDetailTel,
      @NonNull AppCompatImageView ivMidaNoDetailSubtel,
      @NonNull MidaNoCompareBinding sectionB,
      @NonNull MidaNoDetailHeaderBinding layoutMidaNoHeader,
      @NonNull TextView tvMidaNoDetailNothing,
      @NonNull RecyclerView rvMidaNoDetail) {
    this.rootView = rootView;
    this.label1 = label1;
    this.clMidaNoDetailCalendarContainer = clMidaNoDetailCalendarContainer;
    this.tvMidaNoDetailDate = tvMidaNoDetailDate;
    this.ivMidaNoDetailTel = ivMidaNoDetailTel;
    this.ivMidaNoDetailSubtel = ivMidaNoDetailSubtel;
    this.sectionB = sectionB;
    this.layoutMidaNoHeader = layoutMidaNoHeader;
    this.tvMidaNoDetailNothing = tvMidaNoDetailNothing;
    this.rvMidaNoDetail = rvMidaNoDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMidaNoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMidaNoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mida_no_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMidaNoDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.cl_mida_no_detail_calendar_container;
      ConstraintLayout clMidaNoDetailCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMidaNoDetailCalendarContainer == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_detail_date;
      TextView tvMidaNoDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDetailDate == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_detail_tel;
      AppCompatImageView ivMidaNoDetailTel = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoDetailTel == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_detail_subtel;
      AppCompatImageView ivMidaNoDetailSubtel = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoDetailSubtel == null) {
        break missingId;
      }

      id = R.id.section_b;
      View sectionBView = ViewBindings.findChildViewById(rootView, id);
      if (sectionBView == null) {
        break missingId;
      }
      MidaNoCompareBinding sectionB = MidaNoCompareBinding.bind(sectionBView);

      id = R.id.layout_mida_no_header;
      View layoutMidaNoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMidaNoHeaderView == null) {
        break missingId;
      }
      MidaNoDetailHeaderBinding layoutMidaNoHeader = MidaNoDetailHeaderBinding.bind(layoutMidaNoHeaderView);

      id = R.id.tv_mida_no_detail_nothing;
      TextView tvMidaNoDetailNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDetailNothing == null) {
        break missingId;
      }

      id = R.id.rv_mida_no_detail;
      RecyclerView rvMidaNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMidaNoDetail == null) {
        break missingId;
      }

      return new FragmentMidaNoDetailBinding((CoordinatorLayout) rootView, label1, clMidaNoDetailCalendarContainer, tvMidaNoDetailDate, ivMidaNoDetailTel, ivMidaNoDetailSubtel, sectionB, layoutMidaNoHeader, tvMidaNoDetailNothing, rvMidaNoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
