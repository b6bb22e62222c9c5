/*
 * Gives typed, null-checked access to the children of the detail_panel layout. inflate builds the
 * tree from R.layout.detail_panel, may add it to a parent, and hands the root to bind. bind
 * resolves twenty-one children by ID, wraps nine of them in LabeledPanelBinding objects, and only
 * then calls the private constructor that fills the final fields. A binding is therefore either
 * complete or never created. getRoot returns the ConstraintLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class DetailPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is why bind casts the incoming view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The nine LabeledPanelBinding fields hold nested bindings, not raw views, and their names do
   * not follow the layout IDs. item_one to item_five feed clStandardSkt, clStandardKt,
   * clStandardLg, clStandard7m and clStandardMm. item_six to item_nine feed clStandardUm,
   * clStandardHelloKt, clStandardHelloLg and clStandardSkylife.
   */
  @NonNull
  public final LabeledPanelBinding clStandardSkt;

  @NonNull
  public final LabeledPanelBinding clStandardKt;

  @NonNull
  public final LabeledPanelBinding clStandardLg;

  @NonNull
  public final LabeledPanelBinding clStandard7m;

  @NonNull
  public final LabeledPanelBinding clStandardMm;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LabeledPanelBinding clStandardUm;

  @NonNull
  public final LabeledPanelBinding clStandardHelloKt;

  @NonNull
  public final LabeledPanelBinding clStandardHelloLg;

  @NonNull
  public final LabeledPanelBinding clStandardSkylife;

  @NonNull
  public final Guideline splitGuide;

  /**
   * Filled from meta_text_one, while valueTwo to valueFour come from panel_value_two to
   * panel_value_four, so a change to a layout ID must be matched in bind.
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
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Many
   * parameters share a type, so a reordered argument list would still compile but wire views to
   * the wrong fields.
   */
  private DetailPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LabeledPanelBinding itemOne,
      @NonNull LabeledPanelBinding itemTwo, @NonNull LabeledPanelBinding itemThree,
      @NonNull LabeledPanelBinding itemFour, @NonNull LabeledPanelBinding itemFive,
      @NonNull ConstraintLayout bodyLayout, @NonNull LabeledPanelBinding itemSix,
      @NonNull LabeledPanelBinding itemSeven, @NonNull LabeledPanelBinding itemEight,
      @NonNull LabeledPanelBinding itemNine, @NonNull Guideline splitGuide,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull TextView valueFour, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull View dividerThree) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.clStandardSkt = itemOne;
    this.clStandardKt = itemTwo;
    this.clStandardLg = itemThree;
    this.clStandard7m = itemFour;
    this.clStandardMm = itemFive;
    this.bodyLayout = bodyLayout;
    this.clStandardUm = itemSix;
    this.clStandardHelloKt = itemSeven;
    this.clStandardHelloLg = itemEight;
    this.clStandardSkylife = itemNine;
    this.splitGuide = splitGuide;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params of the
    // parent's type without adding it yet.
    View root = inflater.inflate(R.layout.detail_panel, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block and is reported.
    int id;
    // The label lets any check jump past the return to the throw below. id always holds the last
    // ID tried, which is the absent one when the block is left early.
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.panel_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.panel_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.item_one;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      // The found view goes straight to LabeledPanelBinding.bind and only its result is kept;
      // items two to nine follow the same pattern.
      LabeledPanelBinding binding_itemOne = LabeledPanelBinding.bind(itemOne);

      id = R.id.item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemTwo = LabeledPanelBinding.bind(itemTwo);

      id = R.id.item_three;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemThree = LabeledPanelBinding.bind(itemThree);

      id = R.id.item_four;
      View itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemFour = LabeledPanelBinding.bind(itemFour);

      id = R.id.item_five;
      View itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemFive = LabeledPanelBinding.bind(itemFive);

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.item_six;
      View itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemSix = LabeledPanelBinding.bind(itemSix);

      id = R.id.item_seven;
      View itemSeven = ViewBindings.findChildViewById(rootView, id);
      if (itemSeven == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemSeven = LabeledPanelBinding.bind(itemSeven);

      id = R.id.item_eight;
      View itemEight = ViewBindings.findChildViewById(rootView, id);
      if (itemEight == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemEight = LabeledPanelBinding.bind(itemEight);

      id = R.id.item_nine;
      View itemNine = ViewBindings.findChildViewById(rootView, id);
      if (itemNine == null) {
        break missingId;
      }
      LabeledPanelBinding binding_itemNine = LabeledPanelBinding.bind(itemNine);

      // A Guideline is looked up and checked like any visible child, so the layout must give it
      // the split_guide ID.
      id = R.id.split_guide;
      Guideline splitGuide = ViewBindings.findChildViewById(rootView, id);
      if (splitGuide == null) {
        break missingId;
      }

      id = R.id.meta_text_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.panel_value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.panel_value_three;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.panel_value_four;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.panel_divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.panel_divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.panel_divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast then throws ClassCastException
      // if the root is not a ConstraintLayout, so a missing child is always reported before a
      // wrong root type.
      return new DetailPanelBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText,
          binding_itemOne, binding_itemTwo, binding_itemThree, binding_itemFour, binding_itemFive,
          bodyLayout, binding_itemSix, binding_itemSeven, binding_itemEight, binding_itemNine,
          splitGuide, valueOne, valueTwo, valueThree, valueFour, dividerOne, dividerTwo,
          dividerThree);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, a layout lacking panel_divider_three passes twenty lookups and then reports that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
