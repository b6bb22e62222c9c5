/*
 * Converts card API response objects into the app's card models. toCardInfo builds one detailed
 * CardData: storage cards take a short promotion branch, and other cards get spend tiers,
 * promotions with merged discounts, and installment month options. toCardGroup maps a list
 * response by calling toCardDetail for each card and passing every card the same shared promotion
 * lists, which toCardDetail filters by the card's index. Smaller mappers handle image paths,
 * favorite-switch results and favorite lists. The methods keep no state, and the two private
 * helpers build MediaItem tiers whose width holds the parsed spend threshold and whose height
 * holds the parsed money value.
 */
package app.card2;

import kotlin.collections.CollectionsKt;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.DiscountType;
import app.plan4.MediaItem;

import card.response.CardAddPromotionResponse;
import card.response.CardDetailAddPromotionResponse;
import card.response.CardDetailPromotionResponse;
import card.response.CardPromotionResponse;
import card.response.CardSwitchFavoriteResponse;
import card.response.FavoriteCardDataResponse;
import card.response.FavoriteCardDatasResponse;
import card.response.SimpleCardDataResponse;
import card.response.SimpleCardDatasResponse;
import card.response.SimpleCardDetailResponse;
import card.response.WholeCardDataResponse;
import card.response.WholeCardListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.card4.CardData;
import app.card4.CardDetail;
import app.card4.SimpleCardDataList;
import app.card4.WholeCardDataList;
import app.card4.CardPromotionData;
import app.card4.FavoriteCardDataList;
import app.card4.CardSwitchFavorite;
import app.favorite.FavoriteData;
import app.card4.PromotionType;
import app.card4.CardImages;

/**
 * Holds only static mapping methods and is never instantiated, so callers reach every mapper
 * through the class name.
 */
