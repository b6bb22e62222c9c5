package app.invoice;

import bundle.Bundle;
import bundle.BundleDiscountType;
import bundle.BundleTypes;
import bundle.CableBundle;
import bundle.TotalBundle;
import app.util2.LoanSchedule;
import common.TextUtils;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;

import discount.PromoRule;
import model.Applicant;
import model.BundleProduct;
import app.plan4.Dimensions;
import model.DiscountType;
import app.plan4.ObraZoData;
import model.Gift;
import model.GiftOrder;
import model.JoinType;
import app.plan4.PlanItem2;
import app.plan4.ProductPlan;
import app.plan4.TariffPlan;
import app.plan4.WritingOptions;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.media.PromotionCalcKt;
import app.promotion.model.PromotionData;
import app.rental2.BillingManager;
import app.rental2.RentalType;
import app.carrier.Carrier;
import app.carrier.PlanSummary;

public class ContractFormPdf extends PdfFormWriter {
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
    private int devicePrice;
    private int prepaidAmount;
    private int paymentAmount;
    private String bundleName;
    private String addonServiceNames;
    private String otherServiceNames;
    private ArrayList<PlanItem2> discountItems;
    private String simType;
    private String simFee;
    private int standardPlanFee;
    private int discountedPlanFee;
    private boolean subsidyExcluded;
    private boolean hasWelfareDiscount;
    private TariffPlan contract;
    private String modelName;
    private Applicant applicant;
    private int planPrice;
    private int installmentMonths;
    private int expectedBill;
    private int installmentInterest;
    private int addonFee;
    private int extraFee;
    private int cardInstallment;
    private Bundle bundle;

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
                drawText(cb, applicant.getStoreName(), 365, 790, 6.0f, 0);
                drawTextBlock(cb, applicant.getName() + (TextUtils.isEmpty(applicant.getContact()) ? "" : "\n(" + applicant.getContact() + ")"), 480, 560, 799, 769, 4.0f, 0, 4);

                // 접수 구분
                if (type.contains("성인")) {
                    drawCheck(cb, 502, 774);
                } else if (type.contains("청소년")) {
                    drawCheck(cb, 502, 768);
                }

                // 가입 유형
                if (applicant.getJoinType() == JoinType.NEW || applicant.getJoinType() == JoinType.MNP) {
                    drawCheck(cb, 364, 772);
                } else if (applicant.getJoinType() == JoinType.CHANGE) {
                    drawCheck(cb, 364, 764);
                }

                // 결합 상품
                if (!TextUtils.isEmpty(bundleName)) {
                    // Total, wired and unlimited bundles share one block; cable bundles print
                    // their name and first product instead of the discount checkboxes.
                    if (bundleName.contains("총액") || BundleTypes.isTotalBundle(bundleName) || BundleTypes.isWiredBundle(bundleName) || BundleTypes.isUnlimitedBundle(bundleName)) {
                        if (bundleName.contains("케이블")) {
                            drawText(cb, bundleName, 214, 596, 7, 0);
                            if (bundle != null && bundle instanceof CableBundle) {
                                // Only the first product slot is printed; the array must have at
                                // least one element or this throws.
                                BundleProduct product = ((CableBundle) bundle).getProducts()[0];
                                if (product != null)
                                    drawText(cb, "(" + product.getName() + ")", 270, 596, 8, 0);
                            }
                        } else {
                            // This cast assumes any non-cable bundle in this group is a
                            // TotalBundle; another subclass or a null bundle throws here.
                            BundleDiscountType type2 = ((TotalBundle) bundle).resolveDiscountType(true);
                            if (BundleTypes.isUnlimitedBundle(bundleName)) drawCheck(cb, 165, 638);
                            // Unlimited bundles get the extra box only for ALL, CHOICE or
                            // CONTRIBUTE discount types; an unlimited bundle code ticks it
                            // regardless of name.
                            if (BundleTypes.isUnlimitedCode(bundle.getCode()) || (BundleTypes.isUnlimitedBundle(bundleName) &&
                                    (type2 == BundleDiscountType.ALL || type2 == BundleDiscountType.CHOICE || type2 == BundleDiscountType.CONTRIBUTE))) drawCheck(cb, 278, 638);

                            if (type2 == BundleDiscountType.ALL) {
                                drawCheck(cb, 318, 638);
                            } else if (type2 == BundleDiscountType.CONTRIBUTE) {
                                drawCheck(cb, 358, 638);
                            } else if (type2 == BundleDiscountType.CHOICE) {
                                drawCheck(cb, 389, 638);
                            } else if (type2 == BundleDiscountType.FLAT_RATE) {
                                drawCheck(cb, 243, 638);
                            } else if (type2 == BundleDiscountType.PREMIUM_ALL || type2 == BundleDiscountType.PREMIUM_CONTRIBUTE ||
                                    type2 == BundleDiscountType.PREMIUM_FLAT_RATE) {
                                drawCheck(cb, 129, 628);
                                if (type2 == BundleDiscountType.PREMIUM_ALL) drawCheck(cb, 234, 628);
                                else if (type2 == BundleDiscountType.PREMIUM_CONTRIBUTE) drawCheck(cb, 295, 628);
                                else drawCheck(cb, 198, 628);
                                drawText(cb, ((TotalBundle) bundle).isMobileBased() ? "모바일" : "인터넷", 214, 596, 7, 0);
                                if (((TotalBundle) bundle).getExtraLines().size() > 0) drawCheck(cb, 353, 628);
                            }
                        }
                        drawCheck(cb, 129, 563);
                    } else if (bundleName.contains("프리미엄") && bundleName.contains("싱글")) {
                        drawCheck(cb, 406, 628);
                        drawCheck(cb, 129, 563);
                    } else if (bundleName.contains("무선")) {
                        drawCheck(cb, 129, 617);
                        if (bundleName.contains("가족")) drawCheck(cb, 169, 617);
                        else if (bundleName.contains("Y끼리")) drawCheck(cb, 206, 617);
                        else if (bundleName.contains("친구")) drawCheck(cb, 235, 617);
                    } else {
                        drawText(cb, bundleName, 214, 596, 7, 0);
                    }
                }

                // rowY holds the y position of each bundle member line; index i matches
                // bundle.getLine(i).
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

                            if (BundleTypes.getType(bundleName) == BundleTypes.TYPE_NORMAL) {
                                // Normal bundles mark only the first row, and only for a premium
                                // single bundle.
                                b = bundleName.contains("프리미엄") && bundleName.contains("싱글결합") && i == 0;
                            } else if (bundle != null && bundle.getLine(i) != null && !TextUtils.isEmpty(bundle.getLine(i).getNumber())) {
                                BundleDiscountType type3 = bundle instanceof TotalBundle ? ((TotalBundle) bundle).resolveDiscountType(true) : bundle.getDiscountType();
                                // For CHOICE the chosen line gets the mark; for premium all or
                                // contribute only the first line does. Lines with no number are
                                // never marked.
                                if (type3 == BundleDiscountType.CHOICE) b = bundle.getChosenIndex() == i;
                                else b = (type3 == BundleDiscountType.PREMIUM_ALL || type3 == BundleDiscountType.PREMIUM_CONTRIBUTE) && i == 0;
                            }

