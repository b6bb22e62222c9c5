/*
 * Shows a searchable list of PlanItem rows that the user picks, with optional category chips above
 * it and a panel of the picked rows beside it. loadItems fetches the user's favorites on a worker
 * thread and then calls loadResults, which hands a callback to the subclass's form launcher. When
 * the launcher answers, the callback merges the base list and saved selection from the fragment
 * arguments with the response and fills both adapters. It also builds the chips. A row's PlanItem
 * state is its pick count, where 0 means unpicked. Row toggles, the quantity buttons, removals and
 * select-all write the current selection back to the arguments under "_P_SELECTED_LIST", which the
 * next loadResults reads again.
 */
package app.selection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.carrier.Carrier;
import app.feature.bookmark.BookmarkLikeRequester;
import app.media.ResourceUtil;
import app.plan4.PlanItem;
import app.util2.AppUtils;
import app.util2.BaseFormLauncher;
import app.util2.ListDividerDecoration;
import util.LoadingDialog;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util3.TextSpansKt;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import api.response.ResultCallback;
import api.response.ServiceParser;

/**
 * Subclasses supply the form launcher, the list-mode and mobile flags, and the initial selection
 * rule. The fragment must be created with an arguments Bundle, because many handlers call
 * getArguments().putParcelableArrayList without a null check.
 */
public abstract class SelectionFragment extends Fragment {
    RecyclerView chipRecycler;
    RecyclerView listRecycler;
    TextView emptyText;

    private View selectAllButton;
    TextView titleText;

    AutoCompleteTextView searchInput;

    /**
     * These visibility flags are applied once, at the end of onViewCreated, so a subclass must set
     * them before the view is created. chipsVisible is also checked each time a load result
     * arrives, to decide whether chips are rebuilt.
     */
    boolean searchVisible = false;
    boolean chipsVisible = false;
    boolean selectedVisible = false;

    boolean selectAllVisible = false;
    RecyclerView selectedRecycler;
    private View selectedEmptyView;

    /**
     * Debounce for the suggestion dropdown. Each keystroke stamps lastInputTime and posts a check
     * delayed by searchDelayMs, and only a check that finds no newer keystroke builds suggestions.
     * Example: keys typed at 0 ms and 300 ms post checks for 500 ms and 800 ms. The first sees 200
     * ms of quiet and does nothing; the second sees 500 ms, which is more than 499, and runs.
     */
    long searchDelayMs         = 500;
    long lastInputTime         = 0;
    LoadingDialog loadingDialog;

    /**
     * The list the ListAdapter filter scans. After a load it is the same list object that setData
     * installs as the adapter's items, so rows added to it later are searchable too.
     */
    private List responseItems       = new ArrayList<>();
    /**
     * Copied from the first non-empty "_P_SELECTED_LIST" a load sees and never refilled while it
     * holds entries. isSavedSelectionEmpty reports on it.
     */
    private ArrayList savedSelected  = new ArrayList<>();

    ChipAdapter     chipAdapter;
    ListAdapter     listAdapter;
    SelectedAdapter selectedAdapter;

    /**
     * The carrier pair that rows are compared against when deciding what to show, hide or drop.
     * These start from the fragment arguments and are replaced by every loadResults call.
     */
    Carrier telecom;
    Carrier subTelecom;

    ResultCallback resultCallback;

    /**
     * Label of the chip to reselect after a reload; when it is empty or matches no chip, the first
     * chip is selected.
     */
    String selectedChip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        telecom    = (Carrier) AppUtils.getSerializableCompat(getArguments(), "telecom", Carrier.class);
        subTelecom = (Carrier) AppUtils.getSerializableCompat(getArguments(), "subTelecom", Carrier.class);

