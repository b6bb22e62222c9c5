/*
 * Immutable UI state for a policy dialog, holding a policy list, a period option list, a nullable
 * selected policy and a selected index. The public constructor and copy both reject null lists.
 * The extra constructor and copy$default use a bit mask to pick defaults or to keep current
 * values. equals and hashCode cover all four fields, so any change yields a distinct state.
 */
package monthfilter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import policy.Policy;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MCarePolicyDialogUiState {
    private final List policies;
    private final List periodOptions;
    private final Policy selectedPolicy;
    /**
     * No range check is applied, so the index is not guaranteed to fall within either list.
     */
    private final int selectedIndex;

    public MCarePolicyDialogUiState(final List policies, final List periodOptions, final Policy selectedPolicy, final int selectedIndex) {
        // Both lists are required, while selectedPolicy is allowed to be null.
        Intrinsics.checkNotNullParameter(policies, "policies");
        Intrinsics.checkNotNullParameter(periodOptions, "periodOptions");
        this.policies = policies;
        this.periodOptions = periodOptions;
        this.selectedPolicy = selectedPolicy;
        this.selectedIndex = selectedIndex;
    }

    public MCarePolicyDialogUiState(final List policies, final List periodOptions, final Policy selectedPolicy, final int selectedIndex, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit picks a default: 0x1 gives an empty policy list, 0x2 an empty period list,
        // 0x4 a null policy and 0x8 index 0. For example, n = 0x9 empties the policies and zeroes
        // the index, and keeps the passed period options and policy.
        this((n & 0x1) != 0x0 ? CollectionsKt.emptyList() : policies, (n & 0x2) != 0x0 ? CollectionsKt.emptyList() : periodOptions, (n & 0x4) != 0x0 ? null : selectedPolicy, (n & 0x8) != 0x0 ? 0 : selectedIndex);
    }

    public static MCarePolicyDialogUiState copy$default(final MCarePolicyDialogUiState state, final List policies, final List periodOptions, final Policy selectedPolicy, final int selectedIndex, final int n, final Object marker) {
        // Here a set bit keeps the current state's value instead of the argument. For example, n =
        // 0xB keeps policies, period options and index, and takes only the passed selectedPolicy.
        return state.copy((n & 0x1) != 0x0 ? state.policies : policies, (n & 0x2) != 0x0 ? state.periodOptions : periodOptions, (n & 0x4) != 0x0 ? state.selectedPolicy : selectedPolicy, (n & 0x8) != 0x0 ? state.selectedIndex : selectedIndex);
    }

    public final MCarePolicyDialogUiState copy(final List policies, final List periodOptions, final Policy selectedPolicy, final int selectedIndex) {
        Intrinsics.checkNotNullParameter(policies, "policies");
        Intrinsics.checkNotNullParameter(periodOptions, "periodOptions");
        // Always builds a new instance, so the receiver is never changed.
        return new MCarePolicyDialogUiState(policies, periodOptions, selectedPolicy, selectedIndex);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MCarePolicyDialogUiState)) {
            return false;
        }
        final MCarePolicyDialogUiState policyDialogUiState = (MCarePolicyDialogUiState)o;
        return (Intrinsics.areEqual(this.policies, policyDialogUiState.policies) && Intrinsics.areEqual(this.periodOptions, policyDialogUiState.periodOptions) && Intrinsics.areEqual(this.selectedPolicy, policyDialogUiState.selectedPolicy) && this.selectedIndex == policyDialogUiState.selectedIndex);
    }

    public final List getPolicies() {
        return this.policies;
    }

    public final List getPeriodOptions() {
        return this.periodOptions;
    }

    public final Policy getSelectedPolicy() {
        return this.selectedPolicy;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((policies * 31 + periodOptions) * 31 + policy) * 31 + index.
        // With two empty lists (hash 1 each), a null policy and index 0, this gives (1 * 31 + 1) *
        // 31 = 992, then 992 * 31 + 0 = 30752.
        final int hashCode = (this.policies.hashCode() * 31 + this.periodOptions.hashCode()) * 31;
        final Policy selectedPolicy = this.selectedPolicy;
        return (hashCode + ((selectedPolicy == null) ? 0 : selectedPolicy.hashCode())) * 31 + this.selectedIndex;
    }

    @Override
    public String toString() {
        return "MCarePolicyDialogUiState(policies=" + this.policies + ", periodOptions=" + this.periodOptions + ", selectedPolicy=" + (Object)this.selectedPolicy + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
