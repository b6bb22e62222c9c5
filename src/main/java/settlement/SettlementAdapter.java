/*
 * Feeds a RecyclerView one header row that shows settlement figures and seven action buttons. The
 * adapter keeps the current SettlementHeaderUiModel and seven click callbacks. Each view holder
 * receives the callbacks when created and wires them to its buttons once; bindModel then copies
 * the model's texts and progress into the views. setModel rebinds row 0 only when
 * SettlementHeaderDiff reports a change. The holder also sizes an empty-state message to fill the
 * space left below it in the list, deferring that work until the list and message have been laid
 * out.
 */
package settlement;

import app.ui.binding.SettlementBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettlementAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int DEFAULT_SPACING;
    private final Function0 onContactClick;
    private final Function0 onGuideClick;
    private final Function0 onNextMonthClick;
    private final Function0 onPolicyClick;
    private final Function0 onPrevMonthClick;
    private final Function0 onRequestClick;
    private final Function0 onStandardClick;
    /**
     * Starts as the all-defaults model and is replaced only through setModel.
     */
    private SettlementHeaderUiModel model;

    static {
        DEFAULT_SPACING = 8;
    }

    public SettlementAdapter(Function0 onPrevMonthClick, Function0 onNextMonthClick, Function0 onContactClick, Function0 onGuideClick, Function0 onRequestClick, Function0 onStandardClick, Function0 onPolicyClick) {
        Intrinsics.checkNotNullParameter(onPrevMonthClick, "onPrevMonthClick");
        Intrinsics.checkNotNullParameter(onNextMonthClick, "onNextMonthClick");
        Intrinsics.checkNotNullParameter(onContactClick, "onContactClick");
        Intrinsics.checkNotNullParameter(onGuideClick, "onGuideClick");
        Intrinsics.checkNotNullParameter(onRequestClick, "onRequestClick");
        Intrinsics.checkNotNullParameter(onStandardClick, "onStandardClick");
        Intrinsics.checkNotNullParameter(onPolicyClick, "onPolicyClick");
        this.onPrevMonthClick = onPrevMonthClick;
        this.onNextMonthClick = onNextMonthClick;
        this.onContactClick = onContactClick;
        this.onGuideClick = onGuideClick;
        this.onRequestClick = onRequestClick;
        this.onStandardClick = onStandardClick;
        this.onPolicyClick = onPolicyClick;
        // Mask 8191 sets all thirteen low bits (1 + 2 + ... + 4096), so every field takes its
        // default and none of the null arguments is used.
        this.model = new SettlementHeaderUiModel((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (CharSequence) null, false, 8191, (DefaultConstructorMarker) null);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the header, at position 0.
        return 1;
    }

    public void bind(SettlementViewHolder settlementViewHolder, int i) {
        Intrinsics.checkNotNullParameter(settlementViewHolder, "holder");
        // The position is ignored; the single row always shows the current model.
        settlementViewHolder.bindModel(this.model);
    }

    @Override
    public SettlementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SettlementBinding inflate = SettlementBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Each new holder gets the same seven callbacks this adapter was built with.
        return new SettlementViewHolder(inflate, this.onPrevMonthClick, this.onNextMonthClick, this.onContactClick, this.onGuideClick, this.onRequestClick, this.onStandardClick, this.onPolicyClick);
    }

    public final void setModel(SettlementHeaderUiModel settlementHeaderUiModel) {
        Intrinsics.checkNotNullParameter(settlementHeaderUiModel, "model");
        // Skipping equal models avoids a rebind, which would rerun the empty-state sizing; for
        // example, a model whose comparison text differs only in styling counts as equal and is
        // not rebound.
        if (!SettlementHeaderDiff.areModelsEqual(this.model, settlementHeaderUiModel)) {
            this.model = settlementHeaderUiModel;
            // Row 0 is the only row, so it alone is invalidated.
            notifyItemChanged(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder here comes from onCreateViewHolder, so the cast holds.
        bind((SettlementViewHolder) holder, i);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Holds one inflated header binding, forwards seven button clicks to their callbacks, and
     * manages the visibility and minimum height of the empty-state text.
     */
    public static final class SettlementViewHolder extends RecyclerView.ViewHolder {
        private final SettlementBinding binding;
        /**
         * The empty message's minimum height as inflated; it is restored when the header is not
         * empty and serves as the floor in computeEmptyHeight.
         */
        private final int defaultMinHeight;
        private final Function0 nextMonthHandler;
        private final Function0 prevMonthHandler;
        private final Function0 requestHandler;
        private final Function0 contactHandler;
        private final Function0 guideHandler;
        private final Function0 standardHandler;
        private final Function0 policyHandler;

        public SettlementViewHolder(SettlementBinding binding, Function0 onPrevMonthClick, Function0 onNextMonthClick, Function0 onContactClick, Function0 onGuideClick, Function0 onRequestClick, Function0 onStandardClick, Function0 onPolicyClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onPrevMonthClick, "onPrevMonthClick");
            Intrinsics.checkNotNullParameter(onNextMonthClick, "onNextMonthClick");
            Intrinsics.checkNotNullParameter(onContactClick, "onContactClick");
            Intrinsics.checkNotNullParameter(onGuideClick, "onGuideClick");
            Intrinsics.checkNotNullParameter(onRequestClick, "onRequestClick");
            Intrinsics.checkNotNullParameter(onStandardClick, "onStandardClick");
            Intrinsics.checkNotNullParameter(onPolicyClick, "onPolicyClick");
            this.binding = binding;
            this.prevMonthHandler = onPrevMonthClick;
            this.nextMonthHandler = onNextMonthClick;
            this.contactHandler = onContactClick;
            this.guideHandler = onGuideClick;
            this.requestHandler = onRequestClick;
            this.standardHandler = onStandardClick;
            this.policyHandler = onPolicyClick;
            // Read before anything changes it, so it holds the layout's own value.
            this.defaultMinHeight = binding.tvMCareEmpty.getMinHeight();
            // Listeners are attached once here rather than in bindModel, so a rebind never
            // replaces them; each one just invokes its matching callback.
            binding.btnPrevMonth.setOnClickListener(view -> onPrevMonthClicked$lambda$0(this, view));
            binding.btnNextMonth.setOnClickListener(view -> onNextMonthClicked$lambda$1(this, view));
            binding.btnContact.setOnClickListener(view -> onContactClicked$lambda$2(this, view));
            binding.btnGuide.setOnClickListener(view -> onGuideClicked$lambda$3(this, view));
            binding.btnRequest.setOnClickListener(view -> onRequestClicked$lambda$4(this, view));
            binding.btnStandard.setOnClickListener(view -> onStandardClicked$lambda$5(this, view));
            binding.btnPolicy.setOnClickListener(view -> onPolicyClicked$lambda$6(this, view));
        }

        /**
         * The latest empty state requested; the deferred layout listener and the posted retry read
         * it, so a late callback does not show the message after the model has become non-empty.
         */
        private boolean isEmptyVisible;

        private static final void onPrevMonthClicked$lambda$0(SettlementViewHolder settlementViewHolder, View view) {
            settlementViewHolder.prevMonthHandler.invoke();
        }

        private static final void onNextMonthClicked$lambda$1(SettlementViewHolder settlementViewHolder, View view) {
            settlementViewHolder.nextMonthHandler.invoke();
        }

        private static final void onContactClicked$lambda$2(SettlementViewHolder settlementViewHolder, View view) {
            settlementViewHolder.contactHandler.invoke();
        }

        private static final void onGuideClicked$lambda$3(SettlementViewHolder settlementViewHolder, View view) {
            settlementViewHolder.guideHandler.invoke();
        }

        private static final void onRequestClicked$lambda$4(SettlementViewHolder settlementViewHolder, View view) {
            settlementViewHolder.requestHandler.invoke();
        }

        private static final void onStandardClicked$lambda$5(SettlementViewHolder settlementViewHolder, View view) {
            settlementViewHolder.standardHandler.invoke();
        }

        private static final void onPolicyClicked$lambda$6(SettlementViewHolder settlementViewHolder, View view) {
            settlementViewHolder.policyHandler.invoke();
        }

        public final void bindModel(SettlementHeaderUiModel settlementHeaderUiModel) {
            Intrinsics.checkNotNullParameter(settlementHeaderUiModel, "model");
            SettlementBinding settlementBinding = this.binding;
            settlementBinding.tvSettlementDate.setText(settlementHeaderUiModel.getSettlementDateText());
            settlementBinding.tvSalesTitle.setText(settlementHeaderUiModel.getSalesTitleText());
            settlementBinding.tvSettlementAmt.setText(settlementHeaderUiModel.getSettlementAmtText());
            settlementBinding.tvCarryOverAmt.setText(settlementHeaderUiModel.getCarryOverAmtText());
            settlementBinding.tvClawbackAmt.setText(settlementHeaderUiModel.getClawbackAmtText());
            settlementBinding.tvPaymentAmt.setText(settlementHeaderUiModel.getPaymentAmtText());
            settlementBinding.tvTotalCount.setText(settlementHeaderUiModel.getTotalCountText());
            settlementBinding.tvCancelCount.setText(settlementHeaderUiModel.getCancelCountText());
            settlementBinding.tvSalesCount.setText(settlementHeaderUiModel.getSalesCountText());
            settlementBinding.tvSaleCharge.setText(settlementHeaderUiModel.getSaleChargeText());
            // The max is set to 100 before the progress, so progressPercent reads as a percent; a
            // value of 45 fills 45 of 100 steps.
            settlementBinding.progressBar.setMax(100);
            settlementBinding.progressBar.setProgress(settlementHeaderUiModel.getProgressPercent());
            settlementBinding.tvComparisonCount.setText(settlementHeaderUiModel.getComparisonCountText());
            // Empty-state handling runs on every bind, even when isEmpty has not changed.
            applyEmptyVisibility(settlementHeaderUiModel.isEmpty());
        }

        private final void applyEmptyVisibility(boolean z) {
            SettlementBinding settlementBinding = this.binding;
            // Stored before any branch, so later deferred runs act on this call's state.
            this.isEmptyVisible = z;
            if (!z) {
                // Non-empty: the default minimum height comes back and the message is removed from
                // layout (GONE).
                settlementBinding.tvMCareEmpty.setMinHeight(this.defaultMinHeight);
                settlementBinding.tvMCareEmpty.setVisibility(8);
                return;
            }
            // Null means the list or the message's position has not been measured yet.
            Integer emptyHeight = computeEmptyHeight();
            if (emptyHeight != null) {
                // The height is already applied, so the message shows at once without another
                // layout pass.
                if (settlementBinding.tvMCareEmpty.getMinHeight() == emptyHeight.intValue()) {
                    settlementBinding.tvMCareEmpty.setVisibility(0);
                    return;
                }
                // INVISIBLE keeps the message in layout while hidden, so the new height is laid
                // out before it appears.
                settlementBinding.tvMCareEmpty.setVisibility(4);
                settlementBinding.tvMCareEmpty.setMinHeight(emptyHeight.intValue());
                settlementBinding.tvMCareEmpty.requestLayout();
                TextView textView = settlementBinding.tvMCareEmpty;
                Intrinsics.checkNotNullExpressionValue(textView, "tvMCareEmpty");
                // If a layout is still pending, showing waits for the next layout change;
                // otherwise the new height is already in place and the message shows now.
                if (!textView.isLaidOut() || textView.isLayoutRequested()) {
                    // Show the message only once the new minimum height has been laid out.
                    textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            // Removes itself so it fires once per request.
                            view.removeOnLayoutChangeListener(this);
                            // Checks the latest state, since the model may have become non-empty
                            // before this layout ran.
                            if (isEmptyVisible) {
                                settlementBinding.tvMCareEmpty.setVisibility(0);
                            }
                        }
                    });
                } else {
                    if (this.isEmptyVisible) {
                        settlementBinding.tvMCareEmpty.setVisibility(0);
                    }
                }
            } else {
                // The list has not been measured yet; try again after the next layout pass.
                settlementBinding.tvMCareEmpty.setVisibility(4);
                // The retry reads isEmptyVisible when it runs; while the list stays unmeasured,
                // each run posts again, and a non-empty state ends the cycle.
                settlementBinding.getRoot().post(() -> applyEmptyVisibilityDeferred$lambda$7(this));
            }
        }

        private static final void applyEmptyVisibilityDeferred$lambda$7(SettlementViewHolder settlementViewHolder) {
            // Re-enters with the stored state rather than a captured one.
            settlementViewHolder.applyEmptyVisibility(settlementViewHolder.isEmptyVisible);
        }

        /* Height that lets the empty message fill the rest of the list, or null while the list is not measured. */
        private final Integer computeEmptyHeight() {
            SettlementBinding settlementBinding = this.binding;
            View view = null;
            ViewParent parent = settlementBinding.getRoot().getParent();
            // Only a RecyclerView parent is measured against; any other parent gives null.
            if (parent instanceof RecyclerView) {
                view = (RecyclerView) parent;
            }
            // Also null while the list's height is zero or less, for example before its first
            // measure.
            if (view == null || view.getHeight() <= 0) {
                return null;
            }
            int top = settlementBinding.getRoot().getTop();
            TextView textView = settlementBinding.tvMCareEmpty;
            Intrinsics.checkNotNullExpressionValue(textView, "tvMCareEmpty");
            ConstraintLayout root = settlementBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The message's top measured from the list's top edge: the header's top in the list
            // plus the message's offset inside the header.
            int offsetFromAncestor = top + getOffsetFromAncestor(textView, root);
            // Zero or less gives null; this happens before layout, when the tops are all 0, or
            // when the header is scrolled far enough up.
            if (offsetFromAncestor <= 0) {
                return null;
            }
            // Fills from the message's top down to the list's bottom padding, but never below the
            // default. A list of 1600 with offset 900 and padding 40 gives 660. With offset 1500
            // it gives 60, so a larger defaultMinHeight wins.
            return Integer.valueOf(Math.max(this.defaultMinHeight, (view.getHeight() - offsetFromAncestor) - view.getPaddingBottom()));
        }

        /* Sums the top offsets from the view up to, but not including, the given ancestor. */
        private final int getOffsetFromAncestor(View view, View ancestor) {
            int top = view.getTop();
            // Stops at the ancestor or at the first parent that is not a View; if the ancestor is
            // never met, the sum runs to the top of the hierarchy.
            for (ViewParent parent = view.getParent(); (parent instanceof View) && !Intrinsics.areEqual(parent, ancestor); parent = ((View) parent).getParent()) {
                top += ((View) parent).getTop();
            }
            // Example: a message top of 24, inside a group at top 300, inside the root gives 324.
            return top;
        }
    }
}
