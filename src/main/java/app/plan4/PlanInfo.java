/*
 * Describes one rate plan: its two carriers, its title and display name, minutes, message count,
 * data amount, device type, discount and bundle flag. describe builds the one-line summary that
 * PlanGroup shows. set is the single writer used by both reset and copyFrom. Carriers are fixed at
 * construction and never changed by set.
 */
package app.plan4;

import app.carrier.Carrier;
import app.util2.AppUtils;

public class PlanInfo {
    Carrier carrier, otherCarrier;
    String title, displayName;
    int discount;
    boolean bundle;
    String minutes, count, dataAmount;
    DeviceType type;

    public PlanInfo(Carrier carrier, Carrier otherCarrier) {
        this(carrier, otherCarrier, "", "");
    }

    public PlanInfo(Carrier primary, Carrier secondary, String title, String description) {
        this.carrier = primary;
        this.otherCarrier = secondary;
        this.title = title;
        this.displayName = description;
    }

    public String getCount() {
        return this.count;
    }


    /**
     * Builds the summary "name (minutes/count/data)". With minutes "300", count "무제한" and data
     * "5GB" it gives "name (300분/무제한/5GB)", where 300 goes through AppUtils.formatNumberString.
     * Minutes and count must not be null, or equals throws NullPointerException.
     */
    public String describe() {
        StringBuilder sb = new StringBuilder("");
        if (this.isBundle()) {
            // A bundle name is cut just after its "맞춤형" or "선택형" marker (3 characters), dropping
            // the rest. If a bundle name has neither marker, the name part is left empty.
            if (this.displayName.contains("맞춤형")) {
                sb.append(this.displayName.substring(0, this.displayName.indexOf("맞춤형") + 3));
            } else if (this.displayName.contains("선택형")) {
                sb.append(this.displayName.substring(0, this.displayName.indexOf("선택형") + 3));
            }
        } else {
            sb.append(this.displayName);
        }
        sb.append(" (");
        if (minutes.equals("무제한"))
            sb.append(minutes);
        else
            sb.append(AppUtils.formatNumberString("" + AppUtils.parseIntOrDefault(minutes)) + "분");
        sb.append("/");
        if (count.equals("무제한"))
            sb.append(count);
        else
            sb.append(AppUtils.formatNumberString("" + AppUtils.parseIntOrDefault(count)) + "건");
        sb.append("/");
        sb.append(dataAmount).append(")");

        return sb.toString();
    }

    public Carrier getOtherCarrier() {
        return this.otherCarrier;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public int getDiscount() {
        return this.discount;
    }

    public boolean isBundle() {
        return this.bundle;
    }

    public void reset() {
        // This clears everything except the carriers. Calling describe afterwards throws, because
        // minutes and count are null.
        this.set(null, null, null, null, null, DeviceType.NULL, 0, false);
    }

    public void copyFrom(PlanInfo orig) {
        this.set(orig.title, orig.displayName, orig.minutes, orig.count, orig.dataAmount, orig.type, orig.discount, orig.bundle);
    }

    /**
     * The arguments are positional: the 3rd is stored as minutes, the 4th as count and the 5th as
     * dataAmount. copyFrom passes them in that order.
     */
    public void set(String title, String description, String minute, String data, String call, DeviceType type, int discount, boolean bundle) {
        this.title = title;
        this.displayName = description;
        this.minutes = minute;
        this.count = data;
        this.dataAmount = call;
        this.type = type;
        this.discount = discount;
        this.bundle = bundle;
    }
}
