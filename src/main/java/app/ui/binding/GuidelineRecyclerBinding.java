/*
 * Holds typed references to the views of layout guideline_recycler as public final fields:
 * guidelines, images, a RecyclerView, many text views and dividers. inflate creates the tree and
 * passes its root to bind. bind casts the root to ConstraintLayout, then looks up each remaining
 * child by id in a fixed order. It calls the private constructor only when every lookup returns a
 * view. The first id that cannot be found ends the bind with a NullPointerException naming that
 * id, so a holder is never partly filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Holds the View objects of the layout {@code guideline_recycler}.
 */
public final class GuidelineRecyclerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as layout, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind gets it by casting rootView itself, so this field and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final View overlay;

  /**
   * Bound to the view with id list, not to an id matching the field name. A failed lookup reports
   * the id's name, not this field's name.
   */
  @NonNull
  public final RecyclerView rvHashTagItem;

  /**
   * Holds the view with id titleText. Several fields below likewise take ids whose names differ
   * from the field names, so match them to the layout file by the ids used in bind.
   */
  @NonNull
  public final TextView tvEventBtn;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvPreReservation;

  @NonNull
  public final TextView tvScheduledRelease;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countText;

  /**
   * Unlike its TextView neighbours, this field is typed AppCompatTextView, so the view with id
   * badgeText must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final TextView tvNewRelease;

  @NonNull
  public final TextView tvPriceReduction;

  @NonNull
  public final TextView tvAddColor;

  @NonNull
  public final TextView tvNoticeIncrease;

  @NonNull
  public final TextView tvNoticeDecline;

  @NonNull
  public final TextView tvGongsiPrice;

  @NonNull
  public final TextView tvSeontaegyakjeongPrice;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvSeontaegyakjeong;

  @NonNull
  public final TextView tvMnpPrice;

  @NonNull
  public final View bottomDivider;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. The argument order must match the call in bind exactly. Many neighbouring parameters
   * share the type TextView, so a swap would still compile.
   */
  private GuidelineRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineMiddle,
      @NonNull View divider, @NonNull ImageView imageLeft, @NonNull ImageView imageCenter,
      @NonNull ImageView imageRight, @NonNull View overlay, @NonNull RecyclerView rvHashTagItem,
      @NonNull TextView tvEventBtn, @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull TextView tvGongsi, @NonNull TextView tvPreReservation, @NonNull TextView tvScheduledRelease,
      @NonNull TextView labelText, @NonNull TextView countText,
      @NonNull AppCompatTextView badgeText, @NonNull TextView tvNewRelease,
      @NonNull TextView tvPriceReduction, @NonNull TextView tvAddColor, @NonNull TextView tvNoticeIncrease,
      @NonNull TextView tvNoticeDecline, @NonNull TextView tvGongsiPrice, @NonNull TextView tvSeontaegyakjeongPrice,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvSeontaegyakjeong, @NonNull TextView tvMnpPrice,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.layout = layout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddle = guidelineMiddle;
    this.divider = divider;
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.overlay = overlay;
    this.rvHashTagItem = rvHashTagItem;
    this.tvEventBtn = tvEventBtn;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.tvGongsi = tvGongsi;
    this.tvPreReservation = tvPreReservation;
    this.tvScheduledRelease = tvScheduledRelease;
    this.labelText = labelText;
    this.countText = countText;
    this.badgeText = badgeText;
    this.tvNewRelease = tvNewRelease;
    this.tvPriceReduction = tvPriceReduction;
    this.tvAddColor = tvAddColor;
    this.tvNoticeIncrease = tvNoticeIncrease;
    this.tvNoticeDecline = tvNoticeDecline;
    this.tvGongsiPrice = tvGongsiPrice;
    this.tvSeontaegyakjeongPrice = tvSeontaegyakjeongPrice;
    this.tvMonthPrice = tvMonthPrice;
    this.tvSeontaegyakjeong = tvSeontaegyakjeong;
    this.tvMnpPrice = tvMnpPrice;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when non-null, is used only to build layout parameters;
    // the root is added by hand below if requested. With attachToParent true, parent must be
    // non-null or the addView call fails.
    View root = inflater.inflate(R.layout.guideline_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineRecyclerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run top to bottom and stop at the first null. For example, if guidelineStart and
      // guidelineEnd are found but guidelineTop is not, id still holds R.id.guidelineTop when the
      // block is left, and that name is reported.
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      // findChildViewById is generic in its return type, so the declared type of each local sets
      // the expected class. A view found under this id but of another class fails with
      // ClassCastException at the assignment rather than producing null.
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageCenter;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.list;
      // The RecyclerView is only held as a reference; this class sets no adapter or layout manager
      // on it.
      RecyclerView rvHashTagItem = ViewBindings.findChildViewById(rootView, id);
      if (rvHashTagItem == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView tvEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEventBtn == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      // tvGongsi takes id timeText. The following tv fields likewise each take an id of a
      // different name, so renaming an id in the layout means updating the matching line here.
      TextView tvGongsi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsi == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView tvPreReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreReservation == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView tvScheduledRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRelease == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.badgeText;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView tvNewRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRelease == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView tvPriceReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduction == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView tvAddColor = ViewBindings.findChildViewById(rootView, id);
      if (tvAddColor == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView tvNoticeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeIncrease == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView tvNoticeDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDecline == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView tvGongsiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsiPrice == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView tvSeontaegyakjeongPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeontaegyakjeongPrice == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView tvSeontaegyakjeong = ViewBindings.findChildViewById(rootView, id);
      if (tvSeontaegyakjeong == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView tvMnpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMnpPrice == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      // This is the last lookup. Reaching the constructor call below means every id in the
      // sequence resolved.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside layout, which is the same
      // ConstraintLayout obtained at the start of the block.
      return new GuidelineRecyclerBinding((ConstraintLayout) rootView, layout, guidelineStart,
          guidelineEnd, guidelineTop, guidelineBottom, guidelineMiddle, divider, imageLeft,
          imageCenter, imageRight, overlay, rvHashTagItem, tvEventBtn, subtitleText, dateText, tvGongsi,
          tvPreReservation, tvScheduledRelease, labelText, countText, badgeText, tvNewRelease, tvPriceReduction, tvAddColor,
          tvNoticeIncrease, tvNoticeDecline, tvGongsiPrice, tvSeontaegyakjeongPrice, tvMonthPrice, tvSeontaegyakjeong, tvMnpPrice,
          bottomDivider);
    }
    // Reached only through a break, with id holding the view whose lookup returned null.
    // getResourceName yields that id's full resource name, for example one ending in id/overlay if
    // overlay was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
