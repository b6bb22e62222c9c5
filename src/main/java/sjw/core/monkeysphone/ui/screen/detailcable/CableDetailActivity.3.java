package sjw.core.monkeysphone.ui.screen.detailcable;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.carrier.Carrier;
import app.base.BillDetailDialog;
import app.base.ServiceBillDialog;
import app.base.SimpleBillDialog;
import notify.ContentSelectLogger;
import plan.PlanType;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.NumberedDocument;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.plan4.UserType2;
import app.core.monkeysphone.R;
import cyvovik.ui.NoticeLocation;
import cyvovik.ui.CyvoVikDialog;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ViewHost;
import java.util.ArrayList;
import java.util.Iterator;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {

    /**
     * This is a static reference to the activity, used as the context for logging and dialogs and
     * returned by getCurrentActivity.
     */
    private static AppCompatActivity dialogContext;

    ImageView cableImage;

    ImageView cableImageAlt;

    View bottomBar;

    RelativeLayout bottomBar2;
    RelativeLayout bottomPanel;

    PriceView member;

    PriceView priceRow6;

    PriceView priceRow7;

    PriceView cardDiscountPlanB;

    Carrier carrier;

    Carrier previousCarrier;

    View bannerView;

    PriceView firstRow;

    PriceView extraInfo;

    View headerView2;

    View footerView2;
    PriceView iotPackagePlanB;

    View[] detailViews;

    PriceView[] optionArray;

    LinearLayout contentLayout;

    ProductBundle cableInfo;

    int[] basePrices;

    int[] discountedPrices;

    int[] basePriceA;

    int[] basePriceB;

    int[] phoneCounts;

    int[] internetIndexes;

    int[] basePrice;

    int[] baseDiscount;

    int[] baseAmounts;

    int[] altBaseAmounts;

    int[] netDiscounts;

    int[] monthlyDiscounts;

    int[] tvDiscounts;

    int[] packDiscounts;

    int[] tellDiscounts;

    int[] phoneLimits;

    int[] cctvDiscounts;

    int[] iotBaseAmounts;

    int[] discountPrices;

    int[] baseAltAmounts;

    int[] cardPrices;

    ArrayList selectedItems;

    ArrayList tvItems;

    ArrayList addonList;

    ArrayList pendingItems;

    private void attachClickListeners(final PriceView[] items, final boolean alt) {
        // Opens the bill breakdown dialog that belongs to the tapped price row.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                int id2 = ((View) v2.getParent()).getId();
                // Rows whose parent id is one of these five skip the per-service dialog and go to
                // the IoT bundle branch below, which opens only if the bundle has a TV or net
                // quantity above zero.
                if (id2 != 2131298235 && id2 != 2131298234 && id2 != 2131298233 && id2 != 2131298232
                        && id2 != 2131298231) {
                    ServiceType serviceType;
                    Product[] mainProducts;
                    ServiceType subType;
                    int[] mainPrices;
                    Product[] subProducts;
                    int[] subPrices;
                    // The parent id picks the service whose item and price arrays feed the dialog.
                    // The alt flag picks the second price array for both the main and the sub
                    // section.
                    if (id2 != 2131298230 && id2 != 2131298244) {
                        if (id2 != 2131298243 && id2 != 2131298241) {
                            if (id2 != 2131298238 && id2 != 2131298229) {
                                if (id2 == 2131298227 || id2 == 2131298228) {
                                    // Slot 0 holds the extra item and every later slot holds an
                                    // option item. The length is the extra count plus one.
                                    final int length = CableDetailActivity.this.cableInfo.countExtras() + 1;
                                    mainProducts = new Product[length];
                                    mainPrices = new int[CableDetailActivity.this.cableInfo.countExtras() + 1];
                                    for (int i5 = 0; i5 < length; ++i5) {
                                        String s5 = "";
                                        if (i5 == 0) {
                                            Product product = new Product(CableDetailActivity.this.cableInfo.getExtraAt(i5));
                                            mainProducts[i5] = product;
                                            final StringBuilder sb3 = new StringBuilder().append(product.getDetailText());
                                            // A quantity suffix is added only when the sort order
                                            // is above 1. For example, a rounded price of 3000
                                            // with order 2 appends the formatted price followed by
                                            // "X 2".
                                            if (product.getSortOrder() > 1) {
                                                s5 = "(" + AppUtils.formatNumber(product.getPriceRounded(true)) + "\uC6D0) X "
                                                        + product.getSortOrder() + "\uAC1C";
                                            }
                                            product.setDetail(sb3.append(s5).toString());
                                            // In slot 0 the price comes from a stored array
                                            // indexed by slot, not from the product. Later slots
                                            // use the product's own price.
                                            mainPrices[i5] = alt ? CableDetailActivity.this.baseAltAmounts[i5]
                                                    : CableDetailActivity.this.baseAmounts[i5];
                                        } else {
                                            Product product = new Product(CableDetailActivity.this.cableInfo.getOptionAt(CableDetailActivity.this.cableInfo.countExtras() - 1));
                                            mainProducts[i5] = product;
                                            product.setDetail("\u2514 " + product.getDetailText());
                                            mainPrices[i5] = product.getPrice();
                                        }
                                    }
                                    final int countAddons = CableDetailActivity.this.cableInfo.countAddons();
                                    subProducts = new Product[countAddons];
                                    subPrices = new int[CableDetailActivity.this.cableInfo.countAddons()];
                                    for (int i6 = 0; i6 < countAddons; ++i6) {
                                        Product product = new Product(CableDetailActivity.this.cableInfo.getAddon(i6));
                                        subProducts[i6] = product;
                                        product.setDetail(new StringBuilder().append(product.getDetailText())
                                                .append(product.getSortOrder() > 1
                                                ? "(" + AppUtils.formatNumber(product.getPriceRounded(true)) + "\uC6D0) X "
                                                        + product.getSortOrder() + "\uAC1C" : "")
                                                .toString());
                                        // The price stays -1 when the chosen price array is
                                        // shorter than the addon list, so every addon still gets
                                        // an entry.
                                        int price = -1;
                                        if (alt) {
                                            final int[] cardPrices = CableDetailActivity.this.cardPrices;
                                            if (cardPrices.length > i6) {
                                                price = cardPrices[i6];
                                            }
                                        } else {
                                            final int[] altBaseAmounts2 = CableDetailActivity.this.altBaseAmounts;
                                            if (altBaseAmounts2.length > i6) {
                                                price = altBaseAmounts2[i6];
                                            }
                                        }
                                        subPrices[i6] = price;
                                    }
                                    serviceType = ServiceType.CCTV;
                                    subType = ServiceType.CCTV_TER;
                                } else {
                                    serviceType = null;
                                    mainProducts = null;
                                    subType = null;
                                    mainPrices = null;
                                    subProducts = null;
                                    subPrices = null;
                                }
                            } else {
                                mainProducts = CableDetailActivity.this.cableInfo.getTellItems();
                                subProducts = CableDetailActivity.this.cableInfo.getWorkstationItems();
                                mainPrices = alt ? CableDetailActivity.this.tellDiscounts : CableDetailActivity.this.phoneCounts;
                                subPrices = alt ? CableDetailActivity.this.phoneLimits : CableDetailActivity.this.internetIndexes;
                                serviceType = ServiceType.TELL;
                                subType = ServiceType.TELL_WORKSTATION;
                            }
                        } else {
                            mainProducts = CableDetailActivity.this.cableInfo.getTvItems();
                            subProducts = CableDetailActivity.this.cableInfo.getSetTopItems();
                            mainPrices = alt ? CableDetailActivity.this.tvDiscounts : CableDetailActivity.this.basePriceA;
                            subPrices = alt ? CableDetailActivity.this.packDiscounts : CableDetailActivity.this.basePriceB;
                            serviceType = ServiceType.TV;
                            subType = ServiceType.SETTOP;
                        }
                    } else {
                        mainProducts = CableDetailActivity.this.cableInfo.getMainItems();
                        subProducts = CableDetailActivity.this.cableInfo.getSubItems();
                        mainPrices = alt ? CableDetailActivity.this.netDiscounts : CableDetailActivity.this.basePrices;
                        subPrices = alt ? CableDetailActivity.this.monthlyDiscounts : CableDetailActivity.this.discountedPrices;
                        serviceType = ServiceType.NET;
                        subType = ServiceType.WIFI;
                    }
                    int mainLength = mainProducts.length;
                    Product[] mainCopies = new Product[mainLength];
                    int subLength = subProducts.length;
                    Product[] subCopies = new Product[subLength];
                    // Null main entries stay null in the copies and are counted, so the caller can
                    // tell when there is nothing to show.
                    int emptyMainCount = 0;
                    for (int j = 0; j < mainProducts.length; j++) {
                        if (mainProducts[j] == null) {
                            mainCopies[j] = null;
                            emptyMainCount++;
                        } else {
                            (mainCopies[j] = new Product(mainProducts[j])).setBasePrice(mainPrices[j]);
                        }
                    }
                    int emptySubCount = 0;
                    for (int k = 0; k < subProducts.length; k++) {
                        Product product = subProducts[k];
                        // A sub item with no plan name counts as empty, the same as a null one.
                        if (product != null && !AppUtils.isEmpty(product.getPlanName())) {
                            (subCopies[k] = new Product(subProducts[k])).setBasePrice(subPrices[k]);
                        } else {
                            subCopies[k] = null;
                            emptySubCount++;
                        }
                    }
                    // When every main entry is empty no dialog opens, even if sub entries exist.
                    if (emptyMainCount != mainLength) {
                        final BillDetailDialog.Builder builder = new SimpleBillDialog.SimpleBillBuilder();
                        builder.setMainSection(serviceType,
                                serviceType.getLabel() + " \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138 \uBCF4\uAE30", mainCopies);
                        // The sub section is added only when at least one sub entry is present.
                        if (emptySubCount != subLength) {
                            builder.setSubSection(subType,
                                    subType.getLabel() + " \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138 \uBCF4\uAE30", subCopies);
                        }
                        builder.build().o2(CableDetailActivity.this.n0(), SimpleBillDialog.class.getSimpleName());
                    }
                } else if (CableDetailActivity.this.cableInfo.totalTvQuantity() > 0
                        || CableDetailActivity.this.cableInfo.totalNetQuantity() > 0) {
                    final ArrayList<Product> iotList = new ArrayList<>();
                    final ArrayList<Product> iotDayList = new ArrayList<>();
                    final ArrayList<Product> totalIotList = new ArrayList<>();
                    final ArrayList<Product> net2DayList = new ArrayList<>();
                    final ArrayList tvBundles2 = CableDetailActivity.this.cableInfo.getTvBundles();
                    final ArrayList netBundles = CableDetailActivity.this.cableInfo.getNetBundles();
                    int totalDay = 0;
                    int totalIot = 0;
                    // Lump-sum items and regular items each keep their own counter into separate
                    // price arrays. IoT package items instead use the bundle index into
                    // cctvDiscounts.
                    for (int i2 = 0; i2 < tvBundles2.size(); i2++) {
                        // An item that fails here is left out of the dialog and the loop goes on
                        // with the next one.
                        try {
                            final Product item = new DocumentItem((DocumentItem) tvBundles2.get(i2));
                            if (item.getCategory() == ServiceType.IOT_PACKAGE) {
                                item.setAltPrice(CableDetailActivity.this.cctvDiscounts[i2]);
                                iotList.add(item);
                            } else if (((NumberedDocument) tvBundles2.get(i2)).isLumpSum()) {
                                item.setAltPrice(CableDetailActivity.this.discountPrices[totalIot]);
                                iotDayList.add(item);
                                totalIot++;
                            } else {
                                item.setBasePrice(CableDetailActivity.this.iotBaseAmounts[totalDay]);
                                iotList.add(item);
                                totalDay++;
                            }
                        }
                        catch (Exception ex2) {}
                    }
                    for (int i3 = 0; i3 < netBundles.size(); i3++) {
                        try {
                            final DocumentItem item = new DocumentItem((DocumentItem) netBundles.get(i3));
                            if (((ExtendedDocument) netBundles.get(i3)).isLumpSum()) {
                                // Lump-sum net items show the unit price times the quantity. For
                                // example, 1000 with order 3 gives 3000.
                                item.setAltPrice(item.getAltPrice() * item.getSortOrder());
                                net2DayList.add(item);
                            }
                            else {
                                // Regular net items get their base price scaled by quantity in the
                                // same way.
                                item.setBasePrice(item.getPrice() * item.getSortOrder());
                                totalIotList.add(item);
                            }
                        }
                        catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                    }
                    CableDetailActivity.getCarrierLabel(CableDetailActivity.this.carrier);
                    final BillDetailDialog.Builder iotBuilder = new ServiceBillDialog.ServiceBillBuilder();
                    // The terminal headings gain an extra word when any TV bundle item is an IoT
                    // package.
                    final Iterator iterator = CableDetailActivity.this.cableInfo.getTvBundles().iterator();
                    boolean append = false;
                    while (iterator.hasNext()) {
                        if (((DocumentItem) iterator.next()).getCategory() == ServiceType.IOT_PACKAGE) {
                            append = true;
                            break;
                        }
                    }
                    final String joinedName = CableDetailActivity.getCarrierLabel(CableDetailActivity.this.carrier);
                    iotBuilder.setFeeSection(ServiceType.IOT_FEE, joinedName + " \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30",
                            iotList.toArray(new DocumentItem[iotList.size()]),
                            joinedName + " \uC77C\uC2DC\uB0A9 \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30",
                            iotDayList.toArray(new DocumentItem[iotDayList.size()]));
                    iotBuilder.setTerminalSection(ServiceType.IOT_TER,
                            new StringBuilder().append(joinedName).append(append ? " \uCD94\uAC00 " : " ")
                            .append(" \uB2E8\uB9D0\uAE30 \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30").toString(),
                            totalIotList.toArray(new DocumentItem[totalIotList.size()]),
                            new StringBuilder().append(joinedName).append(append ? " \uCD94\uAC00 " : " ")
                            .append(" \uB2E8\uB9D0\uAE30 \uC77C\uC2DC\uB0A9 \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30")
                            .toString(), (Product[]) net2DayList.toArray(new DocumentItem[net2DayList.size()]));
                    iotBuilder.build().o2(CableDetailActivity.this.n0(), BillDetailDialog.class.getSimpleName());
                    return;
                }
            }
        };
        // Only rows that report a detail get the listener. Other rows stay inert.
        for (PriceView priceView : items) {
            if (priceView.hasDetail()) {
                priceView.setOnDetailClickListener(clickListener);
            }
        }
    }

    /**
     * This is a static forwarder to the instance method.
     */
    static boolean accessCountMatchingSlots(CableDetailActivity activity, int slotA, int slotB, int slotC, int slotD) {
        return activity.countMatchingSlots(slotA, slotB, slotC, slotD);
    }

    private void requestCableInfo(final boolean show) {
        // Without a carrier, no notice or plan list is requested.
        if (carrier == null) {
            return;
        }
        // The urgent notice for the cable location is shown first. The plan list is built only in
        // its callback, with the notice result.
        CyvoVikDialog.Companion.show(getBaseActivity(), Carrier.joinedName(carrier, previousCarrier),
                NoticeLocation.CABLE.getCode(), result -> showPlanList(show, result));
    }

    private void switchCableMode(View view1, View v) {
        StringBuilder sb = new StringBuilder();
        // The log text records the target state: ON when the bundle is not yet soho.
        sb.append("유선상담 소호전환 ");
        sb.append(cableInfo.isSohoType() ? "OFF" : "ON");
        ContentSelectLogger.logSelectContent(dialogContext, sb.toString());
        ProductBundle productBundle = cableInfo;
        UserType2 userType2;
        // A selected bar means soho mode is active, so confirming switches back to normal, and the
        // reverse.
        if (view1.isSelected()) {
            userType2 = UserType2.NORMAL;
        }
        else {
            userType2 = UserType2.SOHO;
        }
        productBundle.setBundleType(userType2);
        // The state is reset after the type change because switching clears all consultation
        // input.
        resetState();
    }

    private void refreshModeViews() {
        // The bar's selected state mirrors the soho flag. The click asks for confirmation before
        // switching.
        bottomBar.setSelected(cableInfo.isSohoType());
        bottomBar.setOnClickListener(v -> showSwitchModeDialog(v));
        // Only LG shows the soho toggle and the second card and plan B rows.
        if (carrier == Carrier.LG) {
            findViewById(R.id.lin_card2).setVisibility(cableInfo.isSohoType() ? View.VISIBLE : View.GONE);
            bottomBar2.findViewById(R.id.lin_planB).setVisibility(cableInfo.isSohoType() ? View.VISIBLE : View.GONE);
            bottomPanel.findViewById(R.id.lin_planB).setVisibility(cableInfo.isSohoType() ? View.VISIBLE : View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            // Other carriers are forced to normal type. The bar is made INVISIBLE rather than
            // GONE, so it keeps its layout space.
            cableInfo.setBundleType(UserType2.NORMAL);
            findViewById(R.id.lin_card2).setVisibility(View.GONE);
            bottomBar2.findViewById(R.id.lin_planB).setVisibility(View.GONE);
            bottomPanel.findViewById(R.id.lin_planB).setVisibility(View.GONE);
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    static boolean accessIsBlankItem(CableDetailActivity activity, Product product) {
        return activity.isBlankItem(product);
    }

    public static Activity getCurrentActivity() {
        return CableDetailActivity.dialogContext;
    }

    private void showSwitchModeDialog(View view) {
        MessageDialog dialog = new MessageDialog(CableDetailActivity.dialogContext);
        // The title offers the opposite of the current mode.
        dialog.setTitleText(cableInfo.isSohoType() ? "일반 상담으로 전환하시겠습니까?" : "소호 상담으로 전환하시겠습니까?");
        dialog.setMessageText("전환 시 상담내용은 모두 초기화됩니다.");
        dialog.setOkButton("예", v -> switchCableMode(view, v));
        // Cancel just closes the dialog and leaves the mode as it is.
        dialog.setCancelButton("아니오", null);
        dialog.show();
    }

    private void addTvPackageItem() {
        Product planB = cableInfo.getPlan(0);
        // The package entry is added only for a plan that is not the family or GiGA Wi single
        // plan, and only when a first row and a selected plan exist.
        if (planB != null
                && !planB.getDetailText().contains("패밀리")
                && !planB.getExtra().equals("GiGA Wi 싱글")
                && cableInfo.hasFirstRow() && cableInfo.getSelectedPlan() != null) {
            Product packageItem;
            int familySaving;
            // The 2000 discount applies unless the plan is slim or the first row is a Skylife package
            if (!planB.getDetailText().contains("슬림") && (packageItem = cableInfo.getFirstRowItem(0)) != null
                    && !packageItem.getDetailText().contains("스카이라이프")) {
                // For example, a base of 20000 becomes a discounted TV price of 18000.
                familySaving = 2000;
            } else {
                familySaving = 0;
            }
            addDiscountEntry(tvItems, ServiceType.TV, 0, PlanType.getFamilyName(), familySaving, true, true);
            // Slot 0 of the TV discount array is overwritten to match the entry just added. It is
            // 0 off when the saving does not apply.
            tvDiscounts[0] = basePriceA[0] - familySaving;
        }
    }

    static boolean accessCanProceed(CableDetailActivity activity) {
        return activity.canProceed();
    }

    private void updateSelectedItems(Product product, ArrayList arrayList, Product product2) {
        // The extra, the addons and the option are set with the refresh flag off, then the screen
        // is refreshed once at the end.
        cableInfo.setExtraAt(0, product, false);
        cableInfo.setAddons(arrayList);
        cableInfo.setOptionAt(0, product2, false);
        refreshAll();
    }
}
