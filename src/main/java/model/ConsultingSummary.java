package model;

import app.carrier.Carrier;

/** One row of the saved consultations list (api.response.PlanListParser, CONSULTING_LIST / CONSULTING_OVERWRITE). */
public class ConsultingSummary {
    private String idx;
    private String name;
    private String modelName;
    private String managerName;
    private Carrier carrier;
    private Carrier moveCarrier;
    private String imagePath;
    private String regDate;

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    public void setMoveCarrier(Carrier moveCarrier) {
        this.moveCarrier = moveCarrier;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }
}
