/*
 * Binds a layout with a ConstraintLayout root to typed references for two rows, one label and
 * seven value text views. inflate creates the root from a layout resource and delegates to bind,
 * which resolves each child by id and returns a holder whose fields are all final. The
 * one-argument inflate creates the view with no parent and leaves attaching to the caller. Lookups
 * run in a fixed order and stop at the first missing id, which bind reports by resource name in a
 * NullPointerException, so every listed view is required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class DetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id detailLabel.
   */
  @NonNull
  public final TextView label1;

  /**
   * Bound from id rowBarketCallReason.
   */
  @NonNull
  public final LinearLayout row1;

  /**
   * Bound from id rowBarketUserName.
   */
  @NonNull
  public final LinearLayout row2;

  /**
   * value1 through value7 are bound from detailValue1 through detailValue7 in the same numeric
   * order.
   */
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  private DetailListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout row1,
      @NonNull TextView label1, @NonNull LinearLayout row2, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull TextView value5, @NonNull TextView value6, @NonNull TextView value7) {
    this.rootView = rootView;
    this.label1 = label1;
    this.row1 = row1;
    this.row2 = row2;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(2131493052, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so the message after the block names the first missing
    // view.
    missingId: {
      id = R.id.rowBarketCallReason;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.rowBarketUserName;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.detailValue1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.detailValue2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.detailValue3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.detailValue4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.detailValue5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.detailValue6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.detailValue7;
      TextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new DetailListBinding((ConstraintLayout) rootView, row1, label1, row2, value1, value2,
          value3, value4, value5, value6, value7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
