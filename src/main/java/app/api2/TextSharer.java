/*
 * A one-method contract for reporting a title with an item name; ClipboardSharer implements it.
 */
package app.api2;

public interface TextSharer {
    void share(String title, String itemName);
}
