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
 * Binding for the support-price criteria screen (MidaNoGijunFragment).
 */
public final class FragmentMidaNoGijunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMidaNoGijunSimple;

  @NonNull
  public final AppCompatTextView tvMidaNoGijunDetail;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvMidaNoGijun;

  @NonNull
  public final TextView tvMidaNoGijunNothing;

  /** The label of the criteria in use ("간단설정 | 날짜 기준 (최근 1년)"; TextUpdater writes it). */
  @NonNull
  public final AppCompatTextView tvMidaNoGijunNotice;

  private FragmentMidaNoGijunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMidaNoGijunSimple,
      @NonNull AppCompatTextView tvMidaNoGijunDetail,
      @NonNull View divider,
      @NonNull RecyclerView rvMidaNoGijun,
      @NonNull TextView tvMidaNoGijunNothing) {
    this.rootView = rootView;
    this.tvMidaNoGijunSimple = tvMidaNoGijunSimple;
    this.tvMidaNoGijunDetail = tvMidaNoGijunDetail;
    this.divider = divider;
    this.rvMidaNoGijun = rvMidaNoGijun;
    this.tvMidaNoGijunNothing = tvMidaNoGijunNothing;
    this.tvMidaNoGijunNotice = rootView.findViewById(R.id.tv_mida_no_gijun_notice);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMidaNoGijunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMidaNoGijunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mida_no_gijun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMidaNoGijunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_mida_no_gijun_simple;
      AppCompatTextView tvMidaNoGijunSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoGijunSimple == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_gijun_detail;
      AppCompatTextView tvMidaNoGijunDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoGijunDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_mida_no_gijun;
      RecyclerView rvMidaNoGijun = ViewBindings.findChildViewById(rootView, id);
      if (rvMidaNoGijun == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_gijun_nothing;
      TextView tvMidaNoGijunNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoGijunNothing == null) {
        break missingId;
      }
      return new FragmentMidaNoGijunBinding((ConstraintLayout) rootView, tvMidaNoGijunSimple, tvMidaNoGijunDetail, divider, rvMidaNoGijun, tvMidaNoGijunNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
