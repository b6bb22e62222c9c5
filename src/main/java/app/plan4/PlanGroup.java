/*
 * Pairs one PlanInfo with a list of items. Display text and carriers are read through that plan.
 * update copies new values into the existing PlanInfo object, so any other holder of the same
 * PlanInfo sees the change.
 */
package app.plan4;

import java.util.ArrayList;

import app.carrier.Carrier;
import app.util2.AppUtils;

public class PlanGroup {
    ArrayList items;
    PlanInfo plan;
    public PlanGroup(PlanInfo plan, ArrayList items) {
        this.plan = plan;
        // The list is kept by reference, so changes made by the caller show up through getItems.
        this.items = items;
    }

    public ArrayList getItems() {
        return this.items;
    }

    /**
     * Any NullPointerException gives "". That covers a null plan, and it also covers
     * PlanInfo.describe failing on null minutes or count, for example after PlanInfo.reset.
     */
    public String getDisplayText() {
        String display = "";
        try {
            if (!AppUtils.isEmpty(plan.getDisplayName()))
                display = plan.describe();
        } catch (NullPointerException e) {
        }
        return display;
    }

    public Carrier getOtherCarrier() {
        return this.plan.getOtherCarrier();
    }
    public Carrier getCarrier() {
        return this.plan.getCarrier();
    }

    public void update(PlanInfo plan) {
        // This copies the values in, not the reference. PlanInfo.copyFrom leaves the current
        // carriers untouched.
        this.plan.copyFrom(plan);
    }
}
