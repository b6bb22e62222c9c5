/*
 * Builds the shared compare-consultation screen: three side-by-side slots inflated from the
 * subclass layout, a slide-out side panel of tools, tabs that switch to the other compare screens,
 * and a date and user header. Subclasses fill and redraw each slot through the abstract hooks.
 * slotValues holds each slot's data and slotFlags marks slots already changed by the user.
 * onCreate wires the views, then posts loadSlots 200 ms later so each unflagged slot is filled
 * from the launch intent. loadPlanDetail chains a plan request and a promotion request and hands
 * the finished PlanDetail to a listener. setActive toggles a capture layout that hides every
 * control.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import compare.ToggleViewModel;

import cyvovik.ui.NoticeLocation;
import cyvovik.ui.CyvoVikDialog;

import notice.model.CyvoVikResult;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;
import app.base.MessageDialogFragment;
import app.base.PrintShareFragment;

import app.plan4.PlanDetail;

import app.telecom.choice.TelecomChoiceFragment;

import app.carrier.Carrier;

import app.listener.EventListener;

import app.promotion.model.BasicType;
import app.promotion.model.PromotionData;

import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import api.response.BaseApiClient;
import api.response.ElectronicFormLauncher;
import api.response.PlanResponseParser;
import api.response.PromotionParser;
import api.response.ResultData;

import notify.ContentSelectLogger;

import com.framgia.android.emulator.EmulatorDetector;

import app.recorder.ChannelRecorder;
import app.recorder.PermissionType;

import app.recorder.RecorderDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.monkeysphone.BaseActivity;
import app.core.monkeysphone.BundleSource;
import app.core.monkeysphone.CalculatorSerivce;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.contact.ContactDialog;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeActivity;

/**
 * 상담요금 비교 Activity들의 기본 클래스(BaseActivity)
 * 요금제 비교, 스펙 비교, 요금 비교
 *
 * Mixins: BundleSource(getBundleFor), ViewHost(getView)
 */
public abstract class CompareBaseActivity extends BaseActivity implements BundleSource, ViewHost {

    /**
     * Slot positions used by subclasses: 0, 1 and 2 index the three per-slot arrays below.
     */
    protected static int slotNone = 0;
    protected static int slotFirst = 1;
    protected static int slotSecond = 2;

    /**
     * Data of each slot; null means the slot is empty, which is what handleBackPress counts to
     * decide whether to ask before leaving.
     */
    private final Object[] slotValues = new Object[3];

    /**
     * Root views of the three inflated slot layouts, filled in onCreate in left-to-right order.
     */
    private final ViewGroup[] slotGroups = new ViewGroup[3];

    /**
     * Set by subclasses once a slot has been changed by the user, so the delayed loadSlots does
     * not overwrite it with launch-intent data.
     */
    private final boolean[] slotFlags = new boolean[3];

    final int slotCount = 3;

    /**
     * Index of the slot a subclass is working on; -1 until a subclass sets one.
     */
    private int selectedIndex = -1;

