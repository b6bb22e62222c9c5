/*
 * Sets the content layout's height once the view tree has laid out: the spec view's measured
 * height, or a dimension resource when that height is 0.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.view.ViewTreeObserver;

import app.core.monkeysphone.R;

class SpecViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MobileDetailActivity activity;

    SpecViewLayoutListener(MobileDetailActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the height change and requestLayout do not call this listener again.
        activity.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.contentLayout.getLayoutParams().height = MobileDetailActivity.getSpecHolder(activity).getSpecViewHeight() == 0 ? activity.getResources().getDimensionPixelSize(R.dimen.detail_spec_layout_height) : MobileDetailActivity.getSpecHolder(activity).getSpecViewHeight();
        activity.contentLayout.requestLayout();
    }
}
