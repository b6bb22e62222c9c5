/*
 * Shows FAQ entries as a flat list of single-label rows, where an answer row, when present, sits
 * directly after its question. Tapping a question builds a new list with the answer row inserted
 * or removed at the next index and the question's expanded flag flipped. The new list is then
 * submitted so ListAdapter diffs it through DIFF_CALLBACK. FaqViewHolder.bindContent styles each
 * row from its type and expanded state. The inserted answer is a copy of the question that keeps
 * its id, so both rows share one id.
 */
package app.ui.contacttype;

import app.faq.FaqContent;
import app.faq.FaqType;

import app.ui.binding.SingleLabelBinding;

import app.util3.StringKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import app.core.monkeysphone.R;

public final class FaqAdapter extends ListAdapter<FaqContent, FaqAdapter.FaqViewHolder> {
  public static final Companion Companion = new Companion(null);
  /**
   * Rows are the same item when their ids match, and unchanged when FaqContent.equals holds.
   */
  private static final DiffUtil.ItemCallback<FaqContent> DIFF_CALLBACK = new DiffUtil.ItemCallback<FaqContent>() {
    @Override
    public boolean areItemsTheSame(FaqContent oldItem, FaqContent newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(FaqContent oldItem, FaqContent newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }
  };

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  public static final class FaqViewHolder extends RecyclerView.ViewHolder {
    private final SingleLabelBinding binding;

    public FaqViewHolder(SingleLabelBinding binding2) {
      super(binding2.getRoot());
      Intrinsics.checkNotNullParameter(binding2, "binding");
      this.binding = binding2;
    }

    // Questions are highlighted while expanded; answers are shown as HTML.
    public final void bindContent(FaqContent faqContent) {
      Intrinsics.checkNotNullParameter(faqContent, "faqContent");
      SingleLabelBinding $this$with = this.binding;
      // Any type other than QUESTION is drawn as an answer row, always in black.
      if (faqContent.getType() == FaqType.QUESTION) {
        $this$with.label.setText(faqContent.getQuestion());
        if (faqContent.isExpanded()) {
          $this$with.label.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.orange));
        } else {
          $this$with.label.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.black));
        }
      } else {
        TextView label = $this$with.label;
        String answer = faqContent.getAnswer();
        // A null answer clears the text and does not throw.
        label.setText(answer != null ? StringKt.toHtml(answer) : null);
        $this$with.label.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.black));
      }
    }
  }

  public FaqAdapter() {
    super(DIFF_CALLBACK);
  }

  /**
   * Returns the list last applied by submitList, as ListAdapter holds it.
   */
  public final List<FaqContent> getCurrentItems() {
    List list = getCurrentList();
    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
    return (List)list;
  }

  @Override
  public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToParent is false because RecyclerView attaches the row itself.
    SingleLabelBinding binding = SingleLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    FaqViewHolder holder = new FaqViewHolder(binding);
    // The listener is set once per holder and reads the position at click time, so it stays
    // correct after rows shift.
    binding.getRoot().setOnClickListener((v) -> handleClick$lambda$8(holder, this, v)
    );
    return holder;
  }

  @Override
  public void onBindViewHolder(FaqViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Object item = this.getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    holder.bindContent((FaqContent) item);
  }

  // Tapping a question inserts or removes its answer row right below it.
  private static final void handleClick$lambda$8(FaqViewHolder $this_apply, FaqAdapter this$0, View v) {
    // -1 means the holder currently has no adapter position, and the tap is ignored.
    int position = $this_apply.getBindingAdapterPosition();
    if (position != -1) {
      FaqContent faqContent = (FaqContent) this$0.getItem(position);
      // Taps on answer rows do nothing.
      if (faqContent.getType() == FaqType.ANSWER) {
        return;
      }
      List list = this$0.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
      // getCurrentList is read-only, so the edits go to a copy that replaces the whole list
      // through submitList.
      List mutableList = CollectionsKt.toMutableList((Collection) list);
      if (faqContent.isExpanded()) {
        // Collapsing relies on the answer being at position + 1, where expanding put it. For
        // example, [Q1, Q2] with a tap on Q1 at 0 becomes [Q1 expanded, A1, Q2]; tapping Q1 again
        // removes index 1 and gives [Q1, Q2].
        mutableList.remove(position + 1);
      } else {
        // Mask 23 keeps every field of the question except the type, which becomes ANSWER.
        mutableList.add(position + 1, FaqContent.copy$default(faqContent, 0, (String)null, (String)null, FaqType.ANSWER, false, 23, (Object)null));
      }

      // Mask 15 keeps every field except the expanded flag, which is inverted. Index position is
      // not shifted by the edit at position + 1.
      mutableList.set(position, FaqContent.copy$default(faqContent, 0, (String)null, (String)null, (FaqType)null, !faqContent.isExpanded(), 15, (Object)null));
      this$0.submitList(mutableList);
    }
  }
}