                            if (b) drawCheck(cb, 363, rowY[i]);
                        }
                    }

                    if (bundleName.contains("무선")) {
                        drawCheck(cb, 168, 473);
                    } else {
                        drawCheck(cb, 129, 473);
                    }
                }

                // The welfare checkboxes exist only on non-bundle forms. The "단체" (group)
                // exclusion keeps group disability and merit entries from ticking the individual
                // boxes.
                if (!type.contains("결합")) {
                    String c = this.contract.getWelfareName();
                    if (!TextUtils.isEmpty(c)) {
                        if (c.contains("장애") && !c.contains("단체")) {
                            drawCheck(cb, 146, 354);
                        } else if (c.contains("유공자") && !c.contains("단체")) {
                            drawCheck(cb, 192, 354);
                        } else if (c.contains("생계") || c.contains("의료")) {
                            drawCheck(cb, 243, 354);
                        } else if (c.contains("주거") || c.contains("교육")) {
                            drawCheck(cb, 294, 354);
                        } else if (c.contains("차상위")) {
                            drawCheck(cb, 345, 354);
                        } else if (c.contains("기초") && c.contains("연금")) {
                            drawCheck(cb, 396, 354);
                        }
                    }
                }

                // 신청일
                drawText(cb, this.applicant.getYear() + ".", 96, 87, 7, 2);
                drawText(cb, this.applicant.getMonth() + ".", 123, 87, 7, 2);
                drawText(cb, this.applicant.getDay(), 151, 87, 7, 2);
                drawText(cb, this.applicant.getBirthDate(), 70, 75, 7, 0);
            } else if (pageIdx == 1 && type.contains("청소년")) {
                // 접수자 정보
                drawText(cb, this.applicant.getStoreName(), 365, 790, 6.0f, 0);
                drawTextBlock(cb, this.applicant.getName() + (TextUtils.isEmpty(this.applicant.getContact()) ? "" : "\n(" + this.applicant.getContact() + ")"), 480, 560, 799, 769, 4.0f, 0, 4);

                // 접수 구분
                drawCheck(cb, 502, 768);

                // 가입 유형
                if (this.applicant.getJoinType() == JoinType.NEW || this.applicant.getJoinType() == JoinType.MNP) {
                    drawCheck(cb, 364, 772);
                } else if (this.applicant.getJoinType() == JoinType.CHANGE) {
                    drawCheck(cb, 364, 764);
                }
            }
        } else if (type.contains("성인") && type.contains("무선") && type.contains("신청")) {
            if (pageIdx == 0) {
                drawFrame(cb, type, this.contract, 41, 500, 849, 808, 0);

                StringBuilder sb = new StringBuilder();

                // 할인 정보
                if (this.contract.getPurchaseType().contains("미구매")) {
                    sb.append(this.contract.getPurchaseLabel());
                    // Avoids doubling "개통" (activation) when the note already contains it.
                    if (!this.contract.getPurchaseNote().contains("개통")) {
                        sb.append(" 개통");
                    }
                } else if (this.contract.hasProgram() && this.contract.getProgram() != null) {
                    sb.append(this.contract.getProgramName());
                    sb.append(" 적용");
                }
                if (this.contract.getMembershipFee() > 0) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(ObraZoData.Label.labelOf(this.applicant.getCompanyCode()));
                    sb.append("(멤버십) 가입");
                }
                if (isPreReserved()) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append("사전예약할인");
                }
                if (sb.length() > 0) {
                    String s = sb.toString();
                    if (!s.startsWith("※")) s = "※ " + s;
                    drawText(cb, s, 235, 792, 10, 0);
                }

                // 신청자 정보
                int fontEx = 0;
                // The gothic font needs the name block's top pushed up by 1, or by 3 for the big
                // size, so both lines fit the box.
                if (catalog.getFont() == WritingOptions.Font.GOTHIC) {
                    if (catalog.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 3;
                    } else {
                        fontEx = 1;
                    }
                }
                drawTextBlock(cb, this.applicant.getStoreName() + "\n" + this.applicant.getName(), 225, 326, 767 + fontEx, 731, 6.0f, 1, 4);
                drawText(cb, this.applicant.getBirthDate(), 347, 757, 6.0f, 1);
                drawTextBlock(cb, this.applicant.getContact(), 377, 433, 768, 750, 6.0f, 1, 5);
                if (JoinType.NEW == this.applicant.getJoinType()) {
                    drawCheck(cb, 437, 761);
                } else if (JoinType.MNP == this.applicant.getJoinType()) {
                    drawCheck(cb, 461, 761);
                }

                // 구독 가입
                if (this.contract.hasProgram() && (this.contract.getProgramType() == RentalType.TYPE_POSTPONE_SUBSCRIPT || this.contract.getProgramType() == RentalType.TYPE_SUBSCRIPT)) {
                    drawCheck(cb, 514, 754);
                }

                sb = new StringBuilder(this.modelName);
                if (!TextUtils.isEmpty(this.applicant.getModelOption())) sb.append("(").append(this.applicant.getModelOption()).append(")");
                drawTextBlock(cb, sb.toString(), 134, 206, 752, 722, 6.0f, 1, 5);
                drawText(cb, this.applicant.getSerialNumber(), 278, 734, 8.0f, 1);

                // Shows 24 months of the contract discount. For example, 5,000 per month prints as
                // 120,000.
                drawText(cb, formatAmount(this.contractDiscount * 24), 196, 699, 8.0f, 2);
                drawText(cb, formatAmount(subsidyAmount), 307, 708, 5.0f, 2);
                drawText(cb, formatAmount(extraSubsidy), 307, 696, 5.0f, 2);
                drawText(cb, formatAmount(subsidyAmount + extraSubsidy), 307, 687, 5.0f, 2);
                drawText(cb, devicePriceText, 456, 736, 5.0f, 2);
                drawText(cb, monthlyPaymentText, 494, 736, 5.0f, 2);
                drawText(cb, totalInstallmentText, 535, 736, 5.0f, 2);
                drawText(cb, deviceName, 482, 718, 5.0f, 1);
                drawText(cb, formatAmount(devicePrice), 533, 709, 5.0f, 2);
                drawText(cb, formatAmount(contractDiscount), 533, 698, 5.0f, 2);
                // Net device cost: price minus contract discount minus prepayment. This sum is
                // reused below as the per-month add-on in the monthly total rows.
                drawText(cb, formatAmount(devicePrice - contractDiscount - prepaidAmount), 533, 688, 5.0f, 2);

                // 약정 할인
                if (this.contract.getDiscountType() != DiscountType.NONE) {
                    if (this.contract.isSubsidy()) {
                        if (!subsidyExcluded) {
                            drawCheck(cb, 235, 719);
                            drawCheck(cb, 339, 672);
                        }
                    } else {
                        if (this.contract.getContractMonths() > 0) {
                            drawCheck(cb, 128, 719);
                            drawCheck(cb, 266, 672);
                        }
                    }
                }

                // 추가 할인
                if (hasWelfareDiscount || this.installmentPrincipal > 0) {
                    if (this.contract.hasProgram() && this.contract.getProgramName().contains("미리보상")) {
                        drawCheck(cb, 315, 662);
                    } else if (hasWelfareDiscount) {
                        drawCheck(cb, 217, 662);
                    } else if (extraFee > 0 || addonFee > 0 || serviceFee > 0 || extraSubsidy > 0 || cardInstallment > 0) {
                        drawCheck(cb, 277, 662);
                    } else {
                        drawCheck(cb, 246, 662);
                    }
                }

                drawText(cb, formatAmount(planPrice), 111, 625, 8.0f, 1);
                drawText(cb, formatAmount(subsidyAmount + extraSubsidy), 170, 625, 8.0f, 1);
                drawText(cb, formatAmount(addonFee + serviceFee + extraFee + cardInstallment), 307, 636, 5.0f, 2);
                drawText(cb, formatAmount(selectDiscount + extraSelectDiscount), 307, 629, 5.0f, 2);
                drawText(cb, formatAmount(this.contract.getUsimFee()), 307, 621, 5.0f, 2);
                // The total row is the sum of the four item rows above it, including the USIM fee.
                drawText(cb, formatAmount(addonFee + serviceFee + selectDiscount + extraSelectDiscount + this.contract.getUsimFee() + extraFee + cardInstallment), 307, 614, 5.0f, 2);

                // The schedule is fetched once and shared by the interest line and the two-period
                // simulation below.
                LoanSchedule sch = this.contract.getLoanSchedule(true, true);
                //미리보상 분기
                if (this.contract.hasProgram() && this.contract.getProgramName().contains("미리보상")) {
                    drawText(cb, "" + this.contract.getProgram().getPreMonths(), 129, 593, 6.0f, 1);//할부기간
                    drawText(cb, formatAmount((int) sch.getFirstPeriod().getInterest()), 225, 593, 6.0f, 1);
                } else {
                    drawText(cb, "" + installmentMonths, 129, 593, 6.0f, 1);//할부기간
                    drawText(cb, formatAmount(installmentInterest), 225, 593, 6.0f, 1);
                }

                // 할부금액 시뮬레이션
                boolean inLieu = false;
                String pName = this.contract.getProgramName();
                if (this.contract.hasProgram() && this.contract.getProgramType() == RentalType.TYPE_CLUB && !TextUtils.isEmpty(pName)) {
                    // Spaces are removed first so spacing variants of the 245 program name still
                    // match. Those club programs fall back to the single-period display.
                    inLieu = pName.replace(" ", "").contains("245폰체인지");
                }
                // Two periods are shown only when both exist. Otherwise the whole installment
                // prints as one span from month 1 to installmentMonths.
                if (sch.getFirstPeriod() != null && sch.getSecondPeriod() != null && !inLieu) {
                    Dimensions startLoanSet = sch.getFirstPeriod();
                    Dimensions endLoanSet = sch.getSecondPeriod();

                    // Each monthly amount is floored to 10 won. For example, 12,345.6 becomes
                    // 12,340.
                    int market = (int) (Math.floor(sch.getFirstMonthly() / 10.0F) * 10.0);
                    // The first period starts at month 1, or shows 0 when there is no pre-period.
                    drawText(cb, this.contract.getProgram().getPreMonths() == 0 ? "0" : "1", 435, 648, 6.0f, 1);
                    drawText(cb, "" + this.contract.getProgram().getPreMonths(), 454, 648, 6.0f, 1);
                    drawText(cb, formatAmount((int) startLoanSet.getPrincipal()), 450, 637, 4.0f, 2);
                    drawText(cb, "" + this.contract.getProgram().getPreMonths(), 466, 636, 6.0f, 1);
                    drawText(cb, formatAmount((int) startLoanSet.getInterest()), 474, 623, 6.0f, 2);
                    drawText(cb, formatAmount(market), 474, 609, 8.0f, 2);
                    drawText(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 474, 597, 8.0f, 2);

                    market = (int) (Math.floor(sch.getSecondMonthly() / 10.0F) * 10.0);
                    drawText(cb, "" + (this.contract.getProgram().getPreMonths() + 1), 497, 648, 6.0f, 1);
                    drawText(cb, "" + (this.contract.getProgram().getTotalMonths()), 515, 648, 6.0f, 1);
                    drawText(cb, formatAmount((int) endLoanSet.getPrincipal()), 509, 637, 4.0f, 2);
                    drawText(cb, "" + (this.contract.getProgram().getTotalMonths() - this.contract.getProgram().getPreMonths()), 525, 636, 6.0f, 1);
                    drawText(cb, formatAmount((int) endLoanSet.getInterest()), 532, 623, 6.0f, 2);
                    drawText(cb, formatAmount(market), 532, 609, 8.0f, 2);
                    drawText(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 532, 597, 8.0f, 2);
                } else {
                    drawText(cb, "1", 435, 648, 6.0f, 1);
                    drawText(cb, "" + installmentMonths, 454, 648, 6.0f, 1);
                    drawText(cb, formatAmount(installmentPrincipal), 450, 637, 4.0f, 2);
                    drawText(cb, "" + installmentMonths, 466, 636, 6.0f, 1);
                    drawText(cb, formatAmount(installmentInterest), 474, 623, 6.0f, 2);

                    drawText(cb, formatAmount(monthlyInstallment), 474, 609, 8.0f, 2);
                    drawText(cb, formatAmount(monthlyInstallment + (devicePrice - contractDiscount - prepaidAmount)), 474, 597, 8.0f, 2);
                }

                // "무약정" (no contract) means a contract-type discount with zero contract months.
                boolean isNoPromise = this.contract.isContractDiscount() && this.contract.getContractMonths() == 0;

                drawText(cb, deviceName + (isNoPromise ? "(무약정)" : ""), 162, 475, 7, 0);
                drawText(cb, addonServiceNames, 162, 458, 7, 0);
                String text = this.applicant.getDiscountText();
                // 요금할인이 Y군인을 포함하고 있을 경우 Y군인 요금할인을 붙임
                if (this.contract.hasDiscount("Y군인")) {
                    // Y군인 is put at the front of the discount text, with a comma only if other
                    // text follows.
                    text = "Y군인 요금할인" + (text.length() > 0 ? ", " + text : "");
                }
                // Text longer than 20 characters drops to 6 pt so it fits the box.
                drawFitText(cb, text, 405, 545, 502, 452, text.length() > 20 ? 6 : 7, 0);//요금제할인
                if (!TextUtils.isEmpty(this.applicant.getDiscountText())) {
                    int aa = 0;
                    for (PlanItem2 planItem : this.discountItems) {
                        int salesPrice = planItem.getSalesPrice();
                        // A matching promotion rule overrides the item's sales price; only the
                        // first match is used.
                        List<PromoRule> promos = PromotionCalcKt.filterPromotionsByValdaro(this.contract.getPromotionRules(), planItem.getCode());
                        if (!promos.isEmpty()) {
                            salesPrice = promos.get(0).getAmount();
                        }
                        aa += salesPrice;
                    }
                    drawText(cb, formatAmount(aa), 475, 462, 7, 2);
                }
                // The box is ticked when the monthly total after card discount is at least 89,000.
                if (this.contract.getTotalPrice(true) - this.contract.getCardDiscount(true) >= 89000)
                    drawCheck(cb, 406, 438);
                // The account block's top y depends on font and size: 427 or 428 for small, 428
                // for free big, 430 otherwise.
                int size = catalog.getSize() == WritingOptions.Size2.SMALL ? catalog.getFont() == WritingOptions.Font.FREE ? 427 : 428 : catalog.getFont() == WritingOptions.Font.FREE && catalog.getSize() == WritingOptions.Size2.BIG ? 428 : 430;
                drawTextBlock(cb, this.applicant.getPaymentAccount(), 227, 305, size, 403, 7.0f, 0, 4);//납부계좌번호

                // Checks are case-insensitive for "ESIM" and "NANO", but the Korean keywords must
                // match exactly.
                if ((this.simType).toUpperCase().contains("ESIM")) {
                    drawCheck(cb, 307, 421);//유형 ESIM
                    // The eSIM paid amount defaults to 2,750; only nano postpaid raises it to
                    // 10,450.
                    int effectPrice = 2750;
                    if ((this.simType).toUpperCase().contains("NANO") || (this.simType).contains("기존")) {
                        drawCheck(cb, 162, 421);//유형 HD
                        if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("선납")) {
                            drawCheck(cb, 406, 426);//유형 선납
                            effectPrice = 2750;
                        } else if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("후납")) {
                            effectPrice = 10450;
                            drawCheck(cb, 431, 426);//유형 후납
                        }
                    }
                    // The postpaid box is always ticked for eSIM, whatever the branch above chose.
                    drawCheck(cb, 431, 426);//유형 후납
                    drawText(cb, formatAmount(effectPrice), 530, 415, 7, 2);//실납부액
                } else {
                    // Because && binds tighter than ||, this reads as "기존" or (prepaid or postpaid
                    // together with NANO).
                    if ((this.simType).contains("기존") || ((this.simType).contains("선납") || (this.simType).contains("후납")) && (this.simType).toUpperCase().contains("NANO")) {
                        drawCheck(cb, 162, 421);//유형 HD
                        if ((this.simType).contains("선납")) {
                            drawCheck(cb, 406, 426);//유형 선납
                        } else if ((this.simType).contains("후납")) {
                            drawCheck(cb, 431, 426);//유형 후납
                            drawText(cb, this.simFee, 530, 415, 7, 2);//실납부액
                        }
                    }
                }
                // getPreviousCarrier() must not be null here; any other non-empty carrier gets the
                // "other" box plus its name.
                if (this.applicant.getPreviousCarrier().equals(Carrier.SKT.getLabel())) drawCheck(cb, 402, 300);
                else if (this.applicant.getPreviousCarrier().equals(Carrier.LG.getLabel())) drawCheck(cb, 426, 300);
                else if (!TextUtils.isEmpty(this.applicant.getPreviousCarrier())) {
                    drawCheck(cb, 458, 300);
                    drawText(cb, this.applicant.getPreviousCarrier(), 492, 300, 8, 0);
                }
                drawText(cb, this.applicant.getYear() + ".", 80, 52, 9.0f, 0);//신청년
                drawText(cb, this.applicant.getMonth() + ".", 116, 52, 9.0f, 0);//신청월
                drawText(cb, this.applicant.getDay(), 140, 52, 9.0f, 0);//신청일
            }
        } else if (type.contains("청소년") && (type.contains("신규") || type.contains("무선") || type.contains("가입")) && type.contains("신청")) {
            if (pageIdx == 0) {
                drawFrame(cb, type, this.contract, 41, 560, 840, 807, 0);

                StringBuilder sb = new StringBuilder();

                //할인 항목 지정
                //(1)할인항목에 미구매 포함시
                if (this.contract.getPurchaseType().contains("미구매")) {
                    sb.append(this.contract.getPurchaseLabel());
                }
                //(2)요금제 할인 포함시
                else if (this.contract.hasProgram() && this.contract.getProgram() != null) {
                    sb.append(this.contract.getProgramName());
                    sb.append(" 적용");
                }
                //(3)멤버십 가입 포함시
                if (this.contract.getMembershipFee() > 0) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(ObraZoData.Label.labelOf(this.applicant.getCompanyCode()));
                    sb.append("(멤버십) 가입");
                }

                int size = 10;

                if (this.contract.getPromotions() != null) {
                    for (int i = 0; i < this.contract.getPromotions().size(); i++) {
                        PromotionData prom = (PromotionData) this.contract.getPromotions().get(i);
                        // Only the first "우리아이" promotion that has a positive amount and applies
                        // to this discount type is shown; its longer text drops the notice to 7
                        // pt.
                        if (prom.getName().contains("우리아이") && prom.getAmount() > 0 && prom.appliesTo(this.contract.getDiscountType().toString())) {
                            if (sb.length() > 0) sb.append(", ");
                            sb.append("우리아이 할인혜택 ");
                            sb.append(TextUtils.formatPrice(this.contract.getPromotionDiscount(i, true), false));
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
                    drawText(cb, s, 150, 795, size, 0);
                }

                // 신청자 정보
                int fontEx = 0;
                if (catalog.getFont() == WritingOptions.Font.GOTHIC) {
                    if (catalog.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 3;
                    } else {
                        fontEx = 1;
                    }
                }

                drawTextBlock(cb, this.applicant.getStoreName() + "\n" + this.applicant.getName(), 240, 330, 758 + fontEx, 740, 6.0f, 1, 4);
                drawTextBlock(cb, this.applicant.getBirthDate(), 329, 377, 755, 733, 6.0f, 1, 4);
                drawTextBlock(cb, this.applicant.getContact(), 384, 437, 760, 742, 6.0f, 1, 5);
                if (JoinType.NEW == this.applicant.getJoinType()) {
                    drawCheck(cb, 440, 752);
                } else if (JoinType.MNP == this.applicant.getJoinType()) {
                    drawCheck(cb, 464, 752);
                }

                // 구독 가입
                if (this.contract.hasProgram() && (this.contract.getProgramType() == RentalType.TYPE_POSTPONE_SUBSCRIPT || this.contract.getProgramType() == RentalType.TYPE_SUBSCRIPT)) {
                    drawCheck(cb, 515, 747);
                }

                sb = new StringBuilder(this.modelName);
                if (!TextUtils.isEmpty(this.applicant.getModelOption())) sb.append("(").append(this.applicant.getModelOption()).append(")");
                drawTextBlock(cb, sb.toString(), 138, 208, 743, 712, 6.0f, 1, 5);
                drawText(cb, this.applicant.getSerialNumber(), 254, 724, 8.0f, 0);

                drawText(cb, formatAmount(this.contractDiscount * 24), 201, 687, 8.0f, 2);
                drawText(cb, formatAmount(subsidyAmount), 312, 696, 5.0f, 2);
                drawText(cb, formatAmount(extraSubsidy), 312, 685, 5.0f, 2);
                drawText(cb, formatAmount(subsidyAmount + extraSubsidy), 312, 676, 5.0f, 2);
                drawText(cb, devicePriceText, 457, 726, 5.0f, 2);
                drawText(cb, monthlyPaymentText, 496, 726, 5.0f, 2);
                drawText(cb, totalInstallmentText, 535, 726, 5.0f, 2);
                drawText(cb, deviceName, 482, 708, 5.0f, 1);
                drawText(cb, formatAmount(devicePrice), 533, 698, 5.0f, 2);
                drawText(cb, formatAmount(contractDiscount), 533, 687, 5.0f, 2);
                drawText(cb, formatAmount(devicePrice - contractDiscount - prepaidAmount), 533, 676, 5.0f, 2);

                // 약정 할인
                if (this.contract.getDiscountType() != DiscountType.NONE) {
                    if (this.contract.isSubsidy()) {
                        if (!subsidyExcluded) {
                            drawCheck(cb, 240, 709);
                            drawCheck(cb, 330, 659);
                        }
                    } else {
                        if (this.contract.getContractMonths() > 0) {
                            drawCheck(cb, 135, 709);
                            drawCheck(cb, 259, 659);
                        }
                    }
                }

                // 추가 할인
                if (hasWelfareDiscount || this.installmentPrincipal > 0) {
                    if (this.contract.hasProgram() && this.contract.getProgramName().contains("미리보상")) {
                        drawCheck(cb, 313, 648);
                    } else if (hasWelfareDiscount) {
                        drawCheck(cb, 220, 648);
                    } else if (extraFee > 0 || addonFee > 0 || serviceFee > 0 || extraSubsidy > 0 || cardInstallment > 0) {
                        drawCheck(cb, 274, 648);
                    } else {
                        drawCheck(cb, 246, 648);
                    }
                }
                drawText(cb, formatAmount(planPrice), 121, 610, 8.0f, 1);
                drawText(cb, formatAmount(subsidyAmount + extraSubsidy), 176, 610, 8.0f, 1);
                drawText(cb, formatAmount(addonFee + serviceFee + extraFee + cardInstallment), 312, 622, 5.0f, 2);
                drawText(cb, formatAmount(selectDiscount + extraSelectDiscount), 312, 614, 5.0f, 2);
                drawText(cb, formatAmount(this.contract.getUsimFee()), 312, 606, 5.0f, 2);
                int fixedPriceDiscount;
                if (this.contract.hasProgram() && this.contract.getProgram().getPriceKind() == BillingManager.PriceKind.PERCENT) {
                    // A percent-type program takes that percent of the device price, truncated.
                    // For example, 1,000,000 at 10 gives 100,000.
                    fixedPriceDiscount = (int) ((float) this.contract.getDevicePrice() * ((float) this.contract.getProgramDiscount() / 100.0F));
                } else {
                    fixedPriceDiscount = this.contract.getProgramDiscount();
                }
                int subscriptionDiscount;
                // Only subscription program types show this discount; others print 0.
                if (this.contract.hasProgram() && (this.contract.getProgramType() == RentalType.TYPE_POSTPONE_SUBSCRIPT || this.contract.getProgramType() == RentalType.TYPE_SUBSCRIPT)) {
                    subscriptionDiscount = fixedPriceDiscount;
                } else {
                    subscriptionDiscount = 0;
                }
                // This prints at the same spot as the USIM fee above, over it.
                drawText(cb, formatAmount(subscriptionDiscount), 312, 606, 5.0f, 2);
                // The total also includes the subscription discount, unlike the adult form.
                drawText(cb, formatAmount(addonFee + serviceFee + extraFee + selectDiscount + extraSelectDiscount + this.contract.getUsimFee() + subscriptionDiscount + cardInstallment), 312, 599, 5.0f, 2);
                //미리보상 분기
                if (this.contract.hasProgram() && this.contract.getProgramName().contains("미리보상")) {
                    drawText(cb, "" + this.contract.getProgram().getPreMonths(), 139, 577, 6.0f, 1);//할부기간
                    drawText(cb, formatAmount((int) this.contract.getLoanSchedule(true, true).getFirstPeriod().getInterest()), 230, 577, 6.0f, 1);
                } else {
                    drawText(cb, "" + installmentMonths, 139, 577, 6.0f, 1);//할부기간
                    drawText(cb, formatAmount(installmentInterest), 230, 577, 6.0f, 1);
                }

                // 할부금액 시뮬레이션
                //미리보상 분기
                if (this.contract.hasProgram() && this.contract.getProgramName().contains("미리보상") && (this.contract.getLoanSchedule(true, true)).getFirstPeriod() != null && (this.contract.getLoanSchedule(true, true)).getSecondPeriod() != null) {
                    LoanSchedule sch = this.contract.getLoanSchedule(true, true);
                    Dimensions startLoanSet = sch.getFirstPeriod();
                    Dimensions endLoanSet = sch.getSecondPeriod();

                    int market = (int) (Math.floor(sch.getFirstMonthly() / 10.0F) * 10.0);
                    drawText(cb, this.contract.getProgram().getPreMonths() == 0 ? "0" : "1", 431, 633, 6.0f, 1);
                    drawText(cb, "" + this.contract.getProgram().getPreMonths(), 446, 633, 6.0f, 1);
                    drawText(cb, formatAmount((int) startLoanSet.getPrincipal()), 448, 621, 4.0f, 2);
                    drawText(cb, "" + this.contract.getProgram().getPreMonths(), 463, 620, 6.0f, 1);
                    drawText(cb, formatAmount((int) startLoanSet.getInterest()), 475, 608, 6.0f, 2);
                    drawText(cb, formatAmount(market), 475, 594, 8.0f, 2);
                    drawText(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 475, 582, 8.0f, 2);

                    market = (int) (Math.floor(sch.getSecondMonthly() / 10.0F) * 10.0);
                    drawText(cb, "" + (this.contract.getProgram().getPreMonths() + 1), 492, 633, 6.0f, 1);
                    drawText(cb, "" + (this.contract.getProgram().getTotalMonths()), 508, 633, 6.0f, 1);
                    drawText(cb, formatAmount((int) endLoanSet.getPrincipal()), 509, 621, 4.0f, 2);
                    drawText(cb, "" + (this.contract.getProgram().getTotalMonths() - this.contract.getProgram().getPreMonths()), 524, 620, 6.0f, 1);
                    drawText(cb, formatAmount((int) endLoanSet.getInterest()), 536, 608, 6.0f, 2);
                    drawText(cb, formatAmount(market), 536, 594, 8.0f, 2);
                    drawText(cb, formatAmount(market + (devicePrice - contractDiscount - prepaidAmount)), 536, 582, 8.0f, 2);
                } else {
                    drawText(cb, "1", 431, 633, 6.0f, 1);
                    drawText(cb, "" + installmentMonths, 446, 633, 6.0f, 1);
                    drawText(cb, formatAmount(installmentPrincipal), 448, 621, 4.0f, 2);
                    drawText(cb, "" + installmentMonths, 463, 620, 6.0f, 1);
                    drawText(cb, formatAmount(installmentInterest), 475, 608, 6.0f, 2);
                    drawText(cb, formatAmount(monthlyInstallment), 475, 594, 8.0f, 2);
                    drawText(cb, formatAmount(monthlyInstallment + (devicePrice - contractDiscount - prepaidAmount)), 475, 582, 8.0f, 2);
                }

                boolean isNoPromise = this.contract.isContractDiscount() && this.contract.getContractMonths() == 0;
                drawText(cb, deviceName + (isNoPromise ? "(무약정)" : ""), 245, 498, 9.0f, 1);

                // The result is discarded; this only throws if the text is null.
                this.applicant.getDiscountText().length();
                String text = this.applicant.getDiscountText();
                // Puts 우리아이 in front of the discount text the same way the adult form does for
                // Y군인.
                if (this.contract.hasDiscount("우리아이")) {
                    text = "우리아이 할인혜택" + (text.isEmpty() ? "" : ", " + text);
                }

                drawTextBlock(cb, text, 409, 545, 529, 470, 7.0f, 0, 4);//요금제할인
                // Tests the combined text, so a 우리아이 discount alone still prints the price sum.
                if (!TextUtils.isEmpty(text)) {
                    int aa = 0;
                    for (PlanItem2 planItem : this.discountItems) {
                        int salesPrice = planItem.getSalesPrice();
                        List<PromoRule> promos = PromotionCalcKt.filterPromotionsByValdaro(this.contract.getPromotionRules(), planItem.getCode());
                        if (!promos.isEmpty()) {
                            salesPrice = promos.get(0).getAmount();
                        }
                        aa += salesPrice;
                    }
                    drawText(cb, formatAmount(aa), 461, 478, 6.0f, 2);
                }
                drawValue(cb, addonServiceNames, 170, 408);
                int accountY = catalog.getFont() == WritingOptions.Font.FREE ? 400 : 402;
                if (this.contract.getTotalPrice(true) - this.contract.getCardDiscount(true) >= 89000)
                    drawCheck(cb, 410, 407);
                drawTextBlock(cb, this.applicant.getPaymentAccount(), 235, 310, accountY, 377, 7, 0, 5);//납부계좌번호

                if ((this.simType).toUpperCase().contains("ESIM")) {
                    drawCheck(cb, 313, 386);//유형 ESIM
                    int effectPrice = 2750;
                    if ((this.simType).toUpperCase().contains("NANO") || (this.simType).contains("기존")) {
                        drawCheck(cb, 170, 386);//유형 HD
                        if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("선납")) {
                            drawCheck(cb, 410, 392);//유형 선납
                            effectPrice = 2750;
                        } else if ((this.simType).toUpperCase().contains("NANO") && (this.simType).contains("후납")) {
                            effectPrice = 10450;
                        }
                    }
                    // The postpaid box is always ticked for eSIM here too.
                    drawCheck(cb, 439, 392);//유형 후납
                    drawText(cb, formatAmount(effectPrice), 527, 379, 7, 2);//실납부액
                } else {
                    if ((this.simType).contains("기존") || ((this.simType).contains("선납") || (this.simType).contains("후납")) && (this.simType).toUpperCase().contains("NANO")) {
                        drawCheck(cb, 170, 386);//유형 HD
                        if ((this.simType).contains("선납")) {
                            drawCheck(cb, 410, 392);//유형 선납
                        } else if ((this.simType).contains("후납")) {
                            drawText(cb, this.simFee, 527, 379, 7, 2);//실납부액
                            drawCheck(cb, 439, 392);//유형 후납
                        }
                    }
                }
                if (this.applicant.getPreviousCarrier().equals(Carrier.SKT.getLabel())) drawCheck(cb, 404, 268);
                else if (this.applicant.getPreviousCarrier().equals(Carrier.LG.getLabel())) drawCheck(cb, 428, 268);
                else if (!TextUtils.isEmpty(this.applicant.getPreviousCarrier())) {
                    drawCheck(cb, 459, 268);
                    drawText(cb, this.applicant.getPreviousCarrier(), 493, 267, 8, 0);
                }

                drawText(cb, this.applicant.getYear() + ".", 103, 53, 9.0f, 0);//신청년
                drawText(cb, this.applicant.getMonth() + ".", 136, 53, 9.0f, 0);//신청월
                drawText(cb, this.applicant.getDay(), 160, 53, 9.0f, 0);//신청일
            }
        } else if (type.contains("사전") && type.contains("양식")) {
            // Pre-order form. It builds a fresh TariffPlan from the applicant's plan rather than
            // using this.contract.
            if (pageIdx == 0) {
                TariffPlan cs = new TariffPlan(this.applicant.getPlan());

                // 신청자 정보
                drawText(cb, this.applicant.getName(), 130, 757, 8.0f, 1);
                drawText(cb, this.applicant.getBirthDate(), 310, 757, 8.0f, 1);
                drawText(cb, this.applicant.getContact(), 503, 757, 8.0f, 1);

                StringBuilder s = new StringBuilder(this.modelName);
                if (!TextUtils.isEmpty(this.applicant.getModelOption())) {
                    s.append("(").append(this.applicant.getModelOption()).append(")");
                }
                s.append("\n일련번호 : ");

                drawTextBlock(cb, s.toString(), 125, 290, 408, 360, 10.0f, 0, 5);

                drawValue(cb, formatAmount(this.planPrice), 125, 346);
                if (this.isPreReserved()) {
                    drawText(cb, "사전예약할인", 197, 346, 8, 0);
                    if (cs.getPreOrderDiscount() > 0) {
                        drawText(cb, " -" + formatAmount(cs.getPreOrderDiscount()), 241, 346, 10, 0);
                    }
                }
                // A minus sign is added only to positive amounts; zero prints without one.
                drawValue(cb, (this.subsidyAmount > 0 ? "-" : "") + formatAmount(this.subsidyAmount), 125, 323);
                drawValue(cb, (cs.getContractDiscount() > 0 ? "-" : "") + formatAmount(cs.getContractDiscount()), 154, 301);
                drawValue(cb, (cs.getMeritDiscount() > 0 ? "-" : "") + formatAmount(cs.getMeritDiscount()), 238, 301);
                drawValue(cb, (cs.getCardPayDiscount() > 0 ? "-" : "") + formatAmount(cs.getCardPayDiscount()), 125, 279);
                drawValue(cb, (selectDiscount + extraSelectDiscount > 0 ? "-" : "") + formatAmount(selectDiscount + extraSelectDiscount), 125, 257);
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
                drawTextBlock(cb, aa.toString(), 125, 290, 255, 201, 10.0f, 0, 5);
                aa = new StringBuilder();
                if (cs.hasProgram() && cs.getProgram() != null) {
                    aa.append(cs.getProgram().getTitle(false));
                    aa.append(" (이용료 : ");
                    aa.append(formatAmount(cs.getProgram().getFee()));
                    aa.append("원)");
                } else {
                    aa.append("0");
                }
                drawTextBlock(cb, aa.toString(), 125, 290, 210, 179, 9.0f, 0, 5);

                // A copy gets the pre-order discount as its storage limit before the loan schedule
                // is built, so the original plan is not changed.
                TariffPlan ps = new TariffPlan(cs);
                ps.setStorageLimit(cs.getPreOrderDiscount());

                LoanSchedule lon = new LoanSchedule(this.applicant.getCompanyCode(), cs.getDiscountType(), ps, this.applicant.getRateOption(), false);

                // 분납금
                try {
                    // No installments means a principal of 0; any exception from the schedule is
                    // printed and also treated as 0.
                    this.installmentPrincipal = cs.getInstallmentCount() != 0 ? lon.getSplitAmount() : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.installmentPrincipal = 0;
                }
                // A zero principal clears the month count so the " / N개월" suffix is left off.
                if (this.installmentPrincipal == 0) this.installmentMonths = 0;
                drawValue(cb, (cs.getDeviceDiscount() > 0 ? "-" : "") + formatAmount(cs.getDeviceDiscount()), 125, 166);
                drawValue(cb, formatAmount(this.installmentPrincipal) + (this.installmentMonths == 0 ? "" : " / " + this.installmentMonths + "개월"), 125, 144);
                String vat = cs.getMembershipFee() > 0 ? (" + " + ObraZoData.Label.labelOf(this.applicant.getCompanyCode())) : "";
                String vat2 = cs.getMembershipFee() > 0 ? (" + " + TextUtils.formatComma(cs.getMembershipFee())) : "";
                // 단말기
                drawValue(cb, this.deviceName + vat, 381, 391);
                drawValue(cb, formatAmount(this.devicePrice) + vat2, 381, 368);
                drawValue(cb, this.prepaidAmount == 0 ? "0" : "-" + formatAmount(this.prepaidAmount), 381, 347);
                // Extended contracts print as months plus 12, for example "12개월+12개월".
                drawValue(cb, this.contractDiscount == 0 ? "0" : "-" + formatAmount(this.contractDiscount) + "(" + cs.getContractMonths() + (cs.isExtended() ? "개월+12개월)" : "개월)"), 381, 323);
                aa = new StringBuilder();
                // A negative promotionDiscount matches neither branch and prints nothing.
                if (promotionDiscount == 0) {
                    aa.append("0");
                } else if (promotionDiscount > 0) {
                    aa.append("-");
                    aa.append(formatAmount(promotionDiscount));
                    aa.append(" (");
                    int count = 0;
                    for (int i = 0; i < cs.getPromotions().size(); i++) {
                        if (((PromotionData) cs.getPromotions().get(i)).getAmount() > 0) {
                            if (count > 0) aa.append(", ");
                            aa.append(cs.getPromotionLabel(i));
                            count++;
                        }
                    }
                    aa.append(")");
                }
                drawTextBlock(cb, aa.toString(), 381, 550, 313, 290, 10, 0, 4);
                // The zero test uses getWelfareDiscount(false) while the printed amount uses
                // getWelfareDiscount(true).
                drawValue(cb, cs.getWelfareDiscount(false) == 0 ? "0" : "-" + formatAmount(cs.getWelfareDiscount(true)) + " (" + cs.getWelfareName() + ")", 381, 279);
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
                drawTextBlock(cb, oo, 381, 550, 276, 222, font2, 0, 5);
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
                drawTextBlock(cb, aa.toString(), 381, 550, 228, 181, 10, 0, 5);
                aa = new StringBuilder();
                if (cs.getTransferDiscount() == 0) {
                    aa.append("0");
                } else {
                    aa.append(cs.getTransferDiscountName());
                    aa.append("\n");
                    aa.append("-");
                    aa.append(formatAmount(cs.getTransferDiscount()));
                }
                drawTextBlock(cb, aa.toString(), 381, 550, 185, 136, 10, 0, 5);

                if ((this.simType).contains("선납")) {
                    // Prepaid wins first. Postpaid needs either no eSIM or eSIM plus nano, and no
                    // existing-SIM or prepaid keyword.
                    drawCheck(cb, 159, 119);
                } else if ((this.simType).contains("후납") && (!(this.simType).toUpperCase().contains("ESIM") || ((this.simType).toUpperCase().contains("ESIM") && (this.simType).toUpperCase().contains("NANO"))) && !(this.simType).contains("기존") && !(this.simType).contains("선납")) {
                    drawCheck(cb, 200, 119);
                } else if ((this.simType).contains("기존")) {
                    drawCheck(cb, 240, 119);
                }
                if ((this.simType).toUpperCase().contains("ESIM")) {
                    // eSIM with a nano or existing SIM is an added eSIM; otherwise it is a new
                    // eSIM activation.
                    drawValue(cb, ((this.simType).toUpperCase().contains("NANO") || (this.simType).toUpperCase().contains("기존")) ? "eSIM 추가" : "eSIM 개통", 300, 117);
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
                drawValue(cb, aa.length() == 0 ? "미적용" : aa.toString(), 152, 93);

                aa = new StringBuilder(!TextUtils.isEmpty(this.applicant.getDiscountText()) ? this.applicant.getDiscountText() : "미적용");
                drawTextBlock(cb, aa.toString(), 152, 550, 83, 47, 10.0f, 0, 4);

                // 출력 시간
                drawText(cb, "출력 시간 : " + currentDateTime(), 25, 18, 7, 0);
            }
        } else if (type.contains("요금") && type.contains("수납") && type.contains("요청")) {
            if (pageIdx == 0) {
                // The amount printed is the device, merit and card-pay discounts summed from the
                // applicant's plan.
                drawText(cb, formatAmount(this.applicant.getPlan().getDeviceDiscount() + this.applicant.getPlan().getMeritDiscount() + this.applicant.getPlan().getCardPayDiscount()) + "원", 295, 430, 12.0f, 1);
                drawText(cb, this.applicant.getName(), 82, 72, 9.0f, 0);
                drawText(cb, this.applicant.getContact(), 72, 48, 9.0f, 0);
            }
        } else if (type.contains("표준") && type.contains("안내") && !type.contains("구독")) {
            if (pageIdx == 0) {
                writeSummary(cb);

                // Amounts longer than 7 characters drop to 9 pt. The two cells after this one size
                // themselves by planPrice, not by their own values.
                drawText(cb, formatAmount(this.planPrice), 99, 654, formatAmount(this.planPrice).length() > 7 ? 9.0f : 11, 2);
                drawText(cb, formatAmount(this.subsidyAmount + extraSubsidy), 159, 654, formatAmount(this.planPrice).length() > 7 ? 9.0f : 11, 2);
                drawText(cb, formatAmount(this.addonFee + this.serviceFee + extraFee + this.cardInstallment), 219, 654, formatAmount(this.planPrice).length() > 7 ? 9.0f : 11, 2);
                drawText(cb, formatAmount(this.installmentPrincipal), 347, 654, formatAmount(this.installmentPrincipal).length() > 7 ? 9.0f : 11, 2);
                drawText(cb, "" + installmentMonths, 371, 681, 7.0f, 1);//개월
                // The rate is printed as the fixed text 5.9, not computed.
                drawText(cb, "5.9", 415, 681, 7.0f, 1);//%
                drawText(cb, formatAmount(installmentInterest), 412, 654, 11, 2);

                drawText(cb, formatAmount(monthlyInstallment), 527, 654, 11, 2);
                drawText(cb, formatAmount(selectDiscount + extraSelectDiscount), 283, 654, formatAmount(selectDiscount + extraSelectDiscount).length() > 7 ? 9.0f : 11, 2);
                drawFitText(cb, this.deviceName, 55, 132, 594, 560, 9.0f, 1);
                drawText(cb, formatAmount(devicePrice), 198, 582, 11, 2);
                drawText(cb, formatAmount(prepaidAmount), 290, 582, 11, 2);
                drawText(cb, formatAmount(contractDiscount), 402, 582, 11, 2);
                drawText(cb, formatAmount(paymentAmount), 528, 583, 11, 2);
                drawText(cb, formatAmount(expectedBill), 527, 541, 11, 2);
                if (this.contract.getDiscountType() != DiscountType.NONE) {
                    if (this.contract.isSubsidy()) {
                        if (!subsidyExcluded) {
                            drawCheck(cb, 407, 475);
                        }
                    } else {
                        if (this.contract.getContractMonths() > 0) {
                            drawCheck(cb, 472, 475);//약정
                        }
                    }
                }
                PlanSummary as = new PlanSummary(this.applicant.getPlan());
                drawText(cb, formatAmount(standardPlanFee), 530, 450, 11, 2);//기준요금제
                // Extended contract discounts take the discounted fee from PlanSummary; otherwise
                // discountedPlanFee is used.
                drawText(cb, formatAmount((this.contract.isContractDiscount() && this.contract.isExtended()) ? as.getDiscountedFee() : discountedPlanFee), 530, 416, 11, 2);//할인후 월요금제

                drawText(cb, this.applicant.getBirthDate(), 156, 105, 8.0f, 1);

                drawText(cb, this.applicant.getYear() + "." + this.applicant.getMonth() + "." + this.applicant.getDay(), 512, 110, 9.0f, 2);//신청일
            }
        } else if (type.contains("표준") && type.contains("안내") && type.contains("구독")) {
            if (pageIdx == 0) {
                writeSummary(cb);

                drawText(cb, formatAmount(this.planPrice), 99, 652, formatAmount(this.planPrice).length() > 7 ? 9.0f : 10, 2);
                drawText(cb, formatAmount(this.subsidyAmount + extraSubsidy), 160, 652, 10, 2);
                drawText(cb, formatAmount(this.addonFee + this.serviceFee + extraFee + this.cardInstallment), 224, 652, 10, 2);
                // The program discount is computed here the same way as fixedPriceDiscount on the
                // youth form.
                drawText(cb, formatAmount(this.contract.hasProgram() && this.contract.getProgram().getPriceKind() == BillingManager.PriceKind.PERCENT ? (int) ((float) this.contract.getDevicePrice() * ((float) this.contract.getProgramDiscount() / 100.0F)) : this.contract.getProgramDiscount()), 285, 652, 10, 2);

                drawText(cb, formatAmount(this.installmentPrincipal), 351, 652, formatAmount(this.installmentPrincipal).length() > 7 ? 9.0f : 10, 2);
                drawText(cb, "" + installmentMonths, 372, 679, 7.0f, 1);//개월
                drawText(cb, "5.9", 413, 679, 7.0f, 1);//%
                drawText(cb, formatAmount(installmentInterest), 418, 652, 10, 2);

                drawText(cb, formatAmount(monthlyInstallment), 530, 652, 10, 2);
                drawTextBlock(cb, this.deviceName, 50, 140, 595, 570, 9.0f, 1, 5);
                drawText(cb, formatAmount(devicePrice), 202, 578, 10, 2);
                drawText(cb, formatAmount(prepaidAmount), 304, 578, 10, 2);
                drawText(cb, formatAmount(contractDiscount), 405, 578, 10, 2);
                drawText(cb, formatAmount(paymentAmount), 530, 578, 10, 2);
                drawText(cb, formatAmount(expectedBill), 530, 537, 10, 2);

                if (this.contract.getDiscountType() != DiscountType.NONE) {
                    if (this.contract.isSubsidy()) {
                        if (!subsidyExcluded) {
                            drawCheck(cb, 409, 472);
                        }
                    } else {
                        if (this.contract.getContractMonths() > 0) {
                            drawCheck(cb, 474, 472);//약정
                        }
                    }
                }
                PlanSummary as = new PlanSummary(this.applicant.getPlan());
                drawText(cb, formatAmount(standardPlanFee), 538, 445, 11, 2);//기준요금제
                drawText(cb, formatAmount((this.contract.isContractDiscount() && this.contract.isExtended()) ? as.getDiscountedFee() : discountedPlanFee), 538, 412, 11, 2);//할인후 월요금제

                drawText(cb, this.applicant.getBirthDate(), 157, 105, 10.0f, 1);

                drawText(cb, this.applicant.getYear() + ".", 463, 110, 10.0f, 2);
                drawText(cb, this.applicant.getMonth() + ".", 498, 110, 10.0f, 2);
                drawText(cb, this.applicant.getDay(), 537, 110, 10.0f, 2);
            }
        } else if (type.contains("스폰서") && type.contains("단말") && type.contains("지원금")) {
            if (pageIdx == 0) {
                int fontEx = 0;
                if (catalog.getFont() == WritingOptions.Font.GOTHIC) {
                    if (catalog.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 2;
                    }
                }

                drawTextBlock(cb, this.applicant.getStoreName() + "\n" + this.applicant.getName(), 359, 441, 770 + fontEx, 739, 6.0f, 1, 4);
                drawTextBlock(cb, this.applicant.getBirthDate(), 441, 494, 768, 747, 6.0f, 1, 4);
                drawTextBlock(cb, this.applicant.getContact(), 490, 549, 776, 751, 6.0f, 1, 5);

                // The subsidy course box and amount appear only when a subsidy applies and is not
                // excluded.
                if (this.contract.isSubsidy() && !subsidyExcluded) {
                    if (this.contract.getSubsidyCourse() == ProductPlan.KT_SIMPLE_COURSE) {
                        drawCheck(cb, 142, 738);
                    } else if (this.contract.getSubsidyCourse() == ProductPlan.KT_BASIC_COURSE) {
                        drawCheck(cb, 204, 738);
                    }
                    drawText(cb, formatAmount(subsidyAmount), 300, 714, 10, 2);
                }

                if (extraSubsidy > 0) {
                    drawCheck(cb, 140, 504);
                    drawText(cb, formatAmount(extraSubsidy), 300, 480, 8, 2);
                }

                if (!this.contract.getCard().isEmpty()) {
                    drawCheck(cb, 146, 264);
                    // Only 12 and 24 card months have boxes.
                    if (this.contract.getCardMonths() == 12) drawCheck(cb, 353, 264);
                    else if (this.contract.getCardMonths() == 24) drawCheck(cb, 315, 264);

                    drawText(cb, formatAmount(this.contract.getCardDiscount(true)), 530, 263, 10, 2);
                }

                drawText(cb, this.applicant.getYear() + ".  " + this.applicant.getMonth() + ".  " + this.applicant.getDay(), 82, 85, 8, 0);
            }
        } else if (type.contains("스폰서") && type.contains("약정")) {
            if (pageIdx == 0) {
                int fontEx = 0;
                if (catalog.getFont() == WritingOptions.Font.GOTHIC) {
                    if (catalog.getSize() == WritingOptions.Size2.BIG) {
                        fontEx = 2;
                    }
                }

                drawTextBlock(cb, this.applicant.getStoreName() + "\n" + this.applicant.getName(), 365, 441, 770 + fontEx, 739, 6.0f, 1, 4);
                drawTextBlock(cb, this.applicant.getBirthDate(), 448, 496, 768, 747, 6.0f, 1, 4);
                drawTextBlock(cb, this.applicant.getContact(), 496, 549, 776, 751, 6.0f, 1, 5);

                if (this.contract.isContractDiscount() && this.contract.getContractMonths() > 0) {
                    drawCheck(cb, 142, 738);
                    // Twelve months is split by extension; any other length ticks the third box.
                    if (this.contract.getContractMonths() == 12) {
                        if (this.contract.isExtended()) drawCheck(cb, 435, 738);
                        else drawCheck(cb, 390, 738);
                    } else {
                        drawCheck(cb, 341, 738);
                    }
                }

                if (!this.contract.getCard().isEmpty()) {
                    drawCheck(cb, 146, 264);
                    if (this.contract.getCardMonths() == 12) drawCheck(cb, 353, 264);
                    else if (this.contract.getCardMonths() == 24) drawCheck(cb, 315, 264);

                    drawText(cb, formatAmount(this.contract.getCardDiscount(true)), 530, 263, 10, 2);
                }

                if (extraSubsidy > 0) {
                    drawCheck(cb, 141, 502);
                    drawText(cb, formatAmount(extraSubsidy), 300, 478, 8, 2);
                }

                // Both branches tick the same box.
                if (this.contract.getContractMonths() == 12) {
                    if (this.contract.isExtended()) {
                        drawCheck(cb, 390, 500);
                    } else {
                        drawCheck(cb, 390, 500);
                    }
                } else {
                    drawCheck(cb, 341, 500);
                }

                drawText(cb, this.applicant.getYear() + ".  " + this.applicant.getMonth() + ".  " + this.applicant.getDay(), 82, 77, 8, 0);
            }
        } else if (type.contains("개인") && type.contains("정보") && type.contains("동의") && !type.contains("활용")) {
            if (pageIdx == 0) {
                drawText(cb, this.applicant.getName(), 351, 771, 8.0f, 1);
                drawText(cb, this.applicant.getBirthDate(), 436, 771, 8.0f, 1);
                drawText(cb, this.applicant.getContact(), 510, 771, 8.0f, 1);
            }
        } else if (type.contains("선택약정") && type.contains("재약정")) {
            if (pageIdx == 0) {
                drawText(cb, this.applicant.getName(), 405, 759, 8.0f, 1);
                drawText(cb, this.applicant.getBirthDate(), 463, 759, 8.0f, 1);
                drawText(cb, this.applicant.getContact(), 521, 759, 8.0f, 1);

                drawText(cb, this.deviceName, 330, 670, 12.0f, 1);
                drawText(cb, "" + (this.contract.getContractMonths()), 398, 642, 12.0f, 2);
                drawText(cb, formatAmount(this.contractDiscount), 400, 615, 12.0f, 2);

                // substring(2) keeps the two-digit year and assumes at least two characters.
                drawText(cb, this.applicant.getYear().substring(2), 96, 116, 7, 2);
                drawText(cb, this.applicant.getMonth(), 123, 116, 7, 2);
                drawText(cb, this.applicant.getDay(), 154, 116, 7, 2);
            }
        }  else if (type.contains("폰케어")) {
            if (type.contains("아이폰17")) {
                if (pageIdx == 0) {
                    drawText(cb, this.modelName, 298, 738, 8, 0);
                    drawText(cb, this.applicant.getSerialNumber(), 463, 738, 8, 0);
                    if (this.addonServiceNames.contains("플러스")) drawCheck(cb, 242, 672);
                    else if (this.addonServiceNames.toUpperCase().contains("파손")) drawCheck(cb, 440, 672);
                } else if (pageIdx == 2) {
                    drawText(cb, this.applicant.getYear(), 245, 588, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 588, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 588, 8, 2);
                    drawText(cb, this.applicant.getYear(), 245, 473, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 473, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 473, 8, 2);
                    drawText(cb, this.applicant.getYear(), 247, 228, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 228, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 228, 8, 2);
                    drawText(cb, this.applicant.getYear(), 249, 152, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 152, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 152, 8, 2);
                    drawText(cb, this.applicant.getYear(), 248, 62, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 62, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 62, 8, 2);
                }
            }

            // The generic phone-care layout is used for every variant not named by these keywords.
            if (!type.contains("심플") && !type.contains("웨어러블") && !type.contains("중고") && !type.contains("폴더블") && !type.contains("아이폰")) {
                if (pageIdx == 0) {
                    drawText(cb, this.modelName, 298, 739, 8, 0);
                    drawText(cb, this.applicant.getSerialNumber(), 462, 739, 8, 0);
                    if (this.addonServiceNames.contains("폴드")) {
                        drawCheck(cb, 167, 667);
                    } else if (this.addonServiceNames.toUpperCase().contains("VVIP")) {
                        drawCheck(cb, 212, 667);
                    } else if (this.addonServiceNames.contains("고급")) {
                        drawCheck(cb, 258, 667);
                    } else if (this.addonServiceNames.contains("일반")) {
                        drawCheck(cb, 302, 667);
                    } else if (this.addonServiceNames.contains("파손")) {
                        drawCheck(cb, 346, 667);
                    }
                } else if (pageIdx == 2) {
                    drawText(cb, this.applicant.getYear(), 245, 579, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 579, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 579, 8, 2);
                    drawText(cb, this.applicant.getYear(), 245, 468, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 468, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 468, 8, 2);
                    drawText(cb, this.applicant.getYear(), 247, 228, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 228, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 228, 8, 2);
                    drawText(cb, this.applicant.getYear(), 249, 154, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 154, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 154, 8, 2);
                    drawText(cb, this.applicant.getYear(), 248, 67, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 67, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 67, 8, 2);
                } else if (pageIdx == 3) {
                    drawText(cb, this.applicant.getYear(), 262, 50, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 298, 50, 8, 2);
                    drawText(cb, this.applicant.getDay(), 339, 50, 8, 2);
                }
            } else if (type.contains("폴더블") && !type.contains("폴더블8")) {
                drawText(cb, this.applicant.getYear(), 262, 108, 8, 2);
                drawText(cb, this.applicant.getMonth(), 295, 108, 8, 2);
                drawText(cb, this.applicant.getDay(), 335, 108, 8, 2);
            } else if (type.contains("폴더블8")) {
                if (pageIdx == 0) {
                    drawText(cb, this.modelName, 302, 737, 8, 0);
                    drawText(cb, this.applicant.getSerialNumber(), 470, 737, 8, 0);
                    if (this.addonServiceNames.contains("폴드")) {
                        drawCheck(cb, 266, 665);
                    } else if (this.addonServiceNames.contains("플립")) {
                        drawCheck(cb, 467, 665);
                    }
                } else if (pageIdx == 2) {
                    drawText(cb, this.applicant.getYear(), 247, 579, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 579, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 579, 8, 2);
                    drawText(cb, this.applicant.getYear(), 247, 467, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 467, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 467, 8, 2);
                    drawText(cb, this.applicant.getYear(), 247, 229, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 229, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 229, 8, 2);
                    drawText(cb, this.applicant.getYear(), 249, 155, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 155, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 155, 8, 2);
                    drawText(cb, this.applicant.getYear(), 248, 67, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 67, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 67, 8, 2);
                } else if (pageIdx == 3) {
                    drawText(cb, this.applicant.getYear(), 262, 50, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 298, 50, 8, 2);
                    drawText(cb, this.applicant.getDay(), 339, 50, 8, 2);
                }
            } else if (type.contains("심플")) {
                if (pageIdx == 0) {
                    drawText(cb, this.modelName, 302, 717, 8, 0);
                    drawText(cb, this.applicant.getSerialNumber(), 470, 717, 8, 0);
                    if (this.addonServiceNames.contains("폴드")) drawCheck(cb, 174, 635);
                    else if (this.addonServiceNames.contains("고급")) drawCheck(cb, 280, 635);
                    else if (this.addonServiceNames.contains("일반")) drawCheck(cb, 386, 635);
                    else if (this.addonServiceNames.contains("파손")) drawCheck(cb, 491, 635);
                } else if (pageIdx == 1) {
                    drawText(cb, this.applicant.getYear(), 247, 331, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 331, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 331, 8, 2);
                    drawText(cb, this.applicant.getYear(), 249, 178, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 178, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 178, 8, 2);
                    drawText(cb, this.applicant.getYear(), 248, 98, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 98, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 98, 8, 2);
                } else if (pageIdx == 2) {
                    drawText(cb, this.applicant.getYear(), 262, 50, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 298, 50, 8, 2);
                    drawText(cb, this.applicant.getDay(), 339, 50, 8, 2);
                }
            } else if (type.contains("웨어러블")) {
                if (pageIdx == 0) {
                    drawText(cb, this.modelName, 302, 718, 8, 0);
                    drawText(cb, this.applicant.getSerialNumber(), 470, 718, 8, 0);
                    if (this.addonServiceNames.contains("패드")) {
                        drawCheck(cb, 213, 634);
                    } else if (this.addonServiceNames.contains("웨어러블")) {
                        drawCheck(cb, 434, 634);
                    }
                } else if (pageIdx == 1) {
                    drawText(cb, this.applicant.getYear(), 247, 475, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 475, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 475, 8, 2);
                    drawText(cb, this.applicant.getYear(), 247, 288, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 288, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 288, 8, 2);
                    drawText(cb, this.applicant.getYear(), 249, 206, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 283, 206, 8, 2);
                    drawText(cb, this.applicant.getDay(), 324, 206, 8, 2);
                }
            } else if (type.contains("중고")) {
                if(pageIdx == 0) {
                    drawText(cb, this.modelName, 302, 719, 8, 0);
                    drawText(cb, this.applicant.getSerialNumber(), 470, 719, 8, 0);
                    // "i-" services use the right-hand column. The uppercase "A" test picks the
                    // second box of a pair and also matches any other A in the names.
                    if (this.addonServiceNames.contains("i-")) {
                        if (this.addonServiceNames.contains("고급")) {
                            drawCheck(cb, 404, 644);
                        } else if (this.addonServiceNames.contains("파손")) {
                            if (this.addonServiceNames.toUpperCase().contains("A")) {
                                drawCheck(cb, 510, 644);
                            } else {
                                drawCheck(cb, 457, 644);
                            }
                        }
                    } else {
                        if (this.addonServiceNames.contains("고급")) {
                            drawCheck(cb, 135, 644);
                        } else if (this.addonServiceNames.contains("파손")) {
                            if (this.addonServiceNames.contains("폴더블")) {
                                if (this.addonServiceNames.toUpperCase().contains("A")) {
                                    drawCheck(cb, 349, 644);
                                } else {
                                    drawCheck(cb, 296, 644);
                                }
                            } else {
                                if (this.addonServiceNames.toUpperCase().contains("A")) {
                                    drawCheck(cb, 241, 644);
                                } else {
                                    drawCheck(cb, 188, 644);
                                }
                            }
                        }
                    }
                } else if (pageIdx == 1) {
                    drawText(cb, this.applicant.getYear(), 245, 329, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 281, 329, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 329, 8, 2);
                    drawText(cb, this.applicant.getYear(), 247, 174, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 281, 174, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 174, 8, 2);
                    drawText(cb, this.applicant.getYear(), 246, 93, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 281, 93, 8, 2);
                    drawText(cb, this.applicant.getDay(), 322, 93, 8, 2);
                }
            }
        } else if (type.contains("카드") && type.contains("등록")) {
            // substring(3) keeps only the last digit of a four-digit year.
            drawText(cb, this.applicant.getYear().substring(3), 228, 722, 8, 0);
            drawText(cb, this.applicant.getMonth(), 250, 722, 8, 0);
            drawText(cb, this.applicant.getDay(), 275, 722, 8, 0);

            String t = this.contract.getCardName();
            // The first matching card company wins; an unknown company prints empty.
            drawText(cb, (t.contains("롯데카드") ? "롯데카드" : (t.contains("국민카드") ? "국민카드" : (t.contains("신한카드") ? "신한카드" : (t.contains("우리카드") ? "우리카드" : (t.contains("현대카드") ? "현대카드" : (t.contains("삼성카드") ? "삼성카드" : (t.contains("하나카드") ? "하나카드" : (t.contains("BC카드") ? "BC카드" : "")))))))), 213, 699, 7, 1);//카드사
            drawText(cb, formatAmount(this.contract.getCardAmount()), 221, 684, 8, 2);//약정금액
            if (this.contract.getCardPeriod() == 24) drawCheck(cb, 423, 685);
            else if (this.contract.getCardPeriod() == 36) drawCheck(cb, 466, 685);
        } else if (type.contains("5G") && type.contains("커버리지")) {
            if (pageIdx == 0) {
                drawText(cb, this.applicant.getYear().substring(2), 482, 506, 6.0f, 2);
                drawText(cb, this.applicant.getMonth(), 510, 506, 6.0f, 2);
                drawText(cb, this.applicant.getDay(), 532, 506, 6.0f, 2);
            }
        } else if (type.contains("디바이스") && type.contains("단독")) {
            if (pageIdx == 0) {
                drawText(cb, this.applicant.getName(), 402, 766, 7.0f, 1);//가입자명
                drawText(cb, this.applicant.getBirthDate(), 464, 766, 7.0f, 1);//생년월일
                drawText(cb, this.applicant.getContact(), 522, 766, 7.0f, 1);//연락처

                // Type names with parentheses get only the name, birth date and contact.
                if (!type.contains("(")) {
                    drawTextBlock(cb, "모델명 : " + this.modelName, 139, 380, 713, 685, 9.0f, 0, 4);//모델명
                    drawTextBlock(cb, "일련번호 : " + (this.applicant.getSerialNumber() == null ? "" : this.applicant.getSerialNumber()), 384, 550, 713, 685, 9.0f, 0, 4);//일련번호

                    if (this.installmentMonths == 0) drawCheck(cb, 439, 684);
                    else drawCheck(cb, 480, 684);
                    drawText(cb, formatAmount(planPrice), 164, 650, 11, 2);
                    drawText(cb, formatAmount(subsidyAmount + extraSubsidy), 262, 650, 11, 2);
                    drawText(cb, formatAmount(addonFee + serviceFee + extraFee) + " / " + formatAmount(cardInstallment), 164, 621, 11, 2);
                    drawText(cb, formatAmount(installmentPrincipal), 262, 621, 11, 2);
                    drawText(cb, formatAmount(selectDiscount + extraSelectDiscount), 355, 621, 11, 2);
                    drawText(cb, "" + installmentMonths, 412, 662, 7.0f, 1);//개월
                    drawText(cb, formatAmount(installmentPrincipal + installmentInterest), 454, 622, 11, 2);
                    drawText(cb, formatAmount(monthlyInstallment), 550, 622, 11, 2);
                    drawText(cb, "" + installmentMonths, 132, 608, 6.0f, 1);//할부기간
                    drawText(cb, formatAmount(installmentInterest), 237, 608,  6.0f, 2);
                }
            }
        } else if (type.contains("안심 폰교체")) {
            if (pageIdx == 0) {
                drawText(cb, this.modelName, 300, 705, 8, 0);//모델명
                drawText(cb, this.applicant.getSerialNumber(), 464, 705, 8, 0);//제조번호

                // L, M and S are checked in that order, so a name containing several letters gets
                // the first match.
                if (this.contract.getProgramName().contains("L")) {
                    drawCheck(cb, 220, 500);
                } else if (this.contract.getProgramName().contains("M")) {
                    drawCheck(cb, 345, 500);
                } else if (this.contract.getProgramName().contains("S")) {
                    drawCheck(cb, 465, 500);
                }
                drawText(cb, this.applicant.getYear(), 85, 98, 6.0f, 2);
                drawText(cb, this.applicant.getMonth(), 160, 98, 6.0f, 2);
                drawText(cb, this.applicant.getDay(), 230, 98, 6.0f, 2);

            } else if (pageIdx == 1) {
                drawText(cb, this.applicant.getYear(), 246, 536, 6.0f, 2);
                drawText(cb, this.applicant.getMonth(), 282, 536, 6.0f, 2);
                drawText(cb, this.applicant.getDay(), 320, 536, 6.0f, 2);

                drawText(cb, this.applicant.getYear(), 246, 389, 6.0f, 2);
                drawText(cb, this.applicant.getMonth(), 282, 389, 6.0f, 2);
                drawText(cb, this.applicant.getDay(), 320, 389, 6.0f, 2);

                drawText(cb, this.applicant.getYear(), 246, 222, 6.0f, 2);
                drawText(cb, this.applicant.getMonth(), 282, 222, 6.0f, 2);
                drawText(cb, this.applicant.getDay(), 320, 222, 6.0f, 2);

                drawText(cb, this.applicant.getYear(), 91, 88, 6.0f, 2);
                drawText(cb, this.applicant.getMonth(), 145, 88, 6.0f, 2);
                drawText(cb, this.applicant.getDay(), 203, 88, 6.0f, 2);
            }
        } else if (type.contains("체인지")) {
            if (type.contains("안심") && !type.contains("가이드")) {
                if (type.contains("미리보상")) {
                    if (pageIdx == 0) {
                        drawText(cb, this.contract.isSubsidy() ? "24개월" : (this.contract.getContractMonths() + "개월"), 170, 673, 7.0f, 1);
                        drawText(cb, this.modelName, 301, 673, 7.0f, 0);//모델명
                        drawText(cb, this.applicant.getSerialNumber(), 465, 673, 7.0f, 0);//일련번호

                        drawText(cb, this.applicant.getYear(), 218, 107, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 254, 107, 8, 2);
                        drawText(cb, this.applicant.getDay(), 292, 107, 8, 2);
                    }
                } else {
                    if (pageIdx == 0) {
                        drawText(cb, this.applicant.getYear(), 81, 47, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 159, 47, 8, 2);
                        drawText(cb, this.applicant.getDay(), 227, 47, 8, 2);
                    } else if (pageIdx == 1) {
                        drawText(cb, this.applicant.getYear(), 74, 568, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 149, 568, 8, 2);
                        drawText(cb, this.applicant.getDay(), 220, 568, 8, 2);

                        drawText(cb, this.applicant.getYear(), 245, 420, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 280, 420, 8, 2);
                        drawText(cb, this.applicant.getDay(), 320, 420, 8, 2);

                        drawText(cb, this.applicant.getYear(), 245, 335, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 280, 335, 8, 2);
                        drawText(cb, this.applicant.getDay(), 320, 335, 8, 2);

                        drawText(cb, this.applicant.getYear(), 245, 193, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 280, 193, 8, 2);
                        drawText(cb, this.applicant.getDay(), 320, 193, 8, 2);

                        drawText(cb, this.applicant.getYear(), 245, 130, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 280, 130, 8, 2);
                        drawText(cb, this.applicant.getDay(), 320, 130, 8, 2);

                        drawText(cb, this.applicant.getYear(), 85, 44, 8, 2);
                        drawText(cb, this.applicant.getMonth(), 137, 44, 8, 2);
                        drawText(cb, this.applicant.getDay(), 200, 44, 8, 2);
                    }
                }
            } else if (type.contains("폴드")) {
                // 약정기간
                if (pageIdx == 0) {
                    // The term reads 36 months only when the type contains "36".
                    if (type.contains("36")) {
                        drawText(cb, "36개월", 162, 726, 8, 0);
                    } else {
                        drawText(cb, "24개월", 162, 726, 8, 0);
                    }
                    drawText(cb, this.modelName, 302, 726, 8, 0);//모델명
                    drawText(cb, this.applicant.getSerialNumber(), 467, 726, 8, 0);//일련번호

                    drawText(cb, this.applicant.getYear(), 75, 63, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 152, 63, 8, 2);
                    drawText(cb, this.applicant.getDay(), 220, 63, 8, 2);
                } else if (pageIdx == 1) {
                    drawText(cb, this.applicant.getYear(), 74, 561, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 149, 561, 8, 2);
                    drawText(cb, this.applicant.getDay(), 220, 561, 8, 2);

                    drawText(cb, this.applicant.getYear(), 245, 395, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 280, 395, 8, 2);
                    drawText(cb, this.applicant.getDay(), 320, 395, 8, 2);

                    drawText(cb, this.applicant.getYear(), 245, 307, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 280, 307, 8, 2);
                    drawText(cb, this.applicant.getDay(), 320, 307, 8, 2);

                    drawText(cb, this.applicant.getYear(), 245, 215, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 280, 215, 8, 2);
                    drawText(cb, this.applicant.getDay(), 320, 215, 8, 2);
                }
            } else if (type.contains("245")) {
                // 약정기간
                if (pageIdx == 0) {
                    drawText(cb, "24개월", 162, 726, 8, 0);
                    drawText(cb, this.modelName, 302, 726, 8, 0);//모델명
                    drawText(cb, this.applicant.getSerialNumber(), 465, 726, 8, 0);//일련번호
                    drawText(cb, this.applicant.getYear(), 81, 63, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 159, 63, 8, 2);
                    drawText(cb, this.applicant.getDay(), 227, 63, 8, 2);

                } else if (pageIdx == 1) {
                    drawText(cb, this.applicant.getYear(), 75, 558, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 151, 558, 8, 2);
                    drawText(cb, this.applicant.getDay(), 221, 558, 8, 2);

                    drawText(cb, this.applicant.getYear(), 245, 399, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 280, 399, 8, 2);
                    drawText(cb, this.applicant.getDay(), 320, 399, 8, 2);

                    drawText(cb, this.applicant.getYear(), 245, 310, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 280, 310, 8, 2);
                    drawText(cb, this.applicant.getDay(), 320, 310, 8, 2);

                    drawText(cb, this.applicant.getYear(), 250, 216, 8, 2);
                    drawText(cb, this.applicant.getMonth(), 285, 216, 8, 2);
                    drawText(cb, this.applicant.getDay(), 325, 216, 8, 2);
                }
            }
        } else if (type.contains("슈퍼") && type.contains("찬스")) {
            if (type.contains("iPhone") && !type.contains("플러스")) {
                if (pageIdx == 0) {
                    drawText(cb, this.modelName, 286, 633, 8, 0);//모델명
                    drawText(cb, this.applicant.getSerialNumber(), 460, 633, 8, 0);//일련번호
                } else if (pageIdx == 2) {
                    int[] yPosition = {326, 108};
                    int[] xPosition = {175, 196, 221};
                    for (int i = 0; i < 2; i++) {
                        drawText(cb, this.applicant.getYear().substring(3), xPosition[0], yPosition[i], 8, 2);
                        drawText(cb, this.applicant.getMonth(), xPosition[1], yPosition[i], 8, 2);
                        drawText(cb, this.applicant.getDay(), xPosition[2], yPosition[i], 8, 2);
                    }
                } else if (pageIdx == 3) {
                    int[] yPosition = {503, 265, 184};
                    int[] xPosition = {185, 206, 229};
                    for (int i = 0; i < 3; i++) {
                        drawText(cb, this.applicant.getYear().substring(3), xPosition[0], yPosition[i], 8, 2);
                        drawText(cb, this.applicant.getMonth(), xPosition[1], yPosition[i], 8, 2);
                        drawText(cb, this.applicant.getDay(), xPosition[2], yPosition[i], 8, 2);
                    }
                }
            }
        } else if (type.contains("렌탈")) {
            LoanSchedule s = this.contract.getLoanSchedule(true, true);
            // Integer division by installmentMonths throws ArithmeticException when it is zero,
            // and getFirstPeriod() must be non-null here. The rentalProc result is not used
            // afterwards.
            int rentalProc = (int) (s.getFirstPeriod().getPrincipal() + s.getFirstPeriod().getInterest()) / installmentMonths;

            if (this.contract.getProgramType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
                double total = s.getFirstPeriod().getTotal();
                int months = installmentMonths;
                // The result of Math.floor is discarded. It also divides by months minus
                // getPreMonths(), which is integer division by zero when the two are equal.
                Math.floor((double) (int) (total / months) * (int) ((double) months / (months - this.contract.getProgram().getPreMonths())) / 10.0);
            }

            this.applicant.getYear();
            this.applicant.getMonth();
            this.applicant.getDay();

            // 가입일
            int reY = Integer.parseInt(this.applicant.getYear());
            int reM = Integer.parseInt(this.applicant.getMonth());
            int reD = Integer.parseInt(this.applicant.getDay());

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
                drawText(cb, this.modelName, 301, 743, 8, 0);//모델명
                drawText(cb, this.applicant.getSerialNumber(), 468, 743, 8, 0);//일련번호
            }
        } else if (type.contains("구독") && type.contains("가입") && type.contains("Y에디션")) {
            if (pageIdx == 0) {
                drawText(cb, "24개월", 135, 702, 8, 0);
                drawText(cb, this.modelName, 301, 702, 8, 0);//모델명
                drawText(cb, this.applicant.getSerialNumber(), 468, 702, 8, 0);//일련번호

                drawText(cb, this.applicant.getYear(), 80, 70, 8, 2);
                drawText(cb, this.applicant.getMonth(), 160, 70, 8, 2);
                drawText(cb, this.applicant.getDay(), 230, 70, 8, 2);
            } else if (pageIdx == 1) {
                drawText(cb, this.applicant.getYear(), 65, 632, 8, 2);
                drawText(cb, this.applicant.getMonth(), 148, 632, 8, 2);
                drawText(cb, this.applicant.getDay(), 220, 632, 8, 2);

                drawText(cb, this.applicant.getYear(), 243, 450, 8, 2);
                drawText(cb, this.applicant.getMonth(), 280, 450, 8, 2);
                drawText(cb, this.applicant.getDay(), 320, 450, 8, 2);

                drawText(cb, this.applicant.getYear(), 243, 353, 8, 2);
                drawText(cb, this.applicant.getMonth(), 280, 353, 8, 2);
                drawText(cb, this.applicant.getDay(), 320, 353, 8, 2);

                drawText(cb, this.applicant.getYear(), 243, 192, 8, 2);
                drawText(cb, this.applicant.getMonth(), 280, 192, 8, 2);
                drawText(cb, this.applicant.getDay(), 320, 192, 8, 2);
            }
        } else if (type.contains("S24") && type.contains("사전예약") && type.contains("동의")) {
            if (pageIdx == 0) {
                drawText(cb, this.applicant.getMonth(), 452, 537, 10, 2);//신청월
                drawText(cb, this.applicant.getDay(), 500, 537, 10, 2);//신청일
            }
        } else if ((!type.contains("전환지원금") || !type.contains("확인")) && type.contains("갤럭시") && type.contains("AI") && type.contains("클럽")) {
            if (pageIdx == 0) {
                //개통정보
                drawText(cb, this.modelName, 305, 725, 8, 0);//모델명
                drawText(cb, this.applicant.getSerialNumber(), 465, 725, 8, 0);//일련번호

                drawText(cb, this.applicant.getYear(), 90, 55, 8, 2);
                drawText(cb, this.applicant.getMonth(), 166, 55, 8, 2);
                drawText(cb, this.applicant.getDay(), 234, 55, 8, 2);

            } else if (pageIdx == 1) {
                drawText(cb, this.applicant.getYear(), 72, 470, 8, 2);
                drawText(cb, this.applicant.getMonth(), 151, 470, 8, 2);
                drawText(cb, this.applicant.getDay(), 222, 470, 8, 2);

                drawText(cb, this.applicant.getYear(), 247, 294, 8, 2);
                drawText(cb, this.applicant.getMonth(), 283, 294, 8, 2);
                drawText(cb, this.applicant.getDay(), 324, 294, 8, 2);

                drawText(cb, this.applicant.getYear(), 247, 196, 8, 2);
                drawText(cb, this.applicant.getMonth(), 282, 196, 8, 2);
                drawText(cb, this.applicant.getDay(), 323, 196, 8, 2);

                drawText(cb, this.applicant.getYear(), 249, 69, 8, 2);
                drawText(cb, this.applicant.getMonth(), 285, 69, 8, 2);
                drawText(cb, this.applicant.getDay(), 326, 69, 8, 2);
            }
        }
    }
}
