/*
 * Holds one row of a handset-and-plan price list: two carriers, identifying strings, price and
 * subsidy strings, a tag list, a subsidy type, a favorite flag and an integer subsidy sum. Rows
 * are built by the full constructor, by a mask constructor that resets two fields to defaults, or
 * by copy methods, with copyWithDefaults choosing field by field between an existing row and new
 * values. Derived getters read the integer sum and the model and name strings, so sorting and
 * filtering need no parsing of the price strings. Only the favorite flag can change after
 * construction.
 */
package app.sync;

import app.carrier.Carrier;

import java.util.List;
import java.util.Objects;

/**
 * Equality is by value over all twenty fields, so two rows built separately from the same data are
 * equal, and copyWithDefaults with every bit set yields a row equal to its source.
 */
public final class ValvoriaDataUiState {

    /**
     * telecom and subTelecom are compared by reference in equals and may be null in hashCode,
     * unlike the string fields.
     */
    private final Carrier telecom;
    private final Carrier subTelecom;
    private final String eventYN;
    private final String mdIdx;
    private final String mdModel;
    private final String mdReleasePrice;
    private final String psIdx;
    private final String psName;
    private final String pPlanName;
    /**
     * Kept by reference through every constructor and copy, so changes made to the list through
     * any holder show up in all rows sharing it.
     */
    private final List<String> psDeviceTag;
    private final String mdSpecialSituation;
    private final String tdOpenSubsidy;
    private final String tdOpenSubsidySec;
    private final String tdOpenSubsidyNew;
    private final String pPlanPriceChoice25;
    private final String pPlanPriceChoiceResult;
    /**
     * Replaced by copy(String); every other field passes through unchanged there.
     */
    private final String subsidyType;
    private final String etong;
    /**
     * The only non-final field; setFavorite changes it in place, which changes equals and hashCode
     * results for this row.
     */
    private  boolean favoriteState;
    /**
     * An int, unlike the other amounts, so getSupportMnp and getSp_gb read it with no parsing; it
     * is also the last term of hashCode.
     */
    private final int sumGongsiMnp;

    public ValvoriaDataUiState(Carrier telecom,
                             Carrier subTelecom,
                             String eventYN,
                             String mdIdx,
                             String mdModel,
                             String mdReleasePrice,
                             String psIdx,
                             String psName,
                             String pPlanName,
                             List<String> psDeviceTag,
                             String mdSpecialSituation,
                             String tdOpenSubsidy,
                             String tdOpenSubsidySec,
                             String tdOpenSubsidyNew,
                             String pPlanPriceChoice25,
                             String pPlanPriceChoiceResult,
                             boolean favoriteState,
                             String subsidyType,
                             String etong,
                             int sumGongsiMnp) {
        // Stores every argument as given; the list is kept by reference, and no field is checked
        // for null.
        this.telecom = telecom;
        this.subTelecom = subTelecom;
        this.eventYN = eventYN;
        this.mdIdx = mdIdx;
        this.mdModel = mdModel;
        this.mdReleasePrice = mdReleasePrice;
        this.psIdx = psIdx;
        this.psName = psName;
        this.pPlanName = pPlanName;
        this.psDeviceTag= psDeviceTag;
        this.mdSpecialSituation = mdSpecialSituation;
        this.tdOpenSubsidy = tdOpenSubsidy;
        this.tdOpenSubsidySec = tdOpenSubsidySec;
        this.tdOpenSubsidyNew = tdOpenSubsidyNew;
        this.pPlanPriceChoice25 = pPlanPriceChoice25;
        this.pPlanPriceChoiceResult = pPlanPriceChoiceResult;
        this.favoriteState = favoriteState;
        this.subsidyType = subsidyType;
        this.etong = etong;
        this.sumGongsiMnp = sumGongsiMnp;
    }

    // favoriteState falls back to false and sumGongsiMnp to 0 when their bits are set in mask.
    public ValvoriaDataUiState(Carrier telecom,
                             Carrier subTelecom,
                             String eventYN,
                             String mdIdx,
                             String mdModel,
                             String mdReleasePrice,
                             String psIdx,
                             String psName,
                             String pPlanName,
                             List<String> psDeviceTag,
                             String mdSpecialSituation,
                             String tdOpenSubsidy,
                             String tdOpenSubsidySec,
                             String tdOpenSubsidyNew,
                             String pPlanPriceChoice25,
                             String pPlanPriceChoiceResult,
                             boolean favoriteState,
                             String subsidyType,
                             String etong,
                             int sumGongsiMnp,
                             int mask,
                             kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 0x10000 is the seventeenth parameter position (favoriteState) and 0x80000 the
        // twentieth (sumGongsiMnp), the same bits copyWithDefaults uses. Example: mask 0x90000
        // with favoriteState true and sumGongsiMnp 7 yields false and 0; mask 0x10000 yields false
        // and 7. Every other bit, and the marker, is ignored.
        this(telecom, subTelecom, eventYN, mdIdx, mdModel, mdReleasePrice, psIdx, psName, pPlanName, psDeviceTag,
                mdSpecialSituation, tdOpenSubsidy, tdOpenSubsidySec, tdOpenSubsidyNew, pPlanPriceChoice25,
                pPlanPriceChoiceResult, (mask & 0x10000) != 0 ? false : favoriteState, subsidyType, etong,
                (mask & 0x80000) != 0 ? 0 : sumGongsiMnp);
    }

