package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Map;

import adapter.DetailAdapter;
import banner.BannerItem;
import app.base.ButtonGridDialog;
import app.base.PhotoPopupDialog;
import app.card.CardInfoFragment;
import app.card.CardSelectDialog;
import app.card4.CardData;
import app.carrier.Carrier;
import app.ui.binding.DetailScreenBinding;
import app.fragment.RalteRoDialogFragment;
import app.solteto.SolteToDialog;
import app.listener.EventListener;
import app.media.SubsidyLabels;
import notice.NoticeDialog;
import notify.ContentSelectLogger;
import app.penalty.PenaltyCompareFragment;
import penaltycompare.PenaltyCompareFragment;
import app.pagecache.flow.SangyongguDialog;
import plan.PlanMode;
import app.core.monkeysphone.R;
import app.plan4.BannerDetailType;
import app.plan4.CartItem2;
import app.plan4.ContractType;
import app.plan4.PlanDetail;
import app.plan4.PlanItem2;
import app.plan4.TariffPlan;
import app.util2.AppUtils;
import util.BaseActivity;
import app.util2.DebouncedClickListener;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static androidx.appcompat.app.c_2 toastContext;
    ImageView closeIcon;
    TextView modelNameText;
    RelativeLayout headerLayout;
    RelativeLayout footerView;
    TextView filterButtonTag;
    ImageView arrowIcon2;
    ImageView arrowIcon;
    View dividerView;
    private NoticeLoader noticeLoader;
    TextView planNameText;
    RelativeLayout modelLayout;
    RelativeLayout planLayout;
    int scrollOffset;
    TextView priceText;
    ConstraintLayout contentLayout;
    private DetailScreenBinding binding;
    private Carrier carrier;
    TextView discountText;
    private Carrier subTelecom;
    TextView installmentText;
    TextView monthlyFeeText;
    ConstraintLayout summaryLayout;
    TextView totalText;
    TextView actionOne;
    boolean loaded;
    TextView actionTwo;
    TextView supportText;
    TextView actionThree;
    TextView extraSupportText;
    TextView addonView;
    TextView penaltyText;
    TextView carrierText;
    TextView addonListView;
    LinearLayout optionLayout;
    private DetailAdapter detailAdapter;
    TextView storeText;
    TextView dateText;
    ImageView expandIconRight;
    SeekBar seekBar;
    TextView noteText;
    AutoCompleteTextView searchInput;
    RelativeLayout bottomContainer;
    TextView memoText;
    TextView serviceText;
    TextView cardText;
    private final Map optionStates;
    private TariffPlan planInfo;
    private boolean sangdamMode;
    boolean restored;
    boolean basicPlan;

    private void handleButtonClick(View view) {

        if (view.getId() == R.id.btn_comparison) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 즐겨찾기 클릭");

            int[] icons = {R.drawable.icon_dialog_bookmark_plus, R.drawable.icon_dialog_sendout, R.drawable.icon_dialog_bookmark_list};
            String[] names = {"상담데이터 즐겨찾기로 등록", "덮어쓰기", "즐겨찾기 리스트"};

            View.OnClickListener[] listener = new View.OnClickListener[3];

            for (int i = 0; i < listener.length; i++) {
                final int position = i;
                listener[i] = view1 -> showOptionDialog(position, view1);
            }

            ButtonGridDialog.Builder bb = new ButtonGridDialog.Builder(icons, names, listener);
            bb.build().show(getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());


        } else if (view.getId() == R.id.btn_save_reset) {

            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 저장&불러오기 클릭");

            int[] icons = {R.drawable.icon_dialog_save, R.drawable.icon_dialog_sendout, R.drawable.icon_dialog_load};
            String[] names = {"상담데이터 저장하기", "덮어쓰기", "불러오기"};

            View.OnClickListener[] listener = new View.OnClickListener[3];

            for (int i = 0; i < listener.length; i++) {
                final int position = i;
                listener[i] = clicked -> showSelectedDialog(position, clicked);
            }

            ButtonGridDialog.Builder bb = new ButtonGridDialog.Builder(icons, names, listener);
            // This dialog is tagged with the full class name while the bookmark dialog uses the
            // simple name, so the two are looked up under different tags.
            bb.build().show(getSupportFragmentManager(), ButtonGridDialog.class.getName());

        } else if (view.getId() == R.id.btn_print_summary) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 출력&공유 클릭");
            bindDetailSections();
        } else if (view.getId() == R.id.btn_info) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 할부/위약금 조회 클릭");
            showInfoDialog();
        } else if (view.getId() == R.id.btn_current_compare) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 공시/선택 할인비교 클릭");
            // Both comparison views are blocked in this mode before any plan check.
            if(sangdamMode)
            {
                ToastUtil.showToast(toastContext, "현재 모드에서는 볼 수 없습니다.");
                return;
            }

            // Comparison needs both a subscription code and a plan code; otherwise the user is
            // asked to pick a model and a plan.
            if (!AppUtils.isEmpty(planInfo.getSubscriptionCode()) && !AppUtils.isEmpty(planInfo.getPlanCode())) {
                // Consultations without a device purchase get no discount comparison.
                if(planInfo.isNoDevicePurchase()) {
                    ToastUtil.showToast(toastContext, "단말기 미구매 상담은 할인비교를 제공하지 않습니다.");
                } else {
                    if(planInfo.isSubscribed() && planInfo.getAddon() != null) {
                        final boolean isGonsi = ContractType.isApplicable(planInfo, ContractType.GONGSI, planInfo.getAddon());
                        final boolean isChoice = ContractType.isApplicable(planInfo, ContractType.CHOICE, planInfo.getAddon());

                        //선택약정 또는 공시지원금 하나라도 선택여부가 상이할 때
                        if(planInfo.getAddon().supportsGongsi() ^ planInfo.getAddon().supportsChoice() || isGonsi ^ isChoice) {
                            // Stays empty when neither branch below matches, so the message then
                            // starts with "만".
                            String type = "";
                            if(planInfo.getAddon().supportsGongsi() && isGonsi) {
                                type = SubsidyLabels.getCarrierSupportLabel(planInfo.getCarrierType(), planInfo.getVendor());
                            } else if(planInfo.getAddon().supportsChoice() && isChoice) {
                                type = "선택약정";
                            }

                            ToastUtil.showToastWithOffset(toastContext, type + "만 가능한 조건이므로, 비교기능을 지원하지 않습니다.", Gravity.CENTER, 1);
                            return;
                        }
                    }

                    PenaltyCompareFragment fragment = PenaltyCompareFragment.Companion.newInstance(planInfo);
                    // The chosen result from the comparison is fed back through onPlanTypeChanged.
                    fragment.setOnAfterChoice(data -> onPlanTypeChanged(data));
                    fragment.show(getSupportFragmentManager(), PenaltyCompareFragment.class.getName());
                }
            } else {
                ToastUtil.showToast(toastContext, "구입모델과 요금제를 선택해주세요.");
            }
        } else if (view.getId() == R.id.btn_immediate_pre_promise) {

            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 공시/선택 예상위약금 클릭");

            if(sangdamMode)
            {
                ToastUtil.showToast(toastContext, "현재 모드에서는 볼 수 없습니다.");
                return;
            }

            if (!AppUtils.isEmpty(planInfo.getSubscriptionCode()) && !AppUtils.isEmpty(planInfo.getPlanCode())) {
                PenaltyCompareFragment.Companion.newInstance(planInfo).show(getSupportFragmentManager(), PenaltyCompareFragment.class.getName());
            } else {
                ToastUtil.showToast(toastContext, "구입모델과 요금제를 선택해주세요.");
            }
        } else if (view.getId() == R.id.btn_public_compare) {
            SolteToDialog popupDialog = SolteToDialog.newInstance(false, carrier, subTelecom);
            popupDialog.show(getSupportFragmentManager(), SolteToDialog.class.getName());
            ContentSelectLogger.logSelectContent(toastContext, "상세상담 데이터전송가이드 클릭");
        } else if (view.getId() == R.id.btn_product_test) {
            RalteRoDialogFragment popupDialog = RalteRoDialogFragment.Companion.newInstance("자료실", carrier, subTelecom, true, true);
            popupDialog.show(getSupportFragmentManager(), RalteRoDialogFragment.class.getName());
            ContentSelectLogger.logSelectContent(getBaseActivity(), "상세상담 자료실 클릭");
        }
    }

    /**
     * bindFields adds the field binding step; refreshOptions rebuilds option views before results
     * are cleared.
     */
    private void refreshScreen(boolean bindFields, boolean refreshOptions) {
        if (refreshOptions) {
            this.refreshOptionViews();
        }

        this.clearResults();
        this.refreshViews();
        // Price views are refreshed in a posted task, after the synchronous steps below have run.
        this.postRefresh(() -> MobileDetailActivity.this.refreshPriceViews());
        this.updateLayouts();
        this.renderDalmelinSection();

        if (bindFields) {
            this.bindDetailFields();
        }

        this.scheduleRefresh();
        this.updateDetailRows();
        this.resetPendingState();
        updateStatusSelection();
    }

    private void showSurchargeNotice(PlanDetail detail) {
        // Nothing is shown when the plan fits neither condition.
        boolean isURI = isEligibleSecondaryPlan(detail);
        boolean isGame = isEligibleDiscountPlan(detail);

        if(isURI || isGame) {
            // The card name in the message depends on the point label for the secondary plan case
            // and on the cash label for the discount plan case.
            boolean isHyundai = (isURI && planInfo.getPointName().contains("현대")) || (isGame && planInfo.getCashLabel().contains("현대"));

            StringBuilder message = new StringBuilder();
            message.append("변경 시 요금제는 ");
            message.append(isHyundai ? "현대카드 M Edition3" : "우리카드 카드의정석 수퍼DC2");
            message.append("의\n추가할인 프로모션");

            if(isURI) {
                message.append(" 혜택을 받을 수 없습니다.\n카드 청구서에 기본할인액으로 반영됩니다.");
            } else {
                message.append("을 적용하실 수 없습니다.\n해당 카드의 기본할인액으로 적용됩니다.");
            }

            MessageDialog messageDialog = new MessageDialog(toastContext);
            // The dialog width is 55% of the screen, e.g. 1080 px gives 594 px.
            messageDialog.setWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.55f));
            messageDialog.setTitleText(message.toString());
            messageDialog.setOkListener(null);
            messageDialog.show();
        }
    }

    static void forwardCardUpdate(MobileDetailActivity mobileDetailActivity, CartItem2 cartItem) {
        mobileDetailActivity.applyDetailData(cartItem);
    }

    private void observeWindowFocus() {
        contentLayout.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                if (hasWindowFocus) {
                    // The listener removes itself on the first focus gain, so the index refresh
                    // runs once per registration.
                    MobileDetailActivity.this.contentLayout.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    MobileDetailActivity activity = MobileDetailActivity.this;
                    MobileDetailActivity.refreshIndex(activity, activity.contentLayout.getTop());
                }
            }
        });
    }

    private void fixLayoutHeight(LinearLayout linearLayout) {
        // A height below 10 px is treated as not laid out yet; fixed height and margins are then
        // applied from resources.
        if (linearLayout.getHeight() < 10) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.detail_closure_layout_height));
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.detail_closure_layout_margin_horizontal);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.detail_closure_layout_margin_horizontal);
            layoutParams.topMargin = getResources().getDimensionPixelSize(2131165273);
            linearLayout.setLayoutParams(layoutParams);
        }
    }

    private void appendSelectedItem(androidx.fragment.app.m_2 dialog, String[] ss) {
        String brandCode = searchInput.getText().toString();
        // Appends the first picked entry on a new line, adding no leading newline when the field
        // is empty; entries beyond ss[0] are ignored.
        searchInput.setText(new StringBuilder().append(brandCode).append(AppUtils.isEmpty(brandCode) ? "" : "\n").append(ss[0]).toString());
    }

    private void showImage(String str) {
        if (!str.isEmpty()) {

            int screenWidth = AppUtils.getScreenWidth(getWindowManager()) - getResources().getDimensionPixelSize(R.dimen.detail_page_image_padding) * 2;

            footerView.setVisibility(android.view.View.VISIBLE);
            // The tag mirrors the visibility constant, 0 for VISIBLE and 8 for GONE, so other code
            // can read the state from the tag.
            footerView.setTag(0);

            // Integer.MIN_VALUE keeps the image's original height
            Glide.with(arrowIcon2.getContext()).load(str).apply(new RequestOptions().override(Math.max(screenWidth, 1500), Integer.MIN_VALUE)).into(arrowIcon2);
            arrowIcon2.setOnClickListener(view -> onPaymentClicked(view));

            // Only in the image branch is the header index recomputed, once focus arrives and the
            // top of the content layout is known.
            observeWindowFocus();
        } else {

            footerView.setVisibility(android.view.View.GONE);
            footerView.setTag(8);
            refreshLater();
        }
    }

    private void showPromotionChange(PlanMode pp, PlanMode pp2) {
        // No toast when the mode is unchanged; other transitions than ALL_IN_ONE and ALL also stay
        // silent.
        if (pp == pp2) {
            return;
        }

        if (pp == PlanMode.ALL_IN_ONE && pp2 == PlanMode.ALL) {
            ToastUtil.showToast(toastContext, "요금제가 올인원 프로모션 조건에 충족되지 않아 균등할인으로 적용됩니다.");
        } else if (pp == PlanMode.ALL && pp2 == PlanMode.ALL_IN_ONE) {
            ToastUtil.showToast(toastContext, "요금제가 조건이 충족되어 올인원 프로모션으로 적용됩니다.");
        }
    }

    static CardInfoFragment.CardResultListener getPaymentInfo(MobileDetailActivity mobileDetailActivity) {
        return mobileDetailActivity.createPresenterCallback();
    }

    private TariffPlan getModelFromTag() {
        return (TariffPlan)this.filterButtonTag.getTag();
    }

    private void clearSelection(View view) {
        // The addon is cleared before the selection reset, then the whole screen is refreshed.
        this.planInfo.setAddon(null);
        this.planInfo.resetSelection();
        refreshAll();
    }

    private void openFilterSheet(View view) {
        SangyongguDialog fragmentA = SangyongguDialog.Companion.newInstance(BaseActivity.getUserKey(this.getApplication()));
        fragmentA.setListener((dialog, ss) -> appendSelectedItem(dialog, ss));
        fragmentA.show(getSupportFragmentManager(), SangyongguDialog.class.getName());
    }

    private void bindClickListeners2() {
        this.addonView.setOnClickListener(view -> showServiceList(view));
        this.addonListView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CardSelectDialog.Companion.Builder multiSelectBuilder = new CardSelectDialog.Companion.Builder();
                multiSelectBuilder.setCardList(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCardList());

                ArrayList selectedList = new ArrayList<>();

                // Previously chosen service cards are preselected by name; with none, the dialog
                // opens with no preselection.
                if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getServiceCards() != null
                        && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getServiceCards().size() > 0) {
                    for (PlanItem2 item : (ArrayList<PlanItem2>) MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getServiceCards()) {
                        selectedList.add(item.getName());
                    }

                    multiSelectBuilder.setSelectedCards(selectedList);
                }

                CardSelectDialog fragment = multiSelectBuilder.create3(MobileDetailActivity.getCarrier(MobileDetailActivity.this), MobileDetailActivity.getCarrierType(MobileDetailActivity.this), CardData.CardType.SERVICECARD);

                fragment.setOnListPickListener(list -> applyOptions(list));

                fragment.show(MobileDetailActivity.this.getSupportFragmentManager(), CardSelectDialog.class.getName());
            }

            private void applyOptions(ArrayList list) {
                // A true result here is handled as "no device chosen yet", and cards are stored
                // only when a device and a plan code are both present.
                if (MobileDetailActivity.isNetworkReady(MobileDetailActivity.this)) {
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "단말기를 선택해주세요!");
                } else if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanCode())) {
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "요금제를 선택해주세요!");
                } else {
                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setServiceCards(list);
                    MobileDetailActivity.refreshPriceDisplay(MobileDetailActivity.this);
                }
            }
        });

        View.OnClickListener detailListener = view -> handleDetailClick(view);
        this.actionOne.setOnClickListener(detailListener);
        this.actionTwo.setOnClickListener(detailListener);
        this.actionThree.setOnClickListener(detailListener);
        binding.serviceSection.btnDetailView.setOnClickListener(detailListener);
    }

    private void handleAttachment(BannerItem bannerItem) {
        if (bannerItem.getType() == BannerDetailType.IMAGES) {
            // An image banner with no images shows a toast instead of an empty popup.
            if (bannerItem.getImages().isEmpty()) {
                ToastUtil.showToast(getApplicationContext(), "등록된 이미지가 없습니다.");
            } else {
                new PhotoPopupDialog.Builder(bannerItem.getTitle(), bannerItem.getImages()).build().show(getSupportFragmentManager(), PhotoPopupDialog.class.getName());
            }
        } else if (bannerItem.getType() == BannerDetailType.LINK) {
            // Failures starting the link intent, such as no handler, end in a "page not found"
            // toast instead of a crash.
            try {
                startActivity(AppUtils.createViewIntent(bannerItem.getLink()));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(getApplicationContext(), "페이지를 찾을 수 없습니다.");
            }
        } else {
            bannerItem.getType();
        }
    }

    public static void forwardRowStates(MobileDetailActivity mobileDetailActivity, Integer num) {
        mobileDetailActivity.updateAllRowStates(num);
    }

    static void updateLoading(MobileDetailActivity mobileDetailActivity, boolean loading) {
        mobileDetailActivity.applyPromoState(loading);
    }

    private PlanDetail getCurrentPlan() {
        // Returns null when the filter button carries no tag.
        return this.getModelFromTag() == null ? null : this.getModelFromTag().getPlanDetail();
    }

    private void applySelection(EventListener listener, PlanDetail detail, View view) {
        // Selection is reset first, then the reset list is read back and handed to the new detail
        // after the listener runs, so the listener's own item changes are replaced.
        this.planInfo.resetSelection();
        ArrayList originList = this.planInfo.getSelectedItems();
        listener.onEvent(detail);
        detail.setItems(originList);

        refreshAll();
    }

    private void showReviewDetail(View view) {
        LinearLayout modelLayout = (LinearLayout)this.findViewById(R.id.model_option_layout);

        ArrayList notices = new ArrayList<>();
        // Notices are reloaded on every open so the dialog gets the current list.
        this.noticeLoader.load();
        notices.addAll(this.noticeLoader.getNotices());

        NoticeDialog.newInstance(notices).show(getSupportFragmentManager(), NoticeDialog.class.getName());
        ContentSelectLogger.logSelectContent(getCurrentActivity(), "상세상담 유의사항 상세보기 클릭");
    }
}
