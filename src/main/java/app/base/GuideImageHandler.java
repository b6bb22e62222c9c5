/*
 * Handles the guide-image response for RegisterDialog. A "Y" result opens the returned pages in a
 * PhotoPopupDialog on the register dialog's child fragment manager, and any other result shows a
 * no-images toast.
 */
package app.base;

import android.content.Context;

import app.util2.ToastUtil;

import api.response.ResultData;
import api.response.ViewImageRequest;

class GuideImageHandler extends ViewImageRequest {
    final RegisterDialog dialog;

    GuideImageHandler(RegisterDialog dialog, Context context, ImageMode mode) {
        super(context, mode);
        this.dialog = dialog;
    }

    @Override
    public void onResult(int resultCode, ResultData data) {
        // data.getPages() is passed to the popup as its image source.
        if (data.getResultCode().equals("Y")) {
            PhotoPopupDialog d = new PhotoPopupDialog.Builder("PC출력 이용가이드", data.getPages())
                    .build();
            d.show(dialog.getChildFragmentManager(), PhotoPopupDialog.class.getSimpleName());
        } else {
            ToastUtil.showToast(getContext(), "등록된 이미지가 없습니다.");
        }
    }
}
