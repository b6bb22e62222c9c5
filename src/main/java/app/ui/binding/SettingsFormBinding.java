/*
 * Gives typed access to the children of the settings_form layout: header and subtitle texts, a
 * nested form layout, two edit fields with a hint, three LinearLayout groups, two radio buttons
 * and seven value texts. inflate builds the tree from R.layout.settings_form and passes its root
 * to bind. bind finds all eighteen children by ID and only then calls the private constructor. A
 * missing child ends in an exception, so a binding exists only when every field is filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class SettingsFormBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A nested ConstraintLayout. Its children are still looked up from the root like any other view,
   * not through this field.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  /**
   * nameInput and emailInput are AppCompatEditText and hintText is an AppCompatTextView. Views
   * under those IDs must be of these classes or their subclasses, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final LinearLayout optionGroupA;

  @NonNull
  public final LinearLayout optionGroupB;

  /**
   * Each RadioButton is found by its own ID, so the binding does not depend on which group in the
   * layout holds it.
   */
  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final LinearLayout extrasGroup;

  /**
   * valueOne to valueSeven map onto value_one to value_seven and are checked last, in that order.
   */
  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  /**
   * Private so that only bind constructs it. TextView, LinearLayout and edit parameters repeat, so
   * the argument order in bind must follow this list, or views land in the wrong fields while the
   * code still compiles.
   */
  private SettingsFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout formLayout,
      @NonNull AppCompatEditText nameInput, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatEditText emailInput, @NonNull LinearLayout optionGroupA,
      @NonNull LinearLayout optionGroupB, @NonNull RadioButton radioYes, @NonNull RadioButton radioNo,
      @NonNull LinearLayout extrasGroup, @NonNull TextView valueOne, @NonNull TextView valueTwo,
      @NonNull TextView valueThree, @NonNull TextView valueFour, @NonNull TextView valueFive,
      @NonNull TextView valueSix, @NonNull TextView valueSeven) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.formLayout = formLayout;
    this.nameInput = nameInput;
    this.hintText = hintText;
    this.emailInput = emailInput;
    this.optionGroupA = optionGroupA;
    this.optionGroupB = optionGroupB;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.extrasGroup = extrasGroup;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params of the parent's type
    // without adding it.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block and is reported.
    int id;
    // An early break skips the return below, and id still holds the ID whose view was absent.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.email_input;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // optionGroupA, optionGroupB and extrasGroup are each required; a layout missing
      // extras_group fails at the eleventh lookup.
      id = R.id.option_group_a;
      LinearLayout optionGroupA = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupA == null) {
        break missingId;
      }

      id = R.id.option_group_b;
      LinearLayout optionGroupB = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupB == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.extras_group;
      LinearLayout extrasGroup = ViewBindings.findChildViewById(rootView, id);
      if (extrasGroup == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_four;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_five;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.value_six;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.value_seven;
      TextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new SettingsFormBinding((ConstraintLayout) rootView, headerText, subtitleText,
          formLayout, nameInput, hintText, emailInput, optionGroupA, optionGroupB, radioYes, radioNo,
          extrasGroup, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven);
    }
    // For example, a layout without radio_no passes nine lookups, and the message carries that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
