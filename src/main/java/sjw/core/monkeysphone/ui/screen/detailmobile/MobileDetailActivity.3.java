package sjw.core.monkeysphone.ui.screen.detailmobile;

import plan.PlanMode;
import plan.SharedPlan;

import app.notice.Banner;
import app.notice.ValvoriaDetailItem;
import app.notice.Toast2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.guidebook2.ServiceKind;

import app.util2.ViewHost;
import app.util2.LoanSchedule;
import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.base.PrintShareFragment;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import app.plan4.ObraZoData;
import app.plan4.PlanDetail;
import app.plan4.ProductPlan;
import app.plan4.TariffPlan;
import app.plan4.UserProfile;

import java.util.ArrayList;

import app.filter2.DalmelinListFragment;
import api.response.BaseApiClient;
import api.response.ProductParser;

import app.carrier.Carrier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.monkeysphone.CarrierViewHolder;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;

import app.time.NewPrintFragment;
import layout.LayoutUtil;
import app.purchase.model.PurchaseConfirmDeviceValdaroData;
import app.purchase.model.PurchaseConfirmUserFormData;
import app.promotion.model.PromotionData;
import app.rental2.BillingManager;
import app.rental2.RentalType;
import app.common.callback.DeviceSpecView;
import app.telecom.choice.TelecomChoiceFragment;
import notify.ContentSelectLogger;
import app.listener.EventListener;

