/*
 * Binds the image_and_text layout: a ConstraintLayout root with two image views, two text views
 * and one plain View. inflate builds the layout and passes it to bind. bind collects the five
 * children by id, throws naming the first absent one, and otherwise builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Filled from button_icon_image_view, while icon comes from button_icon; both are image views,
   * one plain and one AppCompat.
   */
  @NonNull
  public final AppCompatImageView myImageView;

  /**
   * label comes from tvLabelInfo as a plain TextView, separate from tvLabel, which is an
   * AppCompatTextView under its own id.
   */
  @NonNull
  public final TextView label;

  /**
   * Filled from innerDivider and typed as plain View, so any view class there passes the lookup.
   */
  @NonNull
  public final View innerPanel;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull AppCompatImageView myImageView,
      @NonNull TextView label, @NonNull View innerPanel,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.myImageView = myImageView;
    this.label = label;
    this.innerPanel = innerPanel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for LayoutParams; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.button_icon_image_view;
      AppCompatImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.innerDivider;
      View innerPanel = ViewBindings.findChildViewById(rootView, id);
      if (innerPanel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelInfo;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Arguments go in constructor order, not lookup order: label, found last, is the third
      // argument.
      return new ImageTextBinding((ConstraintLayout) rootView, icon, myImageView, label,
          innerPanel, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
