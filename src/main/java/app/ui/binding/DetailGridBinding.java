/*
 * Gathers the children of a RelativeLayout-rooted detail layout into typed public final fields: a
 * content layout, a header, a name label, a summary, eleven value views and two footers. Only bind
 * is offered, so the caller supplies a view tree that was already inflated elsewhere. bind checks
 * the seventeen ids one after another before calling the private constructor. The first id that
 * finds no view stops the checks and becomes a NullPointerException carrying its resource name, so
 * a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class DetailGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView summaryText;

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

  /**
   * valueSeven to valueTen and both footers are typed AppCompatTextView, while the other value
   * views are plain TextView. If the layout uses a different class for one of these ids, the
   * assignment of the findChildViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView valueSeven;

  @NonNull
  public final AppCompatTextView valueEight;

  @NonNull
  public final AppCompatTextView valueNine;

  @NonNull
  public final AppCompatTextView valueTen;

  @NonNull
  public final TextView valueEleven;

  @NonNull
  public final AppCompatTextView footerOne;

  @NonNull
  public final AppCompatTextView footerTwo;

  private DetailGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView headerText,
      @NonNull TextView nameLabel, @NonNull TextView summaryText, @NonNull TextView valueOne,
      @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFour,
      @NonNull TextView valueFive, @NonNull TextView valueSix,
      @NonNull AppCompatTextView valueSeven, @NonNull AppCompatTextView valueEight,
      @NonNull AppCompatTextView valueNine, @NonNull AppCompatTextView valueTen,
      @NonNull TextView valueEleven, @NonNull AppCompatTextView footerOne,
      @NonNull AppCompatTextView footerTwo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.nameLabel = nameLabel;
    this.summaryText = summaryText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.footerOne = footerOne;
    this.footerTwo = footerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    // The labeled block gives one exit for all seventeen checks: each null result breaks out with
    // id still set to the id just tried, and the code after the block turns that id into a name.
    missingId: {
      id = R.id.content_layout;
      // Each lookup searches below rootView rather than rootView itself and returns null when no
      // descendant has the id, so a view nested inside contentLayout can still be found here.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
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
      AppCompatTextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.value_eight;
      AppCompatTextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      id = R.id.value_nine;
      AppCompatTextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      id = R.id.value_ten;
      AppCompatTextView valueTen = ViewBindings.findChildViewById(rootView, id);
      if (valueTen == null) {
        break missingId;
      }

      id = R.id.value_eleven;
      TextView valueEleven = ViewBindings.findChildViewById(rootView, id);
      if (valueEleven == null) {
        break missingId;
      }

      id = R.id.footer_one;
      AppCompatTextView footerOne = ViewBindings.findChildViewById(rootView, id);
      if (footerOne == null) {
        break missingId;
      }

      id = R.id.footer_two;
      AppCompatTextView footerTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTwo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires rootView to be a
      // RelativeLayout and throws ClassCastException for any other root.
      return new DetailGridBinding((RelativeLayout) rootView, contentLayout, headerText,
          nameLabel, summaryText, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix,
          valueSeven, valueEight, valueNine, valueTen, valueEleven, footerOne, footerTwo);
    }
    // Worked example: if value_five is absent, id still holds the value_five id, getResourceName
    // returns a string of the form package:id/value_five, and the exception message ends with that
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
