/*
 * Runs a phone-and-plan cost comparison screen with several side-by-side slots. Each slot's
 * TariffPlan is read with getSlotValue and drawn by bindSlot, which also starts a subsidy lookup
 * at most once per carrier-and-model key and then fills the icon, info and price sections. Results
 * from other screens come in through handleSpecResult. It either stores the returned plan directly
 * or first fetches the model's data and merges it. Plan picking goes showDalmelinDialog, then a
 * remote config fetch, then showDalmelinSelection, and in the list path applyPlanData,
 * requestPlanDetail and handlePlanResult. The per-slot customise flags live in one array shared
 * under three field names, and a static activity handle set in onCreate serves dialogs, toasts and
 * intents.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import app.sheet.BaseViewBindingDialogFragment;

import app.base.BaseDialogFragment;

import app.valdaro.CompareFragment;

import compare.CompareTotalFunction;
import compare.CompareTotalState;
import compare.EmptyMarker;
import compare.MemberStatusViewModel;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;

import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import com.squareup.picasso.Picasso;

import app.plan4.ApplyType;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import app.plan4.ListTab;
import app.plan4.PlanDetail;
import app.plan4.ProductDetail;
import app.plan4.TariffPlan;
import app.plan4.UsageInfo;

import app.api3.ApiService;
import app.api3.EndpointConfig;

import app.util3.CoroutineExtensionsKt;
import app.util3.TextSpansKt;

import app.media.ResourceUtil;
import app.media.SubsidyLabels;

import app.carrier.Carrier;

import app.listener.EventListener;

import app.filter2.DalmelinListFragment;

import api.response.BaseApiClient;
import api.response.PhoneSpecParser;
import api.response.ProductPlanParser;

import reservation.PreReservationDiscountResponse;

import ui.specdialog.PrintSpecFragment;

import java.util.HashSet;
import java.util.Set;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * Slot storage, slot count, the selected index, slot views and amount formatting are not defined
 * in this class and come from CompareTotalBaseActivity. Every slot value is cast to TariffPlan
 * here, so the parent's slots must hold only TariffPlan or null.
 */
public class ActCompareTotal extends CompareTotalBaseActivity {

    /**
     * The array is sized while the object is being constructed, before onCreate runs, so
     * getSlotCount must already return the final count at that point. Index i is slot i's
     * customise flag. The pendingFlags and selectedIndexes fields are declared further down and
     * are initialised from this field, so all three names refer to one array; reassigning this
     * field would split them.
     */
    boolean[] selectedFlags = new boolean[getSlotCount()];
    /**
     * Used to create ApiService in loadSubsidy and services in ServiceLocator. It must be set
     * before either runs, because create is called on it directly.
     */
    Retrofit compareTotalData;
    /**
     * Holds "carrierCode_modelName" keys whose subsidy request has already been sent. A key is
     * removed only when the request fails, so a later bindSlot can retry it. Keys whose request
     * got a response stay for the life of the activity.
     */
    private final Set addedKeys = new HashSet();
    /**
     * Static handle to the live screen. onCreate sets it and onDestroy clears it, so it is null
     * outside that window. It serves as the Context for ProgressDialog, MessageDialog, toasts and
     * the detail intent.
     */
    private static Activity currentActivity;
    /**
     * Obtained in onCreate. It supplies the state and event flows for observeViewModel and the
     * remote config that showDalmelinDialog waits for.
     */
    private MemberStatusViewModel viewModel;

    /**
     * Must run only after viewModel is assigned, because it reads both flows from it. onCreate
     * calls it once, so the collectors are tied to this activity's lifecycle through the extension
     * helpers.
     */
    private void observeViewModel() {
        // Each new state goes to applyMonths together with the coroutine continuation. This
        // bridges the Kotlin suspend-style collector to a Java method that returns Unit.
        CoroutineExtensionsKt.observeState(this, viewModel.getStateFlow(), (state, continuation) ->
                applyMonths(state, continuation));
        CoroutineExtensionsKt.observeEvents(this, viewModel.getEventFlow(), new CompareTotalFunction());
     }

    /** 선택된 "N개월" 값을 슬롯 요금제에 적용하고, 숫자가 아니면 24개월로 둔다 */
    private Object applyMonths(CompareTotalState state, Continuation continuation) {
        // The target slot comes from the state's container index, not from getSelectedIndex, so a
        // state can change a slot other than the selected one. An empty slot is left unchanged.
        TariffPlan plan = ((TariffPlan) getSlotValue(state.getContainerIdx()));
        if (plan != null) {
            try {
                // The "개월" suffix is removed and the rest is parsed. For example, "36개월" becomes
                // "36" and sets 36 months. Text such as " 12개월" leaves " 12", which parseInt
                // rejects, so the catch below falls back to 24.
                int months = Integer.parseInt(state.getHalbuYakjung().getHalbuName().replace("개월", ""));
                plan.setMonths(months);
            } catch (NumberFormatException e) {
                plan.setMonths(24);
            }
        }
        // The collector expects a value from this suspend-style callback, so Unit.INSTANCE is
        // returned whether or not a plan was updated.
        return Unit.INSTANCE;
    }

    /**
     * Shared no-op behind onEmptyEvent and applyLambda. The event carries no data, so Unit is the
     * whole result.
     */
    private static Unit ignoreEvent(EmptyMarker marker) {
        return Unit.INSTANCE;
    }

    /**
     * Selection callback of DalmelinListFragment. The detail must be a UsageInfo or the cast
     * throws. The customise flag is stored first, and then the plan detail is requested for the
     * selected slot's carrier and model. The false passed to createPlanListener means
     * handlePlanResult reopens the picker only when the returned plan code is empty.
     */
    private void applyPlanData(Object detail) {
        UsageInfo usageInfo = (UsageInfo) detail;
        selectedFlags[getSelectedIndex()] = usageInfo.isCustomize();
        // Assumes the selected slot holds a plan, because its carrier and subscription code are
        // read without a null check.
        TariffPlan plan = ((TariffPlan) getSlotValue(getSelectedIndex()));
        requestPlanDetail(plan.getCarrier(), plan.getCarrierTarget(), plan.getSubscriptionCode(), usageInfo.getPlanIdx(),
                usageInfo.isCustomize(), usageInfo.getPlanName(), createPlanListener(false));
    }

