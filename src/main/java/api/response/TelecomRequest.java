package api.response;

/**
 * Carrier requests: the request kinds (LabelProvider.telecomLabel picks the path from them) and the
 * ranking periods sent as DAY_TYPE.
 */
public final class TelecomRequest {

    private TelecomRequest() {
    }

    public enum RequestType {
        ADD,
        TELECOM,
        ALL_TELECOM
    }

    public enum Period {
        REAR_TIME,
        DAY,
        WEEK,
        MONTH
    }
}
