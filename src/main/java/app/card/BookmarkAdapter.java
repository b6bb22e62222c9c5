/*
 * Shows a list of CardDetail rows in a RecyclerView, each with a thumbnail, texts, discount lines
 * and a bookmark button. Bookmarks are tracked by card name in bookmarkedIds. Tapping the button
 * calls favoriteListener, updates that set and, while sortOrder is BOOKMARK, re-sorts the list.
 * Tapping a row sends its fields to cardClickListener, and rows whose name appears in sortedList
 * are drawn selected. sortBy reorders the shared list in place and rebinds every row but does not
 * change sortOrder. setCardClickListener and setFavoriteListener must be called before the first
 * tap.
 */
package app.card;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.card4.CardDetail;
import app.card4.CardDiscountData;
import app.card4.CardPromotionData;

import app.plan4.MediaItem;

import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import app.util3.ViewExtensions;

import kotlin.jvm.functions.Function3;

import app.ui.binding.CardRowBinding;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.text.StringsKt;

/**
 * 카드 목록 어댑터입니다. 리스트 아이템의 즐겨찾기 및 클릭 이벤트를 처리합니다.
 */
public final class BookmarkAdapter extends RecyclerView.Adapter {

    /**
     * 카드 데이터 객체의 리스트입니다.
     */
    private final ArrayList items;

    /**
     * Read through getCardClickListener, which fails while this field is still null.
     */
    public CardClickListener cardClickListener;

    /**
     * 카드 정렬 기준입니다.
     */
    private SortOrder sortOrder;

    /**
     * 북마크가 되어있는 Id 목록입니다.
     */
    private HashSet bookmarkedIds;

    /**
     * 이름이 일치하는 항목을 강조 표시할 때 쓰이는 카드 목록입니다.
     */
    private ArrayList sortedList;

    /**
     * 즐겨찾기 이벤트 콜백 함수입니다.
     */
    private Function3 favoriteListener;

    /**
     * 생성자
     *
     * @param dataSet 카드 데이터 리스트
     */
    public BookmarkAdapter(final ArrayList dataSet){
        // The list is kept by reference, so sortBy reorders the caller's own list.
        this.items = dataSet;

        // Starts in BASIC order with an empty bookmark set until the setters replace them.
        sortOrder = SortOrder.BASIC;
        bookmarkedIds = new HashSet();
    }

    private void toggleBookmark(View v, int part) {

        // The position comes from the holder at tap time. The bookmark key is the card's name.
        String name = ((CardDetail) items.get(part)).getName();

        if (name != null) {

            // The button still shows its old state here, so an unselected button sends "Y" and a
            // selected one sends "N". A card without a name skips the callback but is still
            // flipped locally.
            favoriteListener.invoke(PrefStore.getMemberIdx(v.getContext()), name, (!v.isSelected() ? "Y" : "N"));
        }

        // 토글 전의 북마크 여부
        boolean state = isBookmarked(name);
        // The button's selected state and the set are flipped separately. They agree because bind
        // sets the button from isBookmarked.
        v.setSelected(!v.isSelected());
        if (!state) {
            ToastUtil.showToast(v.getContext(), "즐겨찾기에 추가되었습니다.");

            bookmarkedIds.add(name);
        } else {
            ToastUtil.showToast(v.getContext(), "즐겨찾기에서 해제되었습니다.");

            bookmarkedIds.remove(name);

            // Removing a bookmark in BOOKMARK order first sorts by BASIC (index, highest first)
            // and then by BOOKMARK again below. Adding a bookmark goes straight to the BOOKMARK
            // sort.
            if (sortOrder == SortOrder.BOOKMARK) {
                sortBy(SortOrder.BASIC);
            }
        }
        // 북마크 순으로 정렬 중이면 다시 정렬합니다.
        if (sortOrder == SortOrder.BOOKMARK) {
            sortBy(SortOrder.BOOKMARK);
        }
    }

    public final CardClickListener getCardClickListener() {
        CardClickListener listener = this.cardClickListener;
        if (listener != null) {
            return listener;
        } else {
            // Behaves like a Kotlin lateinit read: with no listener set this throws
            // UninitializedPropertyAccessException, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("onCardList");
            return null;
        }
    }

    public final ArrayList getSortedList() {
        return this.sortedList;
    }

    public final boolean isBookmarked(String cardId) {
        // Callers pass the card's name, since the set holds names.
        return CollectionsKt.contains(this.bookmarkedIds, cardId);
    }


