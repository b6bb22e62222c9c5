/*
 * Holds one phone line's serial, number, alias, owner and coupon state. The state starts at
 * STATE_NORMAL. The only formatting logic is the optional dash grouping in
 * getFormattedPhoneNumber.
 */
package app.plan4;

public class PhoneLine {
    String serial, phoneNumber, alias, ownerName;
    CouponState state = CouponState.STATE_NORMAL;

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * With braket true, a dash goes before every fourth character. "01012345678" becomes
     * "0101-2345-678". With braket false, the raw number is returned. The true path needs
     * phoneNumber to be set, or the length call throws NullPointerException.
     */
    public String getFormattedPhoneNumber(boolean braket) {
        if (braket) {
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < this.phoneNumber.length(); i++) {
                if(i > 0 && (i % 4 == 0)) sb.append("-");
                sb.append(this.phoneNumber.charAt(i));
            }
            return sb.toString();
        } else
            return this.phoneNumber;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public CouponState getState() {
        return state;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setState(CouponState state) {
        this.state = state;
    }
}
