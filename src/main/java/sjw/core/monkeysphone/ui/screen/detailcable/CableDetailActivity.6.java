package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.response.BaseApiClient;
import api.response.DeviceItemParser;
import app.carrier.Carrier;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.talretro.CardViewModel;
import app.talretro.NoticeBaseDate;
import plan.SharedPlan;
import app.core.monkeysphone.CarrierViewHolder;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import java.io.Serializable;
import java.util.ArrayList;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    ImageView btnPhoneIcon;
    ImageView infoButton;
    PriceView firstRow;
    PriceView cctvPlanA;
    PriceView addonOption;
    PriceView cctvPlanB;
    LinearLayout contentLayout;
    View headerView2;
    AutoCompleteTextView addressInput;
    TextView dateText;
    TextView labelDate;
    View headerView1;
    TextView dateText2;
    CarrierViewHolder loadingHelper;


    ProductBundle cableInfo;
    private CardViewModel cableData;
    Carrier carrier;
    Carrier previousCarrier;
    boolean hasSelectionC;
    boolean isRepresentative;
    int[] extraDiscount;
    int[] fixedPrice;
    int[] phoneLimits;
    boolean hasSelectionD;
    boolean hasMonthlyFee;
    private boolean alreadyShown;
    private boolean dateChanged = false;
    ArrayList selectedItems;
    PlanDetail[] cableSlots;
    private static androidx.appcompat.app.c_2 dialogContext;
    ArrayList pendingItems;

    // Accessor used by helper classes to reach the private slot selection.
    static void stepRefresh(CableDetailActivity activity, int index) {
        activity.selectSlot(index);
    }

    private int[] getItemAmounts(Product[] items) {
        int[] retValue = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            int result = 0;
            try {
                // CCTV and CCTV_TER items are priced per unit, so price times getSortOrder gives
                // the total, for example 5000 × 3 = 15000; every other category takes the price
                // alone.
                result = (items[i].getCategory() == ServiceType.CCTV || items[i].getCategory() == ServiceType.CCTV_TER) ? (items[i].getPrice() * items[i].getSortOrder()) : (items[i].getPrice());
            } catch (Exception ignored) {
            }
            retValue[i] = result;
        }
        return retValue;
    }

    private void onAddProduct(int index, final androidx.fragment.app.m_2 dialogFragment, final Product product, final Product otherProduct, final boolean isWifiTvSelected) {
        // Only a Hello plan whose first sub item is WIFI_TV counts; any other carrier always gives
        // false here.
        final boolean hasWifiTv = (this.carrier == Carrier.Hello && this.cableInfo.getSubItem(0) != null && this.cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV);
        String dt = this.cableInfo.hasDetail() ? this.cableInfo.getDetail().getName() : "";
        String strn = dt;

        // For LG, the first slot (index 0) rejects a 200M product when the plan name contains
        // HOME, YO, HOME2 or 가족무한; the toast shows both names and nothing is added.
        if (index == 0 && product != null && this.carrier == Carrier.LG && !AppUtils.isEmpty(product.getDetailText()) && (strn.toUpperCase().contains("HOME") || strn.toUpperCase().contains("YO") || strn.contains("가족무한") || strn.toUpperCase().contains("HOME2")) &&
                product.getDetailText().contains("200M")
        ) {
            String msg = String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", product.getDetailText(), strn);
            ToastUtil.showToast(dialogContext, msg);
            return;
        }
        if (canAddProduct(index, product, otherProduct, strn)) {
            if (isBlankItem(product)) {
                if (Carrier.isSkGroup(carrier)) {
                    try {
                        cableInfo.getFirstRowItem(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dialogFragment.Z1();
            } else if (Carrier.isSkGroup(carrier)) {
                if (strn.contains("TV플러스") && product.getDetailText().contains("B tv pop")) {
                    ToastUtil.showToast(dialogContext, "B tv pop은 TV플러스 결합이 불가능한 상품이므로 TV플러스는 초기화 됩니다.");
                    resetSelection();
                }
            }
            if (this.carrier == Carrier.Hello) {
                // The TV choice differs from the current WiFi TV state, so sub items must be
                // loaded or cleared before the product is applied.
                if (product.getCategory() == ServiceType.TV && hasWifiTv != isWifiTvSelected) {
                    if (isWifiTvSelected) {
                        // Selecting WiFi TV first loads the WIFI device list, and the method
                        // returns at once, so the product is not applied here; index, product and
                        // dialog are handed to the callback.
                        BaseApiClient callback = new CableDetailLoadCallback(this, dialogContext, DeviceItemParser.Mode.LIST, ServiceType.WIFI, index, product, otherProduct, dialogFragment);
                        callback.addParam("tk_idx", Carrier.codeOf(this.carrier));
                        callback.addParam("cd_model_type", ServiceType.WIFI_TV.name());
                        callback.request(true, true);
                        return;
                    } else {
                        ProductBundle bundle = this.cableInfo;
                        bundle.clearItems(bundle.getSubItems());
                    }
                } else if (product.getCategory() == ServiceType.NET) {
                    // A Hello NET pick with an empty plan name just closes the dialog while WiFi
                    // TV is present, leaving the bundle unchanged.
                    if (AppUtils.isEmpty(product.getPlanName()) && hasWifiTv) {
                        dialogFragment.Z1();
                        return;
                    }
                    // A named NET plan cannot coexist with the TV-only WiFi TV product, so the sub
                    // items are cleared and the user is told.
                    if (!AppUtils.isEmpty(product.getPlanName()) && hasWifiTv) {
                        ToastUtil.showToast(dialogContext, "TV 단독 시 가입 가능한 '헬로 tv WiFi' 상품이 자동 해지되었습니다.");
                        ProductBundle bundle = this.cableInfo;
                        bundle.clearItems(bundle.getSubItems());
                    }
                }
            }
            // For KT, a TV product with no paired category first asks for confirmation without a
            // set-top box; only the OK button applies the product, through onConfirmAdd.
            if (this.carrier == Carrier.KT && otherProduct.getCategory() == null && product.getCategory() == ServiceType.TV) {
                Resources res = getResources();
                // The pixel size from this dimension resource is used as the dialog footer colour
                // value.
                int resColor = res.getDimensionPixelSize(2131165389);
                MessageDialog dialog = new MessageDialog(dialogContext);
                // The dialog width is 55% of the screen, for example 594 px on a 1080 px wide
                // screen.
                dialog.setWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.55));
                dialog.setFooterColor(resColor);
                dialog.setTitleText("지니 TV탭 등 'TV 요금제만 가입이 필요한 경우'에 이용가능합니다.");
                dialog.setSubText("거래처별 셋탑에 따른 정책 별도 확인 필수");
                dialog.setBodyText("셋톱박스 미적용을 하시겠습니까?");
                dialog.setOkButton("확인", (v) -> onConfirmAdd(index, product, otherProduct, dialogFragment, v));
                dialog.setCancelButton("취소", (v) -> onCancelClick(v));
                dialog.show();
            } else {
                if (product != null && product.getCategory() == ServiceType.NET && this.cableInfo.getPlan() instanceof SharedPlan) {
                    SharedPlan sharedPlan = (SharedPlan) this.cableInfo.getPlan();
                    if (product.getDetailText() != null && !product.getDetailText().contains("광랜")) {
                        // Result is not used.
                        product.getDetailText().contains("100M");
                    }
                }
                onProductSelected(index, product, otherProduct);
                dialogFragment.Z1();
            }
        }
    }

    /**
     * Both carriers are stored before any view refresh, because the refresh steps below read them.
     */
    private void setTelecom(Carrier telecom, Carrier subTelecom) {
        this.carrier = telecom;
        this.previousCarrier = subTelecom;
        this.loadingHelper.setCarrier(telecom);
        if (this.addonOption != null) {
            this.addonOption.setTitle(getCarrierLabel(telecom));
        }
        if (this.headerView2 != null) {
            ((TextView) this.headerView2.findViewById(2131299355)).setText(getCarrierLabel(telecom));
        }
        if (this.infoButton != null) {
            int resId = 0;
            if (telecom == Carrier.SKT) {
                resId = 2131231058;
            } else if (telecom == Carrier.KT) {
                resId = 2131231056;
            } else if (telecom == Carrier.LG) {
                resId = 2131231057;
            }
            // Only SKT, KT and LG have an info icon; for any other carrier the button is hidden.
            if (resId == 0) {
                this.infoButton.setVisibility(View.GONE);
            } else {
                infoButton.setImageResource(resId);
            }
        }
        refreshModeViews();
        // The notice is loaded once, on the first carrier set, while alreadyShown is false.
        if (!alreadyShown) {
            loadCableNotice();
        }
        refreshCalendarDate();
    }

    // Accessor used by helper classes to reach the private selection reset.
    static void stepUpdate(CableDetailActivity activity) {
        activity.resetSelection();
    }

    /**
     * Packs the whole screen state into a Bundle under fixed keys, so the same keys must be used
     * when reading it back.
     */
    private Bundle buildExtras() {
        Bundle result = new Bundle();
        result.putSerializable("telecom", carrier);
        result.putSerializable("subTelecom", previousCarrier);
        PlanDetail[] planDetails = new PlanDetail[cableSlots.length];
        // Each slot is copied into a new PlanDetail and empty slots stay null, so the array length
        // and positions match cableSlots.
        for (int i = 0; i < cableSlots.length; i++) {
            if (cableSlots[i] == null) {
                planDetails[i] = null;
            } else {
                planDetails[i] = new PlanDetail(cableSlots[i]);
            }
        }
        result.putParcelableArray("dcDalmelinList", planDetails);
        // A new ProductBundle built from cableInfo is stored, not the live object.
        result.putParcelable("dcMainData", new ProductBundle(cableInfo));
        result.putBoolean("dcLGYoInternet", hasMonthlyFee);
        result.putBoolean("dcLGYoTV", hasSelectionC);
        result.putBoolean("dcLGYoDaepyo", isRepresentative);
        result.putBoolean("dcLGYoGiga", hasSelectionD);
        result.putString("dcMemo", addressInput.getText().toString());
        NoticeBaseDate date = cableData.getDate();
        // The notice date keys are written only when a date exists, so a reader must handle their
        // absence.
        if (date != null) {
            result.putInt("backup_cable_notice_year", date.getYear());
            // The key name marks this as a month0 value, as returned by getMonth.
            result.putInt("backup_cable_notice_month0", date.getMonth());
            result.putInt("backup_cable_notice_day", date.getDay());
        }
        // Whether the user changed the notice date is always saved, even when no date is present.
        result.putBoolean("backup_is_notice_open_date_changed_by_user", dateChanged);
        Bundle bSeller = new Bundle();
        bSeller.putString("bSellerName", dateText2.getText().toString());
        bSeller.putString("bSellerPhone", loadingHelper.getPhoneNumber());
        // The date tag must be Serializable, or this cast throws.
        bSeller.putSerializable("bDate", (Serializable) dateText.getTag());
        bSeller.putSerializable("bDate", (Serializable) dateText.getTag());
        result.putBundle("bSeller", bSeller);
        return result;
    }

    /**
     * Called from the KT confirmation OK button; it runs the same apply and close steps as the
     * direct path.
     */
    private void onConfirmAdd(int index, Product product, Product otherProduct, androidx.fragment.app.m_2 dialogFragment, View view) {
        onProductSelected(index, product, otherProduct);
        dialogFragment.Z1();
    }
}
