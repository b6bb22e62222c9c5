package model;

import java.util.Objects;

/**
 * One row of the FAQ list (community.post.FaqAdapter): the question, or (role ANSWER) the answer opened
 * right under it, which is a copy of the question's item with its role changed. isSelected marks the
 * question whose answer is open.
 */
public final class FaqItem {
    private final int id;
    private final String title;
    private final String body;
    private final String imageUrl;
    private final ItemRole role;
    private final ContentType type;
    private final boolean isSelected;

    public FaqItem(int id, String title, String body, String imageUrl, ItemRole role, ContentType type, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.role = role;
        this.type = type;
        this.isSelected = isSelected;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getBody() {
        return body;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final ItemRole getRole() {
        return role;
    }

    public final ContentType getType() {
        return type;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final FaqItem copy(int id, String title, String body, String imageUrl, ItemRole role, ContentType type, boolean isSelected) {
        return new FaqItem(id, title, body, imageUrl, role, type, isSelected);
    }

    /** Kotlin's copy with defaults: each set bit of mask (1 = id ... 64 = isSelected) keeps the item's own value. */
    public static FaqItem copy$default(FaqItem item, int id, String title, String body, String imageUrl, ItemRole role,
                                       ContentType type, boolean isSelected, int mask, Object marker) {
        return item.copy(
                (mask & 1) != 0 ? item.id : id,
                (mask & 2) != 0 ? item.title : title,
                (mask & 4) != 0 ? item.body : body,
                (mask & 8) != 0 ? item.imageUrl : imageUrl,
                (mask & 16) != 0 ? item.role : role,
                (mask & 32) != 0 ? item.type : type,
                (mask & 64) != 0 ? item.isSelected : isSelected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqItem)) {
            return false;
        }
        FaqItem that = (FaqItem) other;
        return id == that.id && isSelected == that.isSelected && Objects.equals(title, that.title)
                && Objects.equals(body, that.body) && Objects.equals(imageUrl, that.imageUrl) && role == that.role
                && type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, body, imageUrl, role, type, isSelected);
    }

    @Override
    public String toString() {
        return "FaqItem(id=" + id + ", title=" + title + ", body=" + body + ", imageUrl=" + imageUrl + ", role=" + role
                + ", type=" + type + ", isSelected=" + isSelected + ')';
    }
}
