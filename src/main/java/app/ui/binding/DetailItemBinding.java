package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for a daily detail row of the support-price criteria list (MidaNoGijunAdapter).
 */
public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupportPriceeDailyDetail;

  @NonNull
  public final ImageView ivItemMidaNoDailyTel;

  @NonNull
  public final ImageView ivItemMidaNoDailySubTel;

  @NonNull
  public final AppCompatTextView tvItemMidaNoDailyModel;

  @NonNull
  public final AppCompatTextView tvItemMidaNoDailyModelNum;

  @NonNull
  public final TextView tvMidaNoDailyNoticeChulgo;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyNoticeGongsiDeviceChange;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyNoticeGongsiJoin;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyNoticeGongsiMnp;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyChulgoPrice;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyDalmelin;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyDeviceChangePrice;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyGongsiPrice1;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyGongsiPrice2;

  private DetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupportPriceeDailyDetail,
      @NonNull ImageView ivItemMidaNoDailyTel,
      @NonNull ImageView ivItemMidaNoDailySubTel,
      @NonNull AppCompatTextView tvItemMidaNoDailyModel,
      @NonNull AppCompatTextView tvItemMidaNoDailyModelNum,
      @NonNull TextView tvMidaNoDailyNoticeChulgo,
      @NonNull AppCompatTextView tvMidaNoDailyNoticeGongsiDeviceChange,
      @NonNull AppCompatTextView tvMidaNoDailyNoticeGongsiJoin,
      @NonNull AppCompatTextView tvMidaNoDailyNoticeGongsiMnp,
      @NonNull AppCompatTextView tvMidaNoDailyChulgoPrice,
      @NonNull AppCompatTextView tvMidaNoDailyDalmelin,
      @NonNull AppCompatTextView tvMidaNoDailyDeviceChangePrice,
      @NonNull AppCompatTextView tvMidaNoDailyGongsiPrice1,
      @NonNull AppCompatTextView tvMidaNoDailyGongsiPrice2) {
    this.rootView = rootView;
    this.ivSupportPriceeDailyDetail = ivSupportPriceeDailyDetail;
    this.ivItemMidaNoDailyTel = ivItemMidaNoDailyTel;
    this.ivItemMidaNoDailySubTel = ivItemMidaNoDailySubTel;
    this.tvItemMidaNoDailyModel = tvItemMidaNoDailyModel;
    this.tvItemMidaNoDailyModelNum = tvItemMidaNoDailyModelNum;
    this.tvMidaNoDailyNoticeChulgo = tvMidaNoDailyNoticeChulgo;
    this.tvMidaNoDailyNoticeGongsiDeviceChange = tvMidaNoDailyNoticeGongsiDeviceChange;
    this.tvMidaNoDailyNoticeGongsiJoin = tvMidaNoDailyNoticeGongsiJoin;
    this.tvMidaNoDailyNoticeGongsiMnp = tvMidaNoDailyNoticeGongsiMnp;
    this.tvMidaNoDailyChulgoPrice = tvMidaNoDailyChulgoPrice;
    this.tvMidaNoDailyDalmelin = tvMidaNoDailyDalmelin;
    this.tvMidaNoDailyDeviceChangePrice = tvMidaNoDailyDeviceChangePrice;
    this.tvMidaNoDailyGongsiPrice1 = tvMidaNoDailyGongsiPrice1;
    this.tvMidaNoDailyGongsiPrice2 = tvMidaNoDailyGongsiPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_support_pricee_daily_detail;
      ImageView ivSupportPriceeDailyDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportPriceeDailyDetail == null) {
        break missingId;
      }

      id = R.id.iv_item_mida_no_daily_tel;
      ImageView ivItemMidaNoDailyTel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMidaNoDailyTel == null) {
        break missingId;
      }

      id = R.id.iv_item_mida_no_daily_sub_tel;
      ImageView ivItemMidaNoDailySubTel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMidaNoDailySubTel == null) {
        break missingId;
      }

      id = R.id.tv_item_mida_no_daily_model;
      AppCompatTextView tvItemMidaNoDailyModel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDailyModel == null) {
        break missingId;
      }

      id = R.id.tv_item_mida_no_daily_model_num;
      AppCompatTextView tvItemMidaNoDailyModelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDailyModelNum == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_notice_chulgo;
      TextView tvMidaNoDailyNoticeChulgo = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyNoticeChulgo == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_notice_gongsi_device_change;
      AppCompatTextView tvMidaNoDailyNoticeGongsiDeviceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyNoticeGongsiDeviceChange == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_notice_gongsi_join;
      AppCompatTextView tvMidaNoDailyNoticeGongsiJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyNoticeGongsiJoin == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_notice_gongsi_mnp;
      AppCompatTextView tvMidaNoDailyNoticeGongsiMnp = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyNoticeGongsiMnp == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_chulgo_price;
      AppCompatTextView tvMidaNoDailyChulgoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyChulgoPrice == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_dalmelin;
      AppCompatTextView tvMidaNoDailyDalmelin = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyDalmelin == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_device_change_price;
      AppCompatTextView tvMidaNoDailyDeviceChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyDeviceChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_gongsi_price_1;
      AppCompatTextView tvMidaNoDailyGongsiPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyGongsiPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_gongsi_price_2;
      AppCompatTextView tvMidaNoDailyGongsiPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyGongsiPrice2 == null) {
        break missingId;
      }
      return new DetailItemBinding((ConstraintLayout) rootView, ivSupportPriceeDailyDetail, ivItemMidaNoDailyTel, ivItemMidaNoDailySubTel, tvItemMidaNoDailyModel, tvItemMidaNoDailyModelNum, tvMidaNoDailyNoticeChulgo, tvMidaNoDailyNoticeGongsiDeviceChange, tvMidaNoDailyNoticeGongsiJoin, tvMidaNoDailyNoticeGongsiMnp, tvMidaNoDailyChulgoPrice, tvMidaNoDailyDalmelin, tvMidaNoDailyDeviceChangePrice, tvMidaNoDailyGongsiPrice1, tvMidaNoDailyGongsiPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
