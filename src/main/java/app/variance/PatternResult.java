/*
 * Immutable value of a column count and two non-null labels, with equals, hashCode and toString
 * built over all three fields. VarianceAdapter stores one through setPatternResult, and its holder
 * reads only label1, and only when the column count is 2, to choose which prices fill each column.
 */
package app.variance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PatternResult {
    private final int columnCount;

    private final String label1;

    private final String label2;

    /**
     * Null labels fail here with an exception, so equals and hashCode can call label methods
     * without null checks.
     */
    public PatternResult(int columnCount, String label1, String label2) {
        Intrinsics.checkNotNullParameter(label1, "label1");
        Intrinsics.checkNotNullParameter(label2, "label2");
        this.columnCount = columnCount;
        this.label1 = label1;
        this.label2 = label2;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final String getLabel1() {
        return label1;
    }

    public final String getLabel2() {
        return label2;
    }

    @Override
    public String toString() {
        return "PatternResult(columnCount=" + this.columnCount + ", label1=" + this.label1 + ", label2=" + this.label2 + ")";
    }

    @Override
    public int hashCode() {
        // Combines as (columnCount * 31 + label1 hash) * 31 + label2 hash; columnCount 2 alone
        // contributes 2 * 31 * 31 = 1922, and any int overflow wraps silently.
        int result = ((this.columnCount * 31) + this.label1.hashCode()) * 31;
        String label = this.label2;
        return result + label.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PatternResult)) return false;
        PatternResult patternResult = (PatternResult) other;
        if (this.columnCount != patternResult.columnCount) return false;
        if (!Intrinsics.areEqual(this.label1, patternResult.label1)) return false;
        if (!Intrinsics.areEqual(this.label2, patternResult.label2)) return false;
        return true;
    }

    /** The one-label form Kotlin callers use (label2 defaults to "", as the mask constructor gives). */
    public PatternResult(int columnCount, String label1) {
        this(columnCount, label1, "");
    }

    // Default-arguments constructor: mask bits 2 and 4 replace the labels with "".
    public PatternResult(int columnCount, String label1, String label2, int mask, DefaultConstructorMarker marker) {
        this(columnCount, (mask & 2) != 0 ? "" : label1, (mask & 4) != 0 ? "" : label2);
    }
}
