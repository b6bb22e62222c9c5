/*
 * Shows plan rows in a RecyclerView list whose updates are diffed by mdIdx, and passes taps on
 * each row to the caller. onCreateViewHolder builds a holder, schedules ExpandTouchAreaRunnable
 * before the first draw and wires four click handlers. Each handler reads the tapped item by
 * position and calls the listener set through the matching setter, which must run first or the tap
 * throws. The mode flags and options are read at bind time, and choiceType is shared state that
 * every row tap rewrites.
 */
package app.guide.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.plan4.ContractType;
import app.sync.ValvoriaDataUiState;
import touch.TouchAreaHost;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 요금제 리스트 어댑터
 * @property onSwitchFavorite 찜 상태 변경 시 호출 될 함수
 * @property onClickListItemListener 아이템 클릭 시 리스너
 * @property onShowValvoriaSpecListener 상세보기 클릭 시 리스너
 * @property isDiscountMode 요금제 표시 설정
 */
public final class ServiceListAdapter extends ListAdapter<ValvoriaDataUiState, PlanItemViewHolder> {

    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;

    /**
     * The three listeners stay null until their setters run, and the matching click handler throws
     * UninitializedPropertyAccessException if its listener is still null.
     */
    private OnListItemClickListener onClickListItemListener;
    private OnShowSpecListener onShowValvoriaSpecListener;
    private OnEventButtonClickListener onClickEventBtnListener;
    /**
     * Called with the new favorite state as a Boolean and the item's mdIdx each time a favorite
     * button is tapped.
     */
    private final Function2 onSwitchFavorite;
    private boolean isDiscountMode;
    private boolean isChoiceMode;
    /**
     * Last contract type chosen by a row tap, NONE at first; a tap whose subsidy type matches no
     * case leaves the previous value in place and passes it on.
     */
    private ContractType choiceType;
    private List options;
    /**
     * Label shown outside choice mode; the constructor sets it to 전체, and onBindViewHolder falls
     * back to 전체 again if it is null.
     */
    private String defaultLabel;

    public ServiceListAdapter(Function2 onSwitchFavorite) {
        super(DiffCallback);
        Intrinsics.checkNotNullParameter(onSwitchFavorite, "switchFavoriteItem");
        this.onSwitchFavorite = onSwitchFavorite;
        this.choiceType = ContractType.NONE;
        this.options = kotlin.collections.CollectionsKt.emptyList();
        this.defaultLabel = "전체";
    }

    /**
     * Picks choiceType from the tapped item's subsidy type and then reports the item, the discount
     * mode and that type. ALL and GONGSI_CHOICE work the type out from the item's numbers in
     * updateChoiceType; GONGSI_ALL and GONGSI force GONGSI, and CHOICE forces CHOICE.
     */
    private static final void onItemClick(ServiceListAdapter adapter, PlanItemViewHolder holder, View view) {
        ValvoriaDataUiState item = adapter.getItem(holder.getBindingAdapterPosition());
        switch (item.getSubsidyType()) {
            case "ALL":
                adapter.updateChoiceType(item);
                break;
            case "GONGSI_ALL":
                adapter.choiceType = ContractType.GONGSI;
                break;
            case "GONGSI_CHOICE":
                adapter.updateChoiceType(item);
                break;
            case "CHOICE":
                adapter.choiceType = ContractType.CHOICE;
                break;
            case "GONGSI":
                adapter.choiceType = ContractType.GONGSI;
                break;
        }
        OnListItemClickListener onListItemClickListener = adapter.onClickListItemListener;
        if (onListItemClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickListItemListener");
            onListItemClickListener = null;
        }
        onListItemClickListener.onClick(item, adapter.isDiscountMode, adapter.choiceType);
    }

    /**
     * Passes psIdx and psName of the tapped row. It throws if setOnShowValvoriaSpecListener was
     * never called.
     */
    private static final void onSpecClick(ServiceListAdapter adapter, PlanItemViewHolder holder, View view) {
        ValvoriaDataUiState item = adapter.getItem(holder.getBindingAdapterPosition());
        OnShowSpecListener onShowSpecListener = adapter.onShowValvoriaSpecListener;
        if (onShowSpecListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onShowValvoriaSpecListener");
            onShowSpecListener = null;
        }
        onShowSpecListener.onShow(item.getPsIdx(), item.getPsName());
    }

