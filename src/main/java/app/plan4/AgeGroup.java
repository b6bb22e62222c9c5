/*
 * Enumerates the age groups ADULT, SENIOR, YOUTH and NONE.
 */
package app.plan4;

public enum AgeGroup {
    ADULT, SENIOR, YOUTH, NONE
}