    /**
     * 뷰 홀더 바인딩 함수
     *
     * @param holder 카드 항목 뷰 홀더(CardViewHolder)
     * @param position RecyclerView 내 해당 항목의 위치
     */
    public void bindViewHolder(CardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast assumes every element of items is a CardDetail.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((CardDetail) item);
    }

    /**
     * 뷰 홀더 생성 함수
     *
     * @param parent 부모 뷰
     * @param viewType 뷰 타입
     * @return 새로 생성된 뷰 홀더 객체
     */
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        CardRowBinding binding = CardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        CardViewHolder holder = new CardViewHolder(binding);
        // Unlike the row listener below, the bookmark button is not debounced, so each rapid tap
        // toggles again.
        binding.imageView.setOnClickListener((l)-> {
            View it = l;
            BookmarkAdapter.handleCardClick(this,  holder, it);
        });


        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                // The position is read at click time, not captured at creation. A row that was
                // removed or is mid-update (NO_POSITION) ignores the tap.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                final Object data = BookmarkAdapter.this.items.get(holder.getBindingAdapterPosition());

                CardDetail card = (CardDetail) data;
                String value;
                // A null hint or footer becomes "" and null tags become an empty array, so the
                // listener never gets null for these.
                if (card.getHint() == null) {
                    value = "";
                } else {
                    value = card.getHint();
                    Intrinsics.checkNotNull(value);
                }

                final String hint = value;
                if (card.getFooter() == null) {
                    value = "";
                } else {
                    value = card.getFooter();
                    Intrinsics.checkNotNull(value);
                }

                final String footer = value;
                String[] tags = card.getTags();
                if (card.getTags() == null) {
                    tags = new String[0];
                }

                String text;
                // A null or empty title is replaced by the literal "unInit".
                if (card.getTitle() != null && !Intrinsics.areEqual(card.getTitle(), "")) {
                    text = card.getTitle();
                    Intrinsics.checkNotNull(text);
                } else {
                    text = "unInit";
                }

