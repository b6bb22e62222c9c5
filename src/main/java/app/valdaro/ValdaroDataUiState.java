/*
 * Data-class-style state for one entry with 26 properties: two Carrier values, an int order, a
 * boolean favorite flag, a List of plan tags and 21 strings. Construction and copy both reject
 * null for every String and for the list, while the two Carrier fields may be null. copy$default
 * merges a 26-bit mask with an existing instance and funnels through copy, so every path to a new
 * instance runs the same checks. favoriteState is the one mutable field, and it takes part in
 * equals, hashCode and toString like the rest.
 */
package app.valdaro;

import java.util.List;

import app.carrier.Carrier;
import kotlin.jvm.internal.Intrinsics;

public final class ValdaroDataUiState implements ValdaroDataState {
    /**
     * Every String field is checked non-null in the constructor before any assignment, so none of
     * them holds null in a built instance.
     */
    private final String basicPrice;
    private final String discountChoice;
    /**
     * Not final: setFavoriteState changes it after construction, which also changes what equals
     * and hashCode report for this instance.
     */
    private boolean favoriteState;
    private final String lteAmount;
    private final String lteSubAmount;
    private final String monthChoice;
    /**
     * Plain int, compared with == in equals and added to the hash as its own value.
     */
    private final int order;
    private final String pType;
    private final String pgidx;
    private final String pidx;
    /**
     * Stored as passed, without copying; equals compares it through the list's own equals, element
     * by element.
     */
    private final List planTag;
    private final String smsAmount;
    private final String smsSubAmount;
    private final String specialSituation;
    private final String subsidyType;
    /**
     * May be null; no check guards it, and hashCode maps null to 0.
     */
    private final Carrier subTelecom;
    private final String tdOpenSubsidy;
    private final String tdOpenSubsidyNew;
    private final String tdOpenSubsidySec;
    private final String telAmount;
    private final String telSubAmount;
    /**
     * May be null like subTelecom; equals compares both Carrier fields with ==, by reference
     * rather than through equals.
     */
    private final Carrier telecom;
    private final String totalChoice;
    private final String dalmelinGroupName;
    private final String dalmelinInfo;
    private final String valdaroName;

