/*
 * Holds one record of 26 immutable fields, mostly text and int amounts, and turns it into an
 * app.plan4 PlanDetail through toRecord. New variants are made by copying: the static copy uses a
 * bit mask to choose, field by field, between this model's value and a given one, then passes all
 * 26 values to the instance copy, which calls the constructor. equals, hashCode and toString walk
 * the same fields in constructor order. A field added to one of them must also be added to the
 * others and to both copy methods.
 */
package dalmelin;

import app.plan4.AgeGroup;
import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DalmelinModel {

    /**
     * mdIdx takes part in equality and hashing but is not carried into the PlanDetail built by
     * toRecord.
     */
    @NotNull
    private final String mdIdx;
    /**
     * releasePrice and releaseDate stay as text and, like mdIdx, are left out of toRecord; nothing
     * in this class parses them.
     */
    @NotNull
    private final String releasePrice; // 단말 출고가
    @NotNull
    private final String releaseDate;
    @NotNull
    private final String gongsiChangeDate;
    /**
     * gongsiPrice is stored as text but must hold a plain decimal integer, because toRecord parses
     * it with Integer.parseInt.
     */
    @NotNull
    private final String gongsiPrice;
    @NotNull
    private final String valdaroIdx;
    @NotNull
    private final String valdaroGroupIdx;
    @NotNull
    private final String dalmelinGroupName;
    /**
     * dalmelinType and ageType are compared by reference in equals and hashed through their own
     * hashCode.
     */
    @NotNull
    private final DeviceType dalmelinType;
    @NotNull
    private final AgeGroup ageType;
    private final boolean isPureDalmelin;
    @NotNull
    private final String name;
    /**
     * defaultPrice and the other int amounts have no range check; toRecord copies them unchanged.
     */
    private final int defaultPrice;
    private final int dalmelinPriceWithoutSMS; // 문자 요금 추가되기 전 요금제 가격
    private final int choiceDiscount;
    /**
     * The yakjungDiscount suffixes 0, 12, 24, 30 and 36 match the PlanDetail setters price0 to
     * price36 and the copy mask bits 0x8000 to 0x80000.
     */
    private final int yakjungDiscount0;
    private final int yakjungDiscount12;
    private final int yakjungDiscount24;
    private final int yakjungDiscount30;
    private final int yakjungDiscount36;
    @NotNull
    private final String lteAmount; // 데이터 제공 용량
    @NotNull
    private final String telAmount; // 음성 제공 분
    @NotNull
    private final String smsAmount; // 문자 제공량
    @NotNull
    private final String dalmelinInfo;
    @NotNull
    private final String dalmelinSimpleInfo;
    private final boolean isCustomizeDalmelin;

    public DalmelinModel(@NotNull final String mdIdx, @NotNull final String releasePrice,
            @NotNull final String releaseDate, @NotNull final String gongsiChangeDate,
            @NotNull final String gongsiPrice, @NotNull final String valdaroIdx,
            @NotNull final String valdaroGroupIdx, @NotNull final String dalmelinGroupName,
            @NotNull final DeviceType dalmelinType, @NotNull final AgeGroup ageType,
            final boolean isPureDalmelin, @NotNull final String name, final int defaultPrice,
            final int dalmelinPriceWithoutSMS, final int choiceDiscount, final int yakjungDiscount0,
            final int yakjungDiscount12, final int yakjungDiscount24, final int yakjungDiscount30,
            final int yakjungDiscount36, @NotNull final String lteAmount,
            @NotNull final String telAmount, @NotNull final String smsAmount,
            @NotNull final String dalmelinInfo, @NotNull final String dalmelinSimpleInfo,
            final boolean isCustomizeDalmelin) {
        // Stores every argument as given, without validation or conversion. hashCode calls
        // hashCode on each reference field, so callers must pass non-null values; the annotations
        // alone do not enforce that.
        this.mdIdx = mdIdx;
        this.releasePrice = releasePrice;
        this.releaseDate = releaseDate;
        this.gongsiChangeDate = gongsiChangeDate;
        this.gongsiPrice = gongsiPrice;
        this.valdaroIdx = valdaroIdx;
        this.valdaroGroupIdx = valdaroGroupIdx;
        this.dalmelinGroupName = dalmelinGroupName;
        this.dalmelinType = dalmelinType;
        this.ageType = ageType;
        this.isPureDalmelin = isPureDalmelin;
        this.name = name;
        this.defaultPrice = defaultPrice;
        this.dalmelinPriceWithoutSMS = dalmelinPriceWithoutSMS;
        this.choiceDiscount = choiceDiscount;
        this.yakjungDiscount0 = yakjungDiscount0;
        this.yakjungDiscount12 = yakjungDiscount12;
        this.yakjungDiscount24 = yakjungDiscount24;
        this.yakjungDiscount30 = yakjungDiscount30;
        this.yakjungDiscount36 = yakjungDiscount36;
        this.lteAmount = lteAmount;
        this.telAmount = telAmount;
        this.smsAmount = smsAmount;
        this.dalmelinInfo = dalmelinInfo;
        this.dalmelinSimpleInfo = dalmelinSimpleInfo;
        this.isCustomizeDalmelin = isCustomizeDalmelin;
    }

    // Copies the model, taking the current value for every field whose bit is set in mask.
    public static DalmelinModel copy(DalmelinModel model, String mdIdx, String releasePrice,
            String releaseDate, String gongsiChangeDate, String gongsiPrice, String valdaroIdx,
            String valdaroGroupIdx, String dalmelinGroupName, DeviceType dalmelinType, AgeGroup ageType,
            boolean isPureDalmelin, String name, int defaultPrice, int dalmelinPriceWithoutSMS,
            int choiceDiscount, int yakjungDiscount0, int yakjungDiscount12, int yakjungDiscount24,
            int yakjungDiscount30, int yakjungDiscount36, String lteAmount, String telAmount,
            String smsAmount, String dalmelinInfo, String dalmelinSimpleInfo, boolean isCustomizeDalmelin,
            int mask, Object unused) {
        // Bit n keeps field n in constructor order, so mask 1 keeps mdIdx and mask 0x2000000 keeps
        // isCustomizeDalmelin. Example: mask 0x3 keeps mdIdx and releasePrice and takes every other
        // value from the arguments.
        if ((mask & 1) != 0) {
            // The final model.copy call always dereferences model, so model must not be null for
            // any mask, including 0.
            mdIdx = model.mdIdx;
        }

        if ((mask & 2) != 0) {
            releasePrice = model.releasePrice;
        }

        if ((mask & 4) != 0) {
            releaseDate = model.releaseDate;
        }

        if ((mask & 8) != 0) {
            gongsiChangeDate = model.gongsiChangeDate;
        }

        if ((mask & 0x10) != 0) {
            gongsiPrice = model.gongsiPrice;
        }

        if ((mask & 0x20) != 0) {
            valdaroIdx = model.valdaroIdx;
        }

        if ((mask & 0x40) != 0) {
            valdaroGroupIdx = model.valdaroGroupIdx;
        }

        if ((mask & 0x80) != 0) {
            dalmelinGroupName = model.dalmelinGroupName;
        }

        if ((mask & 0x100) != 0) {
            dalmelinType = model.dalmelinType;
        }

        if ((mask & 0x200) != 0) {
            ageType = model.ageType;
        }

        if ((mask & 0x400) != 0) {
            isPureDalmelin = model.isPureDalmelin;
        }

        if ((mask & 0x800) != 0) {
            name = model.name;
        }

        if ((mask & 0x1000) != 0) {
            defaultPrice = model.defaultPrice;
        }

        if ((mask & 0x2000) != 0) {
            dalmelinPriceWithoutSMS = model.dalmelinPriceWithoutSMS;
        }

        if ((mask & 0x4000) != 0) {
            choiceDiscount = model.choiceDiscount;
        }

        // Bits 15 to 19 are the five yakjungDiscount values in ascending term order, from 0x8000
        // for 0 up to 0x80000 for 36.
        if ((mask & 0x8000) != 0) {
            yakjungDiscount0 = model.yakjungDiscount0;
        }

        if ((mask & 0x10000) != 0) {
            yakjungDiscount12 = model.yakjungDiscount12;
        }

        if ((mask & 0x20000) != 0) {
            yakjungDiscount24 = model.yakjungDiscount24;
        }

        if ((mask & 0x40000) != 0) {
            yakjungDiscount30 = model.yakjungDiscount30;
        }

        if ((mask & 0x80000) != 0) {
            yakjungDiscount36 = model.yakjungDiscount36;
        }

        if ((mask & 0x100000) != 0) {
            lteAmount = model.lteAmount;
        }

        if ((mask & 0x200000) != 0) {
            telAmount = model.telAmount;
        }

        if ((mask & 0x400000) != 0) {
            smsAmount = model.smsAmount;
        }

        if ((mask & 0x800000) != 0) {
            dalmelinInfo = model.dalmelinInfo;
        }

        if ((mask & 0x1000000) != 0) {
            dalmelinSimpleInfo = model.dalmelinSimpleInfo;
        }

        // This is bit 25, the highest one used, so mask 0x3FFFFFF keeps all 26 fields and yields a
        // model equal to the given one.
        if ((mask & 0x2000000) != 0) {
            isCustomizeDalmelin = model.isCustomizeDalmelin;
        }

        // Delegates to the instance copy, which builds a fresh object, so the given model is never
        // changed; the trailing unused parameter is never read.
        return model.copy(mdIdx, releasePrice, releaseDate, gongsiChangeDate, gongsiPrice,
                valdaroIdx, valdaroGroupIdx, dalmelinGroupName, dalmelinType, ageType, isPureDalmelin, name,
                defaultPrice, dalmelinPriceWithoutSMS, choiceDiscount, yakjungDiscount0,
                yakjungDiscount12, yakjungDiscount24, yakjungDiscount30, yakjungDiscount36,
                lteAmount, telAmount, smsAmount, dalmelinInfo, dalmelinSimpleInfo, isCustomizeDalmelin);
    }


    /**
     * Builds a new PlanDetail on each call, copying 23 of the 26 fields; mdIdx, releasePrice and
     * releaseDate are not set on it.
     */
    public final PlanDetail toRecord() {

        PlanDetail record = new PlanDetail();

        // gongsiPrice is the only field that is converted. "33000" becomes 33000, but text such as
        // "33,000" or a value above 2147483647 makes Integer.parseInt throw NumberFormatException,
        // and then no record is returned.
        record.setFeeStandard(Integer.parseInt(gongsiPrice));
        // gongsiChangeDate goes to extraInfo, and the two info strings go to subtitle2 and
        // noticeText, all as unchanged text.
        record.setExtraInfo(gongsiChangeDate);
        record.setSubtitle2(dalmelinInfo); // 요금제 정보
        record.setNoticeText(dalmelinSimpleInfo); // 요금제 간단 정보

        // The two index strings become subtitle and subCaption, and the group name becomes
        // caption; the record's names do not follow the field names, so match them by this code.
        record.setSubtitle(valdaroIdx);
        // The DeviceType and AgeGroup objects are passed as the same references to networkType and
        // planType.
        record.setNetworkType(dalmelinType);
        record.setPlanType(ageType);
        record.setSubCaption(valdaroGroupIdx);
        record.setCaption(dalmelinGroupName);
        // isPureDalmelin goes to flagged and isCustomizeDalmelin goes to unlimited; these field names do
        // not match, so keep the pairing when editing either side.
        record.setFlagged(isPureDalmelin);
        record.setTitle(name);
        // defaultPrice lands in count and dalmelinPriceWithoutSMS in basePrice; the usage strings
        // stay text, with lteAmount in dataUsage, smsAmount in smsUsage and telAmount in
        // callUsage.
        record.setCount(defaultPrice);
        record.setDataUsage(lteAmount);
        record.setSmsUsage(smsAmount);
        record.setBasePrice(dalmelinPriceWithoutSMS);
        record.setCallUsage(telAmount);

        record.setUnlimited(isCustomizeDalmelin);

        // Each yakjungDiscount value maps by its suffix to the price setter of the same number,
        // and choiceDiscount feeds discountBase.
        record.setPrice0(yakjungDiscount0);
        record.setPrice12(yakjungDiscount12);
        record.setPrice24(yakjungDiscount24);
        record.setPrice30(yakjungDiscount30);
        record.setPrice36(yakjungDiscount36);
        record.setDiscountBase(choiceDiscount);


        return record;
    }

    /**
     * Builds a model from exactly the given arguments and reads nothing from this instance, so
     * every field must be supplied; the static copy calls it after filling in the kept values.
     */
    @NotNull
    public final DalmelinModel copy(@NotNull final String mdIdx, @NotNull final String releasePrice,
            @NotNull final String releaseDate, @NotNull final String gongsiChangeDate,
            @NotNull final String gongsiPrice, @NotNull final String valdaroIdx,
            @NotNull final String valdaroGroupIdx, @NotNull final String dalmelinGroupName,
            @NotNull final DeviceType dalmelinType, @NotNull final AgeGroup ageType,
            final boolean isPureDalmelin, @NotNull final String name, final int defaultPrice,
            final int dalmelinPriceWithoutSMS, final int choiceDiscount, final int yakjungDiscount0,
            final int yakjungDiscount12, final int yakjungDiscount24, final int yakjungDiscount30,
            final int yakjungDiscount36, @NotNull final String lteAmount,
            @NotNull final String telAmount, @NotNull final String smsAmount,
            @NotNull final String dalmelinInfo, @NotNull final String dalmelinSimpleInfo,
            final boolean isCustomizeDalmelin) {
        return new DalmelinModel(mdIdx, releasePrice, releaseDate, gongsiChangeDate, gongsiPrice,
                valdaroIdx, valdaroGroupIdx, dalmelinGroupName, dalmelinType, ageType, isPureDalmelin, name,
                defaultPrice, dalmelinPriceWithoutSMS, choiceDiscount, yakjungDiscount0,
                yakjungDiscount12, yakjungDiscount24, yakjungDiscount30, yakjungDiscount36,
                lteAmount, telAmount, smsAmount, dalmelinInfo, dalmelinSimpleInfo, isCustomizeDalmelin);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DalmelinModel)) {
            return false;
        } else {
            DalmelinModel model = (DalmelinModel) other;
            // Stops at the first differing field. Strings go through Intrinsics.areEqual, which
            // treats two nulls as equal and otherwise calls equals; ints and booleans are compared
            // with !=.
            if (!Intrinsics.areEqual(this.mdIdx, model.mdIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.releasePrice, model.releasePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseDate, model.releaseDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gongsiChangeDate, model.gongsiChangeDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gongsiPrice, model.gongsiPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valdaroIdx, model.valdaroIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valdaroGroupIdx, model.valdaroGroupIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dalmelinGroupName, model.dalmelinGroupName)) {
                return false;
            } else if (this.dalmelinType != model.dalmelinType) {
                return false;
            } else if (this.ageType != model.ageType) {
                return false;
            } else if (this.isPureDalmelin != model.isPureDalmelin) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (this.defaultPrice != model.defaultPrice) {
                return false;
            } else if (this.dalmelinPriceWithoutSMS != model.dalmelinPriceWithoutSMS) {
                return false;
            } else if (this.choiceDiscount != model.choiceDiscount) {
                return false;
            } else if (this.yakjungDiscount0 != model.yakjungDiscount0) {
                return false;
            } else if (this.yakjungDiscount12 != model.yakjungDiscount12) {
                return false;
            } else if (this.yakjungDiscount24 != model.yakjungDiscount24) {
                return false;
            } else if (this.yakjungDiscount30 != model.yakjungDiscount30) {
                return false;
            } else if (this.yakjungDiscount36 != model.yakjungDiscount36) {
                return false;
            } else if (!Intrinsics.areEqual(this.lteAmount, model.lteAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.telAmount, model.telAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.smsAmount, model.smsAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dalmelinInfo, model.dalmelinInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dalmelinSimpleInfo, model.dalmelinSimpleInfo)) {
                return false;
            } else {
                return this.isCustomizeDalmelin == model.isCustomizeDalmelin;
            }
        }
    }

    /**
     * Folds the same 26 fields as equals, in the same order, as result * 31 + next, so equal
     * models hash alike. Ints are added as they are and booleans through Boolean.hashCode, which
     * gives 1231 for true and 1237 for false; int overflow wraps silently.
     */
    public int hashCode() {
        int result = this.mdIdx.hashCode();
        result = result * 31 + this.releasePrice.hashCode();
        result = result * 31 + this.releaseDate.hashCode();
        result = result * 31 + this.gongsiChangeDate.hashCode();
        result = result * 31 + this.gongsiPrice.hashCode();
        result = result * 31 + this.valdaroIdx.hashCode();
        result = result * 31 + this.valdaroGroupIdx.hashCode();
        result = result * 31 + this.dalmelinGroupName.hashCode();
        result = result * 31 + this.dalmelinType.hashCode();
        result = result * 31 + this.ageType.hashCode();
        result = result * 31 + Boolean.hashCode(this.isPureDalmelin);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.defaultPrice;
        result = result * 31 + this.dalmelinPriceWithoutSMS;
        result = result * 31 + this.choiceDiscount;
        result = result * 31 + this.yakjungDiscount0;
        result = result * 31 + this.yakjungDiscount12;
        result = result * 31 + this.yakjungDiscount24;
        result = result * 31 + this.yakjungDiscount30;
        result = result * 31 + this.yakjungDiscount36;
        result = result * 31 + this.lteAmount.hashCode();
        result = result * 31 + this.telAmount.hashCode();
        result = result * 31 + this.smsAmount.hashCode();
        result = result * 31 + this.dalmelinInfo.hashCode();
        result = result * 31 + this.dalmelinSimpleInfo.hashCode();
        return result * 31 + Boolean.hashCode(this.isCustomizeDalmelin);
    }

    @NotNull
    public String toString() {
        // Prints every field as name=value in constructor order; ints appear in decimal and
        // booleans as true or false.
        return "DalmelinModel(mdIdx=" + this.mdIdx + ", releasePrice=" + this.releasePrice
                + ", releaseDate=" + this.releaseDate + ", gongsiChangeDate=" + this.gongsiChangeDate
                + ", gongsiPrice=" + this.gongsiPrice + ", valdaroIdx=" + this.valdaroIdx
                + ", valdaroGroupIdx=" + this.valdaroGroupIdx + ", dalmelinGroupName="
                + this.dalmelinGroupName + ", dalmelinType=" + this.dalmelinType + ", ageType=" + this.ageType
                + ", isPureDalmelin=" + this.isPureDalmelin + ", name=" + this.name + ", defaultPrice="
                + this.defaultPrice + ", dalmelinPriceWithoutSMS=" + this.dalmelinPriceWithoutSMS
                + ", choiceDiscount=" + this.choiceDiscount + ", yakjungDiscount0="
                + this.yakjungDiscount0 + ", yakjungDiscount12=" + this.yakjungDiscount12
                + ", yakjungDiscount24=" + this.yakjungDiscount24 + ", yakjungDiscount30="
                + this.yakjungDiscount30 + ", yakjungDiscount36=" + this.yakjungDiscount36
                + ", lteAmount=" + this.lteAmount + ", telAmount=" + this.telAmount + ", smsAmount="
                + this.smsAmount + ", dalmelinInfo=" + this.dalmelinInfo + ", dalmelinSimpleInfo="
                + this.dalmelinSimpleInfo + ", isCustomizeDalmelin=" + this.isCustomizeDalmelin + ")";
    }

}
