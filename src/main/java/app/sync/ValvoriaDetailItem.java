/*
 * Pairs one detail record with an mnpMode flag and a contract type as a value object with
 * field-wise equality and a readable toString.
 */
package app.sync;

import app.valvoria.model.ValvoriaDetailData;

import app.plan4.ContractType;

import java.util.Objects;

public final class ValvoriaDetailItem {

    private final ValvoriaDetailData damalDetailItem;
    private final boolean mnpMode;
    private final ContractType discountType;

    public ValvoriaDetailItem(ValvoriaDetailData damalDetailItem,
                             boolean mnpMode,
                             ContractType discountType) {
        this.damalDetailItem = damalDetailItem;
        this.mnpMode = mnpMode;
        this.discountType = discountType;
    }

    public ValvoriaDetailData getDamalDetailItem() {
        return damalDetailItem;
    }

    public ContractType getDiscountType() {
        return discountType;
    }

    public boolean isMnpMode() {
        return mnpMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValvoriaDetailItem)) {
            return false;
        }
        ValvoriaDetailItem that = (ValvoriaDetailItem) o;
        // The detail record compares null-safely with its own equals; discountType compares with
        // ==, by reference.
        return Objects.equals(damalDetailItem, that.damalDetailItem)
                && mnpMode == that.mnpMode
                && discountType == that.discountType;
    }

    @Override
    public int hashCode() {
        // Needs damalDetailItem and discountType non-null, or it throws NullPointerException; the
        // form is (detail hash × 31 + mode hash) × 31 + type hash, with Boolean.hashCode giving
        // 1231 for true and 1237 for false.
        return (damalDetailItem.hashCode() * 31 + Boolean.hashCode(mnpMode)) * 31 + discountType.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaDetailItem("
                + "damalDetailItem=" + damalDetailItem
                + ", mnpMode=" + mnpMode
                + ", discountType=" + discountType
                + ")";
    }
}
