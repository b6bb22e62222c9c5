package app.domain;

import java.util.List;

/**
 * The NTS business-status lookup (국세청 사업자 상태조회) as StandardYakjungMapper.toStandardYakjung builds it: the
 * response's status code and counts, one HalbuItem per business number asked about.
 */
public final class StandardYakjung {
    private final String statusCode;
    private final int matchCount;
    private final int requestCount;
    private final List<HalbuItem> items;

    public StandardYakjung(String statusCode, int matchCount, int requestCount, List<HalbuItem> items) {
        this.statusCode = statusCode;
        this.matchCount = matchCount;
        this.requestCount = requestCount;
        this.items = items;
    }

    /** The looked-up businesses (ContractViewModel picks the one whose number was entered). */
    public List<HalbuItem> getItems() {
        return items;
    }
}
