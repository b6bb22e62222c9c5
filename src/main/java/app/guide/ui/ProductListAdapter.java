/*
 * Binds SpecValvoriaUiState rows through a ListAdapter that matches rows by psIdx and rebinds them
 * when their whole value differs. onCreateViewHolder wires four click targets per row once, and
 * each handler looks up its row at click time. The list container goes to the compare listener,
 * iconTwo to the spec listener, tvEventBtn to the event listener, and iconOne toggles the favorite
 * flag. A favorite change goes to the constructor's Function2 and also replaces the row in a
 * resubmitted list. The other three listeners must be set through their setters before any click,
 * or the handler throws.
 */
package app.guide.ui;

import app.sync.SpecValvoriaUiState;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import sjw.core.monkeysphone.widget.PassTouchCustomConstraintLayout;

import touch.TouchAreaHost;

import java.util.Collection;
import java.util.List;

public final class ProductListAdapter extends ListAdapter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int SPACING;
    private static final DiffUtil.ItemCallback DIFF_CALLBACK;
    /**
     * Receives the whole row state when the list container is clicked; it must be set before the
     * first click.
     */
    private OnSwitchFavoriteListener onClickCompareItemListener;
    private OnEventButtonClickListener onClickEventBtnListener;
    /**
     * Receives the new favorite value and the row's psIdx whenever iconOne is clicked.
     */
    private final Function2 onSwitchFavoriteListener;
    private OnShowSpecListener onShowValvoriaSpecListener;

    static {
        SPACING = 8;
        DIFF_CALLBACK = new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return compareContents((SpecValvoriaUiState) oldItem, (SpecValvoriaUiState) newItem);
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return compareItems((SpecValvoriaUiState) oldItem, (SpecValvoriaUiState) newItem);
            }

            public boolean compareContents(SpecValvoriaUiState oldItem, SpecValvoriaUiState newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean compareItems(SpecValvoriaUiState oldItem, SpecValvoriaUiState newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getPsIdx(), newItem.getPsIdx());
            }
        };
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public ProductListAdapter(Function2 switchFavoriteItem) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(switchFavoriteItem, "switchFavoriteItem");
        this.onSwitchFavoriteListener = switchFavoriteItem;
    }

    /**
     * Reading an unset listener throws UninitializedPropertyAccessException, so
     * setOnClickCompareItemListener must run before rows can be clicked.
     */
    private static final void onCompareClicked(ProductListAdapter adapter, BenefitItemViewHolder holder, View view) {
        OnSwitchFavoriteListener onSwitchFavoriteListener = adapter.onClickCompareItemListener;
        if (onSwitchFavoriteListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickCompareItemListener");
            onSwitchFavoriteListener = null;
        }
        Object item = adapter.getItem(holder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onSwitchFavoriteListener.onSwitch((SpecValvoriaUiState) item);
    }

    /**
     * Passes the clicked row's psIdx and psName to the spec listener, which must already be set.
     */
    private static final void onSpecClicked(ProductListAdapter adapter, BenefitItemViewHolder holder, View view) {
        SpecValvoriaUiState model = (SpecValvoriaUiState) adapter.getItem(holder.getBindingAdapterPosition());
        OnShowSpecListener onShowSpecListener = adapter.onShowValvoriaSpecListener;
        if (onShowSpecListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onShowValvoriaSpecListener");
            onShowSpecListener = null;
        }
        onShowSpecListener.onShow(model.getPsIdx(), model.getPsName());
    }

    /**
     * Passes only the row's psIdx to the event button listener, which must already be set.
     */
    private static final void onEventClicked(ProductListAdapter adapter, BenefitItemViewHolder holder, View view) {
        SpecValvoriaUiState model = (SpecValvoriaUiState) adapter.getItem(holder.getBindingAdapterPosition());
        OnEventButtonClickListener onEventButtonClickListener = adapter.onClickEventBtnListener;
        if (onEventButtonClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickEventBtnListener");
            onEventButtonClickListener = null;
        }
        onEventButtonClickListener.onClick(model.getPsIdx());
    }

    /**
     * Toggles the favorite flag on a copy of the clicked row and reports the new value and psIdx
     * to the Function2. It then resubmits the current list with that row replaced. For a row whose
     * favorite is false, the listener gets (TRUE, psIdx), and the new list holds a copy with
     * favorite true at the same position.
     */
    private static final void onFavoriteClicked(BenefitItemViewHolder holder, ProductListAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        // copyWithDefaults with every argument left to its default gives a separate object with
        // the same values. setFavorite below therefore leaves the item in the current list
        // untouched, so the diff can tell the old row from the new one.
        SpecValvoriaUiState model = SpecValvoriaUiState.copyWithDefaults((SpecValvoriaUiState) adapter.getItem(position), (String) null, (String) null, (String) null, (String) null, (List) null, (String) null, false, 127, (Object) null);
        // id is the same psIdx as model's, read from a second copy of the row.
        String id = SpecValvoriaUiState.copyWithDefaults((SpecValvoriaUiState) adapter.getItem(position), (String) null, (String) null, (String) null, (String) null, (List) null, (String) null, false, 127, (Object) null).getPsIdx();
        if (model.isFavorite()) {
            model.setFavorite(false);
            adapter.onSwitchFavoriteListener.invoke(Boolean.FALSE, id);
        } else {
            model.setFavorite(true);
            adapter.onSwitchFavoriteListener.invoke(Boolean.TRUE, id);
        }
        // getCurrentList returns a list that cannot be modified, so a mutable copy is made before
        // the row is replaced.
        List list = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        List areas = CollectionsKt.toMutableList((Collection) list);
        areas.set(position, model);
        // submitList diffs the new list against the current one off the main thread and rebinds
        // the replaced row when equals finds it changed.
        adapter.submitList(areas);
    }

    /**
     * initAdapter runs on every bind, before bind fills the row from its state, including when a
     * recycled holder is reused.
     */
    public void bindItem(BenefitItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.initAdapter();
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((SpecValvoriaUiState) item);
    }

    @Override
    public BenefitItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final BenefitItemViewHolder holder = BenefitItemViewHolder.Companion.create(parent);
        PassTouchCustomConstraintLayout root = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The host wraps the root view, and TouchDelegateRunnable later installs it on that same
        // view as its touch delegate.
        final TouchAreaHost touchDelegate = new TouchAreaHost(root);
        PassTouchCustomConstraintLayout root2 = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        // Widens the event button's touch area once the layout is ready
        OneShotPreDrawListener.add(root2, new TouchDelegateRunnable(root2, touchDelegate, holder));
        PassTouchCustomConstraintLayout compareLayout = holder.getBinding().listContainer;
        RecyclerView rvHashTagItem = holder.getBinding().rvHashTagItem;
        Intrinsics.checkNotNullExpressionValue(rvHashTagItem, "rvHashTagItem");
        compareLayout.setChildView(rvHashTagItem);
        final ProductListAdapter adapter2 = this;
        // Each listener captures this holder and resolves its row only when clicked, so the wiring
        // stays valid after rebinding.
        holder.getBinding().listContainer.setOnClickListener(view -> onCompareClicked(adapter2, holder, view));
        final ProductListAdapter adapter3 = this;
        holder.getBinding().iconTwo.setOnClickListener(view -> onSpecClicked(adapter3, holder, view));
        final ProductListAdapter adapter4 = this;
        holder.getBinding().tvEventBtn.setOnClickListener(view -> onEventClicked(adapter4, holder, view));
        final ProductListAdapter adapter5 = this;
        holder.getBinding().iconOne.setOnClickListener(view -> onFavoriteClicked(holder, adapter5, view));
        return holder;
    }

    /**
     * The listener setters accept only non-null values, and nothing here clears a listener once it
     * is set.
     */
    public final void setOnClickCompareItemListener(OnSwitchFavoriteListener onClickCompareItemListener) {
        Intrinsics.checkNotNullParameter(onClickCompareItemListener, "onClickCompareItemListener");
        this.onClickCompareItemListener = onClickCompareItemListener;
    }

    public final void setOnClickEventBtnListener(OnEventButtonClickListener onClickEventBtnListener) {
        Intrinsics.checkNotNullParameter(onClickEventBtnListener, "onClickEventBtnListener");
        this.onClickEventBtnListener = onClickEventBtnListener;
    }

    public final void setOnShowValvoriaSpecListener(OnShowSpecListener onShowValvoriaSpecListener) {
        Intrinsics.checkNotNullParameter(onShowValvoriaSpecListener, "onShowValvoriaSpecListener");
        this.onShowValvoriaSpecListener = onShowValvoriaSpecListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BenefitItemViewHolder) holder, position);
    }
}
