/*
 * Shows a list of MidaNoDailyChange rows that is replaced as a whole through submitChanges. Taps
 * on each row's detail icon are routed to a callback. Each ChangeViewHolder remembers the change
 * it last bound. Its debounced click first checks network availability and then the change's
 * isDelete flag, and shows a toast if either check fails; otherwise it passes that change to the
 * callback. Binding hands all image and text formatting to PriceDisplayKt helpers, one call per
 * group of views.
 */
package app.daily;

import kotlin.Unit;

import app.ui.binding.MidaNoDailyItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import app.util3.ViewExtensions;

import app.support.price.MidaNoDailyChange;

import price.display.PriceDisplayKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MidaNoDailyAdapter extends RecyclerView.Adapter<MidaNoDailyAdapter.ChangeViewHolder> {

    /**
     * Callback that receives the tapped change. One instance is shared by every holder this
     * adapter creates.
     */
    private final Function1 onNavigateToDetail;
    /**
     * Backing list in display order. Entries are cast to MidaNoDailyChange only when bound, so an
     * entry of another type fails when its row is bound, not when it is submitted.
     */
    private final ArrayList changes;
    /**
     * Date string stored by the latest submitChanges call.
     */
    private String date;

    public MidaNoDailyAdapter(final Function1 onNavigateToDetail) {
        Intrinsics.checkNotNullParameter(onNavigateToDetail, "onNavigateToDetail");
        this.onNavigateToDetail = onNavigateToDetail;
        this.changes = new ArrayList();
    }

    public void onBindViewHolder(final ChangeViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView supplies positions from 0 to getItemCount() - 1, so this get stays within
        // the list.
        final Object item = this.changes.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((MidaNoDailyChange) item);
    }

    /**
     * viewType is not read, so every row uses the same item layout.
     */
    public ChangeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final MidaNoDailyItemBinding binding = MidaNoDailyItemBinding.inflate(inflater, parent, false);
        final ImageView ivSupportPriceeDailyDetail = binding.ivSupportPriceeDailyDetail;
        Intrinsics.checkNotNullExpressionValue(ivSupportPriceeDailyDetail, "ivSupportPriceeDailyDetail");
        // The detail icon is resized once per created holder, not on every bind, to a dimension
        // resource in pixels.
        final int detailIconSize = parent.getContext().getResources().getDimensionPixelSize(2131165275);
        ViewExtensions.setImageSize(ivSupportPriceeDailyDetail, detailIconSize);
        Intrinsics.checkNotNullExpressionValue(binding, "apply(...)");
        return new ChangeViewHolder(binding, this.onNavigateToDetail);
    }

    public final void submitChanges(final List list, final String date) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(date, "date");
        // The list is cleared before adding, so submitChanges replaces the rows rather than
        // appending. addAll copies the references, so later changes to the caller's list do not
        // affect the adapter.
        this.changes.clear();
        this.changes.addAll((Collection) list);
        this.date = date;
        // With no diff computed, every visible row is rebound.
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.changes.size();
    }

    public static final class ChangeViewHolder extends RecyclerView.ViewHolder {

        private final MidaNoDailyItemBinding binding;
        private final Function1 onNavigateToDetail;
        /**
         * Change shown by this holder, set by bind. It stays null until the first bind, and a tap
         * before then throws in handleClick.
         */
        private MidaNoDailyChange boundChange;

        public ChangeViewHolder(final MidaNoDailyItemBinding binding, final Function1 onNavigateToDetail) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onNavigateToDetail, "onNavigateToDetail");
            this.binding = binding;
            this.onNavigateToDetail = onNavigateToDetail;
            final ImageView ivSupportPriceeDailyDetail = binding.ivSupportPriceeDailyDetail;
            Intrinsics.checkNotNullExpressionValue(ivSupportPriceeDailyDetail, "ivSupportPriceeDailyDetail");
            // The listener is registered once per holder. It reads boundChange when the tap
            // happens, so after recycling it acts on whatever change bind set last.
            ViewExtensions.setDebouncedClickListener(ivSupportPriceeDailyDetail, 0, callback -> handleClick(this, (View) callback), 1, (Object) null);
        }

        // 상세 아이콘 클릭: 네트워크와 서비스 종료 여부를 확인한 뒤 상세 화면으로 이동
        private static final Unit handleClick(final ChangeViewHolder holder, final View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Offline, a toast asks the user to check the internet connection, and nothing is
            // navigated.
            if (AppUtils.isNetworkAvailable(holder.itemView.getContext())) {
                MidaNoDailyChange change = holder.boundChange;
                MidaNoDailyChange target = null;
                if (change == null) {
                    // This Kotlin intrinsic throws, so the assignment after it is never reached;
                    // an unbound holder fails here.
                    Intrinsics.throwUninitializedPropertyAccessException("change");
                    change = null;
                }

                // A change flagged as deleted shows a toast saying its details cannot be loaded
                // because the service has ended, and the callback is not invoked.
                if (change.isDelete()) {
                    ToastUtil.showToast(holder.itemView.getContext(), "해당 모델은 서비스 종료로 인해 상세보기 정보를 불러올 수 없습니다.");
                } else {
                    Function1 navigate = holder.onNavigateToDetail;
                    // boundChange is read and null-checked again before the callback receives it.
                    change = holder.boundChange;
                    if (change == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("change");
                    } else {
                        target = change;
                    }

                    navigate.invoke(target);
                }
            } else {
                ToastUtil.showToast(holder.itemView.getContext(), "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요.");
            }

            // Returning Unit lets this method serve as the Function1 click callback.
            return Unit.INSTANCE;
        }

        public final void bind(final MidaNoDailyChange change) {
            Intrinsics.checkNotNullParameter(change, "change");
            final MidaNoDailyItemBinding binding = this.binding;
            // Stored before any views are filled, so a recycled holder's next tap uses this
            // change.
            this.boundChange = change;
            final ImageView ivItemMidaNoDailyTel = binding.ivItemMidaNoDailyTel;
            Intrinsics.checkNotNullExpressionValue(ivItemMidaNoDailyTel, "ivItemMidaNoDailyTel");
            final ImageView ivItemMidaNoDailySubTel = binding.ivItemMidaNoDailySubTel;
            Intrinsics.checkNotNullExpressionValue(ivItemMidaNoDailySubTel, "ivItemMidaNoDailySubTel");
            // Each PriceDisplayKt call fills one group of views from the same change: carrier
            // images, model texts, notices, then prices.
            PriceDisplayKt.bindTelImages(change, ivItemMidaNoDailyTel, ivItemMidaNoDailySubTel);
            final AppCompatTextView tvItemMidaNoDailyModel = binding.tvItemMidaNoDailyModel;
            Intrinsics.checkNotNullExpressionValue(tvItemMidaNoDailyModel, "tvItemMidaNoDailyModel");
            final AppCompatTextView tvItemMidaNoDailyModelNum = binding.tvItemMidaNoDailyModelNum;
            Intrinsics.checkNotNullExpressionValue(tvItemMidaNoDailyModelNum, "tvItemMidaNoDailyModelNum");
            PriceDisplayKt.bindModel(change, tvItemMidaNoDailyModel, tvItemMidaNoDailyModelNum);
            final TextView tvMidaNoDailyNoticeChulgo = binding.tvMidaNoDailyNoticeChulgo;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyNoticeChulgo, "tvMidaNoDailyNoticeChulgo");
            final AppCompatTextView tvMidaNoDailyNoticeGongsiDeviceChange = binding.tvMidaNoDailyNoticeGongsiDeviceChange;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyNoticeGongsiDeviceChange, "tvMidaNoDailyNoticeGongsiDeviceChange");
            final AppCompatTextView tvMidaNoDailyNoticeGongsiJoin = binding.tvMidaNoDailyNoticeGongsiJoin;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyNoticeGongsiJoin, "tvMidaNoDailyNoticeGongsiJoin");
            final AppCompatTextView tvMidaNoDailyNoticeGongsiMnp = binding.tvMidaNoDailyNoticeGongsiMnp;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyNoticeGongsiMnp, "tvMidaNoDailyNoticeGongsiMnp");
            PriceDisplayKt.bindNotices(change, tvMidaNoDailyNoticeChulgo, tvMidaNoDailyNoticeGongsiDeviceChange, tvMidaNoDailyNoticeGongsiJoin, tvMidaNoDailyNoticeGongsiMnp);
            Context chulgoContext = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(chulgoContext, "getContext(...)");
            final AppCompatTextView tvMidaNoDailyChulgoPrice = binding.tvMidaNoDailyChulgoPrice;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyChulgoPrice, "tvMidaNoDailyChulgoPrice");
            // The price helpers receive the item view's context as well as the change.
            PriceDisplayKt.bindChulgoPrice(chulgoContext, change, tvMidaNoDailyChulgoPrice);
            final AppCompatTextView tvMidaNoDailyDalmelin = binding.tvMidaNoDailyDalmelin;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyDalmelin, "tvMidaNoDailyDalmelin");
            PriceDisplayKt.bindDalmelin(change, tvMidaNoDailyDalmelin);
            final Context priceContext = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(priceContext, "getContext(...)");
            final AppCompatTextView tvMidaNoDailyDeviceChangePrice = binding.tvMidaNoDailyDeviceChangePrice;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyDeviceChangePrice, "tvMidaNoDailyDeviceChangePrice");
            final AppCompatTextView tvMidaNoDailyGongsiPrice1 = binding.tvMidaNoDailyGongsiPrice1;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyGongsiPrice1, "tvSupportPriceDailyGongsiPrice1");
            final AppCompatTextView tvMidaNoDailyGongsiPrice2 = binding.tvMidaNoDailyGongsiPrice2;
            Intrinsics.checkNotNullExpressionValue(tvMidaNoDailyGongsiPrice2, "tvSupportPriceDailyGongsiPrice2");
            PriceDisplayKt.bindGongsiPrices(priceContext, change, tvMidaNoDailyDeviceChangePrice, tvMidaNoDailyGongsiPrice1, tvMidaNoDailyGongsiPrice2);
        }
    }
}
