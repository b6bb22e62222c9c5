/*
 * Shows a mixed list of SangdamOrCompareDataUiState rows. Items whose pidx is "-1" or "-2" are
 * header rows drawn by SituationViewHolder; all others are product rows drawn by
 * ProductViewHolder. Taps on a header or product container go to the OnItemClickListener, and taps
 * on divider2 go to the OnDetailClickListener. The favorite icon flips the item's favorite state,
 * calls switchFavoriteItem and submits the list again. DIFF_CALLBACK matches rows by pidx and
 * yields a TRUE payload when favoriteState differs, so the partial bind only refreshes the
 * selection.
 */
package app.plan2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.valdaro.SangdamOrCompareDataUiState;

import app.ui.binding.BigScreenBinding;
import app.ui.binding.HeaderBinding2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sjw.core.monkeysphone.widget.PassTouchCustomConstraintLayout;

public final class SituationAdapter extends ListAdapter {
  public SituationAdapter(Function2 switchFavoriteItem) {
    super(SituationAdapter.DIFF_CALLBACK);
    Intrinsics.checkNotNullParameter(switchFavoriteItem, "switchFavoriteItem");
    this.switchFavoriteItem = switchFavoriteItem;
  }

  /**
   * Set through setOnClickItemListener; a container tap before it is set throws (see onItemClick).
   */
  private OnItemClickListener onClickItemListener;
  /**
   * Set through setOnClickDetailBtnListener; a divider2 tap before it is set throws.
   */
  private OnDetailClickListener onClickDetailBtnListener;
  /**
   * Called with the new favorite state as a Boolean and the item's pidx on every favorite tap. Its
   * return value is ignored, and the list is resubmitted as soon as the call returns.
   */
  private final Function2 switchFavoriteItem;

  public final void setOnClickDetailBtnListener(OnDetailClickListener onClickDetailBtnListener) {
    Intrinsics.checkNotNullParameter(onClickDetailBtnListener, "onClickDetailBtnListener");
    this.onClickDetailBtnListener = onClickDetailBtnListener;
  }

  public final void setOnClickItemListener(OnItemClickListener onClickItemListener) {
    Intrinsics.checkNotNullParameter(onClickItemListener, "onClickItemListener");
    this.onClickItemListener = onClickItemListener;
  }

  /**
   * 현재 표시할 아이템의 타입을 반환한다.
   * 고정 아이템(-1, -2)과 일반 아이템을 구분한다.
   */
  @Override
  public int getItemViewType(int position) {
    SangdamOrCompareDataUiState item = (SangdamOrCompareDataUiState) getItem(position);
    // For example, pidx "-1" gives type 0 (header) and pidx "1042" gives type 1 (product). These
    // two values must match the branches in onCreateViewHolder, which throws on any other type.
    boolean z = (Intrinsics.areEqual(item.getPidx(), "-1") || Intrinsics.areEqual(item.getPidx(), "-2")) ? false : true;
    if (z) {
      return 1;
    }
    return 0;
  }

