/*
 * Describes one data item as a ValdaroDataState: two identifiers, a name, price and usage amounts
 * held as text, tags, group details, a discount choice and a favorite flag. The constructor and
 * copy both reject null for every reference field, so equals, hashCode and toString read fields
 * without null guards. Only the favorite flag can change after construction. Because that flag
 * takes part in equals and hashCode, flipping it changes both. copy$default builds a modified copy
 * from a 17-bit mask that picks which fields come from the existing item.
 */
package app.valdaro;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Implementing ValdaroDataState lets this item be wrapped by UiEvent.ShowCustomizeDialog, whose
 * equality and hash go through it.
 */
public final class SangdamOrCompareDataUiState implements ValdaroDataState {
    private final String basicPrice;
    private final String discountChoice;
    /**
     * This is the only non-final field: setFavoriteState can change it after construction, while
     * every other field is fixed once built.
     */
    private boolean favoriteState;
    /**
     * Amounts and price are kept as text and never parsed here, so comparisons are textual: values
     * that differ only in formatting are unequal.
     */
    private final String lteAmount;
    private final String lteSubAmount;
    private final String pType;
    /**
     * pgidx and pidx are required non-null text and are the first fields compared in equals.
     */
    private final String pgidx;
    private final String pidx;
    /**
     * The list must be non-null, but its elements are not checked. The reference passed in is
     * stored as is, so later changes to that list show through this object.
     */
    private final List<String> planTag;
    private final String smsAmount;
    private final String smsSubAmount;
    private final String specialSituation;
    private final String telAmount;
    private final String telSubAmount;
    private final String dalmelinGroupName;
    private final String dalmelinInfo;
    private final String valdaroName;

    public SangdamOrCompareDataUiState(String pgidx, String pidx, String valdaroName, String basicPrice, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, List<String> planTag, String specialSituation, String pType, String dalmelinGroupName, String dalmelinInfo, String discountChoice, boolean favoriteState) {
        // Every reference parameter is checked in declaration order, so a call with several nulls
        // fails on the first one, and the exception message names that parameter.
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
        // Fields are assigned only after all checks pass, so a failed check returns no instance.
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
        this.favoriteState = favoriteState;
    }

    public final String getPgidx() {
        return this.pgidx;
    }

    public final String getPidx() {
        return this.pidx;
    }

    public final String getValdaroName() {
        return this.valdaroName;
    }

    public final String getBasicPrice() {
        return this.basicPrice;
    }

    public final String getLteAmount() {
        return this.lteAmount;
    }

    public final String getLteSubAmount() {
        return this.lteSubAmount;
    }

    public final String getTelAmount() {
        return this.telAmount;
    }

    public final String getTelSubAmount() {
        return this.telSubAmount;
    }

    public final String getSmsAmount() {
        return this.smsAmount;
    }