    // Each set bit in mask keeps the value of state instead of the given argument.
    public static ValvoriaDataUiState copyWithDefaults(ValvoriaDataUiState state,
                                                     Carrier telecom,
                                                     Carrier subTelecom,
                                                     String eventYN,
                                                     String mdIdx,
                                                     String mdModel,
                                                     String mdReleasePrice,
                                                     String psIdx,
                                                     String psName,
                                                     String pPlanName,
                                                     List<String> psDeviceTag,
                                                     String mdSpecialSituation,
                                                     String tdOpenSubsidy,
                                                     String tdOpenSubsidySec,
                                                     String tdOpenSubsidyNew,
                                                     String pPlanPriceChoice25,
                                                     String pPlanPriceChoiceResult,
                                                     boolean favoriteState,
                                                     String subsidyType,
                                                     String etong,
                                                     int sumGongsiMnp,
                                                     int mask,
                                                     Object unused) {
        // Bit n stands for the n-th parameter counted from zero, from 1 (telecom) to 0x80000
        // (sumGongsiMnp). Example: mask 0x20000 keeps state.subsidyType and takes everything else
        // from the arguments; mask 0xFFFFF copies state exactly; mask 0 uses only the arguments.
        // The trailing Object is never read.
        return state.copy((mask & 1) != 0 ? state.telecom : telecom,
                (mask & 2) != 0 ? state.subTelecom : subTelecom,
                (mask & 4) != 0 ? state.eventYN : eventYN,
                (mask & 8) != 0 ? state.mdIdx : mdIdx,
                (mask & 0x10) != 0 ? state.mdModel : mdModel,
                (mask & 0x20) != 0 ? state.mdReleasePrice : mdReleasePrice,
                (mask & 0x40) != 0 ? state.psIdx : psIdx,
                (mask & 0x80) != 0 ? state.psName : psName,
                (mask & 0x100) != 0 ? state.pPlanName : pPlanName,
                (mask & 0x200) != 0 ? state.psDeviceTag : psDeviceTag,
                (mask & 0x400) != 0 ? state.mdSpecialSituation : mdSpecialSituation,
                (mask & 0x800) != 0 ? state.tdOpenSubsidy : tdOpenSubsidy,
                (mask & 0x1000) != 0 ? state.tdOpenSubsidySec : tdOpenSubsidySec,
                (mask & 0x2000) != 0 ? state.tdOpenSubsidyNew : tdOpenSubsidyNew,
                (mask & 0x4000) != 0 ? state.pPlanPriceChoice25 : pPlanPriceChoice25,
                (mask & 0x8000) != 0 ? state.pPlanPriceChoiceResult : pPlanPriceChoiceResult,
                (mask & 0x10000) != 0 ? state.favoriteState : favoriteState,
                (mask & 0x20000) != 0 ? state.subsidyType : subsidyType,
                (mask & 0x40000) != 0 ? state.etong : etong,
                (mask & 0x80000) != 0 ? state.sumGongsiMnp : sumGongsiMnp);
    }

    /** A copy with every field as it is. */
    public final ValvoriaDataUiState copy() {
        // A shallow copy: the carriers and the tag list are the same references as in this row,
        // and favoriteState is copied at its present value; the result equals copyWithDefaults on
        // this row with mask 0xFFFFF.
        return new ValvoriaDataUiState(telecom, subTelecom, eventYN, mdIdx, mdModel, mdReleasePrice, psIdx, psName,
                pPlanName, psDeviceTag, mdSpecialSituation, tdOpenSubsidy, tdOpenSubsidySec, tdOpenSubsidyNew,
                pPlanPriceChoice25, pPlanPriceChoiceResult, favoriteState, subsidyType, etong, sumGongsiMnp);
    }

