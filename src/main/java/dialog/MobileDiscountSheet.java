package dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import addon.AddonListener;

import app.card.CardDiscountFragment;
import app.card.PaymentFragment;
import app.guidebook2.ServiceKind;
import app.plan4.MediaItem;
import app.plan4.PlanItem2;
import app.rental2.BillingManager;
import app.rental2.RentalInfo;
import app.util2.AppUtils;
import app.util2.ViewHost;

import model.SheetSelection;

import summary.PurchaseSummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The wireless detail screen's discount sheet (opened by MobileDetailActivity's
 * showDiscountSheet): one sheet per screen, built once and
 * refreshed before each show. It lists the add-on services and the rental products by tab
 * (ServiceKind), lets the user tick the ones to go on the estimate, and shows the card discounts
 * (each opens its card dialog), the device option, the purchase figures, the fee before and after
 * the change and the rental notes. Its selection is the ticked items, as one summary line that the
 * screen's estimate action prints.
 */
public class MobileDiscountSheet extends DiscountSheet {

    /** Told when the sheet's estimate button is pressed; no listener, no button. */
    public interface OnEstimateClickListener {
        void onEstimateClick();
    }

    public static final class Factory {
        private Factory() {
        }

        public static class Builder extends DiscountSheet.Builder {
            public Builder(boolean mobileMode) {
                super(mobileMode);
            }

            @Override
            protected DiscountSheet createSheet() {
                return new MobileDiscountSheet();
            }
        }
    }

    private Calendar baseDate;
    private final Map<ServiceKind, ArrayList<Object>> items = new EnumMap<>(ServiceKind.class);
    private final Map<ServiceKind, Set<String>> selected = new EnumMap<>(ServiceKind.class);
    private ServiceKind currentTab = ServiceKind.BUGASERVICE;
    private ArrayList addonServices;
    private BillingManager rentalInfo;
    private ViewHost host;
    private String deviceOption;
    private CardDiscountFragment lightCard, afterCard;
    private String lightCardCode, afterCardCode, pointCardCode;
    private PaymentFragment pointCard;
    private ArrayList serviceCards, serviceCardCodes;
    private PurchaseSummary purchaseSummary;
    private int purchaseAmount;
    private boolean consultMode, devicePurchased = true;
    private RentalInfo[] rentalNotice;
    private boolean hasCompare;
    private int feeBefore, feeAfter;
    private OnEstimateClickListener estimateClickListener;
    private AddonListener addonListener;
    private LinearLayout content;

    public void setBaseDate(Calendar baseDate) {
        this.baseDate = baseDate;
    }

    /** The items of one tab; ticked items that are still listed stay ticked. */
    public void setItems(ArrayList list, ServiceKind kind) {
        ArrayList<Object> copy = list == null ? new ArrayList<>() : new ArrayList<Object>(list);
        items.put(kind, copy);
        Set<String> names = new LinkedHashSet<>();
        for (Object item : copy) {
            names.add(nameOf(item));
        }
        Set<String> ticked = selected.get(kind);
        if (ticked != null) {
            ticked.retainAll(names);
        }
        changed();
    }

    /** Empties one tab and its ticks. */
    public void clearItems(ServiceKind kind) {
        items.put(kind, new ArrayList<>());
        selected.remove(kind);
        changed();
    }

    /** Drops one tab's items and ticks, so a new pick never stacks on old ones. */
    public void removeServiceForms(ServiceKind kind) {
        items.remove(kind);
        selected.remove(kind);
        changed();
    }

    /** Opens the sheet on one tab. */
    public void selectTab(ServiceKind kind) {
        currentTab = kind;
        redraw();
    }

    public void setAddonServices(ArrayList addonServices) {
        this.addonServices = addonServices;
    }

    public void setRentalInfo(BillingManager rentalInfo) {
        this.rentalInfo = rentalInfo;
    }

    /** The screen the sheet sits over; it is minimized while the sheet is open. No host, nothing is minimized. */
    public void setHost(ViewHost host) {
        this.host = host;
    }

    public void setDeviceOption(String deviceOption) {
        this.deviceOption = deviceOption;
    }

    public void setLightCard(CardDiscountFragment card, String code) {
        this.lightCard = card;
        this.lightCardCode = code;
    }

    public void setAfterCard(CardDiscountFragment card, String code) {
        this.afterCard = card;
        this.afterCardCode = code;
    }

    public void setPointCard(PaymentFragment card, String code) {
        this.pointCard = card;
        this.pointCardCode = code;
    }

    /** Service-card dialogs and their codes, in the same order; null for none. */
    public void setServiceCards(ArrayList cards, ArrayList codes) {
        this.serviceCards = cards;
        this.serviceCardCodes = codes;
    }

    public void setPurchaseSummary(PurchaseSummary purchaseSummary) {
        this.purchaseSummary = purchaseSummary;
    }

