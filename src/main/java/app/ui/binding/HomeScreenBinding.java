/*
 * Gives typed access to the views of a home screen layout that has already been built. bind is the
 * only factory, so the caller supplies a root whose tree must already hold every required id. bind
 * resolves each child by id in a fixed order and stops at the first one absent, throwing with that
 * id's resource name. Four included sections are wrapped in their own TitleBinding objects instead
 * of being kept as raw views. Every field is final and non-null once construction succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.widget.MainButtonView;

/**
 * One instance belongs to one view tree; its fields are never re-resolved, so a tree that gets
 * rebuilt needs a fresh bind call.
 */
public final class HomeScreenBinding implements ViewBinding {
  /**
   * The screen's root, kept private and reached through getRoot; bind casts it to
   * ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button fields are typed as MainButtonView, so the views carrying these ids must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MainButtonView buttonEight;

  @NonNull
  public final MainButtonView buttonEleven;

  @NonNull
  public final MainButtonView buttonFifteen;

  @NonNull
  public final MainButtonView buttonFive;

  @NonNull
  public final MainButtonView buttonFour;

  @NonNull
  public final MainButtonView buttonFourteen;

  @NonNull
  public final MainButtonView buttonNine;

  @NonNull
  public final MainButtonView buttonOne;

  @NonNull
  public final MainButtonView buttonSeven;

  @NonNull
  public final MainButtonView buttonSix;

  @NonNull
  public final MainButtonView buttonTen;

  @NonNull
  public final MainButtonView buttonThirteen;

  @NonNull
  public final MainButtonView buttonThree;

  @NonNull
  public final MainButtonView buttonTwelve;

  @NonNull
  public final MainButtonView buttonTwo;

  /**
   * Resolved late in bind, after the layout containers and before the included sections.
   */
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageEleven;

  /**
   * Unlike the other images, this one is found through the platform id android.R.id.icon rather
   * than an id from the app's own R class.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageTen;

  /**
   * These hold bindings built by TitleBinding.bind from the included section's root, not the
   * section views themselves; the views inside are reached through them.
   */
  @NonNull
  public final TitleBinding includeFour;

  @NonNull
  public final TitleBinding includeOne;

  @NonNull
  public final TitleBinding includeThree;

  @NonNull
  public final TitleBinding includeTwo;

  /**
   * Container layouts are looked up interleaved with the buttons rather than grouped, which
   * matters only for which id an error reports.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The pager is the last lookup in bind, so it is reported missing only once every other required
   * view has been found.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Resolved as a RecyclerView; bind only finds it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final LinearLayout rowContainer;

  /**
   * Found by the platform id android.R.id.text1 and typed as AppCompatTextView, so the view with
   * that id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Five ImageSwitcher fields looked up in order one to five, directly after the included
   * sections.
   */
  @NonNull
  public final ImageSwitcher switcherFive;

  @NonNull
  public final ImageSwitcher switcherFour;

  @NonNull
  public final ImageSwitcher switcherOne;

  @NonNull
  public final ImageSwitcher switcherThree;

  @NonNull
  public final ImageSwitcher switcherTwo;

  /**
   * Six plain TextView fields, resolved in order one to six near the end of bind, before the
   * pager.
   */
  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * A TextSwitcher, distinct from the TextView fields above; its id is looked up just before the
   * numbered texts.
   */
  @NonNull
  public final TextSwitcher textSwitcher;

