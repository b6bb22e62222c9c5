package app.card4;

import app.plan4.MediaItem;

/**
 * The fields every card shares (CardData extends it): app/card2's CardMapperKt fills them from a card's detail
 * response (idx, name, brand, image, card group, auto-transfer rule, the phones the card is exclusive to, the monthly
 * spend tiers and the card's promotions); the card screens (CardSelectDialog, CardDiscountFragment, PaymentFragment) read
 * them back.
 */
public abstract class ItemLink {
    private String idx;
    private String name;
    private String brand;
    private String imgUrl;
    private String cardGroup;
    private String autoTransfer;
    private String exclusiveValvoria;
    private String[] exclusiveValvoriaArr;
    private MediaItem[] discountItems;
    private CardPromotionData[] cardPromotions;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCardGroup() {
        return cardGroup;
    }

    public void setCardGroup(String cardGroup) {
        this.cardGroup = cardGroup;
    }

    /** "필수" / "미필수" (or a list of the phones it applies to): whether the card needs an auto-transfer. */
    public String getAutoTransfer() {
        return autoTransfer;
    }

    public void setAutoTransfer(String autoTransfer) {
        this.autoTransfer = autoTransfer;
    }

    public String getExclusiveValvoria() {
        return exclusiveValvoria;
    }

    public void setExclusiveValvoria(String exclusiveValvoria) {
        this.exclusiveValvoria = exclusiveValvoria;
    }

    public String[] getExclusiveValvoriaArr() {
        return exclusiveValvoriaArr;
    }

    public void setExclusiveValvoriaArr(String[] exclusiveValvoriaArr) {
        this.exclusiveValvoriaArr = exclusiveValvoriaArr;
    }

    /** The monthly spend tiers, one MediaItem per month/amount pair of the response (createSpendTier). */
    public MediaItem[] getDiscountItems() {
        return discountItems;
    }

    public void setDiscountItems(MediaItem[] discountItems) {
        this.discountItems = discountItems;
    }

    public CardPromotionData[] getCardPromotions() {
        return cardPromotions;
    }

    public void setCardPromotions(CardPromotionData[] cardPromotions) {
        this.cardPromotions = cardPromotions;
    }
}
