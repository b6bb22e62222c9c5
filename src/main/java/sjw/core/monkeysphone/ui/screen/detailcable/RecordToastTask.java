/*
 * Carries out the recorder icon's outcome on the main thread: on an emulator it shows a short
 * Toast that recording is unavailable, otherwise it refreshes the cable detail activity.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.widget.Toast;

/**
 * 녹음기 클릭 시 가상기기 여부에 따라 토스트를 출력하거나 액티비티를 갱신합니다.
 */
class RecordToastTask implements Runnable {
    final ButtonClickListener listener;
    final boolean isVirtual;
    RecordToastTask(ButtonClickListener listener, boolean isVirtual) {
        this.listener = listener;
        this.isVirtual = isVirtual;
    }
    @Override
    public void run() {
        if (isVirtual) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(listener.activity.getBaseActivity(), "가상기기에서는 녹음 기능을 이용할 수 없습니다.", 0).show();
        } else {
            CableDetailActivity.refreshActivity(listener.activity);
        }
    }
}
