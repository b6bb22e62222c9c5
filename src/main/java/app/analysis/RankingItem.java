/*
 * Holds one immutable ranked device entry: two carriers, identifiers, a dalmelin price and a
 * factory price, several gongsi discount amounts with their ApplyType, display names, a
 * DeviceType, an image URL and a pre-reservation discount. Values are set once in a constructor
 * and read through getters. Changed versions come only from copy or copy$default, which always
 * build a new instance. equals and hashCode cover all seventeen fields. A few derived readers
 * compute a net price floored at zero and gongsi discounts with the value 18 optionally reported
 * as zero.
 */
package app.analysis;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.carrier.Carrier;
import app.plan4.ApplyType;
import app.plan4.DeviceType;

public final class RankingItem {
    /**
     * Every field is final and set only by a constructor, so an instance's references never change
     * after it is built and it can be shared between lists.
     */
    private final int choceDiscount;
    private final String valvoriaName;
    private final int factoryPrice;
    private final int gongsiDiscount;
    private final ApplyType gongsiDiscountType;
    private final int gongsiMnpDiscount;
    private final int gongsiNewDiscount;
    private final String imageUrl;
    private final String mobileIdx;
    private final String mobileSpecIdx;
    private final String modelName;
    private final DeviceType modelType;
    private final int preReservationDiscount;
    private final Carrier subTelecom;
    private final Carrier telecom;
    private final String dalmelinIdx;
    private final int dalmelinPrice;

    /**
     * Stores each argument as given with no validation, so negative prices or discounts and null
     * values are accepted here; they only show their effect later, in getNetPrice or hashCode.
     */
    public RankingItem(Carrier telecom, Carrier subTelecom, String mobileIdx, String dalmelinIdx, int dalmelinPrice, int factoryPrice, int choceDiscount, int gongsiDiscount, int gongsiMnpDiscount, int gongsiNewDiscount, ApplyType gongsiDiscountType, String mobileSpecIdx, String valvoriaName, String modelName, DeviceType modelType, String imageUrl, int preReservationDiscount) {
        this.telecom = telecom;
        this.subTelecom = subTelecom;
        this.mobileIdx = mobileIdx;
        this.dalmelinIdx = dalmelinIdx;
        this.dalmelinPrice = dalmelinPrice;
        this.factoryPrice = factoryPrice;
        this.choceDiscount = choceDiscount;
        this.gongsiDiscount = gongsiDiscount;
        this.gongsiMnpDiscount = gongsiMnpDiscount;
        this.gongsiNewDiscount = gongsiNewDiscount;
        this.gongsiDiscountType = gongsiDiscountType;
        this.mobileSpecIdx = mobileSpecIdx;
        this.valvoriaName = valvoriaName;
        this.modelName = modelName;
        this.modelType = modelType;
        this.imageUrl = imageUrl;
        this.preReservationDiscount = preReservationDiscount;
    }

    /**
     * Bits follow parameter order from 1 up to 65536, one per field; a set bit keeps the current
     * value. A mask of 48 (16 plus 32) keeps dalmelinPrice and factoryPrice and replaces everything
     * else.
     */
    public static RankingItem copy$default(RankingItem rankingItem, Carrier telecom, Carrier subTelecom, String mobileIdx, String dalmelinIdx, int dalmelinPrice, int factoryPrice, int choceDiscount, int gongsiDiscount, int gongsiMnpDiscount, int gongsiNewDiscount, ApplyType gongsiDiscountType, String mobileSpecIdx, String valvoriaName, String modelName, DeviceType modelType, String imageUrl, int preReservationDiscount, int mask, Object ignored) {
        Carrier newTelecom = (mask & 1) != 0 ? rankingItem.telecom : telecom;
        Carrier newSubTelecom = (mask & 2) != 0 ? rankingItem.subTelecom : subTelecom;
        String newMobileIdx = (mask & 4) != 0 ? rankingItem.mobileIdx : mobileIdx;
        String newDalmelinIdx = (mask & 8) != 0 ? rankingItem.dalmelinIdx : dalmelinIdx;
        int newDalmelinPrice = (mask & 16) != 0 ? rankingItem.dalmelinPrice : dalmelinPrice;
        int newFactoryPrice = (mask & 32) != 0 ? rankingItem.factoryPrice : factoryPrice;
        int newChoceDiscount = (mask & 64) != 0 ? rankingItem.choceDiscount : choceDiscount;
        int newGongsiDiscount = (mask & 128) != 0 ? rankingItem.gongsiDiscount : gongsiDiscount;
        int newGongsiMnpDiscount = (mask & 256) != 0 ? rankingItem.gongsiMnpDiscount : gongsiMnpDiscount;
        int newGongsiNewDiscount = (mask & 512) != 0 ? rankingItem.gongsiNewDiscount : gongsiNewDiscount;
        ApplyType newGongsiDiscountType = (mask & 1024) != 0 ? rankingItem.gongsiDiscountType : gongsiDiscountType;
        String newMobileSpecIdx = (mask & 2048) != 0 ? rankingItem.mobileSpecIdx : mobileSpecIdx;
        String newValvoriaName = (mask & 4096) != 0 ? rankingItem.valvoriaName : valvoriaName;
        String newModelName = (mask & 8192) != 0 ? rankingItem.modelName : modelName;
        DeviceType newModelType = (mask & 16384) != 0 ? rankingItem.modelType : modelType;
        String newImageUrl = (mask & 32768) != 0 ? rankingItem.imageUrl : imageUrl;
        int newPreReservationDiscount = (mask & 65536) != 0 ? rankingItem.preReservationDiscount : preReservationDiscount;
        // The receiver is never modified and a fresh instance is always returned; a mask of
        // 131071, with all seventeen bits set, simply yields an equal copy of rankingItem. The
        // trailing ignored argument is not read.
        return rankingItem.copy(newTelecom, newSubTelecom, newMobileIdx, newDalmelinIdx, newDalmelinPrice, newFactoryPrice, newChoceDiscount, newGongsiDiscount, newGongsiMnpDiscount, newGongsiNewDiscount, newGongsiDiscountType, newMobileSpecIdx, newValvoriaName, newModelName, newModelType, newImageUrl, newPreReservationDiscount);
    }

