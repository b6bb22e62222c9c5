package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.notice.NoticeBaseDateMobile;
import app.notice.NoticeController;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import app.util2.ViewHost;
import app.util2.DetailState;
import app.util2.LoanSchedule;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.AppUtils;
import app.plan4.TariffPlan;
import app.plan4.ContractType;
import app.plan4.ProductPlan;
import app.plan4.PlanDetail;
import app.plan4.ListTab;
import app.plan4.DeviceType;
import app.plan4.UsageInfo;

import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.filter2.FilterFragment;
import app.filter2.DalmelinListFragment;
import api.response.NoticeResponseParser;
import api.response.ResultData;
import api.response.BaseApiClient;

import app.carrier.Carrier;

import app.core.monkeysphone.CarrierViewHolder;

import app.valdaro.CompareFragment;
import app.guidebook2.GuideType;
import app.rental2.RentalType;
import app.option.OptionItem;
import app.callback.PlanDetailCallback;
import app.component.ComponentBinder;
import app.display.DisplayController;

/**
 * Detail screen for a mobile device offer: builds the notice list for the chosen opening date and
 * lets the user pick or compare a plan, which recalculates prices.
 */
public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    private static AppCompatActivity toastContext;
    TextView titleText;
    TextView subtitleText;
    private TextView headerText;
    TextView footerText;
    TextView captionText;
    RelativeLayout headerLayout;
    TextView summaryText;
    RelativeLayout footerLayout;
    TextView noteText;
    TextView hintText;
    LinearLayout optionLayout;
    TextView valueText;
    ImageView arrowImage;
    View dividerView;
    TextView statusText;
    private DetailMobileViewModel presenter;
    RelativeLayout contentLayout;
    DetailState dialogHelper;
    TextView label; // 가입금액
    TextView descText;
    TextView infoText;
    TextView messageText;
    int currentPosition;
    private Carrier carrier;
    TextView badgeText;
    TextView tagText;
    ConstraintLayout rootLayout;
    private Carrier subTelecom;
    TextView countText;
    TextView unitText;
    TextView periodText;
    TextView dateText;
    TextView amountText;
    TextView totalText;
    CarrierViewHolder adapter;
    LinearLayout buttonLayout;
    TextView extraText;
    ComponentBinder componentBinder;
    TextView optionText;
    LinearLayout addonContainer;
    private DisplayController displayController;
    View overlayView;
    ImageView iconImage;
    TextView guideText;
    TextView tipText;
    ImageView thumbnailImage;
    SeekBar seekBar;
    LinearLayout detailListLayout;
    ImageView closeImage;
    TextView moreText;
    RelativeLayout bottomLayout;
    AutoCompleteTextView searchInput;
    ImageView infoImage;
    TextView headlineText;
    TextView bodyText;
    TextView sideText;
    TextView priceText;
    LinearLayout summaryLayout;
    TextView discountText;
    private boolean isLoaded;
    private boolean initialized;
    private TariffPlan planInfo;
    private GuideType bannerData;
    private NoticeController noticeController;

    /**
     * Requests the mobile notices for the current opening date and rebuilds detailListLayout from
     * the reply; every result path ends in refreshPricing, even when the request reports failure.
     */
    public void showMobileNotice() {
        NoticeBaseDateMobile baseDate = presenter.getCurrentDate();
        // The stored month is zero-based, Calendar style, so one is added before building the
        // LocalDateTime; a stored month of 0 becomes January.
        LocalDate dateInfo = LocalDateTime.of(baseDate.getYear(), baseDate.getMonth() + 1, baseDate.getDay(), 0, 0, 0).toLocalDate();
        BaseApiClient data = new NoticeResponseParser(toastContext, NoticeResponseParser.NoticeKind.MOBILE_NOTICE) {
            @Override
            public void onResult(int idx, ResultData arrayList) {
                // Only a result code of exactly "Y" replaces the list; any other code leaves the
                // old rows in place and shows getPages() as a toast.
                if (arrayList.getResultCode().equals("Y")) {
                    detailListLayout.removeAllViews();

                    // This fixed block goes in first but stays hidden (GONE), so only the server
                    // notices are visible while it still holds the first child slot.
                    LinearLayout defaultBox = new LinearLayout(MobileDetailActivity.getActivityContext());
                    defaultBox.setOrientation(LinearLayout.VERTICAL);
                    defaultBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                    defaultBox.addView(MobileDetailActivity.buildSectionView(MobileDetailActivity.this, "단순 변심에 의한 구매취소는 불가하며, 불량단말일 경우 1년이내 해당 AS센터 방문하여 동일기종/색상으로 수리 또는 교환 가능합니다.\n※ 기가라이브 TV의 경우 유선(1661-8437)으로 A/S접수 후 교환가능 대리점에서만 교환가능"));

                    Calendar fold = Calendar.getInstance();
                    // The exchange date is formatted from Calendar.getInstance() with no offset,
                    // so it shows the current day.
                    defaultBox.addView(MobileDetailActivity.buildSectionView(MobileDetailActivity.this, new SimpleDateFormat("고객님의 교환가능일은 yyyy년 MM월 dd일까지입니다.").format(fold.getTime())));
                    defaultBox.setVisibility(View.GONE);

                    detailListLayout.addView(defaultBox);

                    // The plain-text copies collected here, with br tags turned into newlines, are
                    // handed to the calendar presenter; the views below get the HTML-rendered form
                    // instead.
                    ArrayList<String> snapshot = new ArrayList<>();
                    for (int i = 0; i < arrayList.getItems().size(); i++) {
                        String notice_detail = arrayList.getItems().get(i).toString();
                        // The br pattern is case-insensitive, takes an optional self-closing
                        // slash, and swallows the whitespace after the tag, so "a<BR />  b"
                        // becomes "a\nb".
                        snapshot.add(AppUtils.stripBracedSection(MobileDetailActivity.getCarrier(MobileDetailActivity.this), notice_detail).replaceAll("(?i)<br\\s*/?>\\s*", "\n"));
                        View data = MobileDetailActivity.buildSectionView(MobileDetailActivity.this, AppUtils.fromHtmlCompat(AppUtils.stripBracedSection(MobileDetailActivity.getCarrier(MobileDetailActivity.this), notice_detail)));
                        // The tag holds the unrendered, carrier-stripped text so the row can later
                        // be matched by its source string.
                        data.setTag(AppUtils.stripBracedSection(MobileDetailActivity.getCarrier(MobileDetailActivity.this), notice_detail));
                        detailListLayout.addView(data);
                    }

                    MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).setNoticeList(snapshot);
                } else {
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), arrayList.getPages());
                }
                MobileDetailActivity.refreshPricing(MobileDetailActivity.this);
            }
        };

        data.addParam("m_idx", PrefStore.getMemberIdx(getBaseActivity()));

        // The tk_idx value depends on both the main carrier and subTelecom.
        data.addParam("tk_idx", Carrier.getTkIdx(this.carrier, subTelecom));

        data.addParam("openingDate", DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(dateInfo));

        // PT_type is sent only when the plan has a rate; SKT takes the device type straight from
        // the plan, while other carriers ask the presenter to resolve a discount type.
        if (planInfo.getRate() != null) {
            DeviceType priceType;

            if (carrier == Carrier.SKT) {
                priceType = planInfo.getDeviceType();
            } else {
                priceType = presenter.resolveDiscountType(planInfo);
            }

            // A null type and DeviceType.NULL are both left out, so the server sees no PT_type at
            // all, not an empty one.
            if (priceType != null && priceType != DeviceType.NULL) data.addParam("PT_type", priceType.getCode());
        }

        // planChoice is "N" only for the exact texts "0원" or ""; any other label text, including
        // other zero forms, counts as chosen.
        data.addParam("planChoice", (label.getText().toString().equals("0원") || label.getText().toString().equals("")) ? "N" : "Y");

        // 숫자만 추출한 가입금액에서 선택 요금제의 기본료를 뺀 값을 보낸다
        String addAmountRaw = label.getText().toString().replaceAll("[^0-9]", "");

        // With label "55,000원" and a base fee of 33,000 this sends "22000"; the result is floored
        // at 0. When the digits are empty, zero, or no product is selected, the raw digit string
        // is sent as is, which may be "" or "0".
        data.addParam("changePlan", (!addAmountRaw.isEmpty() && Integer.parseInt(addAmountRaw) > 0 && presenter.getSelectedProduct() != null) ? String.valueOf(Math.max(Integer.parseInt(addAmountRaw) - presenter.getSelectedProduct().calcBaseFee(true), 0)) : addAmountRaw);
        data.addParam("gongsiChoice", planInfo.isGongsi() ? "Y" : "N");
        // addSubsidy is "Y" when the plan's point option is at least 1.
        data.addParam("addSubsidy", (planInfo.calcPointOption() >= 1) ? "Y" : "N");

        TariffPlan info = presenter.getSelectedProduct();

        // planOption1 is "Y" only for a selected base-mode plan whose usage text has "100" and
        // whose data and count texts match either pair: data "500" with count 100, 200, 500, 700
        // or "1,000", or data "250" with count 500, 700 or "1,000". These are substring checks, so
        // any text containing those digits also matches.
        data.addParam("planOption1", (info != null && info.isBaseMode() && info.getUsageText().contains("100") && ((info.getDataText().contains("500") && (info.getCountText().contains("100") || info.getCountText().contains("200") || info.getCountText().contains("500") || info.getCountText().contains("700") || info.getCountText().contains("1,000"))) || (info.getDataText().contains("250") && (info.getCountText().contains("500") || info.getCountText().contains("700") || info.getCountText().contains("1,000"))))) ? "Y" : "N");
        // planOption2 marks the listed base plan for each carrier; carriers outside SKT, KT and LG
        // always get "N".
        data.addParam("planOption2", ((carrier == Carrier.SKT && planInfo.getPlanType() == ProductPlan.SK_PREMIUM_PASS_NONE) || (carrier == Carrier.KT && planInfo.getPlanType() == ProductPlan.KT_BASIC_COURSE) || (carrier == Carrier.LG && planInfo.getPlanType() == ProductPlan.LG_BASIC_PLAN)) ? "Y" : "N");

        data.request(true, true);
    }

    // 검색창 바깥을 터치하면 포커스를 풀고 키보드를 내린다
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect outRect = new Rect();
        int[] location = new int[2];

        searchInput.getLocationInWindow(location);
        searchInput.getGlobalVisibleRect(outRect);

        // On a move inside the search box while it has focus, focus and the keyboard are dropped,
        // so dragging over the field does not keep it in edit mode.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (outRect.contains((int) ev.getX(), (int) ev.getY()) && searchInput.hasFocus()) {
                searchInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                ((View) searchInput.getParent()).requestFocus();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Rect refRect = new Rect();
            Rect outRect2 = new Rect();

            // On a touch down, a press inside the box takes focus; a press outside clears focus
            // and hides the keyboard only when the box was focused. The event is always passed on
            // to super.
            if (outRect.contains((int) ev.getX(), (int) ev.getY())) {
                searchInput.requestFocus();
            } else if (searchInput.hasFocus()) {
                searchInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                ((View) searchInput.getParent()).requestFocus();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * An empty typeCode opens the consultation tab (LIST_DALMELIN_SANGDAM) and also sets isAdapt;
     * requestCode 555 turns on compare mode in both the list and the compare dialog.
     */
    protected void openValdaroList(String typeCode, int requestCode, boolean isValdaroList) {
        boolean isAdapt = AppUtils.isEmpty(typeCode);
        ListTab bannerGroupIdx = isAdapt ? ListTab.LIST_DALMELIN_SANGDAM : ListTab.LIST_DALMELIN;
        // 요청 코드 555는 비교 모드
        boolean zuttlie = requestCode == 555;
        // When isValdaroList is false, a single-select DalmelinListFragment is shown; otherwise
        // CompareFragment is shown and its result comes back through the "valdaro_dialog_result"
        // fragment result.
        if (!isValdaroList) {
            DalmelinListFragment.DalmelinListFactory dalmelin121 = new DalmelinListFragment.DalmelinListFactory(carrier, subTelecom, bannerGroupIdx);

            dalmelin121.setMobileModel(planInfo.getSubscriptionCode());
            dalmelin121.setCompareMode(zuttlie);
            dalmelin121.setOtherInfo(planInfo.getOtherInfo());
            DalmelinListFragment dalmelin = (DalmelinListFragment) dalmelin121.build();

            MobileDetailActivity self = this;
            FilterFragment.ItemSelectListener itemSelectListener = item -> self.onDalmelinLoaded(requestCode, dalmelin, isAdapt, item);
            dalmelin.setIntentListener(intent -> self.onDalmelinIntent(dalmelin, intent));
            dalmelin.setSingleSelectListener(itemSelectListener);

            dalmelin.show(getSupportFragmentManager(), DalmelinListFragment.class.getName());
        } else {
            String mYogumsorted = PrefStore.getPref(getBaseActivity(), "_VALDARO_COMPARE", "기본정렬순");
            String mYogumremoveList = PrefStore.getPref(getBaseActivity(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");

            String dalmelin_other_info = planInfo.getOtherInfo();

            // In compare mode, otherInfo comes from the model found through the tag rather than
            // from planInfo, and it is null when no such model exists.
            if (requestCode == 555) {
                TariffPlan mPlan = getModelFromTag();
                dalmelin_other_info = mPlan == null ? null : mPlan.getOtherInfo();
            }

            CompareFragment compareFragment = CompareFragment.companion.newInstance(carrier, subTelecom, planInfo.getSubscriptionCode(), isAdapt, false, mYogumsorted, mYogumremoveList, dalmelin_other_info, planInfo.getSubscriptionType(), zuttlie);

            MobileDetailActivity self = this;
            compareFragment.setOnClickCompareBtnListener(intent -> self.openCompareScreen(compareFragment, intent));

            FragmentManager fragmentManager = getSupportFragmentManager();
            // The listener is registered with this activity as lifecycle owner, and each call
            // replaces the one before, so the requestCode and isAdapt captured by the latest call
            // are the ones used.
            fragmentManager.setFragmentResultListener("valdaro_dialog_result", this, new FragmentResultListener() {
                private void applyPickedOption(String selectedColor, int sangdamCode, boolean isInitColor, boolean isLimitedColor) {
                    MobileDetailActivity.getDetailModel(MobileDetailActivity.this).setSangdam(selectedColor);
                    MobileDetailActivity.getDetailModel(MobileDetailActivity.this).setOptionCode(sangdamCode);
                    MobileDetailActivity.refreshPriceDisplay(MobileDetailActivity.this);
                }

                // Applies the loaded plan detail. Codes 502 and 301 update the second detail model
                // in place and recheck its options; every other code resets the selected option
                // and reloads the whole detail.
                private void applyDalmelinResult(String planCode, String planName, boolean isCashPaid, int requestCode, boolean wasSubscribedWithPrice, int pointOptionsCallable, int discountPointsUsed, int additionsUsed, int awardingPointsPaid, int pointsDontSpent, int additionalPoint, int counterCall, boolean cashbackUsed, PlanDetail noticePlan) {
                    if (noticePlan != null && !AppUtils.isEmpty(planCode)) {
                        noticePlan.setFeeMnpNew(planCode);

                        if (!AppUtils.isEmpty(planName)) noticePlan.setNoticeText(planName);
                    }

                    // noticePlan is dereferenced here even when the null check above skipped it,
                    // so the callback must never pass null.
                    noticePlan.setUnlimited(isCashPaid);

                    if (requestCode != 502 && requestCode != 301) {
                        MobileDetailActivity.setSelectedOption(MobileDetailActivity.this, null);
                        if (MobileDetailActivity.getDetailModel(MobileDetailActivity.this) != null
                                && MobileDetailActivity.getDetailModel(MobileDetailActivity.this).getSelectedItem() instanceof OptionItem) {
                            MobileDetailActivity.setSelectedOption(MobileDetailActivity.this, ((OptionItem) MobileDetailActivity.getDetailModel(MobileDetailActivity.this).getSelectedItem()).getOption());
                        } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getSelectedItem() instanceof OptionItem) {
                            MobileDetailActivity.setSelectedOption(MobileDetailActivity.this, ((OptionItem) MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getSelectedItem()).getOption());
                        }
                        MobileDetailActivity.applySelection(MobileDetailActivity.this, noticePlan);
                        MobileDetailActivity.refreshPlanState(MobileDetailActivity.this, noticePlan);
                        MobileDetailActivity.refreshDetail(MobileDetailActivity.this);
                        showMobileNotice();

                        // In compare mode a reload runs only while something is still unset.
                        if (MobileDetailActivity.isAnyUnset(MobileDetailActivity.this) && requestCode == 555) {
                            MobileDetailActivity.reloadDetail(MobileDetailActivity.this);
                        }
                    } else {
                        MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setDetail(noticePlan);
                        MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).refreshAmounts();

                        boolean optionEmpty;

                        // Options are re-evaluated only for a subscribed model that is not
                        // TYPE_POSTPONE; otherwise optionEmpty stays false.
                        if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed() && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanCategory() != RentalType.TYPE_POSTPONE) {
                            TariffPlan result = new TariffPlan(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this));

                            result.applyFeeStandard(noticePlan.getFeeStandard());
                            LoanSchedule monthCarrier = result.buildSchedule();
                            int newContract = (int) monthCarrier.getFirstPart().getAmount();

                            // If the discount is greater than the first schedule part, the
                            // contract switches to CHOICE when add-ons exist. With no rental base,
                            // LG without a carrier type gets 12 months with the basic fee waived,
                            // and everything else gets 24 months without it. With no add-ons,
                            // defaults are applied.
                            if (monthCarrier.getDiscount(false) > newContract) {
                                if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddon().hasItems()) {
                                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setContractType(ContractType.CHOICE);

                                    if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getRentalBase() == 0) {
                                        if (MobileDetailActivity.getCarrier(MobileDetailActivity.this) == Carrier.LG && MobileDetailActivity.getCarrierType(MobileDetailActivity.this) == null) {
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setContractMonths(12);
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setWaiveBasicFee(true);
                                        } else {
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setContractMonths(24);
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setWaiveBasicFee(false);
                                        }
                                    }
                                    optionEmpty = false;
                                } else {
                                    optionEmpty = true;
                                }
                            } else if (!wasSubscribedWithPrice || MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddon().containsItem(noticePlan.getExtraText(true))) {
                                optionEmpty = false;
                            } else {
                                optionEmpty = true;
                            }

                            if (optionEmpty) {
                                MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).applyOptionsDefault();
                            }
                        } else {
                            optionEmpty = false;
                        }

                        // Each flag is set only when the option was in use before the change
                        // (captured count above 0) and the recalculated model now reports 0 for
                        // it.
                        boolean pointOptionChecked = pointOptionsCallable > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointOption() == 0;
                        boolean pointDiscountChecked = discountPointsUsed > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointDiscount() == 0;
                        boolean additionUsed = additionsUsed > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherCount() == 0;
                        boolean pointsPaidUsed = awardingPointsPaid > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherAmountValue() == 0;
                        boolean pointsDontSpentUsed = pointsDontSpent > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashAmount() == 0;
                        boolean pointsEarnedUsed = additionalPoint > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointAmount() == 0;
                        boolean counterCallUsed = counterCall > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcCashOption() == 0;

                        MobileDetailActivity.applyFlags(MobileDetailActivity.this, true, false, pointOptionChecked, pointDiscountChecked, additionUsed, pointsPaidUsed, pointsDontSpentUsed, pointsEarnedUsed, counterCallUsed, cashbackUsed, false, optionEmpty);
                        MobileDetailActivity.refreshPriceDisplay(MobileDetailActivity.this);
                        showMobileNotice();
                    }

                    // In compare mode with an option present on the second model, the first
                    // model's plan is matched by full description, and the picked option is
                    // applied through applyPickedOption.
                    if (requestCode == 555 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).hasYoOption()) {
                        TariffPlan toMeta = MobileDetailActivity.getDetailModel(MobileDetailActivity.this);

                        MobileDetailActivity.applyPlanSelectionByName(MobileDetailActivity.this, false, MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getFullDescription(), toMeta.isBaseMode(), toMeta.hasDirectPay(), toMeta.getPrice(false), this::applyPickedOption);
                    }
                }

                @Override
                public void onFragmentResult(String dalmelin_request_key2, Bundle dalmelin_data) {
                    UsageInfo dalmelinItem = (UsageInfo) AppUtils.getParcelableCompat(dalmelin_data, "valdaro_dialog_result_item", UsageInfo.class);

                    // Compare mode, or a cleared selection, removes the bottom margin under the
                    // add-on container.
                    if (requestCode == 555 || dalmelinItem == null) {
                        ((LinearLayout.LayoutParams) addonContainer.getLayoutParams()).bottomMargin = 0;
                    }

                    // 현역병사 할인은 복지할인과 중복 적용할 수 없다
                    if (MobileDetailActivity.getCarrier(MobileDetailActivity.this) == Carrier.LG && dalmelinItem != null && dalmelinItem.getSubtitle() != null && dalmelinItem.getSubtitle().contains("현역병사")
                            && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName() != null) {
                        String commonPriceStatus = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName();
                        String updateJobStatus = "기초생활수급자";
                        if (commonPriceStatus.contains("기초생활수급자") || MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName().contains("차상위계층")) {
                            String monthBringFlag = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName().contains("차상위계층") ? "차상위계층" : updateJobStatus;
                            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "현역병사 요금할인과 " + monthBringFlag + " 복지할인은 중복 할인이 불가능합니다.");
                            return;
                        }
                    }

                    // These values are captured before the plan detail loads so applyDalmelinResult
                    // can tell which options the new plan has zeroed out.
                    int pointOption = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointOption();
                    int pointDiscount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointDiscount();
                    int otherCount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherCount();
                    int otherAmount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherAmountValue();
                    int cashAmount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashAmount();
                    int pointAmount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointAmount();
                    int cashOption = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcCashOption();
                    boolean hasCashback = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).hasCashbackOption();

                    // A null item means the selection was cleared. In compare mode the label is
                    // reset to "0원", which makes planChoice "N" in the next notice request.
                    // Otherwise the current flags are kept, the detail is emptied, and prices are
                    // hidden.
                    if (dalmelinItem == null) {
                        if (requestCode == 555) {
                            label.setText("0원");

                            MobileDetailActivity.refreshPlanState(MobileDetailActivity.this, null);
                            MobileDetailActivity.refreshDetail(MobileDetailActivity.this);
                            showMobileNotice();
                        } else {
                            MobileDetailActivity.applyFlags(MobileDetailActivity.this, true, false, pointOption > 0, pointDiscount > 0, otherCount > 0,
                                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherAmountValue() > 0,
                                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashAmount() > 0, pointAmount > 0, cashOption > 0, hasCashback,
                                    false,
                                    requestCode == 502 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed()
                                    && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddon().count() > 0);
                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setDetail(new PlanDetail());
                            if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed() && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddon().count() > 0) {
                                MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).applyOptionsDefault();
                            }
                            MobileDetailActivity.setPriceVisible(MobileDetailActivity.this, false);
                            showMobileNotice();
                        }
                    } else {
                        String planCode = dalmelinItem.getPlanCode();
                        String planName = dalmelinItem.getPlanName();
                        boolean notCompare = requestCode != 555;
                        boolean isUnlimited = dalmelinItem.isUnlimited();
                        // Records, before the reload, whether the current price is among the
                        // add-ons of a subscribed model; applyDalmelinResult uses it as
                        // wasSubscribedWithPrice.
                        boolean addonContainsPrice = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed()
                                && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddon()
                                .containsItem(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPrice(true));
                        PlanDetailCallback callback = noticePlan -> applyDalmelinResult(planCode, planName, isUnlimited, requestCode, addonContainsPrice, pointOption, pointDiscount, otherCount, otherAmount, cashAmount, pointAmount, cashOption, hasCashback, noticePlan);
                        MobileDetailActivity.loadPlanDetail(MobileDetailActivity.this, dalmelinItem.getItemId(), notCompare, isAdapt, isUnlimited, true, true, callback);
                    }
                }
            });

            compareFragment.show(getSupportFragmentManager(), CompareFragment.class.getName());
        }
    }
}
