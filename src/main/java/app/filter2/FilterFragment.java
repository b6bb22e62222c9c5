/*
 * Implements a full-screen dialog where the user picks products from a server-loaded list,
 * narrowed by category chips, a search box and sort buttons. The nested builder packs the
 * arguments into a Bundle, and onCreate reads them back. onViewCreated binds the views, restores
 * the saved sort order from preferences, shows a loading dialog and starts a LoadThread with this
 * fragment. loadChips fills the chip column from createRequest, and searchProducts reloads the
 * list for the selected chip through createSearchRequest. Chip clicks, sort clicks and the
 * debounced search runnable share the selected chip's tag, the adapter's sort type and
 * lastSearchText. Results go out through ItemSelectListener in single-select mode, or through
 * MultiSelectListener when the user confirms or resets.
 */
package app.filter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialogFragment;
import app.carrier.Carrier;
import app.plan4.Choice;
import app.plan4.ListTab;
import app.plan4.ServiceInfo2;
import app.plan4.SortOrder;
import app.plan4.TextConverter;
import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import api.response.BaseApiClient;
import api.response.ResultCallback;
import api.response.ResultData;
import api.response.ServiceParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

/**
 * Abstract dialog base class. Subclasses supply the adapter, the chip and search requests, the
 * link intent, the preference key and the favorite service type. bindViews reads singleSelectMode,
 * multiSelectListener, intentListener and products, so the listener setters must be called before
 * the view is created.
 */
public abstract class FilterFragment extends BaseDialogFragment {

    /**
     * Last entry of sortButtons, so it maps to SortOrder.NAME in sortTypes.
     */
    TextView sortNameButton;

    /**
     * Parallel to sortTypes by index. updateSortButtons and the click handler's sortOrderOf both
     * depend on the two arrays keeping the same order.
     */
    TextView[] sortButtons;

    SortOrder[] sortTypes;

    /**
     * Created lazily by setLoadingVisible on first use and reused after that.
     */
    ProgressDialog loadingDialog;

    /**
     * Compared with a chip's description to tell whether the "all" chip is the selected one, and
     * used as the text of the chip added when hasAllChip is set.
     */
    final String allLabel = "전체";

    /**
     * Text of the extra first chip added when resetOnStart is true. Tapping that chip reports a
     * null selection.
     */
    final String notAppliedLabel = "미적용";

    final String sortByKey = "SORT_BY";

    final String sortKey = "SORT";

    /**
     * Created in setupSearch, so it stays null when searchEnabled is false.
     */
    Handler searchHandler;

    /**
     * Debounced search body posted by the TextWatcher. It reads the current text when it runs, not
     * when it was posted.
     */
    Runnable searchRunnable;

    /**
     * Matched against both a chip's code and its description when the chips load; an empty value
     * falls back to selectDefaultChip.
     */
    String defaultCategory;

    protected Carrier telecom;

    protected Carrier subTelecom;

    protected ListTab listMode;

    /**
     * When true, a reset chip is inserted ahead of the server chips, which shifts every
     * index-based chip choice by one.
     */
    boolean resetOnStart = false;

    /**
     * The link button is shown only when this is true and an IntentListener has also been set.
     */
    boolean linkEnabled = true;

    String headerTitle = null;

    String headerSubtitle = null;

    /**
     * Controls whether the search bar is shown and whether setupSearch wires its listeners.
     */
    boolean searchEnabled = false;

    boolean unusedFlag = false;

    /**
     * Together with the four flags below, sets which sort buttons are shown; if any of them is
     * true, the sort container is shown.
     */
    boolean favoriteVisible = false;

    boolean priceAscVisible = false;

    boolean priceDescVisible = false;

    boolean releaseVisible = false;

    boolean nameVisible = false;

    String linkText = null;

    String extraText = null;

    /**
     * When true, an "all" chip with an empty code is added ahead of the server chips.
     */
    protected boolean hasAllChip = false;

    /**
     * The title, content and warning texts fill the warning panel; when all three are null,
     * bindWarningPanel hides the panel.
     */
    private String title = null;

    private String content = null;

    private String warning = null;

    protected String listTypeKey = "pListType";

    protected LinearLayout chipContainer;

    protected RecyclerView productList;

    private TextView linkButton;

    protected AutoCompleteTextView searchInput;

    private ImageView clearButton;

    TextView sortNoneButton;

    TextView sortFavoriteButton;

    TextView sortPriceAscButton;

    TextView sortPriceDescButton;

    TextView sortReleaseButton;

    protected ItemSelectListener itemSelectListener;

    protected MultiSelectListener multiSelectListener;

    boolean singleSelectMode = true;

    /**
     * In multi-select mode this holds the preselected items copied in setMultiSelectMode, and
     * bindViews hands this same list to the adapter as its selection. In single-select mode it
     * stays null.
     */
    ArrayList products;

    protected ProductAdapter productAdapter;

    private TextView emptyMessage;

    /**
     * Last text a search ran for. The debounced runnable compares against it to skip repeated
     * searches.
     */
    String lastSearchText = null;

    /**
     * Debounce delay: each keystroke restarts a 400 ms timer, so a search runs only once typing
     * pauses that long.
     */
    final long searchDelayMs = 400;

    // 설정되어 있으면 다음 단일 선택 시 다이얼로그를 닫지 않고 플래그만 해제한다.
    private boolean suppressSelect = false;

    /**
     * Set through setIntentListener; the link button is shown only when it is non-null.
     */
    private IntentListener intentListener;

    /**
     * Assigned in onViewCreated before bindViews; every findViewById call in this class goes
     * through it.
     */
    View rootView;

    /**
     * Collects the fragment arguments. build asks the subclass for an instance and attaches the
     * Bundle, whose keys must match the ones onCreate reads.
     */
    protected static abstract class FilterFragmentBuilder {

