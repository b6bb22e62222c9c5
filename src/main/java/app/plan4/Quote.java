/*
 * Holds one plan quote: plan identity, device price, discounts per sign-up type, monthly base fee
 * and base and deduction amounts. It derives the amounts payable from these. getPayPrice and
 * getFinalPrice subtract discounts and a rebate. getMonthlyPrice adds 10% tax and rounds by
 * carrier pair. The choice-based totals feed months, price and discounts into a LoanSchedule and
 * add getRemainder. setCarriers, setDiscount and setMonths change later results, so they should be
 * called before the totals are read.
 */
package app.plan4;

import app.carrier.Carrier;
import app.util2.LoanSchedule;

public class Quote {
    String planCode;
    String planName, planGroup, subtitle, tagline;
    DeviceType contractType;
    int price;
    String note, remark;
    int baseAmount, baseDeduction, subsidyDeduction, choiceDeduction;
    int defaultDiscount, mnpDiscount, newDiscount, discount, monthlyBase;
    /**
     * The instalment length passed to LoanSchedule, 24 unless setMonths changes it. getYearlyPrice
     * always uses 24.
     */
    int months = 24;
    Carrier carrierA, carrierB;

    public Quote(String code, String name, String group, String subtitle, String tagline, DeviceType periodType, int price, int defaultDiscount, int mnpDiscount, int newDiscount, int monthlyPrice, int baseDeduction, String note, String remark, int baseAmount, int subsidyDeduction, int choiceDeduction) {
        this.planCode = code;
        this.planName = name;
        this.planGroup = group;
        this.subtitle = subtitle;
        this.tagline = tagline;
        this.contractType = periodType;
        this.price = price;
        this.defaultDiscount = defaultDiscount;
        this.mnpDiscount = mnpDiscount;
        this.newDiscount = newDiscount;
        this.monthlyBase = monthlyPrice;
        this.baseDeduction = baseDeduction;
        this.note = note;
        this.remark = remark;
        this.baseAmount = baseAmount;
        this.subsidyDeduction = subsidyDeduction;
        this.choiceDeduction = choiceDeduction;
    }

    /**
     * Picks the MNP, NEW or default discount by apply type. Any other type, including null, takes
     * the default. A value of exactly 18 counts as no rebate.
     */
    private int getRebate(boolean sum, ApplyType applyType) {
        int rebate = 0;
        if (applyType == ApplyType.MNP)
            rebate = this.getMnpDiscount(sum);
        else if (applyType == ApplyType.NEW)
            rebate = this.getNewDiscount(sum);
        else
            rebate = this.getDefaultDiscount(sum);
        return (rebate == 18) ? 0 : rebate;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setCarriers(Carrier a, Carrier b) {
        carrierA = a;
        carrierB = b;
    }

    public int getPayPrice() {
        // With price 500000 and discount 100000 this gives 400000. The result never goes below 0,
        // and a discount of 0 or below leaves the price as is.
        return this.hasDiscount() ? Math.max(0, this.price - this.discount) : this.price;
    }

    /**
     * Without tax the base is returned as is. With tax, 33333 + 3333 = 36666, which rounds to
     * 36670. Only carrier A Hello with carrier B LG floors, giving 36660.
     */
    public int getMonthlyPrice(boolean tax) {
        int price = this.monthlyBase;
        if (tax) {
            // Adds 10% tax and rounds to tens; floored for Hello with LG
            price = price + price / 10;
            if (carrierB != null && carrierA == Carrier.Hello)
            {
                if( carrierB == Carrier.LG)
                    price = (int) (Math.floor((float)price / 10) * 10);
                else
                    price = (int) (Math.round((float)price / 10) * 10);
            }
            else
                price = (int) (Math.round((float)price / 10) * 10);
        }
        return price;
    }

    public String getPlanName() {
        return this.planName;
    }

    public String getTagline() {
        return this.tagline;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public DeviceType getContractType() {
        return this.contractType;
    }

    public int getPrice() {
        return this.price;
    }

    public int getDefaultDiscount(boolean sum3) {
        // When sum3 is true, a stored 18 reads as 0. Otherwise the stored value is returned
        // unchanged. The MNP and NEW getters below follow the same rule.
        return sum3 && this.defaultDiscount == 18 ? 0 : this.defaultDiscount;
    }

    public int getMnpDiscount(boolean sum) {
        return sum && this.mnpDiscount == 18 ? 0 : this.mnpDiscount;
    }

    public int getNewDiscount(boolean sum) {
        return sum && this.newDiscount == 18 ? 0 : this.newDiscount;
    }

    public int getFinalPrice(boolean subt, ApplyType a) {
        // With subt false no rebate is taken, so the result equals getPayPrice.
        int ff = subt ? getRebate(true, a) : 0;

        return Math.max(0, this.getPayPrice() - ff);
    }

    public int getPriceByChoice(Carrier carrier, boolean android) {
        // The contract type is GONGSI when android is true and CHOICE otherwise. The first
        // schedule value is taken as the result. The default discount goes in with 18 treated as
        // 0.
        int priceByChoice = new LoanSchedule(carrier, null, android ? ContractType.GONGSI : ContractType.CHOICE,
                this.months, this.price,
                this.defaultDiscount == 18 ? 0 : this.defaultDiscount, this.discount,
                0, 0, 0, 0,
                0, 0, 0, true, 0, true).getFirstValue();
        return priceByChoice;
    }

    public int getPriceByChoiceAndType(Carrier carrier, boolean subt, ApplyType a) {
        // Here subt selects both the rebate and the GONGSI or CHOICE contract type passed to
        // LoanSchedule.
        int ff = subt ? getRebate(true, a) : 0;

        int priceByChoice = new LoanSchedule(carrier, null, subt ? ContractType.GONGSI : ContractType.CHOICE,
                this.months, this.price,
                ff, this.discount,
                0, 0, 0, 0,
                0, 0, 0, true, 0, true).getFirstValue();
        return priceByChoice;
    }

    public int getDiscountValue() {
        return this.discount;
    }

    public String getPlanGroup() {
        return this.planGroup;
    }

    public int getYearlyPrice() {
        // The monthly fee with tax times 24, whatever months is set to.
        return this.getMonthlyPrice(true) * 24;
    }

    public int getDefaultDiscountFor(boolean sum) {
        return this.getDefaultDiscount(sum);
    }

    public int getMnpDiscountFor(boolean sum) {
        return this.getMnpDiscount(sum);
    }

    public int getNewDiscountFor(boolean sum) {
        return this.getNewDiscount(sum);
    }

    public int getTotalPrice(Carrier carrier, boolean android, boolean subt) {
        return this.getPriceByChoice(carrier, android) + getRemainder(android, subt);
    }

    public int getTotalPriceForType(Carrier carrier, boolean subt, boolean subt2, ApplyType a) {
        return this.getPriceByChoiceAndType(carrier, subt, a) + getRemainder(subt, subt2);
    }

    /**
     * With base 100000, base deduction 20000 and choice deduction 10000 the remainder is 70000.
     * Tax (subt) makes it 77000. Then, when android is false, the taxed monthly fee is subtracted.
     */
    public int getRemainder(boolean android, boolean subt) {
        int remainder = this.baseAmount - this.baseDeduction - (android ? this.subsidyDeduction : this.choiceDeduction);
        if (subt)
            remainder = remainder + remainder / 10;
        if (!android)
            remainder = remainder - this.getMonthlyPrice(true);
        return remainder;
    }

    public String getNote() {
        return this.note;
    }

    public boolean hasDiscount() {
        return this.discount > 0;
    }

    public void setMonths(int months) {
        this.months = months;
    }
}
