/*
 * Shows a cost breakdown dialog with a header row, two period rows and a total row. Callers fill a
 * Builder, whose create() packs every value into the argument Bundle, and onCreate reads them back
 * into fields. onViewCreated then runs styleRows, setupLabels, updateAmountRows and
 * updateMonthlyRow in that order. styleRows reads halwonExemption and valvoriaExemption before
 * updateAmountRows rewrites them for some rental types, so swapping these calls changes what is
 * shown. The fragment tag chooses between a comparison mode ("_TAG_TYPE_BASIC") and a
 * billing-detail mode, so the dialog must be shown with a non-null tag.
 */
package app.rental;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.util2.LoanSchedule;
import app.util2.CustomSpan;
import app.util2.AppUtils;

import app.base.BaseDialogFragment;

import app.plan4.TariffPlan;
import app.plan4.Dimensions;

import app.rental2.RentalType;

public class RentalDetailDialog extends BaseDialogFragment {
   private int halwonMandatory;
   private int susuMandatory;
   private int valvoriaMandatory;
   private int totalMandatory;
   private int halwonExemption;
   private int susuExemption;
   private int valvoriaExemption;
   private int totalExemption;
   private int monthHalbumonth;
   private int monthMandatory;
   private int monthCompensation;
   private int discountValue;
   private TariffPlan normalData;
   private RentalType rentalType;
   private TextView titleView;
   private String rentalName;
   private TextView subtitleView;
   private LinearLayout monthlyRow;
   private LinearLayout mandatoryRow;
   private LinearLayout exemptionRow;
   private LinearLayout totalRow;

   /**
    * Collects the dialog's values. Any field left unset is passed on as 0 or null.
    */
   public static class Builder {
      int halwonMandatory;
      int susuMandatory;
      int valvoriaMandatory;
      int totalMandatory;
      int halwonExemption;
      int susuExemption;
      int valvoriaExemption;
      int totalExemption;
      int monthHalbumonth;
      int monthMandatory;
      int monthCompensation;
      int discountValue;
      TariffPlan normalData;
      RentalType rentalType;
      String rentalName;

      public void setMandatory(int halwon, int susu, int valvoria, int total) {
         this.halwonMandatory = halwon;
         this.susuMandatory = susu;
         this.valvoriaMandatory = valvoria;
         this.totalMandatory = total;
      }

      public void setExemptions(int halwon, int susu, int valvoria, int total) {
         this.halwonExemption = halwon;
         this.susuExemption = susu;
         this.valvoriaExemption = valvoria;
         this.totalExemption = total;
      }

      /**
       * The parameter order differs from the field order: mandatory months come first, then
       * installment months, then compensation months, and callers must follow it.
       */
      public void setMonthAmounts(int mandatoryMonths, int halbuMonths, int compensationMonths) {
         this.monthMandatory = mandatoryMonths;
         this.monthHalbumonth = halbuMonths;
         this.monthCompensation = compensationMonths;
      }

      public void setNormalData(TariffPlan normalData) {
         this.normalData = normalData;
      }

      public void setRentalType(RentalType rentalType) {
         this.rentalType = rentalType;
      }

      public void setRentalName(String rentalName) {
         this.rentalName = rentalName;
      }

      public void setDiscountValue(int discountValue) {
         this.discountValue = discountValue;
      }