  /**
   * ViewType에 따라 아이템을 바인딩한다.
   * 헤더(SituationViewHolder) 또는 상품(ProductViewHolder)을 구분해 처리한다.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // Dispatch goes by holder class, not by view type, so any other holder class ends in an
    // IllegalArgumentException.
    if (holder instanceof SituationViewHolder) {
      SituationViewHolder situationViewHolder = (SituationViewHolder) holder;
      Object objJ = getItem(position);
      Intrinsics.checkNotNullExpressionValue(objJ, "getItem(...)");
      situationViewHolder.bind((SangdamOrCompareDataUiState) objJ);
    } else if (holder instanceof ProductViewHolder) {
      ProductViewHolder productViewHolder = (ProductViewHolder) holder;

      // initHashTagAdapter runs before bind on every full bind, including binds of recycled
      // holders.
      productViewHolder.initHashTagAdapter();

      Object objJ2 = getItem(position);
      Intrinsics.checkNotNullExpressionValue(objJ2, "getItem(...)");
      SangdamOrCompareDataUiState dataUiState = (SangdamOrCompareDataUiState) objJ2;

      Context context = holder.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      productViewHolder.bind(dataUiState, context);
    } else {
      throw new IllegalArgumentException("알 수 없는 ViewType: " + holder);
    }
  }

  /**
   * 상품 아이템의 부분 업데이트를 처리한다.
   * 찜 상태 변경 같은 일부 데이터만 갱신한다.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");

    // With no payloads, the base method does a full bind through the two-argument
    // onBindViewHolder.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads);
    } else {
      // A TRUE payload comes only from changePayload when favoriteState differs. In that case only
      // the favorite selection is redrawn and the rest of the row stays as it is; any other
      // payload is ignored.
      for (Object obj : payloads) {
        // ProductViewHolder 여부 체크
        if ((holder instanceof ProductViewHolder) && (obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
          ((ProductViewHolder) holder).setSelectedState(((SangdamOrCompareDataUiState) getItem(position)).getFavoriteState());
        }
      }
    }
  }

  /**
   * 아이템 뷰 홀더를 생성한다.
   * viewType에 따라 고정 아이템 또는 일반 상품 아이템 레이아웃을 구성한다.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // viewType comes from getItemViewType, which returns only 0 or 1.
    if (viewType != 0) {
      if (viewType != 1) {
        throw new IllegalArgumentException("알 수 없는 ViewType: " + viewType);
      }

      // viewType = 1 -> 일반 상품 아이템 만들기
      BigScreenBinding bigScreenBindingInflate = BigScreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(bigScreenBindingInflate, "inflate(...)");

      final ProductViewHolder productViewHolder = new ProductViewHolder(bigScreenBindingInflate);

      PassTouchCustomConstraintLayout passTouchCustomConstraintLayout = bigScreenBindingInflate.container;
      RecyclerView rvHashTagItem = bigScreenBindingInflate.rvHashTagItem;
      Intrinsics.checkNotNullExpressionValue(rvHashTagItem, "rvHashTagItem");
      // Done once per created holder. The same container also receives the item click listener
      // attached below.
      passTouchCustomConstraintLayout.setChildView(rvHashTagItem);

      final SituationAdapter situationAdapter = this;
      // Listeners are attached once per holder and read the bound position at click time, so they
      // stay correct after the holder is recycled for another item.
      bigScreenBindingInflate.image4.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          onFavoriteClick(productViewHolder, situationAdapter, view);
        }
      });

      // A container tap and a divider2 tap go to different listeners: the item listener and the
      // detail listener respectively.
      bigScreenBindingInflate.container.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          onItemClick(productViewHolder, situationAdapter, view);
        }
      });

      bigScreenBindingInflate.divider2.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          onDetailClick(productViewHolder, situationAdapter, view);
        }
      });

      return productViewHolder;
    }

    // viewType = 0 -> 고정 아이템(-1, -2) 만들기
    HeaderBinding2 headerBindingInflate = HeaderBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(headerBindingInflate, "inflate(...)");

    final SituationViewHolder situationViewHolder = new SituationViewHolder(headerBindingInflate);

    final SituationAdapter situationAdapter2 = this;
    // Header rows report taps through the same OnItemClickListener as product rows, so that
    // listener also receives items whose pidx is "-1" or "-2".
    headerBindingInflate.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        onSituationClick(situationViewHolder, situationAdapter2, view);
      }
    });

    return situationViewHolder;
  }

  /**
   * 찜 버튼 클릭 시 즐겨찾기 상태를 변경한다.
   * 현재 데이터의 favoriteState를 토글하고 switchFavoriteItem에 알린 뒤 리스트를 다시 제출한다.
   */
  private static final void onFavoriteClick(ProductViewHolder productViewHolder, SituationAdapter situationAdapter, View view) {
    int position = productViewHolder.getBindingAdapterPosition();
    // Both copy$default calls read the item at the same position. The first result is flipped and
    // stored in the list; the second only supplies the pidx passed to switchFavoriteItem.
    SangdamOrCompareDataUiState sangdamOrCompareDataUiState = SangdamOrCompareDataUiState.copy$default((SangdamOrCompareDataUiState) situationAdapter.getItem(position), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 131071, null);

    String strK = SangdamOrCompareDataUiState.copy$default((SangdamOrCompareDataUiState) situationAdapter.getItem(position), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 131071, null).getPidx();
    // The callback receives the new state, not the old one. For example, an item whose
    // favoriteState is true leads to invoke(FALSE, pidx).
    if (sangdamOrCompareDataUiState.getFavoriteState()) {
      sangdamOrCompareDataUiState.setFavoriteState(false);
      situationAdapter.switchFavoriteItem.invoke(Boolean.FALSE, strK);
    } else {
      sangdamOrCompareDataUiState.setFavoriteState(true);
      situationAdapter.switchFavoriteItem.invoke(Boolean.TRUE, strK);
    }
    // item 다시 set
    List listI = situationAdapter.getCurrentList();
    Intrinsics.checkNotNullExpressionValue(listI, "getCurrentList(...)");

    // A new mutable list is built because ListAdapter ignores a resubmission of the same list
    // instance, and getCurrentList cannot be modified.
    List listH0 = CollectionsKt.toMutableList((java.util.Collection) listI);
    listH0.set(position, sangdamOrCompareDataUiState);
    // DiffUtil matches the replaced item by pidx. When areContentsTheSame reports a change,
    // changePayload returns TRUE for the differing favoriteState, so only the partial bind runs
    // for that row.
    situationAdapter.submitList(listH0);
  }

