/*
 * Shows a list of daily price change rows in a RecyclerView. Lists handed to the ListAdapter are
 * diffed with the shared callback: rows match by idx and are rebound only when they are no longer
 * fully equal. Each created holder wraps a freshly inflated binding, and binding a position
 * fetches the current item and has the holder push its fields into the views through the display
 * helpers.
 */
package ui.pricenotice;

import app.ui.binding.GuidelineBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import price.display.PriceDisplayKt;
import app.support.price.MidaNoDailyChange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter of MidaNoDailyChange rows. Each row is filled through the PriceDisplayKt
 * binding helpers.
 */
public final class PriceNotificationAdapter extends ListAdapter {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final PriceNotificationAdapter.Companion Companion = new PriceNotificationAdapter.Companion(null);

    /**
     * One callback instance is shared by every adapter; it holds no fields.
     */
    private static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        // Full equality decides whether a row's contents are unchanged (areContentsTheSame below).
        public boolean isSameItem(MidaNoDailyChange oldItem, MidaNoDailyChange newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameContent(MidaNoDailyChange oldItem, MidaNoDailyChange newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are the same item when idx matches (areItemsTheSame below).
            return Intrinsics.areEqual(oldItem.getIdx(), newItem.getIdx());
        }

        // DiffUtil calls this only for pairs already matched by areItemsTheSame, so it decides
        // whether a matched row needs rebinding. Example: same idx but any difference that makes
        // the two objects unequal, and the row is rebound in place instead of removed and
        // re-added.
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return this.isSameItem((MidaNoDailyChange) oldItem, (MidaNoDailyChange) newItem);
        }

        // Matching by idx lets DiffUtil treat an updated row as a change or move rather than a
        // removal plus insertion; two rows sharing an idx in one list cannot be told apart here.
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return this.isSameContent((MidaNoDailyChange) oldItem, (MidaNoDailyChange) newItem);
        }
    };

    public PriceNotificationAdapter() {
        super(diffCallback);
    }

    /**
     * getItem reads from the list most recently committed by the ListAdapter, so position must lie
     * within that list.
     */
    public void bindHolder(PriceNotificationAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((MidaNoDailyChange) item);
    }

    @Override
    public PriceNotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GuidelineBinding binding = GuidelineBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PriceNotificationAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((PriceNotificationAdapter.ViewHolder) holder, position);
    }

    /**
     * Holders are recycled across positions, so bind runs again on the same views for each new
     * item shown.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final GuidelineBinding binding;

        public ViewHolder(GuidelineBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Binds in a fixed order: the two tel images, the model name and number, the four notice
         * texts, the chulgo price, the dalmelin text, then the three gongsi price texts, each view
         * reference being null-checked before it is passed on.
         */
        public final void bind(MidaNoDailyChange change) {
            Intrinsics.checkNotNullParameter(change, "change");
            ImageView telImage = this.binding.picImg2;
            Intrinsics.checkNotNullExpressionValue(telImage, "ivItemMidaNoNotificationTel");
            ImageView subTelImage = this.binding.picImg;
            Intrinsics.checkNotNullExpressionValue(subTelImage, "ivItemMidaNoDailySubTel");
            PriceDisplayKt.bindTelImages(change, telImage, subTelImage);
            AppCompatTextView modelText = this.binding.textView;
            Intrinsics.checkNotNullExpressionValue(modelText, "tvItemMidaNoNotificationModel");
            AppCompatTextView modelNumText = this.binding.textView2;
            Intrinsics.checkNotNullExpressionValue(modelNumText, "tvItemMidaNoNotificationModelNum");
            PriceDisplayKt.bindModel(change, modelText, modelNumText);
            TextView chulgoNotice = this.binding.textView8;
            Intrinsics.checkNotNullExpressionValue(chulgoNotice, "tvMidaNoNotificationNoticeChulgo");
            TextView deviceChangeNotice = this.binding.textView10;
            Intrinsics.checkNotNullExpressionValue(deviceChangeNotice, "tvMidaNoNotificationNoticeGongsiDeviceChange");
            TextView joinNotice = this.binding.textView11;
            Intrinsics.checkNotNullExpressionValue(joinNotice, "tvMidaNoNotificationNoticeGongsiJoin");
            TextView changeNumNotice = this.binding.textView9;
            Intrinsics.checkNotNullExpressionValue(changeNumNotice, "tvMidaNoNotificationNoticeGongsiChangeNum");
            PriceDisplayKt.bindNotices(change, chulgoNotice, deviceChangeNotice, joinNotice, changeNumNotice);
            // The context comes from itemView, the binding root given to the base constructor, so
            // it is the context the row was inflated with.
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppCompatTextView chulgoPriceText = this.binding.textView3;
            Intrinsics.checkNotNullExpressionValue(chulgoPriceText, "tvMidaNoDailyChulgoPrice");
            PriceDisplayKt.bindChulgoPrice(context, change, chulgoPriceText);
            AppCompatTextView dalmelinText = this.binding.textView4;
            Intrinsics.checkNotNullExpressionValue(dalmelinText, "tvMidaNoDailyDalmelin");
            PriceDisplayKt.bindDalmelin(change, dalmelinText);
            context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppCompatTextView deviceChangePriceText = this.binding.textView5;
            Intrinsics.checkNotNullExpressionValue(deviceChangePriceText, "tvMidaNoNotificationDeviceChangePrice");
            AppCompatTextView gongsiPriceText1 = this.binding.textView6;
            Intrinsics.checkNotNullExpressionValue(gongsiPriceText1, "tvSupportPriceNotificationGongsiPrice1");
            AppCompatTextView gongsiPriceText2 = this.binding.textView7;
            Intrinsics.checkNotNullExpressionValue(gongsiPriceText2, "tvSupportPriceNotificationGongsiPrice2");
            PriceDisplayKt.bindGongsiPrices(context, change, deviceChangePriceText, gongsiPriceText1, gongsiPriceText2);
        }
    }
}