        return inflater.inflate(2131493066, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both setup calls must come first: the listeners below and the visibility step at the end
        // use listAdapter, chipAdapter and selectedRecycler, which only exist after them.
        setupViews();
        setupChipRecycler();

        searchInput = getView().findViewById(2131297203);
        View clearButton = getView().findViewById(2131296697);
        View doneButton = getView().findViewById(2131296698);
        selectAllButton = getView().findViewById(2131296831);

        titleText = getView().findViewById(2131299801);

        // Picking a suggestion removes the suggestion adapter so the dropdown cannot reopen. It
        // then moves the chip back to the first one without filtering, and filters the list once
        // by the chosen title under that chip.
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchInput.clearFocus();
                lastInputTime = System.currentTimeMillis();
                String value = parent.getAdapter().getItem(position).toString();
                searchInput.setAdapter(null);

                resetChipSelection(false);
                listAdapter.filterBy(value);
            }
        });

        // Returning true consumes every editor action, but only the search action acts, by running
        // the done button's handler.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                doneButton.performClick();

            return true;
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                lastInputTime = System.currentTimeMillis();
                // Each change posts its own delayed check, so several can be queued; the timestamp
                // test in filterItems lets only the one after the last keystroke do work.
                new Handler(Looper.getMainLooper()).postDelayed(() -> filterItems(s), searchDelayMs);
            }

            private void filterItems(Editable s) {
                long currentTime = System.currentTimeMillis();

                // The check is currentTime - lastInputTime >= searchDelayMs, which is also what
                // skips checks that a newer keystroke has overtaken. It does nothing before a load
                // has given the adapter items.
                if (listAdapter != null && listAdapter.getItems() != null && currentTime - lastInputTime > (searchDelayMs - 1)) {
                    String input = s.toString();
                    ArrayList items = listAdapter.getItems();
                    ArrayList filtered    = new ArrayList<>();

                    for (int i = 0; i < items.size(); i++) {
                        // Spaces are stripped from both the title and the input, so spacing does not
                        // affect a match.
                        String itemName = ((PlanItem) items.get(i)).getTitle().replace(" ", "");

                        // Matching ignores case and spaces. Example: input "plan a" becomes
                        // "PLANA" and matches the title "Plan A", whose stripped upper form is
                        // "PLANA". The suggestion added is the title as written, with its spaces.
                        if (itemName.toUpperCase().contains(input.replace(" ", "").toUpperCase()))
                            filtered.add(((PlanItem) items.get(i)).getTitle());
                    }

                    // Suggestions come from all loaded items, not only the rows the current chip
                    // or filter shows. A new adapter is made on every run.
                    searchInput.setAdapter(new ArrayAdapter<>(getContext(), 2131493195, filtered));

                    // For an empty box the adapter is still replaced, but no dropdown opens.
                    if (s.length() > 0)
                        searchInput.showDropDown();
                }
            }
        });

        clearButton.setOnClickListener(this::onClearClicked);
        doneButton.setOnClickListener(this::onDoneClicked);
        selectAllButton.setOnClickListener(this::onSelectAllClicked);

        chipRecycler.setVisibility(chipsVisible ? View.VISIBLE : View.GONE);
        searchInput.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        clearButton.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        selectedRecycler.setVisibility(selectedVisible ? View.VISIBLE : View.GONE);
        selectAllButton.setVisibility(selectAllVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties the search text and refilters with an empty constraint under the chip already
     * chosen. setText("") also posts a suggestion check, but with empty text it opens no dropdown.
     */
    private void onClearClicked(View view) {
        searchInput.clearFocus();
        searchInput.setAdapter(null);
        searchInput.setText("");
        listAdapter.filterBy("");
    }

    /**
     * Closes the suggestions and hides the keyboard. resetChipSelection(true) moves the chip back
     * to the first one and refilters by the text still in the box.
     */
    private void onDoneClicked(View view) {
        searchInput.clearFocus();
        searchInput.dismissDropDown();
        searchInput.setAdapter(null);
        resetChipSelection(true);
        InputMethodManager manager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Toggles everything. If the number of shown rows equals the number of picked items, all
     * counts go to 0. Otherwise every loaded item gets count 1, including rows hidden by the
     * filter. Example: 5 rows shown with 3 picked sets all to 1; 5 shown with 5 picked clears all.
     * setData also resets the shown rows to the full list, so an active search filter is dropped.
     */
    private void onSelectAllClicked(View view) {
        ArrayList selected = listAdapter.getSelectedItems();

        if (listAdapter.getItemCount() == selected.size())
            listAdapter.clearCounts();
        else
            listAdapter.setData(listAdapter.items, true);

        listAdapter.notifyDataSetChanged();
        // The carrier-header caches are filled lazily by bindSelected and never reset there, so
        // they must be cleared whenever the picked list is rebuilt or reordered.
        selectedAdapter.countedTelecoms.clear();
        selectedAdapter.shownTelecoms.clear();
        // getSelectedItems builds a new list, so the panel gets its own list that holds the same
        // PlanItem objects as the main list.
        selectedAdapter.setSelectedList(listAdapter.getSelectedItems());
        selectedAdapter.notifyDataSetChanged();
        getArguments().putParcelableArrayList("_P_SELECTED_LIST", selectedAdapter.selectedItems);
    }

    public ListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * setLoading posts to the main looper, so it can be called here and from the request callback
     * alike. The favorites request runs on a new thread; when it answers, loadResults runs and the
     * loading dialog is hidden. A null favorites answer keeps the previous favorites set.
     */
    public void loadItems(boolean retainSelection, Carrier telecom, Carrier subTelecom, boolean clearSelection) {
        setLoading(true);

        new Thread() {
            @Override
            public void run() {
                BookmarkLikeRequester request = new BookmarkLikeRequester();

                // isMobileLike picks which favorites list the server returns; onFavoriteClick
                // makes the same choice for its inserts and deletes.
                ServiceParser.ServiceType serviceType = isMobileLike()
                        ? ServiceParser.ServiceType.FORMMOBILELIKE
                        : ServiceParser.ServiceType.FORMCABLELIKE;

                request.sendLike(requireContext(), ServiceParser.ActionType.LIST, serviceType, favorites -> {
                    if (favorites != null)
                        listAdapter.favorites = new HashSet(favorites);

                    loadResults(retainSelection, telecom, subTelecom, clearSelection);
                    setLoading(false);
                });
            }
        }.start();
    }

    /**
     * Returns the adapter's own item list, not a copy, so changes to it change the list's data.
     */
    public ArrayList getItems() {
        return listAdapter.getItems();
    }

    /**
     * A new list of every loaded item with a count above 0, whatever the current filter shows.
     */
    public ArrayList getSelectedItems() {
        return listAdapter.getSelectedItems();
    }

    /** The selected items as the list writes them to _P_SELECTED_LIST. */
    public ArrayList getSelectedList() {
        return selectedAdapter.selectedItems;
    }

    public boolean isSavedSelectionEmpty() {
        return savedSelected == null || savedSelected.isEmpty();
    }

    /**
     * Nothing is filled here directly: the list is rebuilt only when the form launcher calls
     * resultCallback with an action code and a response. The method is final, so subclasses change
     * the outcome only through the abstract hooks.
     */
    public final void loadResults(boolean retainSelection, Carrier telecom, Carrier subTelecom, boolean clearSelection) {
        this.telecom    = telecom;
        this.subTelecom = subTelecom;

        // Outside list mode a reload clears the search box and any text filter before the new data
        // arrives.
        if (!isListMode()) {
            searchInput.setAdapter(null);
            searchInput.setText("");
            listAdapter.filterBy("");
        }

        resultCallback = (actionCode, response) -> {
            // Both lists are read from the arguments each time the callback runs, so it sees the
            // selection last written by the handlers.
            ArrayList selectedItems = AppUtils.getParcelableArrayListCompat(getArguments(), "_P_SELECTED_LIST", PlanItem.class);
            ArrayList baseItems     = AppUtils.getParcelableArrayListCompat(getArguments(), "_P_BASE_LIST", PlanItem.class);

            boolean addienceFirst = false;
            int addienceIndex = 0;

            // Response items go right after the "999996" entry of the base list, if there is one.
            if (baseItems != null) {
                // Example: a base list [a, b, c] where b's name is "999996" gives addienceIndex 2,
                // and the response items are inserted between b and c. With no such entry, they
                // are appended after the whole base list.
                for (int i = 0; i < baseItems.size(); i++) {
                    if (((PlanItem)baseItems.get(i)).getName().equals("999996")) {
                        addienceFirst = true;
                        addienceIndex = i + 1;
                        break;
                    }
                }
            }

            // firstList is a new list, so inserting into it leaves the base list in the arguments
            // as it was, though both hold the same PlanItem objects.
            ArrayList firstList = new ArrayList();

            if (baseItems != null)
                firstList.addAll(baseItems);

            // responseItems is what the list filter searches, so base and selected items added
            // to firstList stay in it once a filter has run.
            responseItems = firstList;
            if (response.getItems() != null) {
                if (addienceFirst)
                    firstList.addAll(addienceIndex, response.getItems());
                else
                    firstList.addAll(response.getItems());
            }

            if (selectedItems != null) {
                // Only the first non-empty saved selection is kept in savedSelected; later loads
                // do not overwrite it.
                if (savedSelected.size() == 0)
                    savedSelected.addAll(selectedItems);

                // Outside list mode, saved picks with a count above 0 are appended as extra rows.
                // Any pick whose first carrier equals the current telecom, and whose second
                // carrier also equals subTelecom when one is set, is then removed again by
                // ArrayList.remove, which drops the first element equal to it. So picks from other
                // carrier pairs stay listed, while the current pair's rows come from the response.
                if (!isListMode()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (((PlanItem) selectedItems.get(i)).getState() > 0)
                            firstList.add((PlanItem) selectedItems.get(i));

                        if (((PlanItem) selectedItems.get(i)).getCarriers() != null &&
                                ((PlanItem) selectedItems.get(i)).getCarriers()[0] == telecom) {

                            if (subTelecom != null) {
                                if (((PlanItem) selectedItems.get(i)).getCarriers()[1] == subTelecom)
                                    firstList.remove(selectedItems.get(i));
                            } else {
                                firstList.remove(selectedItems.get(i));
                            }
                        }
                    }
                }
            }

            // Every row starts picked with count 1 only in list mode with no saved selection. In
            // list mode the loop below then sets each row's count again anyway.
            listAdapter.setData(firstList, isListMode() && (selectedItems == null || selectedItems.isEmpty()));

            for (int i = 0; i < firstList.size(); i++) {
                if (isListMode()) {
                    // In list mode a row starts picked when it is marked selected, or when it is
                    // available and the subclass's canSelect accepts it with initial set to true.
                    // Its count becomes 1 or 0.
                    boolean selectable = ((PlanItem) firstList.get(i)).isSelected() ||
                            (isListMode() &&
                                    ((PlanItem) firstList.get(i)).isAvailable() &&
                                    canSelect((PlanItem) firstList.get(i), true));

                    ((PlanItem) firstList.get(i)).setState(selectable ? 1 : 0);

                    // When clearSelection is true, a row whose title contains both "단말매매" and
                    // "일시납" is forced unpicked, after the rule above has run.
                    if (clearSelection &&
                            ((PlanItem) firstList.get(i)).getTitle().contains("단말매매") &&
                            ((PlanItem) firstList.get(i)).getTitle().contains("일시납")) {
                        ((PlanItem) firstList.get(i)).setState(0);
                    }
                }

                // Saved counts are applied last and win over the rules above, matched by name.
                // Example: a saved item with the same name and count 3 gives this row count 3.
                if (retainSelection && selectedItems != null && !selectedItems.isEmpty()) {
                    for(int j = 0; j < selectedItems.size(); j++) {
                        if (((PlanItem) firstList.get(i)).getName().equals(((PlanItem) selectedItems.get(j)).getName())) {
                            ((PlanItem) firstList.get(i)).setState(((PlanItem)selectedItems.get(j)).getState());
                        }
                    }
                }
            }

            listAdapter.notifyDataSetChanged();
            // The panel is rebuilt from the counts just set, so it holds every loaded item with a
            // count above 0.
            selectedAdapter.setSelectedList(listAdapter.getSelectedItems());

            if (!isListMode()) {
                selectedAdapter.countedTelecoms.clear();
                selectedAdapter.shownTelecoms.clear();
                // Collections.sort is stable, so picks with the same carrier priority keep their
                // list order within their group.
                Collections.sort(selectedAdapter.selectedItems, selectedAdapter.priorityComparator);
            }

            selectedAdapter.notifyDataSetChanged();

            if (chipsVisible) {
                // Chip labels come from the comma-separated pages field of the response. When it
                // is empty, all chip filtering is turned off and the chip row is hidden, even if
                // chipsVisible is set.
                String pages = response.getPages();

                if (AppUtils.isEmpty(pages)) {
                    listAdapter.setChipFilter(null);
                    chipRecycler.setVisibility(View.GONE);
                } else {
                    String resultCode = response.getResultCode();
                    // Example: pages "A,B" with result code "Y" becomes "전체,A,B", giving chips 전체,
                    // A and B. With any other code it becomes "전체,", and split drops the trailing
                    // empty string, leaving only 전체.
                    pages = "전체," + (resultCode.equals("Y") ? pages : "");

                    if (pages.contains("\""))
                        pages = pages.replace("\"", "");

                    String[] items = pages.split(",");

                    // resetChipSelection reads chip 0 before setChips replaces the labels, but the
                    // filter is set again below from the new chips, so that earlier value does not
                    // last.
                    resetChipSelection(false);
                    chipAdapter.setChips(items);

                    int selectedIndex = 0;
                    if (!AppUtils.isEmpty(selectedChip)) {
                        for (int i = 0; i < items.length; i++) {
                            if (selectedChip.equals(items[i])) {
                                selectedIndex = i;
                                break;
                            }
                        }
                    }

                    chipAdapter.setSelectedIndex(selectedIndex);
                    chipAdapter.notifyItemRangeChanged(selectedIndex, items.length);

                    listAdapter.setChipFilter(items[selectedIndex]);
                    // The filter runs asynchronously and then calls this listener, so its
                    // empty-state update comes after the immediate update below. That way the
                    // final message reflects the chip and search filter, not the unfiltered count.
                    listAdapter.getFilter().filter(searchInput.getText().toString(), count -> setEmptyState(count == 0, true));
                }
            }

            boolean hasEmpty = listAdapter.getItemCount() == 0;
            setEmptyState(hasEmpty, true);
        };

        getFormLauncher().show(resultCallback);
    }

    /**
     * Supplies the launcher that produces the response for resultCallback.
     */
    protected abstract BaseFormLauncher getFormLauncher();

    /**
     * List mode starts rows picked by rule and shows the select-all icon. Otherwise rows are
     * limited to the current carrier pair and the picked panel is ordered by carrier.
     */
    protected abstract boolean isListMode();

    protected abstract boolean isMobileLike();

    /**
     * loadResults calls this with initial set to true, in list mode only, to choose which
     * available rows start picked.
     */
    protected abstract boolean canSelect(PlanItem item, boolean initial);

    /**
     * Selects the first chip and makes it the list's chip filter; it is "" when no chips are set,
     * which matches every row. Without keepSearchInput nothing is refiltered, so the caller must
     * run the filter itself.
     */
    protected void resetChipSelection(boolean keepSearchInput) {
        chipAdapter.setSelectedIndex(0);
        chipAdapter.notifyDataSetChanged();

        listAdapter.setChipFilter(chipAdapter.getChip(0));
        if (keepSearchInput)
            listAdapter.filterBy(searchInput.getText().toString());
    }

    /**
     * Only outside list mode: zeroes every count and empties the panel's list in place, then
     * redraws both lists.
     */
    public void clearSelection() {
        if (!isListMode()) {
            listAdapter.clearCounts();
            selectedAdapter.selectedItems.clear();
            listAdapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
        }
    }

    public void reload() {
        // Reloads the current carrier pair, keeping saved counts and applying no forced unpick.
        loadResults(true, telecom, subTelecom, false);
    }

    protected void setupChipRecycler() {
        chipRecycler = getView().findViewById(2131298205);
        ((SimpleItemAnimator) chipRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        chipRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        chipAdapter = new ChipAdapter();
        chipRecycler.setAdapter(chipAdapter);
    }

    void setLoading(boolean visible) {
        // Dialog work is always posted to the main thread, because loadItems calls this from its
        // worker callback.
        new Handler(Looper.getMainLooper()).post(() -> showLoadingDialog(visible));
    }

    private void showLoadingDialog(boolean visible) {
        // A result that arrives after the activity has gone must not touch the dialog. The dialog
        // is created once and then reused for every show and dismiss.
        if (getActivity() == null || getActivity().isDestroyed())
            return;

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        if (visible)
            loadingDialog.show();
        else
            loadingDialog.dismiss();
    }

    protected void setupViews() {
        emptyText = getView().findViewById(2131299961);

        listRecycler = getView().findViewById(2131298204);
        ((SimpleItemAnimator) listRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        listRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        listAdapter = new ListAdapter();
        // This second layout manager, which carries the divider, replaces the one set just above.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        listRecycler.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        listRecycler.setLayoutManager(layoutManager);
        listRecycler.getLayoutManager().scrollToPosition(0);
        listRecycler.setAdapter(listAdapter);

        selectedEmptyView = getView().findViewById(2131297141);
        selectedRecycler = getView().findViewById(2131298206);
        selectedRecycler.setItemAnimator(null);
        selectedRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        selectedRecycler.addItemDecoration(new ListDividerDecoration(0, getContext().getResources().getDimensionPixelSize(2131165379)));

        selectedAdapter = new SelectedAdapter();
        selectedRecycler.setAdapter(selectedAdapter);
        // The empty view of the picked panel follows its item count. Only full changes, inserts
        // and removals are observed, because a single item change never alters the count.
        selectedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshEmptyState();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                refreshEmptyState();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                refreshEmptyState();
            }

            private void refreshEmptyState() {
                selectedEmptyView.setVisibility(selectedAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * When the list is empty, the message asks for a carrier if none is chosen, and otherwise says
     * no form matches. The list itself is only made visible again, never hidden here. The
     * isFormMissing hook runs after either case.
     */
    private void setEmptyState(boolean isEmpty, boolean showListWhenNotEmpty) {
        if (isEmpty) {
            emptyText.setVisibility(View.VISIBLE);
            if (telecom == null)
                emptyText.setText("통신사를 선택해주세요.");
            else
                emptyText.setText("해당하는 서식지가 없습니다.");
        } else {
            emptyText.setVisibility(View.GONE);
            listRecycler.setVisibility(View.VISIBLE);
        }
        if (isFormMissing())
            updateEmptyState();
    }

    /**
     * Whether the list still waits on a choice it needs before it can be used; the printable form lists
     * (PrintableFormFragment) need a form group. Their empty-state hook (updateEmptyState) runs only then.
     */
    public boolean isFormMissing() {
        return false;
    }

    /** Runs after an empty-state update while isFormMissing(); subclasses adjust the list and the empty text here. */
    protected void updateEmptyState() {
    }

    /**
     * Holds all loaded rows in items and the rows on screen in filteredItems; positions from the
     * RecyclerView always index filteredItems. Without a filter, both fields point to the same
     * list.
     */
    public class ListAdapter extends RecyclerView.Adapter implements Filterable {
        ArrayList items           = new ArrayList();
        ArrayList filteredItems   = new ArrayList();
        /**
         * Names of favorited items. loadItems replaces the set, and the favorite button adds or
         * removes names after the server confirms.
         */
        HashSet favorites         = new HashSet();
        /**
         * Set only through setEditMode. When on, applyVisibility shows the quantity controls for
         * picked rows and hides them for unpicked ones, overriding the carrier rules.
         */
        boolean editMode;
        private BookmarkLikeRequester bookmarkRequester = new BookmarkLikeRequester();
        String chipFilter         = "";
        private boolean allowEmpty = true;

        public ListAdapter() {
            items = new ArrayList();
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493217, parent, false);
            ListViewHolder holder = new ListViewHolder(itemView);

            itemView.setFocusable(true);
            bindListeners(holder);

            return holder;
        }

        private void bindListeners(ListViewHolder holder) {
            holder.itemView.setOnClickListener(v -> onToggleClick(holder, v));
            holder.favoriteButton.setOnClickListener((v) -> onFavoriteClick(holder, v));
            holder.nameText.setOnClickListener((v) -> onInfoClick(holder, v));

            View.OnClickListener onPlusMinusClick = v -> onQuantityClick(holder, v);

            holder.plusButton.setOnClickListener(onPlusMinusClick);
            holder.minusButton.setOnClickListener(onPlusMinusClick);
            holder.quantityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // intentionally empty
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // intentionally empty
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text counts as 1. The watcher also fires when bindItem or
                    // onQuantityClick set the text, which writes the same count back and syncs the
                    // panel's entry by name.
                    int state = AppUtils.isEmpty(s.toString()) ? 1 : Integer.parseInt(s.toString());
                    getFilteredItem(holder.getBindingAdapterPosition()).setState(state);
                    selectedAdapter.updateSelected(getFilteredItem(holder.getBindingAdapterPosition()));
                }
            });
        }

        /**
         * Rows marked selected cannot be toggled; only their view is redrawn. For other rows a
         * count above 0 goes to 0 and the row leaves the panel, while 0 becomes 1 and the row
         * joins it. The panel's list is then stored as "_P_SELECTED_LIST".
         */
        private void onToggleClick(ListViewHolder holder, View v) {
            PlanItem item = getFilteredItem(holder.getBindingAdapterPosition());

            if (!item.isSelected()) {
                if (item.getState() > 0) {
                    item.setState(0);
                    selectedAdapter.removeSelected(item);
                } else {
                    item.setState(1);
                    selectedAdapter.addSelected(item);
                }

                getArguments().putParcelableArrayList("_P_SELECTED_LIST", selectedAdapter.selectedItems);
            }

            notifyItemChanged(holder.getBindingAdapterPosition());
        }

        /**
         * Whether to delete or insert is decided from the favorites set at tap time. The local
         * set, the toast and the redraw change only when the server's result code is "Y".
         */
        private void onFavoriteClick(ListViewHolder holder, View v) {
            PlanItem item  = getFilteredItem(holder.getBindingAdapterPosition());

            ServiceParser.ServiceType serviceType = isMobileLike()
                    ? ServiceParser.ServiceType.FORMMOBILELIKE
                    : ServiceParser.ServiceType.FORMCABLELIKE;

            String itemName = item.getName();
            boolean favorite = isFavorite(itemName);

            bookmarkRequester.appendLike(requireContext(), favorite ? ServiceParser.ActionType.DELETE : ServiceParser.ActionType.INSERT, serviceType, item.getName(), resultCode -> {
                if (resultCode.equals("Y")) {
                    if (!favorite) {
                        favorites.add(itemName);
                        ToastUtil.showToast(requireContext(), "즐겨찾기에 추가되었습니다.");
                    } else {
                        favorites.remove(itemName);
                        ToastUtil.showToast(requireContext(), "즐겨찾기에서 해제되었습니다.");
                    }

                    selectedAdapter.refreshItem(holder.getBindingAdapterPosition());
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            });
        }

        /**
         * The name view acts as an info button: it shows the item's detail text in a dialog.
         * applyVisibility hides it when the detail is empty.
         */
        private void onInfoClick(ListViewHolder holder, View v) {
            PlanItem item = getFilteredItem(holder.getBindingAdapterPosition());

            MessageDialog dialog = new MessageDialog(requireContext());
            dialog.setTitleText("구비서류 안내")
                    .setMessageText(item.getDetail())
                    .setOkListener(null)
                    .show();
        }

        private void onQuantityClick(ListViewHolder holder, View v) {
            PlanItem item = getFilteredItem(holder.getBindingAdapterPosition());
            // Only a chosen form has copies to count. A list-mode row shows its '+' unchosen too (applyVisibility): there
            // the '+' chooses it as the row's tap does; elsewhere an unchosen row is chosen by its tap alone.
            if (item.getState() == 0) {
                if (isListMode() && v.getId() == 2131296746) onToggleClick(holder, v);
                return;
            }
            String count;

            // The plus button's id, the same one ListViewHolder looks up. The minus button lowers
            // the count but never below 1, so it cannot unpick a row. Example: 3 becomes 2, and 1
            // stays 1.
            if (v.getId() == 2131296746) {
                item.setState(item.getState() + 1);
                count = "" + item.getState();
            } else {
                item.setState(Math.max(item.getState() - 1, 1));
                count = "" + item.getState();
            }

            holder.quantityInput.setText(count);
            holder.quantityInput.clearFocus();
            ((View) holder.quantityInput.getParent()).requestFocus();

            selectedAdapter.updateSelected(item);
            getArguments().putParcelableArrayList("_P_SELECTED_LIST", selectedAdapter.selectedItems);
        }

        /**
         * Only stores the flag; rows change on their next bind, so the caller must redraw them.
         */
        public void setEditMode(boolean enabled) {
            this.editMode = enabled;
        }

        /**
         * With isAll set, every row gets count 1 before it is installed. items and filteredItems
         * then both become the given list itself, not a copy, which discards any filtered view. A
         * null list with isAll false leaves everything as it was.
         */
        public void setData(ArrayList data, boolean isAll) {
            if (isAll) {
                for (int i = 0; i < data.size(); i++)
                    ((PlanItem)data.get(i)).setState(1);
            }

            if (data != null) {
                items = data;
                filteredItems = data;
                for (int i = 0; i < items.size(); i++) {
                    if (Objects.equals(((PlanItem)items.get(i)).getName(), "999999"))
                        allowEmpty = false;
                }
            }
        }

        /**
         * Stored only; it takes effect on the next filter run.
         */
        public void setChipFilter(String chip) {
            chipFilter = chip;
        }

        /**
         * Zeroes by name in both lists, which matters when a filter has made filteredItems a
         * separate list. The saved selection is then written as a new list built from the counts.
         */
        public void resetItem(PlanItem item) {
            for (int i = 0; i < items.size(); i++) {
                if (((PlanItem)items.get(i)).getName().equals(item.getName()))
                    ((PlanItem) items.get(i)).setState(0);
            }

            for (int i = 0; i < filteredItems.size(); i++) {
                if (((PlanItem) filteredItems.get(i)).getName().equals(item.getName()))
                    ((PlanItem) filteredItems.get(i)).setState(0);
            }

            // This writes the items still selected as the saved selection.
            getArguments().putParcelableArrayList("_P_SELECTED_LIST", getSelectedItems());
        }

        /**
         * Zeroes counts in place; no list is redrawn and the panel is left as it is.
         */
        public void clearCounts() {
            for (int i = 0; i < items.size(); i++)
                ((PlanItem) items.get(i)).setState(0);

            for (int i = 0; i < filteredItems.size(); i++)
                ((PlanItem) filteredItems.get(i)).setState(0);
        }

        /**
         * Counts only the rows on screen, which is what select-all and its icon compare against
         * the picked total.
         */
        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        public void setSpannedText(TextView textView, Context context, int resId, String originalText, String priceText, Float defaultPrice, Float specialPrice) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString originalSpannable = new SpannableString(originalText);
            builder.append(originalSpannable);
            builder.append(" ");

            SpannableString priceSpannable = new SpannableString(priceText);
            builder.append(priceSpannable);

            textView.setText(builder);

            // The span range covers only the price part after the space. Example: "Plan" with
            // price "1,000" gives the text "Plan 1,000", so start is 5 and end is 10. That range
            // is passed to TextSpansKt.applyScaledSpans.
            int start = originalText.length() + 1;
            int end = textView.length();

            TextSpansKt.applyScaledSpans(textView, context, resId, defaultPrice, specialPrice, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Filtering scans responseItems, which after a load is the same list as items. A row is
         * kept when its title matches and either its note contains the chip or the chip is "즐겨찾기"
         * and its name is a favorite. A null, blank or "전체" chip matches every row. Example: with
         * the chip "즐겨찾기", a favorite whose note lacks that word is still kept.
         */
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList results = new ArrayList<>();

                for (int i = 0; i < responseItems.size(); i++) {
                    boolean matchesTitle = constraint == null || constraint.length() == 0;
                    boolean matchesChip  = chipFilter == null || chipFilter.trim().isEmpty() || chipFilter.equals("전체");

                    // The title match ignores case but not spaces, unlike the suggestion match.
                    // With a null constraint, the || short-circuits before toString is reached.
                    matchesTitle = matchesTitle || ((PlanItem) responseItems.get(i)).getTitle().toUpperCase().contains(constraint.toString().toUpperCase());
                    matchesChip  = matchesChip || ((PlanItem) responseItems.get(i)).getNote().contains(chipFilter);
                    boolean matchesFavorite = "즐겨찾기".equals(chipFilter)
                            && favorites.contains(((PlanItem) responseItems.get(i)).getName());

                    if (matchesTitle && matchesChip || matchesTitle && matchesFavorite)
                        results.add(responseItems.get(i));
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                filterResults.count = results.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result replaces only the rows on screen; items keep every row and every
                // count. The panel is redrawn because its headers and counts can change as well.
                filteredItems = (ArrayList)results.values;
                notifyDataSetChanged();
                selectedAdapter.notifyDataSetChanged();
            }
        };

        public PlanItem getFilteredItem(int position) {
            return (PlanItem) filteredItems.get(position);
        }

        public ArrayList getItems() {
            return items;
        }

        /**
         * Asynchronous: the new rows appear only once the filter publishes its results.
         */
        public void filterBy(String constraint) {
            getFilter().filter(constraint);
        }

        /**
         * Scans all items, not the filtered rows, so rows hidden by a filter stay picked and
         * counted.
         */
        public ArrayList getSelectedItems() {
            ArrayList selected = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {
                if (((PlanItem) items.get(i)).getState() > 0)
                    selected.add((PlanItem) items.get(i));
            }

            return selected;
        }

        protected boolean isFavorite(String name) {
            return favorites.contains(name);
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        /**
         * A row with no tag shows only its title; with a tag, the title is followed by the tag as
         * a styled price. The favorite button starts hidden, and applyVisibility shows it only for
         * rows of the current carrier pair outside list mode.
         */
        public void bindItem(ListViewHolder holder, int position) {
            PlanItem item = getFilteredItem(position);

            if (item.getTag() == null) {
                holder.priceText.setText(item.getTitle());
            } else {
                float originalPrice = ResourceUtil.getResourceFloat(holder.priceText.getContext(), 2131165456);
                float specialPrice = ResourceUtil.getResourceFloat(holder.priceText.getContext(), 2131165455);
                setSpannedText(holder.priceText, holder.priceText.getContext(), 2131099777, item.getTitle(), item.getTag(), originalPrice, specialPrice);
            }

            holder.quantityInput.setText("" + item.getState());
            holder.favoriteButton.setVisibility(View.GONE);

            applyVisibility(isListMode(), item, holder);
            holder.favoriteButton.setSelected(isFavorite(item.getName()));
        }

        /**
         * Outside list mode, rows whose carriers differ from the current pair show no price or
         * controls. Matching rows show price, favorite and info, and show quantity and plus only
         * when picked. In list mode, only the select-all icon is updated. Then, in both modes, the
         * count decides the icons and, when editMode is on, the controls.
         */
        private void applyVisibility(boolean isAll, PlanItem item, ListViewHolder holder) {
            if (!isAll) {
                if (item.getCarriers()[0] != telecom) {
                    holder.quantityInput.setVisibility(View.GONE);
                    holder.plusButton.setVisibility(View.GONE);
                    holder.minusButton.setVisibility(View.GONE);
                    holder.priceText.setVisibility(View.GONE);
                } else if (subTelecom != item.getCarriers()[1]) {
                    holder.quantityInput.setVisibility(View.GONE);
                    holder.plusButton.setVisibility(View.GONE);
                    holder.minusButton.setVisibility(View.GONE);
                    holder.priceText.setVisibility(View.GONE);
                } else {
                    // Quantity and plus show only for chosen rows and are hidden for unchosen
                    // ones.
                    if (item.getState() > 0) {
                        holder.quantityInput.setVisibility(View.VISIBLE);
                        holder.plusButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.quantityInput.setVisibility(View.GONE);
                        holder.plusButton.setVisibility(View.GONE);
                    }

                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.favoriteButton.setVisibility(View.VISIBLE);
                    holder.nameText.setVisibility(item.getDetail().isEmpty() ? View.GONE : View.VISIBLE);
                    holder.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                // Re-checked on every bind: the icon shows "all picked" when the number of shown
                // rows equals the number of picked items.
                selectAllButton.setSelected(getItemCount() == getSelectedItems().size());
                int resourceId = selectAllButton.isSelected() ? 2131231142 : 2131231141;
                ((AppCompatImageView) selectAllButton).setImageDrawable(VectorDrawableCompat.create(getContext().getResources(), resourceId, null));
            }

            if (item.getState() == 0) {
                if (isAll) {
                    holder.priceText.setCompoundDrawablesWithIntrinsicBounds(2131231313, 0, 0, 0);
                }

                if (editMode) {
                    holder.quantityInput.setVisibility(View.GONE);
                    holder.plusButton.setVisibility(View.GONE);
                    holder.minusButton.setVisibility(View.GONE);

                    holder.itemView.setSelected(false);
                }
            } else {
                if (item.isSelected()) {
                    holder.priceText.setCompoundDrawablesWithIntrinsicBounds(2131231312, 0, 0, 0);
                } else if (isAll) {
                    holder.priceText.setCompoundDrawablesWithIntrinsicBounds(2131231314, 0, 0, 0);
                }

                if (editMode) {
                    holder.quantityInput.setVisibility(View.VISIBLE);
                    holder.plusButton.setVisibility(View.VISIBLE);
                    holder.minusButton.setVisibility(View.VISIBLE);
                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.itemView.setSelected(true);
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ListViewHolder) holder, position);
        }
    }

    /**
     * Keeps the chip labels from the last load and the selected index. A chip click sets the
     * list's chip filter and refilters with the text in the search box.
     */
    private class ChipAdapter extends RecyclerView.Adapter<ChipViewHolder> {
        String[] chips;
        int selectedIndex = 0;

        public void setChips(String[] values) {
            chips = values;
        }

        public String getChip(int position) {
            // Returns "" when no chips are set; resetChipSelection relies on this before the first
            // load.
            return chips == null ? "" : chips[position];
        }

        public void setSelectedIndex(int index) {
            selectedIndex = index;
        }

        @Override
        public int getItemCount() {
            return chips == null ? 0 : chips.length;
        }

        @Override
        public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View chipView = View.inflate(SelectionFragment.this.getActivity(), 2131493149, null);
            ChipViewHolder holder = new ChipViewHolder(chipView);

            // -1 is MATCH_PARENT, so each chip spans the full width at a fixed height taken from a
            // dimension. setTextSize with unit 0 reads that dimension in pixels.
            chipView.setLayoutParams(new RecyclerView.LayoutParams(
                    -1,
                    SelectionFragment.this.getActivity().getResources().getDimensionPixelSize(2131165289)));

            int padding = getContext().getResources().getDimensionPixelSize(2131165382);
            holder.itemView.setPadding(padding, 0, 0, 0);
            holder.chipText.setTextSize(0, getContext().getResources().getDimensionPixelSize(2131166497));

            chipView.setOnClickListener((v) -> {
                int previousIndex = selectedIndex;

                // A click on the chip already selected does nothing. Otherwise only the old and
                // new chips are redrawn before the list is refiltered.
                if (previousIndex != holder.getBindingAdapterPosition()) {
                    selectedIndex = holder.getBindingAdapterPosition();
                    notifyItemChanged(previousIndex);
                    notifyItemChanged(selectedIndex);

                    listAdapter.setChipFilter(currentChip());
                    listAdapter.filterBy(searchInput.getText().toString());
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(ChipViewHolder holder, int position) {
            bindChip(holder, position);
        }

        public void bindChip(ChipViewHolder holder, int position) {
            holder.chipText.setText(chips == null ? "" : chips[position]);
            holder.chipText.setSelected(selectedIndex == position);
        }

        private String currentChip() {
            return chips == null ? "" : chips[selectedIndex];
        }
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView priceText;
        ImageView favoriteButton;
        EditText quantityInput;
        View plusButton;
        View minusButton;

        public ListViewHolder(View itemView) {
            super(itemView);
            nameText       = itemView.findViewById(2131300086);
            priceText      = itemView.findViewById(2131299958);
            favoriteButton = itemView.findViewById(2131297700);
            quantityInput  = itemView.findViewById(2131297215);
            plusButton     = itemView.findViewById(2131296746);
            minusButton    = itemView.findViewById(2131296743);
        }
    }

    private static class ChipViewHolder extends RecyclerView.ViewHolder {
        TextView chipText;

        public ChipViewHolder(View itemView) {
            super(itemView);
            // The chip layout's root view must itself be a TextView for this cast to work.
            chipText = (TextView) itemView;
        }
    }

    private class SelectedViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView detailText;
        View removeButton;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            nameText     = itemView.findViewById(2131299959);
            detailText   = itemView.findViewById(2131299958);
            removeButton = itemView.findViewById(2131296745);
            // This runs after onCreateViewHolder has set a fixed height, so the final layout
            // params are full width with wrap-content height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    -1,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * selectedItems holds the same PlanItem objects as the main list, so counts changed there show
     * here after a redraw. The two sets cache which positions show a carrier header.
     */
    private class SelectedAdapter extends RecyclerView.Adapter {
        ArrayList selectedItems;
        HashSet countedTelecoms = new HashSet();
        HashSet shownTelecoms   = new HashSet();

        Comparator defaultComparator = new Comparator<PlanItem>() {
            @Override
            public int compare(PlanItem o1, PlanItem o2) {
                // Orders by rank ascending; addSelected sorts with it first.
                return o1.getRank() - o2.getRank();
            }
        };

        Comparator priorityComparator = new Comparator<PlanItem>() {
            @Override
            public int compare(PlanItem o1, PlanItem o2) {
                // Null items sort first. Otherwise the order follows priorityOf for each item's
                // carrier pair.
                if (o1 == null && o2 == null)
                    return 0;
                if (o1 == null)
                    return -1;
                if (o2 == null)
                    return 1;

                int priority1 = priorityOf(o1.getCarriers()[0], o1.getCarriers()[1]);
                int priority2 = priorityOf(o2.getCarriers()[0], o2.getCarriers()[1]);

                return Integer.compare(priority1, priority2);
            }
        };

        @Override
        public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(SelectionFragment.this.getActivity(), 2131493218, null);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(-1,
                    SelectionFragment.this.getActivity().getResources().getDimensionPixelSize(2131165289)));

            SelectedViewHolder holder = new SelectedViewHolder(itemView);
            holder.removeButton.setOnClickListener(v -> onRemoveClick(holder, v));

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindSelected((SelectedViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return selectedItems == null ? 0 : selectedItems.size();
        }

        public void bindSelected(SelectedViewHolder holder, int position) {
            if (selectedItems == null) {
                holder.detailText.setText("");
            } else {
                int state = ((PlanItem)selectedItems.get(position)).getState();
                // A count of 1 shows the bare title; any other count is appended after two spaces.
                // Example: title "Plan" with count 3 shows "Plan  3".
                String label = ((PlanItem)selectedItems.get(position)).getTitle() + (state == 1 ? "" : "  " + state);
                holder.detailText.setText(label);

                // The first item of each carrier pair shows the carrier header.
                for (int i = 0; i < selectedItems.size(); i++) {
                    // Marks the first position of each carrier pair as a header row. Example: [SKT
                    // a, SKT b, KT c] marks positions 0 and 2. The sets persist across binds until
                    // a rebuild clears them, so a later reorder without clearing would keep stale
                    // header positions.
                    if (!countedTelecoms.contains(Carrier.joinedName(((PlanItem)selectedItems.get(i)).getCarriers()[0], ((PlanItem)selectedItems.get(i)).getCarriers()[1]))) {
                        shownTelecoms.add(i);
                        countedTelecoms.add(Carrier.joinedName(((PlanItem)selectedItems.get(i)).getCarriers()[0], ((PlanItem)selectedItems.get(i)).getCarriers()[1]));
                    }
                }

                if (shownTelecoms.contains(position)) {
                    // The header shows the first carrier's code, followed by the second carrier's
                    // code when the item has one.
                    String carrierName = ((PlanItem)selectedItems.get(position)).getCarriers()[1] == null
                            ? ((PlanItem)selectedItems.get(position)).getCarriers()[0].getCode()
                            : ((PlanItem)selectedItems.get(position)).getCarriers()[0].getCode() + " " + ((PlanItem)selectedItems.get(position)).getCarriers()[1].getCode();

                    holder.nameText.setText(carrierName);
                    holder.nameText.setVisibility(View.VISIBLE);
                } else {
                    holder.nameText.setVisibility(View.GONE);
                }
            }
        }

        public void setSelectedList(ArrayList selectedItems) {
            this.selectedItems = selectedItems;
        }

        /**
         * Matches by name, not by object identity. Only the first match is updated and redrawn.
         */
        public void updateSelected(PlanItem item) {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (((PlanItem) selectedItems.get(i)).getName().equals(item.getName())) {
                    ((PlanItem) selectedItems.get(i)).setState(item.getState());
                    notifyItemChanged(i);
                    break;
                }
            }
        }

        /**
         * Header caches are cleared because removal shifts positions. The loop breaks right after
         * removing, since continuing a for-each over a list it has just changed would throw
         * ConcurrentModificationException.
         */
        public void removeSelected(PlanItem item) {
            countedTelecoms.clear();
            shownTelecoms.clear();

            for (PlanItem selectedItem : (ArrayList<PlanItem>) selectedItems) {
                if (selectedItem.getName().equals(item.getName())) {
                    selectedItems.remove(selectedItem);
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        /**
         * The item is appended and the list sorted by rank. Outside list mode it is then sorted
         * again by carrier priority. That second sort is stable, so rank order holds within each
         * carrier group. Example: ranks 2 and 1 under KT and rank 5 under SKT become SKT 5, KT 1,
         * KT 2.
         */
        public void addSelected(PlanItem item) {
            countedTelecoms.clear();
            shownTelecoms.clear();

            selectedItems.add(item);

            Collections.sort(selectedItems, defaultComparator);
            notifyDataSetChanged();

            if (!isListMode()) {
                Collections.sort(selectedItems, priorityComparator);
                notifyItemRangeChanged(0, selectedItems.size());
            }
        }

        /**
         * Zeroes the row in the main list first, which also writes the saved selection, and then
         * drops it from the panel. The position is read before removal because the row is gone
         * afterwards.
         */
        private void onRemoveClick(SelectedViewHolder holder, View v) {
            PlanItem item = (PlanItem) selectedItems.get(holder.getBindingAdapterPosition());
            listAdapter.resetItem(item);
            listAdapter.notifyDataSetChanged();
            removeSelected(item);
            notifyItemChanged(holder.getBindingAdapterPosition());
        }

        public void refreshItem(int index) {
            notifyItemChanged(index);
        }

        /**
         * Lower values sort first. Hello depends on its second carrier: null gives 13, SKT 7, KT
         * 8, LG 9 and any other 11, the same value as SKB. Any carrier not listed gives -1 and
         * sorts before SKT.
         */
        public int priorityOf(Carrier carrier, Carrier group) {
            switch (carrier) {
                case SKT:    return 1;
                case KT:     return 2;
                case LG:     return 3;
                case Telink: return 4;
                case MMobile:return 5;
                case UMobi:  return 6;
                case Hello:
                    if (group == null) return 13;
                    if (group == Carrier.SKT) return 7;
                    if (group == Carrier.KT ) return 8;
                    if (group == Carrier.LG ) return 9;
                    return 11;
                case SKB: return 11;
                case Skylife: return 14;
                default: return -1;
            }
        }
    }
}
