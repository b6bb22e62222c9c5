package app.signup.result;

import app.qna.model.QnaItem;

/** The answer to posting a question (modeAddQnaData): whether it was taken, and the posted question. */
public final class QnaSaveResult {
    private final boolean success;
    private final String message;
    private final QnaItem data;

    public QnaSaveResult(boolean success, String message, QnaItem data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }

    /** The posted question; null when the server sent none back. */
    public final QnaItem data() {
        return data;
    }
}