        Carrier telecom;

        Carrier subTelecom;

        boolean resetOnStart = false;

        String defaultCategory;

        ListTab listMode;

        String title;

        String content;

        String warning;

        public FilterFragmentBuilder(Carrier telecom, Carrier subTelecom, ListTab listMode) {
            this.telecom = telecom;
            this.subTelecom = subTelecom;
            this.listMode = listMode;
        }

        public void setResetOnStart(boolean resetOnStart) {
            this.resetOnStart = resetOnStart;
        }

        public void setDefaultCategory(String defaultCategory) {
            this.defaultCategory = defaultCategory;
        }

        /**
         * The arguments are attached before the fragment is returned, so onCreate always finds
         * them when the fragment was made here.
         */
        public FilterFragment build() {
            FilterFragment fragment = createFragment();
            fragment.setArguments(toBundle());
            return fragment;
        }

        protected abstract FilterFragment createFragment();

        /**
         * Subclasses can override this to add keys; the shown setters assign no title, content or
         * warning, so those keys hold null unless another assignment sets them.
         */
        protected Bundle toBundle() {

            Bundle d = new Bundle();
            d.putSerializable("telecom", telecom);
            d.putSerializable("subTelecom", subTelecom);
            d.putSerializable("_P_MODE", listMode);
            d.putBoolean("_P_RESET", resetOnStart);
            d.putString("_P_DEFAULT_CATEGORY", defaultCategory);
            d.putString("_P_TITLE", title);
            d.putString("_P_CONTENT", content);
            d.putString("_P_WARNING", warning);

            return d;
        }
    }

    /**
     * Receives the Intent from createLinkIntent when the link button is tapped, but only when that
     * intent is non-null.
     */
    public interface IntentListener {

        public void onIntent(Intent i);
    }

    /**
     * Receives the tapped Choice, or null when the reset chip is tapped.
     */
    public interface ItemSelectListener {

        public void onItemSelected(Object item);
    }

    /**
     * Receives the selected items on confirm, or null on reset.
     */
    public interface MultiSelectListener {

        public void onItemsSelected(Object[] items);
    }

    /**
     * Subclass holders must implement bind to fill a row from one Choice.
     */
    abstract class ProductViewHolder extends RecyclerView.ViewHolder {

        public abstract void bind(Object obj);

        public ProductViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Adapter over a Choice array. It also keeps the multi-select selection and the set of
     * favorite codes used by the favorite sort.
     */
    abstract class ProductAdapter extends RecyclerView.Adapter {

        /**
         * Sorted in place by sortProducts, so the displayed order is the sorted order.
         */
        Choice[] products = null;

        /**
         * Replaced in bindViews by the fragment's products list, which holds the multi-select
         * state.
         */
        ArrayList selectedProducts = new ArrayList();

        /**
         * Codes added or removed by toggleFavorite. isFavorite looks up labels in this set.
         */
        HashSet favoriteIds = new HashSet();

        Context context;

        /**
         * Built once and cached. Labels starting with "-" sort before all others, and two such
         * labels sort by descending code. For example, codes 3 and 5 give -(3-5) = 2, so 5 comes
         * first. Other labels compare equal unless the sort type is FAVORITE, where favorites come
         * first. Arrays.sort on objects is stable, so equal items keep the order the server sent.
         */
        public Comparator getComparator() {

            if (comparator == null) {

                comparator = new Comparator() {

                    @Override
                    public int compare(Object o1, Object o2) {

                        return compareChoices((Choice)o1, (Choice)o2);
                    }

                    public int compareChoices(Choice c1, Choice c2) {

                        if (!c1.getLabel().startsWith("-") && !c2.getLabel().startsWith("-")) {

                            // The sort type is read on each compare, so a cached comparator
                            // follows later setSortType calls.
                            if (sortType == SortOrder.FAVORITE) {

                                boolean f1 = isFavorite(c1.getLabel());
                                boolean f2 = isFavorite(c2.getLabel());
                                return f1 == f2 ? 0 : (f1 ? -1 : 1);
                            } else {

                                return 0;
                            }
                        } else {

                            if (c1.getLabel().startsWith("-") && !c2.getLabel().startsWith("-")) {

                                return -1;
                            } else if (!c1.getLabel().startsWith("-") && c2.getLabel().startsWith("-")) {

                                return 1;
                            } else {

                                return -1 * (c1.getCode() - c2.getCode());
                            }
                        }
                    }
                };
            }

            return comparator;
        }

        public SortOrder getSortType() {

            return sortType;
        }

        /**
         * A null argument clears the list, so getItemCount returns 0. Otherwise the array
         * reference is stored as given, without a copy.
         */
        public void setProducts(Choice[] products) {

            if (products == null) {

                this.products = null;
            } else {

                this.products = products;
            }
        }

        public void setSortType(SortOrder sortType) {

            this.sortType = sortType;
        }

        Comparator comparator;

        SortOrder sortType;

        ServiceParser.ServiceType favoriteListener;

        /**
         * Sorts on a new background thread and posts the callback to the main looper afterwards.
         * When products is null it returns at once and the callback never runs.
         */
        public void sortProducts(Runnable callback) {

            if (products == null) {

                return;
            }

            new Thread() {

                @Override
                public void run() {

                    Arrays.sort(products, getComparator());

                    if (callback != null) {

                        new Handler(Looper.getMainLooper()).post(callback);
                    }
                }
            }.start();
        }

        /**
         * The default means no limit. Subclasses lower it to cap multi-selection in onItemClick2.
         */
        protected int getMaxSelectable() {

            return Integer.MAX_VALUE;
        }

        protected String getLimitMessage() {

            return "더 이상 선택할 수 없습니다.";
        }

