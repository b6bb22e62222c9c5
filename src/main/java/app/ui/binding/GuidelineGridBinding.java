/*
 * Exposes the guideline_grid layout as typed references, with five of its entries wrapped in their
 * own GuidelineImageBinding. inflate creates the tree without attaching it, optionally adds it to
 * the parent, and then calls bind. bind looks up fourteen ids under the root in a fixed order, and
 * builds the nested binding for each of item_1 to item_5 as soon as that view is found. Any absent
 * id aborts with a NullPointerException naming it, so every field of a returned binding is set.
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

public final class GuidelineGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A ConstraintLayout found by id under the root; getRoot returns the root, not this view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Each of item1 to item5 holds the binding built from the view with id item_1 to item_5, rather
   * than that view itself.
   */
  @NonNull
  public final GuidelineImageBinding item1;

  @NonNull
  public final GuidelineImageBinding item2;

  @NonNull
  public final GuidelineImageBinding item3;

  @NonNull
  public final GuidelineImageBinding item4;

  @NonNull
  public final GuidelineImageBinding item5;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView badgeText;

  /**
   * The three dividers are typed as plain View, so bind applies no cast and accepts any view class
   * under those ids.
   */
  @NonNull
  public final View itemDivider1;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final View itemDivider3;

  private GuidelineGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull GuidelineImageBinding item1,
      @NonNull GuidelineImageBinding item2, @NonNull GuidelineImageBinding item3,
      @NonNull GuidelineImageBinding item4, @NonNull GuidelineImageBinding item5,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView badgeText,
      @NonNull View itemDivider1, @NonNull View itemDivider2, @NonNull View itemDivider3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.itemDivider1 = itemDivider1;
    this.itemDivider2 = itemDivider2;
    this.itemDivider3 = itemDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching
    // the view. Adding the root by hand when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.guideline_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order decides what is reported and what work is done first. For example, if
    // item_3 is absent while item_1 and item_2 are present, two nested bindings are built and then
    // dropped, and item_3 is named in the exception.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_1;
      // Looked up as a plain View because only its nested binding is kept. The nested bind runs at
      // once, so an exception from it propagates before item_2 or any later id is checked.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      GuidelineImageBinding binding_item1 = GuidelineImageBinding.bind(item1);

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      GuidelineImageBinding binding_item2 = GuidelineImageBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      GuidelineImageBinding binding_item3 = GuidelineImageBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      GuidelineImageBinding binding_item4 = GuidelineImageBinding.bind(item4);

      id = R.id.item_5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      GuidelineImageBinding binding_item5 = GuidelineImageBinding.bind(item5);

      id = R.id.grid_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.grid_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.item_divider_1;
      View itemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider1 == null) {
        break missingId;
      }

      id = R.id.item_divider_2;
      View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider2 == null) {
        break missingId;
      }

      id = R.id.item_divider_3;
      View itemDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider3 == null) {
        break missingId;
      }

      // Only the nested bindings are stored, not the raw item views. The root cast fails with
      // ClassCastException if the root is not a ConstraintLayout, and only after every lookup has
      // passed.
      return new GuidelineGridBinding((ConstraintLayout) rootView, imageView, contentLayout,
          guideline, binding_item1, binding_item2, binding_item3, binding_item4, binding_item5,
          titleText, subtitleText, badgeText, itemDivider1, itemDivider2, itemDivider3);
    }
    // Converts the saved int back to its resource name, so the message says which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
