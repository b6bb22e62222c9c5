package model;

/**
 * Keeps the discount sheet's last selection for the detail screen (one holder per screen): the
 * screen stores the sheet's selection here each time the sheet is opened, and hands the holder to
 * the sheet.
 */
public class BenefitHolder {
    private SheetSelection selection;

    public void setSelection(SheetSelection selection) {
        this.selection = selection;
    }

    /** The sheet's last selection; null before the sheet was first opened. */
    public SheetSelection getSelection() {
        return selection;
    }
}
