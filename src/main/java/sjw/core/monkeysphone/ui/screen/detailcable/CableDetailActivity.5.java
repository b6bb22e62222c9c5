package sjw.core.monkeysphone.ui.screen.detailcable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.usage.BadgeStore;
import app.util2.AppUtils;
import app.util2.DetailState;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import app.plan4.ItemInfo;
import app.plan4.OrderData;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.plan4.TariffPlan;
import app.plan4.UserType2;
import java.util.ArrayList;
import java.util.List;

import plan.CardInfo;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.ProductShareSet;
import plan.SharedPlan;
import api.response.ProductListRequest;
import api.response.ResultData;
import app.core.monkeysphone.CatalogFetcher;
import app.core.monkeysphone.ListCallback;
import app.carrier.Carrier;
import app.talretro.CardViewModel;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost
{
    private static AppCompatActivity dialogContext;
    int columnWidth;
    DetailState cableSummary;
    private boolean ignoreAllInOne;
    private CardViewModel cableData;
    ImageView btnInternetIcon;
    AppCompatImageView btnSubmitIcon;
    BadgeStore dataStore;
    Carrier carrier;
    Carrier previousCarrier;
    View[] dayViews;
    PriceView priceRow14;
    PlanDetail[] cableSlots;
    PriceView priceRow15;
    View bannerView;
    PriceView nameView;
    View btnAddTv;
    PriceView priceRow18;
    PriceView cctvPlanB;
    PriceView cctvTerRow;
    View btnAddPhone;
    PriceView extraInfo;
    PriceView addonOption;
    PriceView discountOption;
    View headerView2;
    View footerView2;
    PriceView iotFeePlanB;
    View[] detailViews;
    AutoCompleteTextView addressInput;
    TextView dateText;
    boolean hasInternetChoice;
    TextView hintText;
    boolean hasSelectionB;
    TextView feeText;
    boolean hasSelectionC;
    boolean hasSelectionD;
    TextView amountText;
    LinearLayout contentLayout;
    ProductBundle cableInfo;
    View bottomBar3;
    boolean hasFocusedOnce = false;
    private boolean dateChanged = false;
    int[] basePrices;
    int[] basePriceA;
    int[] basePriceB;
    int[] basePrice;
    int[] baseDiscount;
    int[] basePriceD;
    int[] fixedPrice;
    int[] netDiscounts;
    int[] monthlyDiscounts;
    int[] tvDiscounts;
    int[] packDiscounts;
    int[] tellDiscounts;
    int[] phoneLimits;
    int[] cctvDiscounts;
    int[] iotBaseAmounts;
    int[] extraPrices;
    int[] baseAltAmounts;
    int[] cardPrices;
    ArrayList selectedItems;
    ArrayList extraItems;
    static void bindOrder(CableDetailActivity activity, OrderData order) { activity.bindOrderData(order); }
    
   
    // Builds the section listing the items of one service type, followed by its final amount.
    private View buildPriceSection(final ServiceType _sectionType, final ServiceType sectionType, final int index, final String label, final ArrayList<ItemInfo> list, final boolean numbered) 
    {
        final View inflate = View.inflate(dialogContext, 2131493142, (ViewGroup)null);
        // Numbered sections show a 1-based index after the label, so index 0 is shown as label +
        // "1".
        final String title = label + (numbered ? (index + 1) : "");
        ((TextView)inflate.findViewById(2131299359)).setText((CharSequence)title);
        final LinearLayout linearLayout = inflate.findViewById(2131297886);
        final Product firstRowItem = this.cableInfo.getFirstRowItem(0);
        int amount = 0;
        for (int i = 0; i < list.size(); ++i) {
            final int price = list.get(i).getPrice();
            final ServiceType tell_WORKSTATION = ServiceType.TELL_WORKSTATION;
            // Items are editable unless the section is IoT or add-on. Telephone-workstation items
            // are editable only when their name contains "프로모션".
            final boolean editable = (sectionType != tell_WORKSTATION || (sectionType == tell_WORKSTATION && list.get(i).getName().contains("프로모션"))) && !ServiceType.isIotType(sectionType) && !ServiceType.isAddonType(sectionType);
            String itemName = list.get(i).getName();
            // For SKT/SKB, a TV "플러스" name with a '+' that is not at position 0 is cut just before
            // the character preceding the '+'. So "TV플러스 +X" becomes "TV플러스".
            if ((this.carrier == Carrier.SKT || this.carrier == Carrier.SKB) && itemName.indexOf("+") != 0 && itemName.contains("TV") && itemName.contains("플러스") && itemName.contains("+")) {
                itemName = itemName.substring(0, itemName.indexOf("+") - 1);
            }
            final boolean selected = list.get(i).isSelected();
            final boolean fixed = list.get(i).isFixed();
            final View buildItemView = this.buildItemView(itemName, price, selected, fixed, editable,
                    (this.carrier == Carrier.LG && sectionType == ServiceType.SETTOP) || (this.carrier == Carrier.KT && this.cableInfo.rightItemsContain("지니") && this.cableInfo.rightItemsContain("탭") && sectionType == ServiceType.SETTOP));
            // Rows are always added unless this is a TV-titled section, the first-row item has
            // detail text containing "B tv pop", and the item is both selected and fixed. In that
            // one case the row is hidden.
            if (firstRowItem == null || firstRowItem.getDetailText() == null || !title.contains("TV")) {
                linearLayout.addView(buildItemView);
            }
            else if (!list.get(i).isSelected() || !list.get(i).isFixed() || !firstRowItem.getDetailText().contains("B tv pop")) {
                linearLayout.addView(buildItemView);
            }
        }
        final LinearLayout linearLayout2 = inflate.findViewById(2131297887);
        ((TextView)linearLayout2.findViewById(2131299358)).setText((CharSequence)"최종 금액");
        calc: {
            if (sectionType == ServiceType.TELL_WORKSTATION) {
                int phone_LIMITS[] = this.phoneLimits;
                int displayPrice = this.cableInfo.getPairedItem(index).getDisplayPrice();

                // Telephone-workstation total: the phone limit for this line minus the paired
                // item's display price plus a tenth of it. With a limit of 20000 and a display
                // price of 11000, that gives 20000 - 12100 = 7900.
                amount = phone_LIMITS[index] - (displayPrice + displayPrice / 10);
                break calc;
            }
            if (ServiceType.isIotType(sectionType) || ServiceType.isAddonType(sectionType)) {
                int[] extra_PRICES;
                if (sectionType == ServiceType.IOT_FEE) {
                    extra_PRICES = this.iotBaseAmounts;
                }
                else if (sectionType == ServiceType.IOT_PACKAGE) {
                    extra_PRICES = this.cctvDiscounts;
                }
                else {
                    extra_PRICES = this.extraPrices;
                }
                int total = 0;
                // IoT and add-on sections sum the whole array, not just the entry at index. The TV
                // or net amount of the bundle, plus its tenth, is then subtracted from that sum.
                for (int j = 0; j < extra_PRICES.length; ++j) {
                    total += extra_PRICES[j];
                }
                if (ServiceType.isIotType(sectionType)) {
                    final int sumTvAmount = this.cableInfo.sumTvAmount(true, false);
                    amount = total - (sumTvAmount + sumTvAmount / 10);
                    break calc;
                }
                final int sumNetAmount = this.cableInfo.sumNetAmount(true, false);
                amount = total - (sumNetAmount + sumNetAmount / 10);
                break calc;
            }
            if (sectionType == ServiceType.NET) {
                int[] net_DISCOUNTS = this.netDiscounts;
                int displayPrice2 = this.cableInfo.getMainItem(index).getDisplayPrice();
                final int diff = net_DISCOUNTS[index] - displayPrice2;
                // The tenth added on top of the difference is applied once, to the difference
                // itself and not to each side. A discount of 33000 against a display price of
                // 22000 gives 11000 + 1100 = 12100.
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.WIFI) {
                int[] monthly_DISCOUNTS = this.monthlyDiscounts;
                int displayPrice3 = this.cableInfo.getSubItem(index).getDisplayPrice();
                final int diff = monthly_DISCOUNTS[index] - displayPrice3;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.TV) {
                final int[] tv_DISCOUNTS = this.tvDiscounts;
                final int displayPrice4 = this.cableInfo.getFirstRowItem(index).getDisplayPrice();
                final int diff = tv_DISCOUNTS[index] - displayPrice4;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.SETTOP) {
                final int[] pack_DISCOUNTS = this.packDiscounts;
                final int displayPrice5 = this.cableInfo.getRightItem(index).getDisplayPrice();
                final int diff = pack_DISCOUNTS[index] - displayPrice5;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.TELL || sectionType == ServiceType.NET_TELL) {
                int[] tell_DISCOUNTS = this.tellDiscounts;
                int displayPrice6 = this.cableInfo.getBottomItem(index).getDisplayPrice();
                
                final int diff = tell_DISCOUNTS[index] - displayPrice6;
                amount = diff + diff / 10;

                break calc;
            }
            if (sectionType == ServiceType.CCTV) {
                // The CCTV base amount is increased by the first option's extra fee when that
                // option is not blank.
                int cctvAmount = this.baseAltAmounts[index];
                if (!isBlankItem(this.cableInfo.getOptionAt(0))) {
                    cctvAmount += this.cableInfo.getOptionAt(0).getExtraFee();
                }
                int displayPrice7 = 0;
                if (!this.isBlankItem(this.cableInfo.getExtraAt(index))) {
                    // The extra's price is multiplied by its quantity only when it has a product
                    // code. Without a code the quantity is treated as 1.
                    displayPrice7 = this.cableInfo.getExtraAt(index).getDisplayPrice() * (AppUtils.isEmpty(this.cableInfo.getExtraAt(index).getProductCode()) ? 1 : this.cableInfo.getExtraAt(index).getQuantity());
                }
                final int diff = cctvAmount - displayPrice7;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.CCTV_TER) {
                int total = 0;
                // Terminal CCTV sums every card price, then subtracts the add-on price, multiplied
                // by quantity only when a product code is present.
                for (int k = 0; k < this.cardPrices.length; ++k) {
                    total += this.cardPrices[k];
                }
                int displayPrice8 = this.cableInfo.getAddon(index).getDisplayPrice();
                
                final int diff = total - (displayPrice8 * ((AppUtils.isEmpty(this.cableInfo.getAddon(index).getProductCode())) ? 1 : this.cableInfo.getAddon(index).getQuantity()));
                amount = diff + diff / 10;
                break calc;
            }
            // Service types not handled above fall back to a fixed 1500 plus its tenth, which
            // gives 1650.
            final int fallback = 1500;
            amount = fallback + fallback / 10;
        }
        // Negative totals are clamped to zero before any carrier rounding, so the shown amount is
        // never below 0원.
        final int max = Math.max(0, amount);
        if (this.carrier == Carrier.Hello) {
            // For Hello the amount is truncated down to a multiple of 10, so 12345 becomes 12340.
            amount = max - max % 10;
        }
        else if (this.carrier == Carrier.LG && sectionType == ServiceType.SETTOP) {
            // LG set-top sections skip rounding entirely and show the clamped value as is.
            amount = max;
        }
        else if (this.carrier == Carrier.KT && this.cableInfo.rightItemsContain("지니") && this.cableInfo.rightItemsContain("탭") && sectionType == ServiceType.SETTOP) {
            amount = max;
        }
        else {
            amount = max;
            // Elsewhere, amounts already on a multiple of 5 are kept. Any other amount is rounded
            // to the nearest 10, so 12343 becomes 12340 and 12347 becomes 12350.
            if (max % 5 != 0) {
                amount = (int)(Math.round(max / 10.0) * 10L);
            }
        }
        ((TextView)linearLayout2.findViewById(2131299357)).setText((CharSequence)(AppUtils.formatNumberString("" + amount) + "원"));
        return inflate;
    }
    
    private static void ignoreView(final View view) {
    }
    
    private void restoreFromIntent() {
        final Carrier mainCarrier = (Carrier)this.getIntent().getSerializableExtra("telecom");
        final Carrier subCarrier = (Carrier)this.getIntent().getSerializableExtra("subTelecom");
        this.cableSummary.onBeforeLaunch();
        final Bundle cableData = this.cableSummary.getCableData();
        final boolean booleanExtra = this.getIntent().getBooleanExtra("bConnect", false);
        // Saved cable data is restored only when both the main and the sub carrier stored with it
        // match the current ones. Otherwise the bundle from the earlier state is kept.
        if (cableData != null && this.carrier == cableData.getSerializable("telecom") && this.previousCarrier == cableData.getSerializable("subTelecom")) {
            final Parcelable[] parcelableArray = cableData.getParcelableArray("dcDalmelinList");
            if (parcelableArray != null) {
                // Each slot is copied, so edits here do not touch the saved parcelables. Null
                // slots stay null.
                this.cableSlots = new PlanDetail[parcelableArray.length];
                for (int i = 0; i < parcelableArray.length; ++i) {
                    if (parcelableArray[i] == null) {
                        this.cableSlots[i] = null;
                    }
                    else {
                        this.cableSlots[i] = new PlanDetail((PlanDetail)parcelableArray[i]);
                    }
                }
            }
            ProductBundle productBundle;
            // A missing main bundle is replaced with an empty one so later calls on cableInfo do
            // not fail.
            if ((productBundle = (ProductBundle)cableData.getParcelable("dcMainData")) == null) {
                productBundle = new ProductBundle();
            }
            this.cableInfo = new ProductBundle(productBundle);
            this.refreshModeViews();
            this.hasInternetChoice = cableData.getBoolean("dcLGYoInternet");
            this.hasSelectionB = cableData.getBoolean("dcLGYoTV");
            this.hasSelectionC = cableData.getBoolean("dcLGYoDaepyo");
            this.hasSelectionD = cableData.getBoolean("dcLGYoGiga");
            this.dateChanged = cableData.getBoolean("backup_is_notice_open_date_changed_by_user", false);
            final int year = cableData.getInt("backup_cable_notice_year", -1);
            final int month0 = cableData.getInt("backup_cable_notice_month0", -1);
            final int day = cableData.getInt("backup_cable_notice_day", -1);
            // The saved date is applied only when all three parts were stored. Month is
            // zero-based, so 0 is a valid month, while year and day must be positive.
            if (year > 0 && month0 >= 0 && day > 0) {
                this.cableData.setDate(year, month0, day);
            }
            this.loadCableNotice();
            // The telecom is set after the notice is loaded.
            this.setTelecom(mainCarrier, subCarrier);
            this.addressInput.setText((CharSequence)cableData.getString("dcMemo"));
            this.restoreSellerState(cableData.getBundle("bSeller"));
        }
        if (this.cableInfo.getPlan() != null) {
            this.cableInfo.getPlan().setExclusive(false);
        }
        // The connected path is taken only when "bConnect" is set. It then returns early and skips
        // the plain delayed refresh at the end.
        if (booleanExtra) {
            final Bundle phoneData = this.cableSummary.getPhoneData();
            final TariffPlan tariffPlan = (TariffPlan)phoneData.getParcelable("dpMainData");
            // The all-in-one discount is ignored when the phone plan has any "프리미어" option amount
            // above zero.
            this.ignoreAllInOne = (tariffPlan != null && tariffPlan.sumOptionAmounts(false, "프리미어") > 0);
            final String buildDiscountText = (tariffPlan == null) ? "" : tariffPlan.buildDiscountText(false);
            this.cableInfo.setDiscountSet((tariffPlan == null || tariffPlan.getDiscountSet() == null) ? null : tariffPlan.getDiscountSet().getKey());
            if (this.cableInfo.getPlan() != null) {
                this.cableInfo.getPlan().setOffset(this.cableSummary.getPosition());
            }
            if (this.cableInfo.getPlan() instanceof SharedPlan) {
                final SharedPlan sharedPlan = (SharedPlan)this.cableInfo.getPlan();
                // All-in-one shared plans are forced to unlimited.
                if (sharedPlan.getDiscountType() == PlanMode.ALL_IN_ONE) {
                    sharedPlan.setUnlimited(true);
                }
            }
            if (this.carrier == Carrier.SKB || this.carrier == Carrier.SKT) {
                // tariffPlan is dereferenced here without a null check, so this branch assumes the
                // phone data carried "dpMainData".
                this.cableInfo.setBaseDiscount(tariffPlan.getBaseDiscount());
                this.cableInfo.setDiscountLabel(tariffPlan.getDiscountLabel());
                this.cableInfo.setPriceLabel(tariffPlan.getPriceLabel());
                this.cableInfo.setExtraDiscount(tariffPlan.getExtraDiscount());
            }
            if (this.carrier == Carrier.LG) {
                if (tariffPlan.getDiscountSet() != null && ((ExtendedDiscountSet)tariffPlan.getDiscountSet()).getOptions()[0] != null) {
                    final UserType2 sellerType = ((ExtendedDiscountSet)tariffPlan.getDiscountSet()).getSellerType();
                    // If the seller type differs from the bundle's current type, every item group,
                    // both bundle lists and the discount are cleared before the new type is set.
                    // This way no items chosen under the old type survive.
                    if (!this.cableInfo.getBundleType().equals(sellerType)) {
                        this.cableInfo.clearItems(this.cableInfo.getMainItems());
                        this.cableInfo.clearItems(this.cableInfo.getSubItems());
                        this.cableInfo.clearItems(this.cableInfo.getFirstRow());
                        this.cableInfo.clearItems(this.cableInfo.getRightItems());
                        this.cableInfo.clearItems(this.cableInfo.getBottomItems());
                        this.cableInfo.clearItems(this.cableInfo.getPaired());
                        this.cableInfo.clearBundles(this.cableInfo.getTvBundles());
                        this.cableInfo.clearBundles(this.cableInfo.getNetBundles());
                        this.cableInfo.setDiscount(null);
                    }
                    this.cableInfo.setBundleType(sellerType);
                }
                else {
                    // When the discount set gives no usable first option, the type comes from the
                    // "_P_SOHO_TYPE" extra. It is applied only if present.
                    final UserType2 userType2 = (UserType2)this.getIntent().getSerializableExtra("_P_SOHO_TYPE");
                    if (userType2 != null) {
                        if (!this.cableInfo.getBundleType().equals(userType2)) {
                            this.cableInfo.clearItems(this.cableInfo.getMainItems());
                            this.cableInfo.clearItems(this.cableInfo.getSubItems());
                            this.cableInfo.clearItems(this.cableInfo.getFirstRow());
                            this.cableInfo.clearItems(this.cableInfo.getRightItems());
                            this.cableInfo.clearItems(this.cableInfo.getBottomItems());
                            this.cableInfo.clearItems(this.cableInfo.getPaired());
                            this.cableInfo.clearBundles(this.cableInfo.getTvBundles());
                            this.cableInfo.clearBundles(this.cableInfo.getNetBundles());
                            this.cableInfo.setDiscount(null);
                        }
                        this.cableInfo.setBundleType(userType2);
                    }
                }
                this.refreshModeViews();
            }
            final String labelText = tariffPlan.getLabelText();
            if (!AppUtils.isEmpty(labelText)) {
                final ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet)this.cableInfo.getPlan();
                if (extendedDiscountSet != null) {
                    final Product product = extendedDiscountSet.getOptions()[0];
                    final Product product2 = extendedDiscountSet.getExtraOptions()[0];
                    // For SKB cable linked to an SKT phone with a named first option, the net
                    // items are fetched again so the main and sub options are replaced by the
                    // matching catalog entries.
                    if (product != null && !AppUtils.isEmpty(product.getPlanName()) && phoneData.getSerializable("telecom") == Carrier.SKT && this.carrier == Carrier.SKB) {
                        new CatalogFetcher().fetchItemList(dialogContext, ServiceType.NET, this.carrier, "", false, new ListCallback() {
                            boolean firstMissing = product == null || AppUtils.isEmpty(product.getPlanName());
                            boolean secondMissing = product2 == null || AppUtils.isEmpty(product2.getPlanName());

                            @Override
                            public void onResult(final String str) {
                                applyFallback();
                            }

                            @Override
                            public void onItemsLoaded(final List list) {
                                final ArrayList<Product> list2 = new ArrayList<>();
                                for (Object o : list) {
                                    if (o instanceof Product) {
                                        list2.add((Product) o);
                                    }
                                }
                                for (int index = 0; index < list2.size(); ++index) {
                                    // A main match needs equal detail text and brand "0". Its sub
                                    // option is then searched among items whose brand equals the
                                    // main item's plan name.
                                    if (list2.get(index).getDetailText().equals(product.getDetailText()) && list2.get(index).getBrand().equals("0")) {
                                        this.firstMissing = true;
                                        cableInfo.setMainItemAt(0, list2.get(index), false);
                                        if (cableInfo.getPlan() != null) {
                                            ((ExtendedDiscountSet) cableInfo.getPlan()).setMainOption(0, list2.get(index));
                                        }

                                        for (final Product candidate : list2) {
                                            if (candidate.getBrand().equals(list2.get(index).getPlanName())) {
                                                if (candidate.getDetailText().equals(product2.getDetailText())) {
                                                    this.secondMissing = true;
                                                    cableInfo.setSubItemAt(0, candidate, false);
                                                    if (cableInfo.getPlan() != null) {
                                                        ((ExtendedDiscountSet) cableInfo.getPlan()).setSubOption(0, candidate);
                                                    }
                                                    return;
                                                }
                                                // The fallback is called for each same-brand
                                                // candidate whose detail text does not match, before
                                                // any later candidate can match.
                                                this.applyFallback();
                                            }
                                        }

                                        return;
                                    }
                                }
                            }

                            private void applyFallback() {
                                // The selection is reset, and a toast shown, unless both flags are
                                // true.
                                if (!firstMissing || !secondMissing) {
                                    ToastUtil.showToast(CableDetailActivity.getDialog(), "상품 데이터를 불러올 수 없습니다. 다시 선택해주세요.");
                                    CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.NET, null, ServiceType.WIFI, null, null, null, null, null, null, null);
                                }
                            }
                        });
                    }
                    else {
                        // Main and sub items are cleared when the detail code differs from the
                        // set's name, or when a share set does not hold exactly 5 options.
                        // Otherwise the options are copied only up to the shorter of the two
                        // lengths.
                        if ((this.cableInfo.getDetail() != null && !this.cableInfo.getDetail().getDefaultCode().equals(extendedDiscountSet.getName2())) || (extendedDiscountSet instanceof ProductShareSet && extendedDiscountSet.getOptions().length != 5)) {
                            this.cableInfo.clearItems(this.cableInfo.getMainItems());
                            this.cableInfo.clearItems(this.cableInfo.getSubItems());
                        }
                        for (int i = 0; i < this.cableInfo.getMainItems().length; ++i) {
                            if (i < extendedDiscountSet.getOptions().length) {
                                this.cableInfo.setMainItemAt(i, extendedDiscountSet.getOptions()[i], false);
                                this.cableInfo.setSubItemAt(i, extendedDiscountSet.getExtraOptions()[i], false);
                            }
                        }
                    }
                }
                new ProductListRequest(dialogContext, this.carrier, false, ProductListRequest.ProductMode.LIST) {

                    private void refreshAfterDelay() {
                        CableDetailActivity.getDialog().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The refresh waits 500 ms on the main looper, then saves the
                                // current extras back into the intent and the summary before
                                // redrawing.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Bundle extras = CableDetailActivity.getExtras2(CableDetailActivity.this);
                                        CableDetailActivity.this.getIntent().putExtra("bCableData", extras);
                                        CableDetailActivity.this.cableSummary.setCableData(extras);
                                        CableDetailActivity.this.addressInput.clearFocus();
                                        CableDetailActivity.this.findViewById(2131298421).scrollTo(0, 0);
                                        CableDetailActivity.this.refreshAll();
                                    }
                                }, 500L);
                            }
                        });
                    }

                    @Override
                    public void onResult(final int position, final ResultData resultData) {
                        if (resultData.getResultCode().equals("Y")) {
                            final ArrayList items = resultData.getItems();
                            int clearedCount = 0;
                            for (int i = 0; i < items.size(); ++i) {
                                // The first card whose default code appears in the discount text,
                                // or whose title equals the label, wins. A "YO" code is then
                                // replaced by the full discount text.
                                if (buildDiscountText.contains(((CardInfo)items.get(i)).getDefaultCode()) || labelText.equals(((CardInfo)items.get(i)).getTitle())) {
                                    CableDetailActivity.this.cableInfo.setDetail((CardInfo)items.get(i));
                                    if (CableDetailActivity.this.cableInfo.getDetail().getCode(true).contains("YO")) {
                                        CableDetailActivity.this.cableInfo.getDetail().setCode(buildDiscountText);
                                    }
                                    break;
                                }
                                if ((buildDiscountText.contains("케이블") || CableDetailActivity.this.carrier == Carrier.SKB)
                                        && buildDiscountText.contains(((CardInfo)items.get(i)).getDefaultCode())) {
                                    CableDetailActivity.this.cableInfo.setDetail((CardInfo)items.get(i));
                                    break;
                                }
                            }
                            if (CableDetailActivity.this.cableInfo.getPlan() != null) {
                                // With a plan present, the slots are rebuilt from it at the
                                // current slot count, and the plan is reset.
                                CableDetailActivity.this.cableSlots = CableDetailActivity.this.cableInfo.getPlan().copyItems(CableDetailActivity.this.cableSlots.length);
                                CableDetailActivity.this.cableInfo.getPlan().setExclusive(false);
                                CableDetailActivity.this.cableInfo.getPlan().reset();
                            }
                            else {
                                final int intExtra = CableDetailActivity.this.getIntent().getIntExtra("bPosition", 0);
                                // A KT premium single bundle fills only slot 0. When the cable is
                                // not ready, every other slot is cleared, and a toast is shown if
                                // any were cleared.
                                if (CableDetailActivity.this.carrier == Carrier.KT && buildDiscountText.contains("프리미엄") && buildDiscountText.contains("싱글결합")) {
                                    CableDetailActivity.this.cableSlots[0] = new PlanDetail(tariffPlan.buildPlanDetail());
                                    if (CableDetailActivity.isCableReady(CableDetailActivity.this)) {
                                        ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(), "GiGA Wi 싱글 인터넷은 프리미엄 싱글결합이 불가능한 상품이므로 프리미엄 싱글결합은 초기화 됩니다.", 17, 1);
                                        CableDetailActivity.stepUpdate(CableDetailActivity.this);
                                    }
                                    else {
                                        for (int j = 1; j < CableDetailActivity.this.cableSlots.length; ++j) {
                                            if (CableDetailActivity.this.cableSlots[j] != null) {
                                                CableDetailActivity.this.cableSlots[j] = null;
                                                ++clearedCount;
                                            }
                                        }
                                        if (clearedCount > 0) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(), "1회선을 제외한 회선의 요금제가 해제되었습니다.");
                                        }
                                    }
                                }
                                else {
                                    // Otherwise the slot named by "bPosition" (default 0) receives
                                    // the phone plan's detail.
                                    CableDetailActivity.this.cableSlots[intExtra] = new PlanDetail(tariffPlan.buildPlanDetail());
                                    if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && buildDiscountText.contains("TV플러스") && CableDetailActivity.hasBasePriceB(CableDetailActivity.this)) {
                                        ToastUtil.showToast(CableDetailActivity.getDialog(), "B tv pop은 TV플러스 결합이 불가능한 상품이므로 TV플러스는 초기화 됩니다.");
                                        CableDetailActivity.stepUpdate(CableDetailActivity.this);
                                    }
                                    if (CableDetailActivity.this.carrier == Carrier.LG && buildDiscountText.toUpperCase().contains("YO")) {
                                        CableDetailActivity.this.hasInternetChoice = buildDiscountText.contains("인터넷");
                                        CableDetailActivity.this.hasSelectionB = buildDiscountText.contains("TV");
                                        // The LG "YO" flags are read from the discount text. "7천원"
                                        // sets both C and D.
                                        CableDetailActivity.this.hasSelectionC = (buildDiscountText.contains("3천원") || buildDiscountText.contains("7천원"));
                                        CableDetailActivity.this.hasSelectionD = (buildDiscountText.contains("4천원") || buildDiscountText.contains("7천원") || clearedCount != 0);
                                    }
                                    else if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && buildDiscountText.contains("온가족할인")) {
                                        CableDetailActivity.this.cableInfo.getDetail().setCode(buildDiscountText);
                                    }
                                }
                            }
                        }
                        else {
                            ToastUtil.showToast(CableDetailActivity.getDialog(), "연동된 결합 상품 정보를 찾을 수 없습니다.");
                        }
                        refreshAfterDelay();
                    }
                }.request(true, true);
            }
            this.restoreSellerState(phoneData.getBundle("bSeller"));
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                CableDetailActivity.this.addressInput.clearFocus();
                CableDetailActivity.this.findViewById(2131298421).scrollTo(0, 0);
                CableDetailActivity.this.refreshAll();
            }
        }, 500L);
    }
    
    
}
