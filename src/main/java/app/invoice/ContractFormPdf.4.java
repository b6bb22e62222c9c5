package app.invoice;

import device.OsType;
import app.util2.AppUtils;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;

import app.plan4.TariffPlan;
import plan.ContractType;
import app.plan4.ProductPlan;
import app.plan4.PlanDetail;
import app.plan4.ObraZoData;
import app.plan4.DeviceType;
import app.plan4.ContractType2;
import app.plan4.PlanRules;
import app.plan4.PlanItem2;
import app.plan4.WritingOptions.Size2;
import app.plan4.PaymentInfo.PaymentType;
import app.plan4.UsageInfo;
import java.io.IOException;
import java.util.ArrayList;

import app.carrier.Carrier;

import app.promotion.model.PromotionData;

/**
 * Page editor that overlays contract values onto carrier forms. Every coordinate below belongs to
 * one form layout, so moving a value means re-measuring that form, not reusing numbers from a
 * sibling branch.
 */
public class ContractFormPdf extends PdfPageEditor {

    private TariffPlan contract;

    private int devicePrice;

    private int deviceAmount;

    private String planName;

    private int baseRate;

    private String discountFirst;
    private String discountSecond;
    private String discountThird;
    private int discountA;
    private int discountB;
    private int discountC;
    private int discountD;
    private int extraDiscountA;
    private int extraDiscountB;

    private int baseFee;

    private int cardAmountCode;
    private int cashBalance;

    private int baseFee2;

    private int contractTerm;
    private int endOffset;

    private int installmentDiscount;

    private int dataGb;
    private int callMinutes;
    private int deviceSubsidy;

    private int assistFee;
    private int addonDiscount;
    private int monthlyDiscount;
    private int additionalFee;
    private int deviceDiscount;
    private int cardDiscount;
    private int feeDifference;
    private int deviceCharge;
    private int defaultDeposit;
    private int ageRate;

    private String nanoInfo;

    private String customerName;
    private String insurancePlan;
    private String changeType;

    private boolean excluded;

    private boolean hasPrepayment;

    private String paymentMethod;

    private PlanRules subscriber;
    /**
     * Raw list. The prepaid signup branch casts each element to PlanItem2, so any other element
     * type would throw ClassCastException there.
     */
    private ArrayList additionalServices;

