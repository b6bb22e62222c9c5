package plan;

import app.plan4.Telecom;

/**
 * An IoT terminal (device) of a wired bundle, bought in instalments. A point item is paid with
 * points, so it counts toward the discount but not toward the original price
 * (CableDetailActivity.setView).
 */
public class EquipmentInfo extends Telecom {
    protected boolean point;

    public boolean isPoint() {
        return point;
    }
}
