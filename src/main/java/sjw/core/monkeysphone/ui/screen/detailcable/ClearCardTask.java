/*
 * Confirm action of the unsupported-month notice: it replaces cableInfo's card discount with an
 * empty CardDiscountData. This is the same reset as the changed-card path, without the toast.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import app.card4.CardDiscountData;

/**
 * 저장된 카드 할인 데이터를 초기화합니다.
 */
class ClearCardTask implements Runnable {
    final CardResultHandler handler;
    ClearCardTask(CardResultHandler handler) { this.handler = handler; }
    @Override
    public void run() {
        handler.task.owner.cableInfo.setDiscount(new CardDiscountData());
    }
}
