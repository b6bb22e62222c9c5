package option;

/**
 * A category of plan options (the option-select dialog's subject): the dialog's title and the tag
 * the dialog is shown under.
 */
public class OptionCategory {
    private final String title;
    private final String tag;

    public OptionCategory(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