      /**
       * Each key written here must match the key read in onCreate exactly, including its spelling,
       * because getInt returns 0 for a key it does not find.
       */
      public RentalDetailDialog create() {
         Bundle args = new Bundle();
         args.putInt("_P_HALWON_MANDATORY", this.halwonMandatory);
         args.putInt("_P_SUSU_MANDATORY", this.susuMandatory);
         args.putInt("_P_VALVORIA_MANDATORY", this.valvoriaMandatory);
         args.putInt("_P_TOTAL_MANDATORY", this.totalMandatory);
         args.putInt("_P_HALWON_EXEMPTION", this.halwonExemption);
         args.putInt("_P_SUSU_EXEMPTION", this.susuExemption);
         args.putInt("_P_VALVORIA_EXEMPTION", this.valvoriaExemption);
         args.putInt("_P_TOTAL_EXEMPTION", this.totalExemption);
         args.putInt("_P_MONTH_HALBUMONTH", this.monthHalbumonth);
         args.putInt("_P_MONTH_MANDATORY", this.monthMandatory);
         args.putInt("_P_MONTH_COMENSATION", this.monthCompensation);
         args.putParcelable("_P_NORMAL_DATA", this.normalData);
         args.putSerializable("_P_RENTAL_TYPE", this.rentalType);
         args.putString("_P_RENTAL_NAME", this.rentalName);
         args.putInt("_P_DISCOUNT_VALUE", this.discountValue);
         RentalDetailDialog dialog = new RentalDetailDialog();
         dialog.setArguments(args);
         return dialog;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This relies on the arguments set by Builder.create. With none, getArguments returns null
      // and the reads below throw.
      Bundle args = this.getArguments();
      this.halwonMandatory = args.getInt("_P_HALWON_MANDATORY");
      this.susuMandatory = args.getInt("_P_SUSU_MANDATORY");
      this.valvoriaMandatory = args.getInt("_P_VALVORIA_MANDATORY");
      this.totalMandatory = args.getInt("_P_TOTAL_MANDATORY");
      this.halwonExemption = args.getInt("_P_HALWON_EXEMPTION");
      this.susuExemption = args.getInt("_P_SUSU_EXEMPTION");
      this.valvoriaExemption = args.getInt("_P_VALVORIA_EXEMPTION");
      this.totalExemption = args.getInt("_P_TOTAL_EXEMPTION");
      this.monthHalbumonth = args.getInt("_P_MONTH_HALBUMONTH");
      this.monthMandatory = args.getInt("_P_MONTH_MANDATORY");
      this.monthCompensation = args.getInt("_P_MONTH_COMENSATION");
      this.normalData = (TariffPlan)AppUtils.getParcelableCompat(args, "_P_NORMAL_DATA", TariffPlan.class);
      this.rentalType = (RentalType)AppUtils.getSerializableCompat(args, "_P_RENTAL_TYPE", RentalType.class);
      this.rentalName = args.getString("_P_RENTAL_NAME");
      this.discountValue = args.getInt("_P_DISCOUNT_VALUE");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131493040, container, false);
      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // getView() here is the view just returned by onCreateView.
      this.monthlyRow = (LinearLayout)this.getView().findViewById(2131297911);
      this.mandatoryRow = (LinearLayout)this.getView().findViewById(2131297909);
      this.exemptionRow = (LinearLayout)this.getView().findViewById(2131297908);
      this.totalRow = (LinearLayout)this.getView().findViewById(2131297907);
      this.titleView = (TextView)this.getView().findViewById(2131299510);
      this.subtitleView = (TextView)this.getView().findViewById(2131299506);
      this.getView().findViewById(2131296618).setOnClickListener(this::onCloseClicked);
      this.styleRows();
      this.setupLabels();
      this.updateAmountRows();
      this.updateMonthlyRow();
   }

   private void onCloseClicked(View view) {
      this.dismiss();
   }

