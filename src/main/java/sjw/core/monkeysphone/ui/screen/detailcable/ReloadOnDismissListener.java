/*
 * Dismiss callback of the unsupported-month notice: it sets the task's validated flag, then asks
 * the ProductCheckTask to finish if it is ready.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.DialogInterface;

import app.util2.OnDismissCallback;

/**
 * 다이얼로그가 닫히면 확인 완료로 표시하고 다음 단계를 진행합니다.
 */
class ReloadOnDismissListener implements OnDismissCallback {
    final CardResultHandler handler;
    ReloadOnDismissListener(CardResultHandler handler) { this.handler = handler; }
    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.task.validated = true;
        ProductCheckTask.accessFinishIfReady(handler.task);
    }
}
