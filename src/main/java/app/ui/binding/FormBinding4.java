/*
 * Holds typed references to a form-style layout whose root is a ConstraintLayout: twenty-two text
 * views, one edit field, three scroll containers, an inner ConstraintLayout and one plain view.
 * There is no inflate here, so the caller inflates the layout itself and passes the root to bind.
 * bind finds every child by id in a fixed order and either builds the object through the private
 * constructor or throws, naming the first id it could not find. The fields are final and set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding4 implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final AppCompatTextView sixthTextView;

  @NonNull
  public final AppCompatTextView seventhTextView;

  /**
   * A second ConstraintLayout inside the root, found by id like any other child and separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * A platform ScrollView, while the next two fields are androidx NestedScrollView; the class each
   * lookup is cast to must match the widget in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NestedScrollView firstNestedScrollView;

  @NonNull
  public final NestedScrollView secondNestedScrollView;

  @NonNull
  public final AppCompatTextView eighthTextView;

  @NonNull
  public final AppCompatTextView ninthTextView;

  @NonNull
  public final AppCompatTextView tenthTextView;

  @NonNull
  public final AppCompatTextView eleventhTextView;

  @NonNull
  public final AppCompatTextView twelfthTextView;

  @NonNull
  public final AppCompatTextView thirteenthTextView;

  @NonNull
  public final AppCompatTextView fourteenthTextView;

  @NonNull
  public final AppCompatTextView fifteenthTextView;

  @NonNull
  public final AppCompatTextView sixteenthTextView;

  @NonNull
  public final AppCompatTextView seventeenthTextView;

  @NonNull
  public final AppCompatTextView eighteenthTextView;

  @NonNull
  public final AppCompatTextView nineteenthTextView;

  @NonNull
  public final AppCompatTextView twentiethTextView;

  @NonNull
  public final AppCompatTextView twentyFirstTextView;

  @NonNull
  public final AppCompatTextView twentySecondTextView;

  /**
   * Typed as View, so bind checks only that a view with its id exists, not its class.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller and every instance has all twenty-eight child views set.
   * The parameter order is positional and must match the argument list in bind exactly; swapping
   * two text view parameters would compile and silently bind the wrong widgets.
   */
  private FormBinding4(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView fourthTextView,
      @NonNull AppCompatTextView fifthTextView, @NonNull AppCompatTextView sixthTextView,
      @NonNull AppCompatTextView seventhTextView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatEditText editText, @NonNull ScrollView scrollView,
      @NonNull NestedScrollView firstNestedScrollView,
      @NonNull NestedScrollView secondNestedScrollView,
      @NonNull AppCompatTextView eighthTextView, @NonNull AppCompatTextView ninthTextView,
      @NonNull AppCompatTextView tenthTextView, @NonNull AppCompatTextView eleventhTextView,
      @NonNull AppCompatTextView twelfthTextView, @NonNull AppCompatTextView thirteenthTextView,
      @NonNull AppCompatTextView fourteenthTextView, @NonNull AppCompatTextView fifteenthTextView,
      @NonNull AppCompatTextView sixteenthTextView, @NonNull AppCompatTextView seventeenthTextView,
      @NonNull AppCompatTextView eighteenthTextView, @NonNull AppCompatTextView nineteenthTextView,
      @NonNull AppCompatTextView twentiethTextView, @NonNull AppCompatTextView twentyFirstTextView,
      @NonNull AppCompatTextView twentySecondTextView, @NonNull View view) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.scrollView = scrollView;
    this.firstNestedScrollView = firstNestedScrollView;
    this.secondNestedScrollView = secondNestedScrollView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.sixteenthTextView = sixteenthTextView;
    this.seventeenthTextView = seventeenthTextView;
    this.eighteenthTextView = eighteenthTextView;
    this.nineteenthTextView = nineteenthTextView;
    this.twentiethTextView = twentiethTextView;
    this.twentyFirstTextView = twentyFirstTextView;
    this.twentySecondTextView = twentySecondTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, for the caller to attach or show.
    return rootView;
  }

  /**
   * The only public way to get an instance. rootView must already be inflated from the matching
   * layout; its children are searched, not inflated.
   */
  @NonNull
  public static FormBinding4 bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the failing id after a break, for the
    // message below.
    int id;
    // Each null lookup breaks out past the return, so every child here is required. Lookups run in
    // increasing id order, and when several views are absent only the first in that order is
    // reported.
    missingId: {
      id = 2131296398;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but an unrelated class throws ClassCastException instead of being reported as
      // missing.
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296415;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131296423;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131296424;
      AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131296425;
      AppCompatTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131296426;
      AppCompatTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131296427;
      AppCompatTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = 2131296896;
      // Found and typed like the other children; it is not the root, even though both are
      // ConstraintLayout.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297171;
      // The edit field is held as AppCompatEditText, so a plain EditText with this id would fail
      // the cast.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131298412;
      // If this id points at a NestedScrollView instead, the cast to ScrollView fails, because
      // NestedScrollView does not extend ScrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298413;
      NestedScrollView firstNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (firstNestedScrollView == null) {
        break missingId;
      }

      id = 2131298415;
      NestedScrollView secondNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondNestedScrollView == null) {
        break missingId;
      }

      id = 2131298742;
      // The text views resume here; the numbered names continue from seventhTextView in the order
      // of their lookups, not in the order they appear on screen.
      AppCompatTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = 2131298743;
      AppCompatTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = 2131298778;
      AppCompatTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = 2131298782;
      AppCompatTextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = 2131298783;
      AppCompatTextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = 2131298784;
      AppCompatTextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = 2131298785;
      AppCompatTextView fourteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      id = 2131298786;
      AppCompatTextView fifteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTextView == null) {
        break missingId;
      }

      id = 2131298787;
      AppCompatTextView sixteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTextView == null) {
        break missingId;
      }

      id = 2131298788;
      AppCompatTextView seventeenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthTextView == null) {
        break missingId;
      }

      id = 2131298789;
      AppCompatTextView eighteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthTextView == null) {
        break missingId;
      }

      id = 2131298790;
      AppCompatTextView nineteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthTextView == null) {
        break missingId;
      }

      id = 2131298791;
      AppCompatTextView twentiethTextView = ViewBindings.findChildViewById(rootView, id);
      if (twentiethTextView == null) {
        break missingId;
      }

      id = 2131298792;
      AppCompatTextView twentyFirstTextView = ViewBindings.findChildViewById(rootView, id);
      if (twentyFirstTextView == null) {
        break missingId;
      }

      id = 2131298793;
      AppCompatTextView twentySecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (twentySecondTextView == null) {
        break missingId;
      }

      id = 2131300257;
      // The last lookup; it checks presence only, because any view class satisfies View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // the wrong class fails with ClassCastException rather than the missing-view message. The
      // arguments are passed in constructor order.
      return new FormBinding4((ConstraintLayout) rootView, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView,
          contentLayout, editText, scrollView, firstNestedScrollView, secondNestedScrollView,
          eighthTextView, ninthTextView, tenthTextView, eleventhTextView, twelfthTextView,
          thirteenthTextView, fourteenthTextView, fifteenthTextView, sixteenthTextView,
          seventeenthTextView, eighteenthTextView, nineteenthTextView, twentiethTextView,
          twentyFirstTextView, twentySecondTextView, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by the resource name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
