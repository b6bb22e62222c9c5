package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DetailScreenBinding;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.valvoria.response.ValvoriaEventResponse;
import app.plan4.CartItem2;
import app.plan4.ListTab;
import app.plan4.PlanDetail;
import app.plan4.PlanItem2;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.Promotion;
import app.plan4.TariffPlan;
import app.base.PrintShareFragment;
import app.discount.CustomerAgeFragment;
import app.discount.FamilyPlanFragment;
import app.discount.PlanDiscountFragment;
import app.discount.PlanSelectDialog;
import app.discount.ProductOptionFragment;
import app.discount.ProductSelectFragment;
import app.discount.ServiceOptionFragment;
import app.discount.YouthDiscountFragment;
import app.filter2.ServiceListFragment;
import app.guidebook2.GuideType;
import app.guidebook2.ServiceKind;
import insert.InsertItem;
import insert.InsertPromo;
import insert.PlanUtils;
import app.media.PromotionCalcKt;
import model.DanmalItem;
import app.notice.ValvoriaDetailItem;
import plan.BasicDataPlan;
import plan.ContractPlan;
import plan.DataPlan;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.GigaPlan;
import plan.PlanType;
import plan.SharedPlan;
import plan.ThresholdPlan;
import app.pricesum.TvPlanFragment;
import promo.PromoRule;
import api.response.ResultData;
import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.DetailState;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import app.common.callback.DeviceSpecView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MobileDetailActivity extends BaseMobileDetailActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 toastContext;
    TextView baseFeeDetailText;
    TextView linkText;
    ImageView menuButton;
    private TextView discountLabel;
    TextView checkLabel;
    TextView descriptionText;
    private TariffPlan backupDetail;
    TextView colorLabel;
    PrintShareFragment accountInfo;
    RelativeLayout containerLayout;
    TextView discountText;
    TextView linkTextView;
    View rootView;
    private MobileDetailPresenter presenter;
    RelativeLayout rightPeriodContainer;
    DetailState dialogHelper;
    ConstraintLayout contentLayout;
    ConstraintLayout contentLayout2;
    private DetailScreenBinding binding;
    private Carrier carrier;
    ConstraintLayout bottomLayout4;
    private Carrier subTelecom;
    TextView helpButton;
    TextView amountView;
    TextView colorText;
    TextView dataAmountText;
    TextView deliveryText;
    TextView amountText2;
    TextView caption2View;
    TextView titleText;
    TextView feeLabel;
    private DeviceSpecView contentView;
    View bottomBarView;
    ImageView arrowImage;
    TextView extraText2;
    ImageView arrowRight;
    ImageView iconB;
    ImageView expandArrow;
    SeekBar seekBar;
    ImageView checkIcon;
    ImageView arrowIcon3;
    TextView brandView;
    RelativeLayout contentPanel;
    AutoCompleteTextView searchInput;
    ImageView sectionSixArrow;
    ImageView checkIcon2;
    ImageView arrowIcon4;
    ImageView infoIcon2;
    View dividerView;
    TextView offerText;
    private final int colorDisabled;
    private final Map cacheMap;
    private final Map extras;
    private TariffPlan planInfo;
    private boolean sangdamMode;
    private GuideType bannerData;
    private ValvoriaDetailItem selectedOption;

    private void appendSelectedItems(PlanItem2 source, PlanItem2 target, Set<String> months, ArrayList<PlanItem2> displayItems, ArrayList<PlanItem2> listItems) {
        if (!source.hasOptions()) return;

        // The target keeps only options valid for the current plan code, while the loop below
        // still walks every source option.
        List filtered = PromotionCalcKt.filterPromotionsByValdaro(this.planInfo.getValdaroCode(), source.getOptions());

        target.setFlag(true);
        target.setName(source.getBaseName());
        target.setOptions(filtered);

        for (int i = 0; i < source.getOptions().size(); i++) {
            PromoRule rule = (PromoRule) source.getOptions().get(i);
            Promotion promo = PromotionCalcKt.createPromotionShift(rule);

            // Promotions whose month matches the notice date are skipped and never added to the
            // month set.
            if (PromotionCalcKt.isMonthMatching(formatMonth(promo), this.getNoticeDate())) continue;

            months.add(formatMonth(promo));

            // Only the last option yields a display item, and only if it was not skipped above;
            // months of earlier options are still collected.
            if (i == source.getOptions().size() - 1) {
                PlanItem2 newItem = new PlanItem2();
                newItem.setLink(promo);
                newItem.setCategory(formatMonth(promo));

                displayItems.add(newItem);
                listItems.add(newItem);
            }
        }
    }

    private void setupFoldView() {
        this.contentView = new DeviceSpecView(toastContext, this.planInfo.getCarrierName(), this.planInfo.getModelCode(), false, false);

        final MobileDetailActivity activity = this;

        // 접었다 펼치기 버튼의 콜백 설정
        this.contentView.setOnFoldBtnClickListener((visibleHeight, isExpanded) -> activity.updateSpecHeight(visibleHeight, isExpanded));

        // ConstraintLayout LayoutParams 설정
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        );

        // All four constraint sides are tied to the parent so the spec view fills the layout under
        // MATCH_CONSTRAINT.
        layoutParams.i = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.l = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.t = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.v = ConstraintLayout.LayoutParams.PARENT_ID;
        activity.contentView.setLayoutParams(layoutParams);

        // Index 0 puts the spec view behind the layout's other children.
        activity.contentLayout.addView(activity.contentView, 0);

        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                MobileDetailActivity.this.loadCompareDetail(Boolean.TRUE);
            }
        };

        activity.contentView.setActionButton(2131231089, false, listener);
        activity.contentView.reloadSpec(true);
    }

    private void applySelectedOptions(Object[] options) {
        final String message;

        // A device must be chosen (or counselling mode be on) and a plan name set before services
        // can be changed; each check stops with a toast.
        if (this.isSelectionLocked()) {
            message = "단말기를 선택해주세요!";
            ToastUtil.showToast(toastContext, message);
            return;
        }

        String category = planInfo.getValdaroName();
        if (AppUtils.isEmpty(category)) {
            message = "요금제를 선택해주세요!";
            ToastUtil.showToast(toastContext, message);
            return;
        }

        if (options == null) {
            this.planInfo.setServices(null);
            if (this.accountInfo != null) {
                // Existing extra-service forms are removed in both branches so the new selection
                // never stacks on old forms.
                this.accountInfo.removeServiceForms(ServiceKind.BUGASERVICE);
            }
            this.bannerData = GuideType.TRANSMISSION;
        } else {
            if (this.accountInfo != null) {
                this.accountInfo.removeServiceForms(ServiceKind.BUGASERVICE);
            }
            PlanItem2[] itemArray = new PlanItem2[options.length];
            for (int i = 0; i < options.length; i++) {
                itemArray[i] = (PlanItem2) options[i];
            }
            ArrayList<PlanItem2> list = new ArrayList<>(Arrays.asList(itemArray));
            // Services are stored sorted by price so later display follows that order.
            Collections.sort(list, (viewModel, viewModel2) -> compareByPrice(viewModel, viewModel2));
            this.planInfo.setServices(list);
            this.bannerData = GuideType.TRANSMISSION;
            // The banner becomes the extra-service kind as soon as any selected item has
            // sub-items; otherwise it stays transmission.
            for (PlanItem2 item : list) {
                if (item.getSubItems() != null) {
                    this.bannerData = GuideType.BUGASERVICE;
                    break;
                }
            }
        }
        bindDetailFields();
    }

    private void onSpecLoaded(int code, ResultData result) {
        updateEmptyView(this.sangdamMode);
        planInfo.setSpecData(contentView.getSpecDataOrNull());
        refreshAll();

        // "미구매"가 아닐 때만 판매점 정보 조회
        if (planInfo.getPurchaseStatus() != null && !planInfo.getPurchaseStatus().contains("미구매")) {
            fetchStoreInfo();
        } else {
            // "미구매"일 때는 판매점 정보 숨김
            discountLabel.setVisibility(View.GONE);
        }
    }

    private void storeCartItems(List<ValvoriaEventResponse> items) {
        // A null response leaves existing events untouched, while an empty list clears them.
        if (items == null) return;

        List<DanmalItem> cartItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ValvoriaEventResponse info = items.get(i);
            cartItems.add(new DanmalItem(
                info.getPeIdx(),
                info.getPeTitle(),
                info.getPeContent(),
                info.getPeIsCheck(),
                info.getPeIsShow(),
                info.getPeImgPath()
            ));
        }
        // The events list is cleared and refilled in place so holders of the same list see the new
        // items.
        if (this.planInfo.getValvoriaEvents() == null) {
            this.planInfo.setValvoriaEvents(new ArrayList<>());
        }
        this.planInfo.getValvoriaEvents().clear();
        this.planInfo.getValvoriaEvents().addAll(cartItems);
    }

    private void showOptionDialog(boolean checked, String title, boolean addition, boolean extra, int maxCount, ServiceOptionFragment.SelectionListener listener) {
        ServiceOptionFragment.Builder builder = new ServiceOptionFragment.Builder();
        builder.setGulhabName(title);
        // The flag is on when either addition or extra is requested.
        builder.setSoonDalmelin(addition || extra);
        builder.setDalmelinPrice(maxCount);
        builder.setCheckAdditional(checked);

        ServiceOptionFragment fragment = builder.build();
        fragment.setAdditionalChecked(checked);

        MobileDetailActivity activity = this;
        // The selection is forwarded with the caller's listener so the caller receives the applied
        // result.
        fragment.setListener((selectedAddons, appliedTotal, isContract24, originalMaxCount) ->
                activity.applyServiceSelection(listener, selectedAddons, appliedTotal, isContract24, originalMaxCount));

        fragment.show(getSupportFragmentManager(), ServiceOptionFragment.class.getName());
    }

    static ValvoriaDetailItem getRecyclerAdapter(MobileDetailActivity rt) {
        return rt.selectedOption;
    }

    static void handleOption(MobileDetailActivity rt, CartItem2 viewModel) {
        rt.applyCardState(viewModel);
    }

    private void appendFilteredItems(PlanItem2 source, PlanItem2 target, Set<String> months, ArrayList<PlanItem2> displayItems, ArrayList<PlanItem2> listItems) {
        if (!source.hasDetails()) return;

        List content = PlanUtils.filterByValdaro(this.planInfo.getValdaroCode(), source.getDetails());
        target.setSelected(true);
        target.setName(source.getBaseName());
        target.setDetails(content);

        for (int i = 0; i < source.getDetails().size(); i++) {
            Promotion insert = PlanUtils.toPromotion((InsertPromo) source.getDetails().get(i));

            if (PromotionCalcKt.isMonthMatching(formatMonth(insert), getNoticeDate())) continue;

            months.add(formatMonth(insert));
            // Same rule as the option variant: only the last non-skipped detail produces a display
            // and list item.
            if (i == source.getDetails().size() - 1) {
                PlanItem2 newItem = new PlanItem2();
                newItem.setLink(insert);
                newItem.setCategory(formatMonth(insert));

                displayItems.add(newItem);
                listItems.add(newItem);
            }
        }
    }

    /**
     * Selection is locked only outside counselling mode when no model name is set.
     */
    private boolean isSelectionLocked() {
        if (this.sangdamMode || !AppUtils.isEmpty(this.planInfo.getModelName())) {
            return false;
        }
        return true;
    }

    private void showServiceList(View button) {
        final MobileDetailActivity activity = this;

        ServiceListFragment fragment = (ServiceListFragment) new ServiceListFragment.Builder(activity.carrier, activity.subTelecom, ListTab.LIST_SERVICE).build();
        fragment.setOnServicesSelected(selectedOptions -> activity.applySelectedOptions(selectedOptions), activity.planInfo.getServices());
        fragment.show(activity.getSupportFragmentManager(), ServiceListFragment.class.getName());
    }

    private void loadSpec(String phoneMiniNumber, String wiredPremiumName, boolean hasWiredSelection, int wiredPremiumCode) {
        // 레이아웃 리스너 설정
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SpecViewLayoutListener(this));

        // An empty model code resets the spec view to its empty state instead of loading.
        if (AppUtils.isEmpty(phoneMiniNumber)) {
            this.contentView.clearSpec();
            this.contentView.hideWholeImage();
            this.contentView.resetColors();
            this.updateEmptyView(this.sangdamMode);
        } else {
            // 스펙이 없거나 모델명이 다르면 다시 로드
            if (this.contentView.getSpecDataOrNull() == null || !phoneMiniNumber.equals(this.contentView.getSpecDataOrNull().getModelCode())) {
                if (this.contentView.getSpecDataOrNull() != null) {
                    this.contentView.clearSpec();
                }

                this.contentView.setSpecIdentifiers(phoneMiniNumber, wiredPremiumName);
                MobileDetailActivity activity = this;
                this.contentView.loadSpec(this.sangdamMode, true, (code, specData) -> activity.onSpecLoaded(code, specData));
            }

            // The color index is applied even when the spec was not reloaded, so a color change on
            // the same device still shows.
            if (hasWiredSelection) {
                this.contentView.setSelectedColorIndex(wiredPremiumCode);
                this.contentView.updateTitleText();
            }
        }
    }

    private void bindToggleListeners() {
        final MobileDetailActivity activity = this;

        activity.arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag saved is the state before the toggle; the height and weight change only
                // when the bottom layout is hidden, collapsing the panel as the text hides.
                boolean isVisible = activity.descriptionText.getVisibility() == View.VISIBLE;
                if (activity.bottomLayout4.getVisibility() == View.GONE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.contentLayout2.getLayoutParams();
                    layoutParams.height = isVisible ? -2 : 0;
                    layoutParams.weight = isVisible ? 0.0F : 1.0F;
                }
                MobileDetailActivity.getCalendarPresenter(activity).setSubmitted(isVisible);
                activity.descriptionText.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                activity.arrowImage.setRotation(isVisible ? 0f : 180f);
                activity.rightPeriodContainer.requestLayout();
            }
        });

        activity.iconB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isVisible = activity.linkTextView.getVisibility() == View.VISIBLE;
                MobileDetailActivity.getCalendarPresenter(activity).setChecked(isVisible);
                activity.linkTextView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                activity.iconB.setRotation(isVisible ? 0f : 180f);
                activity.rightPeriodContainer.requestLayout();
            }
        });

        activity.expandArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout plansList = (LinearLayout) activity.findViewById(2131297943);
                LinearLayout detailsContainer = (LinearLayout) activity.findViewById(2131297942);

                // Visible means the list is about to collapse; the presenter keeps that value so
                // refreshToggleState can restore it.
                boolean expanded = plansList.getVisibility() == View.VISIBLE;
                MobileDetailActivity.getCalendarPresenter(activity).setLocked(expanded);

                if (plansList.getChildCount() > 0) {
                    for (int i = 0; i < plansList.getChildCount(); i++) {
                        androidx.core.widget.TextViewCompat.g((TextView) plansList.getChildAt(i).findViewById(2131299908), 0);
                    }
                    activity.findViewById(2131297102).setVisibility(expanded ? View.GONE : View.VISIBLE);
                }

                if (detailsContainer.getChildCount() == 0 && plansList.getChildCount() > 0) {
                    activity.findViewById(2131297516).setVisibility(expanded ? View.GONE : View.VISIBLE);
                }

                plansList.setVisibility(expanded ? View.GONE : View.VISIBLE);
                activity.expandArrow.setRotation(expanded ? 0f : 180f);
            }
        });

        activity.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isVisible = activity.findViewById(2131297923).getVisibility() == View.VISIBLE;
                MobileDetailActivity.getCalendarPresenter(activity).setLoading(isVisible);
                // Visibility and margin read back the flag just stored, so the view hides when it
                // was visible.
                activity.findViewById(2131297923).setVisibility(MobileDetailActivity.getCalendarPresenter(activity).isLoading() ? View.GONE : View.VISIBLE);
                activity.checkIcon.setRotation(MobileDetailActivity.getCalendarPresenter(activity).isLoading() ? 0f : 180f);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.rootView.getLayoutParams();
                params.topMargin = activity.getResources().getDimensionPixelSize(MobileDetailActivity.getCalendarPresenter(activity).isLoading() ? 2131165379 : 2131165382);
                activity.rootView.setLayoutParams(params);
            }
        });
    }

    private void createSpecFragment(String model, String product) {
        PlanSelectDialog.Builder factory = null;

        final MobileDetailActivity activity = this;

        ProductBundle productSelectData = null;

        Bundle phoneData = activity.dialogHelper.getPhoneData();

        if (phoneData != null) {
            productSelectData = (ProductBundle) AppUtils.getParcelableCompat(phoneData, "dcMainData", ProductBundle.class);
        }

        // When a plan detail exists but does not match the requested product, a notice is shown
        // instead of opening any dialog.
        if (activity.planInfo.getPlanDetail() != null && !activity.planInfo.matchesPlan(product)) {
            showNotice(true, product);
            return;
        }

        PlanType planType = PlanType.fromName(product);
        DiscountSet discountType = planInfo.getDiscountSet();
        // 1. tempProductName 초기화
        String tempProductName = "";

        if (discountType != null) {
            String modelName = activity.planInfo.getDiscountName();
            tempProductName = modelName;

            if (activity.carrier == Carrier.KT) {
                if (modelName.contains("(")) {
                    tempProductName = modelName.substring(0, modelName.indexOf("("));
                }
            } else if (modelName.contains("(" + activity.planInfo.getDiscountSet().discountTypeLabel()) ||
                    modelName.contains("-" + activity.planInfo.getDiscountSet().discountTypeLabel())) {
                int idx = modelName.contains("(" + activity.planInfo.getDiscountSet().discountTypeLabel()) ?
                        modelName.indexOf("(" + activity.planInfo.getDiscountSet().discountTypeLabel()) :
                        modelName.indexOf("-" + activity.planInfo.getDiscountSet().discountTypeLabel());

                tempProductName = modelName.substring(0, idx);
            }
        }

        // 2. PlanType 에 따른 DialogFragment 생성
        if (activity.planInfo.getDiscountSet() != null && product.equals(tempProductName)) {
            if (planType == PlanType.TYPE_PRICESUM) {
                Carrier selectedCarrier = activity.carrier;
                Product mainLine = ((DataPlan) activity.planInfo.getDiscountSet()).getFirstLine();

                // SK 계열이면 주 회선의 이동통신사를 사용
                if (Carrier.isSkGroup(activity.carrier) &&
                        mainLine != null &&
                        mainLine.getCarrier() != null) {
                    selectedCarrier = mainLine.getCarrier();
                }

                ((ExtendedDiscountSet) activity.planInfo.getDiscountSet()).setCarrier(selectedCarrier);

                TvPlanFragment.Builder builder = new TvPlanFragment.Builder((DataPlan) activity.planInfo.getDiscountSet());
                factory = builder;

                if (Carrier.isSkGroup(activity.carrier) &&
                        productSelectData != null) {
                    builder.setTeleviData(productSelectData.getTeleviData(0));
                }
            } else if (planType == PlanType.TYPE_LGEASY) {
                factory = new FamilyPlanFragment.Builder((BasicDataPlan) activity.planInfo.getDiscountSet());
            } else if (planType == PlanType.TYPE_GAMUSA_MOBILE) {
                factory = new CustomerAgeFragment.Builder((ThresholdPlan) activity.planInfo.getDiscountSet());
            } else if (planType == PlanType.TYPE_SIMPLE) {
                factory = new PlanDiscountFragment.Builder((ContractPlan) activity.planInfo.getDiscountSet());
            } else if (planType == PlanType.TYPE_DUAL) {
                factory = new ProductOptionFragment.Builder((GigaPlan) activity.planInfo.getDiscountSet());
            } else if (planType == PlanType.TYPE_UTOGETHER) {
                YouthDiscountFragment.FragmentFactory youthFactory = new YouthDiscountFragment.FragmentFactory((SharedPlan) activity.planInfo.getDiscountSet());
                factory = youthFactory;
                youthFactory.setPromoText(activity.planInfo.getPromoText());
                youthFactory.setPremierSelected(activity.planInfo.sumOptionAmounts(false, "프리미어") > 0);
            }
        } else {
            PlanDetail annual;

            if (!AppUtils.isEmpty(activity.planInfo.getValdaroCode())) {
                annual = new PlanDetail(activity.planInfo.getPlanDetail());
            } else {
                annual = new PlanDetail();
            }

            // Switching to a different product drops the previously chosen addon so it is not
            // carried into the new plan.
            if (!product.equals(tempProductName)) {
                activity.planInfo.setAddon(null);
            }

            if (planType == PlanType.TYPE_PRICESUM) {
                TvPlanFragment.Builder builder = new TvPlanFragment.Builder(activity.carrier, product, 0, annual);
                factory = builder;

                if (Carrier.isSkGroup(activity.carrier) &&
                        productSelectData != null) {
                    builder.setTeleviData(productSelectData.getTeleviData(0));
                }
            } else if (planType == PlanType.TYPE_LGEASY) {
                factory = new FamilyPlanFragment.Builder(product, 0, annual);
            } else if (planType == PlanType.TYPE_GAMUSA_MOBILE) {
                factory = new CustomerAgeFragment.Builder(product, 0, annual);
            } else if (planType == PlanType.TYPE_SIMPLE) {
                factory = new PlanDiscountFragment.Builder(product, 0, annual);
            } else if (planType == PlanType.TYPE_DUAL) {
                factory = new ProductOptionFragment.Builder(activity.carrier, null, Carrier.Hello, product, 0, annual);
            } else if (planType == PlanType.TYPE_UTOGETHER) {
                YouthDiscountFragment.FragmentFactory youthFactory = new YouthDiscountFragment.FragmentFactory(activity.carrier, product, 0, annual);
                factory = youthFactory;
                youthFactory.setPromoText(activity.planInfo.getPromoText());
                youthFactory.setPremierSelected(activity.planInfo.sumOptionAmounts(false, "프리미어") > 0);
            }
        }

        // 3. PlanSelectDialog 실행
        if (factory != null) {
            factory.setMyModelName(planInfo.getModelName());
            factory.setMobile(true);
            // Preview mode is set when no plan code is chosen yet, matching the empty PlanDetail
            // built above.
            factory.setPreview(AppUtils.isEmpty(activity.planInfo.getValdaroCode()));
            factory.setSangdam(activity.sangdamMode);

            // The seller type is copied only to builders that accept selection arguments and only
            // when a discount set exists.
            if (factory instanceof ProductSelectFragment.SelectionArgs &&
                    (ExtendedDiscountSet) activity.planInfo.getDiscountSet() != null) {
                ((ProductSelectFragment.SelectionArgs) factory).setSohoType(((ExtendedDiscountSet) activity.planInfo.getDiscountSet()).getSellerType());
            }

            PlanSelectDialog.SelectionListener listener = discountSet -> activity.applyPlanSelection(model, product, discountSet);

            PlanSelectDialog df = factory.build();
            df.setListener(listener);

            df.show(activity.getSupportFragmentManager(), PlanSelectDialog.class.getName());
        }
    }

    static DeviceSpecView getSpecView(MobileDetailActivity rt) {
        return rt.contentView;
    }

    static void applyOptionSelected(MobileDetailActivity rt, RelativeLayout layout, boolean selected) {
        rt.setOptionSelected(layout, selected);
    }

    /**
     * When favorites are enabled the contract is forced to 24 months without installment.
     */
    private void applyDefaultQuantity() {
        if (!isFavoriteEnabled()) {
            return;
        }
        this.planInfo.setContractMonths(24);
        this.planInfo.setInstallment(false);
    }

    private boolean isOptionAvailable(CardDiscountData discountData) {
        String[] collection = discountData.getExclusiveValvoriaArr();
        String[] model2 = discountData.getPromotionExclusiveValvoriaArr();
        boolean available = true;

        if (collection != null) {
            // An empty entry in the exclusive list disables the option for every model, not just
            // the matching one.
            for (String s : collection) {
                if (AppUtils.isEmpty(s) || (!AppUtils.isEmpty(s) && s.equals(this.planInfo.getModelCode()))) {
                    available = false;
                    break;
                }
            }
        }

        // When the promotion exclusive list is present, its result alone decides availability and
        // the first list's result is ignored.
        if (model2 != null) {
            for (String s : model2) {
                if (AppUtils.isEmpty(s) || (!AppUtils.isEmpty(s) && s.equals(this.planInfo.getModelCode()))) {
                    return false;
                }
            }
            return true;
        }

        return available;
    }

    private void updateCartInfo(InsertItem insertItem, String p2, String p3, String p4) {
        // A null item is replaced by an empty one and bypasses the device lock check; only a
        // supplied item requires a selected device.
        if (insertItem == null) {
            insertItem = new InsertItem();
        } else if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
            return;
        }
        this.planInfo.setInsertItem(insertItem);
        bindDetailFields();
    }

    private void resetForm2() {
        updateButtons();
        this.searchInput.clearFocus();
        findViewById(2131298428).scrollTo(0, 0);

        // In counselling mode with a backup detail the backed-up carrier and model drive the spec,
        // not the current plan.
        String carrierName = this.sangdamMode && this.backupDetail != null ? this.backupDetail.getCarrierName() : this.planInfo.getCarrierName();
        String model = this.sangdamMode && this.backupDetail != null ? this.backupDetail.getModelCode() : this.planInfo.getModelCode();

        scheduleSpecDetail(carrierName, model, getIntent().getIntExtra("phoneColorIndex", 0), true);
        refreshAll();
        presenter.sendCheckedEvent(Carrier.isSkOrKtOrLg(this.carrier));
    }

    /**
     * Restores the toggle views from the presenter flags so they match what the click handlers
     * last stored.
     */
    private void refreshToggleState() {
        this.descriptionText.setVisibility(presenter.isSubmitted() ? View.GONE : View.VISIBLE);
        this.arrowImage.setRotation(presenter.isSubmitted() ? 0f : 180f);
        linkTextView.setVisibility(presenter.isChecked() ? View.GONE : View.VISIBLE);

        iconB.setRotation(presenter.isChecked() ? 0f : 180f);
        LinearLayout plansList = (LinearLayout) findViewById(2131297943);
        LinearLayout detailsContainer = (LinearLayout) findViewById(2131297942);

        boolean expanded = presenter.isLocked();
        if (plansList.getChildCount() > 0) {
            for (int i = 0; i < plansList.getChildCount(); i++) {
                androidx.core.widget.TextViewCompat.g((TextView) plansList.getChildAt(i).findViewById(2131299908), 0);
            }
            findViewById(2131297102).setVisibility(expanded ? View.GONE : View.VISIBLE);
        }

        if (detailsContainer.getChildCount() == 0 && plansList.getChildCount() > 0) {
            findViewById(2131297516).setVisibility(expanded ? View.GONE : View.VISIBLE);
        }

        plansList.setVisibility(expanded ? View.GONE : View.VISIBLE);
        expandArrow.setRotation(expanded ? 0f : 180f);

        findViewById(2131297923).setVisibility(!presenter.isLoading() ? View.VISIBLE : View.GONE);
        checkIcon.setRotation(presenter.isLoading() ? 0f : 180f);

        LinearLayout.LayoutParams linkContainerLayoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
        linkContainerLayoutParams.topMargin = getResources().getDimensionPixelSize(presenter.isLoading() ? 2131165379 : 2131165382);
        rootView.setLayoutParams(linkContainerLayoutParams);
    }
}
