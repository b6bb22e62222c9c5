package sjw.core.monkeysphone.ui.screen.detailcable;

import plan.CardInfo;
import plan.ConnectionType;
import plan.PlanType;

import app.talretro.CardViewModel;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.ViewHost;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.plan4.ApplyType;
import model.CableInfo;
import app.plan4.ContractType;
import model.Device;
import app.plan4.DocumentItem;
import app.plan4.ItemInfo;
import app.plan4.ListTab;
import app.plan4.PlanDetail;
import model.PlanSummary;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.discount.OnFamilyFreeFragment;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.filter2.FilterFragment;
import app.filter2.DalmelinListFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 activityInstance;
    String cableCode;
    int columnWidth;
    ImageView btnPrimaryIcon;
    private CardViewModel cableData;
    ImageView cableImageAlt;
    ImageView btnInternetIcon;
    ImageView infoButton;
    ImageView btnTvIcon;
    ImageView btnPhoneIcon;
    ImageView alertIcon;
    AppCompatImageView btnSubmitIcon;
    RelativeLayout bottomBar2;
    RelativeLayout bottomPanel;
    PriceView mainPriceView;
    PriceView subPriceView;
    Carrier carrier;
    Carrier previousCarrier;
    View[] slotViews;
    PlanDetail[] cableSlots;
    View bannerView;
    View btnAddTv;
    View footerView;
    PriceView extraPriceView;
    View buttonBar;
    View settopRow;
    View btnAddPhone;
    View btnAddCctv;
    View btnNext;
    View headerView2;
    View contentView;
    View footerView2;
    View bottomView;
    View[] detailViews;
    TextView hintText;
    CableInfo cableInfo;
    int[] itemCounts;
    int[] itemPrices;
    ArrayList mainList;
    ArrayList subList;
    ArrayList optionList;
    ArrayList extraList;

    private void refreshTexts() {
        // The LG bundle discount does not apply when the plan code has both "YO" and "TV" and the
        // first row item is the "보급" TV tier. In that case a toast is shown and the detail is
        // cleared. This has to run before the detail is read below, so the screen reflects the
        // cleared state.
        boolean clear_alpha = carrier == Carrier.LG && cableInfo.hasDetail() && cableInfo.getDetail().getCode(true).contains("YO") && cableInfo.getDetail().getCode(true).contains("TV")
                && cableInfo.hasFirstRow() && cableInfo.getFirstRowItem(0).getDetail(true).contains("보급");
        if (clear_alpha) {
            ToastUtil.showToast(activityInstance, "해당 할인은 TV보급형은 해당되지 않습니다.");
            cableInfo.setDetail(null);
        }
        if (null != cableInfo.getPlan()) {
            cableInfo.getPlan().reset();
        }
        CardInfo detail = cableInfo.getDetail();
        CardDiscountData discount = cableInfo.getDiscount();
        Product[] products = cableInfo.getMainItems();
        Product[] subItems = cableInfo.getSubItems();
        Product[] firstRowItems = cableInfo.getFirstRow();
        Product[] rightItems = cableInfo.getRightItems();
        DocumentItem[] tvPackages = (DocumentItem[]) cableInfo.getTvBundles().toArray(new DocumentItem[cableInfo.getTvBundles().size()]);
        DocumentItem[] iptvItems = (DocumentItem[]) cableInfo.getNetBundles().toArray(new DocumentItem[cableInfo.getNetBundles().size()]);
        Product[] bottomItems = cableInfo.getBottomItems();
        Product[] pairedItems = cableInfo.getPaired();
        Product[] optionItems = cableInfo.getExtras();
        ArrayList addons = cableInfo.getAddons();
        // The screen counts as empty when there is no detail or its default code is empty. This
        // flag picks which of the two bottom summaries is drawn as selected.
        boolean empty = null == detail ? true : AppUtils.isEmpty(detail.getDefaultCode());
        ((TextView) btnAddTv.findViewById(R.id.device_name)).setText(buildProductTitle(products, cableInfo.countMainItems()));
        ((TextView) footerView.findViewById(R.id.device_name)).setText(buildProductTitle(subItems, cableInfo.countSubItems()));
        ((TextView) buttonBar.findViewById(R.id.device_name)).setText(buildProductTitle(firstRowItems, cableInfo.countFirstRow()));
        ((TextView) settopRow.findViewById(R.id.device_name)).setText(buildProductTitle(rightItems, cableInfo.countRightItems()));
        ((TextView) headerView2.findViewById(R.id.device_name)).setText(buildProductTitle(tvPackages, cableInfo.totalTvQuantity()));
        ArrayList netList = new ArrayList();
        netList.addAll(new ArrayList(Arrays.asList(iptvItems)));
        // After this loop, i holds the index of the last IoT hub in the list, or -1 when there is
        // none.
        int i = -1;
        for (int i2 = 0; i2 < netList.size(); i2++) {
            if (((Product) netList.get(i2)).getCategory() == ServiceType.IOT_HUB) {
                i = i2;
            }
        }
        // move the IoT hub to the front of the list
        if (-1 != i) {
            // The same object is inserted at the front, so its old entry has shifted to i + 1.
            // lastIndexOf finds and removes that old entry, leaving the hub at index 0 exactly
            // once.
            Product productInfo = (Product) netList.get(i);
            netList.add(0, productInfo);
            netList.remove(netList.lastIndexOf(productInfo));
        }
        // only the first IoT package is expanded into its devices
        for (int i3 = 0; i3 < tvPackages.length; i3++) {
            if (null == tvPackages[i3] || tvPackages[i3].getCategory() != ServiceType.IOT_PACKAGE) {
                continue;
            }
            Iterator it2 = tvPackages[i3].getItems().iterator();
            while (it2.hasNext()) {
                Device device = (Device) it2.next();
                Product detailInfo = new Product();
                detailInfo.setPlanName(device.getCode2());
                detailInfo.setDetail(device.getName());
                detailInfo.setCategory(device.getCategory());
                detailInfo.setTag(device.getSummary());
                // The row price is the per-device limit times the count. For example, 3000 × 2
                // gives 6000.
                detailInfo.setBasePrice(device.getLimit() * device.getCount());
                if (device.getCategory() == ServiceType.IOT_HUB || device.getCategory() == ServiceType.IOT_HUB_PACKAGE) {
                    netList.add(0, detailInfo);
                } else {
                    netList.add(detailInfo);
                }
            }
            break;
        }
        ((TextView) contentView.findViewById(R.id.device_name)).setText(buildProductTitle((Product[]) netList.toArray(new Product[netList.size()]), netList.size()));
        ((TextView) btnAddPhone.findViewById(R.id.device_name)).setText(buildProductTitle(bottomItems, cableInfo.countBottomItems()));
        ((TextView) btnAddCctv.findViewById(R.id.device_name)).setText(buildProductTitle(pairedItems, cableInfo.countPaired()));
        ((TextView) footerView2.findViewById(R.id.device_name)).setText(buildProductTitle(optionItems, cableInfo.getFirstExtraQuantity()));
        // The addon row takes its quantity from the first addon's sort order, not from the size of
        // the list.
        if(0 < cableInfo.countAddons()) {
            ((TextView) bottomView.findViewById(R.id.device_name)).setText(buildProductTitle((Product[]) addons.toArray(new Product[addons.size()]), cableInfo.getAddon(0).getSortOrder()));
            bottomView.setVisibility(View.VISIBLE);
        } else{
            bottomView.setVisibility(View.GONE);
        }
        String titleText;
        if (detail == null) {
            titleText = "";
        } else {
            titleText = detail.getDefaultCode();
        }
        // This applies only to SKT or SKB. The title is cut to four characters past "년", so it
        // must have at least that many characters after it. If "년" is absent, the cut is to the
        // first three characters.
        if (!(carrier != Carrier.SKT && carrier != Carrier.SKB) && titleText.contains("온가족할인")) {
            titleText = titleText.substring(0, titleText.indexOf("년") + 4);
        }
        // Any LG title that contains "YO" in any case is replaced by the fixed short name.
        if (carrier == Carrier.LG && titleText.toUpperCase().contains("YO")) {
            titleText = "한방에Yo";
        }
        // A parenthetical suffix is dropped. It is kept when the title starts with "(", is the LG
        // easy plan type, or is a 총액결합 plan.
        if (titleText.contains("(") && titleText.indexOf("(") != 0 && PlanType.fromName(titleText) != PlanType.TYPE_LGEASY && !titleText.contains("총액결합") && titleText.contains("(")) {
            titleText = titleText.substring(0, titleText.indexOf("("));
        }
        // Promotion titles of these two bundle kinds break before " 5G", so the 5G part starts a
        // new line.
        if ((titleText.contains("총액결합") || titleText.contains("참 쉬운 가족결합")) && titleText.contains("프로모션")) {
            titleText = titleText.replace(" 5G", "\n5G");
        }
        ((TextView) bannerView.findViewById(R.id.device_name)).setText(titleText);
        ((TextView) btnNext.findViewById(R.id.device_name)).setText(discount == null ? "" : discount.getName());
        // Only rows that have text get the selected icon. Empty rows have their icon and padding
        // cleared, so reused rows do not keep a stale mark.
        for (int i4 = 0; i4 < detailViews.length; i4++) {
            TextView ren1 = (TextView) detailViews[i4].findViewById(R.id.device_name);
            if (!AppUtils.isEmpty(ren1.getText().toString())) {
                ren1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_selected, 0, 0, 0);
                ren1.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.device_drawable_padding));
                // The available width is the row's left compound padding plus twice
                // optional_width, taken away from the support_icon width. support_icon must
                // already be laid out, or its width is 0 and the first character already
                // overflows.
                int dim1_padding = ren1.getCompoundPaddingLeft() + (getResources().getDimensionPixelSize(R.dimen.optional_width) * 2);
                String total_str = ren1.getText().toString();
                // find where the text no longer fits on one line
                for (int i5 = 0; i5 < total_str.length(); i5++) {
                    int idx = i5 + 1;
                    ren1.setText(total_str.substring(0, idx));
                    float len = ren1.getPaint().measureText(total_str.substring(0, idx));

                    if (len > (findViewById(R.id.support_icon).getWidth() - dim1_padding)) {
                        if (ren1.getText().toString().lastIndexOf(" ") + 1 == ren1.getText().length()) {
                            ren1.setText(total_str.substring(0, idx));
                            break;
                        } else {
                            ren1.setText(total_str.substring(0, i5));
                            break;
                        }
                    }
                }
                // wrap at the last space of the part that fits
                if (total_str.length() > ren1.getText().length()) {
                    StringBuilder sb_device_name = new StringBuilder(total_str);
                    if (ren1.getText().toString().contains(" ")) {
                        sb_device_name.setCharAt(ren1.getText().toString().lastIndexOf(" "), '\n');
                    }
                    ren1.setText(sb_device_name.toString());
                }
            } else {
                ren1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ren1.setCompoundDrawablePadding(0);
            }
        }
        refreshSummary(bottomBar2);
        refreshSummary(bottomPanel);
        bottomBar2.setSelected(empty);
        bottomPanel.setSelected(!empty);
        String summaryText = null;
        // A summary is built only when at least one main, first row, net or bottom item is
        // counted, or a detail or plan is set. Otherwise the hint row is hidden.
        if (0 < cableInfo.countMainItems() || 0 < cableInfo.countFirstRow() || 0 < cableInfo.totalNetQuantity() || 0 < cableInfo.countBottomItems() || null != cableInfo.getDetail() || null != cableInfo.getPlan()) {
            summaryText = buildPriceDescription(cableInfo);
        }
        if (AppUtils.isEmpty(summaryText)) {
            ((View) hintText.getParent()).setVisibility(View.GONE);
            hintText.setText("");
        } else {
            ((View) hintText.getParent()).setVisibility(View.VISIBLE);
            hintText.setText(AppUtils.fromHtmlCompat(summaryText));
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(hintText.getText());
        // Lines after "필수" are indented by the width of "* " so that wrapped lines align under the
        // text. The indent is skipped when "필수" is absent or is the first character.
        if (0 < hintText.getText().toString().indexOf("필수")) {
            spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard((int) hintText.getPaint().measureText("* ")), hintText.getText().toString().indexOf("필수"), hintText.getText().length(), 0);
        }
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The whole hint is made bold on top of any HTML styling.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), 33);
        hintText.setText(spannableStringBuilder);
        adjustTextSize(hintText, (Integer) cableData.getPage().getValue());
    }

    /**
     * Every element must be an ArrayList of ItemInfo. Counts are summed only for items with both
     * flags set.
     */
    private int countSelectedItems(ArrayList detailmenu) {
        int i = 0;

        for (Object detail : detailmenu) {
            for (ItemInfo itemInfo : (ArrayList<ItemInfo>) detail) {
                if (itemInfo.isFlagA() && itemInfo.isFlagB()) {
                    i += itemInfo.getCount();
                }
            }
        }

        return i;
    }

    private void resetSlotView(ViewGroup viewGroup) {
        ((TextView) viewGroup.findViewById(R.id.txtCableSlotTitle)).setText("");
        ((TextView) viewGroup.findViewById(R.id.txtCableSlotSubtitle)).setText("");
        viewGroup.findViewById(R.id.layLeftIcon).setVisibility(View.VISIBLE);
        viewGroup.findViewById(R.id.layRightIcon).setVisibility(View.GONE);
    }


    /**
     * A slot counts only when it is non-null and its subtitle is non-empty.
     */
    private int countSelectedSlots() {
        PlanDetail[] planDetailsArr = this.cableSlots;
        int size = 0;
        for (PlanDetail planDetail : planDetailsArr) {
            if (planDetail != null && !AppUtils.isEmpty(planDetail.getSubtitle())) {
                size++;
            }
        }
        return size;
    }

    private void maybeAskConnectionType(String summary) {
        // The connection type dialog is shown only for the SK group with 4 or more slots and a
        // free summary. Both of the first two names must contain "광랜" without a promo, and the
        // first bottom item must mention "250".
        if (Carrier.isSkGroup(this.carrier) && countSelectedSlots() >= 4 && summary.contains("무료") && this.cableInfo.getDisplayName(0, false).contains("광랜") && this.cableInfo.getDisplayName(1, false).contains("광랜") && !this.cableInfo.hasPromoAt(0) && !this.cableInfo.hasPromoAt(1) && this.cableInfo.hasBottomItems() && this.cableInfo.getBottomItem(0).getDetailText().contains("250")) {
            // The dialog appears only while no type is chosen, so an earlier choice is kept on
            // later refreshes. Any other case resets the type to NONE.
            if (this.cableInfo.getState() == ConnectionType.NONE) {
                OnFamilyFreeFragment oddfuture = new OnFamilyFreeFragment();
                oddfuture.setCallback(new OnFamilyFreeFragment.SelectionCallback() {
                    @Override
                    public void onSelected(boolean zxc2) {
                        // true maps to INTERNET and false to PHONE. Everything is then redrawn so
                        // the prices follow the choice.
                        CableDetailActivity.this.cableInfo.setState(zxc2 ? ConnectionType.INTERNET : ConnectionType.PHONE);
                        CableDetailActivity.this.refreshAll();
                    }
                });
                oddfuture.show(getSupportFragmentManager(), CableDetailActivity.class.getSimpleName());
                return;
            }
            return;
        }
        this.cableInfo.setState(ConnectionType.NONE);
    }

    private void openProductChooser(int index) {
        // The plan's carriers take priority over the screen's. SKB is listed as SKT with no second
        // carrier.
        Carrier primaryCarrier = this.carrier;
        Carrier carrier = this.previousCarrier;
        if (this.cableInfo.getPlan() != null) {
            primaryCarrier = this.cableInfo.getPlan().getCarrier();
            carrier = this.cableInfo.getPlan().getSecondaryCarrier();
        }
        if (primaryCarrier == Carrier.SKB) {
            primaryCarrier = Carrier.SKT;
            carrier = null;
        }
        DalmelinListFragment.DalmelinListFactory factory = new DalmelinListFragment.DalmelinListFactory(primaryCarrier, carrier, ListTab.LIST_DALMELIN_SANGDAM);
        factory.setShowAll(true);
        PlanSummary planSummary = this.cableSlots[index];
        if (planSummary != null) {
            factory.setNote(planSummary.getNote());
        }
        final DalmelinListFragment dalmelinListFragment = (DalmelinListFragment) factory.create();
        dalmelinListFragment.setSingleSelectListener(new ItemResultListener(this,index));
        // For Hello without a plan, no intent listener is attached, so the compare screen cannot
        // be opened from this list.
        if (this.carrier != Carrier.Hello || this.cableInfo.getPlan() != null) {
            dalmelinListFragment.setIntentListener(new FilterFragment.IntentListener() {
                @Override
                public void onIntent(Intent intent) {
                    // Only one compare screen is kept. Any open one is finished before a new one
                    // starts.
                    if (ActCompareDalmelin.getInstance() != null) {
                        ActCompareDalmelin.getInstance().finish();
                    }
                    Carrier carrier = CableDetailActivity.this.carrier;
                    Carrier secondCarrie = carrier;
                    if (CableDetailActivity.this.cableInfo.getPlan() != null) {
                        carrier = CableDetailActivity.this.cableInfo.getPlan().getCarrier();
                        secondCarrie = CableDetailActivity.this.cableInfo.getPlan().getSecondaryCarrier();
                    }
                    if (carrier == Carrier.SKB) {
                        carrier = Carrier.SKT;
                        secondCarrie = null;
                    }
                    // The compare screen gets a copy of the slot with its fee standard set to 0,
                    // so the slot itself stays unchanged.
                    PlanDetail any2 = new PlanDetail(CableDetailActivity.this.cableSlots[index]);
                    any2.setFeeStandard(0);
                    intent.putExtras(ActCompareDalmelin.buildExtras(carrier, secondCarrie, any2, ContractType.GONGSI, ApplyType.CHANGE, 24, 0));
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
                    intent.setFlags(67108864);
                    CableDetailActivity.this.startActivity(intent);
                    dalmelinListFragment.dismiss();
                }
            });
        }
        dalmelinListFragment.show(getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());
    }

    /**
     * This scales the text down in proportion to fit the width. For example, with a max of 20, a
     * width of 100 and a measured width of 200, the size is 10. The result is raised to the
     * minimum when it falls below it. A negative width means columnWidth is used.
     */
    private void fitTextSize(TextView targetView, String targetText, int minWidthExclusive, int maxSizeDp, int minSizeDp) {
        if (AppUtils.isEmpty(targetText)) {
            targetView.setText("");
            // Empty text still resets the size, so a shrunk size does not carry over.
            targetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils.toDp(getBaseActivity(), getWindowManager(), maxSizeDp));
        } else {
            targetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils.toDp(getBaseActivity(), getWindowManager(), maxSizeDp));
            Rect textBounds = new Rect();
            targetView.getPaint().getTextBounds(targetText, 0, targetText.length(), textBounds);
            int textWidth = textBounds.width();
            if (minWidthExclusive < 0) {
                minWidthExclusive = this.columnWidth;
            }
            if (textWidth > minWidthExclusive) {
                float newTextsize = ((float) minWidthExclusive / ((float) textWidth)) * ((float) maxSizeDp);
                if (newTextsize < ((float) maxSizeDp)) {
                    if (newTextsize < ((float) minSizeDp)) {
                        targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) minSizeDp);
                    } else {
                        targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextsize);
                    }
                } else {
                    targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) maxSizeDp);
                }
            } else {
                targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) maxSizeDp);
            }

            targetView.setText(targetText);
        }
    }

    private boolean hasPopTvOption() {
        Product firstItem = this.cableInfo.getFirstRowItem(0);
        return firstItem != null && firstItem.getDetailText() != null && firstItem.getDetailText().contains("B tv pop");
    }

    private void bindClickListeners() {
        // All icons share one listener, which tells them apart by the view that was clicked.
        ButtonClickListener listener = new ButtonClickListener(this);
        this.btnPrimaryIcon.setOnClickListener(listener);
        this.cableImageAlt.setOnClickListener(listener);
        this.btnInternetIcon.setOnClickListener(listener);
        this.btnTvIcon.setOnClickListener(listener);
        this.infoButton.setOnClickListener(listener);
        this.btnPhoneIcon.setOnClickListener(listener);
        this.alertIcon.setOnClickListener(listener);
        this.btnSubmitIcon.setOnClickListener(listener);
    }
}
