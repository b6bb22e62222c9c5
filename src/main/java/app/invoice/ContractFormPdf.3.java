package app.invoice;

import plan.CombinedPlan;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.SharedPlan;
import plan.ThresholdPlan;

import app.util2.AppUtils;
import app.util2.LoanSchedule;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;

import contract.BundleMember;
import contract.ContractType;
import app.plan4.ContractType2;
import app.plan4.DeviceType;
import app.plan4.ObraZoData;
import contract.FormInfo;
import app.plan4.PlanItem2;
import app.plan4.Product;
import app.plan4.ProductPlan;
import app.plan4.WritingOptions;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.carrier.Carrier;
import app.carrier.PlanSummary;

import promo.PromoRule;
import app.media.PromotionCalcKt;
import app.promotion.model.PromotionData;
import receipt.PrintReceiptData;
import app.rental2.RentalType;

public class ContractFormPdf extends PdfPageEditor {
	private int optionDiscount;
	private int choiceDiscount;
	private int installmentDiscount;
	private int monthlyDiscount;
	private int deviceDiscount;
	private int deviceSubsidy;
	private int memberDiscount;
	private int serviceDiscount;
	private int cardDiscount;
	private String planName;
	private int baseFee;
	private int lteDiscount;
	private int assistFee;
	private DeviceType billingType;
	private int deviceCharge;
	private int postponeAmount;
	private String comboType;
	private String addonText;
	private String bundleName;
	private ArrayList additionalServices;
	private String paymentMethod;
	private CombinedPlan combinedPlan;
	private Product product;
	private boolean gongsiExempt;
	private PrintReceiptData receiptData;
	private String customerName;
	private int devicePrice;
	private int installmentMonths;
	private int lteDiscountMonths;
	private String baseFeeText;
	private String additionalFeeText;
	private String discountSecond;
	private int baseAmount;
	private int dataGb;
	private int cardAmountCode;
	private int cashBalance;
	private int comboDiscount;
	private int otherDiscount;
	private FormInfo formInfo;

