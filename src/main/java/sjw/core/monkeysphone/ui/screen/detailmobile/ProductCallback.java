/*
 * Loads the insurance list for the record and stores its first entry on the model as an
 * InsertItem. An empty or unusable reply clears the insurance and marks the store stage done at
 * once. A usable reply defers that to NoteCallback through resolveCardFor.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.insurance4.InsertItem;

import app.insurance3.InsuranceListResponse;
import app.insurance3.InsuranceResponse;

class ProductCallback implements Callback {
    final DetailLoadTask task;

    ProductCallback(DetailLoadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Only logs the error; storeDone is not set and refreshState is not called on this path.
        th.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            InsuranceListResponse insuranceListResponse = (InsuranceListResponse) response.body();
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
            // The item's done flag, text and count select the card; NoteCallback sets storeDone
            // when it answers.
            DetailLoadTask.resolveCardFor(this.task, this.task.item.isDoneFlag(), this.task.item.getTextB(), this.task.item.getCountB(), new NoteCallback(this));
            return;
        }
        // Reached for a non-2xx reply or a null body, which is handled the same way as an empty
        // list.
        MobileDetailActivity.getDetailModel2(this.task.activity).setInsuranceItem(null);
        DetailLoadTask j = this.task;
        j.storeDone = true;
        DetailLoadTask.refreshState(j);
    }
}
