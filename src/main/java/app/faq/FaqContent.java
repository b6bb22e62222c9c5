package app.faq;

import java.util.Objects;

/**
 * One FAQ row (app.mapper2.MappersKt.toDomainItem maps each FaqContentResponse to a QUESTION row, not expanded).
 * FaqAdapter copies a question into its ANSWER row (same id) and flips isExpanded; equality covers every field.
 */
public final class FaqContent {
    private final int id;
    private final String question;
    private final String answer;
    private final FaqType type;
    private final boolean isExpanded;

    public FaqContent(int id, String question, String answer, FaqType type, boolean isExpanded) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.type = type;
        this.isExpanded = isExpanded;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public FaqType getType() {
        return type;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Kotlin's copy() with no arguments: the same row, a new object (ContactViewModel copies the loaded rows). */
    public FaqContent copy() {
        return new FaqContent(id, question, answer, type, isExpanded);
    }

    public FaqContent copy(int id, String question, String answer, FaqType type, boolean isExpanded) {
        return new FaqContent(id, question, answer, type, isExpanded);
    }

    /**
     * Kotlin's copy with defaults: each set bit of mask (1 id, 2 question, 4 answer, 8 type, 16 isExpanded) keeps
     * that field of the source.
     */
    public static FaqContent copy$default(FaqContent source, int id, String question, String answer, FaqType type,
                                          boolean isExpanded, int mask, Object unused) {
        return source.copy((mask & 1) != 0 ? source.id : id,
                (mask & 2) != 0 ? source.question : question,
                (mask & 4) != 0 ? source.answer : answer,
                (mask & 8) != 0 ? source.type : type,
                (mask & 16) != 0 ? source.isExpanded : isExpanded);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqContent)) {
            return false;
        }
        FaqContent that = (FaqContent) other;
        return id == that.id && isExpanded == that.isExpanded && Objects.equals(question, that.question)
                && Objects.equals(answer, that.answer) && type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, question, answer, type, isExpanded);
    }

    @Override
    public String toString() {
        return "FaqContent(id=" + id + ", question=" + question + ", answer=" + answer + ", type=" + type
                + ", isExpanded=" + isExpanded + ")";
    }
}
