/*
 * Gives typed access to six text cells in the stats_row layout, whose root is a LinearLayout.
 * inflate builds the row from R.layout.stats_row and passes it to bind. bind finds cell_one to
 * cell_six in order and only then calls the private constructor; any absent cell ends in an
 * exception.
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

public final class StatsRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast fails with ClassCastException for a row whose root is
   * another layout class.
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

  private StatsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView cellOne,
      @NonNull TextView cellTwo, @NonNull TextView cellThree, @NonNull TextView cellFour,
      @NonNull TextView cellFive, @NonNull TextView cellSix) {
    this.rootView = rootView;
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.cellThree = cellThree;
    this.cellFour = cellFour;
    this.cellFive = cellFive;
    this.cellSix = cellSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets layout params of the parent's type
    // before any adding.
    View root = inflater.inflate(R.layout.stats_row, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block and is reported.
    int id;
    // On an early break, id holds the missing cell's ID. For example, a row lacking cell_four
    // leaves after three successful lookups and reports cell_four.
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

      // Reached only when all six cells were found.
      return new StatsRowBinding((LinearLayout) rootView, cellOne, cellTwo, cellThree, cellFour,
          cellFive, cellSix);
    }
    // The numeric ID is turned into its resource name so the message names the missing cell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
