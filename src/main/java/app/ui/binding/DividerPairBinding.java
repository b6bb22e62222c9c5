/*
 * Wraps a ConstraintLayout root that holds two separator views, which bind finds by id. There is
 * no inflate method, so a caller must pass an already inflated view. A missing separator ends in a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class DividerPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  private DividerPairBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View separatorTop, @NonNull final View separatorBottom) {
    this.rootView = rootView;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerPairBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // separator_top is searched first, so if both separators are missing, only separator_top is
      // named.
      id = R.id.separator_top;
      final View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      final View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new DividerPairBinding((ConstraintLayout) rootView, separatorTop, separatorBottom);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
