/*
 * Shows search results as one card per carrier group, each card holding a sorted RecyclerView of
 * quotes whose discount prices are fetched after the card is built. loadResults checks the host
 * SearchActivity's selection state, builds comma-joined parameters and sends the search. Its
 * callback merges each group with its PlanInfo condition, sorts it and hands the list to
 * populateRows, which builds the cards, applies cached discounts and calls requestPrices. Price
 * responses fill priceCache and, once a card's requests settle, re-sort and refresh that card. The
 * month picker writes the chosen month into monthText's tag, which every adapter reads when
 * binding and sorting.
 */
package searchfilter;

import app.ui.binding.DetailSheetBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reservation.PreReservationDiscountResponse;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ListDividerDecoration;
import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.plan4.ApplyType;
import app.plan4.ContractType;
import app.plan4.DeviceType;
import app.plan4.PlanGroup;
import app.plan4.PlanInfo;
import app.plan4.Quote;
import app.plan4.PriceComponent;
import app.plan4.TextItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import api.response.BaseApiClient;
import api.response.ResultData;
import api.response.SearchResultParser;

import app.carrier.Carrier;
import app.api3.ApiService;
import di.network.ApiProvider;
import app.media.SubsidyLabels;
import app.dialog.PickerDialog;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

public class SearchResultFragment extends BaseSearchFragment {
    /**
     * The host activity, cast in onCreateView. Nearly every filter flag, sort type and condition
     * map used here is read from it, so the fragment only works inside a SearchActivity.
     */
    SearchActivity searchField;
    /**
     * Its tag holds the selected instalment month as digits only, with "24" as the default.
     * readSelectedMonth parses that tag, not the displayed text.
     */
    TextView monthText;
    /**
     * Holds one inflated adaptive_result card per PlanGroup. setMonth and the touch listeners rely
     * on every child being such a card and on the container's parent being a ScrollView.
     */
    LinearLayout resultContainer;
    View rootView;
    // loaded discount per carrier/plan key
    private final HashMap<String, Integer> priceCache = new HashMap<>();
    // keys whose request is still in flight
    private final Set<String> pendingKeys = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup viewGroup, Bundle savedInstanceState) {
        // rootView must be assigned before findView is used, because findView looks ids up inside
        // it.
        rootView = inflate.inflate(R.layout.fragment_search_result, viewGroup, false);
        searchField = (SearchActivity) getActivity();
        monthText = (TextView) findView(R.id.text_month_half);
        // Seeds the month so readSelectedMonth can parse a value before the user picks one.
        monthText.setTag("24");
        // The layout's parent must be a ScrollView. Right after lookup it is allowed to intercept
        // touches again, so the page scrolls until a list's touch listener in populateRows turns
        // that off.
        resultContainer = (LinearLayout) findView(R.id.layout_result_base);
        ((ScrollView) resultContainer.getParent()).requestDisallowInterceptTouchEvent(false);

        // The picker index i maps straight into the months array. The suffix "개월" is stripped so
        // setMonth receives only the number; an entry such as "12개월" becomes "12".
        monthText.setOnClickListener(v -> {
            final String[] months = getResources().getStringArray(R.array.months);
            final PickerDialog pickerDialog = new PickerDialog.Builder(TextItem.fromArray(months)).build();
            pickerDialog.setItemListener((adaptiveView, view1, i, j)
                    -> setMonth(months[i].replace("개월", "")));
            pickerDialog.show(getChildFragmentManager(), PickerDialog.class.getSimpleName());
        });

        // Results load as soon as the view exists, but loadResults may instead defer or stop,
        // depending on the selection state.
        loadResults();

        return rootView;
    }

    /**
     * Updates both the label and the tag, then pushes the month into each card's adapter, which
     * re-sorts and redraws. months must be plain digits, or Integer.parseInt throws
     * NumberFormatException.
     */
    private void setMonth(String months) {
        monthText.setText(months+"개월");
        monthText.setTag(months);
        // apply the new month to every result list
        for (int i = 0; i < resultContainer.getChildCount(); i++) {
            View adaptiveView = resultContainer.getChildAt(i);
            // The cast assumes each child was built by populateRows with a ResultAdapter already
            // set.
            ResultAdapter adapter = (ResultAdapter) getRecyclerView(adaptiveView).getAdapter();
            adapter.applyMonth(Integer.parseInt(months));
        }
    }

    private View findView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    @Override
    public String getTitle() {
        return "검색 결과";
    }

    /** Re-sorts and refreshes the list once no price request is pending and a price changed. */
    private void refreshIfComplete(ResultAdapter adapter, int pendingCount,
                                   boolean dataChanged, Set<Integer> updatedIndices) {
        // pendingCount covers only the requests started by one requestPrices call, so the refresh
        // happens once, after the last of them finishes. isAdded keeps a detached fragment from
        // re-sorting. The re-sort is needed because new discounts change the sort keys.
        if (pendingCount <= 0 && dataChanged && isAdded()) {
            sortResults(adapter.company, adapter.maker, adapter.rows);
            adapter.notifyDataSetChanged();
        }
    }

    /** Row title, or an empty string when missing. */
    private String getRowTitle(PlanGroup group) {
        String text = group.getDisplayText();
        return AppUtils.isEmpty(text) ? "" : text;
    }

    private int readSelectedMonth() {
        // Throws NumberFormatException if the tag is not digits; onCreateView and setMonth keep it
        // numeric.
        return Integer.parseInt(monthText.getTag().toString());
    }

    /**
     * Maps the two host filter flags to the MOBILE_TYPE parameter. Only the number filter gives
     * "5G", only the price filter gives "4G", and both or neither give "ALL".
     */
    private String getNetworkType() {
        if (searchField.isPriceFilterEnabled() && searchField.isNumberFilterEnabled()) {
            return "ALL";
        }
        if (searchField.isNumberFilterEnabled()) {
            return "5G";
        }
        if (searchField.isPriceFilterEnabled()) {
            return "4G";
        } else return "ALL";
    }

    private String getPlanCode(PlanInfo plan) {
        String title = plan.getTitle();
        // An empty title is sent as a single space, so PLAN_ARR keeps one slot for each entry in
        // TK_IDX_ARR.
        return AppUtils.isEmpty(title) ? " " : title;
    }

    /**
     * Key for one plan group under one carrier pair, in the form carrierCode(company, maker) + "_" +
     * planCode. Both the cache and the pending set use it.
     */
    private String buildKey(Carrier company, Carrier maker, String planCode) {
        return Carrier.carrierCode(company, maker) + "_" + planCode;
    }

    /**
     * Copies already fetched discounts onto the quotes before sorting, so a rebuilt card orders by
     * known prices at once and requestPrices skips those keys. Null quotes and quotes without a
     * plan group are left alone.
     */
    private void applyCachedPrices(Carrier company, Carrier maker, ArrayList<Quote> quotes) {
        for (Quote quote : quotes) {
            if (quote != null && !AppUtils.isEmpty(quote.getPlanGroup())) {
                String key = buildKey(company, maker, quote.getPlanGroup());
                Integer cached = priceCache.get(key);
                if (cached != null) {
                    quote.setDiscount(cached);
                }
            }
        }
    }

    private void loadResults() {
        // Because both maps are cleared here, every load fetches discounts again. A response still
        // in flight from an earlier load writes into this same map when it arrives.
        priceCache.clear();
        pendingKeys.clear();
        // In MANUAL mode, allSelected() stops the load with a message. In the other modes, a false
        // noneSelected() triggers a settings request and a retry instead of a search.
        if (searchField.getSpeedLevel() == SearchResultParser.PlanPriceMode.MANUAL) {
            if (searchField.allSelected()) {
                searchField.showPlanRequiredMessage();
                return;
            }
        } else if (!searchField.noneSelected()) {
            // load the search settings first, then try again
            ((SearchActivity) getActivity()).requestSearchSettings(searchField, new Runnable() {
                @Override
                public void run() {
                    if (!searchField.noneSelected()) {
                        ToastUtil.showToast(searchField, "검색 대상 요금제 정보를 확인할 수 없습니다.");
                        searchField.showFragment(2);
                    } else {
                        loadResults();
                    }
                }
            }, true);
            return;
        }
        // Builds two parallel comma lists from the condition map: the map key for TK_IDX_ARR and
        // the plan code for PLAN_ARR. Null entries and entries with an empty display name are
        // skipped. For example, entry A with title "p1" and entry B with a display name but no
        // title give "A,B" and "p1, ".
        HashMap<String, PlanInfo> conditions = searchField.getConditions();
        StringBuilder tkIdx = new StringBuilder();
        StringBuilder planCode = new StringBuilder();
        for (String s : conditions.keySet()) {
            PlanInfo plan = conditions.get(s);
            if (plan == null || AppUtils.isEmpty(plan.getDisplayName())) {
                continue;
            }

            // The separator goes before every element except the first, so both lists always have
            // the same number of slots.
            if (tkIdx.length() > 0) {
                tkIdx.append(",");
                planCode.append(",");
            }
            tkIdx.append(s);
            planCode.append(getPlanCode(plan));
        }

        // Turns the carrier collection's string form into a bare list. The first and last
        // characters (the brackets of a standard collection's toString) are dropped and all spaces
        // removed, so "[X, Y]" becomes "X,Y".
        String maker = searchField.getCarriers().toString();
        maker = maker.substring(1, maker.length() - 1);
        maker = maker.replace(" ", "");

        BaseApiClient client = new SearchResultParser(searchField, SearchResultParser.SearchMode.SEARCH) {
            @Override
            public void onResult(int status, ResultData data) {
                // Counts quotes across all groups, and groups with a null item list add nothing. A
                // null or all-empty result returns early, so the loop below only runs on a
                // non-null list.
                ArrayList<PlanGroup> rows = data.getItems();
                int totalResultSize = 0;
                if (rows != null) {
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getItems() != null) {
                            totalResultSize += rows.get(i).getItems().size();
                        }
                    }
                }
                if (totalResultSize == 0) {
                    // An empty search sends the user back to fragment index 0 to change the
                    // conditions.
                    ToastUtil.showToast(SearchResultFragment.this.getActivity(), "조건에 충족되는 검색 결과가 없습니다.\n조건을 다시 설정해주세요.");
                    ((SearchActivity) SearchResultFragment.this.getActivity()).showFragment(0);
                    return;
                }
                for (PlanGroup group : rows) {
                    // Looks up this group's condition by the same carrier-pair code that keys
                    // getConditions, and folds it into the group before the group's quotes are
                    // sorted.
                    String brandKey = Carrier.carrierCode(group.getCarrier(), group.getOtherCarrier());
                    PlanInfo plan = (PlanInfo) searchField.getConditions().get(brandKey);
                    if (plan != null) {
                        group.update(plan);
                    }
                    sortResults(group.getCarrier(), group.getOtherCarrier(), group.getItems());
                }

                populateRows(rows);
            }
        };
        client.addParam("TK_IDX_ARR", tkIdx.toString());
        client.addParam("MAKER_ARR", maker);
        client.addParam("MOBILE_TYPE", getNetworkType());
        client.addParam("PLAN_ARR", planCode.toString());
        client.request(true, true);
    }

    /**
     * Fetches the sale price for each plan group in a card that is neither cached nor already
     * pending. The counters live in one-element arrays because the anonymous callbacks can only
     * capture effectively final locals, yet they must update them. If no request is started,
     * refreshIfComplete never runs for this card.
     */
    private void requestPrices(final ResultAdapter adapter, Carrier company, Carrier maker) {
        final ApiService ntsApi = EntryPointAccessors.fromApplication(requireContext().getApplicationContext(), ApiProvider.class).getNtsApi();
        int[] pending = {0};
        boolean[] changed = {false};
        Set<Integer> updatedIndices = new HashSet<>();

        for (Quote quote : adapter.rows) {
            if (quote == null || AppUtils.isEmpty(quote.getPlanGroup())) {
                continue;
            }
            final String key = buildKey(company, maker, quote.getPlanGroup());
            // The pending check makes repeated plan groups in one card share a single request, and
            // that request's response then updates every row with the key.
            if (!priceCache.containsKey(key) && !pendingKeys.contains(key)) {
                pendingKeys.add(key);
                pending[0]++;

                // enqueue returns at once, and the callbacks below run when the call completes.
                // The carrier code and plan group sent here match the parts of key.
                ntsApi.getSalePriceCall(Carrier.carrierCode(company, maker), quote.getPlanGroup())
                        .enqueue(new Callback<PreReservationDiscountResponse>() {
                            @Override
                            public void onResponse(Call<PreReservationDiscountResponse> call, Response<PreReservationDiscountResponse> response) {
                                PreReservationDiscountResponse body = response.body();
                                int parsed = 0;
                                // Anything but a "Y" result with a non-empty sale price is cached
                                // as 0, and so is a negative parsed value. As a result, such a
                                // lookup is not asked again during this load.
                                if (body != null && "Y".equals(body.getResult()) && body.getData() != null
                                        && !AppUtils.isEmpty(body.getData().getSalePrice())) {
                                    parsed = AppUtils.parseIntOrDefault(body.getData().getSalePrice());
                                    parsed = Math.max(0, parsed);
                                }
                                int finalPrice = parsed;
                                // The key stays in pendingKeys after success; the cache entry
                                // alone is enough to stop further requests for it.
                                priceCache.put(key, finalPrice);

                                // Walks the whole card because several rows can share this key;
                                // updatedIndices collects their positions.
                                for (int i = 0; i < adapter.rows.size(); i++) {
                                    Quote row = adapter.rows.get(i);
                                    if (row == null || AppUtils.isEmpty(row.getPlanGroup())) {
                                        continue;
                                    }
                                    String rowKey = buildKey(company, maker, row.getPlanGroup());
                                    if (key.equals(rowKey)) {
                                        row.setDiscount(finalPrice);
                                        updatedIndices.add(i);
                                        changed[0] = true;
                                    }
                                }
                                // The decrement comes after the row updates, so the response that
                                // brings the count to zero sees every change when it triggers the
                                // re-sort.
                                pending[0]--;
                                refreshIfComplete(adapter, pending[0], changed[0], updatedIndices);
                            }

                            @Override
                            public void onFailure(Call<PreReservationDiscountResponse> call, Throwable t) {
                                // Unlike a success, a failure caches nothing and frees the key, so
                                // a later requestPrices call for this carrier pair can try again.
                                // The count still drops, so a failure does not block the refresh.
                                pendingKeys.remove(key);
                                pending[0]--;
                                refreshIfComplete(adapter, pending[0], changed[0], updatedIndices);
                                t.printStackTrace();
                            }
                        });
            }
        }
    }


    /**
     * Rebuilds the container from scratch with one card per group: logo, title, column highlights,
     * list and height. Each card's adapter gets cached prices, an initial sort and then its price
     * requests.
     */
    private void populateRows(ArrayList<PlanGroup> results) {
        if (resultContainer.getChildCount() > 0) {
            resultContainer.removeAllViews();
        }
        int totalCount = 0;
        // totalCount counts only non-empty groups, and it decides the card height below.
        for (int i = 0; i < results.size(); i++) {
            totalCount += results.get(i).getItems().size() > 0 ? 1 : 0;
        }
        for (int i = 0; i < results.size(); i++) {
            PlanGroup result = results.get(i);
            View adaptiveView = View.inflate(searchField, R.layout.adaptive_result, null);
            RecyclerView recyclerView = getRecyclerView(adaptiveView);
            ((ImageView) adaptiveView.findViewById(R.id.image_logo)).setImageResource(Carrier.drawableFor(result.getCarrier()));
            ImageView otherSimView = (ImageView) adaptiveView.findViewById(R.id.image_logo_other);
            // Only a "hello" carrier shows a second logo, chosen by the other carrier: SKT, KT, or
            // the LGU image for anything else.
            if (!Carrier.isHello(result.getCarrier())) {
                otherSimView.setVisibility(View.GONE);
            } else {
                if (result.getOtherCarrier() == Carrier.SKT) {
                    otherSimView.setImageResource(R.drawable.shape_logo_hello_skt);
                } else if (result.getOtherCarrier() == Carrier.KT) {
                    otherSimView.setImageResource(R.drawable.shape_logo_hello_kt);
                } else {
                    otherSimView.setImageResource(R.drawable.shape_logo_hello_lgu);
                }

                otherSimView.setVisibility(View.VISIBLE);
            }
            String title = getRowTitle(result);
            ((TextView) adaptiveView.findViewById(R.id.text_plan_name)).setText(title);
            // The column label that matches the current sort type turns purple, and the others
            // stay black.
            if (result.getItems().size() > 0) {
                int purpleTextColor = ContextCompat.getColor(searchField, R.color.textColorPurple);
                ((TextView) adaptiveView.findViewById(R.id.label_factory_price)).setTextColor(searchField.getSortType() == PriceComponent.FACTORYPRICE ? purpleTextColor : Color.BLACK);
                ((TextView) adaptiveView.findViewById(R.id.label_decrease_price)).setTextColor(searchField.getSortType() == PriceComponent.DISCOUNT ? purpleTextColor : Color.BLACK);
                ((TextView) adaptiveView.findViewById(R.id.label_half_price)).setTextColor(searchField.getSortType() == PriceComponent.HALBUPRICE ? purpleTextColor : Color.BLACK);
                ((TextView) adaptiveView.findViewById(R.id.label_total_price)).setTextColor(searchField.getSortType() == PriceComponent.TOTALPRICE ? purpleTextColor : Color.BLACK);
            }
            // Non-empty groups show the list and layout_result_none; empty groups show
            // text_qmatch_nogroup instead.
            recyclerView.setVisibility(result.getItems().size() > 0 ? View.VISIBLE : View.GONE);
            adaptiveView.findViewById(R.id.text_qmatch_nogroup).setVisibility(result.getItems().size() > 0 ? View.GONE : View.VISIBLE);
            adaptiveView.findViewById(R.id.layout_result_none).setVisibility(result.getItems().size() > 0 ? View.VISIBLE : View.GONE);
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(searchField));
            }

            // getResources needs an attached fragment, so the divider is skipped if the fragment
            // was detached when the response arrived.
            if (isAdded()) {
                recyclerView.addItemDecoration(new ListDividerDecoration(0xffd7d7d7, getResources().getDimensionPixelSize(R.dimen.divider_1dp)));
            }

            ResultAdapter adapter = new ResultAdapter();

            // Order matters here. Cached discounts go in first so the sort uses them, the adapter
            // then takes the same sorted list, and only after that are the missing prices
            // requested.
            applyCachedPrices(result.getCarrier(), result.getOtherCarrier(), result.getItems());

            sortResults(result.getCarrier(), result.getOtherCarrier(), result.getItems());
            // updateRows stores the list reference, so later sorts through the adapter reorder the
            // group's own list.
            adapter.updateRows(result.getCarrier(), result.getOtherCarrier(), result.getItems());
            recyclerView.setAdapter(adapter);
            requestPrices(adapter, result.getCarrier(), result.getOtherCarrier());

            // Height for a lone card: screen height minus twice the top padding, twice the medium
            // spacing and one title height, then 90% of that. For example, a 2000 px screen with
            // 40, 24 and 100 px dimensions leaves 2000-80-48-100 = 1772, giving 1594. With two or
            // more non-empty groups, every card is 5.5 title heights instead.
            int tempHeight = AppUtils.getScreenHeight(searchField.getWindowManager());
            tempHeight -= searchField.getResources().getDimensionPixelSize(R.dimen.container_padding_top) * 2;
            tempHeight -= searchField.getResources().getDimensionPixelSize(R.dimen.spacing_xmedium) * 2;
            tempHeight -= searchField.getResources().getDimensionPixelSize(R.dimen.height_detail_item_title);
            int height = totalCount >= 2 ? (int) (searchField.getResources().getDimensionPixelSize(R.dimen.height_detail_item_title) * 5.5f) : (int) (tempHeight * 0.9);
            // -1 is MATCH_PARENT for the width. Every card after the first gets a small top
            // margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
            if (i > 0) {
                params.topMargin = searchField.getResources().getDimensionPixelSize(R.dimen.spacing_small);
            }
            adaptiveView.setLayoutParams(params);

            // Touching a list stops the outer ScrollView from intercepting, so the nested list
            // scrolls on its own. Returning false leaves the event to the RecyclerView.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ((ScrollView) resultContainer.getParent()).requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            resultContainer.addView(adaptiveView);
        }
    }

    /**
     * Sorts quotes ascending by a key chosen from the host's sort type, then reverses the list
     * when isSearchAvailable() is false, giving descending order. crypt records, for each quote,
     * which contract type the key came from, or null on a tie; it steers the tie-break on total
     * prices.
     */
    private void sortResults(Carrier carrier, Carrier maker, ArrayList<Quote> quotes) {
        Collections.sort(quotes, new Comparator() {
            public int compareQuotes(Quote quoteA, Quote quoteB) {
                int[] priceCompare = new int[2];
                ContractType[] crypt = new ContractType[2];

                ApplyType applyType = searchField.getSearchType();

                // The factory-price sort uses pay price alone. crypt stays null, so ties fall back
                // to the lower or higher of the two totals.
                if (searchField.getSortType() == PriceComponent.FACTORYPRICE) {
                    priceCompare[0] = quoteA.getPayPrice();
                    priceCompare[1] = quoteB.getPayPrice();
                } else if (searchField.getSortType() == PriceComponent.DISCOUNT) {
                    // Discount key: the quote's price, capped by the discount for the search type
                    // (new, MNP or default).
                    int gongsiChoiceA = quoteA.getPrice();
                    gongsiChoiceA = Math.min(gongsiChoiceA, searchField.getSearchType() == ApplyType.NEW ? quoteA.getNewDiscountFor(false) : (searchField.getSearchType() == ApplyType.MNP ? quoteA.getMnpDiscountFor(false) : quoteA.getDefaultDiscountFor(false)));
                    int gongsiChoiceB = quoteB.getPrice();
                    gongsiChoiceB = Math.min(gongsiChoiceB, searchField.getSearchType() == ApplyType.NEW ? quoteB.getNewDiscountFor(false) : (searchField.getSearchType() == ApplyType.MNP ? quoteB.getMnpDiscountFor(false) : quoteB.getDefaultDiscountFor(false)));
                    // 18 marks an amount that could not be confirmed; sort it as the lowest
                    if (gongsiChoiceA == 18) {
                        gongsiChoiceA = -1;
                    }
                    if (gongsiChoiceB == 18) {
                        gongsiChoiceB = -1;
                    }
                    int yyyYprice_A = quoteA.getYearlyPrice();
                    int yyyYprice_B = quoteB.getYearlyPrice();

                    // With both flags on, each quote's key is the lower of its discount and yearly
                    // price when isSearchAvailable() is true, otherwise the higher. For example,
                    // 300 and 500 with search available give key 300 and tag GONGSI, since the
                    // discount side was lower. Equal values give a null tag.
                    if (searchField.isPlanChangeAllowedFlag() && searchField.isNumberChangeAllowedFlag()) {
                        int[] gongsiChoice = {gongsiChoiceA, gongsiChoiceB};
                        int[] yyyy = {yyyYprice_A, yyyYprice_B};
                        for (int idx = 0; idx < 2; idx++) {
                            int low = Math.min(gongsiChoice[idx], yyyy[idx]);
                            int high = Math.max(gongsiChoice[idx], yyyy[idx]);
                            priceCompare[idx] = searchField.isSearchAvailable() ? low : high;
                            int expect = searchField.isSearchAvailable() ? high : low;
                            if (priceCompare[idx] == expect) {
                                crypt[idx] = null;
                            } else {
                                int sign = Integer.compare(gongsiChoice[idx], yyyy[idx]);
                                if (searchField.isSearchAvailable()) {
                                    crypt[idx] = sign > 0 ? ContractType.CHOICE : sign < 0 ? ContractType.GONGSI : null;
                                } else {
                                    crypt[idx] = sign > 0 ? ContractType.GONGSI : sign < 0 ? ContractType.CHOICE : null;
                                }
                            }
                        }
                    } else {
                        // With one flag only: the number flag tags CHOICE but leaves both keys at
                        // 0, so the tie-break decides; the plan flag uses the capped discounts and
                        // tags GONGSI. With neither flag, both keys stay 0 and the tags stay null.
                        if (searchField.isNumberChangeAllowedFlag()) {
                            crypt[1] = crypt[0] = ContractType.CHOICE;
                        } else if (searchField.isPlanChangeAllowedFlag()) {
                            priceCompare[0] = gongsiChoiceA;
                            priceCompare[1] = gongsiChoiceB;
                            crypt[1] = crypt[0] = ContractType.GONGSI;
                        }
                    }
                } else if (searchField.getSortType() == PriceComponent.HALBUPRICE) {
                    // Instalment sort: with the number flag on and descending order, it uses the
                    // choice-side final price and tags CHOICE. Otherwise the plan-change flag
                    // selects which final price is used, and the tag is GONGSI.
                    if (searchField.isNumberChangeAllowedFlag() && !searchField.isSearchAvailable()) {
                        priceCompare[0] = quoteA.getFinalPrice(false, applyType);
                        priceCompare[1] = quoteB.getFinalPrice(false, applyType);
                        crypt[1] = crypt[0] = ContractType.CHOICE;
                    } else {
                        priceCompare[0] = quoteA.getFinalPrice(searchField.isPlanChangeAllowedFlag(), applyType);
                        priceCompare[1] = quoteB.getFinalPrice(searchField.isPlanChangeAllowedFlag(), applyType);
                        crypt[1] = crypt[0] = ContractType.GONGSI;
                    }
                } else if (searchField.getSortType() == PriceComponent.TOTALPRICE) {
                    // Computes the totals for both contract sides. A true second argument gives
                    // the side the tie-break treats as GONGSI, and false gives CHOICE.
                    int gongsiChoiceA = quoteA.getTotalPriceForType(carrier, true, true, applyType);
                    int gongsiChoiceYyyyA = quoteA.getTotalPriceForType(carrier, false, true, applyType);
                    int gongsiChoiceB = quoteB.getTotalPriceForType(carrier, true, true, applyType);
                    int gongsiChoiceYyyyB = quoteB.getTotalPriceForType(carrier, false, true, applyType);

                    // Applies the same low-or-high choice as the discount branch to the two
                    // totals.
                    if (searchField.isPlanChangeAllowedFlag() && searchField.isNumberChangeAllowedFlag()) {
                        int[] gongsiChoice = {gongsiChoiceA, gongsiChoiceB};
                        int[] yyyy = {gongsiChoiceYyyyA, gongsiChoiceYyyyB};
                        for (int idx = 0; idx < 2; idx++) {
                            int low = Math.min(gongsiChoice[idx], yyyy[idx]);
                            int high = Math.max(gongsiChoice[idx], yyyy[idx]);
                            priceCompare[idx] = searchField.isSearchAvailable() ? low : high;
                            int expect = searchField.isSearchAvailable() ? high : low;
                            if (priceCompare[idx] == expect) {
                                crypt[idx] = null;
                            } else {
                                int sign = Integer.compare(priceCompare[idx], expect);
                                if (searchField.isSearchAvailable()) {
                                    crypt[idx] = sign > 0 ? ContractType.CHOICE : sign < 0 ? ContractType.GONGSI : null;
                                } else {
                                    crypt[idx] = sign > 0 ? ContractType.GONGSI : sign < 0 ? ContractType.CHOICE : null;
                                }
                            }
                        }
                    } else {
                        // Mirrors the instalment branch: the choice total when descending with the
                        // number flag on, otherwise the total picked by the plan-change flag.
                        if (searchField.isNumberChangeAllowedFlag() && !searchField.isSearchAvailable()) {
                            priceCompare[0] = quoteA.getTotalPriceForType(carrier, false, true, applyType);
                            priceCompare[1] = quoteB.getTotalPriceForType(carrier, false, true, applyType);
                            crypt[1] = crypt[0] = ContractType.CHOICE;
                        } else {
                            priceCompare[0] = quoteA.getTotalPriceForType(carrier, searchField.isPlanChangeAllowedFlag(), true, applyType);
                            priceCompare[1] = quoteB.getTotalPriceForType(carrier, searchField.isPlanChangeAllowedFlag(), true, applyType);
                            crypt[1] = crypt[0] = ContractType.GONGSI;
                        }
                    }
                }
                // On a tie, each quote gets a primary and a secondary total. Tagged quotes use
                // their tagged side first and the other side second. Untagged quotes use the lower
                // then the higher total, or the reverse in descending mode. For example, untagged
                // totals 800 and 600 with search available give 600 then 800.
                int fee = Integer.compare(priceCompare[0], priceCompare[1]);
                if (fee == 0) {
                    int[][] prices = {
                            {quoteA.getTotalPriceForType(carrier, true, true, applyType),
                                    quoteA.getTotalPriceForType(carrier, false, true, applyType)},
                            {quoteB.getTotalPriceForType(carrier, true, true, applyType),
                                    quoteB.getTotalPriceForType(carrier, false, true, applyType)}
                    };
                    int[] bye = new int[2];
                    for (int idx = 0; idx < 2; idx++) {
                        if (crypt[idx] == null) {
                            int low = Math.min(prices[idx][0], prices[idx][1]);
                            int high = Math.max(prices[idx][0], prices[idx][1]);
                            priceCompare[idx] = searchField.isSearchAvailable() ? low : high;
                            bye[idx] = searchField.isSearchAvailable() ? high : low;
                        } else {
                            priceCompare[idx] = crypt[idx] == ContractType.GONGSI ? prices[idx][0] : prices[idx][1];
                            bye[idx] = crypt[idx] == ContractType.GONGSI ? prices[idx][1] : prices[idx][0];
                        }
                    }
                    fee = Integer.compare(priceCompare[0], priceCompare[1]);
                    if (fee == 0) {
                        fee = Integer.compare(bye[0], bye[1]);
                    }
                }
                return fee;
            }

            @Override
            public int compare(Object o, Object t1) {
                Quote a = (Quote) o;
                Quote b = (Quote) t1;
                return compareQuotes(a, b);
            }
        });
        // The list is reversed after sorting rather than using an inverted comparator, so equal
        // quotes also end up in reversed order.
        if (!searchField.isSearchAvailable()) {
            Collections.reverse(quotes);
        }
    }

    /**
     * Adapter for one card. company and maker identify the card's carrier pair for keys, prices
     * and the detail screen. rows is the group's own list, shared with sortResults and
     * requestPrices.
     */
    private class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
        Carrier company;
        Carrier maker;
        /**
         * Added to the remainder in bindPriceRow; nothing in this class sets it to anything but 0.
         */
        int extraFee = 0;
        ArrayList<Quote> rows = new ArrayList<>();

        public Quote getItem(int adaptiveView) {
            return rows.get(adaptiveView);
        }

        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adaptive_result_second, viewGroup, false).setLayoutParams(
                    new RecyclerView.LayoutParams(-1, -2));
            // Each holder's view comes from DetailSheetBinding, sized to full width and
            // wrap-content height.
            DetailSheetBinding adaptiveView = DetailSheetBinding.inflate(SearchResultFragment.this.getLayoutInflater());
            adaptiveView.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ResultViewHolder holder = new ResultViewHolder(adaptiveView.getRoot(), adaptiveView);
            // The click reads the row at click time through getBindingAdapterPosition, so it
            // follows re-sorts. It also uses the contract type the holder last chose.
            holder.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContractType mode = holder.getSelectedType();
                    HashMap<String, PlanInfo> conditions = searchField.getConditions();
                    PlanInfo data = conditions.get(Carrier.carrierCode(company, maker));
                    Quote quote = getItem(holder.getBindingAdapterPosition());

                    MobileDetailActivity.IntentBuilder builder = new MobileDetailActivity.IntentBuilder(company, maker);
                    builder.setPhoneModelIdx(quote.getPlanName());
                    builder.setDalmelinIdx(quote.getNote());
                    builder.setDiscountModeType(mode);
                    builder.setSignupType(searchField.getSearchTypeName());
                    // For GONGSI, an extra discount of 15% of the default discount is offered,
                    // floored to a multiple of Carrier.rateFor(company), and the 18 value gives 0.
                    // For example, 100000 gives 15000, and a rate of 4000 floors that to 12000.
                    // Additional mode is on only when the result is positive.
                    if (mode == ContractType.GONGSI) {
                        int based = quote.getDefaultDiscount(false) == 18 ? 0 : (int) (quote.getDefaultDiscount(false) * 0.15);
                        double used = Carrier.rateFor(company);
                        based = (int) (Math.floor(based / used) * used);
                        builder.setAdditionalMode(based > 0 ? true : false);
                        builder.setAdditionalDiscount(quote.getDefaultDiscount(false) == 18 ? 0 : based);
                    }
                    // The instalment month follows the picker, while the contract month is fixed
                    // at 24.
                    builder.setHalbuMonth(readSelectedMonth());
                    builder.setYakjungMonth(24);

                    // Bundle conditions switch on the customised option and pass the PlanInfo
                    // count along.
                    if (data != null && data.isBundle()) {
                        builder.setCustomizeDalmelin(true);
                        builder.setFreeSms(data.getCount());
                    }
                    builder.setActivity(SearchActivity.class.getSimpleName());
                    Intent intent = builder.buildIntent(searchField);
                    SearchResultFragment.this.startActivity(intent);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int adaptiveView) {
            bindRow(holder, adaptiveView);
        }

        /**
         * The gongsi row gets the discount for the current mode (new, MNP or default). The choice
         * row gets getMonthlyPrice(true), which bindPriceRow multiplies by 24. Both rows read the
         * month from the picker tag at bind time.
         */
        public void bindRow(ResultViewHolder holder, int index) {
            Quote quote = getItem(index);
            int discountPrice;
            if (searchField.isNewMode()) {
                discountPrice = quote.getNewDiscount(false);
            } else if (searchField.isMnpMode()) {
                discountPrice = quote.getMnpDiscount(false);
            } else {
                discountPrice = quote.getDefaultDiscount(false);
            }
            holder.bindPriceRow(company, maker, readSelectedMonth(), quote, holder.gongsiRow,
                    discountPrice, extraFee, true);
            holder.bindPriceRow(company, maker, readSelectedMonth(), quote, holder.choiceRow,
                    quote.getMonthlyPrice(true), extraFee, true);
            holder.bindCarrier(quote.getContractType());
            holder.bindTitle(quote);
        }

        /**
         * Sets the month on every quote, then re-sorts, since month-dependent prices can change
         * the order.
         */
        public void applyMonth(int months) {
            for (Quote quote : rows) {
                quote.setMonths(months);
            }
            sortResults(company, maker, rows);
            notifyDataSetChanged();
        }

        /**
         * Takes the list by reference; no copy is made.
         */
        public void updateRows(Carrier company, Carrier maker, ArrayList<Quote> data) {
            this.company = company;
            this.maker = maker;
            this.rows = data;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    public RecyclerView getRecyclerView(View rootView) {
        return rootView.findViewById(R.id.list_result);
    }

    /**
     * chosenType starts as GONGSI and becomes CHOICE only when just the number flag is on. With
     * both flags on, bindPriceRow sets it to whichever row is highlighted; otherwise it keeps its
     * previous value, which survives holder reuse.
     */
    private class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView detailButton;
        LinearLayout gongsiRow;
        LinearLayout choiceRow;
        DetailSheetBinding binding;
        ContractType chosenType = ContractType.GONGSI;

        public ResultViewHolder(View itemView, DetailSheetBinding binding) {
            super(itemView);
            this.binding = binding;
            this.detailButton = binding.titleText;
            this.gongsiRow = binding.rowTwo;
            this.choiceRow = binding.rowOne;
            // The pay-price value turns purple when sorting by factory price. Each price row is
            // shown only when its own flag is on.
            binding.valueFive.setTextColor(searchField.getSortType() == PriceComponent.FACTORYPRICE ? ContextCompat.getColor(searchField, R.color.textColorPurple) : Color.BLACK);
            gongsiRow.setVisibility(searchField.isPlanChangeAllowedFlag() ? View.VISIBLE : View.GONE);
            choiceRow.setVisibility(searchField.isNumberChangeAllowedFlag() ? View.VISIBLE : View.GONE);

            if (searchField.isPlanChangeAllowedFlag() && !searchField.isNumberChangeAllowedFlag()) {
                chosenType = ContractType.GONGSI;
            } else if (!searchField.isPlanChangeAllowedFlag() && searchField.isNumberChangeAllowedFlag()) {
                chosenType = ContractType.CHOICE;
            }
        }

        public ContractType getSelectedType() {
            return chosenType;
        }

        /**
         * The note is wrapped in parentheses and hidden when empty. Titles over 12 characters get
         * two lines, and valueTwelve shows only when getDiscountValue() is positive.
         */
        public void bindTitle(Quote quote) {
            String title = quote.getSubtitle();
            String note = quote.getTagline();

            binding.valueEleven.setText(title);
            if (AppUtils.isEmpty(note)) {
                binding.valueEight.setText("");
                binding.valueEight.setVisibility(View.GONE);
            } else {
                binding.valueEight.setText("(" + note +")");
                binding.valueEight.setVisibility(View.VISIBLE);
            }
            binding.valueEleven.setMaxLines(title.length() > 12 ? 2 : 1);
            binding.valueFive.setText(AppUtils.formatNumber(quote.getPayPrice()));
            binding.valueTwelve.setVisibility(quote.getDiscountValue() > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Only the 3G, 4G and 5G phone types show their code. For any other type, the heading
         * hides and rowThree's weight rises from 2.0 to 2.4 to take its space.
         */
        public void bindCarrier(DeviceType deviceType) {
            String code;
            if (deviceType == DeviceType.PHONE3G || deviceType == DeviceType.PHONE4G || deviceType == DeviceType.PHONE5G) {
                code = deviceType.getCode();
            } else {
                code = null;
            }
            if (code == null) {
                binding.heading.setVisibility(View.GONE);
                binding.rowThree.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.4f));
            } else {
                binding.heading.setText(code);
                binding.heading.setVisibility(View.VISIBLE);
                binding.rowThree.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
            }
        }

        /**
         * Fills one price row, telling which row it is by comparing its id with gongsiRow's. With
         * both flags on, text shrinks and values turn grey. The row that wins under the current
         * sort type is bolded where that applies, turned black and recorded as chosenType.
         */
        public void bindPriceRow(Carrier company, Carrier maker, int month, Quote result, LinearLayout row, int discountPrice, int extraFee, boolean isGongsi) {
            boolean isGongsiRow = row.getId() == gongsiRow.getId();

            TextView discountPriceView = (TextView) row.findViewById(R.id.text_discount_price);
            TextView halbuPriceView = (TextView) row.findViewById(R.id.text_halbu_price);
            TextView installmentPriceView = (TextView) row.findViewById(R.id.text_installment_price);
            TextView remainView = (TextView) row.findViewById(R.id.text_remain_price);
            TextView totalPriceView = (TextView) row.findViewById(R.id.text_total_price);

            // Small text only when both rows are visible; a single row uses the large size.
            int textSize = searchField.getResources().getDimensionPixelSize(searchField.isPlanChangeAllowedFlag() && searchField.isNumberChangeAllowedFlag() ? R.dimen.text_small : R.dimen.text_xlarge);
            ((TextView) row.findViewById(R.id.text_operation)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            discountPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            halbuPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            totalPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            installmentPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            remainView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
            Typeface regular = Typeface.defaultFromStyle(Typeface.NORMAL);

            boolean isHighlighted;

            int color = searchField.isPlanChangeAllowedFlag() && searchField.isNumberChangeAllowedFlag() ? 0xff999999 : Color.BLACK;
            if (searchField.isPlanChangeAllowedFlag() && searchField.isNumberChangeAllowedFlag()) {
                if (searchField.getSortType() == PriceComponent.DISCOUNT && searchField.getSearchType() != ApplyType.NONE) {
                    // Discount highlight compares the mode's discount with the yearly price. In
                    // ascending mode, the gongsi row wins when its discount is at most the yearly
                    // price, and the choice row wins when the yearly price is lower; descending
                    // mode flips that. For example, 300 against 500 ascending highlights the
                    // gongsi row.
                    int dcInt = result.getDefaultDiscountFor(true);
                    dcInt = searchField.getSearchType() == ApplyType.MNP ? result.getMnpDiscountFor(true) : (searchField.getSearchType() == ApplyType.NEW ? result.getNewDiscountFor(true) : dcInt);
                    int yyyY = result.getYearlyPrice();
                    isHighlighted = searchField.isSearchAvailable() ? isGongsiRow ? dcInt <= yyyY : yyyY < dcInt : isGongsiRow ? dcInt >= yyyY : yyyY > dcInt;
                    discountPriceView.setTypeface(isHighlighted ? bold : regular);
                } else if (searchField.getSortType() == PriceComponent.HALBUPRICE) {
                    // Instalment highlight depends only on order: the gongsi row wins in ascending
                    // mode and the choice row otherwise, whatever the prices.
                    isHighlighted = searchField.isSearchAvailable() ? isGongsiRow : !isGongsiRow;
                    halbuPriceView.setTypeface(searchField.isSearchAvailable() ? isGongsiRow ? bold : regular : isGongsiRow ? regular : bold);
                } else if (searchField.getSortType() == PriceComponent.TOTALPRICE) {
                    ApplyType applyType = searchField.getSearchType();
                    // Total highlight: in ascending mode, the gongsi row wins when its total is at
                    // most the choice total; descending mode flips the comparison.
                    int gongsiTotal = result.getTotalPriceForType(company, true, true, applyType);
                    int choiceTotal = result.getTotalPriceForType(company, false, true, applyType);
                    isHighlighted = searchField.isSearchAvailable() ? isGongsiRow ? gongsiTotal <= choiceTotal : gongsiTotal > choiceTotal : isGongsiRow ? gongsiTotal >= choiceTotal : gongsiTotal < choiceTotal;
                    totalPriceView.setTypeface(isHighlighted ? bold : regular);
                } else if (searchField.getSortType() == PriceComponent.FACTORYPRICE) {
                    // Factory-price highlight uses getTotalPrice with the opposite comparisons,
                    // and it changes only color and chosenType, never the typeface.
                    int gongsiTotal = result.getTotalPrice(company, true, true);
                    int choiceTotal = result.getTotalPrice(company, false, true);
                    isHighlighted = searchField.isSearchAvailable() ? isGongsiRow ? gongsiTotal >= choiceTotal : gongsiTotal < choiceTotal : isGongsiRow ? gongsiTotal <= choiceTotal : gongsiTotal > choiceTotal;
                } else {
                    isHighlighted = false;
                }
                if (isHighlighted) {
                    chosenType = isGongsiRow ? ContractType.GONGSI : ContractType.CHOICE;
                    color = Color.BLACK;
                }
            }
            if (isGongsiRow) {
                ((TextView) row.findViewById(R.id.text_operation)).setText(SubsidyLabels.getCarrierSupportLabel(company, maker));
            }
            ((TextView) row.findViewById(R.id.text_operation)).setTextColor(color);
            discountPriceView.setTextColor(searchField.getSortType() == PriceComponent.DISCOUNT ? ContextCompat.getColor(searchField, R.color.textColorPurple) : color);
            halbuPriceView.setTextColor(searchField.getSortType() == PriceComponent.HALBUPRICE ? ContextCompat.getColor(searchField, R.color.textColorPurple) : color);
            totalPriceView.setTextColor(searchField.getSortType() == PriceComponent.TOTALPRICE ? ContextCompat.getColor(searchField, R.color.textColorPurple) : color);
            installmentPriceView.setTextColor(color);
            remainView.setTextColor(color);

            // The gongsi row shows the price capped by the discount, or the unconfirmed label for
            // 18. The choice row shows the monthly value times 24, so 20000 becomes 480000.
            discountPriceView.setText(isGongsiRow && discountPrice == 18 ? "확인불가" : (AppUtils.formatNumber(isGongsiRow ? Math.min(result.getPrice(), discountPrice) : discountPrice * 24)));

            ApplyType applyType = searchField.getSearchType();
            halbuPriceView.setText(AppUtils.formatNumberString(String.valueOf(result.getFinalPrice(isGongsiRow, applyType))));
            int choicePrice = result.getPriceByChoiceAndType(company, isGongsiRow, applyType);
            // The instalment price is floored to a multiple of 10, so 12345 becomes 12340.
            installmentPriceView.setText(AppUtils.formatNumberString(String.valueOf(Math.floor(choicePrice / 10f) * 10)));
            // The carriers are set on the quote before its remainder is read.
            result.setCarriers(company, maker);
            // The remainder includes extraFee, and the displayed total adds the instalment price
            // to it.
            int remain = result.getRemainder(isGongsiRow, true) + extraFee;
            remainView.setText(AppUtils.formatNumberString(String.valueOf(Math.ceil(remain / 10) * 10)));
            totalPriceView.setText(AppUtils.formatNumberString(String.valueOf(Math.ceil((choicePrice + remain) / 10) * 10)));
        }
    }
}
