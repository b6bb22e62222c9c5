package model;

/** How an FAQ answer is shown (FaqAdapter): as text, or as an image with its title. */
public enum ContentType {
    TEXT,
    IMAGE;

    /** The server's EF_type ("TEXT" / "IMAGE", any case); anything else is text. */
    public static ContentType of(String value) {
        return "IMAGE".equalsIgnoreCase(value) ? IMAGE : TEXT;
    }
}
