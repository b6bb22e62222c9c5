package plan;

import app.plan4.Device;
import app.plan4.Telecom;

import java.util.ArrayList;
import java.util.List;

/**
 * An IoT installation item of a wired bundle (an IoT fee or an IoT package). A package lists the
 * devices it holds; a point item is paid with points, so it counts toward the discount but not
 * toward the original price (CableDetailActivity.setView).
 */
public class PackageItem extends Telecom {
    protected boolean point;
    protected List<Device> items = new ArrayList<>();

    public boolean isPoint() {
        return point;
    }

    public List<Device> getItems() {
        return items;
    }
}
