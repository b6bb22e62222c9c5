/*
 * Wraps an inflated grid cell layout so its views can be reached as typed fields. inflate builds
 * the tree from the layout resource and can add it to a parent; it then hands the root to bind.
 * bind looks up each required child by id and throws if any is absent, so a returned instance
 * always has every field filled. The root ConstraintLayout is exposed both by getRoot and as
 * layoutCard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Immutable holder: every reference is fixed at construction and is never re-resolved, so it stays
 * tied to the one view tree passed to bind.
 */
public final class GridCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Private, so bind is the only way in and no instance can exist with an unresolved view.
   */
  private GridCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Required by ViewBinding; it returns the same object as layoutCard.
    return rootView;
  }

  @NonNull
  public static GridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it without adding the view. Attaching is then done by hand, so bind always receives the
    // inflated layout's own root.
    View root = inflater.inflate(R.layout.grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id on the first
    // view not found, and the throw below names that one. Reordering the lookups changes which id
    // is reported when several are missing.
    missingId: {
      id = R.id.layout_first;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      // The root view itself serves as the card layout.
      ConstraintLayout layoutCard = (ConstraintLayout) rootView;

      // findChildViewById searches below the root and returns null when no view has the id; the
      // assignment also casts to TextView, so a view of another type with this id throws
      // ClassCastException instead.
      id = R.id.cell_text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.cell_text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.cell_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.cell_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.cell_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // rootView and layoutCard receive the same object, which is why the root must already be a
      // ConstraintLayout for the cast above.
      return new GridCellBinding(layoutCard, layoutCard, layoutFirst, layoutSecond,
          textFive, textFour, textOne, textThree, textTwo);
    }
    // Reached only through a break, with id holding the missing view's id; its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
