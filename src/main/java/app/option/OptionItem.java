package app.option;

import app.insurance4.InsertItem;

import app.notice.ValvoriaDetailItem;

/**
 * A detail's selected item when it is a device option (MobileDetailActivity: when the detail's selected item is an
 * OptionItem, its option becomes the screen's selected option, the Skylife device detail it reloads from). Written from
 * that caller: it holds the option and gives it back.
 */
public class OptionItem extends InsertItem {
    private final ValvoriaDetailItem option;

    /** A selected insert item that carries a device option (the detail's selected item is an InsertItem). */
    public OptionItem(ValvoriaDetailItem option) {
        super();
        this.option = option;
    }

    public ValvoriaDetailItem getOption() {
        return option;
    }
}
