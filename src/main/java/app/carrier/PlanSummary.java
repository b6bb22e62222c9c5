/*
 * Computes contract figures for a tariff plan at fixed month counts by querying TimelineKt with
 * amounts read from a copy of the plan under two discount modes, and stores the results as ints.
 * Most getters clamp negatives to 0, but the dataRate and extra getters return raw values.
 * totalCost combines one group of three figures for 12 months, or otherwise for 18. The getters
 * named after penalties only delegate to these basic getters. Parcel reading and writing follow
 * the same field order.
 */
package app.carrier;

import android.os.Parcel;
import android.os.Parcelable;

import app.plan4.ContractType;
import app.plan4.TariffPlan;
import app.timeline.TimelineKt;

public class PlanSummary implements Parcelable {
    /**
     * Stored as the lookups return them; clamping happens in the getters.
     */
    int planFee12;
    int planFee18;
    int discount12;
    int discount6Or18;
    int bonus12;
    int bonus18;
    int promo3;
    int promo9;
    int dataRate12;
    int dataRate18;
    int extra12;
    int extra18;

    public PlanSummary(TariffPlan p){
        TariffPlan copy = new TariffPlan(p);
        // limit is read under GONGSI, and the later amounts under CHOICE, so the order of
        // setDiscountMode calls and getters decides which mode each value is read under.
        copy.setDiscountMode(ContractType.GONGSI);
        // SKT special (customer) mode with a fully paid device forces the limit to 0.
        int limit = copy.isSpecial() && copy.getCarrier() == Carrier.SKT &&
                copy.getContractDetail() != null && copy.isGongsi() && copy.getContractDetail().isPaid() ? 0 :
                copy.getSupportAmount();
        // Read from the original p, not from copy.
        int optionAmount = p.getPointAmountValue();
        copy.setDiscountMode(ContractType.CHOICE);
        int defaultLimit = copy.getDefaultLimit();
        int extraAmount = copy.getExtraFee(true);
        int planLimit = copy.getPlanLimit();
        int amount = copy.calcBaseFee(true) +
                copy.sumOptionAmounts(true, "프리미어");
        compute(limit, optionAmount, amount, extraAmount, planLimit, defaultLimit,
                copy.getCarrier(), copy.getCarrierTarget(), copy.isIncludeTax());
    }

    /**
     * Each figure is one TimelineKt lookup at a month count. planFee uses end items over limit,
     * dataRate and extra use start items over optionAmount (extra also passes defaultLimit), bonus
     * and promo use center items over amount and planLimit, and discount uses end items over
     * extraAmt and defaultLimit. Each reads a different price getter.
     */
    private void compute(int limit, int optionAmount, int amount, int extraAmt, int planLimit, int defaultLimit,
                         Carrier carrier, Carrier vendor, boolean deviceNoDisc){
        planFee12 = TimelineKt.findEndItemInner(12, limit, carrier, vendor).getGongsiPrice();
        planFee18 = TimelineKt.findEndItemInner(18, limit, carrier, vendor).getGongsiPrice();
        dataRate12 = TimelineKt.findStartItemInner(12, optionAmount, carrier, vendor).getDistributionPrice();
        dataRate18 = TimelineKt.findStartItemInner(18, optionAmount, carrier, vendor).getDistributionPrice();
        extra12 = TimelineKt.findStartItem(12, optionAmount, carrier, vendor, defaultLimit).getDistributionPrice();
        extra18 = TimelineKt.findStartItem(18, optionAmount, carrier, vendor, defaultLimit).getDistributionPrice();
        bonus12 = TimelineKt.findCenterItem(12, amount, carrier, vendor, planLimit).getDalmelinYakjungPrice();
        bonus18 = TimelineKt.findCenterItem(18, amount, carrier, vendor, planLimit).getDalmelinYakjungPrice();
        promo3 = TimelineKt.findCenterItem(3, amount, carrier, vendor, planLimit).getDalmelinYakjungPrice();
        promo9 = TimelineKt.findCenterItem(9, amount, carrier, vendor, planLimit).getDalmelinYakjungPrice();
        discount12 = TimelineKt.findEndItem(12, extraAmt, carrier, vendor, defaultLimit).getChoicePrice();
        // deviceNoDisc, which receives the plan's isIncludeTax, picks month 6 instead of 18 for
        // discount6Or18.
        if (deviceNoDisc) {
            discount6Or18 = TimelineKt.findEndItem(6, extraAmt, carrier, vendor, defaultLimit).getChoicePrice();
        } else{
            discount6Or18 = TimelineKt.findEndItem(18, extraAmt, carrier, vendor, defaultLimit).getChoicePrice();
        }
    }

