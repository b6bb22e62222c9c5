package model;

/** A row of the FAQ list (FaqAdapter): a question, or the answer opened under it. */
public enum ItemRole {
    QUESTION,
    ANSWER
}
