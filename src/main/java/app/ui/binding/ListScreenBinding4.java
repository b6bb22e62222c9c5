/*
 * Inflates or wraps a ConstraintLayout screen holding two icon-and-label rows, a RecyclerView with
 * its text, a toast text and a cover view, and keeps each as a final field. inflate builds the
 * view unattached, optionally adds it to the parent, and then calls bind. bind checks ten children
 * in a fixed order and throws naming the first one absent; it builds the binding only when all ten
 * exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final FrameLayout firstRow;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final FrameLayout secondRow;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final View viewCover;

  /**
   * The parameter order differs from the field order: both icons and labels come before both row
   * frames. The call in bind follows this parameter order, so reordering either side must keep the
   * other in step.
   */
  private ListScreenBinding4(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstIcon, @NonNull TextView firstLabel,
      @NonNull AppCompatImageView secondIcon, @NonNull TextView secondLabel,
      @NonNull FrameLayout firstRow, @NonNull FrameLayout secondRow,
      @NonNull RecyclerView thirdRecycler, @NonNull TextView thirdText,
      @NonNull TextView toastText, @NonNull View viewCover) {
    this.rootView = rootView;
    // Assignments are by name, so they are unaffected by the parameter order above.
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.firstRow = firstRow;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.secondRow = secondRow;
    this.thirdRecycler = thirdRecycler;
    this.thirdText = thirdText;
    this.toastText = toastText;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching through inflate would make it return
    // the parent, which bind could not use as this layout's root.
    View root = inflater.inflate(2131492988, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding4 bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that is missing.
    int id;
    missingId: {
      id = 2131296485;
      // findChildViewById's generic result is cast to AppCompatImageView, so a view of another
      // class under this id would throw ClassCastException instead of reaching the null check.
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131296486;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131296487;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131296490;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131297267;
      FrameLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131297268;
      FrameLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131298316;
      // The RecyclerView is only looked up here; no adapter or layout manager is set, so the
      // caller configures it after bind.
      RecyclerView thirdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecycler == null) {
        break missingId;
      }

      id = 2131299218;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131299219;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = 2131300294;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups pass.
      return new ListScreenBinding4((ConstraintLayout) rootView, firstIcon, firstLabel, secondIcon,
          secondLabel, firstRow, secondRow, thirdRecycler, thirdText, toastText, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
