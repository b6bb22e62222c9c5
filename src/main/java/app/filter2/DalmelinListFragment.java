/*
 * Lists plan groups as chips and, under the chosen chip, a carrier's plans for one handset model;
 * DalmelinListFactory writes the options into the fragment's bundle and onCreate reads them back.
 * createRequest loads the groups, and createSearchRequest loads the selected group's plans in the
 * adapter's sort order. For SKT, KT and LG, DalmelinAdapter puts up to two custom LTE rows ahead
 * of the server's plans. Tapping a custom row opens a PlanSelectSheet, and DalmelinSelectListener
 * passes the pick to the fragment's item listener; other rows carry a favorite star toggled by
 * label. In compare mode the link to the compare screen is off.
 */
package app.filter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.response.BaseApiClient;
import api.response.PlanResponseParser;
import api.response.ResultCallback;
import api.response.ResultData;
import api.response.ServiceParser;

import app.carrier.Carrier;
import app.plan4.Choice;
import app.plan4.ListTab;
import app.plan4.ServiceInfo2;
import app.plan4.SortOrder;
import app.plan4.UsageInfo;
import app.util2.AppUtils;

import app.core.monkeysphone.R;

import java.util.ArrayList;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;

public class DalmelinListFragment extends FilterFragment {
    /**
     * Sent as md_model on the plan search, or as an empty string when null or empty.
     */
    String mobileModel;
    // The handset model the plans are listed for (sent as md_model, as CompareFragment sends it).
    String otherInfo;
    // Picking a plan for the compare screen (MobileDetailActivity's request 555).
    boolean compareMode;

    /**
     * Collects the model, other info and compare flag with the carrier, sub carrier and tab, and
     * hands them over through toBundle.
     */
    public static class DalmelinListFactory extends FilterFragmentBuilder {
        String mobileModel;
        String otherInfo;
        boolean compareMode;

        public DalmelinListFactory(Carrier carrier, Carrier selectedSubTelecom, ListTab listTab) {
            super(carrier, selectedSubTelecom, listTab);
        }

        @Override
        protected FilterFragment createFragment() {
            return new DalmelinListFragment();
        }

        @Override
        protected Bundle toBundle() {
            // These keys must match the ones onCreate reads; a renamed key would leave the field
            // null or false there.
            Bundle builderBundle = super.toBundle();
            builderBundle.putString("_P_MOBILE_MODEL", this.mobileModel);
            builderBundle.putString("_P_OTHER_INFO", this.otherInfo);
            builderBundle.putBoolean("_P_COMPARE_MODE", this.compareMode);
            return builderBundle;
        }

        public void setMobileModel(String model) {
            this.mobileModel = model;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }

        public void setCompareMode(boolean compareMode) {
            this.compareMode = compareMode;
        }

        /** build() under the name CableDetailActivity and the search's plan list call. */
        public FilterFragment create() {
            return build();
        }

        /** With the "미적용" chip first: picking it hands back null, which clears the caller's plan slot. */
        public void setShowAll(boolean showAll) {
            setResetOnStart(showAll);
        }

        /** The chip opened first: the current plan's group (its note is the pg_idx the chips carry). */
        public void setNote(String planGroup) {
            setDefaultCategory(planGroup);
        }

        /** The chip opened first, by its code or its name (the compare screen passes the plan's group text). */
        public void setDefaultFilter(String category) {
            setDefaultCategory(category);
        }

        /** The chip opened first, as ActCompareTotal names it (the slot's plan-list filter). GUESS */
        public void setSubsidyFilter(String category) {
            setDefaultCategory(category);
        }
    }

    /** setSingleSelectListener under the name ActCompareTotal calls (the picked plan, or null for "미적용"). */
    public void setSelectListener(ItemSelectListener l) {
        setSingleSelectListener(l);
    }

    /**
     * Picks the parser flag for the plan search and the adapter's compact flag.
     */
    public boolean isSangdamList() {
        return listMode == ListTab.LIST_DALMELIN_SANGDAM;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Expects arguments holding the keys toBundle writes; Bundle returns null for a missing
        // string and false for a missing boolean.
        Bundle extra = getArguments();
        mobileModel = extra.getString("_P_MOBILE_MODEL");
        otherInfo = extra.getString("_P_OTHER_INFO");
        compareMode = extra.getBoolean("_P_COMPARE_MODE");
    }

