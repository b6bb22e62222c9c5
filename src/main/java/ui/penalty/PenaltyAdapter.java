/*
 * Shows one summary card per PenaltyCableMonthly in a RecyclerView. submitList appends items to an
 * internal list and redraws everything. onBindViewHolder passes each position's item to
 * PenaltyViewHolder.bind, which fills a label chosen by month and formats the total, internet,
 * IPTV, smarthome and phone prices.
 */
package ui.penalty;

import app.ui.binding.PenaltyDetailBinding;
import app.ui.binding.SummaryCardBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util3.ContextKt;
import app.util3.ViewExtensions;

import app.penalty.model.PenaltyCableMonthly;

import java.util.ArrayList;
import java.util.List;

public final class PenaltyAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and bindHolder. Only submitList changes it.
     */
    private final ArrayList penalties = new ArrayList();

    /**
     * Holds the card binding created in onCreateViewHolder so bind can reach its views without
     * lookups.
     */
    public static final class PenaltyViewHolder extends RecyclerView.ViewHolder {
        private final SummaryCardBinding binding;

        public PenaltyViewHolder(SummaryCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(PenaltyCableMonthly penalty) {
            Intrinsics.checkNotNullParameter(penalty, "penalty");
            SummaryCardBinding summaryCardBinding = this.binding;
            Context context = this.itemView.getContext();
            // Months up to 6 use one format string and later months use another, both given the
            // month number. For example, month 6 takes the first branch and month 7 the second.
            if (penalty.getMonth() <= 6) {
                summaryCardBinding.labelText.setText(ContextKt.formatted(context, 2131886179, Integer.valueOf(penalty.getMonth())));
            } else {
                summaryCardBinding.labelText.setText(ContextKt.formatted(context, 2131886172, Integer.valueOf(penalty.getMonth())));
            }
            PenaltyDetailBinding detailBinding = summaryCardBinding.summary;
            ImageView ivPenaltyCompareCoin = detailBinding.ivPenaltyCompareCoin;
            Intrinsics.checkNotNullExpressionValue(ivPenaltyCompareCoin, "ivPenaltyCompareCoin");
            // The $default variant with mask 1 takes the helper's own default for the flag
            // argument, so the false passed here is not used.
            ViewExtensions.setVisible$default(ivPenaltyCompareCoin, false, 1, null);
            detailBinding.tvPenaltyCompareTotalTitle.setText(ContextKt.getString2(context, 2131886487));
            // All price rows share the same format resource and receive an integer amount from the
            // penalty.
            detailBinding.tvPenaltyCompareTotalPrice.setText(ContextKt.formatted(context, 2131886180, Integer.valueOf(penalty.getTotalPrice())));
            detailBinding.tvPenaltyCompareDetailTitle1.setText(ContextKt.getString2(context, 2131886443));
            detailBinding.tvPenaltyCompareDetailPrice1.setText(ContextKt.formatted(context, 2131886180, Integer.valueOf(penalty.getInternetPrice())));
            detailBinding.tvPenaltyCompareDetailTitle2.setText(ContextKt.getString2(context, 2131886444));
            detailBinding.tvPenaltyCompareDetailPrice2.setText(ContextKt.formatted(context, 2131886180, Integer.valueOf(penalty.getIptvPrice())));
            detailBinding.tvPenaltyCompareDetailTitle3.setText(ContextKt.getString2(context, 2131886481));
            TextView tvPenaltyCompareDetailTitle3 = detailBinding.tvPenaltyCompareDetailTitle3;
            Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailTitle3, "tvPenaltyCompareDetailTitle3");
            // Rows 3 and 4 get their text first and then their visibility from the helper's
            // defaulted flag. This depends on that default, not on the price value.
            ViewExtensions.setVisibleOrGone$default(tvPenaltyCompareDetailTitle3, false, 1, null);
            detailBinding.tvPenaltyCompareDetailPrice3.setText(ContextKt.formatted(context, 2131886180, Integer.valueOf(penalty.getSmarthomePrice())));
            TextView tvPenaltyCompareDetailPrice3 = detailBinding.tvPenaltyCompareDetailPrice3;
            Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice3, "tvPenaltyCompareDetailPrice3");
            ViewExtensions.setVisibleOrGone$default(tvPenaltyCompareDetailPrice3, false, 1, null);
            detailBinding.tvPenaltyCompareDetailTitle4.setText(ContextKt.getString2(context, 2131886412));
            TextView tvPenaltyCompareDetailTitle4 = detailBinding.tvPenaltyCompareDetailTitle4;
            Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailTitle4, "tvPenaltyCompareDetailTitle4");
            ViewExtensions.setVisibleOrGone$default(tvPenaltyCompareDetailTitle4, false, 1, null);
            detailBinding.tvPenaltyCompareDetailPrice4.setText(ContextKt.formatted(context, 2131886180, Integer.valueOf(penalty.getPhonePrice())));
            TextView tvPenaltyCompareDetailPrice4 = detailBinding.tvPenaltyCompareDetailPrice4;
            Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice4, "tvPenaltyCompareDetailPrice4");
            ViewExtensions.setVisibleOrGone$default(tvPenaltyCompareDetailPrice4, false, 1, null);
        }
    }

    @Override
    public PenaltyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself.
        SummaryCardBinding summaryCardBindingInflate = SummaryCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(summaryCardBindingInflate, "inflate(...)");
        return new PenaltyViewHolder(summaryCardBindingInflate);
    }

    /**
     * Throws IndexOutOfBoundsException when the position is beyond the list; RecyclerView only
     * passes positions below getItemCount.
     */
    public void bindHolder(PenaltyViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.penalties.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        holder.bind((PenaltyCableMonthly) obj);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates PenaltyViewHolder.
        bindHolder((PenaltyViewHolder) holder, i);
    }

    @Override
    public int getItemCount() {
        return this.penalties.size();
    }

    /**
     * The new list is added after the items already held; nothing is cleared. notifyDataSetChanged
     * then rebinds every visible row.
     */
    public final void submitList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.penalties.addAll(list);
        notifyDataSetChanged();
    }
}