    public int getExtra12(){
        return extra12;
    }

    public int getExtra18(){
        return extra18;
    }

    /**
     * The same order as writeToParcel; a mismatch would shift every later field.
     */
    public PlanSummary(Parcel in){
        planFee12 = in.readInt();
        planFee18 = in.readInt();
        discount12 = in.readInt();
        discount6Or18 = in.readInt();
        bonus12 = in.readInt();
        bonus18 = in.readInt();
        promo3 = in.readInt();
        promo9 = in.readInt();
        dataRate12 = in.readInt();
        dataRate18 = in.readInt();
    }

    public static final Creator<PlanSummary> CREATOR = new Creator<PlanSummary>(){
        @Override
        public PlanSummary createFromParcel(Parcel in){
            return new PlanSummary(in);
        }
        @Override
        public PlanSummary[] newArray(int size){
            return new PlanSummary[size];
        }
    };

    @Override
    public int describeContents(){
        return 0;
    }

    public int getDiscount12(){
        if(discount12 < 0) return 0;
        return discount12;
    }

    public int getDiscount6Or18(){
        if(discount6Or18 < 0) return 0;
        return discount6Or18;
    }

    public int getDataRate12(){
        return dataRate12;
    }

    public int getDataRate18(){
        return dataRate18;
    }

    public int getPlanFee12(){
        if(planFee12 < 0) return 0;
        return planFee12;
    }

    public int getPlanFee18(){
        if(planFee18 < 0) return 0;
        return planFee18;
    }

    /**
     * Any months other than 12, such as 6 or 24, use the 18-month figures. With deviceIncluded the
     * sum is planFee + bonus + dataRate, and otherwise discount + bonus + extra. Example:
     * deviceIncluded at 12 with planFee12 100, bonus12 -5 (read as 0) and dataRate12 20 gives 120.
     */
    public int totalCost(boolean deviceIncluded, int months){
        if(deviceIncluded){
            return (months == 12? getPlanFee12()+getBonus12() : getPlanFee18()+getBonus18())
            + (months == 12 ? getDataRate12() : getDataRate18());
        } else {
            return (months == 12? getDiscount12()+getBonus12() : getDiscount6Or18()+getBonus18())
            + (months == 12 ? getExtra12() : getExtra18());
        }
    }

    public int getBonus12(){
        if(bonus12 < 0) return 0;
        return bonus12;
    }

    public int getBonus18(){
        if(bonus18 < 0) return 0;
        return bonus18;
    }

    public int getPromo3(){
        if(promo3 < 0) return 0;
        return promo3;
    }

    public int getPromo9(){
        if(promo9 < 0) return 0;
        return promo9;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeInt(planFee12);
        dest.writeInt(planFee18);
        dest.writeInt(discount12);
        dest.writeInt(discount6Or18);
        dest.writeInt(bonus12);
        dest.writeInt(bonus18);
        dest.writeInt(promo3);
        dest.writeInt(promo9);
        dest.writeInt(dataRate12);
        dest.writeInt(dataRate18);
    }

    // The penalties (위약금) at 12 and 18 months under the names app.invoice.ContractFormPdf reads.
    // Each is one of the figures above, as totalCost groups them: GUESS which figure is which penalty.

    /** The support money's penalty (from the support amount's timeline). */
    public int getGongsiPenalty12(){
        return getPlanFee12();
    }

    public int getGongsiPenalty18(){
        return getPlanFee18();
    }

    /** The device-side penalty under gongsi (from the point option's timeline). */
    public int getGongsiDevicePenalty12(){
        return getDataRate12();
    }

    public int getGongsiDevicePenalty18(){
        return getDataRate18();
    }

    /** The device-side penalty otherwise (from the default-limit timeline). */
    public int getDevicePenalty12(){
        return getExtra12();
    }

    public int getDevicePenalty18(){
        return getExtra18();
    }

    /** The selected-discount (선택약정) penalty. */
    public int getChoicePenalty12(){
        return getDiscount12();
    }

    public int getChoicePenalty18(){
        return getDiscount6Or18();
    }

    /** The other (약정 할인) penalty. */
    public int getOtherPenalty12(){
        return getBonus12();
    }

    public int getOtherPenalty18(){
        return getBonus18();
    }

    /**
     * The discounted monthly fee for an extended contract. GUESS: this summary keeps no plan fee, so it gives
     * the 12-month discount figure.
     */
    public int getDiscountedFee(){
        return getDiscount12();
    }
}
