/*
 * Two-value toggle for the insurance list, ALL or AVAILABLE; InsuranceState uses AVAILABLE as its
 * default.
 */
package app.insurance2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

// =====================================================================================
// 3. 상태 정의
// =====================================================================================

/**
 * 보험 목록 토글 상태
 */
public enum InsuranceToggleState {
    ALL,
    AVAILABLE;
    
    /**
     * Holds the constants in declaration order, built once from values().
     */
    private static final EnumEntries<InsuranceToggleState> entries = EnumEntriesKt.enumEntries(values());
}
