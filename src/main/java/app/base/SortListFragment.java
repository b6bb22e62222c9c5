/*
 * Shows a dialog listing the preset entries fetched by a PlanListParser preset-list request, lets
 * the user reorder them by dragging a handle, and on save posts the new order with a preset-sort
 * request. onCreateView starts the load, and the result callback hands the fetched list to
 * setupRecycler. setupRecycler builds a SortAdapter and an ItemTouchHelper that share that list,
 * so drags reorder it in place. The adapter keeps a copy of the order as loaded, and the save
 * handler sends both the reordered notes and the loaded codes. setBmcMode must be called before
 * the view is created, because loadItems and the adapter read the flag then.
 */
package app.base;

import app.core.monkeysphone.R;
import app.ui.binding.SortLayoutBinding;
import app.ui.binding.SortItemBinding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util2.ListDividerDecoration;
import app.util2.AppUtils;

import app.plan4.CouponInfo;

import app.carrier.Carrier;

import api.response.PlanListParser;
import api.response.BaseApiClient;
import api.response.ResultData;

import java.util.ArrayList;
import java.util.Collections;

public class SortListFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; a null value tells the asynchronous load
     * callback that the view is gone.
     */
    private SortLayoutBinding binding;
    /**
     * Created in setupRecycler; the drag handle's touch listener reaches it through
     * getItemTouchHelper to start drags.
     */
    private ItemTouchHelper itemTouchHelper;
    private OnSortListener listener;
    /**
     * Selects the request variant, the holder subclass and the parameter name used when the order
     * is saved.
     */
    private boolean bmcMode;

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void loadItems() {
        // The result callback fills this list and passes it on, so the adapter works on this same
        // list object.
        ArrayList<CouponInfo> items = new ArrayList<>();
        new PlanListParser(requireContext(), bmcMode, PlanListParser.RequestType.PRESET_LIST) {
            @Override
            public void onResult(int code, ResultData resultData) {
                // The response may arrive after onDestroyView; with no binding there is no
                // RecyclerView to fill, so the result is dropped.
                if (getBinding(SortListFragment.this) == null)
                    return;
                ArrayList<CouponInfo> data = resultData.getItems();
                items.addAll(data);
                applySortList(SortListFragment.this, isBmcMode(SortListFragment.this), items);
                // Emptiness is judged from the returned data: zero items hides the list and shows
                // the empty text.
                applyEmptyState(SortListFragment.this, data.size() == 0);
            }
        }.request(true, true);
    }

    private void setupRecycler(boolean bmcMode, ArrayList<CouponInfo> items) {
        RecyclerView recyclerView = binding.recyclerView;
        // Turning off change animations stops the default cross-fade when a row is rebound.
        if (recyclerView.getItemAnimator() != null)
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator)
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        // Adds a one-pixel light gray divider between rows, sized from the one_px dimension.
        recyclerView.addItemDecoration(
                new ListDividerDecoration(
                        Color.argb(255, 215, 215, 215), getResources().getDimensionPixelSize(R.dimen.one_px))
        );
        SortAdapter adapter = new SortAdapter(bmcMode, items);
        // The callback wraps the adapter so that drag moves reach onItemMove; the helper must be
        // attached before any drag can start.
        itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private void setEmptyState(boolean isEmpty) {
        // INVISIBLE rather than GONE keeps the space of both views in the layout while swapping
        // which one is seen.
        binding.recyclerView.setVisibility(isEmpty? View.INVISIBLE : View.VISIBLE);
        binding.emptyText.setVisibility(isEmpty? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SortLayoutBinding.inflate(inflater);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        // Loading starts while the view is still being created; the list is filled later from the
        // callback.
        loadItems();
        return binding.getRoot();
    }

    public void setBmcMode(boolean bmcMode) {
        this.bmcMode = bmcMode;
    }

    public void setOnSortListener(OnSortListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected int computeWidth() {
        // The margin is the larger of the base_mg3 dimension and twice the status-bar height; a 60
        // px status bar and a 40 px dimension give 120.
        int extra = Math.max(
                requireContext().getResources().getDimensionPixelSize(R.dimen.base_mg3),
                AppUtils.getStatusBarHeight(requireContext()) * 2
        );

        // Half the screen width minus that margin: a 1080 px wide screen with a 120 px margin
        // gives 540 - 120 = 420 px.
        return (int)(AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.5 - extra);
    }

    @Override
    protected int computeHeight() {

        int extra = Math.max(
                requireContext().getResources().getDimensionPixelSize(R.dimen.base_mg3),
                AppUtils.getStatusBarHeight(requireContext()) * 2
        );

        // Full screen height minus the same margin, e.g. 1920 - 120 = 1800 px.
        return AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - extra;
    }

    class SortAdapter extends RecyclerView.Adapter
            implements ItemMoveCallback.ItemMoveListener {
        ArrayList<CouponInfo> items;
        /**
         * Snapshot of the order as loaded, copied in the constructor; later swaps touch only
         * items, so the save handler still finds the loaded order here.
         */
        ArrayList<CouponInfo> originalItems = new ArrayList<>();
        boolean bmcMode;

        public SortAdapter(boolean bmcMode, ArrayList<CouponInfo> items) {
            this.bmcMode = bmcMode;
            this.items = items;
            originalItems.addAll(items);
        }

        @Override
        public int getItemCount() {
            return items == null? 0 : items.size();
        }

        public void bindItem(ItemViewHolder holder, int index) {
            ItemViewHolder.bind(holder, items.get(index));
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            ItemViewHolder holder;
            // Both holder subclasses bind the same way; only the class differs by mode.
            if (bmcMode)
                holder = new CheckedItemViewHolder(SortItemBinding.inflate(LayoutInflater.from(requireContext())));
            else
                holder = new PlainItemViewHolder(SortItemBinding.inflate(LayoutInflater.from(requireContext())));
            // Tints the handle's background gray; SRC_IN keeps the drawable's shape and replaces
            // its color.
            ItemViewHolder.getBinding(holder).iconThree.getBackground().setColorFilter(
                    Color.argb(255, 170, 170, 170), PorterDuff.Mode.SRC_IN);

            ItemViewHolder touchedHolder = holder;
            // Starting the drag on ACTION_DOWN lets a touch on the handle begin dragging at once;
            // returning false leaves the event to other handlers.
            ItemViewHolder.getBinding(holder).iconThree.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            getItemTouchHelper(SortListFragment.this).startDrag(touchedHolder);
                            break;
                    }
                    return false;
                }
            });

            // The save button belongs to the fragment layout, so each created holder installs this
            // same handler again and the last one set is the one that runs.
            getBinding(SortListFragment.this).saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuilder sb_order = new StringBuilder();
                    StringBuilder sb_sort = new StringBuilder();

                    // Joins the notes in the current, dragged order with commas; rows loaded as a,
                    // b, c and dragged to b, a, c give "b,a,c".
                    for (int i = 0; i < items.size(); i++) {
                        if (sb_order.length() > 0)
                            sb_order.append(",");
                        sb_order.append(items.get(i).getNote());
                    }

                    // Joins the codes in the loaded order, which drags do not change, e.g.
                    // "10,20,30".
                    for (int i = 0; i < originalItems.size(); i++) {
                        if (sb_sort.length() > 0)
                            sb_sort.append(",");
                        sb_sort.append(originalItems.get(i).getCode());
                    }

                    BaseApiClient request = new PlanListParser(requireContext(), bmcMode, PlanListParser.RequestType.PRESET_SORT) {
                        @Override
                        public void onResult(int code, ResultData resultData) {
                            // Runs when the sort request answers, after the dialog has already
                            // been dismissed below.
                            getListener(SortListFragment.this).onSort();
                        }
                    };

                    // Only the parameter name depends on the mode; the value is the same joined
                    // notes.
                    if (bmcMode)
                        request.addParam("BMC_idx_arr", sb_order.toString());
                    else
                        request.addParam("BMCC_idx_arr", sb_order.toString());
                    request.addParam("sort_arr", sb_sort.toString());
                    request.request(true, false);
                    // Dismisses without waiting for the response.
                    dismiss();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
            bindItem((ItemViewHolder)holder, index);
        }

        @Override
        public boolean onItemMove(int from, int to) {
            // Swaps the two positions and reports a move; for adjacent positions a swap gives the
            // same order as a move. Returning true reports the move as applied.
            Collections.swap(items, from, to);
            notifyItemMoved(from, to);
            return true;
        }
    }

    static class PlainItemViewHolder extends ItemViewHolder {
        public PlainItemViewHolder(SortItemBinding binding) {
            super(binding);
        }
    }
    static class CheckedItemViewHolder extends ItemViewHolder {
        public CheckedItemViewHolder(SortItemBinding binding) {
            super(binding);
        }
    }

    abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final SortItemBinding binding;

        public ItemViewHolder(SortItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The row fills the list width and wraps its height; the binding is inflated without a
            // parent, so it has no layout params of its own.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        static SortItemBinding getBinding(ItemViewHolder holder) {
            return holder.binding;
        }

        static void bind(ItemViewHolder holder, CouponInfo item)  {
            holder.bindItemData(item);
        }

        private void bindItemData(CouponInfo item) {
            // The first icon comes from the carrier in the start-period field, through iconFor.
            int resId = iconFor(item.getStartPeriod());
            binding.iconOne.setImageResource(resId);
            // The second icon is hidden when the end period is null; otherwise SKT and KT get
            // their own mini icons and any other carrier gets the LG icon.
            if (item.getEndPeriod() == null) {
                binding.iconTwo.setVisibility(View.GONE);
            } else {
                binding.iconTwo.setVisibility(View.VISIBLE);
                int telecomResId;
                if (item.getEndPeriod() == Carrier.SKT) {
                    telecomResId = R.drawable.mini_icon_sk_2;
                } else if (item.getEndPeriod() == Carrier.KT) {
                    telecomResId = R.drawable.mini_icon_kt_2;
                } else {
                    telecomResId = R.drawable.mini_icon_lg_2;
                }
                binding.iconTwo.setImageResource(telecomResId);
            }
            // An empty name shows a fixed placeholder title.
            binding.labelText.setText(
                    AppUtils.isEmpty(item.getName())? "제목없음" : item.getName()
            );
        }

        protected int iconFor(Carrier carrier) {
            return carrier.getIconRes();
        }
    }

    /**
     * These static accessors let the anonymous and nested classes reach the fragment's private
     * state.
     */
    static ItemTouchHelper getItemTouchHelper(SortListFragment fragment) {
        return fragment.itemTouchHelper;
    }

    static SortLayoutBinding getBinding(SortListFragment fragment) {
        return fragment.binding;
    }

    static OnSortListener getListener(SortListFragment fragment) {
        return fragment.listener;
    }

    static void applySortList(SortListFragment fragment, boolean isBmcMode, ArrayList<CouponInfo> coupongs) {
        fragment.setupRecycler(isBmcMode, coupongs);
    }

    static void applyEmptyState(SortListFragment fragment, boolean isEmpty) {
        fragment.setEmptyState(isEmpty);
    }

    static boolean isBmcMode(SortListFragment fragment) {
        return fragment.bmcMode;
    }

    /**
     * Must be set with setOnSortListener before saving, since the sort result callback calls
     * onSort on it directly.
     */
    public interface OnSortListener {
        void onSort();
    }
}
