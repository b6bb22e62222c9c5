package app.cable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of one IoT/CCTV choice row (layout item_iotlist), as CableChoiceIotDialog fills it: fifthText the
 * product's list name, fourthText its info tag, secondText the detail-image link, btnIotlistItemType the type
 * badge and btnIotlistItemCount the device count (the view at R.id.countText, which the dialog also finds by id).
 * The decompiled dialog named it RelativeTextBinding, a name app.ui.binding gives to another layout.
 */
public final class ItemIotlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView btnIotlistItemType;

  @NonNull
  public final TextView btnIotlistItemCount;

  private ItemIotlistBinding(@NonNull LinearLayout rootView, @NonNull TextView fifthText,
      @NonNull TextView fourthText, @NonNull TextView secondText,
      @NonNull TextView btnIotlistItemType, @NonNull TextView btnIotlistItemCount) {
    this.rootView = rootView;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.btnIotlistItemType = btnIotlistItemType;
    this.btnIotlistItemCount = btnIotlistItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iotlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iotlist_item_name;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.iotlist_item_info;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.iotlist_item_detail;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.btn_iotlist_item_type;
      TextView btnIotlistItemType = ViewBindings.findChildViewById(rootView, id);
      if (btnIotlistItemType == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView btnIotlistItemCount = ViewBindings.findChildViewById(rootView, id);
      if (btnIotlistItemCount == null) {
        break missingId;
      }

      return new ItemIotlistBinding((LinearLayout) rootView, fifthText, fourthText, secondText,
          btnIotlistItemType, btnIotlistItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
