package app.domain;

/**
 * One validated business: its number, whether NTS answered "01" (valid), the message, what was asked (null when the
 * response did not echo it) and its status row (null when absent).
 */
public final class StandardItem {
    private final String businessNumber;
    private final boolean valid;
    private final String validMessage;
    private final YakjungItem requestParam;
    private final HalbuItem status;

    public StandardItem(String businessNumber, boolean valid, String validMessage, YakjungItem requestParam, HalbuItem status) {
        this.businessNumber = businessNumber;
        this.valid = valid;
        this.validMessage = validMessage;
        this.requestParam = requestParam;
        this.status = status;
    }
}