    /**
     * A null result is replaced by an empty PlanDetail, so the slot is still redrawn. If that
     * empty detail has no plan code, the picker reopens below.
     */
    private void handlePlanResult(boolean refreshOnly, PlanDetail planDetail) {
        if (planDetail == null) planDetail = new PlanDetail();

        // Recomputes the flag from the plan subtitle, replacing the value applyPlanData took from
        // UsageInfo. For example, a subtitle containing "맞춤형" or "선택형" sets it to true, and any
        // other subtitle sets it to false.
        selectedFlags[getSelectedIndex()] = planDetail.getSubtitle().contains("맞춤형") || planDetail.getSubtitle().contains("선택형");
        // The flag is copied onto the detail before applyPlanDetail merges it, so the plan carries
        // the same unlimited state as the slot flag.
        planDetail.setUnlimited(selectedFlags[getSelectedIndex()]);
        new TariffPlan(((TariffPlan) getSlotValue(getSelectedIndex())));
        TariffPlan plan = ((TariffPlan) getSlotValue(getSelectedIndex()));
        plan.applyPlanDetail(planDetail);
        // bindSlot redraws the column, and showRemovedMessage then refreshes amounts and shows a
        // toast if a point or cash option got cleared.
        bindSlot(getSelectedIndex());
        showRemovedMessage(getSelectedIndex());

        // The picker reopens either when the listener was built with true or when the fetched plan
        // has no code. In both cases it gets the slot's carrier, target, subscription code,
        // subsidy key, device type and valvoria code, the last one passed as the deviceName
        // argument.
        boolean isEmptyPlan = AppUtils.isEmpty(planDetail.getPlanCode());
        if (refreshOnly || isEmptyPlan) {
            showDalmelinDialog(plan.getCarrier(), plan.getCarrierTarget(), plan.getSubscriptionCode(), plan.getSubsidyKey(), plan.getDeviceType(), plan.getValvoriaCode());
        }
    }

    /**
     * Decides how a plan that came back from another screen lands in the slot. Two cases store the
     * incoming plan unchanged and restore its flag: the spec screen returned no model, or the
     * Dalmelin screen returned no plan key. Otherwise a result from the Dalmelin screen becomes a
     * reset copy of the plan, and any other origin becomes a fresh model.
     */
    private void applySelectedPhone(String previousActivity, TariffPlan plan, int slot, Intent data) {
        // previousActivity holds a simple class name, as written by createArgs. handleSpecResult
        // has already rejected empty values before this runs.
        boolean isEmpty = previousActivity.equals(ActCompareSpec.class.getSimpleName()) && AppUtils.isEmpty(plan.getCarrierName());
        boolean fromDalmelin = previousActivity.equals(ActCompareDalmelin.class.getSimpleName()) && AppUtils.isEmpty(plan.getDalmelinKey());

        if (!isEmpty && !fromDalmelin) {
            if (previousActivity.equals(ActCompareDalmelin.class.getSimpleName())) {
                // The copy keeps the plan's phone and carrier fields but resets months to 24 and
                // clears the choice type, coupon, detail text, limit and display amount. The
                // picture is cleared through loadImage(slot, null).
                TariffPlan resetModel = new TariffPlan(plan);
                resetModel.setMonths(24);
                resetModel.setChoiceType(ChoiceType.NONE);
                resetModel.setCouponDetail(new CouponDetail());
                resetModel.setDetailText(null);
                resetModel.setLimitValue(0);
                resetModel.setDisplayAmount(0);
                loadImage(slot, null);
                setSlotValue(resetModel, slot);
                bindSlot(slot);
            } else {
                // A blank TariffPlan that carries only the coupon detail, taken from the old rate,
                // and the detail text, taken from contract info. Every other field starts at
                // TariffPlan's defaults.
                TariffPlan newModel = new TariffPlan();
                newModel.setCouponDetail(plan.getRate());
                newModel.setDetailText(plan.getContractInfo());
                loadImage(slot, data.getStringExtra("phonecompare_img" + slot));
                setSlotValue(newModel, slot);
                bindSlot(slot);
            }
        } else {
            // The plan is stored as is, without bindSlot, and the slot's flag is restored from the
            // plan's checked state.
            setSlotValue(plan, slot);
            loadImage(slot, data.getStringExtra("phonecompare_img" + slot));
            selectedFlags[slot] = plan.isChecked();
        }
    }

    /**
     * Used as the plan-detail listener of ConfirmDialogListener. A null detail falls back to
     * onEmpty, which is applySelectedPhone. A non-null detail is merged into the incoming plan,
     * and then the slot is stored, redrawn and checked for cleared options.
     */
    private void applyPlanResult(Runnable onEmpty, TariffPlan plan, int slot, Intent data, PlanDetail detail) {
        if (detail == null) {
            onEmpty.run();
        } else {
            plan.applyPlanDetail(detail);
            loadImage(slot, data.getStringExtra("phonecompare_img" + slot));
            setSlotValue(plan, slot);
            bindSlot(slot);
            showRemovedMessage(slot);
        }
    }

    private void showDalmelinSelection(Carrier tk, Carrier chGubun, String psIdx, String order, String sync, String deviceName, DeviceType deviceType,
                                    String subsidyKey, EndpointConfig config) {
        // The remote config answer is asynchronous, so by the time it arrives the screen may be
        // closing. In that case no dialog is shown.
        if (isFinishing() || isDestroyed()) return;
        // An available config opens the CompareFragment sheet, whose result comes back through
        // DalmelinResultListener. Otherwise the list fragment below opens and calls applyPlanData
        // directly.
        if (config.isAvailable()) {
            BaseViewBindingDialogFragment dialog = CompareFragment.companion.newInstance(
                    tk, chGubun, psIdx, false, false, order, sync, deviceName, deviceType);
            // The result listener is registered on this activity before the dialog is shown, so
            // the "valdaro_dialog_result" result is delivered here.
            getSupportFragmentManager().setFragmentResultListener("valdaro_dialog_result", this, new DalmelinResultListener(this));
            dialog.show(getSupportFragmentManager(), CompareFragment.class.getName());
        } else {
            // The list is filtered by the model idx and the subsidy key. Its selection always
            // applies to the current selected index, not to a slot passed in here.
            DalmelinListFragment.DalmelinListFactory factory =
                    new DalmelinListFragment.DalmelinListFactory(tk, chGubun, ListTab.LIST_DALMELIN);
            factory.setMobileModel(psIdx);
            factory.setSubsidyFilter(subsidyKey);
            DalmelinListFragment fragment = (DalmelinListFragment) factory.create();
            fragment.setSelectListener(detail -> {
                applyPlanData(detail);
            });
            fragment.show(getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());
        }
    }

