package app.invoice;

import app.util2.AppUtils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;

import app.plan4.CartItem;
import app.plan4.DeviceType;
import app.plan4.PlanItem2;
import app.plan4.PlanRules;
import app.plan4.PricePlan;
import app.plan4.Promotion;
import app.plan4.TariffPlan;
import app.plan4.WritingOptions;
import app.point.PointInfoAction;
import app.promotion.model.PromotionData;
import app.carrier.Telecom;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContractFormPdf extends PdfPageEditor {

    private PlanRules subscriber;
    private TariffPlan contract;
    private PointInfoAction drawContext;
    private String customerName;
    private String planName;
    private String discountFirst;
    private String discountSecond;
    private String discountThird;
    private String insuranceName;
    private int baseFee;
    private int assistFee;
    private int baseAmount;
    private int cardAmountCode;
    private int additionalFee;
    private int deviceCharge;
    private int cashBalance;
    private int cardPaidWon;
    private int baseFee2;
    private int deviceSubsidy;
    private int devicePrice;
    private int addonDiscount;
    private int dataGb;
    private int adjustment;
    private ArrayList additionalServices;
    private int baseAmount2;
    private int contractDays;
    private String bundleName;
    private DeviceType billingType;
    private int contractTerm;
    private int columnIndex;

    private int monthlyDiscount;
    private int cardDiscount;
    private int feeDifference;
    private int endOffset;

    private void drawPlanChangeNotes(PdfContentByte pcb) throws DocumentException, IOException {
        if (this.subscriber.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            Promotion planPromotion = this.contract.getPlanInfo();
            Promotion insurancePromotion = this.contract.getFeeInfo().getLink();
            ProductCatalog.getFontType();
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
                    addText(pcb, insuranceBuilder.toString(), 320, 550, 835, 785, 7.0F, 0, 4);
                }
            } else if (insurancePromotion != null && !AppUtils.isEmpty(insurancePromotion.getPeriod())) {
                appendPromotionSection(builder, "\ubcf4\ud5d8", this.insuranceName, insurancePromotion, "\ud574\uc9c0");
            }
            String services = formatAdditionalServices(this.additionalServices);
            if (!AppUtils.isEmpty(services)) {
                appendSection(builder, "\ubd80\uac00\uc11c\ube44\uc2a4", services);
            }
            // The main block is drawn even when the builder is empty.
            addText(pcb, builder.toString(), 42, 550, 835, 785, 7.0F, 0, 4);
        }
    }

    /**
     * Both customer mode and default mode must hold.
     */
    private boolean isPreReserved() {
        return this.contract.isCustomerMode() && this.contract.isDefaultMode();

    }

    public static List parseItems(String text) {
        return splitItemList(text);

    }

    private void drawDiscountNotes(PdfContentByte pcb, String title, TariffPlan plan, int left, int right, int top, int bottom,
            int fontSizeDelta) throws DocumentException, IOException {
        // Item discounts are listed only for KT and LG subscribers. Every other note type is
        // enabled.
        this.drawSelectedDiscountNotes(pcb, title, plan, left, right, top, bottom, fontSizeDelta, true, true, true, true,
                this.subscriber.getTelecom() == Telecom.KT || this.subscriber.getTelecom() == Telecom.LG);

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
                if ((option.matchesType(plan.getDiscountMode().toString()) || option.isCustomized())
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
            Telecom telecom = this.subscriber.getTelecom();
            if (telecom == Telecom.SKT) {
                builder.append("\u203bT\ubaa8\uc544 \ucfe0\ud3f0 ");
            } else {
                builder.append("\u203b\ud3ec\uc778\ud2b8\ud30c\ud06c ");
            }
            builder.append(formatAmount(this.baseAmount2));
            builder.append("\uc6d0 \ud560\uc778 \uc801\uc6a9 / ");
            builder.append((this.subscriber.getTelecom() == Telecom.SKT ? "\ucfe0\ud3f0 \ubc88\ud638" : "\ud560\uc778\uad8c") + " : ");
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
            int fontOffset = ProductCatalog.getFontType() == WritingOptions.Font.FREE ? 5 : 2;
            addText(pcb, text, left, right, top, textBottom + fontOffset, (float) fontSize, 0, 6);
            // The blue line below the notes is drawn only when a welfare or bundle discount was
            // listed.
            if (!hasWelfare && !hasBundle) {
                return;
            }
            addColoredText(pcb,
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
                if (promotion != null && !AppUtils.isEmpty(item.getServiceName()) && !AppUtils.isEmpty(promotion.getPeriod())) {
                    // Services whose cancellation text is identical share one entry, so the text
                    // is printed once after their joined names.
                    map.computeIfAbsent(formatSupportPeriod(promotion, "\ud574\uc9c0"), key -> new ArrayList<>())
                            .add(item.getServiceName());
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

    public void setDrawContext(PointInfoAction drawContext) {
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

        } else if (this.subscriber.getTelecom() == Telecom.SKT) {
            this.drawPage4(title, pcb, page);

        } else if (this.subscriber.getTelecom() == Telecom.KT) {
            this.drawSection(title, pcb, page);

        } else if (this.subscriber.getTelecom() == Telecom.LG) {
            this.drawPage2(title, pcb, page);

        } else {
            this.drawPage3(title, pcb, page);

        }

    }

}
