/*
 * Three fields of a QnA post: writer, title and content. Each carries a Korean display label, and
 * entries exposes all three in declaration order.
 */
package app.qna;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QnaField {
    NAME("작성자"),
    TITLE("제목"),
    CONTENT("내용");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    QnaField(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }
}
