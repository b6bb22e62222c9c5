/*
 * Lists add-on services by category chip for a carrier, with up to five selectable at once.
 * createRequest loads the categories without the "전체" entry, and createSearchRequest loads the
 * services of the chosen category and keyword. ServiceAdapter shows each service with an HTML
 * description whose links can be tapped, its monthly price, a favorite star keyed by service code,
 * and a highlight for selected rows. Sorting by favorites puts starred services first, and the
 * price and name sorts are hidden.
 */
package app.filter2;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.response.BaseApiClient;
import api.response.ProductParser;
import api.response.ResultCallback;
import api.response.ResultData;
import api.response.ServiceParser;

import app.carrier.Carrier;
import app.plan4.ListTab;
import app.plan4.PlanItem2;
import app.plan4.ServiceInfo2;
import app.plan4.SortOrder;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.core.monkeysphone.R;

import java.util.Comparator;
import java.util.Iterator;

public class ServiceListFragment extends FilterFragment {

    /**
     * Adds nothing to the base builder; every option comes from the carrier, sub carrier and tab.
     */
    public static class ServiceListFactory extends FilterFragmentBuilder {
        public ServiceListFactory(Carrier carrier, Carrier selectedSubTelecom, ListTab listTab) {
            super(carrier, selectedSubTelecom, listTab);
        }

        @Override
        protected FilterFragment createFragment() {
            return new ServiceListFragment();
        }
    }

    @Override
    protected BaseApiClient createRequest(Carrier telecom, Carrier subTelecom, ResultCallback callback) {
        BaseApiClient productParser = new ProductParser(getContext(), ProductParser.PageType.BUGA_CATEGORY) {
            @Override
            public void onResult(int code, ResultData resultData) {
                // Only a "Y" result is filtered; removing through the iterator avoids a concurrent
                // modification while looping.
                if (resultData.getResultCode().equals("Y")) {
                    Iterator iterator = resultData.getItems().iterator();
                    while (iterator.hasNext()) {
                        ServiceInfo2 next = (ServiceInfo2) iterator.next();
                        // Every item is cast to ServiceInfo2, and one named "전체" is removed from
                        // the chips.
                        if (next.getDescription().equals("전체")) {
                            iterator.remove();
                        }
                    }
                }
                callback.onResult(code, resultData);
            }
        };
        productParser.addParam("tk_idx", Carrier.carrierCode(telecom, subTelecom));
        return productParser;
    }

    @Override
    protected Intent createLinkIntent() {
        // No link intent is offered, matching linkEnabled being false.
        return null;
    }

    @Override
    protected BaseApiClient createSearchRequest(boolean bl, ServiceInfo2 serviceInfo2, String mLastKeyword, ResultCallback callback) {
        if (serviceInfo2 == null) {
            ToastUtil.showToast(getContext(), "데이터를 받아올 수 없습니다.");
        }
        String subCat = serviceInfo2.getDescription();
        ProductParser productParser = new ProductParser(getContext(), ProductParser.PageType.BUGA_LIST) {
            @Override
            public void onResult(int code, ResultData resultData) {
                callback.onResult(code, resultData);
            }
        };
        productParser.setKey(this.telecom, this.subTelecom);
        productParser.addParam("tk_idx", Carrier.carrierCode(this.telecom, this.subTelecom));
        // A category named "전체" searches all categories, so no ec_name is sent.
        if (!subCat.equals("전체")) {
            productParser.addParam("ec_name", subCat);
        }
        // The keyword is sent every time, whether or not the user typed one.
        productParser.addParam("FIND_KEYWORD", mLastKeyword);
        return productParser;
    }

    @Override
    protected ProductAdapter createAdapter() {
        return new ServiceAdapter(getContext(), ServiceParser.ServiceType.SERVICE);
    }

    @Override
    protected String getPrefKey() {
        return listTypeKey + "_Buga";
    }

    @Override
    protected ServiceParser.ServiceType getFavoriteListener() {
        return ServiceParser.ServiceType.SERVICE;
    }

    @Override
    protected boolean isAllChipHidden() {
        // The all chip is kept out of the chip row.
        return true;
    }

    /** setMultiSelectMode under MobileDetailActivity's name: the picked services go to the listener, current ones start selected. */
    public void setOnServicesSelected(MultiSelectListener listener, java.util.ArrayList currentServices) {
        setMultiSelectMode(listener, currentServices);
    }

    @Override
    protected void onBeforeBind() {
        // The list keeps the selection it was given on start, and there is no link button.
        this.resetOnStart = false;
        this.linkEnabled = false;
        this.headerTitle = "부가서비스 그룹";
        this.headerSubtitle = "부가서비스";
        this.searchEnabled = true;
        this.unusedFlag = true;
        this.favoriteVisible = true;
        // Only the favorite sort applies; the price and name sorts are hidden.
        this.priceAscVisible = false;
        this.priceDescVisible = false;
        this.releaseVisible = false;
        this.nameVisible = false;
        this.hasAllChip = true;
    }

    class ServiceAdapter extends ProductAdapter {

        class ServiceViewHolder extends ProductViewHolder {
            TextView titleView;
            TextView priceView;
            TextView monthlyView;
            ImageView likeButton;
            ImageView noticeButton;