    @Override
    protected BaseApiClient createRequest(Carrier telecom, Carrier subTelecom, ResultCallback callback) {
        // The chip groups are always fetched in GROUP_LIST mode with the flag true, whatever the
        // list mode.
        BaseApiClient productParser = new PlanResponseParser(getContext(), PlanResponseParser.ListMode.GROUP_LIST, true) {
            @Override
            public void onResult(int code, ResultData resultData) {
                callback.onResult(code, resultData);
            }
        };
        // tk_idx is the code built from the carrier and the sub carrier together, as in the plan
        // search.
        productParser.addParam("tk_idx", Carrier.carrierCode(telecom, subTelecom));
        return productParser;
    }

    @Override
    protected Intent createLinkIntent() {
        Intent intent = new Intent(getContext(), ActCompareDalmelin.class);
        return intent;
    }

    @Override
    protected BaseApiClient createSearchRequest(boolean bl, ServiceInfo2 serviceInfo2, String mLeastKeyword, ResultCallback callback) {
        BaseApiClient serviceParser = new PlanResponseParser(getContext(), PlanResponseParser.ListMode.DALMELIN_LIST, this.isSangdamList()) {
            @Override
            public void onResult(int code, ResultData resultData) {
               callback.onResult(code, resultData);
            }
        };
        serviceParser.addParam("tk_idx", Carrier.carrierCode(this.telecom, this.subTelecom));
        // md_model is always sent, as an empty string when no model was set.
        serviceParser.addParam("md_model", AppUtils.isEmpty(this.mobileModel) ? "" : this.mobileModel);
        // The other info, when given, is the model the list is for (CompareFragment's md_model).
        if (!AppUtils.isEmpty(this.otherInfo)) {
            serviceParser.addParam("md_model", this.otherInfo);
        }
        // When bl is set, or the chip has no code, pg_idx is left out and the search is not
        // limited to a group.
        if ( serviceInfo2 != null && !AppUtils.isEmpty(serviceInfo2.getCode()) && !bl) {
            serviceParser.addParam("pg_idx", serviceInfo2.getCode());
        }
        if (!AppUtils.isEmpty(mLeastKeyword)) {
            serviceParser.addParam("FIND_KEYWORD", mLeastKeyword);

        }
        // The sort button maps to a column and direction, such as PRICE_DESC to P_plan_price desc.
        SortOrder order = this.productAdapter.getSortType();
        String sortBy;
        String sortOrder;
        if (order == SortOrder.NAME) {
            sortBy = "P_plan_name";
            sortOrder = "asc";
        }
        else if (order == SortOrder.PRICE_ASC) {
            sortBy = "P_plan_price";
            sortOrder = "asc";
        }
        else if (order == SortOrder.PRICE_DESC) {
            sortBy = "P_plan_price";
            sortOrder = "desc";
        }
        else {
            // Any other sort type, favorites included, falls back to P_order descending.
            sortBy = "P_order";
            sortOrder = "desc";
        }
        serviceParser.addParam("SORT_BY", sortBy);
        serviceParser.addParam("SORT", sortOrder);
        return serviceParser;
    }

    @Override
    protected ProductAdapter createAdapter() {
        return new DalmelinAdapter(this.getContext(), ServiceParser.ServiceType.DALMELIN, this.isSangdamList());
    }

    @Override
    protected String getPrefKey() {
        return listTypeKey + "_Dalmelin";
    }

    @Override
    protected ServiceParser.ServiceType getFavoriteListener() {
        return ServiceParser.ServiceType.DALMELIN;
    }

