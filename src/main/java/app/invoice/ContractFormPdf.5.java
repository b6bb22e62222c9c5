package app.invoice;

import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.PlanMode;

import device.OsType;

import app.util2.AppUtils;
import app.util2.LoanSchedule;

import app.media.PromotionCalcKt;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;

import app.plan4.ContractType;
import app.plan4.ContractType2;
import app.plan4.ObraZoData;
import app.plan4.PlanItem2;
import app.plan4.PlanRules;
import app.plan4.Product;
import app.plan4.ProductPlan;
import app.plan4.TariffPlan;
import app.plan4.WritingOptions;

import app.carrier.Carrier;
import app.carrier.PlanSummary;

import app.promotion.model.PromotionData;

import promo.PromoRule;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fills a fixed-layout contract form by drawing values at absolute page coordinates; every number
 * pair passed to a draw call is a position on the form template, so moving a field means changing
 * only that pair.
 */
public class ContractFormPdf extends PdfPageEditor {

    private int installmentDiscount;
    private int monthlyDiscount;
    private int deviceAmount;
    private int deviceDiscount;
    private int pointAmount;
    private int deviceSubsidy;
    private int callMinutes;
    private int addonDiscount;
    private int columnIndex;
    private String planName;
    private int baseFee;
    private int additionalFee;
    private int baseFee2;
    private int deviceCharge;
    private String addonText;
    private String discountThird;
    private String extraBenefit;
    private ArrayList additionalServices;
    private String paymentMethod;
    private DiscountSet discountSet;
    private int ageRate;
    private int defaultDeposit;
    private TariffPlan contract;
    private boolean excluded;
    private boolean hasPrepayment;
    private String customerName;
    private int devicePrice;
    private int endOffset;
    private int contractTerm;
    private String phoneFirst;
    private String phoneMiddle;
    private String phoneLast;
    private int dataGb;
    private int totalAdditionalFee;
    private int cashBalance;
    private int assistFee;
    private int baseTotal;
    private int adjustment;
    private int baseAmount2;
    private int totalFee;
    private PlanRules subscriber;

