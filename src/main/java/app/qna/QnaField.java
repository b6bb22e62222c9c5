package app.qna;

import X5.a_2;
import X5.b_2;

/**
 * Field choices for QnA, each with a display label; entries follows the declaration order.
 */
public enum QnaField {
    NAME("작성자"),
    TITLE("제목"),
    CONTENT("내용");

    private static final a_2 entries = b_2.a(values());
    private final String label;

    QnaField(String label) {
        this.label = label;
    }

    public static a_2 getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }
}
