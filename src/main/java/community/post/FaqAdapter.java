/*
 * Shows an expandable FAQ list in a RecyclerView: tapping a question row inserts its answer row
 * right below it and closes any answer already open, and tapping the same question again closes
 * it. Each tap rebuilds the whole list as fresh copies with the selected flag cleared, lets
 * insertAnswerAfter or removeAnswer edit that copy, stores the new answer index in
 * selectedPosition and submits the list. Once the list is applied, the onOpen and onTouched
 * callbacks run. Question rows use TextViewHolder, and every other row uses ImageViewHolder, which
 * shows either HTML text or an image loaded with Glide. Tapping an image row reports its title and
 * URL through onImageClick.
 */
package community.post;

import android.text.Spannable;
import kotlin.Pair;

import kotlin.Unit;

import app.ui.binding.FrameImageTextBinding;
import app.ui.binding.SingleTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util3.StringKt;
import app.util3.TextSpansKt;
import app.util3.ViewExtensions;

import kotlin.collections.CollectionsKt;

import model.FaqItem;
import model.ContentType;
import model.ItemRole;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FaqAdapter extends ListAdapter {
    /**
     * Index of the open answer row in the current list, or -1 when no question is open;
     * insertAnswerAfter and removeAnswer both rely on it matching the last submitted list.
     */
    private int selectedPosition;
    /**
     * Receives the title and image URL of a tapped image answer row.
     */
    private final Function2<String, String, Unit> onImageClick;
    /**
     * Receives the index of the newly inserted answer row, but only when a tap opened a question.
     */
    private final Function1<Integer, Unit> onOpen;
    /**
     * Runs after every question tap, once the new list has been applied.
     */
    private final kotlin.jvm.functions.Function0<Unit> onTouched;
    public static final Companion Companion;
    public static final int DEFAULT_SPACING = 8;
    private static final DiffUtil.ItemCallback DIFF_CALLBACK;

    public FaqAdapter(Function2<String, String, Unit> onImageClick, Function1<Integer, Unit> onOpen, kotlin.jvm.functions.Function0<Unit> onTouched) {
        super(DIFF_CALLBACK);
        this.onImageClick = onImageClick;
        this.onOpen = onOpen;
        this.onTouched = onTouched;
        // No answer is open at first.
        this.selectedPosition = -1;
    }

    /**
     * Question row whose title colour follows the item's selected flag.
     */
    public static final class TextViewHolder extends BaseViewHolder {
        private final SingleTextBinding binding;

        public TextViewHolder(SingleTextBinding singleTextBinding) {
            super(singleTextBinding);
            this.binding = singleTextBinding;
        }

        @Override
        public void bind(FaqItem faqItem) {
            Intrinsics.checkNotNullParameter(faqItem, "item");
            SingleTextBinding singleTextBinding = this.binding;
            singleTextBinding.text.setText(faqItem.getTitle());
            // Both branches set a colour because a recycled holder keeps the colour of whatever
            // row it showed before.
            if (faqItem.isSelected()) {
                singleTextBinding.text.setTextColor(ContextCompat.getColor(this.itemView.getContext(), 2131100633));
            } else {
                singleTextBinding.text.setTextColor(ContextCompat.getColor(this.itemView.getContext(), 2131099681));
            }
        }
    }

    /**
     * Answer row that shows either formatted text or an image in one layout, hiding whichever view
     * the item does not use.
     */
    public static final class ImageViewHolder extends BaseViewHolder {
        private final FrameImageTextBinding binding;

        public ImageViewHolder(FrameImageTextBinding frameImageTextBinding) {
            super(frameImageTextBinding);
            this.binding = frameImageTextBinding;
        }

        // Whether the line carries an \u24d0, \u24d1 or \u24d2 marker.
        private static final boolean containsCircledLetter(String str) {
            Intrinsics.checkNotNullParameter(str, "it");
            return str.contains("\u24d0") || str.contains("\u24d1") || str.contains("\u24d2");
        }

        @Override
        public void bind(FaqItem faqItem) {
            Intrinsics.checkNotNullParameter(faqItem, "item");
            FrameImageTextBinding frameImageTextBinding = this.binding;
            // Each branch sets the visibility of both views, since a recycled holder may last have
            // shown the other kind of content.
            if (faqItem.getType() == ContentType.TEXT) {
                AppCompatImageView appCompatImageView = frameImageTextBinding.ivObvaviaFaqItem;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivObvaviaFaqItem");
                ViewExtensions.setGone$default(appCompatImageView, false, 1, (Object) null);
                AppCompatTextView appCompatTextView = frameImageTextBinding.tvObvaviaFaqItem;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvObvaviaFaqItem");
                ViewExtensions.setVisible$default(appCompatTextView, false, 1, (Object) null);
                frameImageTextBinding.tvObvaviaFaqItem.setText(StringKt.toHtml(faqItem.getBody()));
                AppCompatTextView appCompatTextView2 = frameImageTextBinding.tvObvaviaFaqItem;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvObvaviaFaqItem");
                // Only lines for which containsCircledLetter is true get the leading margin; other
                // lines keep their normal start.
                TextSpansKt.applyLeadingMarginIf(appCompatTextView2, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE, line -> containsCircledLetter((String) line));
                frameImageTextBinding.tvObvaviaFaqItem.setTextColor(ContextCompat.getColor(this.itemView.getContext(), 2131099681));
                return;
            }
            AppCompatTextView appCompatTextView3 = frameImageTextBinding.tvObvaviaFaqItem;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvObvaviaFaqItem");
            ViewExtensions.setGone$default(appCompatTextView3, false, 1, (Object) null);
            ((RequestBuilder) Glide.with(this.itemView.getContext()).load(faqItem.getImageUrl()).override(Integer.MIN_VALUE)).into(frameImageTextBinding.ivObvaviaFaqItem);
            AppCompatImageView appCompatImageView2 = frameImageTextBinding.ivObvaviaFaqItem;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivObvaviaFaqItem");
            ViewExtensions.setVisible$default(appCompatImageView2, false, 1, (Object) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
        // Both checks compare whole items with equals, so a row whose selected flag or role
        // changed counts as a different item, not as an updated one.
        DIFF_CALLBACK = new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return areContentsTheSame((FaqItem) oldItem, (FaqItem) newItem);
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return areItemsTheSame((FaqItem) oldItem, (FaqItem) newItem);
            }

            public boolean areContentsTheSame(FaqItem faqItem, FaqItem faqItem2) {
                Intrinsics.checkNotNullParameter(faqItem, "oldItem");
                Intrinsics.checkNotNullParameter(faqItem2, "newItem");
                return Intrinsics.areEqual(faqItem, faqItem2);
            }

            public boolean areItemsTheSame(FaqItem faqItem, FaqItem faqItem2) {
                Intrinsics.checkNotNullParameter(faqItem, "oldItem");
                Intrinsics.checkNotNullParameter(faqItem2, "newItem");
                return Intrinsics.areEqual(faqItem, faqItem2);
            }
        };
    }

    // Drops the previously opened answer, marks the question as selected and puts its answer right after it.
    private final Pair insertAnswerAfter(List list, int i, FaqItem faqItem) {
        // The list passed in is a fresh copy, so these edits do not touch the adapter's current
        // list until it is submitted. The previous answer has to come out first so the indices
        // below it are known.
        int previousPosition = this.selectedPosition;
        if (previousPosition != -1) {
            list.remove(previousPosition);
            // Removing the old answer shifts every later row up by one, so a question below it
            // moves from i to i-1. Example: Q0, Q1, A1 at 2, Q2, Q3, Q4 at 5; tapping Q4 removes
            // index 2, i becomes 4, Q4 at 4 is marked selected, its answer goes in at 5, and 5 is
            // returned.
            if (this.selectedPosition < i) {
                i--;
            }
        }
        // Replaces the question with a copy whose trailing true marks it selected. The answer copy
        // takes the ANSWER role, and the index returned first becomes selectedPosition.
        list.set(i, FaqItem.copy$default(faqItem, 0, null, null, null, null, null, true, 63, null));
        FaqItem answer = FaqItem.copy$default(faqItem, 0, null, null, null, ItemRole.ANSWER, null, false, 111, null);
        list.add(i + 1, answer);
        return new Pair(Integer.valueOf(i + 1), list);
    }

    // Drops the opened answer; nothing stays selected.
    private final Pair removeAnswer(List list) {
        // Only called when the tapped question is selected, so selectedPosition holds the real
        // index of its answer row here; returning -1 marks that nothing is open.
        list.remove(this.selectedPosition);
        return new Pair(-1, list);
    }

    /**
     * Click handler for question rows.
     */
    private static final void onCreateViewHolder$lambda$3$lambda$1(TextViewHolder textViewHolder, final FaqAdapter faqAdapter, View view) {
        Integer num = textViewHolder.getBindingAdapterPosition();
        Pair result;
        // -1 means the holder has no adapter position, for example while it is being removed, so
        // the tap is ignored.
        if (num.intValue() == -1) {
            num = null;
        }
        if (num != null) {
            int position = num.intValue();
            final FaqItem clickedItem = (FaqItem) faqAdapter.getItem(position);
            List currentList = faqAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            Iterable iterable = currentList;
            // Copies every item with the selected flag reset to false, so only the question that
            // insertAnswerAfter marks stays selected. It also gives a mutable list to edit while
            // getCurrentList() stays the list being diffed against.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(FaqItem.copy$default((FaqItem) it.next(), 0, null, null, null, null, null, false, 63, null));
            }
            List mutableList = CollectionsKt.toMutableList((Collection) arrayList);
            // clickedItem still holds the state from before the tap: a selected question is being
            // closed, and any other question is being opened.
            if (clickedItem.isSelected()) {
                result = faqAdapter.removeAnswer(mutableList);
            } else {
                Intrinsics.checkNotNull(clickedItem);
                result = faqAdapter.insertAnswerAfter(mutableList, position, clickedItem);
            }
            Pair pair = result;
            int newSelectedPosition = ((Number) pair.getFirst()).intValue();
            List second = (List) pair.getSecond();
            // selectedPosition is updated before submitList so that the commit callback reads the
            // new answer index.
            faqAdapter.selectedPosition = newSelectedPosition;
            faqAdapter.submitList(second, () -> onCreateViewHolder$lambda$3$lambda$1$lambda$0(clickedItem, faqAdapter));
        }
    }

    /**
     * Runs once the submitted list has been applied. onOpen fires only when the tap opened a
     * question, and it gets the index of that question's answer row; onTouched fires on every tap.
     */
    private static final void onCreateViewHolder$lambda$3$lambda$1$lambda$0(FaqItem clickedItem, FaqAdapter faqAdapter) {
        if (!clickedItem.isSelected()) {
            faqAdapter.onOpen.invoke(Integer.valueOf(faqAdapter.selectedPosition));
        }
        faqAdapter.onTouched.invoke();
    }

    /**
     * Click handler for answer rows; only IMAGE rows react, and text answers ignore taps.
     */
    private static final Unit onCreateViewHolder$lambda$3$lambda$2(ImageViewHolder imageViewHolder, FaqAdapter faqAdapter, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Integer num = imageViewHolder.getBindingAdapterPosition();
        if (num.intValue() == -1) {
            num = null;
        }
        if (num != null) {
            FaqItem faqItem = (FaqItem) faqAdapter.getItem(num.intValue());
            if (faqItem.getType() == ContentType.IMAGE) {
                faqAdapter.onImageClick.invoke(faqItem.getTitle(), faqItem.getImageUrl());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getItemViewType(int position) {
        // Questions map to view type 0 and every other role maps to 1; onCreateViewHolder must
        // branch on the same two values.
        return ((FaqItem) getCurrentList().get(position)).getRole() == ItemRole.QUESTION ? 0 : 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            SingleTextBinding singleTextBindingInflate = SingleTextBinding.inflate(layoutInflaterFrom, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(singleTextBindingInflate, "inflate(...)");
            final TextViewHolder textViewHolder = new TextViewHolder(singleTextBindingInflate);
            // The listener is set once per created holder and reads the position at tap time, so
            // it stays correct when the holder is rebound to another row.
            singleTextBindingInflate.getRoot().setOnClickListener(view -> onCreateViewHolder$lambda$3$lambda$1(textViewHolder, this, view));
            return textViewHolder;
        }
        FrameImageTextBinding frameImageTextBindingInflate = FrameImageTextBinding.inflate(layoutInflaterFrom, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(frameImageTextBindingInflate, "inflate(...)");
        final ImageViewHolder imageViewHolder = new ImageViewHolder(frameImageTextBindingInflate);
        FrameLayout root = frameImageTextBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensions.setOnSingleClickListener$default(root, 0, view -> onCreateViewHolder$lambda$3$lambda$2(imageViewHolder, this, (View) view), 1, null);
        return imageViewHolder;
    }

    /**
     * Fetches the item at the position and hands it to the holder's own bind, so each holder type
     * decides how to show it.
     */
    public void bindItem(BaseViewHolder baseViewHolder, int position) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        baseViewHolder.bind((FaqItem) item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a BaseViewHolder, so this cast holds.
        bindItem((BaseViewHolder) holder, position);
    }

    /**
     * Common base that uses the binding's root as the row view and gives each row type a
     * bind(FaqItem).
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "binding");
        }

        public abstract void bind(FaqItem faqItem);
    }
}