    @Override
    protected void onBeforeBind() {
        // The chip row is titled as plan groups, and the list as plans.
        this.headerTitle = "요금제 그룹";
        this.headerSubtitle = "요금제";
        this.searchEnabled = true;
        this.unusedFlag = true;
        this.favoriteVisible = true;
        this.priceAscVisible = true;
        this.priceDescVisible = true;
        this.releaseVisible = false;
        this.nameVisible = true;
        this.linkText = "요금제 비교";
        this.extraText = ActCompareDalmelin.class.getSimpleName();
        // An all chip is shown, and the link opens ActCompareDalmelin labeled as a plan
        // comparison.
        this.hasAllChip = true;
        // A pick for the compare screen offers no link to a new compare screen: opening one
        // finishes the compare screen that waits for this pick.
        if (this.compareMode) {
            this.linkEnabled = false;
        }
    }

    @Override
    protected void updateSortVisibility() {
        super.updateSortVisibility();
        // Renames the price sorts as monthly-fee orders once the parent has set which buttons
        // show.
        this.sortPriceAscButton.setText("월정액 낮은순");
        this.sortPriceDescButton.setText("월정액 높은순");
    }

    class DalmelinAdapter extends ProductAdapter {
        /**
         * Set from isSangdamList; the row layout itself follows the view type.
         */
        boolean compact;
        LayoutInflater inflater;

        class DalmelinViewHolder extends ProductViewHolder {
            TextView subtitleView;
            TextView callView;
            TextView smsView;
            TextView dataView;
            TextView priceView;
            ImageView selectButton;

            /**
             * Compact rows (custom LTE rows) keep only the subtitle, hiding usage, price and the
             * star.
             */
            DalmelinViewHolder(View view, boolean compact) {
                super(view);
                subtitleView = view.findViewById(R.id.subtitle);
                callView = view.findViewById(R.id.voice);
                smsView = view.findViewById(R.id.sms);
                dataView = view.findViewById(R.id.data);

                priceView = view.findViewById(R.id.price);
                selectButton = view.findViewById(R.id.btnSelect);
                callView.setVisibility(compact ? View.GONE : View.VISIBLE);
                smsView.setVisibility(compact ? View.GONE : View.VISIBLE);
                dataView.setVisibility(compact ? View.GONE : View.VISIBLE);
                priceView.setVisibility(compact ? View.GONE : View.VISIBLE);
                selectButton.setVisibility(compact ? View.GONE : View.VISIBLE);
                // Each row fills the width with the fixed small row height, whatever its content.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, view.getResources().getDimensionPixelSize(R.dimen.rowSmallMinimumHeight)));
            }

            @Override
            public void bind(Object obj) {
                this.bindItem((UsageInfo) obj);
            }

            public void bindItem(UsageInfo usageInfo) {
                subtitleView.setText(usageInfo.getSubtitle());
                callView.setText(usageInfo.getCallUsageText());
                smsView.setText(usageInfo.getSmsUsageText());
                dataView.setText(usageInfo.getDataUsageText());
                // The price adds a tenth of the count and floors to a multiple of ten: a count of
                // 33000 gives 33000 + 3300 = 36300, /10 = 3630, ×10 = 36300, shown as 36,300원.
                int price = (int)(Math.floor((usageInfo.getCount() + usageInfo.getCount() / 10) / 10) * 10.0);
                priceView.setText(AppUtils.formatNumberString("" + price) + "원");
                // The star state is looked up by the plan's title.
                selectButton.setSelected(isFavorite(usageInfo.getTitle()));
            }
        }

        public DalmelinAdapter(Context context, ServiceParser.ServiceType serviceType, boolean compact) {
            super(context, serviceType);
            this.compact = compact;
            this.inflater = LayoutInflater.from(context);
        }

        DalmelinListFragment getFragment() {
            return DalmelinListFragment.this;
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.list_item_plan;
        }

        @Override
        protected ProductViewHolder createViewHolder(View view, int viewType) {
            return new DalmelinViewHolder(view, viewType == 0);
        }