   private void styleRows() {
      // All four rows use the same child ids, so the loop styles the same columns in every row.
      LinearLayout[] rows = new LinearLayout[]{this.monthlyRow, this.mandatoryRow, this.exemptionRow, this.totalRow};
      int rowHeight = this.getContext().getResources().getDimensionPixelSize(2131165286);

      for(int i = 0; i < 4; ++i) {
         LinearLayout row = rows[i];
         // -1 is MATCH_PARENT. Every value cell gets the same fixed height, taken from a dimension
         // resource.
         row.findViewById(2131300069).setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, rowHeight));
         row.findViewById(2131300070).setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, rowHeight));
         // Rental and subscription plans have no installment fee column
         if (RentalType.isRental(this.rentalType) || this.rentalType == RentalType.TYPE_RENTAL_EXEMPTION || this.rentalType == RentalType.TYPE_RENTAL_SUBSCRIPT) {
            row.findViewById(2131300070).setVisibility(8);
            row.findViewById(2131297742).setVisibility(8);
         } else {
            // 0 is VISIBLE and 8 is GONE, so for the other types the second hidden view is shown
            // again.
            row.findViewById(2131297742).setVisibility(0);
         }

         row.findViewById(2131300073).setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, rowHeight));
         row.findViewById(2131300072).setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, rowHeight));
      }

      // The first and last value columns of the mandatory and total rows are drawn in a highlight
      // color.
      int highlightColor = ResourcesCompat.getColor(this.getContext().getResources(), 2131100633, null);
      ((TextView)this.mandatoryRow.findViewById(2131300069)).setTextColor(highlightColor);
      ((TextView)this.totalRow.findViewById(2131300069)).setTextColor(highlightColor);
      ((TextView)this.mandatoryRow.findViewById(2131300072)).setTextColor(highlightColor);
      ((TextView)this.totalRow.findViewById(2131300072)).setTextColor(highlightColor);
      this.monthlyRow.setBackgroundResource(2131230899);
      // The extra view is shown for rental types, or when there is no monthly exemption amount and
      // the installment months reach the mandatory months. TYPE_POSTPONE_SUBSCRIPT never shows it.
      // The check uses valvoriaExemption before updateAmountRows may zero it.
      if ((RentalType.isRental(this.rentalType) || this.valvoriaExemption == 0 && this.monthHalbumonth >= this.monthMandatory) && this.rentalType != RentalType.TYPE_POSTPONE_SUBSCRIPT) {
         this.getView().findViewById(2131297741).setVisibility(0);
      }

      // In comparison mode the title reads "Compare with regular purchase" and the guarantee views
      // are hidden. Otherwise the title reads "Billing details".
      if (this.getTag().equals("_TAG_TYPE_BASIC")) {
         ((TextView)this.getView().findViewById(2131298479)).setText("일반구매와 비교하기");
         this.getView().findViewById(2131299499).setVisibility(8);
         this.getView().findViewById(2131299498).setVisibility(8);
         this.getView().findViewById(2131299496).setVisibility(8);
         this.getView().findViewById(2131299495).setVisibility(8);
         this.getView().findViewById(2131299497).setVisibility(8);
      } else {
         ((TextView)this.getView().findViewById(2131298479)).setText("청구요금 상세보기");
         // Worked example: a halwonExemption of 300000 and a discountValue of 200000 give a
         // remainder of 100000, shown as is. 200000 and 300000 give -100000, which the amount cell
         // shows as 0.
         int remainder = this.halwonExemption - this.discountValue;
         // Guarantee details appear only for TYPE_CLUB and TYPE_RESELL with a positive discount.
         // For other types these views keep the state the layout gives them.
         if (this.rentalType == RentalType.TYPE_CLUB || this.rentalType == RentalType.TYPE_RESELL) {
            if (this.discountValue > 0) {
               this.getView().findViewById(2131299499).setVisibility(0);
               this.getView().findViewById(2131299498).setVisibility(0);
               this.getView().findViewById(2131299496).setVisibility(0);
               this.getView().findViewById(2131299495).setVisibility(0);
               ((TextView)this.getView().findViewById(2131299499)).setText(this.monthMandatory + 1 + "개월차 보장금액");
               ((TextView)this.getView().findViewById(2131299498)).setText(AppUtils.formatNumber(this.discountValue) + "원");
               ((TextView)this.getView().findViewById(2131299495)).setText(AppUtils.formatNumber(Math.max(remainder, 0)) + "원");
               SpannableStringBuilder spannable;
               String message;
               // A zero remainder hides the note. A positive remainder tells the customer they pay
               // the remaining principal after the month monthMandatory+1 guarantee. A negative
               // remainder names the leftover support amount as usable for a new device or a plan
               // discount.
               if (remainder == 0) {
                  this.getView().findViewById(2131299497).setVisibility(8);
               } else {
                  this.getView().findViewById(2131299497).setVisibility(0);
                  if (remainder > 0) {
                     message = "※ " + (this.monthMandatory + 1) + "개월차 권리 실행하여 보장 후 잔여 할부원금은 고객님이 부담하셔야 합니다.";
                  } else {
                     message = "※ " + (this.monthMandatory + 1) + "개월차 권리 실행하여 보장 후 잔여 지원금(" + AppUtils.formatNumber(Math.abs(remainder)) + "원)은 신규 단말기 할인, 요금할인으로 이용가능합니다.";
                  }

                  spannable = new SpannableStringBuilder(message);
                  // The span covers the whole message, from 0 to its length, with flags 0.
                  spannable.setSpan(new CustomSpan(), 0, message.length(), 0);
                  ((TextView)this.getView().findViewById(2131299497)).setText(spannable);
               }
            }
         }
      }

   }

   private void setupLabels() {
      // These are the header row's five labels in column order. texts[i] goes to labels[i], so
      // both arrays must keep the same order and a length of 5.
      TextView[] labels = new TextView[]{(TextView)this.monthlyRow.findViewById(2131300071), (TextView)this.monthlyRow.findViewById(2131300069), (TextView)this.monthlyRow.findViewById(2131300070), (TextView)this.monthlyRow.findViewById(2131300073), (TextView)this.monthlyRow.findViewById(2131300072)};
      String[] texts = new String[]{"구간", null, "할부수수료", null, "최종청구금액"};
      // Depending on the type, columns 1 and 3 read "total rental fee" and "monthly rental fee",
      // "total subscription fee" and "monthly subscription fee", or "installment principal" and
      // "monthly installment".
      if (RentalType.isRental(this.rentalType) || this.rentalType == RentalType.TYPE_RENTAL_EXEMPTION) {
         texts[1] = "총 렌탈료";
         texts[3] = "월 렌탈료";
      } else if (this.rentalType == RentalType.TYPE_RENTAL_SUBSCRIPT) {
         texts[1] = "총 구독료";
         texts[3] = "월 구독료";
      } else {
         texts[1] = "할부원금";
         texts[3] = "월 할부금";
      }

      int padding = this.getContext().getResources().getDimensionPixelSize(2131165378);

      for(int i = 0; i < 5; ++i) {
         labels[i].setPadding(padding, 0, padding, 0);
         // 17 is Gravity.CENTER.
         labels[i].setGravity(17);
         labels[i].setText(texts[i]);
      }

   }

   private void updateAmountRows() {
      this.titleView.setText(this.rentalName);
      StringBuilder firstPeriod = new StringBuilder();
      StringBuilder secondPeriod = new StringBuilder();
      // For example, 24 installment months and 18 mandatory months give "1~18" and "19~24", while
      // 12 and 24 give "1~12" and "13~24". When the two counts are equal, the rental type picks
      // the second period's text.
      if (this.monthHalbumonth > this.monthMandatory) {
         firstPeriod.append("1~");
         firstPeriod.append(this.monthMandatory);
         firstPeriod.append("개월").append("(1구간)\n");
         // Math.min always yields monthMandatory + 1 here, because in this branch monthHalbumonth
         // is at least one greater.
         secondPeriod.append(Math.min(this.monthHalbumonth, this.monthMandatory + 1));
         secondPeriod.append("~");
         secondPeriod.append(this.monthHalbumonth);
         secondPeriod.append("개월").append("(2구간)\n");
      } else if (this.monthHalbumonth < this.monthMandatory) {
         firstPeriod.append("1~");
         firstPeriod.append(this.monthHalbumonth);
         firstPeriod.append("개월").append("(1구간)\n");
         secondPeriod.append(Math.min(this.monthHalbumonth + 1, this.monthMandatory + 1));
         secondPeriod.append("~");
         secondPeriod.append(this.monthMandatory);
         secondPeriod.append("개월").append("(2구간)\n");
      } else if (this.rentalType == RentalType.TYPE_POSTPONE_SUBSCRIPT) {
         firstPeriod.append("1~");
         firstPeriod.append(this.monthHalbumonth);
         firstPeriod.append("개월").append("(1구간)\n");
         secondPeriod.append(this.monthHalbumonth);
         secondPeriod.append("개월 이후").append("(2구간)\n");
      } else if (this.rentalType == RentalType.TYPE_IMMEDIATE_COMPENSATION) {
         firstPeriod.append("1~");
         firstPeriod.append(this.monthHalbumonth);
         firstPeriod.append("개월").append("(1구간)\n");
         // With no compensation months, the second period is labelled as an immediate compensation
         // payment. Otherwise, for example, 24 mandatory months and 6 compensation months give
         // "25~30".
         if (this.monthCompensation == 0) {
            secondPeriod.append("즉시보상금").append("(2구간)\n");
         } else {
            secondPeriod.append(this.monthMandatory + 1);
            secondPeriod.append("~");
            secondPeriod.append(this.monthMandatory + this.monthCompensation);
            secondPeriod.append("개월").append("(2구간)\n");
         }
      } else {
         firstPeriod.append("1~");
         firstPeriod.append(this.monthHalbumonth);
         firstPeriod.append("개월").append("(1구간)\n");
         secondPeriod.append(this.monthHalbumonth);
         secondPeriod.append("~");
         secondPeriod.append(this.monthMandatory);
         secondPeriod.append("개월").append("(2구간)\n");
      }

      // Only comparison mode, and never TYPE_CHANGE, gives the two periods different captions.
      // TYPE_POSTPONE gets "installment deferred" and "customer payment"; other types get
      // "customer payment" and "exempt on device return".
      if (this.rentalType != RentalType.TYPE_CHANGE && this.getTag().equals("_TAG_TYPE_BASIC")) {
         if (this.rentalType == RentalType.TYPE_POSTPONE) {
            firstPeriod.append("할부 유예");
            secondPeriod.append("고객 납부금");
         } else {
            firstPeriod.append("고객 납부금");
            secondPeriod.append("기기반납시 면제");
         }
      } else {
         firstPeriod.append("고객 납부금");
         secondPeriod.append("고객 납부금");
      }

      ((TextView)this.mandatoryRow.findViewById(2131300071)).setText(firstPeriod);
      ((TextView)this.exemptionRow.findViewById(2131300071)).setText(secondPeriod);
      if (RentalType.isRental(this.rentalType) || this.rentalType == RentalType.TYPE_RENTAL_EXEMPTION) {
         // Rentals show the fee folded into the principal
         this.halwonMandatory += this.susuMandatory;
         // The fee is zeroed after folding so it is not shown twice.
         this.susuMandatory = 0;
         this.halwonExemption += this.susuExemption;
         this.susuExemption = 0;
      } else if (this.rentalType == RentalType.TYPE_RENTAL_SUBSCRIPT) {
         // Subscription totals are rebuilt from monthly amounts. For example, 30000 a month over
         // 24 mandatory months gives 720000, and the second period multiplies by the installment
         // months beyond the mandatory ones. When shown, only the final total columns are clamped
         // at 0.
         this.halwonMandatory = this.valvoriaMandatory * this.monthMandatory;
         this.susuMandatory = 0;
         this.halwonExemption = this.valvoriaExemption * (this.monthHalbumonth - this.monthMandatory);
         this.susuExemption = 0;
      } else if (this.rentalType == RentalType.TYPE_POSTPONE_SUBSCRIPT) {
         this.halwonMandatory = this.valvoriaMandatory * this.monthMandatory;
         this.susuMandatory = 0;
         // For a postponed subscription, the second period's principal shows the discount value.
         this.halwonExemption = this.discountValue;
         this.susuExemption = 0;
      } else if (RentalType.isCompensation(this.rentalType) && this.monthCompensation == 0) {
         this.valvoriaExemption = 0;
         this.susuExemption = 0;
         this.totalExemption = this.halwonExemption;
      }

      ((TextView)this.mandatoryRow.findViewById(2131300069)).setText(AppUtils.formatNumber(this.halwonMandatory) + "원");
      ((TextView)this.mandatoryRow.findViewById(2131300070)).setText(AppUtils.formatNumber(this.susuMandatory) + "원");
      ((TextView)this.mandatoryRow.findViewById(2131300073)).setText(AppUtils.formatNumber(this.valvoriaMandatory) + "원");
      ((TextView)this.mandatoryRow.findViewById(2131300072)).setText(AppUtils.formatNumber(Math.max(0, this.totalMandatory)) + "원");
      ((TextView)this.exemptionRow.findViewById(2131300069)).setText(AppUtils.formatNumber(this.halwonExemption) + "원");
      ((TextView)this.exemptionRow.findViewById(2131300070)).setText(AppUtils.formatNumber(this.susuExemption) + "원");
      ((TextView)this.exemptionRow.findViewById(2131300073)).setText(AppUtils.formatNumber(this.valvoriaExemption) + "원");
      ((TextView)this.exemptionRow.findViewById(2131300072)).setText(AppUtils.formatNumber(Math.max(0, this.totalExemption)) + "원");
   }

   private void updateMonthlyRow() {
      // Unit 0 is pixels, so the subtitle takes the title's exact size.
      this.subtitleView.setTextSize(0, this.titleView.getTextSize());
      // normalData must have been set through the Builder. The first part of its schedule supplies
      // the principal as its height and the fee as its depth.
      LoanSchedule schedule = new LoanSchedule(this.normalData.getCarrier(), this.normalData.getDiscountMode(), this.normalData);
      Dimensions firstPart = schedule.getFirstPart();
      int principal = (int)firstPart.getHeightValue();
      int fee = (int)firstPart.getDepth();
      int total = 0;
      if (RentalType.isRental(this.rentalType) || this.rentalType == RentalType.TYPE_RENTAL_EXEMPTION) {
         principal += fee;
         fee = 0;
      }

      // Amounts are cut to whole tens of won
      int roundedPrincipal = principal < 0 ? 0 : Math.round(principal / 10) * 10;
      // A limit that is not positive gives a monthly amount of 0 instead of dividing by zero. For
      // example, a principal of 1000005 rounds to 1000000. With a fee of 60000 and a limit of 24,
      // 1060000 / 24 = 44166, cut to 44160, and adding a full fee of 55000 gives 99160.
      int monthly = this.normalData.getLimitValue() > 0 ? (roundedPrincipal + fee) / this.normalData.getLimitValue() : 0;
      int roundedMonthly = monthly < 0 ? 0 : (int)(Math.floor(monthly / 10) * 10.0D);
      int monthlyTotal = roundedMonthly + this.normalData.calcFullFee(true);
      // A negative monthly total leaves total at 0.
      if (monthlyTotal >= 0) {
         total = (int)(Math.floor(monthlyTotal / 10) * 10.0D);
      }

      ((TextView)this.totalRow.findViewById(2131300069)).setText(AppUtils.formatNumber(roundedPrincipal) + "원");
      ((TextView)this.totalRow.findViewById(2131300070)).setText(AppUtils.formatNumber(fee) + "원");
      ((TextView)this.totalRow.findViewById(2131300073)).setText(AppUtils.formatNumber(roundedMonthly) + "원");
      ((TextView)this.totalRow.findViewById(2131300072)).setText(AppUtils.formatNumber(total) + "원");
      StringBuilder period = (new StringBuilder()).append("1~");
      // The total row's period ends at the mandatory months when an addon is selected, and at the
      // plan's limit value otherwise.
      if (this.normalData.hasAddonSelected()) {
         period.append(this.monthMandatory);
      } else {
         period.append(this.normalData.getLimitValue());
      }

      StringBuilder label = period.append("개월").append("\n").append("고객 납부금");
      ((TextView)this.totalRow.findViewById(2131300071)).setText(label.toString());
   }

   // Dialog takes three quarters of the screen width
   @Override
   protected int computeWidth() {
      // For example, a screen 1080 pixels wide gives 810. The cast drops any fraction.
      return (int)(AppUtils.getScreenWidth(this.getDialog().getWindow().getWindowManager()) * 0.75F);
   }
}
