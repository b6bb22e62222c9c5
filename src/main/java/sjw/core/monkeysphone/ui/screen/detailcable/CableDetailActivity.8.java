package sjw.core.monkeysphone.ui.screen.detailcable;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import api.response.BaseApiClient;
import api.response.PlanListParser;
import api.response.PlanResponseParser;
import api.response.ResultData;
import app.cable.CableChoiceIotDialog;
import app.talretro.CardViewModel;
import app.carrier.Carrier;
import app.listener.EventListener;
import app.plan4.ItemInfo;
import app.plan4.OrderData;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ProductOption;
import app.plan4.ServiceType;
import plan.PlanMode;
import app.base.PlanSelectFragment;
import app.iot.select.CableSelectFragment;
import app.util2.AppUtils;
import app.util2.DetailState;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import app.core.monkeysphone.R;
import app.core.monkeysphone.SchedulePicker;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static AppCompatActivity dialogContext;
    int selectedCount;
    DetailState cableSummary;
    private CardViewModel cableData;
    SchedulePicker adapter;
    ImageView iconView;
    RelativeLayout topLayout;
    RelativeLayout bottomLayout;
    PriceView firstPriceView;
    Carrier carrier;
    PriceView secondPriceView;
    Carrier previousCarrier;
    View[] dayViews;
    PriceView thirdPriceView;
    PlanDetail[] cableSlots;
    PriceView fourthPriceView;
    PriceView fifthPriceView;
    View optionView;
    View detailView;
    PriceView sixthPriceView;
    PriceView seventhPriceView;
    View summaryView;
    PriceView eighthPriceView;
    PriceView ninthPriceView;
    View cardView;
    View arrowView;
    AutoCompleteTextView addressInput;
    PriceView[] priceViews;
    boolean hasMonthlyFee;
    TextView sellerNameView;
    boolean hasTvFee;
    boolean hasWifiFee;
    TextView dateView;
    boolean hasSettopFee;
    ProductBundle cableInfo;
    View emptyView;
    private boolean dateChanged = false;
    int[] firstAmounts;
    int[] secondAmounts;
    int[] thirdAmounts;
    int[] fourthAmounts;
    int[] fifthAmounts;
    int[] sixthAmounts;
    int[] seventhAmounts;
    int[] eighthAmounts;
    int[] ninthAmounts;
    int[] tenthAmounts;
    int[] eleventhAmounts;
    int[] twelfthAmounts;
    ArrayList firstItemList;
    ArrayList secondItemList;

    // Static forwarders used by nested and anonymous classes.
    static void callUpdateSummary(CableDetailActivity activity) {
        activity.updateSummary();
    }

    private String getDisplayName() {
        // The Hello carrier uses the previous carrier's enum name in the key; all other cases use
        // the carrier code.
        if (carrier == Carrier.Hello && previousCarrier != null) {
            return "CABLE_HEL_" + previousCarrier.name();
        }
        return "CABLE_" + carrier.getCode();
    }

    private void onYesClick(View view) {
        cableInfo.setReady(true);
        refreshAll();
    }

    private void restoreSellerState(Bundle bundle) {
        if (bundle != null) {
            sellerNameView.setText(bundle.getString("bSellerName"));
            Calendar sellerDate;
            // A saved state that is missing, or has no seller bundle or date, falls back to the
            // current date.
            try {
                sellerDate = (Calendar) cableSummary.getSavedState().getBundle("bSeller").getSerializable("bDate");
            } catch (Exception e) {
                sellerDate = Calendar.getInstance();
            }
            adapter.setDate(sellerDate);
        }
    }

    static void callApplySlotProducts(CableDetailActivity activity, int index, Product mainProduct, Product subProduct) {
        activity.applySlotProducts(index, mainProduct, subProduct);
    }

    private void onNoClick(View view) {
        cableInfo.setReady(false);
        refreshAll();
    }

    private void setupSlotViews() {
        int i;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
        findViewById(R.id.linear_cable_options).setLayoutParams(params);
        int i2 = 0;
        // Each day view gets a listener that carries its own index.
        while (true) {
            View[] viewArr = dayViews;
            if (i2 >= viewArr.length) {
                break;
            }
            viewArr[i2].setOnClickListener(new SlotClickListener(this, i2));
            i2++;
        }
        ViewGroup list_group = (LinearLayout) findViewById(R.id.linear_old_info_list);
        // Row 0 is labelled as the representative and the others as family members numbered by
        // slot index; rows missing from the layout are skipped.
        for (i = 0; i < cableSlots.length; i++) {
            try {
                ((TextView) list_group.getChildAt(i).findViewById(R.id.textview_sel_plan_num)).setText(i == 0 ? "대표자" : "가족" + i);
            } catch (Exception e) {
            }
        }
    }

    static void callUpdateTotals(CableDetailActivity activity) {
        activity.updateTotals();
    }

    private void bindCableInfo(String activationCode, boolean showProgress, EventListener callback) {
        bindCableDetail(activationCode, showProgress, callback, true, true);
    }

    private void onOptionYes(View view) {
        cableInfo.setHidden(true);
        refreshAll();
    }

    private void onOptionNo(View view) {
        cableInfo.setHidden(false);
        refreshAll();
    }

    private void initSearchField() {
        setSearchVisible(false);
        findViewById(R.id.linear_now).setLayoutParams(createPriceLayoutParams());
        findViewById(R.id.linear_now).setOnClickListener(v -> {
            addressInput.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(addressInput, 0);
        });
        addressInput.clearFocus();
    }

    static void updateMemoPreview(CableDetailActivity activity, String memo) {
        activity.applyMemoPreview(memo);
    }

    private void bindCableDetail(String activationCode, boolean showProgress, EventListener callback, boolean useCache, boolean withDiscount) {
        BaseApiClient request = new PlanResponseParser(dialogContext, PlanResponseParser.ListMode.DALMELIN_VIEW, true) {
            @Override
            public void onResult(int resultCode, ResultData parsedData) {
                PlanDetail detail;

                // Only result code "Y" yields a detail; any other result passes null to the
                // callback, which must handle null.
                if (parsedData.getResultCode().equals("Y")) {
                    detail = (PlanDetail) parsedData.getItems().get(0);
                    detail.setUnlimited(showProgress);
                } else {
                    // A toast appears only for this exact network-failure message; other failures
                    // are silent here.
                    if (parsedData.getMessage().equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {
                        ToastUtil.showToast(CableDetailActivity.getDialog(), parsedData.getMessage());
                    }
                    detail = null;
                }
                if (callback != null) {
                    try {
                        callback.onEvent(detail);
                        // The memo preview is refreshed only when more than three items are
                        // selected, and only after the callback succeeded.
                        if (CableDetailActivity.getSelectedCount(CableDetailActivity.this) > 3) {
                            CableDetailActivity.updateMemoPreview(CableDetailActivity.this,
                                    cableInfo.hasDetail() ? cableInfo.getDetail().getJoinPeriodText() : "");
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                        ToastUtil.showToast(CableDetailActivity.getDialog(), "해당 단말기에 적용할 수 없는 요금제입니다.");
                    }
                }
            }
        };
        request.addParam("p_idx", activationCode);
        request.request(useCache, withDiscount);
    }

    private void onPlanModeChanged(PlanMode oldMode, PlanMode newMode) {
        // A toast shows only when switching between ALL_IN_ONE and ALL; other mode changes pass
        // silently.
        if (oldMode != newMode) {
            if (oldMode == PlanMode.ALL_IN_ONE && newMode == PlanMode.ALL) {
                ToastUtil.showToast(dialogContext, "요금제가 올인원 프로모션 조건에 충족되지 않아 균등할인으로 적용됩니다.");
            } else if (oldMode == PlanMode.ALL && newMode == PlanMode.ALL_IN_ONE) {
                ToastUtil.showToast(dialogContext, "요금제가 조건이 충족되어 올인원 프로모션으로 적용됩니다.");
            }
        }
    }

    static void callUpdateSellerViews(CableDetailActivity activity) {
        activity.updateSellerViews();
    }

    private View createPriceRowView(String label, int amount, boolean isDiscount, boolean isBold, boolean isVat, boolean isRounded) {
        // VAT is added as a tenth of the amount with integer division, so 33,333 becomes 33,333 +
        // 3,333 = 36,666.
        int totalAmount = (isVat ? amount / 10 : 0) + amount;
        // When isRounded is false the total is rounded to the nearest 10 here, so 36,666 shows as
        // 36,670; when it is true the total is shown unchanged.
        if (!isRounded) {
            totalAmount = (int) (Math.round(totalAmount / 10.0f) * 10.0f);
        }
        // An amount of -1 marks a label-only row: the label is greyed and the price text is
        // hidden.
        boolean isMarked = amount == -1;
        View rowView = View.inflate(dialogContext, R.layout.cable_price_item, null);
        ((TextView) rowView.findViewById(R.id.tv_field)).setText(label);
        int textColor = Color.BLACK;
        if (isMarked) {
            textColor = 0xFFAAAAAA;
        } else if (isDiscount && isBold) {
            textColor = ContextCompat.getColor(dialogContext, R.color.sage_dark_gray2);
        }
        ((TextView) rowView.findViewById(R.id.tv_field)).setTextColor(textColor);
        ((TextView) rowView.findViewById(R.id.tv_plan_price)).setText((isDiscount ? "-" : "") + AppUtils.formatNumberString("" + totalAmount) + "원");
        ((TextView) rowView.findViewById(R.id.tv_plan_price)).setTextColor(textColor);
        ((TextView) rowView.findViewById(R.id.tv_plan_price)).setVisibility(isMarked ? View.GONE : View.VISIBLE);
        rowView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return rowView;
    }

    private void applyCableItem(OrderData presetData) {
        carrier = presetData.getCarrier();
        previousCarrier = presetData.getSubCarrier();
        cableInfo.setBundleType(presetData.getMode());
        resetState();
        // A saved date earlier than now is replaced by the current time, and a missing or
        // unparsable date also leaves the current time, so the install date is never in the past.
        Calendar installDate = Calendar.getInstance();
        try {
            String dateStr = presetData.getDate();
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            installDate.setTime(parsedDate.before(installDate.getTime()) ? installDate.getTime() : parsedDate);
        } catch (Exception e) {
        }
        adapter.setDate(installDate);
        // Marks the date as set from the preset rather than by the user.
        dateChanged = true;
        hasMonthlyFee = presetData.isTicketless();
        hasTvFee = presetData.isChangeable();
        hasWifiFee = presetData.isRefundable();
        hasSettopFee = presetData.isExclusive();
        cableInfo.setReady(presetData.isConfirmed());
        cableInfo.setState(presetData.getStatus());
        cableInfo.setReadOnly(presetData.isPending());
        // The product check runs on a separate thread, so the fields above are all set before it
        // starts.
        new Thread(new ProductCheckTask(this, presetData)).start();
    }

    private void showIotChoiceDialog() {
        CableChoiceIotDialog iotDialog = CableChoiceIotDialog.factory.create(carrier);
        iotDialog.setMainItem(cableInfo.getExtraAt(0));
        iotDialog.setAffiliateItem(cableInfo.getOptionAt(0));
        iotDialog.setSelectedList(cableInfo.getAddons());
        iotDialog.setListener((mainProduct, selectedList, affiliateProduct) -> {
            updateSelectedItems(mainProduct, selectedList, affiliateProduct);
        });
        iotDialog.showInContainer(getFragmentContainer(), CableSelectFragment.class.getSimpleName());
        refreshAll();
    }

    static void callUpdateOptionViews(CableDetailActivity activity) {
        activity.updateOptionViews();
    }

    /**
     * When the requested slot is empty or has no subtitle, the first empty slot is used instead,
     * so slots fill from the front. A filled requested slot, or no empty slot at all, keeps the
     * requested index.
     */
    private int computeSlotIndex(int requestedIndex) {
        PlanDetail slot = cableSlots[requestedIndex];
        if (slot == null || AppUtils.isEmpty(slot.getSubtitle())) {
            int i = 0;
            while (true) {
                if (i < cableSlots.length) {
                    PlanDetail emptySlot = cableSlots[i];
                    if (emptySlot == null || AppUtils.isEmpty(emptySlot.getSubtitle())) {
                        return i;
                    }
                    i++;
                } else {
                    return requestedIndex;
                }
            }
        }
        return requestedIndex;
    }

    private void loadPresetFromIntent() {
        try {
            BaseBundle extras = getIntent().getExtras();
            String presetIndex = extras.getString("presetIdx");
            if (!AppUtils.isEmpty(presetIndex)) {
                BaseApiClient request = new PlanListParser(getBaseActivity(), false, PlanListParser.RequestType.PRESET_VIEW) {
                    @Override
                    public void onResult(int statusCode, ResultData data) {
                        // A failed preset load closes the screen, because it cannot continue
                        // without that data.
                        if (data.getResultCode().equals("Y")) {
                            CableDetailActivity.applyPreset(CableDetailActivity.this, (OrderData) data.getItems().get(0));
                        } else {
                            ToastUtil.showToast(CableDetailActivity.getDialog(), "해당 저장 데이터를 불러올 수 없습니다.");
                            CableDetailActivity.this.finish();
                        }
                    }
                };
                request.addParam("BMCC_idx", extras.getString("presetIdx"));
                request.request(true, true);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void applyPlanSelection(int slotIndex, String firstCategory, String firstMainIdx, ServiceType firstMainType,
            String firstSubIdx, ServiceType firstSubType, String firstWarning, String secondCategory, String secondMainIdx,
            ServiceType secondMainType, String secondSubIdx, ServiceType secondSubType, String secondWarning) {
        PlanSelectFragment.Builder builder = new PlanSelectFragment.Builder(carrier, firstMainType, firstSubType);
        builder.setSecondMainType(secondMainType);
        builder.setSecondSubType(secondSubType);
        builder.setFirstMainIdx(firstMainIdx);
        builder.setFirstSubIdx(firstSubIdx);
        builder.setFirstCategory(firstCategory);
        builder.setSecondMainIdx(secondMainIdx);
        builder.setSecondSubIdx(secondSubIdx);
        builder.setSecondCategory(secondCategory);
        builder.setFirstWarning(firstWarning);
        builder.setSecondWarning(secondWarning);
        builder.setSohoType(cableInfo.getBundleType());
        builder.setInternetOnlyOne(cableInfo.hasSingleMainItem());
        builder.setSettopList(cableInfo.getRightItems());
        builder.setShowCategory(true);
        // The TV-only WiFi warning and check flags apply only to Hello TV; the warning text is set
        // only when no main items exist, overriding any warnings set above.
        if (carrier == Carrier.Hello && firstMainType == ServiceType.TV) {
            if (!cableInfo.hasMainItems()) {
                builder.setFirstWarning("※ TV 단독 가입 시 WiFi 신청을 원하시는 경우 우측 '헬로 tv WiFi'를 선택해주세요.");
                builder.setSecondWarning("※ TV 단독 가입 시 WiFi 신청을 원하시는 경우 우측 '헬로 tv WiFi'를 선택해주세요.");
            }
            builder.setFirstCheck(!cableInfo.hasMainItems(),
                    cableInfo.getSubItem(0) != null && cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV);
            builder.setSecondCheck(!cableInfo.hasMainItems(),
                    cableInfo.getSubItem(0) != null && cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV);
        }
        PlanSelectFragment planSelectFragment = builder.build();
        planSelectFragment.setSelectListener((fragment, mainProduct, subProduct, isSingle) -> {
            onAddProduct(slotIndex, fragment, mainProduct, subProduct, isSingle);
        });
        planSelectFragment.showInContainer(getFragmentContainer(), PlanSelectFragment.class.getSimpleName());
    }

    static void callUpdateBottomBar(CableDetailActivity activity) {
        activity.updateBottomBar();
    }

    /**
     * Rates come back in the order 10y, 9y, 8y, 7y and default to 0 when the join-period text is
     * missing or matches no branch.
     */
    private float[] computeDiscountRates() {
        float rate10y = 0.0f;
        float rate9y = 0.0f;
        float rate8y = 0.0f;
        float rate7y = 0.0f;
        if (cableInfo != null && cableInfo.getDetail() != null && !AppUtils.isEmpty(cableInfo.getDetail().getJoinPeriodText())) {
            String joinPromo = cableInfo.getDetail().getJoinPeriodText();
            // Order matters: "10년" is tested before "20년" and "30년", so text holding more than one
            // of them takes the first branch that matches.
            if (joinPromo.contains("10년")) {
                rate8y = 0.05f;
                rate7y = 0.1f;
            } else if (joinPromo.contains("20년")) {
                rate9y = 0.05f;
                rate8y = 0.1f;
                rate7y = 0.2f;
            } else if (joinPromo.contains("30년") && joinPromo.contains("미만")) {
                rate10y = 0.05f;
                rate9y = 0.1f;
                rate8y = 0.2f;
                rate7y = 0.3f;
            } else if (joinPromo.contains("30년") && joinPromo.contains("이상")) {
                rate10y = 0.1f;
                rate9y = 0.2f;
                rate8y = 0.3f;
                rate7y = 0.5f;
            }
        }
        return new float[]{rate10y, rate9y, rate8y, rate7y};
    }

    /**
     * A width of 0 or less means no layout yet, so the last measured height is returned instead of
     * re-measuring.
     */
    private int measureEditHeight(EditText editText) {
        int width = editText.getWidth();
        if (width <= 0) {
            return editText.getMeasuredHeight();
        }
        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED: the width is fixed and the
        // height grows to fit the text.
        editText.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return editText.getMeasuredHeight();
    }

    private void showReturnDialog() {
        // Shows nothing once the dialog context has been destroyed.
        if (dialogContext.isDestroyed()) {
            return;
        }
        new MessageDialog(dialogContext).setTitleText("이전 페이지로 돌아가시겠습니까?").setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setCancelListener(null).show();
    }

    static void callSetCountText(CableDetailActivity activity, TextView view, int count) {
        activity.setCountText(view, count);
    }

    /**
     * Falls back to slot 0 when no slot matches the carrier and code, so a caller cannot tell a
     * miss from a match in the first slot.
     */
    private int findSlotIndex(String activationCode) {
        int i = 0;
        while (true) {
            if (i < cableSlots.length) {
                PlanDetail activationData = cableSlots[i];
                if (activationData != null && activationData.isEligible(carrier, activationCode)) {
                    return i;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    private void selectSlot(int slotIndex) {
        cableData.requestCards(result -> {
            onSlotSelected(slotIndex, result);
        });
    }

    private void showSelectDialog(ArrayList bundles, ArrayList addBundles) {
        CableSelectFragment.Builder builder = new CableSelectFragment.Builder(carrier, cableInfo.getBundleType());
        builder.setLists(bundles, addBundles);
        CableSelectFragment selectFragment = builder.createFragment();
        selectFragment.setListener(new CableSelectFragment.SelectionListener() {
            @Override
            public void onSelected(ArrayList networkSelection, ArrayList tvSelection) {
                // The network selection is stored via setTvBundles and the TV selection via
                // setNetBundles; a null selection clears the matching list.
                if (networkSelection == null) {
                    cableInfo.clearList(cableInfo.getTvBundles());
                } else {
                    cableInfo.setTvBundles(networkSelection);
                }

                if (tvSelection == null) {
                    cableInfo.clearList(cableInfo.getNetBundles());
                } else {
                    cableInfo.setNetBundles(tvSelection);
                }

                // Changing bundles resets manually entered promotion discounts, with a toast
                // telling the user to set them again.
                if (cableInfo.getPointBonus() > 0 || cableInfo.getLineCount() > 0) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "수동입력된 프로모션할인이 초기화되었습니다. 재설정해주세요.");
                    cableInfo.setPointValue(0);
                    cableInfo.setPointBonus(0);
                    cableInfo.setLineCount(0);
                    cableInfo.setFixedDiscount(0);
                }
                refreshAll();
            }
        });
        selectFragment.showInContainer(getFragmentContainer(), CableSelectFragment.class.getSimpleName());
    }

    static void callSetCountWithIcon(CableDetailActivity activity, TextView view, ImageView icon, int count) {
        activity.setCountWithIcon(view, icon, count);
    }

    private Comparator<PriceItem> createPriceComparator() {
        return (first, second) -> comparePriceDescending(first, second);
    }

    private void addAmount(ArrayList list, ServiceType category, int index, String name, int amount) {
        addOrUpdateItem(list, category, index, name, amount, true, false);
    }

    private void updateSettopButtons(boolean isPlayOnly) {
        int eligibleCount = 0;
        for (Product product : cableInfo.getRightItems()) {
            // Counts set-top items whose text has "프리" plus "4" or "5" and that carry any one of
            // the listed agency options.
            if (product != null && product.getDetailText().contains("프리") && (product.getDetailText().contains("4") || product.getDetailText().contains("5"))
                    && (product.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_BASIC_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_BASIC_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY))) {
                eligibleCount++;
            }
        }
        // Card and arrow views show opposite selected states, based on the read-only flag.
        cardView.setSelected(!cableInfo.isReadOnly());
        arrowView.setSelected(cableInfo.isReadOnly());
        // The card, arrow and spacer show only in play-only mode with at least one eligible
        // set-top.
        cardView.setVisibility(isPlayOnly && eligibleCount > 0 ? View.VISIBLE : View.GONE);
        arrowView.setVisibility(isPlayOnly && eligibleCount > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.spac_left_menu_item).setVisibility(isPlayOnly && eligibleCount > 0 ? View.VISIBLE : View.GONE);
    }

    public static boolean isPopCableItem(Product product) {
        return isPopCable(product);
    }

    static void callApplyProductOptions(CableDetailActivity activity, ServiceType type, Product product, HashMap options, int index, boolean selected) {
        activity.applyProductOptions(type, product, options, index, selected);
    }

    public static String getCarrierLabel(Carrier activeCarrier) {
        // SK group and LG use the smart-home label; Hello uses CCTV; every other carrier uses IOT.
        if (Carrier.isSkGroup(activeCarrier) || activeCarrier == Carrier.LG) {
            return "스마트홈";
        }
        return activeCarrier == Carrier.Hello ? "CCTV" : "IOT";
    }

    private void addOrUpdateItem(ArrayList result, ServiceType category, int index, String name, int amount, boolean isPositive, boolean isNegative) {
        ArrayList itemList;
        // Returns without adding when a positive row has amount zero or less, or when a
        // non-positive row has an empty name; a non-positive row with a name is kept whatever its
        // amount.
        if ((amount <= 0 || !isPositive) && (isPositive || AppUtils.isEmpty(name))) {
            return;
        }

        // A missing bucket at this index, or any failed cast, starts a fresh list instead of
        // failing the call.
        try {
            itemList = (ArrayList) result.get(index);
        } catch (Exception e) {
            itemList = new ArrayList();
        }

        // These four names are always inserted at the head of the bucket and never merged, so each
        // call adds another row even for a repeated name.
        if (name.equals("월정액") || name.equals("월정액1234") || name.equals("임대료") || name.equals("할부금")) {
            itemList.add(0, new ItemInfo(category, index, name, amount, isPositive, isNegative));
        } else {
            boolean found = false;
            // Items with the same name are merged by adding the amount to their count; the loop
            // does not stop at the first match, so every duplicate in the list gets the amount.
            for (int i = 0; i < itemList.size(); i++) {
                if (((ItemInfo) itemList.get(i)).getName().equals(name)) {
                    ItemInfo existingItem = (ItemInfo) itemList.get(i);
                    existingItem.setCount(existingItem.getCount() + amount);
                    itemList.set(i, existingItem);
                    found = true;
                }
            }
            if (!found) {
                itemList.add(new ItemInfo(category, index, name, amount, isPositive, isNegative));
            }
        }

        // If the index is past the end, the whole result is cleared and rebuilt with empty
        // buckets, which drops every bucket already stored.
        try {
            result.set(index, itemList);
        } catch (Exception e) {
            result.removeAll(result);
            // Bucket count depends on the category: TV and SETTOP get 5, NET and WIFI get
            // ProductBundle.defaultSize, anything else gets 3. An index at or above that count
            // still throws here.
            int maxIndex = category != ServiceType.TV && category != ServiceType.SETTOP
                    ? (category != ServiceType.NET && category != ServiceType.WIFI ? 3 : ProductBundle.defaultSize)
                    : 5;
            for (int i = 0; i < maxIndex; i++) {
                result.add(new ArrayList());
            }
            result.set(index, itemList);
        }
    }
}