        @Override
        public void setProducts(Choice[] products) {
            // Needs a selected chip; its description text decides which custom rows appear.
            ServiceInfo2 serviceInfo2 = getSelectedChip();
            String name = serviceInfo2.getDescription();
            ArrayList customPlans = new ArrayList();
            // Only SKT, KT and LG get custom rows, and only when the server returned at least one
            // plan.
            if (Carrier.isSkOrKtOrLg(telecom) && products.length > 0) {
                // SKT's row reads 맞춤형, KT and LG read 순 선택형.
                String lteTitle = "LTE " + (telecom == Carrier.SKT ? "맞춤" : "순 선택") + "형 요금제";
                UsageInfo ltePlan1 = new UsageInfo();
                ltePlan1.setLimit(Integer.MAX_VALUE);
                ltePlan1.setTitle("-1");
                ltePlan1.setSubtitle(lteTitle);

                UsageInfo ltePlan2 = new UsageInfo();
                ltePlan2.setTitle("-2");
                ltePlan2.setLimit(Integer.MAX_VALUE - 1);
                ltePlan2.setSubtitle("LTE " + (Carrier.isSkGroup(telecom) ? "NEW T끼리 맞춤형 요금제" : "순 망내무한 선택형 요금제"));

                // Rows "-1" and "-2" open the plan picker instead of being selectable
                if (telecom == Carrier.SKT) {
                    if (name.contains("가입") && name.contains("불가")) {
                        // Each add(0, …) puts the row in front, so when both rows are added, "-2"
                        // ends up above "-1".
                        customPlans.add(0, ltePlan1);
                    }
                    if (name.contains("LTE") && name.contains("성인")) {
                        customPlans.add(0, ltePlan2);
                    }
                } else if (telecom == Carrier.KT) {
                    if (name.contains("가입") && name.contains("불가")) {
                        customPlans.add(0, ltePlan1);
                        customPlans.add(0, ltePlan2);
                    }
                } else if (telecom == Carrier.LG) {
                    if (name.contains("가입") && name.contains("불가")) {
                        customPlans.add(0, ltePlan1);
                        customPlans.add(0, ltePlan2);
                    }
                }
            }
            // Custom rows come first, followed by the server's plans in their order; for 2 custom
            // rows and 10 plans, the plans fill indexes 2 to 11.
            Choice[] items = new Choice[customPlans.size() + products.length];
            for (int b = 0; b < customPlans.size(); ++b) {
                items[b] = (Choice) customPlans.get(b);
            }
            for (int b = 0; b < products.length; ++b) {
                items[b + customPlans.size()] = products[b];
            }
            super.setProducts(items);
        }

        private void showPlanDialog(ProductViewHolder viewHolder, View itemView) {
            ServiceInfo2 serviceInfo2 = getSelectedChip();
            PlanSelectSheet.Builder builder = new PlanSelectSheet.Builder(telecom);
            builder.setGroup(serviceInfo2.getCode(), serviceInfo2.getDescription());
            // The sheet opens in internal mode only for the row labeled "-2".
            builder.setInternalMode(products[viewHolder.getBindingAdapterPosition()].getLabel().equals("-2"));
            PlanSelectSheet planSelectSheet = builder.build();
            // The sheet's pick goes through DalmelinSelectListener, which forwards it and
            // dismisses this fragment.
            planSelectSheet.setResultListener(new DalmelinSelectListener(this));
            planSelectSheet.show(DalmelinListFragment.this.getParentFragmentManager(), PlanSelectSheet.class.getSimpleName());
        }

        @Override
        protected void onViewHolderCreated(View itemView, ProductViewHolder holder, int viewType) {
            super.onViewHolderCreated(itemView, holder, viewType);
            // Custom rows (type 0) open the plan sheet on a tap anywhere; other rows only react
            // through their star button.
            if (viewType == 0) {
                itemView.setOnClickListener((View v) -> this.showPlanDialog(holder, v));
            } else {
                ((DalmelinViewHolder)holder).selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The favorite is keyed by the row's label at its current bound position.
                        toggleFavorite(favoriteListener, products[holder.getBindingAdapterPosition()].getLabel(), holder.getBindingAdapterPosition());
                    }
                });
            }
        }

        public void bindDalmelin(ProductViewHolder productViewHolder, int n) {
            productViewHolder.bind((UsageInfo) this.products[n]);
        }

        @Override
        public int getItemViewType(int n) {
            // Labels "-1" and "-2" give type 0 (custom row, compact holder); every other label
            // gives type 1.
            return this.products[n].getLabel().equals("-1") || this.products[n].getLabel().equals("-2") ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
            this.bindDalmelin((ProductViewHolder) holder, n);
        }
    }
}
