/*
 * Holds ranking UI state as an immutable pair: a boolean mode flag and a non-null RankingPage. The
 * defaulting constructor and copy$default fill omitted fields from a bit mask. equals, hashCode
 * and toString compare and print both fields.
 */
package app.ui.lazy;

import app.analysis.RankingPage;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RankingUiState {
    private final boolean isAllTelecomMode;
    private final RankingPage rankingList;

    public RankingUiState(boolean z, RankingPage rankingPage) {
        Intrinsics.checkNotNullParameter(rankingPage, "rankingList");
        this.isAllTelecomMode = z;
        this.rankingList = rankingPage;
    }

    /**
     * Defaulting constructor. Bit 1 of i substitutes true for the flag, and bit 2 substitutes an
     * empty RankingPage built around an empty list. For example, i = 3 yields (true, empty page)
     * whatever values were passed.
     */
    public RankingUiState(boolean z, RankingPage rankingPage, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? new RankingPage(null, null, CollectionsKt.emptyList(), 3, null) : rankingPage);
    }

    /**
     * A set bit keeps this instance's field instead of the argument. For example, i = 2 takes the
     * passed flag and keeps the current page.
     */
    public static RankingUiState copy$default(RankingUiState rankingUiState, boolean z, RankingPage rankingPage, int i, Object obj) {
        return rankingUiState.copy((i & 1) != 0 ? rankingUiState.isAllTelecomMode : z, (i & 2) != 0 ? rankingUiState.rankingList : rankingPage);
    }

    public final RankingUiState copy(boolean z, RankingPage rankingPage) {
        Intrinsics.checkNotNullParameter(rankingPage, "rankingList");
        return new RankingUiState(z, rankingPage);
    }

    public final RankingPage getRankingList() {
        return this.rankingList;
    }

    public final boolean isAllTelecomMode() {
        return this.isAllTelecomMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingUiState)) {
            return false;
        }
        RankingUiState rankingUiState = (RankingUiState) obj;
        if (this.isAllTelecomMode != rankingUiState.isAllTelecomMode) {
            return false;
        }
        return Intrinsics.areEqual(this.rankingList, rankingUiState.rankingList);
    }

    @Override
    public int hashCode() {
        // Multiplies the flag's hash by 31 and adds the page hash, using the same two fields
        // equals compares.
        return (Boolean.hashCode(this.isAllTelecomMode) * 31) + this.rankingList.hashCode();
    }

    @Override
    public String toString() {
        return "RankingUiState(isAllTelecomMode=" + this.isAllTelecomMode + ", rankingList=" + this.rankingList + ")";
    }
}
