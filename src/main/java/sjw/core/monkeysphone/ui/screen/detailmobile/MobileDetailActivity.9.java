package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.graphics.PorterDuff;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import plan.AddOnEntry;
import plan.AddOnService;
import app.plan4.ContractType;
import app.plan4.DiscountType;
import plan.PeriodType;
import app.plan4.ProductPlan;
import plan.SimOption;
import app.plan4.TariffPlan;

import async.AsyncCallback;
import app.carrier.Carrier;
import consulting.ConsultingFragment;
import discount.DiscountItem;
import app.search.RenewalLoadDialog;
import savedata.dialog.SaveDataDialog;
import app.common.callback.DeviceSpecView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 currentActivity;
    TextView addOnJoinButton;
    TextView boramJoinButton;
    TextView titleText;
    AppCompatImageView iconView;
    TextView subtitleText;
    TextView captionText;
    ConsultingFragment consultingFragment;
    TextView noteText;
    private ActivationDateState activationDate;
    RelativeLayout headerLayout;
    TextView planNameText;
    RelativeLayout summaryLayout;
    TextView planFeeText;
    RelativeLayout footerLayout;
    TextView planFeeDetailText;
    TextView installmentLabel;
    TextView installmentMonthsText;
    int pendingPosition;
    TextView installmentFeeText;
    int pendingOffset;
    TextView installmentDetailText;
    int pendingMode;
    TextView contractMonthsText;
    ConstraintLayout rootLayout;
    TextView choiceDiscountText;
    TextView choiceDiscountDetailText;
    private Carrier carrier;
    TextView headerText;
    TextView choiceDiscountTotalText;
    int pendingCount;
    private Carrier subTelecom;
    TextView choiceExtraLabel;
    String pendingMessage;
    TextView choiceExtraText;
    TextView simLabel;
    TextView simFeeText;
    TextView bundleNameText;
    TextView footerText;
    TextView bundleDiscountText;
    TextView badgeText;
    TextView welfareNameText;
    TextView statusText;
    TextView welfareDiscountText;
    TextView cardNameText;
    TextView cardDiscountText;
    private DeviceSpecView deviceSpec;
    TextView monthlyTotalText;
    TextView addOnMonthsText;
    TextView addOnTotalText;
    TextView addOnNameText;
    RelativeLayout installmentRow;
    AutoCompleteTextView memoInput;
    ImageView thumbnailImage;
    LinearLayout addOnRowsLayout;
    TextView hintText;
    LinearLayout discountRowsLayout;
    ImageView badgeImage;
    TextView summaryText;
    private final int layoutWidth;
    private final int layoutHeight;
    private final int layoutMargin;
    private boolean dateChanged;
    private TariffPlan planInfo;

    // Lets the memo field scroll inside the scrolling parent while it can still scroll itself.
    private boolean onMemoTouch(View view, MotionEvent event) {
        // The memo only claims the gesture when it can scroll in at least one direction. Otherwise
        // the parent keeps scrolling normally.
        if (view.getId() == memoInput.getId() && (memoInput.canScrollVertically(-1) || memoInput.canScrollVertically(1))) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Action 1 is ACTION_UP. Releasing the touch hands interception back to the parent for
            // the next gesture.
            if (event.getAction() == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the view's own touch handling continue.
        return false;
    }

    private void onSaveOptionSelected(int which, View view) {
        // Option 0 opens consulting and option 1 opens save. Any other value opens the renewal
        // loader.
        if (which == 0) {
            (consultingFragment = new ConsultingFragment.Builder(buildBizArguments()).build())
                    .show(getSupportFragmentManager(), ConsultingFragment.class.getName());
        } else if (which == 1) {
            SaveDataDialog.FACTORY.newInstance(SaveDataDialog.SaveMode.MODE_MOBILE, buildBizArguments())
                    .show(getSupportFragmentManager(), SaveDataDialog.class.getSimpleName());
        } else {
            RenewalLoadDialog.newInstance(0, false, "", buildBizArguments().getRenewalKey())
                    .show(getSupportFragmentManager(), RenewalLoadDialog.class.getName());
        }
    }

    private void refreshDetailFully() {
        updateDetail(true, true);
    }

    private void renderPriceSummary() {
        findViewById(2131299689).setVisibility(8);
        this.memoInput.clearFocus();
        int horizontalPadding = getResources().getDimensionPixelSize(2131165380);
        int arrowPadding = getResources().getDimensionPixelSize(2131165278);
        String planName = planInfo.getPlanName();
        String planTitle = planInfo.showsPriceInName()
                ? planName + "(" + formatPrice(planInfo.getPlanFee(false), false) + ")"
                : planName;
        planNameText.setText(planTitle);
        // A plan whose fee with VAT is zero shows a fixed zero text and no breakdown.
        if (planInfo.getPlanFee(true) == 0) {
            planFeeDetailText.setText("");
            planFeeText.setText("0\uc6d0");
        } else {
            int baseFee = planInfo.getPlanFee(false);
            // VAT is taken as a tenth of the base fee using integer division. Example: a base of
            // 55,555 gives a VAT of 5,555.
            int vat = baseFee / 10;
            int totalFee = planInfo.getPlanFee(true);
            String feeDetail = "(" + AppUtils.formatComma("" + baseFee) + "+" + AppUtils.formatComma("" + vat) + ")";
            planFeeDetailText.setText(feeDetail);
            planFeeText.setText(formatPrice(totalFee, false));
        }
        // An installment of zero months shows the no-contract text instead of a month count.
        installmentMonthsText.setText(planInfo.getInstallmentMonths() == 0
                ? "\ubb34\uc57d\uc815"
                : planInfo.getInstallmentMonths() + "\uac1c\uc6d4");
        int installmentFee = planInfo.getInstallmentFee(false);
        if (installmentFee > 0) {
            String installmentDetail = "(" + AppUtils.formatComma("" + installmentFee) + "+"
                    + AppUtils.formatComma("" + installmentFee / 10) + ")";
            installmentDetailText.setText(installmentDetail);
            installmentFeeText.setText(formatPrice(planInfo.getInstallmentFee(true), true));
        } else {
            installmentDetailText.setText("");
            installmentFeeText.setText("0\uc6d0");
        }
        // Hide the installment row when the device carries no price at all.
        if (planInfo.getDevice() != null) {
            // The installment rows are hidden only when all four device price fields are zero.
            // With no device at all, their visibility is left unchanged.
            if (planInfo.getDevice().getFactoryPrice() == 0 && planInfo.getDevice().getPublicSupport() == 0
                    && planInfo.getDevice().getAdditionalSupport() == 0 && planInfo.getDevice().getStoreSupport() == 0) {
                installmentLabel.setVisibility(8);
                this.installmentRow.setVisibility(8);
                installmentMonthsText.setVisibility(8);
            } else {
                installmentLabel.setVisibility(0);
                this.installmentRow.setVisibility(0);
                installmentMonthsText.setVisibility(0);
            }
        }
        // Zero months is checked first, so a zero-month plan never shows the 12+12 label.
        if (planInfo.getContractMonths() == 0) {
            contractMonthsText.setText("\ubb34\uc57d\uc815");
        } else if (planInfo.isTwelvePlusTwelve()) {
            contractMonthsText.setText("12+12\uac1c\uc6d4");
        } else {
            contractMonthsText.setText(planInfo.getContractMonths() + "\uac1c\uc6d4");
        }
        // Both the label and the discount below depend on the same pair of checks: the plan must
        // allow the choice contract and the 70% rule must apply.
        int seventyPercent = isSeventyPercentEligible() && planInfo.isChoiceAvailable() ? 1 : 0;
        ((TextView) findViewById(2131299678))
                .setText(seventyPercent != 0 ? "\uc120\ud0dd\uc57d\uc81570%" : "\uc120\ud0dd\uc57d\uc815");
        planInfo.getChoiceDiscount(true);
        int monthlyChoiceDiscount;
        if (isSeventyPercentEligible() && planInfo.isChoiceAvailable()) {
            // 70% of the plan fee, rounded to tens and capped.
            monthlyChoiceDiscount = Math.min(Math.round(planInfo.getPlanFee(true) * 0.7F / 10.0F) * 10,
                    planInfo.hasHalfCap() ? 14600 : 29200);
            // The extra choice row is hidden only on the 70% path. The other branch leaves its
            // visibility as it was.
            choiceExtraLabel.setVisibility(8);
            choiceExtraText.setVisibility(8);
        } else {
            monthlyChoiceDiscount = planInfo.getChoiceDiscount(true);
        }
        // A 12+12 contract is totalled over 24 months regardless of the stored contract months,
        // which would be 12. Example: 10,000 a month on 12+12 gives 240,000.
        int totalChoiceDiscount = planInfo.isTwelvePlusTwelve()
                ? monthlyChoiceDiscount * 24
                : planInfo.getContractMonths() * monthlyChoiceDiscount;
        if (monthlyChoiceDiscount > 0) {
            // The detail shows the pre-VAT discount plus a tenth of it as VAT, while the main text
            // shows the monthly amount computed above. On the 70% path the two can therefore
            // differ.
            choiceDiscountDetailText.setText("(" + AppUtils.formatComma("" + planInfo.getChoiceDiscount(false)) + "+"
                    + AppUtils.formatComma("" + planInfo.getChoiceDiscount(false) / 10) + ")");
            choiceDiscountText.setText(formatPrice(monthlyChoiceDiscount, true));
            choiceDiscountTotalText.setText("(\ucd1d -" + AppUtils.formatWon(totalChoiceDiscount) + "\uc6d0)");
        } else {
            choiceDiscountDetailText.setText("");
            choiceDiscountText.setText("0\uc6d0");
            choiceDiscountTotalText.setText("");
        }
        ((View) contractMonthsText.getParent()).setEnabled(planInfo.isChoiceAvailable());
        ((View) choiceDiscountText.getParent()).setEnabled(planInfo.isChoiceAvailable());
        contractMonthsText.setTextColor(planInfo.isChoiceAvailable() ? -13421773 : -5592406);
        choiceDiscountText.setTextColor(planInfo.isChoiceAvailable() ? -13421773 : -5592406);
        // The SIM row is only touched once device spec data exists. Before that, the SIM fields
        // keep their previous values.
        if (deviceSpec.getSpecDataOrNull() != null) {
            if (planInfo.showsSimRow()) {
                simLabel.setText(SimOption.Companion.defaultName(this.carrier));
                if (planInfo.getSimFee() > 0) {
                    simFeeText.setText(formatPrice(planInfo.getSimFee(), false));
                    simFeeText.setBackgroundResource(2131230997);
                    simFeeText.setGravity(8388629);
                    simFeeText.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                } else {
                    simFeeText.setText("");
                    simFeeText.setBackgroundResource(2131231650);
                    simFeeText.setGravity(8388627);
                    simFeeText.setPadding(horizontalPadding, 0, arrowPadding, 0);
                }
                simLabel.setVisibility(0);
                simFeeText.setVisibility(0);
            } else {
                // When no SIM is selected and the device lists eSIM support, the deferred mode is
                // filled in automatically.
                if (!planInfo.isSimSelected() && planInfo.getSupportedSimTypes().toUpperCase().contains("ESIM")) {
                    TariffPlan plan = planInfo;
                    SimOption.Mode mode = SimOption.Mode.DEFFER;
                    plan.setSelectedSimName(simNameFor(mode));
                    planInfo.setSelectedSimDetail(simDetailFor(mode));
                    planInfo.setSelectedSimCode(simCodeFor(mode));
                } else if (planInfo.getSelectedSimName().toUpperCase().contains("ESIM")) {
                    // The device no longer supports eSIM: reset the SIM selection.
                    planInfo.setSelectedSimName("");
                    planInfo.setSelectedSimDetail("");
                    planInfo.setSelectedSimCode("");
                    // The toast text depends on whether a SIM fee was charged. It must be chosen
                    // before the fee is zeroed a few lines below.
                    if (planInfo.getSimFee() > 0) {
                        ToastUtil.show(currentActivity,
                                "eSIM \uac00\uc785\ubd88\uac00 \ub2e8\ub9d0\uae30\ub85c \ubcc0\uacbd\ub418\uc5b4 '"
                                + SimOption.Companion.defaultName(this.carrier)
                                + "','Nano+eSIM'\uc774 \ucd08\uae30\ud654\ub429\ub2c8\ub2e4.");
                    } else {
                        ToastUtil.show(currentActivity,
                                "eSIM \uac00\uc785\ubd88\uac00 \ub2e8\ub9d0\uae30\ub85c \ubcc0\uacbd\ub418\uc5b4 'eSIM'\uc774 \ucd08\uae30\ud654\ub429\ub2c8\ub2e4.");
                    }
                }
                simLabel.setVisibility(8);
                simFeeText.setVisibility(8);
                // The SIM fee is cleared whenever the row is hidden, so totals computed later
                // never include it.
                planInfo.setSimFee(0);
            }
        }
        // Discounts are copied and filtered by join type. An entry marked always-shown is kept
        // even when the join type does not match.
        if (planInfo.getDevice() != null && planInfo.getDiscounts() != null && planInfo.getDiscounts().size() > 0) {
            ArrayList visibleDiscounts = new ArrayList<>();
            for (int index = 0; index < planInfo.getDiscounts().size(); index++) {
                // Each entry is copied before its discount is set, so the plan's own list is not
                // changed by this display pass.
                DiscountItem item = new DiscountItem((DiscountItem) planInfo.getDiscounts().get(index));
                if (item.matches(planInfo.getJoinType().toString()) || item.isAlwaysShown()) {
                    // The discount is looked up by the entry's index in the full list, not by its
                    // position in the filtered list.
                    item.setDiscount(planInfo.getDiscountAt(index, true));
                    visibleDiscounts.add(item);
                }
            }
            // Rows are matched by position to the filtered list. The layout is expected to hold no
            // more children than there are visible entries.
            for (int index = 0; index < discountRowsLayout.getChildCount(); index++) {
                DiscountItem item = (DiscountItem) visibleDiscounts.get(index);
                // Always-shown entries keep their existing gravity and background. Only selectable
                // entries switch between the selected and the unselected style.
                if (!item.isAlwaysShown()) {
                    if (item.getSelection() != 0) {
                        ((TextView) discountRowsLayout.getChildAt(index)).setGravity(8388629);
                        ((TextView) discountRowsLayout.getChildAt(index)).setBackgroundResource(2131231600);
                    } else {
                        ((TextView) discountRowsLayout.getChildAt(index)).setGravity(8388627);
                        ((TextView) discountRowsLayout.getChildAt(index)).setBackgroundResource(2131231650);
                    }
                }
                String ageNote;
                if (this.carrier == Carrier.KT && item.getName().contains("\uc6b0\ub9ac\uc544\uc774")) {
                    ageNote = "(\ub9cc 13\uc138 \ub3c4\ub798 \uc2dc\uae4c\uc9c0 \ud560\uc778) ";
                } else if (this.carrier == Carrier.LG && item.getName().contains("\ud50c\ub7ec\uc2a4\ud50c\ub79c")) {
                    ageNote = "(\ub9cc 20\uc138 \ub3c4\ub798 \uc2dc\uae4c\uc9c0 \ud560\uc778) ";
                } else {
                    ageNote = "";
                }
                StringBuilder builder = new StringBuilder();
                if (ageNote.length() > 0) {
                    builder.append("<sup><font color=#eb4079><small><small><small>");
                    builder.append(ageNote);
                    builder.append("</small></small></small></font></sup>");
                }
                // Discounts are rounded to tens before display, and a rounded value of zero leaves
                // the row text empty. Example: 1,234 becomes 1,230, and 4 becomes 0.
                int roundedDiscount = Math.round(item.getDiscount(false) / 10.0F) * 10;
                ((TextView) discountRowsLayout.getChildAt(index))
                        .setPadding(horizontalPadding, 0,
                        !item.isAlwaysShown() && item.getSelection() == 0 ? arrowPadding : horizontalPadding, 0);
                ((TextView) discountRowsLayout.getChildAt(index))
                        .setText(roundedDiscount != 0
                                ? Html.fromHtml(builder + formatPrice(Math.max(roundedDiscount, 0), true))
                                : "");
            }
        } else {
            // With no device or no discounts, the discount rows are removed entirely rather than
            // hidden.
            discountRowsLayout.removeAllViews();
        }
        updateExtraViews();
        bundleNameText.setText(planInfo.getBundleName());
        int bundleDiscount = planInfo.getBundleDiscount(true);
        this.bundleDiscountText.setText(formatPrice(bundleDiscount, true));
        String welfareName = planInfo.getWelfareName();
        if (planInfo.getWelfareAmount() > 0) {
            // Two name patterns get a fixed combined description. A third gets a fixed cap
            // description. All others get their amount appended.
            if (!welfareName.contains("\ucc28\uc0c1\uc704") && !welfareName.contains("\uc8fc\uac70/\uad50\uc721")) {
                if (welfareName.contains("\uc5f0\uae08")) {
                    welfareName = welfareName + "(50%, \ucd5c\ub300 12,100\uc6d0)";
                } else {
                    int amount;
                    String unit;
                    if (planInfo.getWelfareDiscountType() == DiscountType.PERCENT) {
                        amount = planInfo.getWelfareAmount();
                        unit = "%";
                    } else {
                        // Fixed-amount welfare is shown with VAT added as a tenth. Example: 10,000
                        // is shown as 11,000. Percent amounts are shown as they are.
                        amount = planInfo.getWelfareAmount() + planInfo.getWelfareAmount() / 10;
                        unit = "\uc6d0";
                    }
                    welfareName = welfareName + "(" + AppUtils.formatComma("" + amount) + unit + ")";
                }
            } else {
                welfareName = welfareName + "(12,100\uc6d0+35%, \ucd5c\ub300 23,650\uc6d0)";
            }
        }
        welfareNameText.setText(welfareName);
        int welfareDiscount = planInfo.getWelfareDiscount(true);
        welfareDiscountText.setText(formatPrice(welfareDiscount, true));
        cardNameText.setText(AppUtils.isEmpty(planInfo.getCardName()) ? "" : planInfo.getCardName());
        cardDiscountText.setText(formatPrice(planInfo.getCardDiscount(), true));
        int monthlyTotal = planInfo.getMonthlyTotal(true);
        monthlyTotalText.setText(formatPrice(monthlyTotal, false));
        Carrier carrier = this.carrier;
        // Add-on buttons and rows apply only to LG and KT. Other carriers hide both buttons and
        // skip the add-on section.
        if (carrier != Carrier.LG && carrier != Carrier.KT) {
            boramJoinButton.setVisibility(8);
            addOnJoinButton.setVisibility(8);
        } else {
            if (planInfo.getAddOns() != null && planInfo.hasAddOns()) {
                int index = 0;
                int hasBoram;
                // This loop stops at the first add-on with a count above zero whose service name
                // contains the BORAM120 title.
                while (true) {
                    if (index >= planInfo.getAddOns().length) {
                        hasBoram = 0;
                        break;
                    }
                    if (planInfo.getAddOns()[index].getCount() > 0
                            && planInfo.getAddOns()[index].getService().getName().contains(AddOnService.BORAM120.getTitle(true))) {
                        hasBoram = 1;
                        break;
                    }
                    index++;
                }
                // The BORAM120 join button is shown for KT only, even though LG can also reach
                // this code.
                if (this.carrier == Carrier.KT && hasBoram != 0) {
                    boramJoinButton.setVisibility(0);
                    boramJoinButton.getBackground().setColorFilter(-857371966, PorterDuff.Mode.SRC_IN);
                    boramJoinButton.setOnClickListener(view -> onBoramJoinClick(view));
                } else {
                    boramJoinButton.setVisibility(8);
                }
                int otherIndex = 0;
                int hasOther;
                // This loop looks for any counted add-on that is not BORAM120. It controls the
                // general join button.
                while (true) {
                    if (otherIndex >= planInfo.getAddOns().length) {
                        hasOther = 0;
                        break;
                    }
                    if (planInfo.getAddOns()[otherIndex].getCount() > 0
                            && !planInfo.getAddOns()[otherIndex].getService().getName().contains(AddOnService.BORAM120.getTitle(true))) {
                        hasOther = 1;
                        break;
                    }
                    otherIndex++;
                }
                addOnJoinButton.setVisibility(hasOther != 0 ? 0 : 8);
                addOnJoinButton.getBackground().setColorFilter(-863725610, PorterDuff.Mode.SRC_IN);
                // The button title always comes from the first add-on entry, whichever entry made
                // the button visible.
                addOnJoinButton.setText(planInfo.getAddOns()[0].getService().getTitle(true) + "\n\uac00\uc785\ud558\uae30");
                addOnJoinButton.setOnClickListener(view -> onAddOnJoinClick(view));
                addOnRowsLayout.setVisibility(0);
                StringBuilder months = new StringBuilder();
                int totalDiscount = 0;
                // Rows beyond the add-on array, and rows whose entry is null, are hidden. Rows
                // with a count of zero are also hidden but still take part in the total.
                for (int row = 0; row < addOnRowsLayout.getChildCount(); row++) {
                    if (row >= planInfo.getAddOns().length) {
                        addOnRowsLayout.getChildAt(row).setVisibility(8);
                    } else {
                        AddOnEntry entry = planInfo.getAddOns()[row];
                        if (entry == null) {
                            addOnRowsLayout.getChildAt(row).setVisibility(8);
                        } else {
                            addOnRowsLayout.getChildAt(row).setVisibility(entry.getCount() == 0 ? 8 : 0);
                            String detail;
                            int rowDiscount;
                            if (entry.getCount() > 0) {
                                String prefix = "(" + entry.getService().getMonths() + "\uac1c\uc6d4 "
                                        + entry.getService().getDescription();
                                if (entry.getCount() > 1) {
                                    prefix = prefix + ", " + entry.getCount() + "\uad6c\uc88c";
                                }
                                detail = prefix + ")";
                                // The monthly figure is the service's monthly discount multiplied
                                // by the count. Example: 3,000 with a count of 2 gives 6,000.
                                rowDiscount = entry.getService().getMonthlyDiscount() * entry.getCount();
                            } else {
                                detail = "";
                                rowDiscount = 0;
                            }
                            ((TextView) addOnRowsLayout.getChildAt(row).findViewById(2131299823)).setText(detail);
                            ((TextView) addOnRowsLayout.getChildAt(row).findViewById(2131299822))
                                    .setText(formatPrice(rowDiscount, true));
                            // The total also counts entries with a count of zero, but those add
                            // nothing because the product is zero.
                            totalDiscount += entry.getService().getTotalDiscount() * entry.getCount();
                            if (entry.getCount() > 0) {
                                int serviceMonths = entry.getService().getMonths();
                                // Month values are deduplicated by a substring test on the text
                                // built so far. A value that appears inside an earlier number,
                                // such as 2 inside 24, is therefore skipped.
                                if (!months.toString().contains(String.valueOf(serviceMonths))) {
                                    if (months.length() > 0) {
                                        months.append(", ");
                                    }
                                    months.append(serviceMonths);
                                    months.append("\uac1c\uc6d4");
                                }
                            }
                        }
                    }
                }
                addOnTotalText.setText("(\ucd1d -" + AppUtils.formatWon(totalDiscount) + "\uc6d0)");
                addOnMonthsText.setText(months.toString());
            } else {
                addOnJoinButton.setVisibility(8);
                boramJoinButton.setVisibility(8);
                addOnRowsLayout.setVisibility(8);
                addOnTotalText.setText("");
                addOnMonthsText.setText("");
            }
            String addOnName = planInfo.getAddOnName();
            AddOnService sono = AddOnService.SONO594;
            // When both SONO names are present, a combined label replaces the raw name. This check
            // must come before the single-name checks.
            if (addOnName.contains(sono.getName()) && addOnName.contains(AddOnService.SONOLIFECARE.getName())) {
                addOnName = "\uc18c\ub178U/New \ub77c\uc774\ud504";
            } else if (addOnName.contains(sono.getName())) {
                addOnName = "\uc18c\ub178U";
            } else if (addOnName.contains(AddOnService.SONOLIFECARE.getName())) {
                addOnName = "New \ub77c\uc774\ud504";
            } else if (!addOnName.equals(AddOnService.BORAM120.getName()) && !addOnName.equals(AddOnService.BORAM85N.getName())) {
                // Names other than the two BORAM ones are split onto two lines at their first
                // space.
                addOnName = addOnName.replaceFirst(" ", "\n");
            }
            addOnNameText.setText(addOnName);
            getResources().getDimensionPixelSize(2131165390);
        }
        // Totals are refreshed last, after every row above has been updated.
        updateTotals();
    }

    public static Object dispatchRequest(MobileDetailActivity activity, Map map, AsyncCallback callback) {
        return activity.requestWithParams(map, callback);
    }

    static boolean isSavedModeOf(MobileDetailActivity activity) {
        return activity.isSavedMode();
    }

    // Formats the month of the given period, adding the year when it is not the current one.
    private String formatMonth(PeriodType period) {
        Calendar calendar = getCalendarFor(period);
        // The year is added only when the period's year differs from today's year. Calendar field
        // 1 is YEAR.
        String pattern = getToday().get(1) == calendar.get(1) ? "MM\uc6d4" : "yy\ub144 MM\uc6d4";
        return new SimpleDateFormat(pattern, Locale.KOREA).format(calendar.getTime());
    }

    private void scrollToTop() {
        findViewById(2131298428).scrollTo(0, 0);
    }

    private void onContractTypeSelected(ContractType type) {
        planInfo.setContractType(type);
        if (type == ContractType.CHOICE) {
            // Switching to the choice contract with no term defaults the term to 24 months.
            if (planInfo.getContractMonths() == 0) {
                planInfo.setContractMonths(24);
                planInfo.setTwelvePlusTwelve(false);
            }
            // LG with no sub-carrier always ends up with 12+12, which overrides the 24-month
            // default above.
            if (carrier == Carrier.LG && subTelecom == null) {
                planInfo.setContractMonths(12);
                planInfo.setTwelvePlusTwelve(true);
            }
        }
        updateContract(true);
    }

    private void refreshDetail(boolean first) {
        updateDetail(first, true);
    }

    private boolean isDiscountEligible() {
        boolean promotionApplied = isPromotionApplied();
        boolean eligible = true;
        // An applied promotion makes the plan eligible regardless of any other check.
        if (promotionApplied) {
            return true;
        }
        if (planInfo.getProductPlan() != ProductPlan.SK_PREMIUM_PASS_NONE
                && planInfo.getProductPlan() != ProductPlan.KT_BASIC_COURSE
                && planInfo.getProductPlan() != ProductPlan.LG_BASIC_PLAN) {
            Carrier carrier = this.carrier;
            if (carrier != Carrier.Telink && carrier != Carrier.Hello && carrier != Carrier.MMobile
                    && (carrier != Carrier.UMobi || planInfo.getPlanFee(true) - planInfo.getInstallmentFee(true) >= 44000)) {
                return eligible;
            }
        }
        return false;
    }

    static boolean isCompareModeOf(MobileDetailActivity activity) {
        return activity.isCompareMode();
    }

    private void postLayoutUpdate() {
        // The layout is applied after the root has been laid out, through the view's message
        // queue.
        rootLayout.post(() -> applyLayout());
    }

    private void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // The date fields are recalculated first, because prices, dates and contract all depend on
        // the new date, and the summary is built last.
        dateChanged = true;
        activationDate.setDate(year, month, dayOfMonth);
        activationDate.recalculate();
        recalculatePrices();
        refreshDates();
        refreshContract();
        applySummary(buildSummary());
        ToastUtil.show(currentActivity,
                "\ubcc0\uacbd\ub41c \ub0a0\uc9dc \uae30\uc900\uc73c\ub85c \ub2f9\uc6d4\uccad\uad6c\uae08\uc561, \uc720\uc9c0\uae30\uac04\uc774 \uc790\ub3d9\uc138\ud305\ub429\ub2c8\ub2e4.");
    }
}