  private static final void onItemClick(ProductViewHolder productViewHolder, SituationAdapter situationAdapter, View view) {
    int position = productViewHolder.getBindingAdapterPosition();
    OnItemClickListener onClickItemListener = situationAdapter.onClickItemListener;
    if (onClickItemListener == null) {
      // Throws if setOnClickItemListener has not been called yet; the call always throws, so the
      // null assignment after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("onClickItemListener");
      onClickItemListener = null;
    }
    Object objJ = situationAdapter.getItem(position);
    Intrinsics.checkNotNullExpressionValue(objJ, "getItem(...)");
    onClickItemListener.onItemClicked((SangdamOrCompareDataUiState) objJ);
  }

  private static final void onDetailClick(ProductViewHolder productViewHolder, SituationAdapter situationAdapter, View view) {
    int position = productViewHolder.getBindingAdapterPosition();
    OnDetailClickListener onClickDetailBtnListener = situationAdapter.onClickDetailBtnListener;
    if (onClickDetailBtnListener == null) {
      // Same rule as onItemClick: a tap before setOnClickDetailBtnListener has been called throws.
      Intrinsics.throwUninitializedPropertyAccessException("onClickDetailBtnListener");
      onClickDetailBtnListener = null;
    }
    Object objJ = situationAdapter.getItem(position);
    Intrinsics.checkNotNullExpressionValue(objJ, "getItem(...)");
    onClickDetailBtnListener.onDetailClicked((SangdamOrCompareDataUiState) objJ);
  }

  /**
   * Header taps are routed exactly like product container taps.
   */
  private static final void onSituationClick(SituationViewHolder situationViewHolder, SituationAdapter situationAdapter, View view) {
    int position = situationViewHolder.getBindingAdapterPosition();
    OnItemClickListener onClickItemListener = situationAdapter.onClickItemListener;
    if (onClickItemListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onClickItemListener");
      onClickItemListener = null;
    }
    Object objJ = situationAdapter.getItem(position);
    Intrinsics.checkNotNullExpressionValue(objJ, "getItem(...)");
    onClickItemListener.onItemClicked((SangdamOrCompareDataUiState) objJ);
  }

  public static final Companion Companion = new Companion(null);
  public static final int DEFAULT_MASK = 8;
  private static final DiffUtil.ItemCallback DIFF_CALLBACK;

 public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  static {
    DIFF_CALLBACK = new DiffUtil.ItemCallback() {
      // Contents count as the same only when the whole items are equal, so any field change leads
      // either to a payload or to a full rebind.
      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameItem((SangdamOrCompareDataUiState) oldItem, (SangdamOrCompareDataUiState) newItem);
      }

      // Rows are the same item when their pidx matches, so a product keeps its row across
      // submissions even when its other fields change.
      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameContent((SangdamOrCompareDataUiState) oldItem, (SangdamOrCompareDataUiState) newItem);
      }

      @Override
      public Object getChangePayload(Object oldItem, Object newItem) {
        return changePayload((SangdamOrCompareDataUiState) oldItem, (SangdamOrCompareDataUiState) newItem);
      }

      public boolean isSameItem(SangdamOrCompareDataUiState oldItem, SangdamOrCompareDataUiState newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
      }

      public boolean isSameContent(SangdamOrCompareDataUiState oldItem, SangdamOrCompareDataUiState newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getPidx(), newItem.getPidx());
      }

      // Returns TRUE only when favoriteState differs, and null otherwise. A null payload makes
      // RecyclerView fall back to a full bind, for example when only the name changed.
      public Object changePayload(SangdamOrCompareDataUiState oldItem, SangdamOrCompareDataUiState newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getFavoriteState() != newItem.getFavoriteState() ? Boolean.TRUE : null;
      }
    };
  }
}
