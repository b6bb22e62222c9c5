/*
 * RecyclerView adapter for a list of insurance options. setItems copies a new list and redraws,
 * while rental mode and product info are shared display state applied to every row on bind. Each
 * row shows the OS label, title, templated HTML content and formatted price. Taps on the whole row
 * go to onSelect and taps on the detail container go to onDetailClick, each with the item at the
 * holder's current position.
 */
package app.insurance2;

import kotlin.Unit;
import app.insurance.Insurance;
import app.plan4.ProductInfo;
import app.ui.binding.ItemDetailBinding;
import app.util3.StringKt;
import app.util3.ViewExtensions;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.ItemViewHolder> {

    private final Function1<Insurance, Unit> onSelect;
    private final Function1<Insurance, Unit> onDetailClick;
    private final ArrayList<Insurance> items;
    /**
     * Defaults to true, so action text and divider are shown until setRentalMode(false) is called.
     */
    private boolean isRentalMode = true;
    /**
     * Null until setExtraCostData is called; it is passed as is to TemplateResolver on each bind.
     */
    private ProductInfo extraCostData;

    /**
     * Class Item ViewHolder
     *
     * @property binding
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemDetailBinding binding;

        public ItemViewHolder(ItemDetailBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Insurance data, ProductInfo productInfo, boolean isRentalMode) {

            // Any type other than IOS or ANDROID throws NoWhenBranchMatchedException, so an
            // unexpected value fails at bind time.
            binding.actionText.setText(switch (data.getType()) {
                case IOS -> "iOS";
                case ANDROID -> "Android";
                default -> throw new NoWhenBranchMatchedException();
            });
            // Action text and divider are hidden together with GONE, so they take no space when
            // rental mode is off.
            binding.actionText.setVisibility(isRentalMode ? View.VISIBLE : View.GONE );
            binding.divider.setVisibility(isRentalMode ? View.VISIBLE : View.GONE);
            binding.subtitleText.setText(data.getTitle());
            // The content is first resolved against the product info, then parsed as HTML, so
            // markup in the resolved text is shown styled.
            binding.titleText.setText(StringKt.toHtml(TemplateResolver.resolve(true, productInfo, data.getContent())));
            // Uses grouping separators from the default locale plus the 원 suffix; for example a
            // price of 12500 becomes 12,500원.
            binding.valueText.setText(String.format("%,d원", data.getPrice()));
        }

        public final ItemDetailBinding getBinding() {

            return this.binding;
        }
    }

    /**
     * 디 테 일  리 스 트  선 택  이 벤 트
     */
    private static Unit handleItemClick(ItemViewHolder viewHolder, InsuranceAdapter adapter, View it) {

        // -1 equals NO_POSITION, which a holder reports while its item is removed or the data is
        // being rebuilt; such taps are ignored.
        if (viewHolder.getBindingAdapterPosition() != -1) {
            Insurance item = (Insurance) adapter.items.get(viewHolder.getBindingAdapterPosition());
            Insurance data = item;
            adapter.onSelect.invoke(data);
        }

        return Unit.INSTANCE;
    }

    /**
     * 상 세  정 보  클 릭  이 벤 트
     */
    private static Unit handleDetailClick(ItemViewHolder viewHolder, InsuranceAdapter adapter, View it) {

        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onDetailClick.invoke(adapter.items.get(position));
        }

        return Unit.INSTANCE;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemDetailBinding binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding);
        View itemView = viewHolder.itemView;
        // Listeners are attached once per holder and look up the item by position at tap time, so
        // a recycled holder reports the row it currently shows.
        ViewExtensions.setOnClickListener(itemView, 0, (Function1) (view -> handleItemClick(viewHolder, this, (View) view)), 1, (Object) null);

        FrameLayout detailContainer = viewHolder.getBinding().container;
        ViewExtensions.setOnClickListener(detailContainer, 0, (Function1) (view -> handleDetailClick(viewHolder, this, (View) view)), 1, (Object) null);

        return viewHolder;
    }

    public final void setExtraCostData(ProductInfo extraCostData) {

        this.extraCostData = extraCostData;
    }

    public final void setItems(List<Insurance> items) {

        // The entries are copied, so later changes to the caller's list are not seen until
        // setItems runs again.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Needed after setExtraCostData, which only stores the value and redraws no rows.
     */
    public final void refresh() {

        this.notifyDataSetChanged();
    }

    public final void setRentalMode(boolean isRentalMode) {
        this.isRentalMode = isRentalMode;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        this.bind((InsuranceAdapter.ItemViewHolder) holder, position);
    }

    public void bind(ItemViewHolder holder, int position) {

        Insurance item = this.items.get(position);
        holder.bind(item, this.extraCostData, this.isRentalMode);
    }

    public InsuranceAdapter(Function1<Insurance, Unit> onSelect, Function1<Insurance, Unit> onDetailClick) {

        super();
        this.onSelect = onSelect;
        this.onDetailClick = onDetailClick;
        items = new ArrayList<>();
        isRentalMode = true;
    }
}
