/*
 * Wraps a view tree that already exists. There is no inflate, so the caller passes a root, for
 * example one from an include, to bind. bind finds a FrameLayout container, a Guideline, two icons
 * and a title by id, throws for the first absent one, and keeps them with the ConstraintLayout
 * root.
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

public final class GuidelineFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivEndIcon;

  /**
   * A Guideline only positions constrained views and draws nothing, yet bind still requires one
   * with id guideline2.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final AppCompatTextView tvTitleInfo;

  private GuidelineFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivEndIcon,
      @NonNull Guideline guideline2, @NonNull ImageView ivStartIcon,
      @NonNull AppCompatTextView tvTitleInfo) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivEndIcon = ivEndIcon;
    this.guideline2 = guideline2;
    this.ivStartIcon = ivStartIcon;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline2, ivStartIcon and ivEndIcon ids are shared with GuidelineImageBinding, but
      // this container comes from title_fragment_container and the title from tvTitleInfo.
      id = R.id.title_fragment_container;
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
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      AppCompatTextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // The constructor takes ivEndIcon before ivStartIcon, the reverse of the lookups; both are
      // ImageViews, so a swap here would compile and flip the icons.
      return new GuidelineFrameBinding((ConstraintLayout) rootView, fragmentContainer, ivEndIcon,
          guideline2, ivStartIcon, tvTitleInfo);
    }
    // Gives the full resource name of the id that failed, such as one ending in id/guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
