package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.carrier.Carrier;
import app.carrier.LgYoPlans;
import app.base.FreeSettopDialog;
import java.util.ArrayList;
import java.util.Map;
import model.CableInfo;
import model.CableUsage;
import app.plan4.Product;
import model.ProductGroup;
import app.plan4.ProductOption;
import app.plan4.ServiceType;
import app.plan4.UsageInfo;
import plan.BundlePlan;
import plan.DataPlan;
import plan.GulhabDeal;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;
import app.core.monkeysphone.R;
import store.CableStore;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import viewmodel.DisplayViewModel;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 dialogContext;
    String selectedPlanName;
    private boolean ignoreAllInOne;
    private DisplayViewModel displayViewModel;
    ImageView homeIcon;
    ImageView tvIcon;
    RelativeLayout bottomLayout;
    ProductGroup internetGroup;
    CableStore cableStore;
    ProductGroup tvGroup;
    Carrier carrier;
    Carrier baseCarrier;
    ProductGroup phoneGroup;
    CableUsage[] cableSlots;
    View headerView;
    ProductGroup settopGroup;
    ProductGroup wifiGroup;
    ProductGroup cctvGroup;
    ProductGroup mobileGroup;
    View internetView;
    ProductGroup addonGroup;
    View tvView;
    ProductGroup bundleGroup;
    View phoneView;
    ProductGroup discountGroup;
    View settopView;
    View optionView;
    View emptyView;
    View[] lineViews;
    AutoCompleteTextView searchInput;
    ProductGroup[] productGroups;
    TextView titleText;
    LinearLayout optionLayout;
    TextView priceText;
    TextView totalText;
    LinearLayout priceLayout;
    LinearLayout productLayout;
    CableInfo cableInfo;
    View bottomView;
    int[] basePrices;
    int[] discountPrices;
    int[] tvPrices;
    int[] phonePrices;
    int[] settopPrices;
    ArrayList internetItems;
    ArrayList tvItems;
    ArrayList phoneItems;
    ArrayList settopItems;
    ArrayList wifiItems;
    ArrayList pendingItems;
    private boolean isInitialized;

    /**
     * Builds the internet price table. The price block is hidden when there are no base prices, no
     * plan detail, or the family-discount conditions below are not all met.
     */
    private void buildPriceRows() {
        View container1 = (LinearLayout) findViewById(R.id.price_block);
        LinearLayout container2 = (LinearLayout) findViewById(R.id.block2);

        // Clears earlier rows first, because this runs again after every selection and would
        // otherwise stack duplicate rows.
        container2.removeAllViews();
        if (this.basePrices == null || this.basePrices.length == 0) {
            if (container1 != null) {
                container1.setVisibility(View.GONE);
            }
            return;
        }
        addBlockView(container2, createHeaderRow(new String[]{"인터넷", "월정액", "1년미만", "2년미만", "3년미만", "3년이상"}));
        float[] rates = getRatios();
        // The second line gets its own row only when the plan is marked removed and line 1 has no
        // promo. The same flag is passed to calculatePrice so the discounts match the rows shown.
        boolean hasTvPromo = this.cableInfo != null && this.cableInfo.isRemoved() && !this.cableInfo.hasPromoAt(1);
        // This first pass only counts the rows the second pass will show, so the second pass can
        // tell which row is the last one.
        int rowCount = 0;
        for (int i = 0; i < this.basePrices.length; i++) {
            // This condition must stay identical to the one in the second loop, or the last-row
            // detection below goes wrong.
            if (this.cableInfo != null && this.cableInfo.getMainItem(i) != null && !AppUtils.isEmpty(this.cableInfo.getMainItem(i).getPlanName()) && (i == 0 || (i == 1 && hasTvPromo))) {
                rowCount++;
            }
        }
        int shownRows = 0;
        for (int i2 = 0; i2 < this.basePrices.length; i2++) {
            if (this.cableInfo != null && this.cableInfo.getMainItem(i2) != null && !AppUtils.isEmpty(this.cableInfo.getMainItem(i2).getPlanName()) && (i2 == 0 || (i2 == 1 && hasTvPromo))) {
                String label = this.cableInfo.getMainItem(i2).getDetailText();
                int monthly = this.basePrices[i2];
                // The monthly column adds 10% and rounds to tens. For example, 33000 becomes
                // 36300. The other four columns are the contract-length tiers, using rates 0 to 3.
                View row = createPriceRow(label, roundToTen(Math.round(monthly * 1.1f)), calculatePrice(monthly, i2, rates[0], hasTvPromo), calculatePrice(monthly, i2, rates[1], hasTvPromo), calculatePrice(monthly, i2, rates[2], hasTvPromo), calculatePrice(monthly, i2, rates[3], hasTvPromo));
                shownRows++;
                // The last shown row is added directly, and earlier rows go through addBlockView.
                // When nothing qualifies, rowCount is 0 and only the header remains.
                if (shownRows == rowCount) {
                    container2.addView(row);
                } else {
                    addBlockView(container2, (View) row);
                }
            }
        }
        // Slot 0 decides whether there is usage data. The block is shown only if its count is
        // positive.
        UsageInfo info = this.cableSlots[0];
        boolean hasData = info != null && info.getCount() > 0;
        if (this.cableInfo == null || this.cableInfo.getDetail() == null) {
            if (container1 != null) {
                container1.setVisibility(View.GONE);
            }
            return;
        }
        String label1 = this.cableInfo.getDetail().getText(false);
        // The block appears only for the family discount ("온", "가족" and "할인" in the detail text)
        // when main items exist, line 0 has no promo, and usage data is present. Every other case
        // hides it.
        if (this.cableInfo.hasMainItems() && label1.contains("온") && label1.contains("가족") && label1.contains("할인") && !this.cableInfo.hasPromoAt(0)) {
            if (hasData) {
                if (container1 != null) {
                    container1.setVisibility(View.VISIBLE);
                }
            } else if (container1 != null) {
                container1.setVisibility(View.GONE);
            }
        } else if (container1 != null) {
            container1.setVisibility(View.GONE);
        }
    }

    private void setCountVisibility(String label_count, Map cableData) {
        int hasCount = 0;
        // A missing key or a count of zero or less hides the remaining-count view.
        Integer count = (Integer) cableData.get(label_count);
        if (count != null && count > 0) {
            hasCount = 1;
        }
        View count_use_text = findViewById(R.id.remaining_count);
        if (count_use_text != null) {
            int visibility = count_use_text.getVisibility();
            count_use_text.setVisibility((hasCount != 0) ? View.VISIBLE : View.GONE);
        }
    }

    static void callShowConditionDialog(CableDetailActivity activity, boolean internetFlag, boolean secondFlag,
            View.OnClickListener listener, View.OnClickListener listener2) {
        activity.showConditionDialog(internetFlag, secondFlag, listener, listener2);
    }

    /**
     * Applies a picked product pair at line i and then updates plan state, discounts and notices
     * for the carrier. Each branch ends in refreshAll, or in the async callback for the LG
     * home-phone case.
     */
    private void onProductSelected(int i, Product first, Product second) {
        ServiceType type = first == null ? null : first.getCategory();
        if (type == ServiceType.TELL || type == ServiceType.NET_TELL) {
            cableInfo.setTellItemAt(i, first, false);
            // For LG internet-phone with no paired item chosen, the pair is fetched asynchronously
            // as a CPG list. The first result is used, and the refresh happens inside the
            // callback, not here.
            if (!AppUtils.isEmpty(first.getPlanName()) && carrier == Carrier.LG && type == ServiceType.NET_TELL && AppUtils.isEmpty(second.getPlanName())) {
                showProductList(ServiceType.CPG, first.getPlanName(), new CableListListener() {
                    @Override
                    public void onCablesLoaded(ArrayList productList) {

                        // Assumes the loaded list has at least one element.
                        cableInfo.setPairedAt(i, (Product) productList.get(0), false);
                        cableInfo.setItems(cableInfo.getTellItems(), cableInfo.getPaired(), ServiceType.TELL);
                        syncNetDiscounts(CableDetailActivity.this);
                        refreshAll();
                    }
                });
            } else {
                cableInfo.setPairedAt(i, second, false);
                cableInfo.setItems(cableInfo.getTellItems(), cableInfo.getPaired(), ServiceType.TELL);

                refreshAll();

                updatePriceText(this.cableInfo.hasDetail() ? this.cableInfo.getDetail().getText() : "");
            }
        } else {
            if (type == ServiceType.NET) {
                cableInfo.setMainItemAt(i, first, false);
                cableInfo.setSubItemAt(i, second, false);
                cableInfo.setItems(cableInfo.getMainItems(), cableInfo.getSubItems(), ServiceType.NET);
                if (cableInfo.getPlan() != null) {
                    // Copies counts and options only up to the shorter of the plan's option array
                    // and the main item array, so neither index overflows.
                    for (int i2 = 0; i2 < ((BundlePlan) cableInfo.getPlan()).getOptions().length; i2++) {
                        if (i2 < cableInfo.getMainItems().length) {
                            ((BundlePlan) cableInfo.getPlan()).setCountAt(i2, cableInfo.getMainItems()[i2]);
                            ((BundlePlan) cableInfo.getPlan()).setOptionAt(i2, cableInfo.getSubItems()[i2]);
                        }
                    }
                    if (carrier == Carrier.KT || Carrier.isSkGroup(carrier)) {
                        ((BundlePlan) cableInfo.getPlan()).setItems(cableInfo.getFirstRow());
                    }

                    if (carrier == Carrier.LG) {
                        ((BundlePlan) cableInfo.getPlan()).setBundleType(cableInfo.getBundleType());
                    }
                    // The plan is reset after its items change so its totals are recomputed.
                    cableInfo.getPlan().reset();
                    if (cableInfo.getPlan() instanceof SharedPlan) {
                        SharedPlan planobj = (SharedPlan) cableInfo.getPlan();
                        if (planobj.isUnlimited()) {
                            PlanMode old_discount_mode = planobj.getDiscountType();
                            // An unlimited shared plan switches to ALL_IN_ONE only for the
                            // single-line special when ignoreAllInOne is off. Otherwise it uses
                            // ALL. The plan is reset again after the mode change.
                            PlanMode new_discount_mode = planobj.isSingleLineSpecial() && !ignoreAllInOne ? PlanMode.ALL_IN_ONE : PlanMode.ALL;
                            planobj.setDiscountType(new_discount_mode);
                            updatePlanMode(old_discount_mode, new_discount_mode);
                            planobj.reset();
                        }
                    }
                }
                // For the SK group, choosing a second internet line under the family discount with
                // no promo on lines 0 or 1 prompts the internet discount dialog.
                if (Carrier.isSkGroup(carrier) && i == 1 && cableInfo.countMainItems() > 1 && cableInfo.hasDetail() && cableInfo.getDetail().getText().contains("온가족할인") && !cableInfo.hasPromoAt(0) && !cableInfo.hasPromoAt(1)) {
                    showInternetDiscountDialog();
                }

                updatePriceText(this.cableInfo.hasDetail() ? this.cableInfo.getDetail().getText() : "");

                // On KT, TV chosen without internet triggers the standalone IPTV notice.
                if (carrier == Carrier.KT && !cableInfo.hasMainItems() && cableInfo.hasFirstRow()) {
                    showIptvStandaloneDialog();
                }
            } else if (type == ServiceType.TV) {
                // Places the pair in sorted order, so the pair may end up at a different line than
                // i.
                cableInfo.setPairAtSorted(i, first, second, true);
                int newIndex = i;
                // Finds where the chosen pair landed after sorting. A pair matches when the names
                // agree, or when both second items are empty. If several lines match, the last one
                // wins.
                for (int j = 0; j < cableInfo.getFirstRow().length; j++) {
                    Product p1 = cableInfo.getFirstRow()[j];
                    Product p2 = cableInfo.getRightItems()[j];
                    boolean firstMatch = p1 != null && p1.getPlanName() != null && p1.getPlanName().equals(first.getPlanName());
                    boolean secondMatch = ((p2 == null || p2.getPlanName() == null) && (second == null || second.getPlanName() == null)) || (p2 != null && p2.getPlanName() != null && p2.getPlanName().equals(second.getPlanName()));
                    if (firstMatch && secondMatch) {
                        newIndex = j;
                    }
                }
                if (newIndex != i) {
                    if (Carrier.isSkGroup(carrier)) {
                        ToastUtil.showToast(dialogContext, "TV 상품이 재정렬되었습니다.");
                    } else {
                        boolean p1Null = cableInfo.getFirstRow()[newIndex] == null;
                        boolean p2Null = cableInfo.getFirstRow()[i] == null;
                        // The toast is skipped when both lines hold products with the same name,
                        // because the swap changes nothing visible.
                        if (p1Null || p2Null || !cableInfo.getFirstRow()[newIndex].getPlanName().equals(cableInfo.getFirstRow()[i].getPlanName())) {
                            int a;
                            int b;
                            // Line numbers in the message are 1-based, with the higher one first.
                            // For example, i=2 and newIndex=0 give "3회선은 1회선보다…".
                            if (i > newIndex) {
                                a = i + 1;
                                b = newIndex + 1;
                            } else {
                                a = newIndex + 1;
                                b = i + 1;
                            }
                            String msg = a + "회선은 " + b + "회선보다 월정액이 낮거나 같아야 하므로 상품이 재정렬 됩니다.";
                            ToastUtil.showToastWithOffset(dialogContext, msg, 17, 1);
                        }
                    }
                }
                if (i == 0) {
                    if (carrier == Carrier.LG && isBlankItem(first)) {
                        // On LG, clearing the first TV clears lines 1 to 4, stopping at the first
                        // line whose right item is already blank.
                        for (int k = 1; k < 5 && !isBlankItem(cableInfo.getRightItem(k)); k++) {
                            cableInfo.setPairAt(k, null, null);
                        }
                    }
                    if (carrier == Carrier.KT && !isBlankItem(first) && !cableInfo.hasMainItems()) {
                        showIptvStandaloneDialog();
                    }
                    if (Carrier.isSkGroup(carrier) && cableInfo.getPlan() != null && !isBlankItem(first)) {
                        Product product = cableInfo.getFirstRowItem(0);
                        // "요즘가족결합" without an IPTV bundle shows the benefit dialog and sets the
                        // data bonus on the plan. For "알뜰한", the discount depends on whether line
                        // 0's detail mentions "B tv pop".
                        if (cableInfo.getPlan().getName2().contains("요즘가족결합") && !hasIptvBundle()) {
                            MessageDialog messageDialog = new MessageDialog(dialogContext);
                            messageDialog.setTitleText("'요즘가족결합'시\nIPTV 1,100원 할인 및 모바일 Btv 데이터팩(5,500원)이 제공됩니다.");
                            messageDialog.setOkListener(null);
                            messageDialog.show();
                            ((DataPlan) cableInfo.getPlan()).setDataBonus(1000);
                            ((DataPlan) cableInfo.getPlan()).setHasPromo(!hasIptvBundle());
                        } else if (cableInfo.getPlan().getName2().contains("알뜰한")) {
                            ((GulhabDeal) cableInfo.getPlan()).setBonusEligible(first != null);
                            if (product != null && product.getDetailText() != null) {
                                ((GulhabDeal) cableInfo.getPlan()).setDiscountApplied(cableInfo.getFirstRowItem(0).getDetailText().contains("B tv pop"));
                            }
                        }
                    }
                }
                // LG shows the free set-top dialog only when exactly one right-side product is a
                // "프리" 4 or 5 product with an agency set-top option, and the newly chosen item is
                // one of them.
                if (carrier == Carrier.LG) {
                    // Count already chosen free set-top products that come with an agency set-top option
                    Product[] rightItems = cableInfo.getRightItems();
                    int count = 0;
                    for (Product product2 : rightItems) {
                        if (product2 != null && product2.getDetailText().contains("프리")
                                && (product2.getDetailText().contains("4") || product2.getDetailText().contains("5"))
                                && (product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_BASIC_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_BASIC_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY))) {
                            count++;
                        }
                    }
                    if (second != null && second.getOptions() != null && second.getDetailText().contains("프리")
                            && (second.getDetailText().contains("4") || second.getDetailText().contains("5")) && count == 1
                            && (second.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_BASIC_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_BASIC_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY))) {
                        FreeSettopDialog.Companion.newInstance(second.getDetailText()).show(getSupportFragmentManager(), FreeSettopDialog.class.getSimpleName());
                    }
                }
                // The last argument is false only for SKT and SKB.
                cableInfo.applyItems(cableInfo.getFirstRow(), cableInfo.getRightItems(), ServiceType.TV, carrier != Carrier.SKT && carrier != Carrier.SKB);
                if (Carrier.isSkGroup(carrier)) {
                    // For the SK group, removing every TV drops the data-plan promo and, if a
                    // price label exists, both extra and base discounts.
                    if (!cableInfo.hasFirstRow() && cableInfo.getPlan() != null && cableInfo.getPlan() instanceof DataPlan) {
                        ((DataPlan) cableInfo.getPlan()).setHasPromo(false);
                        if (!AppUtils.isEmpty(cableInfo.getPriceLabel())) {
                            cableInfo.resetExtraDiscount();
                            cableInfo.resetBaseDiscount();
                        }
                    }
                    if (AppUtils.isEmpty(cableInfo.getDiscountLabel()) && cableInfo.countFirstRow() == 1 && i == 0 && !AppUtils.isEmpty(first.getPlanName())) {
                        resetCableNotice();
                    }
                }
                // For LG price-sum plans, the promo is set when any TV line's price reaches the
                // tier. The promo index always restarts at 0.
                if (carrier == Carrier.LG && cableInfo.getDetail() != null && PlanType.TYPE_PRICESUM == PlanType.fromName(cableInfo.hasDetail() ? cableInfo.getDetail().getText() : "")) {
                    boolean isFourthMonth = false;
                    Product[] productArr = cableInfo.getFirstRow();
                    int length3 = productArr.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length3) {
                            break;
                        }
                        Product product3 = productArr[i3];
                        if (product3 != null && LgYoPlans.reachesTier(product3.getPrice())) {
                            isFourthMonth = true;
                            break;
                        }
                        i3++;
                    }
                    if (cableInfo.getPlan() != null && cableInfo.getPlan() instanceof DataPlan) {
                        ((DataPlan) cableInfo.getPlan()).setHasPromo(isFourthMonth);
                        ((DataPlan) cableInfo.getPlan()).setPromoIndex(0);
                    }
                }
                // For Hello, WIFI_TV sub-items depend on having a TV, so they are cleared once no
                // TV remains.
                if (carrier == Carrier.Hello && cableInfo.hasSubItems() && cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV && !cableInfo.hasFirstRow()) {
                    cableInfo.clearItems(cableInfo.getSubItems());
                }
                if ((carrier == Carrier.KT || Carrier.isSkGroup(carrier)) && cableInfo.getPlan() != null) {
                    ((BundlePlan) cableInfo.getPlan()).setItems(cableInfo.getFirstRow());
                }
            }
            refreshAll();
        }
    }

    static void refreshTvState(CableDetailActivity activity) {
        activity.showIptvStandaloneDialog();
    }

    private View createTextRow(CharSequence text) {
        // The row is full width with wrapped height (-1 and -2), and its text is scaled to the
        // current display scale.
        View view = (ViewGroup) View.inflate(this, 2131493157, null);
        ((TextView) view.findViewById(2131299913)).setText(text);
        scaleTextAndIcon((TextView) view.findViewById(2131299913), (ImageView) view.findViewById(2131297717), (Integer) displayViewModel.getTextScale().e());
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return view;
    }

    /**
     * Adds a product view only when the list is non-empty. The plan row is taken as the
     * second-to-last child after addPlanRow.
     */
    private void addProductGroup(String firstRow, String secondRow, LinearLayout container,
                                 ServiceType useMainType, ServiceType linkedType,
                                 ArrayList list, int rowCount,
                                 boolean svView, boolean addMainView, boolean isFixedRow) {
        ViewGroup row;
        if (list.size() > 0) {
            addPlanRow(firstRow, container, 5, addMainView);
            row = (ViewGroup) container.getChildAt(container.getChildCount() - 2);
            View productView = createProductView(useMainType, linkedType, rowCount, secondRow, list, isFixedRow || svView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
            // Every column gets a right margin except the fifth in each group of five.
            params.rightMargin = row.getChildCount() % 5 < 4 ? getResources().getDimensionPixelSize(R.dimen.margin_5) : 0;
            productView.setLayoutParams(params);
            row.addView(productView);
        }
    }

    public static boolean isSpecialProduct(Product p) {
        return isNotPopCable(p);
    }

    static void callUpdateLayoutState(CableDetailActivity activity) {
        activity.updateLayoutState();
    }

    /**
     * LG shows its home phone as "홈보이". Any exception falls back to the type's display name.
     */
    private String getServiceLabel(Carrier carrierType, ServiceType type) {
        try {
            // LG shows its home phone service under its own product name
            return carrierType == Carrier.LG && type == ServiceType.TELL ? "홈보이" : type.getDisplayName();
        } catch (Exception e) {
            return type.getDisplayName();
        }
    }

    private void addSimpleGroup(String firstRow, String secondRow, LinearLayout container,
                                ServiceType mainType, ArrayList list, int rowCount,
                                boolean svView, boolean addMainView, boolean isFixedRow) {
        addProductGroup(firstRow, secondRow, container, mainType, mainType, list, rowCount, svView, addMainView, isFixedRow);
    }

    static void updateCountVisibility(CableDetailActivity activity, String label_count, Map cableData) {
        activity.setCountVisibility(label_count, cableData);
    }

    /**
     * The int sum wraps around on overflow. An empty array gives 0.
     */
    private int sumArray(int[] numbers) {
        int sum = 0;
        for (int n : numbers) {
            sum += n;
        }
        return sum;
    }
}