    /**
     * Any open MobileDetailActivity is finished before the new one starts, so repeated taps do not
     * stack detail screens. The intent carries the slot plan's model, plan key, discount mode,
     * months, options and payment type.
     */
    private void openDetailActivity(TariffPlan plan, int slot, View view) {
        if (MobileDetailActivity.getCurrentActivity() != null) {
            MobileDetailActivity.getCurrentActivity().finish();
        }
        MobileDetailActivity.IntentBuilder builder = new MobileDetailActivity.IntentBuilder(plan.getCarrier(),
                plan.getCarrierTarget());
        builder.setPhoneModelIdx(plan.getRateName());
        builder.setDalmelinIdx(plan.getDalmelinKey());
        builder.setDiscountModeType(plan.getDiscountMode());
        builder.setHalbuMonth(plan.getLimitValue());
        builder.setCustomizeDalmelin(selectedFlags[slot]);
        builder.setYakjungMonth(plan.getPlanLimit());
        // The free SMS text is sent only for customised plans, as marked by the slot's flag.
        if (selectedFlags[slot]) builder.setFreeSms(plan.getCountText());
        builder.setPointDiscount(plan.calcPointOption());
        builder.setCashDiscount(plan.calcCashOption());
        builder.setDirectPayType(plan.getAddonType());
        builder.setActivity(ActCompareTotal.class.getSimpleName());
        builder.setJoinType(plan.getChangeType());
        // CHOICE discount mode overrides the plan's own join type with CHANGE, as getBundleFor
        // does for the Dalmelin screen.
        if (plan.getDiscountMode() == ContractType.CHOICE) {
            builder.setJoinType(ApplyType.CHANGE);
        }
        startActivity(builder.buildIntent(currentActivity));
    }

    /** 통신사·단말기 조합마다 한 번만 지원금 정보를 비동기로 요청한다 */
    private void loadSubsidy(int slotIdx, TariffPlan plan) {
        // Nothing is requested or recorded until the plan has both a carrier and a model name. A
        // later bind that has both will still send the request.
        if (plan == null || plan.getCarrier() == null || AppUtils.isEmpty(plan.getCarrierName())) return;

        String salePriceKey = Carrier.carrierCode(plan.getCarrier(), plan.getCarrierTarget()) + "_" + plan.getCarrierName();
        // The key combines Carrier.carrierCode with the carrier name, for example
        // "<buildKey>_<carrierName>". Different phones on the same carrier therefore get separate
        // requests.
        if (this.addedKeys.contains(salePriceKey)) return;
        // The key is recorded before the request goes out, so the repeated bindSlot calls made
        // while it is in flight do not send duplicates.
        this.addedKeys.add(salePriceKey);

        // The request sends the same carrier code and model name that make up the key.
        Call<PreReservationDiscountResponse> call = ((ApiService) compareTotalData.create(ApiService.class))
                .getSalePriceCall(Carrier.carrierCode(plan.getCarrier(), plan.getCarrierTarget()), plan.getCarrierName());
        // Retrofit's enqueue runs asynchronously and, on Android, calls back on the main thread,
        // so the views can be updated directly in onResponse.
        call.enqueue(new Callback<PreReservationDiscountResponse>() {
            @Override
            public void onResponse(Call<PreReservationDiscountResponse> call,
                                   Response<PreReservationDiscountResponse> response) {
                PreReservationDiscountResponse apiResponse = response.body();
                int subsidyAmount = 0;
                // The amount is accepted only when the result is "Y", data is present and the
                // count is non-empty. Any other answer, including an HTTP error with a null body,
                // sets the amount to 0 and keeps the key.
                if (apiResponse != null && "Y".equals(apiResponse.getResult()) && apiResponse.getData() != null
                        && !AppUtils.isEmpty(apiResponse.getData().getCount())) {
                    // Negative parses are clamped, so a parsed -500 becomes 0, while "12000" stays
                    // 12000.
                    subsidyAmount = Math.max(0, AppUtils.parseIntOrDefault(apiResponse.getData().getCount()));
                }
                // The slot is read again because the user may have changed it while the request
                // was pending. The amount is written only if the carrier, target and model still
                // match, and otherwise the response is dropped.
                TariffPlan currentModel = (TariffPlan) ActCompareTotal.this.getSlotValue(slotIdx);
                if (currentModel != null && currentModel.getCarrier() == plan.getCarrier()
                        && currentModel.getCarrierTarget() == plan.getCarrierTarget()
                        && plan.getCarrierName().equals(currentModel.getCarrierName())) {
                    currentModel.setSubsidyAmount(subsidyAmount);
                    // bindSlot calls loadSubsidy again, but the key is already in the set, so no
                    // second request is sent.
                    ActCompareTotal.this.bindSlot(slotIdx);
                    ActCompareTotal.this.showRemovedMessage(slotIdx);
                }
            }

            @Override
            public void onFailure(Call<PreReservationDiscountResponse> call, Throwable throwable) {
                // Removing the key lets the next bindSlot for this combination retry the request.
                getAddedKeys(ActCompareTotal.this).remove(salePriceKey);
            }
        });
    }


    /**
     * When the plan has a basic count above zero, the title gets a "(사전예약)" suffix in subcolor, at
     * the smaller text sizes applied by setSpannedText. Otherwise only the plain title is set.
     */
    private void bindTitle(TextView titleLabel, TariffPlan selectedPlan) {
        String titleText = getString(R.string.plancompare_title);
        if (selectedPlan != null && selectedPlan.getBasicCount() > 0) {
            float larger = ResourceUtil.getResourceFloat(titleLabel.getContext(), R.dimen.text_02_size);
            float smaller = ResourceUtil.getResourceFloat(titleLabel.getContext(), R.dimen.text_03_size);
            setSpannedText(titleLabel, titleLabel.getContext(), R.color.subcolor, titleText, "(사전예약)", larger, smaller);
        } else {
            titleLabel.setText(titleText);
        }
    }

    private void bindInfoSection(ViewGroup parentView, TariffPlan selectedPlan) {
        TextView titleLabel = parentView.findViewById(R.id.planTitle);
        bindTitle(titleLabel, selectedPlan);

        TextView deviceNameLabel = parentView.findViewById(R.id.deviceNameText);
        // The device label shows the plan's coupon name. The count label shows total minus basic
        // count, never below zero.
        deviceNameLabel.setText(selectedPlan == null ? "" : selectedPlan.getCouponName());
        TextView basicCountLabel = parentView.findViewById(R.id.basicCountText);
        basicCountLabel.setText(selectedPlan != null ? formatAmount(getDiscountCount(selectedPlan)) : "");
    }

