package app.base;

/**
 * The phone detail screen's panel holder (MobileDetailActivity's {@code detailPanel} field). The screen only declares
 * the field; nothing in the tree reads or sets it, so the class has no members (written from its one caller).
 */
public class DetailPanel {
}