        /**
         * Matches by exact string; callers pass a Choice label or a service code.
         */
        protected boolean isFavorite(String svcCode) {

            return favoriteIds.contains(svcCode);
        }

        /**
         * The list type is stored in favoriteListener.
         */
        public ProductAdapter(Context context, ServiceParser.ServiceType listType) {

            this.context = context;
            this.favoriteListener = listType;
        }

        /**
         * The insert or delete action is chosen from the current favoriteIds before the request.
         * Only a "Y" result updates the set. After that, the list is re-sorted when the favorite
         * order is active, and otherwise only the tapped row is redrawn. Any other result shows
         * the result's pages text as a toast.
         */
        protected void toggleFavorite(final ServiceParser.ServiceType type, final String svcCode, final int position) {

            boolean insert = !isFavorite(svcCode);

            BaseApiClient callback = new ServiceParser(context, insert ? ServiceParser.ActionType.INSERT : ServiceParser.ActionType.DELETE, type) {

                @Override
                public void onResult(int code, ResultData result) {

                    if (result.getResultCode().equals("Y")) {

                        if (insert == true) {

                            ToastUtil.showToast(context, "즐겨찾기에 추가되었습니다.");
                            favoriteIds.add(svcCode);
                        } else {

                            ToastUtil.showToast(context, "즐겨찾기에서 해제되었습니다.");
                            favoriteIds.remove(svcCode);
                        }

                        if (sortType == SortOrder.FAVORITE) {

                            sortProducts(new Runnable() {

                                @Override
                                public void run() {

                                    // Refreshes the fragment's bound adapter after the background
                                    // sort has finished.
                                    productAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {

                            notifyItemChanged(position);
                        }
                    } else {

                        ToastUtil.showToast(context, result.getPages());
                    }
                }
            };

            callback.addParam("productIdx", svcCode);
            callback.request(true, false);
        }

        /**
         * Returns a new array built from the current selection list.
         */
        public Object[] getSelectedProducts() {

            return selectedProducts.toArray(new Object[selectedProducts.size()]);
        }

        protected abstract int getItemLayoutId();

        /**
         * Matches by label rather than identity, so a different Choice object with the same label
         * counts as selected.
         */
        public boolean isSelected(String label) {

            if (selectedProducts == null) {

                return false;
            }

            for (Object obj : selectedProducts) {

                Choice choice = (Choice)obj;

                if (choice.getLabel().equals(label)) {

                    return true;
                }
            }

            return false;
        }

        /**
         * Finds the matching index by label. It adds only when the label is absent and removes
         * only when it is present, so the list never holds two entries with the same label.
         */
        private void toggleSelection(Choice product, boolean flag) {

            int foundIdx = -1;

            int idx = 0;

            for (Object obj : selectedProducts) {

                Choice choice = (Choice)obj;

                if (choice.getLabel().equals(product.getLabel())) {

                    foundIdx = idx;
                }

                idx += 1;
            }

            if (flag) {

                if (foundIdx == -1) {

                    selectedProducts.add(product);
                }
            } else {

                if (foundIdx != -1) {

                    selectedProducts.remove(foundIdx);
                }
            }
        }

        /**
         * Each row gets its own click listener that captures the holder. onItemClick2 then reads
         * the adapter position at click time, so the position stays correct after items move.
         */
        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

            View v = View.inflate(getContext(), getItemLayoutId(), null);

            final ProductViewHolder vh = createViewHolder(v, type);

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    onItemClick2(vh, view);
                }
            });

            // No-op hook that lets subclasses wire extra row controls after the holder exists.
            onViewHolderCreated(v, vh, type);

            return vh;
        }

        protected void onViewHolderCreated(View v, ProductViewHolder vh, int type) {

        }

        protected abstract ProductViewHolder createViewHolder(View v, int type);

        /**
         * In single-select mode it notifies the listener and then dismisses the dialog. If
         * suppressSelect is set, the flag is cleared once and the dialog stays open. Without a
         * listener, the tap does nothing. In multi-select mode it toggles the item.
         */
        private void onItemClick2(ProductViewHolder vh, View v) {

            Choice item = (Choice)products[vh.getAdapterPosition()];

            if (singleSelectMode) {

                if (itemSelectListener != null) {

                    itemSelectListener.onItemSelected(item);

                    if (suppressSelect == true) {

                        suppressSelect = false;
                    } else {

                        dismiss();
                    }
                }
            } else {

                if (isSelected(item.getLabel())) {

                    toggleSelection(item, false);
                    notifyItemChanged(vh.getAdapterPosition());
                } else {

                    // Adding is refused at the cap: with getMaxSelectable of 3 and 3 items already
                    // selected, the limit toast is shown and nothing changes.
                    if (selectedProducts.size() < getMaxSelectable()) {

                        toggleSelection(item, true);
                        notifyItemChanged(vh.getAdapterPosition());
                    } else {

                        ToastUtil.showToast(getContext(), getLimitMessage());
                    }
                }
            }
        }

        @Override
        public int getItemCount() {

            // A null array counts as an empty list.
            return products == null ? 0 : products.length;
        }
    }

