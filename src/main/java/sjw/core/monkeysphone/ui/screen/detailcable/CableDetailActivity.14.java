package sjw.core.monkeysphone.ui.screen.detailcable;

import app.carrier.Carrier;
import java.util.ArrayList;
import app.plan4.ItemInfo;
import app.plan4.NumberedDocument;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ProductOption;
import app.plan4.ServiceType;
import plan.ContractPlan;
import plan.PlanMode;
import app.util2.ToastUtil;
import app.util2.ViewHost;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 dialogContext;
    Carrier carrier;
    PlanDetail[] cableSlots;
    PriceView[] addonButtons;
    int[] basePrices;
    int[] basePriceA;
    int[] discountedPrices;
    int[] settopPrices;
    int[] tellPrices;
    int[] internetIndexes;
    int[] basePriceB;
    int[] baseDiscount;
    int[] basePricesC;
    int[] cctvPrices;
    int[] terminalPrices;
    int[] netDiscounts;
    int[] monthlyDiscounts;
    int[] tvDiscounts;
    int[] settopDiscounts;
    int[] tellDiscounts;
    int[] phoneLimits;
    int[] cardPrices;
    int[] discountPrices;
    int[] selectedItemCounts;
    int[] cctvDiscounts;
    int[] baseAltAmounts;
    ArrayList selectedItems;
    ArrayList wifiItems;
    ArrayList tvItems;
    ArrayList settopItems;
    ArrayList tellItems;
    ArrayList tellWorkstationItems;
    ArrayList addonList;
    ArrayList pendingItems;
    ArrayList cctvItems;
    ArrayList cctvItems2;

    // Applies the carrier-specific bundle discounts to every product row and records them in the row lists.
    private void applyDiscounts(int index, ProductBundle itemUtil, boolean same) {
        Product[] netService = itemUtil.getMainItems();
        Product[] wifiVisit = itemUtil.getSubItems();
        Product[] tells = itemUtil.getBottomItems();
        Product[] workstation = itemUtil.getPaired();
        Product[] dualTv = itemUtil.getFirstRow();
        Product[] rightItems = itemUtil.getRightItems();
        Product[] cctv = itemUtil.getExtras();
        Product[] terminal = (Product[]) itemUtil.getAddons().toArray(new Product[itemUtil.getAddons().size()]);
        itemUtil.refreshState();

        // This is a wide bundle if the plan detail's name contains the marker text, or for any
        // index above 0.
        boolean wideService = itemUtil.hasDetail() && (itemUtil.getDetail().getName().contains("알뜰한") || index > 0);
        // dualTvByNet needs a wide bundle and then excludes names with any of three markers. TV,
        // settop and phone home-bundle discounts are skipped while it is true.
        boolean dualTvByNet = wideService && itemUtil.getDetail() != null && itemUtil.getDetail().getName() != null && !itemUtil.getDetail().getName().contains("알뜰") && !itemUtil.getDetail().getName().contains("요즘") && !itemUtil.getDetail().getName().contains("온가족할인");

        int i = 0, pos = 0, price = 0;
        String addonStr = "";

        // Auto-apply is cleared once per call. Any SK step that grants the home-bundle label sets
        // it again, so it ends true only if at least one such discount applied in this pass.
        if (Carrier.isSkGroup(this.carrier)) {
            itemUtil.setAutoApply(false);

            //인터넷 -----------------------------------------
            if (itemUtil.hasMainItems()) {
                for (i = 0; i < netService.length; i++) {
                    addonStr = "";
                    if (netService[i] == null) {
                        price = 0;
                    } else {
                        price = netService[i].getPrice();

                        if (i == 0) {
                            if (itemUtil.hasFirstRow()) {
                                if(itemUtil.firstRowContains("ALL")){
                                    // The equality check means the bundle price is used only if no
                                    // earlier step in this slot has already moved the price off
                                    // list.
                                    if(!wideService && price == netService[i].getPrice()){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                        addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                        itemUtil.setAutoApply(true);
                                    }
                                }else{
                                    if(!wideService && price == netService[i].getPrice()){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                        addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                        itemUtil.setAutoApply(true);
                                    }
                                }
                            } else if (itemUtil.hasBottomItems() && !wideService) {
                                if (itemUtil.hasBottomType(ServiceType.TELL)) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TELL);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                } else {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_NETTELL);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                }
                            }
                        }
                    }

                    // The discount is list price minus the price picked above, and it is 0 when
                    // the slot is empty or has no list price. A row is added even when the
                    // discount is 0, so each slot index keeps its place in selectedItems.
                    pos = netService[i] == null || netService[i].getPrice() == 0 ? 0 : netService[i].getPrice() - price;

                    // The same amount comes off both the discount total and the shown price for
                    // this slot, so the two arrays stay in step. Every later block follows this
                    // pairing.
                    netDiscounts[i] -= pos;
                    basePrices[i] -= pos;

                    addDiscountRow(selectedItems, ServiceType.NET, i, addonStr, pos);
                }
            }

            //와이파이 ---------------------------------------
            if (itemUtil.hasSubItems()) {
                for (i = 0; i < wifiVisit.length; i++) {
                    addonStr = "";
                    if (wifiVisit[i] == null) {
                        price = 0;
                    } else {
                        price = wifiVisit[i].getPrice();
                        if (i == 0 && itemUtil.hasMainItems()) {
                            if(itemUtil.hasFirstRow()){
                                // An empty slot gives an empty name, so none of the tier checks
                                // match and the Wi-Fi price stays at list.
                                String dTvName = itemUtil.getFirstRowItem(0) != null ? itemUtil.getFirstRowItem(0).getDetail(true) : "";
                                // The tiers are tested in order, and the first match wins. A name
                                // matching both the basic and lite markers gets the basic price.
                                if (dTvName.contains("베이직") || dTvName.contains("이코노미")) {
                                    price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET_TV_BASIC);
                                    addonStr = ProductOption.OPTION_NET_TV_BASIC.getLabel();
                                } else if (dTvName.toUpperCase().contains("LITE") || dTvName.contains("라이트") || dTvName.contains("스탠다드")){
                                    price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET_TV_LITE);
                                    addonStr = ProductOption.OPTION_NET_TV_LITE.getLabel();
                                } else if (dTvName.toUpperCase().contains("ALL")){
                                    price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET_TV_CATCH);
                                    addonStr = ProductOption.OPTION_NET_TV_CATCH.getLabel();
                                }
                            }else{
                                price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        }
                    }


                    pos = wifiVisit[i] == null || wifiVisit[i].getPrice() == 0 ? 0 : wifiVisit[i].getPrice() - price;
                    monthlyDiscounts[i] -= pos;
                    basePriceA[i] -= pos;

                    addDiscountRow(wifiItems, ServiceType.WIFI, i, addonStr, pos);
                }
            }

            //디지털TV ---------------------------------------
            if (itemUtil.hasFirstRow()) {
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] == null) {
                        price = 0;
                    } else {
                        price = dualTv[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems() && !dualTvByNet && price == dualTv[i].getPrice()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                itemUtil.setAutoApply(true);
                            }
                        } else {
                            // cable packs only qualify when they carry a multi-line price
                            boolean multiPrice = !(dualTv[i].getExtra().contains("케이블")
                                    && (dualTv[i].getOptions() == null || !dualTv[i].getOptions().containsKey(ProductOption.OPTION_MULTI_PRICE)));

                            if (itemUtil.hasMainItems() && multiPrice) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }
                    }

                    pos = dualTv[i] == null || dualTv[i].getPrice() == 0 ? 0 : dualTv[i].getPrice() - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addDiscountRow(tvItems, ServiceType.TV, i, addonStr, pos);
                }
            }

            //셋톱서비스 -------------------------------------
            if (itemUtil.hasRightItems()) {
                for (i = 0; i < rightItems.length; i++) {
                    addonStr = "";
                    if (rightItems[i] == null) {
                        price = 0;
                    } else {
                        rightItems[i].getDetailText().toUpperCase().contains("AIR");
                        price = rightItems[i].getPrice();
                        if (i == 0) {
                            if (!dualTvByNet) {
                                if (itemUtil.hasMainItems()) {
                                    if (itemUtil.hasFirstRow()) {
                                        // Giga internet whose largest primary value is at least
                                        // 17000 moves the first settop to the core-only price. If
                                        // this leaves the price at list, the next step falls back
                                        // to the internet price.
                                        if (itemUtil.optionsContain("GIGA", "기가") && itemUtil.maxPrimaryValue() >= 17000) {
                                            price = rightItems[i].getOptionPrice(ProductOption.OPTION_CORE_ONLY);
                                            addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                            itemUtil.setAutoApply(true);
                                        }
                                    }

                                    if (price == rightItems[i].getPrice() && itemUtil.hasMainItems()) {
                                        price = rightItems[i].getOptionPrice(ProductOption.OPTION_NET);
                                        addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                        itemUtil.setAutoApply(true);
                                    }
                                }
                            }
                        } else {
                            // Extra settops take the multi-line price when there is internet. On
                            // SKB, an "애플" settop also takes it without internet.
                            if (itemUtil.hasMainItems() || this.carrier == Carrier.SKB && rightItems[i].getDetailText().contains("애플")) {
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }

                        // This runs after the slot-specific steps and only replaces a price still
                        // at list.
                        if (rightItems[i].getDetailText().contains("애플") && !dualTvByNet) {
                            if (price == rightItems[i].getPrice()) {
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_TV);
                                addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                itemUtil.setAutoApply(true);
                            }
                        }
                    }

                    pos = rightItems[i] == null || rightItems[i].getPrice() == 0 ? 0 : rightItems[i].getPrice() - price;
                    settopDiscounts[i] -= pos;
                    settopPrices[i] -= pos;

                    addDiscountRow(settopItems, ServiceType.SETTOP, i, addonStr, pos);

                    // The vision settop promotion is a second row for slot 0, on top of the
                    // discount above. It is subtracted from the same two arrays.
                    if(i == 0 && rightItems[i] != null){
                        boolean standardPlus = dualTv[i].getDetailText().equals("B tv 스탠다드+");
                        boolean allPlus = dualTv[i].getDetailText().equals("B tv All+");
                        boolean vision = rightItems[i].getDetailText().toUpperCase().contains("VISION");
                        if(itemUtil.hasMainItems() && itemUtil.hasFirstRow() && (standardPlus || allPlus) && vision){
                            // The diff is list price minus the promo option price. If the option
                            // costs more than list, the diff is negative and raises the price.
                            int diff = rightItems[i].getPrice() - rightItems[i].getOptionPrice(ProductOption.OPTION_VISION_SETTOP);
                            settopDiscounts[i] -= diff;
                            settopPrices[i] -= diff;
                            addDiscountRow(settopItems, ServiceType.SETTOP, i, ProductOption.OPTION_VISION_SETTOP.getLabel(), diff);
                        }
                    }

                    // The POP promotion applies per slot. Slot 0 uses the first-settop option and
                    // every other slot the second-settop option.
                    if (rightItems[i] != null) {
                        boolean pop = dualTv[i].getDetailText().toUpperCase().contains("POP");
                        if (itemUtil.hasFirstRow() && pop) {
                            int diff;
                            if (i == 0) {
                                diff = rightItems[i].getPrice() - rightItems[i].getOptionPrice(ProductOption.OPTION_SMART3_SETTOP_1);
                            } else {
                                diff = rightItems[i].getPrice() - rightItems[i].getOptionPrice(ProductOption.OPTION_SMART3_SETTOP_2);
                            }
                            settopDiscounts[i] -= diff;
                            settopPrices[i] -= diff;

                            addDiscountRow(settopItems, ServiceType.SETTOP, i, "Smart3 프로모션", diff);
                        }
                    }
                }
            }

            // 전화서비스 -----------------------------------------
            if (itemUtil.hasBottomItems()) {
                for (i = 0; i < tells.length; i++) {
                    addonStr = "";
                    if (tells[i] != null) {
                        // Only the first phone line gets a bundle price. The others stay at list
                        // and record a zero row.
                        if (i == 0) {
                            price = tells[i].getPrice();
                            if (itemUtil.hasMainItems() && !dualTvByNet) {
                                if (itemUtil.hasFirstRow()) {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET_TV);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                } else {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                }
                            }
                        } else {
                            price = tells[i].getPrice();
                        }
                    } else {
                        price = 0;
                    }

                    pos = tells[i] == null || tells[i].getPrice() == 0 ? 0 : tells[i].getPrice() - price;
                    tellDiscounts[i] -= pos;
                    tellPrices[i] -= pos;

                    addDiscountRow(tellItems, ServiceType.TELL, i, addonStr, pos);
                }
            }
        } else if (this.carrier == Carrier.KT) {
            // KT 인터넷 -----------------------------------
            if (itemUtil.hasMainItems()) {
                for (i = 0; i < netService.length; i++) {
                    addonStr = "";
                    if (netService[i] == null) {
                        price = 0;
                    } else {
                        price = netService[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasFirstRow()) {
                                price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                addonStr = ProductOption.OPTION_TV.getLabel();
                            }

                            // This fallback applies only when the TV step above left the price at
                            // list, and only for wide bundles.
                            if (price == netService[i].getPrice() && wideService) {
                                if (itemUtil.hasFirstRow()) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TV_MOBILE);
                                    addonStr = ProductOption.OPTION_TV_MOBILE.getLabel();
                                } else {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_MOBILE);
                                    addonStr = ProductOption.OPTION_MOBILE.getLabel();
                                }
                            }

                            // The phone bundle is tried last and only for non-wide bundles whose
                            // price is still at list.
                            if(itemUtil.hasBottomItems() && price == netService[i].getPrice() && !wideService){
                                if (itemUtil.hasBottomType(ServiceType.TELL)) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TELL);
                                    addonStr = ProductOption.OPTION_TELL.getLabel();
                                } else {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_NETTELL);
                                    addonStr = ProductOption.OPTION_NETTELL.getLabel();
                                }
                            }
                        }

                        // The hidden flag is cleared on the first non-empty internet slot, so the
                        // toast shows at most once per call.
                        if(itemUtil.isHidden()){
                            itemUtil.setHidden(false);
                            ToastUtil.showToast(dialogContext, "인터넷과 동시가입 시 IPTV 임대료가 미적용 됩니다.");
                        }
                    }

                    pos = netService[i] == null || netService[i].getPrice() == 0 ? 0 : netService[i].getPrice() - price;
                    netDiscounts[i] -= pos;
                    basePrices[i] -= pos;

                    addDiscountRow(selectedItems, ServiceType.NET, i, addonStr, pos);
                }
            }

            // KT 와이파이 ----------------------------------
            if (itemUtil.hasSubItems()) {
                for (i = 0; i < wifiVisit.length; i++) {
                    addonStr = "";
                    if (wifiVisit[i] == null) {
                        price = 0;
                    } else {
                        price = wifiVisit[i].getPrice();
                        if (i == 0) {
                            if (price == wifiVisit[i].getPrice()) {
                                price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        }
                    }

                    pos = wifiVisit[i] == null || wifiVisit[i].getPrice() == 0 ? 0 : wifiVisit[i].getPrice() - price;
                    monthlyDiscounts[i] -= pos;
                    basePriceA[i] -= pos;

                    addDiscountRow(wifiItems, ServiceType.WIFI, i, addonStr, pos);
                }
            }

            // KT 디지털TV --------------------------------
            if (itemUtil.hasFirstRow()) {
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] == null) {
                        price = 0;
                    } else {
                        price = dualTv[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        } else {
                            if (itemUtil.hasMainItems()) {
                                // A plain essence pack in an extra slot gets a fixed price of 8000
                                // when the first TV slot lists above 18000. Example: list 12000
                                // gives a discount of 4000.
                                if (dualTv[i].getDetailText().contains("에센스") && !dualTv[i].getDetailText().contains("플러스") && dualTv[0].getPrice() > 18000) {
                                    addonStr = "에센스더블할인";
                                    price = 8000;
                                } else {
                                    price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                    addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                                }
                            }
                        }
                    }

                    pos = dualTv[i] == null || dualTv[i].getPrice() == 0 ? 0 : dualTv[i].getPrice() - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addDiscountRow(tvItems, ServiceType.TV, i, addonStr, pos);
                }
            } else {
                // With no TV rows the hidden flag is cleared here, so the internet toast cannot
                // show on a later pass for TV that is absent.
                itemUtil.setHidden(false);
            }

            // KT 셋톱 ----------------------------------------
            if (itemUtil.hasRightItems()) {
                // essence/premium internet plans unlock the 1G choice discount; plain ones also the soundbar discount
                boolean premiumNet = false;
                boolean soundbarDiscount = false;
                if (itemUtil.hasMainItems()) {
                    for (i = 0; i < itemUtil.getMainItems().length; i++) {
                        String key = itemUtil.getDisplayName(i, false);
                        String extra = itemUtil.getMainItem(i) == null ? "" : itemUtil.getMainItem(i).getExtra();

                        // premiumNet is true if any internet line matches, without regard to the
                        // wide or family markers.
                        if ((key.contains("에센스") || key.contains("프리미엄")) && !extra.contains("패밀리")) {
                            premiumNet = true;
                        }

                        // The soundbar discount needs the same match plus no wide, family or total
                        // marker.
                        if ((key.contains("에센스") || key.contains("프리미엄")) && !extra.contains("패밀리") && !key.contains("와이드")
                                && !extra.contains("가족") && !extra.contains("토탈")) {
                            soundbarDiscount = true;
                        }
                    }
                }

                for (i = 0; i < rightItems.length; i++) {
                    addonStr = "";
                    if (rightItems[i] == null) {
                        price = 0;
                    } else {
                        price = rightItems[i].getPrice();
                        if (i == 0) {
                            // For slot 0 this replaces the list price outright. No earlier price
                            // is compared here.
                            if (premiumNet) {
                                addonStr = ProductOption.OPTION_NET_TV_CHOICE_1G.getLabel();
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_NET_TV_CHOICE_1G);
                            }
                        } else {
                            // Extra settops with a list price of 0 are skipped here. Their
                            // discount would be 0 anyway.
                            if (price == rightItems[i].getPrice() && price != 0 && itemUtil.hasMainItems()) {
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }

                        // The soundbar price is used only when nothing above changed the price.
                        if (rightItems[i].getPrice() == price && soundbarDiscount) {
                            int soundbarPrice = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_SOUNDBAR);
                            if (soundbarPrice < rightItems[i].getPrice()) {
                                // Here price is set to the smaller of the soundbar gap and this
                                // slot's current discount total, and the discount recorded below
                                // is list minus that. Example: list 10000, soundbar 7000,
                                // settopDiscounts 5000 gives price 3000 and a discount of 7000.
                                price = Math.min(rightItems[i].getPrice() - soundbarPrice, settopDiscounts[i]);
                                addonStr = ProductOption.OPTION_SETTOP_SOUNDBAR.getLabel();
                            }
                        }
                    }

                    pos = rightItems[i] == null || rightItems[i].getPrice() == 0 ? 0 : rightItems[i].getPrice() - price;
                    settopDiscounts[i] -= pos;
                    settopPrices[i] -= pos;

                    addDiscountRow(settopItems, ServiceType.SETTOP, i, addonStr, pos);
                }
            }

            // KT 전화서비스 -----------------------------------
            if (itemUtil.hasBottomItems()) {
                for (i = 0; i < tells.length; i++) {
                    addonStr = "";
                    if (tells[i] != null) {
                        price = tells[i].getPrice();
                        if (tells[i].getCategory() == ServiceType.TELL) {
                            // Only the first two phone lines are priced against internet. TELL
                            // lines with TV and a basic plan take the internet+TV price, and the
                            // rest take the internet price.
                            if (i < 2) {
                                if (itemUtil.hasMainItems()) {
                                    if (itemUtil.hasFirstRow() && tells[i].getDetailText().contains("기본")) {
                                        price = tells[i].getOptionPrice(ProductOption.OPTION_NET_TV);
                                        addonStr = ProductOption.OPTION_NET_TV.getLabel();
                                    } else {
                                        price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                        addonStr = ProductOption.OPTION_NET.getLabel();
                                    }
                                }
                            }
                        } else if (tells[i].getCategory() == ServiceType.NET_TELL) {
                            if (i < 2) {
                                if (itemUtil.hasMainItems()) {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                    addonStr = ProductOption.OPTION_NET.getLabel();
                                }
                            }
                        }
                    } else {
                        price = 0;
                    }

                    pos = tells[i] == null || tells[i].getPrice() == 0 ? 0 : tells[i].getPrice() - price;
                    tellDiscounts[i] -= pos;
                    tellPrices[i] -= pos;

                    addDiscountRow(tellItems, ServiceType.TELL, i, addonStr, pos);
                }
            }

            // KT IOT -----------------------------------
            if (itemUtil.hasExtraItems()) {
                ArrayList cardInfo = new ArrayList<>();
                ArrayList extraPack = new ArrayList<>();
                ArrayList combo100M = new ArrayList<>();
                ArrayList combo500M = new ArrayList<>();
                ArrayList combo3G = new ArrayList<>();
                ArrayList combo1G = new ArrayList<>();

                // Each bundle line's amount is its price times its count (getSortOrder).
                for (i = 0; i < itemUtil.getTvBundles().size(); i++) {
                    NumberedDocument numberedDocument = (NumberedDocument) itemUtil.getTvBundles().get(i);

                    int detailPrice = 0;
                    // A negative product is kept in full as detailPrice for the row. The value
                    // stored in the arrays is clamped to 0. Example: price -1100 and count 2 give
                    // a row of -2200, and the arrays get 0.
                    pos = numberedDocument == null ? 0 : numberedDocument.getPrice() * numberedDocument.getSortOrder();
                    if (pos < 0) {
                        detailPrice = pos;
                    }
                    pos = Math.max(0, pos);

                    // Package lines go into two lists, and fee lines go into one of two pairs by
                    // device-fee. Each list is indexed by its own count, not by i.
                    if (numberedDocument.getCategory() == ServiceType.IOT_PACKAGE) {
                        extraPack.add(pos);
                        cardInfo.add(pos);
                    } else {
                        if (numberedDocument.isDeviceFee()) {
                            combo1G.add(pos);
                            combo3G.add(pos);
                        } else {
                            combo500M.add(pos);
                            combo100M.add(pos);
                        }
                    }
                    // The arrays are rewritten from the lists on every pass, so after the loop
                    // each array holds the amounts in arrival order for its kind.
                    for (int j = 0; j < extraPack.size(); j++) {
                        cardPrices[j] = ((Integer) extraPack.get(j)).intValue();
                        basePriceB[j] = ((Integer) cardInfo.get(j)).intValue();
                    }

                    for (int j = 0; j < combo500M.size(); j++) {
                        discountPrices[j] = ((Integer) combo500M.get(j)).intValue();
                        baseDiscount[j] = ((Integer) combo100M.get(j)).intValue();
                    }

                    for (int j = 0; j < combo1G.size(); j++) {
                        selectedItemCounts[j] = ((Integer) combo1G.get(j)).intValue();
                        basePricesC[j] = ((Integer) combo3G.get(j)).intValue();
                    }


                    // The row goes to the fee list or the package list by category, with the
                    // clamped negative part, or 0.
                    if (numberedDocument.getCategory() == ServiceType.IOT_FEE) {
                        addDiscountRow(pendingItems, ServiceType.IOT_FEE, i, "", detailPrice);
                    } else {
                        addDiscountRow(addonList, ServiceType.IOT_PACKAGE, i, "", detailPrice);
                    }
                }
            }
        } else if (this.carrier == Carrier.LG) {
            // LG 인터넷 -----------------------------------
            if (itemUtil.hasSubItems()){
                if(itemUtil.hasFirstRow()) {
                    for (i = 0; i < dualTv.length; i++) {
                        try {
                            if (dualTv[i] != null && dualTv[i].getDetail(true).contains("우퍼") || dualTv[i].getPrice() >= 16000) {
                                dualTv[i].getPrice();
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            // canGiga needs giga internet and excludes the 2.5G, 5G and 10G markers.
            boolean canGiga = itemUtil.hasMainItems() && itemUtil.optionsContain("기가", "G") && !itemUtil.optionsContain("2.5G", "5기가", "10기가");
            if (itemUtil.hasMainItems()) {
                for (i = 0; i < netService.length; i++) {
                    addonStr = "";
                    if (netService[i] == null) {
                        price = 0;
                    } else {
                        price = netService[i].getPrice();
                        if (i == 0) {
                            // Non-giga, non-500M first lines only take the fixed special-plan
                            // discount or the TV price.
                            if (!netService[i].getDetailText().contains("기가") && (!netService[i].getDetail(true).contains("GIGA") && !netService[i].getDetail(true).contains("500M"))) {
                                if (isSpecialPlan()) {
                                    // The fixed special-plan amount is subtracted and recorded at
                                    // once. Price is then reset to list, so the general step below
                                    // records a 0 row for this slot.
                                    pos = 2818;
                                    netDiscounts[i] -= pos;
                                    basePrices[i] -= pos;
                                    addDiscountRow(selectedItems, ServiceType.NET, i, "시니어플러스 요금할인", pos);

                                    price = netService[i].getPrice();
                                    addonStr = "";
                                } else if (itemUtil.hasFirstRow()) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                    addonStr = ProductOption.OPTION_TV.getLabel();
                                }
                            } else {
                                // The AI-phone-only bundle applies when phone is the only other
                                // item: no TV, no extras, no CCTV.
                                if (itemUtil.hasBottomItems() && itemUtil.getBottomItem(0).getDetailText().contains("AI전화") && !itemUtil.hasFirstRow() && !itemUtil.hasExtraItems() && !itemUtil.hasCctv()) {// AI전화단독결합
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_NET_AI_PHONE);
                                    addonStr = ProductOption.OPTION_NET_AI_PHONE.getLabel();
                                }

                                // A TV bundle overrides the AI-phone price unconditionally. Each
                                // later combination replaces the price only if its option price is
                                // not higher than the current one.
                                if(itemUtil.hasFirstRow()){//TV결합
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                    addonStr = ProductOption.OPTION_TV.getLabel();
                                }

                                if(itemUtil.hasCctv() && price >= netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_CCTV)){ //CCTV결합
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_CCTV);
                                    addonStr = ProductOption.OPTION_SOHO_NET_CCTV.getLabel();
                                }

                                if(itemUtil.hasFirstRow() && itemUtil.hasBottomItems() && !itemUtil.getBottomItem(0).getDetailText().contains("AI전화") && itemUtil.hasBottomType(ServiceType.NET_TELL)){
                                    if(price >= netService[i].getOptionPrice(ProductOption.OPTION_TV_NETTELL)){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_TV_NETTELL);
                                        addonStr = ProductOption.OPTION_TV_NETTELL.getLabel();
                                    }
                                }

                                if(itemUtil.hasCctv() && itemUtil.hasBottomItems() && itemUtil.hasBottomType(ServiceType.NET_TELL)){ //전화+CCTV결합
                                    if(price >= netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TELL_CCTV)){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TELL_CCTV);
                                        addonStr = ProductOption.OPTION_SOHO_NET_TELL_CCTV.getLabel();
                                    }
                                }
                                
                                if(itemUtil.hasCctv() && itemUtil.hasFirstRow()){ //TV + CCTV
                                    if(price >= netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TV_CCTV)){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TV_CCTV);
                                        addonStr = ProductOption.OPTION_SOHO_NET_TV_CCTV.getLabel();
                                    }
                                }

                                // The IOT bundle discount skips smart or premium lines and 2.5G,
                                // 5G and 10G lines. A line containing "5" still qualifies when it
                                // is a 500M line.
                                if (itemUtil.hasExtraItems() && !netService[i].getExtra().contains("스마트") && !netService[i].getExtra().contains("프리미엄")
                                        && !netService[i].getDetailText().contains("2.5") && (!netService[i].getDetailText().contains("5") || netService[i].getDetailText().contains("500M")) && !netService[i].getDetailText().contains("10")) {
                                    // pos first marks slim or 500M as 1. Without TV this gives
                                    // 3000 for slim and 5000 otherwise, and with TV 1000 and 3000.
                                    pos = (netService[i].getDetail(true).contains("SLIM") || netService[i].getDetailText().contains("슬림") || netService[i].getDetailText().contains("500M")) ? 1 : 0;
                                    if (!itemUtil.hasFirstRow()) {
                                        pos = (pos != 0) ? 3000 : 5000;
                                    } else {
                                        pos = (pos != 0) ? 1000 : 3000;
                                    }

                                    // This fixed amount is separate from the price-based discount
                                    // recorded below, so the slot can get two NET rows.
                                    netDiscounts[i] -= pos;
                                    basePrices[i] -= pos;
                                    addDiscountRow(selectedItems, ServiceType.NET, i, ServiceType.IOT_FEE.getLabelFor(carrier) + " 결합시", pos);
                                }
                            }
                        }
                    }

                    pos = netService[i] == null || netService[i].getPrice() == 0 ? 0 : netService[i].getPrice() - price;
                    netDiscounts[i] -= pos;
                    basePrices[i] -= pos;

                    addDiscountRow(selectedItems, ServiceType.NET, i, addonStr, pos);
                    // on all-in-one plans the applied discount row is moved in front of the all-in-one row
                    if (itemUtil.getPlan() != null) {
                        if (itemUtil.getPlan().getMode() == PlanMode.ALL_IN_ONE) {
                            if (itemUtil.hasFirstRow()) {
                                int toggle = -1, main = -1;

                                if (i < selectedItems.size()) {
                                    ArrayList<ItemInfo> listOfItems = (ArrayList<ItemInfo>) selectedItems.get(i);
                                    ItemInfo tmpItem;

                                    for (int h = 0; h < listOfItems.size(); h++) {

                                        tmpItem = listOfItems.get(h);
                                        if (tmpItem != null) {

                                            // If several rows share a label, the last match wins
                                            // for both toggle and main.
                                            if (addonStr.equals(tmpItem.getLabel()))
                                                toggle = h;

                                            if("올인원".equals(tmpItem.getLabel()))
                                                main = h;
                                        }
                                    }
                                    if (toggle != -1 && main != -1) {
                                        if (toggle > main) {
                                            listOfItems.add(main, listOfItems.remove(toggle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // LG 와이파이 ----------------------------------
            if (itemUtil.hasSubItems()) {
                for (i = 0; i < wifiVisit.length; i++) {
                    addonStr = "";
                    if (wifiVisit[i] == null) {
                        price = 0;
                    } else {
                        price = wifiVisit[i].getPrice();
                    }

                    pos = wifiVisit[i] == null || wifiVisit[i].getPrice() == 0 ? 0 : wifiVisit[i].getPrice() - price;
                    monthlyDiscounts[i] -= pos;
                    basePriceA[i] -= pos;

                    addDiscountRow(wifiItems, ServiceType.WIFI, i, addonStr, pos);
                }
            }

            // LG 디지털TV --------------------------------
            if (itemUtil.hasFirstRow()) {
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] == null) {
                        price = 0;
                    } else {
                        // LG TV prices are taken from calculatePrice(false, false), not getPrice.
                        // The discount below uses the same basis.
                        price = dualTv[i].calculatePrice(false, false);
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        } else if (i < 3 && itemUtil.hasMainItems()) {
                            String key = itemUtil.getFirstRowItem(0).getDetail(false);
                            if (((key.contains("디즈니") && !itemUtil.getSecondaryRowItem(0).getDetailText().contains("사운드바")) || key.contains("티빙") || key.contains("넷플릭스 HD") || key.contains("넷플릭스 UHD")) && dualTv[i].getDetail(false).contains("프리미엄 플러스")) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_TV_DUAL_PACK_2);
                                addonStr = ProductOption.OPTION_TV_DUAL_PACK_2.getLabel();
                            }

                            if (price == dualTv[i].calculatePrice(false, false)) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }
                    }

                    pos = dualTv[i] == null || dualTv[i].calculatePrice(false, false) == 0 ? 0 : dualTv[i].calculatePrice(false, false) - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addDiscountRow(tvItems, ServiceType.TV, i, addonStr, pos);
                    // The transfer discount applies only to slot 0 with a soundbar in the first
                    // settop slot, and only if it is positive. It is measured from getPrice, not
                    // calculatePrice.
                    if (dualTv[i] != null) {
                        if (i == 0) {
                            // 환승구독?
                            if (dualTv[i].getDetailText().contains("환승구독")) {
                                // 사운드바?
                                if (rightItems[0] != null && rightItems[0].getDetailText().contains("사운드바")) {
                                    int temp = dualTv[i].getPrice() - dualTv[i].getOptionPrice(ProductOption.OPTION_TV_TRANSFER);
                                    if (temp > 0) {
                                        tvDiscounts[i] -= temp;
                                        discountedPrices[i] -= temp;
                                        addDiscountRow(tvItems, ServiceType.TV, i, ProductOption.OPTION_TV_TRANSFER.getLabel(), temp);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // LG 셋톱 ----------------------------------------
            if (itemUtil.hasRightItems()) {
                // each internet line grants its settop discount only once
                boolean[] bHide = new boolean[]{true, true, true, true, true};
                for (i = 0; i < rightItems.length; i++) {
                    addonStr = "";
                    if (rightItems[i] == null) {
                        price = 0;
                    } else {
                        price = rightItems[i].getPrice();
                        // Slot 0 and any "프리" settop in slots 1–2 take the else branch. Other
                        // slots from 3 up keep list price.
                        if (i != 0 && (i >= 3 || !rightItems[i].getDetailText().contains("프리"))) {
                            if (i < 3) {
                                if (rightItems[i].getDetailText().contains("UHD3")) {
                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE_SETTOP);
                                    addonStr = "UHD3 다셋톱할인";
                                }

                                // The Chromecast 1G price needs a first-row TV at this index
                                // listing at least 13000, plus at least one plain giga line that
                                // is not slim.
                                if (itemUtil.hasMainItems() && itemUtil.getFirstRowItem(i).getPrice() >= 13000 && rightItems[i].getDetailText().equals("크롬캐스트")) {
                                    for (int k = 0; k < itemUtil.countMainItems(); k++) {
                                        String key = itemUtil.getMainItem(k) == null ? "" : itemUtil.getDisplayName(k, true);
                                        boolean giga = (key.contains("기가") || key.contains("G")) && !key.contains("2.5") && !key.contains("5") && !key.contains("10");
                                        boolean slim = key.contains("SLIM") || key.contains("500M");

                                        if (giga && !slim) {
                                            price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_BASIC);
                                            addonStr = ProductOption.OPTION_SETTOP_1G_BASIC.getLabel();
                                            break;
                                        }
                                    }
                                }

                                if (itemUtil.hasMainItems() && price == rightItems[i].getPrice()) {
                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                    addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                                }
                            }
                        } else if (itemUtil.hasMainItems()) {
                            if (rightItems[i].getDetailText().contains("프리")) {
                                boolean has3 = rightItems[i].getDetailText().contains("3");
                                boolean has4 = rightItems[i].getDetailText().contains("4");
                                boolean has5 = rightItems[i].getDetailText().contains("5");
                                // Only the first unused internet line is checked. Its flag is
                                // cleared even if no price matched, then the loop stops.
                                for (int k = 0; k < itemUtil.countMainItems(); k++) {
                                    if (!bHide[k]) {
                                        continue;
                                    }

                                    if (netService[k] != null && (netService[k].getDetailText().contains("기가") || netService[k].getDetailText().contains("G") || netService[k].getDetail(true).contains("500M"))) {
                                        boolean slim500 = itemUtil.getMainItem(k) != null && (itemUtil.getMainItem(k).getDetail(true).contains("SLIM") || itemUtil.getMainItem(k).getDetail(true).contains("500M"));
                                        boolean is25G = itemUtil.getMainItem(k) != null && itemUtil.getMainItem(k).getDetail(true).contains("2.5");
                                        boolean is5G = itemUtil.getMainItem(k) != null && itemUtil.getMainItem(k).getDetail(true).contains("5");
                                        boolean is10G = itemUtil.getMainItem(k) != null && itemUtil.getMainItem(k).getDetail(true).contains("10");
                                        boolean plainGiga = !slim500 && !is25G && !is5G && !is10G;

                                        if (has3 || has4 || has5) {
                                            // TV at 17000 or more is premium and 13000–16999 is
                                            // basic. Plain giga with basic TV uses the 500M basic
                                            // options.
                                            boolean premiumTv = dualTv[i].getPrice() >= 17000;
                                            boolean basicTv = !premiumTv && dualTv[i].getPrice() >= 13000;
                                            if ((slim500 || plainGiga) && basicTv) {
                                                if (has3) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_BASIC);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_BASIC.getLabel();
                                                } else if (itemUtil.isAgency()) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY.getLabel();
                                                } else {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_SILSOK);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_SILSOK.getLabel();
                                                }
                                            } else if (slim500 && premiumTv) {
                                                if (has3) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_PREMIUM.getLabel();
                                                } else if (itemUtil.isAgency()) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY.getLabel();
                                                } else {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_PREMIUM.getLabel();
                                                }
                                            } else if (plainGiga && premiumTv) {
                                                if (has3) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_1G_PREMIUM.getLabel();
                                                } else if (itemUtil.isAgency()) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY);
                                                    addonStr = ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY.getLabel();
                                                } else {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_1G_PREMIUM.getLabel();
                                                }
                                            }
                                        }
                                    } else if (netService[k] != null && (netService[k].getDetailText().contains("100") || netService[k].getDetailText().contains("광랜"))) {
                                        if ((has3 || has4 || has5) && dualTv[i].getPrice() >= 13000) {
                                            if (has3) {
                                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_100MB_BASIC);
                                                addonStr = ProductOption.OPTION_SETTOP_100MB_BASIC.getLabel();
                                            } else if (itemUtil.isAgency()) {
                                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY);
                                                addonStr = ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY.getLabel();
                                            } else {
                                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_100MB_SILSOK);
                                                addonStr = ProductOption.OPTION_SETTOP_100MB_SILSOK.getLabel();
                                            }
                                        } else if (!has3 && !has4 && !has5) {
                                            price = rightItems[i].getOptionPrice(ProductOption.OPTION_NET_NORMAL);
                                            addonStr = ProductOption.OPTION_NET_NORMAL.getLabel();
                                        }
                                    }
                                    bHide[k] = false;
                                    break;
                                }
                            }

                            // The senior settop price overrides anything chosen above for UHD3 on
                            // 100M or fiber first lines.
                            if(isSpecialPlan() && (itemUtil.getMainItem(0).getDetailText().contains("광랜") || itemUtil.getMainItem(0).getDetail(true).contains("100M"))
                                    && rightItems[i].getDetailText().contains("UHD3")){
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SENIOR_SETTOP);
                                addonStr = ProductOption.OPTION_SENIOR_SETTOP.getLabel();
                            }
                        }
                    }

                    pos = rightItems[i] == null || rightItems[i].getPrice() == 0 ? 0 : rightItems[i].getPrice() - price;
                    settopDiscounts[i] -= pos;
                    settopPrices[i] -= pos;

                    // The trailing flag is true only when the applied label contains "투게더".
                    addDiscountRowWithFlags(settopItems, ServiceType.SETTOP, i, addonStr, pos, true, addonStr.contains("투게더"));
                }
            }

            //IOT -----------------------------------------
            if (itemUtil.hasExtraItems()) {
                for (i = 0; i < itemUtil.getTvBundles().size(); i++) {
                    NumberedDocument numberedDocument = (NumberedDocument) itemUtil.getTvBundles().get(i);
                    // IOT discounts look only at the first bundle line.
                    if (numberedDocument != null && i == 0) {
                        boolean homeGuard = numberedDocument.getDetailText().contains("우리집") && numberedDocument.getDetailText().contains("지킴이");

                        if(itemUtil.hasMainItems()){
                            // The senior discount needs special plan pricing, a 100M first line
                            // and this exact product. It is a fixed 2200.
                            if(isSpecialPlan() && (itemUtil.getMainItem(0).getDetailText().contains("광랜") || itemUtil.getMainItem(0).getDetail(true).contains("100M"))
                                    && numberedDocument.getDetailText().contains("우리집") && numberedDocument.getDetailText().contains("지킴이") && numberedDocument.getDetailText().contains("Easy2+")){
                                cardPrices[i] -= 2200;
                                basePriceB[i] -= 2200;
                                addDiscountRow(addonList, ServiceType.IOT_PACKAGE, i, "시니어플러스 요금할인", 2200);
                            }else if (canGiga || itemUtil.optionsContain("500M")) {
                                if (numberedDocument.getCategory() == ServiceType.IOT_PACKAGE) {
                                    // Package lines get 1100, or 2200 for the listed first-line
                                    // plans with the guard or care products. Fee lines get 1100 in
                                    // the device or non-device arrays.
                                    int diff = 1100;
                                    String key = itemUtil.getMainItem(0).getExtra();
                                    String detail = itemUtil.getMainItem(0).getDetail(true);
                                    boolean basicSlim = key.contains("기본상품") && detail.contains("SLIM안심");
                                    if ((key.contains("스마트") || key.contains("프리미엄 안심") || basicSlim)
                                            && (homeGuard || numberedDocument.getDetailText().contains("돌봄이"))) {
                                        diff = 2200;
                                    }
                                    cardPrices[i] -= diff;
                                    basePriceB[i] -= diff;
                                    addDiscountRow(addonList, ServiceType.IOT_PACKAGE, i, ServiceType.IOT_FEE.getLabelFor(carrier) + " 결합시", diff);
                                } else {
                                    if (numberedDocument.isDeviceFee()) {
                                        selectedItemCounts[i] -= 1100;
                                        basePricesC[i] -= 1100;
                                    } else {
                                        discountPrices[i] -= 1100;
                                        baseDiscount[i] -= 1100;
                                    }
                                    addDiscountRow(pendingItems, ServiceType.IOT_FEE, i, ServiceType.IOT_FEE.getLabelFor(carrier) + " 결합시", 1100);
                                }
                            }
                        }else if(index >= 1 && itemUtil.hasDetail() && itemUtil.getDetail().getName().contains("참 쉬운 가족") && (numberedDocument.getDetailText().contains("돌봄이") || homeGuard)){
                            // The plan's details are used when a plan exists. Otherwise the cable
                            // slots are used.
                            PlanDetail[] plans = itemUtil.getPlan() != null ? itemUtil.getPlan().getPlanDetails() : this.cableSlots;
                            boolean threeHun = false;
                            for(PlanDetail detail : plans){
                                // The discount applies if any line's taxed price minus its
                                // 24-period price is at least 55000.
                                if(detail != null && detail.getPriceWithTax(true) - detail.getPeriodPrice(true, 24) >= 55000){
                                    threeHun = true;
                                }
                            }
                            if(threeHun){
                                cardPrices[i] -= 2200;
                                basePriceB[i] -= 2200;
                                addDiscountRow(addonList, ServiceType.IOT_PACKAGE, i, "모바일+참쉬운가족 결합시", 2200);
                            }
                        }
                    }
                }
            }

            // LG 전화서비스 -----------------------------------
            if (itemUtil.hasBottomItems()) {
                for (i = 0; i < tells.length; i++) {
                    addonStr = "";
                    if (tells[i] != null) {
                        price = tells[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                if ((tells[i].getCategory() == ServiceType.NET_TELL || tells[i].getCategory() == ServiceType.TELL)
                                        || (tells[i].getDetailText().contains("표준") && (tells[i].getDetailText().contains("플러스") || tells[i].getDetailText().contains("+")))) {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                    addonStr = ProductOption.OPTION_NET.getLabel();
                                }
                            }
                        }
                    } else {
                        price = 0;
                    }

                    pos = tells[i] == null || tells[i].getPrice() == 0 ? 0 : tells[i].getPrice() - price;
                    tellDiscounts[i] -= pos;
                    tellPrices[i] -= pos;

                    addDiscountRow(tellItems, ServiceType.TELL, i, addonStr, pos);
                }
            }

            // LG 워크스테이션 -------------------------------
            if (itemUtil.getSecondaryRow()) {
                for (i = 0; i < workstation.length; i++) {
                    addonStr = "";
                    if (workstation[i] == null) {
                        price = 0;
                    } else {
                        price = workstation[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                if (workstation[0].getCategory() == ServiceType.TELL_WORKSTATION || workstation[0].getCategory() == ServiceType.CPG) {
                                    if (canGiga) {
                                        price = workstation[i].getOptionPrice(ProductOption.OPTION_NET_GIGA);
                                        addonStr = ProductOption.OPTION_NET_GIGA.getLabel();
                                    }

                                    if (price == workstation[i].getPrice()) {
                                        price = workstation[0].getOptionPrice(ProductOption.OPTION_NET);
                                        addonStr = ProductOption.OPTION_NET.getLabel();
                                    }
                                }
                            }
                        }
                    }

                    pos = workstation[i] == null || workstation[i].getPrice() == 0 ? 0 : workstation[i].getPrice() - price;
                    phoneLimits[i] -= pos;
                    internetIndexes[i] -= pos;

                    addDiscountRow(tellWorkstationItems, ServiceType.TELL_WORKSTATION, i, addonStr, pos);
                }
            }

            // LG CCTV ------------------------------------
            if (itemUtil.hasCctv()) {
                for (i = 0; i < cctv.length; i++) {
                    addonStr = "";
                    int diff = 0;
                    if (cctv[i] == null) {
                        price = 0;
                    } else {
                        // CCTV amounts are unit price times count.
                        price = cctv[i].getPrice() * cctv[i].getSortOrder();
                        if (cctv[i].getOptions().containsKey(ProductOption.OPTION_MULTI_PRICE)) {
                            // A count of 1 with the multi-line option still sets the label, but
                            // with a diff of 0.
                            if (cctv[i].getSortOrder() == 2) {
                                diff = 8000;
                                addonStr = "다회선 할인";
                            } else if (cctv[i].getSortOrder() == 3) {
                                if (cctv[i].getDetailText().contains("일반형")) {
                                    diff = 11091;
                                    addonStr = "다회선 할인";
                                } else {
                                    diff = 11000;
                                    addonStr = "다회선 할인";
                                }
                            } else if (cctv[i].getSortOrder() >= 4) {
                                diff = 13000;
                                addonStr = "다회선 할인";
                            } else {
                                diff = 0;
                                addonStr = "다회선 할인";
                            }
                        }

                        // The multi-line discount is per unit, so it is multiplied by the count.
                        // Example: unit 20000 and count 2 give 40000 − 16000, so the discount is
                        // 16000.
                        price -= (diff * cctv[i].getSortOrder());
                    }

                    pos = cctv[i] == null || cctv[i].getPrice() * cctv[i].getSortOrder() == 0 ? 0 : (cctv[i].getPrice() * cctv[i].getSortOrder()) - price;
                    cctvDiscounts[i] -= pos;
                    cctvPrices[i] -= pos;

                    addDiscountRow(cctvItems, ServiceType.CCTV, i, addonStr, pos);
                }
            }

            // LG CCTV 단말 ------------------------------
            if (itemUtil.getOptionCount() > 0) {
                for (i = 0; i < terminal.length; i++) {
                    if (terminal[i] != null) {
                        price = terminal[i].getPrice() * terminal[i].getSortOrder();
                    } else {
                        price = 0;
                    }

                    // The price here equals the full amount, so the discount is always 0. Only the
                    // rows and zero changes are recorded.
                    pos = terminal[i] == null ? 0 : (terminal[i].getPrice() * terminal[i].getSortOrder()) - price;
                    baseAltAmounts[i] -= pos;
                    terminalPrices[i] -= pos;

                    addDiscountRow(cctvItems2, ServiceType.CCTV_TER, i, "", pos);
                }
            }
        } else if (this.carrier == Carrier.Hello) {
            if(itemUtil.hasMainItems()){
                Product main = netService[0];
                int minPrice;
                addonStr = "";
                if(main != null){
                    minPrice = main.getPrice();
                    if(itemUtil.hasFirstRow()){
                        boolean hasUHD = false;
                        boolean hasHD = false;

                        for(Product product : itemUtil.getFirstRow()){
                            // Any first-row name containing both HD and U counts as UHD. Other HD
                            // names count as HD, and UHD wins when both appear.
                            if(product != null && product.getDetail(true).contains("HD")) {
                                if (product.getDetail(true).contains("U"))
                                    hasUHD = true;
                                else
                                    hasHD = true;
                            }
                        }

                        if(hasUHD) {
                            // The UHD bundle price needs a detail and an index above 0. If it
                            // leaves the price at list, the plain UHD price follows.
                            if(itemUtil.hasDetail() && index > 0){
                                minPrice = main.getOptionPrice(ProductOption.OPTION_TV_UHD_GULHAB);
                                addonStr = ProductOption.OPTION_TV_UHD_GULHAB.getLabel();
                            }

                            if(minPrice == main.getPrice()){
                                minPrice = main.getOptionPrice(ProductOption.OPTION_TV_UHD);
                                addonStr = ProductOption.OPTION_TV_UHD.getLabel();
                            }
                        } else if(hasHD){
                            minPrice = main.getOptionPrice(ProductOption.OPTION_TV_HD);
                            addonStr = ProductOption.OPTION_TV_HD.getLabel();
                        } else{
                            minPrice = main.getOptionPrice(ProductOption.OPTION_TV);
                            addonStr = ProductOption.OPTION_TV.getLabel();
                        }
                    }

                    // On wired+wireless contract plans the discount is handed to the plan as its
                    // amount. The plan is recalculated, and its count is copied to the plan-linked
                    // rows of the first internet line.
                    pos = main.getPrice() - minPrice;
                    // wired+wireless family plans carry the internet discount on the mobile plan instead
                    if(itemUtil.hasDetail() && index > 0 && itemUtil.getDetail().getName().contains("유무선") && itemUtil.getPlan() != null && itemUtil.getPlan() instanceof ContractPlan){
                        ((ContractPlan)itemUtil.getPlan()).setAmount(pos);
                        itemUtil.getPlan().recalculate();

                        if(this.selectedItems.size() > 0){
                            for (ItemInfo info : (ArrayList<ItemInfo>) this.selectedItems.get(0)) {
                                if(info != null && info.isPlanLinked())
                                    info.setCount(((ContractPlan)itemUtil.getPlan()).getCount());
                            }
                        }
                    }
                } else {
                    minPrice = 0;
                }

                // The discount is worked out again the same way and recorded on slot 0 only. Hello
                // prices only the first internet line.
                pos = main == null || main.getPrice() == 0 ? 0 : main.getPrice() - minPrice;
                netDiscounts[0] -= pos;
                basePrices[0] -= pos;

                addDiscountRow(selectedItems, ServiceType.NET, 0, addonStr, pos);
            }

            if(itemUtil.hasFirstRow()){
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] != null) {
                        price = dualTv[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        } else {
                            price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                            addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                        }
                    } else {
                        price = 0;
                    }

                    pos = dualTv[i] == null || dualTv[i].getPrice() == 0 ? 0 : dualTv[i].getPrice() - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addDiscountRow(tvItems, ServiceType.TV, i, addonStr, pos);

                    // The Wi-Fi promotion needs Wi-Fi, TV and non-fiber internet all at the same
                    // index. It is recorded only if positive.
                    if(wifiVisit.length > i && wifiVisit[i] != null && dualTv[i] != null && netService[i] != null && !netService[i].getDetailText().contains("광랜")){
                        if(wifiVisit[i].getDetailText().contains("프리미엄 기가 와이파이")){
                            pos = dualTv[i].getPrice() - dualTv[i].getOptionPrice(ProductOption.OPTION_TV_PROMOTION);
                            addonStr = ProductOption.OPTION_TV_PROMOTION.getLabel();
                            if(pos > 0){
                                tvDiscounts[i] -= pos;
                                discountedPrices[i] -= pos;

                                addDiscountRow(tvItems, ServiceType.TV, i, addonStr, pos);
                            }
                        }
                    }
                }
            }
        }
    }


}
