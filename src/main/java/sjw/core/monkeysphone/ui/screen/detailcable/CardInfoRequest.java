/*
 * Loads the carrier's card product list and picks the entry whose title matches cardTitle, then
 * records the outcome on slot 0 of the wired-product flags. A titled match is locked and
 * collapsed, then written to the screen's cableInfo through refreshCard, which asks the
 * ProductCheckTask to validate products. Without a titled match the slot is only marked ready,
 * checked and collapsed.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.Context;

import app.carrier.Carrier;

import app.util2.AppUtils;

import java.util.ArrayList;

import app.plan4.SlotFlags;

import api.response.ProductListRequest;
import api.response.ResultData;

import plan.CardInfo;

/**
 * 결합 카드 정보를 요청하고 처리합니다.
 */
class CardInfoRequest extends ProductListRequest {
    final ProductCheckTask task;
    final String cardTitle;
    /**
     * Starts as an empty CardInfo and is replaced by the first list entry whose title equals
     * cardTitle.
     */
    CardInfo cardInfo = new CardInfo();
    CardInfoRequest(ProductCheckTask task, Context context, Carrier carrier, boolean checkExpire, ProductListRequest.ProductMode mode, String cardTitle) {
        super(context, carrier, checkExpire, mode);
        this.task = task;
        this.cardTitle = cardTitle;
    }
    /**
     * Marks slot pos ready and collapsed and sets its checked bit. With no saved card title there
     * is nothing to compare, so the slot is checked; otherwise it is checked only when the API
     * card has a title. For example, a titled saved card with an untitled API card gives checked
     * false. The same flags object is changed and returned.
     */
    private SlotFlags applyCardState(CardInfo selectedCard, SlotFlags flags, int pos, CardInfo apiCard) {
        flags.setReady(pos, true);
        if (selectedCard == null || AppUtils.isEmpty(selectedCard.getTitle())) {
            flags.setChecked(pos, true);
        } else {
            if (apiCard == null || AppUtils.isEmpty(apiCard.getTitle())) {
                flags.setChecked(pos, false);
            } else {
                flags.setChecked(pos, true);
            }
        }
        flags.setExpanded(pos, false);
        return flags;
    }
    private void refreshCard() {
        // Read before the update, so the four counts below are copied only for a titled card.
        boolean titleEmpty = AppUtils.isEmpty(cardInfo.getTitle());
        task.wiredProducts = applyCardState(task.orderData.getPayment(), task.wiredProducts, 0, cardInfo);
        task.owner.cableInfo.setDetail(cardInfo);
        // The saved counts 1 to 4 map onto point value, point bonus, fixed discount and line count
        // in that order.
        if (!titleEmpty) {
            task.owner.cableInfo.setPointValue(task.orderData.getCount1());
            task.owner.cableInfo.setPointBonus(task.orderData.getCount2());
            task.owner.cableInfo.setFixedDiscount(task.orderData.getCount3());
            task.owner.cableInfo.setLineCount(task.orderData.getCount4());
        }
        // Validation runs after cableInfo is updated, so it sees the new detail.
        ProductCheckTask.accessValidateProducts(task);
    }
    @Override
    public void onResult(int max, ResultData resultData) {
        // A result code other than "Y" leaves every flag unchanged and requests no validation.
        if (resultData.getResultCode().equals("Y")) {
            ArrayList items = resultData.getItems();
            for (int i = 0; i < items.size(); i++) {
                // cardTitle must be non-null and every item a CardInfo; the first match wins and
                // takes the payment's default code.
                if (cardTitle.equals(((CardInfo) items.get(i)).getTitle())) {
                    cardInfo = (CardInfo) items.get(i);
                    cardInfo.setCode(task.orderData.getPayment().getDefaultCode());
                    break;
                }
            }
            if (cardInfo != null && !AppUtils.isEmpty(cardInfo.getTitle())) {
                task.wiredProducts.setLocked(0, true);
                task.wiredProducts.setExpanded(0, false);
                refreshCard();
            } else if (cardInfo != null && AppUtils.isEmpty(cardInfo.getTitle())) {
                task.wiredProducts.markReadyAndChecked(0);
                task.wiredProducts.setExpanded(0, false);
            } else {
                task.wiredProducts.markReadyAndChecked(0);
                refreshCard();
            }
        }
    }
}
