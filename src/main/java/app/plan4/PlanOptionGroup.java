/*
 * A plain holder for one option group. It holds a category host, the selectable option fragments,
 * a quantity, tags, a note and a code. There is no logic; callers fill it through the setters and
 * read it back.
 */
package app.plan4;

import app.base.CaptureFragment;
import app.util2.ViewHost;

public class PlanOptionGroup {
    ViewHost category;
    CaptureFragment[] options;
    /**
     * The quantity starts at 1 until setQuantity changes it.
     */
    int quantity = 1;
    String[] tags;
    String note, code;

    public ViewHost getCategory() {
        return category;
    }

    public CaptureFragment[] getOptions() {
        return options;
    }

    public int getQuantity() {
        return quantity;
    }

    public String[] getTags() {
        return tags;
    }

    public String getCode() {
        return code;
    }

    public void setCategory(ViewHost category) {
        this.category = category;
    }

    public void setOptions(CaptureFragment[] options) {
        this.options = options;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