    private static final void onEventBtnClick(ServiceListAdapter adapter, PlanItemViewHolder holder, View view) {
        ValvoriaDataUiState item = adapter.getItem(holder.getBindingAdapterPosition());
        OnEventButtonClickListener onEventButtonClickListener = adapter.onClickEventBtnListener;
        if (onEventButtonClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickEventBtnListener");
            onEventButtonClickListener = null;
        }
        // Only the plan's psIdx goes to the event listener, not the whole item.
        onEventButtonClickListener.onClick(item.getPsIdx());
    }

    /**
     * Flips isFavorite on the object returned by copyWithDefaults and tells onSwitchFavorite the
     * new state along with the mdIdx; for example, a favorite item becomes false and invoke(false,
     * mdIdx) runs. That object then replaces the tapped position in a copy of the current list,
     * and the copy is submitted so the differ can compare it against the old item.
     */
    private static final void onFavoriteClick(PlanItemViewHolder holder, ServiceListAdapter adapter, View view) {
        int adapterPosition = holder.getBindingAdapterPosition();
        ValvoriaDataUiState prevState = ValvoriaDataUiState.copyWithDefaults(adapter.getItem(adapterPosition), null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, 0, 1048575, null);

        ValvoriaDataUiState selectedItem = prevState;
        String prodId = prevState.getMdIdx();
        boolean isFavorite = selectedItem.isFavorite();
        if (isFavorite) {
            selectedItem.setFavorite(false);
            adapter.onSwitchFavorite.invoke(false, prodId);
        } else {
            selectedItem.setFavorite(true);
            adapter.onSwitchFavorite.invoke(true, prodId);
        }
        List<ValvoriaDataUiState> update = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(update, "getCurrentList(...)");
        // submitList ignores the list instance it already holds, so the current list is copied
        // into a new mutable list rather than edited in place.
        List<ValvoriaDataUiState> updatedList = kotlin.collections.CollectionsKt.toMutableList(update);
        updatedList.set(adapterPosition, selectedItem);
        adapter.submitList(updatedList);
    }

    /**
     * Chooses GONGSI or CHOICE from the subsidy (the Sec variant in discount mode) and from the
     * choice-plan result, both numeric strings. A zero result with subsidy 0 or 18 gives GONGSI,
     * and subsidy 18 with a positive result gives CHOICE. Otherwise the larger value wins, with
     * ties going to GONGSI; for example, 50000 against 90000 gives CHOICE. Strings that are not
     * integers make Integer.parseInt throw NumberFormatException.
     */
    private final void updateChoiceType(ValvoriaDataUiState item) {
        String subsidy = this.isDiscountMode ? item.getTdOpenSubsidySec() : item.getTdOpenSubsidy();
        if (Intrinsics.areEqual(subsidy, "0") && Intrinsics.areEqual(item.getPPlanPriceChoiceResult(), "0") ||
            Intrinsics.areEqual(subsidy, "18") && Intrinsics.areEqual(item.getPPlanPriceChoiceResult(), "0")) {
            this.choiceType = ContractType.GONGSI;
        } else if (Intrinsics.areEqual(subsidy, "18") && Integer.parseInt(item.getPPlanPriceChoiceResult()) > 0) {
            this.choiceType = ContractType.CHOICE;
        } else {
            int subsidyValue = Integer.parseInt(subsidy);
            int choiceValue = Integer.parseInt(item.getPPlanPriceChoiceResult());

            // 지원금이 선택약정 결과보다 작을 때만 선택약정, 그 외에는 공시지원으로 세팅
            if (subsidyValue > choiceValue) {
                this.choiceType = ContractType.GONGSI;
                return;
            }
            if (subsidyValue == choiceValue) {
                this.choiceType = ContractType.GONGSI;
                return;
            }
            if (subsidyValue < choiceValue) {
                this.choiceType = ContractType.CHOICE;
                return;
            }
        }
    }

