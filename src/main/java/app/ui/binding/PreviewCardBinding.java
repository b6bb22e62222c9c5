/*
 * Binds a layout rooted at a ConstraintLayout that holds two AppCompatImageViews, an inner
 * ConstraintLayout, two Guidelines, two more ImageViews, two labels and a separator. inflate loads
 * the resource and ends by calling bind. bind finds each child by id, stops with an exception at
 * the first one missing, and otherwise builds the object through the private constructor, so a
 * built instance holds no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  /**
   * A ConstraintLayout found below the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Guideline is a View subclass, so it is found by id like any other child and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView ivRecorderLeftCircle;

  @NonNull
  public final ImageView ivRecorderRightCircle;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuide;

  /**
   * Several parameters come in same-typed pairs (two AppCompatImageViews, two Guidelines, two
   * ImageViews, two TextViews). An argument swap in bind would therefore compile yet cross the
   * references.
   */
  private PreviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView primaryImage, @NonNull AppCompatImageView secondaryImage,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline endGuide,
      @NonNull ImageView ivRecorderLeftCircle, @NonNull ImageView ivRecorderRightCircle, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull View separator, @NonNull Guideline startGuide) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.contentLayout = contentLayout;
    this.endGuide = endGuide;
    this.ivRecorderLeftCircle = ivRecorderLeftCircle;
    this.ivRecorderRightCircle = ivRecorderRightCircle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.separator = separator;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching waits for the addView below, which
    // runs only when attachToParent is true and needs a non-null parent in that case.
    View root = inflater.inflate(2131492981, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only the separator is missing, the nine lookups before it succeed, id is left
      // at the separator's id, and the message names it.
      id = 2131296778;
      AppCompatImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = 2131296781;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = 2131297033;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297350;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = 2131297351;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = 2131297732;
      ImageView ivRecorderLeftCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorderLeftCircle == null) {
        break missingId;
      }

      id = 2131297733;
      ImageView ivRecorderRightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorderRightCircle == null) {
        break missingId;
      }

      id = 2131300032;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131300033;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131300305;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Argument order follows the constructor, which places startGuide last even though it is
      // looked up fifth.
      return new PreviewCardBinding((ConstraintLayout) rootView, primaryImage, secondaryImage,
          contentLayout, endGuide, ivRecorderLeftCircle, ivRecorderRightCircle, labelOne, labelTwo, separator, startGuide);
    }
    // The full resource name from getResourceName makes the message name the missing view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
