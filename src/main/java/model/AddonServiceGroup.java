package model;

import app.plan4.PlanItem2;

/**
 * A group of add-on services (부가서비스) of the plan; the discount sheet lists the groups' services as one list.
 */
public class AddonServiceGroup {
    private final PlanItem2[] services;

    public AddonServiceGroup(PlanItem2[] services) {
        this.services = services;
    }

    public PlanItem2[] getServices() {
        return services;
    }
}
