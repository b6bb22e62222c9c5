package store.choice.model;

import app.branolix.response.BranoLixItemResponse;

import java.util.Objects;

/**
 * One agency (store) name saved by a member for a carrier, as the store-choice list shows it: the domain form of
 * BranoLixItemResponse. The list edits only the store name; the other fields travel with it unchanged.
 */
public final class StoreChoiceItem {
    private final String memberIdx;
    private final String storeIdx;
    private final String storeName;
    private final String regDate;

    public StoreChoiceItem(String memberIdx, String storeIdx, String storeName, String regDate) {
        this.memberIdx = memberIdx;
        this.storeIdx = storeIdx;
        this.storeName = storeName;
        this.regDate = regDate;
    }

    /** Maps one row of the server's store list. */
    public static StoreChoiceItem from(BranoLixItemResponse response) {
        return new StoreChoiceItem(response.getMIdx(), response.getMsIdx(), response.getStoreName(), response.getMsRegdate());
    }

    /**
     * Kotlin's copy with defaults: every field whose bit is set in mask keeps this item's value (bit 1 memberIdx,
     * 2 storeIdx, 4 storeName, 8 regDate).
     */
    public static StoreChoiceItem copyWithDefaults(StoreChoiceItem item, String memberIdx, String storeIdx, String storeName,
            String regDate, int mask, Object marker) {
        return new StoreChoiceItem(
                (mask & 1) != 0 ? item.memberIdx : memberIdx,
                (mask & 2) != 0 ? item.storeIdx : storeIdx,
                (mask & 4) != 0 ? item.storeName : storeName,
                (mask & 8) != 0 ? item.regDate : regDate);
    }

    public String getMemberIdx() {
        return memberIdx;
    }

    public String getStoreIdx() {
        return storeIdx;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getRegDate() {
        return regDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreChoiceItem)) {
            return false;
        }
        StoreChoiceItem that = (StoreChoiceItem) other;
        return Objects.equals(memberIdx, that.memberIdx) && Objects.equals(storeIdx, that.storeIdx)
                && Objects.equals(storeName, that.storeName) && Objects.equals(regDate, that.regDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(memberIdx, storeIdx, storeName, regDate);
    }

    @Override
    public String toString() {
        return "StoreChoiceItem(memberIdx=" + memberIdx + ", storeIdx=" + storeIdx + ", storeName=" + storeName
                + ", regDate=" + regDate + ")";
    }
}
