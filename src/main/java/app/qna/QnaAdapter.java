package app.qna;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;
import androidx.recyclerview.widget.s_2;

import app.qna.model.QnaItem;
import app.ui.binding.LabelRowBinding;
import app.util3.TextSpansKt;

import functions.l_2;

import e6.k_2;
import e6.t_2;

/**
 * List adapter that diffs QnaItem rows, matching by id and comparing contents with equals.
 */
public final class QnaAdapter extends s_2 {
    public static final Companion Companion = new Companion(null);
    private static final j_2.f_2 DIFF_CALLBACK = new j_2.f_2() {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            return areContentsTheSame((QnaItem) oldItem, (QnaItem) newItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            return areItemsTheSame((QnaItem) oldItem, (QnaItem) newItem);
        }

        public boolean areItemsTheSame(QnaItem oldItem, QnaItem newItem) {
            t_2.e(oldItem, "oldItem");
            t_2.e(newItem, "newItem");
            // Ids are compared with ==, so two rows with the same id are treated as one item even
            // if their content differs.
            return oldItem.getId() == newItem.getId();
        }

        public boolean areContentsTheSame(QnaItem oldItem, QnaItem newItem) {
            t_2.e(oldItem, "oldItem");
            t_2.e(newItem, "newItem");
            return t_2.a(oldItem, newItem);
        }
    };
    private final l_2 onQnaClick;

    public QnaAdapter(l_2 onQnaClick) {
        super(DIFF_CALLBACK);
        t_2.e(onQnaClick, "onQnaClick");
        this.onQnaClick = onQnaClick;
    }

    public void bindItem(QnaViewHolder holder, int position) {
        t_2.e(holder, "holder");
        Object anyItem = this.J(position);
        t_2.d(anyItem, "getItem(...)");
        holder.bind((QnaItem) anyItem);
    }

    @Override
    public QnaAdapter.QnaViewHolder y(ViewGroup parent, int viewType) {
        t_2.e(parent, "parent");
        LabelRowBinding binding = LabelRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        t_2.d(binding, "inflate(...)");
        final QnaAdapter.QnaViewHolder holder = new QnaAdapter.QnaViewHolder(binding);
        // The position is read at click time instead of being captured at bind, so a click after
        // the list changes still gets the current item. A holder with no position (for example -1)
        // would make getItem fail.
        binding.getRoot().setOnClickListener((v) -> {
            l_2 listener = this.onQnaClick;
            Object anyItem = this.J(holder.k());
            t_2.d(anyItem, "getItem(...)");
            listener.invoke(anyItem);
        });
        return holder;
    }

    @Override
    public void w(RecyclerView.F_2 holder, int position) {
        this.bindItem((QnaAdapter.QnaViewHolder)holder, position);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 constructorMarker) {
            this();
        }
    }

    public static final class QnaViewHolder extends RecyclerView.F_2 {
        private final LabelRowBinding binding;

        public QnaViewHolder(LabelRowBinding binding) {
            super(binding.getRoot());
            t_2.e(binding, "binding");
            this.binding = binding;
        }

        public final void bind(QnaItem item) {
            t_2.e(item, "item");
            LabelRowBinding binding = this.binding;
            binding.label3.setText(item.getTitle());
            binding.tvObvaviaQnAItemAnswerState.setText(item.getAnswerState().getLabel());
            AppCompatTextView answerStateView = binding.tvObvaviaQnAItemAnswerState;
            t_2.d(answerStateView, "tvObvaviaQnAItemAnswerState");
            TextSpansKt.applyColorRes(answerStateView, item.getAnswerState().getColorRes());
            binding.label4.setText(item.getWriter());
            binding.label2.setText(item.getDate());
            // 0 and 8 are View.VISIBLE and View.GONE; a hidden footer takes no space in the
            // layout.
            binding.footer.getRoot().setVisibility(item.isFooterVisible() ? 0 : 8);
        }
    }
}
