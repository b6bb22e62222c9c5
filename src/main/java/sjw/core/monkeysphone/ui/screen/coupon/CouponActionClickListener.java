/*
 * Turns a press of the use, gift or delete button into a confirmation dialog for the selected
 * coupons. onClick picks the mode and the selection, and showConfirm checks them. On OK, a fresh
 * ConfirmClickListener takes the list and performs the action.
 */
package sjw.core.monkeysphone.ui.screen.coupon;

import android.view.View;

import app.core.monkeysphone.R;

import app.util2.MessageDialog;
import app.util2.ToastUtil;

import app.plan4.PhoneLine;
import app.plan4.CouponState;

import java.util.ArrayList;

import api.response.CouponParser.Mode;

class CouponActionClickListener implements View.OnClickListener {

    final CouponActivity couponActivity;

    CouponActionClickListener(CouponActivity activity) {
        this.couponActivity = activity;
    }

    private void showConfirm(Mode mode, ArrayList coupons) {

        String message = "";
        boolean hasNormal = false;
        for (int ix = 0; ix < coupons.size(); ix++) {
            message += (ix > 0 ? "," : "") + ((PhoneLine)(coupons.get(ix))).getOwnerName();
            // hasNormal becomes true if any coupon is still normal or shared, and that blocks
            // deletion below.
            if(((PhoneLine)(coupons.get(ix))).getState() == CouponState.STATE_NORMAL || ((PhoneLine)(coupons.get(ix))).getState() == CouponState.STATE_SHARE) {
                hasNormal = true;
            }
        }

        String title = mode == Mode.COUPON_ARR_USE ? "사용" : (mode == Mode.COUPON_GIFT ? "선물" : "삭제");

        // Use and gift pass only normal or shared coupons, so a selection holding only used or
        // expired ones ends here with a toast.
        if (coupons.size() == 0) {
            ToastUtil.showToast(couponActivity.activity, title + "할 수 있는 쿠폰이 없습니다.");
            return;
        }

        if(mode == Mode.COUPON_DELETE && hasNormal) {
            ToastUtil.showToast(couponActivity.activity, "아직 사용하지 않은 쿠폰이 있습니다.");
            return;
        }

        MessageDialog confirmDialog = new MessageDialog(couponActivity.activity);
        confirmDialog.setTitleText((mode == Mode.COUPON_DELETE ? "사용완료 된 " : "") + coupons.size() + "장의 쿠폰을 " + title + "하시겠습니까?");
        confirmDialog.setOkButton("확인", new ConfirmClickListener(this, mode, coupons, title));
        confirmDialog.setCancelListener(null);
        confirmDialog.show();
    }

    @Override
    public void onClick(View v) {

        CouponActivity.CouponAdapter adapter = couponActivity.adapter;
        // This empty check counts every selected coupon; the per-mode filter is applied only after
        // it passes.
        if (adapter.getSelected(false).size() == 0) {
            ToastUtil.showToast(couponActivity.activity, "선택된 쿠폰이 없습니다.");
        } else if (v.getId() == R.id.btn_use) {
            showConfirm(Mode.COUPON_ARR_USE, adapter.getSelected(true));
        } else if (v.getId() == R.id.btn_gift) {
            showConfirm(Mode.COUPON_GIFT, adapter.getSelected(true));
        } else {
            // Any button other than use or gift is treated as delete, which takes the whole
            // selection.
            showConfirm(Mode.COUPON_DELETE, adapter.getSelected(false));
        }
    }
}
