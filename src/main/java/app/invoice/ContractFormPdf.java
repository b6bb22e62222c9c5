package app.invoice;

import android.content.Context;
import app.carrier.Carrier;
import app.carrier.PlanSummary;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import app.plan4.DeviceType;
import app.plan4.PlanRules;
import app.plan4.Promotion;
import app.plan4.TariffPlan;
import app.plan4.WritingOptions;
import receipt.ChargeType;
import receipt.PaymentType;
import receipt.PrintReceiptData;
import app.util2.AppUtils;
import app.util2.LoanSchedule;
import app.util2.PrefStore;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfContentByte;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import plan.DiscountSet;
import plan.PlanType;
import android.text.TextUtils;
import plan.DataPlan;
import app.plan4.Dimensions;
import app.plan4.ObraZoData;
import model.Gift;
import model.GiftOrder;
import bundle.BundleTypes;
import app.plan4.PlanItem2;
import app.plan4.ProductPlan;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import app.media.PromotionCalcKt;
import app.promotion.model.PromotionData;
import app.rental2.BillingManager;
import app.rental2.RentalType;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.SharedPlan;
import plan.ThresholdPlan;
import app.plan4.ContractType2;
import app.plan4.Product;
import promo.PromoRule;
import app.insurance4.OsType;
import app.plan4.PlanDetail;
import app.plan4.WritingOptions.Size2;
import app.plan4.PaymentInfo;
import app.plan4.UsageInfo;
import com.itextpdf.text.BaseColor;
import java.text.DateFormat;
import app.plan4.CartItem;
import app.plan4.PricePlan;
import app.plan4.CouponDetail;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Page editor that overlays contract values onto carrier forms. Every coordinate below belongs to
 * one form layout, so moving a value means re-measuring that form, not reusing numbers from a
 * sibling branch.
 */
public class ContractFormPdf extends PdfPageEditor {
    private final boolean printed = false;
    private final boolean enabled = true;

    private PlanRules subscriber;
    private PrintReceiptData drawContext;
    private boolean excluded;
    private boolean hasPrepayment;

    private String customerName;
    private int devicePrice;
    private int endOffset;
    private int contractTerm;
    private String discountFirst;
    private String discountSecond;
    private String discountThird;
    private int baseAmount;
    private int dataGb;
    private int cardAmountCode;
    private int cashBalance;
    private int assistFee;
    private int cardPaidWon;
    private int adjustment;
    private int callMinutes;
    private int addonDiscount;
    private int deviceAmount;
    private int monthlyDiscount2;
    private int installmentDiscount;
    private int monthlyDiscount;
    private int deviceDiscount;
    private int cardDiscount;
    private int baseAmount2;
    private int baseRate;
    private int discountB;
    private int discountC;
    private int discountD;
    private int extraDiscountA;
    private int extraDiscountB;
    private int ageRate;
    private int defaultDeposit;
    private int feeDifference;
    private int deviceSubsidy;
    private int columnIndex;
    private String  planName;
    private int baseFee;
    private int additionalFee;
    private int baseFee2;
    private DeviceType billingType;
    private int deviceCharge;
    private int altBaseFee;
    private String bundleName;
    private String addonText;
    private String extraBenefit;
    private ArrayList additionalServices;
    private String paymentMethod;
    private String nanoInfo;
    private String changeType;
    private DiscountSet contractOption;
    private TariffPlan contract;
    private int contractDays;
    private String devicePriceText;
    private String monthlyPaymentText;
    private String totalInstallmentText;
    private int subsidyAmount;
    private int extraSubsidy;
    private int serviceFee;
    private int selectDiscount;
    private int extraSelectDiscount;
    private int promotionDiscount;
    private int contractDiscount;
    private int monthlyInstallment;
    private int installmentPrincipal;
    private String deviceName;
    private int prepaidAmount;
    private int paymentAmount;
    private String addonServiceNames;
    private String otherServiceNames;
    private ArrayList<PlanItem2> discountItems;
    private String simType;
    private String simFee;
    private int standardPlanFee;
    private int discountedPlanFee;
    private boolean subsidyExcluded;
    private boolean hasWelfareDiscount;
    private String modelName;
    private int planPrice;
    private int installmentMonths;
    private int expectedBill;
    private int installmentInterest;
    private int addonFee;
    private int extraFee;
    private int cardInstallment;
	private int optionDiscount;
	private int choiceDiscount;
	private int memberDiscount;
	private int serviceDiscount;
	private int lteDiscount;
	private int postponeAmount;
	private String comboType;
	private boolean gongsiExempt;
	private int lteDiscountMonths;
	private String baseFeeText;
	private String additionalFeeText;
	private int comboDiscount;
	private int otherDiscount;
    private int discountA;
    private String insurancePlan;
    private int pointAmount;
    private String phoneFirst;
    private String phoneMiddle;
    private String phoneLast;
    private int totalAdditionalFee;
    private int baseTotal;
    private int totalFee;
    private String insuranceName;



    // 약정계약서
    public ContractFormPdf(Context context, File contractFile, PlanRules subscriber, WritingOptions printTypes) {
        // Fields are filled only when a subscriber is given; with null every field keeps its
        // default.
        super(context, contractFile, printTypes);
        this.subscriber = subscriber;

        if (subscriber != null) initFields();
    }

    /**
     * Starts from the base fee and adds 6000 for tablets or 12000 otherwise, only for a
     * customer-mode gongsi contract that has a rate.
     */
    private int computeBonusPoints() {
        int points = contract.calcBaseFee(true);
        if (contract.isCustomerMode() && contract.isGongsi() && contract.getRate() != null) {
            points += contract.isTablet() ? 6000 : 12000;
        }
        return points;
    }

    /**
     * SK, KT, LG and UMobi show data in GB, so MB input is divided by 1024 and rounded to two
     * places, e.g. 1536MB becomes 1.5; Telink is returned as is; other carriers show MB, so GB
     * input is multiplied by 1024, e.g. 2GB becomes 2048.
     */
    private String formatCapacity(Carrier provider, String capacity) {
        if (Carrier.isSkOrKtOrLg(provider) || provider == Carrier.UMobi) {
            if (capacity.contains("MB")) {
                double converted = Math.round(AppUtils.parseNumber(capacity) / 1024.0 * 100.0) / 100.0;
                String result = converted + "";
                if (result.endsWith("0")) result.substring(0, result.lastIndexOf("0"));
                return converted + "";
            }
            if (capacity.contains("GB")) return capacity.replace("GB", "");
            return capacity;
        }
        if (provider == Carrier.Telink) return capacity;
        if (capacity.contains("GB")) {
            int totalMegabytes = (int) Math.round(AppUtils.parseNumber(capacity) * 1024.0);
            return formatAmount(totalMegabytes);
        } else if (capacity.contains("MB")) {
            return capacity.replace("MB", "");
        }
        return capacity;
    }

    /**
     * With a device the amount gets a fixed prefix; the unlimited label is passed through
     * unchanged so it is never parsed as a number.
     */
    private String formatMonthlyFee(Carrier provider, String amount, boolean hasDevice) {
        if (hasDevice) return "T끼리 " + formatAmount(AppUtils.parseIntOrDefault(amount));
        if (amount.equals("무제한")) return amount;
        return formatAmount(AppUtils.parseIntOrDefault(amount));
    }

    private String formatSupportPeriod(Promotion promo, String supportInfo) {
        String period = AppUtils.formatDateOffset(promo, getBillingDate());
        // An offset of "-1" means there is no end date, so the support is shown as kept instead of
        // a date.
        if ("-1".equals(period)) return "[유지]";
        return "[" + period + " 이후 " + supportInfo + " 가능]";
    }

    /**
     * The subscriber's stored time wins; otherwise the current time in Asia/Seoul is used so the
     * form shows Korean time whatever the device zone is.
     */
    private String currentDateTime() {
        if (subscriber != null && !AppUtils.isEmpty(subscriber.getDateTime())) {
            return subscriber.getDateTime();
        }
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now(ZoneId.of("Asia/Seoul")));
    }

    /**
     * Requires the SK flag, a gongsi contract and an applied rate; any null in the chain gives
     * false.
     */
    private boolean hasPointPayment() {
        return subscriber != null && subscriber.isSktFlagged() && contract != null && contract.isGongsi() &&
                contract.getRate() != null && contract.getRate().isApplied();
    }

    /**
     * Same checks as hasPointPayment but for choice mode instead of gongsi.
     */
    private boolean hasGongsiCard() {
        return subscriber != null && subscriber.isSktFlagged() && contract != null && contract.isChoiceMode() &&
                contract.getRate() != null && contract.getRate().isApplied();
    }

    private static List emptyList(String carrieCode) {
        ArrayList result = new ArrayList<>();
        return result;
    }

    private void initFields() {
        contract = new TariffPlan(subscriber.getInfo4());
        if (!subscriber.isSelfSupplied() && contract.calcPointAmount() > 0 && contract.hasAddonSelected()) {
            ChoiceType addonType = contract.getAddonType();
            int addonValue = 0;
            if (addonType == ChoiceType.POINT) {
                addonValue = contract.calcPointOption();
            } else if (addonType == ChoiceType.CASH) {
                addonValue = contract.calcCashOption();
            } else if (addonType == ChoiceType.OTHER) {
                addonValue = contract.calcPointDiscount();
            }

            // The addon value is computed before the addon type is reset to NONE and then written
            // back through the matching setter, because the calc methods read the current addon
            // type and would give a different result once it is NONE.
            contract.setAddonType(ChoiceType.NONE);

            if (addonType == ChoiceType.POINT) {
                contract.setPointOption(addonValue);
            } else if (addonType == ChoiceType.CASH) {
                contract.setCashOption(addonValue);
            } else if (addonType == ChoiceType.OTHER) {
                contract.setPointDiscount(addonValue);
            }

            // When an addon was converted above and no limit value is set, a term of 24 is assumed
            // so later schedule and discount calculations have a non-zero term.
            if (contract.getLimitValue() == 0) {
                contract.setLimitValue(24);
            }
        }

        LoanSchedule optionSchedule = contract.copyWithOptions(subscriber.isSelfSupplied(), false);
        // For every carrier except MMobile, a schedule with a non-zero rounded principal clears
        // the support, cash and point discount amounts before any display field is read, so those
        // amounts never show next to an installment principal.
        if (subscriber.getNextCarrier() != Carrier.MMobile && optionSchedule.getRoundedPrincipal() != 0) {
            contract.setSupportAmount(0);
            contract.setCashOption(0);
            contract.setPointDiscount(0);
        }

        excluded = contract.getCouponSerial().contains("미구매");
        if (excluded && devicePrice == 0) {
            contract.setLimitValue(0);
            contract.setDeviceValue(0);
        }
        customerName = contract.getSubscriptionCode();
        devicePrice = contract.getDevicePrice();
        endOffset = contract.getLimitValue();
        contractTerm = contract.getPlanLimit();
        discountFirst = formatCapacity(subscriber.getNextCarrier(), contract.getDataText());
        discountSecond = formatMonthlyFee(subscriber.getNextCarrier(), contract.getUsageText(), false);
        int additionalUnits = AppUtils.parseIntOrDefault(contract.getCountText());
        // A count of -1 means unlimited and is shown as the unlimited label instead of a number.
        discountThird = (additionalUnits == -1) ? "무제한" : formatAmount(additionalUnits);
        // A copy is changed to GONGSI for choice-mode contracts so the limit value is computed as
        // if it were gongsi while the real contract keeps its type.
        TariffPlan tempOpt = new TariffPlan(this.contract);
        if (contract.isChoiceMode()) tempOpt.setDiscountMode(ContractType.GONGSI);
        baseAmount = tempOpt.calcLimitValue(true, false);
        // 18은 -1로 저장
        if (baseAmount == 18) baseAmount = -1;
        // A second copy is changed to CHOICE for gongsi contracts and given a 24 rental base when
        // none is set, so the monthly amount is always computed for a choice-style plan with a
        // term.
        TariffPlan plan = new TariffPlan(contract);
        if (contract.isGongsi()) plan.setDiscountMode(ContractType.CHOICE);
        if (contract.getRentalBase() == 0) plan.setRentalBase(24);
        dataGb = plan.calcMonthlyAmount(true);
        cardAmountCode = contract.calcLimitValue(contract.isGongsi(), false);
        if (cardAmountCode == 18) cardAmountCode = -1;

        cardPaidWon = cardAmountCode;
        adjustment = 0;
        // With point payment active the card amount moves into adjustment and the card-paid amount
        // becomes 0, so the amount is never printed in both places.
        if (hasPointPayment()) {
            cardPaidWon = 0;
            adjustment = cardAmountCode;
        }
        cashBalance = contract.calcPointOption();
        assistFee = contract.calcPointDiscount();
        baseAmount2 = contract.getOtherAmountValue();
        contractDays = contract.getCashAmountValue();
        callMinutes = contract.calcCashOption();
        addonDiscount = contract.getOtherCountValue();
        installmentDiscount = contract.calcAllOptionDiscount(true);

        monthlyDiscount = contract.calcMonthlyAmount(true);
        LoanSchedule opt4Schedule = contract.copyWithOptions(subscriber.isSelfSupplied(), false);
        if (endOffset != 0) {
            deviceAmount = opt4Schedule.getFirstValue();
            // 10 단위로 내림
            deviceAmount = (int) (Math.floor(deviceAmount / 10f) * 10);
        } else {
            deviceAmount = 0;
        }
        if (contract.isSubscribed() && subscriber.getNextCarrier() == Carrier.LG) {
            monthlyDiscount2 = opt4Schedule.getSecondValue();
            // Same flooring to a multiple of 10 as deviceAmount; this value is only set for LG
            // subscriptions and otherwise stays 0.
            monthlyDiscount2 = (int) (Math.floor(monthlyDiscount2 / 10f) * 10);
        }

        try {
            if (endOffset != 0) {
                deviceDiscount = opt4Schedule.getRoundedPrincipal();
                // endOffset is checked to be non-zero before dividing, so the catch below only
                // covers failures from the schedule itself; integer division drops the remainder,
                // e.g. 1,000,005 over 24 gives 41,666.
                cardDiscount = deviceDiscount / endOffset;
            } else {
                deviceDiscount = 0;
                cardDiscount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceDiscount = 0;
            cardDiscount = 0;
        }

        // A zero installment discount also forces endOffset to 0, so later readers see no term
        // when nothing is being paid off.
        if (deviceDiscount == 0) endOffset = 0;
        cardDiscount = (int) Math.round(cardDiscount / 1.0);
        int averageFlat = cardDiscount * 1;
        feeDifference = (deviceAmount - averageFlat);

        try {
            deviceSubsidy = opt4Schedule.getTotalPrincipal();
        } catch (Exception e) {
            deviceSubsidy = 0;
        }

        // && binds tighter than ||, so this is true either when the device is not excluded and
        // there is no installment discount, or when there is no limit value and any addon type
        // other than NONE is selected.
        hasPrepayment = !this.excluded && deviceDiscount == 0 ||
                (contract.getLimitValue() == 0 && (contract.getAddonType() == ChoiceType.POINT ||
                        contract.getAddonType() == ChoiceType.OTHER || contract.getAddonType() == ChoiceType.CASH));

        if (contract.isCombined()) {
            planName = contract.getPlanName() + "(" + contract.getUsageText() +
                    "+" + contract.getCountText() + "+" + contract.getDataText() + ")";
        } else {
            planName = contract.getPlanName();
        }

        baseFee = contract.calcPlanFee(true);
        additionalFee = computeBonusPoints();
        baseFee2 = contract.calcNetFee(true, true, false,
                true, true, true, true,
                true, true);
        billingType = contract.getDeviceType();
        // Both sums are clamped at 0, so a net fee that is more negative than the monthly amount
        // shows 0 instead of a negative charge.
        deviceCharge = Math.max(0, deviceAmount + baseFee2);
        altBaseFee = Math.max(0, monthlyDiscount2 + baseFee2);

        bundleName = contract.getFullDescription();
        if(bundleName.contains("(")) {
            // Only the last bracketed group is taken out, from the last "(" to the last ")";
            // replace removes every copy of that text in the name, not just the final one.
            String nameWithBracket = bundleName.substring(bundleName.lastIndexOf("("),bundleName.lastIndexOf(")") + 1);
            bundleName = bundleName.replace(nameWithBracket,""); // 마지막 괄호 부분 제거
        }

        addonText = contract.getFeeDescription();
        extraBenefit = contract.getExtraBenefit();
        additionalServices = contract.getOptions();
        paymentMethod = contract.getPaymentMethod();
        // Keeps the text before the first "원", or "0" when the text has no "원".
        nanoInfo = contract.getNanoInfo().contains("원")? contract.getNanoInfo().substring(0,contract.getNanoInfo().indexOf("원")) : "0";
        changeType = contract.getPendingText();

        contractOption = contract.getAddonRef();

        // For choice mode with a rental base under 24, only the 18 total is filled and only when
        // tax is included; every other case fills all the plan summary fields.
        if (contract.isChoiceMode() && contract.getRentalBase() < 24) {
            if (contract.isIncludeTax())
                defaultDeposit = new PlanSummary(subscriber.getInfo4()).totalCost(contract.isGongsi(), 18);
        } else {
            PlanSummary planSummary = new PlanSummary(subscriber.getInfo4());
            baseRate = planSummary.getPlanFee12();
            discountB = planSummary.getPlanFee18();
            discountC = planSummary.getPromo3();
            discountD = planSummary.getPromo9();
            extraDiscountA = planSummary.getBonus12();
            extraDiscountB = planSummary.getBonus18();
            ageRate = planSummary.totalCost(contract.isGongsi(), 12);
            defaultDeposit = planSummary.totalCost(contract.isGongsi(), 18);
        }
        // Only self-supplied subscribers get a point amount here; others get 0.
        columnIndex = subscriber.isSelfSupplied() ? subscriber.getInfo4().calcPointAmount() : 0;
        initFormTexts();
    }

    /**
     * @param title           문서 제목
     * @param contentStream   페이지 콘텐츠
     * @param documentIndex   페이지 번호 (0부터)
     * @throws DocumentException
     * @throws IOException
     */
    private void drawPage(String title, PdfContentByte contentStream, int documentIndex) throws DocumentException, IOException {
        if (title.contains("수납 요청서")) {
            if (drawContext != null) {
                // 이름
                drawTextAtDefault(contentStream, drawContext.getCustomerName(), 110, 701);
                // 생년월일
                drawTextAtDefault(contentStream, drawContext.getCustomerBirth(), 390, 701);
                // 휴대폰번호
                drawTextAtDefault(contentStream, drawContext.getCustomerPhoneNumber(), 120, 665);

                // [미납내역]
                int curMonth = 0, noUpload = 0, phone = 0, penalty = 0, nano = 0;
                // Missing amounts count as 0 so the total and the printed lines never hit a null.
                if (drawContext.getMonthPrice() != null) curMonth = drawContext.getMonthPrice();
                if (drawContext.getNonPayment() != null) noUpload = drawContext.getNonPayment();
                if (drawContext.getHalbuPrice() != null) phone = drawContext.getHalbuPrice();
                if (drawContext.getPenalty() != null) penalty = drawContext.getPenalty();
                if (drawContext.getPrePayment() != null) nano = drawContext.getPrePayment();

                int sum = curMonth + noUpload + phone + penalty + nano;    // 합계

                // 미납금내용
                String[] str = {"- 당월 요금 : " + AppUtils.formatNumber(curMonth) + "원",
                        "- 미납 요금 : " + AppUtils.formatNumber(noUpload) + "원",
                        "- 할부금 수납 : " + AppUtils.formatNumber(phone) + "원",
                        "- 위약금 수납 : " + AppUtils.formatNumber(penalty) + "원",
                        "- 선불 충전 : " + AppUtils.formatNumber(nano) + "원"};

                // 총
                String kind = "총 " + AppUtils.formatNumber(sum) + "원";

                // 체크리스트
                List<String> list = new ArrayList<>();

                // A charge type is checked and listed only when its amount is positive, so the
                // list holds at most five lines in the order the receipt types arrive.
                for (int l = 0; l < drawContext.getReceiptType().size(); l++) {
                    ChargeType en = (ChargeType) drawContext.getReceiptType().get(l);
                    if (en == ChargeType.CURRENT_MONTH && curMonth > 0) {
                        drawCheckMark(contentStream, 49, 586);  // 당월요금
                        list.add(str[0]);
                    } else if (en == ChargeType.NON_PAYMENT && noUpload > 0) {
                        drawCheckMark(contentStream, 146, 586); // 미납요금
                        list.add(str[1]);
                    } else if (en == ChargeType.HALBU && phone > 0) {
                        drawCheckMark(contentStream, 244, 586); // 할부금
                        list.add(str[2]);
                    } else if (en == ChargeType.PENALTY && penalty > 0) {
                        drawCheckMark(contentStream, 356, 586); // 위약금
                        list.add(str[3]);
                    } else if (en == ChargeType.PRE_PAYMENT && nano > 0) {
                        drawCheckMark(contentStream, 468, 586); // 선불
                        list.add(str[4]);
                    }
                }

                // Position table for up to five listed lines: three in the left column, then two
                // in the right; the listed lines index it in order.
                int[] xTypes = new int[]{35, 35, 35, 230, 230};
                int[] yTypes = new int[]{450, 425, 400, 450, 425};

                for (int p = 0; p < list.size(); p++) {
                    drawTextAt(contentStream, list.get(p), xTypes[p], yTypes[p], 13.0f, 0);
                }

                // 미납합계금액
                if (sum > 0) drawTextAt(contentStream, kind, 450, 425, 13.0f, 0);

                // 결제 수단
                if (Carrier.isSkGroup(drawContext.getTelecom())) {
                    if (drawContext.getPaymentType() == PaymentType.CASH) {
                        drawCheckMark(contentStream, 167, 350);
                    } else if (drawContext.getPaymentType() == PaymentType.CARD) {
                        drawCheckMark(contentStream, 248, 350);
                    } else if (drawContext.getPaymentType() == PaymentType.SK_GIFT) {
                        drawCheckMark(contentStream, 326, 350);
                    } else if (drawContext.getPaymentType() == PaymentType.OK_CASHBACK) {
                        drawCheckMark(contentStream, 439, 350);
                    }
                } else if (drawContext.getTelecom() == Carrier.LG) {
                    if (drawContext.getPaymentType() == PaymentType.CASH) {
                        drawCheckMark(contentStream, 184, 350);
                    } else if (drawContext.getPaymentType() == PaymentType.CARD) {
                        drawCheckMark(contentStream, 280, 350);
                    } else if (drawContext.getPaymentType() == PaymentType.POINT) {
                        drawCheckMark(contentStream, 370, 350);
                    }
                } else {
                    if (drawContext.getPaymentType() == PaymentType.CASH) {
                        drawCheckMark(contentStream, 254, 350);
                    } else if (drawContext.getPaymentType() == PaymentType.CARD) {
                        drawCheckMark(contentStream, 370, 350);
                    }
                }

                String accountCustomCredit;

                // 카드번호, 선불번호
                if (drawContext.getPaymentType() == PaymentType.CARD || drawContext.getPaymentType() == PaymentType.SK_GIFT || drawContext.getPaymentType() == PaymentType.OK_CASHBACK) {
                    if (drawContext.getPaymentType() == PaymentType.SK_GIFT) {
                        drawTextAtDefault(contentStream, drawContext.getPaymentNumber1(), 130, 251);
                    } else {
                        // The four card number parts are joined only when at least one is
                        // non-empty, so a blank card number never prints as dashes.
                        if (!AppUtils.isEmpty(drawContext.getPaymentNumber1() + drawContext.getPaymentNumber2() + drawContext.getPaymentNumber3() + drawContext.getPaymentNumber4())) {
                            accountCustomCredit = drawContext.getPaymentNumber1() + "-" + drawContext.getPaymentNumber2() + "-" + drawContext.getPaymentNumber3() + "-" + drawContext.getPaymentNumber4();
                            drawTextAtDefault(contentStream, accountCustomCredit, 130, 251);
                        }
                    }

                    // For gift and cashback payments the method label goes in the slot that card
                    // payments use for the card company.
                    if (drawContext.getPaymentType() != PaymentType.CARD) {
                        accountCustomCredit = drawContext.getPaymentType().getLabel();
                        drawTextAtDefault(contentStream, accountCustomCredit, 130, 282);
                    }
                }


                // 카드경우사항
                if (drawContext.getPaymentType() == PaymentType.CARD) {
                    accountCustomCredit = drawContext.getCardBrand();
                    drawTextAtDefault(contentStream, accountCustomCredit, 130, 282);

                    drawTextAt(contentStream, drawContext.getCardExpirationPeriodMonth(), 515, 251, 10.0f, Element.ALIGN_RIGHT);
                    drawTextAt(contentStream, drawContext.getCardExpirationPeriodYear(), 544, 251, 10.0f, Element.ALIGN_RIGHT);

                    // 할부개월수
                    if (drawContext.getHalbuMonth() > 0) {
                        // A month count of 1 is a lump-sum payment and prints 0 months; 0 or less
                        // marks neither box.
                        if (drawContext.getHalbuMonth() == 1) {
                            // 일시불
                            drawCheckMark(contentStream, 167, 219);
                            drawTextAtDefault(contentStream, "0", 310, 219);
                        } else {
                            // 할부
                            drawCheckMark(contentStream, 280, 219);
                            drawTextAtDefault(contentStream, drawContext.getHalbuMonth() + "", 310, 219);
                        }
                    }

                    // 카드 소유주 정보
                    drawTextAtDefault(contentStream, drawContext.getCardOwnerName(), 130, 187);
                    drawTextAtDefault(contentStream, drawContext.getCardOwnerBirth(), 410, 187);
                }

                // 연락방법
                if (!AppUtils.isEmpty(drawContext.getEmail())) {
                    drawCheckMark(contentStream, 27, 152);    // 이메일
                    drawTextAtDefault(contentStream, drawContext.getEmail(), 214, 153); //이메일 주소
                }

                // 이름
                drawTextAt(contentStream, PrefStore.getPref(context, "mName"), 75, 72, 7.0f, 0);


                // 연락처
                drawTextAt(contentStream, PrefStore.getPref(context, "mTelephone"), 64, 48, 7.0f, 0);

                // 점포코드
                drawTextAt(contentStream, drawContext.getStoreCode(), 87, 25, 7.0f, 0);
            }
        } else if (title.contains("중고폰") && title.contains("반납") && title.contains("동의")) {
            // Date, name and amount appear only on the first page, but the consent mark is drawn
            // on every page of this form.
            if (documentIndex == 0) {       // 1페이지
                // 처리일, 이름
                drawTextAt(contentStream, subscriber.getYear() + " . " + subscriber.getMonth() + " . " + subscriber.getDay(), 95, 730, 11.0f, Element.ALIGN_LEFT);
                drawTextAt(contentStream, subscriber.getCustomerName(), 360, 730, 11.0f, Element.ALIGN_LEFT);

                drawTextAt(contentStream, formatAmount(subscriber.getInfo4().getOtherCountValue()), 558, 688, 11.0f, Element.ALIGN_RIGHT);
            }
            // 본인동의 체크
            drawCheckMark(contentStream, 102, 650);
        } else if (title.contains("삼성")) {
            if (title.contains("플러스")) {
            }
        }
    }


    /**
     * Fills one page of a form chosen by the Korean keywords in type; pageIdx is zero-based and
     * pages a branch does not name are left untouched. Branches are tested in order and the first
     * match wins, so a type that matches two keyword sets gets the earlier branch only.
     */
    private void fillForm(String type, PdfContentByte cb, int pageIdx) throws DocumentException, IOException {
        // "서비스 신청" forms that are not subscription forms. Page 0 carries the full bundle and
        // welfare layout; page 1 only repeats the header for the youth variant.
        if (type.contains("서비스") && type.contains("신청") && !type.contains("구독")) {
            if (pageIdx == 0) {
                // 접수자 정보
                drawTextAt(cb, subscriber.getStoreName(), 365, 790, 6.0f, 0);
                drawTextWithAlignment(cb, subscriber.getName() + (TextUtils.isEmpty(subscriber.getContact()) ? "" : "\n(" + subscriber.getContact() + ")"), 480, 560, 799, 769, 4.0f, 0, 4);

                // 접수 구분
                if (type.contains("성인")) {
                    drawCheckMark(cb, 502, 774);
                } else if (type.contains("청소년")) {
                    drawCheckMark(cb, 502, 768);
                }

                // 가입 유형
                if (subscriber.getJoinType() == ContractType2.NEW || subscriber.getJoinType() == ContractType2.MNP) {
                    drawCheckMark(cb, 364, 772);
                } else if (subscriber.getJoinType() == ContractType2.CHANGE) {
                    drawCheckMark(cb, 364, 764);
                }

                // 결합 상품
                if (!TextUtils.isEmpty(bundleName)) {
                    // Total, wired and unlimited bundles share one block; cable bundles print
                    // their name and first product instead of the discount checkboxes.
                    if (bundleName.contains("총액") || PlanType.isTotalDiscount(bundleName) || BundleTypes.isWiredBundle(bundleName) || BundleTypes.isUnlimitedBundle(bundleName)) {
                        if (bundleName.contains("케이블")) {
                            drawTextAt(cb, bundleName, 214, 596, 7, 0);
                            if (contractOption != null && contractOption instanceof ExtendedDiscountSet) {
                                // Only the first product slot is printed; the array must have at
                                // least one element or this throws.
                                Product product = ((ExtendedDiscountSet) contractOption).getOptions()[0];
                                if (product != null)
                                    drawTextAt(cb, "(" + product.getProductName() + ")", 270, 596, 8, 0);
                            }
                        } else {
                            // This cast assumes any non-cable bundle in this group is a
                            // DataPlan; another subclass or a null combined plan throws here.
                            PlanMode type2 = ((DataPlan) contractOption).getEffectiveType(true);
                            if (BundleTypes.isUnlimitedBundle(bundleName)) drawCheckMark(cb, 165, 638);
                            // Unlimited bundles get the extra box only for ALL, CHOICE or
                            // CONTRIBUTE discount types; an unlimited bundle code ticks it
                            // regardless of name.
                            if (BundleTypes.isUnlimitedCode(contractOption.getName()) || (BundleTypes.isUnlimitedBundle(bundleName) &&
                                    (type2 == PlanMode.ALL || type2 == PlanMode.CHOICE || type2 == PlanMode.CONTRIBUTE))) drawCheckMark(cb, 278, 638);

                            if (type2 == PlanMode.ALL) {
                                drawCheckMark(cb, 318, 638);
                            } else if (type2 == PlanMode.CONTRIBUTE) {
                                drawCheckMark(cb, 358, 638);
                            } else if (type2 == PlanMode.CHOICE) {
                                drawCheckMark(cb, 389, 638);
                            } else if (type2 == PlanMode.FLAT_RATE) {
                                drawCheckMark(cb, 243, 638);
                            } else if (type2 == PlanMode.PREMIUM_ALL || type2 == PlanMode.PREMIUM_CONTRIBUTE ||
                                    type2 == PlanMode.PREMIUM_FLAT_RATE) {
                                drawCheckMark(cb, 129, 628);
                                if (type2 == PlanMode.PREMIUM_ALL) drawCheckMark(cb, 234, 628);
                                else if (type2 == PlanMode.PREMIUM_CONTRIBUTE) drawCheckMark(cb, 295, 628);
                                else drawCheckMark(cb, 198, 628);
                                drawTextAt(cb, ((DataPlan) contractOption).isMobileBased() ? "모바일" : "인터넷", 214, 596, 7, 0);
                                if (((DataPlan) contractOption).getExtraLines().size() > 0) drawCheckMark(cb, 353, 628);
                            }
                        }
                        drawCheckMark(cb, 129, 563);
                    } else if (bundleName.contains("프리미엄") && bundleName.contains("싱글")) {
                        drawCheckMark(cb, 406, 628);
                        drawCheckMark(cb, 129, 563);
                    } else if (bundleName.contains("무선")) {
                        drawCheckMark(cb, 129, 617);
                        if (bundleName.contains("가족")) drawCheckMark(cb, 169, 617);
                        else if (bundleName.contains("Y끼리")) drawCheckMark(cb, 206, 617);
                        else if (bundleName.contains("친구")) drawCheckMark(cb, 235, 617);
                    } else {
                        drawTextAt(cb, bundleName, 214, 596, 7, 0);
                    }
                }

                // rowY holds the y position of each bundle member line; index i matches
                // contractOption.itemAt(i).
                int[] rowY;

                if (!TextUtils.isEmpty(bundleName)) {
                    if (!bundleName.contains("뭉치면")) {
                        if (bundleName.contains("총액") && !bundleName.contains("케이블")) {
                            // Non-cable total bundles have ten member rows on the form, while
                            // other bundles have five.
                            rowY = new int[]{586, 574, 563, 553, 540, 529, 518, 507, 496, 485};
                        } else {
                            rowY = new int[]{586, 574, 563, 553, 540};
                        }

                        for (int i = 0; i < rowY.length; i++) {
                            boolean b = false;

                            if (PlanType.fromName(bundleName) == PlanType.TYPE_NORMAL) {
                                // Normal bundles mark only the first row, and only for a premium
                                // single bundle.
                                b = bundleName.contains("프리미엄") && bundleName.contains("싱글결합") && i == 0;
                            } else if (contractOption != null && contractOption.itemAt(i) != null && !TextUtils.isEmpty(contractOption.itemAt(i).getNumber())) {
                                PlanMode type3 = contractOption instanceof DataPlan ? ((DataPlan) contractOption).getEffectiveType(true) : contractOption.getDiscountType();
                                // For CHOICE the chosen line gets the mark; for premium all or
                                // contribute only the first line does. Lines with no number are
                                // never marked.
                                if (type3 == PlanMode.CHOICE) b = contractOption.getSelectedIndex() == i;
                                else b = (type3 == PlanMode.PREMIUM_ALL || type3 == PlanMode.PREMIUM_CONTRIBUTE) && i == 0;
                            }

                            if (b) drawCheckMark(cb, 363, rowY[i]);
                        }
                    }

                    if (bundleName.contains("무선")) {
                        drawCheckMark(cb, 168, 473);
                    } else {
                        drawCheckMark(cb, 129, 473);
                    }
                }

                // The welfare checkboxes exist only on non-bundle forms. The "단체" (group)
                // exclusion keeps group disability and merit entries from ticking the individual
                // boxes.
                if (!type.contains("결합")) {
                    String c = this.contract.getWelfareName();
                    if (!TextUtils.isEmpty(c)) {
                        if (c.contains("장애") && !c.contains("단체")) {
                            drawCheckMark(cb, 146, 354);
                        } else if (c.contains("유공자") && !c.contains("단체")) {
                            drawCheckMark(cb, 192, 354);
                        } else if (c.contains("생계") || c.contains("의료")) {
                            drawCheckMark(cb, 243, 354);
                        } else if (c.contains("주거") || c.contains("교육")) {
                            drawCheckMark(cb, 294, 354);
                        } else if (c.contains("차상위")) {
                            drawCheckMark(cb, 345, 354);
                        } else if (c.contains("기초") && c.contains("연금")) {
                            drawCheckMark(cb, 396, 354);
                        }
                    }
                }

                // 신청일
                drawTextAt(cb, subscriber.getYear() + ".", 96, 87, 7, 2);
                drawTextAt(cb, subscriber.getMonth() + ".", 123, 87, 7, 2);
                drawTextAt(cb, subscriber.getDay(), 151, 87, 7, 2);
                drawTextAt(cb, subscriber.getBirthDate(), 70, 75, 7, 0);
            } else if (pageIdx == 1 && type.contains("청소년")) {
                // 접수자 정보
                drawTextAt(cb, subscriber.getStoreName(), 365, 790, 6.0f, 0);
                drawTextWithAlignment(cb, subscriber.getName() + (TextUtils.isEmpty(subscriber.getContact()) ? "" : "\n(" + subscriber.getContact() + ")"), 480, 560, 799, 769, 4.0f, 0, 4);

                // 접수 구분
                drawCheckMark(cb, 502, 768);

                // 가입 유형
                if (subscriber.getJoinType() == ContractType2.NEW || subscriber.getJoinType() == ContractType2.MNP) {
                    drawCheckMark(cb, 364, 772);
                } else if (subscriber.getJoinType() == ContractType2.CHANGE) {
                    drawCheckMark(cb, 364, 764);
                }
            }
        } else if (type.contains("성인") && type.contains("무선") && type.contains("신청")) {
            if (pageIdx == 0) {
                drawDiscountNotes(cb, type, this.contract, 41, 500, 849, 808, 0);

                StringBuilder sb = new StringBuilder();

                // 할인 정보
                if (this.contract.getPurchaseType().contains("미구매")) {
                    sb.append(this.contract.getPurchaseLabel());
                    // Avoids doubling "개통" (activation) when the note already contains it.
                    if (!this.contract.getPurchaseNote().contains("개통")) {
                        sb.append(" 개통");
                    }
                } else if (this.contract.isSubscribed() && this.contract.getSubscriptionInfo() != null) {
                    sb.append(this.contract.getBillingName());
                    sb.append(" 적용");
                }
                if (this.contract.getObraZoFee() > 0) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier()));
                    sb.append("(멤버십) 가입");
                }
                if (isPreReserved()) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append("사전예약할인");
                }
                if (sb.length() > 0) {
                    String s = sb.toString();
                    if (!s.startsWith("※")) s = "※ " + s;
                    drawTextAt(cb, s, 235, 792, 10, 0);
                }

                // 신청자 정보
                int fontEx = 0;
                // The gothic font needs the name block's top pushed up by 1, or by 3 for the big
                // size, so both lines fit the box.
                if (settings.getFont() == WritingOptions.Font.GOTHIC) {
                    if (settings.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 3;
                    } else {
                        fontEx = 1;
                    }
                }
                drawTextWithAlignment(cb, subscriber.getStoreName() + "\n" + subscriber.getName(), 225, 326, 767 + fontEx, 731, 6.0f, 1, 4);
                drawTextAt(cb, subscriber.getBirthDate(), 347, 757, 6.0f, 1);
                drawTextWithAlignment(cb, subscriber.getContact(), 377, 433, 768, 750, 6.0f, 1, 5);
                if (ContractType2.NEW == subscriber.getJoinType()) {
                    drawCheckMark(cb, 437, 761);
                } else if (ContractType2.MNP == subscriber.getJoinType()) {
                    drawCheckMark(cb, 461, 761);
                }

                // 구독 가입
                if (this.contract.isSubscribed() && (this.contract.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT || this.contract.getRentalType() == RentalType.TYPE_SUBSCRIPT)) {
                    drawCheckMark(cb, 514, 754);
                }

                sb = new StringBuilder(this.modelName);
                if (!TextUtils.isEmpty(subscriber.getModelOption())) sb.append("(").append(subscriber.getModelOption()).append(")");
                drawTextWithAlignment(cb, sb.toString(), 134, 206, 752, 722, 6.0f, 1, 5);
                drawTextAt(cb, subscriber.getSerialNumber(), 278, 734, 8.0f, 1);

                // Shows 24 months of the contract discount. For example, 5,000 per month prints as
                // 120,000.
                drawTextAt(cb, formatAmount(this.contractDiscount * 24), 196, 699, 8.0f, 2);
                drawTextAt(cb, formatAmount(subsidyAmount), 307, 708, 5.0f, 2);
                drawTextAt(cb, formatAmount(extraSubsidy), 307, 696, 5.0f, 2);
                drawTextAt(cb, formatAmount(subsidyAmount + extraSubsidy), 307, 687, 5.0f, 2);
                drawTextAt(cb, devicePriceText, 456, 736, 5.0f, 2);
                drawTextAt(cb, monthlyPaymentText, 494, 736, 5.0f, 2);
                drawTextAt(cb, totalInstallmentText, 535, 736, 5.0f, 2);
                drawTextAt(cb, deviceName, 482, 718, 5.0f, 1);
                drawTextAt(cb, formatAmount(devicePrice), 533, 709, 5.0f, 2);
                drawTextAt(cb, formatAmount(contractDiscount), 533, 698, 5.0f, 2);
                // Net device cost: price minus contract discount minus prepayment. This sum is
                // reused below as the per-month add-on in the monthly total rows.
                drawTextAt(cb, formatAmount(devicePrice - contractDiscount - prepaidAmount), 533, 688, 5.0f, 2);

                // 약정 할인
                if (this.contract.getDiscountMode() != ContractType.NONE) {
                    if (this.contract.isGongsi()) {
                        if (!subsidyExcluded) {
                            drawCheckMark(cb, 235, 719);
                            drawCheckMark(cb, 339, 672);
                        }
                    } else {
                        if (this.contract.getLimitValue() > 0) {
                            drawCheckMark(cb, 128, 719);
                            drawCheckMark(cb, 266, 672);
                        }
                    }
                }

                // 추가 할인
                if (hasWelfareDiscount || this.installmentPrincipal > 0) {
                    if (this.contract.isSubscribed() && this.contract.getBillingName().contains("미리보상")) {
                        drawCheckMark(cb, 315, 662);
                    } else if (hasWelfareDiscount) {
                        drawCheckMark(cb, 217, 662);
                    } else if (extraFee > 0 || addonFee > 0 || serviceFee > 0 || extraSubsidy > 0 || cardInstallment > 0) {
                        drawCheckMark(cb, 277, 662);
                    } else {
                        drawCheckMark(cb, 246, 662);
                    }
                }

                drawTextAt(cb, formatAmount(planPrice), 111, 625, 8.0f, 1);
                drawTextAt(cb, formatAmount(subsidyAmount + extraSubsidy), 170, 625, 8.0f, 1);
                drawTextAt(cb, formatAmount(addonFee + serviceFee + extraFee + cardInstallment), 307, 636, 5.0f, 2);
                drawTextAt(cb, formatAmount(selectDiscount + extraSelectDiscount), 307, 629, 5.0f, 2);
                drawTextAt(cb, formatAmount(this.contract.getUsimFee()), 307, 621, 5.0f, 2);
                // The total row is the sum of the four item rows above it, including the USIM fee.
                drawTextAt(cb, formatAmount(addonFee + serviceFee + selectDiscount + extraSelectDiscount + this.contract.getUsimFee() + extraFee + cardInstallment), 307, 614, 5.0f, 2);

                // The schedule is fetched once and shared by the interest line and the two-period
                // simulation below.
                LoanSchedule sch = this.contract.copyWithOptions(true, true);
                //미리보상 분기
                if (this.contract.isSubscribed() && this.contract.getBillingName().contains("미리보상")) {
                    drawTextAt(cb, "" + this.contract.getSubscriptionInfo().getPaidMonths(), 129, 593, 6.0f, 1);//할부기간
                    drawTextAt(cb, formatAmount((int) sch.getFirstPart().getDepth()), 225, 593, 6.0f, 1);
                } else {
                    drawTextAt(cb, "" + installmentMonths, 129, 593, 6.0f, 1);//할부기간
                    drawTextAt(cb, formatAmount(installmentInterest), 225, 593, 6.0f, 1);
                }

                // 할부금액 시뮬레이션
                boolean inLieu = false;
                String pName = this.contract.getBillingName();
                if (this.contract.isSubscribed() && this.contract.getRentalType() == RentalType.TYPE_CLUB && !TextUtils.isEmpty(pName)) {
                    // Spaces are removed first so spacing variants of the 245 program name still
                    // match. Those club programs fall back to the single-period display.
                    inLieu = pName.replace(" ", "").contains("245폰체인지");
                }
                // Two periods are shown only when both exist. Otherwise the whole installment
                // prints as one span from month 1 to installmentMonths.
                if (sch.getFirstPart() != null && sch.getSecondPart() != null && !inLieu) {
                    Dimensions startLoanSet = sch.getFirstPart();
                    Dimensions endLoanSet = sch.getSecondPart();

                    // Each monthly amount is floored to 10 won. For example, 12,345.6 becomes
                    // 12,340.
                    int market = (int) (Math.floor(sch.getFirstValue() / 10.0F) * 10.0);
                    // The first period starts at month 1, or shows 0 when there is no pre-period.
                    drawTextAt(cb, this.contract.getSubscriptionInfo().getPaidMonths() == 0 ? "0" : "1", 435, 648, 6.0f, 1);
                    drawTextAt(cb, "" + this.contract.getSubscriptionInfo().getPaidMonths(), 454, 648, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) startLoanSet.getHeightValue()), 450, 637, 4.0f, 2);
                    drawTextAt(cb, "" + this.contract.getSubscriptionInfo().getPaidMonths(), 466, 636, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) startLoanSet.getDepth()), 474, 623, 6.0f, 2);
                    drawTextAt(cb, formatAmount(market), 474, 609, 8.0f, 2);
                    drawTextAt(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 474, 597, 8.0f, 2);

                    market = (int) (Math.floor(sch.getSecondValue() / 10.0F) * 10.0);
                    drawTextAt(cb, "" + (this.contract.getSubscriptionInfo().getPaidMonths() + 1), 497, 648, 6.0f, 1);
                    drawTextAt(cb, "" + (this.contract.getSubscriptionInfo().getTotalMonths()), 515, 648, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) endLoanSet.getHeightValue()), 509, 637, 4.0f, 2);
                    drawTextAt(cb, "" + (this.contract.getSubscriptionInfo().getTotalMonths() - this.contract.getSubscriptionInfo().getPaidMonths()), 525, 636, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) endLoanSet.getDepth()), 532, 623, 6.0f, 2);
                    drawTextAt(cb, formatAmount(market), 532, 609, 8.0f, 2);
                    drawTextAt(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 532, 597, 8.0f, 2);
                } else {
                    drawTextAt(cb, "1", 435, 648, 6.0f, 1);
                    drawTextAt(cb, "" + installmentMonths, 454, 648, 6.0f, 1);
                    drawTextAt(cb, formatAmount(installmentPrincipal), 450, 637, 4.0f, 2);
                    drawTextAt(cb, "" + installmentMonths, 466, 636, 6.0f, 1);
                    drawTextAt(cb, formatAmount(installmentInterest), 474, 623, 6.0f, 2);

                    drawTextAt(cb, formatAmount(monthlyInstallment), 474, 609, 8.0f, 2);
                    drawTextAt(cb, formatAmount(monthlyInstallment + (devicePrice - contractDiscount - prepaidAmount)), 474, 597, 8.0f, 2);
                }

                // "무약정" (no contract) means a contract-type discount with zero contract months.
                boolean isNoPromise = this.contract.isContractDiscount() && this.contract.getLimitValue() == 0;

                drawTextAt(cb, deviceName + (isNoPromise ? "(무약정)" : ""), 162, 475, 7, 0);
                drawTextAt(cb, addonServiceNames, 162, 458, 7, 0);
                String text = subscriber.getDiscountText();
                // 요금할인이 Y군인을 포함하고 있을 경우 Y군인 요금할인을 붙임
                if (this.contract.hasDiscount("Y군인")) {
                    // Y군인 is put at the front of the discount text, with a comma only if other
                    // text follows.
                    text = "Y군인 요금할인" + (text.length() > 0 ? ", " + text : "");
                }
                // Text longer than 20 characters drops to 6 pt so it fits the box.
                drawText(cb, text, 405, 545, 502, 452, text.length() > 20 ? 6 : 7, 0);//요금제할인
                if (!TextUtils.isEmpty(subscriber.getDiscountText())) {
                    int aa = 0;
                    for (PlanItem2 planItem : this.discountItems) {
                        int salesPrice = planItem.getPrice();
                        // A matching promotion rule overrides the item's sales price; only the
                        // first match is used.
                        List<PromoRule> promos = PromotionCalcKt.filterPromotionsByValdaro(this.contract.getValdaroCode(), planItem.getOptions());
                        if (!promos.isEmpty()) {
                            salesPrice = promos.get(0).getValue();
                        }
                        aa += salesPrice;
                    }
                    drawTextAt(cb, formatAmount(aa), 475, 462, 7, 2);
                }
                // The box is ticked when the monthly total after card discount is at least 89,000.
                if (this.contract.getTotalPrice(true) - this.contract.getCardDiscount(true) >= 89000)
                    drawCheckMark(cb, 406, 438);
                // The account block's top y depends on font and size: 427 or 428 for small, 428
                // for free big, 430 otherwise.
                int size = settings.getSize() == WritingOptions.Size2.SMALL ? settings.getFont() == WritingOptions.Font.FREE ? 427 : 428 : settings.getFont() == WritingOptions.Font.FREE && settings.getSize() == WritingOptions.Size2.BIG ? 428 : 430;
                drawTextWithAlignment(cb, subscriber.getPaymentAccount(), 227, 305, size, 403, 7.0f, 0, 4);//납부계좌번호

                // Checks are case-insensitive for "ESIM" and "NANO", but the Korean keywords must
                // match exactly.
                if ((this.simType).toUpperCase().contains("ESIM")) {
                    drawCheckMark(cb, 307, 421);//유형 ESIM
                    // The eSIM paid amount defaults to 2,750; only nano postpaid raises it to
                    // 10,450.
                    int effectPrice = 2750;
                    if ((this.simType).toUpperCase().contains("NANO") || (this.simType).contains("기존")) {
                        drawCheckMark(cb, 162, 421);//유형 HD
                        if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("선납")) {
                            drawCheckMark(cb, 406, 426);//유형 선납
                            effectPrice = 2750;
                        } else if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("후납")) {
                            effectPrice = 10450;
                            drawCheckMark(cb, 431, 426);//유형 후납
                        }
                    }
                    // The postpaid box is always ticked for eSIM, whatever the branch above chose.
                    drawCheckMark(cb, 431, 426);//유형 후납
                    drawTextAt(cb, formatAmount(effectPrice), 530, 415, 7, 2);//실납부액
                } else {
                    // Because && binds tighter than ||, this reads as "기존" or (prepaid or postpaid
                    // together with NANO).
                    if ((this.simType).contains("기존") || ((this.simType).contains("선납") || (this.simType).contains("후납")) && (this.simType).toUpperCase().contains("NANO")) {
                        drawCheckMark(cb, 162, 421);//유형 HD
                        if ((this.simType).contains("선납")) {
                            drawCheckMark(cb, 406, 426);//유형 선납
                        } else if ((this.simType).contains("후납")) {
                            drawCheckMark(cb, 431, 426);//유형 후납
                            drawTextAt(cb, this.simFee, 530, 415, 7, 2);//실납부액
                        }
                    }
                }
                // getPreviousCarrier() must not be null here; any other non-empty carrier gets the
                // "other" box plus its name.
                if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) drawCheckMark(cb, 402, 300);
                else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) drawCheckMark(cb, 426, 300);
                else if (!TextUtils.isEmpty(subscriber.getCarrierName())) {
                    drawCheckMark(cb, 458, 300);
                    drawTextAt(cb, subscriber.getCarrierName(), 492, 300, 8, 0);
                }
                drawTextAt(cb, subscriber.getYear() + ".", 80, 52, 9.0f, 0);//신청년
                drawTextAt(cb, subscriber.getMonth() + ".", 116, 52, 9.0f, 0);//신청월
                drawTextAt(cb, subscriber.getDay(), 140, 52, 9.0f, 0);//신청일
            }
        } else if (type.contains("청소년") && (type.contains("신규") || type.contains("무선") || type.contains("가입")) && type.contains("신청")) {
            if (pageIdx == 0) {
                drawDiscountNotes(cb, type, this.contract, 41, 560, 840, 807, 0);

                StringBuilder sb = new StringBuilder();

                //할인 항목 지정
                //(1)할인항목에 미구매 포함시
                if (this.contract.getPurchaseType().contains("미구매")) {
                    sb.append(this.contract.getPurchaseLabel());
                }
                //(2)요금제 할인 포함시
                else if (this.contract.isSubscribed() && this.contract.getSubscriptionInfo() != null) {
                    sb.append(this.contract.getBillingName());
                    sb.append(" 적용");
                }
                //(3)멤버십 가입 포함시
                if (this.contract.getObraZoFee() > 0) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier()));
                    sb.append("(멤버십) 가입");
                }

                int size = 10;

                if (this.contract.getOptionList() != null) {
                    for (int i = 0; i < this.contract.getOptionList().size(); i++) {
                        PromotionData prom = (PromotionData) this.contract.getOptionList().get(i);
                        // Only the first "우리아이" promotion that has a positive amount and applies
                        // to this discount type is shown; its longer text drops the notice to 7
                        // pt.
                        if (prom.getName().contains("우리아이") && prom.getDiscountValue() > 0 && prom.matchesPromotionMode(this.contract.getDiscountMode().toString())) {
                            if (sb.length() > 0) sb.append(", ");
                            sb.append("우리아이 할인혜택 ");
                            sb.append(AppUtils.formatWon(this.contract.calcOptionDiscount(i, true), false));
                            // The blank spaces in parentheses leave room to write the family line
                            // number by hand.
                            sb.append(" 할인 적용 (가족회선 :                       )");
                            size = 7;
                            break;
                        }
                    }
                }

                if (isPreReserved()) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append("사전예약할인");
                }
                if (sb.length() > 0) {
                    String s = sb.toString();
                    if (!s.startsWith("※")) s = "※ " + s;
                    drawTextAt(cb, s, 150, 795, size, 0);
                }

                // 신청자 정보
                int fontEx = 0;
                if (settings.getFont() == WritingOptions.Font.GOTHIC) {
                    if (settings.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 3;
                    } else {
                        fontEx = 1;
                    }
                }

                drawTextWithAlignment(cb, subscriber.getStoreName() + "\n" + subscriber.getName(), 240, 330, 758 + fontEx, 740, 6.0f, 1, 4);
                drawTextWithAlignment(cb, subscriber.getBirthDate(), 329, 377, 755, 733, 6.0f, 1, 4);
                drawTextWithAlignment(cb, subscriber.getContact(), 384, 437, 760, 742, 6.0f, 1, 5);
                if (ContractType2.NEW == subscriber.getJoinType()) {
                    drawCheckMark(cb, 440, 752);
                } else if (ContractType2.MNP == subscriber.getJoinType()) {
                    drawCheckMark(cb, 464, 752);
                }

                // 구독 가입
                if (this.contract.isSubscribed() && (this.contract.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT || this.contract.getRentalType() == RentalType.TYPE_SUBSCRIPT)) {
                    drawCheckMark(cb, 515, 747);
                }

                sb = new StringBuilder(this.modelName);
                if (!TextUtils.isEmpty(subscriber.getModelOption())) sb.append("(").append(subscriber.getModelOption()).append(")");
                drawTextWithAlignment(cb, sb.toString(), 138, 208, 743, 712, 6.0f, 1, 5);
                drawTextAt(cb, subscriber.getSerialNumber(), 254, 724, 8.0f, 0);

                drawTextAt(cb, formatAmount(this.contractDiscount * 24), 201, 687, 8.0f, 2);
                drawTextAt(cb, formatAmount(subsidyAmount), 312, 696, 5.0f, 2);
                drawTextAt(cb, formatAmount(extraSubsidy), 312, 685, 5.0f, 2);
                drawTextAt(cb, formatAmount(subsidyAmount + extraSubsidy), 312, 676, 5.0f, 2);
                drawTextAt(cb, devicePriceText, 457, 726, 5.0f, 2);
                drawTextAt(cb, monthlyPaymentText, 496, 726, 5.0f, 2);
                drawTextAt(cb, totalInstallmentText, 535, 726, 5.0f, 2);
                drawTextAt(cb, deviceName, 482, 708, 5.0f, 1);
                drawTextAt(cb, formatAmount(devicePrice), 533, 698, 5.0f, 2);
                drawTextAt(cb, formatAmount(contractDiscount), 533, 687, 5.0f, 2);
                drawTextAt(cb, formatAmount(devicePrice - contractDiscount - prepaidAmount), 533, 676, 5.0f, 2);

                // 약정 할인
                if (this.contract.getDiscountMode() != ContractType.NONE) {
                    if (this.contract.isGongsi()) {
                        if (!subsidyExcluded) {
                            drawCheckMark(cb, 240, 709);
                            drawCheckMark(cb, 330, 659);
                        }
                    } else {
                        if (this.contract.getLimitValue() > 0) {
                            drawCheckMark(cb, 135, 709);
                            drawCheckMark(cb, 259, 659);
                        }
                    }
                }

                // 추가 할인
                if (hasWelfareDiscount || this.installmentPrincipal > 0) {
                    if (this.contract.isSubscribed() && this.contract.getBillingName().contains("미리보상")) {
                        drawCheckMark(cb, 313, 648);
                    } else if (hasWelfareDiscount) {
                        drawCheckMark(cb, 220, 648);
                    } else if (extraFee > 0 || addonFee > 0 || serviceFee > 0 || extraSubsidy > 0 || cardInstallment > 0) {
                        drawCheckMark(cb, 274, 648);
                    } else {
                        drawCheckMark(cb, 246, 648);
                    }
                }
                drawTextAt(cb, formatAmount(planPrice), 121, 610, 8.0f, 1);
                drawTextAt(cb, formatAmount(subsidyAmount + extraSubsidy), 176, 610, 8.0f, 1);
                drawTextAt(cb, formatAmount(addonFee + serviceFee + extraFee + cardInstallment), 312, 622, 5.0f, 2);
                drawTextAt(cb, formatAmount(selectDiscount + extraSelectDiscount), 312, 614, 5.0f, 2);
                drawTextAt(cb, formatAmount(this.contract.getUsimFee()), 312, 606, 5.0f, 2);
                int fixedPriceDiscount;
                if (this.contract.isSubscribed() && this.contract.getSubscriptionInfo().getPriceKind() == BillingManager.PriceKind.PERCENT) {
                    // A percent-type program takes that percent of the device price, truncated.
                    // For example, 1,000,000 at 10 gives 100,000.
                    fixedPriceDiscount = (int) ((float) this.contract.getDevicePrice() * ((float) this.contract.getSubscriptionInfo().getPriceValue() / 100.0F));
                } else {
                    fixedPriceDiscount = this.contract.getSubscriptionInfo().getPriceValue();
                }
                int subscriptionDiscount;
                // Only subscription program types show this discount; others print 0.
                if (this.contract.isSubscribed() && (this.contract.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT || this.contract.getRentalType() == RentalType.TYPE_SUBSCRIPT)) {
                    subscriptionDiscount = fixedPriceDiscount;
                } else {
                    subscriptionDiscount = 0;
                }
                // This prints at the same spot as the USIM fee above, over it.
                drawTextAt(cb, formatAmount(subscriptionDiscount), 312, 606, 5.0f, 2);
                // The total also includes the subscription discount, unlike the adult form.
                drawTextAt(cb, formatAmount(addonFee + serviceFee + extraFee + selectDiscount + extraSelectDiscount + this.contract.getUsimFee() + subscriptionDiscount + cardInstallment), 312, 599, 5.0f, 2);
                //미리보상 분기
                if (this.contract.isSubscribed() && this.contract.getBillingName().contains("미리보상")) {
                    drawTextAt(cb, "" + this.contract.getSubscriptionInfo().getPaidMonths(), 139, 577, 6.0f, 1);//할부기간
                    drawTextAt(cb, formatAmount((int) this.contract.copyWithOptions(true, true).getFirstPart().getDepth()), 230, 577, 6.0f, 1);
                } else {
                    drawTextAt(cb, "" + installmentMonths, 139, 577, 6.0f, 1);//할부기간
                    drawTextAt(cb, formatAmount(installmentInterest), 230, 577, 6.0f, 1);
                }

                // 할부금액 시뮬레이션
                //미리보상 분기
                if (this.contract.isSubscribed() && this.contract.getBillingName().contains("미리보상") && (this.contract.copyWithOptions(true, true)).getFirstPart() != null && (this.contract.copyWithOptions(true, true)).getSecondPart() != null) {
                    LoanSchedule sch = this.contract.copyWithOptions(true, true);
                    Dimensions startLoanSet = sch.getFirstPart();
                    Dimensions endLoanSet = sch.getSecondPart();

                    int market = (int) (Math.floor(sch.getFirstValue() / 10.0F) * 10.0);
                    drawTextAt(cb, this.contract.getSubscriptionInfo().getPaidMonths() == 0 ? "0" : "1", 431, 633, 6.0f, 1);
                    drawTextAt(cb, "" + this.contract.getSubscriptionInfo().getPaidMonths(), 446, 633, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) startLoanSet.getHeightValue()), 448, 621, 4.0f, 2);
                    drawTextAt(cb, "" + this.contract.getSubscriptionInfo().getPaidMonths(), 463, 620, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) startLoanSet.getDepth()), 475, 608, 6.0f, 2);
                    drawTextAt(cb, formatAmount(market), 475, 594, 8.0f, 2);
                    drawTextAt(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 475, 582, 8.0f, 2);

                    market = (int) (Math.floor(sch.getSecondValue() / 10.0F) * 10.0);
                    drawTextAt(cb, "" + (this.contract.getSubscriptionInfo().getPaidMonths() + 1), 492, 633, 6.0f, 1);
                    drawTextAt(cb, "" + (this.contract.getSubscriptionInfo().getTotalMonths()), 508, 633, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) endLoanSet.getHeightValue()), 509, 621, 4.0f, 2);
                    drawTextAt(cb, "" + (this.contract.getSubscriptionInfo().getTotalMonths() - this.contract.getSubscriptionInfo().getPaidMonths()), 524, 620, 6.0f, 1);
                    drawTextAt(cb, formatAmount((int) endLoanSet.getDepth()), 536, 608, 6.0f, 2);
                    drawTextAt(cb, formatAmount(market), 536, 594, 8.0f, 2);
                    drawTextAt(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 536, 582, 8.0f, 2);
                } else {
                    drawTextAt(cb, "1", 431, 633, 6.0f, 1);
                    drawTextAt(cb, "" + installmentMonths, 446, 633, 6.0f, 1);
                    drawTextAt(cb, formatAmount(installmentPrincipal), 448, 621, 4.0f, 2);
                    drawTextAt(cb, "" + installmentMonths, 463, 620, 6.0f, 1);
                    drawTextAt(cb, formatAmount(installmentInterest), 475, 608, 6.0f, 2);
                    drawTextAt(cb, formatAmount(monthlyInstallment), 475, 594, 8.0f, 2);
                    drawTextAt(cb, formatAmount(monthlyInstallment + (devicePrice - contractDiscount - prepaidAmount)), 475, 582, 8.0f, 2);
                }

                boolean isNoPromise = this.contract.isContractDiscount() && this.contract.getLimitValue() == 0;
                drawTextAt(cb, deviceName + (isNoPromise ? "(무약정)" : ""), 245, 498, 9.0f, 1);

                // The result is discarded; this only throws if the text is null.
                subscriber.getDiscountText().length();
                String text = subscriber.getDiscountText();
                // Puts 우리아이 in front of the discount text the same way the adult form does for
                // Y군인.
                if (this.contract.hasDiscount("우리아이")) {
                    text = "우리아이 할인혜택" + (text.isEmpty() ? "" : ", " + text);
                }

                drawTextWithAlignment(cb, text, 409, 545, 529, 470, 7.0f, 0, 4);//요금제할인
                // Tests the combined text, so a 우리아이 discount alone still prints the price sum.
                if (!TextUtils.isEmpty(text)) {
                    int aa = 0;
                    for (PlanItem2 planItem : this.discountItems) {
                        int salesPrice = planItem.getPrice();
                        List<PromoRule> promos = PromotionCalcKt.filterPromotionsByValdaro(this.contract.getValdaroCode(), planItem.getOptions());
                        if (!promos.isEmpty()) {
                            salesPrice = promos.get(0).getValue();
                        }
                        aa += salesPrice;
                    }
                    drawTextAt(cb, formatAmount(aa), 461, 478, 6.0f, 2);
                }
                drawTextAtDefault(cb, addonServiceNames, 170, 408);
                int accountY = settings.getFont() == WritingOptions.Font.FREE ? 400 : 402;
                if (this.contract.getTotalPrice(true) - this.contract.getCardDiscount(true) >= 89000)
                    drawCheckMark(cb, 410, 407);
                drawTextWithAlignment(cb, subscriber.getPaymentAccount(), 235, 310, accountY, 377, 7, 0, 5);//납부계좌번호

                if ((this.simType).toUpperCase().contains("ESIM")) {
                    drawCheckMark(cb, 313, 386);//유형 ESIM
                    int effectPrice = 2750;
                    if ((this.simType).toUpperCase().contains("NANO") || (this.simType).contains("기존")) {
                        drawCheckMark(cb, 170, 386);//유형 HD
                        if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("선납")) {
                            drawCheckMark(cb, 410, 392);//유형 선납
                            effectPrice = 2750;
                        } else if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("후납")) {
                            effectPrice = 10450;
                        }
                    }
                    // The postpaid box is always ticked for eSIM here too.
                    drawCheckMark(cb, 439, 392);//유형 후납
                    drawTextAt(cb, formatAmount(effectPrice), 527, 379, 7, 2);//실납부액
                } else {
                    if ((this.simType).contains("기존") || ((this.simType).contains("선납") || (this.simType).contains("후납")) && (this.simType).toUpperCase().contains("NANO")) {
                        drawCheckMark(cb, 170, 386);//유형 HD
                        if ((this.simType).contains("선납")) {
                            drawCheckMark(cb, 410, 392);//유형 선납
                        } else if ((this.simType).contains("후납")) {
                            drawTextAt(cb, this.simFee, 527, 379, 7, 2);//실납부액
                            drawCheckMark(cb, 439, 392);//유형 후납
                        }
                    }
                }
                if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) drawCheckMark(cb, 404, 268);
                else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) drawCheckMark(cb, 428, 268);
                else if (!TextUtils.isEmpty(subscriber.getCarrierName())) {
                    drawCheckMark(cb, 459, 268);
                    drawTextAt(cb, subscriber.getCarrierName(), 493, 267, 8, 0);
                }

                drawTextAt(cb, subscriber.getYear() + ".", 103, 53, 9.0f, 0);//신청년
                drawTextAt(cb, subscriber.getMonth() + ".", 136, 53, 9.0f, 0);//신청월
                drawTextAt(cb, subscriber.getDay(), 160, 53, 9.0f, 0);//신청일
            }
        } else if (type.contains("사전") && type.contains("양식")) {
            // Pre-order form. It builds a fresh TariffPlan from the applicant's plan rather than
            // using this.contract.
            if (pageIdx == 0) {
                TariffPlan cs = new TariffPlan(subscriber.getInfo4());

                // 신청자 정보
                drawTextAt(cb, subscriber.getName(), 130, 757, 8.0f, 1);
                drawTextAt(cb, subscriber.getBirthDate(), 310, 757, 8.0f, 1);
                drawTextAt(cb, subscriber.getContact(), 503, 757, 8.0f, 1);

                StringBuilder s = new StringBuilder(this.modelName);
                if (!TextUtils.isEmpty(subscriber.getModelOption())) {
                    s.append("(").append(subscriber.getModelOption()).append(")");
                }
                s.append("\n일련번호 : ");

                drawTextWithAlignment(cb, s.toString(), 125, 290, 408, 360, 10.0f, 0, 5);

                drawTextAtDefault(cb, formatAmount(this.planPrice), 125, 346);
                if (this.isPreReserved()) {
                    drawTextAt(cb, "사전예약할인", 197, 346, 8, 0);
                    if (cs.getStorageLimitValue() > 0) {
                        drawTextAt(cb, " -" + formatAmount(cs.getStorageLimitValue()), 241, 346, 10, 0);
                    }
                }
                // A minus sign is added only to positive amounts; zero prints without one.
                drawTextAtDefault(cb, (this.subsidyAmount > 0 ? "-" : "") + formatAmount(this.subsidyAmount), 125, 323);
                drawTextAtDefault(cb, (cs.getContractDiscount() > 0 ? "-" : "") + formatAmount(cs.getContractDiscount()), 154, 301);
                drawTextAtDefault(cb, (cs.getMeritDiscount() > 0 ? "-" : "") + formatAmount(cs.getMeritDiscount()), 238, 301);
                drawTextAtDefault(cb, (cs.getCardPayDiscount() > 0 ? "-" : "") + formatAmount(cs.getCardPayDiscount()), 125, 279);
                drawTextAtDefault(cb, (selectDiscount + extraSelectDiscount > 0 ? "-" : "") + formatAmount(selectDiscount + extraSelectDiscount), 125, 257);
                StringBuilder aa = new StringBuilder();
                if (this.cardInstallment == 0) {
                    aa.append("0");
                } else {
                    aa.append(cs.getCardName());
                    aa.append("\n-");
                    aa.append(formatAmount(this.cardInstallment));
                    aa.append(" / ");
                    aa.append(cs.getCardPeriod());
                    aa.append("개월");
                }
                drawTextWithAlignment(cb, aa.toString(), 125, 290, 255, 201, 10.0f, 0, 5);
                aa = new StringBuilder();
                if (cs.isSubscribed() && cs.getSubscriptionInfo() != null) {
                    aa.append(cs.getSubscriptionInfo().textOf(false));
                    aa.append(" (이용료 : ");
                    aa.append(formatAmount(cs.getSubscriptionInfo().getSalePrice()));
                    aa.append("원)");
                } else {
                    aa.append("0");
                }
                drawTextWithAlignment(cb, aa.toString(), 125, 290, 210, 179, 9.0f, 0, 5);

                // A copy gets the pre-order discount as its storage limit before the loan schedule
                // is built, so the original plan is not changed.
                TariffPlan ps = new TariffPlan(cs);
                ps.setStorageLimit(cs.getStorageLimitValue());

                LoanSchedule lon = new LoanSchedule(subscriber.getNextCarrier(), cs.getDiscountMode(), ps, subscriber.getRateOption(), false);

                // 분납금
                try {
                    // No installments means a principal of 0; any exception from the schedule is
                    // printed and also treated as 0.
                    this.installmentPrincipal = cs.getInstallmentCount() != 0 ? lon.getPayableAmount() : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.installmentPrincipal = 0;
                }
                // A zero principal clears the month count so the " / N개월" suffix is left off.
                if (this.installmentPrincipal == 0) this.installmentMonths = 0;
                drawTextAtDefault(cb, (cs.getDeviceDiscount() > 0 ? "-" : "") + formatAmount(cs.getDeviceDiscount()), 125, 166);
                drawTextAtDefault(cb, formatAmount(this.installmentPrincipal) + (this.installmentMonths == 0 ? "" : " / " + this.installmentMonths + "개월"), 125, 144);
                String vat = cs.getObraZoFee() > 0 ? (" + " + ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier())) : "";
                String vat2 = cs.getObraZoFee() > 0 ? (" + " + AppUtils.formatNumber(cs.getObraZoFee())) : "";
                // 단말기
                drawTextAtDefault(cb, this.deviceName + vat, 381, 391);
                drawTextAtDefault(cb, formatAmount(this.devicePrice) + vat2, 381, 368);
                drawTextAtDefault(cb, this.prepaidAmount == 0 ? "0" : "-" + formatAmount(this.prepaidAmount), 381, 347);
                // Extended contracts print as months plus 12, for example "12개월+12개월".
                drawTextAtDefault(cb, this.contractDiscount == 0 ? "0" : "-" + formatAmount(this.contractDiscount) + "(" + cs.getLimitValue() + (cs.isExtended() ? "개월+12개월)" : "개월)"), 381, 323);
                aa = new StringBuilder();
                // A negative promotionDiscount matches neither branch and prints nothing.
                if (promotionDiscount == 0) {
                    aa.append("0");
                } else if (promotionDiscount > 0) {
                    aa.append("-");
                    aa.append(formatAmount(promotionDiscount));
                    aa.append(" (");
                    int count = 0;
                    for (int i = 0; i < cs.getOptionList().size(); i++) {
                        if (((PromotionData) cs.getOptionList().get(i)).getDiscountValue() > 0) {
                            if (count > 0) aa.append(", ");
                            aa.append(cs.getOptionNameAt(i));
                            count++;
                        }
                    }
                    aa.append(")");
                }
                drawTextWithAlignment(cb, aa.toString(), 381, 550, 313, 290, 10, 0, 4);
                // The zero test uses getWelfareDiscount(false) while the printed amount uses
                // getWelfareDiscount(true).
                drawTextAtDefault(cb, cs.getWelfareDiscount(false) == 0 ? "0" : "-" + formatAmount(cs.getWelfareDiscount(true)) + " (" + cs.getWelfareName() + ")", 381, 279);
                // 사은품 구매
                aa = new StringBuilder();
                if (cs.getGiftOrders() == null) {
                    aa.append("0");
                } else {
                    for (int i = 0; i < cs.getGiftOrders().length; i++) {
                        GiftOrder a = cs.getGiftOrders()[i];
                        // Gifts with a count of zero are skipped. A null array prints "0", but an
                        // array with no positive counts prints an empty string.
                        if (a.getCount() > 0) {
                            Gift b = a.getGift();
                            if (aa.length() > 0) {
                                aa.append("\n");
                            }
                            aa.append(b.getName());
                            aa.append(" ");
                            aa.append(" -");
                            aa.append(formatAmount(b.getPrice() * a.getCount()));
                            aa.append(" (");
                            // Each line shows the total price, count times unit price. For
                            // example, 2 × 30,000 shows -60,000 (2구좌).
                            aa.append(a.getCount() + "구좌)");
                        }
                    }
                }
                String oo = aa.toString();
                int font2 = 10;
                // More than one gift line drops the font to 8 pt.
                if (oo.contains("\n")) font2 = 8;
                drawTextWithAlignment(cb, oo, 381, 550, 276, 222, font2, 0, 5);
                // 추가할인
                aa = new StringBuilder();
                if (cs.getExtraDiscount(false) == 0 && TextUtils.isEmpty(cs.getExtraDiscountName())) {
                    aa.append("0");
                } else {
                    aa.append(cs.getExtraDiscountName());
                    aa.append("\n");
                    // The minus sign follows getExtraDiscount(false) but the amount comes from
                    // getExtraDiscount(true).
                    if (cs.getExtraDiscount(false) != 0) aa.append("-");
                    aa.append(formatAmount(cs.getExtraDiscount(true)));
                }
                drawTextWithAlignment(cb, aa.toString(), 381, 550, 228, 181, 10, 0, 5);
                aa = new StringBuilder();
                if (cs.getTransferDiscount() == 0) {
                    aa.append("0");
                } else {
                    aa.append(cs.getTransferDiscountName());
                    aa.append("\n");
                    aa.append("-");
                    aa.append(formatAmount(cs.getTransferDiscount()));
                }
                drawTextWithAlignment(cb, aa.toString(), 381, 550, 185, 136, 10, 0, 5);

                if ((this.simType).contains("선납")) {
                    // Prepaid wins first. Postpaid needs either no eSIM or eSIM plus nano, and no
                    // existing-SIM or prepaid keyword.
                    drawCheckMark(cb, 159, 119);
                } else if ((this.simType).contains("후납") && (!(this.simType).toUpperCase().contains("ESIM") || ((this.simType).toUpperCase().contains("ESIM") && (this.simType).toUpperCase().contains("NANO"))) && !(this.simType).contains("기존") && !(this.simType).contains("선납")) {
                    drawCheckMark(cb, 200, 119);
                } else if ((this.simType).contains("기존")) {
                    drawCheckMark(cb, 240, 119);
                }
                if ((this.simType).toUpperCase().contains("ESIM")) {
                    // eSIM with a nano or existing SIM is an added eSIM; otherwise it is a new
                    // eSIM activation.
                    drawTextAtDefault(cb, ((this.simType).toUpperCase().contains("NANO") || (this.simType).toUpperCase().contains("기존")) ? "eSIM 추가" : "eSIM 개통", 300, 117);
                }


                aa = new StringBuilder(this.addonServiceNames);
                if (this.otherServiceNames.length() > 0) {
                    aa.append(", ");
                    aa.append(this.otherServiceNames);
                }
                // The option name is appended only when some service name already precedes it, so
                // it never stands alone.
                if (aa.length() > 0 && !TextUtils.isEmpty(cs.getOptionName())) {
                    aa.append(", ");
                    aa.append(cs.getOptionName());
                }
                drawTextAtDefault(cb, aa.length() == 0 ? "미적용" : aa.toString(), 152, 93);

                aa = new StringBuilder(!TextUtils.isEmpty(subscriber.getDiscountText()) ? subscriber.getDiscountText() : "미적용");
                drawTextWithAlignment(cb, aa.toString(), 152, 550, 83, 47, 10.0f, 0, 4);

                // 출력 시간
                drawTextAt(cb, "출력 시간 : " + currentDateTime(), 25, 18, 7, 0);
            }
        } else if (type.contains("요금") && type.contains("수납") && type.contains("요청")) {
            if (pageIdx == 0) {
                // The amount printed is the device, merit and card-pay discounts summed from the
                // applicant's plan.
                drawTextAt(cb, formatAmount(subscriber.getInfo4().getDeviceDiscount() + subscriber.getInfo4().getMeritDiscount() + subscriber.getInfo4().getCardPayDiscount()) + "원", 295, 430, 12.0f, 1);
                drawTextAt(cb, subscriber.getName(), 82, 72, 9.0f, 0);
                drawTextAt(cb, subscriber.getContact(), 72, 48, 9.0f, 0);
            }
        } else if (type.contains("표준") && type.contains("안내") && !type.contains("구독")) {
            if (pageIdx == 0) {
                drawPlanChangeNotes(cb);

                // Amounts longer than 7 characters drop to 9 pt. The two cells after this one size
                // themselves by planPrice, not by their own values.
                drawTextAt(cb, formatAmount(this.planPrice), 99, 654, formatAmount(this.planPrice).length() > 7 ? 9.0f : 11, 2);
                drawTextAt(cb, formatAmount(this.subsidyAmount + extraSubsidy), 159, 654, formatAmount(this.planPrice).length() > 7 ? 9.0f : 11, 2);
                drawTextAt(cb, formatAmount(this.addonFee + this.serviceFee + extraFee + this.cardInstallment), 219, 654, formatAmount(this.planPrice).length() > 7 ? 9.0f : 11, 2);
                drawTextAt(cb, formatAmount(this.installmentPrincipal), 347, 654, formatAmount(this.installmentPrincipal).length() > 7 ? 9.0f : 11, 2);
                drawTextAt(cb, "" + installmentMonths, 371, 681, 7.0f, 1);//개월
                // The rate is printed as the fixed text 5.9, not computed.
                drawTextAt(cb, "5.9", 415, 681, 7.0f, 1);//%
                drawTextAt(cb, formatAmount(installmentInterest), 412, 654, 11, 2);

                drawTextAt(cb, formatAmount(monthlyInstallment), 527, 654, 11, 2);
                drawTextAt(cb, formatAmount(selectDiscount + extraSelectDiscount), 283, 654, formatAmount(selectDiscount + extraSelectDiscount).length() > 7 ? 9.0f : 11, 2);
                drawText(cb, this.deviceName, 55, 132, 594, 560, 9.0f, 1);
                drawTextAt(cb, formatAmount(devicePrice), 198, 582, 11, 2);
                drawTextAt(cb, formatAmount(prepaidAmount), 290, 582, 11, 2);
                drawTextAt(cb, formatAmount(contractDiscount), 402, 582, 11, 2);
                drawTextAt(cb, formatAmount(paymentAmount), 528, 583, 11, 2);
                drawTextAt(cb, formatAmount(expectedBill), 527, 541, 11, 2);
                if (this.contract.getDiscountMode() != ContractType.NONE) {
                    if (this.contract.isGongsi()) {
                        if (!subsidyExcluded) {
                            drawCheckMark(cb, 407, 475);
                        }
                    } else {
                        if (this.contract.getLimitValue() > 0) {
                            drawCheckMark(cb, 472, 475);//약정
                        }
                    }
                }
                PlanSummary as = new PlanSummary(subscriber.getInfo4());
                drawTextAt(cb, formatAmount(standardPlanFee), 530, 450, 11, 2);//기준요금제
                // Extended contract discounts take the discounted fee from PlanSummary; otherwise
                // discountedPlanFee is used.
                drawTextAt(cb, formatAmount((this.contract.isContractDiscount() && this.contract.isExtended()) ? as.getDiscountedFee() : discountedPlanFee), 530, 416, 11, 2);//할인후 월요금제

                drawTextAt(cb, subscriber.getBirthDate(), 156, 105, 8.0f, 1);

                drawTextAt(cb, subscriber.getYear() + "." + subscriber.getMonth() + "." + subscriber.getDay(), 512, 110, 9.0f, 2);//신청일
            }
        } else if (type.contains("표준") && type.contains("안내") && type.contains("구독")) {
            if (pageIdx == 0) {
                drawPlanChangeNotes(cb);

                drawTextAt(cb, formatAmount(this.planPrice), 99, 652, formatAmount(this.planPrice).length() > 7 ? 9.0f : 10, 2);
                drawTextAt(cb, formatAmount(this.subsidyAmount + extraSubsidy), 160, 652, 10, 2);
                drawTextAt(cb, formatAmount(this.addonFee + this.serviceFee + extraFee + this.cardInstallment), 224, 652, 10, 2);
                // The program discount is computed here the same way as fixedPriceDiscount on the
                // youth form.
                drawTextAt(cb, formatAmount(this.contract.isSubscribed() && this.contract.getSubscriptionInfo().getPriceKind() == BillingManager.PriceKind.PERCENT ? (int) ((float) this.contract.getDevicePrice() * ((float) this.contract.getSubscriptionInfo().getPriceValue() / 100.0F)) : this.contract.getSubscriptionInfo().getPriceValue()), 285, 652, 10, 2);

                drawTextAt(cb, formatAmount(this.installmentPrincipal), 351, 652, formatAmount(this.installmentPrincipal).length() > 7 ? 9.0f : 10, 2);
                drawTextAt(cb, "" + installmentMonths, 372, 679, 7.0f, 1);//개월
                drawTextAt(cb, "5.9", 413, 679, 7.0f, 1);//%
                drawTextAt(cb, formatAmount(installmentInterest), 418, 652, 10, 2);

                drawTextAt(cb, formatAmount(monthlyInstallment), 530, 652, 10, 2);
                drawTextWithAlignment(cb, this.deviceName, 50, 140, 595, 570, 9.0f, 1, 5);
                drawTextAt(cb, formatAmount(devicePrice), 202, 578, 10, 2);
                drawTextAt(cb, formatAmount(prepaidAmount), 304, 578, 10, 2);
                drawTextAt(cb, formatAmount(contractDiscount), 405, 578, 10, 2);
                drawTextAt(cb, formatAmount(paymentAmount), 530, 578, 10, 2);
                drawTextAt(cb, formatAmount(expectedBill), 530, 537, 10, 2);

                if (this.contract.getDiscountMode() != ContractType.NONE) {
                    if (this.contract.isGongsi()) {
                        if (!subsidyExcluded) {
                            drawCheckMark(cb, 409, 472);
                        }
                    } else {
                        if (this.contract.getLimitValue() > 0) {
                            drawCheckMark(cb, 474, 472);//약정
                        }
                    }
                }
                PlanSummary as = new PlanSummary(subscriber.getInfo4());
                drawTextAt(cb, formatAmount(standardPlanFee), 538, 445, 11, 2);//기준요금제
                drawTextAt(cb, formatAmount((this.contract.isContractDiscount() && this.contract.isExtended()) ? as.getDiscountedFee() : discountedPlanFee), 538, 412, 11, 2);//할인후 월요금제

                drawTextAt(cb, subscriber.getBirthDate(), 157, 105, 10.0f, 1);

                drawTextAt(cb, subscriber.getYear() + ".", 463, 110, 10.0f, 2);
                drawTextAt(cb, subscriber.getMonth() + ".", 498, 110, 10.0f, 2);
                drawTextAt(cb, subscriber.getDay(), 537, 110, 10.0f, 2);
            }
        } else if (type.contains("스폰서") && type.contains("단말") && type.contains("지원금")) {
            if (pageIdx == 0) {
                int fontEx = 0;
                if (settings.getFont() == WritingOptions.Font.GOTHIC) {
                    if (settings.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 2;
                    }
                }

                drawTextWithAlignment(cb, subscriber.getStoreName() + "\n" + subscriber.getName(), 359, 441, 770 + fontEx, 739, 6.0f, 1, 4);
                drawTextWithAlignment(cb, subscriber.getBirthDate(), 441, 494, 768, 747, 6.0f, 1, 4);
                drawTextWithAlignment(cb, subscriber.getContact(), 490, 549, 776, 751, 6.0f, 1, 5);

                // The subsidy course box and amount appear only when a subsidy applies and is not
                // excluded.
                if (this.contract.isGongsi() && !subsidyExcluded) {
                    if (this.contract.getSubsidyCourse() == ProductPlan.KT_SIMPLE_COURSE) {
                        drawCheckMark(cb, 142, 738);
                    } else if (this.contract.getSubsidyCourse() == ProductPlan.KT_BASIC_COURSE) {
                        drawCheckMark(cb, 204, 738);
                    }
                    drawTextAt(cb, formatAmount(subsidyAmount), 300, 714, 10, 2);
                }

                if (extraSubsidy > 0) {
                    drawCheckMark(cb, 140, 504);
                    drawTextAt(cb, formatAmount(extraSubsidy), 300, 480, 8, 2);
                }

                if (!this.contract.getCard().isEmpty()) {
                    drawCheckMark(cb, 146, 264);
                    // Only 12 and 24 card months have boxes.
                    if (this.contract.getCardMonths() == 12) drawCheckMark(cb, 353, 264);
                    else if (this.contract.getCardMonths() == 24) drawCheckMark(cb, 315, 264);

                    drawTextAt(cb, formatAmount(this.contract.getCardDiscount(true)), 530, 263, 10, 2);
                }

                drawTextAt(cb, subscriber.getYear() + ".  " + subscriber.getMonth() + ".  " + subscriber.getDay(), 82, 85, 8, 0);
            }
        } else if (type.contains("스폰서") && type.contains("약정")) {
            if (pageIdx == 0) {
                int fontEx = 0;
                if (settings.getFont() == WritingOptions.Font.GOTHIC) {
                    if (settings.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 2;
                    }
                }

                drawTextWithAlignment(cb, subscriber.getStoreName() + "\n" + subscriber.getName(), 365, 441, 770 + fontEx, 739, 6.0f, 1, 4);
                drawTextWithAlignment(cb, subscriber.getBirthDate(), 448, 496, 768, 747, 6.0f, 1, 4);
                drawTextWithAlignment(cb, subscriber.getContact(), 496, 549, 776, 751, 6.0f, 1, 5);

                if (this.contract.isContractDiscount() && this.contract.getLimitValue() > 0) {
                    drawCheckMark(cb, 142, 738);
                    // Twelve months is split by extension; any other length ticks the third box.
                    if (this.contract.getLimitValue() == 12) {
                        if (this.contract.isExtended()) drawCheckMark(cb, 435, 738);
                        else drawCheckMark(cb, 390, 738);
                    } else {
                        drawCheckMark(cb, 341, 738);
                    }
                }

                if (!this.contract.getCard().isEmpty()) {
                    drawCheckMark(cb, 146, 264);
                    if (this.contract.getCardMonths() == 12) drawCheckMark(cb, 353, 264);
                    else if (this.contract.getCardMonths() == 24) drawCheckMark(cb, 315, 264);

                    drawTextAt(cb, formatAmount(this.contract.getCardDiscount(true)), 530, 263, 10, 2);
                }

                if (extraSubsidy > 0) {
                    drawCheckMark(cb, 141, 502);
                    drawTextAt(cb, formatAmount(extraSubsidy), 300, 478, 8, 2);
                }

                // Both branches tick the same box.
                if (this.contract.getLimitValue() == 12) {
                    if (this.contract.isExtended()) {
                        drawCheckMark(cb, 390, 500);
                    } else {
                        drawCheckMark(cb, 390, 500);
                    }
                } else {
                    drawCheckMark(cb, 341, 500);
                }

                drawTextAt(cb, subscriber.getYear() + ".  " + subscriber.getMonth() + ".  " + subscriber.getDay(), 82, 77, 8, 0);
            }
        } else if (type.contains("개인") && type.contains("정보") && type.contains("동의") && !type.contains("활용")) {
            if (pageIdx == 0) {
                drawTextAt(cb, subscriber.getName(), 351, 771, 8.0f, 1);
                drawTextAt(cb, subscriber.getBirthDate(), 436, 771, 8.0f, 1);
                drawTextAt(cb, subscriber.getContact(), 510, 771, 8.0f, 1);
            }
        } else if (type.contains("선택약정") && type.contains("재약정")) {
            if (pageIdx == 0) {
                drawTextAt(cb, subscriber.getName(), 405, 759, 8.0f, 1);
                drawTextAt(cb, subscriber.getBirthDate(), 463, 759, 8.0f, 1);
                drawTextAt(cb, subscriber.getContact(), 521, 759, 8.0f, 1);

                drawTextAt(cb, this.deviceName, 330, 670, 12.0f, 1);
                drawTextAt(cb, "" + (this.contract.getLimitValue()), 398, 642, 12.0f, 2);
                drawTextAt(cb, formatAmount(this.contractDiscount), 400, 615, 12.0f, 2);

                // substring(2) keeps the two-digit year and assumes at least two characters.
                drawTextAt(cb, subscriber.getYear().substring(2), 96, 116, 7, 2);
                drawTextAt(cb, subscriber.getMonth(), 123, 116, 7, 2);
                drawTextAt(cb, subscriber.getDay(), 154, 116, 7, 2);
            }
        }  else if (type.contains("폰케어")) {
            if (type.contains("아이폰17")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, this.modelName, 298, 738, 8, 0);
                    drawTextAt(cb, subscriber.getSerialNumber(), 463, 738, 8, 0);
                    if (this.addonServiceNames.contains("플러스")) drawCheckMark(cb, 242, 672);
                    else if (this.addonServiceNames.toUpperCase().contains("파손")) drawCheckMark(cb, 440, 672);
                } else if (pageIdx == 2) {
                    drawTextAt(cb, subscriber.getYear(), 245, 588, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 588, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 588, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 245, 473, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 473, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 473, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 247, 228, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 228, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 228, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 249, 152, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 152, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 152, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 248, 62, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 62, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 62, 8, 2);
                }
            }

            // The generic phone-care layout is used for every variant not named by these keywords.
            if (!type.contains("심플") && !type.contains("웨어러블") && !type.contains("중고") && !type.contains("폴더블") && !type.contains("아이폰")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, this.modelName, 298, 739, 8, 0);
                    drawTextAt(cb, subscriber.getSerialNumber(), 462, 739, 8, 0);
                    if (this.addonServiceNames.contains("폴드")) {
                        drawCheckMark(cb, 167, 667);
                    } else if (this.addonServiceNames.toUpperCase().contains("VVIP")) {
                        drawCheckMark(cb, 212, 667);
                    } else if (this.addonServiceNames.contains("고급")) {
                        drawCheckMark(cb, 258, 667);
                    } else if (this.addonServiceNames.contains("일반")) {
                        drawCheckMark(cb, 302, 667);
                    } else if (this.addonServiceNames.contains("파손")) {
                        drawCheckMark(cb, 346, 667);
                    }
                } else if (pageIdx == 2) {
                    drawTextAt(cb, subscriber.getYear(), 245, 579, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 579, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 579, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 245, 468, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 468, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 468, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 247, 228, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 228, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 228, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 249, 154, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 154, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 154, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 248, 67, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 67, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 67, 8, 2);
                } else if (pageIdx == 3) {
                    drawTextAt(cb, subscriber.getYear(), 262, 50, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 298, 50, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 339, 50, 8, 2);
                }
            } else if (type.contains("폴더블") && !type.contains("폴더블8")) {
                drawTextAt(cb, subscriber.getYear(), 262, 108, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 295, 108, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 335, 108, 8, 2);
            } else if (type.contains("폴더블8")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, this.modelName, 302, 737, 8, 0);
                    drawTextAt(cb, subscriber.getSerialNumber(), 470, 737, 8, 0);
                    if (this.addonServiceNames.contains("폴드")) {
                        drawCheckMark(cb, 266, 665);
                    } else if (this.addonServiceNames.contains("플립")) {
                        drawCheckMark(cb, 467, 665);
                    }
                } else if (pageIdx == 2) {
                    drawTextAt(cb, subscriber.getYear(), 247, 579, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 579, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 579, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 247, 467, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 467, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 467, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 247, 229, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 229, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 229, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 249, 155, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 155, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 155, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 248, 67, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 67, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 67, 8, 2);
                } else if (pageIdx == 3) {
                    drawTextAt(cb, subscriber.getYear(), 262, 50, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 298, 50, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 339, 50, 8, 2);
                }
            } else if (type.contains("심플")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, this.modelName, 302, 717, 8, 0);
                    drawTextAt(cb, subscriber.getSerialNumber(), 470, 717, 8, 0);
                    if (this.addonServiceNames.contains("폴드")) drawCheckMark(cb, 174, 635);
                    else if (this.addonServiceNames.contains("고급")) drawCheckMark(cb, 280, 635);
                    else if (this.addonServiceNames.contains("일반")) drawCheckMark(cb, 386, 635);
                    else if (this.addonServiceNames.contains("파손")) drawCheckMark(cb, 491, 635);
                } else if (pageIdx == 1) {
                    drawTextAt(cb, subscriber.getYear(), 247, 331, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 331, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 331, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 249, 178, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 178, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 178, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 248, 98, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 98, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 98, 8, 2);
                } else if (pageIdx == 2) {
                    drawTextAt(cb, subscriber.getYear(), 262, 50, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 298, 50, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 339, 50, 8, 2);
                }
            } else if (type.contains("웨어러블")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, this.modelName, 302, 718, 8, 0);
                    drawTextAt(cb, subscriber.getSerialNumber(), 470, 718, 8, 0);
                    if (this.addonServiceNames.contains("패드")) {
                        drawCheckMark(cb, 213, 634);
                    } else if (this.addonServiceNames.contains("웨어러블")) {
                        drawCheckMark(cb, 434, 634);
                    }
                } else if (pageIdx == 1) {
                    drawTextAt(cb, subscriber.getYear(), 247, 475, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 475, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 475, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 247, 288, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 288, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 288, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 249, 206, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 283, 206, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 324, 206, 8, 2);
                }
            } else if (type.contains("중고")) {
                if(pageIdx == 0) {
                    drawTextAt(cb, this.modelName, 302, 719, 8, 0);
                    drawTextAt(cb, subscriber.getSerialNumber(), 470, 719, 8, 0);
                    // "i-" services use the right-hand column. The uppercase "A" test picks the
                    // second box of a pair and also matches any other A in the names.
                    if (this.addonServiceNames.contains("i-")) {
                        if (this.addonServiceNames.contains("고급")) {
                            drawCheckMark(cb, 404, 644);
                        } else if (this.addonServiceNames.contains("파손")) {
                            if (this.addonServiceNames.toUpperCase().contains("A")) {
                                drawCheckMark(cb, 510, 644);
                            } else {
                                drawCheckMark(cb, 457, 644);
                            }
                        }
                    } else {
                        if (this.addonServiceNames.contains("고급")) {
                            drawCheckMark(cb, 135, 644);
                        } else if (this.addonServiceNames.contains("파손")) {
                            if (this.addonServiceNames.contains("폴더블")) {
                                if (this.addonServiceNames.toUpperCase().contains("A")) {
                                    drawCheckMark(cb, 349, 644);
                                } else {
                                    drawCheckMark(cb, 296, 644);
                                }
                            } else {
                                if (this.addonServiceNames.toUpperCase().contains("A")) {
                                    drawCheckMark(cb, 241, 644);
                                } else {
                                    drawCheckMark(cb, 188, 644);
                                }
                            }
                        }
                    }
                } else if (pageIdx == 1) {
                    drawTextAt(cb, subscriber.getYear(), 245, 329, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 281, 329, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 329, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 247, 174, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 281, 174, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 174, 8, 2);
                    drawTextAt(cb, subscriber.getYear(), 246, 93, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 281, 93, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 322, 93, 8, 2);
                }
            }
        } else if (type.contains("카드") && type.contains("등록")) {
            // substring(3) keeps only the last digit of a four-digit year.
            drawTextAt(cb, subscriber.getYear().substring(3), 228, 722, 8, 0);
            drawTextAt(cb, subscriber.getMonth(), 250, 722, 8, 0);
            drawTextAt(cb, subscriber.getDay(), 275, 722, 8, 0);

            String t = this.contract.getCardName();
            // The first matching card company wins; an unknown company prints empty.
            drawTextAt(cb, (t.contains("롯데카드") ? "롯데카드" : (t.contains("국민카드") ? "국민카드" : (t.contains("신한카드") ? "신한카드" : (t.contains("우리카드") ? "우리카드" : (t.contains("현대카드") ? "현대카드" : (t.contains("삼성카드") ? "삼성카드" : (t.contains("하나카드") ? "하나카드" : (t.contains("BC카드") ? "BC카드" : "")))))))), 213, 699, 7, 1);//카드사
            drawTextAt(cb, formatAmount(this.contract.getCardAmount()), 221, 684, 8, 2);//약정금액
            if (this.contract.getCardPeriod() == 24) drawCheckMark(cb, 423, 685);
            else if (this.contract.getCardPeriod() == 36) drawCheckMark(cb, 466, 685);
        } else if (type.contains("5G") && type.contains("커버리지")) {
            if (pageIdx == 0) {
                drawTextAt(cb, subscriber.getYear().substring(2), 482, 506, 6.0f, 2);
                drawTextAt(cb, subscriber.getMonth(), 510, 506, 6.0f, 2);
                drawTextAt(cb, subscriber.getDay(), 532, 506, 6.0f, 2);
            }
        } else if (type.contains("디바이스") && type.contains("단독")) {
            if (pageIdx == 0) {
                drawTextAt(cb, subscriber.getName(), 402, 766, 7.0f, 1);//가입자명
                drawTextAt(cb, subscriber.getBirthDate(), 464, 766, 7.0f, 1);//생년월일
                drawTextAt(cb, subscriber.getContact(), 522, 766, 7.0f, 1);//연락처

                // Type names with parentheses get only the name, birth date and contact.
                if (!type.contains("(")) {
                    drawTextWithAlignment(cb, "모델명 : " + this.modelName, 139, 380, 713, 685, 9.0f, 0, 4);//모델명
                    drawTextWithAlignment(cb, "일련번호 : " + (subscriber.getSerialNumber() == null ? "" : subscriber.getSerialNumber()), 384, 550, 713, 685, 9.0f, 0, 4);//일련번호

                    if (this.installmentMonths == 0) drawCheckMark(cb, 439, 684);
                    else drawCheckMark(cb, 480, 684);
                    drawTextAt(cb, formatAmount(planPrice), 164, 650, 11, 2);
                    drawTextAt(cb, formatAmount(subsidyAmount + extraSubsidy), 262, 650, 11, 2);
                    drawTextAt(cb, formatAmount(addonFee + serviceFee + extraFee) + " / " + formatAmount(cardInstallment), 164, 621, 11, 2);
                    drawTextAt(cb, formatAmount(installmentPrincipal), 262, 621, 11, 2);
                    drawTextAt(cb, formatAmount(selectDiscount + extraSelectDiscount), 355, 621, 11, 2);
                    drawTextAt(cb, "" + installmentMonths, 412, 662, 7.0f, 1);//개월
                    drawTextAt(cb, formatAmount(installmentPrincipal + installmentInterest), 454, 622, 11, 2);
                    drawTextAt(cb, formatAmount(monthlyInstallment), 550, 622, 11, 2);
                    drawTextAt(cb, "" + installmentMonths, 132, 608, 6.0f, 1);//할부기간
                    drawTextAt(cb, formatAmount(installmentInterest), 237, 608,  6.0f, 2);
                }
            }
        } else if (type.contains("안심 폰교체")) {
            if (pageIdx == 0) {
                drawTextAt(cb, this.modelName, 300, 705, 8, 0);//모델명
                drawTextAt(cb, subscriber.getSerialNumber(), 464, 705, 8, 0);//제조번호

                // L, M and S are checked in that order, so a name containing several letters gets
                // the first match.
                if (this.contract.getBillingName().contains("L")) {
                    drawCheckMark(cb, 220, 500);
                } else if (this.contract.getBillingName().contains("M")) {
                    drawCheckMark(cb, 345, 500);
                } else if (this.contract.getBillingName().contains("S")) {
                    drawCheckMark(cb, 465, 500);
                }
                drawTextAt(cb, subscriber.getYear(), 85, 98, 6.0f, 2);
                drawTextAt(cb, subscriber.getMonth(), 160, 98, 6.0f, 2);
                drawTextAt(cb, subscriber.getDay(), 230, 98, 6.0f, 2);

            } else if (pageIdx == 1) {
                drawTextAt(cb, subscriber.getYear(), 246, 536, 6.0f, 2);
                drawTextAt(cb, subscriber.getMonth(), 282, 536, 6.0f, 2);
                drawTextAt(cb, subscriber.getDay(), 320, 536, 6.0f, 2);

                drawTextAt(cb, subscriber.getYear(), 246, 389, 6.0f, 2);
                drawTextAt(cb, subscriber.getMonth(), 282, 389, 6.0f, 2);
                drawTextAt(cb, subscriber.getDay(), 320, 389, 6.0f, 2);

                drawTextAt(cb, subscriber.getYear(), 246, 222, 6.0f, 2);
                drawTextAt(cb, subscriber.getMonth(), 282, 222, 6.0f, 2);
                drawTextAt(cb, subscriber.getDay(), 320, 222, 6.0f, 2);

                drawTextAt(cb, subscriber.getYear(), 91, 88, 6.0f, 2);
                drawTextAt(cb, subscriber.getMonth(), 145, 88, 6.0f, 2);
                drawTextAt(cb, subscriber.getDay(), 203, 88, 6.0f, 2);
            }
        } else if (type.contains("체인지")) {
            if (type.contains("안심") && !type.contains("가이드")) {
                if (type.contains("미리보상")) {
                    if (pageIdx == 0) {
                        drawTextAt(cb, this.contract.isGongsi() ? "24개월" : (this.contract.getLimitValue() + "개월"), 170, 673, 7.0f, 1);
                        drawTextAt(cb, this.modelName, 301, 673, 7.0f, 0);//모델명
                        drawTextAt(cb, subscriber.getSerialNumber(), 465, 673, 7.0f, 0);//일련번호

                        drawTextAt(cb, subscriber.getYear(), 218, 107, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 254, 107, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 292, 107, 8, 2);
                    }
                } else {
                    if (pageIdx == 0) {
                        drawTextAt(cb, subscriber.getYear(), 81, 47, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 159, 47, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 227, 47, 8, 2);
                    } else if (pageIdx == 1) {
                        drawTextAt(cb, subscriber.getYear(), 74, 568, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 149, 568, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 220, 568, 8, 2);

                        drawTextAt(cb, subscriber.getYear(), 245, 420, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 280, 420, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 320, 420, 8, 2);

                        drawTextAt(cb, subscriber.getYear(), 245, 335, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 280, 335, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 320, 335, 8, 2);

                        drawTextAt(cb, subscriber.getYear(), 245, 193, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 280, 193, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 320, 193, 8, 2);

                        drawTextAt(cb, subscriber.getYear(), 245, 130, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 280, 130, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 320, 130, 8, 2);

                        drawTextAt(cb, subscriber.getYear(), 85, 44, 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), 137, 44, 8, 2);
                        drawTextAt(cb, subscriber.getDay(), 200, 44, 8, 2);
                    }
                }
            } else if (type.contains("폴드")) {
                // 약정기간
                if (pageIdx == 0) {
                    // The term reads 36 months only when the type contains "36".
                    if (type.contains("36")) {
                        drawTextAt(cb, "36개월", 162, 726, 8, 0);
                    } else {
                        drawTextAt(cb, "24개월", 162, 726, 8, 0);
                    }
                    drawTextAt(cb, this.modelName, 302, 726, 8, 0);//모델명
                    drawTextAt(cb, subscriber.getSerialNumber(), 467, 726, 8, 0);//일련번호

                    drawTextAt(cb, subscriber.getYear(), 75, 63, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 152, 63, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 220, 63, 8, 2);
                } else if (pageIdx == 1) {
                    drawTextAt(cb, subscriber.getYear(), 74, 561, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 149, 561, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 220, 561, 8, 2);

                    drawTextAt(cb, subscriber.getYear(), 245, 395, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 280, 395, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 320, 395, 8, 2);

                    drawTextAt(cb, subscriber.getYear(), 245, 307, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 280, 307, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 320, 307, 8, 2);

                    drawTextAt(cb, subscriber.getYear(), 245, 215, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 280, 215, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 320, 215, 8, 2);
                }
            } else if (type.contains("245")) {
                // 약정기간
                if (pageIdx == 0) {
                    drawTextAt(cb, "24개월", 162, 726, 8, 0);
                    drawTextAt(cb, this.modelName, 302, 726, 8, 0);//모델명
                    drawTextAt(cb, subscriber.getSerialNumber(), 465, 726, 8, 0);//일련번호
                    drawTextAt(cb, subscriber.getYear(), 81, 63, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 159, 63, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 227, 63, 8, 2);

                } else if (pageIdx == 1) {
                    drawTextAt(cb, subscriber.getYear(), 75, 558, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 151, 558, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 221, 558, 8, 2);

                    drawTextAt(cb, subscriber.getYear(), 245, 399, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 280, 399, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 320, 399, 8, 2);

                    drawTextAt(cb, subscriber.getYear(), 245, 310, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 280, 310, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 320, 310, 8, 2);

                    drawTextAt(cb, subscriber.getYear(), 250, 216, 8, 2);
                    drawTextAt(cb, subscriber.getMonth(), 285, 216, 8, 2);
                    drawTextAt(cb, subscriber.getDay(), 325, 216, 8, 2);
                }
            }
        } else if (type.contains("슈퍼") && type.contains("찬스")) {
            if (type.contains("iPhone") && !type.contains("플러스")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, this.modelName, 286, 633, 8, 0);//모델명
                    drawTextAt(cb, subscriber.getSerialNumber(), 460, 633, 8, 0);//일련번호
                } else if (pageIdx == 2) {
                    int[] yPosition = {326, 108};
                    int[] xPosition = {175, 196, 221};
                    for (int i = 0; i < 2; i++) {
                        drawTextAt(cb, subscriber.getYear().substring(3), xPosition[0], yPosition[i], 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), xPosition[1], yPosition[i], 8, 2);
                        drawTextAt(cb, subscriber.getDay(), xPosition[2], yPosition[i], 8, 2);
                    }
                } else if (pageIdx == 3) {
                    int[] yPosition = {503, 265, 184};
                    int[] xPosition = {185, 206, 229};
                    for (int i = 0; i < 3; i++) {
                        drawTextAt(cb, subscriber.getYear().substring(3), xPosition[0], yPosition[i], 8, 2);
                        drawTextAt(cb, subscriber.getMonth(), xPosition[1], yPosition[i], 8, 2);
                        drawTextAt(cb, subscriber.getDay(), xPosition[2], yPosition[i], 8, 2);
                    }
                }
            }
        } else if (type.contains("렌탈")) {
            LoanSchedule s = this.contract.copyWithOptions(true, true);
            // Integer division by installmentMonths throws ArithmeticException when it is zero,
            // and getFirstPeriod() must be non-null here. The rentalProc result is not used
            // afterwards.
            int rentalProc = (int) (s.getFirstPart().getHeightValue() + s.getFirstPart().getDepth()) / installmentMonths;

            if (this.contract.getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
                double total = s.getFirstPart().getWidth();
                int months = installmentMonths;
                // The result of Math.floor is discarded. It also divides by months minus
                // getPreMonths(), which is integer division by zero when the two are equal.
                Math.floor((double) (int) (total / months) * (int) ((double) months / (months - this.contract.getSubscriptionInfo().getPaidMonths())) / 10.0);
            }

            subscriber.getYear();
            subscriber.getMonth();
            subscriber.getDay();

            // 가입일
            int reY = Integer.parseInt(subscriber.getYear());
            int reM = Integer.parseInt(subscriber.getMonth());
            int reD = Integer.parseInt(subscriber.getDay());

            Calendar cal = Calendar.getInstance();
            Calendar remC = Calendar.getInstance();

            cal.set(Calendar.YEAR, reY);
            cal.set(Calendar.MONTH, reM - 1);
            cal.set(Calendar.DATE, reD);
            // cal ends up twelve months after the join date, for example 2024.03.15 becomes
            // 2025.03.15.
            cal.add(Calendar.MONTH, 12);

            remC.set(Calendar.YEAR, reY);
            remC.set(Calendar.MONTH, reM - 1);
            // A day of zero rolls back to the last day of the previous month, because Calendar is
            // lenient by default.
            remC.set(Calendar.DATE, reD - 1);
            // remC ends up one day short of twenty-four months, for example 2024.03.15 becomes
            // 2026.03.14. Neither date, nor the formatter below, is drawn on the page.
            remC.add(Calendar.MONTH, 24);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");

        } else if (type.contains("구독") && type.contains("가입") && !type.contains("Y에디션")) {
            if (pageIdx == 0) {
                drawTextAt(cb, this.modelName, 301, 743, 8, 0);//모델명
                drawTextAt(cb, subscriber.getSerialNumber(), 468, 743, 8, 0);//일련번호
            }
        } else if (type.contains("구독") && type.contains("가입") && type.contains("Y에디션")) {
            if (pageIdx == 0) {
                drawTextAt(cb, "24개월", 135, 702, 8, 0);
                drawTextAt(cb, this.modelName, 301, 702, 8, 0);//모델명
                drawTextAt(cb, subscriber.getSerialNumber(), 468, 702, 8, 0);//일련번호

                drawTextAt(cb, subscriber.getYear(), 80, 70, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 160, 70, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 230, 70, 8, 2);
            } else if (pageIdx == 1) {
                drawTextAt(cb, subscriber.getYear(), 65, 632, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 148, 632, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 220, 632, 8, 2);

                drawTextAt(cb, subscriber.getYear(), 243, 450, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 280, 450, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 320, 450, 8, 2);

                drawTextAt(cb, subscriber.getYear(), 243, 353, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 280, 353, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 320, 353, 8, 2);

                drawTextAt(cb, subscriber.getYear(), 243, 192, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 280, 192, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 320, 192, 8, 2);
            }
        } else if (type.contains("S24") && type.contains("사전예약") && type.contains("동의")) {
            if (pageIdx == 0) {
                drawTextAt(cb, subscriber.getMonth(), 452, 537, 10, 2);//신청월
                drawTextAt(cb, subscriber.getDay(), 500, 537, 10, 2);//신청일
            }
        } else if ((!type.contains("전환지원금") || !type.contains("확인")) && type.contains("갤럭시") && type.contains("AI") && type.contains("클럽")) {
            if (pageIdx == 0) {
                //개통정보
                drawTextAt(cb, this.modelName, 305, 725, 8, 0);//모델명
                drawTextAt(cb, subscriber.getSerialNumber(), 465, 725, 8, 0);//일련번호

                drawTextAt(cb, subscriber.getYear(), 90, 55, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 166, 55, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 234, 55, 8, 2);

            } else if (pageIdx == 1) {
                drawTextAt(cb, subscriber.getYear(), 72, 470, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 151, 470, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 222, 470, 8, 2);

                drawTextAt(cb, subscriber.getYear(), 247, 294, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 283, 294, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 324, 294, 8, 2);

                drawTextAt(cb, subscriber.getYear(), 247, 196, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 282, 196, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 323, 196, 8, 2);

                drawTextAt(cb, subscriber.getYear(), 249, 69, 8, 2);
                drawTextAt(cb, subscriber.getMonth(), 285, 69, 8, 2);
                drawTextAt(cb, subscriber.getDay(), 326, 69, 8, 2);
            }
        }
    }

	/** 서식 이름과 페이지 번호에 따라 해당 양식의 칸을 채운다. */
	private void drawPage2(String formType, PdfContentByte canvas, int pageNumber) throws DocumentException, IOException {
		if (formType.contains("성인") && formType.contains("가입")) {
			if (pageNumber == 0) {
				drawSelectedDiscountNotes(canvas, formType, contract, 40, 500, 852, 803, 0, true, true, true, true, true);

				StringBuilder msgBuilder = new StringBuilder();
				if (contract.getCouponSerial().contains("미구매")) {
					msgBuilder.append("※ ").append(contract.getSubscriptionCode());
					if (!contract.getSubscriptionCode().contains("개통")) {
						msgBuilder.append(" 개통");
					}
				} else if (contract.isSubscribed() && contract.getSubscriptionInfo() != null) {
					msgBuilder.append("※ ").append(contract.getBillingName()).append(" 적용");
				}
				if (contract.getObraZoFee() > 0) {
					if (msgBuilder.length() > 0) msgBuilder.append("\n");
					msgBuilder.append("※ ").append(ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier())).append(" 가입");
				}
				appendPreorderDiscount(msgBuilder);
				if (msgBuilder.length() > 0) {
					drawTextWithAlignment(canvas, msgBuilder.toString(), 218, 498, 805, 750, 10, 0, 4);
				}

				drawTextAt(canvas, subscriber.getPhoneNumber(), 80, 749, 7f, 0);

				// 가입유형
				if (ContractType2.NEW == subscriber.getJoinType()) {
					drawCheckMark(canvas, 310, 737);
				} else if (ContractType2.MNP == subscriber.getJoinType()) {
					drawCheckMark(canvas, 339, 737);
				} else if (ContractType2.CHANGE == subscriber.getJoinType()) {
					drawCheckMark(canvas, 402, 737);
				}

				// 병사, 군인
				if (planName.contains("병사") || contract.hasMatchingOption("Y군인")) {
					drawCheckMark(canvas, 459, 751);
					if (contract.hasMatchingOption("Y군인")) {
						String text = "입대일(소집일) :\n복무제도명 :\n전역예정일 또는 군 종 :";
						drawTextWithAlignment(canvas, text, 220, 380, 790, 770, 6f, 0, 4);
					}
				}

				StringBuilder nameBuilder = new StringBuilder(customerName);
				if (!AppUtils.isEmpty(subscriber.getCustomerNote())) {
					nameBuilder.append("\n").append("(").append(subscriber.getCustomerNote()).append(")");
				}
				if (settings.getFont() == WritingOptions.Font.GOTHIC) {
					drawTextWithAlignment(canvas, nameBuilder.toString(), 80, 184, 709, 685, 6f, 0, 4);
				} else {
					drawTextWithAlignment(canvas, nameBuilder.toString(), 80, 184, 706, 682, 6f, 0, 4);
				}

				drawTextAt(canvas, formatAmount(devicePrice), 270, 696, 8f, 2);

				drawTextAt(canvas, baseFeeText, 158, 679, 7f, 2);
				drawTextAt(canvas, additionalFeeText, 216, 679, 7f, 2);
				drawTextAt(canvas, discountSecond, 271, 679, 7f, 2);
				drawTextWithAlignment(canvas, planName, 113, 191, 680, 658, 6f, 1, 5);
				drawTextAt(canvas, formatAmount(baseFee), 239, 665, 7f, 2);
				if (contract.getDiscountMode() != ContractType.NONE) {
					if (contract.isGongsi()) {
						if (!gongsiExempt) {
							drawCheckMark(canvas, 461, 697);
							drawCheckMark(canvas, 271, 654);
						}
					} else {
						if (contract.getRentalBase() == 0) {
							drawCheckMark(canvas, 304, 654);
						} else {
							drawCheckMark(canvas, 345, 697);
							drawCheckMark(canvas, 247, 654);
						}
					}
				}

				// A rental base of 0 is counted as 24 months, so 5 GB comes out as 120, while a
				// 12-month base gives 60.
				drawTextAt(canvas, formatAmount(dataGb * (contract.getRentalBase() == 0 ? 24 : contract.getRentalBase())), 423, 686, 6f, 2);
				drawTextAt(canvas, formatAmount(cashBalance), 422, 672, 6f, 2);
				drawTextAt(canvas, formatAmount(baseAmount), 539, 688, 6f, 2);
				drawTextAt(canvas, formatAmount(cashBalance), 539, 680, 6f, 2);
				drawTextAt(canvas, formatAmount(baseAmount + cashBalance), 539, 672, 6f, 2);

				drawTextAt(canvas, formatAmount(assistFee), 191, 632, 7f, 2);
				drawTextAt(canvas, formatAmount(baseFee), 191, 618, 7f, 2);

				// This subtotal is only what is displayed, and the premier discount is added to it
				// only when a qualifying option was found.
				int subtotal = lteDiscount + choiceDiscount;
				String discountLabel = "";
				int promoDiscount = 0;
				boolean hasDiscount = false;
				// 조건에 맞는 마지막 프리미어 옵션을 쓴다
				for (PromotionData option : (ArrayList<PromotionData>) contract.getOptionList()) {
					if (option.getName().contains("프리미어") && option.getDiscountValue() > 0) {
						hasDiscount = true;
						discountLabel = option.getName();
						promoDiscount = option.getAdjustedDiscountValue(true);
					}
				}
				if (hasDiscount) subtotal += promoDiscount;
				if (subtotal != 0) {
					String preText = null;
					String midText = null;
					if (hasDiscount && promoDiscount > 0) {
						preText = "(" + discountLabel + ")";
					} else if ((billingType != DeviceType.PHONE5G && billingType != DeviceType.TABLET_5G) &&
							(contract.isGongsi() || lteDiscount > 0)) {
						preText = "(LTE플러스할인)";
					}
					// Reduces to choice mode with a non-zero rental base; the choice-discount
					// label is shown only in that case.
					if (!((contract.isChoiceMode() && contract.getRentalBase() == 0) || !contract.isChoiceMode())) {
						midText = "(선택약정할인)";
					}
					// With both labels present they are stacked in 4pt above and below the amount;
					// with only one, it is drawn in 5pt on the amount's own line.
					if (preText != null && midText != null) {
						drawTextAt(canvas, midText, 162, 609, 4f, 2);
						drawTextAt(canvas, preText, 162, 602, 4f, 2);
						drawTextAt(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
					} else if (preText == null && midText == null) {
						drawTextAt(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
					} else {
						drawTextAt(canvas, (preText != null ? preText : midText), 162, 606, 5f, 2);
						drawTextAt(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
					}
				} else {
					drawTextAt(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
				}

				StringBuilder costBuilder1 = new StringBuilder();
				costBuilder1.append(formatAmount(installmentDiscount));
				if (contract.isSubscribed() && (contract.getRentalType() == RentalType.TYPE_RESELL || contract.getRentalType() == RentalType.TYPE_POSTPONE)) {
					costBuilder1.append(" / ").append(formatAmount(monthlyDiscount));
				}
				drawTextAt(canvas, costBuilder1.toString(), 376, 632, 6f, 2);

				// When cardAmountCode is -1 the device price is shown unchanged; otherwise both
				// deductions come off it and the result is floored at zero, e.g. 1000000 - 300000
				// - 800000 gives 0, not -100000.
				int chargeBase = cardAmountCode != -1 ? Math.max(0, devicePrice - cardAmountCode - cashBalance) : devicePrice;

				drawTextAt(canvas, formatAmount(chargeBase), 376, 622, 6f, 2);

				drawTextAt(canvas, installmentMonths + "", 258, 612, 6f, 1);
				drawTextAt(canvas, formatAmount(deviceDiscount), 376, 612, 6f, 2);
				drawTextAt(canvas, installmentMonths + "", 262, 604, 6f, 1);
				drawTextAt(canvas, formatAmount(deviceSubsidy), 376, 604, 6f, 2);

				StringBuilder costBuilder2 = new StringBuilder();
				costBuilder2.append(formatAmount(deviceCharge));
				int fontSize2 = 9;
				if (contract.isSubscribed() && (contract.getRentalType() == RentalType.TYPE_RESELL || contract.getRentalType() == RentalType.TYPE_POSTPONE)) {
					costBuilder2.append(" / ").append(formatAmount(postponeAmount));
					fontSize2 = (settings.getSize() == WritingOptions.Size2.BIG) ? 5 : 7;
				}
				drawTextAt(canvas, costBuilder2.toString(), 538, 632, fontSize2, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 61, 579, 6f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 135, 579, 6f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 197, 579, 6f, 0);

				String jumin = subscriber.getIdNumber();
				// IDs longer than 15 characters wrap in a box, and past 30 characters the font
				// drops one more point so the text still fits the field.
				if (jumin.length() > 15) {
					drawTextWithAlignment(canvas, jumin, 282, 373, (settings.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0) + 587, 553,
							(settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6) - (jumin.length() > 30 ? 1 : 0), 0, 4);
				} else {
					drawTextAt(canvas, jumin, 283, 579,
							(settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6) - (jumin.length() > 30 ? 1 : 0), 0);
				}

				int fontSize3 = (settings.getSize() == WritingOptions.Size2.BIG) ? 5 : 6;
				// Plan names over 8 characters get one point smaller, on top of the BIG size
				// reduction.
				fontSize3 -= planName.length() > 8 ? 1 : 0;
				if (subscriber.getInfo4().isGongsi() && contract.isLgSixPlan()) {
					drawCheckMark(canvas, 36, 566);
					if (planName.length() > 19) {
						drawTextWithAlignment(canvas, planName, 71, 152, 578, 559, fontSize3, 1, 5);
					} else {
						drawTextAt(canvas, planName, 107, 566, fontSize3, 1);
					}
				} else if (subscriber.getInfo4().isGongsi() && !contract.isLgSixPlan()) {
					drawCheckMark(canvas, 36, 554);
					if (planName.length() > 19) {
						drawTextWithAlignment(canvas, planName, 76, 152, 563, 541, fontSize3, 1, 5);
					} else {
						drawTextAt(canvas, planName, 109, 554, fontSize3, 1);
					}
				}
				if (subscriber.useCardDiscount() && subscriber.getInfo4().getPointValue() != 0) {
					drawCheckMark(canvas, 356, 565);
					drawTextAt(canvas, contract.getPointValue() + "", 403, 556, 6f, 1);
					drawTextAt(canvas, formatAmount(cardDiscount), 468, 556, 6f, 2);
				}

				String welfareType = contract.getPlanName();
				if (welfareType.contains("장애")) {
					drawCheckMark(canvas, 353, 453);
				} else if (welfareType.contains("유공자")) {
					drawCheckMark(canvas, 385, 453);
				} else if (welfareType.contains("생계") || welfareType.contains("의료")) {
					drawCheckMark(canvas, 421, 453);
				} else if (welfareType.contains("주거") || welfareType.contains("교육")) {
					drawCheckMark(canvas, 465, 453);
				} else if (welfareType.contains("차상위")) {
					drawCheckMark(canvas, 503, 453);
				} else if (welfareType.contains("연금")) {
					drawCheckMark(canvas, 353, 446);
				}

				drawTextAt(canvas, planName, 195, 344, 9f, 1);

				if (AppUtils.isEmpty(addonText)) {
					drawCheckMark(canvas, 378, 360);
					drawCheckMark(canvas, 378, 342);
				} else {
					if (addonText.contains("폰교체")) {
						drawCheckMark(canvas, 378, 360);
						drawCheckMark(canvas, 378, 350);
					} else {
						drawCheckMark(canvas, 378, 367);
						drawCheckMark(canvas, 378, 342);
					}
				}

				drawTextAt(canvas, subscriber.getUsimModel(), 153, 323, 6f, 0);

				// An eSIM sets a base of 2750; a deferred payment that is not pre-paid or existing
				// and either is not eSIM or also mentions NANO adds 7700, so eSIM plus NANO
				// deferred shows 10450.
				int nano = paymentMethod.toUpperCase().contains("ESIM") ? 2750 : 0;

				if (paymentMethod.contains("선납")) {
					drawCheckMark(canvas, 127, 314);
				}
				// The pre-paid check compares against the upper-cased string, which has no effect
				// on Korean text, so it matches the plain contains check used above.
				if (paymentMethod.contains("후납") &&
					((!paymentMethod.toUpperCase().contains("ESIM")) ||
							(paymentMethod.toUpperCase().contains("ESIM") && paymentMethod.toUpperCase().contains("NANO"))) &&
					!paymentMethod.toUpperCase().contains("선납") &&
					!paymentMethod.toUpperCase().contains("기존")) {
					nano += 7700;
				}
				// The SIM-fee box is ticked and filled only when one of the charges applies;
				// otherwise it stays blank.
				if (nano > 0) {
					drawCheckMark(canvas, 127, 306);
					drawTextAt(canvas, formatAmount(nano), 247, 304, 8f, 2);
				}

				StringBuilder addonBuilder = new StringBuilder(subscriber.getBenefitText());
				if (planName.contains("수능")) {
					if (addonBuilder.length() > 0) addonBuilder.append(", ");
					addonBuilder.append("수능프로모션");
				}
				int nanoSize = (settings.getFont() == WritingOptions.Font.GOTHIC && settings.getSize() == WritingOptions.Size2.BIG) ? 302 : 301;
				drawTextWithAlignment(canvas, addonBuilder.toString(), 104, 308, nanoSize, 265, 7f, 0, 4);
				// Unlike the two named carriers, any other non-empty code is both ticked as other
				// and written out in full; an empty code leaves this part blank.
				if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
					drawCheckMark(canvas, 381, 267);
				} else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
					drawCheckMark(canvas, 411, 267);
				} else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
					drawCheckMark(canvas, 437, 267);
					drawTextAt(canvas, subscriber.getCarrierName(), 460, 266, 7f, 0);
				}

				drawTextAt(canvas, subscriber.getYear(), 66, 64, 7f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 90, 64, 7f, 2);
				drawTextAt(canvas, subscriber.getDay(), 113, 64, 7f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 165, 69, 6f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 150, 60, 6f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 230, 60, 6f, 0);
			}
		} else if (formType.contains("청소년") && formType.contains("가입")) {
			if (pageNumber == 0) {
				drawSelectedDiscountNotes(canvas, formType, contract, 33, 500, 840, 802, 0, true, true, true, true, true);

				StringBuilder contractMsg = new StringBuilder();
				if (contract.getCouponSerial().contains("미구매")) {
					contractMsg.append(contract.getSubscriptionCode());
					if (!contract.getSubscriptionCode().contains("개통")) {
						contractMsg.append(" 개통");
					}
				} else if (contract.isSubscribed() && contract.getSubscriptionInfo() != null) {
					contractMsg.append(contract.getBillingName()).append(" 적용");
				}
				if (contract.getObraZoFee() > 0) {
					if (contractMsg.length() > 0) contractMsg.append(", ");
					contractMsg.append(ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier())).append(" 가입");
				}

				int fontSizeBase = 10;
				if (contract.hasMatchingOption("플러스플랜")) {
					if (contractMsg.length() > 0) {
						contractMsg.append(", ");
						fontSizeBase = 7;
					}
					contractMsg.append("플러스플랜130 가족할인");
				}
				if (isPreReserved()) {
					if (contractMsg.length() > 0) contractMsg.append(", ");
					contractMsg.append("사전예약할인");
				}
				if (contractMsg.length() > 0)
					drawTextAt(canvas, "※ " + contractMsg, 194, 800, fontSizeBase, 0);

				drawTextAt(canvas, subscriber.getPhoneNumber(), 80, 750, 7f, 0);

				if (ContractType2.NEW == subscriber.getJoinType()) {
					drawCheckMark(canvas, 262, 739);
				} else if (ContractType2.MNP == subscriber.getJoinType()) {
					drawCheckMark(canvas, 298, 739);
				} else if (ContractType2.CHANGE == subscriber.getJoinType()) {
					drawCheckMark(canvas, 370, 739);
				}

				StringBuilder nameBuilder = new StringBuilder(customerName);
				if (!AppUtils.isEmpty(subscriber.getCustomerNote())) {
					nameBuilder.append("\n").append("(").append(subscriber.getCustomerNote()).append(")");
				}

				if (settings.getFont() == WritingOptions.Font.GOTHIC) {
					drawText(canvas, nameBuilder.toString(), 82, 175, 724, 702, 6f, 0);
				} else {
					drawText(canvas, nameBuilder.toString(), 82, 175, 720, 698, 6f, 0);
				}
				drawTextAt(canvas, formatAmount(devicePrice), 272, 711, 8f, 2);

				drawTextAt(canvas, baseFeeText, 160, 694, 7f, 2);
				drawTextAt(canvas, additionalFeeText, 219, 694, 7f, 2);
				drawTextAt(canvas, discountSecond, 274, 694, 7f, 2);
				if (settings.getFont() == WritingOptions.Font.GOTHIC) {
					drawTextWithAlignment(canvas, planName, 114, 193, 697, 670, 6f, 1, 5);
				} else {
					drawTextWithAlignment(canvas, planName, 114, 193, 696, 669, 6f, 1, 5);
				}
				drawTextAt(canvas, formatAmount(baseFee), 241, 679, 7f, 2);
				if (contract.getDiscountMode() != ContractType.NONE) {
					if (contract.isGongsi()) {
						if (!gongsiExempt) {
							drawCheckMark(canvas, 463, 712);
							drawCheckMark(canvas, 274, 668);
						}
					} else {
						if (contract.getRentalBase() == 0) {
							drawCheckMark(canvas, 307, 668);
						} else {
							drawCheckMark(canvas, 348, 712);
							drawCheckMark(canvas, 249, 668);
						}
					}
				}

				drawTextAt(canvas, formatAmount(dataGb * (contract.getRentalBase() == 0 ? 24 : contract.getRentalBase())), 424, 700, 6f, 2);
				drawTextAt(canvas, formatAmount(cashBalance), 424, 687, 6f, 2);
				drawTextAt(canvas, formatAmount(baseAmount), 541, 701, 6f, 2);
				drawTextAt(canvas, formatAmount(cashBalance), 541, 694, 6f, 2);
				drawTextAt(canvas, formatAmount(baseAmount + cashBalance), 541, 687, 6f, 2);

				drawTextAt(canvas, formatAmount(assistFee), 194, 649, 7f, 2);
				drawTextAt(canvas, formatAmount(baseFee), 194, 636, 7f, 2);

				int annualFee = lteDiscount + choiceDiscount;
				String prpmoreName = "";
				int prpmoreDiscount = 0;
				boolean prpmore = false;
				// Stops at the first qualifying premier option, so with several matches the youth
				// form can show a different label and amount than the adult form.
				for (PromotionData cbo : (ArrayList<PromotionData>) contract.getOptionList()) {
					if (cbo.getName().contains("프리미어") && cbo.getDiscountValue() > 0) {
						prpmore = true;
						prpmoreName = cbo.getName();
						prpmoreDiscount = cbo.getAdjustedDiscountValue(true);
						break;
					}
				}
				if (prpmore) annualFee += prpmoreDiscount;
				if (annualFee != 0) {
					String text = null;
					String text2 = null;
					if (prpmore) {
						text = "(" + prpmoreName + ")";
					} else if (billingType != DeviceType.PHONE5G && billingType != DeviceType.TABLET_5G && (contract.isGongsi() || lteDiscount > 0)) {
						text = "(LTE플러스할인)";
					}
					if (!((contract.isChoiceMode() && contract.getRentalBase() == 0) || !contract.isChoiceMode())) text2 = "(선택약정할인)";
					if (text != null && text2 != null) {
						drawTextAt(canvas, text2, 165, 627, 4f, 2);
						drawTextAt(canvas, text, 165, 619, 4f, 2);
						drawTextAt(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
					} else if (text == null && text2 == null) {
						drawTextAt(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
					} else {
						drawTextAt(canvas, (text != null ? text : text2), 165, 622, 5f, 2);
						drawTextAt(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
					}
				} else {
					drawTextAt(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
				}

				StringBuilder costBuilder1 = new StringBuilder();
				costBuilder1.append(formatAmount(installmentDiscount));
				if (contract.isSubscribed() && (contract.getRentalType() == RentalType.TYPE_RESELL || contract.getRentalType() == RentalType.TYPE_POSTPONE)) {
					costBuilder1.append(" / ").append(formatAmount(monthlyDiscount));
				}
				drawTextAt(canvas, costBuilder1.toString(), 380, 649, 6f, 2);

				int chargeAmount = cardAmountCode != -1 ? Math.max(0, devicePrice - cardAmountCode - cashBalance) : devicePrice;

				drawTextAt(canvas, formatAmount(chargeAmount), 380, 639, 6f, 2);

				drawTextAt(canvas, installmentMonths + "", 261, 629, 6f, 1);
				drawTextAt(canvas, formatAmount(deviceDiscount), 380, 630, 6f, 2);
				drawTextAt(canvas, installmentMonths + "", 266, 621, 6f, 1);
				drawTextAt(canvas, formatAmount(deviceSubsidy), 380, 621, 6f, 2);

				StringBuilder subsidy = new StringBuilder();
				subsidy.append(formatAmount(deviceCharge));
				int fontSize5 = 9;
				if (contract.isSubscribed() && (contract.getRentalType() == RentalType.TYPE_RESELL || contract.getRentalType() == RentalType.TYPE_POSTPONE)) {
					subsidy.append(" / ").append(formatAmount(postponeAmount));
					fontSize5 = (settings.getSize() == WritingOptions.Size2.BIG) ? 5 : 7;
				}
				drawTextAt(canvas, subsidy.toString(), 542, 648, fontSize5, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 64, 596, 6f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 135, 596, 6f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 198, 596, 6f, 0);

				String jumin = subscriber.getIdNumber();
				// Unlike the adult form, a line break in the ID also sends it to the wrapped box,
				// even when it is short.
				if (jumin.length() <= 15 && !jumin.contains("\n")) {
					drawTextAt(canvas, jumin, 283, 596, 6f, 0);
				} else {
					drawTextWithAlignment(canvas, jumin, 283, 373, (settings.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0) + 610, 587,
							(settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6) - (jumin.length() <= 30 ? 0 : 1), 0, 5);
				}

				int fontSize11 = (settings.getSize() == WritingOptions.Size2.BIG) ? 4 : 5;
				if (planName.length() > 8) {
					fontSize11 -= 1;
				}
				if (subscriber.getInfo4().isGongsi() && !gongsiExempt && contract.getPlanType() == ProductPlan.LG_SIX_PLAN) {
					drawCheckMark(canvas, 39, 585);
					drawTextWithAlignment(canvas, planName, 75, 157, 598, 574, fontSize11, 1, 5);
				} else if (subscriber.getInfo4().isGongsi() && !gongsiExempt && contract.getPlanType() == ProductPlan.LG_BASIC_PLAN) {
					drawCheckMark(canvas, 39, 572);
					drawTextWithAlignment(canvas, planName, 80, 155, 583, 563, fontSize11, 1, 5);
				}
				if (subscriber.useCardDiscount()) {
					drawCheckMark(canvas, 359, 583);
					drawTextAt(canvas, contract.getPointValue() + "", 404, 575, 6f, 1);
					drawTextAt(canvas, formatAmount(cardDiscount), 470, 575, 6f, 2);
				}

				String welfareType = contract.getPlanName();
				if (welfareType.contains("장애")) {
					drawCheckMark(canvas, 120, 472);
				} else if (welfareType.contains("유공자")) {
					drawCheckMark(canvas, 198, 472);
				} else if (welfareType.contains("생계") || welfareType.contains("의료")) {
					drawCheckMark(canvas, 287, 472);
				} else if (welfareType.contains("주거") || welfareType.contains("교육")) {
					drawCheckMark(canvas, 373, 472);
				} else if (welfareType.contains("차상위")) {
					drawCheckMark(canvas, 459, 472);
				} else if (welfareType.contains("연금")) {
					drawCheckMark(canvas, 120, 465);
				}

				drawTextAt(canvas, planName, 125, 357, 8f, 0);

				drawTextAt(canvas, subscriber.getUsimModel(), 244, 344, 6f, 0);

				int nano = paymentMethod.toUpperCase().contains("ESIM") ? 2750 : 0;

				if (paymentMethod.contains("선납")) {
					drawCheckMark(canvas, 126, 334);
				}
				if (paymentMethod.contains("후납") &&
					((!paymentMethod.toUpperCase().contains("ESIM")) ||
							(paymentMethod.toUpperCase().contains("ESIM") && paymentMethod.toUpperCase().contains("NANO"))) &&
					!paymentMethod.toUpperCase().contains("선납") &&
					!paymentMethod.toUpperCase().contains("기존")) {
					nano += 7700;
				}
				if (nano > 0) {
					drawCheckMark(canvas, 126, 326);
					drawTextAt(canvas, formatAmount(nano), 270, 326, 8f, 2);
				}

				if (AppUtils.isEmpty(addonText)) {
					drawCheckMark(canvas, 126, 286);
					drawCheckMark(canvas, 379, 372);
				} else {
					if (addonText.contains("폰교체")) {
						drawCheckMark(canvas, 379, 381);
						drawCheckMark(canvas, 126, 286);
					} else {
						drawCheckMark(canvas, 126, 294);
						drawCheckMark(canvas, 379, 374);
					}
				}

				drawCheckMark(canvas, 379, 334);
				drawCheckMark(canvas, 433, 334);

				StringBuilder nameBuilder2 = new StringBuilder();
				if (contract.hasMatchingOption("플러스플랜")) {
					nameBuilder2.append("플러스플랜130 가족할인");
				}
				if (nameBuilder2.length() > 0 && !AppUtils.isEmpty(contract.joinOptionNames()))
					nameBuilder2.append(", ");
				nameBuilder2.append(contract.joinOptionNames());

				if (planName.contains("수능")) {
					if (nameBuilder2.length() > 0) nameBuilder2.append(", ");
					nameBuilder2.append("수능프로모션");
				}
				int fontSize = (settings.getSize() == WritingOptions.Size2.BIG) ? 298 : 300;
				drawTextWithAlignment(canvas, nameBuilder2.toString(), 345, 550, fontSize, 238, 6f, 0, 4);
				if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
					drawCheckMark(canvas, 379, 267);
				} else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
					drawCheckMark(canvas, 398, 267);
				} else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
					drawCheckMark(canvas, 414, 267);
					drawTextAt(canvas, subscriber.getCarrierName(), 437, 266, 7f, 0);
				}

				drawTextAt(canvas, subscriber.getYear(), 69, 83, 7f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 92, 83, 7f, 2);
				drawTextAt(canvas, subscriber.getDay(), 116, 83, 7f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 154, 92, 5f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 147, 78, 5f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 235, 78, 5f, 0);
			}
		} else if (formType.contains("사전") && formType.contains("양식")) {
			if (pageNumber == 0) {
				// Copies the form's product so the discount calls below run on their own instance
				// rather than on the shared field.
				TariffPlan tariffProduct = new TariffPlan(subscriber.getInfo4());

				drawTextAt(canvas, subscriber.getAgentName(), 130, 757, 8f, 1);
				drawTextAt(canvas, subscriber.getSignerName(), 310, 757, 8f, 1);
				drawTextAt(canvas, subscriber.getAgentPhone(), 503, 757, 8f, 1);

				StringBuilder nameBuilder2 = new StringBuilder(customerName);
				if (!AppUtils.isEmpty(subscriber.getCustomerNote()))
					nameBuilder2.append("(").append(subscriber.getCustomerNote()).append(")");
				nameBuilder2.append("\n일련번호 : ");
				drawTextWithAlignment(canvas, nameBuilder2.toString(), 125, 290, 424, 375, 10f, 0, 5);

				drawTextAtDefault(canvas, formatAmount(devicePrice), 125, 362);
				if (isPreReserved()) {
					drawTextAt(canvas, "사전예약할인", 197, 362, 8f, 0);
					if (tariffProduct.getStorageLimitValue() > 0) {
						drawTextAt(canvas, (" -" + formatAmount(tariffProduct.getStorageLimitValue())), 241, 362, 10f, 0);
					}
				}

				String cardAmount2 = formatAmount(cardAmountCode);
				drawTextAtDefault(canvas, cardAmountCode > 0 ? "-" + cardAmount2 : cardAmount2, 125, 339);

				drawTextAtDefault(canvas, (tariffProduct.getLimitValue() > 0 ? "-" : "") + formatAmount(tariffProduct.getLimitValue()), 160, 318);
				drawTextAtDefault(canvas, (tariffProduct.calcPointDiscount() > 0 ? "-" : "") + formatAmount(tariffProduct.calcPointDiscount()), 239, 318);

				drawTextAtDefault(canvas, tariffProduct.getPlanType().getTitle(), 125, 297);

				drawTextAtDefault(canvas, (tariffProduct.getOtherCountValue() > 0 ? "-" : "") + formatAmount(tariffProduct.getOtherCountValue()), 125, 276);
				drawTextAtDefault(canvas, (otherDiscount > 0 ? "-" : "") + formatAmount(otherDiscount), 125, 254);

				StringBuilder builder2 = new StringBuilder();
				if (cardDiscount == 0) {
					builder2.append("0");
				} else {
					builder2.append(tariffProduct.getCardName())
							.append("\n-")
							.append(formatAmount(cardDiscount))
							.append(" / ").append(tariffProduct.getPointValue())
							.append("개월");
				}
				drawTextWithAlignment(canvas, builder2.toString(), 125, 290, 255, 201, 10f, 0, 5);

				StringBuilder builder3 = new StringBuilder();
				if (tariffProduct.isSubscribed() && tariffProduct.getSubscriptionInfo() != null) {
					builder3.append(tariffProduct.getSubscriptionInfo().textOf(false)).append(" (이용료 : ")
							.append(formatAmount(tariffProduct.getSubscriptionInfo().getSalePrice()))
							.append("원)");
				} else {
					builder3.append("0");
				}
				drawTextWithAlignment(canvas, builder3.toString(), 125, 290, 214, 179, 9f, 0, 5);

				drawTextAtDefault(canvas, (tariffProduct.getCashAmountValue() > 0 ? "-" : "") + formatAmount(tariffProduct.getCashAmountValue()), 125, 167);

				// A second copy gets its storage amount set to the storage limit, so the schedule
				// is worked out on that value without changing tariffProduct.
				TariffPlan p = new TariffPlan(tariffProduct);
				p.setStorageAmount(tariffProduct.getStorageLimitValue());

				LoanSchedule schedule = new LoanSchedule(subscriber.getNextCarrier(), tariffProduct.getDiscountMode(), p, subscriber.useCardDiscount(), false);

				// If the schedule throws, the discount is drawn as 0 instead of the whole page
				// failing; a limit value of 0 skips the calculation altogether.
				try {
					deviceDiscount = (tariffProduct.getLimitValue() != 0) ? schedule.getDiscount(false) : 0;
				} catch (Exception e) {
					e.printStackTrace();
					deviceDiscount = 0;
				}

				// Resets the shared month field as well, so any later drawing in this object that
				// reads installmentMonths also sees 0 after a zero discount.
				if (deviceDiscount == 0) installmentMonths = 0;
				drawTextAtDefault(canvas, formatAmount(deviceDiscount) + (installmentMonths == 0 ? "" : (" / " + installmentMonths + "개월")), 125, 145);

				String v = tariffProduct.getObraZoFee() > 0 ? " + " + ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier()) : "";
				String v2 = tariffProduct.getObraZoFee() > 0 ? " + " + AppUtils.formatNumber(tariffProduct.getObraZoFee()) : "";

				drawTextAtDefault(canvas, planName + v, 381, 408);
				drawTextAtDefault(canvas, formatAmount(baseFee) + v2, 381, 385);
				drawTextAtDefault(canvas, (lteDiscount == 0 ? "0" : "-" + formatAmount(lteDiscount)), 381, 362);

				String tax = "개월)";
				if (tariffProduct.isIncludeTax()) tax = "개월+12개월)";
				drawTextAtDefault(canvas, (choiceDiscount == 0 ? "0" : "-" + formatAmount(choiceDiscount) + ("(" + tariffProduct.getRentalBase() + tax)), 381, 341);
				StringBuilder sb11 = new StringBuilder();

				if (optionDiscount == 0) {
					sb11.append("0");
				} else if (optionDiscount > 0) {
					sb11.append("-").append(formatAmount(optionDiscount)).append(" (");
					int iCnt = 0;
					// Only options with a positive discount are listed inside the parentheses,
					// comma separated, next to the total option discount.
					for (int i = 0; i < tariffProduct.getOptionList().size(); i++) {
						if (((PromotionData) tariffProduct.getOptionList().get(i)).getDiscountValue() > 0) {
							if (iCnt > 0) sb11.append(", ");
							sb11.append(tariffProduct.getOptionNameAt(i));
							iCnt++;
						}
					}
					sb11.append(")");
				}
				drawTextWithAlignment(canvas, sb11.toString(), 381, 550, 330, 307, 10, 0, 4);
				// The zero test uses calcMonthlyDiscount(false) while the amount shown comes from
				// calcMonthlyDiscount(true), so both calls have to agree on zero.
				drawTextAtDefault(canvas, (tariffProduct.calcMonthlyDiscount(false) == 0 ? "0" : "-" + formatAmount(tariffProduct.calcMonthlyDiscount(true)) +
						" (" + tariffProduct.getPlanName() + ")"), 381, 295);

				int calcItemTotal = tariffProduct.calcItemTotal(true);
				drawTextWithAlignment(canvas, (calcItemTotal == 0 ? "0" : "-" + formatAmount(calcItemTotal) +
						" (" + tariffProduct.sumItemCounts() + "구좌)"), 381, 550, 292, 244, 10f, 0, 5);

				StringBuilder sb = new StringBuilder();
				// Shows "0" only when both the discount and the description are empty; a
				// description with no discount prints without a minus sign.
				if (tariffProduct.calcDiscountAmount(false) == 0 && AppUtils.isEmpty(tariffProduct.getFullDescription())) {
					sb.append("0");
				} else {
					sb.append(tariffProduct.getFullDescription()).append("\n");
					if (tariffProduct.calcDiscountAmount(false) != 0) sb.append("-");
					sb.append(formatAmount(tariffProduct.calcDiscountAmount(true)));
				}

				drawTextWithAlignment(canvas, sb.toString(), 381, 550, 246, 181, 10f, 0, 5);

				StringBuilder sb2 = new StringBuilder();
				if (tariffProduct.getCashbackAmount() == 0) {
					sb2.append("0");
				} else {
					sb2.append(tariffProduct.getCashLabel()).append("\n")
							.append("-").append(formatAmount(tariffProduct.getCashbackAmount()));
				}
				drawTextWithAlignment(canvas, sb2.toString(), 381, 550, 185, 136, 10f, 0, 5);

				// Only one payment box is ticked; pre-paid takes priority, then qualifying
				// deferred, then existing.
				if (paymentMethod.contains("선납")) {
					drawCheckMark(canvas, 159, 119);
				} else if (paymentMethod.contains("후납") &&
						((!paymentMethod.toUpperCase().contains("ESIM")) ||
								(paymentMethod.toUpperCase().contains("ESIM") && paymentMethod.toUpperCase().contains("NANO"))) &&
						!paymentMethod.contains("기존") && !paymentMethod.contains("선납")) {
					drawCheckMark(canvas, 200, 119);
				} else if (paymentMethod.contains("기존")) {
					drawCheckMark(canvas, 240, 119);
				}

				if (paymentMethod.toUpperCase().contains("ESIM")) {
					drawTextAtDefault(canvas, ((!paymentMethod.toUpperCase().contains("NANO") &&
							!paymentMethod.toUpperCase().contains("기존")) ? "eSIM 개통" : "eSIM 추가"), 300, 117);
				}

				StringBuilder options = new StringBuilder(addonText);
				if (!bundleName.isEmpty()) {
					if (options.length() > 0) options.append(", ");
					options.append(bundleName);
				}
				// The category is appended only when something came before it, so it never appears
				// alone or with a leading comma.
				if (options.length() > 0 && !AppUtils.isEmpty(tariffProduct.getPlanCategory2()))
					options.append(", ").append(tariffProduct.getPlanCategory2());
				drawTextAtDefault(canvas, options.length() == 0 ? "미적용" : options.toString(), 152, 93);
				drawTextWithAlignment(canvas, AppUtils.isEmpty(subscriber.getBenefitText()) ? "미적용" : subscriber.getBenefitText(), 152, 550, 83, 47, 10f, 0, 4);
				drawTextAt(canvas, "출력 시간 : " + currentDateTime(), 25, 18, 7f, 0);
			}
		} else if (formType.contains("표준") && formType.contains("안내")) {
			if (pageNumber == 0) {
				drawPlanChangeNotes(canvas);

				// Shows "0" for a gongsi product and "25" otherwise, and the same value is written
				// in three places.
				String premier = "0";
				if (!contract.isGongsi()) premier = "25";

				drawTextWithAlignment(canvas, contract.getSubscriptionCode(), 108, 190, 714, 683, 7f, 1, 5);
				drawTextAt(canvas, formatAmount(devicePrice), 173, 672, 8f, 2);
				drawTextAt(canvas, formatAmount(cardAmountCode), 173, 647, 8f, 2);
				drawTextAt(canvas, formatAmount(cashBalance), 173, 621, 8f, 2);
				drawTextAt(canvas, formatAmount(otherDiscount + memberDiscount + comboDiscount + cardDiscount + serviceDiscount), 173, 596, 8f, 2);
				drawTextAt(canvas, formatAmount(deviceDiscount), 173, 571, 8f, 2);
				drawTextAt(canvas, formatAmount(deviceSubsidy), 173, 541, 8f, 2);
				drawTextAt(canvas, formatAmount(installmentDiscount), 173, 515, 8f, 2);
				drawTextAt(canvas, formatAmount(monthlyDiscount), 173, 493, 8f, 2);
				int textSize1 = (settings.getSize() == WritingOptions.Size2.BIG ? 2 : 4);
				drawTextAt(canvas, installmentMonths + "", 77, 540, textSize1, 1);

				int textSize2 = 8;
				textSize2 -= planName.length() > 8 ? 2 : 0;
				textSize2 -= settings.getSize() == WritingOptions.Size2.BIG ? 2 : 0;
				drawTextWithAlignment(canvas, planName, 308, 390, 717, 688, textSize2, 1, 5);
				drawTextAt(canvas, formatAmount(baseFee), 373, 681, 8f, 2);
				drawTextAt(canvas, lteDiscountMonths + "", 265, 664, 5f, 1);
				drawTextAt(canvas, formatAmount(lteDiscount), 373, 662, 8f, 2);
				drawTextAt(canvas, premier, 233, 644, 8f, 2);
				drawTextAt(canvas, formatAmount(choiceDiscount), 373, 644, 8f, 2);

				// 요금제별 프로모션 요금이 있으면 부가서비스 기본 요금 대신 쓴다
				int serviceSum = 0;
				for (PlanItem2 planItem : (ArrayList<PlanItem2>) additionalServices) {
					int fee = planItem.getPrice();
					List<PromoRule> rules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), planItem.getOptions());
					if (!rules.isEmpty()) fee = rules.get(0).getValue();
					serviceSum += fee;
				}

				if (!AppUtils.isEmpty(addonText)) {
					// With addon text the first row goes to the addon, leaving five rows for extra
					// services; more than five services would run past the end of this array.
					int yoff[] = new int[] {607, 589, 571, 552, 534};
					drawTextAt(canvas, addonText, 263, 626, 7f, 1);
					drawTextAt(canvas, formatAmount(contract.getFeeAmount(true)), 373, 626, 8f, 2);
					if (!additionalServices.isEmpty()) {
						int ci = 0;
						for (PlanItem2 planItem : (ArrayList<PlanItem2>) additionalServices) {
							int fee = planItem.getPrice();
							List<PromoRule> rules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), planItem.getOptions());
							if (!rules.isEmpty()) fee = rules.get(0).getValue();
							drawTextAt(canvas, planItem.getName(), 263, yoff[ci], 7f, 1);
							drawTextAt(canvas, formatAmount(fee), 373, yoff[ci], 8f, 2);
							ci++;
						}
						// Any row with no service is filled with "0", so all five rows always show
						// a value.
						for (int i = 0; i < 5; i++) {
							if (i >= ci) drawTextAt(canvas, "0", 373, yoff[i], 8f, 2);
						}
					}
				} else {
					// Without addon text all six rows are free for services; a seventh service
					// would run past the end of the array.
					int yoff[] = new int[] {626, 607, 589, 571, 552, 534};
					if (!additionalServices.isEmpty()) {
						int ci = 0;
						for (PlanItem2 planItem : (ArrayList<PlanItem2>) additionalServices) {
							int fee = planItem.getPrice();
							List<PromoRule> rules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), planItem.getOptions());
							if (!rules.isEmpty()) fee = rules.get(0).getValue();
							drawTextAt(canvas, planItem.getName(), 263, yoff[ci], 7f, 1);
							drawTextAt(canvas, formatAmount(fee), 373, yoff[ci], 8f, 2);
							ci++;
						}
						for (int i = 0; i < 6; i++) {
							if (i >= ci) drawTextAt(canvas, "0", 373, yoff[i], 8f, 2);
						}
					} else {
						for (int j = 0; j < 6; j++) {
							drawTextAt(canvas, "0", 373, yoff[j], 8f, 2);
						}
					}
				}

				serviceSum += contract.getFeeAmount(true);

				// The monthly total is the base fee minus the LTE and choice discounts plus every
				// service and addon fee.
				int monthlyTotal = baseFee - lteDiscount - choiceDiscount + serviceSum;
				drawTextAt(canvas, formatAmount(monthlyTotal), 373, 504, 8f, 2);

				// substring(2) turns a four-digit year into two digits, e.g. 2025 becomes 25; a
				// year shorter than 2 characters would throw here.
				drawTextAt(canvas, subscriber.getYear().substring(2), 480, 726, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 510, 726, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 541, 726, 8f, 2);

				if (contract.isGongsi()) {
					if (!gongsiExempt) {
						drawCheckMark(canvas, 436, 709);
						drawCheckMark(canvas, 415, 444);
					}
				} else if (contract.getRentalBase() > 0) {
					drawCheckMark(canvas, 499, 709);
					drawCheckMark(canvas, 472, 444);
				}

				if (cardDiscount != 0) {
					drawTextAt(canvas, formatAmount(cardDiscount), 485, 681, 4f, 2);
					drawTextAt(canvas, contract.getPointValue() + "", 438, 672, 5f, 2);
				}

				drawTextAt(canvas, formatAmount(monthlyTotal + installmentDiscount), 537, 511, 8f, 2);
				int monthlyDisc = 0;
				if (contract.isSubscribed() && (contract.getRentalType() == RentalType.TYPE_RESELL || contract.getRentalType() == RentalType.TYPE_POSTPONE)) {
					// The second total is only filled for subscribed resell or postpone plans and
					// shows 0 otherwise.
					monthlyDisc = monthlyTotal + monthlyDiscount;
				}
				drawTextAt(canvas, formatAmount(monthlyDisc), 537, 492, 8f, 2);

				drawTextAt(canvas, premier, 109, 406, 9f, 1);
				drawTextAt(canvas, premier, 109, 383, 9f, 1);

				PlanSummary planSummary = new PlanSummary(subscriber.getInfo4());

				// Gongsi products take the gongsi penalties, while choice mode with tax included
				// leaves out the choice penalty; the choice and other penalties share one line.
				int m12 = contract.isGongsi() ? planSummary.getGongsiPenalty12() : 0;
				int m12_2 = contract.isGongsi() ? planSummary.getGongsiDevicePenalty12() : planSummary.getDevicePenalty12();
				int m12_3 = (contract.isChoiceMode() && contract.isIncludeTax()) ? 0 : planSummary.getChoicePenalty12();
				int m12_4 = planSummary.getOtherPenalty12();
				int totalM12 = m12 + m12_2 + m12_3 + m12_4;

				int m18 = contract.isGongsi() ? planSummary.getGongsiPenalty18() : 0;
				int m18_2 = contract.isGongsi() ? planSummary.getGongsiDevicePenalty18() : planSummary.getDevicePenalty18();
				int m18_3 = (contract.isChoiceMode() && contract.isIncludeTax()) ? 0 : planSummary.getChoicePenalty18();
				int m18_4 = planSummary.getOtherPenalty18();

				drawTextAt(canvas, formatAmount(m12) + "원", 410, 424, 6f, 0);
				drawTextAt(canvas, formatAmount(m12_2) + "원", 410, 416, 6f, 0);
				drawTextAt(canvas, formatAmount(m12_3 + m12_4) + "원", 398, 407, 6f, 0);
				drawTextAt(canvas, formatAmount(totalM12), 536, 415, 10f, 2);

				drawTextAt(canvas, formatAmount(m18) + "원", 410, 395, 6f, 0);
				drawTextAt(canvas, formatAmount(m18_2) + "원", 410, 387, 6f, 0);
				drawTextAt(canvas, formatAmount(m18_3 + m18_4) + "원", 398, 378, 6f, 0);
				drawTextAt(canvas, formatAmount(m18 + m18_2 + m18_3 + m18_4), 536, 386, 10f, 2);

				drawTextWithAlignment(canvas, subscriber.getSignerName(), 82, 115, 86, 40, 7f, 1, 4);
				drawTextAt(canvas, subscriber.getYear().substring(2), 430, 79, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 470, 79, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 510, 79, 8f, 2);
			}
		} else if (formType.contains("약정") && formType.contains("할인")
				&& !formType.contains("VR")
				&& !formType.toUpperCase().contains("PICO")
				&& !formType.contains("액세서리")) {
			if (pageNumber == 0) {
				drawTextAt(canvas, lteDiscountMonths + "", 225, 275, 6f, 1);
				drawTextAt(canvas, formatAmount(lteDiscount), 310, 275, 6f, 1);

				// substring(3) keeps only the last digit of a four-digit year, matching the single
				// blank on this form.
				drawTextAt(canvas, subscriber.getYear().substring(3), 182, 86, 7f, 0);
				drawTextAt(canvas, subscriber.getMonth(), 250, 86, 7f, 0);
				drawTextAt(canvas, subscriber.getDay(), 295, 86, 7f, 0);
			}
		} else if (formType.contains("삼성") && formType.contains("단말기")) {
			if (pageNumber == 0) {
				drawTextAt(canvas, subscriber.getYear().substring(3), 273, 77, 7f, 0);
				drawTextAt(canvas, subscriber.getMonth(), 302, 77, 7f, 0);
				drawTextAt(canvas, subscriber.getDay(), 328, 77, 7f, 0);
			}
		} else if (formType.contains("폰안심") && formType.contains("보험단독")) {
			if (pageNumber == 0) {
				drawCheckMark(canvas, 486, 738);

				// Any addon text with the damage word ticks the right box and everything else
				// ticks the left one; a null addonText would throw here.
				if (!addonText.contains("파손")) {
					drawCheckMark(canvas, 244, 670);
				} else if (addonText.contains("파손")) {
					drawCheckMark(canvas, 445, 670);
				}
			} else if (pageNumber == 2) {
				drawCheckMark(canvas, 476, 101);
				drawTextAt(canvas, subscriber.getYear(), 107, 87, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 166, 87, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 225, 87, 8f, 2);
				drawTextAt(canvas, subscriber.getAgentName(), 73, 72, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 268, 72, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 460, 72, 8f, 0);
			}
		} else if (formType.contains("폰안심") && !formType.contains("보험단독")) {
			if (pageNumber == 0) {
				drawCheckMark(canvas, 486, 738);

				if (!addonText.contains("파손")) {
					drawCheckMark(canvas, 244, 670);
				} else if (addonText.contains("파손")) {
					drawCheckMark(canvas, 445, 670);
				}
			} else if (pageNumber == 2) {
				drawCheckMark(canvas, 542, 708);
				drawCheckMark(canvas, 542, 464);
				drawCheckMark(canvas, 544, 437);
				drawCheckMark(canvas, 544, 367);
				drawCheckMark(canvas, 544, 276);

				drawCheckMark(canvas, 476, 101);
				drawTextAt(canvas, subscriber.getYear(), 107, 87, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 166, 87, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 225, 87, 8f, 2);
				drawTextAt(canvas, subscriber.getAgentName(), 73, 72, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 268, 72, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 460, 72, 8f, 0);
			}
		} else if (formType.contains("폰") && formType.contains("안심패스")) {
			if (formType.contains("슬림")) {
				if (pageNumber == 0) {
					drawCheckMark(canvas, 108, 705);

					if (addonText.toUpperCase().contains("I")) {
						if (addonText.contains("고급")) {
							drawCheckMark(canvas, 390, 629);
						} else if (addonText.contains("일반")) {
							drawCheckMark(canvas, 436, 629);
						} else if (addonText.contains("파손")) {
							drawCheckMark(canvas, 482, 629);
						}
					} else {
						if (addonText.contains("파손")) {
							if (addonText.contains("폴드/플립")) {
								drawCheckMark(canvas, 299, 629);
							} else if (addonText.contains("A")) {
								drawCheckMark(canvas, 344, 629);
							} else if (addonText.contains("워치/패드")) {
								drawCheckMark(canvas, 525, 629);
							}
						} else {
							if (addonText.contains("폴드/플립")) {
								drawCheckMark(canvas, 166, 629);
							} else if (addonText.contains("고급")) {
								drawCheckMark(canvas, 210, 629);
							} else if (addonText.contains("일반")) {
								drawCheckMark(canvas, 254, 629);
							}
						}
					}

					drawTextAt(canvas, subscriber.getYear(), 110, 97, 8f, 2);
					drawTextAt(canvas, subscriber.getMonth(), 180, 97, 8f, 2);
					drawTextAt(canvas, subscriber.getDay(), 250, 97, 8f, 2);

					drawTextAt(canvas, subscriber.getAgentName(), 83, 81, 8f, 0);
					drawTextAt(canvas, subscriber.getAgentPhone(), 225, 81, 8f, 0);
					drawTextAt(canvas, subscriber.getSignerName(), 365, 81, 8f, 0);
				}
			} else {
				if (pageNumber == 0) {
					drawCheckMark(canvas, 108, 705);

					if (addonText.toUpperCase().contains("I")) {
						if (addonText.contains("파손")) {
							if (addonText.contains("고급")) {
								drawCheckMark(canvas, 467, 629);
							} else if (addonText.contains("일반")) {
								drawCheckMark(canvas, 498, 629);
							}
						} else {
							if (addonText.contains("고급")) {
								drawCheckMark(canvas, 374, 629);
							} else if (addonText.contains("일반")) {
								drawCheckMark(canvas, 405, 629);
							} else if (addonText.contains("라이트")) {
								drawCheckMark(canvas, 436, 629);
							}
						}
					} else {
						if (addonText.contains("파손")) {
							if (addonText.contains("폴드/플립")) {
								drawCheckMark(canvas, 282, 629);
							} else if (addonText.contains("고급")) {
								drawCheckMark(canvas, 313, 629);
							} else if (addonText.contains("일반")) {
								drawCheckMark(canvas, 344, 629);
							} else if (addonText.contains("워치/패드")) {
								drawCheckMark(canvas, 529, 629);
							}
						} else {
							if (addonText.contains("폴드/플립")) {
								drawCheckMark(canvas, 158, 629);
							} else if (addonText.contains("고급")) {
								drawCheckMark(canvas, 189, 629);
							} else if (addonText.contains("일반")) {
								drawCheckMark(canvas, 220, 629);
							} else if (addonText.contains("라이트")) {
								drawCheckMark(canvas, 251, 629);
							}
						}
					}
				} else if (pageNumber == 1) {
					drawTextAt(canvas, subscriber.getYear(), 110, 152, 8f, 2);
					drawTextAt(canvas, subscriber.getMonth(), 180, 152, 8f, 2);
					drawTextAt(canvas, subscriber.getDay(), 250, 152, 8f, 2);

					drawTextAt(canvas, subscriber.getAgentName(), 83, 137, 8f, 0);
					drawTextAt(canvas, subscriber.getAgentPhone(), 225, 137, 8f, 0);
					drawTextAt(canvas, subscriber.getSignerName(), 365, 137, 8f, 0);
				}
			}
		} else if (formType.contains("클럽") && formType.contains("갤럭시 AI")) {
			if (pageNumber == 0) {
				drawCheckMark(canvas, 109, 640);
			} else if (pageNumber == 1) {
				drawTextAt(canvas, subscriber.getYear(), 107, 109, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 165, 109, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 229, 109, 8f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 70, 94, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 264, 94, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 454, 94, 8f, 0);
			} else if (pageNumber == 2) {
				drawTextAt(canvas, subscriber.getYear(), 107, 90, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 165, 90, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 229, 90, 8f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 70, 75, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 264, 75, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 454, 75, 8f, 0);
			} else if (pageNumber == 3) {
				drawTextAt(canvas, subscriber.getYear(), 107, 90, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 165, 90, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 229, 90, 8f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 70, 75, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 264, 75, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 454, 75, 8f, 0);
			}
		} else if (formType.contains("폰교체") && !formType.contains("클럽")) {
			if (pageNumber == 0) {
				String provider = contract.getFeeDescription();
				if (provider.contains("패스")) {
					// Order matters: "300" and "250" are tested before "50" because "250" and
					// "150" also contain "50".
					if (provider.contains("300")) {
						drawCheckMark(canvas, 152, 671);
					} else if (provider.contains("250")) {
						drawCheckMark(canvas, 207, 671);
					} else if (provider.contains("200")) {
						drawCheckMark(canvas, 273, 671);
					} else if (provider.contains("150")) {
						drawCheckMark(canvas, 338, 671);
					} else if (provider.contains("100")) {
						drawCheckMark(canvas, 400, 671);
					} else if (provider.contains("50")) {
						drawCheckMark(canvas, 452, 671);
					} else if (provider.contains("폴드")) {
						drawCheckMark(canvas, 494, 671);
					}
				} else if (provider.contains("슬림")) {
					if (provider.contains("300")) {
						drawCheckMark(canvas, 152, 483);
					} else if (provider.contains("250")) {
						drawCheckMark(canvas, 207, 483);
					} else if (provider.contains("200")) {
						drawCheckMark(canvas, 273, 483);
					} else if (provider.contains("150")) {
						drawCheckMark(canvas, 338, 483);
					} else if (provider.contains("100")) {
						drawCheckMark(canvas, 400, 483);
					} else if (provider.contains("50")) {
						drawCheckMark(canvas, 452, 483);
					} else if (provider.contains("폴드")) {
						drawCheckMark(canvas, 494, 483);
					}
				}
			} else if (pageNumber == 1) {
				drawTextAt(canvas, subscriber.getYear(), 112, 114, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 170, 114, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 229, 114, 8f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 75, 99, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 265, 99, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 453, 99, 8f, 0);
			} else if (pageNumber == 3) {
				drawTextAt(canvas, subscriber.getYear(), 112, 96, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 170, 96, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 229, 96, 8f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 75, 81, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 265, 81, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 453, 81, 8f, 0);
			}
		} else if (formType.contains("카카오") && formType.contains("프렌즈") && formType.contains("3")) {
			if (pageNumber == 0) {
				drawTextAt(canvas, subscriber.getYear().substring(2), 100, 103, 7f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 125, 103, 7f, 2);
				drawTextAt(canvas, subscriber.getDay(), 150, 103, 7f, 2);
			}
		} else if (formType.contains("S23") && formType.contains("FE") && formType.contains("퍼펙트")) {
			if (pageNumber == 0) {
				drawTextAt(canvas, subscriber.getYear(), 112, 123, 7f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 170, 123, 7f, 2);
				drawTextAt(canvas, subscriber.getDay(), 229, 123, 7f, 2);

				drawTextAt(canvas, subscriber.getAgentName(), 78, 107, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 268, 107, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 458, 107, 8f, 0);
			}
		} else if (formType.contains("키즈폰") && formType.contains("춘식이")) {
			if (pageNumber == 0) {
				drawTextAt(canvas, subscriber.getYear(), 90, 73, 7f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 115, 73, 7f, 2);
				drawTextAt(canvas, subscriber.getDay(), 138, 73, 7f, 2);
			}
		} else {
			if (!formType.contains("홈") && !formType.contains("부가") && !formType.contains("유독")
					&& formType.contains("서비스") && formType.contains("신청")) {
				// Only 24- and 12-month rental bases get a term box, with the tax-included
				// 12-month variant taking its own row; the approval box is ticked for any positive
				// base.
				if (contract.isChoiceMode() && contract.getRentalBase() > 0) {
					if (contract.getRentalBase() == 24) {
						drawCheckMark(canvas, 183, 662);
					} else if (contract.getRentalBase() == 12) {
						if (contract.isIncludeTax()) {
							drawCheckMark(canvas, 183, 637);
						} else {
							drawCheckMark(canvas, 183, 650);
						}
					}
					drawCheckMark(canvas, 498, 590);
				}

				int pr = 0;
				int pay = 0;
				boolean isPr = false;
				// Only the first option whose name contains the premier word is used, even if its
				// discount is zero; pr then becomes the rounded value plus a tenth of it, e.g.
				// 10000 gives 11000.
				for (PromotionData pd : (ArrayList<PromotionData>) contract.getOptionList()) {
					if (pd.getName().contains("프리미어")) {
						isPr = true;
						pay = pd.getAdjustedDiscountValue(false);
						pr = pd.getAdjustedDiscountValue(false) / 10;
						pr += pay;
						break;
					}
				}

				boolean showDiscount = (billingType != DeviceType.PHONE5G && contract.getPlusDiscount(true) > 0) || (isPr && pr > 0);

				// A positive count of LTE months is required as well, so a discount with no months
				// draws nothing here.
				if (showDiscount && lteDiscountMonths > 0) {
					drawCheckMark(canvas, 498, 506);
					int cash = lteDiscount;
					if (!AppUtils.isEmpty(contract.getValdaroName())) {
						if (billingType == DeviceType.PHONE4G &&
								contract.getPlusDiscount(true) > 0)
							drawCheckMark(canvas, 396, 549);
						if (isPr && pr > 0) {
							drawCheckMark(canvas, 199, 549);
							// pr is rounded to the nearest 10 before being added, e.g. 11004
							// becomes 11000; the float division keeps the remainder so 11005
							// rounds up to 11010.
							cash += Math.round(pr / 10F) * 10;
						}
					}
					// This is already true inside the enclosing condition, so the months and
					// amount always print.
					if (showDiscount) {
						drawTextAt(canvas, lteDiscountMonths + "", 248, 536, 7f, 2);
						drawTextAt(canvas, formatAmount(cash), 407, 536, 7f, 2);
					}
				}
				drawTextAt(canvas, subscriber.getYear(), 113, 90, 8f, 2);
				drawTextAt(canvas, subscriber.getMonth(), 170, 90, 8f, 2);
				drawTextAt(canvas, subscriber.getDay(), 230, 90, 8f, 2);
				drawTextAt(canvas, subscriber.getAgentName(), 73, 75, 8f, 0);
				drawTextAt(canvas, subscriber.getAgentPhone(), 261, 75, 8f, 0);
				drawTextAt(canvas, subscriber.getSignerName(), 448, 75, 8f, 0);
			} else {
				if (formType.contains("가족무한사랑(무무선)")) {
					if (contractOption.getDiscountType() == PlanMode.ALL) {
						drawCheckMark(canvas, 449, 594);
					} else {
						drawCheckMark(canvas, 223, 594);
					}

					// Only a ThresholdPlan has threshold flags; for any other combined plan the
					// cast throws, it is caught below, and only this mark is left out while the
					// rest of the form is still drawn.
					try {
						if (((ThresholdPlan) contractOption).hasThreshold()) {
							if (((ThresholdPlan) contractOption).isAboveThreshold()) {
								drawCheckMark(canvas, 449, 498);
							} else {
								drawCheckMark(canvas, 223, 498);
							}
						}
					} catch (Exception e) {
						// 다른 결합 유형이면 이 표시는 건너뛴다
					}

					drawCheckMark(canvas, 533, 333);
					drawCheckMark(canvas, 533, 283);

					drawTextAt(canvas, subscriber.getYear(), 110, 87, 8f, 2);
					drawTextAt(canvas, subscriber.getMonth(), 170, 87, 8f, 2);
					drawTextAt(canvas, subscriber.getDay(), 230, 87, 8f, 2);

					drawTextAt(canvas, subscriber.getAgentName(), 73, 72, 8f, 0);
					drawTextAt(canvas, subscriber.getAgentPhone(), 262, 72, 8f, 0);
					drawTextAt(canvas, subscriber.getSignerName(), 453, 72, 8f, 0);
				} else if (formType.contains("가족무한사랑(유무선)")) {
					if (contractOption.getDiscountType() == PlanMode.CHOICE) {
						drawCheckMark(canvas, 152, 561);
					} else {
						drawCheckMark(canvas, 152, 542);
					}

					drawTextAt(canvas, subscriber.getYear(), 110, 102, 8f, 2);
					drawTextAt(canvas, subscriber.getMonth(), 170, 102, 8f, 2);
					drawTextAt(canvas, subscriber.getDay(), 230, 102, 8f, 2);

					drawTextAt(canvas, subscriber.getAgentName(), 73, 87, 8f, 0);
					drawTextAt(canvas, subscriber.getAgentPhone(), 262, 87, 8f, 0);
					drawTextAt(canvas, subscriber.getSignerName(), 453, 87, 8f, 0);
				} else if (formType.contains("결합") && formType.contains("신청")
						&& !formType.contains("쉬운") && !formType.contains("투게더")) {
					// Both the Latin and Korean spellings are tested, and the Latin part is
					// upper-cased so any case of "yo" or "home" matches.
					if (comboType.toUpperCase().contains("YO") || comboType.contains("요")) {
						drawCheckMark(canvas, 97, 637);
					} else if (comboType.toUpperCase().contains("HOME") || comboType.contains("홈")) {
						drawCheckMark(canvas, 100, 548);

						// The home bundle mark is drawn only when a combined plan is present; the
						// YO branch does not touch combinedPlan at all.
						if (contractOption != null) {
							if (contractOption.getDiscountType() == PlanMode.ALL) {
								drawCheckMark(canvas, 200, 502);
							} else {
								drawCheckMark(canvas, 200, 515);
							}
						}
					}

					drawTextAt(canvas, subscriber.getYear(), 105, 86, 7f, 2);
					drawTextAt(canvas, subscriber.getMonth(), 165, 86, 7f, 2);
					drawTextAt(canvas, subscriber.getDay(), 225, 86, 7f, 2);

					drawTextAt(canvas, subscriber.getAgentName(), 67, 70, 8f, 0);
					drawTextAt(canvas, subscriber.getAgentPhone(), 263, 70, 8f, 0);
					drawTextAt(canvas, subscriber.getSignerName(), 457, 70, 8f, 0);
				} else if (formType.contains("케이블") && formType.contains("가족") && formType.contains("결합")) {
					if (pageNumber == 0) {
						// The instanceof check stops the cast for other plan types, but the mode
						// checks further down still call combinedPlan directly, so this form needs
						// a non-null combined plan.
						if (contractOption != null && contractOption instanceof ExtendedDiscountSet) {
							Product member = ((ExtendedDiscountSet) contractOption).getOptions()[0];
							if (member != null) {
								drawTextAt(canvas, member.getProductName(), 513, 474, 8f, 1);
							}
						}

						if (contractOption.getDiscountType() == PlanMode.ALL) {
							drawCheckMark(canvas, 101, 449);
						} else if (contractOption.getDiscountType() == PlanMode.CHOICE) {
							drawCheckMark(canvas, 101, 436);
						}

						drawTextAt(canvas, subscriber.getYear(), 110, 90, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 170, 90, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 230, 90, 8f, 2);

						drawTextAt(canvas, subscriber.getAgentName(), 73, 75, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 262, 75, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 453, 75, 8f, 0);
					}
				} else if (formType.contains("참") && formType.contains("쉬운") && formType.contains("가족")
						&& formType.contains("결합")) {
					if (pageNumber == 0) {
						if (contractOption.getDiscountType() == PlanMode.ALL) {
							drawCheckMark(canvas, 149, 459);
						} else if (contractOption.getDiscountType() == PlanMode.CHOICE) {
							drawCheckMark(canvas, 149, 446);
						}
						drawTextAt(canvas, subscriber.getYear(), 110, 80, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 170, 80, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 230, 80, 8f, 2);

						drawTextAt(canvas, subscriber.getAgentName(), 73, 64, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 262, 64, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 453, 64, 8f, 0);
					}
				} else if (formType.contains("투게더") && formType.contains("결합")) {
					if (pageNumber == 0) {
						if (contractOption.getDiscountType() == PlanMode.ALL) {
							drawCheckMark(canvas, 151, 455);
						} else if (contractOption.getDiscountType() == PlanMode.SHARE) {
							drawCheckMark(canvas, 151, 663);
							drawCheckMark(canvas, 151, 455);
							// Only SHARE mode casts the combined plan to SharedPlan; other modes
							// never reach this cast.
							for (int i = 0; i < ((SharedPlan) contractOption).getValues().length; i++) {
								int y = i * 13;
								int discount = ((SharedPlan) contractOption).getValues()[i];
								// 부가세를 더한 뒤 5원 단위, 다시 10원 단위로 반올림
								discount = discount + (discount / 10);
								// Rounds to the nearest multiple of 5, with a remainder of 3 or 4
								// going up: 13579 has remainder 4 and becomes 13580, while 13577
								// becomes 13575.
								int remainder = discount % 5;
								discount = remainder > 2 ? discount + (5 - remainder) : discount - remainder;
								// A second rounding to tens then runs on the multiple of 5; a
								// value ending in 5, such as 13575, goes up to 13580.
								discount = (int) (Math.round(discount / 10f) * 10f);

								// Excluded members still take part in the loop, so the row offset
								// y stays tied to the index and each remaining discount keeps its
								// own line 13 points apart.
								if (!contractOption.isSlotEmpty(i)) {
									// The entry is skipped only when the rounded result is exactly
									// -1.
									if (discount != -1)
										drawTextAt(canvas, AppUtils.formatWon(discount, false), 543, 610 - y, 7f, 2);
								}
							}
						} else if (contractOption.getDiscountType() == PlanMode.CHOICE) {
							drawCheckMark(canvas, 151, 443);
						} else if (contractOption.getDiscountType() == PlanMode.ALL_IN_ONE) {
							drawCheckMark(canvas, 151, 417);
						}

						drawTextAt(canvas, subscriber.getYear(), 113, 97, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 170, 97, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 230, 97, 8f, 2);

						drawTextAt(canvas, subscriber.getAgentName(), 74, 85, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 262, 85, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 452, 85, 8f, 0);
					}
				} else if (formType.contains("카드") && formType.contains("등록")) {
					drawTextAt(canvas, subscriber.getYear() + "." + subscriber.getMonth() + "." + subscriber.getDay(), 390, 639, 11f, 0);

					String card = contract.getCardName();
					if (card.contains("신한")) {
						drawCheckMark(canvas, 217, 613);
					} else if (card.contains("국민")) {
						drawCheckMark(canvas, 256, 613);
					} else if (card.contains("현대")) {
						drawCheckMark(canvas, 295, 613);
					} else if (card.contains("하나")) {
						drawCheckMark(canvas, 334, 613);
					} else if (card.contains("우리")) {
						drawCheckMark(canvas, 376, 613);
					} else if (card.contains("롯데")) {
						drawCheckMark(canvas, 421, 613);
					} else if (card.contains("삼성")) {
						drawCheckMark(canvas, 461, 613);
					} else if (card.contains("NH") || card.contains("농협")) {
						drawCheckMark(canvas, 505, 613);
					}

					// The card form adds up member, combo and service discounts into a single
					// amount and shows it only when it is positive.
					drawTextAt(canvas, formatAmount(contract.getMonthlyFee()), 317, 562, 11f, 2);

					if (contract.getPointValue() == 18) {
						drawCheckMark(canvas, 416, 564);
					} else if (contract.getPointValue() == 24) {
						drawCheckMark(canvas, 461, 564);
					} else if (contract.getPointValue() == 36) {
						drawCheckMark(canvas, 508, 564);
					}

					if (contract.isSubscribed() && contract.getRentalType() == RentalType.TYPE_RESELL) {
						drawCheckMark(canvas, 204, 517);
					}
					int cashAmount = contract.getCashAmountOf(true, false).getAmount();
					if (installmentMonths > 0) {
						drawCheckMark(canvas, 110, 484);
						drawTextAt(canvas, formatAmount(cashAmount), 406, 481, 11f, 2);
						drawTextAt(canvas, installmentMonths + "", 530, 481, 11f, 2);
					}
					int sum = memberDiscount + comboDiscount + serviceDiscount;

					if (sum > 0) {
						drawCheckMark(canvas, 110, 376);
						drawTextAt(canvas, formatAmount(sum), 423, 388, 12f, 2);
					}

					drawTextAt(canvas, subscriber.getAgentName(), 167, 164, 8f, 1);
					drawTextAt(canvas, subscriber.getAgentPhone(), 167, 142, 8f, 1);

					drawTextAt(canvas, subscriber.getYear(), 285, 141, 8f, 2);
					drawTextAt(canvas, subscriber.getMonth(), 323, 141, 8f, 2);
					drawTextAt(canvas, subscriber.getDay(), 360, 141, 8f, 2);
				} else if (formType.contains("애플뮤직")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, subscriber.getYear().substring(3), 288, 82, 7f, 0);
						drawTextAt(canvas, subscriber.getMonth(), 313, 82, 7f, 0);
						drawTextAt(canvas, subscriber.getDay(), 340, 82, 7f, 0);
					}
				} else if (formType.contains("애플") && formType.contains("워치") && formType.contains("동의")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, subscriber.getYear().substring(3), 123, 83, 10f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 178, 83, 10f, 2);
						drawTextAt(canvas, subscriber.getDay(), 230, 83, 10f, 2);
					}
				} else if (formType.contains("복지") && formType.contains("감면") && formType.contains("신청")) {
					if (pageNumber == 0) {
						String option = contract.getPlanName();
						// A plan needs both welfare words to match the first box; a name with only
						// one of them falls through to the later checks.
						if (option.contains("생계") && option.contains("의료")) drawCheckMark(canvas, 467, 647);
						else if ((option.contains("주거") && option.contains("교육")) || option.contains("차상위"))
							drawCheckMark(canvas, 467, 611);
						else if (option.contains("장애") || option.contains("유공자")) drawCheckMark(canvas, 467, 582);
						else if (option.contains("연금")) drawCheckMark(canvas, 467, 548);

						drawTextAt(canvas, subscriber.getYear(), 85, 98, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 109, 98, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 132, 98, 8f, 2);

						drawTextAt(canvas, subscriber.getAgentName(), 75, 84, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 264, 84, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 455, 84, 8f, 0);
					}
				} else if (formType.contains("복지") && formType.contains("동의")) {
					// 이 서식에는 채울 칸이 없다
				} else if (formType.contains("0클럽")) {
					if (pageNumber == 1) {
						drawCheckMark(canvas, 48, 364);
						drawCheckMark(canvas, 267, 400);
						drawCheckMark(canvas, 520, 306);
					}
				} else if (formType.contains("슈퍼찬스")) {
					if (pageNumber == 0) {
						String name = "";
						// A type without S10 prints the product name with nothing before it.
						drawTextAt(canvas, (formType.contains("S10") ? "S10" : name) + " The 슈퍼찬스", 104, 681, 8f, 0);
						drawTextAt(canvas, subscriber.getPhoneNumber(), 349, 681, 8f, 0);

						drawTextAt(canvas, subscriber.getYear().substring(3), 295, 90, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 325, 90, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 352, 90, 8f, 2);
					} else if (pageNumber == 1) {
						drawTextAt(canvas, subscriber.getYear().substring(3), 295, 84, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 325, 84, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 352, 84, 8f, 2);
					}
				} else if (formType.contains("액세서리") && formType.contains("약정할인")) {
					if (pageNumber == 0) {
						if (billingType == DeviceType.PHONE5G) {
							drawTextAt(canvas, planName, 148, 698, 8f, 0);
						}
						drawTextAt(canvas, subscriber.getYear(), 105, 93, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 165, 93, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 226, 93, 8f, 2);

						drawTextAt(canvas, subscriber.getAgentName(), 67, 77, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 261, 77, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 455, 77, 8f, 0);
					}
				} else if ((formType.contains("VR") || formType.toUpperCase().contains("PICO")) && formType.contains("약정할인")) {
					if (pageNumber == 0) {
						boolean isGear = formType.contains("기어");
						boolean isReal = formType.toUpperCase().contains("REAL");
						boolean isPico = formType.toUpperCase().contains("PICO");
						String name;
						int optionPrice;
						int monthly;
						int contractMonth;
						// Unknown device types fall back to -1 for every value, and planFee and
						// boksi also stay -1 when no plan name matches.
						if (isGear) {
							monthly = 12417;
							name = "VR기어(SM-R3250)";
							optionPrice = 149000;
							contractMonth = 12;
						} else if (isReal) {
							monthly = 20833;
							name = "Pico REAL Plus (A3770)";
							optionPrice = 250000;
							contractMonth = 12;
						} else if (isPico) {
							name = "(MG)PICO-U";
							monthly = 13333;
							optionPrice = 40000;
							contractMonth = 3;
						} else {
							name = "";
							monthly = -1;
							optionPrice = -1;
							contractMonth = -1;
						}

						// 요금제별 월 지원액과 복지 할인액
						int planFee = -1;
						int boksi = -1;
						if (planName.contains("플래티넘")) {
							if (planName.contains("슈퍼"))
								drawCheckMark(canvas, 62, 680);
							else
								drawCheckMark(canvas, 166, 680);
							if (isGear) {
								planFee = 149000;
								boksi = 0;
							} else if (isReal) {
								planFee = 12500;
								boksi = 8333;
							} else if (isPico) {
								planFee = 40000;
								boksi = 0;
							}
						} else if (planName.contains("프리미엄")) {
							drawCheckMark(canvas, 256, 680);
							if (isGear) {
								planFee = 119200;
								boksi = 2484;
							} else if (isReal) {
								planFee = 8333;
								boksi = 12500;
							} else if (isPico) {
								planFee = 10000;
								boksi = 10000;
							}
						} else if (planName.contains("스페셜")) {
							drawCheckMark(canvas, 345, 680);
							if (isGear) {
								planFee = 75000;
								boksi = 6167;
							} else if (isReal) {
								planFee = 8333;
								boksi = 12500;
							} else if (isPico) {
								planFee = 10000;
								boksi = 10000;
							}
						} else if (planName.contains("스탠다드")) {
							drawCheckMark(canvas, 429, 680);
							if (isGear) {
								planFee = 75000;
								boksi = 6167;
							} else if (isReal) {
								planFee = 4167;
								boksi = 16666;
							} else if (isPico) {
								planFee = 10000;
								boksi = 10000;
							}
						} else if (planName.contains("라이트") && !planName.contains("청소년") && !planName.contains("시니어")) {
							drawCheckMark(canvas, 344, 633);
							drawTextAt(canvas, "(5G 라이트)", 369, 632, 8f, 0);
							if (isGear) {
								planFee = 44700;
								boksi = 8692;
							} else if (isReal) {
								planFee = 4167;
								boksi = 16666;
							} else if (isPico) {
								planFee = 10000;
								boksi = 10000;
							}
						}

						drawTextAt(canvas, name, 130, 599, 9f, 0);
						drawTextAt(canvas, formatAmount(optionPrice), 430, 599, 9f, 2);
						drawTextAt(canvas, formatAmount(monthly), 532, 599, 8f, 2);

						drawTextAt(canvas, contractMonth + "", 154, 561, 8f, 1);
						drawTextAt(canvas, formatAmount(planFee), 390, 561, 8f, 1);
						drawTextAt(canvas, formatAmount(boksi), 233, 537, 8f, 2);

						drawTextAt(canvas, subscriber.getYear().substring(3), 419, 95, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 460, 95, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 490, 95, 8f, 2);
					}
				} else if (formType.contains("브라보") && formType.contains("라이프")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, subscriber.getYear().substring(2), 70, 87, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 99, 87, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 128, 87, 8f, 2);
					}
				} else if (formType.toUpperCase().contains("NONSINGLE") && formType.contains("확인서")) {
					if (pageNumber == 0) {
						drawCheckMark(canvas, 506, 645);
						drawCheckMark(canvas, 506, 588);
						drawCheckMark(canvas, 307, 616);
						drawTextAt(canvas, subscriber.getYear(), 183, 556, 10f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 216, 556, 10f, 2);
						drawTextAt(canvas, subscriber.getDay(), 252, 556, 10f, 2);
						drawTextAt(canvas, subscriber.getYear(), 183, 384, 10f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 216, 384, 10f, 2);
						drawTextAt(canvas, subscriber.getDay(), 252, 384, 10f, 2);
					}
				} else if (formType.contains("Z플랜") && formType.contains("동의서")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, subscriber.getYear(), 129, 106, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 165, 106, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 204, 106, 8f, 2);
					}
				} else if ((formType.contains("중고") && formType.contains("가격") && formType.contains("보장"))
						|| ((formType.contains("제로") || formType.contains("매니아")) && formType.contains("클럽"))) {
					// 이 서식에는 채울 칸이 없다
				} else if (formType.toUpperCase().contains("사전") && formType.contains("지정")
						&& formType.toUpperCase().contains("대리인")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, subscriber.getYear(), 70, 213, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 93, 213, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 117, 213, 8f, 2);
						drawTextAt(canvas, subscriber.getYear(), 255, 72, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 278, 72, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 302, 72, 8f, 2);
					}
				} else if (formType.contains("폴더블6") && formType.contains("사전") && formType.contains("프로모션")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, subscriber.getYear(), 113, 88, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 172, 88, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 232, 88, 8f, 2);
					}
				} else if (formType.contains("디즈니")) {
					if (pageNumber == 0) {
						drawCheckMark(canvas, 358, 649);
						drawTextAt(canvas, subscriber.getYear(), 103, 90, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 162, 90, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 222, 90, 8f, 2);
						drawTextAt(canvas, subscriber.getAgentName(), 64, 74, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 260, 74, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 455, 74, 8f, 0);
					}
				} else if (formType.contains("모두의할인")) {
					if (pageNumber == 0) {
						drawCheckMark(canvas, 103, 722);
						drawCheckMark(canvas, 285, 640);
						drawCheckMark(canvas, 147, 614);
						drawTextAt(canvas, subscriber.getYear(), 107, 95, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 166, 95, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 225, 95, 8f, 2);
						drawTextAt(canvas, subscriber.getAgentName(), 69, 80, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 258, 80, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 448, 80, 8f, 0);
					}
				} else if (formType.contains("유독") && formType.contains("신청")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, subscriber.getYear(), 105, 70, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 165, 70, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 227, 70, 8f, 2);
					}
				} else if (formType.contains("보상패스") && formType.contains("70%") && formType.contains("iPhone17")) {
					if (pageNumber == 0) {
						drawTextAt(canvas, customerName, 135, 714, 7f, 0);
						drawTextAt(canvas, subscriber.getPhoneNumber(), 362, 714, 7f, 0);
						drawText(canvas, subscriber.getAgentName(), 70, 238, 74, 20, 7f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 262, 67, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 457, 67, 6f, 0);
					}
				} else if (formType.contains("수납")) {
					if (pageNumber == 0) {
						drawCheckMark(canvas, 221, 581);
						drawCheckMark(canvas, 270, 548);
						// The collected amount is cash plus other count plus point discount, all
						// taken from the form's product rather than the product field.
						drawTextAt(canvas, formatAmount(subscriber.getInfo4().getCashAmountValue() + subscriber.getInfo4().getOtherCountValue()
								+ subscriber.getInfo4().calcPointDiscount()) + "원", 205, 482, 12f, 0);
						drawTextAt(canvas, subscriber.getAgentName(), 140, 104, 9f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 390, 104, 9f, 0);
					}
				} else if (formType.contains("50% 보상패스") && formType.contains("가입")
						&& formType.contains("(폴더블8)")) {
					if (pageNumber == 0) {
						drawCheckMark(canvas, 497, 720);
						// Each branch needs a limit value over 18 and calls
						// getSubscriptionInfo().textOf(true), so this form expects a product that has a
						// subscription.
						if (contract.getLimitValue() > 18 && contract.getSubscriptionInfo().textOf(true)
								.contains("50% 보상패스(폴드8)")) {
							drawCheckMark(canvas, 252, 660);
						} else if (contract.getLimitValue() > 18 && contract.getSubscriptionInfo().textOf(true)
								.contains("50% 보상패스(플립8)")) {
							drawCheckMark(canvas, 451, 660);
						} else if (contract.getLimitValue() > 18
								&& contract.getSubscriptionInfo().textOf(true).contains("30% 보상패스")) {
							drawCheckMark(canvas, 351, 684);
						}
					} else if (pageNumber == 1) {
						drawCheckMark(canvas, 537, 697);
						drawCheckMark(canvas, 538, 451);
						drawCheckMark(canvas, 538, 395);
						drawCheckMark(canvas, 538, 340);
						drawCheckMark(canvas, 538, 266);
						drawCheckMark(canvas, 471, 106);
						drawTextAt(canvas, subscriber.getYear(), 107, 93, 8f, 2);
						drawTextAt(canvas, subscriber.getMonth(), 166, 93, 8f, 2);
						drawTextAt(canvas, subscriber.getDay(), 225, 93, 8f, 2);
						drawTextAt(canvas, subscriber.getAgentName(), 72, 79, 8f, 0);
						drawTextAt(canvas, subscriber.getAgentPhone(), 265, 79, 8f, 0);
						drawTextAt(canvas, subscriber.getSignerName(), 457, 79, 8f, 0);
					}
				}
			}
		}
	}


    /**
     * Fills one page of a carrier form by drawing text and check marks at fixed PDF coordinates.
     * It picks the layout by carrier first, then by substrings of the form name, then by the page
     * index. Branches are tested in order and the first match wins, so a name that fits two
     * branches always gets the earlier layout. A name or page that matches no branch leaves the
     * page untouched.
     */
    private void drawPage3(String name, PdfContentByte cb, int pageIdx) throws DocumentException, IOException {
        if (subscriber.getNextCarrier() == Carrier.Telink) {
            if (name.contains("신규") && name.contains("가입") && name.contains("신청") && !name.contains("선불")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 40, 250, 840, 795, 0);
                    // For 미구매 carrier codes a large notice with the subscription code is drawn
                    // near the top, after the header.
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 250, 840, 15.0f, 1);
                    }

                    // 가입 종류 체크
                    if (ContractType2.NEW == subscriber.getJoinType())          drawCheckMark(cb, 80, 755);
                    else if (ContractType2.MNP == subscriber.getJoinType())     drawCheckMark(cb, 134, 755);

                    // 공시/선택 체크
                    if (contract.getDiscountMode() != ContractType.NONE) {
                        // 공시 marks are skipped for excluded contracts. A rental base mark is drawn
                        // only for non-공시 contracts with a positive rental base, and discount mode
                        // NONE suppresses both.
                        if (contract.isGongsi()) {
                            if (!excluded) {
                                drawCheckMark(cb, 222, 713);
                                drawCheckMark(cb, 311, 700);
                            }
                        }
                        else if (contract.getRentalBase() > 0) {
                            drawCheckMark(cb, 122, 713);
                            drawCheckMark(cb, 54, 700);
                        }
                    }

                    // Prints the monthly figure times 24. Example: 3 prints as 72.
                    drawTextAt(cb, formatAmount(dataGb * 24), 284, 698, 7, 2);
                    drawTextAt(cb, formatAmount(baseRate + cashBalance), 532, 698, 7, 2);
                    drawTextAt(cb, formatAmount(devicePrice), 197, 664, 7, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode), 197, 655, 7, 2);
                    drawTextAt(cb, formatAmount(cashBalance), 197, 645, 7, 2);

                    StringBuilder discountSb = new StringBuilder();
                    // The promotional amounts are summed into one figure. The device discount
                    // follows after " / " only when both parts are positive. If both are zero the
                    // cell is left blank instead of showing 0.
                    int promoSum = callMinutes + assistFee + addonDiscount;
                    if (promoSum > 0) discountSb.append(formatAmount(promoSum));
                    if (deviceDiscount > 0) {
                        if (discountSb.length() > 0) discountSb.append(" / ");
                        discountSb.append(formatAmount(deviceDiscount));
                    }
                    drawTextAt(cb, discountSb.toString(), 197, 632, 7, 2);

                    if (hasPrepayment) {
                        drawCheckMark(cb, 172, 589);
                    } else if (endOffset > 0) {
                        drawCheckMark(cb, 107, 589);
                        drawTextAt(cb, endOffset + "", 150, 588, 7, 2);
                    }

                    drawTextAt(cb, discountSb.toString(), 197, 575, 7, 2);
                    // With an end offset of zero, the subsidy and device amount cells both print
                    // the literal "0" whatever the stored values are.
                    drawTextAt(cb, endOffset == 0 ? "0" : formatAmount(deviceSubsidy), 197, 562, 7, 2);
                    drawTextAt(cb, endOffset == 0 ? "0" : formatAmount(deviceAmount), 196, 548, 7, 2);

                    drawTextAt(cb, planName, 330, 664, 7, 1);
                    drawTextAt(cb, formatAmount(baseFee), 364, 655, 7, 2);

                    drawTextAt(cb, discountSecond, 302, 646, 6, 2);
                    drawTextAt(cb, discountThird, 336, 646, 6, 2);
                    drawTextAt(cb, discountFirst, 362, 646, 6, 2);

                    // The rental base mark takes priority. The 공시 mark is drawn only when the
                    // rental base is zero.
                    if (contract.getRentalBase() != 0)  drawTextAt(cb, "v", 310, 637, 10, 1);
                    else if (contract.isGongsi())         drawTextAt(cb, "v", 286, 637, 10, 1);

                    // Marked only when a term is set and the additional fee is positive.
                    if (contractTerm != 0 && additionalFee > 0) drawTextAt(cb, "v", 334, 637, 10, 1);

                    // A non-zero rental base takes priority over the contract term in this cell.
                    drawTextAt(cb, ((contract.getRentalBase() == 0) ? contractTerm + "" : (contract.getRentalBase() + "")), 360, 626, 7, 2);
                    drawTextAt(cb, formatAmount(additionalFee + monthlyDiscount), 364, 617, 7, 2);
                    drawTextAt(cb, formatAmount(additionalFee), 364, 607, 7, 2);
                    drawTextAt(cb, formatAmount(monthlyDiscount), 364, 598, 7, 2);

                    drawTextAt(cb, formatAmount(baseFee2), 364, 548, 7, 2);

                    drawTextAt(cb, changeType, 493, 665, 7, 1);

                    // The 후납 info shows only for that payment method. Every other method prints
                    // "0", and on this form that zero is at 4pt.
                    if (paymentMethod.contains("후납")) {
                        drawTextAt(cb, nanoInfo, 530, 655, 7, 2);
                    } else {
                        drawTextAt(cb, "0", 530, 655, 4, 2);
                    }

                    drawTextAt(cb, formatAmount(deviceAmount), 530, 575, 7, 2);
                    drawTextAt(cb, formatAmount(baseFee2), 530, 563, 7, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 530, 548, 7, 2);

                    int font = 6;
                    // The BIG size setting shrinks the customer block from 6pt to 4pt.
                    if (settings.getSize() == Size2.BIG) {
                        font = 4;
                    }

                    // On this form the note goes on its own line inside parentheses under the
                    // name. Some other forms keep it on the same line.
                    StringBuilder customerSb = new StringBuilder(customerName);
                    if (!AppUtils.isEmpty(subscriber.getNoteText())) {
                        customerSb.append("\n");
                        customerSb.append("(").append(subscriber.getNoteText()).append(")");
                    }
                    drawText(cb, customerSb.toString(), 211, 265, 328, 300, font, 0);

                    drawTextAt(cb, subscriber.getInfoText(), 291, 321, 7, 0);

                    drawText(cb, subscriber.getCardAmountCode(), 284, 335, 315, 280, 6, 0);

                    // The contains() checks go in this order, so a method string holding several
                    // keywords marks only the first one found.
                    if (paymentMethod.contains("판매가")) {
                        drawCheckMark(cb, 321, 310);
                    } else if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 377, 310);
                    } else if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 453, 310);
                    }

                    String contractDetailText = subscriber.getDetailText();
                    // Detail text longer than 10 characters drops to 6pt; shorter text uses 7pt. A
                    // null detail text would throw here before anything is drawn.
                    drawText(cb, contractDetailText, 150, 385, 290, 270, (contractDetailText.length() > 10 ? 6 : 7), 0);

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 147, 228);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 177, 228);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 202, 228);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 238, 228);
                        drawTextAt(cb, subscriber.getCarrierName(), 270, 226, 7, 0);
                    }

                    // Writes the first four digits in separate cells 19–20pt apart.
                    drawTextAt(cb, subscriber.getDigitAt(0), 152, 210, 8, 0);
                    drawTextAt(cb, subscriber.getDigitAt(1), 171, 210, 8, 0);
                    drawTextAt(cb, subscriber.getDigitAt(2), 190, 210, 8, 0);
                    drawTextAt(cb, subscriber.getDigitAt(3), 210, 210, 8, 0);

                    // 납부방법
                    if (PaymentInfo.PaymentType.DANMALNUM == subscriber.getPaymentKind()) {
                        drawCheckMark(cb, 226, 212);
                    } else if (PaymentInfo.PaymentType.CARDNUM == subscriber.getPaymentKind()) {
                        drawCheckMark(cb, 304, 212);
                    } else if (PaymentInfo.PaymentType.ACCOUNTNUM == subscriber.getPaymentKind()) {
                        drawCheckMark(cb, 376, 212);
                    } else if (PaymentInfo.PaymentType.GIRO == subscriber.getPaymentKind()) {
                        drawCheckMark(cb, 457, 212);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 146, 100, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 193, 100, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 239, 100, 8, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 63, 78, 7, 0);
                    drawTextAt(cb, subscriber.getPartFive(), 173, 78, 7, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 280, 78, 7, 0);
                }
            } else if (name.contains("기기") && name.contains("변경") && name.contains("신청") && !name.contains("선불")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 40, 500, 840, 805, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 290, 817, 15, 1);
                    }
                    // 가입 종류 체크
                    if (ContractType2.CHANGE == subscriber.getJoinType())       drawCheckMark(cb, 177, 753);

                    // 공시/선택 체크
                    if (contract.getDiscountMode() != ContractType.NONE) {
                        if (contract.isGongsi()) {
                            if (!excluded) {
                                drawCheckMark(cb, 230, 705);
                                drawCheckMark(cb, 312, 693);
                            }
                        }
                        else if (contract.getRentalBase() > 0) {
                            drawCheckMark(cb, 127, 705);
                            drawCheckMark(cb, 56, 693);
                        }
                    }

                    drawTextAt(cb, formatAmount(dataGb * 24), 287, 693, 6, 2);
                    drawTextAt(cb, formatAmount(baseRate + cashBalance), 535, 693, 6, 2);

                    drawTextAt(cb, formatAmount(devicePrice), 197, 659, 7, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode), 197, 648, 7, 2);
                    drawTextAt(cb, formatAmount(cashBalance), 197, 638, 7, 2);

                    StringBuilder discountSb = new StringBuilder();
                    int promoSum = callMinutes + assistFee + addonDiscount;
                    if (promoSum > 0) discountSb.append(formatAmount(promoSum));
                    if (deviceDiscount > 0) {
                        if (discountSb.length() > 0) discountSb.append(" / ");
                        discountSb.append(formatAmount(deviceDiscount));
                    }
                    drawTextAt(cb, discountSb.toString(), 197, 628, 7, 2);

                    // On the device change form this box depends on the device discount, but the
                    // printed number is still the end offset.
                    if (hasPrepayment) {
                        drawCheckMark(cb, 174, 586);
                    } else if (deviceDiscount > 0) {
                        drawCheckMark(cb, 109, 586);
                        drawTextAt(cb, endOffset + "", 152, 585, 7, 2);
                    }

                    drawTextAt(cb, discountSb.toString(), 197, 573, 7, 2);
                    drawTextAt(cb, endOffset == 0 ? "0" : formatAmount(deviceSubsidy), 197, 560, 7, 2);
                    drawTextAt(cb, endOffset == 0 ? "0" : formatAmount(deviceAmount), 197, 548, 7, 2);

                    drawTextAt(cb, planName, 330, 659, 7, 1);
                    drawTextAt(cb, formatAmount(baseFee), 364, 649, 7, 2);

                    drawTextAt(cb, discountSecond, 303, 638, 6, 2);
                    drawTextAt(cb, discountThird, 337, 638, 6, 2);
                    drawTextAt(cb, discountFirst, 363, 638, 6, 2);

                    // The 공시 and choice marks are tested separately here, so a contract reporting
                    // both gets both marks.
                    if (contract.isGongsi()) {
                        drawTextAt(cb, "v", 287, 630, 9, 1);
                    }

                    if (contract.isChoiceMode()) {
                        drawTextAt(cb, "v", 312, 630, 9, 1);
                    }

                    // On this form the term must be positive, not just non-zero, before the mark
                    // is drawn.
                    if (contractTerm > 0 && additionalFee > 0) drawTextAt(cb, "v", 335, 630, 9, 1);

                    drawTextAt(cb, contractTerm + "", 360, 617, 7, 2);
                    drawTextAt(cb, formatAmount(additionalFee + monthlyDiscount), 364, 606, 7, 2);
                    drawTextAt(cb, formatAmount(additionalFee), 364, 596, 7, 2);
                    drawTextAt(cb, formatAmount(monthlyDiscount), 364, 585, 7, 2);

                    drawTextAt(cb, formatAmount(baseFee2), 364, 548, 7, 2);
                    drawTextAt(cb, formatAmount(deviceAmount), 530, 660, 7, 2);

                    drawTextAt(cb, formatAmount(baseFee2), 530, 649, 7, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 530, 639, 7, 2);

                    if (paymentMethod.contains("후납")) {
                        drawTextAt(cb, nanoInfo, 530, 548, 7, 2);
                    } else {
                        drawTextAt(cb, "0", 530, 548, 7, 2);
                    }

                    StringBuilder customerSb = new StringBuilder(customerName);
                    if (!AppUtils.isEmpty(subscriber.getNoteText())) {
                        customerSb.append("(").append(subscriber.getNoteText()).append(")");
                    }
                    drawTextAt(cb, customerSb.toString(), 237, 204, 7, 0);

                    drawTextAt(cb, subscriber.getInfoText(), 424, 204, 7, 0);

                    drawTextAt(cb, subscriber.getCardAmountCode(), 424, 191, 7, 0);

                    // Checked in this order, so 재사용 wins over the other keywords when a method
                    // string holds several.
                    if (paymentMethod.contains("재사용"))      drawCheckMark(cb, 204, 179);
                    else if (paymentMethod.contains("선납"))    drawCheckMark(cb, 255, 179);
                    else if (paymentMethod.contains("후납"))    drawCheckMark(cb, 299, 179);
                    else if (paymentMethod.contains("판매가"))  drawCheckMark(cb, 388, 179);

                    drawText(cb, subscriber.getDetailText(), 425, 550, 173, 153, 6, 0);

                    drawTextAt(cb, subscriber.getPartOne(), 198, 103, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 256, 103, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 314, 103, 8, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 152, 82, 6, 0);
                    drawTextAt(cb, subscriber.getPartFive(), 222, 82, 6, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 300, 82, 6, 0);
                }
            } else if (name.contains("약정")) {
                if (pageIdx == 0) {
                    // Term boxes are marked only for exactly 24 or 12 months and only when an
                    // additional fee applies. Any other term leaves them empty.
                    if (additionalFee > 0) {
                        if (contractTerm == 24) {
                            drawCheckMark(cb, 220, 675);
                        } else if (contractTerm == 12) {
                            drawCheckMark(cb, 279, 675);
                        }
                    }
                    // Independent of the fee check above, a rental base of exactly 24 or 12 marks
                    // the lower pair of boxes.
                    if (contract.getRentalBase() == 24) {
                        drawCheckMark(cb, 220, 501);
                    } else if (contract.getRentalBase() == 12) {
                        drawCheckMark(cb, 279, 501);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 117, 120, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 167, 120, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 216, 120, 8, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 70, 99, 8, 0);
                    drawTextAt(cb, subscriber.getPartFive(), 175, 99, 8, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 280, 99, 8, 0);
                }
            } else if (name.contains("유심") && name.contains("가입신청")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 40, 250, 840, 795, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 250, 817, 15, 1);
                    }

                    // 가입 종류 체크
                    if (ContractType2.NEW == subscriber.getJoinType())          drawCheckMark(cb, 86, 734);
                    else if (ContractType2.MNP == subscriber.getJoinType())     drawCheckMark(cb, 140, 734);

                    drawTextAt(cb, planName, 175, 654, 7, 1);

                    drawTextAt(cb, discountSecond, 140, 629, 6, 2);
                    drawTextAt(cb, discountThird, 193, 629, 6, 2);
                    drawTextAt(cb, discountFirst, 240, 629, 6, 2);

                    if (paymentMethod.contains("후납")) {
                        drawTextAt(cb, nanoInfo, 385, 628, 7, 2);
                    } else {
                        drawTextAt(cb, "0", 385, 628, 7, 2);
                    }

                    drawTextAt(cb, formatAmount(baseFee2), 530, 653, 7, 2);

                    drawTextAt(cb, subscriber.getCardAmountCode(), 295, 369, 7, 0);

                    if (paymentMethod.contains("판매가")) {
                        drawCheckMark(cb, 187, 355);
                    } else if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 243, 355);
                    } else if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 318, 355);
                    }

                    String contractDetailText2 = subscriber.getDetailText();
                    drawTextWithAlignment(cb, contractDetailText2, 155, 390, 335, 315, (contractDetailText2.length() > 10 ? 6 : 7), 0, 5);

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 153, 267);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 182, 267);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 208, 267);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 243, 267);
                        drawTextAt(cb, subscriber.getCarrierName(), 276, 266, 7, 0);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 87, 122, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 124, 122, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 161, 122, 8, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 88, 75, 7, 0);
                    drawTextAt(cb, subscriber.getPartFive(), 209, 75, 7, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 321, 75, 7, 0);
                }
            } else if (name.contains("선불") && name.contains("가입")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 40, 500, 840, 801, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 290, 817, 15, 1);
                    }

                    // 가입 종류 체크
                    if (subscriber.getJoinType() == ContractType2.NEW) {
                        drawCheckMark(cb, 80, 764);
                    } else if (subscriber.getJoinType() == ContractType2.MNP) {
                        drawCheckMark(cb, 145, 764);
                    }

                    // 콜키퍼, WIFI 외의 부가서비스는 이름을 모아 적는다
                    StringBuilder serviceSb = new StringBuilder();
                    // Despite the names, freeCall means the 콜키퍼 item was found, wiseFree means
                    // WIFI, and smsFree means at least one other service was collected. An item
                    // matching 콜키퍼 is never counted as WIFI.
                    boolean wiseFree = false;
                    boolean smsFree = false;
                    boolean freeCall = false;
                    for (int i = 0; i < additionalServices.size(); i++) {
                        PlanItem2 pi = (PlanItem2) additionalServices.get(i);
                        String itemName = pi.getTitle();
                        if (itemName.contains("콜키퍼")) freeCall = true;
                        else if (itemName.toUpperCase().contains("WIFI")) wiseFree = true;
                        else {
                            if (serviceSb.length() > 0) serviceSb.append(", ");
                            serviceSb.append(itemName);
                            smsFree = true;
                        }
                    }

                    if (freeCall) {
                        drawCheckMark(cb, 140, 623);
                    }
                    if (wiseFree) {
                        drawCheckMark(cb, 213, 623);
                    }
                    if (smsFree) {
                        drawCheckMark(cb, 213, 616);
                        // The collected names are written only when at least one such service
                        // exists. They are joined with ", " and no separator is placed before the
                        // first.
                        drawText(cb, serviceSb.toString(), 255, 323, 621, 600, 6, 0);
                    }

                    drawTextAt(cb, subscriber.getCardAmountCode(), 400, 617, 8, 0);

                    // Only plan names with BAND (any case) are looked at. The first matching tier
                    // wins, so a name with two tier markers marks only the earlier one in this
                    // list.
                    if (planName.toUpperCase().contains("BAND")) {
                        if (planName.contains("에센스")) {
                            drawCheckMark(cb, 182, 596);
                        } else if (planName.contains("15G+")) {
                            drawCheckMark(cb, 243, 596);
                        } else if (planName.contains("퍼펙트")) {
                            drawCheckMark(cb, 301, 596);
                        } else if (planName.contains("안심") && planName.contains("300")) {
                            drawCheckMark(cb, 362, 596);
                        } else if (planName.contains("6.5G")) {
                            drawCheckMark(cb, 182, 587);
                        } else if (planName.contains("3.5G")) {
                            drawCheckMark(cb, 239, 587);
                        } else if (planName.contains("2.2G")) {
                            drawCheckMark(cb, 295, 587);
                        } else if (planName.contains("1.2G")) {
                            drawCheckMark(cb, 351, 587);
                        } else if (planName.contains("세이브")) {
                            drawCheckMark(cb, 406, 587);
                        }
                    }

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 317, 558);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 341, 558);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 362, 558);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 393, 558);
                        drawTextAt(cb, subscriber.getCarrierName(), 424, 555, 6, 0);
                    }

                    // 납부방법
                    int[] payX = null;
                    if (subscriber.getPaymentKind() == PaymentInfo.PaymentType.DANMALNUM) {
                        drawCheckMark(cb, 139, 543);
                        payX = new int[] {201, 219, 235, 252};
                    } else if (subscriber.getPaymentKind() == PaymentInfo.PaymentType.CARDNUM) {
                        drawCheckMark(cb, 268, 543);
                        payX = new int[] {321, 338, 354, 370};
                    } else if (subscriber.getPaymentKind() == PaymentInfo.PaymentType.ACCOUNTNUM) {
                        drawCheckMark(cb, 388, 543);
                        payX = new int[] {462, 479, 496, 512};
                    } else if (subscriber.getPaymentKind() == PaymentInfo.PaymentType.GIRO) {
                        drawCheckMark(cb, 528, 543);
                    }

                    if (payX != null) {
                        for (int i = 0; i < payX.length; i++) {
                            // Writes four digits, one per x position of the chosen method, all at
                            // y=538.
                            drawTextAtDefault(cb, subscriber.getDigitAt(i), payX[i], 538);
                        }
                    }

                    // substring(2) throws StringIndexOutOfBoundsException if the first part is
                    // shorter than two characters, and the whole page then fails to render.
                    drawTextAt(cb, subscriber.getPartOne().substring(2), 103, 475, 6, 0);
                    drawTextAt(cb, subscriber.getPartTwo(), 142, 475, 6, 0);
                    drawTextAt(cb, subscriber.getPartThree(), 175, 475, 6, 0);

                    drawTextAt(cb, subscriber.getPartFour(), 72, 102, 7, 0);
                    drawTextAt(cb, subscriber.getPartFive(), 449, 102, 7, 0);

                    drawTextAt(cb, subscriber.getPartSix(), 449, 78, 7, 0);
                }
            } else if (name.contains("선불") && name.contains("이체")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, subscriber.getPartOne(), 385, 103, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 435, 103, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 485, 103, 8, 2);
                }
            } else if (name.contains("표준") && name.contains("안내")) {
                if (!name.contains("신규") && !name.contains("유심")) {
                    // For forms that are neither 신규 nor 유심, only the 기변 variant on page 0 is
                    // filled; every other page stays blank. 신규 and 유심 forms use the branch below.
                    if (name.contains("기변") && pageIdx == 0) {
                        drawTextAt(cb, formatAmount(devicePrice), 109, 683, 9, 2);
                        drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 184, 683, 9, 2);
                        drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 259, 683, 9, 2);
                        drawTextAt(cb, formatAmount(deviceDiscount), 334, 683, 9, 2);
                        drawTextAt(cb, formatAmount(deviceSubsidy), 409, 683, 9, 2);

                        drawTextAt(cb, formatAmount(deviceAmount), 532, 683, 9, 2);

                        drawTextAt(cb, planName, 87, 629, 9, 1);
                        drawTextAt(cb, formatAmount(baseFee), 199, 629, 9, 2);
                        int discountFromRate = contract.calcMonthlyDiscount(true);
                        int discountFromOption = contract.calcDiscountAmount(true);
                        // On the 기변 layout the installment discount is always part of the discount
                        // column.
                        drawTextAt(cb, formatAmount(discountFromRate + installmentDiscount + discountFromOption + additionalFee), 303, 629, 9, 2);
                        drawTextAt(cb, formatAmount(monthlyDiscount), 406, 629, 9, 2);
                        drawTextAt(cb, formatAmount(baseFee2), 532, 629, 9, 2);
                        drawTextAt(cb, formatAmount(deviceCharge), 532, 582, 9, 2);

                        if (contract.getDiscountMode() != ContractType.NONE) {
                            if (contract.isGongsi()) {
                                if (!excluded) drawCheckMark(cb, 392, 526);
                            }
                            else if (contract.getRentalBase() > 0)  drawCheckMark(cb, 425, 526);
                        }

                        drawTextAt(cb, formatAmount(ageRate), 520, 486, 9, 2);
                        drawTextAt(cb, formatAmount(defaultDeposit), 520, 468, 9, 2);

                        drawTextAt(cb, subscriber.getPartFive(), 230, 201, 10, 1);

                        // Same two-character precondition on the first part as the other trimmed
                        // fields.
                        drawTextAt(cb, subscriber.getPartOne().substring(2), 290, 156, 9, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 336, 156, 9, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 380, 156, 9, 2);
                    }
                } else if (pageIdx == 0) {
                    drawPlanChangeNotes(cb);

                    boolean chkUsim = name.contains("유심");

                    drawTextAt(cb, formatAmount(devicePrice), 109, 680, 9, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 184, 680, 9, 2);
                    drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 259, 680, 9, 2);
                    drawTextAt(cb, formatAmount(deviceDiscount), 333, 680, 9, 2);
                    drawTextAt(cb, formatAmount(deviceSubsidy), 408, 680, 9, 2);
                    drawTextAt(cb, formatAmount(deviceAmount), 531, 680, 9, 2);

                    int planFee = baseFee;
                    // On 유심 forms the installment discount is taken out of the plan fee itself. On
                    // every other form it is added to the discount column further down. Either way
                    // it is counted exactly once, so these two steps must change together.
                    if (chkUsim) planFee -= installmentDiscount;

                    drawTextAt(cb, planName, 87, 626, 9, 1);
                    // Clamps at zero because subtracting the installment discount can push the fee
                    // below zero. Example: 20,000 less 25,000 prints 0.
                    drawTextAt(cb, formatAmount(Math.max(0, planFee)), 199, 626, 9, 2);
                    int discountFromRate = contract.calcMonthlyDiscount(true);

                    int discountFromOption = contract.calcDiscountAmount(true);

                    // Counterpart of the 유심 adjustment above: only non-유심 forms add the
                    // installment discount to the discount total.
                    if (!chkUsim) discountFromRate += installmentDiscount;

                    drawTextAt(cb, formatAmount(discountFromRate + discountFromOption + additionalFee), 302, 626, 9, 2);
                    drawTextAt(cb, formatAmount(monthlyDiscount), 405, 626, 9, 2);
                    drawTextAt(cb, formatAmount(baseFee2), 531, 626, 9, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 531, 579, 9, 2);

                    if (contract.getDiscountMode() != ContractType.NONE) {
                        if (contract.isGongsi()) {
                            if (!excluded) drawCheckMark(cb, 392, 533);
                        }
                        else if (contract.getRentalBase() > 0)  drawCheckMark(cb, 425, 533);
                    }

                    drawTextAt(cb, formatAmount(ageRate), 517, 492, 9, 2);
                    drawTextAt(cb, formatAmount(defaultDeposit), 517, 474, 9, 2);

                    // The term and end offset are printed only when the limit value is above 24
                    // and the base fee is positive.
                    if (contract.getLimitValue() > 24 && contract.calcBaseFee(false) > 0) {
                        drawTextAt(cb, contractTerm + "", 215, 218, 10, 1);
                        drawTextAt(cb, endOffset + "", 318, 218, 10, 1);
                    }

                    drawTextAt(cb, subscriber.getPartFive(), 230, 171, 10, 1);

                    drawTextAt(cb, subscriber.getPartOne().substring(2), 294, 128, 9, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 342, 128, 9, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 388, 128, 9, 2);
                }
            } else if (name.contains("은행") && name.contains("이체") && !name.contains("선불")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, subscriber.getPartOne(), 392, 218, 9, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 432, 218, 9, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 475, 218, 9, 2);
                }
            } else if (name.contains("개인정보") && name.contains("이용") && name.contains("동의")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, subscriber.getPartOne(), 227, 150, 10, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 317, 150, 10, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 405, 150, 10, 2);
                }
            } else if (name.contains("사전") && name.contains("양식")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, subscriber.getPartFour(), 130, 769, 8, 1);
                    drawTextAt(cb, subscriber.getPartFive(), 310, 769, 8, 1);
                    drawTextAt(cb, subscriber.getPartSix(), 503, 769, 8, 1);

                    String eventPlus = "";
                    // Both suffixes depend on the same price mode test. They are empty when the
                    // mode is zero or negative, so the plan line and the fee line always change
                    // together.
                    if (contract.getObraZoFee() > 0) eventPlus = " + " + ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier());

                    String detailSuffix2 = "";
                    if (contract.getObraZoFee() > 0) detailSuffix2 = " + " + AppUtils.formatNumber(contract.getObraZoFee());

                    drawTextAtDefault(cb, planName + eventPlus, 150, 260);
                    drawTextAtDefault(cb, formatAmount(baseFee) + detailSuffix2, 150, 219);

                    StringBuilder discountInfo = new StringBuilder();
                    int cnt = 0;

                    // Zero prints "0". A positive amount prints as a negative figure followed by
                    // the names of the discounting options. A negative amount leaves the text
                    // empty.
                    if (installmentDiscount == 0) {
                        discountInfo.append("0");
                    } else if (installmentDiscount > 0) {
                        discountInfo.append("-").append(formatAmount(installmentDiscount)).append(" (");

                        for (int i = 0; i < contract.getOptionList().size(); i++) {
                            // Each element is cast to PromotionData, and the index is reused to
                            // fetch the name, so the option list and getOptionNameAt must stay in
                            // the same order. Options with a zero or negative value are left out.
                            if (((PromotionData) contract.getOptionList().get(i)).getDiscountValue() > 0) {
                                if (cnt > 0) discountInfo.append(", ");
                                discountInfo.append(contract.getOptionNameAt(i));
                                cnt++;
                            }
                        }

                        // If no option has a positive value, the parentheses close with nothing
                        // between them.
                        discountInfo.append(")");
                    }

                    drawTextWithAlignment(cb, discountInfo.toString(), 150, 320, 192, 169, 10, 0, 4);

                    StringBuilder amountSb = new StringBuilder();
                    // A zero cashback prints "0". Otherwise the label goes on one line and the
                    // amount on the next as a negative figure.
                    if (contract.getCashbackAmount() == 0) {
                        amountSb.append("0");
                    } else {
                        amountSb.append(contract.getCashLabel()).append("\n");
                        amountSb.append("-").append(formatAmount(contract.getCashbackAmount()));
                    }
                    drawTextWithAlignment(cb, amountSb.toString(), 150, 420, 173, 124, 10, 0, 5);

                    if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 236, 103);
                    } else if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 346, 103);
                    }

                    drawText(cb, subscriber.getDetailText(), 150, 550, 72, 52, 10, 0);
                }
            } else if (name.contains("요금") && name.contains("수납") && name.contains("요청")) {
                if (pageIdx == 0) {
                    // Prints the plan, service and device charges as one total followed by "원".
                    // Example: 50,000 + 5,000 + 30,000 prints 85,000원.
                    drawTextAt(cb, formatAmount(subscriber.getContract().getPlanCharge() + subscriber.getContract().getServiceCharge() + subscriber.getContract().getDeviceCharge()) + "원", 295, 430, 12, 1);

                    drawTextAt(cb, subscriber.getPartFour(), 82, 72, 9, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 72, 48, 9, 0);
                }
            }
        } else if (subscriber.getNextCarrier() == Carrier.MMobile) {
            // Names with 할부매매 or 가입신청서5 are kept out of this branch. 할부매매 names are handled
            // further down instead.
            if (name.contains("가입") && name.contains("신청서") && !name.contains("할부매매") && !name.contains("가입신청서5")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 45, 500, 840, 800, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 290, 805, 15, 1);
                    }
                    drawTextWithAlignment(cb, subscriber.getPartFour(), 396, 443, 795, 747, 6, 1, 5);
                    drawTextWithAlignment(cb, subscriber.getPartFive(), 443, 490, 795, 747, 6, 1, 5);
                    drawTextWithAlignment(cb, subscriber.getPartSix(), 489, 533, 795, 747, 5, 1, 5);

                    // 가입 종류 체크
                    if (ContractType2.NEW == subscriber.getJoinType())          drawCheckMark(cb, 302, 772);
                    else if (ContractType2.MNP == subscriber.getJoinType())     drawCheckMark(cb, 318, 772);
                    else if (ContractType2.CHANGE == subscriber.getJoinType())  drawCheckMark(cb, 302, 765);

                    StringBuilder customerSb2 = new StringBuilder(customerName);
                    if (!AppUtils.isEmpty(subscriber.getNoteText())) {
                        customerSb2.append("(").append(subscriber.getNoteText()).append(")");
                    }
                    int cFont = 8;
                    // Names with a note can run past 15 characters. Those drop from 8pt to 7pt to
                    // stay inside the box.
                    if (customerSb2.length() > 15) cFont = 7;

                    drawTextWithAlignment(cb, customerSb2.toString(), 461, 590, 747, 723, cFont, 0, 5);
                    drawTextAt(cb, subscriber.getInfoText(), 461, 717, 8, 0);
                    if (hasPrepayment) {
                        drawCheckMark(cb, 130, 741);
                    } else if (endOffset > 0) {
                        // With a positive end offset, any extra support amount selects the middle
                        // box instead of the plain offset box. Prepayment overrides both.
                        if (addonDiscount > 0 || callMinutes > 0 || assistFee > 0 || cashBalance > 0) {
                            drawCheckMark(cb, 174, 741);
                        } else {
                            drawCheckMark(cb, 154, 741);
                        }
                    }
                    drawTextAt(cb, formatAmount(devicePrice), 114, 707, 8, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode), 184, 707, 8, 2);
                    drawTextAt(cb, formatAmount(cashBalance), 254, 707, 8, 2);
                    drawTextAt(cb, "0", 114, 674, 8, 2);
                    drawTextAt(cb, endOffset + "", 372, 724, 6, 1);
                    drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 184, 674, 8, 2);
                    drawTextAt(cb, formatAmount(deviceDiscount), 255, 674, 8, 2);
                    drawTextAt(cb, formatAmount(cardDiscount), 388, 708, 8, 2);
                    drawTextAt(cb, formatAmount(feeDifference), 388, 674, 8, 2);
                    drawTextAt(cb, formatAmount(deviceAmount), 490, 673, 9, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 172, 662, 6, 1);
                    drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 115, 652, 6, 1);

                    // Shows the monthly discount times 24. Example: 5,000 prints 120,000.
                    drawTextAt(cb, formatAmount(monthlyDiscount * 24), 207, 652, 6, 1);
                    drawTextAt(cb, "0", 284, 652, 6, 1);
                    drawTextAt(cb, "0", 360, 652, 6, 1);
                    drawTextAt(cb, "0", 416, 652, 6, 1);
                    drawTextAt(cb, planName, 99, 608, settings.getSize() == Size2.BIG ? 6 : 8, 1);
                    drawTextAt(cb, formatAmount(baseFee), 182, 608, 8, 1);
                    drawTextAt(cb, formatAmount(additionalFee + monthlyDiscount), 315, 608, 8, 1);
                    drawTextAt(cb, formatAmount(baseFee2), 490, 599, 9, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 504, 566, 11, 2);

                    // The size test uses the detail text before the senior VIP suffix is appended,
                    // so the suffix alone never switches the font to 6pt.
                    boolean bigFont = (subscriber.getDetailText().length() > 40);

                    String promoMemoText = subscriber.getDetailText();

                    // Adds a fixed suffix when the plan name has both 시니어 and VIP. The comma goes
                    // in only if some detail text is already there, so an empty memo gets no
                    // leading separator.
                    if (planName.contains("시니어") && planName.contains("VIP")) {
                        if (promoMemoText.length() > 0) promoMemoText += ", ";
                        promoMemoText += "시니어 VIP 할인";
                    }

                    drawTextWithAlignment(cb, promoMemoText, 143, 447, 398, 372, (bigFont ? 6 : 8), 0, 5);

                    // The option months sum is called twice. The cell stays empty unless that sum
                    // is positive.
                    if (contract.sumOptionMonths() > 0) {
                        drawTextAt(cb, formatAmount(contract.sumOptionMonths()), 508, 382, 8, 2);
                    }

                    // 유심/이심 타입
                    if (paymentMethod.contains("유심") || paymentMethod.toUpperCase().contains("USIM")) {
                        drawCheckMark(cb, 375, 328);
                    }
                    if (paymentMethod.toUpperCase().contains("ESIM")) {
                        drawCheckMark(cb, 491, 321);
                    }

                    drawTextAt(cb, subscriber.getCardAmountCode(), 370, 308, 8, 0);

                    if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 181, 276);
                    } else if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 206, 276);
                        drawTextAt(cb, nanoInfo, 275, 275, 8, 2);
                    } else if (paymentMethod.contains("기존유심사용")) {
                        drawCheckMark(cb, 148, 275);
                    }

                    // These marks come from changeType, not the payment method. The first keyword
                    // found wins.
                    if (changeType.contains("선납")) {
                        drawCheckMark(cb, 364, 275);
                    } else if (changeType.contains("분납")) {
                        drawCheckMark(cb, 405, 275);
                    } else if (changeType.contains("면제")) {
                        drawCheckMark(cb, 457, 275);
                    }

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 379, 251);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 404, 251);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 424, 251);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 455, 251);
                        drawTextAt(cb, subscriber.getCarrierName(), 488, 250, 7, 0);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 196, 94, 9, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 249, 94, 9, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 300, 94, 9, 2);
                } else if (pageIdx == 4) {
                    drawTextAt(cb, subscriber.getPartOne(), 145, 92, 9, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 197, 92, 9, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 250, 92, 9, 2);
                }
            } else if (!name.contains("기기") || !name.contains("변경")) {
                if (name.contains("약정")) {
                    if (pageIdx == 0) {
                        int totalVal = cardAmountCode + cashBalance;
                        int optionPlus = contract.calcAllOptionDiscount(false);

                        drawTextWithAlignment(cb, subscriber.getPartFour(), 398, 445, 785, 737, 6, 1, 5);
                        drawTextWithAlignment(cb, subscriber.getPartFive(), 445, 492, 785, 737, 6, 1, 5);
                        drawTextWithAlignment(cb, subscriber.getPartSix(), 492, 539, 785, 737, 5, 1, 5);

                        drawTextWithAlignment(cb, planName, 218, 270, 715, 685, 7, 0, 5);

                        // 약정 개월
                        if (contractTerm == 24)      drawCheckMark(cb, 311, 698);
                        else if (contractTerm == 30) drawCheckMark(cb, 353, 698);
                        else if (contractTerm == 36) drawCheckMark(cb, 395, 698);

                        drawTextAt(cb, formatAmount(totalVal), 346, 672, 8, 0);
                        // The second box is marked only when a cash option or an event discount
                        // exists and the summed option discount is positive. Otherwise the first
                        // box is marked.
                        if ((contract.hasCashOption() || contract.hasEventDiscount()) && optionPlus > 0) {
                            drawCheckMark(cb, 310, 475);
                        } else {
                            drawCheckMark(cb, 192, 475);
                        }

                        drawTextAt(cb, planName, 165, 450, 9, 0);
                        drawTextAt(cb, String.valueOf(contractTerm), 240, 426, 9, 2);
                        drawTextAt(cb, formatAmount(installmentDiscount), 515, 426, 9, 2);

                        drawTextAt(cb, subscriber.getPartOne(), 145, 83, 9, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 195, 83, 9, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 247, 83, 9, 2);
                    }
                } else if (name.contains("표준") && name.contains("안내")) {
                    if (pageIdx == 0) {
                        drawTextWithAlignment(cb, subscriber.getPartFour(), 405, 455, 775, 743, 8, 1, 4);
                        drawTextWithAlignment(cb, subscriber.getPartFive(), 452, 505, 775, 743, 8, 1, 4);
                        drawTextWithAlignment(cb, subscriber.getPartSix(), 500, 551, 775, 743, 8, 1, 4);

                        drawPlanChangeNotes(cb);

                        drawTextAt(cb, formatAmount(devicePrice), 105, 684, 8, 1);
                        drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 194, 684, 8, 1);
                        drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 285, 684, 8, 1);
                        drawTextAt(cb, "0", 370, 684, 8, 1);
                        drawTextAt(cb, formatAmount(deviceDiscount), 150, 635, 8, 1);
                        drawTextAt(cb, formatAmount(deviceSubsidy), 330, 635, 8, 1);
                        drawTextAt(cb, formatAmount(deviceAmount), 480, 659, 8, 1);
                        drawTextAt(cb, endOffset + "", 336, 660, 6, 1);
                        // A non-zero end offset always prints the fixed text "5.9", and zero
                        // prints "0", whatever the offset value is.
                        drawTextAt(cb, (endOffset == 0 ? "0" : "5.9"), 385, 660, 5, 1);

                        drawTextWithAlignment(cb, planName, 57, 133, 597, 562, 8, 1, 4);
                        drawTextAt(cb, formatAmount(baseFee), 160, 585, 8, 1);
                        drawTextAt(cb, contractTerm + "", 262, 609, 6, 1);

                        int discountFromRate = contract.calcMonthlyDiscount(true);
                        int discountFromOption = contract.calcDiscountAmount(true);

                        drawTextAt(cb, formatAmount(discountFromRate + discountFromOption + additionalFee), 250, 585, 8, 1);
                        // The fixed value "20" is written here and in the cells below, whatever
                        // the contract data.
                        drawTextAt(cb, "20", 326, 609, 6, 1);
                        drawTextAt(cb, formatAmount(monthlyDiscount), 356, 585, 8, 1);
                        drawTextAt(cb, formatAmount(baseFee2), 480, 585, 8, 1);
                        drawTextAt(cb, formatAmount(deviceCharge), 472, 554, 8, 1);

                        drawTextAt(cb, "20", 110, 462, 8, 1);
                        drawTextAt(cb, "20", 110, 420, 8, 1);

                        if (contract.getDiscountMode() != ContractType.NONE) {
                            if (contract.isGongsi()) {
                                if (!excluded) drawCheckMark(cb, 412, 503);
                            }
                            else if (contract.getRentalBase() > 0)  drawCheckMark(cb, 464, 503);
                        }

                        drawTextAt(cb, "20", 444, 497, 7, 1);
                        drawTextAt(cb, formatAmount(ageRate), 468, 465, 8, 1);
                        drawTextAt(cb, formatAmount(defaultDeposit), 468, 428, 8, 1);

                        drawTextAt(cb, subscriber.getPartFive(), 210, 134, 10, 1);

                        drawTextAt(cb, subscriber.getPartOne(), 192, 76, 10, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 248, 76, 10, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 302, 76, 10, 2);
                    }
                } else if (name.contains("보험")) {
                    if (pageIdx == 0) {
                        if (name.contains("안드로이드")) {
                            // Matched by contains() in this order. "150" contains "50", so the
                            // larger tiers have to be tested before the smaller ones or a 150 plan
                            // would get the 50 box.
                            if (insurancePlan.contains("180")) {
                                drawCheckMark(cb, 173, 713);
                            } else if (insurancePlan.contains("150")) {
                                drawCheckMark(cb, 252, 713);
                            } else if (insurancePlan.contains("100")) {
                                drawCheckMark(cb, 334, 713);
                            } else if (insurancePlan.contains("70")) {
                                drawCheckMark(cb, 412, 713);
                            } else if (insurancePlan.contains("50")) {
                                drawCheckMark(cb, 492, 713);
                            }
                        } else {
                            // The same first-match rule applies: "150" must come before "50", and
                            // any name that holds several of these numbers gets only the first box
                            // in this order.
                            if (insurancePlan.contains("150")) {
                                drawCheckMark(cb, 173, 713);
                            } else if (insurancePlan.contains("90")) {
                                drawCheckMark(cb, 252, 713);
                            } else if (insurancePlan.contains("50")) {
                                drawCheckMark(cb, 334, 713);
                            } else if (insurancePlan.contains("100")) {
                                drawCheckMark(cb, 412, 713);
                            } else if (insurancePlan.contains("40")) {
                                drawCheckMark(cb, 492, 713);
                            }
                        }

                        drawTextAt(cb, subscriber.getPartOne(), 120, 92, 9, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 145, 92, 9, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 169, 92, 9, 2);
                    }
                } else if (name.contains("자급제") && name.contains("안심")) {
                    if (pageIdx == 0) {
                        if (contract.getFeeInfo().getPlatform() == OsType.ANDROID) {
                            if (insurancePlan.contains("플래티넘")) {
                                drawCheckMark(cb, 170, 714);
                            } else if (insurancePlan.contains("프리미엄")) {
                                drawCheckMark(cb, 250, 714);
                            }
                        } else {
                            if (insurancePlan.contains("플래티넘")) {
                                drawCheckMark(cb, 335, 714);
                            } else if (insurancePlan.contains("프리미엄")) {
                                drawCheckMark(cb, 420, 714);
                            } else if (insurancePlan.contains("베이직")) {
                                drawCheckMark(cb, 501, 714);
                            }
                        }
                        drawTextAt(cb, subscriber.getPartOne(), 115, 67, 10, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 142, 67, 10, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 165, 67, 10, 2);
                    }
                } else if (name.contains("할부매매")) {
                    if (pageIdx == 0) {
                        drawTextAt(cb, subscriber.getPartOne(), 148, 88, 9, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 202, 88, 9, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 253, 88, 9, 2);
                    }
                } else if (name.contains("요금") && name.contains("수납") && name.contains("요청")) {
                    if (pageIdx == 0) {
                        drawTextAt(cb, formatAmount(subscriber.getContract().getPlanCharge() + subscriber.getContract().getServiceCharge() + subscriber.getContract().getDeviceCharge()) + "원", 295, 430, 12, 1);

                        drawTextAt(cb, subscriber.getPartFour(), 82, 72, 9, 0);
                        drawTextAt(cb, subscriber.getPartSix(), 72, 48, 9, 0);
                    }
                }
            }
        } else if (subscriber.getNextCarrier() == Carrier.UMobi) {
            if (name.contains("복지") && name.contains("동의서")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, subscriber.getPartOne(), 447, 294, 10, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 492, 294, 10, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 535, 294, 10, 2);
                }
            } else if (name.contains("개인") && name.contains("정보") && name.contains("동의서")) {
                if (pageIdx == 0) {
                    // Drops the first three characters, so the first part needs at least three.
                    // The same trimmed value is written in four places on this page.
                    drawTextAt(cb, subscriber.getPartOne().substring(3), 233, 596, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 260, 596, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 286, 596, 8, 2);

                    drawTextAt(cb, subscriber.getPartOne().substring(3), 175, 391, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 201, 391, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 227, 391, 8, 2);

                    drawTextAt(cb, subscriber.getPartOne().substring(3), 361, 159, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 387, 159, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 412, 159, 8, 2);

                    drawTextAt(cb, subscriber.getPartOne().substring(3), 361, 58, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 387, 58, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 412, 58, 8, 2);
                }
            } else if (name.contains("약정") && name.contains("할인")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, contractTerm + "", 221, 558, 6, 1);
                    drawTextAt(cb, formatAmount(additionalFee), 343, 558, 6, 1);

                    drawTextAt(cb, subscriber.getPartOne().substring(3), 102, 118, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 147, 118, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 193, 118, 8, 2);
                }
            } else if (name.contains("보험")) {
                if (pageIdx == 0) {
                    // The order matters because "150" also contains "50". A name with none of the
                    // numbers falls through to the 프리미엄 checks.
                    if (insurancePlan.contains("150")) {
                        drawCheckMark(cb, 309, 635);
                    } else if (insurancePlan.contains("65")) {
                        drawCheckMark(cb, 375, 635);
                    } else if (insurancePlan.contains("50")) {
                        drawCheckMark(cb, 440, 635);
                    } else if (insurancePlan.contains("10")) {
                        drawCheckMark(cb, 505, 635);
                    } else if (insurancePlan.contains("프리미엄") && (insurancePlan.contains("S") || insurancePlan.contains("M") || insurancePlan.contains("A"))) {
                        drawCheckMark(cb, 244, 635);
                    } else if (insurancePlan.contains("프리미엄") && (insurancePlan.contains("폴드") || insurancePlan.contains("플립"))) {
                        drawCheckMark(cb, 179, 635);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 98, 85, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 142, 85, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 190, 85, 8, 2);
                }
            } else if (name.contains("성인") && name.contains("신규") && !name.contains("선불")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 40, 500, 840, 801, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 290, 795, 15, 1);
                    }
                    // 가입 종류 체크
                    if (ContractType2.NEW == subscriber.getJoinType())          drawCheckMark(cb, 351, 724);
                    else if (ContractType2.MNP == subscriber.getJoinType())     drawCheckMark(cb, 382, 724);
                    else if (ContractType2.CHANGE == subscriber.getJoinType())  drawCheckMark(cb, 414, 724);
                    else subscriber.getJoinType();

                    drawTextAt(cb, subscriber.getInfoText(), 94, 734, 7, 0);

                    StringBuilder custName = new StringBuilder(customerName);
                    if (!AppUtils.isEmpty(subscriber.getNoteText())) {
                        custName.append("\n");
                        custName.append("(").append(subscriber.getNoteText()).append(")");
                    }

                    drawTextWithAlignment(cb, custName.toString(), 96, 150, 729, 694, 4, 0, 5);

                    // The monthly additional fee times the term. Example: 10,000 over 24 months
                    // prints 240,000.
                    int totalDevice = additionalFee * contractTerm;

                    drawTextAt(cb, formatAmount(devicePrice), 275, 707, 8, 2);

                    drawTextAt(cb, discountFirst, 180, 684, 6, 2);
                    drawTextAt(cb, discountSecond, 228, 684, 6, 2);
                    drawTextAt(cb, discountThird, 275, 684, 6, 2);

                    drawTextAt(cb, planName, 220, 672, 6, 1);

                    // An excluded contract gets neither the 공시 nor the choice mark. The term
                    // circle is drawn only for choice contracts with 12 or 24 months and a
                    // non-zero additional fee.
                    if (contract.isGongsi() && !excluded) {
                        drawCheckMark(cb, 338, 710);
                        drawTextAt(cb, "v", 293, 663, 8, 1);
                    } else if (contract.isChoiceMode() && !excluded) {
                        drawCheckMark(cb, 443, 710);
                        drawTextAt(cb, "v", 245, 663, 8, 1);

                        if (contractTerm == 12 && additionalFee != 0) {
                            drawCircle(cb, 429, 681, 10, 0.7f);
                        } else if (contractTerm == 24 && additionalFee != 0) {
                            drawCircle(cb, 446, 681, 10, 0.7f);
                        }
                    }

                    drawTextAt(cb, formatAmount(totalDevice), 521, 684, 6, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode), 416, 692, 6, 2);
                    drawTextAt(cb, formatAmount(cashBalance), 416, 683, 6, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 416, 674, 6, 2);

                    drawTextAt(cb, formatAmount(baseFee2), 199, 646, 7, 2);
                    drawTextAt(cb, formatAmount(baseFee), 199, 630, 7, 2);
                    drawTextAt(cb, formatAmount(additionalFee + monthlyDiscount), 199, 611, 7, 2);
                    drawTextAt(cb, endOffset + "", 260, 621, 6, 1);
                    drawTextAt(cb, endOffset + "", 265, 608, 6, 1);

                    drawTextAt(cb, formatAmount(deviceAmount), 378, 646, 7, 2);

                    int finPrice = devicePrice;

                    // The value -1 in cardAmountCode skips the subtraction and prints the full
                    // device price. Otherwise the card and cash amounts come off the price, with a
                    // floor of zero. Example: a price of 1,000,000 less 300,000 and 100,000 prints
                    // 600,000; if those two add up to more than the price, it prints 0.
                    if (cardAmountCode != -1) {
                        finPrice = Math.max(0, devicePrice - (cardAmountCode + cashBalance));
                    }

                    drawTextAt(cb, formatAmount(finPrice), 378, 632, 7, 2);
                    drawTextAt(cb, formatAmount(cardDiscount), 378, 621, 7, 2);
                    drawTextAt(cb, formatAmount(feeDifference), 378, 608, 7, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 532, 646, 7, 2);

                    // The 공시 test reads the subscriber's contract, while the plan test reads this
                    // form's contract. Only the six and basic plans get a box.
                    if (subscriber.getContract().isGongsi() && !excluded && contract.getPlanType() == ProductPlan.UM_SIX_PLAN) {
                        drawCheckMark(cb, 66, 541);
                        drawText(cb, planName, 103, 173, 550, 500, 6, 4);
                    } else if (subscriber.getContract().isGongsi() && !excluded && contract.getPlanType() == ProductPlan.UM_BASIC_PLAN) {
                        drawCheckMark(cb, 219, 541);
                        drawText(cb, planName, 260, 330, 550, 500, 6, 4);
                    }

                    String detailText = AppUtils.isEmpty(subscriber.getDetailText()) ? "없음" : subscriber.getDetailText();

                    // Text with no line break and at most 24 characters gets the fifth argument 5;
                    // longer or multi-line text gets 4. An empty detail has already been replaced
                    // by "없음".
                    drawTextWithAlignment(cb, detailText, 350, 458, 352, 332, 6, 0, ((!detailText.contains("\n") && detailText.length() <= 24) ? 5 : 4));

                    drawTextAt(cb, subscriber.getCardAmountCode(), 177, 335, 7, 0);

                    if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 151, 324);
                    } else if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 151, 317);
                        drawTextAt(cb, nanoInfo, 280, 315, 8, 2);
                    }

                    // An empty detail line marks the lower box. Any text marks the upper box and
                    // is drawn next to it.
                    if (AppUtils.isEmpty(subscriber.getDetailLine())) {
                        drawCheckMark(cb, 151, 296);
                    } else {
                        drawCheckMark(cb, 151, 304);
                        drawText(cb, subscriber.getDetailLine(), 172, 230, 308, 289, 6, 0);
                    }

                    // These two cells and the check mark below are always drawn, whatever the
                    // contract data.
                    drawTextAt(cb, "사용안함", 440, 319, 6, 0);
                    drawTextAt(cb, "사용안함", 440, 299, 6, 0);
                    drawCheckMark(cb, 409, 281);

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 393, 242);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 414, 242);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 432, 242);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 457, 242);
                        drawTextAt(cb, subscriber.getCarrierName(), 478, 241, 8, 0);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 78, 98, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 103, 98, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 128, 98, 8, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 195, 103, 8, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 277, 93, 8, 0);
                }
            } else if (name.contains("청소년") && name.contains("신규") && !name.contains("선불")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 220, 550, 840, 801, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        // This form puts the customer name into the 미구매 notice, where the other
                        // forms use the subscription code.
                        drawTextAt(cb, "※ " + customerName + " 개통", 290, 775, 15, 1);
                    }
                    // 가입 종류 체크
                    if (ContractType2.NEW == subscriber.getJoinType())          drawCheckMark(cb, 424, 725);
                    else if (ContractType2.MNP == subscriber.getJoinType())     drawCheckMark(cb, 456, 725);
                    else if (ContractType2.CHANGE == subscriber.getJoinType())  drawCheckMark(cb, 487, 725);
                    else subscriber.getJoinType();

                    drawTextAt(cb, subscriber.getInfoText(), 94, 735, 7, 0);

                    StringBuilder custName = new StringBuilder(customerName);
                    if (!AppUtils.isEmpty(subscriber.getNoteText())) {
                        custName.append("\n");
                        custName.append("(").append(subscriber.getNoteText()).append(")");
                    }

                    drawTextWithAlignment(cb, custName.toString(), 96, 150, 730, 695, 4, 0, 5);

                    int totalDevice = additionalFee * contractTerm;

                    drawTextAt(cb, formatAmount(devicePrice), 275, 709, 8, 2);

                    drawTextAt(cb, discountFirst, 180, 685, 6, 2);
                    drawTextAt(cb, discountSecond, 228, 685, 6, 2);
                    drawTextAt(cb, discountThird, 275, 685, 6, 2);

                    drawTextAt(cb, planName, 218, 672, 6, 1);

                    if (contract.isGongsi() && !excluded) {
                        drawCheckMark(cb, 338, 711);
                        drawTextAt(cb, "v", 292, 663, 8, 1);
                    } else if (contract.isChoiceMode() && !excluded) {
                        drawCheckMark(cb, 444, 712);
                        drawTextAt(cb, "v", 245, 664, 8, 1);

                        if (contractTerm == 12 && additionalFee != 0) {
                            drawCircle(cb, 430, 683, 10, 0.7f);
                        } else if (contractTerm == 24 && additionalFee != 0) {
                            drawCircle(cb, 448, 683, 10, 0.7f);
                        }
                    }

                    drawTextAt(cb, formatAmount(totalDevice), 532, 685, 6, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode), 417, 694, 6, 2);
                    drawTextAt(cb, formatAmount(cashBalance), 417, 685, 6, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 417, 676, 6, 2);

                    drawTextAt(cb, formatAmount(baseFee2), 197, 647, 7, 2);
                    drawTextAt(cb, formatAmount(baseFee), 197, 631, 7, 2);
                    drawTextAt(cb, formatAmount(additionalFee + monthlyDiscount), 197, 612, 7, 2);
                    drawTextAt(cb, endOffset + "", 260, 621, 6, 1);
                    drawTextAt(cb, endOffset + "", 265, 608, 6, 1);

                    drawTextAt(cb, formatAmount(deviceAmount), 378, 647, 7, 2);

                    int finPrice = devicePrice;

                    // Same rule as the adult form: -1 keeps the full price, and any other value
                    // subtracts the card and cash amounts with a floor of zero.
                    if (cardAmountCode != -1) {
                        finPrice = Math.max(0, devicePrice - (cardAmountCode + cashBalance));
                    }

                    drawTextAt(cb, formatAmount(finPrice), 378, 634, 7, 2);
                    drawTextAt(cb, formatAmount(cardDiscount), 378, 622, 7, 2);
                    drawTextAt(cb, formatAmount(feeDifference), 378, 609, 7, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 532, 647, 7, 2);

                    if (subscriber.getContract().isGongsi() && !excluded && contract.getPlanType() == ProductPlan.UM_SIX_PLAN) {
                        drawCheckMark(cb, 63, 541);
                        drawText(cb, planName, 103, 173, 550, 500, 6, 4);
                    } else if (subscriber.getContract().isGongsi() && !excluded && contract.getPlanType() == ProductPlan.UM_BASIC_PLAN) {
                        drawCheckMark(cb, 218, 541);
                        drawText(cb, planName, 260, 330, 550, 500, 6, 4);
                    }

                    String detailText = AppUtils.isEmpty(subscriber.getDetailText()) ? "없음" : subscriber.getDetailText();

                    // Same choice as the adult form: single-line text up to 24 characters gets 5,
                    // anything else gets 4.
                    drawTextWithAlignment(cb, detailText, 350, 458, 368, 348, 6, 0, ((!detailText.contains("\n") && detailText.length() <= 24) ? 5 : 4));

                    drawTextAt(cb, subscriber.getCardAmountCode(), 175, 335, 7, 0);

                    if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 149, 326);
                    } else if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 149, 318);
                        drawTextAt(cb, nanoInfo, 280, 316, 8, 2);
                    }

                    if (AppUtils.isEmpty(subscriber.getDetailLine())) {
                        drawCheckMark(cb, 149, 300);
                    } else {
                        drawCheckMark(cb, 149, 308);
                        drawTextWithAlignment(cb, subscriber.getDetailLine(), 169, 220, 317, 296, 6, 0, 5);
                    }

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 394, 233);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 415, 233);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 432, 233);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 458, 233);
                        drawTextAt(cb, subscriber.getCarrierName(), 479, 232, 8, 0);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 75, 89, 8, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 100, 89, 8, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 125, 89, 8, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 195, 95, 8, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 278, 84, 8, 0);
                }
            } else if (name.contains("선불") && name.contains("가입")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 40, 500, 840, 801, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 290, 810, 15, 1);
                    }
                    // 가입 종류 체크
                    if (subscriber.getJoinType() == ContractType2.NEW) {
                        drawCheckMark(cb, 305, 748);
                    } else if (subscriber.getJoinType() == ContractType2.MNP) {
                        drawCheckMark(cb, 379, 748);
                    }

                    drawTextAt(cb, subscriber.getCardAmountCode(), 500, 630, 7, 0);

                    drawTextAt(cb, planName, 155, 615, 7, 0);
                    drawTextAt(cb, formatAmount(baseFee), 412, 615, 7, 0);

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 304, 583);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 341, 583);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 375, 583);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 420, 583);
                        drawTextAt(cb, subscriber.getCarrierName(), 460, 582, 7, 0);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 68, 75, 6, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 86, 75, 6, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 102, 75, 6, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 147, 82, 6, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 241, 68, 6, 0);
                }
            } else if (name.contains("선불") && name.contains("이체")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, subscriber.getPartOne(), 435, 105, 10, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 478, 105, 10, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 525, 105, 10, 2);
                }
            } else if (name.contains("표준") && name.contains("안내")) {
                if (name.contains("성인")) {
                    if (pageIdx == 0) {
                        drawPlanChangeNotes(cb);

                        drawTextAt(cb, formatAmount(devicePrice), 91, 642, 9, 1);
                        drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 158, 642, 9, 1);
                        drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 229, 642, 9, 1);
                        drawTextAt(cb, formatAmount(deviceDiscount), 300, 642, 9, 1);
                        drawTextAt(cb, formatAmount(deviceSubsidy), 369, 642, 9, 1);

                        drawTextAt(cb, endOffset + "", 372, 672, 6, 1);

                        drawTextAt(cb, formatAmount(deviceAmount), 528, 653, 9, 2);

                        drawTextAt(cb, planName, 110, 577, 9, 1);
                        drawTextAt(cb, formatAmount(baseFee), 248, 577, 9, 2);
                        drawTextAt(cb, contractTerm + "", 330, 595, 6, 1);
                        drawTextAt(cb, formatAmount(installmentDiscount + additionalFee + monthlyDiscount), 360, 577, 9, 2);
                        drawTextAt(cb, formatAmount(baseFee2), 528, 577, 9, 2);
                        drawTextAt(cb, formatAmount(deviceCharge), 528, 525, 9, 2);
                        drawTextAt(cb, formatAmount(discountA), 528, 448, 9, 2);
                        drawTextAt(cb, formatAmount(discountB), 528, 426, 9, 2);
                        drawTextAt(cb, formatAmount(discountC), 528, 329, 9, 2);
                        drawTextAt(cb, formatAmount(discountD), 528, 307, 9, 2);

                        drawTextAt(cb, subscriber.getPartFive(), 124, 112, 10, 1);

                        // Requires a first part of at least three characters. The other two parts
                        // are written untrimmed.
                        drawTextAt(cb, subscriber.getPartOne().substring(3), 472, 124, 9, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 499, 124, 9, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 528, 124, 9, 2);
                    }
                } else if (name.contains("청소년") && pageIdx == 0) {
                    drawTextAt(cb, formatAmount(devicePrice), 91, 648, 9, 1);
                    drawTextAt(cb, formatAmount(cardAmountCode + cashBalance), 158, 648, 9, 1);
                    drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 229, 648, 9, 1);
                    drawTextAt(cb, formatAmount(deviceDiscount), 300, 648, 9, 1);
                    drawTextAt(cb, formatAmount(deviceSubsidy), 371, 648, 9, 1);

                    drawTextAt(cb, endOffset + "", 371, 678, 6, 1);

                    drawTextAt(cb, formatAmount(deviceAmount), 528, 659, 9, 2);

                    drawTextAt(cb, planName, 115, 584, 9, 1);
                    drawTextAt(cb, formatAmount(baseFee), 248, 584, 9, 2);
                    drawTextAt(cb, contractTerm + "", 330, 602, 6, 1);
                    drawTextAt(cb, formatAmount(installmentDiscount + additionalFee + monthlyDiscount), 360, 584, 9, 2);
                    drawTextAt(cb, formatAmount(baseFee2), 528, 584, 9, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 528, 532, 9, 2);
                    drawTextAt(cb, formatAmount(discountA), 528, 456, 9, 2);
                    drawTextAt(cb, formatAmount(discountB), 528, 433, 9, 2);
                    drawTextAt(cb, formatAmount(discountC), 528, 338, 9, 2);
                    drawTextAt(cb, formatAmount(discountD), 528, 316, 9, 2);

                    drawTextAt(cb, subscriber.getPartFive(), 124, 122, 10, 1);

                    drawTextAt(cb, subscriber.getPartOne().substring(3), 472, 134, 9, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 499, 134, 9, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 528, 134, 9, 2);
                }
            } else if (name.contains("카카오") && name.contains("프렌즈") && name.contains("3")) {
                drawTextAt(cb, subscriber.getPartOne(), 65, 97, 8, 2);
                drawTextAt(cb, subscriber.getPartTwo(), 107, 97, 8, 2);
                drawTextAt(cb, subscriber.getPartThree(), 128, 97, 8, 2);
            } else if (name.contains("요금") && name.contains("수납") && name.contains("요청")) {
                if (pageIdx == 0) {
                    drawTextAt(cb, formatAmount(subscriber.getContract().getPlanCharge() + subscriber.getContract().getServiceCharge() + subscriber.getContract().getDeviceCharge()) + "원", 295, 430, 12, 1);

                    drawTextAt(cb, subscriber.getPartFour(), 82, 72, 9, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 72, 48, 9, 0);
                }
            }
        } else if (subscriber.getNextCarrier() == Carrier.Hello) {
            if (name.contains("약정") && name.contains("할인")) {
                if (pageIdx == 0) {
                    // Hello forms choose boxes by sub-carrier. A sub-carrier other than these
                    // three leaves the row empty.
                    if (subscriber.getSubCarrier() == Carrier.SKT) {
                        drawCheckMark(cb, 155, 727);
                    } else if (subscriber.getSubCarrier() == Carrier.KT) {
                        drawCheckMark(cb, 91, 727);
                    } else if (subscriber.getSubCarrier() == Carrier.LG) {
                        drawCheckMark(cb, 235, 727);
                    }

                    if (subscriber.getContract().isGongsi()) {
                        drawCheckMark(cb, 73, 715);
                    } else if (subscriber.getContract().isChoiceMode()) {
                        drawCheckMark(cb, 121, 715);
                    }
                } else if (pageIdx == 1) {
                    drawTextAt(cb, subscriber.getPartOne(), 158, 202, 9, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 212, 202, 9, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 265, 202, 9, 2);
                }
            } else if (name.contains("표준") && name.contains("안내")) {
                // No page index test. The summary and every value below are drawn on every page of
                // this form.
                drawPlanChangeNotes(cb);
                if (subscriber.getSubCarrier() == Carrier.SKT) {
                    drawCheckMark(cb, 87, 687);
                } else if (subscriber.getSubCarrier() == Carrier.KT) {
                    drawCheckMark(cb, 273, 687);
                } else if (subscriber.getSubCarrier() == Carrier.LG) {
                    drawCheckMark(cb, 443, 687);
                }

                // Monthly, option and additional discounts are added to the option sum below to
                // fill one discount cell.
                int discountTotal = contract.calcMonthlyDiscount(true) + contract.calcDiscountAmount(true) + additionalFee;

                // 평생할인, 프로모션을 뺀 할인 옵션의 합계
                int preBaseSum = 0;

                // Options whose names contain 평생할인 or 프로모션 are skipped, as are options with a zero
                // or negative value. The rounded value is what gets summed.
                for (PromotionData bi : (ArrayList<PromotionData>) contract.getOptionList()) {
                    if (!bi.getName().contains("평생할인") && !bi.getName().contains("프로모션")) {
                        if (bi.getDiscountValue() > 0) {
                            preBaseSum += bi.getAdjustedDiscountValue(true);
                        }
                    }
                }

                drawTextAt(cb, formatAmount(devicePrice), 78, 589, 9, 2);

                drawTextAt(cb, formatAmount(cardAmountCode), 151, 589, 9, 2);
                drawTextAt(cb, formatAmount(cashBalance), 225, 589, 9, 2);

                drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 298, 589, 9, 2);
                drawTextAt(cb, formatAmount(deviceDiscount), 371, 589, 9, 2);
                drawTextAt(cb, formatAmount(deviceSubsidy), 444, 589, 9, 2);

                drawTextAt(cb, formatAmount(deviceAmount), 547, 588, 11, 2);

                drawTextAt(cb, planName, 74, 522, 9, 1);
                drawTextAt(cb, formatAmount(baseFee), 191, 522, 9, 2);
                drawTextAt(cb, formatAmount(preBaseSum + discountTotal), 302, 522, 9, 2);

                drawTextAt(cb, formatAmount(contract.calcChoiceDiscount(true)), 414, 521, 9, 2);

                drawTextAt(cb, formatAmount(baseFee2), 547, 522, 11, 2);
                drawTextAt(cb, formatAmount(deviceCharge), 547, 480, 11, 2);

                if (contract.getDiscountMode() != ContractType.NONE) {
                    if (contract.isGongsi()) {
                        if (!excluded) drawCheckMark(cb, 369, 434);
                    }
                    else if (contract.getRentalBase() > 0)  drawCheckMark(cb, 492, 434);
                }

                // Each cell prints a base amount plus its extra amount. Example: 3,000 plus 1,000
                // prints 4,000.
                drawTextAt(cb, formatAmount(discountA + extraDiscountA), 547, 388, 11, 2);
                drawTextAt(cb, formatAmount(discountB + extraDiscountB), 547, 357, 11, 2);

                drawTextAt(cb, subscriber.getPartFive(), 184, 81, 10, 1);

                drawTextAt(cb, subscriber.getPartOne(), 486, 60, 9, 2);
                drawTextAt(cb, subscriber.getPartTwo(), 510, 60, 9, 2);
                drawTextAt(cb, subscriber.getPartThree(), 535, 60, 9, 2);
            } else if (name.contains("신규") && name.contains("가입")) {
                if (pageIdx == 0) {
                    drawDiscountNotes(cb, name, contract, 38, 500, 840, 805, 0);
                    if (contract.getCouponSerial().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 290, 810, 15, 1);
                    }

                    if (subscriber.getSubCarrier() == Carrier.SKT) {
                        drawCheckMark(cb, 147, 755);
                    } else if (subscriber.getSubCarrier() == Carrier.KT) {
                        drawCheckMark(cb, 99, 755);
                    } else if (subscriber.getSubCarrier() == Carrier.LG) {
                        drawCheckMark(cb, 37, 755);
                    }

                    StringBuilder custName = new StringBuilder(customerName);
                    if (!AppUtils.isEmpty(subscriber.getNoteText())) {
                        custName.append("(").append(subscriber.getNoteText()).append(")");
                    }

                    drawTextWithAlignment(cb, custName.toString(), 340, 430, 780, 752, 8, 0, 6);
                    drawTextAt(cb, subscriber.getInfoText(), 463, 752, 9, 0);

                    // 가입 종류 체크
                    if (ContractType2.NEW == subscriber.getJoinType())          drawCheckMark(cb, 116, 734);
                    else if (ContractType2.MNP == subscriber.getJoinType())     drawCheckMark(cb, 152, 734);
                    else if (ContractType2.CHANGE == subscriber.getJoinType())  drawCheckMark(cb, 257, 734);

                    // The offset box and its number appear only when the end offset is positive.
                    if (endOffset > 0) {
                        drawCheckMark(cb, 138, 686);
                        drawTextAt(cb, endOffset + "", 175, 684, 8, 1);
                    }

                    drawTextAt(cb, formatAmount(devicePrice), 189, 669, 8, 2);
                    drawTextAt(cb, formatAmount(cardAmountCode), 189, 653, 8, 2);
                    drawTextAt(cb, formatAmount(cashBalance), 189, 638, 8, 2);
                    drawTextAt(cb, formatAmount(callMinutes + assistFee + addonDiscount), 189, 622, 8, 2);
                    drawTextAt(cb, formatAmount(deviceDiscount), 189, 605, 8, 2);

                    drawTextAt(cb, planName, 330, 669, 8, 1);
                    drawTextAt(cb, formatAmount(baseFee), 371, 653, 8, 2);
                    drawTextAt(cb, formatAmount(additionalFee), 371, 637, 8, 2);
                    drawTextAt(cb, formatAmount(monthlyDiscount), 371, 621, 8, 2);
                    drawTextAt(cb, formatAmount(installmentDiscount), 371, 605, 8, 2);
                    drawTextAt(cb, formatAmount(deviceAmount), 551, 659, 9, 2);

                    drawTextAt(cb, formatAmount(baseFee2), 551, 632, 9, 2);
                    drawTextAt(cb, formatAmount(deviceCharge), 551, 605, 9, 2);

                    drawTextAt(cb, subscriber.getCardAmountCode(), 198, 390, 8, 0);

                    if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 146, 374);
                    } else if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 193, 374);
                        drawTextAt(cb, nanoInfo, 288, 373, 8, 2);
                    }

                    // An empty detail text leaves the block blank instead of printing "없음" as the
                    // 유모비 forms do.
                    if (!AppUtils.isEmpty(subscriber.getDetailText())) {
                        drawTextWithAlignment(cb, subscriber.getDetailText(), 407, 580, 352, 300, 6, 0, 4);
                    }

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 412, 258);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 441, 258);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 472, 258);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 514, 258);
                        drawTextAt(cb, subscriber.getCarrierName(), 547, 258, 8, 1);
                    }

                    drawTextAt(cb, subscriber.getPartOne(), 158, 97, 9, 2);
                    drawTextAt(cb, subscriber.getPartTwo(), 210, 97, 9, 2);
                    drawTextAt(cb, subscriber.getPartThree(), 265, 97, 9, 2);

                    drawTextAt(cb, subscriber.getPartFour(), 87, 59, 8, 0);
                    drawTextAt(cb, subscriber.getPartSix(), 62, 42, 8, 0);
                    drawTextAt(cb, subscriber.getPartFive(), 224, 42, 8, 0);
                }
            } else if (subscriber.getSubCarrier() == Carrier.KT) {
                if (name.contains("스마트지킴이") || name.contains("보험")) {
                    if (pageIdx == 0) {
                        if (insurancePlan.contains("VIP")) {
                            drawCheckMark(cb, 162, 678);
                        } else if (insurancePlan.contains("고가")) {
                            drawCheckMark(cb, 277, 678);
                        } else if (insurancePlan.contains("보급")) {
                            drawCheckMark(cb, 389, 678);
                        } else if (insurancePlan.contains("일반")) {
                            drawCheckMark(cb, 500, 678);
                        }
                        drawTextAt(cb, subscriber.getPartOne(), 157, 56, 10, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 210, 56, 10, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 263, 56, 10, 2);
                    }
                } else if (name.contains("유무선") && name.contains("결합") && name.contains("신청")) {
                    if (pageIdx == 0) {
                        PlanDetail[] details = contract.getPlanDetailSet().getDetails();

                        boolean[] usedTypes = new boolean[details.length];

                        for (int i = 0; i < details.length; i++) {
                            UsageInfo di = details[i];
                            // A slot counts as used only if it is non-null with a non-empty title.
                            // The loop below dereferences details[i] only when this flag is true,
                            // so null slots are never touched.
                            usedTypes[i] = di != null && !AppUtils.isEmpty(di.getTitle());
                        }
                        // The first check box is marked only when at least one line is used. The
                        // second mark below is drawn unconditionally.
                        boolean chkOff = false;
                        for (int i = 0; i < usedTypes.length; i++) {
                            if (usedTypes[i]) {
                                chkOff = true;
                                break;
                            }
                        }

                        // Marked only when some line is in use.
                        if (chkOff) drawCheckMark(cb, 39, 705);
                        drawCheckMark(cb, 172, 705);

                        // 사용 중인 회선마다 한 줄(20pt)씩 아래로 체크
                        for (int i = 0; i < details.length; i++) {
                            if (usedTypes[i]) {
                                // Each used line moves its mark 20pt down from y=414. Example:
                                // index 2 lands at y=374. An unused slot still takes up its row,
                                // so later lines keep their positions.
                                int yp = i * 20;

                                if (details[i].getDeviceType() == DeviceType.PHONE3G) {
                                    drawCheckMark(cb, 444, 414 - yp);
                                } else {
                                    drawCheckMark(cb, 472, 414 - yp);
                                }
                            }
                        }

                        drawTextAt(cb, subscriber.getPartOne(), 155, 40, 8, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 208, 40, 8, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 261, 40, 8, 2);
                    }
                } else if (name.contains("요금") && name.contains("수납") && name.contains("요청")) {
                    if (pageIdx == 0) {
                        drawTextAt(cb, formatAmount(subscriber.getContract().getPlanCharge() + subscriber.getContract().getServiceCharge() + subscriber.getContract().getDeviceCharge()) + "원", 295, 430, 12, 1);

                        drawTextAt(cb, subscriber.getPartFour(), 82, 72, 9, 0);
                        drawTextAt(cb, subscriber.getPartSix(), 72, 48, 9, 0);
                    }
                }
            } else if (subscriber.getSubCarrier() == Carrier.LG) {
                if (name.contains("휴대폰") && name.contains("분실") && name.contains("파손") && name.contains("보험")) {
                    if (pageIdx == 0) {
                        // The first match wins, and "150" is tested before "50" for the same
                        // substring reason.
                        if (insurancePlan.contains("VIP")) {
                            drawCheckMark(cb, 142, 605);
                        } else if (insurancePlan.contains("보급")) {
                            drawCheckMark(cb, 217, 605);
                        } else if (insurancePlan.contains("일반")) {
                            drawCheckMark(cb, 291, 605);
                        } else if (insurancePlan.contains("150")) {
                            drawCheckMark(cb, 362, 605);
                        } else if (insurancePlan.contains("90")) {
                            drawCheckMark(cb, 438, 605);
                        } else if (insurancePlan.contains("50")) {
                            drawCheckMark(cb, 512, 605);
                        }
                    } else if (pageIdx == 1) {
                        drawTextAt(cb, subscriber.getPartOne(), 155, 574, 10, 2);
                        drawTextAt(cb, subscriber.getPartTwo(), 209, 574, 10, 2);
                        drawTextAt(cb, subscriber.getPartThree(), 263, 574, 10, 2);
                    }
                } else if (name.contains("요금") && name.contains("수납") && name.contains("요청")) {
                    if (pageIdx == 0) {
                        drawTextAt(cb, formatAmount(subscriber.getContract().getPlanCharge() + subscriber.getContract().getServiceCharge() + subscriber.getContract().getDeviceCharge()) + "원", 295, 430, 12, 1);

                        drawTextAt(cb, subscriber.getPartFour(), 82, 72, 9, 0);
                        drawTextAt(cb, subscriber.getPartSix(), 72, 48, 9, 0);
                    }
                }
            }
        } else if (subscriber.getNextCarrier() == Carrier.Skylife) {
            if (name.contains("모바일") && name.contains("서비스") && name.contains("신청")) {
                if (pageIdx == 0) {
                    if (subscriber.getJoinType() == ContractType2.NEW) {
                        drawCheckMark(cb, 146, 677);
                    } else if (subscriber.getJoinType() == ContractType2.MNP) {
                        drawCheckMark(cb, 222, 677);
                    }

                    // Nothing clamps this value, so it is negative whenever the installment
                    // discount is larger than the base fee. Example: 33,000 less 11,000 prints
                    // 22,000 in all three cells.
                    int discountBaseFee = baseFee - installmentDiscount;

                    // Plan names longer than 10 characters drop from 8pt to 6pt.
                    drawTextAt(cb, planName, 130, 631, planName.length() > 10 ? 6 : 8, 1);
                    drawTextAt(cb, formatAmount(discountBaseFee), 208, 631, 8, 1);

                    drawTextAt(cb, formatAmount(discountBaseFee), 390, 631, 8, 1);

                    drawTextAt(cb, formatAmount(discountBaseFee), 490, 605, 8, 1);

                    drawTextAt(cb, subscriber.getCardAmountCode(), 415, 335, 8, 0);

                    // A null detail text would throw here before the numbered block is drawn.
                    int detailFont = subscriber.getDetailText().length() > 10 ? 6 : 8;
                    drawTextWithAlignment(cb, subscriber.getDetailText(), 413, 585, 314, 285, detailFont, 0, 5);

                    // 기존유심 and 대납 share one box and are tested before 선납 and 후납. The 후납 info is
                    // drawn only in that case.
                    if (paymentMethod.contains("기존유심") || paymentMethod.contains("대납")) {
                        drawCheckMark(cb, 166, 283);
                    } else if (paymentMethod.contains("선납")) {
                        drawCheckMark(cb, 210, 283);
                    } else if (paymentMethod.contains("후납")) {
                        drawCheckMark(cb, 246, 283);
                        drawTextAt(cb, nanoInfo, 345, 281, 10, 2);
                    }

                    // 통신사
                    if (subscriber.getCarrierName().equals(Carrier.SKT.getCode())) {
                        drawCheckMark(cb, 167, 251);
                    } else if (subscriber.getCarrierName().equals(Carrier.KT.getCode())) {
                        drawCheckMark(cb, 205, 251);
                    } else if (subscriber.getCarrierName().equals(Carrier.LG.getCode())) {
                        drawCheckMark(cb, 237, 251);
                    } else if (!AppUtils.isEmpty(subscriber.getCarrierName())) {
                        drawCheckMark(cb, 281, 251);
                        drawTextAt(cb, subscriber.getCarrierName(), 344, 249, 10, 1);
                    }

                    drawTextAtDefault(cb, subscriber.getPartOne(), 170, 74);
                    drawTextAtDefault(cb, subscriber.getPartTwo(), 220, 74);
                    drawTextAtDefault(cb, subscriber.getPartThree(), 260, 74);

                } else if (pageIdx == 5) {
                    // Page 5 writes the first part without its first three characters. Page 0
                    // writes it in full.
                    drawTextAtDefault(cb, subscriber.getPartOne().substring(3), 443, 91);
                    drawTextAtDefault(cb, subscriber.getPartTwo(), 470, 91);
                    drawTextAtDefault(cb, subscriber.getPartThree(), 500, 91);
                }
            }
        }
    }

    // Fills in the page whose text identifies one of the known form types.
    private void drawPage4(String pageText, PdfContentByte pdfContentByte, int pageNo) throws DocumentException, IOException {
        // Branches are tested in order and the first match wins, so a page whose text satisfies
        // several conditions is handled only by the earliest branch; reordering branches changes
        // which form layout is applied.
        if (pageText.contains("성인") && pageText.contains("신규") && pageText.contains("가입") && !pageText.contains("렌탈")) {
            // Only the first page of the matched form is filled; later pages of the same form are
            // left untouched.
            if ( pageNo == 0 ){
                drawDiscountNotes(pdfContentByte, pageText, contract, 50, 540, 840, 791, 0);
                StringBuilder sb = new StringBuilder();

                // The notice lines are joined with a newline before each later line, so the first
                // line never starts with a blank line.
                if ( contract.getCouponSerial().contains("미구매") ) {
                    sb.append("※ ").append(contract.getSubscriptionCode());
                    if ( !contract.getSubscriptionCode().contains("개통") ) {
                        sb.append(" 개통");
                    }
                }
                else if ( contract.isSubscribed() && contract.getSubscriptionInfo() != null) {
                    sb.append("※ ").append(contract.getBillingName()).append(" 적용");
                }
                if ( contract.getObraZoFee() > 0 ) {
                    if ( sb.length() > 0 ) sb.append("\n");
                    sb.append("※ ").append(ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier())).append(" 가입");
                }
                appendPreorderDiscount(sb);
                appendSwitchSupport(sb);
                // A big Gothic font is shrunk from 10 to 8 so the notice fits the same box.
                int textSize = ( settings.getFont() == WritingOptions.Font.GOTHIC && settings.getSize() == WritingOptions.Size2.BIG ) ? 8 : 10;
                // Nothing is drawn when no notice applies, leaving the header box blank.
                if ( sb.length() > 0 ) {
                    drawTextWithAlignment(pdfContentByte, sb.toString(), 245, 500, 785, 740, textSize, 0, 4);
                }

                // Join types other than NEW and MNP leave both boxes unchecked.
                if ( subscriber.getJoinType() == ContractType2.NEW ) {
                    drawCheckMark(pdfContentByte, 74, 749);
                }
                else if ( subscriber.getJoinType() == ContractType2.MNP ) {
                    drawCheckMark(pdfContentByte, 96, 749);
                }
                drawTextAt(pdfContentByte, phoneFirst, 146, 719, 6, 2);
                drawTextAt(pdfContentByte, phoneMiddle, 221, 719, 6, 2);
                drawTextAt(pdfContentByte, phoneLast, 290, 719, 6, 2);

                int fontSize = settings.getSize() == WritingOptions.Size2.BIG ? 5 : 6;
                // Throws if customerName is null, since StringBuilder needs a non-null string.
                StringBuilder sb2 = new StringBuilder(customerName);
                if ( !AppUtils.isEmpty(subscriber.getColor()) ) {
                    sb2.append("(").append(subscriber.getColor()).append(")");
                }
                drawTextWithAlignment(pdfContentByte, sb2.toString(), 117, 227,  718, 701, fontSize, 0, 5);
                drawTextWithAlignment(pdfContentByte, "일련번호 : " + subscriber.getSerialNumber(), 223, 303, 718, 701, fontSize, 0, 5);

                drawTextAt(pdfContentByte, formatAmount(devicePrice), 162, 694, 6, 2);

                // Long plan names get a smaller font
                fontSize = planName.length() > 8 ? 5 : 6;
                drawTextWithAlignment(pdfContentByte, planName, 202, 302, 707, 687, fontSize, 1, 5);

                // Shows dataGb times 24; for example 10 becomes 240.
                drawTextAt(pdfContentByte, formatAmount(dataGb*24), 421, 700, 7, 2);
                drawTextAt(pdfContentByte, formatAmount(getBaseTotal()), 535, 700, 7, 2);

                // A dash or an empty addon text means no bundle, so no bundle box is marked.
                if ( !addonText.equals("-") && !addonText.isEmpty() ) {
                    if ( addonText.contains("TV플러스") ) {
                        drawCheckMark(pdfContentByte, 264, 541);
                    }
                    else if ( !addonText.contains("TV플러스") && !addonText.contains("케이블 가족결합") && !addonText.contains("온가족할인") ) {
                        drawCheckMark(pdfContentByte, 157, 541);
                    }
                    // A TV bundle combined with another item, joined by a plus sign, marks both
                    // the TV box and the general box.
                    if ( addonText.contains("TV플러스") && !addonText.contains("케이블 가족결합") && addonText.contains("+") && !addonText.contains("온가족할인") ) {
                        drawCheckMark(pdfContentByte, 157, 541);
                    }
                }
                // With no contract type neither the subsidy nor the selective-discount boxes are
                // marked.
                if (contract.getDiscountMode() != ContractType.NONE ) {
                    if ( contract.isGongsi() ) {
                        // An excluded contract marks no subsidy box even when the contract is a
                        // subsidy type.
                        if ( !excluded ) {
                            drawCheckMark(pdfContentByte, 457, 720);
                            drawCheckMark(pdfContentByte, 269, 681);
                        }
                    }
                    else {
                        // A zero-month contract marks a single box; any other length marks two.
                        if ( contract.getLimitValue() == 0 ) {
                            drawCheckMark(pdfContentByte, 306, 681);
                        }
                        else {
                            drawCheckMark(pdfContentByte, 348, 720);
                            drawCheckMark(pdfContentByte, 214, 681);
                        }
                    }
                }

                drawTextWithAlignment(pdfContentByte, planName, 100, 202, 658, 636, 6, 1, 5);

                drawTextAt(pdfContentByte, formatAmount(baseFee), 196, 626, 6, 2);

                // The gross line shows additionalFee plus monthlyDiscount, and the two lines below
                // show the parts; for example 5,000 and 3,000 print 8,000 above them.
                drawTextAt(pdfContentByte, formatAmount(additionalFee + monthlyDiscount), 196, 608, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(additionalFee), 196, 594, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(monthlyDiscount), 196, 583, 6, 2);


                // Prepayment takes priority over a device discount when both are present, so only
                // one of the two boxes is ever marked.
                if ( hasPrepayment || deviceDiscount > 0 ) {
                    if ( hasPrepayment ) {
                        drawCheckMark(pdfContentByte, 370, 660);
                    }
                    else {
                        drawCheckMark(pdfContentByte, 331, 660);
                    }
                }
                drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 293, 644, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 293, 624, 6, 2);
                // This total includes columnIndex while the line drawn at 195 does not, so the two
                // rows differ by exactly columnIndex.
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 293, 604, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 385, 648, 6, 2);
                // The second price row is always printed as zero on this form.
                drawTextAt(pdfContentByte, "0", 385, 639, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getAdjustment()), 385, 629, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(cashBalance), 385, 619, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(columnIndex), 385, 610, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(baseAmount2 + callMinutes + assistFee + addonDiscount)), 385, 599, 6, 2);
                drawTextAt(pdfContentByte, "" + endOffset, 288, 585, 6, 1 );
                drawTextAt(pdfContentByte, formatAmount(deviceDiscount), 385, 584, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(baseFee2), 530, 642, 7, 2);
                drawTextAt(pdfContentByte, formatAmount(deviceAmount), 530, 618, 7, 2);
                drawTextAt(pdfContentByte, formatAmount(deviceCharge), 530, 589, 7, 2);
                drawTextAt(pdfContentByte, "" + endOffset, 112, 569, 7, 1);
                drawTextAt(pdfContentByte, formatAmount(deviceSubsidy), 267, 569, 7, 1);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 218, 558, 7, 1);

                drawTextAt(pdfContentByte, subscriber.getUsimNumber(), 129, 347, 8, 0);
                // The eSIM check is case-insensitive; the prepaid/postpaid nano checks need the
                // Korean word plus "NANO" in any case.
                if ( paymentMethod.toUpperCase().contains("ESIM") ) {
                    drawCheckMark(pdfContentByte, 376, 348);
                }
                // Prepaid wins over postpaid if both words appear.
                if ( paymentMethod.contains("선납") && (paymentMethod.toUpperCase().contains("NANO") ) ) {
                    drawCheckMark( pdfContentByte, 265, 348 );
                }
                else if ( paymentMethod.contains("후납") && ( paymentMethod.toUpperCase().contains("NANO") ) ) {
                    drawCheckMark( pdfContentByte, 289, 348 );
                }

                StringBuilder sb3 = new StringBuilder();
                // Insurance text goes first; each addon after it is preceded by " / " only when
                // something is already in the buffer.
                if ( !discountThird.isEmpty() ) {
                    sb3.append(discountThird).append(" ").append(formatAmount(contract.getInsuranceFee(true))).append("원");
                }
                // The loop runs over additionalServices but is gated on the subscriber's addon
                // names, so an empty name list skips every addon even if services exist.
                if ( !AppUtils.isEmpty(subscriber.getAddonNames()) ) {
                    // Unchecked cast: every element must be a PlanItem2 or a ClassCastException is
                    // thrown here.
                    for ( PlanItem2 addon : (ArrayList<PlanItem2>) additionalServices ) {
                        int amount4 = addon.getPrice();
                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), addon.getOptions());
                        // When promotion rules exist for the plan and addon, the first rule's
                        // amount replaces the list price; later rules are ignored.
                        if ( !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            amount4 = rule.getValue();
                        }
                        if ( sb3.length() > 0 ) {
                            sb3.append(" / ");
                        }
                        sb3.append(addon.getName()).append(" ").append(formatAmount(amount4)).append("원");
                    }
                }
                fontSize = settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6;
                drawTextWithAlignment(pdfContentByte, sb3.toString(), 147, 330, 310, 283, fontSize, 0, 5);

                // Only the first matching welfare keyword marks a box, in this order; a type
                // naming two categories marks only the earlier one.
                if ( contract.getWelfareType().contains("장애") ) {
                    drawCheckMark(pdfContentByte, 113, 277);
                }
                else if ( contract.getWelfareType().contains("생계") || contract.getWelfareType().contains("의료")) {
                    drawCheckMark(pdfContentByte, 176, 277);
                }
                else if ( contract.getWelfareType().contains("주거") || contract.getWelfareType().contains("교육")) {
                    drawCheckMark(pdfContentByte, 239, 277);
                }
                else if ( contract.getWelfareType().contains("차상위") ) {
                    drawCheckMark(pdfContentByte, 302, 277);
                }
                else if ( contract.getWelfareType().contains("유공자") ) {
                    drawCheckMark(pdfContentByte, 362, 277);
                }
                else if ( contract.getWelfareType().contains("연금") ) {
                    drawCheckMark(pdfContentByte, 432, 277);
                }


                // 이전통신사
                if ( !AppUtils.isEmpty(subscriber.getCarrierName()) ) {
                    // Any code other than the two known carriers marks the "other" box and prints
                    // the raw carrier code beside it.
                    if ( subscriber.getCarrierName().equals(Carrier.KT.getCode()) ) {
                        drawCheckMark(pdfContentByte, 369, 220); // KT
                    }
                    else if ( subscriber.getCarrierName().equals(Carrier.LG.getCode()) ) {
                        drawCheckMark(pdfContentByte, 404, 220); // LG
                    }
                    else {
                        drawCheckMark(pdfContentByte, 442, 220); // 기타
                        drawTextAt(pdfContentByte, subscriber.getCarrierName(), 480, 220, 7, 0);
                    }
                }

                drawTextAt(pdfContentByte, subscriber.getIdType(), 147, 104, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getBankName(), 147, 91, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getName(), 260, 85, 7, 1);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 147, 78, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getYear(), 455, 122, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 495, 122, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 530, 122, 8, 2);
            }
        }
        else if (pageText.contains("청소년") && pageText.contains("신규") && pageText.contains("가입") && !pageText.contains("렌탈")) {
            if ( pageNo == 0 ) {
                drawDiscountNotes(pdfContentByte, pageText, contract, 50, 540, 840, 795, 0);

                StringBuilder sb = new StringBuilder();
                if ( contract.getCouponSerial().contains("미구매") ) {
                    sb.append("※ ").append(contract.getSubscriptionCode());
                    if ( !contract.getSubscriptionCode().contains("개통") ) {
                        sb.append(" 개통");
                    }
                }
                else if ( contract.isSubscribed() && contract.getSubscriptionInfo() != null) {
                    sb.append("※ ").append(contract.getBillingName()).append(" 적용");
                }
                if ( contract.getObraZoFee() > 0 ) {
                    if ( sb.length() > 0 ) sb.append("\n");
                    sb.append("※ ").append(ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier())).append(" 가입");
                }
                appendPreorderDiscount(sb);
                appendSwitchSupport(sb);
                int textSize;
                // The ZEM line starts at size 8 instead of 10 because it adds one more notice
                // line.
                if ( contract.hasService("ZEM 플랜") ) {
                    if ( sb.length() > 0 ) sb.append("\n");
                    sb.append("※ ").append("ZEM 플랜 새학기 프로모션");
                    textSize = 8;
                }
                else {
                    textSize = 10;
                }
                // A big Gothic font takes 2 points off whichever size was chosen, giving 6 or 8.
                if ( settings.getFont() == WritingOptions.Font.GOTHIC && settings.getSize() == WritingOptions.Size2.BIG ) {
                    textSize -= 2;
                }
                if ( sb.length() > 0 ) {
                    drawTextWithAlignment(pdfContentByte, sb.toString(), 310, 775, 795, 745, textSize, 0, 4);
                }

                if ( subscriber.getJoinType() == ContractType2.NEW ) {
                    drawCheckMark(pdfContentByte, 74, 750);
                }
                else if ( subscriber.getJoinType() == ContractType2.MNP ) {
                    drawCheckMark(pdfContentByte, 119, 750);
                }
                drawTextAt(pdfContentByte, phoneFirst, 144, 719, 6, 2);
                drawTextAt(pdfContentByte, phoneMiddle, 218, 719, 6, 2);
                drawTextAt(pdfContentByte, phoneLast, 290, 719, 6, 2);

                int fontSize = settings.getSize() == WritingOptions.Size2.BIG ? 5 : 6;
                StringBuilder sb2 = new StringBuilder(customerName);
                if ( !AppUtils.isEmpty(subscriber.getColor()) ) {
                    sb2.append("(").append(subscriber.getColor()).append(")");
                }
                drawTextWithAlignment(pdfContentByte, sb2.toString(), 111, 221,  717, 699, fontSize, 0, 5);
                drawTextWithAlignment(pdfContentByte, "일련번호 : " + subscriber.getSerialNumber(), 220, 300, 719, 699, fontSize, 0, 5);

                drawTextAt(pdfContentByte, formatAmount(devicePrice), 162, 693, 6, 2);
                fontSize = planName.length() > 8 ? 5 : 6;
                drawTextWithAlignment(pdfContentByte, planName, 200, 300, 706, 686, fontSize, 1, 5);

                drawTextAt(pdfContentByte, formatAmount(dataGb*24), 423, 700, 7, 2);
                drawTextAt(pdfContentByte, formatAmount(getBaseTotal()), 538, 700, 7, 2);

                // The youth form has no 온가족할인 exclusion in these bundle checks, unlike the adult
                // form.
                if ( !addonText.equals("-") && !addonText.isEmpty() ) {
                    if ( addonText.contains("TV플러스") ) {
                        drawCheckMark(pdfContentByte, 265, 546);
                    }
                    else if ( !addonText.contains("TV플러스") && !addonText.contains("케이블 가족결합") ) {
                        drawCheckMark(pdfContentByte, 157, 546);
                    }
                    if ( addonText.contains("TV플러스") && !addonText.contains("케이블 가족결합") && addonText.contains("+") ) {
                        drawCheckMark(pdfContentByte, 157, 546);
                    }
                }
                if (contract.getDiscountMode() != ContractType.NONE ) {
                    if ( contract.isGongsi() ) {
                        if ( !excluded ) {
                            drawCheckMark(pdfContentByte, 459, 720);
                            drawCheckMark(pdfContentByte, 270, 681);
                        }
                    }
                    else {
                        if ( contract.getLimitValue() == 0 ) {
                            drawCheckMark(pdfContentByte, 307, 681);
                        }
                        else {
                            drawCheckMark(pdfContentByte, 349, 720);
                            // The x coordinate is written as 216 - 1, which evaluates to 215.
                            drawCheckMark(pdfContentByte, 216 - 1, 681);
                        }
                    }
                }

                drawTextWithAlignment(pdfContentByte, planName, 100, 202, 650, 616, 6, 1, 4);

                drawTextAt(pdfContentByte, formatAmount(baseFee), 196, 624, 6, 2);

                drawTextAt(pdfContentByte, formatAmount(additionalFee + monthlyDiscount), 196, 608, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(additionalFee), 196, 598, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(monthlyDiscount), 196, 589, 6, 2);


                if ( hasPrepayment || deviceDiscount > 0 ) {
                    if ( hasPrepayment ) {
                        drawCheckMark(pdfContentByte, 370, 660);
                    }
                    else {
                        drawCheckMark(pdfContentByte, 335, 660);
                    }
                }
                drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 294, 645, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 294, 627, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 294, 610, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 386, 648, 6, 2);
                drawTextAt(pdfContentByte, "0", 386, 640, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getAdjustment()), 386, 631, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(cashBalance), 386, 623, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(columnIndex), 386, 614, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(baseAmount2 + callMinutes + assistFee + addonDiscount)), 386, 606, 6, 2);
                drawTextAt(pdfContentByte, "" + endOffset, 289, 594, 6, 1);
                drawTextAt(pdfContentByte, formatAmount(deviceDiscount), 386, 592, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(baseFee2), 528, 640, 8, 2);
                drawTextAt(pdfContentByte, formatAmount(deviceAmount), 528, 615, 8, 2);
                drawTextAt(pdfContentByte, formatAmount(deviceCharge), 528, 592, 8, 2);
                drawTextAt(pdfContentByte, "" + endOffset, 113, 575, 7, 1);
                drawTextAt(pdfContentByte, formatAmount(deviceSubsidy), 263, 575, 7, 1);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 218, 564, 7, 1);

                // This box is marked only when the welfare discount computed with false is
                // positive.
                if ( contract.getWelfareDiscount(false) > 0 ) {
                    drawCheckMark(pdfContentByte, 458, 526);
                }

                drawTextAt(pdfContentByte, subscriber.getUsimNumber(), 120, 305, 8, 0);
                if ( paymentMethod.toUpperCase().contains("ESIM") ) {
                    drawCheckMark(pdfContentByte, 398, 307);
                }

                if ( paymentMethod.contains("선납") && (paymentMethod.toUpperCase().contains("NANO") ) ) {
                    drawCheckMark(pdfContentByte, 274, 307);
                }
                else if ( paymentMethod.contains("후납") && ( paymentMethod.toUpperCase().contains("NANO") ) ) {
                    drawCheckMark(pdfContentByte, 302, 307);
                }

                StringBuilder sb3 = new StringBuilder();
                if ( !discountThird.isEmpty() ) {
                    sb3.append(discountThird).append(" ").append(formatAmount(contract.getInsuranceFee(true))).append("원");
                }
                if ( !AppUtils.isEmpty(subscriber.getAddonNames()) ) {
                    for ( PlanItem2 addon : (ArrayList<PlanItem2>) additionalServices ) {
                        int amount4 = addon.getPrice();
                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), addon.getOptions());
                        if ( !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            amount4 = rule.getValue();
                        }
                        if ( sb3.length() > 0 ) {
                            sb3.append(" / ");
                        }
                        sb3.append(addon.getName()).append(" ").append(formatAmount(amount4)).append("원");
                    }
                }
                fontSize = settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6;
                drawTextWithAlignment(pdfContentByte, sb3.toString(), 148, 353, 270, 245, fontSize, 0, 5);


                // 이전통신사
                if ( !AppUtils.isEmpty(subscriber.getCarrierName()) ) {
                    if ( subscriber.getCarrierName().equals(Carrier.KT.getCode()) ) {
                        drawCheckMark(pdfContentByte, 376, 219); // KT
                    }
                    else if ( subscriber.getCarrierName().equals(Carrier.LG.getCode()) ) {
                        drawCheckMark(pdfContentByte, 403, 219); // LG
                    }
                    else {
                        drawCheckMark(pdfContentByte, 440, 219); // 기타
                        drawTextAt(pdfContentByte, subscriber.getCarrierName(), 479, 218, 7, 0);
                    }
                }

                drawTextAt(pdfContentByte, subscriber.getIdType(), 147, 100, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getBankName(), 146, 85, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getName(), 258, 80, 7, 1);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 146, 73, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getYear(), 463, 117, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 498, 117, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 535, 117, 7, 2);
            }
        }
        else if ((pageText.contains("변경") || pageText.contains("변 경") ) && pageText.contains("신청") && !pageText.contains("약정") ) {
            if ( pageNo == 0 ) {
                drawDiscountNotes(pdfContentByte, pageText, contract, 50, 540, 850, 798, 0);

                StringBuilder sb = new StringBuilder();
                if ( contract.getCouponSerial().contains("미구매") ) {
                    sb.append("※ ").append(contract.getSubscriptionCode());
                    if ( !contract.getSubscriptionCode().contains("개통") ) {
                        sb.append(" 개통");
                    }
                }
                else if ( contract.isSubscribed() && contract.getSubscriptionInfo() != null) {
                    sb.append("※ ").append(contract.getBillingName()).append(" 적용");
                }
                if ( contract.getObraZoFee() > 0 ) {
                    if ( sb.length() > 0 ) sb.append("\n");
                    sb.append("※ ").append(ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier())).append(" 가입");
                }
                appendPreorderDiscount(sb);
                appendSwitchSupport(sb);
                int textSize = ( settings.getFont() == WritingOptions.Font.GOTHIC && settings.getSize() == WritingOptions.Size2.BIG ) ? 8 : 10;
                if ( sb.length() > 0 ) {
                    drawTextWithAlignment(pdfContentByte, sb.toString(), 310, 515, 793, 743, textSize, 0, 4);
                }

                // The join-type box is always checked on the change form.
                drawCheckMark(pdfContentByte, 79, 738);
                drawTextAt(pdfContentByte, phoneFirst, 148, 713, 6, 2);
                drawTextAt(pdfContentByte, phoneMiddle, 221, 713, 6, 2);
                drawTextAt(pdfContentByte, phoneLast, 289, 713, 6, 2);

                int fontSize = settings.getSize() == WritingOptions.Size2.BIG ? 5 : 6;
                StringBuilder sb2 = new StringBuilder(customerName);
                if ( !AppUtils.isEmpty(subscriber.getColor()) ) {
                    sb2.append("(").append(subscriber.getColor()).append(")");
                }
                drawTextWithAlignment(pdfContentByte, sb2.toString(), 120, 225, 712, 695, fontSize, 0, 5);
                drawTextWithAlignment(pdfContentByte, "일련번호 : " + subscriber.getSerialNumber(), 220, 300, 712, 695, fontSize, 0, 5);

                drawTextAt(pdfContentByte, formatAmount(devicePrice), 164, 688, 6, 2);
                drawTextWithAlignment(pdfContentByte, planName, 205, 305, 705, 676, 6, 1, 5);

                drawTextAt(pdfContentByte, formatAmount(dataGb*24), 420, 693, 7, 2);
                drawTextAt(pdfContentByte, formatAmount(getBaseTotal()), 532, 693, 7, 2);

                if (contract.getDiscountMode() != ContractType.NONE ) {
                    if ( contract.isGongsi() ) {
                        if ( !excluded ) {
                            drawCheckMark(pdfContentByte, 457, 713);
                            drawCheckMark(pdfContentByte, 303, 671);
                        }
                    }
                    else {
                        if ( contract.getLimitValue() == 0 ) {
                            drawCheckMark(pdfContentByte, 345, 671);
                        }
                        else {
                            drawCheckMark(pdfContentByte, 348, 713);
                            drawCheckMark(pdfContentByte, 241, 671);
                        }
                    }
                }

                drawTextWithAlignment(pdfContentByte, planName, 106, 205, 642, 631, 6, 1, 5);

                drawTextAt(pdfContentByte, formatAmount(baseFee), 197, 615, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(additionalFee + monthlyDiscount), 197, 598, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(additionalFee), 197, 587, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(monthlyDiscount), 197, 578, 6, 2);

                if ( hasPrepayment || deviceDiscount > 0 ) {
                    if ( hasPrepayment ) {
                        drawCheckMark(pdfContentByte, 369, 650);
                    }
                    else {
                        drawCheckMark(pdfContentByte, 332, 650);
                    }
                }
                drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 294, 635, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 384, 639, 6, 2);
                drawTextAt(pdfContentByte, "0", 384, 630, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 294, 618, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getAdjustment()), 384, 621, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(cashBalance), 384, 612, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 293, 600, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(columnIndex), 384, 604, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(baseAmount2 + callMinutes + assistFee + addonDiscount)), 384, 595, 6, 2);
                drawTextAt(pdfContentByte, "" + endOffset, 290, 583, 6, 1);
                drawTextAt(pdfContentByte, formatAmount(deviceDiscount), 384, 583, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(baseFee2), 527, 631, 7, 2);
                drawTextAt(pdfContentByte, formatAmount(deviceAmount), 527, 608, 7, 2);
                drawTextAt(pdfContentByte, formatAmount(deviceCharge), 527, 582, 7, 2);
                drawTextAt(pdfContentByte, "" + endOffset, 116, 568, 7, 1);
                drawTextAt(pdfContentByte, formatAmount(deviceSubsidy), 267, 568, 7, 1);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 220, 557, 7, 1);

                // Unlike the new-subscription forms, the TV and bundle boxes are decided
                // separately here, so both can be marked at once.
                boolean hasTvPlus = addonText.contains("TV플러스");
                boolean hasBundle = addonText.contains("요즘") || addonText.contains("온가족할인")
                        || addonText.contains("케이블 플랜") || addonText.contains("NEW ")
                        || addonText.contains("프리");
                if ( hasTvPlus ) {
                    drawCheckMark(pdfContentByte, 265, 532);
                }
                if ( hasBundle ) {
                    drawCheckMark(pdfContentByte, 160, 532);
                }

                // A used-device open type marks the used box; every other type marks the
                // new-device box.
                if ( contract.getSubscriptionCode().contains("중고") ) {
                    drawCheckMark(pdfContentByte, 217, 457);
                }
                else {
                    drawCheckMark(pdfContentByte, 111, 457);
                }

                drawTextAt(pdfContentByte, subscriber.getUsimNumber(), 120, 436, 8, 0);
                if ( paymentMethod.toUpperCase().contains("ESIM") ) {
                    drawCheckMark(pdfContentByte, 387, 438);
                }
                if ( paymentMethod.contains("선납") && paymentMethod.toUpperCase().contains("NANO") ) {
                    drawCheckMark(pdfContentByte, 267, 438);
                }
                else if ( paymentMethod.contains("후납") && paymentMethod.toUpperCase().contains("NANO") ) {
                    drawCheckMark(pdfContentByte, 292, 438);
                }

                StringBuilder sb3 = new StringBuilder();
                if ( !discountThird.isEmpty() ) {
                    sb3.append(discountThird).append(" ").append(formatAmount(contract.getInsuranceFee(true))).append("원");
                }
                if ( !AppUtils.isEmpty(subscriber.getAddonNames()) ) {
                    for ( PlanItem2 addon : (ArrayList<PlanItem2>) additionalServices ) {
                        int amount4 = addon.getPrice();
                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), addon.getOptions());
                        if ( !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            amount4 = rule.getValue();
                        }
                        if ( sb3.length() > 0 ) {
                            sb3.append(" / ");
                        }
                        sb3.append(addon.getName()).append(" ").append(formatAmount(amount4)).append("원");
                    }
                }
                fontSize = settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6;
                // The addon box is drawn only when there is text, so an empty buffer leaves the
                // area blank.
                if ( !sb3.toString().isEmpty() ) {
                    drawTextWithAlignment(pdfContentByte, sb3.toString(), 157, 356, 413, 387, fontSize, 0, 5);
                }

                drawTextAt(pdfContentByte, subscriber.getIdType(), 107, 112, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getBankName(), 107, 98, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getName(), 240, 90, 7, 1);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 107, 84, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getYear(), 453, 125, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 493, 125, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 530, 125, 8, 2);
            }
        }
        else if ((pageText.contains("기변") || pageText.contains("변경") ) && pageText.contains("3페이지") && pageText.contains("동의") && !pageText.contains("선택") ) {
            drawTextAt(pdfContentByte, subscriber.getYear(), 236, 544, 8, 2);
            drawTextAt(pdfContentByte, subscriber.getMonth(), 274, 544, 8, 2);
            drawTextAt(pdfContentByte, subscriber.getDay(), 309, 544, 8, 2);
        }
        else if (pageText.contains("사전") && pageText.contains("양식")) {
            // This copy is built even when pageNo is not 0 and then unused.
            TariffPlan tariffPlan = new TariffPlan(subscriber.getTariffPlan());
           if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, subscriber.getBankName(), 130, 757, 8, 1);
                drawTextAt(pdfContentByte, subscriber.getName(), 310, 757, 8, 1);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 503, 757, 8, 1);
                StringBuilder sb = new StringBuilder(customerName);
                if ( !AppUtils.isEmpty(subscriber.getColor()) ) {
                    sb.append("(").append(subscriber.getColor()).append(")");
                }
                // The serial-number label ends the text with nothing after it, so only the label
                // is printed.
                sb.append("\n일련번호 : ");
                drawTextWithAlignment(pdfContentByte, sb.toString(), 125, 290, 408, 360, 10, 0, 5);
                drawTextAtDefault(pdfContentByte  , formatAmount(devicePrice), 125, 346 );
                if ( isPreReserved() ) {
                    drawTextAt(pdfContentByte, "사전예약할인", 197, 346, 8, 0);
                    if ( tariffPlan.getStorageLimitValue() > 0 ){
                        drawTextAt(pdfContentByte, " -" + formatAmount(tariffPlan.getStorageLimitValue()), 241, 346, 10, 0);
                    }
                }

                int adjustment = this.getAdjustment();
                String s2 = formatAmount(adjustment);
                // A positive adjustment is printed with a leading minus; zero, negative and -1
                // print as-is.
                drawTextAtDefault(pdfContentByte, adjustment != -1 && adjustment > 0 ? "-" + s2 : s2, 125, 323);
                drawTextAtDefault(pdfContentByte, (tariffPlan.getPrepurchaseDiscount() > 0 ? "-" : "")+ formatAmount(tariffPlan.getPrepurchaseDiscount()), 154, 301);
                int i8 = applyAdjustment(tariffPlan.getPointBase());
                drawTextAtDefault(pdfContentByte  , (i8 > 0 ? "-" : "") + formatAmount(i8), 238, 301);
                drawTextAtDefault(pdfContentByte  , (tariffPlan.getOtherCountValue() > 0 ? "-" : "") + formatAmount(tariffPlan.getOtherCountValue()), 125, 279);
                drawTextAtDefault(pdfContentByte  , (baseAmount2 > 0 ? "-" : "") + formatAmount(baseAmount2), 125, 257);
                StringBuilder sb3 = new StringBuilder();
                // A zero installment prints "0"; otherwise it prints name, a newline, then
                // "-amount / N개월".
                if ( columnIndex == 0 ) {
                    sb3.append("0");
                } else {
                    sb3.append(tariffPlan.getInstallmentName()).append("\n-")
                            .append(formatAmount(columnIndex)).append(" / ").append(tariffPlan.getLimitValue()).append("개월")
                    ;
                }
                drawTextWithAlignment(pdfContentByte, sb3.toString(), 125, 290, 255, 201, 10, 0, 5);
                StringBuilder sb2= new StringBuilder();
                if( tariffPlan.isSubscribed() && tariffPlan.getSubscriptionInfo() != null) {
                    sb2.append(tariffPlan.getSubscriptionInfo().textOf(false)).append(" (이용료 : ").append(formatAmount(tariffPlan.getSubscriptionInfo().getSalePrice())).append("원)");
                } else {
                    sb2.append( "0");
                }
                drawTextWithAlignment(pdfContentByte, sb2.toString(), 125, 290, 210, 179, 9, 0, 5);
                String strXX = "" + (tariffPlan.getCashBase() > 0 ? "-" : "");
                drawTextAtDefault(pdfContentByte  , strXX + formatAmount(tariffPlan.getCashBase()), 125, 166);
                LoanSchedule loanSchedule;
                // The loan is computed on a copy that carries the preorder discount
                TariffPlan copy = new TariffPlan(tariffPlan);
                copy.setStorageLimit(tariffPlan.getStorageLimitValue());
                loanSchedule = new LoanSchedule(subscriber.getNextCarrier(), tariffPlan.getDiscountMode(), copy, subscriber.getLoanOption(), false);
                try {
                    // This overwrites the deviceDiscount field, so anything read after this branch
                    // sees the recomputed principal, not the earlier value.
                    deviceDiscount = tariffPlan.getLoanAmount() != 0 ? loanSchedule.getRoundedPrincipal() : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceDiscount = 0;
                }
                // With no principal the month count is forced to 0, which also drops the " / N개월"
                // suffix and changes endOffset for later use.
                if ( deviceDiscount == 0 ) {
                    endOffset = 0;
                }
                String strVar2 = formatAmount(deviceDiscount);
                drawTextAtDefault(pdfContentByte  , strVar2 + (endOffset == 0 ? "" : " / "+endOffset+"개월"), 125, 144);
                // Both suffixes are empty unless the dual-number fee is positive, so the plan line
                // and fee line change together.
                String s3 = tariffPlan.getObraZoFee() > 0 ? " + "+ ObraZoData.Label.getCarrierLabel(subscriber.getNextCarrier()) : "";
                String s4 = tariffPlan.getObraZoFee() > 0 ? " + " + AppUtils.formatNumber(tariffPlan.getObraZoFee()) : "";
                drawTextAtDefault(pdfContentByte , planName + s3, 381, 391);
                drawTextAtDefault(pdfContentByte  , formatAmount(baseFee) + s4, 381, 368);
                drawTextAtDefault(pdfContentByte  , (additionalFee == 0 ? "0" : "-" + formatAmount( additionalFee )), 381, 347);
                // The contract length reads, for example, "(12개월+12개월)" when the plus-twelve flag
                // is set, else "(12개월)".
                String strYY = (tariffPlan.isExtended() ? "개월+12개월)" : "개월)");
                drawTextAtDefault(pdfContentByte  , (monthlyDiscount == 0 ? "0" : "-" + formatAmount( monthlyDiscount ) + "(" + tariffPlan.getLimitValue() + strYY  ), 381, 323);

                StringBuilder sbDc = new StringBuilder();

                if ( installmentDiscount == 0 ) {
                    sbDc.append("0");
                }
                else {
                    sbDc.append("-").append(formatAmount(installmentDiscount)).append(" (");
                    int count = 0;
                    // Option names are listed only for promotions with a positive amount, joined
                    // by commas; the index i must line up between getPromotions and
                    // getOptionNameAt.
                    for ( int i = 0; i < tariffPlan.getOptionList().size(); i++ ) {
                        // Unchecked cast: each promotion element must be a PromotionData.
                        PromotionData promotionData = (PromotionData) tariffPlan.getOptionList().get(i);
                        if ( promotionData.getDiscountValue() > 0 ) {
                            if ( count > 0 ) {
                                sbDc.append(", ");
                            }
                            sbDc.append(tariffPlan.getOptionNameAt(i));
                            count++;
                        }
                    }
                    sbDc.append(")");
                }
                drawTextAtDefault(pdfContentByte  , sbDc.toString(), 381, 301);

                // The zero test uses the false variant of the welfare discount while the printed
                // amount uses the true variant.
                drawTextAtDefault(pdfContentByte  , tariffPlan.getWelfareDiscount(false) == 0 ? "0" : "-" + formatAmount(tariffPlan.getWelfareDiscount(true)) + " (" + tariffPlan.getWelfareType() + ")", 381, 279);
                StringBuilder sb4= new StringBuilder();
                // "0" appears only when both the partner discount is zero and the partner name is
                // empty; a name with no discount prints the name and an unsigned amount.
                if( tariffPlan.getPartnerDiscount(false) == 0 && AppUtils.isEmpty( tariffPlan.getPartnerName() ) ) {
                    sb4.append( "0");
                }
                else {
                    sb4.append( tariffPlan.getPartnerName() ).append("\n");
                    if( tariffPlan.getPartnerDiscount(false) != 0) {
                        sb4.append("-");
                    }
                    sb4.append( formatAmount(tariffPlan.getPartnerDiscount(true)) );
                }
                drawTextWithAlignment(pdfContentByte, sb4.toString(), 381, 550, 255, 201, 10, 0, 5);

                StringBuilder sb2A= new StringBuilder();
                if(tariffPlan.getAgentAmount() == 0) {
                    sb2A.append("0");
                }
                else {
                    sb2A.append(tariffPlan.getAgentName()).append("\n")
                            .append("-").append(formatAmount(tariffPlan.getAgentAmount()));
                }
                drawTextWithAlignment(pdfContentByte, sb2A.toString(), 381, 550, 210, 136, 10, 0, 5);
                // Prepaid wins; postpaid needs no eSIM, or eSIM together with nano, and neither 기존
                // nor 선납; 기존 is the last case.
                if ( paymentMethod.contains("선납") ) {
                    drawCheckMark(pdfContentByte, 159, 119);
                }
                else if (paymentMethod.contains("후납") && (!paymentMethod.toUpperCase().contains("ESIM") || (paymentMethod.toUpperCase().contains("ESIM") && paymentMethod.toUpperCase().contains("NANO")))
                        && !paymentMethod.contains("기존") && !paymentMethod.contains("선납")) {
                    drawCheckMark(pdfContentByte, 200, 119);
                }
                else if ( paymentMethod.contains("기존") ) {
                    drawCheckMark(pdfContentByte, 240, 119);
                }
                if ( paymentMethod.toUpperCase().contains("ESIM") ) {
                    String itemText = "eSIM";
                    // The Korean word 기존 has no case, so the uppercase check here behaves like a
                    // plain contains.
                    if ( !paymentMethod.toUpperCase().contains("NANO") && !paymentMethod.toUpperCase().contains("기존") ) {
                        itemText += " 개통";
                    }
                    else {
                        itemText += " 추가";
                    }
                    drawTextAtDefault(pdfContentByte, itemText, 300, 117);
                }

                StringBuilder sb5 = new StringBuilder( discountThird );
                if ( extraBenefit.length() > 0 ) {
                    sb5.append(", ").append( extraBenefit );
                }
                // The benefit note is appended only when something is already in the buffer, so a
                // note alone never prints and the result is "미적용".
                if ( sb5.length() > 0 && !AppUtils.isEmpty( tariffPlan.getBenefitNote() ) ) {
                    sb5.append(", ").append( tariffPlan.getBenefitNote() );
                }
                drawTextAtDefault(pdfContentByte, sb5.length() == 0 ? "미적용" : sb5.toString(), 152, 93);

                drawTextWithAlignment(pdfContentByte, AppUtils.isEmpty(subscriber.getAddonNames()) ? "미적용" : subscriber.getAddonNames(), 152, 550, 83, 47, 10, 0, 4);

                drawTextAt(pdfContentByte, "출력 시간 : "+this.currentDateTime(), 25, 17, 7, 0);
            }
        }
        else if (pageText.contains("OMD") && pageText.contains("가입") ) {
            if ( pageNo == 0 ) {
                // substring(2) drops the first two characters of the year; it throws if the year
                // is shorter than two characters.
                drawTextAt(pdfContentByte, subscriber.getYear().substring(2), 188, 124, 9, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 227, 124, 9, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 265, 124, 9, 2);
            }
        }
        else if (pageText.contains("표준") && pageText.contains("안내")) {
            drawPlanChangeNotes(pdfContentByte);
            drawTextAt(pdfContentByte, formatAmount(devicePrice), 111, 663, 10, 2);
            // Point payment prints zero in place of the total fee.
            drawTextAt(pdfContentByte, formatAmount(hasPointPayment() ? 0 : getTotalFee()), 186, 663, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(callMinutes + assistFee + addonDiscount), 261, 663, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(deviceDiscount), 338, 663, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(deviceSubsidy), 412, 663, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(deviceAmount), 490, 663, 10, 2);
            drawTextAt(pdfContentByte, "" + endOffset, 522, 663, 10, 2);

            TariffPlan tariff = contract;
            // The font value is read and discarded.
            settings.getFont();
            drawText(pdfContentByte, planName, 48, 136, 620, 595, 8, 1);

            drawTextAt(pdfContentByte, formatAmount(baseFee), 214, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(additionalFee), 313, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(monthlyDiscount), 412, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(baseFee2), 522, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(deviceCharge), 522, 562, 10, 2);

            if ( tariff.getDiscountMode() != ContractType.NONE ) {
                if ( tariff.isGongsi() ) {
                    if ( !excluded ) {
                        drawCheckMark(pdfContentByte, 410, 508);
                    }
                }
                else if ( tariff.getLimitValue() > 0 ) {
                    drawCheckMark(pdfContentByte, 455, 508);
                }
            }

            // ps is only used for the plus-twelve special-plan deposit below.
            PlanSummary ps = new PlanSummary(subscriber.getTariffPlan());

            drawTextAt(pdfContentByte, formatAmount(ageRate), 503, 470, 10, 2);
            // A special plan with the plus-twelve flag prints the plan summary's bonus amount;
            // every other plan prints defaultDeposit.
            drawTextAt(pdfContentByte, formatAmount((tariff.isSpecial() && tariff.isExtended()) ? ps.getBonus18() : defaultDeposit), 503, 446, 10, 2);

            String addon = subscriber.getAddonNames();
            // The separator is added only when both lists are non-empty; addon must be non-null or
            // length() throws.
            if ( addon.length() > 0 && !AppUtils.isEmpty(subscriber.getBenefitNames()) ) addon += ", ";
            addon += subscriber.getBenefitNames();
            drawText(pdfContentByte, addon, 52, 545, 188, 155, 8, 0);

            drawTextAt(pdfContentByte, subscriber.getIdType(), 130, 140, 7, 0);
            drawTextAt(pdfContentByte, subscriber.getName(), 175, 123, 8, 1);
            drawTextAt(pdfContentByte, subscriber.getBankName(), 395, 140, 8, 1);
            drawTextAt(pdfContentByte, subscriber.getYear(), 159, 87, 8, 2);
            drawTextAt(pdfContentByte, subscriber.getMonth(), 225, 87, 8, 2);
            drawTextAt(pdfContentByte, subscriber.getDay(), 281, 87, 8, 2);
        }
        else if (pageText.contains("요금") && pageText.contains("약정")) {
            if (pageNo == 0) {
                // Terms other than 12 and 24 months mark neither box.
                if ( contractTerm == 24 ) {
                    drawCheckMark(pdfContentByte, 249, 587);
                }
                else if ( contractTerm == 12 ) {
                    drawCheckMark(pdfContentByte, 303, 587);
                }

                drawTextAt(pdfContentByte, subscriber.getYear(), 212, 95, 10, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 270, 95, 10, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 326, 95, 10, 2);
            }
        }
        else if (pageText.contains("할부장") || (pageText.contains("매매") && pageText.contains("계약")) ) {
            if (pageText.contains("성인") && !pageText.contains("기변")) {
                if ( pageNo == 0 ) {
                    // The cancel-premium-pass notice is printed whenever the pass type is not the
                    // premium pass.
                    if ( contract.getPlanType() != ProductPlan.SK_PREMIUM_PASS ) {
                        drawTextAt(pdfContentByte, "※ 프리미엄패스 해지해주세요.", 260, 800, 10, 0);
                    }
                    drawTextAt(pdfContentByte, "" + contractTerm, 325, 750, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 423, 750, 7, 1);
                    drawTextAt(pdfContentByte, subscriber.getYear(), 444, 592, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 483, 592, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 520, 592, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 244, 756, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 244, 741, 7, 2);
                    drawTextAt(pdfContentByte, "0", 244, 729, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 244, 714, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(getAdjustment()), 244, 699, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(cashBalance), 244, 685, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 244, 670, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(columnIndex), 244, 655, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(applyAdjustment(baseAmount2 + callMinutes + assistFee + addonDiscount)), 244, 641, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(deviceDiscount), 244, 618, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getYear(), 235, 480, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 270, 480, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 309, 480, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getBankName(), 97, 564, 7, 0);
                    drawTextAt(pdfContentByte, subscriber.getName(), 258, 564, 7, 0);
                    drawTextWithAlignment(pdfContentByte, subscriber.getAccountInfo(), 92, 325, 566, 540, settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6, 0, 5);
                    drawTextAt(pdfContentByte, "" + endOffset, 181, 527, 7, 2);
                }
            }
            else if (pageText.contains("청소년") && !pageText.contains("기변")) {
                if ( pageNo == 0 ) {
                    if ( contract.getPlanType() != ProductPlan.SK_PREMIUM_PASS ) {
                        drawTextAt(pdfContentByte, "※ 프리미엄패스 해지해주세요.", 260, 800, 7, 0);
                    }
                    drawTextAt(pdfContentByte, subscriber.getYear(), 459, 598, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 495, 598, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 534, 598, 7, 2);
                    drawTextAt(pdfContentByte, "" + contractTerm, 325, 763, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 423, 763, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 244, 768, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 244, 753, 7, 2);
                    drawTextAt(pdfContentByte, "0", 244, 741, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 244, 725, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(getAdjustment()), 244, 709, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(cashBalance), 244, 696, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 244, 680, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(columnIndex), 244, 663, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(applyAdjustment(baseAmount2 + callMinutes + assistFee + addonDiscount)), 244, 651, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(deviceDiscount), 244, 626, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getYear(), 227, 482, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 271, 482, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 311, 482, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getBankName(), 94, 570, 7, 0);
                    drawTextAt(pdfContentByte, subscriber.getName(), 257, 570, 7, 0);
                    drawTextWithAlignment(pdfContentByte, subscriber.getAccountInfo(), 87, 331, (settings.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0) + 570, 553,
                            settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6, 0, 5);
                    drawTextAt(pdfContentByte, "" + endOffset, 175, 531, 7, 2);
                    String welfareType = contract.getWelfareType();
                    if ( welfareType.contains("장애") ) {
                        drawCheckMark(pdfContentByte, 66, 358);
                    }
                    else if ( welfareType.contains("생계") || welfareType.contains("의료") ) {
                        drawCheckMark(pdfContentByte, 121, 358);
                    }
                    else if ( welfareType.contains("주거") || welfareType.contains("교육") ) {
                        drawCheckMark(pdfContentByte, 184, 358);
                    }
                    else if ( welfareType.contains("차상위") ) {
                        drawCheckMark(pdfContentByte, 247, 358);
                    }
                    else if ( welfareType.contains("유공자") ) {
                        drawCheckMark(pdfContentByte, 316, 358);
                    }
                    else if ( welfareType.contains("연금") ) {
                        drawCheckMark(pdfContentByte, 385, 358);
                    }
                }
            }
            else if (pageText.contains("기변")) {
                if ( pageNo == 0 ) {
                    if ( contract.getPlanType() != ProductPlan.SK_PREMIUM_PASS ) {
                        drawTextAt(pdfContentByte, "※ 프리미엄패스 해지해주세요.", 260, 800, 7, 0);
                    }
                    drawTextAt(pdfContentByte, "" + contractTerm, 327, 750, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 425, 750, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 249, 755, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getCouponCount()), 249, 740, 7, 2);
                    drawTextAt(pdfContentByte, "0", 249, 727, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 249, 712, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(getAdjustment()), 249, 695, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(cashBalance), 249, 683, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 249, 668, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(columnIndex), 249, 651, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(applyAdjustment(baseAmount2 + callMinutes + assistFee + addonDiscount)), 249, 638, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(deviceDiscount), 249, 613, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getYear(), 458, 570, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 492, 570, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 525, 570, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getBankName(), 100, 543, 7, 0);
                    drawTextAt(pdfContentByte, subscriber.getName(), 270, 543, 7, 0);
                    String accountInfo = subscriber.getAccountInfo();
                    // This check has no effect: the result of contains is discarded, so
                    // accountInfo is drawn unchanged.
                    if ( accountInfo.length() <= 30 ) {
                        accountInfo.contains("\n");
                    }
                    drawTextWithAlignment(pdfContentByte, accountInfo, 92, 337, 544, 519, settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6, 0, 5);
                    drawTextAt(pdfContentByte, "" + endOffset, 189, 502, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getYear(), 238, 455, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 272, 455, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 305, 455, 7, 2);
                }
            }
            else if (pageText.contains("플래티넘") && pageNo == 0 ) {
                drawTextAt(pdfContentByte, "MAGSAFE_DUO_AIRPOD_PRO", 168, 644, 8, 0);

                drawTextAt(pdfContentByte, "414,500", 188, 629, 8, 1);
                drawTextAt(pdfContentByte, "0", 345, 629, 8, 0);
                drawTextAt(pdfContentByte, "0", 490, 629, 8, 0);

                drawTextAt(pdfContentByte, subscriber.getYear(), 240, 503, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 285, 503, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 328, 503, 7, 2);

                drawTextAt(pdfContentByte, subscriber.getBankName(), 125, 490, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getName(), 260, 490, 8, 0);

                drawTextAt(pdfContentByte, subscriber.getAccountInfo(), 118, 476, 8, 0);

                drawTextAt(pdfContentByte, "24", 178, 408, 8, 0);

                drawTextAt(pdfContentByte, subscriber.getYear(), 230, 362, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 275, 362, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 323, 362, 7, 2);

                drawTextAt(pdfContentByte, subscriber.getYear(), 170, 188, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 240, 188, 7, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 310, 188, 7, 2);
            }
        }
        else if (pageText.contains("일시납") && !pageText.contains("VR")) {
            if ( pageNo == 0 ) {
                if ( contract.getPlanType() != ProductPlan.SK_PREMIUM_PASS ) {
                    drawTextAt(pdfContentByte, "※ 프리미엄패스 해지해주세요.", 260, 800, 7, 0);
                }

                drawTextAt(pdfContentByte, customerName, 172, 628, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 345, 628, 7, 0);
                drawTextAt(pdfContentByte, formatAmount(callMinutes + assistFee + addonDiscount), 139, 607, 7, 0);
                // An excluded contract prints a term of 0.
                drawTextAt(pdfContentByte, "" + (excluded ? 0 : contractTerm), 177, 588, 7, 0);
                drawTextAt(pdfContentByte, formatAmount( getTotalFee() ), 345, 588, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getYear(), 433, 111, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 483, 111, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getDay(), 526, 111, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getBankName(), 92, 93, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getName(), 245, 93, 7, 0);

                String accountInfo = subscriber.getAccountInfo();
                // Long or multi-line text is wrapped into a box instead of a single line
                if ( accountInfo.length() > 50 || accountInfo.contains("\n") ) {
                    // Gothic fonts raise the box top by 2 points.
                    int offset = settings.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0;
                    int fontSize = settings.getSize() == WritingOptions.Size2.BIG ? 6 : 8;
                    drawTextWithAlignment(pdfContentByte, accountInfo, 90, 500, offset + 89, 65, fontSize, 0, 5);
                }
                else {
                    drawTextAt(pdfContentByte, accountInfo, 90, 73, 9, 0);
                }
            }
        }
        else if (pageText.contains("선택") && pageText.contains("약정") && pageText.contains("신청") ) {
            if ( pageNo == 0 ) {
                // The plus-twelve box can be marked only with a 12-month contract.
                if ( contract.getLimitValue() == 12 ) {
                    drawCheckMark(pdfContentByte, 262, 640);
                    if ( contract.isExtended() ) {
                        drawCheckMark(pdfContentByte, 336, 640);
                    }
                }
                else if ( contract.getLimitValue() == 24 ) {
                    drawCheckMark(pdfContentByte, 396, 640);
                }

                drawTextAtDefault(pdfContentByte, subscriber.getYear(), 190, 81);
                drawTextAtDefault(pdfContentByte, subscriber.getMonth(), 260, 81);
                drawTextAtDefault(pdfContentByte, subscriber.getDay(), 315, 81);
            }
        }
        else if (pageText.contains("아이폰") && pageText.contains("이용") && pageText.contains("동의")) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, subscriber.getYear().substring(2), 193, 166, 9, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 230, 166, 9, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 268, 166, 9, 2);
            }
        }
        else if (pageText.contains("BTV") && pageText.contains("모바일") && pageText.contains("가입")) {
            if ( pageNo == 0 ) {
                drawCheckMark(pdfContentByte, 355, 708);

                drawTextAt(pdfContentByte, subscriber.getYear(), 109, 219, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 138, 219, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 167, 219, 8, 2);
            }
        }
        else if (pageText.contains("중고") && pageText.contains("파손") && pageText.contains("보험")) {
            if ( pageNo == 0 ) {
                drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 385, 653);
                drawCheckMark(pdfContentByte, 143, 610);

                drawTextAtDefault(pdfContentByte, discountThird, 227, 608);
            }
        }
        else if (pageText.contains("분실") && pageText.contains("파손") && pageText.contains("보험") && !pageText.contains("동의")) {
            if ( pageNo == 0 ) {
                drawTextAtDefault(pdfContentByte, customerName, 137, 653);
                drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 385, 653);
                drawCheckMark(pdfContentByte, 143, 610);

                drawTextAtDefault(pdfContentByte, discountThird, 227, 608);
            }
        }
        else if (pageText.contains("F4")) {
            if ( pageNo == 0 ) {
                if ( pageText.contains("케어") ) {
                    drawTextAtDefault(pdfContentByte, customerName, 135, 667);
                    drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 385, 667);
                    drawCheckMark(pdfContentByte, 136, 622);
                    // Any OS other than IOS is labelled as Android.
                    drawTextAtDefault(pdfContentByte, (subscriber.getTariffPlan().getDevice().getOsType() == OsType.IOS ? "IOS" : "안드로이드") + " " + discountThird, 224, 622);
                } else {
                    drawTextAtDefault(pdfContentByte, customerName, 135, 654);
                    drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 385, 654);
                    drawCheckMark(pdfContentByte, 142, 611);
                    drawTextAtDefault(pdfContentByte, (subscriber.getTariffPlan().getDevice().getOsType() == OsType.IOS ? "IOS" : "안드로이드") + " " + discountThird, 224, 609);
                }
            }
        }
        else if (pageText.contains("케어")
                && !pageText.contains("M")
                && !pageText.contains("S25")
                && !pageText.contains("F7")
                && !pageText.contains("동의")
                && !pageText.contains("5G")
                && !pageText.contains("VR")
                && !pageText.contains("아이폰")
                && !pageText.contains("가입안내 확인서")
                && !pageText.contains("가족그룹")) {
            if ( pageNo == 0 ) {
                // The point-service banner needs a non-null fee note whose text contains 포인트.
                if ( contract.getDevice().getFeeNote() != null && contract.getDevice().getFeeNote().getText().contains("포인트") ) {
                    drawTextAt(pdfContentByte, "T ALL케어플러스 포인트 서비스 가입", 300, 792, 20, 1);
                }
                drawTextAtDefault(pdfContentByte, customerName, 135, 671);
                drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 385, 671);
                drawCheckMark(pdfContentByte, 135, 628);
                drawTextAtDefault(pdfContentByte, (subscriber.getTariffPlan().getDevice().getOsType() == OsType.IOS ? "IOS" : "안드로이드") + " " + discountThird, 224, 628);
            }
        }
        else if (pageText.contains("케어") && pageText.contains("F7")) {
            if ( pageNo == 0 ) {
                drawTextAtDefault(pdfContentByte, customerName, 137, 665);
                drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 383, 665);
                drawCheckMark(pdfContentByte, 139, 620);
                drawTextAtDefault(pdfContentByte, discountThird, 228, 620);
            }
        }
        else if (pageText.contains("케어") && pageText.contains("가족그룹")) {
            drawTextAt(pdfContentByte, subscriber.getYear(), 403, 133, 8, 2);
            drawTextAt(pdfContentByte, subscriber.getMonth(), 459, 133, 8, 2);
            drawTextAt(pdfContentByte, subscriber.getDay(), 514, 133, 8, 2);

            drawTextAt(pdfContentByte, subscriber.getBankName(), 105, 100, 7, 0);
            drawTextAt(pdfContentByte, subscriber.getName(), 202, 100, 7, 0);
            drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 105, 83, 7, 0);
        }
        else if (pageText.contains("케어") && pageText.contains("S25")) {
            if ( pageNo == 0 ) {

                drawTextAtDefault(pdfContentByte, customerName, 137, 665);
                drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 383, 665);
                drawCheckMark(pdfContentByte, 138, 619);
                drawTextAtDefault(pdfContentByte, discountThird, 226, 619);
            }
        }
        else if (pageText.contains("보험") && pageText.contains("안내") && pageText.contains("확인")) {
            if ( pageNo == 0 ) {
                // The calendar keeps the current time of day; only year, month and day are
                // replaced.
                Calendar cal = Calendar.getInstance();
                // Throws NumberFormatException if any date part is not numeric.
                cal.set(
                        Integer.parseInt(subscriber.getYear()),
                        Integer.parseInt(subscriber.getMonth())-1,
                        Integer.parseInt(subscriber.getDay())
                );

                // 60 days after the signing date
                cal.add(Calendar.DATE, 60);

                // Calendar months are zero-based, so one is added for display.
                int i5 = cal.get(Calendar.MONTH)+1;
                drawTextAt(pdfContentByte, i5 + "", 302, 146, 12, 2);
                i5 = cal.get(Calendar.DATE);
                drawTextAt(pdfContentByte, i5 + "", 331, 146, 12, 2);

                drawTextAt(pdfContentByte, subscriber.getYear().substring(2), 85, 57, 10, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 114, 57, 10, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 152, 57, 10, 2);

                drawTextAt(pdfContentByte, subscriber.getName(), 263, 57, 10, 0);
            }
        }
        else if (pageText.contains("보험") && pageText.contains("이용") && pageText.contains("안내")) {
            if ( pageNo == 0 ) {
                drawTextAtDefault(pdfContentByte, discountThird, 41, 687);

                // The device note is treated as HTML and converted to plain text before wrapping.
                String note = AppUtils.fromHtmlCompat(contract.getDevice().getNote()).toString();
                drawWrappedText(pdfContentByte, note, 40, 295, 663, 580, 6, 0, 4, BaseColor.BLACK, 0.3f);
            }
        }
        else if (pageText.contains("케어") && pageText.contains("아이폰") && !pageText.contains("동의") && !pageText.contains("5G") && !pageText.contains("VR")) {
            if ( pageNo == 0 ) {
                drawTextAtDefault(pdfContentByte, customerName, 135, 653);
                drawTextAtDefault(pdfContentByte, subscriber.getSerialNumber(), 382, 653);
                drawCheckMark(pdfContentByte, 135, 609);
                drawTextAtDefault(pdfContentByte, discountThird, 212, 607);
            }
        }
        else if (pageText.contains("태블릿") && pageText.contains("약정서")) {
            if ( pageNo == 0 ) {
                if ( contractTerm == 24 ) {
                    drawCheckMark(pdfContentByte, 67, 598);
                }
                else if ( contractTerm == 12 ) {
                    drawCheckMark(pdfContentByte, 190, 598);
                }

                drawTextAt(pdfContentByte, subscriber.getYear(), 160, 90, 10, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 222, 90, 10, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 283, 90, 10, 2);
            }
        }
        else if (pageText.contains("재난") && pageText.contains("문자") && pageText.contains("미수신")) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, customerName, 132, 614, 8, 0);
                drawTextAt(pdfContentByte, contract.getCouponName(), 132, 587, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 132, 562, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getYear(), 132, 485, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 185, 485, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 235, 485, 8, 2);
            }
        }
        else if (pageText.contains("이용") && pageText.contains("제한")) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, subscriber.getYear(), 132, 485, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 185, 485, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 235, 485, 8, 2);
            }
        }
        else if (pageText.contains("결합") && pageText.contains("신청")) {
            if ( pageNo == 0 ) {
                // Bundle form: the first matching keyword sets how many line rows are marked; 할인
                // gives 2 and 프리 gives 1 only when none of the other keywords matched.
                if ( addonText.contains("요즘") || addonText.contains("케이블") || addonText.contains("플랜") || addonText.contains("할인") || addonText.contains("프리")) {
                    int size = 0;
                    if ( addonText.contains("요즘") ) {
                        // discountSet is dereferenced here before the null check further down, so
                        // a null set throws in these branches.
                        size = contractOption.countValidItems();
                        drawCheckMark(pdfContentByte, 48, 737);
                    }
                    else if ( addonText.contains("케이블") && !addonText.contains("플랜") ) {
                        size = contractOption.countValidItems();
                        drawCheckMark(pdfContentByte, 230, 737);
                    }
                    else if ( addonText.contains("플랜") ) {
                        size = contractOption.countValidItems();
                        if ( addonText.contains("케이블") ) {
                            drawCheckMark(pdfContentByte, 289, 737);
                            if ( contractOption != null && contractOption instanceof ExtendedDiscountSet ) {
                                // Only the first extended option's extra text is printed, and only
                                // when that option is non-null.
                                Product option = ((ExtendedDiscountSet) contractOption).getOptions()[0];
                                if ( option != null ) {
                                    drawTextAt(pdfContentByte, option.getExtra(), 272, 780, 14, 1);
                                }
                            }
                        }
                        else {
                            // A plan without cable and without NEW marks the plain-plan box; NEW
                            // plans mark none.
                            if (!addonText.contains("NEW")) {
                                drawCheckMark(pdfContentByte, 295, 737);
                            }
                        }
                    }
                    else {
                        if ( addonText.contains("할인") ) {
                            size = 2;
                        }
                        else if ( addonText.contains("프리") ) {
                            size = 1;
                        }
                    }

                    int posX = 73;
                    int basePlanY  = 645;
                    int[] planYArray = { 632, 586, 529, 473, 416 };
                    int[] selectedYArray = { 612, 563, 506, 451, 396 };

                    // At most five bundled lines are marked
                    for ( int i = 0; i < size && i < 5; i++ ) {
                        // The base-plan box is marked once, together with the first row.
                        if ( i == 0 ) {
                            drawCheckMark(pdfContentByte, posX, basePlanY);
                        }

                        drawCheckMark(pdfContentByte, posX, planYArray[i]);

                        if ( (addonText.contains("플랜") || addonText.contains("요즘") || addonText.contains("케이블") ) && this.contractOption.getDiscountType() == PlanMode.CHOICE ) {
                            // The selected line is marked only in CHOICE mode and only when its
                            // index falls within the rows drawn.
                            if ( i == this.contractOption.getSelectedIndex() && i < 5 ) {
                                drawCheckMark(pdfContentByte, 159, selectedYArray[i]);
                            }
                        }
                    }
                }

                // This box is always checked whenever the bundle page is filled.
                drawCheckMark(pdfContentByte, 427, 328);


                drawTextAt(pdfContentByte, subscriber.getYear(), 403, 108, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 459, 108, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 514, 108, 8, 2);

                drawTextAt(pdfContentByte, subscriber.getBankName(), 105, 80, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getName(), 202, 80, 7, 0);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 105, 64, 7, 0);
            }
        }
        else if (pageText.contains("게임패스") && pageText.contains("얼티밋") && pageText.contains("신청서")) {
            if ( pageNo == 0 ) {
                // Each service whose name contains 게임패스 marks a box; controller variants mark the
                // other one, so both can be marked.
                for ( int i = 0; i < contract.getServices().size(); i++ ) {
                    PlanItem2 pi = (PlanItem2)contract.getServices().get(i);
                    if ( pi.getName().contains("게임패스") ) {
                        if ( pi.getName().contains("컨트롤러") ) {
                            drawCheckMark(pdfContentByte, 471, 583);
                        }
                        else {
                            drawCheckMark(pdfContentByte, 204, 583);
                        }
                    }
                }
            }
        }
        else if (pageText.contains("렌탈")) {
            if ( pageText.contains("가입") && pageNo == 0 ) {
                drawTextAt(pdfContentByte, customerName, 165, 566, 8, 1);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 334, 566, 8, 1);
                drawTextAt(pdfContentByte, formatAmount(devicePrice), 502, 566, 8, 1);

                LoanSchedule loanSchedule2 = contract.copyWithOptions(true, true);

                // The first part's principal and interest are added as doubles and then truncated
                // to int.
                int val1 = (int)( loanSchedule2.getFirstPart().getHeightValue() + loanSchedule2.getFirstPart().getDepth());

                // Integer division by endOffset: remainders are dropped, and an endOffset of 0
                // throws ArithmeticException.
                int val2 = (int) val1 / endOffset;
                drawTextAt(pdfContentByte, formatAmount(val1), 165, 553, 8, 1);
                drawTextAt(pdfContentByte, formatAmount(val2), 334, 553, 8, 1);
                drawTextAt(pdfContentByte, endOffset + "개월", 502, 553, 8, 1);

                Calendar cal2 = Calendar.getInstance();
                Calendar cal3 = Calendar.getInstance();

                cal2.set(Calendar.YEAR, Integer.parseInt(subscriber.getYear()));
                cal2.set(Calendar.MONTH, Integer.parseInt(subscriber.getMonth())-1);
                cal2.set(Calendar.DATE, Integer.parseInt(subscriber.getDay()));
                // The care product end date is the signing date plus its required months; a null
                // care product throws here.
                cal2.add(Calendar.MONTH, contract.getSubscriptionInfo().getPaidMonths() );

                cal3.set(Calendar.YEAR, Integer.parseInt(subscriber.getYear()));
                cal3.set(Calendar.MONTH, Integer.parseInt(subscriber.getMonth())-1);
                cal3.set(Calendar.DATE, Integer.parseInt(subscriber.getDay()));
                // The rental end date is the signing date plus endOffset months; for example a
                // 24-month rental signed 2024-01-31 ends 2026-01-31.
                cal3.add(Calendar.MONTH, endOffset );

                DateFormat format1 = new SimpleDateFormat("yyyy.MM.dd");

                // The signing date is printed from the raw strings, so it is not zero-padded the
                // way the formatted end dates are.
                String text7 = subscriber.getYear() + "." +subscriber.getMonth()+"."+subscriber.getDay();
                drawTextAt(pdfContentByte, text7, 165, 540, 8, 1);
                drawTextAt(pdfContentByte, format1.format(cal3.getTime()), 334, 540, 8, 1);
                drawTextAt(pdfContentByte, format1.format(cal2.getTime()), 502, 540, 8, 1);


                drawTextAt(pdfContentByte, subscriber.getYear(), 180, 286, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 250, 286, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 318, 286, 8, 2);
            }
        }
        else if (pageText.contains("웅진") && pageText.contains("스마트올")) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, subscriber.getYear(), 411, 123, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 465, 123, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 516, 123, 8, 2);
            }
        }
        else if (pageText.contains("우주") && pageText.contains("패스") && !pageText.contains("가이드")) {
            if ( pageNo == 0 ) {
                StringBuilder sb6 = new StringBuilder();
                StringBuilder sb7 = new StringBuilder();
                StringBuilder sb8 = new StringBuilder();
                StringBuilder sb9 = new StringBuilder();
                // Services matching 우주 by name or category are gathered into four parallel
                // comma-joined lists that stay aligned by index.
                for ( int i = 0; i < contract.getServices().size(); i++ ) {
                    PlanItem2 planItem2 = (PlanItem2)contract.getServices().get(i);
                    if (planItem2.getName().contains("우주") || planItem2.getCategory().contains("우주") ) {
                        if ( sb6.length() > 0 ) {
                            sb6.append(", ");
                        }

                        String n2 = planItem2.getName();
                        // A trailing " (" suffix is cut from the displayed name.
                        if ( n2.contains(" (") ) {
                            n2 = n2.substring(0, n2.indexOf(" ("));
                        }
                        sb6.append(n2);

                        if ( sb7.length() > 0 ) {
                            sb7.append(", ");
                        }
                        sb7.append(planItem2.getCategory());

                        int i4 = planItem2.getPrice();
                        if ( sb8.length() > 0 ) {
                            sb8.append(", ");
                        }
                        // The list price is recorded before a promotion can replace it, so the two
                        // amount columns show price and promotion price.
                        sb8.append(formatAmount(i4)).append("원");

                        if ( sb9.length() > 0 ) {
                            sb9.append(", ");
                        }

                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), planItem2.getOptions());
                        // Only this branch guards against a null rule list; the first rule's
                        // amount wins.
                        if ( promoRules != null && !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            i4 = rule.getValue();
                        }
                        sb9.append(formatAmount(i4)).append("원");
                    }
                }
                // Splitting on ", " assumes no name or category contains it; otherwise the arrays
                // fall out of step and a shorter array can throw here.
                String[] services = sb6.toString().split(", ");
                String[] codes = sb7.toString().split(", ");
                String[] amounts1 = sb8.toString().split(", ");
                String[] amounts2 = sb9.toString().split(", ");

                int i10 = settings.getSize() == WritingOptions.Size2.BIG ? 5 : 7;
                // With no matching service the split still gives one empty element, so drawing is
                // skipped by this length check.
                if ( sb6.length() > 0 ) {
                    int y0 = 714;
                    int yH = 21;
                    for ( int  i = 0; i < services.length; i++ ) {
                        // Rows are 21 points apart from 714 down; for example the third row is
                        // drawn at 672.
                        if ( codes[i].contains("추가혜택") ) {
                            drawTextAt(pdfContentByte, services[i], 220, y0 - yH * i, i10, 1);
                        }
                        else {
                            drawTextAt(pdfContentByte, services[i], 108, y0 - yH * i, i10, 1);
                            // A Netflix service also prints the Wavve pack in the extra-benefit
                            // column.
                            if ( services[i].contains("Netflix") || services[i].contains("넷플릭스") ) {
                                drawTextAt(pdfContentByte, "Wavve 콘텐츠 팩", 220, y0 - yH * i, i10, 1);
                            }
                        }
                        drawTextAt(pdfContentByte, amounts1[i], 328, y0 - yH * i, i10, 1);
                        drawTextAt(pdfContentByte, amounts2[i], 502, y0 - yH * i, i10, 1);
                    }
                }

                drawTextAt(pdfContentByte, subscriber.getYear(), 408, 143, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 460, 143, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 515, 143, 8, 2);

                drawTextAt(pdfContentByte, subscriber.getBankName(), 129, 120, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getName(), 233, 120, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 129, 103, 8, 0);
            }
        }
        else if (pageText.contains("나는") && pageText.contains("폰교체") && !pageText.contains("폴더블7") ) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, customerName, 130, 668, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 383, 668, 8, 0);
                // All three tiers mark the same coordinate, so any of them checks the same box; a
                // null care product throws.
                String name = contract.getSubscriptionInfo().getOptionName();
                if ( name.contains("노멀") ) {
                    drawCheckMark(pdfContentByte, 112, 576);
                }
                else if ( name.contains("플러스") ) {
                    drawCheckMark(pdfContentByte, 112, 576);
                }
                else if ( name.contains("울트라") ) {
                    drawCheckMark(pdfContentByte, 112, 576);
                }
            }
        }
        else if (pageText.contains("나는") && pageText.contains("교체") && pageText.contains("폴더블7") ) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, customerName, 132, 668, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 382, 668, 8, 0);
                String name = contract.getSubscriptionInfo().getOptionName();
                // The 40 check runs first, so a name containing both 40 and 50 marks only the left
                // box.
                if ( name.contains("40") ) {
                    drawCheckMark(pdfContentByte, 112, 578);
                }
                else if ( name.contains("50") ) {
                    drawCheckMark(pdfContentByte, 327, 578);
                }
            }
        }
        else if (pageText.contains("갤럭시") && pageText.contains("AI") && pageText.contains("클럽") ) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, customerName, 128, 676, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 383, 676, 8, 0);
                drawCheckMark(pdfContentByte, 307, 632);
            }
        }
        else if (pageText.contains("즉시보상") && pageText.contains("아이폰17") && pageText.contains("가입") ) {
            if ( pageNo == 0 ) {
                drawTextAt(pdfContentByte, customerName, 132, 670, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 376, 670, 8, 0);
                String name = contract.getSubscriptionInfo().getOptionName();
                // These are separate ifs, so a name with both keywords marks both boxes.
                if ( name.contains("일반에어") ) {
                    drawCheckMark(pdfContentByte, 108, 579);
                }
                if ( name.contains("프로맥스") ) {
                    drawCheckMark(pdfContentByte, 323, 579);
                }
            }
        }
        else if (pageText.contains("요금") && pageText.contains("수납") && pageText.contains("요청")) {
            if ( pageNo == 0 ) {
                // The amount is the sum of cash, point and other counts from the subscriber's
                // plan.
                drawTextAt(pdfContentByte, formatAmount(subscriber.getTariffPlan().getCashBase() + subscriber.getTariffPlan().getPointBase() + subscriber.getTariffPlan().getOtherCountValue()) + "원", 295, 430, 12, 1);
                drawTextAt(pdfContentByte, subscriber.getBankName(), 82, 72, 9, 0);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 72, 48, 9, 0);
            }
        }
        else if (pageText.contains("3G") && pageText.contains("서비스") && pageText.contains("고객") && pageText.contains("지원")) {
            if ( pageNo == 0 ) {
                // The first matching tier wins; anything matching no earlier case marks the last
                // box.
                if ( contract.getPlanGroup().isBasicGroup() && contract.isGongsi() ) {
                    drawCheckMark(pdfContentByte, 134, 616);
                }
                else if ( contract.getPlanGroup().isStandardGroup() && !contract.isHighTier() && contract.isGongsi() ) {
                    drawCheckMark(pdfContentByte, 134, 600);
                }
                else if ( contract.getPlanGroup().isStandardGroup() && contract.isHighTier() && contract.isGongsi() ) {
                    drawCheckMark(pdfContentByte, 134, 584);
                }
                else if ( contract.isSpecial() && !contract.isHighTier() ) {
                    drawCheckMark(pdfContentByte, 134, 554);
                }
                else {
                    drawCheckMark(pdfContentByte, 134, 536);
                }

                drawTextAt(pdfContentByte, subscriber.getYear(), 137, 448, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 188, 448, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 237, 448, 8, 2);
            }
            else {
                drawTextAt(pdfContentByte, customerName, 132, 735, 8, 0);
                drawTextAt(pdfContentByte, contract.getCouponName(), 132, 708, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 132, 682, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getYear(), 137, 635, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 188, 635, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 236, 635, 8, 2);
            }
        }
    }

    private void drawPlanChangeNotes(PdfContentByte pcb) throws DocumentException, IOException {
        if (this.subscriber.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            Promotion planPromotion = this.contract.getPlanInfo();
            Promotion insurancePromotion = this.contract.getFeeInfo().getLink();
            settings.getFont();
            WritingOptions.Font font = WritingOptions.Font.GOTHIC;
            // A plan promotion with a period takes priority. Insurance then goes into its own text
            // block at x 320. With no plan period, insurance goes into the main block instead, and
            // only if it has a period itself.
            if (planPromotion != null && !AppUtils.isEmpty(planPromotion.getPeriod())) {
                appendPromotionSection(builder, "\uc694\uae08\uc81c", this.contract.getTariffName() + " \uc694\uae08\uc81c\ub85c",
                        planPromotion, "\ubcc0\uacbd");
                if (insurancePromotion != null) {
                    // The insurance note goes into its own column beside the plan change
                    StringBuilder insuranceBuilder = new StringBuilder();
                    appendPromotionSection(insuranceBuilder, "\ubcf4\ud5d8", this.insuranceName, insurancePromotion, "\ud574\uc9c0");
                    // When the plan section is present, this block sits at the same vertical band
                    // as the main block at x 42.
                    drawTextWithAlignment(pcb, insuranceBuilder.toString(), 320, 550, 835, 785, 7.0F, 0, 4);
                }
            } else if (insurancePromotion != null && !AppUtils.isEmpty(insurancePromotion.getPeriod())) {
                appendPromotionSection(builder, "\ubcf4\ud5d8", this.insuranceName, insurancePromotion, "\ud574\uc9c0");
            }
            String services = formatAdditionalServices(this.additionalServices);
            if (!AppUtils.isEmpty(services)) {
                appendSection(builder, "\ubd80\uac00\uc11c\ube44\uc2a4", services);
            }
            // The main block is drawn even when the builder is empty.
            drawTextWithAlignment(pcb, builder.toString(), 42, 550, 835, 785, 7.0F, 0, 4);
        }
    }

    /**
     * Both customer mode and default mode must hold.
     */
    private boolean isPreReserved() {
        return this.contract.isCustomerMode() && this.contract.isDefaultMode();

    }

    public static List parseItems(String text) {
        return emptyList(text);

    }

    private void drawDiscountNotes(PdfContentByte pcb, String title, TariffPlan plan, int left, int right, int top, int bottom,
            int fontSizeDelta) throws DocumentException, IOException {
        // Item discounts are listed only for KT and LG subscribers. Every other note type is
        // enabled.
        this.drawSelectedDiscountNotes(pcb, title, plan, left, right, top, bottom, fontSizeDelta, true, true, true, true,
                this.subscriber.getNextCarrier() == Carrier.KT || this.subscriber.getNextCarrier() == Carrier.LG);

    }

    private void drawSelectedDiscountNotes(PdfContentByte pcb, String title, TariffPlan plan, int left, int right, int top,
            int bottom, int fontSizeDelta, boolean showWelfare, boolean showBundle, boolean showOptions, boolean showCoupon,
            boolean showItems) throws DocumentException, IOException {
        boolean hasWelfare = showWelfare && !AppUtils.isEmpty(plan.getPlanName());
        boolean hasBundle = showBundle && !AppUtils.isEmpty(this.bundleName);
        boolean hasOptions = showOptions && plan.calcAllOptionDiscount(false) > 0;
        boolean hasCoupon = showCoupon && this.baseAmount2 > 0;
        // The family note ignores the show flags and appears whenever contractDays is positive.
        boolean hasFamily = this.contractDays > 0;
        boolean hasItems = showItems && plan.hasItemSelected() && plan.sumItemCounts() > 0;
        // If no note applies, nothing is drawn, not even the blue follow-up line.
        if (!hasWelfare && !hasBundle && !hasOptions && !hasCoupon && !hasFamily && !hasItems) {
            return;
        }

        String welfareNote = hasWelfare ? "\u203b\ubcf5\uc9c0\ud560\uc778(" + plan.getPlanName() + ") \uc801\uc6a9" : "";
        String bundleNote = hasBundle ? "\u203b\uacb0\ud569\ud560\uc778(" + this.bundleName + ") \uc801\uc6a9" : "";

        String optionNote;
        if (hasOptions) {
            StringBuilder builder = new StringBuilder();
            for (PromotionData option : (ArrayList<PromotionData>) plan.getOptionList()) {
                // An option is named only if it has a positive discount and either matches the
                // plan's discount mode or is customized.
                if ((option.matchesPromotionMode(plan.getDiscountMode().toString()) || option.isCustomize())
                        && option.getDiscountValue() > 0) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(option.getName());
                }
            }
            optionNote = "\u203b" + builder + " \ud560\uc778 \uc801\uc6a9";
        } else {
            optionNote = "";
        }

        String couponNote;
        if (hasCoupon) {
            StringBuilder builder = new StringBuilder();
            Carrier telecom = this.subscriber.getNextCarrier();
            if (telecom == Carrier.SKT) {
                builder.append("\u203bT\ubaa8\uc544 \ucfe0\ud3f0 ");
            } else {
                builder.append("\u203b\ud3ec\uc778\ud2b8\ud30c\ud06c ");
            }
            builder.append(formatAmount(this.baseAmount2));
            builder.append("\uc6d0 \ud560\uc778 \uc801\uc6a9 / ");
            builder.append((this.subscriber.getNextCarrier() == Carrier.SKT ? "\ucfe0\ud3f0 \ubc88\ud638" : "\ud560\uc778\uad8c") + " : ");
            // A null coupon list leaves only the label, with no numbers after it.
            if (plan.getOtherList() != null) {
                for (int index = 0; index < plan.getOtherList().size(); index++) {
                    if (index > 0) {
                        builder.append(", ");
                    }
                    builder.append((String) plan.getOtherList().get(index));
                }
            }
            couponNote = builder.toString();
        } else {
            couponNote = "";
        }

        String familyNote;
        if (hasFamily) {
            StringBuilder builder = new StringBuilder();
            builder.append("\u203b\ud328\ubc00\ub9ac\ud3ec\uc778\ud2b8 ");
            builder.append(formatAmount(this.contractDays));
            builder.append("\uc6d0 \ud560\uc778 \uc801\uc6a9 / ");
            builder.append("\ud560\uc778\uad8c : ");
            if (plan.getRateList() != null) {
                for (int index = 0; index < plan.getRateList().size(); index++) {
                    if (index > 0) {
                        builder.append(", ");
                    }
                    builder.append((String) plan.getRateList().get(index));
                }
            }
            familyNote = builder.toString();
        } else {
            familyNote = "";
        }

        String itemsNote;
        if (hasItems) {
            StringBuilder builder = new StringBuilder();
            builder.append("\u203b");
            if (plan.getItems() != null) {
                for (int index = 0; index < plan.getItems().length; index++) {
                    CartItem item = plan.getItems()[index];
                    // Items with a zero count are skipped, so only selected items are listed.
                    if (item.getCount() > 0) {
                        // Length 1 means only the leading mark is present, so the separator goes
                        // in from the second counted item on.
                        if (builder.length() > 1) {
                            builder.append(", ");
                        }
                        PricePlan pricePlan = item.getPlan();
                        builder.append(pricePlan.getFullName());
                        builder.append(" \uc694\uae08\ud560\uc778 ");
                        // The discount shown is the plan's monthly fee times the item count, e.g.
                        // 5000 with count 3 gives 15000.
                        builder.append(formatAmount(pricePlan.getMonthlyFee() * item.getCount()));
                        builder.append("\uc6d0");
                    }
                }
            }
            itemsNote = builder.toString() + " \ud560\uc778 \uc801\uc6a9";
        } else {
            itemsNote = "";
        }

        String[] allNotes = {welfareNote, bundleNote, optionNote, couponNote, familyNote, itemsNote};
        ArrayList<String> notes = new ArrayList<>();
        for (String note : allNotes) {
            // Disabled notes are empty strings and are dropped before joining.
            if (!note.isEmpty()) {
                notes.add(note);
            }
        }

        // Short notes share a line; coupon and family point notes always start a new one
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < notes.size(); index++) {
            if (builder.length() > 0) {
                // Coupon and family notes always start a new line. With more than two notes and
                // neither present, notes at odd positions share the line before them with a wide
                // gap, so they pair up two per line. With two notes or fewer, each goes on its own
                // line.
                if (notes.size() > 2 && (!couponNote.isEmpty() || !familyNote.isEmpty() || index % 2 != 0)
                        && (couponNote.isEmpty() || !notes.get(index).equals(couponNote))
                        && (familyNote.isEmpty() || !notes.get(index).equals(familyNote))) {
                    builder.append("          ");
                } else {
                    builder.append("\n");
                }
            }
            builder.append(notes.get(index));
        }

        if (builder.length() > 0) {
            // Font size is six plus the delta and never drops below 3, e.g. a delta of -4 still
            // gives 3.
            int fontSize = Math.max(3, fontSizeDelta + 6);
            String text = builder.toString();
            int textBottom = bottom + fontSize;
            // The FREE font gets a larger bottom offset than the other fonts.
            int fontOffset = settings.getFont() == WritingOptions.Font.FREE ? 5 : 2;
            drawTextWithAlignment(pcb, text, left, right, top, textBottom + fontOffset, (float) fontSize, 0, 6);
            // The blue line below the notes is drawn only when a welfare or bundle discount was
            // listed.
            if (!hasWelfare && !hasBundle) {
                return;
            }
            drawTextWithColor(pcb,
                    "\u2192 \uc785\uc99d\uc11c\ub958 \uc81c\ucd9c \ud6c4 \ud560\uc778\uc801\uc6a9\ub429\ub2c8\ub2e4.(\uae30\uc874\uac00\uc785\uc790 \uc81c\uc678)",
                    left, right, textBottom + 5, bottom, (float) fontSize, 0, 6, BaseColor.BLUE);
        }

    }

    private void appendLineBreak(StringBuilder builder) {
        if (builder.length() > 0) {
            builder.append("\n");
        }
    }

    /**
     * At most one switch-support note is added: choice mode first, then the secure chain case,
     * then the type-and-name case. The last two also need gongsi and a non-null rate.
     */
    private void appendSwitchSupport(StringBuilder builder) {
        if (this.contract.isSwitchSupportApplied()) {
            String note = "";
            if (this.contract.isChoiceMode()) {
                note = "\u203b \uc804\ud658\uc9c0\uc6d0 (\uc6d4 \uc694\uae08 \ud560\uc778\ud615)";

            } else if (this.contract.getRate() != null && this.contract.getRate().isSecureChain() && this.contract.isGongsi()) {
                note = "\u203b \uc804\ud658\uc9c0\uc6d0 (\uae30\uae30 \ubb34\ub8cc \uad50\uccb4\ud615)";

            } else if (this.contract.getRate() != null && this.contract.getRate().hasTypeAndName() && this.contract.isGongsi()) {
                note = "\u203b \uc804\ud658\uc9c0\uc6d0 (\uc0c8 \uae30\uae30 \ud560\uc778 \uad6c\ub9e4\ud615)";

            }

            if (!note.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append("\n");

                }

                builder.append(note);

            }

        }

    }

    private void appendPreorderDiscount(StringBuilder builder) {
        if (this.isPreReserved()) {
            if (builder.length() > 0) {
                builder.append("\n");

            }

            builder.append("\u203b \uc0ac\uc804\uc608\uc57d\ud560\uc778");

        }

    }

    /**
     * An empty body skips the section entirely, including its title.
     */
    private void appendSection(StringBuilder builder, String title, String content) {
        if (AppUtils.isEmpty(content)) {
            return;
        }
        // The heading goes on a new line only when something is already in the builder, so the
        // text never starts with a blank line.
        appendLineBreak(builder);
        builder.append("{");
        builder.append(title);
        builder.append("}\n");
        builder.append(content);
    }

    /**
     * Both a body and a promotion are needed; otherwise nothing is appended.
     */
    private void appendPromotionSection(StringBuilder builder, String title, String content, Promotion promotion, String action) {
        if (!AppUtils.isEmpty(content) && promotion != null) {
            appendLineBreak(builder);
            builder.append("{");
            builder.append(title);
            builder.append("}\n");
            builder.append(content);
            builder.append(" ");
            builder.append(formatSupportPeriod(promotion, action));
        }
    }

    // Groups service names by their cancellation text, keeping first-seen order
    private String formatAdditionalServices(List list) {
        if (list != null && !list.isEmpty()) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            for (PlanItem2 item : (List<PlanItem2>) list) {
                Promotion promotion = item.getLink();
                if (promotion != null && !AppUtils.isEmpty(item.getName()) && !AppUtils.isEmpty(promotion.getPeriod())) {
                    // Services whose cancellation text is identical share one entry, so the text
                    // is printed once after their joined names.
                    map.computeIfAbsent(formatSupportPeriod(promotion, "\ud574\uc9c0"), key -> new ArrayList<>())
                            .add(item.getName());
                }
            }
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(String.join(", ", entry.getValue()));
                builder.append(" ");
                builder.append(entry.getKey());
            }
            return builder.toString();
        }
        return "";
    }

    private Calendar getBillingDate() {
        Calendar cal = Calendar.getInstance();
        // The month is stored one-based and Calendar months are zero-based, hence the minus one.
        // The time of day stays at the current time. Non-numeric fields throw
        // NumberFormatException.
        cal.set(Integer.parseInt(this.subscriber.getYear()),
                Integer.parseInt(this.subscriber.getMonth()) - 1,
                Integer.parseInt(this.subscriber.getDay()));
        return cal;
    }

    /**
     * The texts and figures the form's pages print that nothing else fills in: read from the plan and the subscriber here,
     * so that no page meets a null text. GUESS where said.
     */
    private void initFormTexts() {
        CouponDetail device = contract.getDevice();
        modelName = textOrEmpty(contract.getModelName());
        deviceName = device == null ? "" : textOrEmpty(device.getName());
        devicePriceText = formatAmount(contract.getDevicePrice());
        // The instalment's monthly payment and its total (both 0 until a page works them out). GUESS
        monthlyPaymentText = formatAmount(monthlyInstallment);
        totalInstallmentText = formatAmount(installmentPrincipal);
        simType = textOrEmpty(contract.getUsimType());
        simFee = formatAmount(contract.getUsimFee());
        addonServiceNames = textOrEmpty(contract.joinOptionNames());
        otherServiceNames = "";
        discountItems = new ArrayList<PlanItem2>();
        if (contract.getOptions() != null) {
            for (Object o : contract.getOptions()) if (o instanceof PlanItem2) discountItems.add((PlanItem2) o);
        }
        // The insurance (the plan's fee info) by its description. GUESS
        insurancePlan = contract.getFeeInfo() == null ? "" : textOrEmpty(contract.getFeeDescription());
        insuranceName = insurancePlan;
        // The bundle's name (요즘가족결합, 한방에Home, ...). GUESS
        comboType = textOrEmpty(contract.getFullDescription());
        planPrice = contract.getMonthlyFee();
        standardPlanFee = planPrice;
        discountedPlanFee = planPrice - contract.getChoiceDiscount();
        subsidyAmount = contract.isGongsi() ? contract.getSupportAmount() : 0;
        baseFeeText = formatAmount(planPrice);
        additionalFeeText = contract.getAddonSet() == null ? "0" : formatAmount(contract.getAddonAmount(true));
        // The subscriber's phone number (getPhoneNumber) in its three parts (010 / 1234 / 5678).
        String[] parts = subscriber.getPhoneNumber().split("-");
        phoneFirst = parts.length > 0 ? parts[0] : "";
        phoneMiddle = parts.length > 1 ? parts[1] : "";
        phoneLast = parts.length > 2 ? parts[2] : "";
    }

    private static String textOrEmpty(String s) {
        return s == null ? "" : s;
    }

    private String formatAmount(int amount) {
        // The value -1 marks an amount that cannot be confirmed and prints a fixed label instead
        // of a number.
        if (amount == -1) {
            return "\ud655\uc778\ubd88\uac00";

        } else {
            return AppUtils.formatNumber(amount);

        }
    }

    /**
     * A gongsi card zeroes the total. Point payment replaces the base amount with card plus cash.
     * Otherwise cash is added to the base amount.
     */
    private int getBaseTotal() {
        int total = this.baseAmount;
        if (this.hasGongsiCard()) {
            total = 0;

        } else if (this.hasPointPayment()) {
            total = this.cardPaidWon + this.cashBalance;

        } else {
            total += this.cashBalance;

        }

        return total;

    }

    private int getAdjustment() {
        return this.cardPaidWon;

    }

    private int applyAdjustment(int amount) {
        return amount + this.adjustment;

    }

    private int getTotalFee() {
        // With point payment the total fee is 0. Otherwise it is card plus adjustment plus cash.
        return this.hasPointPayment() ? 0 : this.cardPaidWon + this.adjustment + this.cashBalance;

    }

    public void setDrawContext(PrintReceiptData drawContext) {
        this.drawContext = drawContext;

    }

    @Override
    public void fillPage(String title, PdfContentByte pcb, int page) throws DocumentException, IOException {
        // The two title forms always use drawPage whatever the carrier. Because && binds tighter
        // than ||, the second form needs all three words in the title. Other titles are routed by
        // carrier, and unknown carriers fall through to drawPage3.
        if (title.equals("\uc218\ub0a9 \uc694\uccad\uc11c") || title.contains("\uc911\uace0\ud3f0") && title.contains("\ubc18\ub0a9")
                && title.contains("\ub3d9\uc758")) {
            this.drawPage(title, pcb, page);

        } else if (this.subscriber.getNextCarrier() == Carrier.SKT) {
            this.drawPage4(title, pcb, page);

        } else if (this.subscriber.getNextCarrier() == Carrier.KT) {
            this.fillForm(title, pcb, page);

        } else if (this.subscriber.getNextCarrier() == Carrier.LG) {
            this.drawPage2(title, pcb, page);

        } else {
            this.drawPage3(title, pcb, page);

        }

    }

}
