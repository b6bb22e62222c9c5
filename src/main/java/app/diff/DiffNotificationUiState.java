/*
 * Immutable state with two lists, three strings, a selected index and month, two optional carriers
 * and two display switches. Changes go through copy, which returns a new instance and leaves the
 * old one as it was. copyDefaults takes a bitmask whose set bits keep the current field instead of
 * the passed argument. The masked constructor uses the same bits to substitute default values.
 * equals and hashCode cover all eleven fields.
 */
package app.diff;

import kotlin.collections.CollectionsKt;

import app.carrier.Carrier;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DiffNotificationUiState {

    /**
     * Never null; the masked constructor defaults it to an empty list.
     */
    private final List diffList;

    /**
     * Never null; the masked constructor defaults it to an empty list.
     */
    private final List notificationInfo;

    /**
     * Never null; defaults to the string "0", not to an empty string.
     */
    private final String gongsiPrice;

    /**
     * Never null; defaults to an empty string.
     */
    private final String selectedPeriod;

    /**
     * Never null; defaults to an empty string.
     */
    private final String selectedPrice;
    /**
     * Defaults to 0; no range check is made against diffList.
     */
    private final int selectedIndex;

    /**
     * May be null, which is the default; equals compares it by identity.
     */
    private final Carrier telecom;

    /**
     * May be null, which is the default; equals compares it by identity.
     */
    private final Carrier subTelecom;
    private final boolean isShowGongsiDiff;
    private final boolean isShowAllDiff;
    /**
     * Defaults to 6 when its mask bit is set in the masked constructor.
     */
    private final int selectedMonth;

    public DiffNotificationUiState(List diffList, List notificationInfo, String gongsiPrice, String selectedPeriod, String selectedPrice, int selectedIndex, Carrier telecom, Carrier subTelecom, boolean isShowGongsiDiff, boolean isShowAllDiff, int selectedMonth) {
        // Only the lists and strings are checked; the carriers, switches and ints are stored as
        // given.
        Intrinsics.checkNotNullParameter(diffList, "diffList");
        Intrinsics.checkNotNullParameter(notificationInfo, "notificationInfo");
        Intrinsics.checkNotNullParameter(gongsiPrice, "gongsiPrice");
        Intrinsics.checkNotNullParameter(selectedPeriod, "selectedPeriod");
        Intrinsics.checkNotNullParameter(selectedPrice, "selectedPrice");

        this.diffList = diffList;
        this.notificationInfo = notificationInfo;
        this.gongsiPrice = gongsiPrice;
        this.selectedPeriod = selectedPeriod;
        this.selectedPrice = selectedPrice;
        this.selectedIndex = selectedIndex;
        this.telecom = telecom;
        this.subTelecom = subTelecom;
        this.isShowGongsiDiff = isShowGongsiDiff;
        this.isShowAllDiff = isShowAllDiff;
        this.selectedMonth = selectedMonth;
    }

    /**
     * Each mask bit, from 1 for diffList up to 1024 for selectedMonth, keeps the state's own value
     * instead of the argument. For example, mask 2046 (every bit but 1) keeps every field and
     * takes only the new diffList, while mask 0 takes every argument. The marker argument is
     * ignored.
     */
    public static DiffNotificationUiState copyDefaults(DiffNotificationUiState state, List diffList, List notificationInfo, String gongsiPrice, String selectedPeriod, String selectedPrice, int selectedIndex, Carrier telecom, Carrier subTelecom, boolean isShowGongsiDiff, boolean isShowAllDiff, int selectedMonth, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.diffList : diffList, (mask & 2) != 0 ? state.notificationInfo : notificationInfo, (mask & 4) != 0 ? state.gongsiPrice : gongsiPrice, (mask & 8) != 0 ? state.selectedPeriod : selectedPeriod, (mask & 16) != 0 ? state.selectedPrice : selectedPrice, (mask & 32) != 0 ? state.selectedIndex : selectedIndex, (mask & 64) != 0 ? state.telecom : telecom, (mask & 128) != 0 ? state.subTelecom : subTelecom, (mask & 256) != 0 ? state.isShowGongsiDiff : isShowGongsiDiff, (mask & 512) != 0 ? state.isShowAllDiff : isShowAllDiff, (mask & 1024) != 0 ? state.selectedMonth : selectedMonth);
    }

    /**
     * Re-checks the non-null fields, then builds a fresh instance.
     */
    public final DiffNotificationUiState copy(List diffList, List notificationInfo, String gongsiPrice, String selectedPeriod, String selectedPrice, int selectedIndex, Carrier telecom, Carrier subTelecom, boolean isShowGongsiDiff, boolean isShowAllDiff, int selectedMonth) {
        Intrinsics.checkNotNullParameter(diffList, "diffList");
        Intrinsics.checkNotNullParameter(notificationInfo, "notificationInfo");
        Intrinsics.checkNotNullParameter(gongsiPrice, "gongsiPrice");
        Intrinsics.checkNotNullParameter(selectedPeriod, "selectedPeriod");
        Intrinsics.checkNotNullParameter(selectedPrice, "selectedPrice");

        return new DiffNotificationUiState(diffList, notificationInfo, gongsiPrice, selectedPeriod, selectedPrice, selectedIndex, telecom, subTelecom, isShowGongsiDiff, isShowAllDiff, selectedMonth);
    }

    public final List getDiffList() {
        return this.diffList;
    }

    public final String getGongsiPrice() {
        return this.gongsiPrice;
    }

    public final List getNotificationInfo() {
        return this.notificationInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DiffNotificationUiState) {
            DiffNotificationUiState diffNotificationUiState = (DiffNotificationUiState) obj;
            // Lists are compared through their equals, so two states whose lists hold equal
            // elements match.
            if (!Intrinsics.areEqual(this.diffList, diffNotificationUiState.diffList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationInfo, diffNotificationUiState.notificationInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gongsiPrice, diffNotificationUiState.gongsiPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedPeriod, diffNotificationUiState.selectedPeriod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedPrice, diffNotificationUiState.selectedPrice)) {
                return false;
            }
            if (this.selectedIndex != diffNotificationUiState.selectedIndex) {
                return false;
            }
            // Carriers are compared by reference, not through equals.
            if (this.telecom != diffNotificationUiState.telecom) {
                return false;
            }
            if (this.subTelecom != diffNotificationUiState.subTelecom) {
                return false;
            }
            if (this.isShowGongsiDiff != diffNotificationUiState.isShowGongsiDiff) {
                return false;
            }
            if (this.isShowAllDiff != diffNotificationUiState.isShowAllDiff) {
                return false;
            }
            if (this.selectedMonth != diffNotificationUiState.selectedMonth) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final String getSelectedPeriod() {
        return this.selectedPeriod;
    }

    public final String getSelectedPrice() {
        return this.selectedPrice;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; the two carriers come next,
        // and a null carrier adds 0.
        int hashCode = ((((((((((this.diffList.hashCode() * 31) + this.notificationInfo.hashCode()) * 31) + this.gongsiPrice.hashCode()) * 31) + this.selectedPeriod.hashCode()) * 31) + this.selectedPrice.hashCode()) * 31) + this.selectedIndex) * 31;
        Carrier carrier = this.telecom;
        int subTelecomHash = 0;
        int hashCode2 = (hashCode + (carrier == null ? 0 : carrier.hashCode())) * 31;
        Carrier carrier2 = this.subTelecom;

        if (carrier2 != null) {
            subTelecomHash = carrier2.hashCode();
        }

        // The two switches use Boolean.hashCode, and selectedMonth is added last, matching the
        // order of the equals checks.
        return ((((((hashCode2 + subTelecomHash) * 31) + Boolean.hashCode(this.isShowGongsiDiff)) * 31) + Boolean.hashCode(this.isShowAllDiff)) * 31) + this.selectedMonth;
    }

    public final Carrier getSubTelecom() {
        return this.subTelecom;
    }

    public final Carrier getTelecom() {
        return this.telecom;
    }

    public final boolean isShowAllDiff() {
        return this.isShowAllDiff;
    }

    public final boolean isShowGongsiDiff() {
        return this.isShowGongsiDiff;
    }

    @Override
    public String toString() {
        List diffList = this.diffList;
        List notificationInfo = this.notificationInfo;
        String gongsiPrice = this.gongsiPrice;
        String selectedPeriod = this.selectedPeriod;
        String selectedPrice = this.selectedPrice;
        int selectedIndex = this.selectedIndex;
        Carrier telecom = this.telecom;
        Carrier subTelecom = this.subTelecom;
        boolean isShowGongsiDiff = this.isShowGongsiDiff;
        boolean isShowAllDiff = this.isShowAllDiff;
        int selectedMonth = this.selectedMonth;
        return "DiffNotificationUiState(diffList=" + diffList + ", notificationInfo=" + notificationInfo + ", gongsiPrice=" + gongsiPrice + ", selectedPeriod=" + selectedPeriod + ", selectedPrice=" + selectedPrice + ", selectedIndex=" + selectedIndex + ", telecom=" + telecom + ", subTelecom=" + subTelecom + ", isShowGongsiDiff=" + isShowGongsiDiff + ", isShowAllDiff=" + isShowAllDiff + ", selectedMonth=" + selectedMonth + ")";
    }

    /**
     * A set mask bit replaces that argument with its default: empty lists, "0" for gongsiPrice,
     * empty strings, index 0, null carriers, false switches and month 6. For example, mask 2047
     * gives a fully default state whatever is passed. The defaults then pass the main
     * constructor's null checks.
     */
    public DiffNotificationUiState(List diffList, List notificationInfo, String gongsiPrice, String selectedPeriod, String selectedPrice, int selectedIndex, Carrier telecom, Carrier subTelecom, boolean isShowGongsiDiff, boolean isShowAllDiff, int selectedMonth, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : diffList, (mask & 2) != 0 ? CollectionsKt.emptyList() : notificationInfo, (mask & 4) != 0 ? "0" : gongsiPrice, (mask & 8) != 0 ? "" : selectedPeriod, (mask & 16) != 0 ? "" : selectedPrice, (mask & 32) != 0 ? 0 : selectedIndex, (mask & 64) != 0 ? null : telecom, (mask & 128) != 0 ? null : subTelecom, (mask & 256) != 0 ? false : isShowGongsiDiff, (mask & 512) != 0 ? false : isShowAllDiff, (mask & 1024) != 0 ? 6 : selectedMonth);
    }

}