public abstract class CardMapperKt {
    /**
     * Same as createSpendTier but with a fixed prefix on the label, which toCardDetail shows for
     * previous-month spend tiers. Width and height come from AppUtils.parseIntOrDefault, so a
     * value it cannot parse still produces a tier instead of throwing.
     */
    private static final MediaItem createPrevMonthSpendTier(String month, String money) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.setUrl("전월실적 " + AppUtils.formatNumberString(month) + "원 이상");
        mediaItem.setWidth(AppUtils.parseIntOrDefault(month));
        mediaItem.setHeight(AppUtils.parseIntOrDefault(money));
        return mediaItem;
    }

    /**
     * Builds the full CardData for the detail screen. Type-specific fields are filled first, then
     * the common fields, and the installment months last, because a bad month entry returns early
     * with the defaults.
     */
    public static final CardData toCardInfo(SimpleCardDetailResponse response) {
        // Throws at once on a null response, before any field is read.
        Intrinsics.checkNotNullParameter(response, "<this>");
        CardData cardInfo = new CardData();
        // A substring match, not equality, so any type that contains the storage-card label takes
        // this branch. That branch skips spend tiers, card promotions and exclusive arrays
        // entirely.
        if (StringsKt.contains(response.getType(), CardData.CardType.STORAGECARD.getLabel(), false)) {
            cardInfo.setPromotionName(response.getPrmtnTitle());
            cardInfo.setDiscount(response.getDiscountValue());
            cardInfo.setDiscountType(DiscountType.parse(response.getDiscountType()));
        } else {
            cardInfo.setAutoTransfer(response.getAutoTransfer());
            cardInfo.setExclusiveValvoria(response.getExclusiveValvoria());
            if (response.getExclusiveValvoriaArr() == null) {
                cardInfo.setExclusiveValvoriaArr(new String[]{"null"});
            } else {
                // Kotlin's split with limit 0 applies no limit and keeps empty entries, so "a,,b"
                // gives three elements, including an empty one in the middle.
                cardInfo.setExclusiveValvoriaArr((String[]) StringsKt.split(response.getExclusiveValvoriaArr(), new String[]{","}, false, 0).toArray(new String[0]));
            }
            // A null or empty type maps to PromotionType.NONE. Any other value must exactly match
            // an enum constant name, or valueOf throws IllegalArgumentException.
            if (response.getMinPaymentType() == null || response.getMinPaymentType().length() == 0) {
                cardInfo.setMinPaymentType(PromotionType.NONE);
            } else {
                cardInfo.setMinPaymentType(PromotionType.valueOf(response.getMinPaymentType()));
            }
            ArrayList discountItems = new ArrayList();
            // Tiers 1 to 6 are checked in order, and each one needs a non-empty month and a
            // non-null money value. A missing tier is skipped without leaving a gap, so the list
            // stays ordered by slot number.
            if (!AppUtils.isEmpty(response.getMonth1()) && response.getMoney1() != null) {
                String month1 = response.getMonth1();
                Intrinsics.checkNotNull(month1);
                discountItems.add(createSpendTier(month1, response.getMoney1()));
            }
            if (!AppUtils.isEmpty(response.getMonth2()) && response.getMoney2() != null) {
                String month2 = response.getMonth2();
                Intrinsics.checkNotNull(month2);
                discountItems.add(createSpendTier(month2, response.getMoney2()));
            }
            if (!AppUtils.isEmpty(response.getMonth3()) && response.getMoney3() != null) {
                String month3 = response.getMonth3();
                Intrinsics.checkNotNull(month3);
                discountItems.add(createSpendTier(month3, response.getMoney3()));
            }
            if (!AppUtils.isEmpty(response.getMonth4()) && response.getMoney4() != null) {
                String month4 = response.getMonth4();
                Intrinsics.checkNotNull(month4);
                discountItems.add(createSpendTier(month4, response.getMoney4()));
            }
            if (!AppUtils.isEmpty(response.getMonth5()) && response.getMoney5() != null) {
                String month5 = response.getMonth5();
                Intrinsics.checkNotNull(month5);
                discountItems.add(createSpendTier(month5, response.getMoney5()));
            }
            if (!AppUtils.isEmpty(response.getMonth6()) && response.getMoney6() != null) {
                String month6 = response.getMonth6();
                Intrinsics.checkNotNull(month6);
                discountItems.add(createSpendTier(month6, response.getMoney6()));
            }
            // With no valid tiers, the discount items are left unset, so CardData keeps whatever
            // default it has.
            if (discountItems.size() > 0) {
                cardInfo.setDiscountItems((MediaItem[]) discountItems.toArray(new MediaItem[0]));
            }
            ArrayList promotions = new ArrayList();
            // A LinkedHashSet drops repeated promotion titles but keeps the order of first
            // appearance, and this shapes the combined promotion name built after the loop.
            Collection promotionName = new LinkedHashSet();
            for (CardDetailPromotionResponse promotion : (List<CardDetailPromotionResponse>) response.getCardPromotionList()) {
                // Starts with placeholder values. Promotions whose result is not "Y" keep them,
                // apart from the index and name set after the branch.
                CardPromotionData cardPromotionData = new CardPromotionData(null, "", null, 0, "", null, null);
                promotionName.add(promotion.getTitle());
                // Another substring check, so any result containing "Y" counts as active.
                if (StringsKt.contains(promotion.getResult(), "Y", false)) {
                    ArrayList pmtDiscounts = new ArrayList();
                    for (CardDetailAddPromotionResponse addPromotion : (List<CardDetailAddPromotionResponse>) response.getCardPromotionAddList()) {
                        MediaItem mediaItem = new MediaItem();
                        // Add-promotion rows are linked to this promotion through dcpIdx, and rows
                        // with a null promotion result are ignored. promotionDiscount must be
                        // numeric, or parseInt throws and the whole mapping fails.
                        if (Intrinsics.areEqual(promotion.getIdx(), addPromotion.getDcpIdx()) && addPromotion.getPromotionResult() != null) {
                            mediaItem.setUrl(AppUtils.formatNumberString(addPromotion.getPromotionResult()) + "원 이상");
                            mediaItem.setWidth(AppUtils.parseIntOrDefault(addPromotion.getPromotionResult()));
                            mediaItem.setIndex(Integer.parseInt(addPromotion.getPromotionDiscount()));
                            mediaItem.setHeight(Integer.parseInt(addPromotion.getPromotionDiscount()));
                            // adds the discount of the spend tier with the same threshold
                            int size = discountItems.size();
                            // Only the first tier with the same threshold is added. For example, a
                            // tier of width 300000 and height 1 plus a promotion discount of 2
                            // gives a height of 3, while index keeps the bare discount of 2.
                            for (int i = 0; i < size; i++) {
                                if (mediaItem.getWidth() == ((MediaItem) discountItems.get(i)).getWidth()) {
                                    mediaItem.setHeight(mediaItem.getHeight() + ((MediaItem) discountItems.get(i)).getHeight());
                                    break;
                                }
                            }
                            pmtDiscounts.add(mediaItem);
                        }
                    }
                    // discountTerm is parsed only for active promotions, and a non-numeric value
                    // throws NumberFormatException.
                    cardPromotionData.setTerm(Integer.parseInt(promotion.getDiscountTerm()));
                    String[] listNames = null;
                    if (!AppUtils.isEmpty(promotion.getListName())) {
                        String listName = promotion.getListName();
                        if (listName != null) {
                            List parts = new Regex(",").split(listName, 0);
                            // drops trailing empty entries
                            List trimmed = null;
                            // Walks back from the end to the last non-empty element. previous()
                            // moves the cursor, so nextIndex() then equals that element's index.
                            // For example, "a,b,," splits into ["a","b","",""], stops at "b" with
                            // nextIndex() 1, and takes 2 entries.
                            ListIterator iterator = parts.listIterator(parts.size());
                            while (iterator.hasPrevious()) {
                                if (((String) iterator.previous()).length() != 0) {
                                    trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                    break;
                                }
                            }
                            // Reached when every entry is empty, as with ",,", so the result is an
                            // empty array instead of null.
                            if (trimmed == null) {
                                trimmed = CollectionsKt.emptyList();
                            }
                            listNames = (String[]) trimmed.toArray(new String[0]);
                        }
                    }
                    // Stays null when listName is empty or null, which is how consumers can tell
                    // that no list was given.
                    cardPromotionData.setExclusiveMessageArr(listNames);
                    cardPromotionData.setExclusiveMessage(promotion.getValvoriaText());
                    cardPromotionData.setDiscountList(pmtDiscounts);
                    cardPromotionData.setSimpleText(promotion.getSimpleText());
                }
                cardPromotionData.setIndex(promotion.getIdx());
                cardPromotionData.setName(promotion.getTitle());
                promotions.add(cardPromotionData);
            }
            String obj = promotionName.toString();
            // The set's toString gives "[A, B]", the brackets are stripped to "A, B", and the
            // suffix is appended. With no promotions the name is just the suffix with its leading
            // space, and any bracket inside a title is removed too.
            cardInfo.setPromotionName(StringsKt.replace(StringsKt.replace(obj, "[", "", false), "]", "", false) + " 프로모션");
            // As with the tiers, the array is set only when at least one promotion exists.
            if (promotions.size() > 0) {
                cardInfo.setCardPromotions((CardPromotionData[]) promotions.toArray(new CardPromotionData[0]));
            }
        }
        cardInfo.setIdx(response.getIdx());
        cardInfo.setCardGroup(response.getCardGroup());
        // A null image URL leaves CardData's own value in place instead of overwriting it with
        // null.
        if (!(response.getImgUrl() == null)) {
            cardInfo.setImgUrl(response.getImgUrl());
        }
        cardInfo.setName(response.getName());
        cardInfo.setBrand(response.getBrand());
        // minPayAmt must be numeric, because parseInt throws NumberFormatException and nothing
        // here catches it.
        cardInfo.setMinPrice(Integer.parseInt(response.getMinPayAmt()));
        cardInfo.setAnnualFee(response.getAnnualFee());
        cardInfo.setHalbuSusu(response.getInterest());
        cardInfo.setTel(response.getTel());
        cardInfo.setArs(response.getArs());
        cardInfo.setCardQrCodeImgUrl(response.getCardQrCodeImgUrl());
        cardInfo.setSubmitQrCodeImgUrl(response.getSubmitQrCodeImgUrl());
        cardInfo.setCheckQrCodeImgUrl(response.getCheckQrCodeImgUrl());
        cardInfo.setJoinUrl(response.getUrlLink());
        cardInfo.setPromotionInfo(response.getPrmtnBnfts());
        cardInfo.setBenefit(response.getBenefit());
        cardInfo.setPlusBenefit(response.getBenefitPlus());
        // default months, used when the response has none or they can't be parsed
        int[] monList = new int[4];
        monList[0] = 36;
        monList[1] = 30;
        monList[2] = 24;
        monList[3] = 18;
        int default_month = 24;
        // Both the list and the base month must be present before any parsing is tried. An empty
        // list or a null base month keeps the defaults.
        if (!response.getMonthList().isEmpty() && response.getBaseSelectMonth() != null) {
            int[] parsedMonths;
            try {
                parsedMonths = new int[response.getMonthList().size()];
                int size = response.getMonthList().size();
                for (int i = 0; i < size; i++) {
                    // One unparsable entry discards the whole list and jumps to the catch below,
                    // so a partly parsed list is never used.
                    parsedMonths[i] = Integer.parseInt((String) response.getMonthList().get(i));
                }
            } catch (NumberFormatException e) {
                // Returns early with the defaults. All the other fields are already set, so only
                // the month data falls back.
                cardInfo.setEnableMonthList(monList);
                cardInfo.setDefaultMonth(default_month);
                return cardInfo;
            }
            try {
                // A bad base month keeps the default of 24 but still uses the parsed list. For
                // example, ["12","48"] with base "x" gives {12,48} and a default of 24.
                default_month = Integer.parseInt(response.getBaseSelectMonth());
            } catch (NumberFormatException e) {
            }
            monList = parsedMonths;
        }
        cardInfo.setEnableMonthList(monList);
        cardInfo.setDefaultMonth(default_month);
        return cardInfo;
    }

    /**
     * The label is the formatted threshold plus a fixed suffix. Width is the threshold and height
     * is the money value, and toCardInfo later matches tiers to promotion rows by width.
     */
    private static final MediaItem createSpendTier(String month, String money) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.setUrl(AppUtils.formatNumberString(month) + "원 이상");
        mediaItem.setWidth(AppUtils.parseIntOrDefault(month));
        mediaItem.setHeight(AppUtils.parseIntOrDefault(money));
        return mediaItem;
    }

    /**
     * Maps each whole-card entry to its image group in order, keeping one CardImages per card.
     */
    public static final WholeCardDataList toCardList(WholeCardListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable cards = response.getList();
        // collectionSizeOrDefault uses the real size as the initial capacity when the source is a
        // Collection, and 10 otherwise.
        ArrayList stringGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (WholeCardDataResponse card : (Iterable<WholeCardDataResponse>) cards) {
            stringGroups.add(toStringGroup(card));
        }
        return new WholeCardDataList(stringGroups);
    }

    /**
     * Collects image paths 1 to 5, keeps only the non-empty ones in that order, and pairs them
     * with the PDF path. A card with three filled paths yields a three-element array.
     */
    public static final CardImages toStringGroup(WholeCardDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable imgPaths = CollectionsKt.listOf(new String[]{response.getAcImgPath1(), response.getAcImgPath2(), response.getAcImgPath3(), response.getAcImgPath4(), response.getAcImgPath5()});
        Collection nonEmptyPaths = new ArrayList();
        for (Object path : imgPaths) {
            if (((String) path).length() > 0) {
                nonEmptyPaths.add(path);
            }
        }
        return new CardImages((String[]) nonEmptyPaths.toArray(new String[0]), response.getAcPdfPath());
    }

    /**
     * Copies the result and message of a favorite toggle unchanged.
     */
    public static final CardSwitchFavorite toKeyValue(CardSwitchFavoriteResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new CardSwitchFavorite(response.getResult(), response.getMessage());
    }

    /**
     * Maps each favorite entry to a FavoriteData that holds only its index, in list order.
     */
    public static final FavoriteCardDataList toItemList(FavoriteCardDatasResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable favorites = response.getList();
        ArrayList listItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
        for (FavoriteCardDataResponse favorite : (Iterable<FavoriteCardDataResponse>) favorites) {
            listItems.add(toListItem(favorite));
        }
        return new FavoriteCardDataList(listItems);
    }

    public static final FavoriteData toListItem(FavoriteCardDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new FavoriteData(response.getIdx());
    }

    /**
     * Keeps only the promotions whose dcdIdx equals this card's index, and then looks up their
     * add-promotion rows by promotion index, not by dcpIdx as toCardInfo does.
     */
    public static final CardDetail toCardDetail(SimpleCardDataResponse response, List<CardPromotionResponse> cardPromotionList, List<CardAddPromotionResponse> cardPromotionAddList) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(cardPromotionList, "cardPromotionList");
        Intrinsics.checkNotNullParameter(cardPromotionAddList, "cardPromotionAddList");
        ArrayList promotions = new ArrayList();
        ArrayList<CardPromotionResponse> cardPromotions = new ArrayList<>();
        for (CardPromotionResponse cardPromotion : cardPromotionList) {
            if (Intrinsics.areEqual(cardPromotion.getDcdIdx(), response.getIdx())) {
                cardPromotions.add(cardPromotion);
            }
        }
        for (CardPromotionResponse promotion : cardPromotions) {
            CardPromotionData promotionData = new CardPromotionData(promotion.getIdx(), promotion.getTitle() + " 프로모션", null, 0, "", null, null);
            // Exact equality here, unlike the substring check in toCardInfo, so only "Y" itself
            // marks a promotion as active. Inactive promotions are still added, without a discount
            // list.
            if (Intrinsics.areEqual(promotion.getIsResult(), "Y")) {
                ArrayList discounts = new ArrayList();
                for (CardAddPromotionResponse addPromotion : cardPromotionAddList) {
                    // Rows with an empty promotion result are skipped. For the rows kept, discount
                    // must be numeric, or parseInt throws.
                    if (Intrinsics.areEqual(addPromotion.getIdx(), promotion.getIdx()) && !AppUtils.isEmpty(addPromotion.getPromotionResult())) {
                        MediaItem mediaItem = new MediaItem();
                        // The title carries the promotion index, which ties each tier back to its
                        // promotion.
                        mediaItem.setTitle(addPromotion.getIdx());
                        mediaItem.setUrl("★ 전월실적 " + AppUtils.formatNumberString(addPromotion.getPromotionResult()) + "원 이상");
                        mediaItem.setWidth(AppUtils.parseIntOrDefault(addPromotion.getPromotionResult()));
                        mediaItem.setHeight(Integer.parseInt(addPromotion.getDiscount()));
                        discounts.add(mediaItem);
                    }
                }
                promotionData.setDiscountList(discounts);
            }
            promotions.add(promotionData);
        }
        // Collects tiers 1 to 6 with the same presence rules as toCardInfo, but without merging in
        // promotion discounts.
        ArrayList monthResults = new ArrayList();
        if (!AppUtils.isEmpty(response.getMonth1()) && response.getMoney1() != null) {
            String month1 = response.getMonth1();
            Intrinsics.checkNotNull(month1);
            monthResults.add(createPrevMonthSpendTier(month1, response.getMoney1()));
        }
        if (!AppUtils.isEmpty(response.getMonth2()) && response.getMoney2() != null) {
            String month2 = response.getMonth2();
            Intrinsics.checkNotNull(month2);
            monthResults.add(createPrevMonthSpendTier(month2, response.getMoney2()));
        }
        if (!AppUtils.isEmpty(response.getMonth3()) && response.getMoney3() != null) {
            String month3 = response.getMonth3();
            Intrinsics.checkNotNull(month3);
            monthResults.add(createPrevMonthSpendTier(month3, response.getMoney3()));
        }
        if (!AppUtils.isEmpty(response.getMonth4()) && response.getMoney4() != null) {
            String month4 = response.getMonth4();
            Intrinsics.checkNotNull(month4);
            monthResults.add(createPrevMonthSpendTier(month4, response.getMoney4()));
        }
        if (!AppUtils.isEmpty(response.getMonth5()) && response.getMoney5() != null) {
            String month5 = response.getMonth5();
            Intrinsics.checkNotNull(month5);
            monthResults.add(createPrevMonthSpendTier(month5, response.getMoney5()));
        }
        if (!AppUtils.isEmpty(response.getMonth6()) && response.getMoney6() != null) {
            String month6 = response.getMonth6();
            Intrinsics.checkNotNull(month6);
            monthResults.add(createPrevMonthSpendTier(month6, response.getMoney6()));
        }
        // Here a missing exclusiveValvoriaArr stays null, whereas toCardInfo turns it into {"null"}.
        return new CardDetail(response.getIdx(), response.getName(), response.getCardGroup(), response.getImgUrl(), response.getBrand(), response.getAutoTransfer(), response.getExclusiveValvoria(), response.getExclusiveValvoriaArr() != null ? (String[]) StringsKt.split(response.getExclusiveValvoriaArr(), new String[]{","}, false, 0).toArray(new String[0]) : null, (MediaItem[]) monthResults.toArray(new MediaItem[0]), (CardPromotionData[]) promotions.toArray(new CardPromotionData[0]), response.getOrder(), response.getFavorCount(), 0.0d, 4096, null);
    }

    /**
     * Every card receives the full promotion and add-promotion lists and filters them itself, so
     * the work grows with the number of cards times the number of promotions. The result string is
     * passed through unchanged.
     */
    public static final SimpleCardDataList toCardGroup(SimpleCardDatasResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        Iterable cards = response.getList();
        ArrayList cardDetails = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (SimpleCardDataResponse card : (Iterable<SimpleCardDataResponse>) cards) {
            cardDetails.add(toCardDetail(card, response.getCardPromotionList(), response.getCardPromotionAddList()));
        }
        return new SimpleCardDataList(result, cardDetails);
    }
}
