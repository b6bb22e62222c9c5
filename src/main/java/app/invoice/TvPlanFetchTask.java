/*
 * Handles the response to one cable TV plan image request issued by TvPlanRunnable. On a "Y"
 * result code it builds a PlanItem with state 1, titled after the consulting entry at the
 * runnable's index, and hands it to the generator as a CONSULTING download. The suffix is appended
 * after an underscore only when it is non-empty. Any other code posts a missing-image toast on the
 * main thread, counts the entry as done and runs the merge check.
 */
package app.invoice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.plan4.PlanItem;

import app.util2.ToastUtil;

import api.response.ResultData;
import api.response.ViewImageRequest;

class TvPlanFetchTask extends ViewImageRequest {

    final TvPlanRunnable tvPlanRunnable;
    final String suffix;
    final int subIndex;

    TvPlanFetchTask(
            @NonNull TvPlanRunnable tvPlanRunnable,
            Context context, ViewImageRequest.ImageMode imageMode, String suffix, int subIndex) {

        super(context, imageMode);
        this.tvPlanRunnable = tvPlanRunnable;
        this.suffix = suffix;
        this.subIndex = subIndex;
    }

    private void showImageMissingToast() {
        ToastUtil.showToast(getContext(), "등록된 TV 편성표 이미지가 없습니다.");
    }

    @Override
    public void onResult(int taskId, @NonNull ResultData result) {
        if (result.getResultCode().equals("Y")) {
            PlanItem item = new PlanItem("", ((PlanItem) tvPlanRunnable.documentGenerator.consultingList.get(tvPlanRunnable.index)).getTitle() + (suffix.isEmpty() ? "" : "_" + suffix), result.getPages(), true);
            item.setState(1);
            // The key is index.subIndex; for example, index 2 and subIndex 1 give 2.1, so several
            // sub-requests for one entry get distinct keys.
            DocumentGenerator.accessDownloadImage(tvPlanRunnable.documentGenerator, Float.parseFloat((tvPlanRunnable.index + "." + subIndex)), DocumentGenerator.DocType.CONSULTING, item);
        } else {
            new Handler(Looper.getMainLooper()).post(this::showImageMissingToast);
            DocumentGenerator.accessSetConsultingDone(tvPlanRunnable.documentGenerator, DocumentGenerator.accessConsultingDone(tvPlanRunnable.documentGenerator) + 1);
            DocumentGenerator.accessCheckAndStartMerge(tvPlanRunnable.documentGenerator);
        }
    }
}
