/*
 * Shows a list of monthly penalty rows, one detail-sheet item per row. The screen hands in two
 * carriers, two integer limits and the rows through setters. The carriers are read only when a
 * holder is created, so they should be set before the first rows are submitted. The limits and the
 * row list are passed on every bind. Each holder picks its row from the shared list by its own
 * adapter position, then fills the titles, prices and visibility of its sheet.
 */
package penalty.compare;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.media.SubsidyLabels;
import app.penalty.model.PenaltyMobileMonthly;
import app.ui.binding.ContentContainerBinding;
import app.ui.binding.DetailSheetBinding2;
import app.util3.ContextKt;
import app.util3.ViewExtensions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PenaltyCompareAdapter extends RecyclerView.Adapter {

    /**
     * Holder for one row. The two carriers are fixed when it is built and feed the
     * carrier-dependent labels in bind.
     */
    public static final class PenaltyCompareViewHolder extends RecyclerView.ViewHolder {

        public static final class Factory {
            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Inflates the content-container layout without attaching it, since the RecyclerView
             * attaches item views itself. Either carrier may be null when the screen has not set
             * one.
             */
            public final PenaltyCompareViewHolder create(ViewGroup viewGroup, Carrier firstTelecom, Carrier secondTelecom) {
                ContentContainerBinding inflate = ContentContainerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new PenaltyCompareViewHolder(inflate, firstTelecom, secondTelecom);
            }

            private Factory() {
            }
        }

        /**
         * Shared factory with no state, used by onCreateViewHolder.
         */
        public static final Factory factory = new Factory(null);
        public static final int $stable = 8;

        private final ContentContainerBinding binding;
        private final Carrier firstTelecom;
        private final Carrier secondTelecom;

        public PenaltyCompareViewHolder(ContentContainerBinding contentContainerBinding, Carrier firstTelecom, Carrier secondTelecom) {
            super(contentContainerBinding.getRoot());
            this.binding = contentContainerBinding;
            this.firstTelecom = firstTelecom;
            this.secondTelecom = secondTelecom;
        }

        /**
         * Reads its row from list by getBindingAdapterPosition rather than a passed position, so
         * list must be the same list the adapter counts; a position outside it throws. A limit of
         * zero or below hides the matching title and price pair.
         */
        public final void bind(ArrayList<PenaltyMobileMonthly> list, int firstLimit, int secondLimit) {
            DetailSheetBinding2 detail = this.binding.content;
            PenaltyMobileMonthly penaltyMobileMonthly = list.get(getBindingAdapterPosition());
            ImageView imageView = detail.imageA;
            ViewExtensions.setGoneOrVisible$default(imageView, false, 1, null);
            Context context = this.itemView.getContext();
            // In gongsi mode the first title is the carrier support label built from both
            // carriers; otherwise it is the fixed cash-support title.
            if (penaltyMobileMonthly.isGongsiMode()) {
                detail.textF.setText(SubsidyLabels.getCarrierSupportLabel(this.firstTelecom, this.secondTelecom));
            } else {
                TextView supportTitleView = detail.textF;
                supportTitleView.setText(ContextKt.getString2(context, R.string.make_rate_cash_support_title));
            }
            TextView periodView = detail.textK;
            // The row's month number is formatted into the period string.
            periodView.setText(ContextKt.formatted(context, R.string.format_itemrate_detail_periodN, Integer.valueOf(penaltyMobileMonthly.getMonth())));
            // Total = base price (gongsi or choice, by the row's mode) + dalmelinYakjung +
            // distribution, e.g. 300000 + 50000 + 20000 = 370000.
            detail.labelA.setText(ContextKt.formatted(context, R.string.format_itemrate_detail_price, Integer.valueOf((penaltyMobileMonthly.isGongsiMode() ? penaltyMobileMonthly.getGongsiPrice() : penaltyMobileMonthly.getChoicePrice()) + penaltyMobileMonthly.getDalmelinYakjungPrice() + penaltyMobileMonthly.getDistributionPrice())));
            // The second price shows the base price alone, chosen by the same mode test as the
            // total above.
            detail.textA.setText(ContextKt.formatted(context, R.string.format_itemrate_detail_price, Integer.valueOf(penaltyMobileMonthly.isGongsiMode() ? penaltyMobileMonthly.getGongsiPrice() : penaltyMobileMonthly.getChoicePrice())));
            detail.textG.setText(SubsidyLabels.getAdditionalSupportLabel(this.firstTelecom, this.secondTelecom));
            detail.textB.setText(ContextKt.formatted(context, R.string.format_itemrate_detail_price, Integer.valueOf(penaltyMobileMonthly.getDistributionPrice())));
            detail.textH.setText(ContextKt.getString2(context, R.string.make_subsidy_option_label));
            TextView price3View = detail.textC;
            price3View.setText(ContextKt.formatted(context, R.string.format_itemrate_detail_price, Integer.valueOf(penaltyMobileMonthly.getDalmelinYakjungPrice())));
            // The option label and the dalmelinYakjung price first get false from the
            // invisible-or-visible helper; the second-limit check below may then switch both to
            // gone.
            ViewExtensions.setInvisibleOrVisible$default(price3View, false, 1, null);
            TextView title3View = detail.textH;
            ViewExtensions.setInvisibleOrVisible$default(title3View, false, 1, null);
            // A first limit of zero or below hides the additional-support title and the
            // distribution price, e.g. a limit of 0 hides both while 1 leaves them as set above.
            if (firstLimit <= 0) {
                TextView title2View = detail.textG;
                ViewExtensions.setGoneOrVisible$default(title2View, false, 1, null);
                TextView price2View = detail.textB;
                ViewExtensions.setGoneOrVisible$default(price2View, false, 1, null);
            }
            // A second limit of zero or below hides the option label and the dalmelinYakjung price.
            if (secondLimit <= 0) {
                ViewExtensions.setGoneOrVisible$default(price3View, false, 1, null);
                ViewExtensions.setGoneOrVisible$default(title3View, false, 1, null);
            }
        }
    }

    /**
     * Both limits start at 0, which hides the matching pairs on every bind until a setter gives a
     * positive value.
     */
    private int firstLimit;
    /**
     * Owned by the adapter and handed by reference to every holder; submitItems replaces its
     * contents in place.
     */
    private final ArrayList<PenaltyMobileMonthly> items = new ArrayList<>();
    private Carrier firstTelecom;
    private Carrier secondTelecom;
    private int secondLimit;

    /**
     * Ignores position, because the holder looks up its own row.
     */
    public void bindItem(PenaltyCompareViewHolder penaltyCompareViewHolder, int position) {
        penaltyCompareViewHolder.bind(items, firstLimit, secondLimit);
    }

    /**
     * Null maps to 0, the value that hides the additional-support pair.
     */
    public final void setFirstLimit(Integer num) {
        firstLimit = num != null ? num.intValue() : 0;
    }

    /**
     * Copies the given rows into the adapter's own list and redraws every item; an empty list
     * leaves no items.
     */
    public final void submitItems(List<PenaltyMobileMonthly> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final void setSecondTelecom(Carrier carrier) {
        secondTelecom = carrier;
    }

    public final void setFirstTelecom(Carrier carrier) {
        firstTelecom = carrier;
    }

    public final void setSecondLimit(Integer num) {
        secondLimit = num != null ? num.intValue() : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position as the view type, so each position has its own type and a holder is
        // never reused at a different position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((PenaltyCompareViewHolder) viewHolder, position);
    }

    @Override
    public PenaltyCompareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders capture the carriers current at creation; a later setter call does not reach
        // holders that already exist.
        return PenaltyCompareViewHolder.factory.create(parent, firstTelecom, secondTelecom);
    }
}
