/*
 * Supplies a TelecomSelectDialog whose presenter is a MobileFormFragment. It offers no user-tier
 * or payment selection, since both return null. Wired or mobile mode comes from the "_P_IS_MOBILE"
 * argument and sets both the form flag and the title. The submit button is hidden and the summary
 * container shown. Every selection change calls applySelection(true, false).
 */
package app.base;

import app.core.monkeysphone.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.carrier.Carrier;
import app.plan4.PaymentInfo;
import app.plan4.UserType;
import app.selection.MobileFormFragment;
import app.selection.SelectionFragment;
import app.util2.AppUtils;

/**
 * 빈 서식지 출력용 셀렉션 팝업
 */
public class ReceiptSelectionDialog extends TelecomSelectDialog {
    /**
     * Read once, when createPresenter builds the form, so setTitle must be called before that to
     * reach the form.
     */
    private String title;

    protected @Override
    SelectionFragment createPresenter() {
        MobileFormFragment form = new MobileFormFragment();
        form.setAccountName(title);
        Bundle bundle = new Bundle();
        bundle.putBoolean(MobileFormFragment.MOBILE_FLAG_KEY, isMobile());
        form.setArguments(bundle);
        return form;
    }

    protected @Override
    UserType getSelection() {
        return null;
    }

    protected @Override
    PaymentInfo buildSelection(boolean asMobile) {
        return null;
    }

    protected @Override
    String getTitle() {
        return isMobile() ? "무선 빈 서식지" : "유선 빈 서식지";
    }

    protected @Override
    boolean isMobile() {
        // The mode defaults to mobile when the key is absent. getArguments() must not be null
        // here.
        return getArguments().getBoolean("_P_IS_MOBILE", true);
    }

    protected @Override
    void onSelectionChanged() {
        applySelection(true, false);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overrides createDialog so the inherited builder flow produces this subclass.
     */
    public static class ReceiptSelectionDialogBuilder extends TelecomSelectDialog.Builder {
        public ReceiptSelectionDialogBuilder(Carrier telecom, Carrier subTelecom, boolean isMobile) {
            super(telecom, subTelecom, isMobile);
        }

        @Override
        public TelecomSelectDialog createDialog() {
            return new ReceiptSelectionDialog();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the submit button, so the summary container is the only result area shown.
        getView().findViewById(R.id.submitButton).setVisibility(View.GONE);

        getView().findViewById(R.id.summaryContainer).setVisibility(View.VISIBLE);
    }

    @Override
    protected int computeWidth() {
        // The width is the screen width minus the larger of the 48dp dimension and twice the
        // status bar height.
        int margin = Math.max(getResources().getDimensionPixelSize(R.dimen._48dp), AppUtils.getStatusBarHeight(getContext()) * 2);
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - margin;
    }
}
