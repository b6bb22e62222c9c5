package model;

/**
 * Sizes shared by the saved-consultation parser and the plan models.
 */
public final class ModelConstants {
    /**
     * Rows of an e-bill halt discount range: row 0 from its own field group, rows 1 and 2 from the five-field
     * groups at 111-120 (121-130 for the second range).
     */
    public static final int RANGE_COUNT = 3;

    private ModelConstants() {
    }
}