                final String title = text;
                final CardClickListener listener = BookmarkAdapter.this.getCardClickListener();
                String name = card.getName();
                // The name must be present; a null name fails here before the listener runs.
                Intrinsics.checkNotNull(name);
                // Arguments map by position onto onCardClick(cardId, pointHint, recommendHint,
                // array, summary) as name, hint, footer, tags, title.
                listener.onCardClick(name, hint, footer, tags, title);
            }
        });
        return holder;
    }

    public final void setBookmarkedIds(HashSet ids) {
        Intrinsics.checkNotNullParameter(ids, "<set-?>");
        // The set is stored by reference and no refresh is triggered. Rows only show the new
        // bookmarks once they are rebound or sorted.
        this.bookmarkedIds = ids;
    }

    public final void setCardClickListener(CardClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.cardClickListener = listener;
    }

    public final void setSortedList(ArrayList list) {
        // Like the bookmark set, this only affects rows bound afterwards.
        this.sortedList = list;
    }

    public final void setSortOrder(SortOrder order) {
        Intrinsics.checkNotNullParameter(order, "<set-?>");
        // Only records the order that toggleBookmark checks; callers still need sortBy to actually
        // reorder the list.
        this.sortOrder = order;
    }

    public final void setFavoriteListener(Function3 onCardFavorite) {
        Intrinsics.checkNotNullParameter(onCardFavorite, "onCardFavorite");
        this.favoriteListener = onCardFavorite;
    }

    public final void sortBy(SortOrder order) {
        // compareCards checks that the order and both cards are non-null, then defers to
        // compareByOrder.
        Comparator<CardDetail> comparator  =  (first, second) -> compareCards(this, order, first, second);

        if (this.items != null)  {
            // Collections.sort is stable and reorders the shared list in place. Every row is then
            // rebound because any position may have moved.
            Collections.sort(this.items,  comparator);

            this.notifyDataSetChanged();

        }
    }

    /**
     * Each order decides first. A tie (0) falls through to descending getIndex, e.g. indices 5 and
     * 3 sort as 5 then 3.
     */
    private final int compareByOrder(SortOrder order, CardDetail first, CardDetail second) {
        int result = 0;
        switch (order) {
            // BASIC leaves result at 0, so the sort is purely by index.
            case BASIC :
                break;
            case BOOKMARK:
                // Bookmarked cards go first. Two bookmarked or two unbookmarked cards fall to the
                // index tie-break.
                boolean firstBookmarked = this.isBookmarked(first.getName());
                boolean secondBookmarked = this.isBookmarked(second.getName());
                if (firstBookmarked && !secondBookmarked) {
                    return -1;
                }

                if (!firstBookmarked && secondBookmarked) {
                    return 1;
                }
                break;
            case FAVOR :
                // The arguments are swapped, so a higher level sorts first. DISCOUNT's score below
                // is swapped the same way.
                result = Intrinsics.compare(second.getLevel(), first.getLevel());
                break;
            case DISCOUNT:
                result = Double.compare(second.calculateScore(), first.calculateScore());
                break;
            case PROMOTION:
                // A card has a promotion when sections is non-null and non-empty. Length 0 sets
                // the flag and the XOR clears it; length 2 leaves it false and the XOR sets it;
                // null never enters.
                boolean firstHasPromotion = false;
                if (first.getSections() != null) {
                    CardPromotionData[] firstSections = first.getSections();
                    Intrinsics.checkNotNull(firstSections);
                    if (firstSections.length == 0) {
                        firstHasPromotion = true;
                    }

                    firstHasPromotion = firstHasPromotion ^ true;
                }

                boolean secondHasPromotion = false;
                if (second.getSections() != null) {
                    CardPromotionData[] secondSections = second.getSections();
                    Intrinsics.checkNotNull(secondSections);
                    if (secondSections.length == 0) {
                        secondHasPromotion = true;
                    }

                    secondHasPromotion = secondHasPromotion ^ true;
                }

                // Cards with promotions come first.
                if (firstHasPromotion && !secondHasPromotion) {
                    return -1;
                }

                if (!firstHasPromotion && secondHasPromotion) {
                    return 1;
                }
                break;
            case CARD_NAME:
                String firstKind = first.getKind();
                Integer kindOrder;
                // Non-null kinds compare as plain strings, ascending. When either kind is null,
                // Boolean.compare puts the null kind first, e.g. null vs "A" gives compare(false,
                // true) = -1; two nulls tie.
                if (firstKind != null && second.getKind() != null) {
                    String secondKind = second.getKind();
                    Intrinsics.checkNotNull(secondKind);
                    kindOrder = firstKind.compareTo(secondKind);
                } else {
                    kindOrder = Boolean.compare(firstKind != null, second.getKind() != null);
                }
                Intrinsics.checkNotNull(kindOrder);
                result = kindOrder;

        }
        if (result == 0) {
            result = Intrinsics.compare(second.getIndex(), first.getIndex());
        }
        return result;
    }

    /**
     * 리스트 아이템 항목 개수를 반환하는 함수
     *
     * @return 현재 아이템 개수
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        ArrayList list = this.items;
        int count;
        if (list != null) {
            count = list.size();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * 지정한 인덱스의 아이템 타입을 반환하는 함수
     *
     * @param position 아이템 위치
     * @return 해당 위치의 뷰 타입
     */
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        // RecyclerView inflates a row for every distinct position shown.
        return position;
    }

    /**
     * 뷰 홀더를 카드 항목 뷰 홀더(CardViewHolder)로 바인딩하는 오버라이딩 함수
     *
     * @param holder 카드 항목 뷰 홀더(CardViewHolder)
     * @param position RecyclerView 내 해당 항목의 위치
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CardViewHolder.
        this.bindViewHolder((CardViewHolder) holder, position);
    }

    /**
     * 카드 데이터를 바인딩해 리사이클러뷰에서 항목을 보여주는 뷰 홀더입니다.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {

        private final CardRowBinding binding;

        public CardViewHolder(CardRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds two texts: sb2 holds discount lines for labelSecond, and sb holds promotion names
         * for textThird. The line counts gathered along the way set each view's maxLines.
         */
        private final void updateDiscountText(CardDetail data) {

            int discCount = 0;
            StringBuilder sb2 = new StringBuilder();

            StringBuilder sb = new StringBuilder();

            // A LinkedHashSet keeps section names in first-seen order and drops repeats.
            AbstractCollection discountTags = new LinkedHashSet();

            // Keyed by the discount item's url in first-seen order. Each value is the formatted
            // best discount for that url.
            LinkedHashMap discountGroupsTest = new LinkedHashMap();

            // 프로모션별 할인 항목을 이름별 최대 할인액으로 모읍니다.
            if (data.getSections() != null) {

                CardPromotionData[] sections = data.getSections();
                Intrinsics.checkNotNull(sections);

                if (sections.length != 0)  {

                    CardPromotionData[] promotions = data.getSections();
                    Intrinsics.checkNotNull(promotions);

                    for (CardPromotionData refPromoData : promotions) {
                        if (refPromoData.getDiscountList() != null) {
                            ArrayList discountList = refPromoData.getDiscountList();
                            Intrinsics.checkNotNull(discountList);
                            Iterator iterator = discountList.iterator();
                            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                            while (iterator.hasNext()) {
                                MediaItem subPromotion = (MediaItem) iterator.next();
                                // The item's height is the base amount, and the first option with
                                // the same width adds its height, e.g. 3000 plus a matching
                                // option's 1000 gives 4000.
                                int discount = subPromotion.getHeight();

                                if (data.getOptions() != null) {
                                    MediaItem[] options = data.getOptions();
                                    Intrinsics.checkNotNull(options);

                                    for (MediaItem option : options) {
                                        if (option.getWidth() == subPromotion.getWidth()) {
                                            discount = subPromotion.getHeight() + option.getHeight();
                                            break;
                                        }
                                    }
                                }

                                // Only the largest discount per name is kept. The stored value is
                                // already a formatted string, so AppUtils.parseIntOrDefault parses it back
                                // before comparing.
                                if (discount > AppUtils.parseIntOrDefault((String) discountGroupsTest.get(subPromotion.getUrl()))) {
                                    discountGroupsTest.put(subPromotion.getUrl(), AppUtils.formatNumber(discount) + "원 할인");
                                }
                            }
                        }

                        // Every section's name is collected, even when the section has no discount
                        // list.
                        discountTags.add(refPromoData.getName());
                    }

                    if (discountGroupsTest.size() > 0) {

                        String groupText = discountGroupsTest.toString();
                        Intrinsics.checkNotNullExpressionValue(groupText, "toString(...)");
                        // Turns the map's "{k1=v1, k2=v2}" form into one "key value" line per
                        // entry, stripping brackets and braces first. It then inserts the braces
                        // around "★", after "이상" and before "할인" that are passed to
                        // AppUtils.applyColorSpans. A key or value containing ", " or "=" is split
                        // or altered too.
                        sb2.append(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(groupText, "[", "", false), "]", "", false), ", ", "\n", false), "=", " ", false), "{", "", false), "}", "", false), "★", "{★}", false), "이상", "이상{", false), "할인", "}할인", false));

                    } else {

                        sb2.append("");
                    }

                    String tagHtml;

                    if (discountTags.size() > 0) {

                        tagHtml = discountTags.toString();
                        Intrinsics.checkNotNullExpressionValue(tagHtml, "toString(...)");

                        // The set's "[a, b]" form becomes "a", newline, " b". Only the comma is
                        // replaced, so each later line keeps a leading space.
                        sb.append(StringsKt.replace(StringsKt.replace(StringsKt.replace(tagHtml, "[", "", false), "]", "", false), ",", "\n", false));
                    } else {

                        sb.append("");
                    }

                }

            }

            // 프로모션 할인 목록에 없는 옵션 할인을 한 줄씩 덧붙입니다.
            if (data.getOptions() != null) {
                MediaItem[] options = data.getOptions();
                Intrinsics.checkNotNull(options);
                if (options.length != 0) {
                    MediaItem[] optionList = data.getOptions();
                    Intrinsics.checkNotNull(optionList);

                    // Options whose width matches no discount-list item in any section are listed
                    // separately. With no sections at all, every option is listed.
                    for (MediaItem option : optionList) {
                        boolean matched = false;

                        if (data.getSections() != null) {
                            CardPromotionData[] sections = data.getSections();
                            Intrinsics.checkNotNull(sections);
                            if (sections.length != 0) {
                                CardPromotionData[] promotions = data.getSections();
                                Intrinsics.checkNotNull(promotions);

                                for (CardPromotionData it : promotions) {
                                    if (it.getDiscountList() != null) {
                                        ArrayList discountList = it.getDiscountList();
                                        Intrinsics.checkNotNull(discountList);
                                        Iterator iterator = discountList.iterator();
                                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                                        while (iterator.hasNext()) {
                                            MediaItem item = (MediaItem) iterator.next();
                                            if (option.getWidth() == item.getWidth()) {
                                                matched = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (!matched) {
                            // A newline is added only when text already exists, and discCount
                            // counts those extra lines, e.g. no groups and two unmatched options
                            // give one newline, so discCount is 1.
                            if (sb2.length() > 0) {
                                discCount = discCount + 1;
                                sb2.append("\n");
                            }

                            sb2.append(option.getUrl() + " " + AppUtils.formatNumber(option.getHeight()) + "원 할인");
                        }
                    }
                }
            }

            // Lines are the group count (at least 1) plus discCount. With 2 groups and 1 unmatched
            // option, sb2 is non-empty, so discCount is 1 and maxLines is 3.
            binding.labelSecond.setMaxLines((discountGroupsTest.size() > 0 ? discountGroupsTest.size() : 1) + discCount);
            // With no sections the tag set is empty, so textThird gets maxLines 0.
            binding.textThird.setMaxLines(discountTags.size());

            AppUtils.applyColorSpans(binding.labelSecond, sb2.toString(), ResourcesCompat.getColor(itemView.getResources(), app.core.monkeysphone.R.color.primary_red, null));
            binding.textThird.setText(sb.toString());

            int textSize = itemView.getResources().getDimensionPixelSize(app.core.monkeysphone.R.dimen.text_size_input_block_number);

            AppCompatTextView labelSecond = binding.labelSecond;
            double size = textSize;
            // Uniform auto-size runs from 60% of the dimension up to its full size in 1 px steps
            // (unit 0 is pixels), e.g. 40 px gives 24 to 40. textThird below floors at 80%, which
            // is 32.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(labelSecond, (int) (0.6 * size), textSize, 1, 0);

            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.textThird, (int) (size * 0.8), textSize, 1, 0);

        }

        /**
         * 카드 데이터를 뷰에 바인딩하는 함수
         *
         * @param data 카드 데이터 객체
         */
        public final void bind(CardDetail data) {

            Intrinsics.checkNotNullParameter(data, "data");
            CardRowBinding binding = this.binding;
            boolean recommend = false;

            // Memory caching stays on while disk caching is off, so once a subtitle image is
            // evicted from memory it is fetched again from its source.
            BaseRequestOptions options = RequestOptions.skipMemoryCacheOf(false).diskCacheStrategy(DiskCacheStrategy.NONE);
            Intrinsics.checkNotNullExpressionValue(options, "diskCacheStrategy(...)");
            RequestOptions requestOptions = (RequestOptions) options;
            Glide.with(itemView.getContext()).load(data.getSubtitle()).apply(requestOptions).into(binding.thumbImage);

            // A row is selected when any entry of sortedList shares its name. When sortedList is
            // null, the container's selected state is left untouched.
            if (BookmarkAdapter.this.getSortedList() != null) {
                ArrayList list = BookmarkAdapter.this.getSortedList();
                Intrinsics.checkNotNull(list);

                Iterator iterator = list.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                while (iterator.hasNext()) {

                    Object element = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                    CardDiscountData option = (CardDiscountData) element;

                    if (Intrinsics.areEqual(data.getName(), option.getName())) {

                        recommend = true;
                    }
                }

                ConstraintLayout container = binding.clCardListItemContainer;
                Intrinsics.checkNotNullExpressionValue(container, "clCardListItemContainer");

                ViewExtensions.setSelectedState(container, recommend);

            }

            // This selected state is what toggleBookmark reads when choosing "Y" or "N".
            binding.imageView.setSelected(BookmarkAdapter.this.isBookmarked(data.getName()));
            binding.textSecond.setText(data.getKind());
            binding.labelFirst.setText(data.getSummary());
            binding.labelFirst.getBackground().setColorFilter(-13421773, PorterDuff.Mode.SRC_IN);

            binding.textFirst.setText(data.getFooter());

            this.updateDiscountText(data);

        }

    }




    /**
     * The NO_POSITION guard drops taps on rows that are being removed or rebound.
     */
    private static final void handleCardClick(BookmarkAdapter adapter, CardViewHolder holder, View view) {

        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        adapter.toggleBookmark(view, holder.getBindingAdapterPosition());

    }

    /**
     * A null card or order fails here, so items must hold no nulls when sortBy runs.
     */
    private static final int compareCards(BookmarkAdapter adapter,  SortOrder order, CardDetail first, CardDetail second) {
        Intrinsics.checkNotNull(order);
        Intrinsics.checkNotNull(first);
        Intrinsics.checkNotNull(second);
        return adapter.compareByOrder(order, first, second);
    }


}
