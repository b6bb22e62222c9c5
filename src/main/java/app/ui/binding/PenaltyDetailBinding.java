package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the penalty breakdown included in the penalty card (SummaryCardBinding.summary).
 */
public final class PenaltyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPenaltyCompareCoin;

  @NonNull
  public final TextView tvPenaltyCompareTotalTitle;

  @NonNull
  public final TextView tvPenaltyCompareTotalPrice;

  @NonNull
  public final TextView tvPenaltyCompareDetailTitle1;

  @NonNull
  public final TextView tvPenaltyCompareDetailPrice1;

  @NonNull
  public final TextView tvPenaltyCompareDetailTitle2;

  @NonNull
  public final TextView tvPenaltyCompareDetailPrice2;

  @NonNull
  public final TextView tvPenaltyCompareDetailTitle3;

  @NonNull
  public final TextView tvPenaltyCompareDetailPrice3;

  @NonNull
  public final TextView tvPenaltyCompareDetailTitle4;

  @NonNull
  public final TextView tvPenaltyCompareDetailPrice4;

  private PenaltyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPenaltyCompareCoin,
      @NonNull TextView tvPenaltyCompareTotalTitle,
      @NonNull TextView tvPenaltyCompareTotalPrice,
      @NonNull TextView tvPenaltyCompareDetailTitle1,
      @NonNull TextView tvPenaltyCompareDetailPrice1,
      @NonNull TextView tvPenaltyCompareDetailTitle2,
      @NonNull TextView tvPenaltyCompareDetailPrice2,
      @NonNull TextView tvPenaltyCompareDetailTitle3,
      @NonNull TextView tvPenaltyCompareDetailPrice3,
      @NonNull TextView tvPenaltyCompareDetailTitle4,
      @NonNull TextView tvPenaltyCompareDetailPrice4) {
    this.rootView = rootView;
    this.ivPenaltyCompareCoin = ivPenaltyCompareCoin;
    this.tvPenaltyCompareTotalTitle = tvPenaltyCompareTotalTitle;
    this.tvPenaltyCompareTotalPrice = tvPenaltyCompareTotalPrice;
    this.tvPenaltyCompareDetailTitle1 = tvPenaltyCompareDetailTitle1;
    this.tvPenaltyCompareDetailPrice1 = tvPenaltyCompareDetailPrice1;
    this.tvPenaltyCompareDetailTitle2 = tvPenaltyCompareDetailTitle2;
    this.tvPenaltyCompareDetailPrice2 = tvPenaltyCompareDetailPrice2;
    this.tvPenaltyCompareDetailTitle3 = tvPenaltyCompareDetailTitle3;
    this.tvPenaltyCompareDetailPrice3 = tvPenaltyCompareDetailPrice3;
    this.tvPenaltyCompareDetailTitle4 = tvPenaltyCompareDetailTitle4;
    this.tvPenaltyCompareDetailPrice4 = tvPenaltyCompareDetailPrice4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenaltyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.penalty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenaltyDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_penalty_compare_coin;
      ImageView ivPenaltyCompareCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyCompareCoin == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_total_title;
      TextView tvPenaltyCompareTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_total_price;
      TextView tvPenaltyCompareTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_title_1;
      TextView tvPenaltyCompareDetailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_price_1;
      TextView tvPenaltyCompareDetailPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_title_2;
      TextView tvPenaltyCompareDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_price_2;
      TextView tvPenaltyCompareDetailPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_title_3;
      TextView tvPenaltyCompareDetailTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_price_3;
      TextView tvPenaltyCompareDetailPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_title_4;
      TextView tvPenaltyCompareDetailTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_penalty_compare_detail_price_4;
      TextView tvPenaltyCompareDetailPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCompareDetailPrice4 == null) {
        break missingId;
      }
      return new PenaltyDetailBinding((ConstraintLayout) rootView, ivPenaltyCompareCoin, tvPenaltyCompareTotalTitle, tvPenaltyCompareTotalPrice, tvPenaltyCompareDetailTitle1, tvPenaltyCompareDetailPrice1, tvPenaltyCompareDetailTitle2, tvPenaltyCompareDetailPrice2, tvPenaltyCompareDetailTitle3, tvPenaltyCompareDetailPrice3, tvPenaltyCompareDetailTitle4, tvPenaltyCompareDetailPrice4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
