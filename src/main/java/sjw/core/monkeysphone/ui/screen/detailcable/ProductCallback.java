/*
 * Receives the confirmed product for one wired slot and saves it, unless a KT premium-single
 * combination rejects it. It then updates that slot's flags and either confirms the next slot or
 * asks for validation, so the slots are confirmed one after another.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import app.carrier.Carrier;

import app.util2.AppUtils;
import app.util2.MessageDialog;

import app.listener.EventListener;

import app.plan4.PlanDetail;

/**
 * 선택된 유선 상품을 확인해 저장하고 다음 상품 확인을 이어갑니다.
 * KT 프리미엄 싱글 요금제와 결합할 수 없는 상품이면 안내창을 띄웁니다.
 */
class ProductCallback implements EventListener {
    final ProductCheckTask task;
    final int index;
    final int count;
    ProductCallback(ProductCheckTask task, int index, int count) {
        this.task = task;
        this.index = index;
        this.count = count;
    }
    @Override
    public void onEvent(PlanDetail product) {
        // The product is rejected only when a payment exists, the carrier is KT, the payment's
        // default code contains the premium-single label and the product is not eligible for that
        // code.
        if (task.orderData.getPayment() == null || task.owner.carrier != Carrier.KT || !task.orderData.getPayment().getDefaultCode().contains("프리미엄 싱글") || product.isEligible(Carrier.KT, task.orderData.getPayment().getDefaultCode())) {
            int i = index;
            if (i < task.owner.cableSlots.length) {
                task.owner.cableSlots[i] = product;
            }
            if (task.orderData.getOptions() != null) {
                task.cableSelections[index] = product;
            }
        } else {
            new MessageDialog(CableDetailActivity.getDialog())
                    .setTitleText("해당 요금제는\n[프리미엄 싱글결합]\n결합 상품 가입이 불가능합니다.")
                    .setOkListener(null).show();
        }
        // Flags are set even for a rejected product: the slot is checked when the product exists
        // and has an empty title.
        task.cableProducts.setChecked(index, product != null && AppUtils.isEmpty(product.getTitle()));
        task.cableProducts.setReady(index, true);
        // With count 3, index 0 starts index 1, index 1 starts index 2, and index 2 requests
        // validation.
        if (index == count - 1) {
            ProductCheckTask.accessValidateProducts(task);
        } else {
            ProductCheckTask.accessConfirmProducts(task, index + 1, count);
        }
    }
}
