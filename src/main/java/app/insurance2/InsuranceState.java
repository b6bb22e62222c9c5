/*
 * Holds one immutable snapshot of the insurance screen's view: carriers, OS type, extra-cost and
 * rental flags, phone details, category indices, and the category and per-OS insurance lists.
 * Every field is final and is set only by the primary constructor. To change a value, build a new
 * instance: copy takes all 22 values, copy$default fills the unchosen ones from an existing state,
 * and the mask constructor fills them from defaults. equals, hashCode and toString walk the same
 * 22 properties in declaration order, so a new property must be added to both constructors, both
 * copy methods and these three methods at the same position.
 */
package app.insurance2;

import app.insurance4.OsType;
import app.insurance.Insurance;
import app.insurance.InsuranceCategory;

import app.plan4.ProductInfo;

import java.util.List;

import app.carrier.Carrier;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/*
 * Immutable View State
 */
public final /* data */ class InsuranceState {
    /**
     * Defaults to true in the mask constructor, unlike isExtraMode and isRentalMode, which default
     * to false.
     */
    private final boolean isFirst;
    @Nullable
    private final Carrier telecom;
    @Nullable
    private final Carrier subTelecom;
    /**
     * Typed as OsType and nullable; it becomes null when bit 0x8 is set in the mask constructor.
     */
    @Nullable
    private final OsType insuranceType;
    private final boolean isExtraMode;
    /**
     * Nullable and compared in equals through Intrinsics.areEqual, so a null on either side is
     * handled without an exception.
     */
    @Nullable
    private final ProductInfo extraCostData;
    @NotNull
    private final String enableCategoryKeyword;
    private final boolean isRentalMode;
    @NotNull
    private final String valvoriaBasicCategory;
    @NotNull
    private final String phoneName;
    @NotNull
    private final String phoneMaker;
    @NotNull
    private final String specIdx;
    /**
     * Plain int that defaults to 0; hashCode adds it in as its raw value.
     */
    private final int factoryPrice;
    /**
     * Both category indices default to 0 in the mask constructor, so a fresh state has its
     * selected index equal to its default index until a copy changes one of them.
     */
    private final int defaultCategoryIdx;
    private final int selectedCategoryIdx;
    @NotNull
    private final List<InsuranceCategory> wholeCategories;
    @NotNull
    private final List<InsuranceCategory> availableCategories;
    /**
     * iOS and Android insurance lists are held in separate fields, and each defaults to an empty
     * list.
     */
    @NotNull
    private final List<Insurance> currentIosInsurances;
    @NotNull
    private final List<Insurance> currentAndroidInsurances;
    /**
     * Defaults to InsuranceToggleState.AVAILABLE, not ALL.
     */
    @NotNull
    private final InsuranceToggleState insuranceToggleState;
    /**
     * Defaults to OsFilter.ALL.
     */
    @NotNull
    private final OsFilter selectedListFilter;
    @NotNull
    private final String rentalName;
    
    /**
     * Primary constructor: assigns each argument as given, with no null checks, copying or
     * validation. The mask constructor and copy both end here, and copy$default reaches it through
     * copy.
     */
    public InsuranceState(boolean isFirst, @Nullable
    Carrier telecom, @Nullable
    Carrier subTelecom, @Nullable
    OsType insuranceType, boolean isExtraMode, @Nullable
    ProductInfo extraCostData, @NotNull
    String enableCategoryKeyword, boolean isRentalMode, @NotNull
    String valvoriaBasicCategory, @NotNull
    String phoneName, @NotNull
    String phoneMaker, @NotNull
    String specIdx, int factoryPrice, int defaultCategoryIdx, int selectedCategoryIdx, @NotNull
    List<InsuranceCategory> wholeCategories, @NotNull
    List<InsuranceCategory> availableCategories, @NotNull
    List<Insurance> currentIosInsurances, @NotNull
    List<Insurance> currentAndroidInsurances, @NotNull
    InsuranceToggleState insuranceToggleState, @NotNull
    OsFilter selectedListFilter, @NotNull
    String rentalName) {
        super();
        this.isFirst = isFirst;
        this.telecom = telecom;
        this.subTelecom = subTelecom;
        this.insuranceType = insuranceType;
        this.isExtraMode = isExtraMode;
        this.extraCostData = extraCostData;
        this.enableCategoryKeyword = enableCategoryKeyword;
        this.isRentalMode = isRentalMode;
        this.valvoriaBasicCategory = valvoriaBasicCategory;
        this.phoneName = phoneName;
        this.phoneMaker = phoneMaker;
        this.specIdx = specIdx;
        this.factoryPrice = factoryPrice;
        this.defaultCategoryIdx = defaultCategoryIdx;
        this.selectedCategoryIdx = selectedCategoryIdx;
        this.wholeCategories = wholeCategories;
        this.availableCategories = availableCategories;
        this.currentIosInsurances = currentIosInsurances;
        this.currentAndroidInsurances = currentAndroidInsurances;
        this.insuranceToggleState = insuranceToggleState;
        this.selectedListFilter = selectedListFilter;
        this.rentalName = rentalName;
    }
    
    /*
     * Default-argument constructor: every bit set in the mask replaces the matching argument with its default value.
     */
    public InsuranceState(boolean isFirst, Carrier telecom, Carrier subTelecom, OsType insuranceType,
            boolean isExtraMode, ProductInfo extraCostData, String enableCategoryKeyword, boolean isRentalMode,
            String valvoriaBasicCategory, String phoneName, String phoneMaker, String specIdx, int factoryPrice,
            int defaultCategoryIdx, int selectedCategoryIdx, List<InsuranceCategory> wholeCategories,
            List<InsuranceCategory> availableCategories, List<Insurance> currentIosInsurances,
            List<Insurance> currentAndroidInsurances, InsuranceToggleState insuranceToggleState,
            OsFilter selectedListFilter, String rentalName, int mask, DefaultConstructorMarker marker) {
        // Each bit in mask maps to one argument in declaration order, from 1 for isFirst up to
        // 0x200000 for rentalName, and a set bit replaces that argument with its default. For
        // example, mask 0x3 gives isFirst true and telecom null, while the other 20 arguments pass
        // through unchanged. The extraCostData test is written with == 0 and swapped branches, but
        // it has the same effect as the others. marker is not read.
        this((mask & 1) != 0 ? true : isFirst, (mask & 2) != 0 ? null : telecom, (mask & 4) != 0 ? null : subTelecom,
                (mask & 8) != 0 ? null : insuranceType, (mask & 0x10) != 0 ? false : isExtraMode,
                (mask & 0x20) == 0 ? extraCostData : null, (mask & 0x40) != 0 ? "" : enableCategoryKeyword,
                (mask & 0x80) != 0 ? false : isRentalMode, (mask & 0x100) != 0 ? "" : valvoriaBasicCategory,
                (mask & 0x200) != 0 ? "" : phoneName, (mask & 0x400) != 0 ? "" : phoneMaker,
                (mask & 0x800) != 0 ? "" : specIdx, (mask & 0x1000) != 0 ? 0 : factoryPrice,
                (mask & 0x2000) != 0 ? 0 : defaultCategoryIdx, (mask & 0x4000) != 0 ? 0 : selectedCategoryIdx,
                (mask & 0x8000) != 0 ? CollectionsKt.emptyList() : wholeCategories,
                (mask & 0x10000) != 0 ? CollectionsKt.emptyList() : availableCategories,
                (mask & 0x20000) != 0 ? CollectionsKt.emptyList() : currentIosInsurances,
                (mask & 0x40000) != 0 ? CollectionsKt.emptyList() : currentAndroidInsurances,
                (mask & 0x80000) != 0 ? InsuranceToggleState.AVAILABLE : insuranceToggleState,
                (mask & 0x100000) != 0 ? OsFilter.ALL : selectedListFilter, (mask & 0x200000) != 0 ? "" : rentalName);
    }
    
    /*
     * Copies the state; every bit set in the mask keeps the current value of the matching property.
     */
    public static InsuranceState copy$default(InsuranceState state, boolean isFirst, Carrier telecom,
            Carrier subTelecom, OsType insuranceType, boolean isExtraMode, ProductInfo extraCostData,
            String enableCategoryKeyword, boolean isRentalMode, String valvoriaBasicCategory, String phoneName,
            String phoneMaker, String specIdx, int factoryPrice, int defaultCategoryIdx, int selectedCategoryIdx,
            List<InsuranceCategory> wholeCategories, List<InsuranceCategory> availableCategories,
            List<Insurance> currentIosInsurances, List<Insurance> currentAndroidInsurances,
            InsuranceToggleState insuranceToggleState, OsFilter selectedListFilter, String rentalName, int mask,
            Object marker) {
        // Uses the mask the opposite way from the mask constructor: a set bit keeps state's
        // current value, and a clear bit takes the argument. Example: mask 0x3FBFFF sets every bit
        // except 0x4000, so the result matches state except for selectedCategoryIdx, which comes
        // from the argument. The result is always a new instance built through copy, even when
        // mask is 0x3FFFFF and every value is kept. marker is not read.
        return state.copy((mask & 1) != 0 ? state.isFirst : isFirst, (mask & 2) != 0 ? state.telecom : telecom,
                (mask & 4) != 0 ? state.subTelecom : subTelecom,
                (mask & 8) != 0 ? state.insuranceType : insuranceType,
                (mask & 0x10) != 0 ? state.isExtraMode : isExtraMode,
                (mask & 0x20) != 0 ? state.extraCostData : extraCostData,
                (mask & 0x40) != 0 ? state.enableCategoryKeyword : enableCategoryKeyword,
                (mask & 0x80) != 0 ? state.isRentalMode : isRentalMode,
                (mask & 0x100) != 0 ? state.valvoriaBasicCategory : valvoriaBasicCategory,
                (mask & 0x200) != 0 ? state.phoneName : phoneName, (mask & 0x400) != 0 ? state.phoneMaker : phoneMaker,
                (mask & 0x800) != 0 ? state.specIdx : specIdx,
                (mask & 0x1000) != 0 ? state.factoryPrice : factoryPrice,
                (mask & 0x2000) != 0 ? state.defaultCategoryIdx : defaultCategoryIdx,
                (mask & 0x4000) != 0 ? state.selectedCategoryIdx : selectedCategoryIdx,
                (mask & 0x8000) != 0 ? state.wholeCategories : wholeCategories,
                (mask & 0x10000) != 0 ? state.availableCategories : availableCategories,
                (mask & 0x20000) != 0 ? state.currentIosInsurances : currentIosInsurances,
                (mask & 0x40000) != 0 ? state.currentAndroidInsurances : currentAndroidInsurances,
                (mask & 0x80000) != 0 ? state.insuranceToggleState : insuranceToggleState,
                (mask & 0x100000) != 0 ? state.selectedListFilter : selectedListFilter,
                (mask & 0x200000) != 0 ? state.rentalName : rentalName);
    }
    
    public final boolean isFirst() {
        return isFirst;
    }
    
    @Nullable
    public final Carrier getTelecom() {
        return telecom;
    }
    
    @Nullable
    public final Carrier getSubTelecom() {
        return subTelecom;
    }
    
    @Nullable
    public final OsType getInsuranceType() {
        return insuranceType;
    }
    
    @Nullable
    public final ProductInfo getExtraCostData() {
        return extraCostData;
    }
    
    @NotNull
    public final String getEnableCategoryKeyword() {
        return enableCategoryKeyword;
    }
    
    public final boolean isExtraMode() {
        return this.isExtraMode;
    }

    public final boolean isRentalMode() {
        return isRentalMode;
    }
    
    @NotNull
    public final String getValvoriaBasicCategory() {
        return valvoriaBasicCategory;
    }
    
    @NotNull
    public final String getPhoneName() {
        return phoneName;
    }
    
    @NotNull
    public final String getPhoneMaker() {
        return phoneMaker;
    }
    
    @NotNull
    public final String getSpecIdx() {
        return specIdx;
    }
    
    public final int getFactoryPrice() {
        return factoryPrice;
    }
    
    public final int getDefaultCategoryIdx() {
        return defaultCategoryIdx;
    }
    
    public final int getSelectedCategoryIdx() {
        return selectedCategoryIdx;
    }
    
    @NotNull
    public final List<InsuranceCategory> getWholeCategories() {
        return wholeCategories;
    }
    
    @NotNull
    public final List<InsuranceCategory> getAvailableCategories() {
        return availableCategories;
    }
    
    @NotNull
    public final List<Insurance> getCurrentIosInsurances() {
        return currentIosInsurances;
    }
    
    @NotNull
    public final List<Insurance> getCurrentAndroidInsurances() {
        return currentAndroidInsurances;
    }
    
    @NotNull
    public final InsuranceToggleState getInsuranceToggleState() {
        return insuranceToggleState;
    }
    
    @NotNull
    public final OsFilter getSelectedListFilter() {
        return selectedListFilter;
    }
    
    @NotNull
    public final String getRentalName() {
        return rentalName;
    }
    
    /**
     * True when wholeCategories has no entries. A state built by the mask constructor with bit
     * 0x8000 set always reports true here, because it receives CollectionsKt.emptyList().
     */
    public final boolean isWholeCategoriesEmpty() {
        return wholeCategories.isEmpty();
    }
    
    @NotNull
    public final InsuranceState copy(boolean isFirst, @Nullable
    Carrier telecom, @Nullable
    Carrier subTelecom, @Nullable
    OsType insuranceType, boolean isExtraMode, @Nullable
    ProductInfo extraCostData, @NotNull
    String enableCategoryKeyword, boolean isRentalMode, @NotNull
    String valvoriaBasicCategory, @NotNull
    String phoneName, @NotNull
    String phoneMaker, @NotNull
    String specIdx, int factoryPrice, int defaultCategoryIdx, int selectedCategoryIdx, @NotNull
    List<InsuranceCategory> wholeCategories, @NotNull
    List<InsuranceCategory> availableCategories, @NotNull
    List<Insurance> currentIosInsurances, @NotNull
    List<Insurance> currentAndroidInsurances, @NotNull
    InsuranceToggleState insuranceToggleState, @NotNull
    OsFilter selectedListFilter, @NotNull
    String rentalName) {
        // Builds a new instance purely from the 22 arguments and takes no value from this; to
        // change only some properties, go through copy$default.
        return new InsuranceState(isFirst, telecom, subTelecom, insuranceType, isExtraMode, extraCostData,
                enableCategoryKeyword, isRentalMode, valvoriaBasicCategory, phoneName, phoneMaker, specIdx, factoryPrice,
                defaultCategoryIdx, selectedCategoryIdx, wholeCategories, availableCategories, currentIosInsurances,
                currentAndroidInsurances, insuranceToggleState, selectedListFilter, rentalName);
    }
    
    /**
     * Checks properties in declaration order and returns false at the first mismatch. The two
     * carriers, insuranceType, insuranceToggleState and selectedListFilter are compared with ==,
     * so they match only when both sides hold the same instance or both are null. Strings,
     * extraCostData and the lists go through Intrinsics.areEqual, which treats two nulls as equal
     * and otherwise calls equals, so lists compare by content and order.
     */
    @Override
    public boolean equals(@Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for a null reference.
        if (!(other instanceof InsuranceState)) {
            return false;
        }
        InsuranceState state = (InsuranceState) other;
        if (isFirst != state.isFirst) {
            return false;
        }
        if (telecom != state.telecom) {
            return false;
        }
        if (subTelecom != state.subTelecom) {
            return false;
        }
        if (insuranceType != state.insuranceType) {
            return false;
        }
        if (isExtraMode != state.isExtraMode) {
            return false;
        }
        // extraCostData is the only nullable property compared through Intrinsics.areEqual rather
        // than ==.
        if (!Intrinsics.areEqual(extraCostData, state.extraCostData)) {
            return false;
        }
        if (!Intrinsics.areEqual(enableCategoryKeyword, state.enableCategoryKeyword)) {
            return false;
        }
        if (isRentalMode != state.isRentalMode) {
            return false;
        }
        if (!Intrinsics.areEqual(valvoriaBasicCategory, state.valvoriaBasicCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneName, state.phoneName)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneMaker, state.phoneMaker)) {
            return false;
        }
        if (!Intrinsics.areEqual(specIdx, state.specIdx)) {
            return false;
        }
        if (factoryPrice != state.factoryPrice) {
            return false;
        }
        if (defaultCategoryIdx != state.defaultCategoryIdx) {
            return false;
        }
        if (selectedCategoryIdx != state.selectedCategoryIdx) {
            return false;
        }
        if (!Intrinsics.areEqual(wholeCategories, state.wholeCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(availableCategories, state.availableCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentIosInsurances, state.currentIosInsurances)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentAndroidInsurances, state.currentAndroidInsurances)) {
            return false;
        }
        if (insuranceToggleState != state.insuranceToggleState) {
            return false;
        }
        if (selectedListFilter != state.selectedListFilter) {
            return false;
        }
        if (!Intrinsics.areEqual(rentalName, state.rentalName)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds every property in with the factor 31, using 0 for a null nullable property; the
        // int arithmetic wraps silently on overflow. Example: with isFirst true and telecom null,
        // the first two steps give Boolean.hashCode(true) = 1231, then 1231 * 31 + 0 = 38161.
        int result = Boolean.hashCode(isFirst);
        result = result * 31 + (telecom == null ? 0 : telecom.hashCode());
        result = result * 31 + (subTelecom == null ? 0 : subTelecom.hashCode());
        result = result * 31 + (insuranceType == null ? 0 : insuranceType.hashCode());
        result = result * 31 + Boolean.hashCode(isExtraMode);
        result = result * 31 + (extraCostData == null ? 0 : extraCostData.hashCode());
        // Non-null String and list properties call hashCode directly, so a null passed in despite
        // @NotNull throws a NullPointerException here.
        result = result * 31 + enableCategoryKeyword.hashCode();
        result = result * 31 + Boolean.hashCode(isRentalMode);
        result = result * 31 + valvoriaBasicCategory.hashCode();
        result = result * 31 + phoneName.hashCode();
        result = result * 31 + phoneMaker.hashCode();
        result = result * 31 + specIdx.hashCode();
        // The int properties enter as raw values, so factoryPrice 1000 adds exactly 1000 before
        // the next multiply by 31.
        result = result * 31 + factoryPrice;
        result = result * 31 + defaultCategoryIdx;
        result = result * 31 + selectedCategoryIdx;
        result = result * 31 + wholeCategories.hashCode();
        result = result * 31 + availableCategories.hashCode();
        result = result * 31 + currentIosInsurances.hashCode();
        result = result * 31 + currentAndroidInsurances.hashCode();
        result = result * 31 + insuranceToggleState.hashCode();
        result = result * 31 + selectedListFilter.hashCode();
        return result * 31 + rentalName.hashCode();
    }
    
    @Override
    @NotNull
    public java.lang.String toString() {
        // Lists every property as name=value in declaration order; nulls print as "null", and
        // lists print through their own toString.
        return "InsuranceState(isFirst=" + isFirst + ", telecom=" + telecom + ", subTelecom=" + subTelecom
                + ", insuranceType=" + insuranceType + ", isExtraMode=" + isExtraMode + ", extraCostData="
                + extraCostData + ", enableCategoryKeyword=" + enableCategoryKeyword + ", isRentalMode="
                + isRentalMode + ", valvoriaBasicCategory=" + valvoriaBasicCategory + ", phoneName=" + phoneName
                + ", phoneMaker=" + phoneMaker + ", specIdx=" + specIdx + ", factoryPrice=" + factoryPrice
                + ", defaultCategoryIdx=" + defaultCategoryIdx + ", selectedCategoryIdx=" + selectedCategoryIdx
                + ", wholeCategories=" + wholeCategories + ", availableCategories=" + availableCategories
                + ", currentIosInsurances=" + currentIosInsurances + ", currentAndroidInsurances="
                + currentAndroidInsurances + ", insuranceToggleState=" + insuranceToggleState
                + ", selectedListFilter=" + selectedListFilter + ", rentalName=" + rentalName + ")";
    }
}
