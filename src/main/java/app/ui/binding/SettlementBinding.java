package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the monthly settlement card (SettlementAdapter).
 */
public final class SettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPrevMonth;

  @NonNull
  public final TextView tvSettlementDate;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final TextView tvSalesTitle;

  @NonNull
  public final TextView tvSettlementAmt;

  @NonNull
  public final TextView tvCarryOverAmt;

  @NonNull
  public final TextView tvClawbackAmt;

  @NonNull
  public final TextView tvPaymentAmt;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvCancelCount;

  @NonNull
  public final TextView tvComparisonCount;

  @NonNull
  public final TextView tvSaleCharge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMCareEmpty;

  @NonNull
  public final AppCompatTextView btnContact;

  @NonNull
  public final AppCompatTextView btnGuide;

  @NonNull
  public final AppCompatTextView btnRequest;

  @NonNull
  public final AppCompatTextView btnStandard;

  @NonNull
  public final AppCompatTextView btnPolicy;

  private SettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPrevMonth,
      @NonNull TextView tvSettlementDate,
      @NonNull AppCompatImageView btnNextMonth,
      @NonNull TextView tvSalesTitle,
      @NonNull TextView tvSettlementAmt,
      @NonNull TextView tvCarryOverAmt,
      @NonNull TextView tvClawbackAmt,
      @NonNull TextView tvPaymentAmt,
      @NonNull TextView tvTotalCount,
      @NonNull TextView tvSalesCount,
      @NonNull TextView tvCancelCount,
      @NonNull TextView tvComparisonCount,
      @NonNull TextView tvSaleCharge,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvMCareEmpty,
      @NonNull AppCompatTextView btnContact,
      @NonNull AppCompatTextView btnGuide,
      @NonNull AppCompatTextView btnRequest,
      @NonNull AppCompatTextView btnStandard,
      @NonNull AppCompatTextView btnPolicy) {
    this.rootView = rootView;
    this.btnPrevMonth = btnPrevMonth;
    this.tvSettlementDate = tvSettlementDate;
    this.btnNextMonth = btnNextMonth;
    this.tvSalesTitle = tvSalesTitle;
    this.tvSettlementAmt = tvSettlementAmt;
    this.tvCarryOverAmt = tvCarryOverAmt;
    this.tvClawbackAmt = tvClawbackAmt;
    this.tvPaymentAmt = tvPaymentAmt;
    this.tvTotalCount = tvTotalCount;
    this.tvSalesCount = tvSalesCount;
    this.tvCancelCount = tvCancelCount;
    this.tvComparisonCount = tvComparisonCount;
    this.tvSaleCharge = tvSaleCharge;
    this.progressBar = progressBar;
    this.tvMCareEmpty = tvMCareEmpty;
    this.btnContact = btnContact;
    this.btnGuide = btnGuide;
    this.btnRequest = btnRequest;
    this.btnStandard = btnStandard;
    this.btnPolicy = btnPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_prev_month;
      AppCompatImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.tv_settlement_date;
      TextView tvSettlementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementDate == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_sales_title;
      TextView tvSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amt;
      TextView tvSettlementAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementAmt == null) {
        break missingId;
      }

      id = R.id.tv_carry_over_amt;
      TextView tvCarryOverAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryOverAmt == null) {
        break missingId;
      }

      id = R.id.tv_clawback_amt;
      TextView tvClawbackAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvClawbackAmt == null) {
        break missingId;
      }

      id = R.id.tv_payment_amt;
      TextView tvPaymentAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_sales_count;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_cancel_count;
      TextView tvCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCount == null) {
        break missingId;
      }

      id = R.id.tv_comparison_count;
      TextView tvComparisonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComparisonCount == null) {
        break missingId;
      }

      id = R.id.tv_sale_charge;
      TextView tvSaleCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCharge == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_m_care_empty;
      TextView tvMCareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMCareEmpty == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      AppCompatTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      AppCompatTextView btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btn_request;
      AppCompatTextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_standard;
      AppCompatTextView btnStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      AppCompatTextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }
      return new SettlementBinding((ConstraintLayout) rootView, btnPrevMonth, tvSettlementDate, btnNextMonth, tvSalesTitle, tvSettlementAmt, tvCarryOverAmt, tvClawbackAmt, tvPaymentAmt, tvTotalCount, tvSalesCount, tvCancelCount, tvComparisonCount, tvSaleCharge, progressBar, tvMCareEmpty, btnContact, btnGuide, btnRequest, btnStandard, btnPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
