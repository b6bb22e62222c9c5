package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for one extra service row of the printed product guide (app/quaderio/QuadeRioFragment): name, price, info.
 */
public final class ItemJoinDeviceEtcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemQuadeRioEtcName;

  @NonNull
  public final AppCompatTextView tvItemQuadeRioEtcPrice;

  @NonNull
  public final AppCompatTextView tvItemQuadeRioEtcInfo;

  private ItemJoinDeviceEtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemQuadeRioEtcName,
      @NonNull AppCompatTextView tvItemQuadeRioEtcPrice,
      @NonNull AppCompatTextView tvItemQuadeRioEtcInfo) {
    this.rootView = rootView;
    this.tvItemQuadeRioEtcName = tvItemQuadeRioEtcName;
    this.tvItemQuadeRioEtcPrice = tvItemQuadeRioEtcPrice;
    this.tvItemQuadeRioEtcInfo = tvItemQuadeRioEtcInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinDeviceEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinDeviceEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_device_etc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinDeviceEtcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_quade_rio_etc_name;
      AppCompatTextView tvItemQuadeRioEtcName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuadeRioEtcName == null) {
        break missingId;
      }

      id = R.id.tv_item_quade_rio_etc_price;
      AppCompatTextView tvItemQuadeRioEtcPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuadeRioEtcPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_quade_rio_etc_info;
      AppCompatTextView tvItemQuadeRioEtcInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuadeRioEtcInfo == null) {
        break missingId;
      }
      return new ItemJoinDeviceEtcBinding((ConstraintLayout) rootView, tvItemQuadeRioEtcName, tvItemQuadeRioEtcPrice, tvItemQuadeRioEtcInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
