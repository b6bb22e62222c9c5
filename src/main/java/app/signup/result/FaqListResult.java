package app.signup.result;

import java.util.List;

import model.FaqItem;

/** The tax service's FAQ (modeListFreqData) as the Q&A writing screen lists it: one question row per entry. */
public final class FaqListResult {
    private final boolean success;
    private final String message;
    private final List<FaqItem> data;

    public FaqListResult(boolean success, String message, List<FaqItem> data) {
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

    public final List<FaqItem> data() {
        return data;
    }
}