    // Keeps the current value for every argument whose bit is set in mask.
    public static ValdaroDataUiState copy$default(ValdaroDataUiState state, Carrier telecom, Carrier subTelecom, String pgidx, String dalmelinGroupName, String pidx, String valdaroName, String basicPrice, int order, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, String dalmelinInfo, String pType, List planTag, String specialSituation, String tdOpenSubsidy, String totalChoice, String monthChoice, String discountChoice, boolean favoriteState, String tdOpenSubsidySec, String tdOpenSubsidyNew, String subsidyType, int mask, Object marker) {
        // Bits follow the parameter order, one power of two each, from 1 for telecom up to
        // 33554432 for subsidyType, 26 bits in all; for example mask 1 | 64 = 65 keeps telecom and
        // basicPrice and takes every other value from the arguments. The marker is never read.
        if ((mask & 1) != 0) {
            telecom = state.telecom;
        }
        if ((mask & 2) != 0) {
            subTelecom = state.subTelecom;
        }
        if ((mask & 4) != 0) {
            pgidx = state.pgidx;
        }
        if ((mask & 8) != 0) {
            dalmelinGroupName = state.dalmelinGroupName;
        }
        if ((mask & 16) != 0) {
            pidx = state.pidx;
        }
        if ((mask & 32) != 0) {
            valdaroName = state.valdaroName;
        }
        if ((mask & 64) != 0) {
            basicPrice = state.basicPrice;
        }
        // Bit 128 covers order; because it is a primitive the caller must still pass some int,
        // which is discarded when the bit is set.
        if ((mask & 128) != 0) {
            order = state.order;
        }
        if ((mask & 256) != 0) {
            lteAmount = state.lteAmount;
        }
        if ((mask & 512) != 0) {
            lteSubAmount = state.lteSubAmount;
        }
        if ((mask & 1024) != 0) {
            telAmount = state.telAmount;
        }
        if ((mask & 2048) != 0) {
            telSubAmount = state.telSubAmount;
        }
        if ((mask & 4096) != 0) {
            smsAmount = state.smsAmount;
        }
        if ((mask & 8192) != 0) {
            smsSubAmount = state.smsSubAmount;
        }
        if ((mask & 16384) != 0) {
            dalmelinInfo = state.dalmelinInfo;
        }
        if ((mask & 32768) != 0) {
            pType = state.pType;
        }
        // Bit 65536 reuses the same list reference, so the copy and the original share one planTag
        // list.
        if ((mask & 65536) != 0) {
            planTag = state.planTag;
        }
        if ((mask & 131072) != 0) {
            specialSituation = state.specialSituation;
        }
        if ((mask & 262144) != 0) {
            tdOpenSubsidy = state.tdOpenSubsidy;
        }
        if ((mask & 524288) != 0) {
            totalChoice = state.totalChoice;
        }
        if ((mask & 1048576) != 0) {
            monthChoice = state.monthChoice;
        }
        if ((mask & 2097152) != 0) {
            discountChoice = state.discountChoice;
        }
        // Bit 4194304 carries over favoriteState as it is now, including any change made through
        // setFavoriteState since construction.
        if ((mask & 4194304) != 0) {
            favoriteState = state.favoriteState;
        }
        if ((mask & 8388608) != 0) {
            tdOpenSubsidySec = state.tdOpenSubsidySec;
        }
        if ((mask & 16777216) != 0) {
            tdOpenSubsidyNew = state.tdOpenSubsidyNew;
        }
        // Setting all 26 bits, mask 67108863, reproduces every field and yields a copy equal to
        // state.
        if ((mask & 33554432) != 0) {
            subsidyType = state.subsidyType;
        }
        // Goes through copy rather than the constructor, so a String or list argument left
        // unmasked is still null-checked there.
        return state.copy(telecom, subTelecom, pgidx, dalmelinGroupName, pidx, valdaroName, basicPrice, order, lteAmount, lteSubAmount, telAmount, telSubAmount, smsAmount, smsSubAmount, dalmelinInfo, pType, planTag, specialSituation, tdOpenSubsidy, totalChoice, monthChoice, discountChoice, favoriteState, tdOpenSubsidySec, tdOpenSubsidyNew, subsidyType);
    }

    /**
     * Positional copy: every argument replaces the field of the same name, none falls back to this
     * instance, and the result is a new object even when all values match.
     */
    public final ValdaroDataUiState copy(Carrier telecom, Carrier subTelecom, String pgidx, String dalmelinGroupName, String pidx, String valdaroName, String basicPrice, int order, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, String dalmelinInfo, String pType, List planTag, String specialSituation, String tdOpenSubsidy, String totalChoice, String monthChoice, String discountChoice, boolean favoriteState, String tdOpenSubsidySec, String tdOpenSubsidyNew, String subsidyType) {
        // Checks the 22 reference parameters that must be non-null and throws at the first null
        // one, naming it; telecom and subTelecom accept null. The constructor repeats these
        // checks, so a failure here happens before any construction.
        Intrinsics.checkNotNullParameter(pgidx, "pgidx");
        Intrinsics.checkNotNullParameter(dalmelinGroupName, "dalmelinGroupName");
        Intrinsics.checkNotNullParameter(pidx, "pidx");
        Intrinsics.checkNotNullParameter(valdaroName, "valdaroName");
        Intrinsics.checkNotNullParameter(basicPrice, "basicPrice");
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
        Intrinsics.checkNotNullParameter(subsidyType, "subsidyType");
        // This instance is not modified, and the new one gets its own favoriteState that later
        // setter calls on either object do not share.
        return new ValdaroDataUiState(telecom, subTelecom, pgidx, dalmelinGroupName, pidx, valdaroName, basicPrice, order, lteAmount, lteSubAmount, telAmount, telSubAmount, smsAmount, smsSubAmount, dalmelinInfo, pType, planTag, specialSituation, tdOpenSubsidy, totalChoice, monthChoice, discountChoice, favoriteState, tdOpenSubsidySec, tdOpenSubsidyNew, subsidyType);
    }