    /**
     * The carrier icon is chosen and scaled per carrier, because the views are reused across
     * binds. Every branch sets the scale explicitly so a previous carrier's 0.8 or 0.9 does not
     * carry over.
     */
    private void bindCarrierIcon(ViewGroup parentView, TariffPlan selectedPlan) {
        View imageContainer = parentView.findViewById(R.id.comparemobilephototitle);
        ImageView carrierIcon = parentView.findViewById(R.id.carrierImage);
        ImageView carrierIconWhite = parentView.findViewById(R.id.carrierImage_white);

        boolean emptyData = selectedPlan == null || selectedPlan.getCarrier() == null;
        if (emptyData) {
            carrierIcon.setImageBitmap(null);
            carrierIcon.setScaleX(1f);
            carrierIcon.setScaleY(1f);
        } else {
            if (selectedPlan.getCarrier() == Carrier.SKT) {
                carrierIcon.setImageResource(R.drawable.skplanet);
            } else {
                carrierIcon.setImageResource(selectedPlan.getCarrier().getIconRes());
            }
            if (selectedPlan.getCarrier() == Carrier.SKT || selectedPlan.getCarrier() == Carrier.LG) {
                carrierIcon.setScaleX(0.8f);
                carrierIcon.setScaleY(0.8f);
            } else if (selectedPlan.getCarrier() == Carrier.KT) {
                carrierIcon.setScaleX(0.9f);
                carrierIcon.setScaleY(0.9f);
            } else {
                carrierIcon.setScaleX(1f);
                carrierIcon.setScaleY(1f);
            }
        }

        // The placeholder container shows only for an empty slot, and both icon views show only
        // when a carrier is present.
        imageContainer.setVisibility(emptyData ? View.VISIBLE : View.GONE);
        carrierIcon.setVisibility(emptyData ? View.GONE : View.VISIBLE);
        carrierIconWhite.setVisibility(emptyData ? View.GONE : View.VISIBLE);
    }

    private void bindPriceDetails(ViewGroup parentView, TariffPlan selectedPlan) {
        TextView mobileNameLabel = parentView.findViewById(R.id.mobileName);
        TextView advancePriceLabel = parentView.findViewById(R.id.advancePriceText);
        TextView modeNameLabel = parentView.findViewById(R.id.modeNameText);
        TextView cashOptionLabel = parentView.findViewById(R.id.cashOptionText);
        TextView pointTitleLabel = parentView.findViewById(R.id.pointTitle);
        TextView cashTitleLabel = parentView.findViewById(R.id.cashTitle);
        TextView totalAdditionalPriceLabel = parentView.findViewById(R.id.totalAdditionalPrice);
        TextView additionalPriceLabel = parentView.findViewById(R.id.additionalPriceText);
        TextView additionalPriceMinusLabel = parentView.findViewById(R.id.additionalPriceMinus);
        TextView finalBillLabel = parentView.findViewById(R.id.finalBill);

        // An empty slot clears every price label, except that the point title shows "할부원금" in a
        // fixed colour.
        if (selectedPlan == null) {
            advancePriceLabel.setText("");
            modeNameLabel.setText("");
            cashOptionLabel.setText("");
            pointTitleLabel.setText("할부원금");
            pointTitleLabel.setTextColor(-13421773);
            cashTitleLabel.setText("");
            cashTitleLabel.setText("");
            mobileNameLabel.setText("");
            totalAdditionalPriceLabel.setText("");
            additionalPriceLabel.setText("");
            additionalPriceMinusLabel.setText("");
            finalBillLabel.setText("");
        } else {
            // Choice mode always shows "0원". Otherwise the display amount is shown only for
            // subsidised plans and 0 for the rest, and the eighteen-month case shows "확인불가"
            // instead of a number.
            if (selectedPlan.isChoiceMode()) {
                advancePriceLabel.setText("0원");
            } else {
                selectedPlan.setDisplayAmount(selectedPlan.getDisplayAmount());
                int displayPrice = selectedPlan.isSubsidized() ? selectedPlan.getDisplayAmount() : 0;
                String displayText = selectedPlan.isEighteenMonths() ? "확인불가" : formatAmount(displayPrice);
                advancePriceLabel.setText(displayText);
            }
            // Point and cash options go through different formatters: addonCounts for the signed
            // discount and formatAmount for cash.
            modeNameLabel.setText(addonCounts(selectedPlan.calcPointOption(), true));
            cashOptionLabel.setText(formatAmount(selectedPlan.calcCashOption()));

            // The mode name is highlighted in primary colour only for a POINT add-on with a zero
            // monthly fee. The minus title below follows the same rule for CASH.
            int primaryColor = ResourcesCompat.getColor(getResources(), R.color.primary_500, null);
            int defaultTextColor = ResourcesCompat.getColor(getResources(), R.color.base_text_color, null);
            ((TextView) parentView.findViewById(R.id.modeName)).setTextColor(
                    selectedPlan.getAddonType() == ChoiceType.POINT && selectedPlan.getMonthlyFee() == 0 ? primaryColor : defaultTextColor);

            // The additional-support label comes from SubsidyLabels for the carrier and target,
            // with "추가지원" when there is no carrier. The same text is written to both title views.
            String additionalSupportTitle = selectedPlan.getCarrier() != null
                    ? SubsidyLabels.getAdditionalSupportLabel(selectedPlan.getCarrier(), selectedPlan.getCarrierTarget())
                    : "추가지원";
            ((TextView) parentView.findViewById(R.id.additionalPriceTitle)).setText(additionalSupportTitle);
            ((TextView) parentView.findViewById(R.id.modeName)).setText(additionalSupportTitle);

            ((TextView) parentView.findViewById(R.id.additionalPriceMinusTitle)).setTextColor(
                    selectedPlan.getAddonType() == ChoiceType.CASH && selectedPlan.getMonthlyFee() == 0 ? primaryColor : defaultTextColor);
            cashTitleLabel.setText(formatAmount(selectedPlan.buildRentalPrice().getAmount()));
            String currentPlanName = selectedPlan.getPlanName();
            int minSizePx = getResources().getDimensionPixelSize(R.dimen.s17);
            // The height is captured before the text changes and restored afterwards. Auto-size
            // uses pixel unit 0, a range from R.dimen.s12 to R.dimen.s17 and steps of 2 px, so a
            // long plan name shrinks to fit the old height instead of growing the row.
            int originalHeight = mobileNameLabel.getHeight();
            mobileNameLabel.setText(currentPlanName);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mobileNameLabel, getResources().getDimensionPixelSize(R.dimen.s12), minSizePx, 2, 0);
            mobileNameLabel.setHeight(originalHeight);
            totalAdditionalPriceLabel.setText(formatAmount(selectedPlan.calcSubsidyAmount(true)));
            additionalPriceLabel.setText(addonCounts(selectedPlan.calcDiscount(true), true));
            // The total is the rental base times the discount. For example, 24 × 1,000 is
            // formatted as 24,000 inside "(총 -" and ")".
            additionalPriceMinusLabel.setText("(총 -" + formatAmount(selectedPlan.getRentalBase() * selectedPlan.calcDiscount(true)) + ")");
            parentView.findViewById(R.id.additionalPriceMinus).setVisibility(selectedPlan.isChoiceMode() ? View.VISIBLE : View.GONE);
            finalBillLabel.setText(formatAmount(selectedPlan.calcFinalFee(true, true, true)));
        }

