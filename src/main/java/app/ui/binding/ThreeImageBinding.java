/*
 * Binds a guideline, three image views and one text view found under a ConstraintLayout root into
 * final fields. inflate builds the tree and hands it to bind. bind checks the five children in a
 * fixed order and throws on the first absent one, so a built instance has all five set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a required child too; bind fails if it is missing, the same as for the image
   * and text views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivGuidebookPrintTelHeader;

  @NonNull
  public final AppCompatImageView ivGuidebookPrintSubTelHeader;

  @NonNull
  public final AppCompatImageView ivGuidebookPrintHeader;

  @NonNull
  public final AppCompatTextView tvGuidebookPrintHeader;

  /**
   * Private, so bind is the single place instances are created, after all five lookups succeed.
   */
  private ThreeImageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivGuidebookPrintTelHeader, @NonNull AppCompatImageView ivGuidebookPrintSubTelHeader,
      @NonNull AppCompatImageView ivGuidebookPrintHeader, @NonNull AppCompatTextView tvGuidebookPrintHeader) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivGuidebookPrintTelHeader = ivGuidebookPrintTelHeader;
    this.ivGuidebookPrintSubTelHeader = ivGuidebookPrintSubTelHeader;
    this.ivGuidebookPrintHeader = ivGuidebookPrintHeader;
    this.tvGuidebookPrintHeader = tvGuidebookPrintHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, passing parent only for layout params, and leaves attaching to the step
    // below, so the root handed to bind is always the new view.
    View root = inflater.inflate(2131493180, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeImageBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the id of
    // the first child that was null.
    missingId: {
      id = 2131297304;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131297675;
      AppCompatImageView ivGuidebookPrintTelHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidebookPrintTelHeader == null) {
        break missingId;
      }

      id = 2131297677;
      AppCompatImageView ivGuidebookPrintSubTelHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidebookPrintSubTelHeader == null) {
        break missingId;
      }

      id = 2131297678;
      AppCompatImageView ivGuidebookPrintHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidebookPrintHeader == null) {
        break missingId;
      }

      id = 2131299758;
      AppCompatTextView tvGuidebookPrintHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidebookPrintHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if bind was handed a root of another class.
      return new ThreeImageBinding((ConstraintLayout) rootView, guideline, ivGuidebookPrintTelHeader, ivGuidebookPrintSubTelHeader,
          ivGuidebookPrintHeader, tvGuidebookPrintHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
