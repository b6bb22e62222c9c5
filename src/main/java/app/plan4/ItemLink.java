package app.plan4;

/**
 * The care product's subscription link that InsuranceFragment puts on a picked item (InsertItem.setItemLink): the
 * partner policy code, the subscription status (name and its position in the status list, -1 for none picked) and
 * the cancellation reason (name and position). The fragment always sets policy "10653", status "유지" and reason
 * "고객직접 해지", both positions -1.
 */
public class ItemLink {
    private String policyCode = "";
    private String statusName = "";
    private int statusPosition = -1;
    private String reasonName = "";
    private int reasonPosition = -1;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusPosition() {
        return statusPosition;
    }

    public void setStatusPosition(int statusPosition) {
        this.statusPosition = statusPosition;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public int getReasonPosition() {
        return reasonPosition;
    }

    public void setReasonPosition(int reasonPosition) {
        this.reasonPosition = reasonPosition;
    }
}