    public void setPurchaseAmount(int purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setConsultMode(boolean consultMode) {
        this.consultMode = consultMode;
    }

    /** False when the customer buys no handset ("단말기 미구매"): the purchase figures are not shown. */
    public void setDevicePurchased(boolean devicePurchased) {
        this.devicePurchased = devicePurchased;
    }

    public void setRentalNotice(RentalInfo[] rentalNotice) {
        this.rentalNotice = rentalNotice;
    }

    /** The monthly fee of the compared (tagged) model and of the current one. */
    public void setCompareValues(int before, int after) {
        this.hasCompare = true;
        this.feeBefore = before;
        this.feeAfter = after;
    }

    public void setOnEstimateClickListener(OnEstimateClickListener listener) {
        this.estimateClickListener = listener;
    }

    public void setAddonListener(AddonListener addonListener) {
        this.addonListener = addonListener;
    }

    /** The ticked items of each tab as one line: "부가서비스: a, b / 렌탈: c"; empty when nothing is ticked. */
    @Override
    public SheetSelection getSelection() {
        StringBuilder sb = new StringBuilder();
        for (ServiceKind kind : ServiceKind.values()) {
            Set<String> ticked = selected.get(kind);
            if (ticked == null || ticked.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            sb.append(labelOf(kind)).append(": ").append(String.join(", ", ticked));
        }
        return new SheetSelection(sb.toString());
    }

    /** Ticks or unticks one item by name; an add-on change is reported to the add-on listener. */
    public void setChecked(ServiceKind kind, String name, boolean checked) {
        Set<String> ticked = selected.get(kind);
        if (ticked == null) {
            ticked = new LinkedHashSet<>();
            selected.put(kind, ticked);
        }
        boolean change = checked ? ticked.add(name) : ticked.remove(name);
        if (change) {
            onSelectionChanged();
            if (kind == ServiceKind.BUGASERVICE && addonListener != null) {
                addonListener.onAddonsChanged();
            }
        }
    }

    static String labelOf(ServiceKind kind) {
        return kind == ServiceKind.RENTAL ? "렌탈" : "부가서비스";
    }

    static String nameOf(Object item) {
        if (item instanceof PlanItem2) {
            return String.valueOf(((PlanItem2) item).getName());
        }
        if (item instanceof MediaItem) {
            return String.valueOf(((MediaItem) item).getName());
        }
        return String.valueOf(item);
    }

    private void changed() {
        onSelectionChanged();
        redraw();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        scroll.addView(content);
        if (host != null) {
            host.setActive(true);
        }
        redraw();
        return scroll;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (host != null) {
            host.setActive(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        content = null;
    }

    private TextView text(String s) {
        TextView tv = new TextView(requireContext());
        tv.setText(s);
        content.addView(tv);
        return tv;
    }

    private void cardRow(String label, String code, DialogFragment card) {
        if (card == null && !isShowAll()) {
            return;
        }
        TextView tv = text(label + (AppUtils.isEmpty(code) ? "" : " " + code));
        if (card != null) {
            tv.setOnClickListener(v -> card.show(getChildFragmentManager(), label));
        }
    }

    /** Rebuilds the sheet's rows from the current state (nothing while the sheet is not shown). */
    private void redraw() {
        if (content == null) {
            return;
        }
        content.removeAllViews();
        if (baseDate != null) {
            text("기준일 " + new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(baseDate.getTime()));
        }
        LinearLayout tabs = new LinearLayout(requireContext());
        for (ServiceKind kind : ServiceKind.values()) {
            ArrayList<Object> list = items.get(kind);
            Button tab = new Button(requireContext());
            tab.setText(labelOf(kind) + " (" + (list == null ? 0 : list.size()) + ")");
            tab.setSelected(kind == currentTab);
            tab.setOnClickListener(v -> selectTab(kind));
            tabs.addView(tab);
        }
        content.addView(tabs);
        ArrayList<Object> list = items.get(currentTab);
        if (list != null) {
            Set<String> ticked = selected.get(currentTab);
            for (Object item : list) {
                String name = nameOf(item);
                CheckBox box = new CheckBox(requireContext());
                box.setText(name);
                box.setChecked(ticked != null && ticked.contains(name));
                ServiceKind kind = currentTab;
                box.setOnCheckedChangeListener((b, checked) -> setChecked(kind, name, checked));
                content.addView(box);
            }
        }
        cardRow("제휴카드", lightCardCode, lightCard);
        cardRow("후할인카드", afterCardCode, afterCard);
        cardRow("포인트카드", pointCardCode, pointCard);
        if (serviceCards != null) {
            for (int i = 0; i < serviceCards.size(); i++) {
                String code = serviceCardCodes != null && i < serviceCardCodes.size() ? String.valueOf(serviceCardCodes.get(i)) : "";
                cardRow("서비스카드", code, (DialogFragment) serviceCards.get(i));
            }
        }
        if (!AppUtils.isEmpty(deviceOption)) {
            text("단말 옵션 " + deviceOption);
        }
        if (purchaseSummary != null && devicePurchased) {
            text("구매 한도 " + AppUtils.formatNumber(purchaseSummary.getLimit()) + "원");
            text("구매 금액 " + AppUtils.formatNumber(consultMode ? purchaseAmount : purchaseSummary.getTotal()) + "원");
        }
        if (hasCompare) {
            text("월 납부액 " + AppUtils.formatNumber(feeBefore) + "원 → " + AppUtils.formatNumber(feeAfter) + "원");
        }
        if (rentalNotice != null) {
            for (RentalInfo info : rentalNotice) {
                if (info != null && !AppUtils.isEmpty(info.getNote())) {
                    text(info.getNote());
                }
            }
        }
        if (estimateClickListener != null) {
            Button estimate = new Button(requireContext());
            estimate.setText("견적서");
            estimate.setOnClickListener(v -> estimateClickListener.onEstimateClick());
            content.addView(estimate);
        }
    }
}
