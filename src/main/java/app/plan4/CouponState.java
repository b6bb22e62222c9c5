/*
 * Four coupon states, each carrying the Korean label getLabel returns.
 */
package app.plan4;

public enum CouponState {
    STATE_NORMAL("사용가능") ,
    STATE_SHARE("선물완료"),
    STATE_USED("사용완료"),
    STATE_OVER("기간만료");

    String label = null;

    CouponState(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }


}
