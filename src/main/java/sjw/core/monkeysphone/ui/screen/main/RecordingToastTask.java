/*
 * Runs on the main thread with the recorder's result: a virtual device gets a toast saying
 * recording is unavailable, and any other device goes on to MainActivity's record-permission
 * request.
 */
package sjw.core.monkeysphone.ui.screen.main;

import app.util2.ToastUtil;

class RecordingToastTask implements Runnable {
    final MenuClickListener menuListener;
    final boolean isVirtual;

    RecordingToastTask(MenuClickListener parent, boolean isVirtualFlag) {
        this.menuListener = parent;
        this.isVirtual = isVirtualFlag;
    }

    @Override
    public void run() {
        if (this.isVirtual) {
            ToastUtil.showToast(this.menuListener.mainActivity.getApplicationContext(), "가상기기에서는 녹음 기능을 이용할 수 없습니다.");
        } else {
            MainActivity.runRecordPermission(this.menuListener.mainActivity);
        }
    }
}
