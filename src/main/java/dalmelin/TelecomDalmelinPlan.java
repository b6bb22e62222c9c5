/*
 * Carries one plan's text values and tag list between Android components. The constructor throws
 * if any argument is null, writeToParcel flattens the fields, and the nested creator rebuilds a
 * plan by reading them back. Parcel reads are positional, so writeToParcel and createFromParcel
 * must list the fields in the same sequence; reordering either side silently hands values to the
 * wrong constructor slot. equals and hashCode both cover every field, so they agree, and the
 * getters return the stored references without copying.
 */
package dalmelin;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One plan's data, passed between Android components as a parcel. It has 16 fields, in an order
 * that differs from ValvoriaDalmelinPlan, so the parcels of the two classes are not interchangeable.
 * planTag is held by reference and can change underneath.
 */
public final class TelecomDalmelinPlan implements Parcelable {

    /**
     * Android finds this static field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<TelecomDalmelinPlan> CREATOR = new TelecomDalmelinPlanCreator();
    public static final int FLAGS = 8;
    private final String pgidx;
    private final String pidx;
    private final String valdaroName;
    private final String basicPrice;
    private final String lteAmount;
    private final String lteSubAmount;
    private final String telAmount;
    private final String telSubAmount;
    private final String smsAmount;
    private final String smsSubAmount;
    private final List<String> planTag;
    private final String specialSituation;
    private final String pType;
    private final String dalmelinGroupName;
    private final String dalmelinInfo;
    private final String discountChoice;

    /**
     * All null checks run before any field is assigned, so a null argument throws before a single
     * field is set; these checks also catch a parcel that yields null for one of the strings.
     */
    public TelecomDalmelinPlan(String pgidx, String pidx, String valdaroName, String basicPrice, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, List<String> planTag, String specialSituation, String pType, String dalmelinGroupName, String dalmelinInfo, String discountChoice) {
        Intrinsics.checkNotNullParameter(pgidx, "pgidx");
        Intrinsics.checkNotNullParameter(pidx, "pidx");
        Intrinsics.checkNotNullParameter(valdaroName, "valdaroName");
        Intrinsics.checkNotNullParameter(basicPrice, "basicPrice");
        Intrinsics.checkNotNullParameter(lteAmount, "lteAmount");
        Intrinsics.checkNotNullParameter(lteSubAmount, "lteSubAmount");
        Intrinsics.checkNotNullParameter(telAmount, "telAmount");
        Intrinsics.checkNotNullParameter(telSubAmount, "telSubAmount");
        Intrinsics.checkNotNullParameter(smsAmount, "smsAmount");
        Intrinsics.checkNotNullParameter(smsSubAmount, "smsSubAmount");
        Intrinsics.checkNotNullParameter(planTag, "planTag");
        Intrinsics.checkNotNullParameter(specialSituation, "specialSituation");
        Intrinsics.checkNotNullParameter(pType, "pType");
        Intrinsics.checkNotNullParameter(dalmelinGroupName, "dalmelinGroupName");
        Intrinsics.checkNotNullParameter(dalmelinInfo, "dalmelinInfo");
        Intrinsics.checkNotNullParameter(discountChoice, "discountChoice");
        this.pgidx = pgidx;
        this.pidx = pidx;
        this.valdaroName = valdaroName;
        this.basicPrice = basicPrice;
        this.lteAmount = lteAmount;
        this.lteSubAmount = lteSubAmount;
        this.telAmount = telAmount;
        this.telSubAmount = telSubAmount;
        this.smsAmount = smsAmount;
        this.smsSubAmount = smsSubAmount;
        this.planTag = planTag;
        this.specialSituation = specialSituation;
        this.pType = pType;
        this.dalmelinGroupName = dalmelinGroupName;
        this.dalmelinInfo = dalmelinInfo;
        this.discountChoice = discountChoice;
    }

    public final String getBasicPrice() {
        return basicPrice;
    }

    public final String getDiscountChoice() {
        return discountChoice;
    }

    public final String getLteAmount() {
        return lteAmount;
    }

    public final String getLteSubAmount() {
        return lteSubAmount;
    }

    /**
     * Returns 0 because the parcel holds only strings and a string list, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getPType() {
        return pType;
    }

    /**
     * Two plans are equal only when every field matches; Intrinsics.areEqual is a null-tolerant
     * equals, and planTag compares through List.equals, so it needs the same strings in the same
     * order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and every other type, including a ValvoriaDalmelinPlan that holds the same
        // values.
        if (!(other instanceof TelecomDalmelinPlan)) {
            return false;
        }
        TelecomDalmelinPlan that = (TelecomDalmelinPlan) other;
        // The chain stops at the first differing field, so the order of the checks affects only
        // speed, not the result.
        if (!Intrinsics.areEqual(this.pgidx, that.pgidx)
                || !Intrinsics.areEqual(this.pidx, that.pidx)
                || !Intrinsics.areEqual(this.valdaroName, that.valdaroName)
                || !Intrinsics.areEqual(this.basicPrice, that.basicPrice)
                || !Intrinsics.areEqual(this.lteAmount, that.lteAmount)
                || !Intrinsics.areEqual(this.lteSubAmount, that.lteSubAmount)
                || !Intrinsics.areEqual(this.telAmount, that.telAmount)
                || !Intrinsics.areEqual(this.telSubAmount, that.telSubAmount)
                || !Intrinsics.areEqual(this.smsAmount, that.smsAmount)
                || !Intrinsics.areEqual(this.smsSubAmount, that.smsSubAmount)
                || !Intrinsics.areEqual(this.planTag, that.planTag)
                || !Intrinsics.areEqual(this.specialSituation, that.specialSituation)
                || !Intrinsics.areEqual(this.pType, that.pType)
                || !Intrinsics.areEqual(this.dalmelinGroupName, that.dalmelinGroupName)
                || !Intrinsics.areEqual(this.dalmelinInfo, that.dalmelinInfo)
                || !Intrinsics.areEqual(this.discountChoice, that.discountChoice)) {
            return false;
        }
        return true;
    }

    public final String getPgidx() {
        return pgidx;
    }

    public final String getPidx() {
        return pidx;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this plan's equals,
     * hashCode and parcel output.
     */
    public final List<String> getPlanTag() {
        return planTag;
    }

