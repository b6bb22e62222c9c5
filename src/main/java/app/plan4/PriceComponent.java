/*
 * Names the price parts: factory price, discount, instalment price and total.
 */
package app.plan4;

public enum PriceComponent {
    FACTORYPRICE,
    DISCOUNT,
    HALBUPRICE,
    TOTALPRICE
}