    /**
     * A copy under another subsidy filter (the subsidy type a row is judged by: ALL, GONGSI, CHOICE, ...), as
     * FilterSortCoroutine re-marks the rows with the list's current filter.
     */
    public final ValvoriaDataUiState copy(String subsidyFilter) {
        // Passes subsidyFilter into the subsidyType position; the other nineteen values,
        // favoriteState included, come from this row.
        return new ValvoriaDataUiState(telecom, subTelecom, eventYN, mdIdx, mdModel, mdReleasePrice, psIdx, psName,
                pPlanName, psDeviceTag, mdSpecialSituation, tdOpenSubsidy, tdOpenSubsidySec, tdOpenSubsidyNew,
                pPlanPriceChoice25, pPlanPriceChoiceResult, favoriteState, subsidyFilter, etong, sumGongsiMnp);
    }

    public final ValvoriaDataUiState copy(Carrier telecom,
                                        Carrier subTelecom,
                                        String eventYN,
                                        String mdIdx,
                                        String mdModel,
                                        String mdReleasePrice,
                                        String psIdx,
                                        String psName,
                                        String pPlanName,
                                        List<String> psDeviceTag,
                                        String mdSpecialSituation,
                                        String tdOpenSubsidy,
                                        String tdOpenSubsidySec,
                                        String tdOpenSubsidyNew,
                                        String pPlanPriceChoice25,
                                        String pPlanPriceChoiceResult,
                                        boolean favoriteState,
                                        String subsidyType,
                                        String etong,
                                        int sumGongsiMnp) {
        // Ignores this row's fields and takes all twenty values from the arguments, in constructor
        // order.
        return new ValvoriaDataUiState(telecom, subTelecom, eventYN, mdIdx, mdModel, mdReleasePrice, psIdx, psName,
                pPlanName, psDeviceTag, mdSpecialSituation, tdOpenSubsidy, tdOpenSubsidySec, tdOpenSubsidyNew,
                pPlanPriceChoice25, pPlanPriceChoiceResult, favoriteState, subsidyType, etong, sumGongsiMnp);
    }

    public Carrier getTelecom() {
        return telecom;
    }

    public Carrier getSubTelecom() {
        return subTelecom;
    }

    public String getEventYN() {
        return eventYN;
    }

    public String getMdIdx() {
        return mdIdx;
    }

    public String getMdModel() {
        return mdModel;
    }

    public String getMdReleasePrice() {
        return mdReleasePrice;
    }

    public String getPsIdx() {
        return psIdx;
    }

    public String getPsName() {
        return psName;
    }

    public String getPPlanName() {
        return pPlanName;
    }

    public List<String> getPsDeviceTags() {
        return psDeviceTag;
    }

    public String getMdSpecialSituation() {
        return mdSpecialSituation;
    }

    public String getTdOpenSubsidy() {
        return tdOpenSubsidy;
    }

    public String getTdOpenSubsidySec() {
        return tdOpenSubsidySec;
    }

    public String getTdOpenSubsidyNew() {
        return tdOpenSubsidyNew;
    }

    public String getPPlanPriceChoice25() {
        return pPlanPriceChoice25;
    }

    public String getPPlanPriceChoiceResult() {
        return pPlanPriceChoiceResult;
    }

    /**
     * The handset has a subsidy for a number transfer (MNP): the summed subsidy is above 0 ("18", the
     * "확인불가" marker, and non-numbers count as none). GUESS from PlanFilterViewModel's reusable-discount filter.
     */
    public boolean getSupportMnp() {
        // Strictly positive only: a sum of 15000 gives true, while 0, the value the mask
        // constructor falls back to, or any negative sum gives false.
        return sumGongsiMnp > 0;
    }

    /** Sort key of the filtered list (PlanFilterViewModel sorts by it, highest first): the summed subsidy. */
    public int getSp_gb() {
        // Returns sumGongsiMnp unchanged; a row built through the mask constructor with bit
        // 0x80000 set has key 0, and any key above 0 coincides with getSupportMnp being true.
        return sumGongsiMnp;
    }

    /** A Samsung handset (model code "SM-..."). GUESS: the rows carry no maker name. */
    public boolean isSamsung() {
        // Case-sensitive prefix check; a null model gives false, and so does a model starting with
        // lowercase "sm-".
        return mdModel != null && mdModel.startsWith("SM-");
    }

    /** An Apple handset (named "아이폰"/"iPhone"/"아이패드"/"iPad"). GUESS: the rows carry no maker name. */
    public boolean isApple() {
        // A null name is treated as empty so the contains checks return false instead of throwing.
        String name = psName == null ? "" : psName;
        // Case-sensitive substring checks: a name containing "iPhone" matches while "iphone" or
        // "IPHONE" does not; any one of the four substrings is enough.
        return name.contains("아이폰") || name.contains("iPhone") || name.contains("아이패드") || name.contains("iPad");
    }

    public boolean isFavorite() {
        return favoriteState;
    }

    /**
     * Returns whatever the constructor or copy(String) last stored; no default is applied when it
     * is null.
     */
    public String getSubsidyType() {
        return subsidyType;
    }

