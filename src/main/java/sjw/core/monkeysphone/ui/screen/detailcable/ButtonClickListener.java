/*
 * Routes clicks on the cable detail screen's header icons to their actions by comparing the
 * clicked view with the activity's view fields; debouncing comes from DebouncedClickListener. The
 * open/close icon flips the open flag kept by the activity's date helper and slides the header and
 * the icon in opposite directions. Most other icons log a content-select event and then start a
 * service, activity, dialog or link. The recorder icon runs an emulator check, and RecordToastTask
 * handles the answer on the main thread.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import notify.ContentSelectLogger;

import app.carrier.Carrier;

import app.util2.DebouncedClickListener;
import app.util2.PhoneCableDetail;

import com.framgia.android.emulator.EmulatorDetector;

import api.response.ElectronicFormLauncher;

import app.core.monkeysphone.CalculatorSerivce;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.contact.ContactDialog;
import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeActivity;

/**
 * 헤더 열기/닫기, 유선상담 계산기, 상세상담 연동, 전자청약, 공시변동, 녹음기,
 * 문의하기, 데이터 새로고침 버튼 클릭을 처리합니다.
 */
class ButtonClickListener extends DebouncedClickListener {
    /**
     * Screen whose view fields identify the clicked icon and whose resources, intent and fragment
     * manager the branches use; RecordToastTask also reads it.
     */
    final CableDetailActivity activity;
    ButtonClickListener(CableDetailActivity activity) { this.activity = activity; }

    /**
     * Posting through a main-looper Handler runs RecordToastTask on the main thread, whichever
     * thread the emulator detector calls back on, so the Toast and the activity refresh stay on
     * the UI thread.
     */
    private void postToast(boolean isVirtual) {
        new Handler(Looper.getMainLooper()).post(new RecordToastTask(this, isVirtual));
    }

    /**
     * The eight header icons bindClickListeners attaches this to, told apart by the view itself (R.id names that no
     * view has were compared before). Each icon takes the branch at its place in bindClickListeners' order, the
     * order the compare screen's header (CompareBaseActivity) also keeps: open/close, calculator, linked
     * consultation, e-form, price change, recorder, inquiry, notice reload (the icon shown only when the urgent
     * notices have items).
     */
    @Override
    public void onDebouncedClick(View v) {
        if (v == activity.btnPrimaryIcon) {
            // The new state is the inverse of the helper's stored flag and is written back before
            // animating, so the next click reverses the slide.
            boolean isOpening = !CableDetailActivity.getDateHelper(activity).isOpen();
            v.setSelected(isOpening);
            CableDetailActivity.getDateHelper(activity).setOpen(isOpening);
            // Slide distance w is the icon width plus a 4-margin on each side plus a 6-margin. For
            // example, 72 + 2 × 12 + 18 = 114 px moves the header between -114 and 0 and the icon
            // between 0 and 96.
            float w = activity.getResources().getDimensionPixelSize(R.dimen.icon_24)
                    + activity.getResources().getDimensionPixelSize(R.dimen.margin_4) * 2
                    + activity.getResources().getDimensionPixelSize(R.dimen.margin_6);
            // 헤더와 버튼을 서로 반대 방향으로 슬라이드합니다.
            float headerFrom = 0f;
            float headerTo;
            float iconFrom;
            float iconTo;
            if (isOpening) {
                // The header is made visible (0 is View.VISIBLE) before it slides in from -w.
                activity.headerView.setVisibility(0);
                iconTo = w - activity.getResources().getDimensionPixelSize(R.dimen.margin_6);
                headerFrom = -w;
                headerTo = 0f;
                iconFrom = 0f;
            } else {
                headerTo = -w;
                iconFrom = w - activity.getResources().getDimensionPixelSize(R.dimen.margin_6);
                iconTo = 0f;
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(activity.headerView, View.TRANSLATION_X, new float[]{headerFrom, headerTo});
            objectAnimator.setDuration(300L);
            objectAnimator.start();
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, new float[]{iconFrom, iconTo});
            objectAnimator2.setDuration(300L);
            objectAnimator2.start();
        } else if (v == activity.menuIcon) {
            ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 계산기 클릭");
            CalculatorSerivce.start(CableDetailActivity.getDialog());
        } else if (v == activity.searchIcon) {
            PhoneCableDetail phoneCableDetail = new PhoneCableDetail(CableDetailActivity.getDialog());
            // Phone data comes from the "bPhoneData" bundle extra of the launching intent and
            // cable data from the screen's current extras, both set before refresh.
            phoneCableDetail.setPhoneData(activity.getIntent().getBundleExtra("bPhoneData"));
            phoneCableDetail.setCableData(CableDetailActivity.buildExtrasFor(activity));
            phoneCableDetail.refresh();
            ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 상세상담연동 클릭");
        } else if (v == activity.homeIcon) {
            ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 전자청약 연결 클릭");
            ElectronicFormLauncher.openLink(CableDetailActivity.getDialog(), Carrier.codeOf(activity.carrier));
        } else if (v == activity.guideIcon) {
            ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 공시변동 클릭");
            activity.startActivity(new Intent(CableDetailActivity.getDialog(), MidaNoChangeActivity.class));
        } else if (v == activity.tvIcon) {
            ButtonClickListener self = this;
            // Detection answers asynchronously, so the log below is written before the toast or
            // refresh happens.
            EmulatorDetector.with(activity.getBaseActivity()).detect(isVirtual -> self.postToast(isVirtual));
            ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 녹음기 클릭");
        } else if (v == activity.cableImage) {
            ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 문의하기 클릭");
            new ContactDialog().show(activity.getSupportFragmentManager(), ContactDialog.class.getSimpleName());
        } else if (v == activity.btnSubmitIcon) {
            // This branch only asks the activity to show its progress state.
            CableDetailActivity.updateProgressVisible(activity, true);
        }
    }
}
