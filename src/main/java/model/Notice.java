package model;

/**
 * The care-product notice (_app/Mcare/modeGetMcareNotice); every field is "" rather than null.
 */
public final class Notice {
    private final String result;
    private final String message;
    private final String title;
    private final String content;
    private final String imagePath;

    public Notice(String result, String message, String title, String content, String imagePath) {
        this.result = result;
        this.message = message;
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
    }

    public final String getResult() {
        return result;
    }

    public final String getMessage() {
        return message;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getImagePath() {
        return imagePath;
    }
}