    /**
     * Returns early without a context or window. The search field loses focus in every other case.
     */
    private void hideKeyboard() {

        if (getContext() == null) {

            return;
        }

        if (getActivity().getWindow() == null) {

            return;
        }

        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = new View(getContext());

        if (imm != null) {

            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        searchInput.clearFocus();
    }

    protected abstract ProductAdapter createAdapter();

    /**
     * The NONE button is not counted, so the sort bar is hidden when only that button would show.
     */
    private boolean hasSortOptions() {

        return favoriteVisible || priceAscVisible || priceDescVisible || releaseVisible || nameVisible;
    }

    /**
     * Returning views here adds them to the chip column before the reset and "all" chips, which
     * are added in a posted runnable. Every chip's tag must be a ServiceInfo2, because the
     * selection code casts each tag to that type.
     */
    protected View[] createExtraViews() {

        return null;
    }

    /**
     * Hook that receives the raw item list before the chips for it are built.
     */
    protected void onItemsLoaded(ArrayList products) {

    }

    protected boolean isAllChipHidden() {

        return false;
    }

    /**
     * Builds the chip column. Extra views are added at once, the reset and "all" chips on the next
     * main-loop pass, and the server chips when the result arrives. The callback runs after the
     * result is handled, or at once when createRequest returns null.
     */
    protected void loadChips(Runnable callback) {

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        View[] extraViews = createExtraViews();

        if (extraViews != null) {

            for (View v : extraViews) {

                chipContainer.addView(v);
            }
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {

            private void onExtraClick(View v) {

                onChipClick(v);
            }

            @Override
            public void run() {

                // Tapping the reset chip runs onResetHook, reports a null selection to the
                // single-select listener and closes the dialog.
                if (resetOnStart) {

                    View v = createChip(inflater, new ServiceInfo2("", notAppliedLabel));

                    v.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            onResetHook();

                            if (itemSelectListener != null) {

                                itemSelectListener.onItemSelected(null);
                            }

                            dismiss();
                        }
                    });

                    chipContainer.addView(v);
                }

                if (hasAllChip) {

                    View v = createChip(inflater, new ServiceInfo2("", allLabel));
                    v.setVisibility(isAllChipHidden() ? View.VISIBLE : View.GONE);

                    v.setOnClickListener((View chipView)->{
                        this.onExtraClick(chipView);
                    });

                    chipContainer.addView(v);
                }
            }
        });

        ResultCallback cb = new ResultCallback() {

            // Needs the chip column's parent to be a ScrollView. It scrolls only when the chip's
            // top lies below the visible height of that ScrollView.
            private void scrollToChild(int idx) {

                int pos = (int)chipContainer.getChildAt(idx).getY();

                if (pos > ((ScrollView)chipContainer.getParent()).getHeight()) {

                    ((ScrollView)chipContainer.getParent()).scrollTo(0, pos);
                }
            }

            @Override
            public void onResult(int code, ResultData result) {

                if (result.getResultCode().equals("Y")) {

                    ArrayList items = result.getItems();

                    onItemsLoaded(items);

                    for (int i = 0; i < items.size(); i += 1) {

                        ServiceInfo2 item = (ServiceInfo2)items.get(i);

                        View v = createChip(inflater, item);

                        v.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                onChipClick(v);
                            }
                        });

                        chipContainer.addView(v);
                    }