	/** 서식 이름과 페이지 번호에 따라 해당 양식의 칸을 채운다. */
	private void drawPage2(String formType, PdfContentByte canvas, int pageNumber) throws DocumentException, IOException {
		if (formType.contains("성인") && formType.contains("가입")) {
			if (pageNumber == 0) {
				drawFormBlock(canvas, formType, product, 40, 500, 852, 803, 0, true, true, true, true, true);

				StringBuilder msgBuilder = new StringBuilder();
				if (product.getCarrierCode().contains("미구매")) {
					msgBuilder.append("※ ").append(product.getSubscriptionCode());
					if (!product.getSubscriptionName().contains("개통")) {
						msgBuilder.append(" 개통");
					}
				} else if (product.isSubscribed() && product.getAddon() != null) {
					msgBuilder.append("※ ").append(product.getAddonTitle()).append(" 적용");
				}
				if (product.getAddonCount() > 0) {
					if (msgBuilder.length() > 0) msgBuilder.append("\n");
					msgBuilder.append("※ ").append(ObraZoData.Label.of(formInfo.getObraZoType())).append(" 가입");
				}
				appendPreorderDiscount(msgBuilder);
				if (msgBuilder.length() > 0) {
					drawTextBox(canvas, msgBuilder.toString(), 218, 498, 805, 750, 10, 0, 4);
				}

				drawText(canvas, formInfo.getPhoneNumber(), 80, 749, 7f, 0);

				// 가입유형
				if (ContractType2.NEW == formInfo.getJoinType()) {
					drawCheck(canvas, 310, 737);
				} else if (ContractType2.MNP == formInfo.getJoinType()) {
					drawCheck(canvas, 339, 737);
				} else if (ContractType2.CHANGE == formInfo.getJoinType()) {
					drawCheck(canvas, 402, 737);
				}

				// 병사, 군인
				if (planName.contains("병사") || product.hasMatchingOption("Y군인")) {
					drawCheck(canvas, 459, 751);
					if (product.hasMatchingOption("Y군인")) {
						String text = "입대일(소집일) :\n복무제도명 :\n전역예정일 또는 군 종 :";
						drawTextBox(canvas, text, 220, 380, 790, 770, 6f, 0, 4);
					}
				}

				StringBuilder nameBuilder = new StringBuilder(customerName);
				if (!AppUtils.isEmpty(formInfo.getCustomerNote())) {
					nameBuilder.append("\n").append("(").append(formInfo.getCustomerNote()).append(")");
				}
				if (settings.getFont() == WritingOptions.Font.GOTHIC) {
					drawTextBox(canvas, nameBuilder.toString(), 80, 184, 709, 685, 6f, 0, 4);
				} else {
					drawTextBox(canvas, nameBuilder.toString(), 80, 184, 706, 682, 6f, 0, 4);
				}

				drawText(canvas, formatAmount(devicePrice), 270, 696, 8f, 2);

				drawText(canvas, baseFeeText, 158, 679, 7f, 2);
				drawText(canvas, additionalFeeText, 216, 679, 7f, 2);
				drawText(canvas, discountSecond, 271, 679, 7f, 2);
				drawTextBox(canvas, planName, 113, 191, 680, 658, 6f, 1, 5);
				drawText(canvas, formatAmount(baseFee), 239, 665, 7f, 2);
				if (product.getDiscountMode() != ContractType.NONE) {
					if (product.isGongsi()) {
						if (!gongsiExempt) {
							drawCheck(canvas, 461, 697);
							drawCheck(canvas, 271, 654);
						}
					} else {
						if (product.getRentalBase() == 0) {
							drawCheck(canvas, 304, 654);
						} else {
							drawCheck(canvas, 345, 697);
							drawCheck(canvas, 247, 654);
						}
					}
				}

				// A rental base of 0 is counted as 24 months, so 5 GB comes out as 120, while a
				// 12-month base gives 60.
				drawText(canvas, formatAmount(dataGb * (product.getRentalBase() == 0 ? 24 : product.getRentalBase())), 423, 686, 6f, 2);
				drawText(canvas, formatAmount(cashBalance), 422, 672, 6f, 2);
				drawText(canvas, formatAmount(baseAmount), 539, 688, 6f, 2);
				drawText(canvas, formatAmount(cashBalance), 539, 680, 6f, 2);
				drawText(canvas, formatAmount(baseAmount + cashBalance), 539, 672, 6f, 2);

				drawText(canvas, formatAmount(assistFee), 191, 632, 7f, 2);
				drawText(canvas, formatAmount(baseFee), 191, 618, 7f, 2);

				// This subtotal is only what is displayed, and the premier discount is added to it
				// only when a qualifying option was found.
				int subtotal = lteDiscount + choiceDiscount;
				String discountLabel = "";
				int promoDiscount = 0;
				boolean hasDiscount = false;
				// 조건에 맞는 마지막 프리미어 옵션을 쓴다
				for (PromotionData option : (ArrayList<PromotionData>) product.getOptionList()) {
					if (option.getName().contains("프리미어") && option.getDiscountValue() > 0) {
						hasDiscount = true;
						discountLabel = option.getName();
						promoDiscount = option.getRoundedDiscountValue(true);
					}
				}
				if (hasDiscount) subtotal += promoDiscount;
				if (subtotal != 0) {
					String preText = null;
					String midText = null;
					if (hasDiscount && promoDiscount > 0) {
						preText = "(" + discountLabel + ")";
					} else if ((billingType != DeviceType.PHONE5G && billingType != DeviceType.TABLET_5G) &&
							(product.isGongsi() || lteDiscount > 0)) {
						preText = "(LTE플러스할인)";
					}
					// Reduces to choice mode with a non-zero rental base; the choice-discount
					// label is shown only in that case.
					if (!((product.isChoiceMode() && product.getRentalBase() == 0) || !product.isChoiceMode())) {
						midText = "(선택약정할인)";
					}
					// With both labels present they are stacked in 4pt above and below the amount;
					// with only one, it is drawn in 5pt on the amount's own line.
					if (preText != null && midText != null) {
						drawText(canvas, midText, 162, 609, 4f, 2);
						drawText(canvas, preText, 162, 602, 4f, 2);
						drawText(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
					} else if (preText == null && midText == null) {
						drawText(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
					} else {
						drawText(canvas, (preText != null ? preText : midText), 162, 606, 5f, 2);
						drawText(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
					}
				} else {
					drawText(canvas, formatAmount(subtotal), 191, 606, 7f, 2);
				}

				StringBuilder costBuilder1 = new StringBuilder();
				costBuilder1.append(formatAmount(installmentDiscount));
				if (product.isSubscribed() && (product.getPlanCategory() == RentalType.TYPE_RESELL || product.getPlanCategory() == RentalType.TYPE_POSTPONE)) {
					costBuilder1.append(" / ").append(formatAmount(monthlyDiscount));
				}
				drawText(canvas, costBuilder1.toString(), 376, 632, 6f, 2);

				// When cardAmountCode is -1 the device price is shown unchanged; otherwise both
				// deductions come off it and the result is floored at zero, e.g. 1000000 - 300000
				// - 800000 gives 0, not -100000.
				int chargeBase = cardAmountCode != -1 ? Math.max(0, devicePrice - cardAmountCode - cashBalance) : devicePrice;

				drawText(canvas, formatAmount(chargeBase), 376, 622, 6f, 2);

				drawText(canvas, installmentMonths + "", 258, 612, 6f, 1);
				drawText(canvas, formatAmount(deviceDiscount), 376, 612, 6f, 2);
				drawText(canvas, installmentMonths + "", 262, 604, 6f, 1);
				drawText(canvas, formatAmount(deviceSubsidy), 376, 604, 6f, 2);

				StringBuilder costBuilder2 = new StringBuilder();
				costBuilder2.append(formatAmount(deviceCharge));
				int fontSize2 = 9;
				if (product.isSubscribed() && (product.getPlanCategory() == RentalType.TYPE_RESELL || product.getPlanCategory() == RentalType.TYPE_POSTPONE)) {
					costBuilder2.append(" / ").append(formatAmount(postponeAmount));
					fontSize2 = (settings.getSize() == WritingOptions.Size2.BIG) ? 5 : 7;
				}
				drawText(canvas, costBuilder2.toString(), 538, 632, fontSize2, 2);

				drawText(canvas, formInfo.getAgentName(), 61, 579, 6f, 0);
				drawText(canvas, formInfo.getSignerName(), 135, 579, 6f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 197, 579, 6f, 0);

				String jumin = formInfo.getIdNumber();
				// IDs longer than 15 characters wrap in a box, and past 30 characters the font
				// drops one more point so the text still fits the field.
				if (jumin.length() > 15) {
					drawTextBox(canvas, jumin, 282, 373, (settings.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0) + 587, 553,
							(settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6) - (jumin.length() > 30 ? 1 : 0), 0, 4);
				} else {
					drawText(canvas, jumin, 283, 579,
							(settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6) - (jumin.length() > 30 ? 1 : 0), 0);
				}

				int fontSize3 = (settings.getSize() == WritingOptions.Size2.BIG) ? 5 : 6;
				// Plan names over 8 characters get one point smaller, on top of the BIG size
				// reduction.
				fontSize3 -= planName.length() > 8 ? 1 : 0;
				if (formInfo.getProduct().isGongsi() && product.isLgSixPlan()) {
					drawCheck(canvas, 36, 566);
					if (planName.length() > 19) {
						drawTextBox(canvas, planName, 71, 152, 578, 559, fontSize3, 1, 5);
					} else {
						drawText(canvas, planName, 107, 566, fontSize3, 1);
					}
				} else if (formInfo.getProduct().isGongsi() && !product.isLgSixPlan()) {
					drawCheck(canvas, 36, 554);
					if (planName.length() > 19) {
						drawTextBox(canvas, planName, 76, 152, 563, 541, fontSize3, 1, 5);
					} else {
						drawText(canvas, planName, 109, 554, fontSize3, 1);
					}
				}
				if (formInfo.useCardDiscount() && formInfo.getProduct().getPointValue() != 0) {
					drawCheck(canvas, 356, 565);
					drawText(canvas, product.getPointValue() + "", 403, 556, 6f, 1);
					drawText(canvas, formatAmount(cardDiscount), 468, 556, 6f, 2);
				}

				String welfareType = product.getPlanName();
				if (welfareType.contains("장애")) {
					drawCheck(canvas, 353, 453);
				} else if (welfareType.contains("유공자")) {
					drawCheck(canvas, 385, 453);
				} else if (welfareType.contains("생계") || welfareType.contains("의료")) {
					drawCheck(canvas, 421, 453);
				} else if (welfareType.contains("주거") || welfareType.contains("교육")) {
					drawCheck(canvas, 465, 453);
				} else if (welfareType.contains("차상위")) {
					drawCheck(canvas, 503, 453);
				} else if (welfareType.contains("연금")) {
					drawCheck(canvas, 353, 446);
				}

				drawText(canvas, planName, 195, 344, 9f, 1);

				if (AppUtils.isEmpty(addonText)) {
					drawCheck(canvas, 378, 360);
					drawCheck(canvas, 378, 342);
				} else {
					if (addonText.contains("폰교체")) {
						drawCheck(canvas, 378, 360);
						drawCheck(canvas, 378, 350);
					} else {
						drawCheck(canvas, 378, 367);
						drawCheck(canvas, 378, 342);
					}
				}

				drawText(canvas, formInfo.getUsimModel(), 153, 323, 6f, 0);

				// An eSIM sets a base of 2750; a deferred payment that is not pre-paid or existing
				// and either is not eSIM or also mentions NANO adds 7700, so eSIM plus NANO
				// deferred shows 10450.
				int nano = paymentMethod.toUpperCase().contains("ESIM") ? 2750 : 0;

				if (paymentMethod.contains("선납")) {
					drawCheck(canvas, 127, 314);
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
					drawCheck(canvas, 127, 306);
					drawText(canvas, formatAmount(nano), 247, 304, 8f, 2);
				}

				StringBuilder addonBuilder = new StringBuilder(formInfo.getBenefitText());
				if (planName.contains("수능")) {
					if (addonBuilder.length() > 0) addonBuilder.append(", ");
					addonBuilder.append("수능프로모션");
				}
				int nanoSize = (settings.getFont() == WritingOptions.Font.GOTHIC && settings.getSize() == WritingOptions.Size2.BIG) ? 302 : 301;
				drawTextBox(canvas, addonBuilder.toString(), 104, 308, nanoSize, 265, 7f, 0, 4);
				// Unlike the two named carriers, any other non-empty code is both ticked as other
				// and written out in full; an empty code leaves this part blank.
				if (formInfo.getPreviousCarrier().equals(Carrier.SKT.getCode())) {
					drawCheck(canvas, 381, 267);
				} else if (formInfo.getPreviousCarrier().equals(Carrier.KT.getCode())) {
					drawCheck(canvas, 411, 267);
				} else if (!AppUtils.isEmpty(formInfo.getPreviousCarrier())) {
					drawCheck(canvas, 437, 267);
					drawText(canvas, formInfo.getPreviousCarrier(), 460, 266, 7f, 0);
				}

				drawText(canvas, formInfo.getYear(), 66, 64, 7f, 2);
				drawText(canvas, formInfo.getMonth(), 90, 64, 7f, 2);
				drawText(canvas, formInfo.getDay(), 113, 64, 7f, 2);

				drawText(canvas, formInfo.getAgentName(), 165, 69, 6f, 0);
				drawText(canvas, formInfo.getSignerName(), 150, 60, 6f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 230, 60, 6f, 0);
			}
		} else if (formType.contains("청소년") && formType.contains("가입")) {
			if (pageNumber == 0) {
				drawFormBlock(canvas, formType, product, 33, 500, 840, 802, 0, true, true, true, true, true);

				StringBuilder contractMsg = new StringBuilder();
				if (product.getCarrierCode().contains("미구매")) {
					contractMsg.append(product.getSubscriptionCode());
					if (!product.getSubscriptionName().contains("개통")) {
						contractMsg.append(" 개통");
					}
				} else if (product.isSubscribed() && product.getAddon() != null) {
					contractMsg.append(product.getAddonTitle()).append(" 적용");
				}
				if (product.getAddonCount() > 0) {
					if (contractMsg.length() > 0) contractMsg.append(", ");
					contractMsg.append(ObraZoData.Label.of(formInfo.getObraZoType())).append(" 가입");
				}

				int fontSizeBase = 10;
				if (product.hasMatchingOption("플러스플랜")) {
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
					drawText(canvas, "※ " + contractMsg, 194, 800, fontSizeBase, 0);

				drawText(canvas, formInfo.getPhoneNumber(), 80, 750, 7f, 0);

				if (ContractType2.NEW == formInfo.getJoinType()) {
					drawCheck(canvas, 262, 739);
				} else if (ContractType2.MNP == formInfo.getJoinType()) {
					drawCheck(canvas, 298, 739);
				} else if (ContractType2.CHANGE == formInfo.getJoinType()) {
					drawCheck(canvas, 370, 739);
				}

				StringBuilder nameBuilder = new StringBuilder(customerName);
				if (!AppUtils.isEmpty(formInfo.getCustomerNote())) {
					nameBuilder.append("\n").append("(").append(formInfo.getCustomerNote()).append(")");
				}

				if (settings.getFont() == WritingOptions.Font.GOTHIC) {
					drawTextArea(canvas, nameBuilder.toString(), 82, 175, 724, 702, 6f, 0);
				} else {
					drawTextArea(canvas, nameBuilder.toString(), 82, 175, 720, 698, 6f, 0);
				}
				drawText(canvas, formatAmount(devicePrice), 272, 711, 8f, 2);

				drawText(canvas, baseFeeText, 160, 694, 7f, 2);
				drawText(canvas, additionalFeeText, 219, 694, 7f, 2);
				drawText(canvas, discountSecond, 274, 694, 7f, 2);
				if (settings.getFont() == WritingOptions.Font.GOTHIC) {
					drawTextBox(canvas, planName, 114, 193, 697, 670, 6f, 1, 5);
				} else {
					drawTextBox(canvas, planName, 114, 193, 696, 669, 6f, 1, 5);
				}
				drawText(canvas, formatAmount(baseFee), 241, 679, 7f, 2);
				if (product.getDiscountMode() != ContractType.NONE) {
					if (product.isGongsi()) {
						if (!gongsiExempt) {
							drawCheck(canvas, 463, 712);
							drawCheck(canvas, 274, 668);
						}
					} else {
						if (product.getRentalBase() == 0) {
							drawCheck(canvas, 307, 668);
						} else {
							drawCheck(canvas, 348, 712);
							drawCheck(canvas, 249, 668);
						}
					}
				}

				drawText(canvas, formatAmount(dataGb * (product.getRentalBase() == 0 ? 24 : product.getRentalBase())), 424, 700, 6f, 2);
				drawText(canvas, formatAmount(cashBalance), 424, 687, 6f, 2);
				drawText(canvas, formatAmount(baseAmount), 541, 701, 6f, 2);
				drawText(canvas, formatAmount(cashBalance), 541, 694, 6f, 2);
				drawText(canvas, formatAmount(baseAmount + cashBalance), 541, 687, 6f, 2);

				drawText(canvas, formatAmount(assistFee), 194, 649, 7f, 2);
				drawText(canvas, formatAmount(baseFee), 194, 636, 7f, 2);

				int annualFee = lteDiscount + choiceDiscount;
				String prpmoreName = "";
				int prpmoreDiscount = 0;
				boolean prpmore = false;
				// Stops at the first qualifying premier option, so with several matches the youth
				// form can show a different label and amount than the adult form.
				for (PromotionData cbo : (ArrayList<PromotionData>) product.getOptionList()) {
					if (cbo.getName().contains("프리미어") && cbo.getDiscountValue() > 0) {
						prpmore = true;
						prpmoreName = cbo.getName();
						prpmoreDiscount = cbo.getRoundedDiscountValue(true);
						break;
					}
				}
				if (prpmore) annualFee += prpmoreDiscount;
				if (annualFee != 0) {
					String text = null;
					String text2 = null;
					if (prpmore) {
						text = "(" + prpmoreName + ")";
					} else if (billingType != DeviceType.PHONE5G && billingType != DeviceType.TABLET_5G && (product.isGongsi() || lteDiscount > 0)) {
						text = "(LTE플러스할인)";
					}
					if (!((product.isChoiceMode() && product.getRentalBase() == 0) || !product.isChoiceMode())) text2 = "(선택약정할인)";
					if (text != null && text2 != null) {
						drawText(canvas, text2, 165, 627, 4f, 2);
						drawText(canvas, text, 165, 619, 4f, 2);
						drawText(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
					} else if (text == null && text2 == null) {
						drawText(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
					} else {
						drawText(canvas, (text != null ? text : text2), 165, 622, 5f, 2);
						drawText(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
					}
				} else {
					drawText(canvas, formatAmount(annualFee), 194, 622, 7f, 2);
				}

				StringBuilder costBuilder1 = new StringBuilder();
				costBuilder1.append(formatAmount(installmentDiscount));
				if (product.isSubscribed() && (product.getPlanCategory() == RentalType.TYPE_RESELL || product.getPlanCategory() == RentalType.TYPE_POSTPONE)) {
					costBuilder1.append(" / ").append(formatAmount(monthlyDiscount));
				}
				drawText(canvas, costBuilder1.toString(), 380, 649, 6f, 2);

				int chargeAmount = cardAmountCode != -1 ? Math.max(0, devicePrice - cardAmountCode - cashBalance) : devicePrice;

				drawText(canvas, formatAmount(chargeAmount), 380, 639, 6f, 2);

				drawText(canvas, installmentMonths + "", 261, 629, 6f, 1);
				drawText(canvas, formatAmount(deviceDiscount), 380, 630, 6f, 2);
				drawText(canvas, installmentMonths + "", 266, 621, 6f, 1);
				drawText(canvas, formatAmount(deviceSubsidy), 380, 621, 6f, 2);

				StringBuilder subsidy = new StringBuilder();
				subsidy.append(formatAmount(deviceCharge));
				int fontSize5 = 9;
				if (product.isSubscribed() && (product.getPlanCategory() == RentalType.TYPE_RESELL || product.getPlanCategory() == RentalType.TYPE_POSTPONE)) {
					subsidy.append(" / ").append(formatAmount(postponeAmount));
					fontSize5 = (settings.getSize() == WritingOptions.Size2.BIG) ? 5 : 7;
				}
				drawText(canvas, subsidy.toString(), 542, 648, fontSize5, 2);

				drawText(canvas, formInfo.getAgentName(), 64, 596, 6f, 0);
				drawText(canvas, formInfo.getSignerName(), 135, 596, 6f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 198, 596, 6f, 0);

				String jumin = formInfo.getIdNumber();
				// Unlike the adult form, a line break in the ID also sends it to the wrapped box,
				// even when it is short.
				if (jumin.length() <= 15 && !jumin.contains("\n")) {
					drawText(canvas, jumin, 283, 596, 6f, 0);
				} else {
					drawTextBox(canvas, jumin, 283, 373, (settings.getFont() == WritingOptions.Font.GOTHIC ? 2 : 0) + 610, 587,
							(settings.getSize() == WritingOptions.Size2.BIG ? 4 : 6) - (jumin.length() <= 30 ? 0 : 1), 0, 5);
				}

				int fontSize11 = (settings.getSize() == WritingOptions.Size2.BIG) ? 4 : 5;
				if (planName.length() > 8) {
					fontSize11 -= 1;
				}
				if (formInfo.getProduct().isGongsi() && !gongsiExempt && product.getPlanType() == ProductPlan.LG_SIX_PLAN) {
					drawCheck(canvas, 39, 585);
					drawTextBox(canvas, planName, 75, 157, 598, 574, fontSize11, 1, 5);
				} else if (formInfo.getProduct().isGongsi() && !gongsiExempt && product.getPlanType() == ProductPlan.LG_BASIC_PLAN) {
					drawCheck(canvas, 39, 572);
					drawTextBox(canvas, planName, 80, 155, 583, 563, fontSize11, 1, 5);
				}
				if (formInfo.useCardDiscount()) {
					drawCheck(canvas, 359, 583);
					drawText(canvas, product.getPointValue() + "", 404, 575, 6f, 1);
					drawText(canvas, formatAmount(cardDiscount), 470, 575, 6f, 2);
				}

				String welfareType = product.getPlanName();
				if (welfareType.contains("장애")) {
					drawCheck(canvas, 120, 472);
				} else if (welfareType.contains("유공자")) {
					drawCheck(canvas, 198, 472);
				} else if (welfareType.contains("생계") || welfareType.contains("의료")) {
					drawCheck(canvas, 287, 472);
				} else if (welfareType.contains("주거") || welfareType.contains("교육")) {
					drawCheck(canvas, 373, 472);
				} else if (welfareType.contains("차상위")) {
					drawCheck(canvas, 459, 472);
				} else if (welfareType.contains("연금")) {
					drawCheck(canvas, 120, 465);
				}

				drawText(canvas, planName, 125, 357, 8f, 0);

				drawText(canvas, formInfo.getUsimModel(), 244, 344, 6f, 0);

				int nano = paymentMethod.toUpperCase().contains("ESIM") ? 2750 : 0;

				if (paymentMethod.contains("선납")) {
					drawCheck(canvas, 126, 334);
				}
				if (paymentMethod.contains("후납") &&
					((!paymentMethod.toUpperCase().contains("ESIM")) ||
							(paymentMethod.toUpperCase().contains("ESIM") && paymentMethod.toUpperCase().contains("NANO"))) &&
					!paymentMethod.toUpperCase().contains("선납") &&
					!paymentMethod.toUpperCase().contains("기존")) {
					nano += 7700;
				}
				if (nano > 0) {
					drawCheck(canvas, 126, 326);
					drawText(canvas, formatAmount(nano), 270, 326, 8f, 2);
				}

				if (AppUtils.isEmpty(addonText)) {
					drawCheck(canvas, 126, 286);
					drawCheck(canvas, 379, 372);
				} else {
					if (addonText.contains("폰교체")) {
						drawCheck(canvas, 379, 381);
						drawCheck(canvas, 126, 286);
					} else {
						drawCheck(canvas, 126, 294);
						drawCheck(canvas, 379, 374);
					}
				}

				drawCheck(canvas, 379, 334);
				drawCheck(canvas, 433, 334);

				StringBuilder nameBuilder2 = new StringBuilder();
				if (product.hasMatchingOption("플러스플랜")) {
					nameBuilder2.append("플러스플랜130 가족할인");
				}
				if (nameBuilder2.length() > 0 && !AppUtils.isEmpty(product.joinOptionNames()))
					nameBuilder2.append(", ");
				nameBuilder2.append(product.joinOptionNames());

				if (planName.contains("수능")) {
					if (nameBuilder2.length() > 0) nameBuilder2.append(", ");
					nameBuilder2.append("수능프로모션");
				}
				int fontSize = (settings.getSize() == WritingOptions.Size2.BIG) ? 298 : 300;
				drawTextBox(canvas, nameBuilder2.toString(), 345, 550, fontSize, 238, 6f, 0, 4);
				if (formInfo.getPreviousCarrier().equals(Carrier.SKT.getCode())) {
					drawCheck(canvas, 379, 267);
				} else if (formInfo.getPreviousCarrier().equals(Carrier.KT.getCode())) {
					drawCheck(canvas, 398, 267);
				} else if (!AppUtils.isEmpty(formInfo.getPreviousCarrier())) {
					drawCheck(canvas, 414, 267);
					drawText(canvas, formInfo.getPreviousCarrier(), 437, 266, 7f, 0);
				}

				drawText(canvas, formInfo.getYear(), 69, 83, 7f, 2);
				drawText(canvas, formInfo.getMonth(), 92, 83, 7f, 2);
				drawText(canvas, formInfo.getDay(), 116, 83, 7f, 2);

				drawText(canvas, formInfo.getAgentName(), 154, 92, 5f, 0);
				drawText(canvas, formInfo.getSignerName(), 147, 78, 5f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 235, 78, 5f, 0);
			}
		} else if (formType.contains("사전") && formType.contains("양식")) {
			if (pageNumber == 0) {
				// Copies the form's product so the discount calls below run on their own instance
				// rather than on the shared field.
				Product tariffProduct = new Product(formInfo.getProduct());

				drawText(canvas, formInfo.getAgentName(), 130, 757, 8f, 1);
				drawText(canvas, formInfo.getSignerName(), 310, 757, 8f, 1);
				drawText(canvas, formInfo.getAgentPhone(), 503, 757, 8f, 1);

				StringBuilder nameBuilder2 = new StringBuilder(customerName);
				if (!AppUtils.isEmpty(formInfo.getCustomerNote()))
					nameBuilder2.append("(").append(formInfo.getCustomerNote()).append(")");
				nameBuilder2.append("\n일련번호 : ");
				drawTextBox(canvas, nameBuilder2.toString(), 125, 290, 424, 375, 10f, 0, 5);

				drawValue(canvas, formatAmount(devicePrice), 125, 362);
				if (isPreReserved()) {
					drawText(canvas, "사전예약할인", 197, 362, 8f, 0);
					if (tariffProduct.getStorageLimit() > 0) {
						drawText(canvas, (" -" + formatAmount(tariffProduct.getStorageLimit())), 241, 362, 10f, 0);
					}
				}

				String cardAmount2 = formatAmount(cardAmountCode);
				drawValue(canvas, cardAmountCode > 0 ? "-" + cardAmount2 : cardAmount2, 125, 339);

				drawValue(canvas, (tariffProduct.getContractMonths() > 0 ? "-" : "") + formatAmount(tariffProduct.getContractMonths()), 160, 318);
				drawValue(canvas, (tariffProduct.calcPointDiscount() > 0 ? "-" : "") + formatAmount(tariffProduct.calcPointDiscount()), 239, 318);

				drawValue(canvas, tariffProduct.getPlanType().getTitle(), 125, 297);

				drawValue(canvas, (tariffProduct.getOtherCount() > 0 ? "-" : "") + formatAmount(tariffProduct.getOtherCount()), 125, 276);
				drawValue(canvas, (otherDiscount > 0 ? "-" : "") + formatAmount(otherDiscount), 125, 254);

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
				drawTextBox(canvas, builder2.toString(), 125, 290, 255, 201, 10f, 0, 5);

				StringBuilder builder3 = new StringBuilder();
				if (tariffProduct.isSubscribed() && tariffProduct.getAddon() != null) {
					builder3.append(tariffProduct.getAddon().getName(false)).append(" (이용료 : ")
							.append(formatAmount(tariffProduct.getAddon().getFee()))
							.append("원)");
				} else {
					builder3.append("0");
				}
				drawTextBox(canvas, builder3.toString(), 125, 290, 214, 179, 9f, 0, 5);

				drawValue(canvas, (tariffProduct.getCashAmount() > 0 ? "-" : "") + formatAmount(tariffProduct.getCashAmount()), 125, 167);

				// A second copy gets its storage amount set to the storage limit, so the schedule
				// is worked out on that value without changing tariffProduct.
				Product p = new Product(tariffProduct);
				p.setStorageAmount(tariffProduct.getStorageLimit());

				LoanSchedule schedule = new LoanSchedule(formInfo.getObraZoType(), tariffProduct.getDiscountMode(), p, formInfo.useCardDiscount(), false);

				// If the schedule throws, the discount is drawn as 0 instead of the whole page
				// failing; a limit value of 0 skips the calculation altogether.
				try {
					deviceDiscount = (tariffProduct.getLimitValue() != 0) ? schedule.calculate() : 0;
				} catch (Exception e) {
					e.printStackTrace();
					deviceDiscount = 0;
				}

				// Resets the shared month field as well, so any later drawing in this object that
				// reads installmentMonths also sees 0 after a zero discount.
				if (deviceDiscount == 0) installmentMonths = 0;
				drawValue(canvas, formatAmount(deviceDiscount) + (installmentMonths == 0 ? "" : (" / " + installmentMonths + "개월")), 125, 145);

				String v = tariffProduct.getAddonCount() > 0 ? " + " + ObraZoData.Label.of(formInfo.getObraZoType()) : "";
				String v2 = tariffProduct.getAddonCount() > 0 ? " + " + AppUtils.formatNumber(tariffProduct.getAddonCount()) : "";

				drawValue(canvas, planName + v, 381, 408);
				drawValue(canvas, formatAmount(baseFee) + v2, 381, 385);
				drawValue(canvas, (lteDiscount == 0 ? "0" : "-" + formatAmount(lteDiscount)), 381, 362);

				String tax = "개월)";
				if (tariffProduct.isIncludeTax()) tax = "개월+12개월)";
				drawValue(canvas, (choiceDiscount == 0 ? "0" : "-" + formatAmount(choiceDiscount) + ("(" + tariffProduct.getRentalBase() + tax)), 381, 341);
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
							sb11.append(tariffProduct.getOptionLabel(i));
							iCnt++;
						}
					}
					sb11.append(")");
				}
				drawTextBox(canvas, sb11.toString(), 381, 550, 330, 307, 10, 0, 4);
				// The zero test uses calcMonthlyDiscount(false) while the amount shown comes from
				// calcMonthlyDiscount(true), so both calls have to agree on zero.
				drawValue(canvas, (tariffProduct.calcMonthlyDiscount(false) == 0 ? "0" : "-" + formatAmount(tariffProduct.calcMonthlyDiscount(true)) +
						" (" + tariffProduct.getPlanName() + ")"), 381, 295);

				int calcItemTotal = tariffProduct.calcItemTotal(true);
				drawTextBox(canvas, (calcItemTotal == 0 ? "0" : "-" + formatAmount(calcItemTotal) +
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

				drawTextBox(canvas, sb.toString(), 381, 550, 246, 181, 10f, 0, 5);

				StringBuilder sb2 = new StringBuilder();
				if (tariffProduct.getCashbackAmount() == 0) {
					sb2.append("0");
				} else {
					sb2.append(tariffProduct.getCashLabel()).append("\n")
							.append("-").append(formatAmount(tariffProduct.getCashbackAmount()));
				}
				drawTextBox(canvas, sb2.toString(), 381, 550, 185, 136, 10f, 0, 5);

				// Only one payment box is ticked; pre-paid takes priority, then qualifying
				// deferred, then existing.
				if (paymentMethod.contains("선납")) {
					drawCheck(canvas, 159, 119);
				} else if (paymentMethod.contains("후납") &&
						((!paymentMethod.toUpperCase().contains("ESIM")) ||
								(paymentMethod.toUpperCase().contains("ESIM") && paymentMethod.toUpperCase().contains("NANO"))) &&
						!paymentMethod.contains("기존") && !paymentMethod.contains("선납")) {
					drawCheck(canvas, 200, 119);
				} else if (paymentMethod.contains("기존")) {
					drawCheck(canvas, 240, 119);
				}

				if (paymentMethod.toUpperCase().contains("ESIM")) {
					drawValue(canvas, ((!paymentMethod.toUpperCase().contains("NANO") &&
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
				drawValue(canvas, options.length() == 0 ? "미적용" : options.toString(), 152, 93);
				drawTextBox(canvas, AppUtils.isEmpty(formInfo.getBenefitText()) ? "미적용" : formInfo.getBenefitText(), 152, 550, 83, 47, 10f, 0, 4);
				drawText(canvas, "출력 시간 : " + currentDateTime(), 25, 18, 7f, 0);
			}
		} else if (formType.contains("표준") && formType.contains("안내")) {
			if (pageNumber == 0) {
				writeSummary(canvas);

				// Shows "0" for a gongsi product and "25" otherwise, and the same value is written
				// in three places.
				String premier = "0";
				if (!product.isGongsi()) premier = "25";

				drawTextBox(canvas, product.getSubscriptionName(), 108, 190, 714, 683, 7f, 1, 5);
				drawText(canvas, formatAmount(devicePrice), 173, 672, 8f, 2);
				drawText(canvas, formatAmount(cardAmountCode), 173, 647, 8f, 2);
				drawText(canvas, formatAmount(cashBalance), 173, 621, 8f, 2);
				drawText(canvas, formatAmount(otherDiscount + memberDiscount + comboDiscount + cardDiscount + serviceDiscount), 173, 596, 8f, 2);
				drawText(canvas, formatAmount(deviceDiscount), 173, 571, 8f, 2);
				drawText(canvas, formatAmount(deviceSubsidy), 173, 541, 8f, 2);
				drawText(canvas, formatAmount(installmentDiscount), 173, 515, 8f, 2);
				drawText(canvas, formatAmount(monthlyDiscount), 173, 493, 8f, 2);
				int textSize1 = (settings.getSize() == WritingOptions.Size2.BIG ? 2 : 4);
				drawText(canvas, installmentMonths + "", 77, 540, textSize1, 1);

				int textSize2 = 8;
				textSize2 -= planName.length() > 8 ? 2 : 0;
				textSize2 -= settings.getSize() == WritingOptions.Size2.BIG ? 2 : 0;
				drawTextBox(canvas, planName, 308, 390, 717, 688, textSize2, 1, 5);
				drawText(canvas, formatAmount(baseFee), 373, 681, 8f, 2);
				drawText(canvas, lteDiscountMonths + "", 265, 664, 5f, 1);
				drawText(canvas, formatAmount(lteDiscount), 373, 662, 8f, 2);
				drawText(canvas, premier, 233, 644, 8f, 2);
				drawText(canvas, formatAmount(choiceDiscount), 373, 644, 8f, 2);

				// 요금제별 프로모션 요금이 있으면 부가서비스 기본 요금 대신 쓴다
				int serviceSum = 0;
				for (PlanItem2 planItem : (ArrayList<PlanItem2>) additionalServices) {
					int fee = planItem.getFee();
					List<PromoRule> rules = PromotionCalcKt.filterPromotionsByValdaro(product.getValdaroName(), planItem.getCode());
					if (!rules.isEmpty()) fee = rules.get(0).getFee();
					serviceSum += fee;
				}

				if (!AppUtils.isEmpty(addonText)) {
					// With addon text the first row goes to the addon, leaving five rows for extra
					// services; more than five services would run past the end of this array.
					int yoff[] = new int[] {607, 589, 571, 552, 534};
					drawText(canvas, addonText, 263, 626, 7f, 1);
					drawText(canvas, formatAmount(product.getFeeAmount(true)), 373, 626, 8f, 2);
					if (!additionalServices.isEmpty()) {
						int ci = 0;
						for (PlanItem2 planItem : (ArrayList<PlanItem2>) additionalServices) {
							int fee = planItem.getFee();
							List<PromoRule> rules = PromotionCalcKt.filterPromotionsByValdaro(product.getValdaroName(), planItem.getCode());
							if (!rules.isEmpty()) fee = rules.get(0).getFee();
							drawText(canvas, planItem.getName(), 263, yoff[ci], 7f, 1);
							drawText(canvas, formatAmount(fee), 373, yoff[ci], 8f, 2);
							ci++;
						}
						// Any row with no service is filled with "0", so all five rows always show
						// a value.
						for (int i = 0; i < 5; i++) {
							if (i >= ci) drawText(canvas, "0", 373, yoff[i], 8f, 2);
						}
					}
				} else {
					// Without addon text all six rows are free for services; a seventh service
					// would run past the end of the array.
					int yoff[] = new int[] {626, 607, 589, 571, 552, 534};
					if (!additionalServices.isEmpty()) {
						int ci = 0;
						for (PlanItem2 planItem : (ArrayList<PlanItem2>) additionalServices) {
							int fee = planItem.getFee();
							List<PromoRule> rules = PromotionCalcKt.filterPromotionsByValdaro(product.getValdaroName(), planItem.getCode());
							if (!rules.isEmpty()) fee = rules.get(0).getFee();
							drawText(canvas, planItem.getName(), 263, yoff[ci], 7f, 1);
							drawText(canvas, formatAmount(fee), 373, yoff[ci], 8f, 2);
							ci++;
						}
						for (int i = 0; i < 6; i++) {
							if (i >= ci) drawText(canvas, "0", 373, yoff[i], 8f, 2);
						}
					} else {
						for (int j = 0; j < 6; j++) {
							drawText(canvas, "0", 373, yoff[j], 8f, 2);
						}
					}
				}

				serviceSum += product.getFeeAmount(true);

				// The monthly total is the base fee minus the LTE and choice discounts plus every
				// service and addon fee.
				int monthlyTotal = baseFee - lteDiscount - choiceDiscount + serviceSum;
				drawText(canvas, formatAmount(monthlyTotal), 373, 504, 8f, 2);

				// substring(2) turns a four-digit year into two digits, e.g. 2025 becomes 25; a
				// year shorter than 2 characters would throw here.
				drawText(canvas, formInfo.getYear().substring(2), 480, 726, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 510, 726, 8f, 2);
				drawText(canvas, formInfo.getDay(), 541, 726, 8f, 2);

				if (product.isGongsi()) {
					if (!gongsiExempt) {
						drawCheck(canvas, 436, 709);
						drawCheck(canvas, 415, 444);
					}
				} else if (product.getRentalBase() > 0) {
					drawCheck(canvas, 499, 709);
					drawCheck(canvas, 472, 444);
				}

				if (cardDiscount != 0) {
					drawText(canvas, formatAmount(cardDiscount), 485, 681, 4f, 2);
					drawText(canvas, product.getPointValue() + "", 438, 672, 5f, 2);
				}

				drawText(canvas, formatAmount(monthlyTotal + installmentDiscount), 537, 511, 8f, 2);
				int monthlyDisc = 0;
				if (product.isSubscribed() && (product.getPlanCategory() == RentalType.TYPE_RESELL || product.getPlanCategory() == RentalType.TYPE_POSTPONE)) {
					// The second total is only filled for subscribed resell or postpone plans and
					// shows 0 otherwise.
					monthlyDisc = monthlyTotal + monthlyDiscount;
				}
				drawText(canvas, formatAmount(monthlyDisc), 537, 492, 8f, 2);

				drawText(canvas, premier, 109, 406, 9f, 1);
				drawText(canvas, premier, 109, 383, 9f, 1);

				PlanSummary planSummary = new PlanSummary(formInfo.getProduct());

				// Gongsi products take the gongsi penalties, while choice mode with tax included
				// leaves out the choice penalty; the choice and other penalties share one line.
				int m12 = product.isGongsi() ? planSummary.getGongsiPenalty12() : 0;
				int m12_2 = product.isGongsi() ? planSummary.getGongsiDevicePenalty12() : planSummary.getDevicePenalty12();
				int m12_3 = (product.isChoiceMode() && product.isIncludeTax()) ? 0 : planSummary.getChoicePenalty12();
				int m12_4 = planSummary.getOtherPenalty12();
				int totalM12 = m12 + m12_2 + m12_3 + m12_4;

				int m18 = product.isGongsi() ? planSummary.getGongsiPenalty18() : 0;
				int m18_2 = product.isGongsi() ? planSummary.getGongsiDevicePenalty18() : planSummary.getDevicePenalty18();
				int m18_3 = (product.isChoiceMode() && product.isIncludeTax()) ? 0 : planSummary.getChoicePenalty18();
				int m18_4 = planSummary.getOtherPenalty18();

				drawText(canvas, formatAmount(m12) + "원", 410, 424, 6f, 0);
				drawText(canvas, formatAmount(m12_2) + "원", 410, 416, 6f, 0);
				drawText(canvas, formatAmount(m12_3 + m12_4) + "원", 398, 407, 6f, 0);
				drawText(canvas, formatAmount(totalM12), 536, 415, 10f, 2);

				drawText(canvas, formatAmount(m18) + "원", 410, 395, 6f, 0);
				drawText(canvas, formatAmount(m18_2) + "원", 410, 387, 6f, 0);
				drawText(canvas, formatAmount(m18_3 + m18_4) + "원", 398, 378, 6f, 0);
				drawText(canvas, formatAmount(m18 + m18_2 + m18_3 + m18_4), 536, 386, 10f, 2);

				drawTextBox(canvas, formInfo.getSignerName(), 82, 115, 86, 40, 7f, 1, 4);
				drawText(canvas, formInfo.getYear().substring(2), 430, 79, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 470, 79, 8f, 2);
				drawText(canvas, formInfo.getDay(), 510, 79, 8f, 2);
			}
		} else if (formType.contains("약정") && formType.contains("할인")
				&& !formType.contains("VR")
				&& !formType.toUpperCase().contains("PICO")
				&& !formType.contains("액세서리")) {
			if (pageNumber == 0) {
				drawText(canvas, lteDiscountMonths + "", 225, 275, 6f, 1);
				drawText(canvas, formatAmount(lteDiscount), 310, 275, 6f, 1);

				// substring(3) keeps only the last digit of a four-digit year, matching the single
				// blank on this form.
				drawText(canvas, formInfo.getYear().substring(3), 182, 86, 7f, 0);
				drawText(canvas, formInfo.getMonth(), 250, 86, 7f, 0);
				drawText(canvas, formInfo.getDay(), 295, 86, 7f, 0);
			}
		} else if (formType.contains("삼성") && formType.contains("단말기")) {
			if (pageNumber == 0) {
				drawText(canvas, formInfo.getYear().substring(3), 273, 77, 7f, 0);
				drawText(canvas, formInfo.getMonth(), 302, 77, 7f, 0);
				drawText(canvas, formInfo.getDay(), 328, 77, 7f, 0);
			}
		} else if (formType.contains("폰안심") && formType.contains("보험단독")) {
			if (pageNumber == 0) {
				drawCheck(canvas, 486, 738);

				// Any addon text with the damage word ticks the right box and everything else
				// ticks the left one; a null addonText would throw here.
				if (!addonText.contains("파손")) {
					drawCheck(canvas, 244, 670);
				} else if (addonText.contains("파손")) {
					drawCheck(canvas, 445, 670);
				}
			} else if (pageNumber == 2) {
				drawCheck(canvas, 476, 101);
				drawText(canvas, formInfo.getYear(), 107, 87, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 166, 87, 8f, 2);
				drawText(canvas, formInfo.getDay(), 225, 87, 8f, 2);
				drawText(canvas, formInfo.getAgentName(), 73, 72, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 268, 72, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 460, 72, 8f, 0);
			}
		} else if (formType.contains("폰안심") && !formType.contains("보험단독")) {
			if (pageNumber == 0) {
				drawCheck(canvas, 486, 738);

				if (!addonText.contains("파손")) {
					drawCheck(canvas, 244, 670);
				} else if (addonText.contains("파손")) {
					drawCheck(canvas, 445, 670);
				}
			} else if (pageNumber == 2) {
				drawCheck(canvas, 542, 708);
				drawCheck(canvas, 542, 464);
				drawCheck(canvas, 544, 437);
				drawCheck(canvas, 544, 367);
				drawCheck(canvas, 544, 276);

				drawCheck(canvas, 476, 101);
				drawText(canvas, formInfo.getYear(), 107, 87, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 166, 87, 8f, 2);
				drawText(canvas, formInfo.getDay(), 225, 87, 8f, 2);
				drawText(canvas, formInfo.getAgentName(), 73, 72, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 268, 72, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 460, 72, 8f, 0);
			}
		} else if (formType.contains("폰") && formType.contains("안심패스")) {
			if (formType.contains("슬림")) {
				if (pageNumber == 0) {
					drawCheck(canvas, 108, 705);

					if (addonText.toUpperCase().contains("I")) {
						if (addonText.contains("고급")) {
							drawCheck(canvas, 390, 629);
						} else if (addonText.contains("일반")) {
							drawCheck(canvas, 436, 629);
						} else if (addonText.contains("파손")) {
							drawCheck(canvas, 482, 629);
						}
					} else {
						if (addonText.contains("파손")) {
							if (addonText.contains("폴드/플립")) {
								drawCheck(canvas, 299, 629);
							} else if (addonText.contains("A")) {
								drawCheck(canvas, 344, 629);
							} else if (addonText.contains("워치/패드")) {
								drawCheck(canvas, 525, 629);
							}
						} else {
							if (addonText.contains("폴드/플립")) {
								drawCheck(canvas, 166, 629);
							} else if (addonText.contains("고급")) {
								drawCheck(canvas, 210, 629);
							} else if (addonText.contains("일반")) {
								drawCheck(canvas, 254, 629);
							}
						}
					}

					drawText(canvas, formInfo.getYear(), 110, 97, 8f, 2);
					drawText(canvas, formInfo.getMonth(), 180, 97, 8f, 2);
					drawText(canvas, formInfo.getDay(), 250, 97, 8f, 2);

					drawText(canvas, formInfo.getAgentName(), 83, 81, 8f, 0);
					drawText(canvas, formInfo.getAgentPhone(), 225, 81, 8f, 0);
					drawText(canvas, formInfo.getSignerName(), 365, 81, 8f, 0);
				}
			} else {
				if (pageNumber == 0) {
					drawCheck(canvas, 108, 705);

					if (addonText.toUpperCase().contains("I")) {
						if (addonText.contains("파손")) {
							if (addonText.contains("고급")) {
								drawCheck(canvas, 467, 629);
							} else if (addonText.contains("일반")) {
								drawCheck(canvas, 498, 629);
							}
						} else {
							if (addonText.contains("고급")) {
								drawCheck(canvas, 374, 629);
							} else if (addonText.contains("일반")) {
								drawCheck(canvas, 405, 629);
							} else if (addonText.contains("라이트")) {
								drawCheck(canvas, 436, 629);
							}
						}
					} else {
						if (addonText.contains("파손")) {
							if (addonText.contains("폴드/플립")) {
								drawCheck(canvas, 282, 629);
							} else if (addonText.contains("고급")) {
								drawCheck(canvas, 313, 629);
							} else if (addonText.contains("일반")) {
								drawCheck(canvas, 344, 629);
							} else if (addonText.contains("워치/패드")) {
								drawCheck(canvas, 529, 629);
							}
						} else {
							if (addonText.contains("폴드/플립")) {
								drawCheck(canvas, 158, 629);
							} else if (addonText.contains("고급")) {
								drawCheck(canvas, 189, 629);
							} else if (addonText.contains("일반")) {
								drawCheck(canvas, 220, 629);
							} else if (addonText.contains("라이트")) {
								drawCheck(canvas, 251, 629);
							}
						}
					}
				} else if (pageNumber == 1) {
					drawText(canvas, formInfo.getYear(), 110, 152, 8f, 2);
					drawText(canvas, formInfo.getMonth(), 180, 152, 8f, 2);
					drawText(canvas, formInfo.getDay(), 250, 152, 8f, 2);

					drawText(canvas, formInfo.getAgentName(), 83, 137, 8f, 0);
					drawText(canvas, formInfo.getAgentPhone(), 225, 137, 8f, 0);
					drawText(canvas, formInfo.getSignerName(), 365, 137, 8f, 0);
				}
			}
		} else if (formType.contains("클럽") && formType.contains("갤럭시 AI")) {
			if (pageNumber == 0) {
				drawCheck(canvas, 109, 640);
			} else if (pageNumber == 1) {
				drawText(canvas, formInfo.getYear(), 107, 109, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 165, 109, 8f, 2);
				drawText(canvas, formInfo.getDay(), 229, 109, 8f, 2);

				drawText(canvas, formInfo.getAgentName(), 70, 94, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 264, 94, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 454, 94, 8f, 0);
			} else if (pageNumber == 2) {
				drawText(canvas, formInfo.getYear(), 107, 90, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 165, 90, 8f, 2);
				drawText(canvas, formInfo.getDay(), 229, 90, 8f, 2);

				drawText(canvas, formInfo.getAgentName(), 70, 75, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 264, 75, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 454, 75, 8f, 0);
			} else if (pageNumber == 3) {
				drawText(canvas, formInfo.getYear(), 107, 90, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 165, 90, 8f, 2);
				drawText(canvas, formInfo.getDay(), 229, 90, 8f, 2);

				drawText(canvas, formInfo.getAgentName(), 70, 75, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 264, 75, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 454, 75, 8f, 0);
			}
		} else if (formType.contains("폰교체") && !formType.contains("클럽")) {
			if (pageNumber == 0) {
				String provider = product.getFeeDescription();
				if (provider.contains("패스")) {
					// Order matters: "300" and "250" are tested before "50" because "250" and
					// "150" also contain "50".
					if (provider.contains("300")) {
						drawCheck(canvas, 152, 671);
					} else if (provider.contains("250")) {
						drawCheck(canvas, 207, 671);
					} else if (provider.contains("200")) {
						drawCheck(canvas, 273, 671);
					} else if (provider.contains("150")) {
						drawCheck(canvas, 338, 671);
					} else if (provider.contains("100")) {
						drawCheck(canvas, 400, 671);
					} else if (provider.contains("50")) {
						drawCheck(canvas, 452, 671);
					} else if (provider.contains("폴드")) {
						drawCheck(canvas, 494, 671);
					}
				} else if (provider.contains("슬림")) {
					if (provider.contains("300")) {
						drawCheck(canvas, 152, 483);
					} else if (provider.contains("250")) {
						drawCheck(canvas, 207, 483);
					} else if (provider.contains("200")) {
						drawCheck(canvas, 273, 483);
					} else if (provider.contains("150")) {
						drawCheck(canvas, 338, 483);
					} else if (provider.contains("100")) {
						drawCheck(canvas, 400, 483);
					} else if (provider.contains("50")) {
						drawCheck(canvas, 452, 483);
					} else if (provider.contains("폴드")) {
						drawCheck(canvas, 494, 483);
					}
				}
			} else if (pageNumber == 1) {
				drawText(canvas, formInfo.getYear(), 112, 114, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 170, 114, 8f, 2);
				drawText(canvas, formInfo.getDay(), 229, 114, 8f, 2);

				drawText(canvas, formInfo.getAgentName(), 75, 99, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 265, 99, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 453, 99, 8f, 0);
			} else if (pageNumber == 3) {
				drawText(canvas, formInfo.getYear(), 112, 96, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 170, 96, 8f, 2);
				drawText(canvas, formInfo.getDay(), 229, 96, 8f, 2);

				drawText(canvas, formInfo.getAgentName(), 75, 81, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 265, 81, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 453, 81, 8f, 0);
			}
		} else if (formType.contains("카카오") && formType.contains("프렌즈") && formType.contains("3")) {
			if (pageNumber == 0) {
				drawText(canvas, formInfo.getYear().substring(2), 100, 103, 7f, 2);
				drawText(canvas, formInfo.getMonth(), 125, 103, 7f, 2);
				drawText(canvas, formInfo.getDay(), 150, 103, 7f, 2);
			}
		} else if (formType.contains("S23") && formType.contains("FE") && formType.contains("퍼펙트")) {
			if (pageNumber == 0) {
				drawText(canvas, formInfo.getYear(), 112, 123, 7f, 2);
				drawText(canvas, formInfo.getMonth(), 170, 123, 7f, 2);
				drawText(canvas, formInfo.getDay(), 229, 123, 7f, 2);

				drawText(canvas, formInfo.getAgentName(), 78, 107, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 268, 107, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 458, 107, 8f, 0);
			}
		} else if (formType.contains("키즈폰") && formType.contains("춘식이")) {
			if (pageNumber == 0) {
				drawText(canvas, formInfo.getYear(), 90, 73, 7f, 2);
				drawText(canvas, formInfo.getMonth(), 115, 73, 7f, 2);
				drawText(canvas, formInfo.getDay(), 138, 73, 7f, 2);
			}
		} else {
			if (!formType.contains("홈") && !formType.contains("부가") && !formType.contains("유독")
					&& formType.contains("서비스") && formType.contains("신청")) {
				// Only 24- and 12-month rental bases get a term box, with the tax-included
				// 12-month variant taking its own row; the approval box is ticked for any positive
				// base.
				if (product.isChoiceMode() && product.getRentalBase() > 0) {
					if (product.getRentalBase() == 24) {
						drawCheck(canvas, 183, 662);
					} else if (product.getRentalBase() == 12) {
						if (product.isIncludeTax()) {
							drawCheck(canvas, 183, 637);
						} else {
							drawCheck(canvas, 183, 650);
						}
					}
					drawCheck(canvas, 498, 590);
				}

				int pr = 0;
				int pay = 0;
				boolean isPr = false;
				// Only the first option whose name contains the premier word is used, even if its
				// discount is zero; pr then becomes the rounded value plus a tenth of it, e.g.
				// 10000 gives 11000.
				for (PromotionData pd : (ArrayList<PromotionData>) product.getOptionList()) {
					if (pd.getName().contains("프리미어")) {
						isPr = true;
						pay = pd.getRoundedDiscountValue(false);
						pr = pd.getRoundedDiscountValue(false) / 10;
						pr += pay;
						break;
					}
				}

				boolean showDiscount = (billingType != DeviceType.PHONE5G && product.getPlusDiscount(true) > 0) || (isPr && pr > 0);

				// A positive count of LTE months is required as well, so a discount with no months
				// draws nothing here.
				if (showDiscount && lteDiscountMonths > 0) {
					drawCheck(canvas, 498, 506);
					int cash = lteDiscount;
					if (!AppUtils.isEmpty(product.getValdaroName())) {
						if (billingType == DeviceType.PHONE4G &&
								product.getPlusDiscount(true) > 0)
							drawCheck(canvas, 396, 549);
						if (isPr && pr > 0) {
							drawCheck(canvas, 199, 549);
							// pr is rounded to the nearest 10 before being added, e.g. 11004
							// becomes 11000; the float division keeps the remainder so 11005
							// rounds up to 11010.
							cash += Math.round(pr / 10F) * 10;
						}
					}
					// This is already true inside the enclosing condition, so the months and
					// amount always print.
					if (showDiscount) {
						drawText(canvas, lteDiscountMonths + "", 248, 536, 7f, 2);
						drawText(canvas, formatAmount(cash), 407, 536, 7f, 2);
					}
				}
				drawText(canvas, formInfo.getYear(), 113, 90, 8f, 2);
				drawText(canvas, formInfo.getMonth(), 170, 90, 8f, 2);
				drawText(canvas, formInfo.getDay(), 230, 90, 8f, 2);
				drawText(canvas, formInfo.getAgentName(), 73, 75, 8f, 0);
				drawText(canvas, formInfo.getAgentPhone(), 261, 75, 8f, 0);
				drawText(canvas, formInfo.getSignerName(), 448, 75, 8f, 0);
			} else {
				if (formType.contains("가족무한사랑(무무선)")) {
					if (combinedPlan.getMode() == PlanMode.ALL) {
						drawCheck(canvas, 449, 594);
					} else {
						drawCheck(canvas, 223, 594);
					}

					// Only a ThresholdPlan has threshold flags; for any other combined plan the
					// cast throws, it is caught below, and only this mark is left out while the
					// rest of the form is still drawn.
					try {
						if (((ThresholdPlan) combinedPlan).hasThreshold()) {
							if (((ThresholdPlan) combinedPlan).isAboveThreshold()) {
								drawCheck(canvas, 449, 498);
							} else {
								drawCheck(canvas, 223, 498);
							}
						}
					} catch (Exception e) {
						// 다른 결합 유형이면 이 표시는 건너뛴다
					}

					drawCheck(canvas, 533, 333);
					drawCheck(canvas, 533, 283);

					drawText(canvas, formInfo.getYear(), 110, 87, 8f, 2);
					drawText(canvas, formInfo.getMonth(), 170, 87, 8f, 2);
					drawText(canvas, formInfo.getDay(), 230, 87, 8f, 2);

					drawText(canvas, formInfo.getAgentName(), 73, 72, 8f, 0);
					drawText(canvas, formInfo.getAgentPhone(), 262, 72, 8f, 0);
					drawText(canvas, formInfo.getSignerName(), 453, 72, 8f, 0);
				} else if (formType.contains("가족무한사랑(유무선)")) {
					if (combinedPlan.getMode() == PlanMode.CHOICE) {
						drawCheck(canvas, 152, 561);
					} else {
						drawCheck(canvas, 152, 542);
					}

					drawText(canvas, formInfo.getYear(), 110, 102, 8f, 2);
					drawText(canvas, formInfo.getMonth(), 170, 102, 8f, 2);
					drawText(canvas, formInfo.getDay(), 230, 102, 8f, 2);

					drawText(canvas, formInfo.getAgentName(), 73, 87, 8f, 0);
					drawText(canvas, formInfo.getAgentPhone(), 262, 87, 8f, 0);
					drawText(canvas, formInfo.getSignerName(), 453, 87, 8f, 0);
				} else if (formType.contains("결합") && formType.contains("신청")
						&& !formType.contains("쉬운") && !formType.contains("투게더")) {
					// Both the Latin and Korean spellings are tested, and the Latin part is
					// upper-cased so any case of "yo" or "home" matches.
					if (comboType.toUpperCase().contains("YO") || comboType.contains("요")) {
						drawCheck(canvas, 97, 637);
					} else if (comboType.toUpperCase().contains("HOME") || comboType.contains("홈")) {
						drawCheck(canvas, 100, 548);

						// The home bundle mark is drawn only when a combined plan is present; the
						// YO branch does not touch combinedPlan at all.
						if (combinedPlan != null) {
							if (combinedPlan.getMode() == PlanMode.ALL) {
								drawCheck(canvas, 200, 502);
							} else {
								drawCheck(canvas, 200, 515);
							}
						}
					}

					drawText(canvas, formInfo.getYear(), 105, 86, 7f, 2);
					drawText(canvas, formInfo.getMonth(), 165, 86, 7f, 2);
					drawText(canvas, formInfo.getDay(), 225, 86, 7f, 2);

					drawText(canvas, formInfo.getAgentName(), 67, 70, 8f, 0);
					drawText(canvas, formInfo.getAgentPhone(), 263, 70, 8f, 0);
					drawText(canvas, formInfo.getSignerName(), 457, 70, 8f, 0);
				} else if (formType.contains("케이블") && formType.contains("가족") && formType.contains("결합")) {
					if (pageNumber == 0) {
						// The instanceof check stops the cast for other plan types, but the mode
						// checks further down still call combinedPlan directly, so this form needs
						// a non-null combined plan.
						if (combinedPlan != null && combinedPlan instanceof ExtendedDiscountSet) {
							BundleMember member = ((ExtendedDiscountSet) combinedPlan).getMembers()[0];
							if (member != null) {
								drawText(canvas, member.getName(), 513, 474, 8f, 1);
							}
						}

						if (combinedPlan.getMode() == PlanMode.ALL) {
							drawCheck(canvas, 101, 449);
						} else if (combinedPlan.getMode() == PlanMode.CHOICE) {
							drawCheck(canvas, 101, 436);
						}

						drawText(canvas, formInfo.getYear(), 110, 90, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 170, 90, 8f, 2);
						drawText(canvas, formInfo.getDay(), 230, 90, 8f, 2);

						drawText(canvas, formInfo.getAgentName(), 73, 75, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 262, 75, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 453, 75, 8f, 0);
					}
				} else if (formType.contains("참") && formType.contains("쉬운") && formType.contains("가족")
						&& formType.contains("결합")) {
					if (pageNumber == 0) {
						if (combinedPlan.getMode() == PlanMode.ALL) {
							drawCheck(canvas, 149, 459);
						} else if (combinedPlan.getMode() == PlanMode.CHOICE) {
							drawCheck(canvas, 149, 446);
						}
						drawText(canvas, formInfo.getYear(), 110, 80, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 170, 80, 8f, 2);
						drawText(canvas, formInfo.getDay(), 230, 80, 8f, 2);

						drawText(canvas, formInfo.getAgentName(), 73, 64, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 262, 64, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 453, 64, 8f, 0);
					}
				} else if (formType.contains("투게더") && formType.contains("결합")) {
					if (pageNumber == 0) {
						if (combinedPlan.getMode() == PlanMode.ALL) {
							drawCheck(canvas, 151, 455);
						} else if (combinedPlan.getMode() == PlanMode.SHARE) {
							drawCheck(canvas, 151, 663);
							drawCheck(canvas, 151, 455);
							// Only SHARE mode casts the combined plan to SharedPlan; other modes
							// never reach this cast.
							for (int i = 0; i < ((SharedPlan) combinedPlan).getDiscounts().length; i++) {
								int y = i * 13;
								int discount = ((SharedPlan) combinedPlan).getDiscounts()[i];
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
								if (!combinedPlan.isExcluded(i)) {
									// The entry is skipped only when the rounded result is exactly
									// -1.
									if (discount != -1)
										drawText(canvas, AppUtils.formatWon(discount, false), 543, 610 - y, 7f, 2);
								}
							}
						} else if (combinedPlan.getMode() == PlanMode.CHOICE) {
							drawCheck(canvas, 151, 443);
						} else if (combinedPlan.getMode() == PlanMode.ALL_IN_ONE) {
							drawCheck(canvas, 151, 417);
						}

						drawText(canvas, formInfo.getYear(), 113, 97, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 170, 97, 8f, 2);
						drawText(canvas, formInfo.getDay(), 230, 97, 8f, 2);

						drawText(canvas, formInfo.getAgentName(), 74, 85, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 262, 85, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 452, 85, 8f, 0);
					}
				} else if (formType.contains("카드") && formType.contains("등록")) {
					drawText(canvas, formInfo.getYear() + "." + formInfo.getMonth() + "." + formInfo.getDay(), 390, 639, 11f, 0);

					String card = product.getCardName();
					if (card.contains("신한")) {
						drawCheck(canvas, 217, 613);
					} else if (card.contains("국민")) {
						drawCheck(canvas, 256, 613);
					} else if (card.contains("현대")) {
						drawCheck(canvas, 295, 613);
					} else if (card.contains("하나")) {
						drawCheck(canvas, 334, 613);
					} else if (card.contains("우리")) {
						drawCheck(canvas, 376, 613);
					} else if (card.contains("롯데")) {
						drawCheck(canvas, 421, 613);
					} else if (card.contains("삼성")) {
						drawCheck(canvas, 461, 613);
					} else if (card.contains("NH") || card.contains("농협")) {
						drawCheck(canvas, 505, 613);
					}

					// The card form adds up member, combo and service discounts into a single
					// amount and shows it only when it is positive.
					drawText(canvas, formatAmount(product.getMonthlyFee()), 317, 562, 11f, 2);

					if (product.getPointValue() == 18) {
						drawCheck(canvas, 416, 564);
					} else if (product.getPointValue() == 24) {
						drawCheck(canvas, 461, 564);
					} else if (product.getPointValue() == 36) {
						drawCheck(canvas, 508, 564);
					}

					if (product.isSubscribed() && product.getPlanCategory() == RentalType.TYPE_RESELL) {
						drawCheck(canvas, 204, 517);
					}
					int cashAmount = product.getCashAmountOf(true, false).getAmount();
					if (installmentMonths > 0) {
						drawCheck(canvas, 110, 484);
						drawText(canvas, formatAmount(cashAmount), 406, 481, 11f, 2);
						drawText(canvas, installmentMonths + "", 530, 481, 11f, 2);
					}
					int sum = memberDiscount + comboDiscount + serviceDiscount;

					if (sum > 0) {
						drawCheck(canvas, 110, 376);
						drawText(canvas, formatAmount(sum), 423, 388, 12f, 2);
					}

					drawText(canvas, formInfo.getAgentName(), 167, 164, 8f, 1);
					drawText(canvas, formInfo.getAgentPhone(), 167, 142, 8f, 1);

					drawText(canvas, formInfo.getYear(), 285, 141, 8f, 2);
					drawText(canvas, formInfo.getMonth(), 323, 141, 8f, 2);
					drawText(canvas, formInfo.getDay(), 360, 141, 8f, 2);
				} else if (formType.contains("애플뮤직")) {
					if (pageNumber == 0) {
						drawText(canvas, formInfo.getYear().substring(3), 288, 82, 7f, 0);
						drawText(canvas, formInfo.getMonth(), 313, 82, 7f, 0);
						drawText(canvas, formInfo.getDay(), 340, 82, 7f, 0);
					}
				} else if (formType.contains("애플") && formType.contains("워치") && formType.contains("동의")) {
					if (pageNumber == 0) {
						drawText(canvas, formInfo.getYear().substring(3), 123, 83, 10f, 2);
						drawText(canvas, formInfo.getMonth(), 178, 83, 10f, 2);
						drawText(canvas, formInfo.getDay(), 230, 83, 10f, 2);
					}
				} else if (formType.contains("복지") && formType.contains("감면") && formType.contains("신청")) {
					if (pageNumber == 0) {
						String option = product.getPlanName();
						// A plan needs both welfare words to match the first box; a name with only
						// one of them falls through to the later checks.
						if (option.contains("생계") && option.contains("의료")) drawCheck(canvas, 467, 647);
						else if ((option.contains("주거") && option.contains("교육")) || option.contains("차상위"))
							drawCheck(canvas, 467, 611);
						else if (option.contains("장애") || option.contains("유공자")) drawCheck(canvas, 467, 582);
						else if (option.contains("연금")) drawCheck(canvas, 467, 548);

						drawText(canvas, formInfo.getYear(), 85, 98, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 109, 98, 8f, 2);
						drawText(canvas, formInfo.getDay(), 132, 98, 8f, 2);

						drawText(canvas, formInfo.getAgentName(), 75, 84, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 264, 84, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 455, 84, 8f, 0);
					}
				} else if (formType.contains("복지") && formType.contains("동의")) {
					// 이 서식에는 채울 칸이 없다
				} else if (formType.contains("0클럽")) {
					if (pageNumber == 1) {
						drawCheck(canvas, 48, 364);
						drawCheck(canvas, 267, 400);
						drawCheck(canvas, 520, 306);
					}
				} else if (formType.contains("슈퍼찬스")) {
					if (pageNumber == 0) {
						String name = "";
						// A type without S10 prints the product name with nothing before it.
						drawText(canvas, (formType.contains("S10") ? "S10" : name) + " The 슈퍼찬스", 104, 681, 8f, 0);
						drawText(canvas, formInfo.getPhoneNumber(), 349, 681, 8f, 0);

						drawText(canvas, formInfo.getYear().substring(3), 295, 90, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 325, 90, 8f, 2);
						drawText(canvas, formInfo.getDay(), 352, 90, 8f, 2);
					} else if (pageNumber == 1) {
						drawText(canvas, formInfo.getYear().substring(3), 295, 84, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 325, 84, 8f, 2);
						drawText(canvas, formInfo.getDay(), 352, 84, 8f, 2);
					}
				} else if (formType.contains("액세서리") && formType.contains("약정할인")) {
					if (pageNumber == 0) {
						if (billingType == DeviceType.PHONE5G) {
							drawText(canvas, planName, 148, 698, 8f, 0);
						}
						drawText(canvas, formInfo.getYear(), 105, 93, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 165, 93, 8f, 2);
						drawText(canvas, formInfo.getDay(), 226, 93, 8f, 2);

						drawText(canvas, formInfo.getAgentName(), 67, 77, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 261, 77, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 455, 77, 8f, 0);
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
								drawCheck(canvas, 62, 680);
							else
								drawCheck(canvas, 166, 680);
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
							drawCheck(canvas, 256, 680);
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
							drawCheck(canvas, 345, 680);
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
							drawCheck(canvas, 429, 680);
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
							drawCheck(canvas, 344, 633);
							drawText(canvas, "(5G 라이트)", 369, 632, 8f, 0);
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

						drawText(canvas, name, 130, 599, 9f, 0);
						drawText(canvas, formatAmount(optionPrice), 430, 599, 9f, 2);
						drawText(canvas, formatAmount(monthly), 532, 599, 8f, 2);

						drawText(canvas, contractMonth + "", 154, 561, 8f, 1);
						drawText(canvas, formatAmount(planFee), 390, 561, 8f, 1);
						drawText(canvas, formatAmount(boksi), 233, 537, 8f, 2);

						drawText(canvas, formInfo.getYear().substring(3), 419, 95, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 460, 95, 8f, 2);
						drawText(canvas, formInfo.getDay(), 490, 95, 8f, 2);
					}
				} else if (formType.contains("브라보") && formType.contains("라이프")) {
					if (pageNumber == 0) {
						drawText(canvas, formInfo.getYear().substring(2), 70, 87, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 99, 87, 8f, 2);
						drawText(canvas, formInfo.getDay(), 128, 87, 8f, 2);
					}
				} else if (formType.toUpperCase().contains("NONSINGLE") && formType.contains("확인서")) {
					if (pageNumber == 0) {
						drawCheck(canvas, 506, 645);
						drawCheck(canvas, 506, 588);
						drawCheck(canvas, 307, 616);
						drawText(canvas, formInfo.getYear(), 183, 556, 10f, 2);
						drawText(canvas, formInfo.getMonth(), 216, 556, 10f, 2);
						drawText(canvas, formInfo.getDay(), 252, 556, 10f, 2);
						drawText(canvas, formInfo.getYear(), 183, 384, 10f, 2);
						drawText(canvas, formInfo.getMonth(), 216, 384, 10f, 2);
						drawText(canvas, formInfo.getDay(), 252, 384, 10f, 2);
					}
				} else if (formType.contains("Z플랜") && formType.contains("동의서")) {
					if (pageNumber == 0) {
						drawText(canvas, formInfo.getYear(), 129, 106, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 165, 106, 8f, 2);
						drawText(canvas, formInfo.getDay(), 204, 106, 8f, 2);
					}
				} else if ((formType.contains("중고") && formType.contains("가격") && formType.contains("보장"))
						|| ((formType.contains("제로") || formType.contains("매니아")) && formType.contains("클럽"))) {
					// 이 서식에는 채울 칸이 없다
				} else if (formType.toUpperCase().contains("사전") && formType.contains("지정")
						&& formType.toUpperCase().contains("대리인")) {
					if (pageNumber == 0) {
						drawText(canvas, formInfo.getYear(), 70, 213, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 93, 213, 8f, 2);
						drawText(canvas, formInfo.getDay(), 117, 213, 8f, 2);
						drawText(canvas, formInfo.getYear(), 255, 72, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 278, 72, 8f, 2);
						drawText(canvas, formInfo.getDay(), 302, 72, 8f, 2);
					}
				} else if (formType.contains("폴더블6") && formType.contains("사전") && formType.contains("프로모션")) {
					if (pageNumber == 0) {
						drawText(canvas, formInfo.getYear(), 113, 88, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 172, 88, 8f, 2);
						drawText(canvas, formInfo.getDay(), 232, 88, 8f, 2);
					}
				} else if (formType.contains("디즈니")) {
					if (pageNumber == 0) {
						drawCheck(canvas, 358, 649);
						drawText(canvas, formInfo.getYear(), 103, 90, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 162, 90, 8f, 2);
						drawText(canvas, formInfo.getDay(), 222, 90, 8f, 2);
						drawText(canvas, formInfo.getAgentName(), 64, 74, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 260, 74, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 455, 74, 8f, 0);
					}
				} else if (formType.contains("모두의할인")) {
					if (pageNumber == 0) {
						drawCheck(canvas, 103, 722);
						drawCheck(canvas, 285, 640);
						drawCheck(canvas, 147, 614);
						drawText(canvas, formInfo.getYear(), 107, 95, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 166, 95, 8f, 2);
						drawText(canvas, formInfo.getDay(), 225, 95, 8f, 2);
						drawText(canvas, formInfo.getAgentName(), 69, 80, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 258, 80, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 448, 80, 8f, 0);
					}
				} else if (formType.contains("유독") && formType.contains("신청")) {
					if (pageNumber == 0) {
						drawText(canvas, formInfo.getYear(), 105, 70, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 165, 70, 8f, 2);
						drawText(canvas, formInfo.getDay(), 227, 70, 8f, 2);
					}
				} else if (formType.contains("보상패스") && formType.contains("70%") && formType.contains("iPhone17")) {
					if (pageNumber == 0) {
						drawText(canvas, customerName, 135, 714, 7f, 0);
						drawText(canvas, formInfo.getPhoneNumber(), 362, 714, 7f, 0);
						drawTextArea(canvas, formInfo.getAgentName(), 70, 238, 74, 20, 7f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 262, 67, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 457, 67, 6f, 0);
					}
				} else if (formType.contains("수납")) {
					if (pageNumber == 0) {
						drawCheck(canvas, 221, 581);
						drawCheck(canvas, 270, 548);
						// The collected amount is cash plus other count plus point discount, all
						// taken from the form's product rather than the product field.
						drawText(canvas, formatAmount(formInfo.getProduct().getCashAmount() + formInfo.getProduct().getOtherCount()
								+ formInfo.getProduct().calcPointDiscount()) + "원", 205, 482, 12f, 0);
						drawText(canvas, formInfo.getAgentName(), 140, 104, 9f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 390, 104, 9f, 0);
					}
				} else if (formType.contains("50% 보상패스") && formType.contains("가입")
						&& formType.contains("(폴더블8)")) {
					if (pageNumber == 0) {
						drawCheck(canvas, 497, 720);
						// Each branch needs a limit value over 18 and calls
						// getAddon().getName(true), so this form expects a product that has an
						// addon.
						if (product.getLimitValue() > 18 && product.getAddon().getName(true)
								.contains("50% 보상패스(폴드8)")) {
							drawCheck(canvas, 252, 660);
						} else if (product.getLimitValue() > 18 && product.getAddon().getName(true)
								.contains("50% 보상패스(플립8)")) {
							drawCheck(canvas, 451, 660);
						} else if (product.getLimitValue() > 18
								&& product.getAddon().getName(true).contains("30% 보상패스")) {
							drawCheck(canvas, 351, 684);
						}
					} else if (pageNumber == 1) {
						drawCheck(canvas, 537, 697);
						drawCheck(canvas, 538, 451);
						drawCheck(canvas, 538, 395);
						drawCheck(canvas, 538, 340);
						drawCheck(canvas, 538, 266);
						drawCheck(canvas, 471, 106);
						drawText(canvas, formInfo.getYear(), 107, 93, 8f, 2);
						drawText(canvas, formInfo.getMonth(), 166, 93, 8f, 2);
						drawText(canvas, formInfo.getDay(), 225, 93, 8f, 2);
						drawText(canvas, formInfo.getAgentName(), 72, 79, 8f, 0);
						drawText(canvas, formInfo.getAgentPhone(), 265, 79, 8f, 0);
						drawText(canvas, formInfo.getSignerName(), 457, 79, 8f, 0);
					}
				}
			}
		}
	}

}
