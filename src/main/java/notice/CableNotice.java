package notice;

/**
 * A carrier notice for a wired service (api.response.CableNoticeParser, keys PN_*). telecomCodes (PN_tk_idx) and
 * externCodes (PN_ps_idx) are code lists that app.util2.ServiceMatcher matches against, "ALL" matching every code.
 */
public class CableNotice {
    private final int idx;
    private final String telecomCodes;
    private final String externCodes;
    private final String message;
    private final String regDate;

    public CableNotice(int idx, String telecomCodes, String externCodes, String message, String regDate) {
        this.idx = idx;
        this.telecomCodes = telecomCodes;
        this.externCodes = externCodes;
        this.message = message;
        this.regDate = regDate;
    }

    public String getTelecomCodes() {
        return telecomCodes;
    }

    public String getExternCodes() {
        return externCodes;
    }

    public String getMessage() {
        return message;
    }
}
