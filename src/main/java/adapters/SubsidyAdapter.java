package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.plan2.HeaderViewHolder;
import app.plan2.OnSituationChangeListener;
import app.plan2.OnSituationSelectListener;
import app.plan2.PlanViewHolder;
import app.ui.binding.HeaderBinding2;
import app.ui.binding.PassTouchPanelBinding;
import app.valdaro.ValdaroDataUiState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The plan list of the valdaro compare sheet (CompareFragment, normal mode): header rows (pidx "-1" / "-2", the
 * customizable plans) and plan rows (app.plan2.PlanViewHolder) whose star switches the favorite, whose row selects
 * the plan and whose detail button opens its details. The sangdam/compare twin is app.plan2.SituationAdapter.
 */
public final class SubsidyAdapter extends ListAdapter<ValdaroDataUiState, RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PLAN = 1;

    private final Function2<Boolean, String, ?> switchFavoriteItem;
    private OnSituationSelectListener onSelectListener;
    private OnSituationChangeListener onDetailListener;
    /** The join types chosen in the subsidy spinner ("번호이동", "신규가입", ...), read by PlanViewHolder. */
    private final Set<String> selectedOptions = new HashSet<>();

    public SubsidyAdapter(Function2<Boolean, String, ?> switchFavoriteItem) {
        super(DIFF_CALLBACK);
        this.switchFavoriteItem = switchFavoriteItem;
    }

    public void setOnSelectListener(OnSituationSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnDetailListener(OnSituationChangeListener listener) {
        this.onDetailListener = listener;
    }

    /** The spinner's text, e.g. "번호이동, 신규가입": its comma-separated entries. */
    public void setSelected(String selectedText) {
        selectedOptions.clear();
        for (String part : selectedText.split(",")) {
            if (!part.trim().isEmpty()) {
                selectedOptions.add(part.trim());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        String pidx = getItem(position).getPidx();
        return ("-1".equals(pidx) || "-2".equals(pidx)) ? TYPE_HEADER : TYPE_PLAN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            HeaderBinding2 binding = HeaderBinding2.inflate(inflater, parent, false);
            HeaderViewHolder holder = new HeaderViewHolder(binding);
            binding.container.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
            return holder;
        }
        PassTouchPanelBinding binding = PassTouchPanelBinding.inflate(inflater, parent, false);
        PlanViewHolder holder = new PlanViewHolder(binding);
        binding.container.setChildView(binding.rvHashTagItem);
        binding.image4.setOnClickListener(v -> switchFavorite(holder.getBindingAdapterPosition()));
        binding.container.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        binding.image5.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onDetailListener != null) {
                onDetailListener.onSituationChanged(getItem(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ValdaroDataUiState item = getItem(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(item);
        } else {
            PlanViewHolder planHolder = (PlanViewHolder) holder;
            planHolder.initHashTagAdapter();
            Context context = holder.itemView.getContext();
            planHolder.bind(item, context, selectedOptions, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || !(holder instanceof PlanViewHolder)) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        ((PlanViewHolder) holder).setSelected(getItem(position).getFavoriteState());
    }

    private void select(int position) {
        if (position != RecyclerView.NO_POSITION && onSelectListener != null) {
            onSelectListener.onSituationSelected(getItem(position));
        }
    }

    /** Copies the row with the favorite switched, tells the screen (state, pidx) and submits the changed list. */
    private void switchFavorite(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ValdaroDataUiState old = getItem(position);
        boolean favorite = !old.getFavoriteState();
        ValdaroDataUiState changed = ValdaroDataUiState.copy$default(old, null, null, null, null, null, null, null, 0, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                (1 << 26) - 1, null);
        changed.setFavoriteState(favorite);
        switchFavoriteItem.invoke(favorite, old.getPidx());
        List<ValdaroDataUiState> list = new ArrayList<>(getCurrentList());
        list.set(position, changed);
        submitList(list);
    }

    private static final DiffUtil.ItemCallback<ValdaroDataUiState> DIFF_CALLBACK = new DiffUtil.ItemCallback<ValdaroDataUiState>() {
        @Override
        public boolean areItemsTheSame(ValdaroDataUiState oldItem, ValdaroDataUiState newItem) {
            return Objects.equals(oldItem.getPidx(), newItem.getPidx());
        }

        @Override
        public boolean areContentsTheSame(ValdaroDataUiState oldItem, ValdaroDataUiState newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public Object getChangePayload(ValdaroDataUiState oldItem, ValdaroDataUiState newItem) {
            // Only a favorite switch is bound partially.
            return oldItem.getFavoriteState() != newItem.getFavoriteState() ? Boolean.TRUE : null;
        }
    };
}
