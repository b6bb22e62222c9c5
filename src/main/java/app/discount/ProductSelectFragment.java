/*
 * Dialog fragment that fills a fixed number of slots, requiredOptionCount, with internet and wifi
 * product pairs stored in the plan held as planData. onCreate loads the product arrays passed in
 * the arguments into planData, and setupViews adds one slot view per slot. A tap on a slot or on
 * the add button goes to showTypeDialog for LG plans that are not GigaPlan, and to selectProduct
 * otherwise. Both paths end in showSelectionDialog, which opens a PlanSelectFragment, checks the
 * chosen product, writes it into planData, then runs onSelectionChanged, updateAddButton and
 * refreshUi in that order. SelectionArgs writes the argument bundle that onCreate and
 * showTypeDialog read back.
 */
package app.discount;

import app.base.PlanSelectFragment;
import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.talretro.NonNullCableFilter;
import app.dialog.PickerDialog;
import app.plan4.PlanDetail;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.plan4.UserType2;
import app.plan4.TextItem;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.SelectionPredicate;
import app.util2.ToastUtil;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.GigaPlan;
import plan.PlanMode;
import plan.PlanType;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import java.util.Arrays;

import java.util.ArrayList;

/**
 * 슬롯 기반 인터넷/와이파이/TV 복합 상품 선택 다이얼로그 fragment.
 */
public abstract class ProductSelectFragment extends PlanSelectDialog {

    // ===== 뷰 =====
    protected TextView priceTertiary;
    protected TextView priceSecondary;
    /**
     * The three price views are bound in setupViews and written only by updatePrices, so
     * setupViews must run before any refresh.
     */
    protected TextView priceFirst;
    protected TextView descriptionText;
    /**
     * Slot views are inserted before this container's last child, and refreshUi treats every child
     * except that last one as a slot.
     */
    LinearLayout slotContainer;
    /**
     * Visible while fewer slots are filled than requiredOptionCount; updateAddButton sets this
     * after every change.
     */
    View addButton2;

    /**
     * Optional gate on selections: when null, any named product is accepted; when set, its matches
     * result decides whether a named product is stored.
     */
    SelectionPredicate selectionListener;

    /**
     * LG plans that are not GigaPlan go through showTypeDialog, where a SOHO choice can be
     * offered, instead of straight to selectProduct.
     */
    private boolean isLgDirectMode() {
        return getCarrier() == Carrier.LG
                && !(this.planData instanceof GigaPlan);
    }

    /** LG 특정 결합에서 첫 인터넷 상품이 200M이면 true(가입 불가). */
    private boolean checkProductAllowed(int i, Product product) {
        // Returns true when the product must be blocked: only on LG plans whose name contains
        // "Home", both "가족" and "무한", or "YO" or "HOME2" in upper case.
        Carrier carrier = getCarrier();
        boolean z = false;
        if (carrier != Carrier.LG) {
            return false;
        }
        String name2 = this.planData.getName();
        if (name2.contains("Home") || name2.toUpperCase().contains("YO") || ((name2.contains("가족") && name2.contains("무한"))
                || name2.toUpperCase().contains("HOME2"))) {
            // planData is cast to ExtendedDiscountSet, so these plans must be of that type.
            Product[] options = ((ExtendedDiscountSet) this.planData).getOptions();
            Product[] productArr = new Product[options.length];
            // Works on a copy so the proposed placement can be tested without changing planData's
            // options.
            System.arraycopy(options, 0, productArr, 0, options.length);
            productArr[i] = product;
            Product product2 = null;
            ArrayList arrayList = new ArrayList();
            for (int i2 = 0; i2 < productArr.length; i2++) {
                Product product3 = productArr[i2];
                // Gathers the named products in slot order; the first of them is the one checked,
                // so placing a product at slot 1 while slot 0 is empty makes that product the
                // first.
                if (!(product3 == null || AppUtils.isEmpty(product3.getPlanName()))) {
                    arrayList.add(productArr[i2]);
                }
            }
            if (!arrayList.isEmpty()) {
                product2 = (Product) arrayList.get(0);
            }
            // Blocks when that first named product's detail text contains "200M", whichever slot
            // was being changed.
            if (product2 != null && !AppUtils.isEmpty(product2.getDetailText()) && product2.getDetailText().contains("200M")) {
                z = true;
            }
            return z;
        }
        return false;
    }

