package app.faq;

/**
 * A FAQ row is a question, or the answer row FaqAdapter inserts right after an expanded question.
 */
public enum FaqType {
    QUESTION,
    ANSWER
}
