package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.core.monkeysphone.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout_mida_no_detail_header: the release-price header above the support-price detail's list (MidaNoDetailFragment's layoutMidaNoHeader).
 */
public final class MidaNoDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMidaNoChangeDetailChulgoDalmelin;

  @NonNull
  public final TextView tvItemMidaNoDetailNoticeChulgo;

  @NonNull
  public final TextView tvItemMidaNoDetailChulgoBeforePrice;

  @NonNull
  public final TextView tvItemMidaNoDetailChulgoArrow;

  @NonNull
  public final TextView tvItemMidaNoDetailChulgoChangePrice;

  @NonNull
  public final TextView tvItemMidaNoDetailChulgoErrorMessage;

  private MidaNoDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMidaNoChangeDetailChulgoDalmelin,
      @NonNull TextView tvItemMidaNoDetailNoticeChulgo,
      @NonNull TextView tvItemMidaNoDetailChulgoBeforePrice,
      @NonNull TextView tvItemMidaNoDetailChulgoArrow,
      @NonNull TextView tvItemMidaNoDetailChulgoChangePrice,
      @NonNull TextView tvItemMidaNoDetailChulgoErrorMessage) {
    this.rootView = rootView;
    this.tvItemMidaNoChangeDetailChulgoDalmelin = tvItemMidaNoChangeDetailChulgoDalmelin;
    this.tvItemMidaNoDetailNoticeChulgo = tvItemMidaNoDetailNoticeChulgo;
    this.tvItemMidaNoDetailChulgoBeforePrice = tvItemMidaNoDetailChulgoBeforePrice;
    this.tvItemMidaNoDetailChulgoArrow = tvItemMidaNoDetailChulgoArrow;
    this.tvItemMidaNoDetailChulgoChangePrice = tvItemMidaNoDetailChulgoChangePrice;
    this.tvItemMidaNoDetailChulgoErrorMessage = tvItemMidaNoDetailChulgoErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidaNoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidaNoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mida_no_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidaNoDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_mida_no_change_detail_chulgo_dalmelin;
      TextView tvItemMidaNoChangeDetailChulgoDalmelin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoChangeDetailChulgoDalmelin == null) {
        break missingId;
      }

      id = R.id.tv_item_mida_no_detail_notice_chulgo;
      TextView tvItemMidaNoDetailNoticeChulgo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailNoticeChulgo == null) {
        break missingId;
      }

      id = R.id.tv_item_mida_no_detail_chulgo_before_price;
      TextView tvItemMidaNoDetailChulgoBeforePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailChulgoBeforePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_mida_no_detail_chulgo_arrow;
      TextView tvItemMidaNoDetailChulgoArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailChulgoArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_mida_no_detail_chulgo_change_price;
      TextView tvItemMidaNoDetailChulgoChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailChulgoChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_mida_no_detail_chulgo_error_message;
      TextView tvItemMidaNoDetailChulgoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailChulgoErrorMessage == null) {
        break missingId;
      }

      return new MidaNoDetailHeaderBinding((LinearLayout) rootView, tvItemMidaNoChangeDetailChulgoDalmelin, tvItemMidaNoDetailNoticeChulgo, tvItemMidaNoDetailChulgoBeforePrice, tvItemMidaNoDetailChulgoArrow, tvItemMidaNoDetailChulgoChangePrice, tvItemMidaNoDetailChulgoErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
