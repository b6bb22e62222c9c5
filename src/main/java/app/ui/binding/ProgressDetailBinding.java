/*
 * Binds a detail layout rooted in a ConstraintLayout to typed fields for twenty-nine children: two
 * nested ConstraintLayouts, five image views, a Material CircularProgressIndicator and twenty-one
 * text views. inflate creates the tree from one fixed layout resource and hands its root to bind.
 * bind resolves every child by id in a fixed order, keeping the id being searched, and builds the
 * binding only after all were found. A missing child ends the search immediately with an exception
 * naming that id, so later ids are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns this exact object.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvSaleDetailSmallTitle;

  @NonNull public final TextView tvSaleDetailTitle;

  /**
   * Typed as TextView, so the lookup accepts a TextView or any subclass carrying this id. A view
   * of another class throws ClassCastException in bind.
   */
  @NonNull public final TextView btnProgressContainerDetail;

  @NonNull public final TextView btnMCareSaleDetail;

  @NonNull public final TextView labelC;

  @NonNull public final TextView labelD;

  /**
   * Must be present in the layout, because bind treats a missing progress indicator like any other
   * missing view.
   */
  @NonNull public final CircularProgressIndicator progressBar;

  /**
   * leftPanel and rightPanel are nested ConstraintLayouts inside the root. A view with their id of
   * another layout class fails the assignment in bind.
   */
  @NonNull public final ConstraintLayout leftPanel;

  @NonNull public final ConstraintLayout rightPanel;

  @NonNull public final ImageView iconOne;

  @NonNull public final ImageView iconTwo;

  @NonNull public final ImageView iconThree;

  @NonNull public final ImageView iconFour;

  @NonNull public final ImageView iconFive;

  @NonNull public final TextView tvCurrentSalesCount;

  @NonNull public final TextView tvBeforeSalesCount;

  @NonNull public final TextView tvCurrentSettleAmt;

  @NonNull public final TextView tvSaleDetailTotalPrice;

  @NonNull public final TextView tvSaleDetailPayment;

  @NonNull public final TextView tvSaleDetailCarryover;

  @NonNull public final TextView tvSaleDetailRefund;

  @NonNull public final TextView tvSaleDetailType;

  @NonNull public final TextView valueNine;

  @NonNull public final TextView valueTen;

  @NonNull public final TextView valueEleven;

  @NonNull public final TextView valueTwelve;

  @NonNull public final TextView valueThirteen;

  @NonNull public final TextView valueFourteen;

  @NonNull public final TextView valueFifteen;

  /**
   * Parameter order differs from field order: the two panels and five icons follow the two titles,
   * progressBar comes before btnProgressContainerDetail, and the twenty-one TextViews follow. With
   * so many TextView parameters, a swapped pair compiles silently and wires the wrong views, so
   * keep bind's argument list in step with this order.
   */
  private ProgressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSaleDetailSmallTitle, @NonNull TextView tvSaleDetailTitle,
      @NonNull ConstraintLayout leftPanel, @NonNull ConstraintLayout rightPanel,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull ImageView iconFour, @NonNull ImageView iconFive,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView btnProgressContainerDetail,
      @NonNull TextView btnMCareSaleDetail, @NonNull TextView labelC, @NonNull TextView labelD,
      @NonNull TextView tvCurrentSalesCount, @NonNull TextView tvBeforeSalesCount, @NonNull TextView tvCurrentSettleAmt,
      @NonNull TextView tvSaleDetailTotalPrice, @NonNull TextView tvSaleDetailPayment, @NonNull TextView tvSaleDetailCarryover,
      @NonNull TextView tvSaleDetailRefund, @NonNull TextView tvSaleDetailType, @NonNull TextView valueNine,
      @NonNull TextView valueTen, @NonNull TextView valueEleven, @NonNull TextView valueTwelve,
      @NonNull TextView valueThirteen, @NonNull TextView valueFourteen,
      @NonNull TextView valueFifteen) {
    this.rootView = rootView;
    this.tvSaleDetailSmallTitle = tvSaleDetailSmallTitle;
    this.tvSaleDetailTitle = tvSaleDetailTitle;
    this.btnProgressContainerDetail = btnProgressContainerDetail;
    this.btnMCareSaleDetail = btnMCareSaleDetail;
    this.labelC = labelC;
    this.labelD = labelD;
    this.progressBar = progressBar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.tvCurrentSalesCount = tvCurrentSalesCount;
    this.tvBeforeSalesCount = tvBeforeSalesCount;
    this.tvCurrentSettleAmt = tvCurrentSettleAmt;
    this.tvSaleDetailTotalPrice = tvSaleDetailTotalPrice;
    this.tvSaleDetailPayment = tvSaleDetailPayment;
    this.tvSaleDetailCarryover = tvSaleDetailCarryover;
    this.tvSaleDetailRefund = tvSaleDetailRefund;
    this.tvSaleDetailType = tvSaleDetailType;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
    this.valueThirteen = valueThirteen;
    this.valueFourteen = valueFourteen;
    this.valueFifteen = valueFifteen;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so a break leaves id on the first absent child. If 2131296930
    // is missing, the two titles and leftPanel were found, and the message names 2131296930.
    missingId: {
      id = 2131296463;
      TextView tvSaleDetailSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailSmallTitle == null) {
        break missingId;
      }

      id = 2131296479;
      TextView tvSaleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailTitle == null) {
        break missingId;
      }

      id = 2131296917;
      // The generic lookup is checked only here: a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id exception.
      ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131296930;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131297595;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131297596;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131297597;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131297598;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = 2131297614;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = 2131298165;
      // The assignment requires a CircularProgressIndicator or a subclass; any other view with
      // this id throws ClassCastException.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131299027;
      TextView btnProgressContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressContainerDetail == null) {
        break missingId;
      }

      id = 2131299028;
      TextView btnMCareSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMCareSaleDetail == null) {
        break missingId;
      }

      id = 2131299029;
      TextView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = 2131299030;
      TextView labelD = ViewBindings.findChildViewById(rootView, id);
      if (labelD == null) {
        break missingId;
      }

      id = 2131299031;
      TextView tvCurrentSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSalesCount == null) {
        break missingId;
      }

      id = 2131299032;
      TextView tvBeforeSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSalesCount == null) {
        break missingId;
      }

      id = 2131299033;
      TextView tvCurrentSettleAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSettleAmt == null) {
        break missingId;
      }

      id = 2131299034;
      TextView tvSaleDetailTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailTotalPrice == null) {
        break missingId;
      }

      id = 2131299035;
      TextView tvSaleDetailPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailPayment == null) {
        break missingId;
      }

      id = 2131299036;
      TextView tvSaleDetailCarryover = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailCarryover == null) {
        break missingId;
      }

      id = 2131299037;
      TextView tvSaleDetailRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailRefund == null) {
        break missingId;
      }

      id = 2131299038;
      TextView tvSaleDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailType == null) {
        break missingId;
      }

      // The remaining seven text views follow the same pattern. Any of them missing still aborts
      // the whole bind, because every child is required.
      id = 2131299117;
      TextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      id = 2131299118;
      TextView valueTen = ViewBindings.findChildViewById(rootView, id);
      if (valueTen == null) {
        break missingId;
      }

      id = 2131299119;
      TextView valueEleven = ViewBindings.findChildViewById(rootView, id);
      if (valueEleven == null) {
        break missingId;
      }

      id = 2131299120;
      TextView valueTwelve = ViewBindings.findChildViewById(rootView, id);
      if (valueTwelve == null) {
        break missingId;
      }

      id = 2131299121;
      TextView valueThirteen = ViewBindings.findChildViewById(rootView, id);
      if (valueThirteen == null) {
        break missingId;
      }

      id = 2131299122;
      TextView valueFourteen = ViewBindings.findChildViewById(rootView, id);
      if (valueFourteen == null) {
        break missingId;
      }

      id = 2131299123;
      TextView valueFifteen = ViewBindings.findChildViewById(rootView, id);
      if (valueFifteen == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded. The root cast throws
      // ClassCastException unless bind was given a ConstraintLayout.
      return new ProgressDetailBinding((ConstraintLayout) rootView, tvSaleDetailSmallTitle, tvSaleDetailTitle,
          leftPanel, rightPanel, iconOne, iconTwo, iconThree, iconFour, iconFive,
          progressBar, btnProgressContainerDetail, btnMCareSaleDetail, labelC, labelD, tvCurrentSalesCount, tvBeforeSalesCount, tvCurrentSettleAmt,
          tvSaleDetailTotalPrice, tvSaleDetailPayment, tvSaleDetailCarryover, tvSaleDetailRefund, tvSaleDetailType, valueNine, valueTen,
          valueEleven, valueTwelve, valueThirteen, valueFourteen, valueFifteen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the view from parent's layout
    // params while still returning the inflated root. That root is the view bind expects, not
    // parent.
    View view = inflater.inflate(2131493198, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }
}