                    // With no default category, selection is index-based. Otherwise every chip is
                    // checked, and the last one whose code or description matches wins.
                    if (AppUtils.isEmpty(defaultCategory)) {

                        selectDefaultChip();
                    } else {

                        int selectIdx = -1;

                        for (int i = 0; i < chipContainer.getChildCount(); i += 1) {

                            ServiceInfo2 info = (ServiceInfo2)chipContainer.getChildAt(i).getTag();

                            boolean found1 = info.getCode().equals(defaultCategory);
                            boolean found2 = info.getDescription().equals(defaultCategory);

                            if (found1 || found2) {

                                selectIdx = i;
                            }
                        }

                        // When nothing matches, index 1 is selected if the reset chip exists, and
                        // index 0 otherwise.
                        if (selectIdx == -1) {

                            chipContainer.getChildAt(resetOnStart ? 1 : 0).setSelected(true);
                        } else {

                            chipContainer.getChildAt(selectIdx).setSelected(true);

                            final int idx = selectIdx;

                            // 칩이 배치된 뒤에 스크롤하도록 post 한다.
                            chipContainer.post(() -> {

                                scrollToChild(idx);
                            });
                        }
                    }
                }

                // The pages text is shown as a toast on failure, and also on success when the list
                // is empty. The callback runs in every case.
                if (result.getItems() == null || result.getItems().size() == 0 || !result.getResultCode().equals("Y")) {

                    ToastUtil.showToast((getContext()), result.getPages());
                }

                if (callback != null) {

                    callback.run();
                }

            }
        };

        // A null request means no server chips; the callback still runs, so loading can finish.
        BaseApiClient request = createRequest(telecom, subTelecom, cb);

        if (request == null) {

            if (callback != null) {

                callback.run();
            }
        } else {

            request.request(false, false);
        }
    }

    protected abstract BaseApiClient createRequest(Carrier telecom, Carrier subCarrier, ResultCallback cb);

    /**
     * The tag carries the ServiceInfo2, which getSelectedChip and the default-category match read
     * back. The chip height comes from a dimension resource.
     */
    protected View createChip(LayoutInflater inflater, ServiceInfo2 info) {

        int layoutId = 2131493149;
        TextView chip = (TextView)inflater.inflate(layoutId, null);
        chip.setLayoutParams(new LinearLayout.LayoutParams(-1, getContext().getResources().getDimensionPixelSize(2131165470)));
        chip.setText(info.getDescription());
        chip.setTag(info);

        return chip;
    }

    /**
     * Selects only the chip whose text equals the all label and deselects every other chip. It
     * runs before a submitted search when hasAllChip is set.
     */
    private void updateChipSelection() {

        for (int i = 0; i < chipContainer.getChildCount(); i += 1) {

            chipContainer.getChildAt(i).setSelected(((TextView)chipContainer.getChildAt(i)).getText().toString().equals("전체"));
        }
    }

    /**
     * The index is 1 when resetOnStart is set and 0 otherwise, plus 1 when the "all" chip exists
     * and isAllChipHidden is false. With no extra views, a reset chip and a counted "all" chip,
     * index 2 is selected, the first chip after those two.
     */
    private void selectDefaultChip() {

        int idx = resetOnStart ? 1 : 0;

        if (hasAllChip) {

            if (!isAllChipHidden()) {

                idx += 1;
            }
        }

        for (int i = 0; i < chipContainer.getChildCount(); i += 1) {

            chipContainer.getChildAt(i).setSelected(i == idx);
        }
    }

    /**
     * The index of sortType in sortTypes decides which button is selected; a value that is not in
     * the array leaves every button unselected. The selected button gets the resource color and
     * bold type, and the others get the fixed color and regular type.
     */
    private void updateSortButtons(SortOrder sortType) {

        int selectIdx = -1;

        for (int i = 0; i < sortTypes.length; i += 1) {

            if (sortTypes[i] == sortType) {

                selectIdx = i;
            }
        }

        for (int i = 0; i < sortButtons.length; i += 1) {

            int selectColor = ContextCompat.getColor(getContext(), 2131099683);
            int unselectColor = -13421773;

            TextView v = sortButtons[i];
            boolean flag = selectIdx == i;
            v.setSelected(flag);
            int color = v.isSelected() ? selectColor : unselectColor;
            v.setTextColor(color);
            v.setTypeface(v.isSelected() ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
        }
    }

    /**
     * With wildcard set, only the autocomplete suggestions are filled. Without it, the product
     * list is replaced. When no chip is selected, it shows a toast and closes the dialog without
     * making a request.
     */
    protected void searchProducts(final boolean wildcard) {

        final String keyword = searchInput.getText().toString();

        ResultCallback cb = new ResultCallback() {

            // Each item must implement TextConverter. Empty converted labels are dropped, and the
            // dropdown opens only when at least one label remains.
            private void updateSearchAdapter(final String keyword, final ArrayList products) {

                if (products != null && products.size() > 0) {

                    ArrayList labels = new ArrayList();

                    for (int i = 0; i < products.size(); i += 1) {

                        TextConverter converter = (TextConverter)products.get(i);
                        String newLabel = converter.convert(keyword);

                        if (!AppUtils.isEmpty(newLabel)) {

                            labels.add(newLabel);
                        }
                    }

                    if (labels.size() > 0) {

                        searchInput.setAdapter(new ArrayAdapter(getContext(), 2131493195, labels));
                        searchInput.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), android.R.drawable.editbox_dropdown_light_frame, null));
                        searchInput.showDropDown();
                    }
                }
            }

            // Shows the new array at once and then redraws again after the background sort. The
            // empty message depends on the item count just set.
            private void updateProducts(Choice[] products) {

                productAdapter.setProducts(products);
                productAdapter.notifyDataSetChanged();

                if (productAdapter.getSortType() == SortOrder.FAVORITE) {

                    showEmptyMessage(true, "데이터를 불러오는 중입니다.");
                }

                productAdapter.sortProducts(new Runnable() {

                    @Override
                    public void run() {

                        productAdapter.notifyDataSetChanged();
                    }
                });

                showEmptyMessage(productAdapter.getItemCount() == 0, "가입 가능한 상품이 없습니다");
            }

            @Override
            public void onResult(int code, ResultData result) {

                ArrayList list = result.getItems();

                // A null result list is treated as empty. In list mode this clears the list and
                // shows the empty message.
                if (list == null) {

                    list = new ArrayList();
                }

                if (wildcard) {

                    updateSearchAdapter(keyword, list);
                } else {

                    // Every item must be a Choice, or the copy into the typed array fails.
                    updateProducts((Choice[])list.toArray((Object[])(new Choice[list.size()])));
                    searchInput.clearFocus();
                }
            }
        };

        if (getSelectedChip() == null) {

            ToastUtil.showToast(getContext(), "데이터를 받아올 수 없습니다.");
            dismiss();
        } else {

            createSearchRequest(wildcard, getSelectedChip(), searchInput.getText().toString(), cb).request(true, !wildcard);
        }
    }

    protected abstract BaseApiClient createSearchRequest(boolean wildcard, ServiceInfo2 chip, String keyword, ResultCallback cb);

    /**
     * Returns the tag of the last selected chip, or null when no chip is selected.
     */
    protected ServiceInfo2 getSelectedChip() {

        ServiceInfo2 serviceInfo = null;

        for (int i = 0; i < chipContainer.getChildCount(); i += 1) {

            if (chipContainer.getChildAt(i).isSelected()) {

                serviceInfo = (ServiceInfo2)chipContainer.getChildAt(i).getTag();
            }
        }

        if (serviceInfo == null) {

            if (chipContainer.getChildCount() > 0) {

                chipContainer.getChildAt(0).getTag();
            }
        }

        return serviceInfo;
    }

    @Override
    protected int computeWidth() {

        return -1;
    }

    @Override
    protected int computeHeight() {

        return -1;
    }

    /**
     * Keeps the soft keyboard hidden whenever the dialog comes back to the front.
     */
    @Override
    public void onResume() {

        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Depends on the arguments set by the builder; a fragment made without them fails here on a
     * null Bundle.
     */
    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        Bundle data = getArguments();
        telecom = (Carrier)data.getSerializable("telecom");
        subTelecom = (Carrier)data.getSerializable("subTelecom");
        listMode = (ListTab)data.getSerializable("_P_MODE");
        resetOnStart = data.getBoolean("_P_RESET");
        defaultCategory = data.getString("_P_DEFAULT_CATEGORY");
        title = data.getString("_P_TITLE");
        content = data.getString("_P_CONTENT");
        warning = data.getString("_P_WARNING");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        return inflater.inflate(2131493022, null);
    }

    /**
     * Must run after rootView is assigned. It looks up the views, sets up the list and then wires
     * each optional section from the flags and listeners.
     */
    private void bindViews() {

        chipContainer = (LinearLayout)rootView.findViewById(2131297974);
        productList = (RecyclerView)rootView.findViewById(2131298024);
        searchInput = (AutoCompleteTextView)rootView.findViewById(2131297203);
        clearButton = (ImageView)rootView.findViewById(2131296698);
        emptyMessage = (TextView)rootView.findViewById(2131299879);
        linkButton = (TextView)rootView.findViewById(2131296620);
        sortNoneButton = (TextView)rootView.findViewById(2131296694);
        sortFavoriteButton = (TextView)rootView.findViewById(2131296692);
        sortPriceAscButton = (TextView)rootView.findViewById(2131296695);
        sortPriceDescButton = (TextView)rootView.findViewById(2131296696);
        sortReleaseButton = (TextView)rootView.findViewById(2131296691);
        sortNameButton = (TextView)rootView.findViewById(2131296693);

        // onLayoutChildren 중 발생하는 IndexOutOfBoundsException은 무시한다.
        productList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // Change animations are turned off, so rows redraw without an animation when they are
        // notified.
        productList.setItemAnimator(new NoAnimationItemAnimator());

        productAdapter = createAdapter();
        // From here on, the adapter's selection is the fragment's list, so the preselected items
        // show as selected, and confirm returns that same list's contents.
        productAdapter.selectedProducts = products;
        productList.setAdapter(productAdapter);

        sortButtons = new TextView[] {
            sortNoneButton,
            sortFavoriteButton,
            sortPriceAscButton,
            sortPriceDescButton,
            sortReleaseButton,
            sortNameButton
        };

        sortTypes = new SortOrder[] {
            SortOrder.NONE,
            SortOrder.FAVORITE,
            SortOrder.PRICE_ASC,
            SortOrder.PRICE_DESC,
            SortOrder.RELEASE,
            SortOrder.NAME
        };

        rootView.findViewById(2131296618).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        // This footer is shown only in multi-select mode.
        rootView.findViewById(2131297973).setVisibility(singleSelectMode ? View.GONE : View.VISIBLE);

        // The reset and confirm buttons do nothing unless a multi-select listener was set before
        // binding.
        if (multiSelectListener != null) {

            rootView.findViewById(2131296615).setOnClickListener((View v)->{

                onResetClick(v);
            });

            rootView.findViewById(2131296622).setOnClickListener((View v)->{

                onConfirmClick(v);
            });
        }

        if (linkEnabled && intentListener != null) {

            linkButton.setVisibility(View.VISIBLE);
            linkButton.setText(linkText);
            linkButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent i = createLinkIntent();

                    if (i != null) {

                        intentListener.onIntent(i);
                    }
                }
            });
        } else {

            linkButton.setVisibility(View.GONE);
        }

        ((TextView)rootView.findViewById(2131299893)).setText(headerTitle);
        ((TextView)rootView.findViewById(2131299894)).setText(headerSubtitle);

        // Runs after sortButtons is assigned, because it indexes that array.
        updateSortVisibility();

        rootView.findViewById(2131298284).setVisibility(searchEnabled ? View.VISIBLE : View.GONE);

        if (searchEnabled) {

            setupSearch();
        }
    }

    protected abstract Intent createLinkIntent();

    /**
     * Mirrors the reset chip for multi-select: runs the hook, reports null and closes.
     */
    private void onResetClick(View v) {

        onResetHook();
        multiSelectListener.onItemsSelected(null);
        dismiss();
    }

    private void onConfirmClick(View v) {

        multiSelectListener.onItemsSelected(productAdapter.getSelectedProducts());
        dismiss();
    }

    /**
     * The panel height is the parent's height, capped at the chip count times one chip height. For
     * example, 6 chips at 48 px with a 500 px parent gives 288 px. Each text view is hidden when
     * its own text is null. The warning text gets a prefix, and its first four characters are
     * colored.
     */
    private void bindWarningPanel(ScrollView warningScrollView, ViewGroup warningContainer, TextView warningTitleView, TextView warningContentView, TextView warningTextView) {

        int height = ((View)warningScrollView.getParent()).getHeight();
        height = Math.min(height, chipContainer.getChildCount() * warningScrollView.getResources().getDimensionPixelSize(2131165470));
        warningScrollView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, height));
        warningContainer.setMinimumHeight(100);

        if (title == null && content == null && warning == null) {

            warningContainer.setVisibility(View.GONE);
        } else {

            warningContainer.setVisibility(View.VISIBLE);

            if (title == null) {

                warningTitleView.setVisibility(View.GONE);
            } else {

                warningTitleView.setVisibility(View.VISIBLE);
                warningTitleView.setText(title);
            }

            if (content == null) {

                warningContentView.setVisibility(View.GONE);
            } else {

                warningContentView.setVisibility(View.VISIBLE);
                warningContentView.setText(content);
            }

            if (warning == null) {

                warningTextView.setVisibility(View.GONE);
            } else {

                SpannableStringBuilder ssb = new SpannableStringBuilder("※ 주의 - " + warning);
                int noticeColor = ResourcesCompat.getColor(getContext().getResources(), 2131100633, null);
                ssb.setSpan(new ForegroundColorSpan(noticeColor), 0, 4, 0);
                warningTextView.setVisibility(View.VISIBLE);
                warningTextView.setText(ssb);
            }
        }
    }

    /**
     * Waits 150 ms after posting so the parent has been measured before bindWarningPanel reads its
     * height.
     */
    private void postBindWarningPanel(ScrollView scrollView) {

        ViewGroup title = rootView.findViewById(2131297009);
        TextView title2 = rootView.findViewById(2131299884);
        TextView warning = rootView.findViewById(2131299883);
        TextView warning2 = rootView.findViewById(2131299882);
        TextView warning3 = rootView.findViewById(2131299884);

        // 레이아웃이 끝난 뒤 높이를 계산하도록 잠시 뒤에 처리한다.
        scrollView.postDelayed(() -> {

            this.bindWarningPanel(scrollView, title, warning, warning2, warning3);
        }, 150);
    }

    private void scheduleWarningPanel() {

        ScrollView scrollView = (ScrollView)rootView.findViewById(2131298436);
        new Handler(Looper.getMainLooper()).post(() -> {

            postBindWarningPanel(scrollView);
        });
    }

    // 다른 클래스에서 scheduleWarningPanel을 호출하기 위한 접근자
    static void callScheduleWarningPanel(FilterFragment fragment) {

        fragment.scheduleWarningPanel();
    }

    /**
     * Touches a dialog, so it must run on the main thread; postLoadingVisible ensures this from
     * any thread.
     */
    private void setLoadingVisible(boolean flag) {

        if (loadingDialog == null) {

            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        if (flag) {

            loadingDialog.show();
        } else {

            loadingDialog.dismiss();
        }
    }

    /**
     * Safe to call from the load thread, because the change is posted to the main looper.
     */
    void postLoadingVisible(boolean flag) {

        new Handler(Looper.getMainLooper()).post(() -> {

            setLoadingVisible(flag);
        });
    }

    /**
     * The preference key under which the sort order's name is saved and restored.
     */
    protected abstract String getPrefKey();

    /**
     * Records the current text so a pending debounced run would treat it as already searched,
     * cancels that run, and then loads the full list at once.
     */
    private void onClearButtonClick(View v) {

        lastSearchText = searchInput.getText().toString();
        searchHandler.removeCallbacks(searchRunnable);

        if (hasAllChip) {

            updateChipSelection();
        }

        searchProducts(false);
    }

    /**
     * Must run only when searchEnabled is true, because it creates the handler and runnable that
     * the other search code uses. Typing debounces into suggestion lookups, and submitting runs a
     * full list search.
     */
    private void setupSearch() {

        searchHandler = new Handler(Looper.getMainLooper());
        searchRunnable = new Runnable() {

            @Override
            public void run() {

                String search = searchInput.getText().toString();

                // Unchanged text is skipped. When the text was just cleared and the "all" chip is
                // selected, the default chip is selected again before the full list loads.
                if (!search.equals(lastSearchText)) {

                    if (AppUtils.isEmpty(lastSearchText) && !AppUtils.isEmpty(search)) {

                    } else if (!AppUtils.isEmpty(lastSearchText) && AppUtils.isEmpty(search)) {

                        if (getSelectedChip().getDescription().equals(allLabel)) {

                            selectDefaultChip();
                        }
                    }

                    // Non-empty text only fetches suggestions, and empty text reloads the full
                    // list; lastSearchText is updated after the call.
                    searchProducts(!AppUtils.isEmpty(search));
                    lastSearchText = search;
                }
            }
        };

        clearButton.setOnClickListener((View v)->{
            this.onClearButtonClick(v);
        });

        // Clears lastSearchText before emptying the field, so the watcher's empty branch posts
        // nothing. Then it falls back from the "all" chip to the default chip and loads the full
        // list.
        rootView.findViewById(2131296697).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                lastSearchText = "";
                searchInput.setText("");

                if (getSelectedChip().getDescription().equals(allLabel)) {

                    selectDefaultChip();
                }

                searchProducts(false);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The search key goes through the same path as the clear button. Returning false
                // lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    clearButton.performClick();
                }

                hideKeyboard();

                return false;
            }
        });

        searchInput.setDropDownVerticalOffset(getContext().getResources().getDimensionPixelSize(2131165270));
        searchInput.setDropDownBackgroundResource(2131231570);
        // Setting the chosen text fires the watcher and posts a debounced run, and removeCallbacks
        // cancels it, so only the full search below runs.
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View v, int position, long id) {

                String selected = (String)((ArrayAdapter)searchInput.getAdapter()).getItem(position);
                searchInput.setText(selected);

                searchHandler.removeCallbacks(searchRunnable);

                if (hasAllChip) {

                    updateChipSelection();
                }

                searchProducts(false);
                searchInput.clearFocus();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

            // Each edit cancels the pending run. Non-empty text schedules a new run after the
            // delay, while empty text resets lastSearchText and removes the suggestions without
            // searching.
            @Override
            public void afterTextChanged(Editable sequence) {

                searchHandler.removeCallbacks(searchRunnable);

                if (sequence.length() > 0) {

                    searchHandler.postDelayed(searchRunnable, searchDelayMs);
                } else {

                    lastSearchText = "";

                    if (searchInput.getAdapter() != null) {

                        searchInput.setAdapter(null);
                    }
                }
            }
        });

        // Letters are uppercased as they are entered, so every keyword sent to the search requests
        // is uppercase.
        searchInput.setFilters(new InputFilter[] {
            new InputFilter.AllCaps()
        });
    }

    /**
     * Order matters: rootView must be set before onBeforeBind and bindViews, and the adapter
     * created in bindViews must exist before its sort type is set. The list is resized in a post,
     * so the header and footer heights are measured by then.
     */
    @Override
    public void onViewCreated(View main, Bundle bundle) {

        super.onViewCreated(main, bundle);
        rootView = main;

        onBeforeBind();
        bindViews();

        SortOrder sortType = null;

        // valueOf throws on a null or unknown stored name, so a first run or a renamed constant
        // falls back to NONE.
        try {

            sortType = SortOrder.valueOf(PrefStore.getPref(getContext(), getPrefKey()));
        } catch (Exception e) {

            sortType = SortOrder.NONE;
        }

        productAdapter.setSortType(sortType);
        updateSortButtons(sortType);

        postLoadingVisible(true);

        new LoadThread(this).start();

        productList.post(()->{
            this.resizeProductList();
        });
    }

    protected abstract ServiceParser.ServiceType getFavoriteListener();

    @Override
    public int getTheme() {

        return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    }

    /**
     * The NONE button is always shown. The sibling just before each button in the container is
     * shown or hidden with it. When that index is out of range, getChildAt returns null and the
     * exception is swallowed, as for the first child.
     */
    protected void updateSortVisibility() {

        boolean favoriteVisible = this.favoriteVisible;  // 즐겨찾기
        boolean priceAscVisible = this.priceAscVisible;  // 가격 낮은 순
        boolean priceDescVisible = this.priceDescVisible; // 가격 높은 순
        boolean releaseVisible = this.releaseVisible; // 출시 최신순
        boolean nameVisible = this.nameVisible; // 이름순

        boolean[] showFlags = new boolean[]{
            true,
            favoriteVisible,
            priceAscVisible,
            priceDescVisible,
            releaseVisible,
            nameVisible
        };

        LinearLayout sortContainer = rootView.findViewById(2131297976);

        for (int i = 0; i < sortButtons.length; i += 1) {

            int newView = showFlags[i] ? View.VISIBLE : View.GONE;

            try {

                sortContainer.getChildAt(sortContainer.indexOfChild(sortButtons[i]) - 1).setVisibility(newView);
            } catch (Exception e) {

            }

            sortButtons[i].setVisibility(newView);
        }

        if (this.hasSortOptions()) {

            sortContainer.setVisibility(View.VISIBLE);

            View.OnClickListener l = new View.OnClickListener() {
                private SortOrder sortOrderOf(View view) {
                    for (int i = 0; i < sortButtons.length; i++) {
                        if (sortButtons[i].equals(view)) {
                            return sortTypes[i];
                        }
                    }

                    return SortOrder.NONE;
                }

                @Override
                public void onClick(View v) {

                    // Tapping the already selected button does nothing. Otherwise the order is
                    // saved, the buttons are restyled and the list is fetched again.
                    if (!v.isSelected()) {

                        SortOrder sortType = sortOrderOf(v);
                        saveSortType(sortType);
                        updateSortButtons(sortType);

                        searchProducts(false);
                        productAdapter.setSortType(sortType);
                    }
                }
            };

            for (int i = 0; i < sortButtons.length; i += 1) {
                sortButtons[i].setOnClickListener(l);
            }
        } else {

            sortContainer.setVisibility(View.GONE);
        }
    }

    protected void onBeforeBind() {
    }

    /**
     * Tapping the selected chip does nothing. Otherwise only the tapped chip becomes selected, the
     * list scrolls to the top and the full list reloads for that chip.
     */
    protected void onChipClick(View v) {

        if (!v.isSelected()) {

            for (int i = 0; i < chipContainer.getChildCount(); i += 1) {

                chipContainer.getChildAt(i).setSelected(v.equals(chipContainer.getChildAt(i)));
                productList.scrollToPosition(0);
            }

            searchProducts(false);
        }
    }

    /**
     * Saves the enum name so that onViewCreated can restore it with valueOf.
     */
    protected void saveSortType(SortOrder sotType) {

        productAdapter.sortType = sotType;
        PrefStore.putPref(getContext(), getPrefKey(), sotType.name());
    }

    protected void onResetHook() {
        // 미적용 시 추가로 처리해야 하는 사항
    }

    /**
     * INVISIBLE rather than GONE keeps the list's space in the layout while the message shows.
     */
    protected void showEmptyMessage(final boolean flag, String text) {

        emptyMessage.setText(text);
        emptyMessage.setVisibility(flag ? View.VISIBLE : View.GONE);
        productList.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The list height is the window height minus the header, the footer and twice the padding
     * dimension plus one chip height. For example, 2000 - 300 - 200 - (2×16 + 48) = 1420. Rules 3
     * and 2 are RelativeLayout.BELOW and ABOVE, which pin the list between the header and the
     * footer.
     */
    private void resizeProductList() {

        int totalHeight = getActivity().getWindow().getDecorView().getHeight();
        int headerHeight = rootView.findViewById(2131297977).getHeight();
        int tailHeight = rootView.findViewById(2131297973).getHeight();
        int listPaddingHeight = getContext().getResources().getDimensionPixelSize(2131165273) * 2 + getContext().getResources().getDimensionPixelSize(2131165470);
        int listHeight = totalHeight - headerHeight - tailHeight - listPaddingHeight;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, listHeight);
        params.addRule(3, 2131297977);
        params.addRule(2, 2131297973);
        productList.setLayoutParams(params);
    }

    /**
     * Copies the caller's list, so toggling rows never changes the caller's list. It must be
     * called before the view is created, because bindViews hands the copy to the adapter.
     */
    public void setMultiSelectMode(MultiSelectListener l, ArrayList resultProducts) {

        singleSelectMode = false;
        multiSelectListener = l;

        if (resultProducts == null) {

            products = new ArrayList();
        } else {

            products = new ArrayList(resultProducts);
        }
    }

    public void setIntentListener(IntentListener l) {

        intentListener = l;
    }

    /**
     * The flag covers only the next single-select tap; onItemClick2 clears it instead of
     * dismissing.
     */
    public void setSuppressSelectFlag(boolean flag) {

        this.suppressSelect = flag;
    }

    /**
     * Switches back to single-select mode; tapping a row then reports the item and closes the
     * dialog.
     */
    public void setSingleSelectListener(ItemSelectListener l) {

        singleSelectMode = true;
        itemSelectListener = l;
    }
}
