/*
 * Inflates or binds a search and list section: an auto-complete input, two edit fields, a
 * RecyclerView, four text views and two AppCompatTextViews named as buttons, all under a
 * ConstraintLayout root. inflate inflates a fixed layout, optionally attaches it, and hands the
 * root to bind. bind searches for the ten children in a fixed order and builds the holder only
 * when all of them are present. The binding only holds references; it sets no adapter, listener or
 * text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final TextView textA;

  @NonNull
  public final AppCompatEditText editA;

  @NonNull
  public final AppCompatEditText editB;

  /**
   * listView is only found by bind; nothing in this file gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  /**
   * buttonA and buttonB are typed as AppCompatTextView. The casts in bind need that class or a
   * subclass under their ids; a Button would fail, because Button does not extend
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView buttonA;

  @NonNull
  public final AppCompatTextView buttonB;

  private SearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteInput, @NonNull TextView textA,
      @NonNull AppCompatEditText editA, @NonNull AppCompatEditText editB,
      @NonNull RecyclerView listView, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull TextView textD, @NonNull AppCompatTextView buttonA,
      @NonNull AppCompatTextView buttonB) {
    this.rootView = rootView;
    this.autoCompleteInput = autoCompleteInput;
    this.textA = textA;
    this.editA = editA;
    this.editB = editB;
    this.listView = listView;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the root. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional addView, so a failed lookup throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = 2131296348;
      // The auto-complete input is checked first; if it is absent, none of the other nine children
      // are searched.
      AutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      id = 2131296428;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131297172;
      AppCompatEditText editA = ViewBindings.findChildViewById(rootView, id);
      if (editA == null) {
        break missingId;
      }

      id = 2131297173;
      AppCompatEditText editB = ViewBindings.findChildViewById(rootView, id);
      if (editB == null) {
        break missingId;
      }

      // The RecyclerView lookup casts to RecyclerView, so a different list view class under this
      // id makes bind throw ClassCastException.
      id = 2131298304;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131298794;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131298795;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131298796;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131298797;
      AppCompatTextView buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = 2131298798;
      AppCompatTextView buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children have been found.
      return new SearchListBinding((ConstraintLayout) rootView, autoCompleteInput, textA, editA,
          editB, listView, textB, textC, textD, buttonA, buttonB);
    }
    // The message names the resource of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
