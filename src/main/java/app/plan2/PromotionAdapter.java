/*
 * Shows MobileAllPromotion items in a RecyclerView, one TripleTextBinding2 row per item, and
 * reports taps as the promotion's index value. onCreateViewHolder inflates a row and wires a click
 * on secondText. onBindViewHolder passes the item through bindItem to PromotionViewHolder.bind.
 * DIFF_CALLBACK lets ListAdapter work out which rows changed when a new list is submitted. The
 * clickItem function given to the constructor is the adapter's only outward channel.
 */
package app.plan2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TripleTextBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.MobileAllPromotion;

public final class PromotionAdapter extends ListAdapter {
  public static final Companion Companion;
  /**
   * Two rows are the same item when their promotionIdx matches, and have the same contents only
   * when the whole objects are equal.
   */
  private static final DiffUtil.ItemCallback DIFF_CALLBACK;

  public PromotionAdapter(Function1 clickItem) {
    super(PromotionAdapter.DIFF_CALLBACK);
    Intrinsics.checkNotNullParameter(clickItem, "clickItem");
    this.clickItem = clickItem;
  }

  /**
   * Receives getPromotionIdx() of the tapped row; its return value is ignored.
   */
  private final Function1 clickItem;

  /**
   * 아이템 클릭 시
   * 해당 프로모션의 idx를 clickItem으로 전달한다.
   */
  private static final void onItemClick(PromotionViewHolder promotionViewHolder, final PromotionAdapter promotionAdapter, View view) {
    // The position is read at click time rather than captured at creation, because a recycled
    // holder can show a different item. A result of -1 (RecyclerView.NO_POSITION) means the holder
    // is not bound to an item, and the tap is dropped.
    final int iK = promotionViewHolder.getBindingAdapterPosition();

    if (iK != -1) {
      promotionAdapter.clickItem.invoke(((MobileAllPromotion) promotionAdapter.getItem(iK)).getPromotionIdx());
    }
  }

  public void bindItem(PromotionViewHolder promotionViewHolder, int position) {
    Intrinsics.checkNotNullParameter(promotionViewHolder, "holder");
    // position 위치의 아이템을 받아온다.
    Object objJ = getItem(position);
    Intrinsics.checkNotNullExpressionValue(objJ, "getItem(...)");

    // 아이템을 PromotionViewHolder의 bind 함수로 넘겨준다.
    promotionViewHolder.bind((MobileAllPromotion) objJ);
  }

  @Override
  public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    TripleTextBinding2 tripleTextBinding2Inflate = TripleTextBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(tripleTextBinding2Inflate, "inflate(...)");

    final PromotionViewHolder promotionViewHolder = new PromotionViewHolder(tripleTextBinding2Inflate);
    final PromotionAdapter promotionAdapter = this;
    // Only secondText reacts to taps. The listener is attached once per holder and looks up the
    // current item on each click.
    promotionViewHolder.getBinding().secondText.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        onItemClick(promotionViewHolder, promotionAdapter, view);
      }
    });

    return promotionViewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates PromotionViewHolder instances.
    bindItem((PromotionViewHolder) holder, position);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  static {
    // Companion 객체 생성
    Companion = new Companion(null);

    // DiffUtil.ItemCallback 생성
    DIFF_CALLBACK = new DiffUtil.ItemCallback() {
      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameItem((MobileAllPromotion) oldItem, (MobileAllPromotion) newItem);
      }

      // DiffUtil uses this to match rows across lists. An equal promotionIdx counts as the same
      // row even if other fields differ, and areContentsTheSame then decides whether the row is
      // rebound.
      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameContent((MobileAllPromotion) oldItem, (MobileAllPromotion) newItem);
      }

      public boolean isSameItem(MobileAllPromotion oldItem, MobileAllPromotion newItem) {
        // 두 아이템 전체가 같은지 확인한다.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
      }

      public boolean isSameContent(MobileAllPromotion oldItem, MobileAllPromotion newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getPromotionIdx(), newItem.getPromotionIdx());
      }
    };
  }
}
