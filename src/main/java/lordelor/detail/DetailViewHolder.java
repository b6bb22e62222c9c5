/*
 * Renders one DetailRow into an item view: the reason as the title, and as the value the formatted
 * amount with an optional minus sign and a currency suffix.
 */
package lordelor.detail;

import app.ui.binding.ItemDetailBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DetailViewHolder extends RecyclerView.ViewHolder {

    private final ItemDetailBinding binding;

    public DetailViewHolder(ItemDetailBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(DetailRow data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only when no params exist yet, as with views the adapter inflates without a parent, this
        // installs full-width params with a height taken from a dimension resource.
        if (this.itemView.getLayoutParams() == null) {
            this.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, this.itemView.getContext().getResources().getDimensionPixelSize(2131165284)));
        }
        this.binding.titleText.setText(data.getReason());
        StringBuilder amountTxt = new StringBuilder();
        // A row flagged negative with amount 0 shows no minus, while amount 1500 flagged negative
        // gets a minus before the formatted number.
        if (data.isNegative() && data.getAmount() > 0) {
            amountTxt.append("-");
        }
        StringBuilder amountLine = amountTxt.append(AppUtils.formatNumber(data.getAmount())).append("원");
        this.binding.valueText.setText(amountLine.toString());
    }
}
