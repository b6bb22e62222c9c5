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

    // The names the compare screens read a carrier's 4G / 5G default plan by (the ProductPlanParser LOAD row;
    // ActCompareSpec, ActCompareTotal's ModelDetailLoader and ValvoriaListCallback).

    /** getPlanIdx4G. */
    public String getPhone4gImage() {
        return getPlanIdx4G();
    }

    /** getPlanIdx5G. */
    public String getPhone5gImage() {
        return getPlanIdx5G();
    }

    /** getPlanIdx4G. */
    public String getPhone4GText() {
        return getPlanIdx4G();
    }

    /** getPlanIdx5G (the default plan of any other generation). */
    public String getNormalText() {
        return getPlanIdx5G();
    }

    /** The 4G default plan, as the phone list's first filter code. GUESS */
    public String getValue() {
        return getPlanIdx4G();
    }

    /** The 5G default plan, as the phone list's second filter code. GUESS */
    public String getCode() {
        return getPlanIdx5G();
    }
}
