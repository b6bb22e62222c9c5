package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.carrier.Carrier;
import app.plan4.Device;
import plan.EquipmentInfo;
import plan.InstallationInfo;
import app.plan4.ItemInfo;
import plan.PackageItem;
import plan.PlanEntry;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.core.monkeysphone.R;
import app.util2.AppUtils;
import app.util2.ViewHost;
import java.util.ArrayList;
import java.util.Collections;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {

    private static AlertDialog dialog;

    Carrier carrier;

    PlanEntry selectedEntry;

    PlanEntry[] entries;

    ProductBundle cableItem;

    View bottompanel;

    // 항목별 할인 상한
    int netDiscounts[];

    int wifiDiscounts[];

    int tvDiscounts[];

    int settopDiscounts[];

    int phoneDiscounts[];

    int phoneDeviceDiscounts[];

    int iotPackageDiscounts[];

    int cctvDiscounts[];

    int cctvTerDiscounts[];

    ArrayList<ArrayList<ItemInfo>> netGroups;
    ArrayList<ArrayList<ItemInfo>> wifiGroups;
    ArrayList<ArrayList<ItemInfo>> tvGroups;
    ArrayList<ArrayList<ItemInfo>> settopGroups;
    ArrayList<ArrayList<ItemInfo>> phonePlanGroups;
    ArrayList<ArrayList<ItemInfo>> phoneDeviceGroups;
    ArrayList<ArrayList<ItemInfo>> iotPackageGroups;
    ArrayList<ArrayList<ItemInfo>> iotFeeGroups;
    ArrayList<ArrayList<ItemInfo>> iotTerGroups;
    ArrayList<ArrayList<ItemInfo>> cctvGroups;
    ArrayList<ArrayList<ItemInfo>> cctvTerGroups;

    /**
     * Rebuilds the price list. First the item and discount rows are filled into each group list,
     * then the group panels are added in display order, and finally the rounded monthly total is
     * shown. Every discount array indexed here must be at least as long as its loop: defaultSize
     * for net and Wi-Fi, 3 for phone, 5 for TV.
     */
    private void setView() {

        LinearLayout itemListPanel = (LinearLayout) findViewById(R.id.priceListPanel);

        itemListPanel.removeAllViews();

        // -----------------------------
        // 1) 인터넷 + Wi-Fi
        // -----------------------------
        for (int i = 0; i < ProductBundle.defaultSize; i++) {
            // 인터넷
            addPriceItem(netGroups, ServiceType.NET, i, isBlankItem(cableItem.getNetItem(i)) ? "" : "월정액", isBlankItem(cableItem.getNetItem(i)) ? 0 : cableItem.getNetItem(i).getPrice(), false, false);

            // Wi-Fi
            addPriceItem(wifiGroups, ServiceType.WIFI, i, isBlankItem(cableItem.getWifiItem(i)) ? "" : "월정액", isBlankItem(cableItem.getWifiItem(i)) ? 0 : cableItem.getWifiItem(i).getPrice(), false, false);
            // 인터넷
            addPriceRow(netGroups, ServiceType.NET, i, isBlankItem(cableItem.getNetItem(i)) ? "" : cableItem.getNetItem(i).getProductName(), isBlankItem(cableItem.getNetItem(i)) ? 0 : Math.min(netDiscounts[i], cableItem.getNetItem(i).getDisplayPrice()));

            // Wi-Fi
            addPriceRow(wifiGroups, ServiceType.WIFI, i, isBlankItem(cableItem.getWifiItem(i)) ? "" : cableItem.getWifiItem(i).getProductName(), isBlankItem(cableItem.getWifiItem(i)) ? 0 : Math.min(wifiDiscounts[i], cableItem.getWifiItem(i).getDisplayPrice()));

        }

        // -----------------------------
        // 2) 전화 + 단말기
        // -----------------------------
        for (int i = 0; i < 3; i++) {
            // 전화
            addPriceItem(phonePlanGroups, ServiceType.TELL, i, isBlankItem(cableItem.getBottomItem(i)) ? "" : "월정액", isBlankItem(cableItem.getBottomItem(i)) ? 0 : cableItem.getBottomItem(i).getPrice(), false, false);

            // 단말기 (임대료 또는 할부금)
            addPriceItem(phoneDeviceGroups, ServiceType.TELL_WORKSTATION, i, isBlankItem(cableItem.getPairedItem(i)) ? "" : cableItem.getPairedItem(i).getCategory() == ServiceType.CPG ? "임대료" : "할부금", isBlankItem(cableItem.getPairedItem(i)) ? 0 : cableItem.getPairedItem(i).getPrice(), false, false);

            // 전화
            addPriceRow(phonePlanGroups, ServiceType.TELL, i, isBlankItem(cableItem.getBottomItem(i)) ? "" : cableItem.getBottomItem(i).getProductName(), isBlankItem(cableItem.getBottomItem(i)) ? 0 : Math.min(phoneDiscounts[i], cableItem.getBottomItem(i).getDisplayPrice()));

            // 단말기
            addPriceRow(phoneDeviceGroups, ServiceType.TELL_WORKSTATION, i, isBlankItem(cableItem.getPairedItem(i)) ? "" : cableItem.getPairedItem(i).getProductName(), isBlankItem(cableItem.getPairedItem(i)) ? 0 : Math.min(phoneDeviceDiscounts[i] - (phoneDeviceDiscounts[i] / 11), cableItem.getPairedItem(i).getDisplayPrice()));
        }

        // -----------------------------
        // 3) IPTV + 셋톱
        // -----------------------------
        for (int t = 0; t < 5; t++) {
            // IPTV 요금
            addPriceItem(tvGroups, ServiceType.TV, t, isBlankItem(cableItem.getTvItem(t)) ? "" : "월정액", isBlankItem(cableItem.getTvItem(t)) ? 0 : cableItem.getTvItem(t).getPrice(), false, false);

            // 셋톱 요금 — LG의 프리/SOUNDBAR 셋톱은 할부금
            String settopDetail = (cableItem.getSettopItem(t) == null) ? "" : cableItem.getSettopItem(t).getDetail(true);
            // Only LG settops whose detail contains "프리" or "SOUNDBAR" are labelled as
            // installments. All other settops stay as the monthly fee.
            boolean isSoundbar = (carrier == Carrier.LG) && (settopDetail.contains("프리") || settopDetail.contains("SOUNDBAR"));
            addPriceItem(settopGroups, ServiceType.SETTOP, t, isBlankItem(cableItem.getSettopItem(t)) ? "" : (isSoundbar ? "할부금" : "월정액"), isBlankItem(cableItem.getSettopItem(t)) ? 0 : cableItem.getSettopItem(t).getPrice(), false, false);

            // IPTV
            addPriceRow(tvGroups, ServiceType.TV, t, isBlankItem(cableItem.getTvItem(t)) ? "" : cableItem.getTvItem(t).getProductName(), isBlankItem(cableItem.getTvItem(t)) ? 0 : Math.min(tvDiscounts[t], cableItem.getTvItem(t).getDisplayPrice()));

            // 셋톱
            addPriceRow(settopGroups, ServiceType.SETTOP, t, isBlankItem(cableItem.getSettopItem(t)) ? "" : cableItem.getSettopItem(t).getProductName(), isBlankItem(cableItem.getSettopItem(t)) ? 0 : Math.min(settopDiscounts[t], cableItem.getSettopItem(t).getDisplayPrice()));

        }

        // -----------------------------
        // 4) IoT 요금제 + IoT 패키지
        // -----------------------------
        int iotFeeOriginal = 0, iotFeeDiscount = 0, iotSubOriginal = 0, iotSubDiscount = 0;
        // Walks every installation and sums the original and discount amounts separately for IoT
        // fee items and for all other items, which are treated as packages. Each amount is
        // multiplied by quantity.
        for (int i = 0; i < cableItem.getInstallations().size(); i++) {
            InstallationInfo item = cableItem.getInstallation(i);
            if (item != null) {
                // Point items are left out of the original price but still count toward the
                // discount. So a point-only bundle can have a discount with an original of 0, and
                // the fee and package price items are then skipped.
                if (!item.isPoint()) {
                    // IoT 요금
                    if (item.getCategory() == ServiceType.IOT_FEE) {
                        iotFeeOriginal += item.getPrice() * item.getQuantity();
                    } else {
                        // IoT 패키지
                        iotSubOriginal += item.getPrice() * item.getQuantity();
                    }
                }
                if (item.getCategory() == ServiceType.IOT_FEE) {
                    iotFeeDiscount += item.getDisplayPrice() * item.getQuantity();
                } else {
                    iotSubDiscount += item.getDisplayPrice() * item.getQuantity();
                }

            }
        }

        // Rows are made visible before the IoT, CCTV and group rows are added.
        setRowsVisible(true);

        // The bundle incentive goes into the IoT package discount for LG and into the IoT fee
        // discount for every other carrier. It must be added after the installation loop and
        // before the rows below are built.
        if (carrier == Carrier.LG) {
            iotSubDiscount += cableItem.getIncentive();
        } else {
            iotFeeDiscount += cableItem.getIncentive();
        }

        // IoT 요금제
        if (iotFeeOriginal > 0) {
            addPriceItem(iotFeeGroups, ServiceType.IOT_FEE, 0, "월정액", iotFeeOriginal, false, false);
        }
        // The promotion amount is raised by 10% with integer division, and then capped at the
        // original fee, so the discount row never shows more than the fee. Example: fee 10000 and
        // discount 9500 gives 9500 + 950 = 10450, which is capped to 10000.
        addPriceRow(iotFeeGroups, ServiceType.IOT_FEE, 0, iotFeeDiscount == 0 ? "" : "프로모션 할인", iotFeeDiscount == 0 ? 0 : Math.min(iotFeeOriginal, iotFeeDiscount + (iotFeeDiscount / 10)));
        // IoT 패키지
        if (iotSubOriginal > 0) {
            addPriceItem(iotPackageGroups, ServiceType.IOT_PACKAGE, 0, "월정액", iotSubOriginal, false, false);
        }
        // The cap here is iotPackageDiscounts[0], not iotSubOriginal, so this array must have at
        // least one element or the line throws.
        addPriceRow(iotPackageGroups, ServiceType.IOT_PACKAGE, 0, iotSubDiscount == 0 ? "" : "프로모션 할인", iotSubDiscount == 0 ? 0 : Math.min(iotPackageDiscounts[0], iotSubDiscount + (iotSubDiscount / 10)));
        int iotTerOriginal = 0, iotTerDiscount = 0;
        for (int i = 0; i < cableItem.getEquipments().size(); i++) {
            EquipmentInfo item = cableItem.getEquipment(i);
            if (item != null) {
                // IoT 단말기 할부금
                if (!item.isPoint()) {
                    iotTerOriginal += item.getPrice() * item.getQuantity();
                }
                iotTerDiscount += (item.getDisplayPrice() * item.getQuantity());

            }
        }

        // The bundle's device price total is folded into the IoT terminal discount before the 10%
        // uplift and the cap are applied.
        iotTerDiscount += cableItem.getDevicePriceTotal();

        // IoT 단말기
        addPriceItem(iotTerGroups, ServiceType.IOT_TER, 0, "월정액", iotTerOriginal, false, false);
        // Unlike the fee and package rows, the amount is computed even when iotTerDiscount is 0.
        // In that case Math.min gives 0 as long as iotTerOriginal is not negative.
        addPriceRow(iotTerGroups, ServiceType.IOT_TER, 0, iotTerDiscount == 0 ? "" : "프로모션 할인", Math.min(iotTerOriginal, iotTerDiscount + (iotTerDiscount / 10)));

        // CCTV
        int dotkeyOriginal = 0, dotkeyAdditional = 0;
        String dotkeyName = "";
        if (cableItem.hasExtraItems()) {
            Product dotkeyItem = cableItem.getExtraAt(0);
            if (dotkeyItem != null && dotkeyItem.getCategory() == ServiceType.CCTV) {
                dotkeyOriginal = dotkeyItem.getPrice() * dotkeyItem.getQuantity();
                // An item with an empty product code counts its display price once. With a code,
                // it counts once per unit of quantity.
                dotkeyAdditional = dotkeyItem.getDisplayPrice() * (AppUtils.isEmpty(dotkeyItem.getProductCode()) ? 1 : dotkeyItem.getQuantity());
                dotkeyName = dotkeyItem.getProductName();
            }
        }

        // CCTV 단말기
        int rentalOriginal = 0, rentalAdditional = 0;
        String rentalName = "";
        if (cableItem.hasAddons()) {
            for (int i = 0; i < cableItem.countAddons(); i++) {
                Product rentalItem = cableItem.getAddon(i);
                rentalOriginal += rentalItem.getPrice() * rentalItem.getQuantity();
                // Same quantity rule as for CCTV: an empty product code means a single unit.
                // rentalName keeps only the last addon's name.
                rentalAdditional += (cableItem.getAddon(i).getDisplayPrice() * (AppUtils.isEmpty(cableItem.getAddon(i).getProductCode()) ? 1 : cableItem.getAddon(i).getQuantity()));
                rentalName = cableItem.getAddon(i).getProductName();
            }
        }

        // CCTV
        addPriceItem(cctvGroups, ServiceType.CCTV, 0, isBlankItem(cableItem.getExtraAt(0)) ? "" : "월정액", isBlankItem(cableItem.getExtraAt(0)) ? 0 : dotkeyOriginal, false, false);
        addPriceItem(cctvGroups, ServiceType.CCTV, 0, isBlankItem(cableItem.getOptionAt(0)) ? "" : cableItem.getOptionAt(0).getDetailText(), isBlankItem(cableItem.getOptionAt(0)) ? 0 : cableItem.getOptionAt(0).getPrice(), false, false);

        // The CCTV cap is cctvDiscounts[0] plus the option price, if an option is present. So the
        // option's price is allowed on top of the per-item discount limit.
        addPriceRow(cctvGroups, ServiceType.CCTV, 0, dotkeyAdditional == 0 ? "" : dotkeyName, Math.min(cctvDiscounts[0] + (isBlankItem(cableItem.getOptionAt(0)) ? 0 : cableItem.getOptionAt(0).getPrice()), dotkeyAdditional));

        // CCTV 단말기
        addPriceItem(cctvTerGroups, ServiceType.CCTV_TER, 0, isBlankItem(cableItem.getAddon(0)) ? "" : "월정액", isBlankItem(cableItem.getAddon(0)) ? 0 : rentalOriginal, false, false);
        // When cctvTerDiscounts is empty, the cap falls back to rentalAdditional itself, so the
        // full additional amount is shown.
        addPriceRow(cctvTerGroups, ServiceType.CCTV_TER, 0, rentalAdditional == 0 ? "" : rentalName, Math.min((cctvTerDiscounts.length > 0 ? cctvTerDiscounts[0] : rentalAdditional), rentalAdditional));

        // 인터넷 + Wi-Fi 그룹
        if (cableItem.hasNetItems() || cableItem.hasWifiItems()) {
            for (int i = 0; i < ProductBundle.defaultSize; i++) {
                if (i < netGroups.size()) {
                    addSimpleGroup("internet" + i, ServiceType.NET.getLabel(), itemListPanel, ServiceType.NET, netGroups.get(i), i,
                            false, !isBlankItem(cableItem.getWifiItem(i)), cableItem.countNetItems() > 1);
                }
                if (i < wifiGroups.size()) {

                    addProductGroup("wifi" + i, ServiceType.WIFI.getLabel(), itemListPanel, ServiceType.NET, ServiceType.WIFI, wifiGroups.get(i), i,
                            cableItem.countNetItems() > 1, false, (cableItem.countWifiItems() > 1));

                }
            }
        }

        // IPTV + 셋톱 그룹
        if (cableItem.hasTvItems() || cableItem.hasSettopItems()) {
            for (int i = 0; i < 5; i++) {
                // IPTV 요금
                if (i < this.tvGroups.size()) {
                    addSimpleGroup("televi" + i, ServiceType.TV.getLabel(), itemListPanel, ServiceType.TV, this.tvGroups.get(i), i,
                            false, (!isBlankItem(cableItem.getSettopItem(i)) && (carrier != Carrier.Hello || cableItem.getSettopItem(i).getPrice() > 0)), cableItem.countTvItems() > 1);
                }
                // 셋톱
                if (i < this.settopGroups.size() && (carrier != Carrier.Hello || cableItem.getSettopItem(i) == null || cableItem.getSettopItem(i).getPrice() != 0)) {
                    addProductGroup("settop" + i, ServiceType.SETTOP.getLabel(), itemListPanel, ServiceType.TV, ServiceType.SETTOP, this.settopGroups.get(i), i,
                            this.cableItem.countTvItems() > 1, false, cableItem.countSettopItems() > 1);
                }
            }

            // 단독 임대료
            if (cableItem.hasTvBundles()) {
                ArrayList<ItemInfo> cctvItemGroup = new ArrayList<>();
                // A fixed monthly rental of 1500 is shown whenever the bundle has TV bundles.
                cctvItemGroup.add(new ItemInfo("월정액", 1500, false, false));
                addProductGroup("single_tv", "단독 임대료", itemListPanel, null, null, cctvItemGroup, 0,
                        false, false, false);
            }
        }

        // IoT 패키지가 표시되면 아래 제목에 "추가"를 붙인다
        boolean addProd = false;

        // IoT 패키지
        if (cableItem.hasInstallations() && iotSubOriginal > 0) {
            for (int i = 0; i < iotPackageGroups.size(); i++) {
                // Failures while adding an IoT group are swallowed, so a bad group only drops its
                // own panel and the rest of the list still renders.
                try {
                    addSimpleGroup("iot_pack" + i, ServiceType.IOT_PACKAGE.getLabel(carrier),
                            itemListPanel, ServiceType.IOT_PACKAGE, iotPackageGroups.get(i), i, false, cableItem.hasEquipments(), false);
                } catch (Exception e) {
                }
                // addProd is set even when adding the group throws. The later IoT fee and terminal
                // titles then say "추가" whenever package groups exist.
                addProd = true;
            }
        }

        // IoT 요금제
        if (cableItem.hasInstallations() && iotFeeOriginal > 0) {
            String desc = "";
            if (addProd) {
                desc = getCarrierLabel(carrier) + " 추가 요금제";
            } else {
                desc = getCarrierLabel(carrier);
            }
            for (int i = 0; i < iotFeeGroups.size(); i++) {
                try {
                    addSimpleGroup("iot" + i, desc, itemListPanel, ServiceType.IOT_FEE, iotFeeGroups.get(i), i, false, cableItem.hasEquipments(), false);
                } catch (Exception e) {
                }
            }
        }

        // IoT 단말기 할부금 있을 경우
        if (cableItem.hasEquipments() && iotTerOriginal > 0) {
            for (int i = 0; i < this.iotTerGroups.size(); i++) {
                String title = getCarrierLabel(carrier) + " 단말기";
                if (addProd) {
                    title = getCarrierLabel(carrier) + " 추가 단말기";
                }
                try {
                    addSimpleGroup("iotValvoria" + i, title, itemListPanel, ServiceType.IOT_TER, this.iotTerGroups.get(i), i, false, false, false);
                } catch (Exception e) {
                }
            }
        }

        // 전화 요금제 + 단말기
        if (carrier == Carrier.LG) {
            ArrayList<ArrayList<ItemInfo>> phoneGroups = new ArrayList<ArrayList<ItemInfo>>();
            ArrayList<ArrayList<ItemInfo>> deviceGroups = new ArrayList<ArrayList<ItemInfo>>();

            ArrayList<ArrayList<ItemInfo>> phoneGroups1 = new ArrayList<ArrayList<ItemInfo>>();
            ArrayList<ArrayList<ItemInfo>> deviceGroups1 = new ArrayList<ArrayList<ItemInfo>>();

            // Splits the phone groups by category into TELL and other groups, keeping the device
            // group at the same index. These lists are not used for display below.
            for (int i = 0; i < 3; i++) // max 3
            {
                if (i < phonePlanGroups.size() && cableItem.getBottomItem(i) != null) {
                    if (cableItem.getBottomItem(i).getCategory() == ServiceType.TELL) {
                        phoneGroups.add(phonePlanGroups.get(i));
                        if (i < this.phoneDeviceGroups.size()) {
                            deviceGroups.add(this.phoneDeviceGroups.get(i));
                        }
                    } else {
                        phoneGroups1.add(phonePlanGroups.get(i));
                        if (i < this.phoneDeviceGroups.size()) {
                            deviceGroups1.add(this.phoneDeviceGroups.get(i));
                        }
                    }
                }
            }

            // For LG, TELL lines show as "홈보이" and NET_TELL lines keep their own label. Lines of
            // any other category get no group.
            for (int i = 0; i < phonePlanGroups.size(); i++) {
                if (cableItem.getBottomItem(i) != null) {
                    if (cableItem.getBottomItem(i).getCategory() == ServiceType.TELL) {
                        // 홈보이 요금제
                        addSimpleGroup("phone_homeboy" + i, "홈보이", itemListPanel, ServiceType.TELL, phonePlanGroups.get(i), i,
                                false, (!isBlankItem(cableItem.getPairedItem(i))), (phonePlanGroups.size() > 1));
                        if (i < this.phoneDeviceGroups.size()) {
                            // 홈보이 단말기
                            addProductGroup("valvoria_homeboy" + i, "홈보이 단말기", itemListPanel, ServiceType.TELL, ServiceType.TELL_WORKSTATION, this.phoneDeviceGroups.get(i), i,
                                    phonePlanGroups.size() > 1, false, phoneDeviceGroups.size() > 1);
                        }
                    } else if (cableItem.getBottomItem(i).getCategory() == ServiceType.NET_TELL) {
                        // 인터넷전화 요금제
                        addSimpleGroup("phone" + i, ServiceType.NET_TELL.getLabel(), itemListPanel, ServiceType.NET_TELL, phonePlanGroups.get(i), i,
                                false, (!isBlankItem(cableItem.getPairedItem(i))), (phonePlanGroups.size() > 1));
                        if (i < this.phoneDeviceGroups.size()) {
                            // 인터넷전화 단말기
                            addProductGroup("valvoria" + i, ServiceType.NET_TELL.getLabel() + " 단말기", itemListPanel, ServiceType.NET_TELL, ServiceType.TELL_WORKSTATION, this.phoneDeviceGroups.get(i), i,
                                    phonePlanGroups.size() > 1, false, phoneDeviceGroups.size() > 1);
                        }
                    }
                }
            }

            // CCTV + CCTV 단말기
            if (cableItem.hasExtraItems() || cableItem.hasAddons()) {
                if (this.cctvGroups.size() > 0) {
                    addSimpleGroup("cctv", ServiceType.CCTV.getLabel(), itemListPanel, ServiceType.CCTV, this.cctvGroups.get(0), 0, false,
                            (!isBlankItem(cableItem.getExtraAt(0))) && (carrier != Carrier.Hello || cableItem.getExtraAt(0).getPrice() > 0), false);
                }
                if (this.cctvTerGroups.size() > 0) {
                    addProductGroup("cctv_valvoria", ServiceType.CCTV_TER.getLabel(), itemListPanel, ServiceType.CCTV, ServiceType.CCTV_TER, this.cctvTerGroups.get(0), 0,
                            false, false, false);
                }
            }

        } else {
            for (int i = 0; i < phonePlanGroups.size(); i++) // max 3
            {
                // 휴대폰, NET_TELL
                String strPhonePanelName = "";
                if (cableItem.getBottomType(i) != null) {
                    // A null bottom type falls back to the NET_TELL label.
                    strPhonePanelName = cableItem.getBottomType(i).equals(ServiceType.TELL) ? ServiceType.TELL.getLabel() : ServiceType.NET_TELL.getLabel();
                } else {
                    strPhonePanelName = ServiceType.NET_TELL.getLabel();
                }
                // 요금제
                addSimpleGroup("phone" + i, strPhonePanelName, itemListPanel, ServiceType.TELL, phonePlanGroups.get(i), i,
                        false, (!isBlankItem(cableItem.getPairedItem(i))), cableItem.countBottomItems() > 1);

                if (i < this.phoneDeviceGroups.size()) {
                    // 단말기
                    addProductGroup("valvoria" + i, strPhonePanelName + " 단말기", itemListPanel, ServiceType.TELL, ServiceType.TELL_WORKSTATION, this.phoneDeviceGroups.get(i), i,
                            cableItem.countBottomItems() > 1, false, cableItem.countPaired() > 1);
                }
            }
        }

        // 월 납부금액 ("B tv pop" 상품이면 IPTV 요금은 빠진다)
        Product firstTv = cableItem.getTvItem(0);
        int subtotal = countItems(netGroups) + countItems(wifiGroups);
        // The IPTV groups count toward the total only when the first TV item exists, has detail
        // text, and that text does not contain "B tv pop". If the first TV item is null or has no
        // detail text, the TV groups are left out as well. Settop and all later groups are always
        // added.
        int strProduct = ((firstTv != null && firstTv.getDetailText() != null && !firstTv.getDetailText().contains("B tv pop")) ? subtotal + countItems(tvGroups) : subtotal)
                + countItems(settopGroups) + countItems(iotPackageGroups) + countItems(iotFeeGroups) + countItems(iotTerGroups)
                + countItems(phonePlanGroups) + countItems(phoneDeviceGroups) + countItems(cctvGroups) + countItems(cctvTerGroups);
        // Adds 10% VAT with integer division, so any fraction is truncated. A sum of 12345 becomes
        // 12345 + 1234 = 13579. This step must run before the rounding below, because that
        // rounding works on the VAT-inclusive amount.
        strProduct += (strProduct / 10);

        // The footer is hidden when no price groups were added to the panel.
        findViewById(R.id.priceListFooter).setVisibility(itemListPanel.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        int sub = (strProduct % 5);
        // Rounds the VAT-inclusive total to the nearest 10 won in two steps: first to a multiple
        // of 5 (remainder 3 or 4 goes up, 0 to 2 goes down), then to the nearest 10 with
        // Math.round. Example: 12343 has remainder 3, so it becomes 12345, and 1234.5 rounds to
        // 1235, giving 12350. 12342 drops to 12340.
        int totalDvc = (int) (Math.round((sub > 2 ? strProduct + (5 - sub) : strProduct - sub) / 10.0f) * 10.0f);

        ((TextView) findViewById(R.id.priceTotalText)).setText(AppUtils.formatNumberString("" + totalDvc) + "원");
    }

    static AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Rebuilds the product list. The panel is shown only when the bundle has at least one detail
     * or item of any kind.
     */
    private void fillCableList() {
        ViewGroup cableList = (LinearLayout) findViewById(R.id.cableList);
        cableList.removeAllViews();

        boolean active = cableItem.hasDetail()
                || cableItem.hasNetItems()
                || cableItem.hasWifiItems()
                || cableItem.hasTvItems()
                || cableItem.hasSettopItems()
                || cableItem.hasInstallations()
                || cableItem.hasEquipments()
                || cableItem.hasBottomItems()
                || cableItem.hasPairedItems()
                || cableItem.hasExtraItems()
                || cableItem.hasAddons();

        if (active) {
            // The detail row is added only when a detail exists and its label is not empty.
            if (cableItem.getDetail() != null && !AppUtils.isEmpty(cableItem.getDetail().getLabel()))
                cableList.addView(createOptionView(cableItem.getDetail().getVatAmount(), cableItem.getDetail().getDescription(), R.drawable.box, false));

            addFeatureViews(cableList, cableItem.getNetItems(), R.drawable.box6);

            addFeatureViews(cableList, cableItem.getWifiItems(), R.drawable.chip);

            addFeatureViews(cableList, cableItem.getTvItems(), R.drawable.internet);

            addFeatureViews(cableList, cableItem.getSettopItems(), R.drawable.box2);

            ArrayList<Product> packageItems = new ArrayList<>();
            ArrayList<Product> planItems = new ArrayList<>();
            ArrayList<Product> deviceItems = new ArrayList<>();

            for (int i = 0; i < cableItem.getInstallations().size(); i++) {
                PackageItem bundleItem = cableItem.getInstallation(i);

                Product item = ProductBundle.createItem(bundleItem, i, false);
                if (item != null) {
                    if (item.getCategory() == ServiceType.IOT_PACKAGE) {
                        packageItems.add(item);
                        // The package's devices are copied and sorted by price, so the bundle's
                        // own list keeps its order. Each device is listed as a product priced at
                        // its limit times its count.
                        ArrayList<Device> devList = new ArrayList(bundleItem.getItems());
                        Collections.sort(devList, priceComparator());
                        for (Device subItem : devList) {
                            // 패키지에 든 기기를 단말기 목록에 상품으로 추가
                            Product subProduct = new Product();
                            subProduct.setPlanName(subItem.getCode2());
                            subProduct.setDetail(subItem.getName());
                            subProduct.setNote(subItem.getName());
                            subProduct.setTag(subItem.getSummary());
                            subProduct.setCategory(subItem.getCategory());
                            subProduct.setBasePrice(subItem.getLimit() * subItem.getCount());
                            deviceItems.add(subProduct);
                        }
                    } else {
                        planItems.add(item);
                    }
                }
            }

            // This sorts the bundle's equipment list in place, so later index-based reads see the
            // sorted order.
            Collections.sort(cableItem.getEquipments(), priceComparator());
            for (int i = 0; i < cableItem.getEquipments().size(); i++) {
                EquipmentInfo equipItem = cableItem.getEquipment(i);
                Product item = ProductBundle.createItem(equipItem, i, false);
                if (item != null) {
                    deviceItems.add(item);
                }
            }

            addFeatureViews(cableList, packageItems.toArray(new Product[packageItems.size()]), R.drawable.genietv64);

            addFeatureViews(cableList, planItems.toArray(new Product[planItems.size()]), R.drawable.iot);

            addFeatureViews(cableList, deviceItems.toArray(new Product[deviceItems.size()]), R.drawable.info);

            addFeatureViews(cableList, cableItem.getBottomItems(), R.drawable.calling);

            addFeatureViews(cableList, cableItem.getPaired(), R.drawable.device2);

            addFeatureViews(cableList, cableItem.getExtras(), R.drawable.device);

            addFeatureViews(cableList, cableItem.getAddons().toArray(new Product[cableItem.getAddons().size()]), R.drawable.device);

            addFeatureViews(cableList, cableItem.getOptions(), R.drawable.per);
        }

        findViewById(R.id.cablePanel).setVisibility(active == false ? View.GONE : View.VISIBLE);

    }

    /**
     * Counts net items that are not null and have a non-empty plan name.
     */
    private int countNamedCables() {
        int total = 0;
        Product[] cables = cableItem.getNetItems();
        for (Product cable : cables) {
            if (cable != null) {
                if (!AppUtils.isEmpty(cable.getPlanName()))
                    total += 1;
            }
        }
        return total;
    }
}
