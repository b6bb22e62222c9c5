/*
 * Wraps an existing view tree whose ConstraintLayout root holds a FrameLayout container, a
 * Guideline, two icons and two text views. With no inflate, callers must hand a ready view to
 * bind. bind reads the six children in turn and throws for the first one missing, naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class GuidelineImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from subtitle_fragment_container, not from an id named after the field.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView tvFSubtitle;

  @NonNull
  public final ImageView ivFEndIcon;

  @NonNull
  public final AppCompatTextView tvFTitle;

  @NonNull
  public final Guideline guideline2;

  /**
   * ivFStartIcon and ivFEndIcon are filled from the ivStartIcon and ivEndIcon ids, the same ids
   * GuidelineFrameBinding reads.
   */
  @NonNull
  public final ImageView ivFStartIcon;

  /**
   * Parameter order here is container, subtitle, end icon, title, guideline, start icon, unlike
   * the lookups. Because two parameters are ImageViews and two are AppCompatTextViews, a swap
   * still compiles.
   */
  private GuidelineImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatTextView tvFSubtitle,
      @NonNull ImageView ivFEndIcon, @NonNull AppCompatTextView tvFTitle,
      @NonNull Guideline guideline2, @NonNull ImageView ivFStartIcon) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tvFSubtitle = tvFSubtitle;
    this.ivFEndIcon = ivFEndIcon;
    this.tvFTitle = tvFTitle;
    this.guideline2 = guideline2;
    this.ivFStartIcon = ivFStartIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtitle_fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivFStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFStartIcon == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivFEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFEndIcon == null) {
        break missingId;
      }

      id = R.id.tvFTitle;
      AppCompatTextView tvFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFTitle == null) {
        break missingId;
      }

      id = R.id.tvFSubtitle;
      AppCompatTextView tvFSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFSubtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups pass.
      return new GuidelineImageBinding((ConstraintLayout) rootView, fragmentContainer, tvFSubtitle,
          ivFEndIcon, tvFTitle, guideline2, ivFStartIcon);
    }
    // For example, a tree without tvFSubtitle yields a message ending in id/tvFSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
