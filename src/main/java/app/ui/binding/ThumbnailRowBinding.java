/*
 * Inflates or binds a row with a delete image and two text views under a ConstraintLayout root.
 * bind finds the three children by id. The constructor stores the first text view twice, as textA
 * and tvTitle, so either field reaches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView textA;

  /**
   * The same view as textA: the guidebook list (SelectedGuidebookAdapter) reads the title by this name.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrintFormTelecom;

  /**
   * Only three views are passed in. tvTitle is filled from the textA argument, so it cannot be set
   * independently, and both final fields stay the same object.
   */
  private ThumbnailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView textA, @NonNull TextView tvPrintFormTelecom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.textA = textA;
    this.tvTitle = textA;
    this.tvPrintFormTelecom = tvPrintFormTelecom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(2131493218, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = 2131296745;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // This id is also the id of SearchBarBinding's textA; the lookup still searches only this
      // row's root.
      id = 2131299958;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131299959;
      TextView tvPrintFormTelecom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintFormTelecom == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a wrong root type is reported only when
      // every child exists.
      return new ThumbnailRowBinding((ConstraintLayout) rootView, btnDelete, textA, tvPrintFormTelecom);
    }
    // id is the value from the failed lookup, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