        // This data section also runs for empty slots. The detail views use 85% of the base size,
        // truncated to int, so a 51 px base becomes 43 px (43.35 truncated).
        int dataBaseTextSize = getResources().getDimensionPixelSize(R.dimen.s17);
        TextView usageCountText = parentView.findViewById(R.id.usageCountText);
        TextView planDetailText = parentView.findViewById(R.id.planDetailText);
        TextView planNameText = parentView.findViewById(R.id.planNameText);
        // Without a Dalmelin key the plan name shows "미적용". Its compound drawable is cleared so a
        // check icon from an earlier bind does not remain.
        if (selectedPlan == null || AppUtils.isEmpty(selectedPlan.getDalmelinKey())) {
            usageCountText.setVisibility(View.GONE);
            usageCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataBaseTextSize);
            usageCountText.setText("");
            planDetailText.setVisibility(View.GONE);
            planDetailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataBaseTextSize);
            planDetailText.setText("");
            planNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataBaseTextSize);
            planNameText.setText("미적용");
            planNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            usageCountText.setVisibility(View.VISIBLE);
            usageCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (dataBaseTextSize * 0.85f));
            usageCountText.setText(selectedPlan.getUsageText());
            planDetailText.setVisibility(View.VISIBLE);
            planDetailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (dataBaseTextSize * 0.85f));
            planDetailText.setText(selectedPlan.getCountText());
            planNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (dataBaseTextSize * 0.85f));
            planNameText.setText(selectedPlan.getDataText());
            planNameText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_baseline_check_circle_outline_24,
                    0, 0, 0
            );
        }
    }

    /**
     * Static bridges that give the callback classes access to private state without holding other
     * references. getActivity and getActivityInstance both return the static handle, which is null
     * outside onCreate through onDestroy.
     */
    public static Unit onEmptyEvent(EmptyMarker marker) { return ignoreEvent(marker); }
    static Set getAddedKeys(ActCompareTotal a) { return a.addedKeys; }
    static MemberStatusViewModel getViewModel(ActCompareTotal a) { return a.viewModel; }
    static Activity getActivity() { return currentActivity; }
    public static Activity getActivityInstance() { return currentActivity; }
    /**
     * For example, total 10 and basic 3 give 7, while total 2 and basic 5 give 0 instead of -3.
     */
    private int getDiscountCount(TariffPlan plan) {
        return Math.max(0, plan.getTotalCount() - plan.getBasicCount());
    }

    /**
     * Each key gets the slot index as a suffix, so for slot 1 they are "phonecompare1",
     * "phonecompare_img1" and "phonecompare_iscustomize1". These match the keys that
     * handleSpecResult and getDefaultBundle read and write. The caller is stored by simple class
     * name, which is what applySelectedPhone compares against.
     */
    public static Bundle createArgs(Activity previousActivity, TariffPlan plan, String imagePath, boolean isCustomize, int slot) {
        Bundle bundle = new Bundle();
        bundle.putString("previousActivity", previousActivity.getClass().getSimpleName());
        bundle.putParcelable("phonecompare" + slot, plan);
        bundle.putString("phonecompare_img" + slot, imagePath);
        bundle.putBoolean("phonecompare_iscustomize" + slot, isCustomize);
        return bundle;
    }

    /**
     * Builds the bundle from this screen's own extras, so the incoming keys travel on and the
     * per-slot arguments are merged over them with putAll. targetName is compared to full class
     * names from getName, not simple names. Only non-empty slots contribute, and the spec screen
     * gets a slot only when it has contract info.
     */
    @Override
    public Bundle getBundleFor(String targetName) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) bundle = new Bundle();

        for (int slot = 0; slot < getSlotCount(); slot++) {
            TariffPlan plan = ((TariffPlan) getSlotValue(slot));
            if (plan != null) {
                if (targetName.equals(ActCompareSpec.class.getName())) {
                    if (plan.getContractInfo() != null) {
                        ProductDetail spec = new ProductDetail(plan.getContractInfo());
                        bundle.putAll(ActCompareSpec.createArgs(spec, 0, slot));
                    }
                } else if (targetName.equals(ActCompareDalmelin.class.getName())) {
                    TariffPlan slotModel = ((TariffPlan) getSlotValue(slot));
                    ApplyType changeType = slotModel.getChangeType();
                    // As in openDetailActivity, CHOICE discount mode is sent with CHANGE as the
                    // apply type, and months are always 24.
                    if (slotModel.getDiscountMode() == ContractType.CHOICE) {
                        changeType = ApplyType.CHANGE;
                    }
                    bundle.putAll(ActCompareDalmelin.createArgs(slotModel.getCarrier(),
                            slotModel.getCarrierTarget(),
                            new PlanDetail(slotModel.getDetailText()),
                            slotModel.getDiscountMode(),
                            changeType, 24, slot));
                }
            }
        }
        return bundle;
    }

    /**
     * There are three outcomes. A real URL is loaded with Picasso and stored as the view tag,
     * which is what getDefaultBundle passes on. The "_spec_img_not_registered" marker shows the
     * placeholder drawable, and an empty URL clears the image. Both of the last two clear the tag.
     */
    protected void loadImage(int slot, String url) {
        ViewGroup slotView = getSlotGroups()[slot];
        ImageView phoneImage = slotView.findViewById(R.id.plancompare_phoneImage);
        if (!AppUtils.isEmpty(url) && !url.equals("_spec_img_not_registered")) {
            // Before layout the width is 0, so the image is requested at 700 × 700. A view 1080 px
            // wide requests 1080 × 1080.
            final int imageSize = Math.max(phoneImage.getWidth(), 700);
            Picasso.get().load(url).resize(imageSize, imageSize).centerInside().into(phoneImage);
            phoneImage.setTag(url);
        } else {
            if (AppUtils.isEmpty(url)) {
                phoneImage.setImageBitmap(null);
            } else {
                phoneImage.setImageResource(R.drawable.images);
            }
            phoneImage.setTag(null);
        }
        // Runs in every case. INVISIBLE keeps the spec view's layout space while hiding it.
        slotView.findViewById(R.id.spec).setVisibility(View.INVISIBLE);
    }

    /**
     * After the parent clears the slot, its customise flag is dropped and the slot is marked as
     * changed through setSlotFlag(true).
     */
    @Override
    protected void resetSelection(int slotIndex) {
        super.resetSelection(slotIndex);
        selectedFlags[slotIndex] = false;
        resetSlotView(true, slotIndex);
    }

    /**
     * Redraws one column from its plan. It first starts the subsidy lookup, which addedKeys limits
     * to once per key, then sets the support labels, month label and visibilities, and finally
     * runs the icon, info and price binders in that order.
     */
    @Override
    public void bindSlot(int slotIndex) {
        ViewGroup slotView = getSlotGroups()[slotIndex];
        TariffPlan currentPlan = ((TariffPlan) getSlotValue(slotIndex));
        loadSubsidy(slotIndex, currentPlan);

        // Without a model the picture and its tag are cleared, so getDefaultBundle stops passing
        // the old image on.
        if (currentPlan == null || AppUtils.isEmpty(currentPlan.getCarrierName())) {
            ((ImageView) slotView.findViewById(R.id.plancompare_phoneImage)).setImageBitmap(null);
            slotView.findViewById(R.id.plancompare_phoneImage).setTag(null);
        }

        int addon;
        int check;
        String mainSupportText = "지원금";
        String addonSupportText = "추가지원";
        boolean isEighteenMonths;
        int contractMonths;

        // Defaults for an empty slot are 24 months, no eighteen-month flag, spec shown (addon 0 is
        // View.VISIBLE) and device name hidden (check 4 is View.INVISIBLE).
        if (currentPlan == null) {
            contractMonths = 24;
            isEighteenMonths = false;
            check = 4;
            addon = 0;
        } else {
            // Subsidised plans take their main and additional labels from SubsidyLabels when a
            // carrier is set. Non-subsidised plans show "선택약정" and keep "추가지원".
            if (currentPlan.isSubsidized()) {
                if (currentPlan.getCarrier() != null) {
                    mainSupportText = SubsidyLabels.getCarrierSupportLabel(currentPlan.getCarrier(), currentPlan.getCarrierTarget());
                    addonSupportText = SubsidyLabels.getAdditionalSupportLabel(currentPlan.getCarrier(), currentPlan.getCarrierTarget());
                }
            } else {
                mainSupportText = "선택약정";
            }
            contractMonths = currentPlan.getLimitValue();
            // An add-on with a zero monthly fee marks the eighteen-month case, and the month label
            // then reads "할부미적용" instead of "N개월".
            isEighteenMonths = currentPlan.hasAddonSelected() && currentPlan.getMonthlyFee() == 0;
            // With a model the spec view is hidden (4) and the device name shown (0). Without a
            // model it is the reverse.
            addon = AppUtils.isEmpty(currentPlan.getCarrierName()) ? 0 : 4;
            check = !AppUtils.isEmpty(currentPlan.getCarrierName()) ? 0 : 4;
        }

        TextView modeNameTextView = slotView.findViewById(R.id.supportTitle);
        TextView modeNameTextView2 = slotView.findViewById(R.id.additionalPriceTitle);
        TextView mainSupportTextView = slotView.findViewById(R.id.mainSupportTitle);
        // The defaults "지원금" and "선택약정" never contain these words, so this branch only runs when
        // currentPlan is non-null and the label came from SubsidyLabels.
        if (mainSupportText.contains("공통지원") || mainSupportText.contains("이통사지원")) {
            float largerSize = ResourceUtil.getResourceFloat(mainSupportTextView.getContext(), R.dimen.text_02_size);
            float smallerSize = ResourceUtil.getResourceFloat(mainSupportTextView.getContext(), R.dimen.text_03_size);
            if (currentPlan.getChangeType() == ApplyType.NEW) {
                setSpannedText(mainSupportTextView, mainSupportTextView.getContext(), R.color.subcolor, mainSupportText, "(신규가입)", largerSize, smallerSize);
            } else if (currentPlan.getChangeType() == ApplyType.CHANGE) {
                setSpannedText(mainSupportTextView, mainSupportTextView.getContext(), R.color.subcolor, mainSupportText, "(기기변경)", largerSize, smallerSize);
            } else if (currentPlan.getChangeType() == ApplyType.MNP) {
                setSpannedText(mainSupportTextView, mainSupportTextView.getContext(), R.color.subcolor, mainSupportText, "(번호이동)", largerSize, smallerSize);
            }
        } else {
            mainSupportTextView.setText(mainSupportText);
        }

        modeNameTextView.setText(mainSupportText);
        modeNameTextView2.setText(addonSupportText);
        TextView contractLabelView = slotView.findViewById(R.id.contractLabelView);
        // For example, 36 months with the flag off shows "36개월".
        contractLabelView.setText(isEighteenMonths ? "할부미적용" : contractMonths + "개월");

        slotView.findViewById(R.id.spec).setVisibility(addon);
        slotView.findViewById(R.id.deviceNameText).setVisibility(check);

        bindCarrierIcon(slotView, currentPlan);
        bindInfoSection(slotView, currentPlan);
        bindPriceDetails(slotView, currentPlan);
    }

    /**
     * Joins the main text, a space and the sub text, and applies the scaled spans only from just
     * after the space to the end. For "공통지원" (4 chars) plus "(신규가입)" (6 chars), the span covers
     * indexes 5 to 11.
     */
    public void setSpannedText(TextView textView, Context ctx, int colorId, String mainText, String subText, Float subSizeLarge, Float subSizeSmall) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(new SpannableString(mainText));
        builder.append(' ');
        builder.append(new SpannableString(subText));
        textView.setText(builder);
        TextSpansKt.applyScaledSpans(textView, ctx, colorId, subSizeLarge, subSizeSmall, mainText.length() + 1, textView.length(), 33);
    }

    /**
     * The plan and caller come from this screen's intent, while the customise flag comes from the
     * result data. If either intent value is missing, the slot is emptied. A plan that has both a
     * model and a Dalmelin key is first looked up by spec idx behind a progress dialog. Every
     * other plan goes straight to applySelectedPhone.
     */
    @Override
    public void handleSpecResult(Intent data, int slot) {
        TariffPlan selectedPlan = (TariffPlan) AppUtils.getParcelableExtraCompat(getIntent(), "phonecompare" + slot, TariffPlan.class);
        String previousActivity = getIntent().getStringExtra("previousActivity");

        if (selectedPlan == null || AppUtils.isEmpty(previousActivity)) {
            setSlotValue(null, slot);
            loadImage(slot, null);
            selectedFlags[slot] = false;
            return;
        }

        boolean isCustomize = data.getBooleanExtra("phonecompare_iscustomize" + slot, false);
        // An effectively final copy, so both lambdas can capture it.
        TariffPlan finalSelectedPlan = selectedPlan;
        Runnable onPlanSelected = () -> applySelectedPhone(previousActivity, finalSelectedPlan, slot, data);
        EventListener planApiResultListener = planDetail -> applyPlanResult(onPlanSelected, finalSelectedPlan, slot, data, planDetail);

        if (!AppUtils.isEmpty(selectedPlan.getCarrierName()) && !AppUtils.isEmpty(selectedPlan.getDalmelinKey())) {
            if (!AppUtils.isEmpty(selectedPlan.getCarrierName()) && !AppUtils.isEmpty(selectedPlan.getDalmelinKey())) {
                Carrier carrierType = selectedPlan.getCarrier();
                Carrier vendor = selectedPlan.getCarrierTarget();
                // The carrier code goes out as tk_idx and the model name as ps_idx. The listener
                // gets the plan listener, the fallback runnable and the progress dialog, so it can
                // finish the flow whichever result it receives.
                String carrierOrdinalString = Carrier.carrierCode(carrierType, vendor);
                ProgressDialog progressDialog = new ProgressDialog(currentActivity);
                progressDialog.show();
                BaseApiClient confirmDialogListener = new ConfirmDialogListener(
                        this, this, PhoneSpecParser.RequestMode.GET_MODEL_BY_SPEC_IDX, false, selectedPlan, planApiResultListener, previousActivity, isCustomize, onPlanSelected, progressDialog
                );
                confirmDialogListener.addParam("tk_idx", carrierOrdinalString);
                confirmDialogListener.addParam("ps_idx", selectedPlan.getCarrierName());
                confirmDialogListener.request(true, false);
            }
        } else {
            onPlanSelected.run();
        }
    }

    /**
     * Requests the plan list for the carrier code and the stored member idx. The response is
     * handled by ValvoriaListCallback.
     */
    protected void loadValvoria(Carrier carrier, Carrier vendor) {
        BaseApiClient apiClient = new ValvoriaListCallback(this, this, ProductPlanParser.PlanMode.LOAD, carrier, vendor);
        apiClient.addParam("MCDP_tk_idx", Carrier.carrierCode(carrier, vendor));
        apiClient.addParam("MCDP_m_idx", PrefStore.getMemberIdx(this));
        apiClient.request(true, false);
    }

    /**
     * The sort order and subsidy filter are read from preferences before the config fetch, with
     * defaults "기본정렬순" and "전체", so the values at tap time are used. The dialog opens only when
     * the view model's config callback fires.
     */
    protected void showDalmelinDialog(Carrier tk, Carrier chGubun, String psIdx, String subsidyKey, DeviceType deviceType, String deviceName) {
        String order = PrefStore.getPref(getBaseActivity(), "_VALDARO_COMPARE", "기본정렬순");
        String sync = PrefStore.getPref(getBaseActivity(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
        viewModel.fetchRemoteConfig(config ->
                showDalmelinSelection(tk, chGubun, psIdx, order, sync, deviceName, deviceType, subsidyKey, config)
        );
    }

    /**
     * All of a column's tappable views share one ButtonClickHandler that is bound to the slot
     * index. Every id listed here must exist in the slot layout, because setOnClickListener is
     * called on each result without a null check.
     */
    @Override
    protected void attachClickListeners(ViewGroup slotView, int slot) {
        View phoneImageView = slotView.findViewById(R.id.phoneImageLayout);
        View specView = slotView.findViewById(R.id.specLayout);
        View pointDiscountView = slotView.findViewById(R.id.pointDiscountText);
        View supportTitleView = slotView.findViewById(R.id.supportTitle);
        View contractLabelView = slotView.findViewById(R.id.contractLabelView);
        View additionalPriceTitleView = slotView.findViewById(R.id.additionalPriceTitle);
        View additionalPriceView = slotView.findViewById(R.id.additionalPriceLayout);

        ButtonClickHandler clickListener = new ButtonClickHandler(this, slot);
        phoneImageView.setOnClickListener(clickListener);
        specView.setOnClickListener(clickListener);
        pointDiscountView.setOnClickListener(clickListener);
        supportTitleView.setOnClickListener(clickListener);
        contractLabelView.setOnClickListener(clickListener);
        additionalPriceTitleView.setOnClickListener(clickListener);
        additionalPriceView.setOnClickListener(clickListener);
        // The column's buttons that the handler acts on (carrier, handset, plan, support kind, months, cash, points).
        for (int id : new int[] {R.id.btnTelecomSelect, R.id.btnTariffPlanDetail, R.id.btnSubscribeDetail, R.id.btnTelecomMoney,
                R.id.btnDeviceInstallmentMonthSelect, R.id.btnCashInput, R.id.btnPointInput}) {
            slotView.findViewById(id).setOnClickListener(clickListener);
        }
    }

    /**
     * The column is redrawn first so it matches the current plan. Carrier, device (coupon name)
     * and plan name are then checked in that order, and the first one missing shows its toast and
     * stops. The detail screen opens only after OK in the confirm dialog; cancel just closes it.
     */
    @Override
    protected void openSpecSelector(int slot) {
        bindSlot(slot);
        TariffPlan selectedPlan = ((TariffPlan) getSlotValue(slot));
        if (selectedPlan == null || selectedPlan.getCarrier() == null) {
            Activity activity = getActivityInstance();
            ToastUtil.showToast(activity, "통신사를 선택해주세요");
            return;
        }

        if (AppUtils.isEmpty(selectedPlan.getCouponName())) {
            ToastUtil.showToast(currentActivity, "단말기를 선택해주세요");
            return;
        }
        if (AppUtils.isEmpty(selectedPlan.getPlanName())) {
            ToastUtil.showToast(currentActivity, "요금제를 선택해주세요");
            return;
        }

        MessageDialog msgDialog = new MessageDialog(currentActivity);
        msgDialog.setTitleText("무선상담 페이지로 이동하시겠습니까?");
        msgDialog.setOkListener(v -> openDetailActivity(selectedPlan, slot, v));
        msgDialog.setCancelListener(null);
        msgDialog.show();
    }


    /**
     * Saves every slot, including empty ones as null, under the same keys createArgs uses. The
     * image URL is included only when the view tag is set, which loadImage does only for a real
     * URL.
     */
    @Override
    public Bundle getDefaultBundle() {
        Bundle bundle = new Bundle();
        for (int i = 0; i < getSlotCount(); i++) {
            bundle.putParcelable("phonecompare" + i, ((TariffPlan) getSlotValue(i)));
            if (getSlotGroups()[i].findViewById(R.id.plancompare_phoneImage).getTag() != null) {
                bundle.putString("phonecompare_img" + i, getSlotGroups()[i].findViewById(R.id.plancompare_phoneImage).getTag().toString());
            }
            bundle.putBoolean("phonecompare_iscustomize" + i, selectedFlags[i]);
        }
        return bundle;
    }

    /**
     * The static handle is set before anything else. viewModel must be assigned before
     * observeViewModel, which reads its flows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(MemberStatusViewModel.class);
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentActivity = null;
    }

    @Override
    protected String getScreenTag() {
        return ActCompareTotal.class.getSimpleName();
    }


    @Override
    public int getThemeResId() {
        return CompareScreenIds.THEME_RES_ID;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.plancompare;
    }

    /**
     * refreshAmounts changes the plan even when no toast follows. The point and cash options are
     * compared before and after. If both changed with label X, the toast reads "X, 수납금이 해제되었습니다."
     */
    public void showRemovedMessage(int slotIdx) {
        TariffPlan sc = ((TariffPlan) getSlotValue(slotIdx));
        if (sc != null) {
            int pointOptionBefort = sc.calcPointOption();
            int cashOptionBefort = sc.calcCashOption();
            sc.refreshAmounts();
            StringBuilder warningMessage = new StringBuilder();
            if (pointOptionBefort != sc.calcPointOption()) {
                warningMessage.append(SubsidyLabels.getAdditionalSupportLabel(sc.getCarrier(), sc.getCarrierTarget()));
            }
            if (cashOptionBefort != sc.calcCashOption()) {
                if (warningMessage.length() > 0) {
                    warningMessage.append(", ");
                }
                warningMessage.append("수납금");
            }
            if (warningMessage.length() > 0) {
                Activity activityInstance = getActivityInstance();
                warningMessage.append("이 해제되었습니다.");
                ToastUtil.showToast(activityInstance, warningMessage.toString());
            }
        }
    }

    /**
     * Returning null tells the caller there is no dialog to show. This happens for an empty slot
     * and for a plan without a model name or coupon name, each after its toast.
     */
    @Override
    protected BaseDialogFragment createRequest(int slot) {
        TariffPlan selectedPhone = ((TariffPlan) getSlotValue(slot));
        if (selectedPhone == null) {
            ToastUtil.showToast(getActivityInstance(), "통신사를 선택해주세요");
            return null;
        }
        if (AppUtils.isEmpty(selectedPhone.getCarrierName()) || AppUtils.isEmpty(selectedPhone.getCouponName())) {
            ToastUtil.showToast(getActivityInstance(), "단말기를 선택해주세요");
            return null;
        }
        PrintSpecFragment fragment = PrintSpecFragment.Companion.newInstance(selectedPhone.getCarrier(), selectedPhone.getCarrierTarget(), selectedPhone.getCarrierName(), selectedPhone.getCouponName(), false);
        return fragment;
    }

    /**
     * The boolean reaches handlePlanResult as refreshOnly. True makes the plan picker reopen after
     * the fetched plan is applied.
     */
    protected EventListener createPlanListener(boolean customize) {
        return event -> handlePlanResult(customize, event);
    }

    // ---- Members the compare callbacks reach (ValvoriaListCallback, ValvoriaDetailCallback, ButtonClickHandler,
    // DalmelinResultListener, ...). ----

    /** The per-slot customise flags under the callbacks' names (the same array as selectedFlags). */
    final boolean[] pendingFlags = selectedFlags;
    /**
     * Same array as selectedFlags, so a write through any of the three names is visible through
     * the others.
     */
    final boolean[] selectedIndexes = selectedFlags;

    /** The injected Retrofit's services, looked up by interface (ButtonClickHandler's month list check). */
    final ServiceLocator serviceLocator = new ServiceLocator();

    /**
     * Each call creates a new service proxy from the same Retrofit instance.
     */
    class ServiceLocator {
        Object get(Class<?> service) {
            return compareTotalData.create(service);
        }
    }

    /** The screen's tab number (0 = 요금, the total-cost comparison; setTabsVisibility hides that tab). */
    static final class CompareScreenIds {
        static final int THEME_RES_ID = 0;
    }

    /** The observer of the view model's events (CompareTotalFunction): ignores them. */
    public static Unit applyLambda(EmptyMarker marker) {
        return ignoreEvent(marker);
    }

    /** createArgs under the name the plan comparison calls. */
    public static Bundle buildArgs(Activity previousActivity, TariffPlan plan, String imagePath, boolean isCustomize, int slot) {
        return createArgs(previousActivity, plan, imagePath, isCustomize, slot);
    }

    /** A discount as "-1,500원" (formatSignedAmount). */
    String addonCounts(int value, boolean negative) {
        return formatSignedAmount(value, negative);
    }

    /** Marks the slot as changed (setSlotFlag). */
    void setProgressVisible(boolean changed, int slot) {
        setSlotFlag(changed, slot);
    }

    /** Marks the slot as changed (setSlotFlag). */
    void resetSlotView(boolean changed, int slot) {
        // resetSelection calls this with true, so an emptied slot is marked as changed in the same
        // way as setProgressVisible.
        setSlotFlag(changed, slot);
    }

    /** The listener that applies a fetched plan to the selected slot (createPlanListener). */
    EventListener getDisplayMode(boolean refreshOnly) {
        return createPlanListener(refreshOnly);
    }

    /** Same as getDisplayMode. */
    EventListener createEventListener(boolean refreshOnly) {
        return createPlanListener(refreshOnly);
    }

    /** Shows a phone's picture in the slot (loadImage). */
    void setSpecImage(int slot, String url) {
        loadImage(slot, url);
    }

    /** A new phone clears the slot's plan: the plan and its customise flag are dropped. */
    void resetPrice(int slot) {
        // The plan detail is cleared in place and the flag is dropped. Nothing is redrawn here, so
        // the caller needs bindSlot to show the change.
        TariffPlan plan = (TariffPlan) getSlotValue(slot);
        if (plan != null) {
            plan.setPlanDetail(null);
        }
        selectedFlags[slot] = false;
    }

    /** Empties the slot (resetSelection) and redraws it. */
    void clearSelection(int slot) {
        // resetSelection already clears the flag and marks the slot as changed. bindSlot then
        // draws the column's empty-state defaults.
        resetSelection(slot);
        bindSlot(slot);
    }

    /** After a carrier is chosen, its phone list opens (loadValvoria). */
    void showPlanDetail(Carrier carrier, Carrier vendor) {
        loadValvoria(carrier, vendor);
    }

    /** The plan list for the slot's phone (showDalmelinDialog with the slot's plan name and phone name). */
    void showSubscriptionDetail(Carrier carrier, Carrier vendor, String psIdx, ApplyType applyType, DeviceType deviceType, ContractType contractType) {
        // Uses the selected slot rather than an argument-given slot, and sends empty strings for
        // the subsidy key and device name when that slot is empty.
        TariffPlan plan = (TariffPlan) getSlotValue(getSelectedIndex());
        showDalmelinDialog(carrier, vendor, psIdx, plan == null ? "" : plan.getSubsidyKey(), deviceType, plan == null ? "" : plan.getValvoriaCode());
    }

    /** The plan of a model fetched and handed to the listener (loadPlanDetail). */
    void requestPlanDetail(Carrier carrier, Carrier vendor, String modelName, String planIdx, boolean customize, String dataAmount, EventListener listener) {
        // The listener receives the fetched PlanDetail, or null, as handlePlanResult expects.
        loadPlanDetail(carrier, vendor, modelName, planIdx, customize, dataAmount, listener);
    }

    /** Same as requestPlanDetail. */
    void updatePrice(Carrier carrier, Carrier vendor, String modelName, String planIdx, boolean customize, String dataAmount, EventListener listener) {
        loadPlanDetail(carrier, vendor, modelName, planIdx, customize, dataAmount, listener);
    }

    /** Same as requestPlanDetail. */
    void applyPlanChange(Carrier carrier, Carrier vendor, String modelName, String planIdx, boolean customize, String dataAmount, EventListener listener) {
        loadPlanDetail(carrier, vendor, modelName, planIdx, customize, dataAmount, listener);
    }
}
