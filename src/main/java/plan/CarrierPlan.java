package plan;

import app.carrier.Carrier;

/**
 * The plan a member picked per carrier for 4G and 5G phones (api.response.ProductPlanParser, keys MCDP_p_idx_4G/5G and
 * MCDP_p_plan_name_4G/5G). An index of "0" from the server is stored as "" (no plan picked).
 */
public class CarrierPlan {
    private final Carrier carrier;
    private final Carrier secondCarrier;
    private final String planIdx4G;
    private final String plan4GTitle;
    private final String planIdx5G;
    private final String plan5GTitle;

    public CarrierPlan(Carrier carrier, Carrier secondCarrier, String planIdx4G, String plan4GTitle, String planIdx5G, String plan5GTitle) {
        this.carrier = carrier;
        this.secondCarrier = secondCarrier;
        this.planIdx4G = planIdx4G;
        this.plan4GTitle = plan4GTitle;
        this.planIdx5G = planIdx5G;
        this.plan5GTitle = plan5GTitle;
    }

    public String getPlanIdx4G() {
        return planIdx4G;
    }

    public String getPlanIdx5G() {
        return planIdx5G;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    // The second carrier of the row's MCDP_tk_idx (Carrier.carriersForCode), e.g. KT or LG under Hello.
    public Carrier getSecondCarrier() {
        return secondCarrier;
    }

    public String getPlan4GTitle() {
        return plan4GTitle;
    }

    public String getPlan5GTitle() {
        return plan5GTitle;
    }
}