            // Taps on a link go to its span; other taps are passed on to the row.
            private boolean handleLinkTouch(TextView textView, MotionEvent motionEvent) {
                int x;
                int y;
                int off;
                ClickableSpan[] spans;
                int action = motionEvent.getActionMasked();
                if (action == MotionEvent.ACTION_CANCEL) return false;
                CharSequence text = textView.getText();
                if (text instanceof Spanned && textView.getLayout() != null) {
                    int x2 = (int) motionEvent.getX();
                    int y2 = (int) motionEvent.getY();
                    // Converts the touch to text coordinates: with a touch at x 120, a left
                    // padding of 16 and no scroll, x becomes 104.
                    x = ((x2 - textView.getTotalPaddingLeft()) + textView.getScrollX());
                    y = ((y2 - textView.getTotalPaddingTop()) + textView.getScrollY());
                    off = textView.getLayout().getOffsetForHorizontal(textView.getLayout().getLineForVertical(y), (float)x);
                    spans = ((Spanned) text).getSpans(off, off, ClickableSpan.class);
                    // A touch on a link is consumed, and the span is clicked only on ACTION_UP.
                    if (spans.length > 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            spans[0].onClick(textView);
                            }
                        return true;
                        }
                    }
                if (action == MotionEvent.ACTION_UP) {
                    // Outside a link, the lift is passed on as a click of the whole row.
                    this.itemView.performClick();
                }
                // Returning true for ACTION_DOWN keeps the following events of the gesture coming
                // to this view, so its ACTION_UP arrives.
                return (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP);
            }

            private boolean handleTouch(View v, MotionEvent motionEvent) {
                TextView textView = (TextView) v;
                return this.handleLinkTouch(textView, motionEvent);
            }

            ServiceViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.cellTitle);
                priceView = view.findViewById(R.id.cellDesc);
                // The description takes this touch listener so its links and row taps are told
                // apart.
                priceView.setLinksClickable(true);
                priceView.setOnTouchListener((v, event) -> handleTouch(v, event));
                monthlyView = view.findViewById(R.id.cellPrice);

                likeButton = view.findViewById(R.id.imgLike);
                noticeButton = view.findViewById(R.id.imgCaution);
                // The row is at least the small row height but can grow for a long description.
                view.setMinimumHeight(ServiceListFragment.this.getContext().getResources().getDimensionPixelSize(R.dimen.rowSmallMinimumHeight));
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void bind(Object obj) {
                this.bindPlan((PlanItem2) obj);
            }

            public void bindPlan(PlanItem2 planItem) {
                titleView.setText(planItem.getTitle());
                priceView.setText(planItem.getDescription());
                // The description is shown as HTML, which is where its clickable links come from.
                priceView.setText(AppUtils.fromHtmlCompat(planItem.getDescription()));
                // The rank value is what is shown as the monthly price.
                int price = planItem.getRank();
                monthlyView.setText(AppUtils.formatNumberString("" + price) + "원");
                likeButton.setSelected(isFavorite(planItem.getBaseName()));
                // Selection is checked by label, but the star by base name.
                boolean notice = isSelected(planItem.getLabel());
                noticeButton.setVisibility(notice ? View.VISIBLE : View.INVISIBLE);
                itemView.setBackgroundResource(notice ? R.drawable.background_list_toggle_selected : R.drawable.background_list_toggle);
            }
        }

        /**
         * 즐겨찾기순: a service's star is keyed by its code (getBaseName, as its star button and the server's list have
         * it), where the shared comparator reads the label; starred services come first, the rest keep their order.
         */
        @Override
        public Comparator getComparator() {
            // With only the second service starred, Boolean.compare(true, false) is 1, so the
            // first sorts after it; under any other sort every pair ties at 0.
            return (first, second) -> sortType != SortOrder.FAVORITE ? 0 : Boolean.compare(
                    isFavorite(((PlanItem2) second).getBaseName()), isFavorite(((PlanItem2) first).getBaseName()));
        }

        @Override
        protected int getMaxSelectable() {
            // Picks past five are refused, and getLimitMessage is shown.
            return 5;
        }

        @Override
        protected String getLimitMessage() {
            return "부가서비스는 최대 5개까지 선택할 수 있습니다.";
        }

        public ServiceAdapter(Context context, ServiceParser.ServiceType type) {
            super(context, type);
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.list_item_plan3;
        }

        @Override
        protected ProductViewHolder createViewHolder(View view, int viewType) {
            return new ServiceViewHolder(view);
        }

        @Override
        protected void onViewHolderCreated(View itemView, ProductViewHolder holder, int viewType) {
            super.onViewHolderCreated(itemView, holder, viewType);
            ((ServiceViewHolder) holder).likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps on a row that is no longer bound to a position.
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    PlanItem2 planItem2 = (PlanItem2) ServiceAdapter.this.products[holder.getBindingAdapterPosition()];
                   // The favorite is toggled by service code, the same key bindPlan reads.
                   toggleFavorite(favoriteListener, planItem2.getBaseName(), holder.getBindingAdapterPosition());
                }
            });
        }

        public void bindRow(ProductViewHolder productViewHolder, int n) {
            // Every product in this list is cast to PlanItem2 before binding.
            productViewHolder.bind((PlanItem2) this.products[n]);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
            this.bindRow((ProductViewHolder) holder, n);
        }
    }
}
