/*
 * Single-row RecyclerView adapter that renders a MCareCommissionSummaryHeaderUiModel into the
 * progress-detail layout and exposes two detail buttons. setModel and setItemHeight each store a
 * new value and rebind row 0 only when the value has changed. The view holder then copies every
 * model text into its views, sets the progress bar and, when a positive height is stored, forces
 * the row to that height. Clicks on the two buttons go through the app's single-click helper to
 * the performance-detail and settlement-detail callbacks supplied at construction.
 */
package commission;

import kotlin.Unit;

import app.ui.binding.ProgressDetailBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util3.ViewExtensions;

public final class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder> {
    private static final Companion Companion = new Companion(null);

    // Compose stability marker
    public static final int $stable = 8;

    private MCareCommissionSummaryHeaderUiModel model;

    /**
     * Row height in pixels, or 0 until setItemHeight receives a positive value; at 0, bind leaves
     * the inflated layout height untouched.
     */
    private int itemHeight;

    private final Function0<Unit> onPerformanceDetailClick;

    private final Function0<Unit> onSettlementDetailClick;

    public SummaryAdapter(Function0<Unit> onPerformanceDetailClick, Function0<Unit> onSettlementDetailClick) {
        Intrinsics.checkNotNullParameter(onPerformanceDetailClick, "onPerformanceDetailClick");
        Intrinsics.checkNotNullParameter(onSettlementDetailClick, "onSettlementDetailClick");
        this.onPerformanceDetailClick = onPerformanceDetailClick;
        this.onSettlementDetailClick = onSettlementDetailClick;
        // Mask 2047 sets all eleven default bits, so the row starts with the all-default model:
        // empty titles, zero-count texts, "0" amounts and 0 progress.
        this.model = new MCareCommissionSummaryHeaderUiModel(null, null, null, null, null, null, null, null, null, null, 0, 2047, null);
    }

    /**
     * Position is ignored because the adapter has only one row.
     */
    public void bind(SummaryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.model, this.itemHeight);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProgressDetailBinding binding = ProgressDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SummaryViewHolder(binding, this.onPerformanceDetailClick, this.onSettlementDetailClick);
    }

    /**
     * Ignores zero, negative and unchanged heights, so it never rebinds needlessly and never
     * passes a layout sentinel such as MATCH_PARENT (-1) to the row. Example: from 0,
     * setItemHeight(480) stores 480 and rebinds row 0; a second 480 or a -1 then does nothing.
     */
    public final void setItemHeight(int height) {
        if (height > 0 && this.itemHeight != height) {
            this.itemHeight = height;
            notifyItemChanged(0);
        }
    }

    /**
     * An equal model, judged by the model's field-by-field equals, returns early without a rebind.
     */
    public final void setModel(MCareCommissionSummaryHeaderUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (Intrinsics.areEqual(this.model, model)) {
            return;
        }
        this.model = model;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {

        private final ProgressDetailBinding binding;

        public SummaryViewHolder(ProgressDetailBinding binding, final Function0<Unit> onPerformanceDetailClick, final Function0<Unit> onSettlementDetailClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onPerformanceDetailClick, "onPerformanceDetailClick");
            Intrinsics.checkNotNullParameter(onSettlementDetailClick, "onSettlementDetailClick");
            this.binding = binding;
            TextView btnProgressContainerDetail = binding.btnProgressContainerDetail;
            Intrinsics.checkNotNullExpressionValue(btnProgressContainerDetail, "btnProgressContainerDetail");
            // Click handlers are wired once per holder rather than in bind, so rebinding does not
            // register them again; this button goes to onPerformanceDetailClick and the next one
            // to onSettlementDetailClick.
            ViewExtensions.setOnSingleClickListener(btnProgressContainerDetail, 0, it -> onPerformanceDetailClicked(onPerformanceDetailClick, (View) it), 1, null);
            TextView btnMCareSaleDetail = binding.btnMCareSaleDetail;
            Intrinsics.checkNotNullExpressionValue(btnMCareSaleDetail, "btnMCareSaleDetail");
            ViewExtensions.setOnSingleClickListener(btnMCareSaleDetail, 0, it -> onSettlementDetailClicked(onSettlementDetailClick, (View) it), 1, null);
        }

        private static final Unit onPerformanceDetailClicked(Function0<Unit> onPerformanceDetailClick, View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            onPerformanceDetailClick.invoke();
            return Unit.INSTANCE;
        }

        private static final Unit onSettlementDetailClicked(Function0<Unit> onSettlementDetailClick, View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            onSettlementDetailClick.invoke();
            return Unit.INSTANCE;
        }

        public final void bind(MCareCommissionSummaryHeaderUiModel model, int height) {
            Intrinsics.checkNotNullParameter(model, "model");
            ProgressDetailBinding progressDetailBinding = this.binding;
            // Changes the layout params only for a positive height that differs from the current
            // one. setLayoutParams is called after the field is changed because assigning the
            // height alone does not make the view measure itself again.
            if (height > 0 && progressDetailBinding.getRoot().getLayoutParams().height != height) {
                View root = progressDetailBinding.getRoot();
                ViewGroup.LayoutParams layoutParams = progressDetailBinding.getRoot().getLayoutParams();
                layoutParams.height = height;
                root.setLayoutParams(layoutParams);
            }
            // Every text is set on each bind, so a rebound row shows only the current model's
            // values.
            progressDetailBinding.tvSaleDetailTitle.setText(model.getSaleDetailTitle());
            progressDetailBinding.tvSaleDetailSmallTitle.setText(model.getSaleDetailSmallTitle());
            progressDetailBinding.tvCurrentSalesCount.setText(model.getCurrentSalesCountText());
            progressDetailBinding.tvBeforeSalesCount.setText(model.getBeforeSalesCountText());
            progressDetailBinding.tvCurrentSettleAmt.setText(model.getCurrentSettleAmtText());
            progressDetailBinding.tvSaleDetailTotalPrice.setText(model.getSaleDetailTotalPriceText());
            progressDetailBinding.tvSaleDetailPayment.setText(model.getSaleDetailPaymentText());
            progressDetailBinding.tvSaleDetailCarryover.setText(model.getSaleDetailCarryoverText());
            progressDetailBinding.tvSaleDetailRefund.setText(model.getSaleDetailRefundText());
            progressDetailBinding.tvSaleDetailType.setText(model.getSaleDetailTypeText());
            // progressPercent is passed as it is; the bar's own settings decide how the value is
            // drawn.
            progressDetailBinding.progressBar.setProgress(model.getProgressPercent());
        }
    }
}
