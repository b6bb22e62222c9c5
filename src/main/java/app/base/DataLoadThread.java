/*
 * Loads two things a form input fragment needs, the form group list and the writing settings, and
 * acts once both have arrived. run shows a progress dialog. It requests form groups only when the
 * group container is still empty, and it always requests settings. Each loader's onResult sets its
 * flag and calls notifyIfReady. finishIfReady goes on only when both flags are true. It then hides
 * the dialog and either dismisses the fragment when no groups exist, selects the current group, or
 * loads history.
 */
package app.base;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import app.carrier.Carrier;

import app.util2.PrefStore;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import api.response.BaseApiClient;
import api.response.DocumentFetchTask;
import api.response.FptSettingRequest;

/** Side data loading */
class DataLoadThread extends Thread
{
    final FormInputFragment formInputFragment;
    boolean formLoaded;
    boolean settingLoaded;
    ProgressDialog progressDialog;

    DataLoadThread(FormInputFragment formInputFragment)
    {
        super();
        this.formInputFragment = formInputFragment;
        // Starts true when the container already holds group views, so an existing list is not
        // fetched again; settingLoaded always starts false, so settings are fetched on every run.
        this.formLoaded = FormInputFragment.getFormGroupContainer(this.formInputFragment).getChildCount() > 0;
        this.settingLoaded = false;
    }

    /**
     * Called once per loader result. Example: form groups arrive first, so formLoaded is true and
     * settingLoaded false and nothing happens; when settings arrive both are true and the
     * follow-up runs.
     */
    private void finishIfReady()
    {
        // 두 데이터(양식, 설정값) 모두 준비되면 후속 처리
        if (this.formLoaded && this.settingLoaded)
        {
            this.showLoading(false);

            ViewGroup container = FormInputFragment.getFormGroupContainer(this.formInputFragment);
            if (container.getChildCount() == 0)
            {
                // 그룹 정보가 없으면 처리 불가
                ToastUtil.showToast(this.formInputFragment.getContext(), "서식지 유형을 불러올 수 없습니다.");
                this.formInputFragment.dismiss();
                return;
            }

            // With no form group field value yet, the current group is selected; otherwise saved
            // history is loaded.
            if (FormInputFragment.getFormGroupField(this.formInputFragment) == null)
            {
                formInputFragment.selectCurrentFormGroup();
            }
            else
            {
                formInputFragment.loadHistory();
            }
        }
    }

    private void setLoadingVisible(boolean show)
    {
        // The dialog is created on first use and reused for both showing and hiding.
        if ( progressDialog == null ) progressDialog = new ProgressDialog(formInputFragment.getContext());

        if (show)
        {
            progressDialog.show();
        }
        else
        {
            progressDialog.dismiss();
        }
    }

    void showLoading(boolean show)
    {
        // Posted to the main looper because run executes on this worker thread, and dialogs must
        // be handled on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> this.setLoadingVisible(show));
    }

    /** Side data loading */
    @Override
    public void run()
    {
        this.showLoading(true);

        if (!this.formLoaded)
        {
            BaseApiClient formTask = new FormGroupLoader(this, this.formInputFragment.getContext(), this.formInputFragment.isMobile(), DocumentFetchTask.DocumentType.FORM_GROUP);

            // The sub-carrier is passed to carrierCode only for mobile; otherwise null is passed.
            formTask.addParam("tk_idx",
                Carrier.carrierCode(this.formInputFragment.telecom, this.formInputFragment.isMobile() ? this.formInputFragment.subTelecom : null));
            formTask.request(false, false);
        }

        // 작성 설정 정보
        BaseApiClient settingTask = new SettingLoader(this, this.formInputFragment.getContext(), FptSettingRequest.FptMode.VIEW);
        settingTask.addParam("m_idx", PrefStore.getMemberIdx(this.formInputFragment.getContext()));
        settingTask.request(true, true);
    }

    /**
     * Static entry the loader classes use to trigger the readiness check.
     */
    static void notifyIfReady(DataLoadThread thread)
    {
        thread.finishIfReady();
    }
}
