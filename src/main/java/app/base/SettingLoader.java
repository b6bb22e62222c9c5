/*
 * Requests writing settings and stores them on the form input fragment. When the result code is
 * not "Y", it uses defaults: free font, big size, pen and share level ALL. Afterwards it marks
 * settings as loaded, copies them into the list fragment's arguments when that fragment exists,
 * and triggers the readiness check.
 */
package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.plan4.WritingOptions;

import api.response.FptSettingRequest;

import api.response.ResultData;

class SettingLoader extends FptSettingRequest
{
    final DataLoadThread loadThread;

    SettingLoader(DataLoadThread loadThread, Context context, FptSettingRequest.FptMode view)
    {
        super(context, view);
        this.loadThread = loadThread;
    }

    @Override
    public void onResult(int total, ResultData result)
    {
        String resultCode = result.getResultCode();
        if (resultCode.equals("Y") )
        {
            // Only the first returned item is used.
            this.loadThread.formInputFragment.settingData = (WritingOptions) result.getItems().get(0);
        }
        else
        {
            this.loadThread.formInputFragment.settingData = new WritingOptions();
            this.loadThread.formInputFragment.settingData.setFont(WritingOptions.Font.FREE);
            this.loadThread.formInputFragment.settingData.setSize(WritingOptions.Size2.BIG);
            this.loadThread.formInputFragment.settingData.setPenType(WritingOptions.PenType.PEN);
            this.loadThread.formInputFragment.settingData.setShareLevel(WritingOptions.ShareLevel.ALL);
        }

        // Set before notifyIfReady so that call sees the settings as loaded.
        this.loadThread.settingLoaded = true;
        Fragment host = this.loadThread.formInputFragment.listFragment;
        // Skipped when there is no list fragment; the settings still stay on the form input
        // fragment.
        if ( host != null )
        {
            host.getArguments().putParcelable("_P_SETTING", this.loadThread.formInputFragment.settingData);
        }

        DataLoadThread.notifyIfReady(this.loadThread);
    }
}