    /**
     * Mutates this row in place; rows copied earlier keep their old flag.
     */
    public void setFavorite(boolean currentState) {
        this.favoriteState = currentState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof ValvoriaDataUiState)) {
            return false;
        }
        ValvoriaDataUiState that = (ValvoriaDataUiState) o;
        // Carriers compare with ==, so two rows match only when both hold the same Carrier object
        // or both hold null; strings and the list use null-safe Objects.equals.
        return telecom == that.telecom
                && subTelecom == that.subTelecom
                && Objects.equals(eventYN, that.eventYN)
                && Objects.equals(mdIdx, that.mdIdx)
                && Objects.equals(mdModel, that.mdModel)
                && Objects.equals(mdReleasePrice, that.mdReleasePrice)
                && Objects.equals(psIdx, that.psIdx)
                && Objects.equals(psName, that.psName)
                && Objects.equals(pPlanName, that.pPlanName)
                && Objects.equals(psDeviceTag, that.psDeviceTag)
                && Objects.equals(mdSpecialSituation, that.mdSpecialSituation)
                && Objects.equals(tdOpenSubsidy, that.tdOpenSubsidy)
                && Objects.equals(tdOpenSubsidySec, that.tdOpenSubsidySec)
                && Objects.equals(tdOpenSubsidyNew, that.tdOpenSubsidyNew)
                && Objects.equals(pPlanPriceChoice25, that.pPlanPriceChoice25)
                && Objects.equals(pPlanPriceChoiceResult, that.pPlanPriceChoiceResult)
                && favoriteState == that.favoriteState
                && Objects.equals(subsidyType, that.subsidyType)
                && Objects.equals(etong, that.etong)
                && sumGongsiMnp == that.sumGongsiMnp;
    }

    @Override
    public int hashCode() {
        // Only the two carriers are null-checked; every string field and psDeviceTag must be
        // non-null here or hashCode throws NullPointerException, though equals accepts nulls in
        // the same fields.
        int result = telecom == null ? 0 : telecom.hashCode();
        result = result * 31 + (subTelecom != null ? subTelecom.hashCode() : 0);
        result = result * 31 + eventYN.hashCode();
        result = result * 31 + mdIdx.hashCode();
        result = result * 31 + mdModel.hashCode();
        result = result * 31 + mdReleasePrice.hashCode();
        result = result * 31 + psIdx.hashCode();
        result = result * 31 + psName.hashCode();
        result = result * 31 + pPlanName.hashCode();
        result = result * 31 + psDeviceTag.hashCode();
        result = result * 31 + mdSpecialSituation.hashCode();
        result = result * 31 + tdOpenSubsidy.hashCode();
        result = result * 31 + tdOpenSubsidySec.hashCode();
        result = result * 31 + tdOpenSubsidyNew.hashCode();
        result = result * 31 + pPlanPriceChoice25.hashCode();
        result = result * 31 + pPlanPriceChoiceResult.hashCode();
        // Boolean.hashCode contributes 1231 for true and 1237 for false, and three more
        // multiplications by 31 follow, so toggling setFavorite shifts the result by 6 × 31³ =
        // 178746, modulo int overflow.
        result = result * 31 + Boolean.hashCode(favoriteState);
        result = result * 31 + subsidyType.hashCode();
        result = result * 31 + etong.hashCode();
        // The int sum is added directly rather than hashed; all else equal, a row whose
        // sumGongsiMnp is 1 higher hashes exactly 1 higher.
        return result * 31 + sumGongsiMnp;
    }

    @Override
    public String toString() {
        // Lists all twenty fields in constructor order; the tag list prints through its own
        // toString.
        return "ValvoriaDataUiState(telecom=" + telecom + ", subTelecom=" + subTelecom + ", eventYN=" + eventYN
                + ", mdIdx=" + mdIdx + ", mdModel=" + mdModel + ", mdReleasePrice=" + mdReleasePrice
                + ", psIdx=" + psIdx + ", psName=" + psName + ", pPlanName=" + pPlanName
                + ", psDeviceTag=" + psDeviceTag + ", mdSpecialSituation=" + mdSpecialSituation
                + ", tdOpenSubsidy=" + tdOpenSubsidy + ", tdOpenSubsidySec=" + tdOpenSubsidySec
                + ", tdOpenSubsidyNew=" + tdOpenSubsidyNew + ", pPlanPriceChoice25=" + pPlanPriceChoice25
                + ", pPlanPriceChoiceResult=" + pPlanPriceChoiceResult + ", favoriteState=" + favoriteState
                + ", subsidyType=" + subsidyType + ", etong=" + etong + ", sumGongsiMnp=" + sumGongsiMnp + ")";
    }
}
