/*
 * Binds the views of layout scroll_form under a ScrollView root. Six of its children are bound
 * through their own binding classes: one ExtendedInfoBinding for headerSection and a
 * StatsPanelBinding for each of five items. inflate creates the tree and passes the root to bind.
 * bind resolves sections, frames, nested bindings, rows, labels, values and dividers in that fixed
 * order, and binds each nested view right after finding it. An id that cannot be found stops the
 * process with an exception naming it, so the holder is built only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Holds the View objects of the layout {@code scroll_form}.
 */
public final class ScrollFormBinding implements ViewBinding {
  /**
   * The ScrollView itself. It is cast only in the final constructor call, after every child has
   * been found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout sectionFour;

  @NonNull
  public final ConstraintLayout sectionFive;

  @NonNull
  public final ConstraintLayout sectionSix;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * A nested binding rather than a view: the view found under id headerSection is passed to
   * ExtendedInfoBinding.bind, and the returned object is stored here.
   */
  @NonNull
  public final ExtendedInfoBinding headerSection;

  /**
   * itemOne through itemFive are each a separate StatsPanelBinding over the view found under its
   * own id, so the five share a class but are built from different views.
   */
  @NonNull
  public final StatsPanelBinding itemOne;

  @NonNull
  public final StatsPanelBinding itemTwo;

  @NonNull
  public final StatsPanelBinding itemThree;

  @NonNull
  public final StatsPanelBinding itemFour;

  @NonNull
  public final StatsPanelBinding itemFive;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * valueOne and valueSeven are typed AppCompatTextView while the other values are TextView. The
   * views under those ids must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView valueOne;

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
  public final AppCompatTextView valueSeven;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final TextView valueTen;

  @NonNull
  public final TextView valueEleven;

  @NonNull
  public final TextView valueTwelve;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Private and called from one place, so the parameter order must match the call in bind. Many
   * adjacent arguments share a type, so a swap would compile unnoticed.
   */
  private ScrollFormBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout sectionOne,
      @NonNull ConstraintLayout sectionTwo, @NonNull ConstraintLayout sectionThree,
      @NonNull ConstraintLayout sectionFour, @NonNull ConstraintLayout sectionFive,
      @NonNull ConstraintLayout sectionSix, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull ExtendedInfoBinding headerSection,
      @NonNull StatsPanelBinding itemOne, @NonNull StatsPanelBinding itemTwo,
      @NonNull StatsPanelBinding itemThree, @NonNull StatsPanelBinding itemFour,
      @NonNull StatsPanelBinding itemFive, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull AppCompatTextView valueOne,
      @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFour,
      @NonNull TextView valueFive, @NonNull TextView valueSix,
      @NonNull AppCompatTextView valueSeven, @NonNull TextView valueEight,
      @NonNull TextView valueNine, @NonNull TextView valueTen, @NonNull TextView valueEleven,
      @NonNull TextView valueTwelve, @NonNull View dividerOne, @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.headerSection = headerSection;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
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
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, shapes layout parameters only; the manual
    // addView below follows. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold every id below beneath it and must itself be a ScrollView. A tree inflated
   * from scroll_form is the expected input.
   */
  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if sectionOne and sectionTwo are
      // present but sectionThree is absent, id holds R.id.sectionThree when the block is left, and
      // later ids are never checked.
      id = R.id.sectionOne;
      ConstraintLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      ConstraintLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.sectionThree;
      ConstraintLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.sectionFour;
      ConstraintLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.sectionFive;
      ConstraintLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      id = R.id.sectionSix;
      ConstraintLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }

      id = R.id.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its binding is built in
      // the next step.
      id = R.id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // This runs immediately, before itemOne is looked up. Any exception from this call leaves
      // bind at once, so a problem inside the header's views surfaces before any later id here is
      // checked.
      ExtendedInfoBinding binding_headerSection = ExtendedInfoBinding.bind(headerSection);

      id = R.id.itemOne;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      // Same pattern as the header: find the view, bind it, then move on. The five item bindings
      // are created in order, one to five.
      StatsPanelBinding binding_itemOne = StatsPanelBinding.bind(itemOne);

      id = R.id.itemTwo;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      StatsPanelBinding binding_itemTwo = StatsPanelBinding.bind(itemTwo);

      id = R.id.itemThree;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      StatsPanelBinding binding_itemThree = StatsPanelBinding.bind(itemThree);

      id = R.id.itemFour;
      View itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }
      StatsPanelBinding binding_itemFour = StatsPanelBinding.bind(itemFour);

      id = R.id.itemFive;
      View itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }
      StatsPanelBinding binding_itemFive = StatsPanelBinding.bind(itemFive);

      // From here on the lookups are plain views again, and no further nested bindings are
      // created.
      id = R.id.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      // valueOne is the first of two AppCompatTextView lookups in this run. The declared local
      // type decides the implicit cast applied to the found view.
      id = R.id.valueOne;
      AppCompatTextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.valueFour;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.valueFive;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.valueSix;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      // This is the second AppCompatTextView lookup; valueEight onwards return to TextView.
      id = R.id.valueSeven;
      AppCompatTextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.valueEight;
      TextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      id = R.id.valueNine;
      TextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      id = R.id.valueTen;
      TextView valueTen = ViewBindings.findChildViewById(rootView, id);
      if (valueTen == null) {
        break missingId;
      }

      id = R.id.valueEleven;
      TextView valueEleven = ViewBindings.findChildViewById(rootView, id);
      if (valueEleven == null) {
        break missingId;
      }

      id = R.id.valueTwelve;
      TextView valueTwelve = ViewBindings.findChildViewById(rootView, id);
      if (valueTwelve == null) {
        break missingId;
      }

      // The two divider lookups close the sequence. Both are typed View, so any view class under
      // those ids is accepted.
      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every lookup and nested bind has succeeded. A
      // root of another class gives ClassCastException rather than a missing-view message.
      return new ScrollFormBinding((ScrollView) rootView, sectionOne, sectionTwo, sectionThree,
          sectionFour, sectionFive, sectionSix, frameOne, frameTwo, binding_headerSection,
          binding_itemOne, binding_itemTwo, binding_itemThree, binding_itemFour, binding_itemFive,
          rowOne, rowTwo, rowThree, rowFour, labelOne, labelTwo, labelThree, labelFour, labelFive,
          valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight,
          valueNine, valueTen, valueEleven, valueTwelve, dividerOne, dividerTwo);
    }
    // Reached only by a break, with id set to the last id tried. getResourceName converts it to
    // the full name, for example one ending in id/rowTwo if rowTwo was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that resource name, so the message reads "Missing required view with ID: "
    // followed by the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