  /**
   * The two dividers are typed as plain View, so any view class carrying those ids satisfies bind.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Private, so bind is the only caller. Many parameters share a type, so passing two buttons,
   * images or texts in swapped order would still compile and silently put a view in the wrong
   * field; the call in bind must keep exactly this order.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MainButtonView buttonEight,
      @NonNull MainButtonView buttonEleven, @NonNull MainButtonView buttonFifteen,
      @NonNull MainButtonView buttonFive, @NonNull MainButtonView buttonFour,
      @NonNull MainButtonView buttonFourteen, @NonNull MainButtonView buttonNine,
      @NonNull MainButtonView buttonOne, @NonNull MainButtonView buttonSeven,
      @NonNull MainButtonView buttonSix, @NonNull MainButtonView buttonTen,
      @NonNull MainButtonView buttonThirteen, @NonNull MainButtonView buttonThree,
      @NonNull MainButtonView buttonTwelve, @NonNull MainButtonView buttonTwo,
      @NonNull FrameLayout frameContent, @NonNull ImageView imageEight,
      @NonNull ImageView imageEleven, @NonNull ImageView imageIcon, @NonNull ImageView imageLogo,
      @NonNull ImageView imageNine, @NonNull ImageView imageSeven, @NonNull ImageView imageSix,
      @NonNull ImageView imageTen, @NonNull TitleBinding includeFour,
      @NonNull TitleBinding includeOne, @NonNull TitleBinding includeThree,
      @NonNull TitleBinding includeTwo, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutExtra, @NonNull ConstraintLayout layoutFooter,
      @NonNull ConstraintLayout layoutLeft, @NonNull ConstraintLayout layoutMiddle,
      @NonNull ConstraintLayout layoutRight, @NonNull ConstraintLayout layoutTop,
      @NonNull ViewPager2 pager, @NonNull RecyclerView listItems,
      @NonNull LinearLayout rowContainer, @NonNull AppCompatTextView titleText,
      @NonNull ImageSwitcher switcherFive, @NonNull ImageSwitcher switcherFour,
      @NonNull ImageSwitcher switcherOne, @NonNull ImageSwitcher switcherThree,
      @NonNull ImageSwitcher switcherTwo, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textOne, @NonNull TextView textSix, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextSwitcher textSwitcher,
      @NonNull View dividerBottom, @NonNull View dividerTop) {
    // Plain field assignment with no checks; nullness is guaranteed only because bind breaks out
    // before reaching the constructor when any lookup returns null.
    this.rootView = rootView;
    this.buttonEight = buttonEight;
    this.buttonEleven = buttonEleven;
    this.buttonFifteen = buttonFifteen;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonFourteen = buttonFourteen;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonTen = buttonTen;
    this.buttonThirteen = buttonThirteen;
    this.buttonThree = buttonThree;
    this.buttonTwelve = buttonTwelve;
    this.buttonTwo = buttonTwo;
    this.frameContent = frameContent;
    this.imageEight = imageEight;
    this.imageEleven = imageEleven;
    this.imageIcon = imageIcon;
    this.imageLogo = imageLogo;
    this.imageNine = imageNine;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageTen = imageTen;
    this.includeFour = includeFour;
    this.includeOne = includeOne;
    this.includeThree = includeThree;
    this.includeTwo = includeTwo;
    this.layoutBottom = layoutBottom;
    this.layoutExtra = layoutExtra;
    this.layoutFooter = layoutFooter;
    this.layoutLeft = layoutLeft;
    this.layoutMiddle = layoutMiddle;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.pager = pager;
    this.listItems = listItems;
    this.rowContainer = rowContainer;
    this.titleText = titleText;
    this.switcherFive = switcherFive;
    this.switcherFour = switcherFour;
    this.switcherOne = switcherOne;
    this.switcherThree = switcherThree;
    this.switcherTwo = switcherTwo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textSwitcher = textSwitcher;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  /**
   * ViewBinding contract; it returns the same root that bind received, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller owns inflation and passes the root; bind does not attach, inflate or modify any
   * view, it only finds them and can throw if an id is missing or a view has the wrong class.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always holds the id being searched for when a break
    // happens.
    int id;
    // The labeled block turns each missing view into a jump to the shared throw at the end; the
    // successful path leaves only through the return inside the block.
    missingId: {
      // Lookup order starts with the logo and the first six buttons. With several ids absent, the
      // first one in this sequence is the one named in the exception.
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.button_one;
      MainButtonView buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      MainButtonView buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_three;
      MainButtonView buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_four;
      MainButtonView buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_five;
      MainButtonView buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button_six;
      MainButtonView buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      // A container lookup placed between button six and button seven; the order here follows
      // neither the field declarations nor the constructor parameters.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.button_seven;
      MainButtonView buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.button_eight;
      MainButtonView buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.button_nine;
      MainButtonView buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.button_ten;
      MainButtonView buttonTen = ViewBindings.findChildViewById(rootView, id);
      if (buttonTen == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      // Button eleven is checked before layout_right, and buttons twelve to fifteen after it, so a
      // missing right container is reported ahead of those buttons.
      id = R.id.button_eleven;
      MainButtonView buttonEleven = ViewBindings.findChildViewById(rootView, id);
      if (buttonEleven == null) {
        break missingId;
      }

      id = R.id.layout_right;
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.button_twelve;
      MainButtonView buttonTwelve = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwelve == null) {
        break missingId;
      }

      id = R.id.button_thirteen;
      MainButtonView buttonThirteen = ViewBindings.findChildViewById(rootView, id);
      if (buttonThirteen == null) {
        break missingId;
      }

      id = R.id.button_fourteen;
      MainButtonView buttonFourteen = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourteen == null) {
        break missingId;
      }

      id = R.id.button_fifteen;
      MainButtonView buttonFifteen = ViewBindings.findChildViewById(rootView, id);
      if (buttonFifteen == null) {
        break missingId;
      }

      // rowContainer is typed as LinearLayout, so unlike the surrounding ConstraintLayout lookups
      // the view with this id must be a LinearLayout.
      id = R.id.row_container;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      ConstraintLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // The id is switched to the platform icon id here, so if this view is missing the message
      // names the android package resource rather than an app one.
      id = android.R.id.icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // An included section is first found as a plain View so its presence can be checked with the
      // same break pattern as the other views.
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding; any exception from that call escapes
      // this method directly instead of going through the throw at the end.
      TitleBinding binding_includeOne = TitleBinding.bind(includeOne);

      id = R.id.include_two;
      View includeTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeTwo == null) {
        break missingId;
      }
      // Same two-step pattern as the first section: check presence here, then build the nested
      // binding.
      TitleBinding binding_includeTwo = TitleBinding.bind(includeTwo);

      id = R.id.include_three;
      View includeThree = ViewBindings.findChildViewById(rootView, id);
      if (includeThree == null) {
        break missingId;
      }
      TitleBinding binding_includeThree = TitleBinding.bind(includeThree);

      id = R.id.include_four;
      View includeFour = ViewBindings.findChildViewById(rootView, id);
      if (includeFour == null) {
        break missingId;
      }
      TitleBinding binding_includeFour = TitleBinding.bind(includeFour);

      // The switcher lookups begin only after all four nested bindings have been built, so a
      // failure inside a nested bind stops the method before these run.
      id = R.id.switcher_one;
      ImageSwitcher switcherOne = ViewBindings.findChildViewById(rootView, id);
      if (switcherOne == null) {
        break missingId;
      }

      id = R.id.switcher_two;
      ImageSwitcher switcherTwo = ViewBindings.findChildViewById(rootView, id);
      if (switcherTwo == null) {
        break missingId;
      }

      id = R.id.switcher_three;
      ImageSwitcher switcherThree = ViewBindings.findChildViewById(rootView, id);
      if (switcherThree == null) {
        break missingId;
      }

      id = R.id.switcher_four;
      ImageSwitcher switcherFour = ViewBindings.findChildViewById(rootView, id);
      if (switcherFour == null) {
        break missingId;
      }

      id = R.id.switcher_five;
      ImageSwitcher switcherFive = ViewBindings.findChildViewById(rootView, id);
      if (switcherFive == null) {
        break missingId;
      }

      // Image lookups resume here for six to eleven; imageEight and the others are placed after
      // the switchers, not next to the logo.
      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_eight;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.image_nine;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = R.id.image_ten;
      ImageView imageTen = ViewBindings.findChildViewById(rootView, id);
      if (imageTen == null) {
        break missingId;
      }

      // The bottom divider is checked before the top one, so if both are missing the error names
      // the bottom one.
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.image_eleven;
      ImageView imageEleven = ViewBindings.findChildViewById(rootView, id);
      if (imageEleven == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // The title uses the platform id android.R.id.text1, the same kind of framework id used for
      // the icon above.
      id = android.R.id.text1;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_switcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every earlier lookup found its view.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast here, not earlier, so a root that is not a ConstraintLayout fails only
      // after all children have been found. The arguments follow the constructor's parameter
      // order, not the lookup order.
      return new HomeScreenBinding((ConstraintLayout) rootView, buttonEight, buttonEleven,
          buttonFifteen, buttonFive, buttonFour, buttonFourteen, buttonNine, buttonOne, buttonSeven,
          buttonSix, buttonTen, buttonThirteen, buttonThree, buttonTwelve, buttonTwo, frameContent,
          imageEight, imageEleven, imageIcon, imageLogo, imageNine, imageSeven, imageSix, imageTen,
          binding_includeFour, binding_includeOne, binding_includeThree, binding_includeTwo,
          layoutBottom, layoutExtra, layoutFooter, layoutLeft, layoutMiddle, layoutRight, layoutTop,
          pager, listItems, rowContainer, titleText, switcherFive, switcherFour, switcherOne,
          switcherThree, switcherTwo, textFive, textFour, textOne, textSix, textThree, textTwo,
          textSwitcher, dividerBottom, dividerTop);
    }
    // Reached only through a break; getResourceName converts the numeric id into its package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which callers must expect from bind when
    // the layout lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
