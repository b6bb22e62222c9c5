/*
 * Fetches the receipt document list for a chosen carrier pair and, when items come back, opens
 * PaymentInputDialog so the user can fill in payment details. The saved result is written back
 * into ReceiptFormFragment, which then marks the card. The carriers, card view and chooser dialog
 * are kept from ReceiptFormFragment.requestReceipt so that onResult can finish the flow.
 */
package app.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;
import app.plan4.PlanItem;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import api.response.DocumentFetchTask;
import api.response.ResultData;

import payment.card.PaymentInputDialog;

import receipt.PrintReceiptData;

class ReceiptFormRequest extends DocumentFetchTask {
    final Carrier firstCarrier, secondCarrier;
    final DialogFragment loadingDialog;
    final View anchorView;
    final ReceiptFormFragment fragment;

    ReceiptFormRequest(ReceiptFormFragment fragment,
                       Context context, boolean network, DocumentFetchTask.DocumentType documentType,
                       Carrier firstCarrier, Carrier secondCarrier, View anchorView, DialogFragment dialog) {
        super(context, network, documentType);
        this.fragment = fragment;

        this.firstCarrier = firstCarrier;
        this.secondCarrier = secondCarrier;
        this.anchorView = anchorView;
        this.loadingDialog = dialog;
    }

    /**
     * A saved receipt is stamped with both carriers, and the first returned item becomes the
     * submit request. A null receipt clears the request. The card is marked only when both end up
     * set.
     */
    private void onReceiptFormSaved(Carrier firstCarrier, Carrier secondCarrier, ResultData resultData,
                                    View view, PrintReceiptData receiptData) {
        if (receiptData != null) {
            receiptData.setTelecom(firstCarrier);
            receiptData.setSubTelecom(secondCarrier);

            // The list is non-empty here because onResult opens the payment dialog only for a
            // non-empty list.
            PlanItem planItem = (PlanItem) resultData.getItems().get(0);
            fragment.setSubmitRequest(planItem);
        } else fragment.setSubmitRequest(null);

        fragment.setReceiptInfo(receiptData);
        fragment.updateSelection(view, fragment.getReceiptInfo() != null && fragment.getSubmitRequest() != null);
    }

    @Override
    public void onResult(int code, ResultData resultData) {
        // Success needs result code "Y" and a non-empty item list; the chooser is dismissed only
        // on this path. Otherwise both fragment fields are cleared and a toast is shown.
        if (resultData.getResultCode().equals("Y") && resultData.getItems() != null && !resultData.getItems().isEmpty()) {
            // Payment input starts from a fresh PrintReceiptData under the first carrier only.
            PaymentInputDialog ci = PaymentInputDialog.Companion.newInstance(PrefStore.getMemberIdx(fragment.requireContext()),
                    firstCarrier, new PrintReceiptData());

            ci.setReceiptListener(receiptData -> {
                onReceiptFormSaved(firstCarrier, secondCarrier, resultData, anchorView, receiptData);
            });

            ci.show(fragment.getChildFragmentManager(), ReceiptFormFragment.class.getSimpleName());

            loadingDialog.dismiss();
        } else {
            fragment.setSubmitRequest(null);
            fragment.setReceiptInfo(null);
            ToastUtil.showToast(fragment.context, "등록된 수납요청서가 없습니다.");
        }
    }
}
