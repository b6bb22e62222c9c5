/*
 * Loads an order's data into the cable detail screen, re-checking each product it holds against
 * server data before applying it. run() sizes one SlotFlags set per product category and sends a
 * detail request for every entry. It then walks the cable slots with confirmProducts and loads the
 * billing-discount card. Each of these paths comes back to validateProducts, either directly or
 * through the callback classes and the static accessors. validateProducts settles empty entries
 * and waits until every set reports ready, then raises a dialog for products that are no longer
 * checked or promotions that changed. Only when both validated and changeChecked are set does
 * finishIfReady hand the order to applyDetailResult on the UI thread, which writes the plan, IoT
 * bundles and text fields into the owning activity.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import plan.CardInfo;
import plan.DataPlan;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;

import app.util2.AppUtils;
import app.util2.OnDismissCallback;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import app.plan4.ChargeItem;
import app.plan4.Device;
import app.plan4.ExtendedDocument;
import app.plan4.NumberedDocument;
import app.plan4.OrderData;
import app.plan4.PlanDetail;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.plan4.SlotFlags;
import app.plan4.Subscriber;
import app.plan4.UsageInfo;

import app.carrier.Carrier;
import app.card4.CardDiscountData;
import app.util3.CoroutineExtensionsKt;

import api.response.BaseApiClient;
import api.response.DiscountImpl;
import api.response.ProductListRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

class ProductCheckTask implements Runnable {
    /**
     * Activity whose cableInfo, carrier, cableSlots and views this task reads and writes; UI work
     * is posted to it with runOnUiThread.
     */
    final CableDetailActivity owner;
    /**
     * One slot per cable plan position, sized in run() from cableSlots and the payment extra's
     * maximum item count; empty positions are marked ready and checked in validateProducts.
     */
    SlotFlags cableProducts;
    /**
     * Parallel to cableProducts: holds a PlanDetail for each position whose option has a title and
     * null otherwise; confirmProducts may clear entries, and applyProductSettings hands the array
     * to the discount set.
     */
    PlanDetail[] cableSelections;
    /**
     * Sized like the order's depart segments; validateProducts looks here for an IOT_PACKAGE
     * entry, and filterAndSaveItems prunes and stores the non-null entries.
     */
    NumberedDocument[] iotFeeItems;
    ExtendedDocument[] iotTerminals;
    /**
     * Set once the promotion comparison passes; finishIfReady needs both this and validated.
     */
    boolean changeChecked;
    final OrderData orderData;
    /**
     * changedLabels and changedMessages keep one entry each per changed promotion; only
     * changedMessages reaches the dialog.
     */
    ArrayList changedLabels;
    ArrayList changedMessages;
    /**
     * Set when every compared set passes isAllChecked in validateProducts.
     */
    boolean validated;
    final ProgressDialog loadingDialog;
    /**
     * Each SlotFlags here tracks one product category with one slot per entry; validateProducts
     * waits until all of them report ready.
     */
    SlotFlags discountCards;
    SlotFlags wiredProducts;
    SlotFlags internetProducts;
    SlotFlags wifiProducts;
    SlotFlags tvProducts;
    SlotFlags setTopBoxes;
    SlotFlags packagePlans;
    SlotFlags packageItems;
    SlotFlags terminalProducts;
    /**
     * unavailableProducts and unsupportedProductLabels are filled identically by
     * addUnavailableItem; the first is what the unsupported-products dialog prints.
     */
    ArrayList unavailableProducts;
    SlotFlags phoneProducts;
    SlotFlags workstationProducts;
    SlotFlags cctvProducts;
    SlotFlags cctvTerminals;
    SlotFlags cctvAffiliates;
    ArrayList unsupportedProductLabels;

    /**
     * Only stores collaborators and empty lists; the SlotFlags sets and arrays stay null until
     * run() creates them, so run() must be the first method called.
     */
    ProductCheckTask(final CableDetailActivity owner, final OrderData orderData) {
        this.owner = owner;
        this.orderData = orderData;
        unavailableProducts = new ArrayList();
        unsupportedProductLabels = new ArrayList();
        changedLabels = new ArrayList();
        changedMessages = new ArrayList();
        loadingDialog = new ProgressDialog(CableDetailActivity.getDialog());
    }

    // Accessors used by the callback classes of this task
    static void accessValidateProducts(final ProductCheckTask task) {
        task.validateProducts();
    }

    static boolean accessIsChanged(final ProductCheckTask task, final CardDiscountData cardDiscountData, final CardDiscountData cardDiscountData2) {
        return task.isChanged(cardDiscountData, cardDiscountData2);
    }

    static void accessFinishIfReady(final ProductCheckTask task) {
        task.finishIfReady();
    }

    static void accessShowConfirmDialog(final ProductCheckTask task, final boolean b, final String s, final String[] array, final String s2, final Runnable runnable, final String s3, final Runnable runnable2, final OnDismissCallback onDismissCallback) {
        task.showConfirmDialog(b, s, array, s2, runnable, s3, runnable2, onDismissCallback);
    }

    static void accessConfirmProducts(final ProductCheckTask task, final int n, final int n2) {
        task.confirmProducts(n, n2);
    }

    /**
     * Does nothing when b is false. Records the label and the message once each, so repeated
     * validateProducts passes add no duplicates; an empty message falls back to the label, e.g.
     * (true, "X", "") adds "X" to both lists.
     */
    private void addChangedItem(final boolean b, final String s, String s2) {
        if (b) {
            if (!this.changedLabels.contains(s)) {
                this.changedLabels.add(s);
            }
            if (AppUtils.isEmpty(s2)) {
                s2 = s;
            }
            if (!this.changedMessages.contains(s2)) {
                this.changedMessages.add(s2);
            }
        }
    }

    /**
     * Inverse test of addChangedItem: a category is recorded only when its set is not all checked
     * (b false), and each label enters both lists once.
     */
    private void addUnavailableItem(final boolean b, final String s) {
        if (!b) {
            if (!this.unavailableProducts.contains(s)) {
                this.unavailableProducts.add(s);
            }
            if (!this.unsupportedProductLabels.contains(s)) {
                this.unsupportedProductLabels.add(s);
            }
        }
    }

    /**
     * Called after every request, callback and empty shortcut, so it runs many times and acts only
     * on the pass where every set is ready. It first marks as ready and checked each slot whose
     * entry is null or blank, since such a slot gets no server answer. Each loop reads the order
     * array at the slot index, so every array needs at least as many entries as its set's size
     * (five for TV and set-top boxes, three for phone and workstation).
     */
    private void validateProducts() {
        final CardInfo payment = this.orderData.getPayment();
        final Subscriber[] departFlights = this.orderData.getDepartFlights();
        final Subscriber[] returnFlights = this.orderData.getReturnFlights();
        final Subscriber[] departSeats = this.orderData.getDepartSeats();
        final Subscriber[] returnSeats = this.orderData.getReturnSeats();
        final Subscriber[] departSegments = this.orderData.getDepartSegments();
        final Subscriber[] returnSegments = this.orderData.getReturnSegments();
        final Subscriber[] departExtras = this.orderData.getDepartExtras();
        final Subscriber[] returnExtras = this.orderData.getReturnExtras();
        final Subscriber[] extraA = this.orderData.getExtraA();
        final Subscriber[] extraB = this.orderData.getExtraB();
        final Subscriber[] extraC = this.orderData.getExtraC();
        final CardDiscountData info = this.orderData.getInfo();
        // The condition does not depend on i: with no payment default code every wired slot is
        // marked, otherwise none is marked here.
        for (int i = 0; i < this.wiredProducts.getSize(); ++i) {
            if (payment == null || AppUtils.isEmpty(payment.getDefaultCode())) {
                this.wiredProducts.markReadyAndChecked(i);
            }
        }
        for (int j = 0; j < this.internetProducts.getSize(); ++j) {
            final Subscriber subscriber = departFlights[j];
            if (subscriber == null || AppUtils.isEmpty(subscriber.getModel())) {
                this.internetProducts.markReadyAndChecked(j);
            }
        }
        for (int k = 0; k < this.wifiProducts.getSize(); ++k) {
            final Subscriber subscriber2 = returnFlights[k];
            if (subscriber2 == null || AppUtils.isEmpty(subscriber2.getModel())) {
                this.wifiProducts.markReadyAndChecked(k);
            }
        }
        for (int l = 0; l < this.tvProducts.getSize(); ++l) {
            final Subscriber subscriber3 = departSeats[l];
            if (subscriber3 == null || AppUtils.isEmpty(subscriber3.getModel())) {
                this.tvProducts.markReadyAndChecked(l);
            }
        }
        for (int n = 0; n < this.setTopBoxes.getSize(); ++n) {
            final Subscriber subscriber4 = returnSeats[n];
            if (subscriber4 == null || AppUtils.isEmpty(subscriber4.getModel())) {
                this.setTopBoxes.markReadyAndChecked(n);
            }
        }
        // An empty package plan also settles the single package-items slot, which exists only when
        // there is at least one package plan.
        for (int n2 = 0; n2 < this.packagePlans.getSize(); ++n2) {
            final Subscriber subscriber5 = departSegments[n2];
            if (subscriber5 == null || AppUtils.isEmpty(subscriber5.getModel())) {
                this.packagePlans.markReadyAndChecked(n2);
                this.packageItems.markReadyAndChecked(0);
            }
        }
        for (int n3 = 0; n3 < this.terminalProducts.getSize(); ++n3) {
            final Subscriber subscriber6 = returnSegments[n3];
            if (subscriber6 == null || AppUtils.isEmpty(subscriber6.getModel())) {
                this.terminalProducts.markReadyAndChecked(n3);
            }
        }
        for (int n4 = 0; n4 < this.phoneProducts.getSize(); ++n4) {
            final Subscriber subscriber7 = departExtras[n4];
            if (subscriber7 == null || AppUtils.isEmpty(subscriber7.getModel())) {
                this.phoneProducts.markReadyAndChecked(n4);
            }
        }
        for (int n5 = 0; n5 < this.workstationProducts.getSize(); ++n5) {
            final Subscriber subscriber8 = returnExtras[n5];
            if (subscriber8 == null || AppUtils.isEmpty(subscriber8.getModel())) {
                this.workstationProducts.markReadyAndChecked(n5);
            }
        }
        for (int n6 = 0; n6 < this.cctvProducts.getSize(); ++n6) {
            final Subscriber subscriber9 = extraA[n6];
            if (subscriber9 == null || AppUtils.isEmpty(subscriber9.getModel())) {
                this.cctvProducts.markReadyAndChecked(n6);
            }
        }
        for (int n7 = 0; n7 < this.cctvTerminals.getSize(); ++n7) {
            final Subscriber subscriber10 = extraB[n7];
            if (subscriber10 == null || AppUtils.isEmpty(subscriber10.getModel())) {
                this.cctvTerminals.markReadyAndChecked(n7);
            }
        }
        for (int n8 = 0; n8 < this.cctvAffiliates.getSize(); ++n8) {
            final Subscriber subscriber11 = extraC[n8];
            if (subscriber11 == null || AppUtils.isEmpty(subscriber11.getModel())) {
                this.cctvAffiliates.markReadyAndChecked(n8);
            }
        }
        for (int n9 = 0; n9 < this.discountCards.getSize(); ++n9) {
            if (info == null || AppUtils.isEmpty(info.getIdx())) {
                this.discountCards.markReadyAndChecked(n9);
            }
        }
        // Cable positions come from the payment extra's items when present, else from the plain
        // options, matching how run() filled cableSelections.
        UsageInfo[] array;
        if (this.orderData.getPaymentExtra() == null) {
            array = this.orderData.getOptions();
        } else {
            array = this.orderData.getPaymentExtra().getItems();
        }
        for (int n10 = 0; n10 < array.length; ++n10) {
            final UsageInfo usageInfo = array[n10];
            if (usageInfo == null || AppUtils.isEmpty(usageInfo.getTitle())) {
                this.cableProducts.markReadyAndChecked(n10);
            }
        }
        // Once package plans are settled, package items are settled too, unless some IoT fee
        // document has category IOT_PACKAGE; then the package-items slots keep whatever state
        // other paths gave them.
        if (this.packagePlans.isAllReady(true)) {
            boolean b = false;
            for (int n11 = 0; n11 < this.iotFeeItems.length; ++n11) {
                if (this.iotFeeItems[n11] != null && this.iotFeeItems[n11].getCategory() == ServiceType.IOT_PACKAGE) {
                    b = true;
                }
            }
            if (!b) {
                for (int n12 = 0; n12 < this.packageItems.getSize(); ++n12) {
                    this.packageItems.markReadyAndChecked(n12);
                }
            }
        }
        // Gate: nothing below runs until every set is ready. packageItems, discountCards and
        // cableProducts use isAllReady(false), the others isAllReady(true); cableProducts take
        // part only here, not in the checked or promotion tests.
        if (this.wiredProducts.isAllReady(true) && this.internetProducts.isAllReady(true) && this.wifiProducts.isAllReady(true) && this.tvProducts.isAllReady(true) && this.setTopBoxes.isAllReady(true) && this.packagePlans.isAllReady(true) && this.packageItems.isAllReady(false) && this.terminalProducts.isAllReady(true) && this.phoneProducts.isAllReady(true) && this.workstationProducts.isAllReady(true) && this.cctvProducts.isAllReady(true) && this.cctvTerminals.isAllReady(true) && this.cctvAffiliates.isAllReady(true) && this.discountCards.isAllReady(false) && this.cableProducts.isAllReady(false)) {
            // b2 asks whether every listed category is still all checked; b3 asks whether every
            // listed category reports isAnyExpanded, and when it does not, the categories without
            // an expanded slot are reported as changed promotions.
            final boolean b2 = this.wiredProducts.isAllChecked() && this.internetProducts.isAllChecked() && this.wifiProducts.isAllChecked() && this.tvProducts.isAllChecked() && this.setTopBoxes.isAllChecked() && this.packagePlans.isAllChecked() && this.packageItems.isAllChecked() && this.terminalProducts.isAllChecked() && this.phoneProducts.isAllChecked() && this.workstationProducts.isAllChecked() && this.cctvProducts.isAllChecked() && this.cctvTerminals.isAllChecked() && this.cctvAffiliates.isAllChecked() && this.discountCards.isAllChecked();
            final boolean b3 = this.wiredProducts.isAnyExpanded() && this.internetProducts.isAnyExpanded() && this.wifiProducts.isAnyExpanded() && this.tvProducts.isAnyExpanded() && this.terminalProducts.isAnyExpanded() && this.packagePlans.isAnyExpanded() && this.setTopBoxes.isAnyExpanded() && this.phoneProducts.isAnyExpanded() && this.workstationProducts.isAnyExpanded() && this.cctvProducts.isAnyExpanded() && this.cctvTerminals.isAnyExpanded() && this.cctvAffiliates.isAnyExpanded();
            if (b2) {
                this.validated = true;
                this.finishIfReady();
            } else {
                // Collects a label for each category whose set is not all checked. The dialog
                // appears only when at least one label was collected; its confirm button runs
                // UnsubscribedItemsCleaner, its second button has no action and dismissal goes to
                // DialogDismissListener.
                this.addUnavailableItem(this.wiredProducts.isAllChecked(), "유선 결합 상품");
                this.addUnavailableItem(this.internetProducts.isAllChecked(), "인터넷 상품");
                this.addUnavailableItem(this.wifiProducts.isAllChecked(), "WiFi 상품");
                this.addUnavailableItem(this.tvProducts.isAllChecked(), "TV 상품 일부");
                this.addUnavailableItem(this.setTopBoxes.isAllChecked(), "셋톱박스 상품");
                this.addUnavailableItem(this.packagePlans.isAllChecked(), this.owner.getCarrierLabel(this.owner.carrier) + " 요금제/패키지 상품 일부");
                this.addUnavailableItem(this.packageItems.isAllChecked(), CableDetailActivity.getCarrierLabel(this.owner.carrier) + " 패키지 상품 구성");
                this.addUnavailableItem(this.terminalProducts.isAllChecked(), CableDetailActivity.getCarrierLabel(this.owner.carrier) + " 단말기 상품");
                this.addUnavailableItem(this.phoneProducts.isAllChecked(), "전화 상품");
                this.addUnavailableItem(this.workstationProducts.isAllChecked(), "단말기 상품");
                this.addUnavailableItem(this.cctvProducts.isAllChecked(), "CCTV 상품");
                this.addUnavailableItem(this.cctvTerminals.isAllChecked(), "CCTV 단말기 상품");
                this.addUnavailableItem(this.cctvAffiliates.isAllChecked(), "CCTV 제휴서비스 상품");
                this.addUnavailableItem(this.discountCards.isAllChecked(), "청구할인카드");
                if (this.unavailableProducts.size() > 0) {
                    this.showConfirmDialog(false, this.unavailableProducts.toString() + "\n정보 변동 재컨설팅 요망", new String[]{"해당 상품은 더 이상 지원되지 않습니다."}, "확인", new UnsubscribedItemsCleaner(this), "기존 저장 값 불러오기", null, new DialogDismissListener(this));
                }
            }
            if (b3) {
                this.changeChecked = true;
                this.finishIfReady();
            } else {
                // Each category without an expanded slot adds its label plus a message from
                // buildChangeMessage; sizes above one yield the partial wording.
                this.addChangedItem(!this.wiredProducts.isAnyExpanded(), "유선 결합 상품 프로모션", this.buildChangeMessage(this.wiredProducts.getSize(), "유선 결합 상품 프로모션"));
                this.addChangedItem(!this.internetProducts.isAnyExpanded(), "인터넷 상품 프로모션", this.buildChangeMessage(this.internetProducts.getSize(), "인터넷 상품 프로모션"));
                this.addChangedItem(!this.wifiProducts.isAnyExpanded(), "WiFi 상품 프로모션", this.buildChangeMessage(this.wifiProducts.getSize(), "WiFi 상품 프로모션"));
                this.addChangedItem(!this.tvProducts.isAnyExpanded(), "TV 상품 프로모션", this.buildChangeMessage(this.tvProducts.getSize(), "TV상품 프로모션"));
                this.addChangedItem(!this.setTopBoxes.isAnyExpanded(), "셋톱박스 상품 프로모션", this.buildChangeMessage(this.setTopBoxes.getSize(), "셋톱박스 상품 프로모션"));
                this.addChangedItem(!this.packagePlans.isAnyExpanded(), this.owner.getCarrierLabel(this.owner.carrier) + " 요금제/패키지 상품 프로모션", this.buildChangeMessage(this.packagePlans.getSize(), CableDetailActivity.getCarrierLabel(this.owner.carrier) + " 요금제/패키지 상품 프로모션"));
                this.addChangedItem(!this.terminalProducts.isAnyExpanded(), CableDetailActivity.getCarrierLabel(this.owner.carrier) + " 단말기 상품 프로모션", this.buildChangeMessage(this.terminalProducts.getSize(), CableDetailActivity.getCarrierLabel(this.owner.carrier) + " 단말기 상품 프로모션"));
                this.addChangedItem(!this.phoneProducts.isAnyExpanded(), "전화 상품 프로모션", this.buildChangeMessage(this.phoneProducts.getSize(), "전화 상품 프로모션"));
                this.addChangedItem(!this.workstationProducts.isAnyExpanded(), "단말기 상품 프로모션", this.buildChangeMessage(this.workstationProducts.getSize(), "단말기 상품 프로모션"));
                this.addChangedItem(!this.cctvProducts.isAnyExpanded(), "CCTV 상품 프로모션", this.buildChangeMessage(this.cctvProducts.getSize(), "CCTV 상품 프로모션"));
                this.addChangedItem(!this.cctvTerminals.isAnyExpanded(), "CCTV 단말기 상품 프로모션", this.buildChangeMessage(this.cctvTerminals.getSize(), "CCTV 단말기 상품 프로모션"));
                // The promotion dialog always opens in this branch. Its first button has no
                // action, its second runs StateApplier with the order's subscriber arrays (extraC
                // is not passed), and dismissal runs SavedValueReloader.
                this.showConfirmDialog(true, "프로모션 정보 변동 재컨설팅 요망", (String[]) this.changedMessages.toArray(new String[this.changedMessages.size()]), "오늘 기준 값 불러오기", null, "기존 저장 값 불러오기", new StateApplier(this, departFlights, returnFlights, departSeats, returnSeats, departSegments, returnSegments, departExtras, returnExtras, extraA, extraB), new SavedValueReloader(this));
            }
        }
    }

    /**
     * A blank code means there is nothing to fetch, so it goes straight back to the readiness
     * gate. Otherwise ProductFetchCallback is built with the service type, slot index and charge
     * item, and its request carries the carrier code, the product code and the SOHO type as Y or
     * N.
     */
    private void requestProductDetail(final ServiceType serviceType, final String s, final ChargeItem chargeItem, final int n) {
        if (AppUtils.isEmpty(s)) {
            this.validateProducts();
            return;
        }
        final BaseApiClient productFetchCallback = new ProductFetchCallback(this, CableDetailActivity.getDialog(), DiscountImpl.Mode.VIEW, serviceType, serviceType, n, chargeItem);
        productFetchCallback.addParam("tk_idx", Carrier.codeOf(this.owner.carrier));
        productFetchCallback.addParam("cd_idx", s);
        productFetchCallback.addParam("cd_isSOHO", this.owner.cableInfo.isSohoType() ? "Y" : "N");
        productFetchCallback.request(false, false);
    }

    /**
     * Issues one detail request per entry of array; a null array issues none. Phone, workstation
     * and IoT categories take each entry's real service type from the order's class or
     * segment-type arrays at the same index, while other types pass through unchanged. An
     * exception for one entry is swallowed, so the remaining entries are still requested.
     */
    private void requestProductDetails(final ServiceType serviceType, final Subscriber[] array) {
        if (array != null) {
            for (int i = 0; i < array.length; ++i) {
                try {
                    ServiceType serviceType2;
                    if (serviceType == ServiceType.TELL || serviceType == ServiceType.NET_TELL) {
                        serviceType2 = this.orderData.getDepartClasses()[i];
                    } else if (serviceType == ServiceType.TELL_WORKSTATION || serviceType == ServiceType.CPG) {
                        serviceType2 = this.orderData.getReturnClasses()[i];
                    } else if (ServiceType.isIotPackageOrFee(serviceType)) {
                        serviceType2 = this.orderData.getDepartSegTypes()[i];
                    } else if (ServiceType.isIotHubOrTerminal(serviceType)) {
                        serviceType2 = this.orderData.getReturnSegTypes()[i];
                    } else {
                        serviceType2 = serviceType;
                    }
                    this.requestProductDetail(serviceType2, array[i].getBrand(), array[i].getNumberRecord(), i);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * A blank title settles wired slot 0 as ready and checked and re-enters the gate; otherwise a
     * CardInfoRequest in LIST mode is sent for the carrier and title.
     */
    private void loadCableDetail(final String s) {
        if (AppUtils.isEmpty(s)) {
            this.wiredProducts.markReadyAndChecked(0);
            this.validateProducts();
            return;
        }
        new CardInfoRequest(this, CableDetailActivity.getDialog(), this.owner.carrier, false, ProductListRequest.ProductMode.LIST, s).request(false, false);
    }

    /**
     * n above one appends a suffix meaning "some of" inside the brackets, e.g. n = 5 for TV gives
     * the partial form, while n = 1 or 0 gives the plain label.
     */
    private String buildChangeMessage(int n, final String s) {
        final StringBuilder sb = new StringBuilder();
        sb.append("※[");
        sb.append(s);
        String s2;
        if (n > 1) {
            s2 = "중 일부";
        } else {
            s2 = "";
        }
        sb.append(s2);
        sb.append("]의 정보가 변경되었습니다.※");
        return sb.toString();
    }

    /**
     * Reports a change when the promotion discount, name or term differ; the name test XORs the
     * equals result with true, which negates it. Example: discounts 1000 and 1000, equal names,
     * terms 12 and 24 make b4 true, so the result is true; if all three match, b becomes false.
     */
    private boolean isChanged(final CardDiscountData cardDiscountData, final CardDiscountData cardDiscountData2) {
        final int promotionDiscount = cardDiscountData.getPromotionDiscount();
        boolean b = true;
        final boolean b2 = promotionDiscount != cardDiscountData2.getPromotionDiscount();
        final boolean b3 = cardDiscountData.getPromotionName().equals(cardDiscountData2.getPromotionName()) ^ b;
        final boolean b4 = cardDiscountData.getPromotionTerm() != cardDiscountData2.getPromotionTerm();
        if (!b2 && !b3) {
            if (!b4) {
                b = false;
            }
        }
        return b;
    }

    /**
     * Runs on the UI thread through finishIfReady. The plan and IoT bundles are written into
     * cableInfo before refreshAll is called, and the progress dialog is hidden afterwards. The KT
     * TV refresh runs only when the cable info is not blocked and is upgradeable.
     */
    private void applyDetailResult(final OrderData orderData) {
        this.applyProductSettings();
        this.filterAndSaveItems();
        this.owner.refreshAll();
        this.showProgress(false);
        if (this.owner.carrier == Carrier.KT && !this.owner.cableInfo.isBlocked() && this.owner.cableInfo.isUpgradeable()) {
            CableDetailActivity.refreshTvState(this.owner);
        }
        this.owner.addressInput.setText(orderData.getImageUrl());
        this.owner.hintText.setText(orderData.getCarrier());
    }

    /**
     * For each IoT fee and terminal document with detail text, replaces its device set with a new
     * HashSet of only the non-null, named devices; documents without detail text keep their set.
     * The non-null fee documents then go to setTvBundles and the non-null terminal documents to
     * setNetBundles, in index order.
     */
    private void filterAndSaveItems() {
        int i = 0;
        while (i < this.iotFeeItems.length) {
            if (this.iotFeeItems[i] != null && !AppUtils.isEmpty(this.iotFeeItems[i].getDetailText())) {
                final HashSet<Device> set = new HashSet<Device>();
                for (final Device device : (HashSet<Device>) this.iotFeeItems[i].getItems()) {
                    if (device != null && !AppUtils.isEmpty(device.getName())) {
                        set.add(device);
                    }
                }
                this.iotFeeItems[i].setItems(set);
            }
            ++i;
        }
        for (int j = 0; j < this.iotTerminals.length; ++j) {
            if (this.iotTerminals[j] != null && !AppUtils.isEmpty(this.iotTerminals[j].getDetailText())) {
                final HashSet<Device> set2 = new HashSet<Device>();
                for (final Device device2 : (HashSet<Device>) this.iotTerminals[j].getItems()) {
                    if (device2 != null && !AppUtils.isEmpty(device2.getName())) {
                        set2.add(device2);
                    }
                }
                this.iotTerminals[j].setItems(set2);
            }
        }
        final ArrayList<ExtendedDocument> list = new ArrayList<ExtendedDocument>();
        final ArrayList<NumberedDocument> list2 = new ArrayList<NumberedDocument>();
        for (int k = 0; k < this.iotFeeItems.length; ++k) {
            if (this.iotFeeItems[k] != null) {
                list2.add(this.iotFeeItems[k]);
            }
        }
        this.owner.cableInfo.setTvBundles(list2);
        for (int l = 0; l < this.iotTerminals.length; ++l) {
            if (this.iotTerminals[l] != null) {
                list.add(this.iotTerminals[l]);
            }
        }
        this.owner.cableInfo.setNetBundles(list);
    }

    /**
     * The two flags are set in separate branches of validateProducts; whichever is set second lets
     * this call through, and the work is posted with runOnUiThread because applyDetailResult
     * updates views.
     */
    private void finishIfReady() {
        if (this.validated && this.changeChecked) {
            this.owner.runOnUiThread(() -> this.applyDetailResult(this.orderData));
        }
    }

    /**
     * Only when a payment extra exists and the cable and wired slots are ready does it copy
     * cableInfo's options and extras into the set, index by index up to the shorter array, and
     * attach cableSelections and the order mode. The set is stored as the plan even when it is
     * null.
     */
    private void applyProductSettings() {
        final ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet) this.orderData.getPaymentExtra();
        if (extendedDiscountSet != null && this.cableProducts.isAllReady(false) && this.wiredProducts.isAllReady(false)) {
            PlanType.fromName(this.orderData.getPayment().getDefaultCode());
            for (int i = 0; i < extendedDiscountSet.getOptions().length; ++i) {
                if (i < this.owner.cableInfo.getOptions().length) {
                    extendedDiscountSet.setOptionAt(i, this.owner.cableInfo.getOptions()[i]);
                }
            }
            for (int j = 0; j < extendedDiscountSet.getExtraOptions().length; ++j) {
                if (j < this.owner.cableInfo.getExtras().length) {
                    extendedDiscountSet.setExtraOptionAt(j, this.owner.cableInfo.getExtras()[j]);
                }
            }
            extendedDiscountSet.setItems(this.cableSelections);
            extendedDiscountSet.setSellerType(this.orderData.getMode());
        }
        this.owner.cableInfo.setPlan(extendedDiscountSet);
        // A shared plan in ALL_IN_ONE mode is switched to unlimited.
        if (this.owner.cableInfo.getPlan() instanceof SharedPlan) {
            final SharedPlan sharedPlan = (SharedPlan) this.owner.cableInfo.getPlan();
            if (sharedPlan.getDiscountType() == PlanMode.ALL_IN_ONE) {
                sharedPlan.setUnlimited(true);
            }
        }
        // The KT DataPlan branch excludes some selections by date, then reconciles the requested
        // discount mode with the one the plan actually qualifies for.
        if (this.owner.carrier == Carrier.KT && extendedDiscountSet != null && extendedDiscountSet instanceof DataPlan) {
            // Cut-off date: 2022-12-01
            final Calendar calendar = Calendar.getInstance();
            // The field constants are Calendar's YEAR, MONTH (zero-based), DAY_OF_MONTH, HOUR,
            // MINUTE and SECOND.
            calendar.set(1, 2022);
            calendar.set(2, 11);
            calendar.set(5, 1);
            calendar.set(10, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            // The order date plus one day is compared with the cut-off; if the date fails to
            // parse, the current time is kept and the increment is skipped.
            final Calendar instance = Calendar.getInstance();
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                instance.setTime(simpleDateFormat.parse(this.orderData.getDate()));
                instance.add(5, 1);
            } catch (ParseException ex) {
            }
            // A selection is excluded only when it is non-null, the shifted date is before the
            // cut-off and the plan reports it in the 4G phone range.
            for (int k = 0; k < this.cableSelections.length; ++k) {
                if (this.cableSelections[k] != null && instance.before(calendar) && ((DataPlan) extendedDiscountSet).isPhone4gInRange(this.cableSelections[k])) {
                    ((DataPlan) extendedDiscountSet).addExcluded(k);
                }
            }
            // When a premium mode was requested but getEffectiveType(true) gives another mode, a
            // toast reports the fallback and the name becomes the total-discount name (premium
            // contribute or premium all) or the fixed-discount name (premium flat rate). Example:
            // PREMIUM_ALL requested with an effective type of ALL yields the total-discount name.
            final PlanMode discountType = extendedDiscountSet.getDiscountType();
            final PlanMode effectiveType = ((DataPlan) extendedDiscountSet).getEffectiveType(true);
            String s = this.owner.cableInfo.getPlan().getName();
            if (discountType == PlanMode.PREMIUM_CONTRIBUTE && effectiveType != PlanMode.PREMIUM_CONTRIBUTE) {
                ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
                s = PlanType.getTotalDiscountName();
            } else if (discountType == PlanMode.PREMIUM_ALL && effectiveType != PlanMode.PREMIUM_ALL) {
                ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
                s = PlanType.getTotalDiscountName();
            } else if (discountType == PlanMode.PREMIUM_FLAT_RATE && effectiveType != PlanMode.PREMIUM_FLAT_RATE) {
                ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 정액결합할인으로 적용됩니다.");
                s = PlanType.getFixedDiscountName();
            }
            // A separate-family plan name overrides any fallback name chosen above.
            if (PlanType.isSeparateFamily(this.owner.cableInfo.getPlan().getName())) {
                s = PlanType.getSeparateFamilyName();
            }
            // The chosen name goes to both the detail code and the plan name, and the plan's
            // discount type becomes the effective one.
            this.owner.cableInfo.getDetail().setCode(s);
            this.owner.cableInfo.getPlan().setName(s);
            this.owner.cableInfo.getPlan().setDiscountType(effectiveType);
            // A locked plan gets the same fallback toasts for the non-premium contribute, all and
            // flat-rate modes, without changing the name.
            if (((DataPlan) this.owner.cableInfo.getPlan()).isLocked()) {
                if (discountType == PlanMode.CONTRIBUTE) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
                } else if (discountType == PlanMode.ALL) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
                } else if (discountType == PlanMode.FLAT_RATE) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 정액결합할인으로 적용됩니다.");
                }
            }
        }
    }

    /**
     * Posts DialogToggleTask to the UI thread; run() passes true and applyDetailResult passes
     * false.
     */
    private void showProgress(final boolean b) {
        this.owner.runOnUiThread(new DialogToggleTask(this, b));
    }

    /**
     * Dialogs are built on the UI thread through CardDialogTask; the first flag is true for the
     * promotion dialog and false for the unsupported-products one.
     */
    private void showConfirmDialog(final boolean b, final String s, final String[] array, final String s2, final Runnable runnable, final String s3, final Runnable runnable2, final OnDismissCallback onDismissCallback) {
        this.owner.runOnUiThread(new CardDialogTask(this, s, array, s2, runnable, b, s3, runnable2, onDismissCallback));
    }

    /**
     * Walks cable positions from n to n2 - 1 and needs n < n2, since it reads cableSelections[n]
     * first. An empty position is cleared from the owner's slots when in range and, with a payment
     * extra, from cableSelections; the walk then recurses to n + 1, or at the last position enters
     * validateProducts. A filled position is passed to applyCableDetail with a ProductCallback
     * carrying n and n2, and the recursion stops there.
     */
    private void confirmProducts(final int n, final int n2) {
        final UsageInfo usageInfo = this.cableSelections[n];
        if (usageInfo == null || AppUtils.isEmpty(usageInfo.getTitle())) {
            if (n < this.owner.cableSlots.length) {
                this.owner.cableSlots[n] = null;
            }
            if (this.orderData.getPaymentExtra() != null) {
                this.cableSelections[n] = null;
            }
            if (n == n2 - 1) {
                this.validateProducts();
                return;
            }
            this.confirmProducts(n + 1, n2);
        } else {
            // The boolean tells applyCableDetail whether the option's subtitle contains either of
            // the two plan-style words.
            CableDetailActivity.applyCableDetail(this.owner, usageInfo.getTitle(), this.orderData.getOptions()[n].getSubtitle().contains("맞춤형") || this.orderData.getOptions()[n].getSubtitle().contains("선택형"), new ProductCallback(this, n, n2), true, false);
        }
    }

    /**
     * All per-category state is built before any request is sent, because the callbacks feed
     * validateProducts, which reads every set.
     */
    @Override
    public void run() {
        this.loadingDialog.setCancelable(true);
        this.wiredProducts = new SlotFlags();
        this.internetProducts = new SlotFlags(ProductBundle.defaultSize);
        this.wifiProducts = new SlotFlags(ProductBundle.defaultSize);
        // Fixed sizes are five TV and set-top slots, three phone and workstation slots, and one
        // CCTV and one affiliate slot; the remaining sets follow the length of the matching order
        // array, zero when it is null.
        this.tvProducts = new SlotFlags(5);
        this.setTopBoxes = new SlotFlags(5);
        this.phoneProducts = new SlotFlags(3);
        this.workstationProducts = new SlotFlags(3);
        this.cctvProducts = new SlotFlags(1);
        this.cctvTerminals = new SlotFlags((this.orderData.getExtraB() == null) ? 0 : this.orderData.getExtraB().length);
        this.cctvAffiliates = new SlotFlags(1);
        this.packagePlans = new SlotFlags((this.orderData.getDepartSegments() == null) ? 0 : this.orderData.getDepartSegments().length);
        this.packageItems = new SlotFlags((this.packagePlans.getSize() == 0) ? 0 : 1);
        this.terminalProducts = new SlotFlags((this.orderData.getReturnSegments() == null) ? 0 : this.orderData.getReturnSegments().length);
        this.iotFeeItems = new NumberedDocument[(this.orderData.getDepartSegments() == null) ? 0 : this.orderData.getDepartSegments().length];
        this.iotTerminals = new ExtendedDocument[(this.orderData.getReturnSegments() == null) ? 0 : this.orderData.getReturnSegments().length];
        // Discount-card and cable slots start out passed through lockAndCollapse.
        this.discountCards = new SlotFlags();
        for (int i = 0; i < this.discountCards.getSize(); ++i) {
            this.discountCards.lockAndCollapse(i);
        }
        if (this.orderData.getPaymentExtra() == null) {
            this.cableProducts = new SlotFlags(this.owner.cableSlots.length);
        } else {
            // With a payment extra the size is the larger of the owner's slot count and the
            // extra's maximum, e.g. 3 slots and a maximum of 5 give 5.
            this.cableProducts = new SlotFlags(Math.max(this.owner.cableSlots.length, this.orderData.getPaymentExtra().getMaxItemCount()));
        }
        for (int j = 0; j < this.cableProducts.getSize(); ++j) {
            this.cableProducts.lockAndCollapse(j);
        }
        // Positions without a titled option stay null in cableSelections.
        this.cableSelections = new PlanDetail[this.cableProducts.getSize()];
        for (int k = 0; k < this.cableProducts.getSize(); ++k) {
            final UsageInfo usageInfo;
            if (this.orderData.getPaymentExtra() == null) {
                usageInfo = this.orderData.getOptions()[k];
            } else {
                usageInfo = this.orderData.getPaymentExtra().itemAt(k);
            }
            if (usageInfo != null && !AppUtils.isEmpty(usageInfo.getTitle())) {
                this.cableSelections[k] = new PlanDetail(usageInfo);
            }
        }
        // Requests for every category are sent before the cable walk; because validateProducts
        // acts only once every set is ready, the order in which they complete does not matter.
        this.showProgress(true);
        this.loadCableDetail(this.orderData.getPayment().getTitle());
        this.requestProductDetails(ServiceType.NET, this.orderData.getDepartFlights());
        this.requestProductDetails(ServiceType.WIFI, this.orderData.getReturnFlights());
        this.requestProductDetails(ServiceType.TV, this.orderData.getDepartSeats());
        this.requestProductDetails(ServiceType.SETTOP, this.orderData.getReturnSeats());
        this.requestProductDetails(ServiceType.TELL, this.orderData.getDepartExtras());
        this.requestProductDetails(ServiceType.TELL_WORKSTATION, this.orderData.getReturnExtras());
        this.requestProductDetails(ServiceType.IOT_FEE, this.orderData.getDepartSegments());
        this.requestProductDetails(ServiceType.IOT_TER, this.orderData.getReturnSegments());
        this.requestProductDetails(ServiceType.CCTV, this.orderData.getExtraA());
        this.requestProductDetails(ServiceType.CCTV_TER, this.orderData.getExtraB());
        this.requestProductDetails(ServiceType.CCTV_AFFILIATE, this.orderData.getExtraC());
        this.confirmProducts(0, this.cableProducts.getSize());
        // With a discount card index, the card is stored in cableInfo, its detail is loaded
        // through the date helper and CardResultHandler is launched on the card result; without
        // one, the gate is entered directly.
        if (this.orderData.getInfo() != null && !AppUtils.isEmpty(this.orderData.getInfo().getIdx())) {
            this.owner.cableInfo.setDiscount(this.orderData.getInfo());
            CableDetailActivity.getDateHelper(this.owner).loadCableDetail(this.orderData.getInfo().getIdx());
            CoroutineExtensionsKt.launch(this.owner, CableDetailActivity.getDateHelper(this.owner).getCardResult(), new CardResultHandler(this));
        } else {
            this.validateProducts();
        }
    }
}
