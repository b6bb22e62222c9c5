/*
 * Declares an item that exposes a numeric code and a display label.
 */
package app.plan4;

public interface Choice {
    public int getCode();
    public String getLabel();

}
