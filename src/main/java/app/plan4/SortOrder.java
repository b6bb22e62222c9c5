/*
 * Lists the sort orders a list can use: none, favourites, price up or down, release and name.
 */
package app.plan4;

public enum SortOrder {
    NONE,
    FAVORITE,
    PRICE_ASC,
    PRICE_DESC,
    RELEASE,
    NAME
}
