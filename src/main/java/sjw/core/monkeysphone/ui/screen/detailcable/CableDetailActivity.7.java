package sjw.core.monkeysphone.ui.screen.detailcable;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cable.CableInfo;
import app.plan4.DocumentItem;
import app.plan4.PlanDetail;
import cable.PriceItem;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.carrier.LgYoPlans;
import app.util2.AppUtils;
import app.util2.ViewHost;
import plan.ConnectionType;
import plan.DataPlan;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;
import app.core.monkeysphone.R;

import java.util.ArrayList;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 dialog;
    String cableName;
    RelativeLayout rightPanel;
    PriceView cardRowBefore;
    PriceView netRowBefore;
    PriceView wifiRowBefore;
    PriceView tvRowBefore;
    PriceView settopRowBefore;
    PriceView extraRowBefore;
    PriceView tellRowBefore;
    PriceView tellWorkstationRowBefore;
    PriceView cctvRowBefore;
    PriceView cctvTerRowBefore;
    PriceView cardRowAfter;
    Carrier carrier;
    PriceView netRowAfter;
    PriceView wifiRowAfter;
    PriceView tvRowAfter;
    PlanDetail[] cableSlots;
    PriceView settopRowAfter;
    PriceView extraRowAfter;
    PriceView tellRowAfter;
    PriceView tellWorkstationRowAfter;
    PriceView cctvRowAfter;
    PriceView cctvTerRowAfter;
    PriceView iotPackageRowBefore;
    PriceView iotFeeRowBefore;
    PriceView iotFeeDiscountRowBefore;
    PriceView iotTerRowBefore;
    PriceView iotTerDiscountRowBefore;
    PriceView iotPackageRowAfter;
    PriceView iotFeeRowAfter;
    View[] lineViews;
    PriceView iotFeeDiscountRowAfter;
    PriceView iotTerRowAfter;
    PriceView iotTerDiscountRowAfter;
    PriceView[] rowsBefore;
    TextView dateText;
    PriceView[] rowsAfter;
    boolean hasInternetChoice;
    boolean hasSelectionB;
    boolean hasSelectionC;
    boolean hasSelectionD;
    CableInfo cableInfo;
    int[] netBasePrices;
    int[] wifiBasePrices;
    int[] tvBasePrices;
    int[] settopBasePrices;
    int[] tellBasePrices;
    int[] tellWorkstationBasePrices;
    int[] iotPackageBasePrices;
    int[] iotFeeBasePrices;
    int[] iotFeeDiscountBasePrices;
    int[] iotTerBasePrices;
    int[] iotTerDiscountBasePrices;
    int[] cctvBasePrices;
    int[] netPrices;
    int[] wifiPrices;
    int[] tvPrices;
    int[] settopPrices;
    int[] tellPrices;
    int[] tellWorkstationPrices;
    int[] iotPackagePrices;
    int[] iotFeePrices;
    int[] iotFeeDiscountPrices;
    int[] iotTerPrices;
    int[] iotTerDiscountPrices;
    int[] cctvPrices;
    int[] cctvTerPrices;
    ArrayList lineDiscounts;
    ArrayList netDiscounts;
    ArrayList wifiDiscounts;
    ArrayList tvDiscounts;
    ArrayList settopDiscounts;
    ArrayList tellDiscounts;
    ArrayList tellWorkstationDiscounts;
    ArrayList iotPackageDiscounts;
    ArrayList iotFeeDiscounts;
    ArrayList iotTerDiscounts;
    ArrayList cctvDiscounts;
    ArrayList cctvTerDiscounts;

    // Fills the price summary of either the "before bundle" or the "after bundle" panel.
    private void refreshSummary(ViewGroup group) {
        CardDiscountData cardDiscount = cableInfo.getCardDiscount();
        TextView totalView = (TextView) group.findViewById(R.id.tv_cable_plan_total_price_summary);
        // True only for the "after bundle" container. Every row pick below uses this flag to
        // choose between the After and Before PriceView sets, so both panels share one code path.
        boolean combined = group.getId() == R.id.rl_available_offer_container;
        int iotFeeDiscountCount = 0;
        int iotFeeCount = 0;
        int iotPackageCount = 0;
        // These counters hold the sum of each item's sort order, not the number of items. They
        // later size the IoT price arrays and decide which IoT rows show. An item whose getters
        // throw adds nothing and is skipped silently.
        for (int i = 0; i < cableInfo.getItemList().size(); i++) {
            DocumentItem item = (DocumentItem) cableInfo.getItemList().get(i);
            try {
                // Items are split three ways: package items, pinned items (the fee discount row)
                // and all others (the plain fee row). The second loop over the item list below
                // must keep the same split, or row sizes and row contents drift apart.
                if (item.getServiceType() == ServiceType.IOT_PACKAGE) {
                    iotPackageCount += item.getSortOrder();
                } else if (item.isPinned()) {
                    iotFeeDiscountCount += item.getSortOrder();
                } else {
                    iotFeeCount += item.getSortOrder();
                }
            } catch (Exception e) {}
        }
        int iotTerDiscountCount = 0;
        int iotTerCount = 0;
        // Secondary items are split only by the pinned flag, into terminal discount and plain
        // terminal rows.
        for (int i = 0; i < cableInfo.getSecondaryItems().size(); i++) {
            DocumentItem item = (DocumentItem) cableInfo.getSecondaryItems().get(i);
            try {
                if (item.isPinned()) {
                    iotTerDiscountCount += item.getSortOrder();
                } else {
                    iotTerCount += item.getSortOrder();
                }
            } catch (Exception e) {}
        }
        PriceView netRow = combined ? netRowAfter : netRowBefore;
        PriceView wifiRow = combined ? wifiRowAfter : wifiRowBefore;
        PriceView tvRow = combined ? tvRowAfter : tvRowBefore;
        PriceView settopRow = combined ? settopRowAfter : settopRowBefore;
        PriceView extraRow = combined ? extraRowAfter : extraRowBefore;
        // Settop prices are not rounded for Carrier.LG, or for Carrier.KT when the plan has both
        // keywords. The final total skips its 10-unit rounding under a similar keyword test
        // further down.
        settopRow.setRoundingDisabled(carrier == Carrier.LG
                || carrier == Carrier.KT && cableInfo.hasPlanKeyword("지니") && cableInfo.hasPlanKeyword("탭"));
        PriceView iotPackageRow = combined ? iotPackageRowAfter : iotPackageRowBefore;
        PriceView iotFeeRow = combined ? iotFeeRowAfter : iotFeeRowBefore;
        PriceView iotFeeDiscountRow = combined ? iotFeeDiscountRowAfter : iotFeeDiscountRowBefore;
        PriceView iotTerRow = combined ? iotTerRowAfter : iotTerRowBefore;
        PriceView iotTerDiscountRow = combined ? iotTerDiscountRowAfter : iotTerDiscountRowBefore;
        PriceView tellRow = combined ? tellRowAfter : tellRowBefore;
        PriceView tellWorkstationRow = combined ? tellWorkstationRowAfter : tellWorkstationRowBefore;
        PriceView cctvRow = combined ? cctvRowAfter : cctvRowBefore;
        PriceView cctvTerRow = combined ? cctvTerRowAfter : cctvTerRowBefore;
        PriceView cardRow = combined ? cardRowAfter : cardRowBefore;
        setupRow(netRow, cableInfo.getNetCount(), ServiceType.NET);
        setupRow(wifiRow, cableInfo.getWifiCount(), ServiceType.WIFI);
        setupRow(tvRow, cableInfo.getTvCount(), ServiceType.TV);
        setupRow(settopRow, cableInfo.getSettopCount(), ServiceType.SETTOP);
        setupRow(tellRow, cableInfo.getTellCount(), ServiceType.TELL);
        setupRow(tellWorkstationRow, cableInfo.getTellWorkstationCount(), ServiceType.TELL_WORKSTATION);
        // The CCTV and CCTV terminal rows both take this flag. It turns on with more than one
        // terminal or with extra CCTV items, so a single terminal with no extras does not set it.
        boolean hasCctvTer = cableInfo.getCctvTerCount() > 1 || cableInfo.hasExtraCctv();
        setupRowWithOptions(cctvRow, cableInfo.getCctvCount(), ServiceType.CCTV, false, hasCctvTer);
        setupRowWithOptions(cctvTerRow, cableInfo.getCctvTerCount(), ServiceType.CCTV_TER, false, hasCctvTer);
        // Every IoT row gets the same flag, whatever its own count is.
        boolean hasIot = cableInfo.getIotCount() > 0;
        setupRowWithOptions(iotPackageRow, iotPackageCount, ServiceType.IOT_PACKAGE, false, hasIot);
        ServiceType iotFeeType = ServiceType.IOT_FEE;
        setupRowWithOptions(iotFeeRow, iotFeeCount, iotFeeType, false, hasIot);
        setupRowWithOptions(iotFeeDiscountRow, iotFeeDiscountCount, iotFeeType, true, hasIot);
        ServiceType iotTerType = ServiceType.IOT_TER;
        setupRowWithOptions(iotTerRow, iotTerCount, iotTerType, false, hasIot);
        setupRowWithOptions(iotTerDiscountRow, iotTerDiscountCount, iotTerType, true, hasIot);
        // Item lists are cleared before either branch runs, so a panel never keeps lines from the
        // plan shown before.
        netRow.clearItems();
        wifiRow.clearItems();
        tvRow.clearItems();
        settopRow.clearItems();
        extraRow.clearItems();
        iotPackageRow.clearItems();
        iotFeeRow.clearItems();
        iotFeeDiscountRow.clearItems();
        iotTerRow.clearItems();
        iotTerDiscountRow.clearItems();
        tellRow.clearItems();
        tellWorkstationRow.clearItems();
        cardRow.clearItems();
        cctvRow.clearItems();
        cctvTerRow.clearItems();
        // With no plan selected, the right panel shows zeros and hides the discount notice instead
        // of computing anything. Row visibility is still applied so the layout matches the
        // computed case.
        if (!cableInfo.hasSelectedPlan() && group.getId() == rightPanel.getId()) {
            netRow.setArrowEnabled(false);
            wifiRow.setArrowEnabled(false);
            tvRow.setArrowEnabled(false);
            settopRow.setArrowEnabled(false);
            extraRow.setArrowEnabled(false);
            iotPackageRow.setArrowEnabled(false);
            iotFeeRow.setArrowEnabled(false);
            iotFeeDiscountRow.setArrowEnabled(false);
            iotTerRow.setArrowEnabled(false);
            iotTerDiscountRow.setArrowEnabled(false);
            tellRow.setArrowEnabled(false);
            tellWorkstationRow.setArrowEnabled(false);
            cardRow.setArrowEnabled(false);
            cctvRow.setArrowEnabled(false);
            cctvTerRow.setArrowEnabled(false);
            netRow.setDiscountPrice(0, false, false);
            wifiRow.setDiscountPrice(0, false, false);
            tvRow.setDiscountPrice(0, false, false);
            settopRow.setDiscountPrice(0, false, false);
            extraRow.setDiscountPrice(0, false, false);
            iotPackageRow.setDiscountPrice(0, false, false);
            iotFeeRow.setDiscountPrice(0, false, false);
            iotFeeDiscountRow.setDiscountPrice(0, false, false);
            iotTerRow.setDiscountPrice(0, false, false);
            iotTerDiscountRow.setDiscountPrice(0, false, false);
            tellRow.setDiscountPrice(0, false, false);
            tellWorkstationRow.setDiscountPrice(0, false, false);
            cardRow.setDiscountPrice(0, false, false);
            cctvRow.setDiscountPrice(0, false, false);
            cctvTerRow.setDiscountPrice(0, false, false);
            netRow.setPrice(0, false);
            wifiRow.setPrice(0, false);
            tvRow.setPrice(0, false);
            settopRow.setPrice(0, false);
            extraRow.setPrice(0, false);
            iotPackageRow.setPrice(0, false);
            iotFeeRow.setPrice(0, false);
            iotFeeDiscountRow.setPrice(0, false);
            iotTerRow.setPrice(0, false);
            iotTerDiscountRow.setPrice(0, false);
            tellRow.setPrice(0, false);
            tellWorkstationRow.setPrice(0, false);
            cardRow.setPrice(0, false);
            cctvRow.setPrice(0, false);
            cctvTerRow.setPrice(0, false);
            totalView.setText("0원");
            findViewById(R.id.tv_cable_plan_discount_info).setVisibility(View.GONE);
            rightPanel.findViewById(R.id.tv_cable_plan_discount_price).setVisibility(View.GONE);
            wifiRow.setContainerVisibility(cableInfo.isWifiVisible() ? View.VISIBLE : View.GONE);
            settopRow.setContainerVisibility(cableInfo.isSettopVisible() ? View.VISIBLE : View.GONE);
            extraRow.setContainerVisibility(cableInfo.isExtraVisible() ? View.VISIBLE : View.GONE);
            iotPackageRow.setContainerVisibility(iotPackageCount > 0 ? View.VISIBLE : View.GONE);
            // The IoT fee row also shows when all three IoT counts are zero, so the panel keeps
            // one IoT line even with no IoT items.
            iotFeeRow.setContainerVisibility(iotPackageCount == 0 && iotFeeCount == 0 && iotFeeDiscountCount == 0
                    || iotFeeCount > 0 ? View.VISIBLE : View.GONE);
            iotFeeDiscountRow.setContainerVisibility(iotFeeDiscountCount > 0 ? View.VISIBLE : View.GONE);
            iotTerRow.setContainerVisibility(iotTerCount > 0 ? View.VISIBLE : View.GONE);
            iotTerDiscountRow.setContainerVisibility(iotTerDiscountCount > 0 ? View.VISIBLE : View.GONE);
            tellWorkstationRow.setContainerVisibility(cableInfo.isTellWorkstationVisible() ? View.VISIBLE : View.GONE);
            cardRow.setContainerVisibility(cableInfo.isCardDiscountVisible() ? View.VISIBLE : View.GONE);
            cctvTerRow.setContainerVisibility(cableInfo.isCctvTerVisible() ? View.VISIBLE : View.GONE);
        } else {
            // Each entry of lineDiscounts is itself a list, one per mobile line. The inner lists
            // are emptied, not replaced, so the indexes used by lineDiscounts.get(i) stay valid.
            for (Object items : lineDiscounts) {
                ((ArrayList) items).clear();
            }
            netDiscounts.clear();
            wifiDiscounts.clear();
            tvDiscounts.clear();
            settopDiscounts.clear();
            iotPackageDiscounts.clear();
            iotFeeDiscounts.clear();
            iotTerDiscounts.clear();
            tellDiscounts.clear();
            tellWorkstationDiscounts.clear();
            cctvDiscounts.clear();
            cctvTerDiscounts.clear();
            // Net and wifi arrays follow CableInfo.defaultSize, while TV and settop hold 5
            // entries, phone 3 and CCTV 1. The IoT base arrays are sized by the summed sort orders
            // counted above, so a count of zero gives an empty array.
            int slotCount = CableInfo.defaultSize;
            netBasePrices = new int[slotCount];
            wifiBasePrices = new int[slotCount];
            tvBasePrices = new int[5];
            settopBasePrices = new int[5];
            tellBasePrices = new int[3];
            tellWorkstationBasePrices = new int[3];
            iotPackageBasePrices = new int[iotPackageCount];
            iotFeeBasePrices = new int[iotFeeCount];
            iotFeeDiscountBasePrices = new int[iotFeeDiscountCount];
            iotTerBasePrices = new int[iotTerCount];
            iotTerDiscountBasePrices = new int[iotTerDiscountCount];
            cctvBasePrices = new int[1];
            netPrices = new int[slotCount];
            wifiPrices = new int[slotCount];
            tvPrices = new int[5];
            settopPrices = new int[5];
            tellPrices = new int[3];
            tellWorkstationPrices = new int[3];
            // The IoT price arrays are set to null here instead of being allocated. They reach
            // sumPrices and calcRowPrice only after applyDiscounts.
            iotPackagePrices = null;
            iotFeePrices = null;
            iotFeeDiscountPrices = null;
            iotTerPrices = null;
            iotTerDiscountPrices = null;
            cctvPrices = new int[1];
            // Counts the valid mobile lines for the current plan label; an empty label is passed
            // when no plan is selected. Most bundle tiers below branch on this count.
            int lineCount = AppUtils.countValidItems(carrier,
                    cableInfo.hasSelectedPlan() ? cableInfo.getSelectedPlan().getPlanLabel() : "", cableSlots, true);
            // Clears the selection state before this pass rebuilds it.
            resetSelections();
            if (combined) {
                String planName = cableInfo.getSelectedPlan().getPlanDisplayName(false);
                // The return value is ignored; only the call itself happens.
                PlanType.fromName(planName);
                // When plan info is present, discounts come from the plan's own tables. Otherwise
                // the else branch works them out from plan-name keywords and line counts.
                if (cableInfo.getPlanInfo() != null) {
                    String bundleName;
                    if (cableInfo.getPlanInfo() != null && cableInfo.getPlanInfo().getDiscountType() == PlanMode.ALL_IN_ONE) {
                        bundleName = "올인원";
                    } else {
                        bundleName = planName;
                    }
                    // A name containing "가족무한사랑" always gets that short label, even when the
                    // all-in-one label was picked just above.
                    if (planName.contains("가족무한사랑")) {
                        bundleName = "가족무한사랑";
                    } else if (planName.contains("프로모션") && planName.contains("5G")) {
                        bundleName = bundleName.replace(" 프로모션", "");
                    }
                    // Cuts the label at the first "(" unless the name starts with one. For
                    // example, "ABC(24M)" becomes "ABC", while "(ABC)" stays as it is.
                    String displayName = bundleName.contains("(") && bundleName.indexOf("(") != 0 && bundleName.contains("(")
                            ? bundleName.substring(0, bundleName.indexOf("(")) : bundleName;
                    int[] fees;
                    if (cableInfo.getPlanInfo() instanceof DataPlan) {
                        fees = ((DataPlan) cableInfo.getPlanInfo()).getFeesWithPromo(false);
                    } else if (cableInfo.getPlanInfo() instanceof SharedPlan) {
                        fees = ((SharedPlan) cableInfo.getPlanInfo()).getValues();
                    } else {
                        // Plans that are neither DataPlan nor SharedPlan give one value per cable
                        // slot.
                        fees = cableInfo.getPlanInfo().copyValues(cableSlots.length);
                    }
                    // This cast assumes every plan info is an ExtendedDiscountSet; any other type
                    // throws here.
                    int[] counts = ((ExtendedDiscountSet) cableInfo.getPlanInfo()).getCounts();
                    for (int i = 0; i < fees.length; i++) {
                        // A fee is listed only when it is nonzero and a line list exists at that
                        // index. Surplus fees are dropped.
                        if (fees[i] != 0 && lineDiscounts.size() > i) {
                            ((ArrayList) lineDiscounts.get(i)).add(new PriceItem(displayName, fees[i], true, true));
                        }
                    }
                    for (int i = 0; i < counts.length; i++) {
                        // Counts past the number of net slots are ignored.
                        if (i < netPrices.length) {
                            int amount = counts[i];
                            // The first internet line of an all-in-one bundle has a fixed discount
                            if (cableInfo.getPlanInfo() != null && cableInfo.getPlanInfo().getDiscountType() == PlanMode.ALL_IN_ONE
                                    && i == 0) {
                                if (!cableInfo.isTvSelected() && !cableInfo.isCctvSelected()) {
                                    // The fixed amount replaces counts[0]: 30000 with neither TV
                                    // nor CCTV, 25000 when either one is selected.
                                    amount = 30000;
                                } else {
                                    amount = 25000;
                                }
                            }
                            // The net price is clamped at zero, so a discount larger than the
                            // price leaves 0 rather than a negative fee.
                            netPrices[i] = Math.max(0, netPrices[i] - amount);
                            // For Carrier.KT separate-family plans, line 0 is shown either as one
                            // surcharge entry (bundled) or as a bundle entry plus a family entry.
                            // Otherwise a single entry carries the whole amount.
                            if (carrier == Carrier.KT && cableInfo.getPlanInfo() != null
                                    && PlanType.isSeparateFamily(cableInfo.getPlanInfo().getPlanCode()) && i == 0) {
                                // The line break puts "가족결합" on its own row inside the price item.
                                String familyName = displayName.replace("가족결합", "\n가족결합");
                                int extraSurcharge = ((DataPlan) cableInfo.getPlanInfo()).getExtraSurcharge();
                                if (((DataPlan) cableInfo.getPlanInfo()).isBundled()) {
                                    addPriceItem(netDiscounts, ServiceType.NET, i, familyName, extraSurcharge, true, true);
                                } else {
                                    String bundleLabel = PlanType.getBundleName(cableInfo.getPlanInfo().getDiscountType());
                                    addPriceItem(netDiscounts, ServiceType.NET, i, bundleLabel,
                                            Math.min(netPrices[i], amount - extraSurcharge), true, true);
                                    // netDiscounts.get(i) is read here with i fixed at 0, so the
                                    // list must already have an entry at 0.
                                    if (cableInfo.isNetSelectable() && !netDiscounts.isEmpty() && extraSurcharge > 0) {
                                        ((ArrayList) netDiscounts.get(i)).add(new PriceItem(familyName, extraSurcharge, true, true));
                                    }
                                }
                            } else {
                                addPriceItem(netDiscounts, ServiceType.NET, i, displayName, amount, true, true);
                            }
                        }
                    }
                    // SK-group DataPlans with a fiber first slot and more than three lines give a
                    // second fiber slot another 10000 off, unless its extra text says "패밀리".
                    if (cableInfo.getPlanInfo() instanceof DataPlan && Carrier.isSkGroup(carrier)
                            && cableInfo.getSlotText(0, false).contains("광랜")
                            && !cableInfo.isSlotDisabled(0) && lineCount > 3) {
                        Product secondProduct = cableInfo.getProduct(1);
                        if (secondProduct != null && !AppUtils.isEmpty(secondProduct.getPlanName())
                                && secondProduct.getDetail(true).contains("광랜")
                                && !secondProduct.getExtra().contains("패밀리")) {
                            netPrices[1] = Math.max(0, netPrices[1] - 10000);
                            // The listed amount is capped by the net price left after the
                            // reduction. Example: 8000 left gives an 8000 entry, not 10000.
                            addPriceItem(netDiscounts, ServiceType.NET, 1, displayName, Math.min(netPrices[1], 10000), true, true);
                        }
                    }
                } else {
                    // From here on, net lines 0 and 1 and phone line 0 are changed through these
                    // locals only. Their base-minus-fee differences become discount entries
                    // further down, and the locals are then written back. Editing netPrices[0] or
                    // netPrices[1] directly in this block would be overwritten.
                    int netFee1 = netPrices[0];
                    int netFee2 = netPrices[1];
                    int tellFee = tellPrices[0];
                    if (Carrier.isSkGroup(carrier)) {
                        if (planName.contains("한가족") && planName.contains("할인")) {
                            if (cableInfo.isNetSelectable() && cableInfo.getProduct(0).getDetailText().contains("광랜")) {
                                for (int i = 0; i < lineCount; i++) {
                                    // The condition does not depend on i, so the 8000 discount
                                    // applies at most once, then the loop stops.
                                    if (countMatchingSlots(1, 47000, 62000, 44546)) {
                                        netFee1 = Math.max(0, netPrices[0] - 8000);
                                        break;
                                    }
                                }
                            }
                        } else if (planName.contains("온") && planName.contains("가족") && planName.contains("무료")) {
                            // The phone fee becomes free only with phone selected, "250" in slot
                            // 0, and enough lines. That means four lines with a fiber first
                            // product and a connection type other than INTERNET when net is
                            // selectable, and two lines otherwise.
                            if (cableInfo.isTellSelected() && cableInfo.getSlotPlan(0).getDetailText().contains("250")
                                    && !cableInfo.isSlotDisabled(0) && cableInfo.hasSelectedPlan()
                                    && (cableInfo.isNetSelectable()
                                    ? lineCount >= 4 && cableInfo.getProduct(0).getDetailText().contains("광랜")
                                    && cableInfo.getConnectionType() != ConnectionType.INTERNET : lineCount >= 2)) {
                                tellFee = 0;
                            }
                            if (cableInfo.getSlotText(0, false).contains("광랜") && !cableInfo.isSlotDisabled(0)) {
                                if (lineCount >= 3) {
                                    // These reductions are not clamped at zero; a base below the
                                    // discount goes negative. It is shown as a discount larger
                                    // than the base.
                                    netFee1 -= 20000;
                                    // The second fiber line gets 10000 off only with four or more
                                    // lines and a connection type other than PHONE.
                                    if (lineCount >= 4 && cableInfo.getSlotText(1, false).contains("광랜")
                                            && !cableInfo.isSlotDisabled(1)
                                            && cableInfo.getConnectionType() != ConnectionType.PHONE) {
                                        netFee2 -= 10000;
                                    }
                                } else if (lineCount == 2) {
                                    // With exactly two lines, the first net line gets 20000 off
                                    // when the slot check passes and 10000 when it fails.
                                    if (countMatchingSlots(1, 59000, 75000, 62728)) {
                                        netFee1 -= 20000;
                                    } else {
                                        netFee1 -= 10000;
                                    }
                                }
                            } else if ((cableInfo.getSlotText(0, true).contains("기가")
                                    || cableInfo.getSlotText(0, true).contains("GIGA"))
                                    && cableInfo.getSlotText(0, false).contains("라이트")) {
                                if (lineCount >= 4) {
                                    netFee1 -= 30000;
                                } else if (lineCount == 3) {
                                    netFee1 -= 25000;
                                } else if (lineCount == 2) {
                                    netFee1 -= 15000;
                                }
                            } else if (cableInfo.getSlotText(0, true).contains("기가")
                                    || cableInfo.getSlotText(0, true).contains("GIGA")) {
                                // Plain giga tiers: 2 lines take 15000 off, 3 take 25000, 4 take
                                // 30000 and 5 take 35000. Any other line count gets none.
                                if (lineCount == 5) {
                                    netFee1 -= 35000;
                                } else if (lineCount == 4) {
                                    netFee1 -= 30000;
                                } else if (lineCount == 3) {
                                    netFee1 -= 25000;
                                } else if (lineCount == 2) {
                                    netFee1 -= 15000;
                                }
                            }
                        } else if (planName.contains("온") && planName.contains("가족") && planName.contains("프리")) {
                            if (lineCount > 0 && cableInfo.isNetSelectable()) {
                                // Example: a fiber first slot with 3 lines gives 3000 + 2*1000 =
                                // 5000; a non-fiber slot gives 7000 + 2000 = 9000. The line count
                                // is capped at the number of cable slots.
                                int discount = (cableInfo.getSlotText(0, true).contains("광랜") ? 3000 : 7000)
                                        + (Math.min(lineCount, cableSlots.length) - 1) * 1000;
                                netFee1 = Math.max(0, netPrices[0] - discount);
                                // The mobile entry is a flat 3000, separate from the net discount
                                // above.
                                if (!cableInfo.isSlotDisabled(0)) {
                                    ((ArrayList) lineDiscounts.get(indexForPlan(planName)))
                                            .add(new PriceItem(planName, 3000, true, true));
                                }
                            }
                        } else if (planName.contains("온") && planName.contains("가족") && planName.contains("할인")) {
                            // Internet discount rate by membership years
                            float netRate;
                            // Labels with "10년" or "20년" give no internet rate. Only "30년" with
                            // "미만" (5%) or "이상" (10%) reduces the net fee.
                            if (lineCount > 0 && !cableInfo.getSelectedPlan().getPlanLabel().contains("10년")
                                    && !cableInfo.getSelectedPlan().getPlanLabel().contains("20년")) {
                                if (cableInfo.getSelectedPlan().getPlanLabel().contains("30년")
                                        && cableInfo.getSelectedPlan().getPlanLabel().contains("미만")) {
                                    netRate = 0.05F;
                                } else if (cableInfo.getSelectedPlan().getPlanLabel().contains("30년")
                                        && cableInfo.getSelectedPlan().getPlanLabel().contains("이상")) {
                                    netRate = 0.1F;
                                } else {
                                    netRate = 0.0F;
                                }
                            } else {
                                netRate = 0.0F;
                            }
                            float fee1 = netFee1;
                            // Truncated to int. Example: a 33000 fee at 0.1 gives 29700.
                            netFee1 = (int) (fee1 - fee1 * netRate);
                            // The second net line gets the same rate only with an addon selected
                            // and both first slots enabled.
                            if (cableInfo.hasAddonSelection() && !cableInfo.isSlotDisabled(0) && !cableInfo.isSlotDisabled(1)) {
                                float fee2 = netFee2;
                                netFee2 = (int) (fee2 - fee2 * netRate);
                            }
                            // Mobile line discount rate; carries over to the next line when no rule matches
                            float mobileRate = 0.0F;
                            // cableSlots[i] is read for every entry of lineDiscounts, so
                            // cableSlots must be at least as long as that list.
                            for (int i = 0; i < lineDiscounts.size(); i++) {
                                PlanDetail slot = cableSlots[i];
                                if (slot != null) {
                                    // For flagged lines the rate follows the internet rate: 0
                                    // gives 0, 0.05 gives 0.1, and any other rate gives 0.3.
                                    if (slot.isFlagged()) {
                                        if (netRate == 0.0F) {
                                            mobileRate = 0.0F;
                                        } else if (netRate != 0.05F) {
                                            mobileRate = 0.3F;
                                        } else {
                                            mobileRate = 0.1F;
                                        }
                                    } else if (!cableInfo.getSelectedPlan().getPlanLabel().contains("10년")) {
                                        if (cableInfo.getSelectedPlan().getPlanLabel().contains("20년")) {
                                            mobileRate = 0.2F;
                                        } else if (cableInfo.getSelectedPlan().getPlanLabel().contains("30년")
                                                && cableInfo.getSelectedPlan().getPlanLabel().contains("미만")) {
                                            mobileRate = 0.3F;
                                        } else if (cableInfo.getSelectedPlan().getPlanLabel().contains("30년")
                                                && cableInfo.getSelectedPlan().getPlanLabel().contains("이상")) {
                                            mobileRate = 0.5F;
                                        }
                                    } else {
                                        mobileRate = 0.1F;
                                    }
                                    // The entry is a share of that line's base price. Example:
                                    // 50000 at 0.3 gives a 15000 entry.
                                    if (mobileRate > 0.0F) {
                                        ((ArrayList) lineDiscounts.get(i)).add(new PriceItem("온가족할인",
                                                (int) (cableSlots[i].getBasePrice() * mobileRate), true, true));
                                    }
                                }
                            }
                            // Later entries for this branch are labelled with the fixed name
                            // instead of the display name.
                            planName = "온가족할인";
                        }
                        // Runs after every SK-group branch. If product 0 is missing or not
                        // discountable for the plan, all of line 0's net reduction above is
                        // undone.
                        if (cableInfo.getProduct(0) == null || !cableInfo.getProduct(0).isDiscountable(planName)) {
                            netFee1 = netPrices[0];
                        }
                        if (cableInfo.getSurcharge() > 0 && cableInfo.isTvSelected()) {
                            cableInfo.setSurcharge(cableInfo.getSurcharge());
                            cableInfo.setSurchargeName(cableInfo.getSurchargeName());
                            cableInfo.setDiscountAmount(cableInfo.getDiscountAmount());
                            cableInfo.setDiscountName(cableInfo.getDiscountName());
                        }
                    } else if (carrier == Carrier.KT) {
                        // For Carrier.KT "인터넷" and "뭉올" plans, the discount tier depends on the
                        // first slot's speed keywords and the line count. Slots marked "패밀리" or
                        // "싱글" are left out.
                        if (planName.contains("인터넷") && planName.contains("뭉올")
                                && !cableInfo.getSlotText(0, false).contains("패밀리")
                                && !cableInfo.getSlotText(0, false).contains("싱글")) {
                            int discount;
                            if (!cableInfo.getSlotText(0, false).contains("100") && !cableInfo.getSlotText(0, false).contains("슬림")) {
                                if (!cableInfo.getSlotText(0, false).contains("500M")
                                        && !cableInfo.getSlotText(0, false).contains("베이직")) {
                                    if (lineCount == 5) {
                                        discount = 30000;
                                    } else if (lineCount == 4) {
                                        discount = 25000;
                                    } else if (lineCount == 3) {
                                        discount = 20000;
                                    } else if (lineCount == 2) {
                                        if (cableInfo.getSlotText(0, false).contains("에센스")) {
                                            // Two-line tiers step down by slot price range: 20000,
                                            // then 12500, then 7500, else 0.
                                            if (hasEnoughSlots(1, 59900, 79000)) {
                                                discount = 20000;
                                            } else if (hasEnoughSlots(2, 36000, 52000)) {
                                                discount = 12500;
                                            } else if (hasEnoughSlots(2, 20000, 20000)) {
                                                discount = 7500;
                                            } else {
                                                discount = 0;
                                            }
                                        } else if (hasEnoughSlots(1, 59900, 79000) || hasEnoughSlots(2, 49900, 67000)) {
                                            discount = 20000;
                                        } else if (hasEnoughSlots(2, 36000, 52000)) {
                                            discount = 12500;
                                        } else if (hasEnoughSlots(2, 20000, 20000)) {
                                            discount = 7500;
                                        } else {
                                            discount = 0;
                                        }
                                        // This second pass overrides the tier above whenever one
                                        // of its three checks passes.
                                        if (hasEnoughSlots(1, 59900, 79000)) {
                                            discount = 20000;
                                        } else if (hasEnoughSlots(2, 36000, 52000)) {
                                            discount = 12500;
                                        } else if (hasEnoughSlots(2, 20000, 20000)) {
                                            discount = 7500;
                                        }
                                    } else if (lineCount == 1) {
                                        if (hasEnoughSlots(1, 59900, 79000)) {
                                            discount = 10000;
                                        } else if (hasEnoughSlots(1, 49900, 67000)) {
                                            discount = 7500;
                                        } else if (hasEnoughSlots(1, 36000, 52000)) {
                                            discount = 2500;
                                        } else {
                                            // The result is not used; the discount stays 0.
                                            hasEnoughSlots(1, 20000, 20000);
                                            discount = 0;
                                        }
                                    } else {
                                        discount = 0;
                                    }
                                } else if (!cableInfo.getSlotText(0, false).contains("500M")
                                        && !cableInfo.getSlotText(0, false).contains("베이직")) {
                                    discount = 0;
                                } else if (lineCount >= 4) {
                                    discount = 25000;
                                } else if (lineCount == 3) {
                                    discount = 20000;
                                } else if (lineCount == 2) {
                                    if (hasEnoughSlots(1, 59900, 79000) || hasEnoughSlots(2, 49900, 67000)) {
                                        discount = 20000;
                                    } else if (hasEnoughSlots(2, 36000, 52000)) {
                                        discount = 12500;
                                    } else if (hasEnoughSlots(2, 20000, 20000)) {
                                        discount = 7500;
                                    } else {
                                        discount = 0;
                                    }
                                } else if (lineCount == 1) {
                                    if (hasEnoughSlots(1, 59900, 79000)) {
                                        discount = 10000;
                                    } else if (hasEnoughSlots(1, 49900, 67000)) {
                                        discount = 7500;
                                    } else if (hasEnoughSlots(1, 36000, 52000)) {
                                        discount = 2500;
                                    } else {
                                        hasEnoughSlots(1, 20000, 20000);
                                        discount = 0;
                                    }
                                } else {
                                    discount = 0;
                                }
                            } else if (lineCount >= 3) {
                                discount = 20000;
                            } else if (lineCount == 2) {
                                if (hasEnoughSlots(1, 59900, 79000) || hasEnoughSlots(2, 49900, 67000)) {
                                    discount = 20000;
                                } else if (hasEnoughSlots(2, 36000, 52000)) {
                                    discount = 12500;
                                } else if (hasEnoughSlots(2, 20000, 20000)) {
                                    discount = 7500;
                                } else {
                                    discount = 0;
                                }
                            } else if (lineCount == 1) {
                                if (hasEnoughSlots(1, 59900, 79000)) {
                                    discount = 10000;
                                } else if (hasEnoughSlots(1, 49900, 67000)) {
                                    discount = 7500;
                                } else if (hasEnoughSlots(1, 36000, 52000)) {
                                    discount = 2500;
                                } else {
                                    hasEnoughSlots(1, 20000, 20000);
                                    discount = 0;
                                }
                            } else {
                                discount = 0;
                            }
                            // Unlike the SK-group branches, the KT internet discount is clamped at
                            // zero.
                            netFee1 = Math.max(0, netPrices[0] - discount);
                        } else if (planName.contains("프리미엄") && planName.contains("싱글결합")
                                && cableSlots[0] != null && cableInfo.getProduct(0) != null
                                && cableSlots[0].isEligible(carrier, planName)
                                && cableInfo.getProduct(0).isDiscountable(planName)) {
                            int price;
                            if (cableSlots[0].isUnlimited()) {
                                price = cableSlots[0].getBasePrice();
                            } else {
                                price = cableSlots[0].getRawPrice();
                            }
                            // Prices ending in 900 are rounded up to the next thousand. Example:
                            // 59900 becomes 60000.
                            if (price % 1000 == 900) {
                                price += 100;
                            }
                            int periodPrice = cableSlots[0].getPeriodPrice(false, 24);
                            // A quarter of the price, minus the 24-period price when that is
                            // positive. Example: 60000 and 20000 give (40000) * 0.25 = 10000.
                            int discount = (int) ((periodPrice > 0 ? price - periodPrice : price) * 0.25F);
                            ((ArrayList) lineDiscounts.get(0)).add(new PriceItem(planName, discount, true, true));
                        }
                    } else if (planName.contains("한방에") && planName.toUpperCase().contains("HOME")) {
                        int discount;
                        // One line: 8000 when the slot range matches, raised to 10000 with TV
                        // selected and a region that reaches the tier.
                        if (lineCount == 1) {
                            if (hasEnoughSlots(1, 44000, 62000)) {
                                if (cableInfo.isTvSelected() && LgYoPlans.reachesTier(cableInfo.getRegionCode())) {
                                    discount = 10000;
                                } else {
                                    discount = 8000;
                                }
                            } else {
                                discount = 0;
                            }
                        } else if (lineCount >= 2) {
                            // Two lines without a qualifying slot get 10000; every other case with
                            // two or more lines gets 19000.
                            if (lineCount == 2 && !hasEnoughSlots(1, 59900, 80000)) {
                                discount = 10000;
                            } else {
                                discount = 19000;
                            }
                            // A "500M" or giga first slot adds 4000 once if the slot check passes.
                            // The loop exits on the first pass and does not depend on i.
                            if (cableInfo.getSlotText(0, true).contains("500M") || cableInfo.getSlotText(0, true).contains("GIGA")
                                    || cableInfo.getSlotText(0, false).contains("기가")) {
                                for (int i = 0; i < lineCount; i++) {
                                    if (hasEnoughSlots(1, 59900, 80000)) {
                                        discount += 4000;
                                        break;
                                    }
                                }
                            }
                        } else {
                            discount = 0;
                        }
                        netFee1 = Math.max(0, netPrices[0] - discount);
                    } else if (planName.toUpperCase().contains("YO")) {
                        // YO discounts go on each mobile line. Line 0's plan depends on both
                        // selections; later lines get the internet plan only when internet was
                        // chosen.
                        if (hasInternetChoice || hasSelectionB) {
                            for (int i = 0; i < cableSlots.length; i++) {
                                if (cableSlots[i] != null) {
                                    String yoPlan;
                                    if (i == 0) {
                                        if (hasInternetChoice && hasSelectionB) {
                                            yoPlan = LgYoPlans.allPlan;
                                        } else if (hasInternetChoice && !hasSelectionB) {
                                            yoPlan = LgYoPlans.internetPlan;
                                        } else if (!hasInternetChoice && hasSelectionB) {
                                            yoPlan = LgYoPlans.tvPlan;
                                        } else {
                                            yoPlan = "";
                                        }
                                    } else if (hasInternetChoice) {
                                        yoPlan = LgYoPlans.internetPlan;
                                    } else {
                                        yoPlan = "";
                                    }
                                    // An empty plan name means the line gets no YO entry.
                                    if (!AppUtils.isEmpty(yoPlan)) {
                                        int amount = LgYoPlans.lgYoAmount(yoPlan,
                                                cableSlots[i].isFlagged() || cableSlots[i].isUnlimited(),
                                                cableSlots[i].isUnlimited() ? cableSlots[i].getBasePrice() : cableSlots[i].getRawPrice());
                                        // Only line 0 takes the extra amounts: 3000 for C alone,
                                        // 4000 for D alone, 7000 for both.
                                        if (i == 0) {
                                            if (hasSelectionC && !hasSelectionD) {
                                                amount += 3000;
                                            } else if (hasSelectionD && !hasSelectionC) {
                                                amount += 4000;
                                            } else if (hasSelectionC && hasSelectionD) {
                                                amount += 7000;
                                            }
                                        }
                                        ((ArrayList) lineDiscounts.get(i)).add(new PriceItem("한방에YO", amount, true, true));
                                    }
                                }
                            }
                        }
                    } else if (planName.contains("인터넷")
                            && planName.toUpperCase().contains("가족끼리") && cableInfo.isNetSelectable()) {
                        // The first two net lines go through netFee1 and netFee2 so the shared
                        // code below lists them. Later lines are written and listed directly.
                        // These fees are not clamped at zero.
                        for (int i = 0; i < cableInfo.getNetCount(); i++) {
                            if (i == 0) {
                                netFee1 = netBasePrices[i] - cableInfo.getSelectedPlan().getPlanAmount();
                            } else if (i == 1) {
                                netFee2 = netBasePrices[i] - cableInfo.getSelectedPlan().getPlanAmount();
                            } else {
                                netPrices[i] = netBasePrices[i] - cableInfo.getSelectedPlan().getPlanAmount();
                                addPriceItem(netDiscounts, ServiceType.NET, i, planName,
                                        cableInfo.getSelectedPlan().getPlanAmount(), true, true);
                            }
                        }
                    }
                    int netBase1 = netBasePrices[0];
                    // An entry is added only when the fee ended below its base. A fee raised above
                    // its base adds no entry but is still written back.
                    if (netFee1 < netBase1) {
                        addPriceItem(netDiscounts, ServiceType.NET, 0, planName, netBase1 - netFee1, true, true);
                    }
                    int netBase2 = netBasePrices[1];
                    if (netFee2 < netBase2) {
                        addPriceItem(netDiscounts, ServiceType.NET, 1, planName, netBase2 - netFee2, true, true);
                    }
                    int tellBase = tellBasePrices[0];
                    if (tellFee < tellBase) {
                        addPriceItem(tellDiscounts, ServiceType.TELL, 0, planName, tellBase - tellFee, true, true);
                    }
                    // Writing back after the entries keeps each entry equal to base minus final
                    // fee.
                    netPrices[0] = netFee1;
                    netPrices[1] = netFee2;
                    tellPrices[0] = tellFee;
                }
                if (cableInfo.isTvSelected()) {
                    if (cableInfo.getSurcharge() > 0) {
                        int slotIndex;
                        if (cableInfo.getPlanInfo() != null && cableInfo.getPlanInfo() instanceof DataPlan
                                && ((DataPlan) cableInfo.getPlanInfo()).hasPromoEnabled()) {
                            // A promo index of -1 means no promo line, and the surcharge is then
                            // not listed.
                            slotIndex = ((DataPlan) cableInfo.getPlanInfo()).getPromoSlotIndex();
                        } else {
                            slotIndex = 0;
                        }
                        if (slotIndex != -1 && cableSlots[slotIndex] != null) {
                            ((ArrayList) lineDiscounts.get(slotIndex)).add(
                                    new PriceItem(cableInfo.getSurchargeName(), cableInfo.getSurcharge(), true, true));
                        }
                    }
                    // The TV discount needs at least one selected slot, or a plan label containing
                    // "알뜰한".
                    if (cableInfo.getDiscountAmount() > 0 && (countSelectedSlots() > 0
                            || cableInfo.hasSelectedPlan() && cableInfo.getSelectedPlan().getPlanLabel().contains("알뜰한"))) {
                        if (carrier == Carrier.KT && PlanType.isSeparateFamily(cableInfo.getSelectedPlan().getPlanLabel())) {
                            addTvPackageItem();
                        } else {
                            addPriceItem(tvDiscounts, ServiceType.TV, 0, cableInfo.getDiscountName(),
                                    cableInfo.getDiscountAmount(), true, true);
                            Product tvProduct = cableInfo.getTvProduct(0);
                            // TV products named "B tv pop" get the discount entry but keep their
                            // TV price.
                            if (tvProduct != null && tvProduct.getDetailText() != null
                                    && !tvProduct.getDetailText().contains("B tv pop")) {
                                tvPrices[0] = tvBasePrices[0] - cableInfo.getDiscountAmount();
                            }
                        }
                    } else if (carrier == Carrier.KT && PlanType.isSeparateFamily(cableInfo.getSelectedPlan().getPlanLabel())
                            && countSelectedSlots() > 0) {
                        addTvPackageItem();
                    }
                }
            }
            // Must run after all per-plan entries above, since it works from the price arrays and
            // discount lists they fill.
            applyDiscounts(lineCount, cableInfo, combined);
            int netTotal = sumPrices(netPrices);
            int wifiTotal = sumPrices(wifiPrices);
            int tvTotal = sumPrices(tvPrices);
            int settopTotal = sumPrices(settopPrices);
            int iotPackageTotal = sumPrices(iotPackagePrices);
            int iotFeeTotal = sumPrices(iotFeePrices);
            int iotFeeDiscountTotal = sumPrices(iotFeeDiscountPrices);
            int iotTerTotal = sumPrices(iotTerPrices);
            int iotTerDiscountTotal = sumPrices(iotTerDiscountPrices);
            int tellTotal = sumPrices(tellPrices);
            int tellWorkstationTotal = sumPrices(tellWorkstationPrices);
            int cctvTotal = sumPrices(cctvPrices);
            // The CCTV base includes the extra items' amounts. The CCTV price passed to the row
            // does not.
            int cctvWithExtrasTotal = sumPrices(getItemAmounts(cableInfo.getExtraItems())) + cctvTotal;
            int cctvTerTotal = sumPrices(cctvTerPrices);
            if (combined) {
                ((TextView) group.findViewById(R.id.row_benefit_sum)).setText("결합 후 청구금액");
            } else {
                ((TextView) group.findViewById(R.id.row_benefit_sum)).setText("결합 전 청구금액");
            }
            // The second and third flags are true for taxable services and false for the IoT rows.
            // The IoT rows handle tax themselves through the 10% additions below.
            int netPrice = calcRowPrice(combined, true, true, netPrices, ServiceType.NET, cableInfo.getNetItems());
            int wifiPrice = calcRowPrice(combined, true, true, wifiPrices, ServiceType.WIFI, cableInfo.getWifiItems());
            int tvPrice = calcRowPrice(combined, true, true, tvPrices, ServiceType.TV, cableInfo.getTvItems());
            int settopPrice = calcRowPrice(combined, true, true, settopPrices, ServiceType.SETTOP, cableInfo.getSettopItems());
            int tellPrice = calcRowPrice(combined, true, true, tellPrices, ServiceType.TELL, cableInfo.getTellItems());
            int tellWorkstationPrice = calcRowPrice(combined, true, true, tellWorkstationPrices, ServiceType.TELL_WORKSTATION,
                    cableInfo.getTellWorkstationItems());
            int cctvPrice = calcRowPrice(combined, true, true, cctvPrices, ServiceType.CCTV, cableInfo.getCctvItems());
            int cctvTerPrice = calcRowPrice(combined, true, true, cctvTerPrices, ServiceType.CCTV_TER,
                    (Product[]) cableInfo.getCctvTerItems().toArray(new Product[cableInfo.getCctvTerItemCount()]));
            ArrayList packageItems = new ArrayList<>();
            ArrayList feeItems = new ArrayList<>();
            ArrayList feeDiscountItems = new ArrayList<>();
            ArrayList terItems = new ArrayList<>();
            ArrayList terDiscountItems = new ArrayList<>();
            // The split must match the counting loop at the top, or the item arrays and the price
            // arrays sized from those counts disagree.
            for (DocumentItem item : (ArrayList<DocumentItem>) cableInfo.getItemList()) {
                try {
                    if (item.getServiceType() == ServiceType.IOT_PACKAGE) {
                        packageItems.add(item);
                    } else if (item.isPinned()) {
                        feeDiscountItems.add(item);
                    } else {
                        feeItems.add(item);
                    }
                } catch (NullPointerException e) {}
            }
            for (DocumentItem item : (ArrayList<DocumentItem>) cableInfo.getSecondaryItems()) {
                try {
                    if (item.isPinned()) {
                        terDiscountItems.add(item);
                        continue;
                    }
                    terItems.add(item);
                } catch (NullPointerException e) {}
            }
            int iotPackagePrice = calcRowPrice(combined, false, true, iotPackagePrices, ServiceType.IOT_PACKAGE,
                    (Product[]) packageItems.toArray(new DocumentItem[packageItems.size()]));
            int iotPackageWithExtra = iotPackagePrice + (combined ? cableInfo.getIotExtraAfter() : cableInfo.getIotExtraBefore());
            // Adds 10% and caps at the row total. Example: 10000 plus 1000 is 11000, shown as 9000
            // if the total is 9000.
            int iotPackageShown = Math.min(iotPackageTotal, iotPackageWithExtra + iotPackageWithExtra / 10);
            ServiceType feeType = ServiceType.IOT_FEE;
            int iotFeePrice = calcRowPrice(combined, false, true, iotFeePrices, feeType,
                    (Product[]) feeItems.toArray(new DocumentItem[feeItems.size()]));
            int iotFeeWithExtra = iotFeePrice + (combined ? cableInfo.getIotExtraAfter() : cableInfo.getIotExtraBefore());
            int iotFeeShown = Math.min(iotFeeTotal, iotFeeWithExtra + iotFeeWithExtra / 10);
            // This row shows a tenth of its computed price, capped at the row total.
            int iotFeeDiscountShown = Math.min(iotFeeDiscountTotal,
                    calcRowPrice(combined, false, true, iotFeeDiscountPrices, feeType,
                            (Product[]) feeDiscountItems.toArray(new DocumentItem[feeDiscountItems.size()])) / 10);
            int iotTerPrice = calcRowPrice(combined, false, true, iotTerPrices, feeType,
                    (Product[]) terItems.toArray(new DocumentItem[terItems.size()]));
            int iotTerWithExtra = iotTerPrice + (combined ? cableInfo.getIotTerExtraAfter() : cableInfo.getIotTerExtraBefore());
            int iotTerShown = Math.min(iotTerTotal, iotTerWithExtra + iotTerWithExtra / 10);
            int iotTerDiscountPrice = calcRowPrice(combined, false, true, iotTerDiscountPrices, feeType,
                    (Product[]) terDiscountItems.toArray(new DocumentItem[terDiscountItems.size()]));
            // Capped at the row total.
            int iotTerDiscountShown = Math.min(iotTerDiscountTotal, iotTerDiscountPrice + iotTerDiscountPrice);
            // A flat 1500 is charged only when the extra row is visible, and it is taxed with the
            // other taxable services.
            int extraFee = cableInfo.isExtraVisible() ? 1500 : 0;
            int cardMonthPrice = cardDiscount != null ? cardDiscount.getMonthPrice() : 0;
            netRow.setPrice(netPrice, false);
            wifiRow.setPrice(wifiPrice, false);
            tvRow.setPrice(tvPrice, false);
            settopRow.setPrice(settopPrice, false);
            tellRow.setPrice(tellPrice, false);
            tellWorkstationRow.setPrice(tellWorkstationPrice, false);
            iotPackageRow.setPrice(iotPackageShown, false);
            iotFeeRow.setPrice(iotFeeShown, false);
            iotFeeDiscountRow.setPrice(iotFeeDiscountShown, false);
            iotTerRow.setPrice(iotTerShown, false);
            iotTerDiscountRow.setPrice(iotTerDiscountShown, false);
            int cctvProductFee;
            if (isFreeProduct(cableInfo.getCctvProduct(0))) {
                cctvProductFee = 0;
            } else {
                // The CCTV product fee is shown with 10% added. Example: 9000 becomes 9900.
                cctvProductFee = cableInfo.getCctvProduct(0).getFee() + cableInfo.getCctvProduct(0).getFee() / 10;
            }
            cctvRow.setPrice(cctvPrice + cctvProductFee, false);
            cctvTerRow.setPrice(cctvTerPrice, false);
            // The discount rows for IoT fees and terminals are shown but not included in this sum.
            int discountedTotal = netPrice + wifiPrice + tvPrice + settopPrice + iotPackageShown + iotFeeShown + iotTerShown
                    + tellPrice + tellWorkstationPrice + cctvPrice + cctvTerPrice;
            int netBase = Math.max(0, netTotal);
            int wifiBase = Math.max(0, wifiTotal);
            int tvBase = Math.max(0, tvTotal);
            int settopBase = Math.max(0, settopTotal);
            int iotPackageBase = Math.max(0, iotPackageTotal);
            int iotFeeBase = Math.max(0, iotFeeTotal);
            int iotFeeDiscountBase = Math.max(0, iotFeeDiscountTotal);
            int iotTerBase = Math.max(0, iotTerTotal);
            int iotTerDiscountBase = Math.max(0, iotTerDiscountTotal);
            int tellBase = Math.max(0, tellTotal);
            int tellWorkstationBase = Math.max(0, tellWorkstationTotal);
            int cctvBase = Math.max(0, cctvWithExtrasTotal);
            int cctvTerBase = Math.max(0, cctvTerTotal);
            // Bases are clamped at zero before summing, so a negative array total cannot lower the
            // bill.
            int taxableTotal = netBase + wifiBase + tvBase + settopBase + tellBase + cctvBase + cctvTerBase + extraFee;
            // Taxable services get 10% added, the rest is added as is
            int baseTotal = taxableTotal + taxableTotal / 10 + tellWorkstationBase + iotPackageBase + iotFeeBase + iotTerBase;
            // The card discount is capped at the base total, so the card row never shows more than
            // the bill.
            if (baseTotal - cardMonthPrice < 0) {
                cardMonthPrice = baseTotal;
            }
            // The total is clamped at zero.
            int finalTotal = Math.max(0, baseTotal - cardMonthPrice - discountedTotal);
            netRow.setBasePrice(netBase, true, false, cableInfo.isNetSelectable());
            wifiRow.setBasePrice(wifiBase, true, false, cableInfo.isWifiVisible());
            tvRow.setBasePrice(tvBase, true, false, cableInfo.isTvSelected());
            settopRow.setBasePrice(settopBase, true, false, cableInfo.isSettopVisible());
            extraRow.setBasePrice(extraFee, true, false, cableInfo.isExtraVisible());
            tellRow.setBasePrice(tellBase, true, false, cableInfo.isTellSelected());
            tellWorkstationRow.setBasePrice(tellWorkstationBase, false, false, cableInfo.isTellWorkstationVisible());
            cctvRow.setBasePrice(cctvBase, true, false, cableInfo.isCctvSelected());
            cctvTerRow.setBasePrice(cctvTerBase, true, false, cableInfo.isCctvTerVisible());
            cardRow.setBasePrice(cardMonthPrice, false, true, false);
            iotPackageRow.setBasePrice(iotPackageBase, false, false, iotPackageCount > 0);
            iotFeeRow.setBasePrice(iotFeeBase, false, false, iotFeeCount > 0);
            iotFeeDiscountRow.setBasePrice(iotFeeDiscountBase, false, false, iotFeeDiscountCount > 0);
            iotTerRow.setBasePrice(iotTerBase, false, false, iotTerCount > 0);
            iotTerDiscountRow.setBasePrice(iotTerDiscountBase, false, false, iotTerDiscountCount > 0);
            wifiRow.setContainerVisibility(cableInfo.isWifiVisible() ? View.VISIBLE : View.GONE);
            settopRow.setContainerVisibility(cableInfo.isSettopVisible() ? View.VISIBLE : View.GONE);
            extraRow.setContainerVisibility(cableInfo.isExtraVisible() ? View.VISIBLE : View.GONE);
            tellWorkstationRow.setContainerVisibility(cableInfo.isTellWorkstationVisible() ? View.VISIBLE : View.GONE);
            iotPackageRow.setContainerVisibility(iotPackageCount > 0 ? View.VISIBLE : View.GONE);
            iotFeeRow.setContainerVisibility(iotPackageCount == 0 && iotFeeCount == 0 && iotFeeDiscountCount == 0
                    || iotFeeCount > 0 ? View.VISIBLE : View.GONE);
            iotFeeDiscountRow.setContainerVisibility(iotFeeDiscountCount > 0 ? View.VISIBLE : View.GONE);
            iotTerRow.setContainerVisibility(iotTerCount > 0 ? View.VISIBLE : View.GONE);
            iotTerDiscountRow.setContainerVisibility(iotTerDiscountCount > 0 ? View.VISIBLE : View.GONE);
            cctvTerRow.setContainerVisibility(cableInfo.isCctvTerVisible() ? View.VISIBLE : View.GONE);
            cardRow.setContainerVisibility(cableInfo.isCardDiscountVisible() ? View.VISIBLE : View.GONE);
            // "무료" is shown only when every listed row reads free. The IoT package, IoT terminal
            // and extra rows are not checked.
            if (netRow.getPriceText().equals("무료") && wifiRow.getPriceText().equals("무료")
                    && tvRow.getPriceText().equals("무료") && settopRow.getPriceText().equals("무료")
                    && iotFeeRow.getPriceText().equals("무료") && iotFeeDiscountRow.getPriceText().equals("무료")
                    && tellRow.getPriceText().equals("무료") && tellWorkstationRow.getPriceText().equals("무료")
                    && cctvRow.getPriceText().equals("무료") && cctvTerRow.getPriceText().equals("무료")) {
                totalView.setText("무료");
            } else {
                // Rounds to the nearest 10 unless the total is already a multiple of 5 or the plan
                // is exempt. Example: 12347 becomes 12350, while 12345 stays as it is.
                if ((carrier != Carrier.LG || !cableInfo.hasPlanKeyword("프리"))
                        && (carrier != Carrier.KT || !cableInfo.hasPlanKeyword("지니") || !cableInfo.hasPlanKeyword("탭"))
                        && finalTotal % 5 != 0) {
                    finalTotal = (int) (Math.round(finalTotal / 10.0) * 10L);
                }
                totalView.setText(AppUtils.formatNumberString("" + finalTotal) + "원");
                // The yearly estimate notice appears only on the combined panel, for "온가족할인" plans
                // with selectable net and an enabled first slot. Every other case hides it.
                if (cableInfo.hasSelectedPlan()) {
                    String planName = cableInfo.getSelectedPlan().getPlanDisplayName(false);
                    TextView noticeView = (TextView) findViewById(R.id.tv_cable_plan_discount_info);
                    if (cableInfo.isNetSelectable() && planName.contains("온") && planName.contains("가족")
                            && planName.contains("할인") && combined && !cableInfo.isSlotDisabled(0)) {
                        // Takes out the net fees with 10% added so the yearly rates can be applied
                        // again to the base prices. Example: a total of 80000 with net 30000 gives
                        // 80000 - 33000 = 47000.
                        int totalWithoutNet = (int) (finalTotal - sumPrices(netPrices) * 1.1);
                        // Rates for one, two and three or more years of membership
                        float rateOneYear;
                        float rateTwoYears;
                        float rateThreeYears;
                        if (lineCount > 0) {
                            // Each label steps up through three rates, one for each membership
                            // period shown in the notice.
                            if (cableInfo.getSelectedPlan().getPlanLabel().contains("10년")) {
                                rateOneYear = 0.0F;
                                rateTwoYears = 0.05F;
                                rateThreeYears = 0.1F;
                            } else if (cableInfo.getSelectedPlan().getPlanLabel().contains("20년")) {
                                rateOneYear = 0.05F;
                                rateTwoYears = 0.1F;
                                rateThreeYears = 0.2F;
                            } else if (cableInfo.getSelectedPlan().getPlanLabel().contains("30년")
                                    && cableInfo.getSelectedPlan().getPlanLabel().contains("미만")) {
                                rateOneYear = 0.1F;
                                rateTwoYears = 0.2F;
                                rateThreeYears = 0.3F;
                            } else if (cableInfo.getSelectedPlan().getPlanLabel().contains("30년")
                                    && cableInfo.getSelectedPlan().getPlanLabel().contains("이상")) {
                                rateOneYear = 0.2F;
                                rateTwoYears = 0.3F;
                                rateThreeYears = 0.5F;
                            } else {
                                rateOneYear = 0.0F;
                                rateTwoYears = 0.0F;
                                rateThreeYears = 0.0F;
                            }
                        } else {
                            rateOneYear = 0.0F;
                            rateTwoYears = 0.0F;
                            rateThreeYears = 0.0F;
                        }
                        // All three estimates use the same base total and addon flag and differ
                        // only in rate.
                        int priceOneYear = calcYearDiscountTotal(totalWithoutNet, rateOneYear, cableInfo.hasAddonSelection(), netBasePrices);
                        int priceTwoYears = calcYearDiscountTotal(totalWithoutNet, rateTwoYears, cableInfo.hasAddonSelection(), netBasePrices);
                        int priceThreeYears = calcYearDiscountTotal(totalWithoutNet, rateThreeYears, cableInfo.hasAddonSelection(), netBasePrices);
                        String textOneYear = AppUtils.formatNumber(priceOneYear) + "원";
                        String textTwoYears = AppUtils.formatNumber(priceTwoYears) + "원";
                        String textThreeYears = AppUtils.formatNumber(priceThreeYears) + "원";
                        int labelColor = ContextCompat.getColor(this, 2131099773);
                        int valueColor = ContextCompat.getColor(this, 2131100633);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // Each segment records its start before appending, so its spans cover just
                        // that text.
                        int start = builder.length();
                        builder.append("※ 가입기간에 따른 월 예상 납부금액 : ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(labelColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Only the heading is drawn smaller; the values keep full size.
                        builder.setSpan(new RelativeSizeSpan(0.7F), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start1 = builder.length();
                        builder.append("1년 이상 월 ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start2 = builder.length();
                        builder.append(textOneYear);
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start3 = builder.length();
                        builder.append(" / 2년 이상 월 ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start4 = builder.length();
                        builder.append(textTwoYears);
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start5 = builder.length();
                        builder.append(" / 3년 이상 월 ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start6 = builder.length();
                        builder.append(textThreeYears);
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        noticeView.setVisibility(View.VISIBLE);
                        noticeView.setText(builder);
                        group.findViewById(R.id.tv_cable_plan_discount_price).setVisibility(View.VISIBLE);
                    } else {
                        group.findViewById(R.id.tv_cable_plan_discount_price).setVisibility(View.GONE);
                        noticeView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