    /**
     * Slots have width 0 and weight 1, so they share the row equally; each slot after the first
     * gets a left margin. The add icon is shown (0) only when the plan has exactly one slot and is
     * hidden (8) otherwise. The index is captured so a tap reports its own slot.
     */
    private View createSlotView(int index) {
        ViewGroup viewGroup = (ViewGroup) View.inflate(this.getContext(), R.layout.view_plan_select_slot, (ViewGroup) null);
        viewGroup.findViewById(R.id.slotAddIcon).setVisibility((((ExtendedDiscountSet) this.planData).requiredOptionCount() == 1) ? 0 : 8);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, this.getContext().getResources().getDimensionPixelSize(R.dimen.item_h_44), 1.0f);
        layoutParams.leftMargin = index != 0 ? this.getContext().getResources().getDimensionPixelSize(R.dimen.padding_surrounding_36) : 0;
        viewGroup.setLayoutParams(layoutParams);
        viewGroup.setOnClickListener(view -> {
            this.onSlotClicked(index, view);
        });
        return viewGroup;
    }

    /**
     * Tests the detail text rather than getPlanName, so a product counts as named here only when
     * its detail text is non-empty; a null product throws.
     */
    private static boolean hasPlanName(Product product) {
        return product.getDetailText() != null && !product.getDetailText().isEmpty();
    }

    /** 선택된 슬롯이면 그대로, 아니면 앞쪽의 첫 빈 슬롯을 반환. */
    private int findSlotIndex(int i) {
        // Keeps slots filled from the front. With options [A, null, C], tapping slot 2 returns 2
        // because C is named, and tapping slot 1 returns 1 because slot 0 is filled. With [null,
        // B, null], tapping slot 2 returns 0. i must be below the options length.
        Product[] options = (Product[]) ((ExtendedDiscountSet) this.planData).getOptions();
        if (options[i] != null && !AppUtils.isEmpty(options[i].getPlanName())) {
            return i;
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (options[i2] == null || AppUtils.isEmpty(options[i2].getPlanName())) {
                return i2;
            }
        }
        return i;
    }

    /**
     * The same tap leads to the SOHO-aware type dialog or to a normal-user selection, depending on
     * isLgDirectMode.
     */
    private void onSlotClicked(int i, View view) {
        if (this.isLgDirectMode()) {
            this.showTypeDialog(i);
        } else {
            this.selectProduct(i);
        }
    }

    /**
     * An ALL_IN_ONE plan accepts only one internet line, so a second add is refused with a toast.
     * Otherwise the last slot index is requested and findSlotIndex moves it to the first empty
     * slot: with 3 slots and [A, null, null], index 2 resolves to 1.
     */
    private void onAddClicked(View view) {
        Object obj = this.planData;
        if (((DiscountSet) obj).getDiscountType() == PlanMode.ALL_IN_ONE) {
            if (((ExtendedDiscountSet) obj).countOptions() >= 1) {
                ToastUtil.showToast(this.getContext(), "올인원 프로모션은 인터넷 1회선만 가능합니다.");
                return;
            }
        }
        if (this.isLgDirectMode()) {
            this.showTypeDialog(((ExtendedDiscountSet) this.planData).requiredOptionCount() - 1);
        } else {
            this.selectProduct(((ExtendedDiscountSet) this.planData).requiredOptionCount() - 1);
        }
    }

    /**
     * When the plan lets the user choose SOHO, the type comes from the plan's seller type;
     * otherwise it comes from the "_P_SOHO_TYPE" argument.
     */
    private void showTypeDialog(int i) {
        boolean z = false;
        UserType2 sohoType;
        boolean z2 = this.planData.isSohoSelectable();
        if (z2) {
            sohoType = ((ExtendedDiscountSet) this.planData).getSellerType();
        } else {
            sohoType = (UserType2) AppUtils.getSerializableCompat(this.getArguments(), "_P_SOHO_TYPE", UserType2.class);
        }
        // The general/SOHO picker appears only while the first slot is empty, the plan allows the
        // choice, and no type is chosen yet (NONE). After that the choice sticks to the plan's
        // seller type.
        if (((ExtendedDiscountSet) this.planData).getOptions()[0] == null && z2 && sohoType.equals(UserType2.NONE)) {
            TextItem[] textItems = new TextItem[]{
                    new TextItem("일반 인터넷"),
                    new TextItem("소호 인터넷")
            };
            PickerDialog builder = new PickerDialog.Builder(textItems).build();
            builder.setItemListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
                    // Picker position 0 is the general item and any other position is SOHO,
                    // matching the order of textItems.
                    if (n == 0) {
                        ProductSelectFragment.this.showSelectionDialog(i, "", UserType2.NONE);
                    } else {
                        ProductSelectFragment.this.showSelectionDialog(i, "", UserType2.SOHO);
                    }
                }
            });
            builder.show(this.getChildFragmentManager(), PickerDialog.class.getSimpleName());
        } else {
            UserType2 sohoType2 = UserType2.SOHO;
            // An argument type of SOHO is used only when the plan does not offer the choice
            // itself; in all other cases the plan's seller type is passed on.
            if (!z2 && sohoType.equals(sohoType2)) {
                z = true;
            }
            if (!z) {
                this.showSelectionDialog(i, "", ((ExtendedDiscountSet) this.planData).getSellerType());
            } else {
                this.showSelectionDialog(i, "", sohoType2);
            }
        }
    }

    /**
     * Non-LG paths always select as a normal user.
     */
    protected void selectProduct(int index) {
        this.showSelectionDialog(index, "", UserType2.NORMAL);
    }

    /**
     * The keyword becomes the dialog's first category, so subclasses can open the list at a named
     * product group.
     */
    protected void selectProductWithName(int index, String productKeyword) {
        this.showSelectionDialog(index, productKeyword, UserType2.NORMAL);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // planData is used right after this call, and every step below casts it to
        // ExtendedDiscountSet.
        super.onCreate(bundle);

        Parcelable[] internetParcels = (Parcelable[]) AppUtils.getParcelableArrayCompat(this.getArguments(), "_P_INTERNET_ARR", Product.class);
        Parcelable[] wifiParcels = (Parcelable[]) AppUtils.getParcelableArrayCompat(this.getArguments(), "_P_WIFI_ARR", Product.class);
        Parcelable[] tvParcels = (Parcelable[]) AppUtils.getParcelableArrayCompat(this.getArguments(), "_P_TV_ARR", Product.class);

        ((ExtendedDiscountSet) this.planData).setCarrierKind((Carrier) AppUtils.getSerializableCompat(this.getArguments(), "_P_CABLE_TELECOM", Carrier.class));

        Product[] internetProducts;
        Product[] wifiProducts;
        Product[] tvProducts;

        int maxSlots = ((ExtendedDiscountSet) this.planData).requiredOptionCount();
        // The slot arrays get their size here. With no internet argument, both arrays are empty
        // with maxSlots entries. Plans whose name contains "참 쉬운 가족결합" keep every passed product,
        // even beyond maxSlots. Other plans are capped, so 5 parcels with 3 slots give 3 entries.
        if (internetParcels == null) {
            internetProducts = new Product[maxSlots];
            wifiProducts = new Product[maxSlots];
        } else if (planData.getName().contains("참 쉬운 가족결합")) {
            internetProducts = new Product[internetParcels.length];
            wifiProducts = new Product[internetParcels.length];
        } else {
            internetProducts = new Product[Math.min(maxSlots, internetParcels.length)];
            wifiProducts = new Product[Math.min(maxSlots, internetParcels.length)];
        }
        if (internetParcels != null) {
            int len = internetProducts.length;
            for (int i = 0; i < len; i++) {
                internetProducts[i] = (Product) internetParcels[i];
                // The wifi array is read at the same indexes as the internet one, so a caller
                // passing internet products must pass a wifi array at least as long.
                wifiProducts[i] = (Product) wifiParcels[i];
            }
        }

        if (tvParcels == null) {
            tvProducts = new Product[maxSlots];
        } else {
            // TV products are capped at maxSlots for every plan, and null entries stay null.
            int maxTv = Math.min(maxSlots, tvParcels.length);
            tvProducts = new Product[maxTv];

            for (int i = 0; i < maxTv; ++i) {
                Product product13 = (Product) tvParcels[i];
                if (product13 != null) {
                    tvProducts[i] = product13;
                }
            }
        }

        ((ExtendedDiscountSet) this.planData).setOptions(internetProducts);
        ((ExtendedDiscountSet) this.planData).setExtraOptions(wifiProducts);
        ((ExtendedDiscountSet) this.planData).setBonusOptions(tvProducts);
        // For LG "투게더" plans, a passed-in 100M or 광랜 internet product produces only a warning
        // toast. The options are already stored, and the return just stops checking after the
        // first match.
        if (this.planData.getCarrier() == Carrier.LG && planData.getName().contains("투게더")) {
            for (int i = 0; i < ((ExtendedDiscountSet) this.planData).getOptions().length; i++) {
                if (((ExtendedDiscountSet) this.planData).getOptions()[i] != null && (((ExtendedDiscountSet) this.planData).getOptions()[i].getDetailText().contains("100M") || ((ExtendedDiscountSet) this.planData).getOptions()[i].getDetailText().contains("광랜"))) {
                    ToastUtil.showToast(this.getContext(), "인터넷 11,000원 할인은 500M이상 인터넷에만 적용됩니다.");
                    return;
                }
            }
        }
    }

    protected void showSelectionDialog(int slotIndex, String productKeyword, UserType2 sohoType) {
        // The slot is resolved once, before the dialog opens, and captured by the listener, so a
        // later tap on another slot cannot change where this pick goes.
        int resolvedSlot = this.findSlotIndex(slotIndex);
        // The dialog lists internet (NET) and WIFI products for the carrier kind loaded in
        // onCreate; setDalmelinTelecom gets getCarrier, which can differ from it.
        PlanSelectFragment.Builder builder = new PlanSelectFragment.Builder(this.getCarrierType(), ServiceType.NET, ServiceType.WIFI);
        builder.setFirstCategory(productKeyword);
        builder.setFirstWarning(this.getSelectionType());
        builder.setDalmelinTelecom(this.getCarrier());
        builder.setShowCategory(true);
        builder.setSohoType(sohoType);
        PlanSelectFragment dialog = builder.build();
        dialog.setSelectListener(new PlanSelectFragment.OnSelectListener() {
            @Override
            public void onProductSelected(final DialogFragment frag, final Product product, final Product product2, final boolean b) {
                // A null or unnamed pick is always accepted and stores an empty slot. A named pick
                // is accepted when no selectionListener is set, or when it matches. Otherwise
                // nothing happens and the dialog stays open.
                final boolean b2 = product == null || AppUtils.isEmpty(product.getPlanName());
                final boolean b3 = !b2 && ProductSelectFragment.this.selectionListener == null;
                final boolean b4 = !b2 && !b3 && ProductSelectFragment.this.selectionListener.matches(ProductSelectFragment.this, resolvedSlot, product, product2);
                if (b2 || b3 || b4) {
                    // On "투게더" plans a 100M or 광랜 product only triggers this warning; it skips the
                    // block checks below and is still stored.
                    if (ProductSelectFragment.this.planData.getName().contains("투게더") && (product.getDetailText().contains("광랜") || product.getDetailText().contains("100M"))) {
                        ToastUtil.showToast(ProductSelectFragment.this.getContext(), "인터넷 11,000원 할인은 500M이상 인터넷에만 적용됩니다.");
                    } else {
                        // A product blocked by checkProductAllowed is refused with a message
                        // dialog, and the selection dialog stays open so another product can be
                        // picked.
                        if (isBlockedProduct(ProductSelectFragment.this, resolvedSlot, product)) {
                            final String string = String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", product.getDetailText(), ProductSelectFragment.this.planData.getName());
                            final MessageDialog messageDialog = new MessageDialog(ProductSelectFragment.this.getContext());
                            messageDialog.setTitleText(string);
                            messageDialog.setOkListener(null);
                            messageDialog.show();
                            return;
                        }
                        // GigaPlan plans refuse products whose extra contains "안심케어".
                        if (ProductSelectFragment.this.planData instanceof GigaPlan && product != null && product.getExtra().contains("안심케어")) {
                            ToastUtil.showToast(ProductSelectFragment.this.getContext(), product.getDetailText() + "은(는) 현재 " + ProductSelectFragment.this.planData.getName() + " 가입 불가 상품입니다.");
                            return;
                        }
                    }
                    ((ExtendedDiscountSet) ProductSelectFragment.this.planData).setOptionAt(resolvedSlot, product);
                    ((ExtendedDiscountSet) ProductSelectFragment.this.planData).setExtraOptionAt(resolvedSlot, product2);
                    ((ExtendedDiscountSet) ProductSelectFragment.this.planData).setSellerType(sohoType);
                    // The subclass hook runs before the button and price refresh, so changes it
                    // makes to planData appear in the same refresh.
                    ProductSelectFragment.this.onSelectionChanged();
                    ProductSelectFragment.this.updateAddButton();
                    ProductSelectFragment.this.refreshUi();
                    frag.dismiss();
                }
            }
        });
        dialog.show(this.getChildFragmentManager(), PlanSelectFragment.class.getSimpleName());
    }

    /**
     * Empty hook called after each stored selection; subclasses override it.
     */
    protected void onSelectionChanged() {
    }

    public boolean hasNoProducts() {
        // True when no option slot has non-empty detail text; refreshUi then shows zero for the
        // first and third prices.
        return Arrays.stream(((ExtendedDiscountSet) this.planData).getOptions()).filter(new NonNullCableFilter()).filter(new NamedProductFilter()).count() == 0L;
    }

    public boolean hasNoExtras() {
        // True when the plan has no non-null items, which also zeroes the first and third prices
        // in refreshUi.
        return Arrays.stream(this.planData.getItems()).filter(new NonNullProductFilter()).count() == 0L;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_product_select_dialog;
    }

    /**
     * Read when each pick is made, so a predicate set while a dialog is open applies to that
     * dialog's next pick.
     */
    public void setSelectionListener(SelectionPredicate selectionPredicate) {
        this.selectionListener = selectionPredicate;
    }

    protected void updatePrices(int firstTotal, int secondTotal, int thirdTotal) {
        // Each total goes through roundFee, then number formatting, then gets the "원" suffix.
        this.priceFirst.setText(AppUtils.formatNumber(roundFee(firstTotal)) + "원");
        this.priceSecondary.setText(AppUtils.formatNumber(roundFee(secondTotal)) + "원");
        this.priceTertiary.setText(AppUtils.formatNumber(roundFee(thirdTotal)) + "원");
    }

    /**
     * Passed to the selection dialog as its first warning; empty by default and overridden by
     * subclasses.
     */
    protected String getSelectionType() {
        return "";
    }

    public Carrier getCarrierType() {
        // The carrier kind loaded from "_P_CABLE_TELECOM" in onCreate; it is what the selection
        // dialog is built with, separate from getCarrier.
        return ((ExtendedDiscountSet) this.planData).getCarrierKind();
    }

    /**
     * Only the first slot is checked: on Hello plans a first product whose detail text or extra
     * contains "안심" gets a refusal toast and true. Plans that are not ExtendedDiscountSet always
     * give false.
     */
    protected boolean checkSensitiveProduct() {
        Object obj = this.planData;
        if (!(obj instanceof ExtendedDiscountSet)) {
            return false;
        }
        Product product = ((ExtendedDiscountSet) obj).getOptions()[0];
        if (this.getCarrier() == Carrier.Hello && product != null
                && (product.getDetailText() != null && product.getDetailText().contains("안심")
                || product.getExtra() != null && product.getExtra().contains("안심"))) {
            ToastUtil.showToast(this.getContext(), String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", product.getDetailText(), this.planData.getName()));
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Cuts the title after the first ")", so "A(B) C" becomes "A(B)". It then starts a new
        // line before "청소년", and before "가족결합" when PlanType.isSeparateFamily accepts the name.
        String name = this.planData.getName();
        if (name.contains(")")) {
            int end = name.indexOf(")") + 1;
            name = name.substring(0, end);
        }
        if (name.contains("청소년")) {
            name = name.replace("청소년", "\n청소년");
        }
        ((TextView) this.getView().findViewById(R.id.title)).setText(PlanType.isSeparateFamily(name) ? name.replace("가족결합", "\n가족결합") : name);

        this.descriptionText.setTextColor(ResourcesCompat.getColor(this.getContext().getResources(), R.color.colorAccent, null));
        // Auto-sizes between the item_h_48 and item_w_19 dimensions in 1-pixel steps; unit 0 is
        // TypedValue.COMPLEX_UNIT_PX, since the dimensions are already in pixels.
        androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.descriptionText, this.getContext().getResources().getDimensionPixelSize(R.dimen.item_h_48), this.getContext().getResources().getDimensionPixelSize(R.dimen.item_w_19), 1, 0);
        // Clears every compound drawable from the description.
        this.descriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    protected void setupViews() {
        this.priceFirst = getView().findViewById(R.id.priceFirst);
        this.priceSecondary = getView().findViewById(R.id.priceSecondary);
        this.priceTertiary = getView().findViewById(R.id.priceTertiary);
        this.addButton2 = getView().findViewById(R.id.addButton2);
        this.slotContainer = getView().findViewById(R.id.slotContainer);
        this.descriptionText = getView().findViewById(R.id.descriptionText);

        // Each slot is inserted just before the last child, so slots keep their order ahead of it:
        // with one child X, slot 0 gives [s0, X] and slot 1 gives [s0, s1, X].
        for (int i = 0; i < ((ExtendedDiscountSet) this.planData).requiredOptionCount(); i++) {
            this.slotContainer.addView(this.createSlotView(i), this.slotContainer.getChildCount() - 1);
        }

        updateAddButton();

    }

    @Override
    protected void bindClickListeners() {
        super.bindClickListeners();

        // addButton2 is assigned in setupViews, which must have run before this.
        addButton2.setOnClickListener(view -> {
            this.onAddClicked(view);
        });
    }

    @Override
    protected void refreshUi() {
        super.refreshUi();

        Product[] options = ((ExtendedDiscountSet) planData).getOptions();
        Product[] wifi = ((ExtendedDiscountSet) planData).getExtraOptions();
        boolean dualUnavailable;
        int i;

        /** 첫 슬롯은 항상 표시, 나머지 슬롯은 비어 있으면 GONE */
        int slotViewCount = this.slotContainer.getChildCount() - 1;
        for (i = 0; i < slotViewCount; i++) {
            // 8 is GONE and 0 is VISIBLE, so empty slots after the first collapse while slot 0
            // stays visible to take the first pick.
            int visibility = (i != 0 && (options[i] == null || AppUtils.isEmpty(options[i].getPlanName()))) ? 8 : 0;
            this.slotContainer.getChildAt(i).setVisibility(visibility);
            ((TextView) this.slotContainer.getChildAt(i).findViewById(R.id.nameText)).setText(buildSlotLabel(options[i], wifi[i]));
        }

        // The first and third totals drop to 0 when there are no named options or no items. The
        // second total, from sumCounts, is shown either way, and i is reused to hold the first
        // total.
        dualUnavailable = this.hasNoProducts() || this.hasNoExtras();
        i = dualUnavailable ? 0 : this.planData.sumValues();
        int extraSum = dualUnavailable ? 0 : this.planData.getTotalValue();
        this.updatePrices(i, ((ExtendedDiscountSet) this.planData).sumCounts(), extraSum);
    }

    void updateAddButton() {
        Product[] options = ((ExtendedDiscountSet) planData).getOptions();
        // Counts slots with a non-empty plan name, which is a different test from the detail-text
        // check in hasNoProducts.
        int enabled = 0;
        for (int i = 0; i < options.length; i++) {
            if (options[i] != null && !AppUtils.isEmpty(options[i].getPlanName())) {
                enabled++;
            }
        }
        // The count is at least 1 because the first slot is always shown. With 2 slots, the button
        // is visible (0) when 0 or 1 slots are filled and hidden (8) when 2 are; with 1 slot it is
        // never shown.
        this.addButton2.setVisibility(Math.max(1, enabled) < ((ExtendedDiscountSet) this.planData).requiredOptionCount() ? 0 : 8);
    }

    protected String buildSlotLabel(Product product, Product product2) {
        // An empty or unnamed slot shows no text. Otherwise the label is the internet detail text,
        // plus "+" and the wifi detail text when a named wifi product is paired, e.g. "500M" and
        // "WiFi" give "500M+WiFi".
        if (product == null || AppUtils.isEmpty(product.getPlanName())) {
            return "";
        }
        StringBuilder sb = new StringBuilder(product.getDetailText());
        if (product2 != null && !AppUtils.isEmpty(product2.getPlanName())) {
            if (sb.length() > 0) {
                sb.append("+");
            }
            sb.append(product2.getDetailText());
        }
        return sb.toString();
    }

    /**
     * Public route to the private hasPlanName, used by NamedProductFilter.
     */
    public static boolean isNamed(Product product) {
        return hasPlanName(product);
    }

    /**
     * Static route to checkProductAllowed for the selection listener; true means the product is
     * refused.
     */
    static boolean isBlockedProduct(ProductSelectFragment productSelectFragment, int i, Product product) {
        return productSelectFragment.checkProductAllowed(i, product);
    }

    /**
     * Collects the carrier, the three product arrays and the SOHO type for the dialog's arguments.
     * The soho type is NORMAL unless set. Constructors that take no product arrays leave them
     * null, and onCreate then starts from empty arrays sized to the slot count.
     */
    public static abstract class SelectionArgs extends PlanSelectDialog.Builder {
        Carrier carrier;
        Product[] internetProducts;
        Product[] wifiProducts;
        Product[] tvProducts;
        UserType2 sohoType = UserType2.NORMAL;

        public SelectionArgs(final ExtendedDiscountSet set) {
            super(set);
            this.carrier = set.getCarrierKind();
            // The plan's own arrays are passed on, so the dialog starts from the slots the plan
            // already holds.
            this.internetProducts = set.getOptions();
            this.wifiProducts = set.getExtraOptions();
            this.tvProducts = set.getBonusOptions();
        }

        public SelectionArgs(final Carrier carrier, final Carrier carrier2, final String s, final PlanDetail[] array, final Product[] internetProducts, final Product[] wifiProducts) {
            super(carrier, carrier2, s, array);
            this.carrier = carrier;
            this.internetProducts = internetProducts;
            this.wifiProducts = wifiProducts;
        }

        public SelectionArgs(final Carrier carrier, final Carrier carrier2, final String s, final PlanDetail[] array, final Product[] internetProducts, final Product[] wifiProducts, final Product[] tvProducts) {
            super(carrier, carrier2, s, array);
            this.carrier = carrier;
            this.internetProducts = internetProducts;
            this.wifiProducts = wifiProducts;
            this.tvProducts = tvProducts;
        }

        public SelectionArgs(final Carrier carrier, final Carrier carrier2, final String s, final int n, final PlanDetail planDetail) {
            super(carrier, carrier2, s, n, planDetail);
            this.carrier = carrier;
        }

        @Override
        protected Bundle toBundle() {
            final Bundle bundle = super.toBundle();
            // Keys must match those read in onCreate and showTypeDialog.
            bundle.putSerializable("_P_CABLE_TELECOM", this.carrier);
            // Null arrays are stored as null, and onCreate treats that as no preset products.
            bundle.putParcelableArray("_P_INTERNET_ARR", (Parcelable[]) this.internetProducts);
            bundle.putParcelableArray("_P_WIFI_ARR", (Parcelable[]) this.wifiProducts);
            bundle.putParcelableArray("_P_TV_ARR", (Parcelable[]) this.tvProducts);
            bundle.putSerializable("_P_SOHO_TYPE", this.sohoType);
            return bundle;
        }

        /**
         * The setters only change what toBundle writes, so they must be called before the
         * arguments are built.
         */
        public void setCarrier(final Carrier carrier) {
            this.carrier = carrier;
        }

        public void setInternetProducts(final Product[] internetProducts) {
            this.internetProducts = internetProducts;
        }

        public void setSohoType(final UserType2 sohoType) {
            this.sohoType = sohoType;
        }

        public void setTvProducts(final Product[] tvProducts) {
            this.tvProducts = tvProducts;
        }

        public void setWifiProducts(final Product[] wifiProducts) {
            this.wifiProducts = wifiProducts;
        }
    }
}
