package app.ui;

/**
 * The size range of a box in dp: the smallest and largest width and height it may take
 * (app.layout.SizeModifiers applies them with widthIn / heightIn).
 */
public final class BoxConstraints {
    private final float minWidth;
    private final float maxWidth;
    private final float minHeight;
    private final float maxHeight;

    public BoxConstraints(float minWidth, float maxWidth, float minHeight, float maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getMinHeight() {
        return minHeight;
    }

    public float getMaxHeight() {
        return maxHeight;
    }
}
