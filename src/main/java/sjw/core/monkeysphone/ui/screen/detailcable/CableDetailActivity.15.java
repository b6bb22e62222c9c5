package sjw.core.monkeysphone.ui.screen.detailcable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import api.response.BaseApiClient;
import api.response.DeviceItemParser;
import api.response.ResultData;
import app.talretro.CardViewModel;
import app.talretro.NoticeBaseDate;
import app.base.NetworkReadyHelper;
import app.base.PrintShareFragment;
import app.plan4.Customer;
import app.plan4.DeviceType;
import app.plan4.ItemInfo;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import plan.PlanType;
import app.core.monkeysphone.R;
import app.carrier.Carrier;
import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import j$.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    ImageView closeButton;

    ImageView cableImage;

    ImageView dayIcon;

    ImageView dayBadge;

    RelativeLayout bottomBar2;

    LinearLayout contentLayout;

    View emptyPanel;

    TextView memoPreviewText;

    TextView dateText;

    TextView amountText;

    TextView dateText2;

    TextView feeText;

    LinearLayout editLayout;

    View btnNext;

    SeekBar fontSeekBar;

    View bottomView;

    PriceView extraInfo;

    PriceView priceRow7;

    PriceView priceRow6;

    PriceView member;

    ImageView btnPrimaryIcon;

    View bottomBar;

    View divider;

    AutoCompleteTextView addressInput;

    View[] dayViews;

    PriceView[] optionArray;

    PriceView[] altSectionRows;

    private static androidx.appcompat.app.c_2 dialogContext;

    private boolean ignoreAllInOne;
    boolean hasInternetChoice;
    boolean hasSelectionB;
    boolean hasSelectionC;
    boolean hasSelectionD;

    ProductBundle cableInfo;
    Carrier carrier, previousCarrier;

    ArrayList selectedItems;
    ArrayList selectedPlans;
    ArrayList extraItems;
    PlanDetail[] cableSlots;

    int columnWidth;

    private CardViewModel cableData;

    PrintShareFragment cableRequest;
    int[] iotBaseAmounts;

    /**
     * Inclusive comparison. A price equal to the minimum passes.
     */
    private boolean meetsThreshold(PlanDetail detail, int flaggedMin, int plainMin) {
        if (detail.isFlagged()) {
            if (detail.getBasePrice() >= flaggedMin) return true;
        } else {
            if (detail.getBasePrice() >= plainMin) return true;
        }
        return false;
    }

    private void refreshDetails() {
        fillCableList();
        buildPriceRows();
        populateLayout();
        updatePriceSummary();
    }

    /**
     * Same as countMatchingSlots with no separate 5G minimum.
     */
    private boolean hasEnoughSlots(int required, int firstMin, int secondMin) {
        return countMatchingSlots(required, firstMin, secondMin, 0);
    }

    private void clearPlaceholder() {

    }

    /**
     * Counts non-null slots whose base price reaches a minimum. Flagged slots use firstMin, or
     * phone5gMin when it is positive and the slot is a 5G phone. Unflagged slots use secondMin.
     * Returns true once the count reaches the required number. A required value of 0 is always
     * satisfied.
     */
    private boolean countMatchingSlots(int required, int firstMin, int secondMin, int phone5gMin) {
        int count = 0;
        for (PlanDetail detail : this.cableSlots) {
            int threshold;

            if (detail != null) {
                if (phone5gMin > 0 && detail.getDeviceType() == DeviceType.PHONE5G) {
                    threshold = phone5gMin;
                } else {
                    threshold = firstMin;
                }
                if (meetsThreshold(detail, threshold, secondMin)) {
                    count++;
                }
            }
        }
        return count >= required;
    }

    /**
     * Rebuilds the layout params of the address input, its parent and layout_b on every call. The
     * input is match-parent with vertical margins. layout_b is aligned to the parent's left and
     * sits left of the upload view.
     */
    private void applyLayoutMode(boolean compact) {
        View addressParent = (View) this.addressInput.getParent();
        View layoutB = findViewById(R.id.layout_b);
        ViewGroup.MarginLayoutParams params1 = new RelativeLayout.LayoutParams(-1, -1);
        params1.setMargins(0, getResources().getDimensionPixelSize(R.dimen.sp16), 0, getResources().getDimensionPixelSize(R.dimen.sp007));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) createParentLayoutParams();
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(-1, -2);
        params3.addRule(9);
        params3.addRule(0, R.id.vg_object_detail_cable_upload);
        this.addressInput.setLayoutParams(params1);
        addressParent.setLayoutParams(params2);
        layoutB.setLayoutParams(params3);
        if (compact) {
            // grow the input area so the whole text fits
            int compactHeight = measureTextHeight(this.addressInput) + getResources().getDimensionPixelSize(R.dimen.sp16) + getResources().getDimensionPixelSize(R.dimen.sp007);
            if (compactHeight > layoutB.getHeight()) {
                this.addressInput.getLayoutParams().height = compactHeight;
                addressParent.getLayoutParams().height = compactHeight;
                layoutB.getLayoutParams().height = compactHeight;
            }
            ((LinearLayout) layoutB).setGravity(Gravity.TOP);
        } else {
            // In the non-compact mode the input and its parent fill the parent and layout_b wraps
            // its content.
            this.addressInput.getLayoutParams().height = -1;
            addressParent.getLayoutParams().height = -1;
            layoutB.getLayoutParams().height = -2;
            ((LinearLayout) layoutB).setGravity(Gravity.CENTER);
        }
        this.addressInput.invalidate();
        addressParent.invalidate();
        layoutB.invalidate();
    }

    /**
     * Only LG can match. A plan's options are used when a plan exists, otherwise the slots are
     * used. At least one option subtitle must contain "시니어". The first main item name must contain
     * "광랜" or "100", and the detail summary must contain both "쉬운" and "가족".
     */
    private boolean isSpecialPlan() {
        if (this.carrier != Carrier.LG) {
            return false;
        }
        boolean optionMatch = false;
        PlanDetail[] options = cableInfo.getPlan() != null ? cableInfo.getPlan().getOptionsArray() : this.cableSlots;
        for (PlanDetail record : options) {
            if (record != null) {
                if (record.getSubtitle().contains("시니어")) {
                    optionMatch = true;
                }
                if (optionMatch) break;
            }
        }

        return optionMatch && this.cableInfo.hasMainItems()
                && (this.cableInfo.getDisplayName(0, false).contains("광랜")
                || this.cableInfo.getDisplayName(0, false).contains("100"))
                && this.cableInfo.hasDetail()
                && this.cableInfo.getDetail().getSummaryText().contains("쉬운") && this.cableInfo.getDetail().getSummaryText().contains("가족");
    }

    private void setupListeners() {
        // dayIcon steps the font size down one and every other view steps it up one. SeekBar
        // clamps the value to its range.
        View.OnClickListener onClick = (v) -> {
            if (v == this.dayIcon) {
                fontSeekBar.setProgress(fontSeekBar.getProgress() - 1);
            } else {
                fontSeekBar.setProgress(fontSeekBar.getProgress() + 1);
            }
        };
        this.dayIcon.setOnClickListener(onClick);
        this.dayBadge.setOnClickListener(onClick);
        this.fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Every change, user or programmatic, is persisted as a string preference and pushed
            // to cableData.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PrefStore.putPref(CableDetailActivity.this, "mMemoFontSize", "" + progress);
                cableData.setIndex(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    static boolean isLoading(CableDetailActivity activity) {
        return activity.ignoreAllInOne;
    }

    private boolean isBlankItem(Product item) {
        return item == null || AppUtils.isEmpty(item.getPlanName());
    }

    private void updatePriceSummary() {
        LinearLayout slotsLayout = (LinearLayout) findViewById(R.id.slot_one);
        int totalSum = 0;
        boolean showSummary;

        for (int slot = 0; slot < this.cableSlots.length; ++slot) {
            // Assumes the slot container has at least as many children as cableSlots has entries,
            // each holding a slot_one_one layout. A shorter layout would fail here.
            LinearLayout detailLayout = (LinearLayout) (slotsLayout.getChildAt(slot)).findViewById(R.id.slot_one_one);
            detailLayout.removeAllViews();

            PlanDetail planDetail = this.cableSlots[slot];
            if (planDetail != null && !AppUtils.isEmpty(planDetail.getSubtitle())) {
                int basePrice = cableSlots[slot].getPriceWithTax(true);

                slotsLayout.getChildAt(slot).setVisibility(View.VISIBLE);

                detailLayout.addView(createPriceRow("월정액", basePrice, false, false, false, false));

                // items 추가
                ArrayList item = (ArrayList) this.selectedPlans.get(slot);
                int itemSize = item.size();

                int totalItemPrice = 0;
                if (itemSize != 0) {
                    for (int i = 0; i < item.size(); ++i) {
                        // Only items whose flag B is set count toward the discount. Every item
                        // still gets a row below.
                        int price = ((ItemInfo) item.get(i)).getCount();
                        if (((ItemInfo) item.get(i)).isFlagB()) {
                            totalItemPrice += price;
                        }

                        String text = ((ItemInfo) item.get(i)).getName();
                        price = ((ItemInfo) item.get(i)).getCount();

                        // For SK carriers, a name with a "+" that is not at the start is cut
                        // before the character just ahead of the "+". This drops the suffix and
                        // the separator before it. A leading "+" leaves the name unchanged.
                        if ((this.carrier == Carrier.SKT || this.carrier == Carrier.SKB)
                                && text.indexOf("+") != 0
                                && text.contains("+") ) {
                            text = text.substring(0, text.indexOf("+") - 1);
                        }
                        // For KT separate-family plans, every item row shows the bundle name
                        // instead of its own name.
                        if (this.carrier == Carrier.KT && this.cableInfo.getPlan() != null
                                && PlanType.isSeparateFamily(this.cableInfo.getPlan().getCode())) {
                            text = PlanType.getBundleName(this.cableInfo.getPlan().getBundleInfo());
                        }
                        detailLayout.addView(createPriceRow(text, price,
                                ((ItemInfo) item.get(i)).isFlagA(),
                                ((ItemInfo) item.get(i)).isFlagB(), true, false));
                    }
                }

                // discount including 10% tax, rounded to 10 won
                int discount = (int) (Math.round((totalItemPrice + totalItemPrice / 10) / 10.0F) * 10.0F);
                int finalAmount = basePrice - discount;
                // The final amount is clamped at zero, so a discount larger than the monthly fee
                // never shows a negative bill.
                if (finalAmount < 0) {
                    finalAmount = 0;
                }

                // 최종금액
                TextView totalLabel = (TextView) ((ViewGroup) slotsLayout.getChildAt(slot)).findViewById(R.id.total_bill)
                        .findViewById(R.id.total_bill_r);
                totalLabel.setText("최종 금액");
                TextView totalAmount = (TextView) ((ViewGroup) slotsLayout.getChildAt(slot)).findViewById(R.id.total_bill)
                        .findViewById(R.id.total_bill_l);
                totalAmount.setText(AppUtils.formatNumberString("" + finalAmount) + "원");

                // The summary total adds up discounts only, not final amounts.
                totalSum += discount;
            } else {
                slotsLayout.getChildAt(slot).setVisibility(View.INVISIBLE);
            }
            // The result text is rewritten on every pass of the loop, so it ends up showing the
            // sum over all slots.
            TextView result = (TextView) this.findViewById(R.id.result);
            result.setText(AppUtils.formatNumberString(totalSum + "") + "원");

        }

        if (this.cableInfo.hasDetail()) {
            String detailLine = this.cableInfo.getDetail().getDetailLine(true);
            // For a bundle name, or an excluded carrier-specific detail line, the summary depends
            // on how many slots are selected. Otherwise it needs a base discount and a first slot
            // with a positive minimum price.
            if (!PlanType.isBundleName(detailLine)
                    && (!Carrier.isSkGroup(this.carrier) || !detailLine.contains("프리"))
                    && (!Carrier.isSkGroup(this.carrier) || !detailLine.contains("온") || !detailLine.contains("할인"))
                    && (this.carrier != Carrier.KT || !detailLine.contains("프리미엄") || !detailLine.contains("싱글결합"))
                    && (this.carrier != Carrier.LG || !detailLine.toUpperCase().contains("YO"))) {
                showSummary = this.cableInfo.getBaseDiscount() > 0 && this.cableSlots[0] != null
                        && this.cableSlots[0].getMinPrice() > 0;
            } else {
                showSummary = countSelectedSlots() > 0;
            }
        } else {
            showSummary = this.cableInfo.getBaseDiscount() > 0 && this.cableSlots[0] != null
                    && this.cableSlots[0].getMinPrice() > 0;
        }

        findViewById(R.id.result_empty).setVisibility(showSummary ? View.VISIBLE : View.GONE);
    }

    static CardViewModel getDateHelper(CableDetailActivity activity) {
        return activity.cableData;
    }

    private boolean hasGigaWifi() {
        boolean hasGigaWi;
        Product mainItem = this.cableInfo.getMainItem(0);

        hasGigaWi = mainItem != null && mainItem.getDetailText() != null ?
                mainItem.getExtra().contains("GiGA Wi 싱글") :
                false;
        return hasGigaWi;
    }

    /**
     * Moves slots with a non-empty name to the front, keeping their order, and nulls the rest.
     * Every slot is cleared first, so no stale entry survives past the filtered count.
     */
    private void compactSlots() {
        ArrayList filtered = new ArrayList<>();

        int index;
        for (index = 0; index < this.cableSlots.length; ++index) {
            if (this.cableSlots[index] != null && !AppUtils.isEmpty(this.cableSlots[index].getName())) {
                filtered.add(this.cableSlots[index]);
            }
            this.cableSlots[index] = null;
        }
        for (index = 0; index < filtered.size(); ++index) {
            this.cableSlots[index] = ((PlanDetail) filtered.get(index));
        }

        // Relies on dayViews being no longer than cableSlots, since it indexes both with the same
        // counter.
        for (index = 0; index < this.dayViews.length; ++index) {
            ViewGroup priceRow = (ViewGroup) this.dayViews[index];
            if (this.cableSlots[index] != null
                    && !AppUtils.isEmpty(this.cableSlots[index].getSubtitle())) {
                int padding = getResources().getDimensionPixelSize(R.dimen.sp121);
                String comment = this.cableSlots[index].getSubtitle();
                TextView text1 = priceRow.findViewById(R.id.button_one);
                setPriceText(text1, comment, this.columnWidth, getResources()
                        .getDimensionPixelSize(R.dimen.sp09), padding);
                TextView text2 = priceRow.findViewById(R.id.button_three);
                String amount = AppUtils.formatNumberString("" + this.cableSlots[index].getPriceWithTax(true)) + "원";
                setPriceText(text2, amount, this.columnWidth, getResources()
                        .getDimensionPixelSize(R.dimen.sp09), padding);
                priceRow.findViewById(R.id.button_two).setVisibility(View.GONE);
                priceRow.findViewById(R.id.cancel_wrap).setVisibility(View.VISIBLE);
            } else {
                // Empty or subtitle-less slots get their row group hidden.
                hideSlotGroup(priceRow);
            }
        }
    }

    static void refreshActivity(CableDetailActivity activity) {
        activity.showSpeechDialog();
    }

    /**
     * Skips null or unnamed features and duplicates by detail text. For the Hello carrier it also
     * skips settop features priced at zero.
     */
    private void addFeatureViews(ViewGroup group, Product[] features, int indentDp) {
        // Captured before any insertion, so IoT hub views all go ahead of the views that were
        // already in the group. Their relative order among themselves is kept.
        int childCount = group.getChildCount();
        // Null or empty input leaves the group untouched.
        if (features == null || features.length == 0) return;

        HashSet seen = new HashSet<>();
        for (int featureIndex = 0; featureIndex < features.length; ++featureIndex) {
            Product feature = features[featureIndex];
            if (feature != null && !AppUtils.isEmpty(feature.getPlanName())) {
                if (this.carrier != Carrier.Hello || feature.getCategory() != ServiceType.SETTOP || feature.getPrice() != 0) {
                    if (!seen.contains(feature.getDetailText())) {
                        seen.add(feature.getDetailText());
                        // IoT hubs go before the views that existed on entry, everything else is appended
                        int insertIndex = feature.getCategory() != ServiceType.IOT_HUB
                                && feature.getCategory() != ServiceType.IOT_HUB_PACKAGE ? group.getChildCount() : childCount;
                        // Passes whether the group already has children, read before this view is
                        // added, so the first added view sees false.
                        group.addView(createOptionView(feature.getDetailText(), feature.getTag(), indentDp,
                                group.getChildCount() > 0), insertIndex);
                    }
                }
            }
        }
    }

    private static void onDateRefresh() {
        ToastUtil.showToast(dialogContext, "개통일이 오늘날짜로 초기화 되었습니다.");
    }

    private void setupOption(PriceView view, int indent, ServiceType serviceType) {
        bindPriceRow(view, indent, serviceType, false, indent > 1);
    }

    /**
     * Switches between the edit view (viewActive) and the display view. Most views are toggled in
     * mirrored pairs, so a view shown in one branch is hidden in the other.
     */
    @Override
    public void setActive(boolean viewActive) {
        int slotCount = countSelectedSlots();

        this.closeButton.setVisibility(viewActive ? View.GONE : View.VISIBLE);
        this.cableImage.setVisibility(viewActive ? View.GONE : View.VISIBLE);
        if (this.carrier == Carrier.LG) {
            // Only LG changes bottomBar. In the active state it stays visible only for SOHO
            // products.
            this.bottomBar.setVisibility(!viewActive || this.cableInfo.isSohoType() ? View.VISIBLE : View.INVISIBLE);
        }

        this.btnPrimaryIcon.setVisibility(viewActive ? View.GONE : View.VISIBLE);
        setSecondaryViewsVisible(!viewActive);

        if (viewActive) {
            this.addressInput.clearFocus();
            findViewById(R.id.layout).setVisibility(View.GONE);
            this.emptyPanel.setVisibility(View.GONE);
            this.bottomBar2.findViewById(R.id.cancel_select_list)
                    .setVisibility(View.INVISIBLE);

            int index;
            // Assumes altSectionRows is at least as long as optionArray, because both are indexed
            // together.
            for(index = 0; index < this.optionArray.length; ++index) {
                PriceView view = this.optionArray[index];
                if (view.hasServiceType()) {
                    view.setArrowEnabled(false);
                }
                PriceView altRow = this.altSectionRows[index];
                if (altRow.hasServiceType()) {
                    altRow.setArrowEnabled(false);
                }
            }
            if (slotCount == 0) findViewById(R.id.all_in_one_view).setVisibility(View.GONE);

            for (index = 0; index < this.dayViews.length; ++index) {
                // A null slot throws here and is treated the same as an empty name, leaving the
                // day view invisible.
                try {
                    if (AppUtils.isEmpty(this.cableSlots[index].getName())) {
                        this.dayViews[index].setVisibility(View.INVISIBLE);
                    } else {
                        this.dayViews[index].setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    this.dayViews[index].setVisibility(View.INVISIBLE);
                }
            }

            this.divider.setVisibility(View.INVISIBLE);
            applyActiveState(true);
            applyLayoutMode(true);
            this.dayIcon.setVisibility(View.GONE);
            this.dayBadge.setVisibility(View.GONE);
            this.fontSeekBar.setVisibility(View.GONE);
            findViewById(R.id.phoneKey1).setVisibility(View.GONE);
        } else {
            int index;
            for (index = 0; index < this.dayViews.length; ++index) {
                this.dayViews[index].setVisibility(View.VISIBLE);
            }

            findViewById(R.id.layout).setVisibility(View.VISIBLE);
            this.emptyPanel.setVisibility(View.VISIBLE);
            // arrows are only enabled when there is more than one choice for the row's service
            for (index = 0; index < this.optionArray.length; ++index) {
                PriceView view = this.optionArray[index];
                boolean enabled;

                if (view.hasServiceType()) {
                    if (view.getServiceType() == ServiceType.NET) {
                        enabled = this.cableInfo.countMainItems() > 1;
                    } else if (view.getServiceType() == ServiceType.WIFI) {
                        enabled = this.cableInfo.countSubItems() > 1;
                    } else if (view.getServiceType() == ServiceType.TV) {
                        enabled = this.cableInfo.countFirstRow() > 1;
                    } else if (view.getServiceType() == ServiceType.SETTOP) {
                        enabled = this.cableInfo.countRightItems() > 1;
                    } else if (view.getServiceType() == ServiceType.TELL) {
                        enabled = this.cableInfo.countBottomItems() > 1;
                    } else if (view.getServiceType() == ServiceType.TELL_WORKSTATION) {
                        enabled = this.cableInfo.countPaired() > 1;
                    } else {
                        enabled = false;
                    }
                    view.setArrowEnabled(enabled);
                    view.setArrowEnabled(enabled);
                }
            }
            for (index = 0; index < this.altSectionRows.length; ++index) {
               PriceView altRow = this.altSectionRows[index];
                boolean enabled;

                if (altRow.hasServiceType()) {
                    if (altRow.getServiceType() == ServiceType.NET) {
                        enabled = this.cableInfo.countMainItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.WIFI) {
                        enabled = this.cableInfo.countSubItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.TV) {
                        enabled = this.cableInfo.countFirstRow() > 1;
                    } else if (altRow.getServiceType() == ServiceType.SETTOP) {
                        enabled = this.cableInfo.countRightItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.TELL) {
                        enabled = this.cableInfo.countBottomItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.TELL_WORKSTATION) {
                        enabled = this.cableInfo.countPaired() > 1;
                    } else {
                        enabled = false;
                    }
                    altRow.setArrowEnabled(enabled);
                    altRow.setArrowEnabled(enabled);
                }
            }
            if (slotCount == 0) {
                findViewById(R.id.all_in_one_view).setVisibility(View.VISIBLE);
            }
            this.divider.setVisibility(View.VISIBLE);
            this.bottomBar2.findViewById(R.id.cancel_select_list)
                    .setVisibility(View.VISIBLE);
            applyActiveState(false);
            applyLayoutMode(false);
            this.dayIcon.setVisibility(View.VISIBLE);
            this.dayBadge.setVisibility(View.VISIBLE);
            this.fontSeekBar.setVisibility(View.VISIBLE);
            findViewById(R.id.phoneKey1).setVisibility(View.VISIBLE);
        }

        contentLayout.setVisibility(!viewActive ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(viewActive ? View.VISIBLE : View.GONE);
        findViewById(R.id.change_img_wrap).setVisibility(viewActive ? View.VISIBLE : View.GONE);
        // Copies the current display texts into the edit preview. The fee text is filled
        // asynchronously once the network helper reports ready.
        if (viewActive) {
            this.memoPreviewText.setText(this.dateText.getText().toString());

            this.amountText.setText( this.dateText2.getText().toString());

            Customer customer = new Customer();
            NetworkReadyHelper.runWhenReady(this.getBaseActivity(), this, customer, () -> {
                feeText.setText(customer.getExtraInfo());
            });
        }
    }

    /**
     * Requests the product list for a service type. The listener is called only when the result
     * code is "Y"; a null listener makes a successful result a no-op. Any other code shows a toast
     * naming the service for the current carrier.
     */
    protected void showProductList(ServiceType serviceType, String highIdx, CableListListener listener) {
        BaseApiClient apiClient = new DeviceItemParser(dialogContext, DeviceItemParser.Mode.LIST,
                serviceType) {
            @Override
            public void onResult(int statusCode, ResultData resultData) {
                if (resultData.getResultCode().equals("Y")) {
                    if (listener == null) {
                        return;
                    }
                    listener.onCablesLoaded(resultData.getItems());
                    return;
                }
                ToastUtil.showToast(CableDetailActivity.getDialog(),
                        serviceType.getLabelFor(CableDetailActivity.this.carrier) + " 상품 데이터를 받아올 수 없습니다.");
            }
        };
        apiClient.addParam("tk_idx", Carrier.codeOf(this.carrier));
        apiClient.addParam("cd_model_type", serviceType.name());
        apiClient.addParam("cd_high_idx", highIdx);
        // The SOHO flag is sent as "Y" or "N".
        apiClient.addParam("cd_isSOHO", this.cableInfo.isSohoType() ? "Y" : "N");
        apiClient.request(true, true);
    }

    @Override
    protected void handleBackPress() {
        try {
            if (!cableInfo.hasDetail() && !cableInfo.hasMainItems() && !cableInfo.hasSubItems() && !cableInfo.hasFirstRow()
                    && !cableInfo.hasRightItems() && !cableInfo.hasTvBundles() && !cableInfo.hasNetQuantity()
                    && !cableInfo.hasBottomItems() && !cableInfo.hasPairedItems() && !cableInfo.hasDiscount()) {
                if (cableInfo.getDetail() != null && AppUtils.countValidItems(
                        this.carrier,
                        this.cableInfo.getDetail().getSummaryText(),
                        this.cableSlots,
                        false
                ) > 0) {
                    saveAndFinish();
                } else {
                    finish();
                }
            } else {
                saveAndFinish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * With no stored date, today's date is written into cableData first, so later calls return the
     * same day. The time is zeroed to midnight. The month is passed as stored straight to
     * Calendar, whose months are zero-based.
     */
    public Calendar getSelectedDate() {
        NoticeBaseDate data = this.cableData.getDate();
        if (data == null) {
            LocalDate today = LocalDate.now();
            this.cableData.setDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
            data = this.cableData.getDate();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(data.getYear(), data.getMonth(), data.getDay(), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Carrier, slots, items, selection flags and the pending request are all reset before the
     * refresh and the new request. refreshAll then sees fresh empty slots.
     */
    protected void resetState() {
        setTelecom(this.carrier, this.previousCarrier);

        int slotIndex;
        for (slotIndex = 0; slotIndex < this.cableSlots.length; ++slotIndex) {
            this.cableSlots[slotIndex] = new PlanDetail();
        }
        this.cableInfo.resetItems();
        this.hasInternetChoice = false;
        this.hasSelectionB = false;
        this.hasSelectionC = false;
        this.hasSelectionD = false;
        this.cableRequest = null;

        this.refreshAll();
        this.requestCableInfo(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Rect rectA = new Rect();
        int[] coordinate = new int[2];
        this.addressInput.getLocationInWindow(coordinate);
        this.addressInput.getGlobalVisibleRect(rectA);

        // getX and getY are window-relative here and are compared against the global visible rect.
        if (motionEvent.getAction() == 2) {
            if (rectA.contains((int) motionEvent.getX(), (int) motionEvent.getY()) && this.addressInput.hasFocus()) {
                this.addressInput.clearFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.addressInput.getWindowToken(), 0);
                ((View) this.addressInput.getParent()).requestFocus();
            }
        } else if (motionEvent.getAction() == 0) {
            Rect rect1 = new Rect();
            Rect rect2 = new Rect();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (!rect1.contains(x, y) && !rect2.contains(x, y)) {
                if (rectA.contains(x, y)) {
                    this.addressInput.requestFocus();
                } else if (this.addressInput.hasFocus()) {
                    this.addressInput.clearFocus();
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.addressInput.getWindowToken(), 0);
                    ((View) this.addressInput.getParent()).requestFocus();
                }
            }
        }

        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * compactSlots runs first so that later steps see non-empty slots packed at the front.
     */
    protected void refreshAll() {
        this.compactSlots();
        this.refreshOptionState();
        this.refreshDetails();
        this.clearPlaceholder();
        this.checkUhdPackage();
    }
}