    private AppCompatActivity activity;
    // The RECORD_AUDIO helper of the recordings button and its launcher (registered at construction, as the Activity
    // Result API requires); the launcher hands the answers back to the helper.
    private ChannelRecorder permissionHelper;
    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the activity is started; answers go to onPermissionAnswers.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionAnswers);

    // 상담요금 슬라이드
    View panelView;
    View toggleView;
    View calculatorView;
    View telecomView;
    View formView;
    View priceChangeView;
    View recordView;
    View contactView;

    /**
     * The three tab buttons in layout order; position i opens the compare screen at the same
     * position in openCompareActivity.
     */
    View[] tabViews;

    private ToggleViewModel toggleViewModel;

    private PrintShareFragment printFragment;
    LinearLayout containerLayout;

    /**
     * Whether the last notice load returned a non-empty list; setActive only restores the notice
     * icon when this is true.
     */
    private boolean hasNotice = false;
    AppCompatImageView noticeIcon;

    /**
     * Makes adjustContentHeight run once, on the first time the window gains focus.
     */
    private boolean layoutAdjusted = false;

    /**
     * Redraws one slot from its current value; called after a reset and after every loadSlots
     * pass.
     */
    public abstract void bindSlot(int index);
    /**
     * Opens the subclass's picker for a slot; triggered by the slot's change button.
     */
    protected abstract void openSpecSelector(int index);
    /**
     * Fills a slot from an intent; loadSlots passes the launch intent for each slot that is not
     * flagged.
     */
    public abstract void handleSpecResult(Intent intent, int index);
    /**
     * Its value is compared with tab positions in setTabsVisibility, and the tab at that position
     * is always hidden.
     */
    public abstract int getThemeResId();
    /**
     * Sent as the "previousActivity" extra when switching to another compare screen.
     */
    protected abstract String getScreenTag();
    /**
     * Inflated once per slot in onCreate, so the layout must contain tv_spec_delete,
     * tv_spec_change and tv_spec_tab.
     */
    public abstract int getLayoutResId();
    /**
     * Dialog shown by a slot's tab button; returning null shows nothing.
     */
    protected abstract BaseDialogFragment createRequest(int index);

    /**
     * Called for each slot after the base delete, change and tab listeners are set, so subclasses
     * can add their own listeners to the slot layout.
     */
    protected abstract void attachClickListeners(ViewGroup group, int index);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_compare_base);

        this.activity = this;
        // The toggle state lives in a ViewModel, so the panel keeps its open or closed state
        // across configuration changes; onResume reapplies it.
        this.toggleViewModel = (ToggleViewModel) new ViewModelProvider(this).get(ToggleViewModel.class);

        // Keeps the screen on only when the stored preference equals "Y".
        if (PrefStore.getPref(this.activity.getApplicationContext(), "mAlwaysOn").equals("Y")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        findViewById(R.id.progressModal).setBackgroundResource(0);

        tabViews = new View[]{
                findViewById(R.id.tab_dalmelin),
                findViewById(R.id.tab_spec),
                findViewById(R.id.tab_valdaro),
        };

        panelView = findViewById(R.id.panel);
        toggleView = findViewById(R.id.toggle);
        calculatorView = findViewById(R.id.calculator);
        telecomView = findViewById(R.id.telecom);
        formView = findViewById(R.id.form);
        priceChangeView = findViewById(R.id.price_change);
        recordView = findViewById(R.id.record);
        contactView = findViewById(R.id.contact);
        containerLayout = findViewById(R.id.ll_container);
        noticeIcon = findViewById(R.id.iv_notice_icon);

        final CompareBaseActivity activity = this;
        // Three slots, each given weight 1 and zero width so they share the container width
        // equally; every slot after the first gets a left margin of base_size.
        for (int i = 0; i < 3; i++) {
            final int index = i;
            View view = View.inflate(this.activity, getLayoutResId(), null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            if (i > 0)
                params.setMargins(getResources().getDimensionPixelSize(R.dimen.base_size), 0, 0, 0);

            view.setLayoutParams(params);

            ViewGroup viewGroup = (ViewGroup) view;

            getSlotGroups()[i] = viewGroup;

            view.findViewById(R.id.tv_spec_delete).setOnClickListener(view01 -> activity.confirmResetSlot(index, view01));
            view.findViewById(R.id.tv_spec_change).setOnClickListener(view01 -> activity.onSlotSelectorClicked(index, view01));
            view.findViewById(R.id.tv_spec_tab).setOnClickListener(view01 -> activity.showSlotFragment(index, view01));

            attachClickListeners(viewGroup, i);

            containerLayout.addView(view);
        }

        setupButtons();
        setupTabs();
        setupHeader();

        // Slot loading is posted 200 ms later instead of run inline; a slot changed by the user in
        // that window is flagged and kept by loadSlots.
        new Handler(Looper.getMainLooper()).postDelayed(() -> activity.loadSlots(), 200);
        loadCyvoVik(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the panel and toggle positions with no animation from the ViewModel state,
        // using the same distance as the toggle click handler.
        this.toggleView.setSelected(this.toggleViewModel.getEnabled());
        int px1 = getResources().getDimensionPixelSize(R.dimen.panel_item_size);
        int px2 = getResources().getDimensionPixelSize(R.dimen.panel_padding);
        int px3 = getResources().getDimensionPixelSize(R.dimen.toggle_box_padding);
        // slide distance of the panel
        float totalWidth = px1 + (2 * px2) + px3;
        float panelTx = this.toggleViewModel.getEnabled() ? 0 : -totalWidth;
        float toggleTx = this.toggleViewModel.getEnabled() ? (totalWidth) - (getResources().getDimensionPixelSize(R.dimen.toggle_box_padding)) : 0;
        this.toggleView.setTranslationX(toggleTx);
        this.panelView.setTranslationX(panelTx);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A permission request marked pending when the user left (for example, to the settings
        // screen) is sent again on return, with the launcher reattached and retry off.
        if (this.permissionHelper != null && this.permissionHelper.isPending()) {
            this.permissionHelper.setPending(false);
            this.permissionHelper.setLauncher(this.permissionLauncher);
            this.permissionHelper.setRetry(false);
            this.permissionHelper.request();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Window sizes are only reliable once the window has focus, so the container height is
        // fixed on the first focus and not recomputed afterward.
        if (hasFocus && !this.layoutAdjusted) {
            adjustContentHeight();
            this.layoutAdjusted = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    protected void setSlotValue(Object data, int index) {
        slotValues[index] = data;
    }

    protected Object getSlotValue(int index) {
        return slotValues[index];
    }

    protected void resetSelection(int index) {
        slotValues[index] = null;
    }

    protected void setSlotFlag(boolean selected, int index) {
        slotFlags[index] = selected;
    }


    @Override
    protected void handleBackPress() {
        // Counts empty slots; an exception while reading also counts a slot as empty.
        int count = 0;
        for (int i = 0; i < slotValues.length; i++) {
            try {
                if (slotValues[i] == null) {
                    count++;
                }
            } catch (Exception e) {
                count++;
            }
        }
        // Every slot empty: leaves at once with result code 0 and a "BP" extra; otherwise asks
        // first, skipping the dialog if the activity is already destroyed.
        if (count == slotValues.length) {
            // 입력된 내용이 없으면 바로 닫는다
            Intent intent = new Intent();
            intent.putExtra("BP", true);
            setResult(0, intent);
            finish();
        } else if(activity.isDestroyed() == false){
            new MessageDialog(activity)
                    .setTitleText("이전 페이지로 돌아가시겠습니까?")
                    .setOkListener(view -> finishWithBack(view))
                    .setCancelListener(null)
                    .show();
        }
    }

    /**
     * Same result as the immediate exit in handleBackPress: result code 0 with "BP" set to true.
     */
    private void finishWithBack(View view) {
        Intent intent = new Intent();
        intent.putExtra("BP", true);
        setResult(0, intent);
        finish();
    }

    protected void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    protected int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Clears the slot's value, then redraws it so the layout shows the empty state.
     */
    private void resetSlot(int index) {
        resetSelection(index);
        bindSlot(index);
    }

    /**
     * Asks before clearing one slot; only the confirm button resets it.
     */
    private void confirmResetSlot(int index, View view) {
        MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
        builder.setMessage("해당 내용을 초기화하시겠습니까?");
        builder.setConfirm("확인", () -> resetSlot(index));
        builder.setCancel("취소", null);
        builder.build().show(getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
    }

    private void onSlotSelectorClicked(int index, View view) {
        openSpecSelector(index);
    }

    private void showSlotFragment(int index, View view) {
        BaseDialogFragment fragment = createRequest(index);
        if (fragment != null)
            fragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Runs for slots 0 to 2: an exception from handleSpecResult is only logged, and bindSlot still
     * runs, so a slot with bad intent data is drawn empty instead of stopping the others.
     */
    private void loadSlots() {
        int index = 0;
        while (index < 3) {
            try {
                // A slot the user already changed (a carrier picked before this ran) keeps the pick.
                if (!slotFlags[index]) handleSpecResult(getIntent(), index);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindSlot(index);
            index++;
        }
    }


    @Override
    public View getView() {
        // The root view that setActive recolors; named getView to satisfy ViewHost.
        return findViewById(R.id.parent);
    }

    @Override
    public void setActive(boolean active) {
        // active true switches to the capture layout: the container height follows the width, the
        // print button, panel, toggle, notice icon, slot buttons and tabs are hidden, and the
        // background becomes opaque light gray; false restores them with a transparent background.
        View userView = getView();
        adjustPanelHeight(active);
        findViewById(R.id.iv_print).setVisibility(active ? View.GONE : View.VISIBLE);
        panelView.setVisibility(active ? View.GONE : View.VISIBLE);
        toggleView.setVisibility(active ? View.GONE : View.VISIBLE);
        if (hasNotice) {
            noticeIcon.setVisibility(active ? View.GONE : View.VISIBLE);
        }
        userView.setBackgroundColor(active ? 0xFFF4F4F4 : 0x0);
        ViewGroup[] viewGroups = getSlotGroups();
        int length = viewGroups.length;
        int index = 0;
        while (index < length) {
            ViewGroup viewGroup = viewGroups[index];
            viewGroup.findViewById(R.id.tv_spec_delete).setVisibility(active ? View.GONE : View.VISIBLE);
            viewGroup.findViewById(R.id.tv_spec_change).setVisibility(active ? View.GONE : View.VISIBLE);
            viewGroup.findViewById(R.id.tv_spec_tab).setVisibility(active ? View.GONE : View.VISIBLE);
            index++;
        }
        setTabsVisibility(active ? View.GONE : View.VISIBLE);
        onScrollModeChanged(active);
    }

    private void showPrintDialog(View view) {
        // The print dialog is created once and reused on later clicks, with this activity set as
        // its purchase confirm target.
        if (printFragment == null) {
            printFragment = (PrintShareFragment) new PrintShareFragment.Companion.FragmentFactory(true).build();
            printFragment.setPurchaseConfirm(this);
        }
        printFragment.show(getSupportFragmentManager(), PrintShareFragment.class.getSimpleName());
    }

    /**
     * Resets every slot, each one cleared and redrawn in turn.
     */
    private void resetAllSlots() {
        int index = 0;
        while (index < slotValues.length) {
            resetSlot(index);
            index++;
        }
    }

    private void confirmResetAll(View view) {
        MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
        builder.setMessage("입력했던 내용을 초기화하시겠습니까?");
        builder.setConfirm("확인", () -> resetAllSlots());
        builder.setCancel("취소", null);
        builder.build().show(getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
    }

    private void openCompareActivity(int page, View view) {
        // Page 0 opens ActCompareTotal, 1 opens ActCompareSpec and 2 opens ActCompareDalmelin,
        // matching the tab positions set up in setupTabs.
        Class<?>[] pageClasses = {ActCompareTotal.class, ActCompareSpec.class, ActCompareDalmelin.class};
        Intent intent = new Intent(activity, pageClasses[page]);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Saved extras for the target screen go in first; getDefaultBundle is added after, so its
        // keys replace any of the same name.
        Bundle bundle = getBundleFor(pageClasses[page].getName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtras(getDefaultBundle());
        // A running instance of the target screen is finished first, so the new intent starts a
        // fresh one instead of bringing the old one forward.
        if (page == 0 && ActCompareTotal.getActivityInstance() != null) {
            ActCompareTotal.getActivityInstance().finish();
        } else if (page == 1 && ActCompareSpec.getCurrentActivity() != null) {
            ActCompareSpec.getCurrentActivity().finish();
        } else if (page == 2 && ActCompareDalmelin.getCurrentActivity() != null) {
            ActCompareDalmelin.getCurrentActivity().finish();
        }
        intent.putExtra("previousActivity", getScreenTag());
        startActivity(intent);
    }

    private void setTabsVisibility(int visibility) {
        for (int i = 0; i < tabViews.length; i++) {
            // The tab whose position equals getThemeResId stays hidden whatever visibility is
            // passed, so the current screen never offers a switch to itself.
            if (i == getThemeResId()) {
                this.tabViews[i].setVisibility(View.GONE);
            } else {
                this.tabViews[i].setVisibility(visibility);
            }
        }
    }

    /**
     * Confirms the switch with the page's name before opening it; cancel does nothing.
     */
    private void showSlotMenu(String[] pageNames, int page, View view) {
        new MessageDialog(this.activity)
                .setTitleText((pageNames[page] + "상담으로 변경됩니다."))
                .setOkListener(view1 -> openCompareActivity(page, view1))
                .setCancelListener(null)
                .show();
    }

    private void setupTabs() {
        // Dialog names by page position, in the same order as the classes in openCompareActivity.
        String[] pageNames = {"요금", "스펙", "요금제"};

        setTabsVisibility(View.VISIBLE);

        int index = 0;
        while (true) {
            if (index >= tabViews.length) {
                break;
            } else {
                final int page = index;
                this.tabViews[index].setOnClickListener(view -> showSlotMenu(pageNames, page, view));
                index++;
            }
        }
    }

    private void setupButtons() {
        // One debounced listener serves every panel button and the notice icon, choosing the
        // action by view id.
        DebouncedClickListener clickListener = new DebouncedClickListener() {
            // Opens the cable detail screen for the chosen carriers, finishing a running instance
            // first, then closes the choice dialog.
            private void openCableDetail(DialogFragment dialog, Carrier carrier, Carrier subCarrier) {
                Intent intent = new Intent(getActivity(CompareBaseActivity.this), CableDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                if (CableDetailActivity.getCurrentActivity() != null) {
                    CableDetailActivity.getCurrentActivity().finish();
                }
                intent.putExtra("telecom", carrier);
                intent.putExtra("subTelecom", subCarrier);
                startActivity(intent);
                dialog.dismiss();
            }

            private void handleRecordResult(boolean valid) {
                // valid is the emulator detector's answer: true blocks recording with a toast,
                // false starts the permission flow.
                if (valid) {
                    // 가상기기에서는 기능 사용 불가
                    Toast.makeText(getBaseActivity(), "가상기기에서는 녹음 기능을 이용할 수 없습니다.", Toast.LENGTH_SHORT).show();
                } else {
                    startRecordingDirect(CompareBaseActivity.this);
                }
            }

            // Emulator detection may answer off the main thread, so the result is posted to the
            // main looper before touching UI.
            private void postRecordResult(boolean valid) {
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(() -> handleRecordResult(valid));
            }

            @Override
            public void onDebouncedClick(View view) {
                if (view.getId() == R.id.toggle) {
                    // Flips the stored state first; every animation value below is read from the
                    // new state.
                    boolean newState = !getViewModel(CompareBaseActivity.this).getEnabled();
                    view.setSelected(newState);
                    getViewModel(CompareBaseActivity.this).setEnabled(newState);
                    int px1 = getResources().getDimensionPixelSize(R.dimen.panel_item_size);
                    int px2 = getResources().getDimensionPixelSize(R.dimen.panel_padding);
                    int px3 = getResources().getDimensionPixelSize(R.dimen.toggle_box_padding);
                    // slide distance of the panel
                    float totalWidth = px1 + (2 * px2) + px3;
                    // Opening slides the panel from -distance to 0 and the toggle from 0 to
                    // distance minus toggle padding; closing runs the same values in reverse over
                    // 300 ms.
                    float panelTx = getViewModel(CompareBaseActivity.this).getEnabled() ? -totalWidth : 0;
                    float panelTargetTx = getViewModel(CompareBaseActivity.this).getEnabled() ? 0 : -totalWidth;
                    float toggleTx = getViewModel(CompareBaseActivity.this).getEnabled() ? 0 : totalWidth - getResources().getDimensionPixelSize(R.dimen.toggle_box_padding);
                    float toggleTargetTx = getViewModel(CompareBaseActivity.this).getEnabled() ? totalWidth - getResources().getDimensionPixelSize(R.dimen.toggle_box_padding) : 0;
                    // The panel is made visible before sliding in, since setActive may have hidden
                    // it; closing leaves it visible and only slides it away.
                    if (getViewModel(CompareBaseActivity.this).getEnabled())
                        panelView.setVisibility(View.VISIBLE);
                    ObjectAnimator panelAnimator = ObjectAnimator.ofFloat(panelView, View.TRANSLATION_X, panelTx, panelTargetTx);
                    panelAnimator.setDuration(300);
                    panelAnimator.start();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, toggleTx, toggleTargetTx);
                    animator.setDuration(300);
                    animator.start();
                } else if (view.getId() == R.id.calculator) {
                    CalculatorSerivce.start(getActivity(CompareBaseActivity.this));
                 } else if (view.getId() == R.id.telecom) {
                    TelecomChoiceFragment.Companion.Builder builder = new TelecomChoiceFragment.Companion.Builder();
                        // Opens the carrier choice in non-mobile mode; the choice leads to
                        // openCableDetail.
                        builder.setMobileMode(false);
                    TelecomChoiceFragment fragment = builder.build();
                    fragment.setOnChoiceListener((baseDialog, telecom, subTelecom) -> openCableDetail(baseDialog, telecom, subTelecom));
                    fragment.show(getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
                } else if (view.getId() == R.id.form) {
                    ElectronicFormLauncher.showFormSelectDialog(getActivity(CompareBaseActivity.this),getSupportFragmentManager(), null);
                } else if (view.getId() == R.id.price_change) {
                    ContentSelectLogger.logSelectContent(getActivity(CompareBaseActivity.this), "비교상담 공시변동 클릭");
                    Intent intent = new Intent(getActivity(CompareBaseActivity.this), MidaNoChangeActivity.class);
                    startActivity(intent);
                } else if (view.getId() == R.id.record) {
                    // Recording starts only after emulator detection answers; the click is logged
                    // at once.
                    EmulatorDetector.with(getBaseActivity())
                            .detect(valid -> postRecordResult(valid));
                    ContentSelectLogger.logSelectContent(getActivity(CompareBaseActivity.this), "비교상담 녹음기 클릭");
                } else if (view.getId() == R.id.contact) {
                    ContentSelectLogger.logSelectContent(getActivity(CompareBaseActivity.this), "비교상담 문의하기 클릭");
                    ContactDialog contactDialog = new ContactDialog();
                    contactDialog.show(getSupportFragmentManager(), ContactDialog.class.getSimpleName());
                } else if (view.getId() == R.id.iv_notice_icon) {
                    // Reloads notices in debug mode, which shows the dialog even when allUnchecked
                    // is true and toasts any error message.
                    reloadCompareData(CompareBaseActivity.this, true);
                }
            }
        };

        this.toggleView.setOnClickListener(clickListener);
        this.calculatorView.setOnClickListener(clickListener);
        this.telecomView.setOnClickListener(clickListener);
        this.formView.setOnClickListener(clickListener);
        this.priceChangeView.setOnClickListener(clickListener);
        this.recordView.setOnClickListener(clickListener);
        this.contactView.setOnClickListener(clickListener);
        this.noticeIcon.setOnClickListener(clickListener);
    }
    private void setupHeader() {
        Locale locale = Locale.KOREA;
        // Header reads "date name (phone)", with the date in Korean year, month and day form and
        // the phone number formatted for the Korean region; a null formatted number is shown as an
        // empty string.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy년 MM월 dd일", locale);
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        String phoneNumber = PhoneNumberUtils.formatNumber(PrefStore.getPref(this.activity, "mTelephone"), locale.getCountry());
        if (phoneNumber == null) {
            phoneNumber = "";
        } else {
            phoneNumber = PhoneNumberUtils.formatNumber(PrefStore.getPref(this.activity, "mTelephone"), locale.getCountry());
        }
        String userInfo = currentDate + " " + PrefStore.getPref(this.activity, "mName") + " (" + phoneNumber + ")";
        ((TextView) findViewById(R.id.tv_date_info)).setText(userInfo);
        findViewById(R.id.iv_reset).setOnClickListener(view -> confirmResetAll(view));
        ImageView printDelete = findViewById(R.id.iv_print);
        printDelete.setImageResource(R.drawable.ic_print_white_24px);
        printDelete.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_print).setOnClickListener(view -> showPrintDialog(view));
    }

    private void adjustContentHeight() {
        // Container height is the screen height minus the toggle height and the base_size top
        // margin; for example, 2000 - 120 - 40 = 1840 px.
        int screenHeight = AppUtils.getScreenHeight(this.activity.getWindowManager());
        Resources resources = getResources();
        int adjustedHeight = (screenHeight - resources.getDimensionPixelSize(R.dimen.toggle_height) - resources.getDimensionPixelSize(R.dimen.base_size));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adjustedHeight);
        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.base_size);
        findViewById(R.id.ll_container).setLayoutParams(layoutParams);
    }

    private void showNoticeDialog(List list) {
        // A notice that lands once the screen is closed (state saved) is not shown: showing would throw.
        if (getSupportFragmentManager().isStateSaved()) return;
        // Builds the notice dialog for the COMPARE location with the received list.
        BaseDialogFragment dialog = CyvoVikDialog.Companion.newInstance(NoticeLocation.COMPARE, list);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void handleNotice(boolean isDebug, CyvoVikResult data) {
        // A response with a non-empty list shows the icon and sets hasNotice. The dialog opens
        // unless allUnchecked returns true for the list, and debug mode always opens it.
        if (data.isResponse()) {
            List<String> notices = data.getList();
            if (notices == null || notices.size() == 0) {
                noticeIcon.setVisibility(View.GONE);
                hasNotice = false;
            } else {
                if (!CyvoVikDialog.Companion.allUnchecked(data.getList()) || isDebug) {
                    showNoticeDialog(notices);
                }
                noticeIcon.setVisibility(View.VISIBLE);
                hasNotice = true;
            }
        } else {
            // On a failed response only debug mode shows the message; the icon is hidden, but
            // hasNotice keeps its previous value.
            if (isDebug) {
                ToastUtil.showToast(getBaseActivity().getApplicationContext(), data.getMessage());
            }
            noticeIcon.setVisibility(View.GONE);
        }
    }

    private void loadCyvoVik(boolean isDebug) {
        // Fetches notices for the COMPARE location; handleNotice receives the result.
        CyvoVikDialog.Companion.show(this.getBaseActivity(), NoticeLocation.COMPARE.getCode(), data -> handleNotice(isDebug,data));
    }

    private void startRecording() {
        // The helper is created and configured once, for RECORD_AUDIO with no settings guide, no
        // retry and not cancelable; later calls reuse it and only send the request again.
        if (this.permissionHelper == null) {
            this.permissionHelper = new ChannelRecorder(this);
            this.permissionHelper.setCancelable(false);
            this.permissionHelper.setLauncher(this.permissionLauncher);
            this.permissionHelper.setCallback(new ChannelRecorder.PermissionDialogCallback() {
                @Override
                public void onPermissionDenied() {}

                @Override
                public void onPermissionsResult(String[] permissions, int[] results) {
                    CompareBaseActivity.this.permissionHelper.onRequestPermissionsResult(permissions, results);
                }

                @Override
                public void onPermissionGranted() {
                    // The recorder dialog is looked up by tag first, so repeated grants do not
                    // stack a second one.
                    if (CompareBaseActivity.this.getSupportFragmentManager().findFragmentByTag(RecorderDialogFragment.class.getName()) == null)
                        RecorderDialogFragment.Companion.newInstance().show(CompareBaseActivity.this.getSupportFragmentManager(), RecorderDialogFragment.class.getName());
                }
            });
            this.permissionHelper.setShowSettingsGuide(false);
            this.permissionHelper.setRetry(false);
            this.permissionHelper.setPermissionType(PermissionType.RECORD_AUDIO);
        }
        this.permissionHelper.request();
    }

    /**
     * Static entry points used by the anonymous click listener to reach this activity's private
     * members.
     */
    static void startRecordingDirect(CompareBaseActivity target) {
        target.startRecording();
    }

    static void reloadCompareData(CompareBaseActivity target, boolean debug) {
        target.loadCyvoVik(debug);
    }

    static AppCompatActivity getActivity(CompareBaseActivity target) {
        return target.activity;
    }

    static ToggleViewModel getViewModel(CompareBaseActivity target) {
        return target.toggleViewModel;
    }

    public ViewGroup[] getSlotGroups() {
        return this.slotGroups;
    }

    protected final void loadPlanDetail(Carrier carrier, Carrier subCarrier, String modelName, String planIdx, boolean limitedPlan, String dataAmount, EventListener listener) {
        // An empty model name switches to simple mode: the plan request is sent with only p_idx,
        // and the parser is told so.
        boolean simpleMode = AppUtils.isEmpty(modelName);
        // 요금제 상세 로딩
        BaseApiClient planRequest = new PlanResponseParser(this.activity, PlanResponseParser.ListMode.DALMELIN_VIEW, simpleMode) {
            @Override
            public void onResult(int resultCode, ResultData data) {
                PlanDetail pd = null;
                // "Y" marks success, and the first item is taken as the plan. A failure whose
                // message equals the network-error text is toasted; any other failure passes null
                // to the listener silently.
                if (data.getResultCode().equals("Y")) {
                    PlanDetail pd2 = (PlanDetail) data.getItems().get(0);
                    // For a limited plan on any carrier except Carrier.KT, the SMS text becomes
                    // "무제한" when dataAmount contains it, otherwise the parsed SMS count followed
                    // by " 건"; for example, an SMS value of 300 gives the formatted 300 plus " 건".
                    if (limitedPlan && carrier != Carrier.KT) {
                        if (dataAmount.contains("무제한")) {
                            pd2.setSmsText("무제한");
                        } else {
                            pd2.setSmsText(AppUtils.formatNumberString("" + AppUtils.parseIntOrDefault(pd2.getSms())) + " 건");
                        }
                    }
                    // Marked unlimited when the subtitle contains "맞춤형" or "선택형".
                    pd2.setUnlimited(pd2.getSubtitle().contains("맞춤형") || pd2.getSubtitle().contains("선택형"));
                    pd = pd2;
                } else if (data.getPages().equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {
                    ToastUtil.showToast(getActivity(CompareBaseActivity.this), data.getPages());
                }

                final PlanDetail detail = pd;
                // On success the listener fires only from the promotion callback, after the
                // promotions are attached; without a plan it gets null at once.
                if (detail != null) {
                    // Promotion 리스트 수신.
                    BaseApiClient promoRequest = new PromotionParser(getActivity(CompareBaseActivity.this), PromotionParser.PromotionMode.MOB_PROMOTION_LIST) {
                        @Override
                        public void onResult(int requestKey, ResultData promoData) {
                            ArrayList parsedItems = promoData.getItems();
                            ArrayList<PromotionData> validItems = new ArrayList();
                            for (PromotionData item : (ArrayList<PromotionData>) parsedItems) {
                                // Discount promotions take their value and type from the first
                                // entries of their lists, so the value string must parse as an
                                // integer. Every item is kept, discount or not.
                                if (item.getBasicType() == BasicType.DISCOUNT) {
                                    item.setDiscountValue(Integer.parseInt((String) item.getDiscountList().get(0)));
                                    item.setDiscountType((String) item.getDiscountTypeList().get(0));
                                }
                                validItems.add(item);
                            }
                            detail.setItems(validItems);
                            if (listener != null) {
                                listener.onEvent(detail);
                            }
                        }
                    };
                    // Promotions are requested for the same carrier code and plan index as the
                    // plan.
                    promoRequest.addParam("tk_idx", Carrier.carrierCode(carrier, subCarrier));
                    promoRequest.addParam("p_idx", pd.getIdx());
                    promoRequest.request(true,false);
                } else {
                    if (listener != null) {
                        listener.onEvent(null);
                    }
                }
            }
        };

        // Carrier code and model are sent only when a model was given.
        if (!simpleMode) {
            // 기기모델이 비었다면 검색 파라미터 없는 요금제로 수신.
            planRequest.addParam("tk_idx", Carrier.carrierCode(carrier, subCarrier));
            planRequest.addParam("md_model", modelName);
        }

        planRequest.addParam("p_idx", planIdx);
        planRequest.request(true,true);
    }

    protected final void loadPlanDetailWithoutModel(Carrier carrier, Carrier subCarrier, String planIdx, boolean limitedPlan, String dataAmount, EventListener listener) {
        loadPlanDetail(carrier, subCarrier, null, planIdx, limitedPlan, dataAmount, listener);
    }

    protected String formatAmount(int value) {
        return formatSignedAmount(value, false);
    }

    protected String formatSignedAmount(int value, boolean negative) {
        String result;
        // Zero always gives "0원" without a sign; any other value is the "-" prefix when negative
        // is true, then AppUtils.formatNumber of the value, then "원".
        if (value == 0) {
            result = "0원";
        } else {
            String formatted = AppUtils.formatNumber(value);
            StringBuilder sb = new StringBuilder();
            result = sb.append(negative ? "-" : "").append(formatted).append("원").toString();
        }
        return result;
    }

    protected void adjustPanelHeight(boolean isSuperDialog) {
        // In capture mode the height is 0.7070707070707071 times the screen width, otherwise the
        // screen height minus base_size; the toggle height is then subtracted. For example, a
        // width of 1000 and a toggle height of 100 give 707 - 100 = 607 px.
        int screenWidth = AppUtils.getScreenWidth(this.activity.getWindowManager());
        int screenHeight = AppUtils.getScreenHeight(this.activity.getWindowManager());
        Resources resources = getResources();
        int remainingHeight = screenHeight - resources.getDimensionPixelSize(R.dimen.base_size);
        int adjustedHeight = (isSuperDialog ? (int) (screenWidth * 0.7070707070707071d) : remainingHeight) - resources.getDimensionPixelSize(R.dimen.toggle_height);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, adjustedHeight);
        params.topMargin = resources.getDimensionPixelSize(R.dimen.base_size);
        findViewById(R.id.ll_container).setLayoutParams(params);
    }

    /**
     * Fixed at three, the same as the length of the slot arrays.
     */
    protected int getSlotCount() {
        return 3;
    }
    private void onPermissionAnswers(java.util.Map<String, Boolean> answers) {
        // Answers that arrive before the recorder helper exists are dropped.
        if (permissionHelper == null) {
            return;
        }
        // Converts the launcher's map into the parallel permission and result arrays the helper
        // expects, with true becoming PERMISSION_GRANTED and false or missing becoming
        // PERMISSION_DENIED.
        String[] permissions = answers.keySet().toArray(new String[0]);
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = Boolean.TRUE.equals(answers.get(permissions[i])) ? android.content.pm.PackageManager.PERMISSION_GRANTED
                    : android.content.pm.PackageManager.PERMISSION_DENIED;
        }
        permissionHelper.onRequestPermissionsResult(permissions, results);
    }


    // ---- Members the compare screens and their callbacks call. ----

    /** A plan fetched by its index alone (no model): loadPlanDetailWithoutModel. */
    protected final void loadPlanDetail(Carrier carrier, Carrier subCarrier, String planIdx, boolean limitedPlan, String dataAmount, EventListener listener) {
        // Sends null as the model, so the request runs in simple mode with only the plan index.
        loadPlanDetailWithoutModel(carrier, subCarrier, planIdx, limitedPlan, dataAmount, listener);
    }

    /** Same as the six-argument loadPlanDetail (the plan comparison's result listener calls it so). */
    protected final void requestPlanDetail(Carrier carrier, Carrier subCarrier, String planIdx, boolean limitedPlan, String dataAmount, EventListener listener) {
        loadPlanDetailWithoutModel(carrier, subCarrier, planIdx, limitedPlan, dataAmount, listener);
    }

    /** formatSignedAmount: "-1,500원" when negative is true. */
    protected String formatAmount(int value, boolean negative) {
        return formatSignedAmount(value, negative);
    }

    /**
     * Called by setActive: true while the screen is captured for printing (the slots show all of their content), false
     * after. Nothing to do here; the plan comparison turns its scroll bars and text sizes for it.
     */
    protected void onScrollModeChanged(boolean isScrollTo) {
    }

    /** The info dialog of a slot's plan; a screen that has one overrides it (ActCompareDalmelin). */
    protected BaseDialogFragment createPlanInfoDialog(int index) {
        // The default has no dialog and returns null.
        return null;
    }
}
