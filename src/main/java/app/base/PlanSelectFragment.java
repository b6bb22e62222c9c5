/*
 * Shows a full-screen dialog with up to two product panels and reports the chosen main product and
 * its option to an OnSelectListener. The Builder packs every setting into the argument bundle, and
 * onViewCreated reads them back, binds both panels and gives each RecyclerView its own
 * ProductAdapter. For each non-null main type, onViewCreated calls loadCategories. That call
 * either builds a category tab bar or goes straight to loadProducts, which turns the fetched
 * products into ProductGroup rows for the panel's adapter. The loaded flags and onLoadFinished
 * keep the progress dialog up until both panels report back. Selecting a row in one adapter clears
 * the other adapter's selection, and the confirm button then reads both adapters to build the
 * result.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.response.BaseApiClient;
import api.response.ResultData;
import api.response.ViewImageRequest;

import app.carrier.Carrier;
import app.plan4.Product;
import app.plan4.ServiceInfo2;
import app.plan4.ServiceType;
import app.plan4.UserType2;
import app.core.monkeysphone.CatalogFetcher;
import app.core.monkeysphone.ListCallback;
import app.core.monkeysphone.R;
import app.core.monkeysphone.SelectionCallback;
import app.util2.AppUtils;
import app.util2.ListDividerDecoration;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The two panels share one fetcher, one progress dialog and the selectedCategory field. Each panel
 * keeps its own adapter, its own type, index, category and warning fields, and its own slot in
 * loaded.
 */
public class PlanSelectFragment extends BaseDialogFragment {
    /**
     * updateEmptyState shows one of these two messages, chosen by the loading flag, whenever a
     * list has no items.
     */
    private final String emptyMessage = "해당하는 상품이 없습니다.";
    private final String loadingMessage = "상품을 불러오는중입니다.";
    /**
     * One fetcher serves the category and product requests of both panels. Its callbacks run the
     * methods below, which write into this fragment's fields.
     */
    private final CatalogFetcher productLoader = new CatalogFetcher();

    /**
     * loadProducts, updateWarning and updateCategoryVisibility compare a panel against these two
     * roots to decide which adapter and which warning field to use.
     */
    RelativeLayout firstPanel;
    RelativeLayout secondPanel;
    RecyclerView firstRecycler;
    RecyclerView secondRecycler;

    /**
     * A non-null main type decides whether its panel is loaded and titled. A non-null sub type
     * makes loadProducts group products into rows with option cells instead of a flat list.
     */
    ServiceType firstMainType;
    ServiceType secondMainType;
    ServiceType firstSubType;
    ServiceType secondSubType;

    /**
     * These are the plan names of the initially selected row and option. onViewCreated fills an
     * empty sub index with the main index plus "-1", which matches the placeholder option that
     * loadProducts creates.
     */
    String firstMainIdx = "";
    String secondMainIdx = "";
    String firstSubIdx = "";
    String secondSubIdx = "";
    /**
     * When non-empty, a panel's configured category code takes precedence over the preselected id
     * that the server sends to onMultiSelected.
     */
    String firstCategory = "";
    String secondCategory = "";
    /**
     * This text is shown in the panel's pKTHomeVision view. updateCategoryVisibility hides that
     * view whenever the matching field is empty, and updateWarning overwrites the field.
     */
    String firstWarning = "";
    String secondWarning = "";

    View firstCheck;
    View secondCheck;
    Carrier telecom;
    /**
     * updateEmptyState uses this flag to choose between the loading and empty messages, and
     * applyGroups resets it to false once results are applied.
     */
    boolean loading = false;
    /**
     * Both panels' category callbacks write this single field, so the most recent tab selection or
     * category preselection wins.
     */
    String selectedCategory = "";
    UserType2 sohoType = UserType2.NORMAL;
    /**
     * This flag is read only by the quick-select button's set-top check.
     */
    Boolean internetOnlyOne = false;
    Product[] settopDataList = new Product[5];

    ProgressDialog loadingDialog;
    ProductAdapter firstAdapter, secondAdapter;
    OnSelectListener listener;

    /**
     * There is one flag per panel index, and both start true so that an absent panel never blocks
     * onLoadFinished. onViewCreated clears a flag just before it starts that panel's load, and the
     * product callbacks set it again.
     */
    boolean[] loaded = new boolean[]{true, true};

    public PlanSelectFragment() {}

    /**
     * The list must hold a ProductAdapter, and its parent must contain a nothingProduct view. With
     * zero items the list is hidden and the message is shown, and the reverse happens otherwise.
     */
    private void updateEmptyState(RecyclerView list) {
        boolean noItems = ((ProductAdapter) list.getAdapter()).getItemCount() == 0;
        list.setVisibility(noItems ? View.GONE : View.VISIBLE);

        ViewGroup wrapper = (ViewGroup) list.getParent();
        TextView emptyMsg = wrapper.findViewById(R.id.nothingProduct);
        emptyMsg.setVisibility(noItems ? View.VISIBLE : View.GONE);
        // Because applyGroups clears loading before it calls notifyListChanged, an empty result
        // ends up showing emptyMessage here.
        emptyMsg.setText(loading ? loadingMessage : emptyMessage);
    }

