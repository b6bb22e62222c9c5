package sjw.core.monkeysphone.ui.screen.detailmobile;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.guidebook2.ServiceKind;

import app.util2.ViewHost;
import app.util2.ToastUtil;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.base.PrintShareFragment;
import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import app.plan4.Promotion;
import app.plan4.PlanItem2;
import app.plan4.ProductInfo;
import app.plan4.TariffPlan;
import app.notice.ValvoriaDetailItem;
import app.card4.CardDiscountData;
import insert.InsertPromo;
import insert.PlanUtils;
import model.PromoRule;
import promo.PromotionEntry;
import app.media.PromotionCalcKt;
import j$.util.Objects;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import api.response.ProductParser;

import app.carrier.Carrier;

import app.core.monkeysphone.R;

/**
 * Builds the bottom billing breakdown for the selected plan, extras and add-on services, and shows
 * the warning dialog for a KT 5G-to-LTE switch.
 */
public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static androidx.appcompat.app.c_2 toastContext;
    PrintShareFragment accountInfo;
    private Carrier carrier;
    TextView badgeView;
    TextView brandView;
    TextView baseFeeView;
    TextView baseFeeDetailText;
    TextView addonListView;
    TextView amountLabel;
    LinearLayout detailContainer;
    TextView amountView;
    ImageView expandArrow;
    TextView actionOne;
    private final Map extras;
    private TariffPlan planInfo;
    private ValvoriaDetailItem selectedOption;

    /**
     * Rebuilds every row under bottom_price_wrapper from planInfo. The views are cleared first, so
     * calling this again replaces the rows instead of adding more. An add-on promotion that cannot
     * be calculated clears the add-on services, rebinds the fields and returns early.
     */
    private void refreshCharges() {
        LinearLayout leLayout = (LinearLayout) findViewById(R.id.bottom_price_wrapper);
        leLayout.removeAllViews();

        // arrayList: 당월 청구 항목, arrayList2: 월별 청구 항목, arrayList4: 월 계산용 항목, arrayList3: 고정 청구 항목
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        Set tSet = new TreeSet();

        // 가입비
        if (!AppUtils.isEmpty(planInfo.getPendingText())) {
            String mainCondition = planInfo.getPendingText();
            if (mainCondition.contains("(") && mainCondition.contains(")")) {
                // The substring runs from the last "(" up to the last ")", so it keeps the "(" and
                // drops the ")". The number is then taken by parseIntOrDefault from text such as
                // "(7200".
                mainCondition = mainCondition.substring(mainCondition.lastIndexOf("("), mainCondition.lastIndexOf(")"));
            }
            int mainPrice = AppUtils.parseIntOrDefault(mainCondition);
            // A deferred fee ("후납") is billed in the current month only. An installment fee ("분납")
            // is tied to a one-month promotion, so it is also listed under a later month.
            if (planInfo.getPendingText().contains("후납")) {
                arrayList.add(new PlanItem2("가입비", mainPrice, ProductParser.PrepayType.PRE_MONTH));
            } else if (planInfo.getPendingText().contains("분납")) {
                Promotion apromotion = new Promotion();
                apromotion.setQuantity(0x1);
                // A quantity of 1 with a discount of -1 makes a promotion that formatMonth turns
                // into a month label. That label is added to tSet so the month gets its own
                // billing row.
                apromotion.setDiscount(-0x1);
                PlanItem2 planItem = new PlanItem2("가입비", mainPrice, ProductParser.PrepayType.PRE_MONTH);
                planItem.setLink(apromotion);
                planItem.setCategory(formatMonth(apromotion));
                arrayList.add(planItem);
                arrayList2.add(planItem);
                tSet.add(formatMonth(apromotion));
                PlanItem2 item2 = new PlanItem2();
                // This placeholder carries only the notice month, as in "5월", and goes into
                // arrayList4 ahead of the real item. That list is later scanned for month labels.
                item2.setCategory(1 + getNoticeDate().get(Calendar.MONTH) + "월");
                arrayList4.add(item2);
                arrayList4.add(planItem);
            }
        }

        // 유심
        if (!AppUtils.isEmpty(planInfo.getOptions2()) && planInfo.getOptions2().contains("후납")) {
            // Because of operator precedence, this reads as (no NANO and no 기존) OR no ESIM. Any
            // option text without "ESIM" takes this branch.
            if (!planInfo.getOptions2().toUpperCase().contains("NANO") && !planInfo.getOptions2().contains("기존") || !planInfo.getOptions2().toUpperCase().contains("ESIM")) {
                // The label is cut right after the first "SIM", so "NANO SIM (7700)" becomes "NANO
                // SIM". Text without "SIM" is kept whole.
                String s = planInfo.getOptions2().toUpperCase().contains("SIM") ? planInfo.getOptions2().substring(0x0, planInfo.getOptions2().toUpperCase().indexOf("SIM") + 0x3) : planInfo.getOptions2();
                // The price is cut only when the text has a space. Text without a space is passed
                // whole to parseIntOrDefault.
                String priceText = planInfo.getOptions2().contains(" ") ? planInfo.getOptions2().substring(planInfo.getOptions2().lastIndexOf("("), planInfo.getOptions2().lastIndexOf(")")) : planInfo.getOptions2();
                int simPrice = AppUtils.parseIntOrDefault(priceText);
                arrayList.add(new PlanItem2(s, simPrice, ProductParser.PrepayType.PRE_MONTH));
            } else if (planInfo.getOptions2().contains("선납") || planInfo.getOptions2().contains("기존")) {
                arrayList.add(new PlanItem2("eSIM", 2750, ProductParser.PrepayType.PRE_MONTH));
            } else {
                arrayList.add(new PlanItem2("Nano", 7700, ProductParser.PrepayType.PRE_MONTH));
                arrayList.add(new PlanItem2("eSIM", 2750, ProductParser.PrepayType.PRE_MONTH));
            }
        }

        Promotion prom;
        ProductParser.PrepayType prepayType;
        PlanItem2 item;

        PlanItem2 item5;
        if (!AppUtils.isEmpty(planInfo.getPlanName())) {
            prom = planInfo.getPlanItem().getLink();

            prepayType = ProductParser.PrepayType.NONE;
            item = new PlanItem2(planInfo.getPlanName(), planInfo.getPlanPrice(false), prepayType);
            item5 = null;
            ProductInfo product = planInfo.getPlanItem().getProduct();
            if (product != null) {
                item5 = new PlanItem2(product.getName(), product.getPrice(), ProductParser.PrepayType.NONE);
            }
            // With no promotion, or one without a title, the item is a flat monthly charge. It
            // goes into all four lists: current month, per month, month scan and no-month total.
            if (prom == null || AppUtils.isEmpty(prom.getTitle())) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
                arrayList2.add(item);
                arrayList4.add(item);
                arrayList3.add(item);
                arrayList.add(item);
                if (item5 != null) {
                    item5.setCategory(formatMonth(prom));
                    item5.setLink(prom);
                    arrayList2.add(item5);
                    arrayList4.add(item5);
                    arrayList.add(item5);
                    arrayList3.add(item5);
                }
            } else if (prom.getMonths() == -1 && prom.getDays() == -1) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
                arrayList2.add(item);
                arrayList4.add(item);
                arrayList3.add(item);
                arrayList.add(item);

                if (item5 != null) {
                    item5.setCategory(formatMonth(prom));
                    item5.setLink(prom);
                    arrayList2.add(item5);
                    arrayList4.add(item5);
                    arrayList.add(item5);
                    arrayList3.add(item5);
                }
            } else {
                // This is a limited promotion. If its billing date falls in the notice month and
                // year, it affects only the current month. Otherwise it also gets a month label
                // and a row for that later month.
                Calendar tCalendar = computeBillingDate(prom);
                // Calendar field 2 is MONTH and field 1 is YEAR. Both must match, so the same
                // month in a different year still counts as a later month.
                if (tCalendar.get(2) == getNoticeDate().get(2) && tCalendar.get(1) == getNoticeDate().get(1)) {
                    item.setLink(prom);
                    arrayList.add(item);
                    if (item5 != null) {
                        item5.setLink(prom);
                        arrayList.add(item5);
                    }
                } else {
                    item.setLink(prom);
                    item.setCategory(formatMonth(prom));
                    arrayList.add(item);
                    arrayList2.add(item);
                    PlanItem2 item1 = new PlanItem2();
                    item1.setCategory(1 + getNoticeDate().get(Calendar.MONTH) + "월");
                    arrayList4.add(item1);
                    arrayList4.add(item);
                    tSet.add(formatMonth(prom));

                    if (item5 != null) {
                        item5.setLink(prom);
                        item5.setCategory(formatMonth(prom));
                        arrayList.add(item5);
                        arrayList2.add(item5);
                        PlanItem2 item2 = new PlanItem2();
                        item2.setCategory(1 + getNoticeDate().get(Calendar.MONTH) + "월");
                        arrayList4.add(item2);
                        arrayList4.add(item5);
                        tSet.add(formatMonth(prom));
                    }
                }
            }

            // Any extra items for the plan are merged into tSet, arrayList2 and arrayList4, keyed
            // off the base plan item.
            appendFilteredItems(planInfo.getPlanItem(), item, tSet, arrayList2, arrayList4);
        }

        if (!AppUtils.isEmpty(planInfo.getExtraName())) {
            prom = planInfo.getExtraItem().getLink();
            prepayType = ProductParser.PrepayType.NONE;
            // Unlike the plan and add-ons, the extra item is never added to any of the four lists
            // here. Only appendFilteredItems below can bring it into the billing rows.
            item = new PlanItem2(planInfo.getExtraName(), planInfo.getExtraPrice(true), prepayType);
            if (prom == null || AppUtils.isEmpty(prom.getTitle())) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
            } else if (prom.getMonths() == -1 && prom.getDays() == -1) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
            } else {
                Calendar tCalendar = computeBillingDate(prom);
                if (tCalendar.get(2) == getNoticeDate().get(2) && tCalendar.get(1) == getNoticeDate().get(1)) {
                    item.setLink(prom);
                } else {
                    item.setLink(prom);
                    item.setCategory(formatMonth(prom));
                    PlanItem2 item1 = new PlanItem2();
                    item1.setCategory(1 + getNoticeDate().get(Calendar.MONTH) + "월");
                }
            }

            appendFilteredItems(planInfo.getExtraItem(), item, tSet, arrayList2, arrayList4);
        }

        // 부가서비스
        if (planInfo.getAddServices() != null) {
            Iterator tIterator = planInfo.getAddServices().iterator();

            while (tIterator.hasNext()) {
                PlanItem2 planItem2 = (PlanItem2) tIterator.next();

                Promotion prom2 = planItem2.getLink();
                PlanItem2 item3 = new PlanItem2(planItem2.getName(), planItem2.getPrice(), planItem2.getPrepayType());
                // The summary is copied only when card discounts exist, because discounts match
                // items by getSummary().
                if (planInfo.getCardDiscounts() != null) {
                    item3.setSummary(planItem2.getSummary());
                }

                if (prom2 == null || AppUtils.isEmpty(prom2.getTitle())) {
                    item3.setCategory(formatMonth(prom2));
                    item3.setLink(prom2);
                    arrayList2.add(item3);
                    arrayList4.add(item3);
                    arrayList.add(item3);
                    arrayList3.add(item3);
                } else if (prom2.getMonths() == -1 && prom2.getDays() == -1) {
                    item3.setCategory(formatMonth(prom2));
                    item3.setLink(prom2);
                    arrayList2.add(item3);
                    arrayList4.add(item3);
                    arrayList3.add(item3);
                    arrayList.add(item3);
                } else {
                    Calendar tCalendar = computeBillingDate(prom2);
                    if (tCalendar.get(2) == this.getNoticeDate().get(2) && tCalendar.get(1) == this.getNoticeDate().get(1)) {
                        item3.setLink(prom2);
                        arrayList.add(item3);
                    } else {
                        tSet.add(this.formatMonth(prom2));
                        item3.setCategory(this.formatMonth(prom2));
                        item3.setLink(prom2);
                        // Unlike the plan branch, this placeholder's category is the promotion's
                        // month, not the notice month.
                        PlanItem2 item1 = new PlanItem2();
                        item1.setCategory(this.formatMonth(prom2));
                        arrayList4.add(item1);
                        arrayList.add(item3);
                        arrayList2.add(item3);
                        arrayList4.add(item3);
                    }
                }

                appendSelectedItems(planItem2, item3, tSet, arrayList2, arrayList4);

                // This loop reads each entry but has no effect on the lists.
                for (int index = 0x0; index < arrayList2.size(); index++) {
                    PlanItem2 item4 = (PlanItem2) arrayList2.get(index);
                }
            }
        }

        String promotionData;
        // 당월 사용분
        if (arrayList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            int[] discountSums = new int[this.planInfo.getCardDiscounts() != null ? this.planInfo.getCardDiscounts().size() : 0];
            int total = 0;

            for (int index = 0x0; index < arrayList.size(); index++) {
                PlanItem2 planItem = (PlanItem2) arrayList.get(index);
                Calendar billingDate = this.computeBillingDate(planItem.getLink());
                // Calendar field 5 is DAY_OF_MONTH. daysInMonth is the length of the notice month,
                // for example 31 in March.
                int daysInMonth = this.getNoticeDate().getActualMaximum(5);
                int usedDays;
                if (planItem.getLink() == null || planItem.getLink().getDays() == -1 && planItem.getLink().getMonths() == -1 || billingDate.get(2) != this.getNoticeDate().get(2) || billingDate.get(1) != this.getNoticeDate().get(1)) {
                    // A charge that runs the whole month is billed for the days from the notice
                    // date through month end. For example, a notice on the 10th of a 31-day month
                    // gives 31 - 9 = 22 days.
                    usedDays = daysInMonth - (this.getNoticeDate().get(5) - 0x1);
                } else {
                    // A promotion ending this month is billed from the notice day through its
                    // billing day, counting both days. For example, a notice on the 10th with a
                    // billing date on the 20th gives 20 + 1 - 10 = 11 days.
                    usedDays = billingDate.get(5) + 0x1 - this.getNoticeDate().get(5);
                }

                int amount;
                if (planItem.isPromotion()) {
                    amount = PromotionCalcKt.calcDataForNow(planItem, carrier, daysInMonth, usedDays, this.getNoticeDate());
                    // A result of -1 means the promotion cannot be calculated. The add-ons are
                    // dropped, the user is sent to the add-on tab and the rebuild stops. Rows
                    // already cleared from leLayout are not redrawn here.
                    if (amount == -0x1) {
                        ToastUtil.showToast(this.getApplicationContext(), planItem.getName() + " 프로모션을 적용할 수 없습니다. 관리자에게 문의해주세요");
                        this.planInfo.setAddServices(null);
                        PrintShareFragment shareFragment = this.accountInfo;
                        if (shareFragment != null) {
                            shareFragment.selectTab(ServiceKind.BUGASERVICE);
                        }

                        this.bindDetailFields();
                        return;
                    }
                } else if (planItem.isInsert()) {
                    // A DEFERRED item is billed from the next month. It adds 0 now and is shown as
                    // "익월적용".
                    if (planItem.getPrepayType() != ProductParser.PrepayType.DEFERRED) {
                        amount = PlanUtils.calcMonthAmount(planItem, this.carrier, daysInMonth, usedDays);
                    } else {
                        amount = 0x0;
                    }
                } else if (planItem.getPrepayType() != ProductParser.PrepayType.DEFERRED) {
                    amount = PromotionCalcKt.calcDataAmount(planItem, this.carrier, daysInMonth, usedDays);
                } else {
                    amount = 0x0;
                }

                total += amount;
                if (builder.length() > 0) {
                    builder.append(" + ");
                }

                builder.append(planItem.getName());
                builder.append("(");
                String amountText;
                if (planItem.getPrepayType() == ProductParser.PrepayType.DEFERRED) {
                    amountText = "익월적용";
                } else {
                    amountText = this.formatWon(amount, false);
                }

                builder.append(amountText);
                builder.append(")");
                if (this.planInfo.getCardDiscounts() != null && this.planInfo.getCardDiscounts().size() > 0) {
                    for (int discountIndex = 0x0; discountIndex < this.planInfo.getCardDiscounts().size(); discountIndex++) {
                        CardDiscountData discount = ((CardDiscountData) this.planInfo.getCardDiscounts().get(discountIndex));
                        // The cap works per discount. Amounts add up until one item reaches
                        // getMaxAmount, and that item sets the sum to the cap. A later, smaller
                        // item can still push the sum past the cap.
                        if (planItem.getSummary().equals(discount.getTargetSummary())) {
                            if (amount < discount.getMaxAmount()) {
                                discountSums[discountIndex] = discountSums[discountIndex] + amount;
                            } else {
                                discountSums[discountIndex] = discount.getMaxAmount();
                            }
                        }

                        // 마지막 항목에서 할인 합계를 차감
                        if (index == arrayList.size() - 0x1) {
                            int discountSum = discountSums[discountIndex];
                            if (discountSum > 0x0) {
                                total -= discountSum;
                                builder.append("<font color=\"#eb4079\">");
                                builder.append(" - ");
                                builder.append(discount.getName());
                                builder.append("(");
                                builder.append(formatWon(discountSums[discountIndex], false));
                                builder.append(")");
                                builder.append("</font>");
                            }
                        }
                    }
                }
            }

            int roundedTotal = total;
            if (this.carrier != Carrier.MMobile) {
                // For every carrier except MMobile, the total is cut down to whole tens. For
                // example, 12,345 becomes 12,340. For a negative total, integer division rounds
                // toward zero.
                roundedTotal = total / 0xa * 0xa;
            }

            promotionData = builder.toString();
            this.addPriceRow(leLayout, promotionData, "당월 사용 청구금액", roundedTotal, leLayout.getChildCount() > 0);
        }

        // 이후 청구 월 수집
        Iterator categoryIterator = arrayList4.iterator();
        while (categoryIterator.hasNext()) {
            PlanItem2 tPromotion = (PlanItem2) categoryIterator.next();

            // getNoticeDate() is changed in place here by setTime and add. Whether that changes
            // the stored notice date depends on whether getNoticeDate returns a copy.
            Calendar tCalendar = getNoticeDate();
            DateFormat dateFormat;

            // A label without "년" gets the notice year added in front, so "7월" is parsed as
            // "<year>년 7월".
            if (tPromotion.getCategory().contains("년")) {
                dateFormat = new SimpleDateFormat("yy년 MM월");
            } else {
                dateFormat = new SimpleDateFormat("yyyy년 MM월");
            }

            try {
                Date tDate = dateFormat.parse(
                        (tPromotion.getCategory().contains("년") ? "" : this.getNoticeDate().get(1) + "년 ") + tPromotion.getCategory());

                if (tDate != null) {
                    tCalendar.setTime(tDate);
                }

                tCalendar.add(Calendar.MONTH, -0x1);

                if (tCalendar.after(getNoticeDate())) {
                    // The year is shown only when the month falls in a different year from the
                    // notice. This matches the "yy년 MM월" labels parsed later.
                    String tString = (this.getNoticeDate().get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) ? "MM월" : "yy년 MM월";

                    if (tPromotion.getPrepayType() == ProductParser.PrepayType.NONE || tPromotion.getPrepayType() == ProductParser.PrepayType.DEFERRED) {
                        tSet.add((new SimpleDateFormat(tString, Locale.KOREA)).format(tCalendar.getTime()));
                    }
                }
            } catch (ParseException tException) {
                tException.printStackTrace();
            }
        }

        // 월별 청구금액
        List<PromotionEntry> entryList = new ArrayList();
        // tSet is a TreeSet, so months are in string order. "10월" sorts before "9월", and
        // year-prefixed labels sort apart from month-only ones.
        for (int monthIndex = 0x0; monthIndex < tSet.size(); monthIndex++) {
            // Calling toArray on every pass copies the set each time. The order stays the same
            // because the set does not change inside this loop.
            promotionData = tSet.toArray()[monthIndex].toString();
            StringBuilder builder = new StringBuilder();
            int[] discountSums = new int[this.planInfo.getCardDiscounts() != null ? this.planInfo.getCardDiscounts().size() : 0x0];
            int total = 0x0;
            int amount = 0x0;

            for (int index = 0x0; index < arrayList2.size(); index++) {
                PlanItem2 planItem = (PlanItem2) arrayList2.get(index);
                // An item is included if its category month is at or after this row's month, has
                // no promotion, or has an endless promotion. parseIntOrDefault on "yy년 M월" labels
                // depends on that helper's parsing.
                if (!AppUtils.isEmpty(planItem.getName()) && (AppUtils.parseIntOrDefault(promotionData.substring(0x0, promotionData.indexOf("월"))) <= AppUtils.parseIntOrDefault(planItem.getCategory()) || planItem.getLink() == null || planItem.getLink() != null && planItem.getLink().getMonths() == -0x1 && planItem.getLink().getDays() == -0x1)) {
                    Calendar billingDate = this.computeBillingDate(planItem.getLink());
                    if (AppUtils.parseIntOrDefault(promotionData) == AppUtils.parseIntOrDefault(planItem.getCategory())) {
                        // A PRE_DAY item whose billing day has already passed in the month counts
                        // as 0 and is shown as "선납".
                        if (!planItem.getPrepayType().equals(ProductParser.PrepayType.PRE_DAY) || this.getNoticeDate().get(Calendar.DATE) <= billingDate.get(Calendar.DATE)) {
                            if (planItem.isPromotion()) {
                                if (planItem.getPrepayType().equals(ProductParser.PrepayType.PRE_DAY) && this.getNoticeDate().get(Calendar.DATE) > billingDate.get(Calendar.DATE)) {
                                    amount = 0x0;
                                } else if (planItem.getLink() != null && (planItem.getLink().getDays() != -0x1 || planItem.getLink().getMonths() != -0x1)) {
                                    amount = PromotionCalcKt.calcDataForLastDate(planItem, this.carrier, this.getNoticeDate(), promotionData);
                                } else {
                                    amount = PromotionCalcKt.calcDataForDate(planItem, this.carrier, this.getNoticeDate(), promotionData);
                                }
                            } else if (!planItem.isInsert()) {
                                amount = PromotionCalcKt.calcDataAmount(planItem, this.carrier, billingDate.getActualMaximum(5), billingDate.get(5));
                            } else {
                                amount = PlanUtils.calcAmountForMonth(planItem, this.getNoticeDate(), promotionData, this.carrier, billingDate.getActualMaximum(5), billingDate.get(5));
                            }
                        } else {
                            amount = 0x0;
                        }
                    } else if (planItem.isPromotion()) {
                        amount = PromotionCalcKt.calcDataForDate(planItem, this.carrier, this.getNoticeDate(), promotionData);
                    } else if (planItem.isInsert()) {
                        amount = PlanUtils.calcAmountForDate(planItem, this.getNoticeDate(), promotionData);
                    } else {
                        amount = planItem.getPrice();
                    }

                    total += amount;
                    if (builder.length() > 0) {
                        builder.append(" + ");
                    }

                    builder.append(planItem.getName());
                    builder.append("(");
                    builder.append(planItem.getPrepayType().equals(ProductParser.PrepayType.PRE_DAY) && amount == 0 ? "선납" : this.formatWon(amount, false));
                    builder.append(")");
                }

                // This runs for every item, including ones skipped above. A skipped item matches
                // the discount with the amount left over from the previous item, because amount is
                // not reset.
                if (this.planInfo.getCardDiscounts() != null && this.planInfo.getCardDiscounts().size() > 0) {
                    for (int discountIndex = 0x0; discountIndex < this.planInfo.getCardDiscounts().size(); discountIndex++) {
                        CardDiscountData discount = (CardDiscountData) this.planInfo.getCardDiscounts().get(discountIndex);
                        if (planItem.getSummary().equals(discount.getTargetSummary())) {
                            if (amount < discount.getMaxAmount()) {
                                discountSums[discountIndex] = discountSums[discountIndex] + amount;
                            } else {
                                discountSums[discountIndex] = discount.getMaxAmount();
                            }
                        }

                        if (index == arrayList2.size() - 0x1) {
                            int discountSum = discountSums[discountIndex];
                            if (discountSum > 0x0) {
                                total -= discountSum;
                                builder.append("<font color=\"#eb4079\">");
                                builder.append(" - ");
                                builder.append(discount.getName());
                                builder.append("(");
                                builder.append(this.formatWon(discountSums[discountIndex], false));
                                builder.append(")");
                                builder.append("</font>");
                            }
                        }
                    }
                }
            }

            if (this.carrier != Carrier.MMobile) {
                total = total / 0xa * 0xa;
            }

            // Labels are rewritten without zero padding, so "07월" becomes "7월". If parsing fails,
            // the label is kept as it was.
            DateFormat yearMonthFormat = new SimpleDateFormat("yy년 M월");
            DateFormat monthFormat = new SimpleDateFormat("M월");

            try {
                if (promotionData.contains("년")) {
                    Date date = yearMonthFormat.parse(promotionData);
                    // If parse returns null, this throws instead of formatting a null date.
                    Objects.requireNonNull(date);
                    promotionData = yearMonthFormat.format(date);
                } else {
                    promotionData = monthFormat.format(monthFormat.parse(promotionData));
                }
            } catch (ParseException exception) {
                exception.printStackTrace();
            }

            // A month whose items were all skipped has an empty description and gets no row.
            if (!AppUtils.isEmpty(builder.toString())) {
                entryList.add(new PromotionEntry(builder.toString(), promotionData, total));
            }
        }

        // 월 구분 없는 청구금액
        if (arrayList3.size() > 0) {
            StringBuilder builder = new StringBuilder();
            int[] discountSums = new int[this.planInfo.getCardDiscounts() != null ? this.planInfo.getCardDiscounts().size() : 0];
            int total = 0x0;

            for (int index = 0x0; index < arrayList3.size(); index++) {
                PlanItem2 planItem = (PlanItem2) arrayList3.get(index);
                if (builder.length() > 0) {
                    builder.append(" + ");
                }

                // Charges without a month use a promotion's lasting amount or an insert's amount
                // when one is found. Otherwise they use the list price.
                PromoRule keepPromotion = PromotionCalcKt.findKeepPromotion(planItem.getPromotionCode());
                InsertPromo insertPromo = PlanUtils.findInsertPromo(planItem.getInsertCode());

                int displayAmount;
                if (planItem.isPromotion() && keepPromotion != null) {
                    displayAmount = keepPromotion.getAmount();
                } else if (planItem.isInsert() && insertPromo != null) {
                    displayAmount = insertPromo.getAmount();
                    // A negative insert amount is shown as 0. The running total is also clamped at
                    // 0 after adding it.
                    if (displayAmount < 0x0) {
                        displayAmount = 0x0;
                    }
                } else {
                    displayAmount = planItem.getPrice();
                }

                builder.append(planItem.getName());
                builder.append("(");
                builder.append(this.formatWon(displayAmount, false));
                builder.append(")");
                if (planItem.isPromotion() && keepPromotion != null) {
                    total += keepPromotion.getAmount();
                } else if (planItem.isInsert() && insertPromo != null) {
                    total = insertPromo.getAmount() + total;
                    if (total < 0x0) {
                        total = 0x0;
                    }
                } else {
                    total += planItem.getPrice();
                }

                if (this.planInfo.getCardDiscounts() != null && this.planInfo.getCardDiscounts().size() > 0) {
                    for (int discountIndex = 0x0; discountIndex < this.planInfo.getCardDiscounts().size(); discountIndex++) {
                        CardDiscountData discount = (CardDiscountData) this.planInfo.getCardDiscounts().get(discountIndex);
                        if (planItem.getSummary().equals(discount.getTargetSummary())) {
                            // The discount here is based on the amount under the contract, not the
                            // displayed amount.
                            int effectiveAmount = PromotionCalcKt.getEffectiveAmount(this.planInfo.getContract(), planItem);
                            if (effectiveAmount < discount.getMaxAmount()) {
                                discountSums[discountIndex] = discountSums[discountIndex] + effectiveAmount;
                            } else {
                                discountSums[discountIndex] = discount.getMaxAmount();
                            }
                        }

                        if (index == arrayList3.size() - 0x1) {
                            int discountSum = discountSums[discountIndex];
                            if (discountSum > 0x0) {
                                total -= discountSum;
                                builder.append("<font color=\"#eb4079\">");
                                builder.append(" - ");
                                builder.append(discount.getName());
                                builder.append("(");
                                builder.append(this.formatWon(discountSums[discountIndex], false));
                                builder.append(")");
                                builder.append("</font>");
                            }
                        }
                    }
                }
            }

            int roundedTotal = total;
            if (this.carrier != Carrier.MMobile) {
                roundedTotal = total / 0xa * 0xa;
            }

            // A null month marks the row that has no month attached.
            entryList.add(new PromotionEntry(builder.toString(), null, roundedTotal));
        }

        if (entryList.size() > 0) {
            // Entries with the same content are merged before rows are added. New rows get a
            // divider whenever the layout already has a row.
            List<PromotionEntry> resultEntry = PromotionCalcKt.removeDuplicatePromotions(entryList);
            for (PromotionEntry entry : resultEntry) {
                addPriceRow(leLayout, entry.getCode(), entry.getName(), entry.getAmount(), leLayout.getChildCount() > 0);
            }
        }

        // 펼쳐진 상태면 청구 항목이 있을 때 상세 목록을 보여줌
        if (this.expandArrow.getRotation() == 180.0f) {
            this.findViewById(R.id.additionalcost_detail_list_wrapper).setVisibility(findViewById(R.id.additionalcost_detail_list_wrapper).getVisibility() == View.VISIBLE ||
                            leLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }

        LinearLayout addOnPriceContainer = this.findViewById(R.id.additionalcost_detail_list_wrapper);
        if (addOnPriceContainer.getChildCount() > 0) {
            this.findViewById(R.id.additionalcost_detail_title).setVisibility(findViewById(R.id.additionalcost_detail_list_wrapper)
                    .getVisibility() == View.VISIBLE || leLayout.getChildCount() > 0 ? View.VISIBLE :
                    View.GONE);
        } else {
            this.findViewById(R.id.additionalcost_detail_title).setVisibility(View.GONE);
        }
        this.findViewById(R.id.bottom_pay_wrapper).setVisibility(this.findViewById(R.id.additionalcost_detail_list_wrapper).getVisibility() == View.VISIBLE ||
                        leLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * This only has an effect for KT when the current plan is 5G and the selected plan is LTE with
     * a contract discount. isMonthly picks which flag is set, but either one shows the same
     * dialog.
     */
    private void showLteNotice(PlanDetail nowPlanInfo, PlanDetail selectPlanInfo, boolean isMonthly) {
        boolean nowSpeedLte = false;
        boolean selectSpeedLte = false;
        // KT에서 5G 요금제를 약정할인 가능한 LTE 요금제로 바꾸는 경우
        if (carrier == Carrier.KT && isMonthly && nowPlanInfo.getDeviceType().equals(DeviceType.PHONE5G) && selectPlanInfo.getDiscountAmount(true, planInfo.getDiscountOption()) > 0
                && selectPlanInfo.getDeviceType().equals(DeviceType.PHONE4G)) {
            nowSpeedLte = true;
        }

        if (carrier == Carrier.KT && !isMonthly && nowPlanInfo.getDeviceType().equals(DeviceType.PHONE5G) && selectPlanInfo.getDiscountAmount(true, planInfo.getDiscountOption()) > 0
                && selectPlanInfo.getDeviceType().equals(DeviceType.PHONE4G)) {
            selectSpeedLte = true;
        }

        if (nowSpeedLte || selectSpeedLte) {
            MessageDialog dialog = new MessageDialog(toastContext);
            // The dialog is 60% of the screen width.
            dialog.setWidth((int) ((float) AppUtils.getScreenWidth(getWindowManager()) * 0.6f));
            dialog.setMessage("선택하신 변경 후 요금제는 LTE 스폰서/심플 신청 시 약정할인을 받을 수 있습니다.");
            dialog.setMessageTextSize(getResources().getDimensionPixelSize(2131166497));
            dialog.setSubMessage("※ 단, LTE 스폰서/심플 신청 시 5G 스폰서가 해지되어\n 할인받은 지원금이 위약금으로 청구되니 주의 바랍니다.");
            dialog.setListener(null);
            dialog.show();
        }
    }

    /**
     * These static helpers give code outside the class access to the extras and to
     * refreshDetailViews.
     */
    static Map getExtras(MobileDetailActivity activity) {
        return activity.extras;
    }

    static void invokeRefreshDetailViews(MobileDetailActivity activity) {
        activity.refreshDetailViews();
    }
}
