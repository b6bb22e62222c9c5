/*
 * Shows a list of Insurance entries in a RecyclerView, with one inflated item-detail binding per
 * holder. The adapter keeps its own copy of the items and a shared showFilter flag, and setItems
 * and setShowFilter each rebind every row. Click listeners are attached once per holder when it is
 * created and resolve the holder's current position at click time. A tap on the whole row passes
 * the entry to onSelect, and a tap on the content container passes it to onDetailClick.
 */
package app.valsano;

import model.Insurance;

import app.insurance4.OsType;

import kotlin.Unit;

import app.insurance2.TemplateResolver;

import app.ui.binding.ItemDetailBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util3.StringKt;
import app.util3.ViewExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class InsuranceListAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-owned list; setItems replaces its contents, so later changes to the caller's list do
     * not reach the rows until setItems is called again.
     */
    private final ArrayList items;
    private final Function1 onSelect;
    private final Function1 onDetailClick;
    /**
     * Shared by all rows; when true, each row shows its OS label and divider.
     */
    private boolean showFilter;

    public InsuranceListAdapter(Function1 onSelect, Function1 onDetailClick) {
        super();
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDetailClick, "onDetailClick");
        this.onSelect = onSelect;
        this.onDetailClick = onDetailClick;
        this.items = new ArrayList();
    }

    private static final Unit handleSelect(InsuranceViewHolder holder, InsuranceListAdapter adapter, View item) {
        Intrinsics.checkNotNullParameter(item, "it");
        // Position is -1 when the holder is no longer tied to an adapter item, such as during
        // removal, and the click is then ignored.
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            Object selected = adapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
            Insurance v = (Insurance) selected;
            adapter.onSelect.invoke(v);
        }

        return Unit.INSTANCE;
    }

    private static final Unit handleDetail(InsuranceViewHolder holder, InsuranceListAdapter adapter, View item) {
        Intrinsics.checkNotNullParameter(item, "it");
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            Function1 callback = adapter.onDetailClick;
            Object selected = adapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
            callback.invoke(selected);
        }

        return Unit.INSTANCE;
    }

    public void bind(InsuranceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((Insurance) item, this.showFilter);
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemDetailBinding binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        InsuranceViewHolder holder = new InsuranceViewHolder(binding);

        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Both listeners are set here rather than in bind, so a recycled holder reuses them; the
        // lambdas look up the position only when tapped.
        ViewExtensions.setSafeClickListener$default(itemView, 0, it -> handleSelect(holder, InsuranceListAdapter.this, (View) it), 1, null);

        FrameLayout detailContent = holder.getBinding().container;
        Intrinsics.checkNotNullExpressionValue(detailContent, "flItemInsuranceDetailContent");
        ViewExtensions.setSafeClickListener$default(detailContent, 0, it -> handleDetail(holder, InsuranceListAdapter.this, (View) it), 1, null);

        return holder;
    }

    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items.clear();
        this.items.addAll(items);
        // Signals a full change, so every visible row is rebound even if only one item differs.
        this.notifyDataSetChanged();
    }

    public final void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to the one holder type this adapter creates in onCreateViewHolder.
        InsuranceViewHolder insuranceHolder = (InsuranceViewHolder) holder;
        this.bind(insuranceHolder, position);
    }

    public static final class InsuranceViewHolder extends RecyclerView.ViewHolder {
        private final ItemDetailBinding binding;

        public InsuranceViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(Insurance data, boolean showFilter) {
            Intrinsics.checkNotNullParameter(data, "data");
            ItemDetailBinding binding = this.binding;
            String os = data.getType();
            OsType selectOS;

            if (os != null) {
                OsType parsed;
                // An unknown or differently cased type name makes valueOf throw; the exception is
                // swallowed and the row then shows an empty OS label.
                try {
                    parsed = OsType.valueOf(os);
                } catch (Throwable e) {
                    parsed = null;
                }

                selectOS = parsed;
            } else {
                selectOS = null;
            }

            String osLabel;
            if (selectOS == null) {
                osLabel = "";
            } else {
                // Maps the two handled types to display labels; any other constant throws.
                switch (selectOS) {
                    case IOS:
                        osLabel = "iOS";
                        break;
                    case ANDROID:
                        osLabel = "Android";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            binding.actionText.setText(osLabel);

            // Label and divider are hidden with GONE, so they take no space when the filter is
            // off.
            binding.actionText.setVisibility(showFilter ? View.VISIBLE : View.GONE);
            binding.divider.setVisibility(showFilter ? View.VISIBLE : View.GONE);

            binding.subtitleText.setText(data.getTitle());
            binding.titleText.setText(StringKt.toHtml(TemplateResolver.resolve(
                    false, null, data.getContent())));

            TextView valueText = binding.valueText;
            // Formats the price with the default locale's grouping separator; with comma grouping,
            // 1500000 becomes "1,500,000원".
            String price = String.format("%,d원", Arrays.copyOf(new Object[]{data.getPrice()}, 1));
            Intrinsics.checkNotNullExpressionValue(price, "format(...)");
            valueText.setText(price);
        }

        public final ItemDetailBinding getBinding() {
            return this.binding;
        }
    }
}
