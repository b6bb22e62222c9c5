package model;

/**
 * What the discount sheet currently has selected, as the detail screen hands it on: the summary
 * line the estimate dialog prints (MobileDetailActivity passes getSummary() to EstimateDialog).
 */
public class SheetSelection {
    private final String summary;

    public SheetSelection(String summary) {
        this.summary = summary;
    }

    /** The selection as one line of text; empty when nothing is selected. */
    public String getSummary() {
        return summary == null ? "" : summary;
    }
}
