/*
 * Holds a title, a summary text and a selected flag with plain getters and setters; title and
 * summary start null and selected starts false.
 */
package app.plan4;

public class SelectableItem {
    String title;
    boolean selected;
    String summary;

    public SelectableItem() {
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