    /**
     * Called through each panel's completion runnable after its products are applied or have
     * failed. With two panels, the first to finish leaves loaded as {true,false}, so the dialog
     * stays up; the second finish makes both true and dismisses it.
     */
    private void onLoadFinished() {
        if (loaded[0] && loaded[1]) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches the products of outer within a category and hands them to the panel's adapter. idx
     * picks the loaded slot to set, and done runs after both the success and the failure callback.
     * showIndicator controls whether the loading text is shown before the request goes out.
     */
    private void loadProducts(final Carrier tel, final ServiceType outer,
                              final String category, final ServiceType inner,
                              final ViewGroup panel, final int idx,
                              final Runnable done, boolean showIndicator) {
        // nothingProduct doubles as the loading indicator and the empty-state message of this
        // panel.
        final TextView statusText = panel.findViewById(R.id.nothingProduct);

        if (showIndicator) {
            statusText.setText(loadingMessage);
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }

        productLoader.fetchItemList(requireContext(), outer, tel, category, isSoho(),
                new ListCallback() {
                    @Override
                    public void onResult(String message) {
                        // On failure, applyGroups with -1 and null passes the guard without
                        // replacing items, so the adapter keeps its old rows but still refreshes.
                        // The next line runs after that refresh, so its text replaces the message
                        // updateEmptyState set.
                        applyGroups(-1, null);
                        statusText.setText("가입 가능한 상품이 없습니다");
                        loaded[idx] = true;
                        done.run();
                    }

                    @Override
                    public void onItemsLoaded(List params) {
                        // Only Product instances from the untyped list are kept; any other element
                        // is dropped silently.
                        ArrayList<Product> pList = new ArrayList<>();
                        for (Object obj : params) {
                            if (obj instanceof Product)
                                pList.add((Product) obj);
                        }

                        // Grouped mode: rows are products whose brand is "0", and a row's options
                        // are the products whose brand equals that row's plan name. For example,
                        // A(brand "0", plan "P1") and B(brand "P1", plan "P1-2") give one row P1
                        // with option B.
                        if (inner != null) {
                            ArrayList<ProductGroup> mainItems = new ArrayList<>();
                            // The category bar of the panel is disabled whenever results arrive in
                            // grouped mode.
                            panel.findViewById(R.id.more).setEnabled(false);
                            for (int i = 0; i < pList.size(); i++) {
                                ProductGroup item = new ProductGroup();
                                if (pList.get(i).getBrand().equals("0")) {
                                    item.product = pList.get(i);
                                    if (item.options == null) {
                                        item.options = new ArrayList<>();
                                    }

                                    // A disabled row gets a placeholder option inserted at index
                                    // 0, with plan name main+"-1". validOrEmpty turns that plan
                                    // name into an empty Product on confirm.
                                    if (!item.product.isEnabled()) {
                                        Product phoneProduct = new Product();
                                        // The placeholder note depends on the row's category:
                                        // categories other than NET_TELL and TELL get the sub-type
                                        // label with a suffix. NET_TELL with Carrier.LG gets a fee
                                        // note chosen by isSoho plus fixed numeric fields, and
                                        // every other case gets a plain note.
                                        if (!item.product.getCategory().equals(ServiceType.NET_TELL) &&
                                                !item.product.getCategory().equals(ServiceType.TELL)) {
                                            phoneProduct.setNote(inner.getLabel() + " 미적용");
                                        } else if (item.product.getCategory().equals(ServiceType.NET_TELL) &&
                                                tel == Carrier.LG) {
                                            phoneProduct.setNote("단말기 미구매(CPG)" + (isSoho() ? " (3,300원)" : "(1,100원)"));
                                            phoneProduct.setTetherData(1000);
                                            phoneProduct.setMaxSpeed(2000);
                                            phoneProduct.setDeposit(3000);
                                            phoneProduct.setDiscountRate(4000);
                                            phoneProduct.setAddonFee(5000);
                                            phoneProduct.setBonusData(6000);
                                        } else {
                                            phoneProduct.setNote("단말기 미구매");
                                        }
                                        phoneProduct.setPlanName(item.product.getPlanName() + "-1");
                                        item.options.add(0, phoneProduct);
                                    }

                                    // This scans the whole list again for each row, so the cost
                                    // grows with rows times products. The row itself only matches
                                    // if its own brand equals its own plan name.
                                    for (Product prod : pList) {
                                        if (prod.getBrand().equals(pList.get(i).getPlanName())) {
                                            item.options.add(prod);
                                        }
                                    }
                                    mainItems.add(item);
                                }
                            }
                            // The count equals the array length here, so the guard in applyGroups
                            // always passes on this path.
                            applyGroups(mainItems.size(), mainItems.toArray(new ProductGroup[0]));
                        } else {
                            // Flat mode: each product becomes its own group with null options, and
                            // bindGroup then hides the option strip for it.
                            ProductGroup[] converted = new ProductGroup[pList.size()];
                            for (int i = 0; i < pList.size(); i++) {
                                ProductGroup grp = new ProductGroup();
                                grp.product = pList.get(i);
                                converted[i] = grp;
                            }
                            applyGroups(pList.size(), converted);
                        }
                        // The flag is set before done runs, so onLoadFinished sees this panel as
                        // finished.
                        loaded[idx] = true;
                        done.run();
                    }

                    // Writes into the first or second adapter depending on whether the panel's id
                    // matches firstPanel. The guard accepts only -1, meaning keep the current
                    // items, or a count equal to the array length.
                    private void applyGroups(int count, ProductGroup[] source) {
                        boolean isFirst = panel.getId() == firstPanel.getId();
                        if (count == -1 || count == source.length) {
                            loading = false;
                            ProductAdapter target = isFirst ? firstAdapter : secondAdapter;
                            LinearLayout catLayout = panel.findViewById(R.id.more);
                            // When the requested category is non-empty, a selected tab in the bar
                            // overrides it. Items are set, and refreshed, once for every tab whose
                            // tag matches; the other tabs are deselected and, for ETC, hidden.
                            String refCat = category;
                            // With a null source the items stay unchanged, but the list is still
                            // refreshed and the bar visibility recomputed below.
                            if (source != null) {
                                // With no category, items are set without notifying, because
                                // notifyListChanged below does the refresh.
                                if (AppUtils.isEmpty(refCat)) {
                                    target.setItems(new ArrayList<>(Arrays.asList(source)), false);
                                } else {
                                    // If more than one tab is selected, the last one in bar order
                                    // supplies the reference category.
                                    for (int i = 0; i < catLayout.getChildCount(); i++) {
                                        if (catLayout.getChildAt(i).isSelected()) {
                                            refCat = catLayout.getChildAt(i).getTag().toString();
                                        }
                                    }
                                    for (int i = 0; i < catLayout.getChildCount(); i++) {
                                        TextView btn = (TextView) catLayout.getChildAt(i);
                                        if (btn.getTag().toString().equals(refCat)) {
                                            target.setItems(new ArrayList<>(Arrays.asList(source)), true);
                                        } else {
                                            btn.setSelected(false);
                                            if (tel == Carrier.ETC) {
                                                btn.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                            // The refresh also runs updateEmptyState, after which
                            // updateCategoryVisibility re-evaluates the bar and warning for this
                            // panel.
                            target.notifyListChanged();
                            updateCategoryVisibility(panel);
                        }
                    }
                });
    }

    /**
     * Fetches the category list for svcType. A single or absent result goes straight to
     * loadProducts with no category. Several categories become a tab bar, and the products of the
     * preselected tab are then loaded. completion and ndx are passed through unchanged to every
     * loadProducts call, including those started by later tab clicks.
     */
    private void loadCategories(final Carrier tel, final ServiceType svcType,
                                final ServiceType altType, final ViewGroup holder,
                                final int ndx, final Runnable completion) {
        productLoader.fetchCategories(requireContext(), svcType, tel, isSoho(), new SelectionCallback() {
            // Runs when a tab is tapped. It stores the tab's code as selectedCategory, scrolls the
            // list back to the top, marks only the tapped tab as selected, and refreshes the
            // warning and bar. It then reloads the panel without the loading text.
            private void selectCategory(ServiceInfo2 catInfo, ViewGroup root, Carrier tel,
                                        ServiceType svcType, ServiceType altType, ViewGroup holder,
                                        int ndx, Runnable completion, View clickedView) {
                selectedCategory = catInfo.getCode();
                RecyclerView rv = root.findViewById(R.id.productList);
                rv.scrollToPosition(0);

                // The tapped tab's parent is the more bar, so each of its children is selected
                // exactly when it is the tapped view.
                LinearLayout categoryWrapper = (LinearLayout) clickedView.getParent();
                for (int i = 0; i < categoryWrapper.getChildCount(); i++) {
                    categoryWrapper.getChildAt(i).setSelected(categoryWrapper.getChildAt(i).equals(clickedView));
                }
                updateWarning(catInfo.getName());
                updateCategoryVisibility(root);
                loadProducts(tel, svcType, selectedCategory, altType, holder, ndx, completion, false);
            }

            // Fills the "{telecom}" and "{cableTelecom}" placeholders only when this carrier
            // differs from the one stored under _P_DALMELIN_TELECOM. When the carriers match, any
            // text containing a brace is blanked instead of shown raw. The result is stored as
            // the warning of the panel that owns this bar.
            private void updateWarning(String msg) {
                TextView warnView = holder.findViewById(R.id.pKTHomeVision);
                String currentMsg = msg;
                // The stored carrier comes from the Builder's setDalmelinTelecom and is null when
                // that setter was never called.
                Carrier expectedCarrier = (Carrier) AppUtils.getSerializableCompat(getArguments(), "_P_DALMELIN_TELECOM", Carrier.class);

                if (tel != expectedCarrier) {
                    if (!AppUtils.isEmpty(currentMsg)) {
                        if (currentMsg.contains("{telecom}")) {
                            // If the stored carrier is null, a message containing "{telecom}" is
                            // blanked entirely, including any text around the placeholder.
                            currentMsg = expectedCarrier == null ? "" : currentMsg.replace("{telecom}", expectedCarrier.getCode());
                        }
                        if (currentMsg.contains("{cableTelecom}")) {
                            // For Carrier.Hello a fixed short name replaces "{cableTelecom}"; for
                            // any other carrier, tel.getName() does.
                            currentMsg = currentMsg.replace("{cableTelecom}", tel == Carrier.Hello ? "헬로" : tel.getName());
                        }
                    } else {
                        currentMsg = "";
                    }
                } else {
                    if (currentMsg.contains("{") || currentMsg.contains("}")) {
                        currentMsg = "";
                    }
                }
                warnView.setText(currentMsg);
                // Storing the result in the panel's warning field lets updateCategoryVisibility
                // show or hide the warning view from it.
                if (holder.equals(firstPanel)) {
                    firstWarning = currentMsg;
                } else {
                    secondWarning = currentMsg;
                }
            }

            // Builds one tab of the bar. Its tag holds the category code, which applyGroups
            // compares against and selectCategory stores. Text size unit 0 is
            // TypedValue.COMPLEX_UNIT_PX, which fits because the dimension is already resolved to
            // pixels.
            private View createCategoryView(final ServiceInfo2 catInfo, boolean isFirst, final ViewGroup container) {
                TextView tabBtn = new TextView(getContext());
                tabBtn.setBackgroundResource(R.drawable.selector_package_catetory);
                tabBtn.setGravity(Gravity.CENTER);
                int padHoriz = getContext().getResources().getDimensionPixelSize(R.dimen.margin_size_6);
                tabBtn.setPadding(padHoriz, 0, padHoriz, 0);
                tabBtn.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_package_catetory_text));
                tabBtn.setTextSize(0, getContext().getResources().getDimensionPixelSize(R.dimen.size_12));
                tabBtn.setText(catInfo.getDescription());
                tabBtn.setTag(catInfo.getCode());
                tabBtn.setOnClickListener(v ->
                        selectCategory(catInfo, container, tel, svcType, altType, holder, ndx, completion, v));
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT. Every tab except the first gets a
                // 1px left margin, which separates neighbouring tabs.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                layoutParams.leftMargin = isFirst ? 0 : 1;
                tabBtn.setLayoutParams(layoutParams);
                return tabBtn;
            }

            // The id argument is ignored. The whole service type is loaded with a null category,
            // and the loading text is shown.
            @Override
            public void onSelected(String id) {
                loadProducts(tel, svcType, null, altType, holder, ndx, completion, true);
            }

            // The preselected tab comes from the panel's configured category when that is set, and
            // from preSelId otherwise. For example, if firstCategory is empty and preSelId is
            // "C2", the "C2" tab is selected and its name feeds updateWarning.
            @Override
            public void onMultiSelected(List catList, String preSelId) {
                final LinearLayout wrapper = holder.findViewById(R.id.more);
                if (holder == firstPanel && !AppUtils.isEmpty(firstCategory)) {
                    selectedCategory = firstCategory;
                } else if (holder == secondPanel && !AppUtils.isEmpty(secondCategory)) {
                    selectedCategory = secondCategory;
                } else {
                    selectedCategory = preSelId;
                }

                boolean first = true;
                for (ServiceInfo2 info : (List<ServiceInfo2>) catList) {
                    View tabView = createCategoryView(info, first, holder);
                    if (info.getCode().equals(selectedCategory)) {
                        updateWarning(info.getName());
                        tabView.setSelected(true);
                    }
                    // Tabs are appended to whatever the bar already holds.
                    wrapper.addView(tabView);
                    first = false;
                }
                // postWidthAdjust runs after the tabs are added, so the posted measurement sees
                // their width. For Carrier.ETC the bar visibility is left for applyGroups to set
                // after products arrive.
                loadProducts(tel, svcType, selectedCategory, altType, holder, ndx, completion, true);
                postWidthAdjust(holder);
                if (tel != Carrier.ETC) {
                    updateCategoryVisibility(holder);
                }
            }
        });
    }

    /**
     * The bar is shown only when it has at least one tab and _P_SHOW_CATEGORY is true, which is
     * also the default when the key is absent. The warning view is shown only when the panel's
     * warning string is non-empty.
     */
    private void updateCategoryVisibility(ViewGroup holder) {
        LinearLayout catLayout = (LinearLayout) holder.findViewById(R.id.more);
        View warningView = (View) holder.findViewById(R.id.pKTHomeVision);
        boolean shouldShow = (catLayout.getChildCount() > 0) && getArguments().getBoolean("_P_SHOW_CATEGORY", true);
        boolean warnEmpty = AppUtils.isEmpty(
                holder.equals(firstPanel) ? firstWarning : secondWarning);
        catLayout.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        warningView.setVisibility(warnEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * When there is no first main type, the method returns early and the second panel keeps
     * whatever visibility the layout gave it.
     */
    private void updateSecondPanel() {
        if (firstMainType == null) {
            return;
        }
        if (secondMainType == null) {
            secondPanel.setVisibility(View.GONE);
        } else {
            secondPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adjustment is posted to the bar's message queue so that it reads the bar's width after
     * the new tabs have been laid out.
     */
    private void postWidthAdjust(final ViewGroup parent) {
        final TextView warn = parent.findViewById(R.id.pKTHomeVision);
        final LinearLayout cat = parent.findViewById(R.id.more);

        cat.post(() -> adjustInfoLayout(cat, warn));
    }

    /**
     * Compares the bar's width with half of computeWidth(). A wider bar puts the warning below the
     * divider and left of the check; otherwise the warning sits left of the divider, aligned with
     * its top. An anchor of 0 leaves that rule unset.
     */
    private void adjustInfoLayout(final LinearLayout catContainer, final TextView warningText) {
        int lineWidth = catContainer.getWidth();
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(-1, -2);
        if (lineWidth > computeWidth() * 0.5f) {
            relParams.addRule(RelativeLayout.BELOW, R.id.selectDivider);
            relParams.addRule(RelativeLayout.LEFT_OF, R.id.check);
            relParams.addRule(RelativeLayout.ALIGN_TOP, 0);
        } else {
            relParams.addRule(RelativeLayout.BELOW, 0);
            relParams.addRule(RelativeLayout.LEFT_OF, R.id.selectDivider);
            relParams.addRule(RelativeLayout.ALIGN_TOP, R.id.selectDivider);
        }
        warningText.setLayoutParams(relParams);
    }

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inf.inflate(R.layout.dialog_plan_select, parent, false);
    }

    /**
     * Confirm and quick-select report only through this listener; when it is null, both buttons do
     * nothing for a valid selection.
     */
    public void setSelectListener(OnSelectListener l) {
        this.listener = l;
    }

    /**
     * Arguments are read and the adapters created before any load starts, because the fetch
     * callbacks use firstPanel, the adapters and the warning fields. The loads begin at the end of
     * the method.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle args = getArguments();
        telecom = (Carrier) AppUtils.getSerializableCompat(args, "telecom", Carrier.class);

        // Configure first panel params
        firstCategory = args.getString("_P_FIRST_CATEGORY", "");
        firstMainType = (ServiceType) AppUtils.getSerializableCompat(args, "_P_FIRST_MAIN_TYPE", ServiceType.class);
        firstMainIdx = args.getString("_P_FIRST_MAIN_IDX", "");
        firstSubType = (ServiceType) AppUtils.getSerializableCompat(args, "_P_FIRST_SUB_TYPE", ServiceType.class);
        firstSubIdx = args.getString("_P_FIRST_SUB_IDX", "");
        firstWarning = args.getString("_P_FIRST_WARNING", "");

        // Configure second panel params
        secondCategory = args.getString("_P_SECOND_CATEGORY", "");
        secondMainType = (ServiceType) AppUtils.getSerializableCompat(args, "_P_SECOND_MAIN_TYPE", ServiceType.class);
        secondMainIdx = args.getString("_P_SECOND_MAIN_IDX", "");
        secondSubType = (ServiceType) AppUtils.getSerializableCompat(args, "_P_SECOND_SUB_TYPE", ServiceType.class);
        secondSubIdx = args.getString("_P_SECOND_SUB_IDX", "");
        secondWarning = args.getString("_P_SECOND_WARNING");

        // Other params
        sohoType = (UserType2) AppUtils.getSerializableCompat(args, "_P_SOHO_TYPE", UserType2.class);
        internetOnlyOne = args.getBoolean("_P_IS_INTERNET_HAVE_ONLY_ONE", false);
        // This replaces the five-slot default with whatever array the Builder stored.
        settopDataList = (Product[]) AppUtils.getSerializableCompat(args, "_P_SETTOP_DATA_LIST", Product[].class);
        loadingDialog = new ProgressDialog(getContext());

        firstPanel = getView().findViewById(R.id.selectDevPackLayout);
        secondPanel = getView().findViewById(R.id.divisionLayout);

        firstCheck = firstPanel.findViewById(R.id.check);
        secondCheck = secondPanel.findViewById(R.id.check);

        firstRecycler = firstPanel.findViewById(R.id.productList);
        secondRecycler = secondPanel.findViewById(R.id.productList);
        firstRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        secondRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both lists get a divider in the same fixed ARGB colour, with a thickness of dp2 pixels.
        firstRecycler.addItemDecoration(
                new ListDividerDecoration(0xFFD7D7D7, getContext().getResources().getDimensionPixelSize(R.dimen.dp2)));
        secondRecycler.addItemDecoration(
                new ListDividerDecoration(0xFFD7D7D7, getContext().getResources().getDimensionPixelSize(R.dimen.dp2)));

        // The flag tells each adapter which of the two it is, so selectOption knows which other
        // adapter to clear.
        firstAdapter = new ProductAdapter(true);
        secondAdapter = new ProductAdapter(false);
        firstRecycler.setAdapter(firstAdapter);
        secondRecycler.setAdapter(secondAdapter);

        // Configure first check ui
        if (getArguments().getBoolean("_P_FIRST_CHECK_EXIST", false)) {
            firstCheck.setVisibility(View.VISIBLE);
            firstPanel.findViewById(R.id.pKTHomeVision).setVisibility(View.VISIBLE);
            firstCheck.setSelected(getArguments().getBoolean("_P_FIRST_CHECK_SELECTED", true));
        } else {
            firstCheck.setVisibility(View.GONE);
            firstPanel.findViewById(R.id.pKTHomeVision).setVisibility(View.GONE);
            firstCheck.setSelected(false);
        }

        // Configure second check ui
        if (getArguments().getBoolean("_P_SECOND_CHECK_EXIST", false)) {
            secondCheck.setVisibility(View.VISIBLE);
            secondPanel.findViewById(R.id.pKTHomeVision).setVisibility(View.VISIBLE);
            secondCheck.setSelected(getArguments().getBoolean("_P_SECOND_CHECK_SELECTED", true));
        } else {
            secondCheck.setVisibility(View.GONE);
            secondPanel.findViewById(R.id.pKTHomeVision).setVisibility(View.GONE);
            secondCheck.setSelected(false);
        }
        // Tapping a check only flips its selected state; confirm reads that state later in
        // proceed.
        secondCheck.setOnClickListener(clickedView -> toggleSelected(clickedView));
        firstCheck.setOnClickListener(clickedView -> toggleSelected(clickedView));

        // A main index with no sub index defaults to the placeholder plan name. For example, main
        // "P1" gives sub "P1-1", which matches the disabled row's first option built in
        // loadProducts.
        if (!AppUtils.isEmpty(firstMainIdx) && AppUtils.isEmpty(firstSubIdx))
            firstSubIdx = firstMainIdx + "-1";
        if (!AppUtils.isEmpty(secondMainIdx) && AppUtils.isEmpty(secondSubIdx))
            secondSubIdx = secondMainIdx + "-1";

        // The selection is stored before any rows exist, and bindGroup highlights it once items
        // arrive.
        firstAdapter.setSelection(firstMainIdx, firstSubIdx);
        secondAdapter.setSelection(secondMainIdx, secondSubIdx);

        // For TELL the title uses a fixed text chosen by whether telecom is Carrier.LG; other
        // types use getLabel(). In every case a suffix is appended.
        if (firstMainType != null) {
            String label = firstMainType == ServiceType.TELL
                    ? (telecom == Carrier.LG ? "홈보이" : "일반 전화")
                    : firstMainType.getLabel();
            ((TextView) firstPanel.findViewById(R.id.packageTitle))
                    .setText(label + " 선택");
        }
        if (secondMainType != null) {
            String label = secondMainType == ServiceType.TELL
                    ? (telecom == Carrier.LG ? "홈보이" : "일반 전화")
                    : secondMainType.getLabel();
            ((TextView) secondPanel.findViewById(R.id.packageTitle))
                    .setText(label + " 선택");
        }

        // Both panels show selectedDevicePlan only when at least one of the two main types is
        // missing.
        firstPanel.findViewById(R.id.selectedDevicePlan)
                .setVisibility((firstMainType == null || secondMainType == null) ? View.VISIBLE : View.GONE);
        secondPanel.findViewById(R.id.selectedDevicePlan)
                .setVisibility((firstMainType == null || secondMainType == null) ? View.VISIBLE : View.GONE);

        ((TextView) firstPanel.findViewById(R.id.pKTHomeVision)).setText(firstWarning);
        ((TextView) secondPanel.findViewById(R.id.pKTHomeVision)).setText(secondWarning);
        // These calls come after the check branches, so the warning view's final visibility
        // depends on whether the warning text is empty, not on the check flag.
        updateCategoryVisibility(firstPanel);
        updateCategoryVisibility(secondPanel);

        View confirmBtn = getView().findViewById(R.id.applyDiscount);
        View quickSelectBtn = getView().findViewById(R.id.packageSelectiontitle);
        View closeBtn = getView().findViewById(R.id.noneProvideReasonText);
        // Quick-select runs the set-top check and then reports; every other button wired to this
        // listener dismisses the dialog.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.packageSelectiontitle) {
                    if (listener != null) {
                        // For Carrier.LG with internetOnlyOne set, the first non-null set-top
                        // whose detail text contains either of two keywords shows a toast and
                        // stops the report. Null slots are skipped.
                        for (Product prod : settopDataList) {
                            if (telecom == Carrier.LG && internetOnlyOne && prod != null &&
                                    (prod.getDetailText().contains("프리") || prod.getDetailText().contains("크롬캐스트"))) {
                                ToastUtil.showToastWithOffset(context,
                                        "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" " +
                                                "셋톱은 인터넷 1회선 필수입니다.", Gravity.CENTER, 1);
                                return;
                            }
                        }
                        // Quick-select reports two new Products that carry only their category,
                        // and it takes the check state from the arguments rather than from the
                        // live check view.
                        Product first = new Product();
                        Product second = new Product();
                        first.setCategory(firstMainType);
                        second.setCategory(firstSubType);
                        listener.onProductSelected(PlanSelectFragment.this,
                                first, second, getArguments().getBoolean("_P_FIRST_CHECK_SELECTED", true));
                    }
                } else {
                    dismiss();
                }
            }
        };
        quickSelectBtn.setOnClickListener(buttonListener);
        closeBtn.setOnClickListener(buttonListener);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            // Turns null, a null plan name, or a plan name containing "-1" into an empty Product.
            // For example, "P1-1" gives an empty Product and "P1-2" returns the product itself.
            private Product validOrEmpty(Product p) {
                return (p == null || p.getPlanName() == null || p.getPlanName().contains("-1")) ?
                        new Product() : p;
            }

            // Reads both adapters' selections and prefers the first panel's for both the main
            // product and the option, falling back to the second panel's. The check state is taken
            // from the panel that supplied the main product, and stays false when neither panel
            // has one.
            private void proceed() {
                Product firstMain = null;
                Product firstSub = null;
                Product secondMain = null;
                Product secondSub = null;

                if (firstAdapter != null) {
                    firstMain = firstAdapter.findFirstSelected();
                    firstSub = firstAdapter.findSecondSelected();
                }
                if (secondAdapter != null) {
                    secondMain = secondAdapter.findFirstSelected();
                    secondSub = secondAdapter.findSecondSelected();
                }

                Product resOuter = null;
                Product resInner = null;
                boolean checkState = false;

                if (firstMain != null) {
                    resOuter = validOrEmpty(firstMain);
                    checkState = firstCheck.isSelected();
                } else if (secondMain != null) {
                    resOuter = validOrEmpty(secondMain);
                    checkState = secondCheck.isSelected();
                }

                if (firstSub != null) {
                    resInner = validOrEmpty(firstSub);
                } else if (secondSub != null) {
                    resInner = validOrEmpty(secondSub);
                }

                if (listener != null) {
                    listener.onProductSelected(PlanSelectFragment.this, resOuter, resInner, checkState);
                }
            }

            private void showSelectMessage(String msg) {
                ToastUtil.showToast(getContext(), msg + " 상품을 선택해주세요.");
            }

            // With one panel, the first adapter must have both a main product and an option. With
            // two panels, either adapter may supply each one. Otherwise a toast names the missing
            // type's label.
            @Override
            public void onClick(View unused) {
                if (firstAdapter == null || secondAdapter == null) return;

                if (secondMainType == null) {
                    if (firstAdapter.findFirstSelected() != null) {
                        if (firstAdapter.findSecondSelected() != null) {
                            proceed();
                        } else {
                            showSelectMessage(firstSubType.getLabel());
                        }
                    } else {
                        showSelectMessage(firstMainType.getLabel());
                    }
                } else {
                    // Because selectOption clears the other adapter, a user's selection normally
                    // sits in one panel, and these either-or checks accept whichever panel holds
                    // it.
                    if (firstAdapter.findFirstSelected() != null || secondAdapter.findFirstSelected() != null) {
                        if (firstAdapter.findSecondSelected() != null || secondAdapter.findSecondSelected() != null) {
                            proceed();
                        } else if (firstAdapter.findFirstSelected() != null) {
                            showSelectMessage(firstSubType.getLabel());
                        } else if (secondAdapter.findFirstSelected() != null) {
                            showSelectMessage(secondSubType.getLabel());
                        }
                    } else {
                        // When neither panel has a selection, both labels are named with the
                        // second one first. For example, second label "B" and first label "A" give
                        // "B/A", or just "A" when the second label is empty.
                        String label = firstMainType.getLabel();
                        if (!AppUtils.isEmpty(secondMainType.getLabel()))
                            label = secondMainType.getLabel() + "/" + label;
                        showSelectMessage(label);
                    }
                }
            }
        });
        // The progress dialog is shown only when at least one panel will load. Each loadCategories
        // call clears its loaded flag first, so onLoadFinished waits for it.
        updateSecondPanel();
        if (firstMainType != null || secondMainType != null) {
            loadingDialog.show();
        }
        if (firstMainType != null) {
            loaded[0] = false;
            loadCategories(telecom, firstMainType, firstSubType, firstPanel, 0, () -> {
                onLoadFinished();
            });
        }
        if (secondMainType != null) {
            loaded[1] = false;
            loadCategories(telecom, secondMainType, secondSubType, secondPanel, 1, () -> {
                onLoadFinished();
            });
        }
    }

    /**
     * Flips the view's selected state, which is what the check views use as their on/off value.
     */
    private static void toggleSelected(View selectors) {
        selectors.setSelected(!selectors.isSelected());
    }

    /**
     * This theme gives the dialog a full-screen translucent window without a title bar.
     */
    @Override
    public int getTheme() {
        return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    }

    @Override
    protected int computeHeight() {
        return -1;
    }

    /**
     * adjustInfoLayout halves this value to decide where the warning text goes.
     */
    @Override
    protected int computeWidth() {
        return -1;
    }

    /**
     * firstMain is the chosen row product and secondAdd its option. Either may be an empty
     * Product, or null when confirm found no selection. isSelected carries the check state.
     */
    public interface OnSelectListener {
        void onProductSelected(androidx.fragment.app.DialogFragment dialog, Product firstMain, Product secondAdd, boolean isSelected);
    }

    /**
     * Both adapters use this holder. The detail button follows firstMainType even for the second
     * panel, and it stays INVISIBLE rather than GONE, so it still takes up space.
     */
    private class ProductViewHolder extends RecyclerView.ViewHolder {
        View detailButton;
        TextView nameText;
        TextView priceText;
        LinearLayout optionLayout;

        public ProductViewHolder(View v) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.privilegeTitle);
            priceText = (TextView) v.findViewById(R.id.privilegeText2);
            optionLayout = (LinearLayout) v.findViewById(R.id.devpackListHeader);
            detailButton = v.findViewById(R.id.btnArrow);
            detailButton.setVisibility(firstMainType.equals(ServiceType.TV) ? View.VISIBLE : View.INVISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * Collects settings and writes each one into the arguments bundle under the key that
     * onViewCreated, updateWarning or updateCategoryVisibility reads. The setters return void, so
     * calls cannot be chained.
     */
    public static class Builder {
        ServiceType firstMainType, secondMainType;
        ServiceType firstSubType, secondSubType;
        String firstMainIdx, secondMainIdx;
        String firstSubIdx, secondSubIdx;
        String firstCategory, secondCategory;
        String firstWarning, secondWarning;
        boolean firstCheckExist = false;
        boolean firstCheckSelected = false;
        boolean secondCheckExist = false;
        boolean secondCheckSelected = false;
        boolean showCategory = true;
        Carrier telecom;
        Carrier dalmelinTelecom;
        UserType2 sohoType = UserType2.NORMAL;
        boolean internetOnlyOne = false;
        /**
         * The default is five null slots, which the quick-select check skips.
         */
        Product[] settopList = new Product[5];

        /**
         * The carrier, the first main type and the first sub type are required at construction;
         * everything for the second panel is optional.
         */
        public Builder(Carrier c, ServiceType a, ServiceType b) {
            telecom = c;
            firstMainType = a;
            firstSubType = b;
        }

        public void setFirstCategory(String cat) {
            firstCategory = cat;
        }

        public void setFirstMainIdx(String idx) {
            firstMainIdx = idx;
        }

        public void setFirstCheck(boolean exist, boolean selected) {
            firstCheckExist = exist;
            firstCheckSelected = selected;
        }

        public void setFirstSubIdx(String idx) {
            firstSubIdx = idx;
        }

        public void setFirstWarning(String warn) {
            firstWarning = warn;
        }

        public void setInternetOnlyOne(boolean flag) {
            internetOnlyOne = flag;
        }

        public void setSohoType(UserType2 type) {
            sohoType = type;
        }

        public void setSecondCategory(String cat) {
            secondCategory = cat;
        }

        public void setSecondMainIdx(String idx) {
            secondMainIdx = idx;
        }

        public void setSecondMainType(ServiceType type) {
            secondMainType = type;
        }

        public void setSecondCheck(boolean exist, boolean selected) {
            secondCheckExist = exist;
            secondCheckSelected = selected;
        }

        public void setSecondSubIdx(String idx) {
            secondSubIdx = idx;
        }

        public void setSecondSubType(ServiceType type) {
            secondSubType = type;
        }

        public void setSecondWarning(String warn) {
            secondWarning = warn;
        }

        public void setSettopList(Product[] list) {
            settopList = list;
        }

        public void setShowCategory(boolean flag) {
            showCategory = flag;
        }

        public void setDalmelinTelecom(Carrier c) {
            dalmelinTelecom = c;
        }

        /**
         * Null strings are stored as null. Bundle.getString with a default returns that default
         * for a stored null too, so an unset first category is read back as "".
         */
        public PlanSelectFragment build() {
            Bundle params = new Bundle();
            params.putSerializable("telecom", telecom);
            params.putString("_P_FIRST_CATEGORY", firstCategory);
            params.putSerializable("_P_FIRST_MAIN_TYPE", firstMainType);
            params.putString("_P_FIRST_MAIN_IDX", firstMainIdx);
            params.putSerializable("_P_FIRST_SUB_TYPE", firstSubType);
            params.putString("_P_FIRST_SUB_IDX", firstSubIdx);
            params.putString("_P_FIRST_WARNING", firstWarning);
            params.putBoolean("_P_FIRST_CHECK_EXIST", firstCheckExist);
            params.putBoolean("_P_FIRST_CHECK_SELECTED", firstCheckSelected);

            params.putString("_P_SECOND_CATEGORY", secondCategory);
            params.putSerializable("_P_SECOND_MAIN_TYPE", secondMainType);
            params.putString("_P_SECOND_MAIN_IDX", secondMainIdx);
            params.putSerializable("_P_SECOND_SUB_TYPE", secondSubType);
            params.putString("_P_SECOND_SUB_IDX", secondSubIdx);
            params.putString("_P_SECOND_WARNING", secondWarning);
            params.putBoolean("_P_SECOND_CHECK_EXIST", secondCheckExist);
            params.putBoolean("_P_SECOND_CHECK_SELECTED", secondCheckSelected);

            params.putBoolean("_P_SHOW_CATEGORY", showCategory);
            params.putSerializable("_P_DALMELIN_TELECOM", dalmelinTelecom);
            params.putSerializable("_P_SOHO_TYPE", sohoType);

            params.putBoolean("_P_IS_INTERNET_HAVE_ONLY_ONE", internetOnlyOne);
            params.putSerializable("_P_SETTOP_DATA_LIST", settopList);
            PlanSelectFragment fragment = new PlanSelectFragment();
            fragment.setArguments(params);
            return fragment;
        }
    }

    /**
     * Selection is held as plan-name strings rather than positions, so it survives setItems. items
     * and groups refer to the same list after every setItems call.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {
        //
        // Adapter that handles product listing data and UI binding
        //
        private boolean isFirst = true;
        private ArrayList groups = new ArrayList<>();
        private ArrayList items = new ArrayList<>();
        private String selectedMainIdx = "";
        private String selectedSubIdx = "";
        /**
         * Captured in onAttachedToRecyclerView so that notifyListChanged can update this list's
         * empty state.
         */
        RecyclerView recyclerView;

        public ProductAdapter(boolean primaryList) {
            this.isFirst = primaryList;
        }

        // Builds one option cell of a product row
        private View createOptionView(boolean useSubText, Product detail) {
            RelativeLayout wrap = (RelativeLayout) View.inflate(
                    getContext(), R.layout.productlayout_pack_background, null);
            TextView txt = (TextView) wrap.getChildAt(0);
            txt.setText(detail.getNote());

            LinearLayout.LayoutParams prms;
            // Both branches give every option an equal weight of 1; only the text size differs,
            // depending on whether a second panel exists.
            if (secondMainType == null) {
                prms = new LinearLayout.LayoutParams(0, -1, 1);
                txt.setTextSize(0, getContext().getResources().getDimensionPixelSize(R.dimen.size_16));
            } else {
                prms = new LinearLayout.LayoutParams(0, -1, 1);
                txt.setTextSize(0, getContext().getResources().getDimensionPixelSize(R.dimen.size_15));
            }
            // Every cell except the first gets a 1px left margin, which separates neighbouring
            // cells.
            prms.setMargins(useSubText ? 1 : 0, 0, 0, 0);
            wrap.setLayoutParams(prms);
            return wrap;
        }

        /**
         * Listeners are attached once per holder and look up the holder's current position at
         * click time, so recycled rows act on the right group.
         */
        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View itemView = View.inflate(
                    getContext(), R.layout.productlayout_pack, null);
            final ProductViewHolder holder = new ProductViewHolder(itemView);
            holder.itemView.setOnClickListener(v -> onHeaderClick(holder, v));
            holder.detailButton.setOnClickListener(v -> onDetailClick(holder, v));
            return holder;
        }

        private void onHeaderClick(ProductViewHolder holder, View v) {
            // -1 is RecyclerView.NO_POSITION. A header tap passes option index -1, which
            // selectOption clamps to 0, so the first option becomes the selected sub.
            if (holder.getBindingAdapterPosition() != -1) {
                ProductGroup pg = (ProductGroup) items.get(holder.getBindingAdapterPosition());
                selectOption(pg, -1);
            }
        }

        // Launches the channel details when the detail button is clicked
        private void onDetailClick(ProductViewHolder holder, View v) {
            int pos = holder.getBindingAdapterPosition();
            if (pos == -1) return;

            // For Carrier.Hello an external browsable view intent is launched. Every other carrier
            // requests a schedule image, with a type code that is set only for Carrier.KT.
            if (telecom == Carrier.Hello) {
                Intent intent = AppUtils.createViewIntent("http://www.lghellovision.net/product/tv/channelView.do");
                intent.addCategory("android.intent.category.BROWSABLE");
                getContext().startActivity(intent);
            } else {
                ProductGroup entry = (ProductGroup) items.get(pos);
                String type = "";
                if (telecom == Carrier.KT) {
                    // Under Carrier.KT, a note with the first keyword but not the second gives
                    // GENIE, and any note with the second keyword gives GENIE_SKY_LIFE; otherwise
                    // the type stays empty.
                    if (entry.product.getNote().contains("지니") && !entry.product.getNote().contains("스카이라이프")) {
                        type = "GENIE";
                    } else if (entry.product.getNote().contains("스카이라이프")) {
                        type = "GENIE_SKY_LIFE";
                    }
                }
                openDetail(type);
            }
        }

        // Highlights the selected row header
        private void setHeaderSelected(boolean sel, View target) {
            // A selected header gets a light grey background, and an unselected one gets white.
            target.setSelected(sel);
            target.setBackgroundColor(sel ? 0xFFF1F1F1 : 0xFFFFFFFF);
        }

        // Highlights a selected option in the list
        private void setOptionSelected(boolean sel, View optionView) {
            // The null guard lets callers pass getChildAt results without checking them first.
            if (optionView == null) return;
            optionView.setSelected(sel);
            optionView.setBackgroundColor(sel ? 0xFF2F2F2F : 0xFFFFFFFF);
            // devPackListText is the text inside the option cell; a selected cell gets a leading
            // check drawable, and an unselected one has none.
            TextView txt = optionView.findViewById(R.id.devPackListText);
            txt.setCompoundDrawablesWithIntrinsicBounds(
                    sel ? R.drawable.check_circle : 0, 0, 0, 0);
            txt.setTextColor(sel ? 0xFFFFFFFF : 0xFF333333);
        }

        // Handles tapping one of the option items for a group
        private void onOptionClick(ProductGroup grp, int idx, View v) {
            selectOption(grp, idx);
        }

        // Updates the empty-state view of the attached list
        public void notifyListChanged() {
            // This refreshes the rows and then the empty-state view, in that order, so the item
            // count checked is the new one.
            notifyDataSetChanged();
            updateEmptyState(recyclerView);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView parent) {
            super.onAttachedToRecyclerView(parent);
            recyclerView = parent;
        }

        /**
         * Only this adapter's selection strings are reset; the other adapter is left as it is.
         */
        public void clearSelection() {
            selectedMainIdx = "";
            selectedSubIdx = "";
            notifyDataSetChanged();
        }

        // Applies selected option and updates both adapters
        protected void selectOption(ProductGroup grp, int pos) {
            if (isFirst) {
                secondAdapter.clearSelection();
            } else {
                firstAdapter.clearSelection();
            }
            String main = grp.product.getPlanName();
            String sub = "";
            if (grp.options != null && grp.options.size() > 0) {
                sub = ((Product) grp.options.get(Math.max(0, pos))).getPlanName();
            }
            if (isFirst) {
                firstAdapter.setSelection(main, sub);
            } else {
                secondAdapter.setSelection(main, sub);
            }
            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
        }

        // Returns the first selected product entry
        public Product findFirstSelected() {
            Iterator<ProductGroup> it = groups.iterator();
            while (it.hasNext()) {
                ProductGroup grp = it.next();
                if (selectedMainIdx != null && selectedMainIdx.equals(grp.product.getPlanName())) {
                    return grp.product;
                }
            }
            return null;
        }

        @Override
        public void onBindViewHolder(ProductViewHolder holder, int pos) {
            bindGroup(holder, pos);
        }

        // Returns the second selected product entry when available
        public Product findSecondSelected() {
            Iterator<ProductGroup> it = groups.iterator();
            while (it.hasNext()) {
                ProductGroup grp = it.next();
                if (selectedSubIdx != null && selectedMainIdx.equals(grp.product.getPlanName())) {
                    if (grp.options == null) {
                        return new Product();
                    }
                    Iterator<Product> itOpt = grp.options.iterator();
                    while (itOpt.hasNext()) {
                        Product opt = itOpt.next();
                        if (selectedSubIdx.equals(opt.getPlanName())) {
                            return opt.getNote().equals("미적용") || opt.getNote().contains("미구매") ?
                                    new Product() : opt;
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // Populates a recycler row with data from a group
        public void bindGroup(ProductViewHolder holder, final int pos) {
            final ProductGroup grp = (ProductGroup) items.get(pos);
            holder.nameText.setText(grp.product.getNote());
            holder.priceText.setText(grp.product.getTag());
            holder.priceText.setVisibility(
                    AppUtils.isEmpty(grp.product.getTag()) ?
                            (grp.options != null && grp.options.size() > 0 ? View.GONE : View.INVISIBLE) :
                            View.VISIBLE);

            if (grp.options != null && grp.options.size() > 0) {
                holder.optionLayout.removeAllViews();
                for (int i = 0; i < grp.options.size(); i++) {
                    final View opt = createOptionView(i != 0, (Product) grp.options.get(i));
                    final int index = i;
                    opt.setOnClickListener(v -> onOptionClick(grp, index, v));
                    holder.optionLayout.addView(opt);
                }
                holder.optionLayout.setVisibility(View.VISIBLE);
            } else {
                holder.optionLayout.setVisibility(View.GONE);
            }

            // A row is highlighted only when its plan name equals selectedMainIdx. Its option
            // cells are then highlighted by matching selectedSubIdx, and cell i corresponds to
            // options.get(i).
            if (!AppUtils.isEmpty(selectedMainIdx) && selectedMainIdx.equals(grp.product.getPlanName())) {
                if (grp.options == null || grp.options.size() == 0) {
                    setHeaderSelected(true, holder.itemView);
                } else {
                    setHeaderSelected(true, holder.itemView);
                    for (int i = 0; i < holder.optionLayout.getChildCount(); i++) {
                        setOptionSelected(selectedSubIdx != null && selectedSubIdx.equals(
                                ((Product) grp.options.get(i)).getPlanName()), holder.optionLayout.getChildAt(i));
                    }
                }
            } else {
                setHeaderSelected(false, holder.itemView);
                for (int i = 0; i < holder.optionLayout.getChildCount(); i++) {
                    setOptionSelected(false, holder.optionLayout.getChildAt(i));
                }
            }
        }

        /**
         * The same list becomes both the displayed items and the search source. Without
         * forceRefresh the caller has to notify.
         */
        public void setItems(ArrayList list, boolean forceRefresh) {
            items = list;
            groups = list;
            if (forceRefresh) notifyDataSetChanged();
        }

        /**
         * This does not notify; callers refresh afterwards, or the values are picked up at the
         * next bind.
         */
        public void setSelection(String main, String sub) {
            selectedMainIdx = main;
            selectedSubIdx = sub;
        }
    }

    /**
     * options is null for flat lists. In grouped mode, index 0 may hold the placeholder option.
     */
    private class ProductGroup {
        Product product;
        ArrayList options;
    }

    /**
     * Sends the carrier code, the type and a SOHO flag. On result code "Y", the returned pages
     * value is shown as an image popup titled with the carrier name. Any other result code shows
     * that value as a toast, or a fallback message when it is empty.
     */
    private void openDetail(final String type) {
        // Requests the TV schedule image and shows it in a popup
        BaseApiClient imageRequest = new ViewImageRequest(getContext(), ViewImageRequest.ImageMode.CABLE_TV_PLAN) {
            @Override
            public void onResult(int code, ResultData result) {
                String url = result.getPages();
                if (result.getResultCode().equals("Y")) {
                    String title = "TV 편성표 보기(" + telecom.nameFor(false) + ")";
                    new PhotoPopupDialog.Builder(title, url).build()
                            .show(PlanSelectFragment.this.getChildFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                } else {
                    String message = AppUtils.isEmpty(url) ? "등록된 이미지가 없습니다." : url;
                    ToastUtil.showToast(getContext(), message);
                }
            }
        };
        imageRequest.addParam("tk_idx", Carrier.carrierCode(telecom, null));
        imageRequest.addParam("VI_sub_type", type);
        // The SOHO flag is "Y" only for Carrier.LG with a SOHO user type.
        imageRequest.addParam("VI_isSOHO", (telecom == Carrier.LG && isSoho()) ? "Y" : "N");
        imageRequest.request(true, true);
    }

    /**
     * Treats a null user type as not SOHO, since the Builder lets it be set to null.
     */
    private boolean isSoho() {
        return sohoType != null && sohoType.equals(UserType2.SOHO);
    }
}
