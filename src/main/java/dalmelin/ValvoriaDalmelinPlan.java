/*
 * Carries one plan's text values, including order, subsidy and choice fields, plus a tag list
 * between Android components. The constructor throws on any null argument, writeToParcel flattens
 * the fields in declaration order, and the nested creator reads them back in that same order to
 * call the constructor. Because parcel reads are positional, adding, removing or moving a field
 * means editing the field list, the constructor, writeToParcel and createFromParcel together.
 * equals, hashCode and toString also name every field and need the same edit. Getters hand out the
 * stored values without copying.
 */
package dalmelin;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One plan's data, passed between Android components as a parcel. All fields are final, but
 * planTag is held by reference, so that list can still change underneath. Its field order differs
 * from TelecomDalmelinPlan, so the parcels of the two classes are not interchangeable.
 */
public final class ValvoriaDalmelinPlan implements Parcelable {

    /**
     * Android finds this static field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<ValvoriaDalmelinPlan> CREATOR = new ValvoriaDalmelinPlanCreator();
    public static final int FLAGS = 8;
    private final String pgidx;
    private final String pidx;
    private final String dalmelinGroupName;
    private final String valdaroName;
    private final String basicPrice;
    private final String order;
    private final String lteAmount;
    private final String lteSubAmount;
    private final String telAmount;
    private final String telSubAmount;
    private final String smsAmount;
    private final String smsSubAmount;
    private final String dalmelinInfo;
    private final String pType;
    /**
     * planTag is the only field that is not a string. It is parcelled as a string list, so its
     * slot uses a different Parcel call on each side from its neighbours.
     */
    private final List<String> planTag;
    private final String specialSituation;
    private final String tdOpenSubsidy;
    private final String totalChoice;
    private final String monthChoice;
    private final String discountChoice;
    private final String tdOpenSubsidySec;
    private final String tdOpenSubsidyNew;