    /**
     * Fills one page of a carrier form by drawing text and check marks at fixed PDF coordinates.
     * It picks the layout by carrier first, then by substrings of the form name, then by the page
     * index. Branches are tested in order and the first match wins, so a name that fits two
     * branches always gets the earlier layout. A name or page that matches no branch leaves the
     * page untouched.
     */
    private void drawPage3(String name, PdfContentByte cb, int pageIdx) throws DocumentException, IOException {
        if (subscriber.getCarrier() == Carrier.Telink) {
            if (name.contains("신규") && name.contains("가입") && name.contains("신청") && !name.contains("선불")) {
                if (pageIdx == 0) {
                    drawHeader(cb, name, contract, 40, 250, 840, 795, 0);
                    // For 미구매 carrier codes a large notice with the subscription code is drawn
                    // near the top, after the header.
                    if (contract.getCarrierCode().contains("미구매")) {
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
                    if (PaymentType.DANMALNUM == subscriber.getPaymentKind()) {
                        drawCheckMark(cb, 226, 212);
                    } else if (PaymentType.CARDNUM == subscriber.getPaymentKind()) {
                        drawCheckMark(cb, 304, 212);
                    } else if (PaymentType.ACCOUNTNUM == subscriber.getPaymentKind()) {
                        drawCheckMark(cb, 376, 212);
                    } else if (PaymentType.GIRO == subscriber.getPaymentKind()) {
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
                    drawHeader(cb, name, contract, 40, 500, 840, 805, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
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
                    drawHeader(cb, name, contract, 40, 250, 840, 795, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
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
                    drawNumbered(cb, contractDetailText2, 155, 390, 335, 315, (contractDetailText2.length() > 10 ? 6 : 7), 0, 5);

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
                    drawHeader(cb, name, contract, 40, 500, 840, 801, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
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
                    if (subscriber.getPaymentKind() == PaymentType.DANMALNUM) {
                        drawCheckMark(cb, 139, 543);
                        payX = new int[] {201, 219, 235, 252};
                    } else if (subscriber.getPaymentKind() == PaymentType.CARDNUM) {
                        drawCheckMark(cb, 268, 543);
                        payX = new int[] {321, 338, 354, 370};
                    } else if (subscriber.getPaymentKind() == PaymentType.ACCOUNTNUM) {
                        drawCheckMark(cb, 388, 543);
                        payX = new int[] {462, 479, 496, 512};
                    } else if (subscriber.getPaymentKind() == PaymentType.GIRO) {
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
                    writeSummary(cb);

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
                    if (contract.getPriceMode() > 0) eventPlus = " + " + ObraZoData.Label.labelFor(subscriber.getCarrier());

                    String detailSuffix2 = "";
                    if (contract.getPriceMode() > 0) detailSuffix2 = " + " + AppUtils.formatNumber(contract.getPriceMode());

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

                    drawNumbered(cb, discountInfo.toString(), 150, 320, 192, 169, 10, 0, 4);

                    StringBuilder amountSb = new StringBuilder();
                    // A zero cashback prints "0". Otherwise the label goes on one line and the
                    // amount on the next as a negative figure.
                    if (contract.getCashbackAmount() == 0) {
                        amountSb.append("0");
                    } else {
                        amountSb.append(contract.getCashLabel()).append("\n");
                        amountSb.append("-").append(formatAmount(contract.getCashbackAmount()));
                    }
                    drawNumbered(cb, amountSb.toString(), 150, 420, 173, 124, 10, 0, 5);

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
        } else if (subscriber.getCarrier() == Carrier.MMobile) {
            // Names with 할부매매 or 가입신청서5 are kept out of this branch. 할부매매 names are handled
            // further down instead.
            if (name.contains("가입") && name.contains("신청서") && !name.contains("할부매매") && !name.contains("가입신청서5")) {
                if (pageIdx == 0) {
                    drawHeader(cb, name, contract, 45, 500, 840, 800, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
                        drawTextAt(cb, "※ " + contract.getSubscriptionCode() + " 개통", 290, 805, 15, 1);
                    }
                    drawNumbered(cb, subscriber.getPartFour(), 396, 443, 795, 747, 6, 1, 5);
                    drawNumbered(cb, subscriber.getPartFive(), 443, 490, 795, 747, 6, 1, 5);
                    drawNumbered(cb, subscriber.getPartSix(), 489, 533, 795, 747, 5, 1, 5);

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

                    drawNumbered(cb, customerSb2.toString(), 461, 590, 747, 723, cFont, 0, 5);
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

                    drawNumbered(cb, promoMemoText, 143, 447, 398, 372, (bigFont ? 6 : 8), 0, 5);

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

                        drawNumbered(cb, subscriber.getPartFour(), 398, 445, 785, 737, 6, 1, 5);
                        drawNumbered(cb, subscriber.getPartFive(), 445, 492, 785, 737, 6, 1, 5);
                        drawNumbered(cb, subscriber.getPartSix(), 492, 539, 785, 737, 5, 1, 5);

                        drawNumbered(cb, planName, 218, 270, 715, 685, 7, 0, 5);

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
                        drawNumbered(cb, subscriber.getPartFour(), 405, 455, 775, 743, 8, 1, 4);
                        drawNumbered(cb, subscriber.getPartFive(), 452, 505, 775, 743, 8, 1, 4);
                        drawNumbered(cb, subscriber.getPartSix(), 500, 551, 775, 743, 8, 1, 4);

                        writeSummary(cb);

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

                        drawNumbered(cb, planName, 57, 133, 597, 562, 8, 1, 4);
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
                        if (contract.getFeeInfo().getOsType() == OsType.ANDROID) {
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
        } else if (subscriber.getCarrier() == Carrier.UMobi) {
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
                    drawHeader(cb, name, contract, 40, 500, 840, 801, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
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

                    drawNumbered(cb, custName.toString(), 96, 150, 729, 694, 4, 0, 5);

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
                    if (subscriber.getContract().isGongsi() && !excluded && contract.getProductPlan() == ProductPlan.UM_SIX_PLAN) {
                        drawCheckMark(cb, 66, 541);
                        drawText(cb, planName, 103, 173, 550, 500, 6, 4);
                    } else if (subscriber.getContract().isGongsi() && !excluded && contract.getProductPlan() == ProductPlan.UM_BASIC_PLAN) {
                        drawCheckMark(cb, 219, 541);
                        drawText(cb, planName, 260, 330, 550, 500, 6, 4);
                    }

                    String detailText = AppUtils.isEmpty(subscriber.getDetailText()) ? "없음" : subscriber.getDetailText();

                    // Text with no line break and at most 24 characters gets the fifth argument 5;
                    // longer or multi-line text gets 4. An empty detail has already been replaced
                    // by "없음".
                    drawNumbered(cb, detailText, 350, 458, 352, 332, 6, 0, ((!detailText.contains("\n") && detailText.length() <= 24) ? 5 : 4));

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
                    drawHeader(cb, name, contract, 220, 550, 840, 801, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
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

                    drawNumbered(cb, custName.toString(), 96, 150, 730, 695, 4, 0, 5);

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

                    if (subscriber.getContract().isGongsi() && !excluded && contract.getProductPlan() == ProductPlan.UM_SIX_PLAN) {
                        drawCheckMark(cb, 63, 541);
                        drawText(cb, planName, 103, 173, 550, 500, 6, 4);
                    } else if (subscriber.getContract().isGongsi() && !excluded && contract.getProductPlan() == ProductPlan.UM_BASIC_PLAN) {
                        drawCheckMark(cb, 218, 541);
                        drawText(cb, planName, 260, 330, 550, 500, 6, 4);
                    }

                    String detailText = AppUtils.isEmpty(subscriber.getDetailText()) ? "없음" : subscriber.getDetailText();

                    // Same choice as the adult form: single-line text up to 24 characters gets 5,
                    // anything else gets 4.
                    drawNumbered(cb, detailText, 350, 458, 368, 348, 6, 0, ((!detailText.contains("\n") && detailText.length() <= 24) ? 5 : 4));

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
                        drawNumbered(cb, subscriber.getDetailLine(), 169, 220, 317, 296, 6, 0, 5);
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
                    drawHeader(cb, name, contract, 40, 500, 840, 801, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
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
                        writeSummary(cb);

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
        } else if (subscriber.getCarrier() == Carrier.Hello) {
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
                writeSummary(cb);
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
                for (PromotionData bi : contract.getOptionList()) {
                    if (!bi.getName().contains("평생할인") && !bi.getName().contains("프로모션")) {
                        if (bi.getDiscountValue() > 0) {
                            preBaseSum += bi.getRoundedDiscountValue(true);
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
                    drawHeader(cb, name, contract, 38, 500, 840, 805, 0);
                    if (contract.getCarrierCode().contains("미구매")) {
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

                    drawNumbered(cb, custName.toString(), 340, 430, 780, 752, 8, 0, 6);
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
                        drawNumbered(cb, subscriber.getDetailText(), 407, 580, 352, 300, 6, 0, 4);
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
        } else if (subscriber.getCarrier() == Carrier.Skylife) {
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
                    drawNumbered(cb, subscriber.getDetailText(), 413, 585, 314, 285, detailFont, 0, 5);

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
}