    public final String getBasicPrice() {
        return this.basicPrice;
    }

    public final String getDiscountChoice() {
        return this.discountChoice;
    }

    /**
     * Reflects the latest setFavoriteState call, which need not be the constructed value.
     */
    public final boolean getFavoriteState() {
        return this.favoriteState;
    }

    public final String getLteAmount() {
        return this.lteAmount;
    }

    public final String getLteSubAmount() {
        return this.lteSubAmount;
    }

    public final String getMonthChoice() {
        return this.monthChoice;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPType() {
        return this.pType;
    }

    public final String getPgidx() {
        return this.pgidx;
    }

    public final String getPidx() {
        return this.pidx;
    }

    /**
     * Returns the stored list itself, so if that list is mutable, changes made through it show up
     * in this state's equals and hashCode.
     */
    public final List getPlanTag() {
        return this.planTag;
    }

    public final String getSmsAmount() {
        return this.smsAmount;
    }

    public final String getSmsSubAmount() {
        return this.smsSubAmount;
    }

    public final String getSpecialSituation() {
        return this.specialSituation;
    }

    /**
     * May return null.
     */
    public final Carrier getSubTelecom() {
        return this.subTelecom;
    }

    public final String getSubsidyType() {
        return this.subsidyType;
    }

    public final String getTdOpenSubsidy() {
        return this.tdOpenSubsidy;
    }

    public final String getTdOpenSubsidyNew() {
        return this.tdOpenSubsidyNew;
    }

    public final String getTdOpenSubsidySec() {
        return this.tdOpenSubsidySec;
    }

    public final String getTelAmount() {
        return this.telAmount;
    }

    public final String getTelSubAmount() {
        return this.telSubAmount;
    }

    /**
     * May return null.
     */
    public final Carrier getTelecom() {
        return this.telecom;
    }

    public final String getTotalChoice() {
        return this.totalChoice;
    }

    public final String getDalmelinGroupName() {
        return this.dalmelinGroupName;
    }

    public final String getDalmelinInfo() {
        return this.dalmelinInfo;
    }

    public final String getValdaroName() {
        return this.valdaroName;
    }

    /**
     * Folds all 26 fields in constructor order with the usual multiply-by-31 step, letting int
     * arithmetic overflow and wrap. Every field that equals compares also feeds the hash, keeping
     * the two consistent.
     */
    public int hashCode() {
        Carrier telecom = this.telecom;
        // A null telecom contributes 0, so with both Carrier fields null the running value is
        // still 0 when pgidx is added: (0 + 0) * 31 + pgidx hash.
        int result = (telecom == null ? 0 : telecom.hashCode()) * 31;
        Carrier subTelecom = this.subTelecom;
        // order enters as its raw value, so states differing only by order 1 versus 2 differ by 1
        // at that step before the remaining multiplications. favoriteState enters as
        // Boolean.hashCode, 1231 for true and 1237 for false.
        return ((((((((((((((((((((((((result + (subTelecom != null ? subTelecom.hashCode() : 0)) * 31
                + this.pgidx.hashCode()) * 31 + this.dalmelinGroupName.hashCode()) * 31 + this.pidx.hashCode()) * 31
                + this.valdaroName.hashCode()) * 31 + this.basicPrice.hashCode()) * 31 + this.order) * 31
                + this.lteAmount.hashCode()) * 31 + this.lteSubAmount.hashCode()) * 31 + this.telAmount.hashCode()) * 31
                + this.telSubAmount.hashCode()) * 31 + this.smsAmount.hashCode()) * 31 + this.smsSubAmount.hashCode()) * 31
                + this.dalmelinInfo.hashCode()) * 31 + this.pType.hashCode()) * 31 + this.planTag.hashCode()) * 31
                + this.specialSituation.hashCode()) * 31 + this.tdOpenSubsidy.hashCode()) * 31
                + this.totalChoice.hashCode()) * 31 + this.monthChoice.hashCode()) * 31
                + this.discountChoice.hashCode()) * 31 + Boolean.hashCode(this.favoriteState)) * 31
                + this.tdOpenSubsidySec.hashCode()) * 31 + this.tdOpenSubsidyNew.hashCode()) * 31
                + this.subsidyType.hashCode();
    }

    /**
     * The only mutator; flipping true to false moves that hash term from 1231 to 1237, so this
     * instance's hash differs before and after the call.
     */
    public final void setFavoriteState(boolean favoriteState) {
        this.favoriteState = favoriteState;
    }

    /**
     * Reads every field into a local first, then appends label and value pairs in constructor
     * order; a null Carrier prints as null through StringBuilder.append(Object).
     */
    public String toString() {
        Carrier telecom = this.telecom;
        Carrier subTelecom = this.subTelecom;
        String pgidx = this.pgidx;
        String dalmelinGroupName = this.dalmelinGroupName;
        String pidx = this.pidx;
        String valdaroName = this.valdaroName;
        String basicPrice = this.basicPrice;
        int order = this.order;
        String lteAmount = this.lteAmount;
        String lteSubAmount = this.lteSubAmount;
        String telAmount = this.telAmount;
        String telSubAmount = this.telSubAmount;
        String smsAmount = this.smsAmount;
        String smsSubAmount = this.smsSubAmount;
        String dalmelinInfo = this.dalmelinInfo;
        String pType = this.pType;
        List planTag = this.planTag;
        String specialSituation = this.specialSituation;
        String tdOpenSubsidy = this.tdOpenSubsidy;
        String totalChoice = this.totalChoice;
        String monthChoice = this.monthChoice;
        String discountChoice = this.discountChoice;
        boolean favoriteState = this.favoriteState;
        String tdOpenSubsidySec = this.tdOpenSubsidySec;
        String tdOpenSubsidyNew = this.tdOpenSubsidyNew;
        String subsidyType = this.subsidyType;
        // Builds the text in a single StringBuilder, shaped as ValdaroDataUiState(telecom=...,
        // ..., subsidyType=...).
        StringBuilder sb = new StringBuilder();
        sb.append("ValdaroDataUiState(telecom=");
        sb.append(telecom);
        sb.append(", subTelecom=");
        sb.append(subTelecom);
        sb.append(", pgidx=");
        sb.append(pgidx);
        sb.append(", dalmelinGroupName=");
        sb.append(dalmelinGroupName);
        sb.append(", pidx=");
        sb.append(pidx);
        sb.append(", valdaroName=");
        sb.append(valdaroName);
        sb.append(", basicPrice=");
        sb.append(basicPrice);
        sb.append(", order=");
        sb.append(order);
        sb.append(", lteAmount=");
        sb.append(lteAmount);
        sb.append(", lteSubAmount=");
        sb.append(lteSubAmount);
        sb.append(", telAmount=");
        sb.append(telAmount);
        sb.append(", telSubAmount=");
        sb.append(telSubAmount);
        sb.append(", smsAmount=");
        sb.append(smsAmount);
        sb.append(", smsSubAmount=");
        sb.append(smsSubAmount);
        sb.append(", dalmelinInfo=");
        sb.append(dalmelinInfo);
        sb.append(", pType=");
        sb.append(pType);
        sb.append(", planTag=");
        sb.append(planTag);
        sb.append(", specialSituation=");
        sb.append(specialSituation);
        sb.append(", tdOpenSubsidy=");
        sb.append(tdOpenSubsidy);
        sb.append(", totalChoice=");
        sb.append(totalChoice);
        sb.append(", monthChoice=");
        sb.append(monthChoice);
        sb.append(", discountChoice=");
        sb.append(discountChoice);
        sb.append(", favoriteState=");
        sb.append(favoriteState);
        sb.append(", tdOpenSubsidySec=");
        sb.append(tdOpenSubsidySec);
        sb.append(", tdOpenSubsidyNew=");
        sb.append(tdOpenSubsidyNew);
        sb.append(", subsidyType=");
        sb.append(subsidyType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Parameters follow the same order as copy and the bit positions of copy$default; values are
     * stored as given, including the planTag list reference.
     */
    public ValdaroDataUiState(Carrier telecom, Carrier subTelecom, String pgidx, String dalmelinGroupName, String pidx, String valdaroName, String basicPrice, int order, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, String dalmelinInfo, String pType, List planTag, String specialSituation, String tdOpenSubsidy, String totalChoice, String monthChoice, String discountChoice, boolean favoriteState, String tdOpenSubsidySec, String tdOpenSubsidyNew, String subsidyType) {
        // All 22 checks run before the first assignment, so a null argument throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(pgidx, "pgidx");
        Intrinsics.checkNotNullParameter(dalmelinGroupName, "dalmelinGroupName");
        Intrinsics.checkNotNullParameter(pidx, "pidx");
        Intrinsics.checkNotNullParameter(valdaroName, "valdaroName");
        Intrinsics.checkNotNullParameter(basicPrice, "basicPrice");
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
        Intrinsics.checkNotNullParameter(subsidyType, "subsidyType");
        // Assignment order matches the parameter list and no field is derived from another, so
        // each getter returns exactly what was passed.
        this.telecom = telecom;
        this.subTelecom = subTelecom;
        this.pgidx = pgidx;
        this.dalmelinGroupName = dalmelinGroupName;
        this.pidx = pidx;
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
        this.favoriteState = favoriteState;
        this.tdOpenSubsidySec = tdOpenSubsidySec;
        this.tdOpenSubsidyNew = tdOpenSubsidyNew;
        this.subsidyType = subsidyType;
    }

    /**
     * Compares all 26 fields in constructor order and stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValdaroDataUiState)) {
            return false;
        }
        ValdaroDataUiState otherState = (ValdaroDataUiState) other;
        // The Carrier fields use ==, reference identity with null equal to null. Strings and the
        // list use Intrinsics.areEqual, a null-safe equals, and order and favoriteState use
        // primitive ==.
        return this.telecom == otherState.telecom
                && this.subTelecom == otherState.subTelecom
                && Intrinsics.areEqual(this.pgidx, otherState.pgidx)
                && Intrinsics.areEqual(this.dalmelinGroupName, otherState.dalmelinGroupName)
                && Intrinsics.areEqual(this.pidx, otherState.pidx)
                && Intrinsics.areEqual(this.valdaroName, otherState.valdaroName)
                && Intrinsics.areEqual(this.basicPrice, otherState.basicPrice)
                && this.order == otherState.order
                && Intrinsics.areEqual(this.lteAmount, otherState.lteAmount)
                && Intrinsics.areEqual(this.lteSubAmount, otherState.lteSubAmount)
                && Intrinsics.areEqual(this.telAmount, otherState.telAmount)
                && Intrinsics.areEqual(this.telSubAmount, otherState.telSubAmount)
                && Intrinsics.areEqual(this.smsAmount, otherState.smsAmount)
                && Intrinsics.areEqual(this.smsSubAmount, otherState.smsSubAmount)
                && Intrinsics.areEqual(this.dalmelinInfo, otherState.dalmelinInfo)
                && Intrinsics.areEqual(this.pType, otherState.pType)
                && Intrinsics.areEqual(this.planTag, otherState.planTag)
                && Intrinsics.areEqual(this.specialSituation, otherState.specialSituation)
                && Intrinsics.areEqual(this.tdOpenSubsidy, otherState.tdOpenSubsidy)
                && Intrinsics.areEqual(this.totalChoice, otherState.totalChoice)
                && Intrinsics.areEqual(this.monthChoice, otherState.monthChoice)
                && Intrinsics.areEqual(this.discountChoice, otherState.discountChoice)
                && this.favoriteState == otherState.favoriteState
                && Intrinsics.areEqual(this.tdOpenSubsidySec, otherState.tdOpenSubsidySec)
                && Intrinsics.areEqual(this.tdOpenSubsidyNew, otherState.tdOpenSubsidyNew)
                && Intrinsics.areEqual(this.subsidyType, otherState.subsidyType);
    }
}
