package sjw.core.monkeysphone.ui.screen.detailcable;

import R5.I_2;

import app.talretro.CardViewModel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util2.ViewHost;
import app.util2.DebouncedClickListener;
import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.plan4.ChargeItem;
import app.plan4.ExtendedDocument;
import app.plan4.NumberedDocument;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ProductType;
import app.api3.EndpointConfig;
import app.cache.ServiceType;
import app.cache.StandardNoticeScheduleFragment;
import noticelist.NoticeListDialog;
import notify.ContentSelectLogger;
import plan.DataPlan;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost
{
    private static androidx.appcompat.app.c_2 dialogContext;
    private CardViewModel cableData;
    RelativeLayout leftPanel;
    RelativeLayout rightPanel;
    PriceView firstPriceView;
    PriceView secondPriceView;
    PriceView thirdPriceView;
    PriceView fourthPriceView;
    View contentView;
    View cardView;
    View arrowView;
    ProductBundle cableInfo;
    int[] mainAmounts;
    int[] subAmounts;
    int[] firstRowAmounts;
    int[] rightAmounts;
    int[] bottomAmounts;
    int[] pairedAmounts;
    int[] iotPackageAmounts;
    int[] tvAmounts;
    int[] discountedTvAmounts;
    int[] netAmounts;
    int[] discountedNetAmounts;
    int[] extraAmounts;
    int[] addonAmounts;
    int[] initialMainAmounts;
    int[] initialSubAmounts;
    int[] initialFirstRowAmounts;
    int[] initialRightAmounts;
    int[] initialBottomAmounts;
    int[] initialPairedAmounts;
    int[] initialIotPackageAmounts;
    int[] initialTvAmounts;
    int[] initialDiscountedTvAmounts;
    int[] initialNetAmounts;
    int[] initialDiscountedNetAmounts;
    int[] initialExtraAmounts;
    int[] initialAddonAmounts;
    ArrayList itemList;

    private void setupToggleListeners()
    {
        this.cardView.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                // Selecting an already selected toggle does nothing, so a repeat click never
                // triggers a second refresh.
                if (!v.isSelected())
                {
                    v.setSelected(true);
                    // The two toggles are exclusive: selecting one deselects the other and sets
                    // read-only mode to match.
                    CableDetailActivity.this.arrowView.setSelected(false);
                    CableDetailActivity.this.cableInfo.setReadOnly(false);
                    CableDetailActivity.this.refreshAll();
                }
            }
        });
        this.arrowView.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                if (!v.isSelected())
                {
                    v.setSelected(true);
                    CableDetailActivity.this.cardView.setSelected(false);
                    CableDetailActivity.this.cableInfo.setReadOnly(true);
                    CableDetailActivity.this.refreshAll();
                }
            }
        });
    }

    private void refreshCableState()
    {
        if (AppUtils.isEmpty(this.cableInfo.getDiscountLabel()))
        {
            // The picker is offered only when there is no discount label, a detail and first row
            // exist, the detail title avoids both keywords, and the first row item is not a cable
            // product.
            if (this.cableInfo.hasDetail() && this.cableInfo.hasFirstRow() && this.cableInfo.getDetail() != null && !this.cableInfo.getDetail().getTitle().contains("요즘") && !this.cableInfo.getDetail().getTitle().contains("알뜰한") && !this.cableInfo.getFirstRowItem(0).getName().contains("케이블"))
            {
                if (!this.hasSelectedPlan())
                {
                    this.showSubscriptionPicker();
                }
            }
        }
        else if (this.cableInfo.hasFirstRow() && this.cableInfo.getFirstRowItem(0).getName().contains("케이블"))
        {
            this.cableInfo.resetBaseDiscount();
            this.cableInfo.resetExtraDiscount();
            if (this.cableInfo.getPlan() != null && this.cableInfo.getPlan() instanceof DataPlan)
            {
                ((DataPlan)this.cableInfo.getPlan()).clearPromo();
            }
            ToastUtil.showToast(dialogContext, "케이블 TV는 TV플러스 결합이 불가능하여 해제됩니다.");
        }
        else if (this.cableInfo.getPlan() != null && this.cableInfo.getPlan() instanceof DataPlan && ((DataPlan)this.cableInfo.getPlan()).getPromoIndex() == -1)
        {
            boolean shouldShow = !this.hasSelectedPlan();
            ((DataPlan)this.cableInfo.getPlan()).setHasPromo(shouldShow);
            ((DataPlan)this.cableInfo.getPlan()).setPromoIndex(0);
            ((DataPlan)this.cableInfo.getPlan()).setPromoEligible(this.cableInfo.getBaseDiscount() == 1000 ? true : false);
            // The plan is reset after its promo fields change so it recalculates from them.
            this.cableInfo.getPlan().reset();
        }
    }

    private void onEndpointResult(int subscriberIndex, EndpointConfig endpointConfig)
    {
        // The result can arrive after the screen is closing, so no dialog is shown then.
        if (!isFinishing() && !isDestroyed())
        {
            if (endpointConfig.isSuccessful())
            {
                this.showValdaroDialog(subscriberIndex);
            }
            else
            {
                this.showDateError(subscriberIndex);
            }
        }
    }

    private void loadProducts()
    {
        int[] mainItems = this.getItemAmounts(this.cableInfo.getMainItems());
        int[] subItems = this.getItemAmounts(this.cableInfo.getSubItems());
        int[] firstRowItems = this.getItemAmounts(this.cableInfo.getFirstRow());
        int[] rightItems = this.getItemAmounts(this.cableInfo.getRightItems());
        int[] bottomItems = this.getItemAmounts(this.cableInfo.getBottomItems());
        int[] pairedItems = this.getItemAmounts(this.cableInfo.getPaired());
        int[] extraItems = this.getItemAmounts(this.cableInfo.getExtras());
        // The addon list is copied into an array sized by countAddons(), so that count must match
        // the list size.
        int[] addonItems = this.getItemAmounts((Product[])this.cableInfo.getAddons().toArray(new Product[this.cableInfo.countAddons()]));
        this.mainAmounts = mainItems;
        this.subAmounts = subItems;
        this.firstRowAmounts = firstRowItems;
        this.rightAmounts = rightItems;
        this.bottomAmounts = bottomItems;
        this.pairedAmounts = pairedItems;
        this.extraAmounts = extraItems;
        this.addonAmounts = addonItems;
        // Untouched copies of the initial amounts
        this.initialMainAmounts = Arrays.copyOf(mainItems, mainItems.length);
        this.initialSubAmounts = Arrays.copyOf(subItems, subItems.length);
        this.initialFirstRowAmounts = Arrays.copyOf(firstRowItems, firstRowItems.length);
        this.initialRightAmounts = Arrays.copyOf(rightItems, rightItems.length);
        this.initialBottomAmounts = Arrays.copyOf(bottomItems, bottomItems.length);
        this.initialPairedAmounts = Arrays.copyOf(pairedItems, pairedItems.length);
        this.initialExtraAmounts = Arrays.copyOf(extraItems, extraItems.length);
        this.initialAddonAmounts = Arrays.copyOf(addonItems, addonItems.length);
        ArrayList allBundles = this.cableInfo.getTvBundles();
        ArrayList allNetBundles = this.cableInfo.getNetBundles();
        ArrayList _firstRowItems = new ArrayList();
        ArrayList _bundles = new ArrayList();
        ArrayList _netBundles = new ArrayList();
        ArrayList _uhdBundles = new ArrayList();
        ArrayList _uhdPairBundles = new ArrayList();
        for (NumberedDocument tvBundle : (ArrayList<NumberedDocument>)allBundles)
        {
            try
            {
                // Each bundle amount is the unit price times the count, using the discounted price
                // only when the bundle is flagged discounted; e.g. 11000 discounted times 2 gives
                // 22000.
                int index = (tvBundle.isDiscounted() ? tvBundle.getDiscountedPrice() : tvBundle.getRegularPrice()) * tvBundle.getCount();
                // IoT packages are routed first, so a discounted IoT package still lands in the
                // IoT list and not in the discounted TV list.
                if (tvBundle.getType() == ProductType.IOT_PACKAGE)
                {
                    _firstRowItems.add(index);
                    continue;
                }
                if (tvBundle.isDiscounted())
                {
                    _netBundles.add(index);
                    continue;
                }
                _bundles.add(index);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        for (ExtendedDocument netBundle : (ArrayList<ExtendedDocument>)allNetBundles)
        {
            try
            {
                int uhdPrice = (netBundle.isDiscounted() ? netBundle.getDiscountedPrice() : netBundle.getRegularPrice()) * netBundle.getCount();
                if (netBundle.isDiscounted())
                {
                    _uhdPairBundles.add(uhdPrice);
                    continue;
                }
                _uhdBundles.add(uhdPrice);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        int[] _firstRowItemsArr = this.toIntArray(_firstRowItems);
        int[] _bundlesArr = this.toIntArray(_bundles);
        int[] _netBundlesArr = this.toIntArray(_netBundles);
        int[] _uhdBundlesArr = this.toIntArray(_uhdBundles);
        int[] _uhdPairBundlesArr = this.toIntArray(_uhdPairBundles);
        this.iotPackageAmounts = _firstRowItemsArr;
        this.tvAmounts = _bundlesArr;
        this.discountedTvAmounts = _netBundlesArr;
        this.netAmounts = _uhdBundlesArr;
        this.discountedNetAmounts = _uhdPairBundlesArr;
        this.initialIotPackageAmounts = Arrays.copyOf(_firstRowItemsArr, _firstRowItemsArr.length);
        this.initialTvAmounts = Arrays.copyOf(_bundlesArr, _bundlesArr.length);
        this.initialDiscountedTvAmounts = Arrays.copyOf(_netBundlesArr, _netBundlesArr.length);
        this.initialNetAmounts = Arrays.copyOf(_uhdBundlesArr, _uhdBundlesArr.length);
        this.initialDiscountedNetAmounts = Arrays.copyOf(_uhdPairBundlesArr, _uhdPairBundlesArr.length);
    }

    private int[] toIntArray(ArrayList list)
    {
        int[] array = new int[list.size()];
        for (int i = 0; i < list.size(); ++i)
        {
            array[i] = (Integer)list.get(i);
        }
        return array;
    }

    private void onCloseClicked(View v)
    {
        ArrayList items = new ArrayList();
        RelativeLayout dateContainer = (RelativeLayout)this.findViewById(2131298225);
        TextView dateLabelView = (TextView)dateContainer.getChildAt(1);
        String dateLabel = dateLabelView.getText().toString();
        // An empty date label is left out so the notice dialog does not show a blank first entry.
        if (!dateLabel.equals(""))
        {
            items.add(dateLabel);
        }
        this.cableData.getDate();
        items.addAll(this.cableData.getNotices());
        NoticeListDialog.newInstance(items).o2(this.n0(), NoticeListDialog.class.getName());
        ContentSelectLogger.logSelectContent(CableDetailActivity.getCurrentActivity(), "유선상담 유의사항 상세보기 클릭");
    }

    private void applyCharges(ProductType type, Product plan, HashMap chargeMap, int count, boolean isEligible)
    {
        // Keys are one-based: count 0 looks up "TYPE 1".
        String key = type.toString() + " " + (count + 1);
        ChargeItem item = (ChargeItem)chargeMap.get(key);
        // Charges are applied only when the plan exists, has a plan name, and a charge exists for
        // this key.
        if (plan != null && !AppUtils.isEmpty(plan.getPlanName()) && item != null)
        {
            // A zero amount is never applied
            boolean apply = item.getAmount().equals("0") == false && isEligible == true;
            plan.applyCharge(item, apply);
        }
    }

    private View createHeaderRow(String[] labels)
    {
        int padding = this.getResources().getDimensionPixelSize(2131165378);
        int totalPadding = this.getResources().getDimensionPixelSize(2131165382);
        int totalChildren = labels.length;
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        row.setWeightSum((float)totalChildren);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        row.setPadding(padding, padding / 2, padding, padding / 2);
        for (int i = 0; i < totalChildren; ++i)
        {
            TextView label = new TextView(this);
            // The first two columns are narrower than the price columns
            float weight = i != 0 && i != 1 ? 1.1f : 0.8f;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, weight);
            // The last column gets no right margin so the row ends flush with its padding.
            if (i < totalChildren - 1)
            {
                layoutParams.rightMargin = totalPadding;
            }
            label.setLayoutParams(layoutParams);
            label.setText(labels[i]);
            label.setTextColor(this.getResources().getColor(2131099681));
            label.setTextSize(0, this.getResources().getDimension(2131166509));
            label.setGravity(17);
            label.setTypeface(label.getTypeface(), 1);
            row.addView(label);
        }
        return row;
    }

    private void onEditClicked(View v)
    {
        StandardNoticeScheduleFragment.Companion.create(ServiceType.CABLE, PrefStore.getMemberIdx(getBaseActivity()), this.getSelectedDate()).o2(this.n0(), "StandardNoticeDialog");
    }

    private void updatePanelLayout(boolean isFullHeight)
    {
        int parentHeight;
        LinearLayout.LayoutParams parentParams;
        int labelHeight = 0;
        int totalHeight = 0;
        if (isFullHeight)
        {
            parentParams = new LinearLayout.LayoutParams(-1, -2);
        }
        else
        {
            // In the fixed-height mode the container takes the height of the outer view minus
            // three fixed dimensions; this reads a measured height, so it is 0 before layout has
            // run.
            parentHeight = this.findViewById(2131299483).getHeight() - this.getResources().getDimensionPixelSize(2131165269) - this.getResources().getDimensionPixelSize(2131165289) - this.getResources().getDimensionPixelSize(2131165273);
            parentParams = new LinearLayout.LayoutParams(-1, parentHeight);
        }
        View container = this.findViewById(2131297883);
        container.setLayoutParams(parentParams);
        View[] panels = new View[]{this.leftPanel, this.rightPanel};
        int[] maxHeights = new int[panels.length];
        for (int i = 0; i < panels.length; ++i)
        {
            View panel = panels[i];
            ScrollView scrollView = (ScrollView)panel.findViewById(2131298422);
            // The starting total is the scroll content's measured height; in full-height mode each
            // visible section then adds its bottom margin.
            totalHeight = scrollView.getChildAt(0).getHeight();
            for (int j = 0; j < ((ViewGroup)scrollView.getChildAt(0)).getChildCount(); ++j)
            {
                View sectionView = ((ViewGroup)scrollView.getChildAt(0)).getChildAt(j);
                LinearLayout.LayoutParams sectionParams = (LinearLayout.LayoutParams)sectionView.getLayoutParams();
                if (sectionParams == null)
                {
                    sectionParams = new LinearLayout.LayoutParams(-1, -2, 1.0f);
                }
                // Full-height mode stacks sections at natural size with spacing; the other mode
                // drops the spacing and lets sections share space by equal weight.
                if (isFullHeight)
                {
                    sectionParams.weight = 0.0f;
                    if (sectionView.getVisibility() == 0)
                    {
                        labelHeight = this.getResources().getDimensionPixelSize(2131165282);
                        totalHeight += labelHeight;
                        sectionParams.bottomMargin = labelHeight;
                    }
                    continue;
                }
                sectionParams.weight = 1.0f;
                sectionParams.bottomMargin = 0;
            }
            // Each panel records the larger of its viewport height and its content height, indexed
            // 0 for the left panel and 1 for the right.
            maxHeights[panel.getId() == this.leftPanel.getId() ? 0 : 1] = Math.max(scrollView.getHeight(), totalHeight);
        }
        for (int i = 0; i < panels.length; ++i)
        {
            View panel = panels[i];
            ScrollView scrollView = (ScrollView)panel.findViewById(2131298422);
            RelativeLayout buttonRow = (RelativeLayout)panel.findViewById(2131298239);
            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams)scrollView.getLayoutParams();
            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams)buttonRow.getLayoutParams();
            LinearLayout.LayoutParams panelParams = (LinearLayout.LayoutParams)panel.getLayoutParams();
            if (scrollParams == null)
            {
                scrollParams = new RelativeLayout.LayoutParams(-1, -1);
                scrollParams.addRule(3, 2131299370);
            }
            if (buttonParams == null)
            {
                buttonParams = new RelativeLayout.LayoutParams(-1, -2);
            }
            if (panelParams == null)
            {
                panelParams = new LinearLayout.LayoutParams(0, -1, 2.0f);
            }
            if (isFullHeight)
            {
                // Both scroll views get the larger of the two panel heights so the panels line up
                // side by side.
                scrollParams.height = Math.max(maxHeights[0], maxHeights[1]);
                // The scroll view is unpinned from above the button row so it can grow, and the
                // button row moves below it instead of sitting at the bottom.
                scrollParams.addRule(2, 0);
                buttonParams.addRule(3, scrollView.getId());
                buttonParams.addRule(12, 0);
                panelParams.height = -2;
            }
            else
            {
                scrollParams.height = -1;
                // In fixed-height mode the scroll view fills the space above the button row, which
                // is pinned to the bottom.
                scrollParams.addRule(2, buttonRow.getId());
                buttonParams.addRule(3, 0);
                buttonParams.addRule(12);
                panelParams.height = -1;
            }
            scrollView.setLayoutParams(scrollParams);
            panel.setLayoutParams(panelParams);
        }
    }

    private View createPriceRow(String rowLabel, int basePrice, int phoneCount, int internetIndex, int tvBundleCount, int uhdBundleCount)
    {
        int padding = this.getResources().getDimensionPixelSize(2131165378);
        int rightMarginSize = this.getResources().getDimensionPixelSize(2131165382);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        // The weights 0.8 + 0.8 + 4 times 1.1 add up to 6.0, so every column keeps its share.
        row.setWeightSum(6.0f);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // Row title
        TextView titleView = new TextView(this);
        LinearLayout.LayoutParams boldParams = new LinearLayout.LayoutParams(0, -2, 0.8f);
        boldParams.rightMargin = rightMarginSize;
        titleView.setLayoutParams(boldParams);
        titleView.setText(rowLabel);
        titleView.setTypeface(titleView.getTypeface(), 1);
        titleView.setTextColor(this.getResources().getColor(2131099681));
        titleView.setTextSize(0, this.getResources().getDimension(2131166509));
        titleView.setGravity(17);
        row.addView(titleView);
        // Base price
        TextView basePriceView = new TextView(this);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(0, -2, 0.8f);
        priceParams.rightMargin = rightMarginSize;
        basePriceView.setLayoutParams(priceParams);
        basePriceView.setText(AppUtils.formatNumber(basePrice) + "원");
        basePriceView.setTypeface(basePriceView.getTypeface(), 1);
        basePriceView.setTextColor(this.getResources().getColor(2131099681));
        basePriceView.setTextSize(0, this.getResources().getDimension(2131166509));
        basePriceView.setGravity(17);
        row.addView(basePriceView);
        // Four price segments
        int[] bundles = new int[]{phoneCount,
                                  internetIndex,
                                  tvBundleCount,
                                  uhdBundleCount};
        // The loop count matches the four amounts in the array above; the last segment gets no
        // right margin.
        for (int i = 0; i < 4; ++i)
        {
            View segmentView = this.getLayoutInflater().inflate(2131493175, row, false);
            LinearLayout.LayoutParams segmentParams = new LinearLayout.LayoutParams(0, -2, 1.1f);
            if (i < 3)
            {
                segmentParams.rightMargin = rightMarginSize;
            }
            segmentView.setLayoutParams(segmentParams);
            TextView priceText = (TextView)segmentView.findViewById(2131298631);
            TextView labelText = (TextView)segmentView.findViewById(2131298818);
            int bundleAmount = bundles[i];
            // Each segment shows the gap between the base price and the segment amount, rounded to
            // the nearest 10 won; e.g. base 33000 and segment 27455 gives 5545 / 10 = 554.5,
            // rounded to 555, shown as "-5,550원".
            int discountAmount = Math.round((basePrice - bundleAmount) / 10.0f) * 10;
            // A zero gap is shown without a minus sign; a segment amount above the base price
            // gives a negative gap, which prints as "--...원".
            priceText.setText((discountAmount == 0) ? "0원" : ("-" + AppUtils.formatNumber(discountAmount) + "원"));
            labelText.setText(AppUtils.formatNumber(bundleAmount) + "원");
            row.addView(segmentView);
        }
        return row;
    }

    private Object updateCountVisibility(Map counts, V5.e_2 continuation)
    {
        String productPrefix = this.getDisplayName();
        this.setCountVisibility(productPrefix, counts);
        return I_2.a;
    }
}
