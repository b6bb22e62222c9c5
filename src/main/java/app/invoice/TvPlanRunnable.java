/*
 * Issues the cable TV plan image requests for one consulting entry, each answered by a
 * TvPlanFetchTask. For a previous carrier of KT it walks the provider's names and sends a GENIE
 * request for names containing 지니 but not 스카이라이프. It sends a GENIE_SKY_LIFE request for names
 * containing 스카이라이프, passing the name's position as subIndex. Any other carrier gets a single
 * request with an empty sub type and subIndex 0.
 */
package app.invoice;

import app.plan4.PlanItem;
import app.plan4.ProductInfo2;

import api.response.BaseApiClient;
import api.response.ViewImageRequest;

import app.carrier.Carrier;

class TvPlanRunnable implements Runnable {

    final DocumentGenerator documentGenerator;
    final PlanItem item;
    final int index;

    TvPlanRunnable(DocumentGenerator documentGenerator, PlanItem item, int index) {
        this.documentGenerator = documentGenerator;
        this.item = item;
        this.index = index;
    }

    private void addPlanRequest(String VI_sub_type, int subIndex) {
        BaseApiClient request = new TvPlanFetchTask(this, documentGenerator.activity, ViewImageRequest.ImageMode.CABLE_TV_PLAN, VI_sub_type, subIndex);
        request.addParam("tk_idx", Carrier.carrierCode(documentGenerator.customer.getPreviousCarrier(), null));
        request.addParam("VI_sub_type", VI_sub_type);
        // VI_isSOHO is sent only for LG customers that are ProductInfo2, as Y when isUnlimitedPlan
        // is true and N otherwise.
        if (documentGenerator.customer.getPreviousCarrier() == Carrier.LG && documentGenerator.customer instanceof ProductInfo2) {
            request.addParam("VI_isSOHO", ((ProductInfo2) documentGenerator.customer).isUnlimitedPlan() ? "Y" : "N");
        }
        request.request(false, false);
    }

    @Override
    public void run() {
        if (documentGenerator.customer.getPreviousCarrier() == Carrier.KT) {
            // A KT name that matches neither rule sends no request.
            for (int i = 0; i < item.getProvider().getNames().length; i++) {
                String name = item.getProvider().getNames()[i];

                if (name.contains("지니") && !name.contains("스카이라이프")) {
                    addPlanRequest("GENIE", i);
                }
                if (name.contains("스카이라이프")) {
                    addPlanRequest("GENIE_SKY_LIFE", i);
                }
            }
        } else {
            addPlanRequest("", 0);
        }
    }
}