    // Fills in the page whose text identifies one of the known form types.
    private void drawPage4(String pageText, PdfContentByte pdfContentByte, int pageNo) throws DocumentException, IOException {
        // Branches are tested in order and the first match wins, so a page whose text satisfies
        // several conditions is handled only by the earliest branch; reordering branches changes
        // which form layout is applied.
        if (pageText.contains("성인") && pageText.contains("신규") && pageText.contains("가입") && !pageText.contains("렌탈")) {
            // Only the first page of the matched form is filled; later pages of the same form are
            // left untouched.
            if ( pageNo == 0 ){
                drawHeader(pdfContentByte, pageText, contract, 50, 540, 840, 791, 0);
                StringBuilder sb = new StringBuilder();

                // The notice lines are joined with a newline before each later line, so the first
                // line never starts with a blank line.
                if ( contract.getDeviceName().contains("미구매") ) {
                    sb.append("※ ").append(contract.getDeviceLabel());
                    if ( !contract.getOpenType().contains("개통") ) {
                        sb.append(" 개통");
                    }
                }
                else if ( contract.hasCareProduct() && contract.getCareProduct() != null) {
                    sb.append("※ ").append(contract.getCareProductLabel()).append(" 적용");
                }
                if ( contract.getObraZoFee() > 0 ) {
                    if ( sb.length() > 0 ) sb.append("\n");
                    sb.append("※ ").append(ObraZoData.Label.format(subscriber.getObraZoType())).append(" 가입");
                }
                appendPreorderDiscount(sb);
                appendSwitchSupport(sb);
                // A big Gothic font is shrunk from 10 to 8 so the notice fits the same box.
                int textSize = ( writingOptions.getFont() == WritingOptions.Font.GOTHIC && writingOptions.getSize() == WritingOptions.Size2.BIG ) ? 8 : 10;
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

                int fontSize = writingOptions.getSize() == WritingOptions.Size2.BIG ? 5 : 6;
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
                if (contract.getContractType() != ContractType.NONE ) {
                    if ( contract.isSubsidyType() ) {
                        // An excluded contract marks no subsidy box even when the contract is a
                        // subsidy type.
                        if ( !excluded ) {
                            drawCheckMark(pdfContentByte, 457, 720);
                            drawCheckMark(pdfContentByte, 269, 681);
                        }
                    }
                    else {
                        // A zero-month contract marks a single box; any other length marks two.
                        if ( contract.getContractMonths() == 0 ) {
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
                drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 293, 644, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 293, 624, 6, 2);
                // This total includes columnIndex while the line drawn at 195 does not, so the two
                // rows differ by exactly columnIndex.
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 293, 604, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 385, 648, 6, 2);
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
                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), addon.getCode());
                        // When promotion rules exist for the plan and addon, the first rule's
                        // amount replaces the list price; later rules are ignored.
                        if ( !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            amount4 = rule.getAmount();
                        }
                        if ( sb3.length() > 0 ) {
                            sb3.append(" / ");
                        }
                        sb3.append(addon.getName()).append(" ").append(formatAmount(amount4)).append("원");
                    }
                }
                fontSize = writingOptions.getSize() == WritingOptions.Size2.BIG ? 4 : 6;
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
                if ( !AppUtils.isEmpty(subscriber.getPreviousCarrier()) ) {
                    // Any code other than the two known carriers marks the "other" box and prints
                    // the raw carrier code beside it.
                    if ( subscriber.getPreviousCarrier().equals(Carrier.KT.getCode()) ) {
                        drawCheckMark(pdfContentByte, 369, 220); // KT
                    }
                    else if ( subscriber.getPreviousCarrier().equals(Carrier.LG.getCode()) ) {
                        drawCheckMark(pdfContentByte, 404, 220); // LG
                    }
                    else {
                        drawCheckMark(pdfContentByte, 442, 220); // 기타
                        drawTextAt(pdfContentByte, subscriber.getPreviousCarrier(), 480, 220, 7, 0);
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
                drawHeader(pdfContentByte, pageText, contract, 50, 540, 840, 795, 0);

                StringBuilder sb = new StringBuilder();
                if ( contract.getDeviceName().contains("미구매") ) {
                    sb.append("※ ").append(contract.getDeviceLabel());
                    if ( !contract.getOpenType().contains("개통") ) {
                        sb.append(" 개통");
                    }
                }
                else if ( contract.hasCareProduct() && contract.getCareProduct() != null) {
                    sb.append("※ ").append(contract.getCareProductLabel()).append(" 적용");
                }
                if ( contract.getObraZoFee() > 0 ) {
                    if ( sb.length() > 0 ) sb.append("\n");
                    sb.append("※ ").append(ObraZoData.Label.format(subscriber.getObraZoType())).append(" 가입");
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
                if ( writingOptions.getFont() == WritingOptions.Font.GOTHIC && writingOptions.getSize() == WritingOptions.Size2.BIG ) {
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

                int fontSize = writingOptions.getSize() == WritingOptions.Size2.BIG ? 5 : 6;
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
                if (contract.getContractType() != ContractType.NONE ) {
                    if ( contract.isSubsidyType() ) {
                        if ( !excluded ) {
                            drawCheckMark(pdfContentByte, 459, 720);
                            drawCheckMark(pdfContentByte, 270, 681);
                        }
                    }
                    else {
                        if ( contract.getContractMonths() == 0 ) {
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
                drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 294, 645, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 294, 627, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(applyAdjustment(columnIndex + baseAmount2 + callMinutes + assistFee + addonDiscount)), 294, 610, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 386, 648, 6, 2);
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
                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), addon.getCode());
                        if ( !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            amount4 = rule.getAmount();
                        }
                        if ( sb3.length() > 0 ) {
                            sb3.append(" / ");
                        }
                        sb3.append(addon.getName()).append(" ").append(formatAmount(amount4)).append("원");
                    }
                }
                fontSize = writingOptions.getSize() == WritingOptions.Size2.BIG ? 4 : 6;
                drawTextWithAlignment(pdfContentByte, sb3.toString(), 148, 353, 270, 245, fontSize, 0, 5);


                // 이전통신사
                if ( !AppUtils.isEmpty(subscriber.getPreviousCarrier()) ) {
                    if ( subscriber.getPreviousCarrier().equals(Carrier.KT.getCode()) ) {
                        drawCheckMark(pdfContentByte, 376, 219); // KT
                    }
                    else if ( subscriber.getPreviousCarrier().equals(Carrier.LG.getCode()) ) {
                        drawCheckMark(pdfContentByte, 403, 219); // LG
                    }
                    else {
                        drawCheckMark(pdfContentByte, 440, 219); // 기타
                        drawTextAt(pdfContentByte, subscriber.getPreviousCarrier(), 479, 218, 7, 0);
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
                drawHeader(pdfContentByte, pageText, contract, 50, 540, 850, 798, 0);

                StringBuilder sb = new StringBuilder();
                if ( contract.getDeviceName().contains("미구매") ) {
                    sb.append("※ ").append(contract.getDeviceLabel());
                    if ( !contract.getOpenType().contains("개통") ) {
                        sb.append(" 개통");
                    }
                }
                else if ( contract.hasCareProduct() && contract.getCareProduct() != null) {
                    sb.append("※ ").append(contract.getCareProductLabel()).append(" 적용");
                }
                if ( contract.getObraZoFee() > 0 ) {
                    if ( sb.length() > 0 ) sb.append("\n");
                    sb.append("※ ").append(ObraZoData.Label.format(subscriber.getObraZoType())).append(" 가입");
                }
                appendPreorderDiscount(sb);
                appendSwitchSupport(sb);
                int textSize = ( writingOptions.getFont() == WritingOptions.Font.GOTHIC && writingOptions.getSize() == WritingOptions.Size2.BIG ) ? 8 : 10;
                if ( sb.length() > 0 ) {
                    drawTextWithAlignment(pdfContentByte, sb.toString(), 310, 515, 793, 743, textSize, 0, 4);
                }

                // The join-type box is always checked on the change form.
                drawCheckMark(pdfContentByte, 79, 738);
                drawTextAt(pdfContentByte, phoneFirst, 148, 713, 6, 2);
                drawTextAt(pdfContentByte, phoneMiddle, 221, 713, 6, 2);
                drawTextAt(pdfContentByte, phoneLast, 289, 713, 6, 2);

                int fontSize = writingOptions.getSize() == WritingOptions.Size2.BIG ? 5 : 6;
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

                if (contract.getContractType() != ContractType.NONE ) {
                    if ( contract.isSubsidyType() ) {
                        if ( !excluded ) {
                            drawCheckMark(pdfContentByte, 457, 713);
                            drawCheckMark(pdfContentByte, 303, 671);
                        }
                    }
                    else {
                        if ( contract.getContractMonths() == 0 ) {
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
                drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 294, 635, 6, 2);
                drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 384, 639, 6, 2);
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
                if ( contract.getOpenType().contains("중고") ) {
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
                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), addon.getCode());
                        if ( !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            amount4 = rule.getAmount();
                        }
                        if ( sb3.length() > 0 ) {
                            sb3.append(" / ");
                        }
                        sb3.append(addon.getName()).append(" ").append(formatAmount(amount4)).append("원");
                    }
                }
                fontSize = writingOptions.getSize() == WritingOptions.Size2.BIG ? 4 : 6;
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
                drawText(pdfContentByte  , formatAmount(devicePrice), 125, 346 );
                if ( isPreReserved() ) {
                    drawTextAt(pdfContentByte, "사전예약할인", 197, 346, 8, 0);
                    if ( tariffPlan.getPreorderDiscount() > 0 ){
                        drawTextAt(pdfContentByte, " -" + formatAmount(tariffPlan.getPreorderDiscount()), 241, 346, 10, 0);
                    }
                }

                int adjustment = this.getAdjustment();
                String s2 = formatAmount(adjustment);
                // A positive adjustment is printed with a leading minus; zero, negative and -1
                // print as-is.
                drawText(pdfContentByte, adjustment != -1 && adjustment > 0 ? "-" + s2 : s2, 125, 323);
                drawText(pdfContentByte, (tariffPlan.getPrepurchaseDiscount() > 0 ? "-" : "")+ formatAmount(tariffPlan.getPrepurchaseDiscount()), 154, 301);
                int i8 = applyAdjustment(tariffPlan.getPointBase());
                drawText(pdfContentByte  , (i8 > 0 ? "-" : "") + formatAmount(i8), 238, 301);
                drawText(pdfContentByte  , (tariffPlan.getOtherCount() > 0 ? "-" : "") + formatAmount(tariffPlan.getOtherCount()), 125, 279);
                drawText(pdfContentByte  , (baseAmount2 > 0 ? "-" : "") + formatAmount(baseAmount2), 125, 257);
                StringBuilder sb3 = new StringBuilder();
                // A zero installment prints "0"; otherwise it prints name, a newline, then
                // "-amount / N개월".
                if ( columnIndex == 0 ) {
                    sb3.append("0");
                } else {
                    sb3.append(tariffPlan.getInstallmentName()).append("\n-")
                            .append(formatAmount(columnIndex)).append(" / ").append(tariffPlan.getInstallmentMonths()).append("개월")
                    ;
                }
                drawTextWithAlignment(pdfContentByte, sb3.toString(), 125, 290, 255, 201, 10, 0, 5);
                StringBuilder sb2= new StringBuilder();
                if( tariffPlan.hasCareProduct() && tariffPlan.getCareProduct() != null) {
                    sb2.append(tariffPlan.getCareProduct().getDisplayName(false)).append(" (이용료 : ").append(formatAmount(tariffPlan.getCareProduct().getMonthlyFee())).append("원)");
                } else {
                    sb2.append( "0");
                }
                drawTextWithAlignment(pdfContentByte, sb2.toString(), 125, 290, 210, 179, 9, 0, 5);
                String strXX = "" + (tariffPlan.getCashBase() > 0 ? "-" : "");
                drawText(pdfContentByte  , strXX + formatAmount(tariffPlan.getCashBase()), 125, 166);
                LoanSchedule loanSchedule;
                // The loan is computed on a copy that carries the preorder discount
                TariffPlan copy = new TariffPlan(tariffPlan);
                copy.setStorageLimit(tariffPlan.getPreorderDiscount());
                loanSchedule = new LoanSchedule(subscriber.getObraZoType(), tariffPlan.getContractType(), copy, subscriber.getLoanOption(), false);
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
                drawText(pdfContentByte  , strVar2 + (endOffset == 0 ? "" : " / "+endOffset+"개월"), 125, 144);
                // Both suffixes are empty unless the dual-number fee is positive, so the plan line
                // and fee line change together.
                String s3 = tariffPlan.getObraZoFee() > 0 ? " + "+ ObraZoData.Label.format(subscriber.getObraZoType()) : "";
                String s4 = tariffPlan.getObraZoFee() > 0 ? " + " + AppUtils.formatNumber(tariffPlan.getObraZoFee()) : "";
                drawText(pdfContentByte , planName + s3, 381, 391);
                drawText(pdfContentByte  , formatAmount(baseFee) + s4, 381, 368);
                drawText(pdfContentByte  , (additionalFee == 0 ? "0" : "-" + formatAmount( additionalFee )), 381, 347);
                // The contract length reads, for example, "(12개월+12개월)" when the plus-twelve flag
                // is set, else "(12개월)".
                String strYY = (tariffPlan.isPlusTwelve() ? "개월+12개월)" : "개월)");
                drawText(pdfContentByte  , (monthlyDiscount == 0 ? "0" : "-" + formatAmount( monthlyDiscount ) + "(" + tariffPlan.getContractMonths() + strYY  ), 381, 323);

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
                    for ( int i = 0; i < tariffPlan.getPromotions().size(); i++ ) {
                        // Unchecked cast: each promotion element must be a PromotionData.
                        PromotionData promotionData = (PromotionData) tariffPlan.getPromotions().get(i);
                        if ( promotionData.getAmount() > 0 ) {
                            if ( count > 0 ) {
                                sbDc.append(", ");
                            }
                            sbDc.append(tariffPlan.getOptionNameAt(i));
                            count++;
                        }
                    }
                    sbDc.append(")");
                }
                drawText(pdfContentByte  , sbDc.toString(), 381, 301);

                // The zero test uses the false variant of the welfare discount while the printed
                // amount uses the true variant.
                drawText(pdfContentByte  , tariffPlan.getWelfareDiscount(false) == 0 ? "0" : "-" + formatAmount(tariffPlan.getWelfareDiscount(true)) + " (" + tariffPlan.getWelfareType() + ")", 381, 279);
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
                    drawText(pdfContentByte, itemText, 300, 117);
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
                drawText(pdfContentByte, sb5.length() == 0 ? "미적용" : sb5.toString(), 152, 93);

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
            writeSummary(pdfContentByte);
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
            writingOptions.getFont();
            drawTextInBox(pdfContentByte, planName, 48, 136, 620, 595, 8, 1);

            drawTextAt(pdfContentByte, formatAmount(baseFee), 214, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(additionalFee), 313, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(monthlyDiscount), 412, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(baseFee2), 522, 612, 10, 2);
            drawTextAt(pdfContentByte, formatAmount(deviceCharge), 522, 562, 10, 2);

            if ( tariff.getContractType() != ContractType.NONE ) {
                if ( tariff.isSubsidyType() ) {
                    if ( !excluded ) {
                        drawCheckMark(pdfContentByte, 410, 508);
                    }
                }
                else if ( tariff.getContractMonths() > 0 ) {
                    drawCheckMark(pdfContentByte, 455, 508);
                }
            }

            // ps is only used for the plus-twelve special-plan deposit below.
            PlanSummary ps = new PlanSummary(subscriber.getTariffPlan());

            drawTextAt(pdfContentByte, formatAmount(ageRate), 503, 470, 10, 2);
            // A special plan with the plus-twelve flag prints the plan summary's bonus amount;
            // every other plan prints defaultDeposit.
            drawTextAt(pdfContentByte, formatAmount((tariff.isSpecialPlan() && tariff.isPlusTwelve()) ? ps.getBonus18() : defaultDeposit), 503, 446, 10, 2);

            String addon = subscriber.getAddonNames();
            // The separator is added only when both lists are non-empty; addon must be non-null or
            // length() throws.
            if ( addon.length() > 0 && !AppUtils.isEmpty(subscriber.getBenefitNames()) ) addon += ", ";
            addon += subscriber.getBenefitNames();
            drawTextInBox(pdfContentByte, addon, 52, 545, 188, 155, 8, 0);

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
                    if ( contract.getPassType() != ProductPlan.SK_PREMIUM_PASS ) {
                        drawTextAt(pdfContentByte, "※ 프리미엄패스 해지해주세요.", 260, 800, 10, 0);
                    }
                    drawTextAt(pdfContentByte, "" + contractTerm, 325, 750, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 423, 750, 7, 1);
                    drawTextAt(pdfContentByte, subscriber.getYear(), 444, 592, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 483, 592, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 520, 592, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 244, 756, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 244, 741, 7, 2);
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
                    drawTextWithAlignment(pdfContentByte, subscriber.getAccountInfo(), 92, 325, 566, 540, writingOptions.getSize() == WritingOptions.Size2.BIG ? 4 : 6, 0, 5);
                    drawTextAt(pdfContentByte, "" + endOffset, 181, 527, 7, 2);
                }
            }
            else if (pageText.contains("청소년") && !pageText.contains("기변")) {
                if ( pageNo == 0 ) {
                    if ( contract.getPassType() != ProductPlan.SK_PREMIUM_PASS ) {
                        drawTextAt(pdfContentByte, "※ 프리미엄패스 해지해주세요.", 260, 800, 7, 0);
                    }
                    drawTextAt(pdfContentByte, subscriber.getYear(), 459, 598, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getMonth(), 495, 598, 7, 2);
                    drawTextAt(pdfContentByte, subscriber.getDay(), 534, 598, 7, 2);
                    drawTextAt(pdfContentByte, "" + contractTerm, 325, 763, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 423, 763, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 244, 768, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 244, 753, 7, 2);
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
                    drawTextWithAlignment(pdfContentByte, subscriber.getAccountInfo(), 87, 331, (writingOptions.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0) + 570, 553,
                            writingOptions.getSize() == WritingOptions.Size2.BIG ? 4 : 6, 0, 5);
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
                    if ( contract.getPassType() != ProductPlan.SK_PREMIUM_PASS ) {
                        drawTextAt(pdfContentByte, "※ 프리미엄패스 해지해주세요.", 260, 800, 7, 0);
                    }
                    drawTextAt(pdfContentByte, "" + contractTerm, 327, 750, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(getTotalFee()), 425, 750, 7, 1);
                    drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 249, 755, 7, 2);
                    drawTextAt(pdfContentByte, formatAmount(contract.getReleasePrice()), 249, 740, 7, 2);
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
                    drawTextWithAlignment(pdfContentByte, accountInfo, 92, 337, 544, 519, writingOptions.getSize() == WritingOptions.Size2.BIG ? 4 : 6, 0, 5);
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
                if ( contract.getPassType() != ProductPlan.SK_PREMIUM_PASS ) {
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
                    int offset = writingOptions.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0;
                    int fontSize = writingOptions.getSize() == WritingOptions.Size2.BIG ? 6 : 8;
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
                if ( contract.getContractMonths() == 12 ) {
                    drawCheckMark(pdfContentByte, 262, 640);
                    if ( contract.isPlusTwelve() ) {
                        drawCheckMark(pdfContentByte, 336, 640);
                    }
                }
                else if ( contract.getContractMonths() == 24 ) {
                    drawCheckMark(pdfContentByte, 396, 640);
                }

                drawText(pdfContentByte, subscriber.getYear(), 190, 81);
                drawText(pdfContentByte, subscriber.getMonth(), 260, 81);
                drawText(pdfContentByte, subscriber.getDay(), 315, 81);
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
                drawText(pdfContentByte, subscriber.getSerialNumber(), 385, 653);
                drawCheckMark(pdfContentByte, 143, 610);

                drawText(pdfContentByte, discountThird, 227, 608);
            }
        }
        else if (pageText.contains("분실") && pageText.contains("파손") && pageText.contains("보험") && !pageText.contains("동의")) {
            if ( pageNo == 0 ) {
                drawText(pdfContentByte, customerName, 137, 653);
                drawText(pdfContentByte, subscriber.getSerialNumber(), 385, 653);
                drawCheckMark(pdfContentByte, 143, 610);

                drawText(pdfContentByte, discountThird, 227, 608);
            }
        }
        else if (pageText.contains("F4")) {
            if ( pageNo == 0 ) {
                if ( pageText.contains("케어") ) {
                    drawText(pdfContentByte, customerName, 135, 667);
                    drawText(pdfContentByte, subscriber.getSerialNumber(), 385, 667);
                    drawCheckMark(pdfContentByte, 136, 622);
                    // Any OS other than IOS is labelled as Android.
                    drawText(pdfContentByte, (subscriber.getTariffPlan().getDevice().getOsType() == OsType.IOS ? "IOS" : "안드로이드") + " " + discountThird, 224, 622);
                } else {
                    drawText(pdfContentByte, customerName, 135, 654);
                    drawText(pdfContentByte, subscriber.getSerialNumber(), 385, 654);
                    drawCheckMark(pdfContentByte, 142, 611);
                    drawText(pdfContentByte, (subscriber.getTariffPlan().getDevice().getOsType() == OsType.IOS ? "IOS" : "안드로이드") + " " + discountThird, 224, 609);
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
                drawText(pdfContentByte, customerName, 135, 671);
                drawText(pdfContentByte, subscriber.getSerialNumber(), 385, 671);
                drawCheckMark(pdfContentByte, 135, 628);
                drawText(pdfContentByte, (subscriber.getTariffPlan().getDevice().getOsType() == OsType.IOS ? "IOS" : "안드로이드") + " " + discountThird, 224, 628);
            }
        }
        else if (pageText.contains("케어") && pageText.contains("F7")) {
            if ( pageNo == 0 ) {
                drawText(pdfContentByte, customerName, 137, 665);
                drawText(pdfContentByte, subscriber.getSerialNumber(), 383, 665);
                drawCheckMark(pdfContentByte, 139, 620);
                drawText(pdfContentByte, discountThird, 228, 620);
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

                drawText(pdfContentByte, customerName, 137, 665);
                drawText(pdfContentByte, subscriber.getSerialNumber(), 383, 665);
                drawCheckMark(pdfContentByte, 138, 619);
                drawText(pdfContentByte, discountThird, 226, 619);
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
                drawText(pdfContentByte, discountThird, 41, 687);

                // The device note is treated as HTML and converted to plain text before wrapping.
                String note = AppUtils.fromHtmlCompat(contract.getDevice().getNote()).toString();
                drawWrappedText(pdfContentByte, note, 40, 295, 663, 580, 6, 0, 4, BaseColor.BLACK, 0.3f);
            }
        }
        else if (pageText.contains("케어") && pageText.contains("아이폰") && !pageText.contains("동의") && !pageText.contains("5G") && !pageText.contains("VR")) {
            if ( pageNo == 0 ) {
                drawText(pdfContentByte, customerName, 135, 653);
                drawText(pdfContentByte, subscriber.getSerialNumber(), 382, 653);
                drawCheckMark(pdfContentByte, 135, 609);
                drawText(pdfContentByte, discountThird, 212, 607);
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
                drawTextAt(pdfContentByte, contract.getDeviceName(), 132, 587, 8, 0);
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
                        size = discountSet.countValidItems();
                        drawCheckMark(pdfContentByte, 48, 737);
                    }
                    else if ( addonText.contains("케이블") && !addonText.contains("플랜") ) {
                        size = discountSet.countValidItems();
                        drawCheckMark(pdfContentByte, 230, 737);
                    }
                    else if ( addonText.contains("플랜") ) {
                        size = discountSet.countValidItems();
                        if ( addonText.contains("케이블") ) {
                            drawCheckMark(pdfContentByte, 289, 737);
                            if ( discountSet != null && discountSet instanceof ExtendedDiscountSet ) {
                                // Only the first extended option's extra text is printed, and only
                                // when that option is non-null.
                                Product option = ((ExtendedDiscountSet) discountSet).getOptions()[0];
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

                        if ( (addonText.contains("플랜") || addonText.contains("요즘") || addonText.contains("케이블") ) && this.discountSet.getDiscountType() == PlanMode.CHOICE ) {
                            // The selected line is marked only in CHOICE mode and only when its
                            // index falls within the rows drawn.
                            if ( i == this.discountSet.getSelectedIndex() && i < 5 ) {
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
                int val1 = (int)( loanSchedule2.getFirstPart().getPrincipal() + loanSchedule2.getFirstPart().getInterest());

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
                cal2.add(Calendar.MONTH, contract.getCareProduct().getRequiredMonths() );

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

                        List<PromoRule> promoRules = PromotionCalcKt.filterPromotionsByValdaro(contract.getValdaroCode(), planItem2.getCode());
                        // Only this branch guards against a null rule list; the first rule's
                        // amount wins.
                        if ( promoRules != null && !promoRules.isEmpty() ) {
                            PromoRule rule = promoRules.get(0);
                            i4 = rule.getAmount();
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

                int i10 = writingOptions.getSize() == WritingOptions.Size2.BIG ? 5 : 7;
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
                String name = contract.getCareProduct().getOptionName();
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
                String name = contract.getCareProduct().getOptionName();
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
                String name = contract.getCareProduct().getOptionName();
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
                drawTextAt(pdfContentByte, formatAmount(subscriber.getTariffPlan().getCashBase() + subscriber.getTariffPlan().getPointBase() + subscriber.getTariffPlan().getOtherCount()) + "원", 295, 430, 12, 1);
                drawTextAt(pdfContentByte, subscriber.getBankName(), 82, 72, 9, 0);
                drawTextAt(pdfContentByte, subscriber.getAccountHolder(), 72, 48, 9, 0);
            }
        }
        else if (pageText.contains("3G") && pageText.contains("서비스") && pageText.contains("고객") && pageText.contains("지원")) {
            if ( pageNo == 0 ) {
                // The first matching tier wins; anything matching no earlier case marks the last
                // box.
                if ( contract.getPlanGroup().isBasicGroup() && contract.isSubsidyType() ) {
                    drawCheckMark(pdfContentByte, 134, 616);
                }
                else if ( contract.getPlanGroup().isStandardGroup() && !contract.isHighTier() && contract.isSubsidyType() ) {
                    drawCheckMark(pdfContentByte, 134, 600);
                }
                else if ( contract.getPlanGroup().isStandardGroup() && contract.isHighTier() && contract.isSubsidyType() ) {
                    drawCheckMark(pdfContentByte, 134, 584);
                }
                else if ( contract.isSpecialPlan() && !contract.isHighTier() ) {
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
                drawTextAt(pdfContentByte, contract.getDeviceName(), 132, 708, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getSerialNumber(), 132, 682, 8, 0);
                drawTextAt(pdfContentByte, subscriber.getYear(), 137, 635, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getMonth(), 188, 635, 8, 2);
                drawTextAt(pdfContentByte, subscriber.getDay(), 236, 635, 8, 2);
            }
        }
    }
}
