package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.core.monkeysphone.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout_mida_no_compare: the support-price detail's handset card (MidaNoDetailFragment's sectionB).
 */
public final class MidaNoCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompareName;

  @NonNull
  public final TextView btnCompareResetItem;

  @NonNull
  public final TextView btnCompareMore;

  @NonNull
  public final ImageView ivCompareImg;

  @NonNull
  public final ImageView ivCompareEmpty;

  @NonNull
  public final TextView tvCompareColorname;

  @NonNull
  public final LinearLayout llCompareThumb;

  @NonNull
  public final TextView tvCompareInfo;

  @NonNull
  public final MidaNoSpecBinding layoutSpec;

  @NonNull
  public final TextView tvCompareWearing;

  @NonNull
  public final TextView tvCompareWaterproof;

  @NonNull
  public final TextView btnCompareDetail;

  private MidaNoCompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompareName,
      @NonNull TextView btnCompareResetItem,
      @NonNull TextView btnCompareMore,
      @NonNull ImageView ivCompareImg,
      @NonNull ImageView ivCompareEmpty,
      @NonNull TextView tvCompareColorname,
      @NonNull LinearLayout llCompareThumb,
      @NonNull TextView tvCompareInfo,
      @NonNull MidaNoSpecBinding layoutSpec,
      @NonNull TextView tvCompareWearing,
      @NonNull TextView tvCompareWaterproof,
      @NonNull TextView btnCompareDetail) {
    this.rootView = rootView;
    this.tvCompareName = tvCompareName;
    this.btnCompareResetItem = btnCompareResetItem;
    this.btnCompareMore = btnCompareMore;
    this.ivCompareImg = ivCompareImg;
    this.ivCompareEmpty = ivCompareEmpty;
    this.tvCompareColorname = tvCompareColorname;
    this.llCompareThumb = llCompareThumb;
    this.tvCompareInfo = tvCompareInfo;
    this.layoutSpec = layoutSpec;
    this.tvCompareWearing = tvCompareWearing;
    this.tvCompareWaterproof = tvCompareWaterproof;
    this.btnCompareDetail = btnCompareDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidaNoCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidaNoCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mida_no_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidaNoCompareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_compare_name;
      TextView tvCompareName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareName == null) {
        break missingId;
      }

      id = R.id.btn_compare_reset_item;
      TextView btnCompareResetItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareResetItem == null) {
        break missingId;
      }

      id = R.id.btn_compare_more;
      TextView btnCompareMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareMore == null) {
        break missingId;
      }

      id = R.id.iv_compare_img;
      ImageView ivCompareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareImg == null) {
        break missingId;
      }

      id = R.id.iv_compare_empty;
      ImageView ivCompareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareEmpty == null) {
        break missingId;
      }

      id = R.id.tv_compare_colorname;
      TextView tvCompareColorname = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareColorname == null) {
        break missingId;
      }

      id = R.id.ll_compare_thumb;
      LinearLayout llCompareThumb = ViewBindings.findChildViewById(rootView, id);
      if (llCompareThumb == null) {
        break missingId;
      }

      id = R.id.tv_compare_info;
      TextView tvCompareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareInfo == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      View layoutSpecView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecView == null) {
        break missingId;
      }
      MidaNoSpecBinding layoutSpec = MidaNoSpecBinding.bind(layoutSpecView);

      id = R.id.tv_compare_wearing;
      TextView tvCompareWearing = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareWearing == null) {
        break missingId;
      }

      id = R.id.tv_compare_waterproof;
      TextView tvCompareWaterproof = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareWaterproof == null) {
        break missingId;
      }

      id = R.id.btn_compare_detail;
      TextView btnCompareDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareDetail == null) {
        break missingId;
      }

      return new MidaNoCompareBinding((LinearLayout) rootView, tvCompareName, btnCompareResetItem, btnCompareMore, ivCompareImg, ivCompareEmpty, tvCompareColorname, llCompareThumb, tvCompareInfo, layoutSpec, tvCompareWearing, tvCompareWaterproof, btnCompareDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
