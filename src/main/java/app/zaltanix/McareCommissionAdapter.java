/*
 * Feeds a single header card to a RecyclerView, using the counts and amounts from a
 * McarePerformanceHeaderUiModel. setModel swaps the model and rebinds row 0 only when the new
 * model differs. The view holder writes the texts and forwards taps on one value to the policy
 * callback. When the model is empty, it grows the empty message to fill the RecyclerView below the
 * card. If layout has not happened yet, it hides the message and retries after a post or the next
 * layout pass. A showEmpty field keeps those deferred steps using the latest state.
 */
package app.zaltanix;

import app.ui.binding.DetailCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class McareCommissionAdapter extends RecyclerView.Adapter<McareCommissionAdapter.McareViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final Function0 policyClickListener;
    private McarePerformanceHeaderUiModel model;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker kVar) {
            this();
        }
    }

    public McareCommissionAdapter(Function0<Unit> onPolicyClick) {
        super();
        Intrinsics.checkNotNullParameter(onPolicyClick, "onPolicyClick");
        this.policyClickListener = onPolicyClick;
        // Mask 63 is binary 111111, which sets all six default bits, so the first bind shows the
        // model's default texts with isEmpty false.
        this.model = new McarePerformanceHeaderUiModel(null, null, null, null, null, false, 63, null);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, the header card, whatever the model holds.
        return 1;
    }

    @Override
    public McareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DetailCardBinding binding = DetailCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new McareViewHolder(binding, this.policyClickListener);
    }

    @Override
    public void onBindViewHolder(McareViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindModel(this.model);
    }

    public final void setModel(McarePerformanceHeaderUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // An equal model skips notifyItemChanged, so the card is not rebound and the empty-height
        // logic does not run again.
        if (Intrinsics.areEqual(this.model, model)) {
            return;
        }
        this.model = model;
        notifyItemChanged(0);
    }

    public static final class McareViewHolder extends RecyclerView.ViewHolder {
        private final DetailCardBinding binding;
        private final Function0 onPolicyClick;
        private final int defaultMinHeight;
        private boolean showEmpty;

        public McareViewHolder(DetailCardBinding binding, Function0 onPolicyClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onPolicyClick, "onPolicyClick");
            this.binding = binding;
            this.onPolicyClick = onPolicyClick;
            // The min height from the inflated layout serves as the floor for the computed height
            // and as the value restored when data is present.
            this.defaultMinHeight = binding.tvMCareEmpty.getMinHeight();
            // Taps on textValue1 call the policy callback given to the adapter.
            binding.textValue1.setOnClickListener(v -> dispatchPolicyClick(this, v));
        }

        private static final void dispatchPolicyClick(McareViewHolder this$0, View it) {
            this$0.onPolicyClick.invoke();
        }

        // Height that lets the empty message fill the rest of the RecyclerView below this header
        private final Integer computeEmptyHeight() {
            // Returns null when the card is not a direct child of a RecyclerView, when the list
            // has not been measured, or when the message offset is not positive; the caller then
            // defers.
            ViewParent parent = this.binding.getRoot().getParent();
            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
            if (recyclerView == null) {
                return null;
            }
            int recyclerHeight = recyclerView.getHeight();
            if (recyclerHeight <= 0) {
                return null;
            }
            int rootTop = this.binding.getRoot().getTop();
            TextView textView = this.binding.tvMCareEmpty;
            Intrinsics.checkNotNullExpressionValue(textView, "tvMCareEmpty");
            ConstraintLayout root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Offset of the message from the RecyclerView's top: the card's own top plus the
            // message's offset inside the card.
            int offsetTop = rootTop + sumOffsetTop(textView, root);
            if (offsetTop <= 0) {
                return null;
            }
            // Example: list height 1200, offset 400, bottom padding 40 give 760; with a default
            // min height of 100 the result is 760, and a negative remainder falls back to 100.
            int available = (recyclerHeight - offsetTop) - recyclerView.getPaddingBottom();
            return Math.max(this.defaultMinHeight, available);
        }

        /**
         * Adds getTop of the child and of each ancestor below the given one, stopping before that
         * ancestor or at a non-View parent; a child at top 20 inside a group at top 50 inside the
         * root gives 70.
         */
        private final int sumOffsetTop(View child, View ancestor) {
            int offset = child.getTop();
            ViewParent parent = child.getParent();
            while (parent instanceof View) {
                View parentView = (View) parent;
                if (Intrinsics.areEqual(parentView, ancestor)) {
                    break;
                }
                offset += parentView.getTop();
                parent = parentView.getParent();
            }
            return offset;
        }

        private final void applyEmptyVisibility(boolean isEmpty) {
            DetailCardBinding binding = this.binding;
            // Stored first so posted retries and layout listeners read the newest empty state, not
            // the one in force when they were queued.
            this.showEmpty = isEmpty;
            if (!isEmpty) {
                binding.tvMCareEmpty.setMinHeight(this.defaultMinHeight);
                // GONE when data exists, with the min height reset so a later empty bind starts
                // from the default.
                binding.tvMCareEmpty.setVisibility(8);
                return;
            }
            Integer computed = computeEmptyHeight();
            if (computed == null) {
                // INVISIBLE while the height is unknown; the posted retry recomputes once the list
                // has been laid out.
                binding.tvMCareEmpty.setVisibility(4);
                binding.getRoot().post(() -> reapplyVisibility(this));
                return;
            }
            int target = computed;
            // The height already matches, so the message is shown at once without another layout.
            if (binding.tvMCareEmpty.getMinHeight() == target) {
                binding.tvMCareEmpty.setVisibility(0);
                return;
            }
            // Hidden while the new min height is applied, so the message does not appear at its
            // old size.
            binding.tvMCareEmpty.setVisibility(4);
            binding.tvMCareEmpty.setMinHeight(target);
            binding.tvMCareEmpty.requestLayout();
            TextView textView = binding.tvMCareEmpty;
            Intrinsics.checkNotNullExpressionValue(textView, "tvMCareEmpty");
            if (textView.isLaidOut() && !textView.isLayoutRequested()) {
                if (showEmpty) {
                    binding.tvMCareEmpty.setVisibility(0);
                }
                return;
            }
            // One-shot listener: it removes itself on the first layout change, then shows the
            // message only if the holder is still in the empty state.
            textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public void onLayoutChange(
                        View v,
                        int left,
                        int top,
                        int right,
                        int bottom,
                        int oldLeft,
                        int oldTop,
                        int oldRight,
                        int oldBottom
                ) {
                    v.removeOnLayoutChangeListener(this);
                    if (showEmpty) {
                        binding.tvMCareEmpty.setVisibility(0);
                    }
                }
            });
        }

        /**
         * Passes the current showEmpty, so a bind with data that lands before the post runs
         * cancels the pending empty display.
         */
        private static final void reapplyVisibility(McareViewHolder this$0) {
            this$0.applyEmptyVisibility(this$0.showEmpty);
        }

        public final void bindModel(McarePerformanceHeaderUiModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            DetailCardBinding binding = this.binding;
            binding.subtitleText.setText(model.getTotalCountText());
            binding.titleText.setText(model.getCancelCountText());
            binding.textValue10.setText(model.getSalesCountText());
            binding.textValue4.setText(model.getSaleChargeText());
            binding.textValue8.setText(model.getPaymentTotalText());
            // Runs after the texts are set, so the height is measured on the card as rebound.
            applyEmptyVisibility(model.isEmpty());
        }
    }
}
