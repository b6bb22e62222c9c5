package sjw.core.monkeysphone.ui.screen.detailmobile;

import Z6.I_2;
import Z6.d_2;
import Z6.f_2;

import addon.InsertItem;

import insurance.InsuranceListResponse;
import mcare.response.InsuranceResponse;

/**
 * Callback for the insurance list request.
 */
class ProductCallback implements f_2 {
    final DetailLoadTask task;

    ProductCallback(DetailLoadTask task) {
        this.task = task;
    }

    @Override
    public void a(d_2 call, Throwable th) {
        // A failed request only prints the stack trace, so storeDone is never set and the store
        // step does not complete.
        th.printStackTrace();
    }

    @Override
    public void b(d_2 call, I_2 response) {
        if (response.e() && response.a() != null) {
            InsuranceListResponse insuranceListResponse = (InsuranceListResponse) response.a();
            // An empty list clears the insurance item and finishes the store step directly.
            if (insuranceListResponse.getList().isEmpty()) {
                MobileDetailActivity.getDetailModel2(this.task.activity).setInsuranceItem(null);
                DetailLoadTask j = this.task;
                j.storeDone = true;
                DetailLoadTask.refreshState(j);
                return;
            }
            InsuranceResponse insuranceResponse = (InsuranceResponse) insuranceListResponse.getList().get(0);
            InsertItem insertItem = new InsertItem();
            insertItem.setCode(insuranceResponse.getCode());
            insertItem.setTitle(insuranceResponse.getTitle());
            insertItem.setPrice(insuranceResponse.getPrice());
            insertItem.setContent(insuranceResponse.getContent());
            insertItem.setSimpleContent(insuranceResponse.getSimpleContent());
            MobileDetailActivity.getDetailModel2(this.task.activity).setInsuranceItem(insertItem);
            // With an insurance item, storeDone is set later by NoteCallback once the card is
            // resolved.
            DetailLoadTask.resolveCardFor(this.task, this.task.item.isDoneFlag(), this.task.item.getTextB(), this.task.item.getCountB(), new NoteCallback(this));
            return;
        }
        // An unsuccessful response or empty body clears the insurance item and finishes the store
        // step.
        MobileDetailActivity.getDetailModel2(this.task.activity).setInsuranceItem(null);
        DetailLoadTask j = this.task;
        j.storeDone = true;
        DetailLoadTask.refreshState(j);
    }
}