    /**
     * Folds each field into a running value as value*31 + fieldHash, in declaration order. For
     * example, if pgidx hashed to 2 and pidx to 3, the value after pidx is 2*31+3 = 65. Int
     * overflow wraps silently, which a hash tolerates. Because planTag's hash comes from its
     * current elements, changing that list while the plan sits in a HashSet or serves as a HashMap
     * key leaves it in the wrong bucket.
     */
    public int hashCode() {
        int result = pgidx.hashCode();
        int result2 = result * 31;
        result2 += pidx.hashCode();
        int result3 = result2 * 31;
        result3 += valdaroName.hashCode();
        int result4 = result3 * 31;
        result4 += basicPrice.hashCode();
        int result5 = result4 * 31;
        result5 += lteAmount.hashCode();
        int result6 = result5 * 31;
        result6 += lteSubAmount.hashCode();
        int result7 = result6 * 31;
        result7 += telAmount.hashCode();
        int result8 = result7 * 31;
        result8 += telSubAmount.hashCode();
        int result9 = result8 * 31;
        result9 += smsAmount.hashCode();
        int result10 = result9 * 31;
        result10 += smsSubAmount.hashCode();
        int result11 = result10 * 31;
        result11 += planTag.hashCode();
        int result12 = result11 * 31;
        result12 += specialSituation.hashCode();
        int result13 = result12 * 31;
        result13 += pType.hashCode();
        int result14 = result13 * 31;
        result14 += dalmelinGroupName.hashCode();
        int result15 = result14 * 31;
        result15 += dalmelinInfo.hashCode();
        int result16 = result15 * 31;
        result16 += discountChoice.hashCode();
        return result16;
    }

    public final String getSmsAmount() {
        return smsAmount;
    }

    public final String getSmsSubAmount() {
        return smsSubAmount;
    }

    public final String getSpecialSituation() {
        return specialSituation;
    }

    public final String getTelAmount() {
        return telAmount;
    }

    public final String getTelSubAmount() {
        return telSubAmount;
    }

    public final String getDalmelinGroupName() {
        return dalmelinGroupName;
    }

    public final String getDalmelinInfo() {
        return dalmelinInfo;
    }

    public final String getValdaroName() {
        return valdaroName;
    }

    /**
     * Prints each field as name=value in declaration order, with planTag shown by the list's own
     * toString, for example [a, b].
     */
    public String toString() {
        return "TelecomValdaro(" +
                "pgidx=" + this.pgidx +
                ", pidx=" + this.pidx +
                ", valdaroName=" + this.valdaroName +
                ", basicPrice=" + this.basicPrice +
                ", lteAmount=" + this.lteAmount +
                ", lteSubAmount=" + this.lteSubAmount +
                ", telAmount=" + this.telAmount +
                ", telSubAmount=" + this.telSubAmount +
                ", smsAmount=" + this.smsAmount +
                ", smsSubAmount=" + this.smsSubAmount +
                ", planTag=" + this.planTag +
                ", specialSituation=" + this.specialSituation +
                ", pType=" + this.pType +
                ", dalmelinGroupName=" + this.dalmelinGroupName +
                ", dalmelinInfo=" + this.dalmelinInfo +
                ", discountChoice=" + this.discountChoice + ")";
    }

    /**
     * Writes every field in declaration order and does not consult the flags argument i;
     * createFromParcel depends on this exact sequence.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        // The string "dest" only names the parameter in the exception thrown when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(pgidx);
        parcel.writeString(pidx);
        parcel.writeString(valdaroName);
        parcel.writeString(basicPrice);
        parcel.writeString(lteAmount);
        parcel.writeString(lteSubAmount);
        parcel.writeString(telAmount);
        parcel.writeString(telSubAmount);
        parcel.writeString(smsAmount);
        parcel.writeString(smsSubAmount);
        // writeStringList records the list size and then each string, the form that
        // createStringArrayList reads back into a new ArrayList, so the receiver gets its own list
        // rather than this one.
        parcel.writeStringList(planTag);
        parcel.writeString(specialSituation);
        parcel.writeString(pType);
        parcel.writeString(dalmelinGroupName);
        parcel.writeString(dalmelinInfo);
        parcel.writeString(discountChoice);
    }

    public static final class TelecomDalmelinPlanCreator implements Creator<TelecomDalmelinPlan> {
        /**
         * Reads the values back in the order writeToParcel wrote them, with the list in the
         * eleventh position through createStringArrayList. If any read yields null, the
         * constructor's checks throw instead of building a plan.
         */
        public final TelecomDalmelinPlan createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TelecomDalmelinPlan(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        /**
         * Returns an array of length i with every slot null, which Android fills when unparceling
         * arrays of plans.
         */
        public final TelecomDalmelinPlan[] newArray(int i) {
            return new TelecomDalmelinPlan[i];
        }
    }
}
