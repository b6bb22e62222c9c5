package app.domain;

import java.util.List;

/**
 * The NTS business validation (국세청 진위확인) as StandardYakjungMapper.toStandardYakjungList builds it: the
 * response's status code and counts, one StandardItem per business asked about.
 */
public final class StandardYakjungList {
    private final String statusCode;
    private final int requestCount;
    private final int validCount;
    private final List<StandardItem> items;

    public StandardYakjungList(String statusCode, int requestCount, int validCount, List<StandardItem> items) {
        this.statusCode = statusCode;
        this.requestCount = requestCount;
        this.validCount = validCount;
        this.items = items;
    }
}
