/*
 * Shows a mixed list held in gijunItems: date rows (view type 0) that expand and collapse, and
 * detail rows (every other view type) showing one MidaNoDailyChange. Tapping a date row while
 * online either selects it and calls the row state's onFetchMore, or, if it was already selected,
 * removes the clickCount rows below it; either way that row is then redrawn. insertItems places a
 * batch of rows right after a given position. Detail rows bind through PriceDisplayKt helpers and
 * pass icon taps to onNavigateToDetail. setSetting must be called before any date row is bound.
 */
package app.settings;

import app.setting.PriceSetting;
import app.support.price.MidaNoDailyChange;
import app.ui.binding.DetailItemBinding;
import app.ui.binding.ImageTextBinding;
import app.util2.AppUtils;
import app.util2.ToastUtil;
import app.util3.ViewExtensions;

import price.display.PriceDisplayKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class MidaNoGijunAdapter extends RecyclerView.Adapter {

    /**
     * Called with the tapped detail row's MidaNoGijunItemUiState; it is handed to each
     * DailyDetailViewHolder when the holder is created.
     */
    private final kotlin.jvm.functions.Function1 onNavigateToDetail;
    /**
     * The single source for item count, view types and ids. Every change to it is followed by
     * notify calls so RecyclerView's positions stay in step, and date-row holders receive this
     * same list instance on bind.
     */
    private final ArrayList<MidaNoGijunItemUiState> gijunItems;
    /**
     * Null until setSetting runs; binding a date row before then throws
     * UninitializedPropertyAccessException.
     */
    private PriceSetting setting;

    public MidaNoGijunAdapter(kotlin.jvm.functions.Function1 onNavigateToDetail) {
        Intrinsics.checkNotNullParameter(onNavigateToDetail, "onNavigateToDetail");
        this.onNavigateToDetail = onNavigateToDetail;
        this.gijunItems = new ArrayList<>();
    }

    /**
     * addAll copies the element references into the adapter's own list, so later changes to the
     * caller's list do not affect it; every row is then redrawn.
     */
    public final void replaceItems(List<MidaNoGijunItemUiState> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.gijunItems.clear();
        this.gijunItems.addAll(list);
        this.notifyDataSetChanged();
    }

    public final void insertItems(int position, List<MidaNoGijunItemUiState> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        int index = 0;

        // Element index goes to position + 1 + index, so the batch keeps its order directly after
        // the anchor row.
        for (Object element : newList) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow, so this guard can fire only for more
            // than Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            MidaNoGijunItemUiState item = (MidaNoGijunItemUiState) element;
            this.gijunItems.add(position + 1 + index, item);
            index = nextIndex;
        }

        // Example: with 5 rows, position 1 and 2 new rows, the rows go to indices 2 and 3, rows
        // 2–3 are reported as inserted, and rows 4–6 (7 − 4 = 3 rows) are reported as changed.
        this.notifyItemRangeInserted(position + 1, newList.size());
        this.notifyItemRangeChanged(position + 1 + newList.size(), this.gijunItems.size() - (position + 1 + newList.size()));
    }

    /**
     * Does not touch the list; it only rebinds row it. It serves as the date rows' onChange
     * callback, so a tapped row redraws with its new selected state.
     */
    private static final Unit removeItemAt(MidaNoGijunAdapter this_, int it) {
        this_.notifyItemChanged(it);
        return Unit.INSTANCE;
    }

    /**
     * Removing at start + 1 repeatedly works because each removal shifts the next row down: with
     * start 2 and itemCount 3 it drops the original rows 3, 4 and 5.
     */
    private static final Unit removeItemRange(MidaNoGijunAdapter this_, int start, int itemCount) {
        int i = 0;

        for (int count = itemCount; i < count; ++i) {
            this_.gijunItems.remove(start + 1);
        }

        this_.notifyItemRangeRemoved(start + 1, itemCount);
        // Reporting the same range as changed makes the rows that shifted into those positions
        // rebind.
        this_.notifyItemRangeChanged(start + 1, itemCount);
        return Unit.INSTANCE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            ImageTextBinding itemBinding = ImageTextBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            // Each lambda unboxes the Integer arguments and calls a static helper bound to this
            // adapter instance.
            holder = new GijunItemViewHolder(itemBinding, (position) -> {
                return removeItemAt(this, (Integer) position);
            }, (start, itemCount) -> {
                return removeItemRange(this, (Integer) start, (Integer) itemCount);
            });
        } else {
            DetailItemBinding detailBinding = DetailItemBinding.inflate(layoutInflater, parent, false);
            ImageView detailIcon = detailBinding.ivSupportPriceeDailyDetail;
            Intrinsics.checkNotNullExpressionValue(detailIcon, "ivSupportPriceeDailyDetail");
            // The detail icon is resized to a dimension resource, in pixels, before the holder is
            // created.
            ViewExtensions.setSize(detailIcon, parent.getContext().getResources().getDimensionPixelSize(2131165275));
            Intrinsics.checkNotNullExpressionValue(detailBinding, "apply(...)");
            holder = new DailyDetailViewHolder(detailBinding, this.onNavigateToDetail);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return this.gijunItems.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return this.gijunItems.size();
    }

    @Override
    public long getItemId(int position) {
        long itemId;
        // Ids: -1 when the list is empty or when a type-1 row has no dailyChange, the numeric
        // mdIdx for other type-1 rows, and the position otherwise; date rows therefore change id
        // when rows are inserted above them.
        if (this.gijunItems.size() == 0) {
            itemId = -1L;
        } else if (1 == this.gijunItems.get(position).getViewType()) {
            MidaNoDailyChange dailyChange = this.gijunItems.get(position).getDailyChange();
            if (dailyChange == null) {
                itemId = -1L;
            } else {
                // Long.parseLong throws NumberFormatException if mdIdx is not a decimal number.
                itemId = Long.parseLong(dailyChange.getMdIdx());
            }
        } else {
            itemId = position;
        }

        return itemId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object element;
        if (holder instanceof GijunItemViewHolder) {
            GijunItemViewHolder gijunHolder = (GijunItemViewHolder) holder;
            element = this.gijunItems.get(position);
            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
            MidaNoGijunItemUiState item = (MidaNoGijunItemUiState) element;
            ArrayList<MidaNoGijunItemUiState> items = this.gijunItems;
            PriceSetting currentSetting = this.setting;
            if (currentSetting == null) {
                Intrinsics.throwUninitializedPropertyAccessException("setting");
                currentSetting = null;
            }

            // The live gijunItems list is passed, not a copy, so the holder sees later inserts and
            // removals.
            gijunHolder.bind(item, items, currentSetting);
        } else {
            // onCreateViewHolder builds only these two holder types, so any holder that is not a
            // GijunItemViewHolder is a DailyDetailViewHolder.
            DailyDetailViewHolder detailHolder = (DailyDetailViewHolder) holder;
            element = this.gijunItems.get(position);
            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
            detailHolder.bind((MidaNoGijunItemUiState) element);
        }

    }

    /**
     * No notify call follows, so rows already bound keep their previous setting until they rebind.
     */
    public final void setSetting(PriceSetting setting) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        this.setting = setting;
    }

   public static final class GijunItemViewHolder extends RecyclerView.ViewHolder {

      private final ImageTextBinding binding;
      private final kotlin.jvm.functions.Function1 onChange;
      private final kotlin.jvm.functions.Function2 onRangeRemove;
      /**
       * Set only by saveDate on a click, not by bind, so it can still hold a value from an earlier
       * click.
       */
      private String date;
      private MidaNoGijunItemUiState state;
      private List<MidaNoGijunItemUiState> gijuns;
      private PriceSetting setting;

      public GijunItemViewHolder(ImageTextBinding binding, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 onRangeRemove) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         Intrinsics.checkNotNullParameter(onChange, "onChange");
         Intrinsics.checkNotNullParameter(onRangeRemove, "onRangeRemove");
         this.binding = binding;
         this.onChange = onChange;
         this.onRangeRemove = onRangeRemove;
         View itemView = this.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         // Registered once per holder; the handler reads state when the click happens, so a
         // recycled holder acts on the item it was most recently bound to.
         ViewExtensions.setOnClick(itemView, 0, (view) -> {
             return onClickItem(this, (View) view);
         }, 1, (Object) null);
      }

      /**
       * Stores the item, list and setting for later clicks, shows the raw date string and sets the
       * drop icon's selected state from isSelected.
       */
      public final void bind(MidaNoGijunItemUiState gijunItemUiState, List<MidaNoGijunItemUiState> gijuns, PriceSetting setting) {
         Intrinsics.checkNotNullParameter(gijunItemUiState, "gijunItemUiState");
         Intrinsics.checkNotNullParameter(gijuns, "gijuns");
         Intrinsics.checkNotNullParameter(setting, "setting");
         ImageTextBinding itemBinding = this.binding;
         this.state = gijunItemUiState;
         this.gijuns = gijuns;
         this.setting = setting;
         itemBinding.label.setText(gijunItemUiState.getDate());
         ImageView dropIcon = itemBinding.icon;
         Intrinsics.checkNotNullExpressionValue(dropIcon, "ivGongsiChangeGijunDrop");
         ViewExtensions.setSelected(dropIcon, gijunItemUiState.isSelected());
      }

      private final void saveDate() {
         // -1 means the holder has no adapter position; in that case date keeps whatever it held
         // before.
         if (this.getBindingAdapterPosition() != -1) {
            MidaNoGijunItemUiState current = this.state;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gijunItemUiState");
               current = null;
            }

            this.date = current.getDisplayDate();
         }

      }

      private void handleSelection() {
         // Falls back to position 0 when the holder has no adapter position.
         int pos = this.getBindingAdapterPosition() != -1 ? this.getBindingAdapterPosition() : 0;
         MidaNoGijunItemUiState current = this.state;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gijunItemUiState");
            current = null;
         }

         if (current.isSelected()) {
            // collapse: drop the rows that were inserted below this one
            kotlin.jvm.functions.Function2 rangeRemove = this.onRangeRemove;
            Integer boxedPos = pos;
            current = this.state;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gijunItemUiState");
               current = null;
            }

            // Example: with pos 2 and clickCount 3, the adapter removes rows 3, 4 and 5.
            rangeRemove.invoke(boxedPos, current.getClickCount());
            current = this.state;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gijunItemUiState");
               current = null;
            }

            // The count is reset and the row deselected after the removal, so the next tap takes
            // the select branch again.
            current.resetClickCount();
            current = this.state;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gijunItemUiState");
               current = null;
            }

            current.deselect();
         } else {
            current = this.state;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gijunItemUiState");
               current = null;
            }

            // The row is selected before onFetchMore is called, so the state is already selected
            // while that callback runs.
            current.select();
            current = this.state;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gijunItemUiState");
               current = null;
            }

            kotlin.jvm.functions.Function3 fetchMore = current.getOnFetchMore();
            Integer boxedPos = pos;
            String currentDate = this.date;
            if (currentDate == null) {
               Intrinsics.throwUninitializedPropertyAccessException("date");
               currentDate = null;
            }

            PriceSetting currentSetting = this.setting;
            if (currentSetting == null) {
               Intrinsics.throwUninitializedPropertyAccessException("setting");
               currentSetting = null;
            }

            // onFetchMore receives the position, the "-"-joined date from saveDate and the bound
            // setting; if date was never saved, the check above throws instead.
            fetchMore.invoke(boxedPos, currentDate, currentSetting);
         }

         // Runs in both branches and reaches removeItemAt, so the tapped row is rebound and its
         // drop icon reflects the new selection.
         this.onChange.invoke(pos);
      }

      private static final Unit onClickItem(GijunItemViewHolder this_, View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         // When offline, a toast is shown and the selection, clickCount and list are all left
         // unchanged.
         if (AppUtils.isNetworkAvailable(this_.itemView.getContext())) {
            this_.saveDate();
            this_.handleSelection();
         } else {
            ToastUtil.showToast(this_.itemView.getContext(), "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요.");
         }

         return Unit.INSTANCE;
      }
   }

   public static final class DailyDetailViewHolder extends RecyclerView.ViewHolder {

      private final DetailItemBinding binding;
      private final kotlin.jvm.functions.Function1 onNavigateToDetail;
      private MidaNoGijunItemUiState state;

      public DailyDetailViewHolder(DetailItemBinding binding, kotlin.jvm.functions.Function1 onNavigateToDetail) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         Intrinsics.checkNotNullParameter(onNavigateToDetail, "onNavigateToDetail");
         this.binding = binding;
         this.onNavigateToDetail = onNavigateToDetail;
         ImageView detailIcon = binding.ivSupportPriceeDailyDetail;
         Intrinsics.checkNotNullExpressionValue(detailIcon, "ivSupportPriceeDailyDetail");
         // Only the detail icon responds to taps, not the whole row.
         ViewExtensions.setOnClick(detailIcon, 0, (view) -> {
             return onDetailClick(this, (View) view);
         }, 1, (Object) null);
      }

       private static final Unit onDetailClick(DailyDetailViewHolder this_, View it) {
           Intrinsics.checkNotNullParameter(it, "it");
           if (AppUtils.isNetworkAvailable(this_.itemView.getContext())) {
               MidaNoGijunItemUiState current = this_.state;
               if (current == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("state");
                   current = null;
               }

               MidaNoDailyChange dailyChange = current.getDailyChange();
               // A row with no dailyChange ignores the tap; a row whose dailyChange reports
               // isDelete shows a toast instead of navigating.
               if (dailyChange != null) {
                   if (dailyChange.isDelete()) {
                       ToastUtil.showToast(this_.itemView.getContext(), "해당 모델은 서비스 종료로 인해 상세보기 정보를 불러올 수 없습니다.");
                   } else {
                       kotlin.jvm.functions.Function1 navigate = this_.onNavigateToDetail;
                       current = this_.state;
                       if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("state");
                           current = null;
                       }

                       navigate.invoke(current);
                   }
               }
           } else {
               ToastUtil.showToast(this_.itemView.getContext(), "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요.");
           }

           return Unit.INSTANCE;
       }

       /**
        * state is stored before the dailyChange check, so clicks always see the latest bound item.
        * With no dailyChange this returns null and leaves the views as they were; otherwise each
        * view group is filled by a PriceDisplayKt helper and Unit is returned.
        */
       public final Unit bind(MidaNoGijunItemUiState state) {
           Intrinsics.checkNotNullParameter(state, "state");
           DetailItemBinding b = this.binding;
           this.state = state;
           MidaNoDailyChange dailyChange = state.getDailyChange();
           if (dailyChange != null) {
               ImageView telIcon = b.ivItemMidaNoDailyTel;
               Intrinsics.checkNotNullExpressionValue(telIcon, "ivItemMidaNoDailyTel");
               ImageView subTelIcon = b.ivItemMidaNoDailySubTel;
               Intrinsics.checkNotNullExpressionValue(subTelIcon, "ivItemMidaNoDailySubTel");
               PriceDisplayKt.bindTelImages(dailyChange, telIcon, subTelIcon);

               AppCompatTextView modelText = b.tvItemMidaNoDailyModel;
               Intrinsics.checkNotNullExpressionValue(modelText, "tvItemMidaNoDailyModel");
               AppCompatTextView modelNumText = b.tvItemMidaNoDailyModelNum;
               Intrinsics.checkNotNullExpressionValue(modelNumText, "tvItemMidaNoDailyModelNum");
               PriceDisplayKt.bindModel(dailyChange, modelText, modelNumText);

               TextView chulgoNotice = b.tvMidaNoDailyNoticeChulgo;
               Intrinsics.checkNotNullExpressionValue(chulgoNotice, "tvMidaNoDailyNoticeChulgo");
               AppCompatTextView deviceChangeNotice = b.tvMidaNoDailyNoticeGongsiDeviceChange;
               Intrinsics.checkNotNullExpressionValue(deviceChangeNotice, "tvMidaNoDailyNoticeGongsiDeviceChange");
               AppCompatTextView joinNotice = b.tvMidaNoDailyNoticeGongsiJoin;
               Intrinsics.checkNotNullExpressionValue(joinNotice, "tvMidaNoDailyNoticeGongsiJoin");
               AppCompatTextView mnpNotice = b.tvMidaNoDailyNoticeGongsiMnp;
               Intrinsics.checkNotNullExpressionValue(mnpNotice, "tvMidaNoDailyNoticeGongsiMnp");
               PriceDisplayKt.bindNotices(dailyChange, chulgoNotice, deviceChangeNotice, joinNotice, mnpNotice);

               Context context = this.itemView.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               AppCompatTextView chulgoPrice = b.tvMidaNoDailyChulgoPrice;
               Intrinsics.checkNotNullExpressionValue(chulgoPrice, "tvMidaNoDailyChulgoPrice");
               PriceDisplayKt.bindChulgoPrice(context, dailyChange, chulgoPrice);

               AppCompatTextView dalmelinText = b.tvMidaNoDailyDalmelin;
               Intrinsics.checkNotNullExpressionValue(dalmelinText, "tvMidaNoDailyDalmelin");
               PriceDisplayKt.bindDalmelin(dailyChange, dalmelinText);

               Context priceContext = this.itemView.getContext();
               Intrinsics.checkNotNullExpressionValue(priceContext, "getContext(...)");
               AppCompatTextView deviceChangePrice = b.tvMidaNoDailyDeviceChangePrice;
               Intrinsics.checkNotNullExpressionValue(deviceChangePrice, "tvMidaNoDailyDeviceChangePrice");
               AppCompatTextView gongsiPrice1 = b.tvMidaNoDailyGongsiPrice1;
               Intrinsics.checkNotNullExpressionValue(gongsiPrice1, "tvSupportPriceDailyGongsiPrice1");
               AppCompatTextView gongsiPrice2 = b.tvMidaNoDailyGongsiPrice2;
               Intrinsics.checkNotNullExpressionValue(gongsiPrice2, "tvSupportPriceDailyGongsiPrice2");
               PriceDisplayKt.bindGongsiPrices(priceContext, dailyChange, deviceChangePrice, gongsiPrice1, gongsiPrice2);

               return Unit.INSTANCE;
           } else {
               return null;
           }
       }
   }

}
