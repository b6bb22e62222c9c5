/*
 * Routes clicks on MainActivity's buttons to screens, dialogs and services. onClick handles the
 * menu, reset, notice-board and cafe buttons at once. Every other button first goes through
 * PayCheckResponseParser.requestPayCheck, whose reply is handed to MainActivity.callRunWhenResumed
 * and then to handleVipMenuClick, which runs handleMenuClick only for VIP members and shows a
 * toast otherwise. handleMenuClick picks the action by comparing the clicked view with the
 * binding's fields, logs the selection and opens the target. Choices made inside carrier choosers
 * and button grids come back through lambdas and listeners to the private helpers, which open the
 * detail activity or dialog.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.sheet.BaseViewBindingDialogFragment;

import app.telecom.choice.TelecomChoiceFragment;

import app.usage.BadgeCategory;

import app.fragment.RalteRoDialogFragment;

import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import notify.ContentSelectLogger;

import app.solteto.SolteToDialog;

import app.base.ButtonGridDialog;
import app.base.ReceiptFormFragment;

import app.savedlist.SavedDataFragment;

import app.carrier.Carrier;

import app.qna.QnaDialogFragment;

import app.search.RenewalLoadDialog;

import recorder.RecordingManager;

import java.util.Set;

import api.response.ElectronicFormLauncher;
import api.response.PayCheckResponseParser;

import app.core.monkeysphone.CalculatorSerivce;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import sjw.core.monkeysphone.ui.screen.notice.NoticeActivity;
import sjw.core.monkeysphone.ui.screen.ranking.RankingActivity;
import sjw.core.monkeysphone.ui.screen.search.SearchActivity;
import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeActivity;

class MenuClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    /**
     * Views are matched by reference against MainActivity.binding, so a view not listed here is
     * ignored; most branches log a label through ContentSelectLogger, but the contract and
     * quick-button branches do not log here.
     */
    private void handleMenuClick(View view) {
        MainActivity activity;
        if (view == this.mainActivity.binding.content.rankingButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 랭킹 클릭");
            this.mainActivity.startActivity(new Intent(this.mainActivity.getBaseActivity(), RankingActivity.class));
        } else if (view == this.mainActivity.binding.content.wirelessButton || view == this.mainActivity.binding.content.wiredButton) {
            // Wireless and wired share one carrier chooser; isWireless sets its mode and the log
            // label, and is captured for the choice callback.
            final boolean isWireless = view == this.mainActivity.binding.content.wirelessButton;
            TelecomChoiceFragment.Options.Builder builder = new TelecomChoiceFragment.Options.Builder();
            builder.setMobileMode(isWireless);
            builder.setGuideDialog(false);
            builder.setFromMainActivity(true);
            TelecomChoiceFragment telecomFragment = builder.build();
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), isWireless ? "메인화면 무선상담 클릭" : "메인화면 유선상담 클릭");
            // When a carrier is chosen, openTelecomDetail opens the matching detail screen and
            // receives the chooser dialog so it can dismiss it.
            telecomFragment.setOnChoiceListener((dialog, carrier, subCarrier) -> MenuClickListener.this.openTelecomDetail(isWireless, dialog, carrier, subCarrier));
            telecomFragment.show(this.mainActivity.getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
        } else if (view == this.mainActivity.binding.content.favoriteButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "즐겨찾기 클릭");
            new SavedDataFragment().show(this.mainActivity.getSupportFragmentManager(), SavedDataFragment.class.getSimpleName());
        } else if (view == this.mainActivity.binding.content.searchButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 맞춤검색 클릭");
            this.mainActivity.startActivity(new Intent(this.mainActivity.getBaseActivity(), SearchActivity.class));
        } else if (view == this.mainActivity.binding.content.compareButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 비교상담 클릭");
            // icons, titles and activities are index-aligned: entry i of each describes the same
            // compare option, so they must change together.
            final int[] icons = {2131231703, 2131231707, 2131231705};
            final String[] titles = {"요금비교", "스펙비교", "요금제비교"};
            final Class<?>[] activities = {ActCompareTotal.class, ActCompareSpec.class, ActCompareDalmelin.class};
            View.OnClickListener[] listeners = new View.OnClickListener[3];
            for (int i = 0; i < 3; i++) {
                // Copying i into a final local gives each listener its own index; the loop
                // variable itself cannot be captured.
                final int index = i;
                listeners[i] = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        MenuClickListener.this.openCompareActivity(titles, index, activities, view);
                    }
                };
            }
            new ButtonGridDialog.Builder(icons, titles, listeners).build().show(this.mainActivity.getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());
        } else if (view == this.mainActivity.binding.content.guideButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 가이드북 클릭");
            SolteToDialog.newInstance(false, null, null).show(this.mainActivity.getSupportFragmentManager(), SolteToDialog.class.getName());
        } else if (view == this.mainActivity.binding.content.loadButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 불러오기 클릭");
            RenewalLoadDialog.newInstance(0, false, "", PrefStore.getMemberIdx(this.mainActivity)).show(this.mainActivity.getSupportFragmentManager(), RenewalLoadDialog.class.getName());
        } else if (view == this.mainActivity.binding.content.formButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 서식지 클릭");
            ReceiptFormFragment fragment = (ReceiptFormFragment) new ReceiptFormFragment.ReceiptFragmentFactory(true).build();
            fragment.show(this.mainActivity.getSupportFragmentManager(), MainActivity.class.getSimpleName());
        } else if (view == this.mainActivity.binding.content.priceChangeButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 공시지원변동사항 클릭");
            Intent intent = new Intent(this.mainActivity, MidaNoChangeActivity.class);
            this.mainActivity.startActivity(intent);
        } else if (view == this.mainActivity.binding.content.mvnoButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 M케어플러스 클릭");
            // A registered store opens the service; otherwise the member flow opens instead.
            if (MainActivity.callIsStoreRegistered(this.mainActivity)) {
                MainActivity.callOpenService(this.mainActivity);
            } else {
                MainActivity.callOpenMember(this.mainActivity);
            }
        } else if (view == this.mainActivity.binding.content.contractButton) {
            // The contract click is logged only when showFormSelectDialog runs the callback, not
            // when the button is pressed.
            ElectronicFormLauncher.showFormSelectDialog(this.mainActivity.getBaseActivity(), this.mainActivity.getSupportFragmentManager(), () -> MenuClickListener.this.logEcontractClick());
        } else if (view == this.mainActivity.binding.content.dataRoomButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 자료실 클릭");
            int[] iconRes = {2131231392, 2131231382};
            // Labels and badge keys line up by index: 0 is wireless with PHONE and 1 is wired with
            // CABLE, which is also what showDataRoomChooser expects.
            String[] labels = {"무선자료", "유선자료"};
            View.OnClickListener[] listeners = new View.OnClickListener[2];
            for (int i = 0; i < 2; i++) {
                final int index = i;
                listeners[i] = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        MenuClickListener.this.showDataRoomChooser(index, view);
                    }
                };
            }
            ButtonGridDialog.Builder mButtonGridDialogBuilder = new ButtonGridDialog.Builder(iconRes, labels, listeners);
            mButtonGridDialogBuilder.setBadgeKeys(new String[]{"PHONE", "CABLE"});
            mButtonGridDialogBuilder.setGuideDialog(true);
            mButtonGridDialogBuilder.build().show(this.mainActivity.getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());
        } else if (view == this.mainActivity.binding.content.calcButton) {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 계산기 클릭");
            CalculatorSerivce.start(this.mainActivity.getBaseActivity());
        } else if (view == this.mainActivity.binding.content.recordButton) {
            // Recording isn't started here; the listener receives whether the device is virtual,
            // and postRecordingToast acts on it.
            RecordingManager.getInstance(this.mainActivity.getBaseActivity()).setOnResultListener(isVirtual -> MenuClickListener.this.postRecordingToast(isVirtual));
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 녹음기 클릭");
        } else if (view == this.mainActivity.binding.content.taxSeminarButton) {
            BaseViewBindingDialogFragment dialog2 = QnaDialogFragment.newInstance();
            // After the dialog closes, the OBVAVIA_NEW badge set is read again so MainActivity can
            // update notice visibility from the current badges.
            dialog2.setOnDismissListener(dialogInterface -> MenuClickListener.this.refreshObvaviaList(dialogInterface));
            dialog2.show(this.mainActivity.getSupportFragmentManager(), QnaDialogFragment.class.getName());
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 세무회계 클릭");
        } else if (view == this.mainActivity.binding.content.quickButton1) {
            // Quick buttons 1 to 4 open banner detail 1 to 4, the same 1-based numbering
            // BannerLoader uses for pager taps.
            activity = this.mainActivity;
            MainActivity.callShowBannerDetail(activity, 1);
        } else if (view == this.mainActivity.binding.content.quickButton2) {
            activity = this.mainActivity;
            MainActivity.callShowBannerDetail(activity, 2);
        } else if (view == this.mainActivity.binding.content.quickButton3) {
            activity = this.mainActivity;
            MainActivity.callShowBannerDetail(activity, 3);
        } else if (view == this.mainActivity.binding.content.quickButton4) {
            activity = this.mainActivity;
            MainActivity.callShowBannerDetail(activity, 4);
        }
    }

    /**
     * Wireless goes to MobileDetailActivity after setting TelecomChoiceFragment's shared flag;
     * wired goes to CableDetailActivity and logs only the main carrier. Both receive telecom and
     * subTelecom extras.
     */
    private void openTelecomDetail(boolean isWireless, DialogFragment dialog, Carrier carrier, Carrier subCarrier) {
        Intent intent;
        if (isWireless) {
            TelecomChoiceFragment.Companion.setSharedFlag(true);
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "무선상담 통신사선택 : " + carrier + " / " + subCarrier);

            intent = new Intent(this.mainActivity.getBaseActivity(), MobileDetailActivity.class);
        } else {
            ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "유선상담 통신사선택 : " + carrier);
            intent = new Intent(this.mainActivity.getBaseActivity(), CableDetailActivity.class);
        }
        intent.setFlags(67108864);
        intent.putExtra("telecom", carrier);
        intent.putExtra("subTelecom", subCarrier);
        this.mainActivity.startActivity(intent);
        // A null dialog is tolerated, and dismissal comes after the new activity is started.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * index picks both the title for the log text and the activity class, e.g. index 1 logs
     * "비교상담스펙비교 클릭" and opens ActCompareSpec.
     */
    private void openCompareActivity(String[] titles, int index, Class<?>[] activities, View view) {
        ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "비교상담" + titles[index] + " 클릭");
        Intent intent = new Intent(this.mainActivity.getBaseActivity(), activities[index]);
        intent.setFlags(67108864);
        this.mainActivity.startActivity(intent);
    }
    private void logEcontractClick() {
        ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 전자청약 연결 클릭");
    }

    /**
     * Unlike openTelecomDetail, this dismisses the chooser before the data-room dialog is shown;
     * that dialog opens with the "자료실" title, both carriers, the mode flag and true.
     */
    private void openDataRoomDetail(boolean isWireless, DialogFragment dialog, Carrier carrier, Carrier subCarrier) {
        if (dialog != null) {
            dialog.dismiss();
        }
        RalteRoDialogFragment fragment = RalteRoDialogFragment.Companion.newInstance("자료실", carrier, subCarrier, isWireless, true);
        fragment.show(this.mainActivity.getSupportFragmentManager(), RalteRoDialogFragment.class.getName());
    }
    /**
     * Index 0 (무선자료) gives a wireless chooser and index 1 a wired one; the chooser shows new
     * badges and sends its choice to openDataRoomDetail.
     */
    private void showDataRoomChooser(int index, View view) {
        boolean isWireless = index == 0;
        TelecomChoiceFragment.Options.Builder builder = new TelecomChoiceFragment.Options.Builder();
        builder.setMobileMode(isWireless);
        builder.setShowNewBadge(true);
        TelecomChoiceFragment fragment = builder.build();
        final boolean wireless = isWireless;
        fragment.setOnChoiceListener((dialog, carrier, subCarrier) -> MenuClickListener.this.openDataRoomDetail(wireless, dialog, carrier, subCarrier));
        fragment.show(this.mainActivity.getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
    }
    /**
     * Posting to the main looper makes the toast or permission request run on the main thread,
     * whichever thread delivers the recording result.
     */
    private void postRecordingToast(boolean isVirtual) {
        new Handler(Looper.getMainLooper()).post(new RecordingToastTask(this, isVirtual));
    }

    private void refreshObvaviaList(DialogInterface dialog) {
        Set<String> obvaviaIds = this.mainActivity.noticeRepo.getBadges(BadgeCategory.OBVAVIA_NEW);
        MainActivity.callUpdateNoticeVisibility(this.mainActivity, obvaviaIds);
    }

    /**
     * Gate for every pay-checked button: for a non-VIP the click only shows a toast.
     */
    private void handleVipMenuClick(boolean isVip, View view) {
        if (isVip) {
            handleMenuClick(view);
        } else {
            ToastUtil.showToast(this.mainActivity.getBaseActivity(), "VIP 종사자 인증 후 사용가능합니다.");
        }
    }

    /**
     * Called with the pay-check reply; the VIP decision runs inside
     * MainActivity.callRunWhenResumed, and message and detail are not passed on.
     */
    private void handleAuthenticatedClick(final View view, final boolean isVip, String message, String detail) {
        MainActivity.callRunWhenResumed(this.mainActivity, () -> MenuClickListener.this.handleVipMenuClick(isVip, view));
    }

    @Override
    public void onClick(final View view) {
        // Menu, reset, notice and cafe buttons skip the pay check that guards the other buttons
        if (view == this.mainActivity.binding.menuButton || view == this.mainActivity.binding.resetButton || view == this.mainActivity.binding.content.noticeBoardButton || view == this.mainActivity.binding.content.cafeButton) {
            // Menu expands the bottom sheet and reloads the pay check.
            if (view == this.mainActivity.binding.menuButton) {
                BottomSheetBehavior.from(this.mainActivity.binding.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                MainActivity.callLoadPayCheck(this.mainActivity);
            } else if (view == this.mainActivity.binding.resetButton) {
                ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 초기화 클릭");
                // Reset delegates to MainActivity.callCheckMemberState.
                MainActivity.callCheckMemberState(this.mainActivity);
            } else if (view == this.mainActivity.binding.content.noticeBoardButton) {
                ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 공지사항 클릭");
                this.mainActivity.startActivity(new Intent(this.mainActivity.getBaseActivity(), NoticeActivity.class));
            } else if (view == this.mainActivity.binding.content.cafeButton) {
                ContentSelectLogger.logSelectContent(this.mainActivity.getBaseActivity(), "메인화면 카페바로가기 클릭");
                // Cafe opens the community board through a view intent built by AppUtils.
                this.mainActivity.startActivity(AppUtils.createViewIntent("http://community.example/board?viewType=pc"));
            }
        } else {
            // The view is captured so that this same click can be dispatched once the pay check
            // replies.
            PayCheckResponseParser.requestPayCheck(this.mainActivity.getBaseActivity(), (isVip, message, detail) -> MenuClickListener.this.handleAuthenticatedClick(view, isVip, message, detail));
        }
    }
}
