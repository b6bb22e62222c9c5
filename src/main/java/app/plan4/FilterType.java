/*
 * Names three filter choices, one of them covering all items.
 */
package app.plan4;

public enum FilterType {
    ALL,
    DIRECT,
    HALBU
}
