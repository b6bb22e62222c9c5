/*
 * Binds the views of the toast_dialog layout into one object, with a field for each child, so
 * callers reach them without repeated id searches. A caller either inflates the layout through one
 * of the two inflate methods, which then call bind, or passes an already inflated view straight to
 * bind. bind looks up every child in a fixed order and builds the instance only when all of them
 * are found. The first id that is not found stops the search and is reported in a
 * NullPointerException. All fields are final and are set once in the private constructor, so each
 * instance keeps the view tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * File: toast_dialog.xml
 */
public final class DetailSheetBinding implements ViewBinding {
  /**
   * The inflated top-level view, typed as LinearLayout because bind casts the given root to that
   * type; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final AppCompatTextView heading;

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

  @NonNull
  public final AppCompatTextView valueEight;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final TextView valueTen;

  @NonNull
  public final AppCompatTextView valueEleven;

  @NonNull
  public final TextView valueTwelve;

  @NonNull
  public final TextView valueThirteen;

  @NonNull
  public final TextView valueFourteen;

  @NonNull
  public final TextView valueFifteen;

  @NonNull
  public final TextView valueSixteen;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before this runs.
   */
  private DetailSheetBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView titleText, @NonNull final LinearLayout rowOne,
      @NonNull final LinearLayout rowTwo, @NonNull final LinearLayout rowThree,
      @NonNull final AppCompatTextView heading, @NonNull final TextView valueOne,
      @NonNull final TextView valueTwo, @NonNull final TextView valueThree,
      @NonNull final TextView valueFour, @NonNull final TextView valueFive,
      @NonNull final TextView valueSix, @NonNull final TextView valueSeven,
      @NonNull final AppCompatTextView valueEight, @NonNull final TextView valueNine,
      @NonNull final TextView valueTen, @NonNull final AppCompatTextView valueEleven,
      @NonNull final TextView valueTwelve, @NonNull final TextView valueThirteen,
      @NonNull final TextView valueFourteen, @NonNull final TextView valueFifteen,
      @NonNull final TextView valueSixteen) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.heading = heading;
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
    this.valueTwelve = valueTwelve;
    this.valueThirteen = valueThirteen;
    this.valueFourteen = valueFourteen;
    this.valueFifteen = valueFifteen;
    this.valueSixteen = valueSixteen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up children below rootView in field order. ViewBindings.findChildViewById searches the
   * root's descendants, not rootView itself, and returns null when nothing matches. Example: if
   * titleText and rowOne exist but rowTwo does not, the block is left with id set to R.id.rowTwo.
   * rowThree and every later id are never searched, and the message ends with the resource name of
   * rowTwo.
   */
  @NonNull
  public static DetailSheetBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    // Several fields share an id with the field before them and are looked up again under it.
    int id;
    missingId: {
      // id is assigned before each lookup so that, at any break, it holds the id that was just
      // searched.
      id = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rowOne;
      final LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      final LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      final LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.heading;
      final AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.value_one;
      final TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      // If this second lookup under value_one fails, the message names value_one, because id was
      // not reassigned.
      final TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      final TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      final TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_five;
      final TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.value_six;
      final TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      final TextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.value_eight;
      final AppCompatTextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      id = R.id.value_nine;
      final TextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      final TextView valueTen = ViewBindings.findChildViewById(rootView, id);
      if (valueTen == null) {
        break missingId;
      }

      id = R.id.value_eleven;
      final AppCompatTextView valueEleven = ViewBindings.findChildViewById(rootView, id);
      if (valueEleven == null) {
        break missingId;
      }

      id = R.id.value_twelve;
      final TextView valueTwelve = ViewBindings.findChildViewById(rootView, id);
      if (valueTwelve == null) {
        break missingId;
      }

      id = R.id.value_thirteen;
      final TextView valueThirteen = ViewBindings.findChildViewById(rootView, id);
      if (valueThirteen == null) {
        break missingId;
      }

      final TextView valueFourteen = ViewBindings.findChildViewById(rootView, id);
      if (valueFourteen == null) {
        break missingId;
      }

      id = R.id.value_fifteen;
      final TextView valueFifteen = ViewBindings.findChildViewById(rootView, id);
      if (valueFifteen == null) {
        break missingId;
      }

      final TextView valueSixteen = ViewBindings.findChildViewById(rootView, id);
      if (valueSixteen == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DetailSheetBinding((LinearLayout) rootView, titleText, rowOne, rowTwo, rowThree, heading, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine, valueTen, valueEleven, valueTwelve, valueThirteen, valueFourteen, valueFifteen, valueSixteen);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id cannot be resolved.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the XML root have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null /*root*/, false /*attachToRoot*/);
  }

  @NonNull
  public static DetailSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater create layout params suited to root's
    // type while still returning the inflated view. With true it would return root, which is not
    // the view bind expects.
    final View view = inflater.inflate(R.layout.toast_dialog, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null, since addView is called on it directly.
      root.addView(view);
    }
    // bind runs after attaching, so a missing child throws even though the view has already been
    // added to root.
    return bind(view);
  }
}
