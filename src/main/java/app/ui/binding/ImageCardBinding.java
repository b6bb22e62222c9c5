/*
 * Maps the image_card layout to typed fields. inflate builds the tree and forwards its root to
 * bind, which finds seven children by id, casts them and passes them to the private constructor in
 * one step. Field names do not follow the ids: for example, ivItemTransmissionIcon holds
 * cover_image and tvGuidebookTelAll holds card_subtitle_text. A missing id throws a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemTransmissionIcon;

  /**
   * ivItemTransmissionShadow, ivGuidebookTelAll and ivItemGuidebookSubIcon hold thumb_one,
   * thumb_two and thumb_three, in that order.
   */
  @NonNull
  public final ImageView ivItemTransmissionShadow;

  @NonNull
  public final ImageView ivGuidebookTelAll;

  @NonNull
  public final ImageView ivItemGuidebookSubIcon;

  @NonNull
  public final AppCompatTextView tvItemTransmissionTitle;

  /**
   * Holds card_subtitle_text. It shares a name stem with the image field ivGuidebookTelAll but is
   * a separate view.
   */
  @NonNull
  public final AppCompatTextView tvGuidebookTelAll;

  /**
   * Typed as View, so card_divider may be any view class; bind applies no cast to it.
   */
  @NonNull
  public final View viewGuidebookDivider;

  private ImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemTransmissionIcon, @NonNull ImageView ivItemTransmissionShadow,
      @NonNull ImageView ivGuidebookTelAll, @NonNull ImageView ivItemGuidebookSubIcon,
      @NonNull AppCompatTextView tvItemTransmissionTitle, @NonNull AppCompatTextView tvGuidebookTelAll,
      @NonNull View viewGuidebookDivider) {
    this.rootView = rootView;
    this.ivItemTransmissionIcon = ivItemTransmissionIcon;
    this.ivItemTransmissionShadow = ivItemTransmissionShadow;
    this.ivGuidebookTelAll = ivGuidebookTelAll;
    this.ivItemGuidebookSubIcon = ivItemGuidebookSubIcon;
    this.tvItemTransmissionTitle = tvItemTransmissionTitle;
    this.tvGuidebookTelAll = tvGuidebookTelAll;
    this.viewGuidebookDivider = viewGuidebookDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout parameters. The manual addView
    // when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. If cover_image and card_divider are
    // both absent, only cover_image is named and the other six lookups never run.
    missingId: {
      id = R.id.cover_image;
      AppCompatImageView ivItemTransmissionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemTransmissionIcon == null) {
        break missingId;
      }

      id = R.id.thumb_one;
      ImageView ivItemTransmissionShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemTransmissionShadow == null) {
        break missingId;
      }

      id = R.id.thumb_two;
      ImageView ivGuidebookTelAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuidebookTelAll == null) {
        break missingId;
      }

      id = R.id.thumb_three;
      ImageView ivItemGuidebookSubIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemGuidebookSubIcon == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      AppCompatTextView tvItemTransmissionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTransmissionTitle == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      AppCompatTextView tvGuidebookTelAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuidebookTelAll == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View viewGuidebookDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidebookDivider == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ImageCardBinding((ConstraintLayout) rootView, ivItemTransmissionIcon, ivItemTransmissionShadow, ivGuidebookTelAll,
          ivItemGuidebookSubIcon, tvItemTransmissionTitle, tvGuidebookTelAll, viewGuidebookDivider);
    }
    // Resolves the int of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