    /**
     * Takes every value explicitly and does not consult the receiver's own fields, so it behaves
     * exactly like calling the constructor.
     */
    public final RankingItem copy(Carrier telecom, Carrier subTelecom, String mobileIdx, String dalmelinIdx, int dalmelinPrice, int factoryPrice, int choceDiscount, int gongsiDiscount, int gongsiMnpDiscount, int gongsiNewDiscount, ApplyType gongsiDiscountType, String mobileSpecIdx, String valvoriaName, String modelName, DeviceType modelType, String imageUrl, int preReservationDiscount) {
        return new RankingItem(telecom, subTelecom, mobileIdx, dalmelinIdx, dalmelinPrice, factoryPrice, choceDiscount, gongsiDiscount, gongsiMnpDiscount, gongsiNewDiscount, gongsiDiscountType, mobileSpecIdx, valvoriaName, modelName, modelType, imageUrl, preReservationDiscount);
    }

    public final int getChoceDiscount() {
        return this.choceDiscount;
    }

    public final String getValvoriaName() {
        return this.valvoriaName;
    }

    public final int getFactoryPrice() {
        return this.factoryPrice;
    }

    public final int getGongsiDiscount() {
        return this.gongsiDiscount;
    }

    public final ApplyType getGongsiDiscountType() {
        return this.gongsiDiscountType;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getMobileIdx() {
        return this.mobileIdx;
    }

    public final String getMobileSpecIdx() {
        return this.mobileSpecIdx;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final DeviceType getModelType() {
        return this.modelType;
    }

    public final int getPreReservationDiscount() {
        return this.preReservationDiscount;
    }

    public final Carrier getSubTelecom() {
        return this.subTelecom;
    }

    public final Carrier getTelecom() {
        return this.telecom;
    }

    public final String getDalmelinIdx() {
        return this.dalmelinIdx;
    }

    public final int getDalmelinPrice() {
        return this.dalmelinPrice;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the usual multiply-by-31 step, so items that
        // are equal under equals get the same hash. Only the first four reference fields are
        // null-checked, and a null there contributes 0. A null gongsiDiscountType, mobileSpecIdx,
        // valvoriaName, modelName, modelType or imageUrl makes this throw NullPointerException.
        Carrier carrier = this.telecom;
        int dalmelinIdxHash = 0;
        int hashCode = (carrier == null ? 0 : carrier.hashCode()) * 31;
        Carrier carrier2 = this.subTelecom;
        int hashCode2 = (hashCode + (carrier2 == null ? 0 : carrier2.hashCode())) * 31;
        String mobileIdx = this.mobileIdx;
        int hashCode3 = (hashCode2 + (mobileIdx == null ? 0 : mobileIdx.hashCode())) * 31;
        String dalmelinIdx = this.dalmelinIdx;
        if (dalmelinIdx != null) {
            dalmelinIdxHash = dalmelinIdx.hashCode();
        }
        return ((((((((((((((((((((((((((hashCode3 + dalmelinIdxHash) * 31) + this.dalmelinPrice) * 31) + this.factoryPrice) * 31) + this.choceDiscount) * 31) + this.gongsiDiscount) * 31) + this.gongsiMnpDiscount) * 31) + this.gongsiNewDiscount) * 31) + this.gongsiDiscountType.hashCode()) * 31) + this.mobileSpecIdx.hashCode()) * 31) + this.valvoriaName.hashCode()) * 31) + this.modelName.hashCode()) * 31) + this.modelType.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.preReservationDiscount;
    }

    @Override
    public String toString() {
        // The text starts with the label AnalysisData rather than the class name, so search logs
        // for that label.
        return "AnalysisData(telecom=" + this.telecom + ", subTelecom=" + this.subTelecom + ", mobileIdx=" + this.mobileIdx + ", dalmelinIdx=" + this.dalmelinIdx + ", dalmelinPrice=" + this.dalmelinPrice + ", factoryPrice=" + this.factoryPrice + ", choceDiscount=" + this.choceDiscount + ", gongsiDiscount=" + this.gongsiDiscount + ", gongsiMnpDiscount=" + this.gongsiMnpDiscount + ", gongsiNewDiscount=" + this.gongsiNewDiscount + ", gongsiDiscountType=" + this.gongsiDiscountType + ", mobileSpecIdx=" + this.mobileSpecIdx + ", valvoriaName=" + this.valvoriaName + ", modelName=" + this.modelName + ", modelType=" + this.modelType + ", imageUrl=" + this.imageUrl + ", preReservationDiscount=" + this.preReservationDiscount + ")";
    }

    public final int getNetPrice() {
        // Subtracts the pre-reservation discount from the factory price and clamps the result at
        // zero. For example, 900000 minus 100000 gives 800000, while 50000 minus 80000 gives 0
        // instead of a negative price. dalmelinPrice and the gongsi discounts play no part in this
        // result.
        return Math.max(0, this.factoryPrice - this.preReservationDiscount);
    }

    public final boolean hasPreReservationDiscount() {
        // Only strictly positive amounts count. Zero, which the mask constructor supplies as the
        // default, and negative values both report false.
        return this.preReservationDiscount > 0;
    }

    // A stored value of 18 is reported as 0 when excludeSpecial is set.
    public final int getGongsiDiscountAdjusted(boolean excludeSpecial) {
        // With excludeSpecial true, a stored 18 yields 0 and a stored 20 yields 20. With
        // excludeSpecial false, the stored value is returned unchanged, including 18.
        int discount = this.gongsiDiscount;
        return (excludeSpecial && discount == 18) ? 0 : discount;
    }

    public final int getGongsiMnpDiscountAdjusted(boolean excludeSpecial) {
        // Same rule as getGongsiDiscountAdjusted, applied to gongsiMnpDiscount.
        int discount = this.gongsiMnpDiscount;
        return (excludeSpecial && discount == 18) ? 0 : discount;
    }

    public final int getGongsiNewDiscountAdjusted(boolean excludeSpecial) {
        // Same rule as getGongsiDiscountAdjusted, applied to gongsiNewDiscount.
        int discount = this.gongsiNewDiscount;
        return (excludeSpecial && discount == 18) ? 0 : discount;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check short-circuits. Otherwise any object that is not a RankingItem,
        // including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingItem)) {
            return false;
        }
        RankingItem analysisData = (RankingItem) obj;
        // Carrier, ApplyType and DeviceType values are compared by reference with !=. Strings go
        // through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this.telecom != analysisData.telecom) {
            return false;
        }
        if (this.subTelecom != analysisData.subTelecom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileIdx, analysisData.mobileIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinIdx, analysisData.dalmelinIdx)) {
            return false;
        }
        if (this.dalmelinPrice != analysisData.dalmelinPrice) {
            return false;
        }
        if (this.factoryPrice != analysisData.factoryPrice) {
            return false;
        }
        if (this.choceDiscount != analysisData.choceDiscount) {
            return false;
        }
        if (this.gongsiDiscount != analysisData.gongsiDiscount) {
            return false;
        }
        if (this.gongsiMnpDiscount != analysisData.gongsiMnpDiscount) {
            return false;
        }
        if (this.gongsiNewDiscount != analysisData.gongsiNewDiscount) {
            return false;
        }
        if (this.gongsiDiscountType != analysisData.gongsiDiscountType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileSpecIdx, analysisData.mobileSpecIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valvoriaName, analysisData.valvoriaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, analysisData.modelName)) {
            return false;
        }
        if (this.modelType != analysisData.modelType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, analysisData.imageUrl)) {
            return false;
        }
        return this.preReservationDiscount == analysisData.preReservationDiscount;
    }

    // Default-argument constructor: the first four values default to null, preReservationDiscount to 0.
    public RankingItem(Carrier telecom, Carrier subTelecom, String mobileIdx, String dalmelinIdx, int dalmelinPrice, int factoryPrice, int choceDiscount, int gongsiDiscount, int gongsiMnpDiscount, int gongsiNewDiscount, ApplyType gongsiDiscountType, String mobileSpecIdx, String valvoriaName, String modelName, DeviceType modelType, String imageUrl, int preReservationDiscount, int mask, DefaultConstructorMarker marker) {
        // The bits for the fields in between are ignored, so those values always come from the
        // arguments. For example, mask 65537 (1 plus 65536) yields a null telecom and a zero
        // preReservationDiscount and keeps everything else as passed. The marker argument is not
        // read.
        this((mask & 1) != 0 ? null : telecom, (mask & 2) != 0 ? null : subTelecom, (mask & 4) != 0 ? null : mobileIdx, (mask & 8) != 0 ? null : dalmelinIdx, dalmelinPrice, factoryPrice, choceDiscount, gongsiDiscount, gongsiMnpDiscount, gongsiNewDiscount, gongsiDiscountType, mobileSpecIdx, valvoriaName, modelName, modelType, imageUrl, (mask & 65536) != 0 ? 0 : preReservationDiscount);
    }
}
