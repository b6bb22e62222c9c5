/*
 * Gives typed access to the eight text cells of the grid_row layout. inflate produces the row and
 * hands its root to bind. bind finds each cell by id in a fixed order, throws on the first one
 * absent, and otherwise casts the root to LinearLayout and builds an instance holding the root and
 * all eight cells.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class GridRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellOne;

  @NonNull
  public final TextView cellTwo;

  @NonNull
  public final TextView cellThree;

  @NonNull
  public final TextView cellFour;

  @NonNull
  public final TextView cellFive;

  @NonNull
  public final TextView cellSix;

  @NonNull
  public final TextView cellSeven;

  @NonNull
  public final TextView cellEight;

  /**
   * Reached only from bind after all eight cells are found, so no cell field is null.
   */
  private GridRowBinding(@NonNull LinearLayout rootView, @NonNull TextView cellOne,
      @NonNull TextView cellTwo, @NonNull TextView cellThree, @NonNull TextView cellFour,
      @NonNull TextView cellFive, @NonNull TextView cellSix, @NonNull TextView cellSeven,
      @NonNull TextView cellEight) {
    this.rootView = rootView;
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.cellThree = cellThree;
    this.cellFour = cellFour;
    this.cellFive = cellFive;
    this.cellSix = cellSix;
    this.cellSeven = cellSeven;
    this.cellEight = cellEight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The row is inflated against parent but not attached by the inflater. If attachToParent is
   * true, it is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static GridRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false gives the row layout parameters from that container
    // without adding it twice.
    View root = inflater.inflate(R.layout.grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRowBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break carries the missing cell's id out of the
    // block. For example, a row without cell_five stops at the fifth step.
    missingId: {
      id = R.id.cell_one;
      TextView cellOne = ViewBindings.findChildViewById(rootView, id);
      if (cellOne == null) {
        break missingId;
      }

      id = R.id.cell_two;
      TextView cellTwo = ViewBindings.findChildViewById(rootView, id);
      if (cellTwo == null) {
        break missingId;
      }

      id = R.id.cell_three;
      TextView cellThree = ViewBindings.findChildViewById(rootView, id);
      if (cellThree == null) {
        break missingId;
      }

      id = R.id.cell_four;
      TextView cellFour = ViewBindings.findChildViewById(rootView, id);
      if (cellFour == null) {
        break missingId;
      }

      id = R.id.cell_five;
      TextView cellFive = ViewBindings.findChildViewById(rootView, id);
      if (cellFive == null) {
        break missingId;
      }

      id = R.id.cell_six;
      TextView cellSix = ViewBindings.findChildViewById(rootView, id);
      if (cellSix == null) {
        break missingId;
      }

      id = R.id.cell_seven;
      TextView cellSeven = ViewBindings.findChildViewById(rootView, id);
      if (cellSeven == null) {
        break missingId;
      }

      id = R.id.cell_eight;
      TextView cellEight = ViewBindings.findChildViewById(rootView, id);
      if (cellEight == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type passes all cell lookups
      // before throwing ClassCastException.
      return new GridRowBinding((LinearLayout) rootView, cellOne, cellTwo, cellThree, cellFour,
          cellFive, cellSix, cellSeven, cellEight);
    }
    // getResourceName turns the integer id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
