package galsario;

import java.util.Objects;

/**
 * One handset of the list answer (valvoria.ValvoriaModelResponse mapped by DtoMappersKt.toServerSettings). The two
 * flags are true only for an exact "Y" from the server; the recent price-change date reads "2020. 01. 02".
 */
public final class ValvoriaModel {
    private final String order;
    private final String idx;
    private final String modelName;
    private final String modelType;
    private final String modelType2;
    private final String modelPriceType;
    private final String chulgoPrice;
    private final boolean isHalbuMonth48;
    private final String reservatType;
    private final String defaultValdaroIdx;
    private final String makerIdx;
    private final String makerName;
    private final String phoneSpecIdx;
    private final String phoneSpecName;
    private final String recentChulgoChangeDate;
    private final String specReleaseDate;
    private final String modelReleaseDate;
    private final String bohumBasicCategory;
    private final String keyword;
    private final boolean obraZo;

    public ValvoriaModel(String order, String idx, String modelName, String modelType, String modelType2, String modelPriceType, String chulgoPrice, boolean isHalbuMonth48, String reservatType, String defaultValdaroIdx, String makerIdx, String makerName, String phoneSpecIdx, String phoneSpecName, String recentChulgoChangeDate, String specReleaseDate, String modelReleaseDate, String bohumBasicCategory, String keyword, boolean obraZo) {
        this.order = order;
        this.idx = idx;
        this.modelName = modelName;
        this.modelType = modelType;
        this.modelType2 = modelType2;
        this.modelPriceType = modelPriceType;
        this.chulgoPrice = chulgoPrice;
        this.isHalbuMonth48 = isHalbuMonth48;
        this.reservatType = reservatType;
        this.defaultValdaroIdx = defaultValdaroIdx;
        this.makerIdx = makerIdx;
        this.makerName = makerName;
        this.phoneSpecIdx = phoneSpecIdx;
        this.phoneSpecName = phoneSpecName;
        this.recentChulgoChangeDate = recentChulgoChangeDate;
        this.specReleaseDate = specReleaseDate;
        this.modelReleaseDate = modelReleaseDate;
        this.bohumBasicCategory = bohumBasicCategory;
        this.keyword = keyword;
        this.obraZo = obraZo;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getModelType() {
        return this.modelType;
    }

    public final String getModelType2() {
        return this.modelType2;
    }

    public final String getModelPriceType() {
        return this.modelPriceType;
    }

    public final String getChulgoPrice() {
        return this.chulgoPrice;
    }

    public final boolean isHalbuMonth48() {
        return this.isHalbuMonth48;
    }

    public final String getReservatType() {
        return this.reservatType;
    }

    public final String getDefaultValdaroIdx() {
        return this.defaultValdaroIdx;
    }

    public final String getMakerIdx() {
        return this.makerIdx;
    }

    public final String getMakerName() {
        return this.makerName;
    }

    public final String getPhoneSpecIdx() {
        return this.phoneSpecIdx;
    }

    public final String getPhoneSpecName() {
        return this.phoneSpecName;
    }

    public final String getRecentChulgoChangeDate() {
        return this.recentChulgoChangeDate;
    }

    public final String getSpecReleaseDate() {
        return this.specReleaseDate;
    }

    public final String getModelReleaseDate() {
        return this.modelReleaseDate;
    }

    public final String getBohumBasicCategory() {
        return this.bohumBasicCategory;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final boolean isObraZo() {
        return this.obraZo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValvoriaModel)) return false;
        ValvoriaModel that = (ValvoriaModel) other;
        return Objects.equals(order, that.order)
                && Objects.equals(idx, that.idx)
                && Objects.equals(modelName, that.modelName)
                && Objects.equals(modelType, that.modelType)
                && Objects.equals(modelType2, that.modelType2)
                && Objects.equals(modelPriceType, that.modelPriceType)
                && Objects.equals(chulgoPrice, that.chulgoPrice)
                && isHalbuMonth48 == that.isHalbuMonth48
                && Objects.equals(reservatType, that.reservatType)
                && Objects.equals(defaultValdaroIdx, that.defaultValdaroIdx)
                && Objects.equals(makerIdx, that.makerIdx)
                && Objects.equals(makerName, that.makerName)
                && Objects.equals(phoneSpecIdx, that.phoneSpecIdx)
                && Objects.equals(phoneSpecName, that.phoneSpecName)
                && Objects.equals(recentChulgoChangeDate, that.recentChulgoChangeDate)
                && Objects.equals(specReleaseDate, that.specReleaseDate)
                && Objects.equals(modelReleaseDate, that.modelReleaseDate)
                && Objects.equals(bohumBasicCategory, that.bohumBasicCategory)
                && Objects.equals(keyword, that.keyword)
                && obraZo == that.obraZo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(order, idx, modelName, modelType, modelType2, modelPriceType, chulgoPrice, isHalbuMonth48, reservatType, defaultValdaroIdx, makerIdx, makerName, phoneSpecIdx, phoneSpecName, recentChulgoChangeDate, specReleaseDate, modelReleaseDate, bohumBasicCategory, keyword, obraZo);
    }

    @Override
    public String toString() {
        return "ValvoriaModel(idx=" + idx + ", modelName=" + modelName + ", makerName=" + makerName + ", chulgoPrice=" + chulgoPrice + ")";
    }
}
