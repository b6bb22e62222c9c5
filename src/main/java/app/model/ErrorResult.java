package app.model;

/**
 * The server's answer to a submitted form (the FAQ/contact inquiry: InquiryResponse's result and message, mapped by
 * app.mapper2.MappersKt.toDomainSummary); ContactActivity shows the message as a toast.
 */
public final class ErrorResult {
    private final String result;
    private final String message;

    public ErrorResult(String result, String message) {
        this.result = result;
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
