package model;

/**
 * The month's commission text (_app/Mcare/modeGetMonthCommission); "" when the server sends none.
 */
public final class ApiResponse2 {
    private final String commission;

    public ApiResponse2(String commission) {
        this.commission = commission;
    }

    public final String getCommission() {
        return commission;
    }
}
