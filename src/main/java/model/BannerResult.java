package model;

/** The outcome of a request that answers only a result flag and a message (mapping2.BannerMappers.toResult). */
public final class BannerResult {
    private final boolean isSuccess;
    private final String message;

    public BannerResult(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
