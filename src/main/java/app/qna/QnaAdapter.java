package app.qna;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.qna.model.QnaItem;
import app.ui.binding.LabelRowBinding;
import app.util3.TextSpansKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ListAdapter of QnaItem rows that diffs updates by item id and then by full equality. It inflates
 * one label-row binding per holder and hands the clicked item to onQnaClick. Each holder's bind
 * fills title, answer state, writer, date and footer visibility from its item.
 */
public final class QnaAdapter extends ListAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * One static callback shared by all adapters. Items with the same id are treated as the same
     * row, and the row is redrawn only if the items are no longer equal.
     */
    private static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areContentsTheSame((QnaItem) oldItem, (QnaItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame((QnaItem) oldItem, (QnaItem) newItem);
        }

        public boolean areItemsTheSame(QnaItem oldItem, QnaItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }

        public boolean areContentsTheSame(QnaItem oldItem, QnaItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Receives the QnaItem whose row was tapped.
     */
    private final Function1 onQnaClick;

    public QnaAdapter(Function1 onQnaClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onQnaClick, "onQnaClick");
        this.onQnaClick = onQnaClick;
    }

    /**
     * Typed binding step: fetches the item at the given position, checks it is non-null, and lets
     * the holder fill the views.
     */
    public void bindItem(QnaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object anyItem = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(anyItem, "getItem(...)");
        holder.bind((QnaItem) anyItem);
    }

    @Override
    public QnaAdapter.QnaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LabelRowBinding binding = LabelRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final QnaAdapter.QnaViewHolder holder = new QnaAdapter.QnaViewHolder(binding);
        // Each holder gets one listener at creation. It looks up the item at click time through
        // getBindingAdapterPosition, so a recycled holder reports its current item rather than the
        // one it started with.
        binding.getRoot().setOnClickListener((v) -> {
            Function1 listener = this.onQnaClick;
            Object anyItem = this.getItem(holder.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(anyItem, "getItem(...)");
            listener.invoke(anyItem);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((QnaAdapter.QnaViewHolder)holder, position);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Holds its binding so bind can reach the row's views without repeated lookups.
     */
    public static final class QnaViewHolder extends RecyclerView.ViewHolder {
        private final LabelRowBinding binding;

        public QnaViewHolder(LabelRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(QnaItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            LabelRowBinding binding = this.binding;
            binding.label3.setText(item.getTitle());
            binding.tvObvaviaQnAItemAnswerState.setText(item.getAnswerState().getLabel());
            AppCompatTextView answerStateView = binding.tvObvaviaQnAItemAnswerState;
            Intrinsics.checkNotNullExpressionValue(answerStateView, "tvObvaviaQnAItemAnswerState");
            // The text color follows the answer state's color resource, so the color changes with
            // the state label.
            TextSpansKt.applyColorRes(answerStateView, item.getAnswerState().getColorRes());
            binding.label4.setText(item.getWriter());
            binding.label2.setText(item.getDate());
            // The footer uses 0 (View.VISIBLE) or 8 (View.GONE), so a hidden footer takes up no
            // space.
            binding.footer.getRoot().setVisibility(item.isFooterVisible() ? 0 : 8);
        }
    }
}