// Detail screen for mobile plans: refreshes the plan, spec, promotion and installment views
// when the user changes a selection, and builds the summary data for printing.
public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static AppCompatActivity toastContext;
    TextView baseFeeText, dataPriceText, callText, extraText;
    TextView dataAmountText;
    private Carrier carrier;
    private Carrier subTelecom;
    private TariffPlan planInfo;
    private DeviceSpecView presenter2;
    CarrierViewHolder adapter;
    LinearLayout detailContainer;

    TextView counterText;
    TextView discountText;
    TextView installmentText;
    TextView priceText2;
    TextView basePriceText;
    TextView totalPriceText;
    TextView birthText;
    TextView nameText;
    TextView addonText;
    AutoCompleteTextView searchInput;
    TextView deviceNameText;
    RelativeLayout extraLayoutA;
    ConstraintLayout contentLayout2;
    ConstraintLayout bottomLayout3;
    RelativeLayout accessoryLayout;
    RelativeLayout footerView;
    ImageView arrowIcon2,expandIconRight;
    TextView filterButtonTag,checkLabel;
    View dimView,bottomBarView;
    TextView noticeLabel,planTitleText;
    TextView deferredText,installmentText2,brandView;
    PrintShareFragment accountInfo;
    private DetailMobileViewModel presenter;
    private boolean sangdamMode;

    private void collectPlanExtras(PlanDetail data) {
        int curPoint = planInfo.getPointAmount();
        int curOther = planInfo.getOtherDiscount();
        int curCounter = planInfo.getCounterAmount();
        int curInstall = planInfo.getInstallAmount();
        int curCash = planInfo.getCashAmount();
        int curDeposit = planInfo.getDepositAmount();
        int curPrepay = planInfo.getPrepayAmount();
        boolean curAddon = planInfo.hasAddon();
        boolean isCounter = planInfo.isCounter();
        boolean welfareReset = false;
        // Captured before setPlanDetail replaces the data, so the later check can compare the old
        // reduction option against the new plan's option.
        boolean mOldCounter = isCounter && planInfo.getSubPlan().isSameOption(planInfo.getReductionOption(true));
        // Every amount was saved above before this call, because recalculate may zero them; each
        // removed flag is true only for an amount that was positive before and is zero after.
        planInfo.setPlanDetail(data);
        planInfo.recalculate();
        boolean removedPoint = curPoint > 0 && planInfo.getPointAmount() == 0;
        boolean removedOther = curOther > 0 && planInfo.getOtherDiscount() == 0;
        boolean removedCounter = curCounter > 0 && planInfo.getCounterAmount() == 0;
        boolean removedInstall = curInstall > 0 && planInfo.getInstallAmount() == 0;
        boolean removedCash = curCash > 0 && planInfo.getCashAmount() == 0;
        boolean removedDeposit = curDeposit > 0 && planInfo.getDepositAmount() == 0;
        boolean removedPrepay = curPrepay > 0 && planInfo.getPrepayAmount() == 0;
        boolean mChanged = false;
        if (planInfo.isCounter() && planInfo.getRentalType() != RentalType.TYPE_POSTPONE) {
            LoanSchedule termInfo = planInfo.getLoanSchedule();
            int month = (int) termInfo.getTerm().getMonths();
            // When the months already paid exceed the loan term, the contract must change: it
            // moves to CHOICE if the sub plan allows it, otherwise the options are reset through
            // mChanged.
            if (termInfo.getPaidMonths(false) > month) {//약정변경해야함 (납부 차수가 계약기간보다 클때)
                if (planInfo.getSubPlan().isChoiceAvailable()) {
                    planInfo.setContractType(ContractType.CHOICE);
                    if (planInfo.getContractMonths() == 0) {
                        // LG without a sub telecom gets 12 months plus a pre-reservation, and
                        // every other case gets 24 months without one. The same rule appears in
                        // applyPlanSelection and must stay in step with it.
                        if (carrier == Carrier.LG && subTelecom == null) {
                            planInfo.setInstallmentMonths(12);
                            planInfo.setPreReserved(true);
                        } else {
                            planInfo.setInstallmentMonths(24);
                            planInfo.setPreReserved(false);
                        }
                    }
                } else
                    mChanged = true;
            } else if (mOldCounter) {
                //기존감면옵션과 변경감면 옵션이 다르면 옵션을 초기화한다
                if (!planInfo.getSubPlan().isSameOption(data.getReductionOption(true)))
                    mChanged = true;
            }
            if (mChanged) {
                planInfo.resetOptions();
            }
        }
        showRemovedItems(true, false, removedPoint, removedOther, removedCounter, removedInstall,
                removedCash, removedDeposit, removedPrepay, curAddon, false, mChanged);
        //LG 복지할인은 요금제 변경시 초기화
        if (carrier == Carrier.LG && isLgPlanChanged() && planInfo.getWelfareDiscountName() != null
                && (planInfo.getWelfareDiscountName().contains("기초생활수급자")
                || planInfo.getWelfareDiscountName().contains("차상위계층"))) {
            String welfareName = planInfo.getWelfareDiscountName();
            planInfo.clearWelfareDiscount();
            ToastUtil.showToast(toastContext, "요금제가 변경되었습니다.\n" + welfareName + " 복지할인이 초기화되었습니다.");
            welfareReset = true;
        }
        refreshAll();
        showMobileNotice();
        // This avoids a second toast when the welfare reset has already told the user that the
        // plan changed.
        if (!welfareReset) {
            ToastUtil.showToastAt(toastContext, "요금제가 변경되었습니다.", 17, 1);
        }
    }

    private void requestSpecDetail(int mode) {
        prepareSpecDetail(planInfo.getDeviceId(), planInfo.getModelCode(), mode);
    }

    static void accessLoadDalmelin(MobileDetailActivity activity, String key, boolean flagA, boolean flagB, EventListener listener) {
        activity.loadDalmelin(key, flagA, flagB, listener);
    }

    static void accessCreateSpecFragment(MobileDetailActivity activity, String firstKey, String secondKey) {
        activity.createSpecFragment(firstKey, secondKey);
    }

    private int calcDisplayedPrice(boolean includeDisc, boolean includePoint, boolean includeCard) {
        // Discounts are added to the base price, so they are expected to be negative amounts.
        int price = planInfo.getBasePrice() + planInfo.getDiscountSum(includePoint, includeCard);
        if (includeDisc)
            if (planInfo.isCounter() && planInfo.getSubPlan() != null)
                price += planInfo.getSubPlan().getExtraAmount();
        // The price is clamped at zero and then floored to a multiple of 10, so 12,345 becomes
        // 12,340 and -500 becomes 0.
        if (price < 0)
            price = 0;
        if (price != 0)
            price = (int) (Math.floor(price / 10.0) * 10);
        return price;
    }

    private void openCompareScreen(DalmelinListFragment initList, Intent intent) {
        if (ActCompareDalmelin.getInstance() != null)
            ActCompareDalmelin.getInstance().finish();
        //비교화면 요금제 약정 및 지원금 정보들
        PlanDetail unit = new PlanDetail(planInfo.getPlanData());
        unit.setFeeStandard(0);
        unit.setFeeRetained(0);
        // For GONGSI the compare screen always receives a 24-month result, and this also changes
        // the installment on the current planInfo.
        if (planInfo.getContractType() == ContractType.GONGSI) { //공시일 경우 24개월로 결과값 보내기
            planInfo.setInstallmentMonths(24);
            planInfo.setPreReserved(false);
        }
        intent.putExtras(ActCompareDalmelin.buildExtras(carrier, subTelecom, unit, planInfo.getContractType(), planInfo.getJoinType(), planInfo.getDiscountType(), 0));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        initList.close();
    }

    private void applyPlanSelection(BillingManager data) {
        boolean isCounter = planInfo.isCounter();
        int curPoint = planInfo.getPointAmount();
        int curOther = planInfo.getOtherDiscount();
        int curCounter = planInfo.getCounterAmount();
        int curInstall = planInfo.getInstallAmount();
        int curCash = planInfo.getCashAmount();
        int curDeposit = planInfo.getDepositAmount();
        int curPrepay = planInfo.getPrepayAmount();
        // The saved counter state is set back first, and the flag then follows whether a billing
        // manager was given. A null data value means no rental product is selected.
        planInfo.setCounter(isCounter);
        ContractType oldC = planInfo.getContractType();
        planInfo.setCounter(data != null);
        planInfo.setBillingManager(data);
        if (planInfo.getSubPlan() != null && data != null)
            data.setInsuranceIndex(planInfo.getSubPlan().getInsuranceIndex());
        //선택형일 경우 약정결과
        if (planInfo.getContractType() == ContractType.CHOICE && oldC != ContractType.CHOICE) {
            if (carrier == Carrier.LG && subTelecom == null) {
                planInfo.setInstallmentMonths(12);
                planInfo.setPreReserved(true);
            } else {
                planInfo.setInstallmentMonths(24);
                planInfo.setPreReserved(false);
            }
        }
        // When the plan becomes the postpone-subscript rental type, the prepaid amount is dropped
        // and the choice type is set to CASH.
        if (planInfo.isCounter() && data != null && planInfo.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT) {//공시 위약기형이 되면 수납금이 소멸된다.
            planInfo.setChoiceType(ChoiceType.CASH);
            data.setPrepayAmount(0);
        } else {
            if (data != null && planInfo.getPrepayAmount() > 0 && planInfo.getRentalType() == RentalType.TYPE_SUBSCRIPT) {//수납금을 초기화 시킨다.
                planInfo.setPrepayAmount(0);
                planInfo.setChoiceType(ChoiceType.NONE);
                ToastUtil.showToast(toastContext, "수납금이 초기화 되었습니다.");
            }
            // A rental selection cancels the point, other-discount and prepay choices.
            if (data != null && planInfo.getChoiceType() != ChoiceType.NONE) {
                planInfo.setPointAmount(0);
                planInfo.setOtherDiscount(0);
                planInfo.setPrepayAmount(0);
                planInfo.setChoiceType(ChoiceType.NONE);
            }
            // A payment period of zero is filled with 24 months when there is no rental, or with
            // the rental's first month option. This assumes getMonthOptions is not empty.
            if (planInfo.getChoiceType() == ChoiceType.NONE && planInfo.getPaymentMonths() == 0) {
                if (data == null) {
                    planInfo.setPaymentMonths(24);
                } else
                    planInfo.setPaymentMonths(data.getMonthOptions()[0]);
            }
        }
        planInfo.recalculate();
        // Each flag marks an amount that recalculate removed, so the user can be told which items
        // were dropped.
        showRemovedItems(false, false, curPoint > 0 && planInfo.getPointAmount() == 0, curOther > 0 && planInfo.getOtherDiscount() == 0, curCounter > 0 && planInfo.getCounterAmount() == 0, curInstall > 0 && planInfo.getInstallAmount() == 0,
                curCash > 0 && planInfo.getCashAmount() == 0, curDeposit > 0 && planInfo.getDepositAmount() == 0, curPrepay > 0 && planInfo.getPrepayAmount() == 0, false, false, false);
        updateFoldState(false);
        if (accountInfo != null)
            accountInfo.removeServiceForms(ServiceKind.RENTAL);
        //렌탈상품 결과
        if (data == null) { //렌탈사업자 상품선택을 안했을 경우
            if (planInfo.hasProductInfo())
                planInfo.setProductInfo(null);
            refreshAll();
            showDiscountNotice();
        } else {//렌탈인경우
            // For an LG resell rental, the original plan id and monthly fee are put back.
            if (carrier == Carrier.LG && data.getRentalType() == RentalType.TYPE_RESELL) { //원래 요금제로 다시 set
                if (planInfo.getCurrentPlanId() != planInfo.getOriginalPlanId())
                    planInfo.setCurrentPlanId(planInfo.getOriginalPlanId());
                if (planInfo.getMonthlyFee(true, false) != planInfo.getOriginalMonthlyFee())
                    planInfo.setMonthlyFee(planInfo.getOriginalMonthlyFee());
            }
            // When the rental product's insurance index changes to a non-empty value other than
            // "0", the product info is fetched again. Otherwise the cached product info is dropped
            // when it no longer matches, and the screen refreshes at once.
            if (!AppUtils.isEmpty(data.getInsuranceIndex()) && !planInfo.getInsuranceIndex().equals(data.getInsuranceIndex()) && !data.getInsuranceIndex().equals("0")) {//렌탈상품이 바뀌었으면 렌탈상품 정보 갱신
                //상품의 추가정보를 받아오는 부분
                BaseApiClient json = new ProductInfoHandler(this, toastContext,
                        ProductParser.PageType.BOHUM_VIEW);
                json.addParam("ins_idx", data.getInsuranceIndex());
                json.request(true, true);
            } else {
                if (planInfo.getProductInfo() != null && planInfo.getProductInfo().getInsuranceIndex() != null && data.getInsuranceIndex() != null && !data.getInsuranceIndex().equals(planInfo.getProductInfo().getInsuranceIndex())) //렌탈상품이 변경됐다면 prductInfo 초기화 시킨다.
                    planInfo.setProductInfo(null);
                if (planInfo.hasProductInfo() && AppUtils.isEmpty(data.getInsuranceIndex()))
                    planInfo.setProductInfo(null);
                refreshAll();
                showDiscountNotice();
            }
            //상품에 결과에 대한 유입로그
            ContentSelectLogger.logSelectContent(toastContext, "상세상담 할부지원 적용 : " + data.getProductName());
        }
    }

    private void prepareSpecDetail(String model, String fee, int mode) {
        boolean needPricing;
        // needPricing is true only when the loaded spec has the same model code as the plan.
        // getSpecDataOrNull is called before the null check on presenter2, so that check cannot
        // prevent a null dereference.
        if (presenter2.getSpecDataOrNull() != null && planInfo.getModelCode() != null && presenter2 != null
                && presenter2.getSpecDataOrNull() != null && planInfo.getModelCode().equals(presenter2.getSpecDataOrNull().getModelCode())) {
            needPricing = true;
        } else
            needPricing = false;
        scheduleSpecDetail(model, fee, mode, needPricing);
    }

    static void accessLoadDalmelinView(MobileDetailActivity activity, String key, boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE,
            EventListener listener) {
        activity.loadDalmelinView(key, flagA, flagB, flagC, flagD, flagE, listener);
    }

    static void accessNotifyPlanChangeResult(MobileDetailActivity activity) {
        activity.notifyPlanChangeResult();
    }

    private NewPrintFragment buildSummaryRequest() {
        // In sangdam mode the device color from the spec view is not copied into the plan.
        if (!sangdamMode) {
            if (planInfo.getDevice() != null)
                planInfo.getDevice().setColorIndex(presenter2.getSelectedColorIndex());
        }

        ArrayList<LinearLayout> mLayout = new ArrayList<LinearLayout>();
        ArrayList<String> notices = presenter.getPhoneList();
        if (Carrier.hasSafePack(carrier) && planInfo.getSafePack() != ProductPlan.NONE) {
            //안심팩
            ViewGroup safeView = (ViewGroup) View.inflate(toastContext, R.layout.mobile_safe_pack_detail, null);
            // A leading '·' in the safe pack name is removed before the name is shown as a row
            // label.
            View pack = buildRowView((planInfo.getSafePack().getName().charAt(0) == '·' ? planInfo.getSafePack().getName().substring(1) : planInfo.getSafePack().getName()), true);
            ((TextView) pack.findViewById(R.id.guidebookToolbar)).setText(((TextView) pack.findViewById(R.id.guidebookToolbar)).getText());
            ((LinearLayout) safeView.findViewById(R.id.right_box_line)).addView(pack);
            ((TextView) safeView.findViewById(R.id.prize_msg)).setText(planInfo.getSafePack().getDescription());
            mLayout.add((LinearLayout) safeView);
        }

        //부가서비스 , 보험 가입
        if (detailContainer.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < detailContainer.getChildCount(); i++)
                mLayout.add((LinearLayout) detailContainer.getChildAt(i));
        }
        //선결제 금액
        if (findViewById(R.id.precost_line).getVisibility() == View.VISIBLE)
            mLayout.add((LinearLayout) findViewById(R.id.precost_line));
        // The terminal bill text is used only when that view is visible; a hidden view counts as
        // "0원".
        String preCost = contentLayout2.findViewById(R.id.bill_terminal).getVisibility() == View.VISIBLE ? ((TextView) contentLayout2.findViewById(R.id.bill_terminal)).getText().toString() : "0원";
        String preCost2 = bottomLayout3.findViewById(R.id.bill_terminal).getVisibility() == View.VISIBLE ? ((TextView) bottomLayout3.findViewById(R.id.bill_terminal)).getText().toString() : "0원";

        ArrayList<UserProfile> phones = new ArrayList<>();
        for (String s : notices) {
            UserProfile profile = new UserProfile();
            profile.setPhone(s);
            phones.add(profile);
        }
        String summaryP = planInfo.getReductionInfo() != null && planInfo.getReductionInfo().getText() != null ? planInfo.getReductionInfo().getText() : "";
        // The reduction text is removed from the total so the unreduced and reduced parts go to
        // printing as separate values.
        String summaryU = AppUtils.isEmpty(summaryP) ? totalPriceText.getText().toString() : totalPriceText.getText().toString().replace(summaryP, "");
        NewPrintFragment printData = NewPrintFragment.Companion.newInstance(planInfo,
                (TariffPlan) filterButtonTag.getTag(),
                LayoutUtil.collectLabels((LinearLayout) findViewById(R.id.summary_top)),
                LayoutUtil.collectRows((LinearLayout) findViewById(R.id.summary_third)),
                LayoutUtil.collectValues((LinearLayout) findViewById(R.id.summary_top)),
                LayoutUtil.collectLayouts(mLayout),
                phones,
                searchInput.getText().toString(),
                new PurchaseConfirmUserFormData(birthText.getText().toString(), nameText.getText().toString().trim()),
                new PurchaseConfirmDeviceValdaroData(dataPriceText.getText().toString(), ((TextView) extraLayoutA.findViewById(R.id.data_prize)).getText().toString(), baseFeeText.getText().toString(), callText.getText().toString(), deviceNameText.getText().toString(), ((TextView) accessoryLayout.findViewById(R.id.data_prize)).getText().toString(), addonText.getText().toString(), extraText.getText().toString(), counterText.getText().toString(), discountText.getText().toString(), installmentText.getText().toString(), preCost, basePriceText.getText().toString(), preCost2, summaryU, summaryP, deferredText.getText().toString(), noticeLabel.getText().toString(), installmentText2.getText().toString(), planTitleText.getText().toString()), sangdamMode, getNoticeDate(), adapter.getAccountName());
        return printData;
    }

    private void popupBtnClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_gift_local_cancel) {
            presenter.restoreSelection(presenter.getSavedSelection());
            // The tag mirrors the visibility, and 8 is the value of View.GONE. handleEvent sets
            // the same pair.
            footerView.setTag(8);
            footerView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.bhp_demage_calc_call) {
            footerView.setTag(8);
            footerView.setVisibility(View.GONE);
            refreshLater();
        } else if (v.getId() == R.id.btn_open_b_local_bohum) {
            // Failure to open the external link is ignored on purpose, so a bad tag or a missing
            // viewer app does not crash the screen.
            try {
                startActivity(AppUtils.createViewIntent((String) v.getTag()));
            } catch (Exception e) {
            }
        }
    }

    private void onMonthSelected(ArrayList<String> months, AdapterView<?> adapterView, View view, int idx, long i) {
        // The last list entry means no contract period and is stored as 0. Every other entry is
        // parsed from a label such as "24개월".
        if (idx == months.size() - 1) {
            planInfo.setContractPeriod(0);
        } else
            planInfo.setContractPeriod(Integer.parseInt(months.get(idx).replace("개월", "")));

        refreshAll();
    }

    private void applyPromoState(boolean show_msg) {
        // This runs only for an enabled SharedPlan promotion.
        if (!(planInfo.getPromotion() instanceof SharedPlan))
            return;
        SharedPlan infos = (SharedPlan) planInfo.getPromotion();
        if (!infos.isPromotionEnabled())
            return;
        PlanMode last = infos.getMode();
        PlanMode current = last;
        //프리미어 할인이 적용되어 있는지
        boolean hasPremier = (planInfo != null && planInfo.getDiscountCount(false, "프리미어") > 0) || (getModelFromTag() != null && getModelFromTag().getDiscountCount(false, "프리미어") > 0);
        // All-in-one is chosen only when it is available and no premier discount is present on the
        // plan or the tagged model. A plan that was ALL_IN_ONE but no longer qualifies falls back
        // to ALL.
        if (infos.isPromotionEnabled() && infos.isAllInOneAvailable() && !hasPremier)
            current = PlanMode.ALL_IN_ONE;
        else if (last == PlanMode.ALL_IN_ONE)
            current = PlanMode.ALL;
        infos.setMode(current);
        infos.update();
        planInfo.setPromotionItems(infos.getItems());
        syncFieldValues();
        if (show_msg)
            showPromotionChange(last, current);
    }

    private void scheduleSpecDetail(final String model, final String fee, final int mode, final boolean needPricing) {
        // The spec load is delayed by 500 ms on the main looper after the dim view is hidden.
        dimView.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadSpec(model, fee, needPricing, mode), 500);
    }

    static String accessGetEsimNoticeText(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.getEsimNoticeText(type);
    }

    static void accessShowSelectionDialog(MobileDetailActivity activity, int index, PromotionData data, boolean flag) {
        activity.showSelectionDialog(index, data, flag);
    }

    private String getEsimNoticeText(ObraZoData.DefferType type) {
        return type == ObraZoData.DefferType.DEFFER
                ? "※ NFC 기능 미지원 및 선불요금제 가입 불가\n"
                + "▶ 가입자 정보를 저장하여 식별하는 역할을 하며, 단말기에 내장되어 있는 디지털 형태의 SIM"
                : "※ eSIM은 NFC 기능 미지원 및 선불요금제 가입 불가\n"
                + "▶ 가입자 정보를 저장하여 식별하는 역할을 하며, 물리적으로 스마트폰에 삽입하여 이용하는 Nano USIM과 단말기에 내장되어 있는 eSIM";
    }

    private Object handleSpecResult(ValvoriaDetailItem result, Continuation cont) {
        TelecomChoiceFragment.Companion companion = TelecomChoiceFragment.Companion;
        // The shared flag is a one-shot signal that is cleared after the first successful compare
        // load.
        boolean shouldLoad = companion.getSharedFlag();
        if (result.getValvoriaDetailItem() != null && shouldLoad) {
            loadCompareDetail(false, result);
            companion.setSharedFlag(false);
        }
        return Unit.INSTANCE;
    }

    private void onInstallmentSelected(ArrayList<String> months, AdapterView<?> adapterView, View view, int idx, long i) {
        // Choosing the last entry, meaning no installment, also cancels the point and
        // other-discount choices and sets the payment period to 24 months.
        if (idx == months.size() - 1) {
            planInfo.setInstallmentMonths(0);

            planInfo.setPreReserved(false);
            boolean mPoint = planInfo.getPointAmount() > 0;
            boolean mDiscount = planInfo.getOtherDiscount() > 0;

            if (mPoint || mDiscount) {
                showRemovedItems(true, false, mPoint, mDiscount, false, false, false, false, false, false, false, false);
                planInfo.setChoiceType(ChoiceType.NONE);
                planInfo.setPaymentMonths(24);
                if (mPoint)
                    planInfo.setPointAmount(0);
                if (mDiscount)
                    planInfo.setOtherDiscount(0);
            }
        } else {

            String str = months.get(idx);
            // A label with the pre-reservation suffix fails the plain parse. The catch then strips
            // the longer suffix and marks the pre-reservation.
            try {
                planInfo.setInstallmentMonths(Integer.parseInt(str.replace("개월", "")));
                planInfo.setPreReserved(false);
            } catch (NumberFormatException e) {
                planInfo.setInstallmentMonths(Integer.parseInt(str.replace("개월(추가 12개월 사전예약)", "")));
                planInfo.setPreReserved(true);
            }
            // In sangdam mode, picking an installment forces a CHOICE contract.
            if (sangdamMode) {
                planInfo.setContractType(ContractType.CHOICE);
                updateFoldState(false);
            }

        }
        refreshAll();
    }

    private void reloadPlan() {
        TariffPlan plan = planInfo;
        if (plan == null)
            return;
        // Without plan data the results are cleared instead of refreshed.
        if (plan.getPlanData() == null)
            clearResults();
        else
            refreshScreen(false, false);
    }

    static String accessGetDeferredLabel(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.getDeferredLabel(type);
    }

    static void accessShowMessageDialog(MobileDetailActivity activity, String message, Runnable action) {
        activity.showMessageDialog(message, action);
    }

    private String getDeferredLabel(ObraZoData.DefferType type) {
        if (type == ObraZoData.DefferType.PRE_DEFFER)
            return "Nano 선납+eSIM 후납 (10,450원)";
        else if (type == ObraZoData.DefferType.DEFFER_DEFFER)
            return "Nano+eSIM 후납 (10,450원)";
        else if (type == ObraZoData.DefferType.EXISTING_DEFFER)
            return "기존유심+eSIM 후납 (2,750원)";
        // This is the default for any other type, including plain DEFFER.
        return "eSIM 후납 (2,750원)";
    }

    private Unit handleEvent(MobileDetailEffect event) {
        if (event instanceof MobileDetailEffect.Empty) {
            showDetailDialog();
        } else if (event instanceof MobileDetailEffect.ShowValdaroDialog) {
            MobileDetailEffect.ShowValdaroDialog e = (MobileDetailEffect.ShowValdaroDialog) event;
            boolean revealed = e.isRevealed();
            openValdaroList(e.getKey(), e.getIndex(), revealed);
        } else if (event instanceof MobileDetailEffect.RunBanner) {
            handleAttachment(((MobileDetailEffect.RunBanner) event).getAttachment());
        } else if (event instanceof Toast2) {
            ToastUtil.showToast(getApplicationContext(), ((Toast2) event).getMessage());
        } else if (event instanceof Banner) {
            ToastUtil.showToast(getApplicationContext(), ((Banner) event).getMessage());
            footerView.setVisibility(View.GONE);
            // The tag is kept equal to the visibility, matching popupBtnClick.
            footerView.setTag(View.GONE);
            refreshLater();
        } else if (event instanceof MobileDetailEffect.UsimOnly) {
            ValvoriaDetailItem detail = ((MobileDetailEffect.UsimOnly) event).getItem();
            loadCompareDetail(false, detail);
        } else if (event instanceof MobileDetailEffect.ShowMcareBtn) {
            setDetailVisible(((MobileDetailEffect.ShowMcareBtn) event).isVisible());
        }
        return Unit.INSTANCE;
    }
}