    /**
     * Returns the position as the view type, so each position gets its own type and RecyclerView
     * reuses a holder only at the position it was made for; onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int viewType) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(final PlanItemViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.initAdapter();

        // Choice mode always labels rows 선택약정; otherwise the label is defaultLabel, or 전체 if that
        // is null.
        String label = this.isChoiceMode ? "선택약정" : (this.defaultLabel != null ? this.defaultLabel : "전체");

        ValvoriaDataUiState data = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(data, "getItem(...)");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // The options and the two mode flags are read here, so changes made through the setters
        // reach only rows bound afterwards, because the setters do not notify the adapter.
        holder.bind(data,
                context, this.isDiscountMode, this.options, label);
    }

    @Override
    public void onBindViewHolder(final PlanItemViewHolder holder, final int position, final List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only a TRUE payload, produced when the favorite flag changed, updates the
                // selection state from the current item; any other non-empty payload leaves the
                // row as it is.
                if (payload instanceof Boolean && (Boolean) payload) {
                    boolean favorite = this.getItem(position).isFavorite();
                    holder.setSelected(favorite);
                }
            }
        }
    }

    public final void setChoiceMode(final boolean choiceMode) {
        this.isChoiceMode = choiceMode;
    }

    public final void setDiscountMode(boolean discountMode) {
        this.isDiscountMode = discountMode;
    }

    /**
     * Each listener setter must run before its button is tapped, and a null argument fails the
     * Kotlin null check.
     */
    public final void setOnClickEventBtnListener(OnEventButtonClickListener event) {
        Intrinsics.checkNotNullParameter(event, "onClickEventBtnListener");
        this.onClickEventBtnListener = event;
    }

    public final void setOnClickListItemListener(OnListItemClickListener listItem) {
        Intrinsics.checkNotNullParameter(listItem, "onClickListItemListener");
        this.onClickListItemListener = listItem;
    }

    public final void setOnShowValvoriaSpecListener(OnShowSpecListener specListener) {
        Intrinsics.checkNotNullParameter(specListener, "onShowValvoriaSpecListener");
        this.onShowValvoriaSpecListener = specListener;
    }

    public final void setOptions(final List options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public PlanItemViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        PlanItemViewHolder holder = PlanItemViewHolder.Companion.create(parent);

        ConstraintLayout root = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        TouchAreaHost touchDelegate = new TouchAreaHost(root);

        ConstraintLayout root2 = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");

        // OneShotPreDrawListener runs the runnable once, just before the first draw, after layout
        // has given tvEventBtn its bounds, and then removes itself.
        OneShotPreDrawListener.add(root2, new ExpandTouchAreaRunnable(root2, touchDelegate, holder));


        // 아이템 선택 btn
        holder.getBinding().getRoot().setOnClickListener(view1 -> ServiceListAdapter.onItemClick(this, holder, view1));
        // 상세보기 btn
        holder.getBinding().imageRight.setOnClickListener(view1 -> ServiceListAdapter.onSpecClick(this, holder, view1));
        // 이벤트 btn
        holder.getBinding().tvEventBtn.setOnClickListener(view1 -> ServiceListAdapter.onEventBtnClick(this, holder, view1));
        // 찜하기 btn
        holder.getBinding().imageLeft.setOnClickListener(view1 -> ServiceListAdapter.onFavoriteClick(holder, this, view1));

        return holder;
    }

    /**
     * Two rows are the same item when their mdIdx matches and are unchanged when equals holds; for
     * a changed row the payload is TRUE only if isFavorite flipped.
     */
    private static final DiffUtil.ItemCallback<ValvoriaDataUiState> DiffCallback = new DiffUtil.ItemCallback<ValvoriaDataUiState>() {

        @Override
        public boolean areContentsTheSame(ValvoriaDataUiState oldItem, ValvoriaDataUiState newItem) {
            return isSameContent(oldItem, newItem);
        }

        @Override
        public Object getChangePayload(ValvoriaDataUiState oldItem, ValvoriaDataUiState newItem) {
            return changePayload(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(final ValvoriaDataUiState oldItem, final ValvoriaDataUiState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getMdIdx(), newItem.getMdIdx());
        }

        public boolean isSameContent(final ValvoriaDataUiState oldItem, final ValvoriaDataUiState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public final Object changePayload(final ValvoriaDataUiState oldItem, final ValvoriaDataUiState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean oldSelectedState = oldItem.isFavorite();
            boolean newSelectedState = newItem.isFavorite();
            // Returning null makes DiffUtil deliver an empty payload list, so a change other than
            // the favorite flag leads to a full bind through the two-argument onBindViewHolder.
            return (oldSelectedState != newSelectedState) ? Boolean.TRUE : null;
        }
    };
}
