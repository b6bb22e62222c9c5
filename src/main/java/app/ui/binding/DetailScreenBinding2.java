/*
 * Gives typed access to the views of the detail_screen layout, including rows that are themselves
 * wrapped in SummaryRowBinding and TitleSubtitleBinding. inflate produces the view tree and passes
 * its root to bind. bind walks a fixed list of ids, wraps each included row by calling the nested
 * binding's own bind on the found view, and builds an instance only after the last lookup
 * succeeds. The root itself is stored twice, as rootView and as contentRoot, so both refer to one
 * RelativeLayout. Any missing child aborts binding with an exception naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class DetailScreenBinding2 implements ViewBinding {
  /**
   * Holds the same object as contentRoot; both come from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout infoRow;

  /**
   * Like the other SummaryRowBinding fields, this holds a nested binding built from the view found
   * under the matching id, not that view itself; its root is reached through the nested binding.
   */
  @NonNull
  public final SummaryRowBinding summaryOne;

  @NonNull
  public final SummaryRowBinding summaryTwo;

  @NonNull
  public final SummaryRowBinding summaryThree;

  @NonNull
  public final LinearLayout detailRow;

  @NonNull
  public final SummaryRowBinding summaryFour;

  @NonNull
  public final SummaryRowBinding summaryFive;

  /**
   * Not found by id: bind fills it by casting the root, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RelativeLayout overlay;

  /**
   * The five TitleSubtitleBinding fields are built the same way as the summary rows, each from its
   * own included view.
   */
  @NonNull
  public final TitleSubtitleBinding itemOne;

  @NonNull
  public final TitleSubtitleBinding itemTwo;

  @NonNull
  public final TitleSubtitleBinding itemThree;

  @NonNull
  public final TitleSubtitleBinding itemFour;

  @NonNull
  public final TitleSubtitleBinding itemFive;

  @NonNull
  public final ScrollView scrollTop;

  @NonNull
  public final ScrollView scrollBottom;

  @NonNull
  public final TextView noteOne;

  @NonNull
  public final TextView noteTwo;

  @NonNull
  public final TextView noteThree;

  @NonNull
  public final TextView noteFour;

  /**
   * Only bind calls this, after every lookup and nested bind has completed, so no argument can be
   * null.
   */
  private DetailScreenBinding2(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull AppCompatImageView closeButton, @NonNull TextView heading,
      @NonNull TextView subheading, @NonNull TextView caption, @NonNull LinearLayout infoRow,
      @NonNull SummaryRowBinding summaryOne, @NonNull SummaryRowBinding summaryTwo,
      @NonNull SummaryRowBinding summaryThree, @NonNull LinearLayout detailRow,
      @NonNull SummaryRowBinding summaryFour, @NonNull SummaryRowBinding summaryFive,
      @NonNull RelativeLayout contentRoot, @NonNull RelativeLayout overlay,
      @NonNull TitleSubtitleBinding itemOne, @NonNull TitleSubtitleBinding itemTwo,
      @NonNull TitleSubtitleBinding itemThree, @NonNull TitleSubtitleBinding itemFour,
      @NonNull TitleSubtitleBinding itemFive, @NonNull ScrollView scrollTop,
      @NonNull ScrollView scrollBottom, @NonNull TextView noteOne, @NonNull TextView noteTwo,
      @NonNull TextView noteThree, @NonNull TextView noteFour) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.heading = heading;
    this.subheading = subheading;
    this.caption = caption;
    this.infoRow = infoRow;
    this.summaryOne = summaryOne;
    this.summaryTwo = summaryTwo;
    this.summaryThree = summaryThree;
    this.detailRow = detailRow;
    this.summaryFour = summaryFour;
    this.summaryFive = summaryFive;
    this.contentRoot = contentRoot;
    this.overlay = overlay;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.scrollTop = scrollTop;
    this.scrollBottom = scrollBottom;
    this.noteOne = noteOne;
    this.noteTwo = noteTwo;
    this.noteThree = noteThree;
    this.noteFour = noteFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate variant here, so callers must always decide on a parent and on
   * attaching.
   */
  @NonNull
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater so attaching can be done separately below. Parent
    // is still used for layout parameters. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding2 bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // The label lets any failed lookup jump straight to the error code below with id still set to
    // the id that failed. Steps run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.summaryOne;
      // Found as a plain View because the field stores the wrapper binding, not this view.
      View summaryOne = ViewBindings.findChildViewById(rootView, id);
      if (summaryOne == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws, the exception leaves this
      // method directly and does not go through the missingId path.
      SummaryRowBinding binding_summaryOne = SummaryRowBinding.bind(summaryOne);

      id = R.id.summaryTwo;
      View summaryTwo = ViewBindings.findChildViewById(rootView, id);
      if (summaryTwo == null) {
        break missingId;
      }
      SummaryRowBinding binding_summaryTwo = SummaryRowBinding.bind(summaryTwo);

      id = R.id.summaryThree;
      View summaryThree = ViewBindings.findChildViewById(rootView, id);
      if (summaryThree == null) {
        break missingId;
      }
      SummaryRowBinding binding_summaryThree = SummaryRowBinding.bind(summaryThree);

      // detailRow is looked up between the third and fourth summary rows, so it is checked in that
      // place in the order.
      id = R.id.detailRow;
      LinearLayout detailRow = ViewBindings.findChildViewById(rootView, id);
      if (detailRow == null) {
        break missingId;
      }

      id = R.id.summaryFour;
      View summaryFour = ViewBindings.findChildViewById(rootView, id);
      if (summaryFour == null) {
        break missingId;
      }
      SummaryRowBinding binding_summaryFour = SummaryRowBinding.bind(summaryFour);

      id = R.id.summaryFive;
      View summaryFive = ViewBindings.findChildViewById(rootView, id);
      if (summaryFive == null) {
        break missingId;
      }
      SummaryRowBinding binding_summaryFive = SummaryRowBinding.bind(summaryFive);

      // This cast runs after the first twelve lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, and any later missing view goes unreported in
      // that case.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      // The lookups start again after the cast, and id from here on names the overlay and the
      // views that follow it.
      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.itemOne;
      // Each of the five title-subtitle items follows the same two steps as the summary rows: find
      // the included view, then wrap it.
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      TitleSubtitleBinding binding_itemOne = TitleSubtitleBinding.bind(itemOne);

      id = R.id.itemTwo;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      TitleSubtitleBinding binding_itemTwo = TitleSubtitleBinding.bind(itemTwo);

      id = R.id.itemThree;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      TitleSubtitleBinding binding_itemThree = TitleSubtitleBinding.bind(itemThree);

      id = R.id.itemFour;
      View itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }
      TitleSubtitleBinding binding_itemFour = TitleSubtitleBinding.bind(itemFour);

      id = R.id.itemFive;
      View itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }
      TitleSubtitleBinding binding_itemFive = TitleSubtitleBinding.bind(itemFive);

      // The two ScrollView children are found by their own ids. Views inside them can still be
      // found because the search covers descendants of the root.
      id = R.id.scrollTop;
      ScrollView scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

      id = R.id.scrollBottom;
      ScrollView scrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottom == null) {
        break missingId;
      }

      id = R.id.noteOne;
      TextView noteOne = ViewBindings.findChildViewById(rootView, id);
      if (noteOne == null) {
        break missingId;
      }

      id = R.id.noteTwo;
      TextView noteTwo = ViewBindings.findChildViewById(rootView, id);
      if (noteTwo == null) {
        break missingId;
      }

      id = R.id.noteThree;
      TextView noteThree = ViewBindings.findChildViewById(rootView, id);
      if (noteThree == null) {
        break missingId;
      }

      id = R.id.noteFour;
      TextView noteFour = ViewBindings.findChildViewById(rootView, id);
      if (noteFour == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as contentRoot, so the two fields always hold
      // the same view.
      return new DetailScreenBinding2((RelativeLayout) rootView, titleText, closeButton, heading,
          subheading, caption, infoRow, binding_summaryOne, binding_summaryTwo,
          binding_summaryThree, detailRow, binding_summaryFour, binding_summaryFive, contentRoot,
          overlay, binding_itemOne, binding_itemTwo, binding_itemThree, binding_itemFour,
          binding_itemFive, scrollTop, scrollBottom, noteOne, noteTwo, noteThree, noteFour);
    }
    // The message uses the resource entry name of the id that failed, so it identifies which child
    // of detail_screen is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