    public final String getSmsSubAmount() {
        return this.smsSubAmount;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by callers alter what
     * equals and hashCode see.
     */
    public final List<String> getPlanTag() {
        return this.planTag;
    }

    public final String getSpecialSituation() {
        return this.specialSituation;
    }

    public final String getPType() {
        return this.pType;
    }

    public final String getDalmelinGroupName() {
        return this.dalmelinGroupName;
    }

    public final String getDalmelinInfo() {
        return this.dalmelinInfo;
    }

    public final String getDiscountChoice() {
        return this.discountChoice;
    }

    /**
     * Reads the current flag, which differs from the constructor value if setFavoriteState has
     * since run.
     */
    public final boolean getFavoriteState() {
        return this.favoriteState;
    }

    /**
     * Changing this flag changes equals and hashCode. An instance must not be flipped while it is
     * in a HashSet or used as a HashMap key, or lookups will miss it.
     */
    public final void setFavoriteState(boolean z) {
        this.favoriteState = z;
    }

    /**
     * Bits run in constructor order from 1 for pgidx up to 65536 for favoriteState; a set bit
     * takes the existing field instead of the argument. For example, i = 65535 keeps all sixteen
     * reference fields and uses z as the new flag, giving a copy that differs only in
     * favoriteState. obj is never read.
     */
    public static SangdamOrCompareDataUiState copy$default(SangdamOrCompareDataUiState sangdamOrCompareDataUiState, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, List list, String str11, String str12, String str13, String str14, String str15, boolean z, int i, Object obj) {
        return sangdamOrCompareDataUiState.copy((i & 1) != 0 ? sangdamOrCompareDataUiState.pgidx : str, (i & 2) != 0 ? sangdamOrCompareDataUiState.pidx : str2, (i & 4) != 0 ? sangdamOrCompareDataUiState.valdaroName : str3, (i & 8) != 0 ? sangdamOrCompareDataUiState.basicPrice : str4, (i & 16) != 0 ? sangdamOrCompareDataUiState.lteAmount : str5, (i & 32) != 0 ? sangdamOrCompareDataUiState.lteSubAmount : str6, (i & 64) != 0 ? sangdamOrCompareDataUiState.telAmount : str7, (i & 128) != 0 ? sangdamOrCompareDataUiState.telSubAmount : str8, (i & 256) != 0 ? sangdamOrCompareDataUiState.smsAmount : str9, (i & 512) != 0 ? sangdamOrCompareDataUiState.smsSubAmount : str10, (i & 1024) != 0 ? sangdamOrCompareDataUiState.planTag : list, (i & 2048) != 0 ? sangdamOrCompareDataUiState.specialSituation : str11, (i & 4096) != 0 ? sangdamOrCompareDataUiState.pType : str12, (i & 8192) != 0 ? sangdamOrCompareDataUiState.dalmelinGroupName : str13, (i & 16384) != 0 ? sangdamOrCompareDataUiState.dalmelinInfo : str14, (i & 32768) != 0 ? sangdamOrCompareDataUiState.discountChoice : str15, (i & 65536) != 0 ? sangdamOrCompareDataUiState.favoriteState : z);
    }

    /**
     * Produces a new object with exactly the given values; unlike copy$default it takes no mask,
     * so every field must be supplied.
     */
    public final SangdamOrCompareDataUiState copy(String pgidx, String pidx, String valdaroName, String basicPrice, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, List<String> planTag, String specialSituation, String pType, String dalmelinGroupName, String dalmelinInfo, String discountChoice, boolean favoriteState) {
        // These checks repeat the constructor's, so a null argument fails in copy itself before
        // the constructor is reached.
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
        // The new object shares the planTag list reference with its argument; no list copy is
        // made.
        return new SangdamOrCompareDataUiState(pgidx, pidx, valdaroName, basicPrice, lteAmount, lteSubAmount, telAmount, telSubAmount, smsAmount, smsSubAmount, planTag, specialSituation, pType, dalmelinGroupName, dalmelinInfo, discountChoice, favoriteState);
    }

    /**
     * Compares the sixteen reference fields by value and then the favorite flag, stopping at the
     * first difference. Two items that differ only in favoriteState are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SangdamOrCompareDataUiState)) {
            return false;
        }
        SangdamOrCompareDataUiState sangdamOrCompareDataUiState = (SangdamOrCompareDataUiState) other;
        if (!Intrinsics.areEqual(this.pgidx, sangdamOrCompareDataUiState.pgidx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pidx, sangdamOrCompareDataUiState.pidx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valdaroName, sangdamOrCompareDataUiState.valdaroName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicPrice, sangdamOrCompareDataUiState.basicPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lteAmount, sangdamOrCompareDataUiState.lteAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lteSubAmount, sangdamOrCompareDataUiState.lteSubAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telAmount, sangdamOrCompareDataUiState.telAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telSubAmount, sangdamOrCompareDataUiState.telSubAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsAmount, sangdamOrCompareDataUiState.smsAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsSubAmount, sangdamOrCompareDataUiState.smsSubAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planTag, sangdamOrCompareDataUiState.planTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialSituation, sangdamOrCompareDataUiState.specialSituation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pType, sangdamOrCompareDataUiState.pType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinGroupName, sangdamOrCompareDataUiState.dalmelinGroupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinInfo, sangdamOrCompareDataUiState.dalmelinInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountChoice, sangdamOrCompareDataUiState.discountChoice)) {
            return false;
        }
        if (this.favoriteState != sangdamOrCompareDataUiState.favoriteState) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the 17 field hashes with multiplier 31 in constructor order, with no null guards
        // since the constructor rejects nulls. The last term is Boolean.hashCode, which is 1231
        // for true and 1237 for false, so flipping favoriteState alone shifts the hash by 6.
        return (((((((((((((((((((((((((((((((this.pgidx.hashCode() * 31) + this.pidx.hashCode()) * 31) + this.valdaroName.hashCode()) * 31) + this.basicPrice.hashCode()) * 31) + this.lteAmount.hashCode()) * 31) + this.lteSubAmount.hashCode()) * 31) + this.telAmount.hashCode()) * 31) + this.telSubAmount.hashCode()) * 31) + this.smsAmount.hashCode()) * 31) + this.smsSubAmount.hashCode()) * 31) + this.planTag.hashCode()) * 31) + this.specialSituation.hashCode()) * 31) + this.pType.hashCode()) * 31) + this.dalmelinGroupName.hashCode()) * 31) + this.dalmelinInfo.hashCode()) * 31) + this.discountChoice.hashCode()) * 31) + Boolean.hashCode(this.favoriteState);
    }

    public String toString() {
        // Each field is read into a local before concatenation. The output lists all 17 fields in
        // constructor order, with amounts shown as their raw text.
        String str = this.pgidx;
        String str2 = this.pidx;
        String str3 = this.valdaroName;
        String str4 = this.basicPrice;
        String str5 = this.lteAmount;
        String str6 = this.lteSubAmount;
        String str7 = this.telAmount;
        String str8 = this.telSubAmount;
        String str9 = this.smsAmount;
        String str10 = this.smsSubAmount;
        List<String> list = this.planTag;
        String str11 = this.specialSituation;
        String str12 = this.pType;
        String str13 = this.dalmelinGroupName;
        String str14 = this.dalmelinInfo;
        return "SangdamOrCompareDataUiState(pgidx=" + str + ", pidx=" + str2 + ", valdaroName=" + str3 + ", basicPrice=" + str4 + ", lteAmount=" + str5 + ", lteSubAmount=" + str6 + ", telAmount=" + str7 + ", telSubAmount=" + str8 + ", smsAmount=" + str9 + ", smsSubAmount=" + str10 + ", planTag=" + list + ", specialSituation=" + str11 + ", pType=" + str12 + ", dalmelinGroupName=" + str13 + ", dalmelinInfo=" + str14 + ", discountChoice=" + this.discountChoice + ", favoriteState=" + this.favoriteState + ")";
    }
}
