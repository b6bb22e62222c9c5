/*
 * Gives typed access to the children of the header_list layout: a HeaderButton, title, subtitle
 * and caption texts, an icon, a RecyclerView and ten meta text views. inflate builds the tree from
 * R.layout.header_list and passes the root to bind. bind finds all sixteen children by ID and only
 * then calls the private constructor; a single absent child ends in an exception instead of a
 * binding. getRoot returns the ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.widget.HeaderButton;

public final class HeaderListBinding2 implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts its argument to this type after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's generic result is assigned to HeaderButton, so a view of another class under
   * header_button raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HeaderButton headerButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Uses the icon_image ID that DetailPanelBinding also uses. Lookups run only under the rootView
   * given to bind, so the two layouts do not clash.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView captionText;

  /**
   * Stored as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * metaTextOne to metaTextTen map one-to-one onto meta_text_one to meta_text_ten, and are checked
   * in that order.
   */
  @NonNull
  public final TextView metaTextOne;

  @NonNull
  public final TextView metaTextTwo;

  @NonNull
  public final TextView metaTextThree;

  @NonNull
  public final TextView metaTextFour;

  @NonNull
  public final TextView metaTextFive;

  @NonNull
  public final TextView metaTextSix;

  @NonNull
  public final TextView metaTextSeven;

  @NonNull
  public final TextView metaTextEight;

  @NonNull
  public final TextView metaTextNine;

  @NonNull
  public final TextView metaTextTen;

  /**
   * Private so that only bind creates instances. Thirteen of the sixteen child parameters are
   * TextView, so the argument order in bind must match this list exactly.
   */
  private HeaderListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull HeaderButton headerButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull AppCompatImageView iconImage,
      @NonNull TextView captionText, @NonNull RecyclerView itemList,
      @NonNull TextView metaTextOne, @NonNull TextView metaTextTwo,
      @NonNull TextView metaTextThree, @NonNull TextView metaTextFour,
      @NonNull TextView metaTextFive, @NonNull TextView metaTextSix,
      @NonNull TextView metaTextSeven, @NonNull TextView metaTextEight,
      @NonNull TextView metaTextNine, @NonNull TextView metaTextTen) {
    this.rootView = rootView;
    this.headerButton = headerButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.itemList = itemList;
    this.metaTextOne = metaTextOne;
    this.metaTextTwo = metaTextTwo;
    this.metaTextThree = metaTextThree;
    this.metaTextFour = metaTextFour;
    this.metaTextFive = metaTextFive;
    this.metaTextSix = metaTextSix;
    this.metaTextSeven = metaTextSeven;
    this.metaTextEight = metaTextEight;
    this.metaTextNine = metaTextNine;
    this.metaTextTen = metaTextTen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params of the parent's type,
    // while adding it is left to the next step.
    View root = inflater.inflate(R.layout.header_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it. The root is
    // attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block and is reported.
    int id;
    // Leaving the block early skips the return, and id then names the child that was not found.
    missingId: {
      id = R.id.header_button;
      HeaderButton headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.meta_text_one;
      TextView metaTextOne = ViewBindings.findChildViewById(rootView, id);
      if (metaTextOne == null) {
        break missingId;
      }

      id = R.id.meta_text_two;
      TextView metaTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (metaTextTwo == null) {
        break missingId;
      }

      id = R.id.meta_text_three;
      TextView metaTextThree = ViewBindings.findChildViewById(rootView, id);
      if (metaTextThree == null) {
        break missingId;
      }

      id = R.id.meta_text_four;
      TextView metaTextFour = ViewBindings.findChildViewById(rootView, id);
      if (metaTextFour == null) {
        break missingId;
      }

      id = R.id.meta_text_five;
      TextView metaTextFive = ViewBindings.findChildViewById(rootView, id);
      if (metaTextFive == null) {
        break missingId;
      }

      id = R.id.meta_text_six;
      TextView metaTextSix = ViewBindings.findChildViewById(rootView, id);
      if (metaTextSix == null) {
        break missingId;
      }

      id = R.id.meta_text_seven;
      TextView metaTextSeven = ViewBindings.findChildViewById(rootView, id);
      if (metaTextSeven == null) {
        break missingId;
      }

      id = R.id.meta_text_eight;
      TextView metaTextEight = ViewBindings.findChildViewById(rootView, id);
      if (metaTextEight == null) {
        break missingId;
      }

      id = R.id.meta_text_nine;
      TextView metaTextNine = ViewBindings.findChildViewById(rootView, id);
      if (metaTextNine == null) {
        break missingId;
      }

      id = R.id.meta_text_ten;
      TextView metaTextTen = ViewBindings.findChildViewById(rootView, id);
      if (metaTextTen == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return a view.
      return new HeaderListBinding2((ConstraintLayout) rootView, headerButton, titleText,
          subtitleText, iconImage, captionText, itemList, metaTextOne, metaTextTwo, metaTextThree,
          metaTextFour, metaTextFive, metaTextSix, metaTextSeven, metaTextEight, metaTextNine,
          metaTextTen);
    }
    // For example, a header_list layout without meta_text_seven passes twelve lookups, and the
    // message then carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from receiving a binding with null fields behind @NonNull
    // declarations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
