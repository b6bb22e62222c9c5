/*
 * Shows a list of CardInfo rows in a RecyclerView and reports taps on a row through the callback
 * given to the constructor. submitList replaces the backing list and redraws every row.
 * onBindViewHolder passes each position's card to ViewHolder.bind, which fills the inflated
 * TextRowBinding. The click handler set up in onCreateViewHolder and the binding path both read
 * the same items list, which is the only state the adapter and its holders share.
 */
package app.discount;

import app.ui.binding.TextRowBinding;
import app.util3.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import plan.CardInfo;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GulhabAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter and changed only through submitList; addAll copies the references, so
     * later changes to the caller's list do not reach the rows.
     */
    private final ArrayList items;
    /**
     * Invoked with the tapped CardInfo; its return value is ignored.
     */
    private final Function1 onGulhabClick;

    /**
     * The stored element is cast to CardInfo, so a list given to submitList must hold only
     * CardInfo objects or binding throws ClassCastException.
     */
    public void bindHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((CardInfo) item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextRowBinding textRowBinding = TextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; the row is inflated without
        // being attached to the parent, so these params are set explicitly.
        textRowBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        Intrinsics.checkNotNullExpressionValue(textRowBinding, "apply(...)");
        ViewHolder holder = new ViewHolder(textRowBinding);
        ConstraintLayout root = textRowBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        // The position is read at click time from the holder, so a click reflects the current list
        // after submitList; a click on a holder not bound to a position is ignored.
        ViewExtensions.setOnClick(root, 0, given0 -> {
            Intrinsics.checkNotNullParameter((View) given0, "it");
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return Unit.INSTANCE;
            }
            Object item = GulhabAdapter.this.items.get(pos);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            CardInfo card = (CardInfo) item;
            GulhabAdapter.this.onGulhabClick.invoke(card);
            return Unit.INSTANCE;
        }, 1, null);
        return holder;
    }

    public GulhabAdapter(Function1 onGulhabClick) {
        super();
        Intrinsics.checkNotNullParameter(onGulhabClick, "onGulhabClick");
        this.onGulhabClick = onGulhabClick;
        this.items = new ArrayList();
    }

    public final void submitList(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Clearing and then adding everything rebuilds the list in place; notifyDataSetChanged
        // then rebinds every visible row, because no per-item difference is computed.
        items.clear();
        items.addAll((Collection) newList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Keeps the row binding so bind can reach its text views without looking them up again.
     */
    public final static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextRowBinding binding;

        public ViewHolder(TextRowBinding textRowBinding) {
            super(textRowBinding.getRoot());
            Intrinsics.checkNotNullParameter(textRowBinding, "binding");
            this.binding = textRowBinding;
        }

        public final void bind(CardInfo card) {
            Intrinsics.checkNotNullParameter(card, "gulhab");
            TextRowBinding row = this.binding;
            String s1;

            String s = card.getTier();
            Intrinsics.checkNotNullExpressionValue(s, "getTier(...)");
            // Puts each space-separated word of the tier on its own line, for example "Gold Plus"
            // becomes "Gold" and "Plus" on two lines.
            s1 = StringsKt.replace(s, " ", "\n", false);

            /** gulhab 가능성 텍스트 */
            String possibilityText = card.getImageUrl();
            // Null or blank text hides textView4 instead of showing an empty line; holders are
            // recycled, so the else branch is needed to hide a view that an earlier card made
            // visible.
            if (possibilityText != null && !StringsKt.isBlank(possibilityText)) {
                TextView poss = row.textView4;
                Intrinsics.checkNotNullExpressionValue(poss, "tvGulhabPossibility");
                ViewExtensions.showView(poss, false, 1, null);
                row.textView4.setText(possibilityText);
            } else {
                TextView poss = row.textView4;
                Intrinsics.checkNotNullExpressionValue(poss, "tvGulhabPossibility");
                ViewExtensions.hideView(poss, false, 1, null);
            }

            Resources res = this.itemView.getContext().getResources();
            int resId = card.getTierIconResId();
            // getTierIconResId is resolved here as a color resource and also used as the tint
            // source below, so it must name a color; the null theme means theme attributes are not
            // resolved.
            int iconColor = ResourcesCompat.getColor(res, resId, null);
            row.textView3.setText(card.getSummary());
            row.textView2.setText(card.getNote());
            row.textView1.setText(s1);

            AppCompatTextView tvGulhabIcon = row.textView1;
            Intrinsics.checkNotNullExpressionValue(tvGulhabIcon, "tvGulhabIcon");
            ViewExtensions.tintIcon(tvGulhabIcon, card.getTierIconResId());

            // The label text takes the same resolved color as the icon tint above.
            row.textView1.setTextColor(iconColor);
        }
    }
}
