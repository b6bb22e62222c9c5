package app.invoice;

import android.content.Context;

import app.carrier.Carrier;
import app.carrier.PlanSummary;

import app.plan4.ChoiceType;
import plan4.ContractType;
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

import j$.time.LocalDateTime;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import plan.DiscountSet;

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
        if (subscriber.getCarrier() != Carrier.MMobile && optionSchedule.getRoundedPrincipal() != 0) {
            contract.setSupportAmount(0);
            contract.setCashOption(0);
            contract.setPointDiscount(0);
        }

        excluded = contract.getCarrierCode().contains("미구매");
        if (excluded && devicePrice == 0) {
            contract.setLimitValue(0);
            contract.setDeviceValue(0);
        }
        customerName = contract.getSubscriptionCode();
        devicePrice = contract.getDevicePrice();
        endOffset = contract.getLimitValue();
        contractTerm = contract.getPlanLimit();
        discountFirst = formatCapacity(subscriber.getCarrier(), contract.getDataText());
        discountSecond = formatMonthlyFee(subscriber.getCarrier(), contract.getUsageText(), false);
        int additionalUnits = AppUtils.parseIntOrDefault(contract.getCountText());
        // A count of -1 means unlimited and is shown as the unlimited label instead of a number.
        discountThird = (additionalUnits == -1) ? "무제한" : formatAmount(additionalUnits);
        // A copy is changed to GONGSI for choice-mode contracts so the limit value is computed as
        // if it were gongsi while the real contract keeps its type.
        TariffPlan tempOpt = new TariffPlan(this.contract);
        if (contract.isChoiceMode()) tempOpt.setContractType(ContractType.GONGSI);
        baseAmount = tempOpt.calcLimitValue(true, false);
        // 18은 -1로 저장
        if (baseAmount == 18) baseAmount = -1;
        // A second copy is changed to CHOICE for gongsi contracts and given a 24 rental base when
        // none is set, so the monthly amount is always computed for a choice-style plan with a
        // term.
        TariffPlan plan = new TariffPlan(contract);
        if (contract.isGongsi()) plan.setContractType(ContractType.CHOICE);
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
        contractDays = contract.getCashAmount();
        callMinutes = contract.calcCashOption();
        addonDiscount = contract.getOtherCount();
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
        if (contract.isSubscribed() && subscriber.getCarrier() == Carrier.LG) {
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

        contractOption = contract.getDiscountSet();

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
                    accountCustomCredit = drawContext.getCardCompany();
                    drawTextAtDefault(contentStream, accountCustomCredit, 130, 282);

                    drawTextAt(contentStream, drawContext.getExpireMonth(), 515, 251, 10.0f, Element.ALIGN_RIGHT);
                    drawTextAt(contentStream, drawContext.getExpireYear(), 544, 251, 10.0f, Element.ALIGN_RIGHT);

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

                drawTextAt(contentStream, formatAmount(subscriber.getInfo4().getOtherCount()), 558, 688, 11.0f, Element.ALIGN_RIGHT);
            }
            // 본인동의 체크
            drawCheckMark(contentStream, 102, 650);
        } else if (title.contains("삼성")) {
            if (title.contains("플러스")) {
            }
        }
    }

}