    /**
     * Takes the values in declaration order, which is also the order createFromParcel supplies
     * them. Every argument is null-checked before any assignment, so a null anywhere throws and no
     * field is set.
     */
    public ValvoriaDalmelinPlan(String pgidx, String pidx, String dalmelinGroupName, String valdaroName, String basicPrice, String order, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, String dalmelinInfo, String pType, List<String> planTag, String specialSituation, String tdOpenSubsidy, String totalChoice, String monthChoice, String discountChoice, String tdOpenSubsidySec, String tdOpenSubsidyNew) {
        Intrinsics.checkNotNullParameter(pgidx, "pgidx");
        Intrinsics.checkNotNullParameter(pidx, "pidx");
        Intrinsics.checkNotNullParameter(dalmelinGroupName, "dalmelinGroupName");
        Intrinsics.checkNotNullParameter(valdaroName, "valdaroName");
        Intrinsics.checkNotNullParameter(basicPrice, "basicPrice");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(lteAmount, "lteAmount");
        Intrinsics.checkNotNullParameter(lteSubAmount, "lteSubAmount");
        Intrinsics.checkNotNullParameter(telAmount, "telAmount");
        Intrinsics.checkNotNullParameter(telSubAmount, "telSubAmount");
        Intrinsics.checkNotNullParameter(smsAmount, "smsAmount");
        Intrinsics.checkNotNullParameter(smsSubAmount, "smsSubAmount");
        Intrinsics.checkNotNullParameter(dalmelinInfo, "dalmelinInfo");
        Intrinsics.checkNotNullParameter(pType, "pType");
        Intrinsics.checkNotNullParameter(planTag, "planTag");
        Intrinsics.checkNotNullParameter(specialSituation, "specialSituation");
        Intrinsics.checkNotNullParameter(tdOpenSubsidy, "tdOpenSubsidy");
        Intrinsics.checkNotNullParameter(totalChoice, "totalChoice");
        Intrinsics.checkNotNullParameter(monthChoice, "monthChoice");
        Intrinsics.checkNotNullParameter(discountChoice, "discountChoice");
        Intrinsics.checkNotNullParameter(tdOpenSubsidySec, "tdOpenSubsidySec");
        Intrinsics.checkNotNullParameter(tdOpenSubsidyNew, "tdOpenSubsidyNew");
        this.pgidx = pgidx;
        this.pidx = pidx;
        this.dalmelinGroupName = dalmelinGroupName;
        this.valdaroName = valdaroName;
        this.basicPrice = basicPrice;
        this.order = order;
        this.lteAmount = lteAmount;
        this.lteSubAmount = lteSubAmount;
        this.telAmount = telAmount;
        this.telSubAmount = telSubAmount;
        this.smsAmount = smsAmount;
        this.smsSubAmount = smsSubAmount;
        this.dalmelinInfo = dalmelinInfo;
        this.pType = pType;
        this.planTag = planTag;
        this.specialSituation = specialSituation;
        this.tdOpenSubsidy = tdOpenSubsidy;
        this.totalChoice = totalChoice;
        this.monthChoice = monthChoice;
        this.discountChoice = discountChoice;
        this.tdOpenSubsidySec = tdOpenSubsidySec;
        this.tdOpenSubsidyNew = tdOpenSubsidyNew;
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

    public final String getMonthChoice() {
        return monthChoice;
    }

    /**
     * Two plans are equal only when all fields match. Intrinsics.areEqual is a null-tolerant
     * equals, and planTag compares through List.equals, so it needs the same strings in the same
     * order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and every other type, including a TelecomDalmelinPlan that holds the same
        // values.
        if (!(other instanceof ValvoriaDalmelinPlan)) {
            return false;
        }
        ValvoriaDalmelinPlan that = (ValvoriaDalmelinPlan) other;
        // The chain stops at the first differing field, so the order of the checks affects only
        // speed, not the result.
        if (!Intrinsics.areEqual(this.pgidx, that.pgidx)
                || !Intrinsics.areEqual(this.pidx, that.pidx)
                || !Intrinsics.areEqual(this.dalmelinGroupName, that.dalmelinGroupName)
                || !Intrinsics.areEqual(this.valdaroName, that.valdaroName)
                || !Intrinsics.areEqual(this.basicPrice, that.basicPrice)
                || !Intrinsics.areEqual(this.order, that.order)
                || !Intrinsics.areEqual(this.lteAmount, that.lteAmount)
                || !Intrinsics.areEqual(this.lteSubAmount, that.lteSubAmount)
                || !Intrinsics.areEqual(this.telAmount, that.telAmount)
                || !Intrinsics.areEqual(this.telSubAmount, that.telSubAmount)
                || !Intrinsics.areEqual(this.smsAmount, that.smsAmount)
                || !Intrinsics.areEqual(this.smsSubAmount, that.smsSubAmount)
                || !Intrinsics.areEqual(this.dalmelinInfo, that.dalmelinInfo)
                || !Intrinsics.areEqual(this.pType, that.pType)
                || !Intrinsics.areEqual(this.planTag, that.planTag)
                || !Intrinsics.areEqual(this.specialSituation, that.specialSituation)
                || !Intrinsics.areEqual(this.tdOpenSubsidy, that.tdOpenSubsidy)
                || !Intrinsics.areEqual(this.totalChoice, that.totalChoice)
                || !Intrinsics.areEqual(this.monthChoice, that.monthChoice)
                || !Intrinsics.areEqual(this.discountChoice, that.discountChoice)
                || !Intrinsics.areEqual(this.tdOpenSubsidySec, that.tdOpenSubsidySec)
                || !Intrinsics.areEqual(this.tdOpenSubsidyNew, that.tdOpenSubsidyNew)) {
            return false;
        }
        return true;
    }

    public final String getOrder() {
        return order;
    }

    public final String getPType() {
        return pType;
    }

    public final String getPgidx() {
        return pgidx;
    }

    /**
     * Folds each field into a running value as value*31 + fieldHash, in declaration order, over
     * all the fields that equals compares. For example, if pgidx, pidx and dalmelinGroupName
     * hashed to 2, 3 and 4, the value after the third field is (2*31+3)*31+4 = 2019. Int overflow
     * wraps silently, which a hash tolerates. Because planTag's hash comes from its current
     * elements, changing that list while the plan sits in a HashSet or serves as a HashMap key
     * leaves it in the wrong bucket.
     */
    public int hashCode() {
        int result = pgidx.hashCode();
        int result2 = result * 31;
        result2 += pidx.hashCode();
        int result3 = result2 * 31;
        result3 += dalmelinGroupName.hashCode();
        int result4 = result3 * 31;
        result4 += valdaroName.hashCode();
        int result5 = result4 * 31;
        result5 += basicPrice.hashCode();
        int result6 = result5 * 31;
        result6 += order.hashCode();
        int result7 = result6 * 31;
        result7 += lteAmount.hashCode();
        int result8 = result7 * 31;
        result8 += lteSubAmount.hashCode();
        int result9 = result8 * 31;
        result9 += telAmount.hashCode();
        int result10 = result9 * 31;
        result10 += telSubAmount.hashCode();
        int result11 = result10 * 31;
        result11 += smsAmount.hashCode();
        int result12 = result11 * 31;
        result12 += smsSubAmount.hashCode();
        int result13 = result12 * 31;
        result13 += dalmelinInfo.hashCode();
        int result14 = result13 * 31;
        result14 += pType.hashCode();
        int result15 = result14 * 31;
        result15 += planTag.hashCode();
        int result16 = result15 * 31;
        result16 += specialSituation.hashCode();
        int result17 = result16 * 31;
        result17 += tdOpenSubsidy.hashCode();
        int result18 = result17 * 31;
        result18 += totalChoice.hashCode();
        int result19 = result18 * 31;
        result19 += monthChoice.hashCode();
        int result20 = result19 * 31;
        result20 += discountChoice.hashCode();
        int result21 = result20 * 31;
        result21 += tdOpenSubsidySec.hashCode();
        int result22 = result21 * 31;
        result22 += tdOpenSubsidyNew.hashCode();
        return result22;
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

    public final String getSmsAmount() {
        return smsAmount;
    }

    public final String getSmsSubAmount() {
        return smsSubAmount;
    }

    public final String getSpecialSituation() {
        return specialSituation;
    }

    public final String getTdOpenSubsidy() {
        return tdOpenSubsidy;
    }

    public final String getTdOpenSubsidyNew() {
        return tdOpenSubsidyNew;
    }

    public final String getTdOpenSubsidySec() {
        return tdOpenSubsidySec;
    }

    public final String getTelAmount() {
        return telAmount;
    }

    public final String getTelSubAmount() {
        return telSubAmount;
    }

    public final String getTotalChoice() {
        return totalChoice;
    }

    public final String getDalmelinGroupName() {
        return dalmelinGroupName;
    }

    /**
     * Prints each field as name=value in declaration order, with planTag shown by the list's own
     * toString, for example [a, b].
     */
    public String toString() {
        return "ValvoriaValdaro(" +
                "pgidx=" + this.pgidx +
                ", pidx=" + this.pidx +
                ", dalmelinGroupName=" + this.dalmelinGroupName +
                ", valdaroName=" + this.valdaroName +
                ", basicPrice=" + this.basicPrice +
                ", order=" + this.order +
                ", lteAmount=" + this.lteAmount +
                ", lteSubAmount=" + this.lteSubAmount +
                ", telAmount=" + this.telAmount +
                ", telSubAmount=" + this.telSubAmount +
                ", smsAmount=" + this.smsAmount +
                ", smsSubAmount=" + this.smsSubAmount +
                ", dalmelinInfo=" + this.dalmelinInfo +
                ", pType=" + this.pType +
                ", planTag=" + this.planTag +
                ", specialSituation=" + this.specialSituation +
                ", tdOpenSubsidy=" + this.tdOpenSubsidy +
                ", totalChoice=" + this.totalChoice +
                ", monthChoice=" + this.monthChoice +
                ", discountChoice=" + this.discountChoice +
                ", tdOpenSubsidySec=" + this.tdOpenSubsidySec +
                ", tdOpenSubsidyNew=" + this.tdOpenSubsidyNew + ")";
    }

    public final String getDalmelinInfo() {
        return dalmelinInfo;
    }

    public final String getValdaroName() {
        return valdaroName;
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
        parcel.writeString(dalmelinGroupName);
        parcel.writeString(valdaroName);
        parcel.writeString(basicPrice);
        parcel.writeString(order);
        parcel.writeString(lteAmount);
        parcel.writeString(lteSubAmount);
        parcel.writeString(telAmount);
        parcel.writeString(telSubAmount);
        parcel.writeString(smsAmount);
        parcel.writeString(smsSubAmount);
        parcel.writeString(dalmelinInfo);
        parcel.writeString(pType);
        // writeStringList records the list size and then each string, the form that
        // createStringArrayList reads back into a new ArrayList, so the receiver gets its own list
        // rather than this one.
        parcel.writeStringList(planTag);
        // Plain strings resume right after the list, so the reader must switch back to readString
        // at this same position.
        parcel.writeString(specialSituation);
        parcel.writeString(tdOpenSubsidy);
        parcel.writeString(totalChoice);
        parcel.writeString(monthChoice);
        parcel.writeString(discountChoice);
        parcel.writeString(tdOpenSubsidySec);
        parcel.writeString(tdOpenSubsidyNew);
    }

    public static final class ValvoriaDalmelinPlanCreator implements Creator<ValvoriaDalmelinPlan> {
        /**
         * Reads the values back in the order writeToParcel wrote them, with the list in the
         * fifteenth position through createStringArrayList and strings everywhere else. If any
         * read yields null, the constructor's checks throw instead of building a plan.
         */
        public final ValvoriaDalmelinPlan createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ValvoriaDalmelinPlan(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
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
        public final ValvoriaDalmelinPlan[] newArray(int i) {
            return new ValvoriaDalmelinPlan[i];
        }
    }
}
