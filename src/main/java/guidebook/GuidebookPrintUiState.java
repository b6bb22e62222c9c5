/*
 * Immutable value that bundles four lists, a selected-guides list, a GuideType category and an
 * AvailableGuideStatus, all required to be non-null. The lists are stored by reference, not
 * copied, so later changes by their owner show through here. equals, hashCode and toString cover
 * all seven fields, so two states with equal contents compare equal. The masked constructor lets
 * callers default the first four lists to empty.
 */
package guidebook;

import app.guidebook.AvailableGuideStatus;
import app.guidebook.SelectedData;

import app.guidebook2.GuideType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GuidebookPrintUiState {
    /**
     * These are raw lists, so their element type is not fixed here; only selectedGuides has a
     * typed getter.
     */
    private final List transmission;
    private final List join;
    private final List etc;
    private final List mCare;
    private final List selectedGuides;
    private final GuideType category;
    private final AvailableGuideStatus availableGuideStatus;

    /**
     * Every argument must be non-null, and each check runs before any field is assigned, so a
     * failing call leaves no partly built state.
     */
    public GuidebookPrintUiState(List transmission, List join, List etc, List mCare, List selectedGuides, GuideType category, AvailableGuideStatus availableGuideStatus) {
        Intrinsics.checkNotNullParameter(transmission, "transmission");
        Intrinsics.checkNotNullParameter(join, "join");
        Intrinsics.checkNotNullParameter(etc, "etc");
        Intrinsics.checkNotNullParameter(mCare, "mCare");
        Intrinsics.checkNotNullParameter(selectedGuides, "selectedGuides");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(availableGuideStatus, "availableGuideStatus");
        this.transmission = transmission;
        this.join = join;
        this.etc = etc;
        this.mCare = mCare;
        this.selectedGuides = selectedGuides;
        this.category = category;
        this.availableGuideStatus = availableGuideStatus;
    }

    public final AvailableGuideStatus getAvailableGuideStatus() {
        return this.availableGuideStatus;
    }

    public final GuideType getCategory() {
        return this.category;
    }

    public final List getEtc() {
        return this.etc;
    }

    public final List getJoin() {
        return this.join;
    }

    public final List getMCare() {
        return this.mCare;
    }

    /**
     * Returns the raw field as List<SelectedData> without checking its elements, so a wrong
     * element type only shows up where an element is read.
     */
    public final List<SelectedData> getSelectedGuides() {
        return this.selectedGuides;
    }

    public final List getTransmission() {
        return this.transmission;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuidebookPrintUiState)) {
            return false;
        }
        GuidebookPrintUiState other = (GuidebookPrintUiState) o;
        // Intrinsics.areEqual delegates to List.equals, so element order and element equality
        // decide the result, not identity.
        if (!Intrinsics.areEqual(this.transmission, other.transmission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.join, other.join)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.etc, other.etc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mCare, other.mCare)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedGuides, other.selectedGuides)) {
            return false;
        }
        // Unlike the other fields, category is compared by reference.
        if (this.category != other.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableGuideStatus, other.availableGuideStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the seven field hashes from left to right as h = h*31 + next, in the same field
        // order that equals compares. For example, hashes 1 and 2 for the first two lists give
        // 1*31+2 = 33 before the next multiply. Overflow wraps silently.
        return (((((this.transmission.hashCode() * 31 + this.join.hashCode()) * 31 + this.etc.hashCode()) * 31
                + this.mCare.hashCode()) * 31 + this.selectedGuides.hashCode()) * 31 + this.category.hashCode()) * 31
                + this.availableGuideStatus.hashCode();
    }

    @Override
    public String toString() {
        return "GuidebookPrintUiState(transmission=" + this.transmission + ", join=" + this.join + ", etc=" + this.etc
                + ", mCare=" + this.mCare + ", selectedGuides=" + this.selectedGuides + ", category=" + this.category
                + ", availableGuideStatus=" + this.availableGuideStatus + ")";
    }

    // Bits 1, 2, 4 and 8 of the mask replace the first four lists with empty lists.
    public GuidebookPrintUiState(List list, List list2, List list3, List list4, List list5, GuideType guideType, AvailableGuideStatus availableGuideStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so transmission and etc become empty lists while join
        // and mCare come from list2 and list4. The last three arguments always pass through and
        // are still null-checked by the main constructor.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2, (i & 4) != 0 ? CollectionsKt.emptyList() : list3, (i & 8) != 0 ? CollectionsKt.emptyList() : list4, list5, guideType, availableGuideStatus);
    }
}
