package app.option;

import app.notice.ValvoriaDetailItem;

/**
 * A detail's selected item when it is a device option (MobileDetailActivity: when the detail's selected item is an
 * OptionItem, its option becomes the screen's selected option, the Skylife device detail it reloads from). Written from
 * that caller: it holds the option and gives it back.
 */
public class OptionItem {
    private final ValvoriaDetailItem option;

    public OptionItem(ValvoriaDetailItem option) {
        this.option = option;
    }

    public ValvoriaDetailItem getOption() {
        return option;
    }
}
