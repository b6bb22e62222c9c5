package app.card4

import app.carrier.Carrier
import app.plan4.DiscountType
import app.plan4.MediaItem

data class CardData(
    var cardType: CardType? = null,
    var cardQrCodeImgUrl: String? = null,
    var submitQrCodeImgUrl: String? = null,
    var checkQrCodeImgUrl: String? = null,
    var tel: String? = null,
    var benefit: String? = null,
    var plusBenefit: String? = null,
    var annualFee: String? = null,
    var halbuSusu: String? = null,
    var joinUrl: String? = null,
    private var enableMonthList: IntArray? = null,
    private var defaultMonth: Int = 0,
    var minPrice: Int = 0,
    var promotionName: String? = null,
    var promotionInfo: String? = null,
    var ars: String? = null,
    var discount: String? = null,
    var discountType: DiscountType = DiscountType.PRICE,
    var minPaymentType: PromotionType = PromotionType.NONE
) : ItemLink() {

    // 0 means no default month was set; fall back to the first enabled month
    fun getDefaultMonth(): Int = defaultMonth.takeIf { it != 0 } ?: getEnableMonthList()[0]

    fun setDefaultMonth(month: Int) {
        defaultMonth = month
    }

    /**
     * Null or empty falls back to 36, 30, 24, 18, 1, so index 0 always exists; getDefaultMonth
     * relies on this for its fallback of 36.
     */
    fun getEnableMonthList(): IntArray =
        enableMonthList?.takeIf { it.isNotEmpty() } ?: intArrayOf(36, 30, 24, 18, 1)

    fun setEnableMonthList(enableMonthList: IntArray?) {
        this.enableMonthList = enableMonthList
    }

    /**
     * Equality and hashCode look only at enableMonthList, compared by content, so two instances
     * with different prices or types but the same month list are equal and collide in sets and map
     * keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val cardData = other as CardData
        enableMonthList?.let {
            // Elvis return makes a null on the other side unequal when this side is non-null.
            if (!it.contentEquals(cardData.enableMonthList ?: return false)) return false
        } ?: run {
            if (cardData.enableMonthList != null) return false
        }
        return true
    }

    /**
     * Must stay consistent with equals: content hash of the same single array, 0 when null.
     */
    override fun hashCode(): Int = enableMonthList?.contentHashCode() ?: 0

    override fun toString(): String =
        "CardData(" +
            "type=$cardType, " +
            "cardQrCodeImgUrl=$cardQrCodeImgUrl, " +
            "submitQrCodeImgUrl=$submitQrCodeImgUrl, " +
            "checkQrCodeImgUrl=$checkQrCodeImgUrl, " +
            "tel=$tel, " +
            "benefit=$benefit, " +
            "plusBenefit=$plusBenefit, " +
            "annualFee=$annualFee, " +
            "halbuSusu=$halbuSusu, " +
            "joinURL=$joinUrl, " +
            "enableMonthList=${enableMonthList.contentToString()}, " +
            "defaultMonth=${defaultMonth}, " +
            "minPrice=${minPrice}, " +
            "promotionName=${promotionName}, " +
            "promotionInfo=${promotionInfo}, " +
            "ars=${ars}, " +
            "discount=${discount}, " +
            "discountType=${discountType}, " +
            "minPaymentType=${minPaymentType}" +
            ")"

    /**
     * label holds the Korean display text for each card type.
     */
    enum class CardType(val label: String) {
        LIGHTCARD("라이트할부"),
        AFTERCARD("청구할인"),
        AFTERCARD_MOB("청구할인(유선)"),
        STORAGECARD("수납카드"),
        SERVICECARD("부가서비스")
    }

    /** The card's options (company and name per row; ItemLink's discount items), as the mobile card restore reads them. */
    fun getMediaItems(): Array<MediaItem>? = getDiscountItems()

    /** The card's promotions (ItemLink's card promotions), as the mobile card restore reads them. */
    fun getPromotions(): Array<CardPromotionData>? = getCardPromotions()

    // Names the mobile detail screen's card restore reads (DetailLoadTask).

    /** The banner, detail and icon images of the card (the restore resolves them against the server). */
    var bannerUrl: String? = null
    var detailImageUrl: String? = null
    var iconUrl: String? = null

    /** The ids of the card's options that were withdrawn: a saved card among them is not kept. None by default. */
    var cardIds: IntArray = IntArray(0)

    /** The card image (ItemLink's imgUrl). */
    fun getImageUrl(): String? = getImgUrl()

    fun setImageUrl(url: String?) {
        setImgUrl(url)
    }

    /** The key the card request was recorded under (the card's index). */
    fun getRequestKey(): String? = getIdx()

    /** The card's main card (its brand). GUESS */
    fun getMainCard(): String? = getBrand()

    /** The card's category (its group). */
    fun getCardCategory(): String? = getCardGroup()

    /** The least monthly spend the card needs (minPrice). */
    fun getRequiredAmount(): Int = minPrice

    companion object {
        /**
         * Carriers other than SKT, KT and LG all share the last label.
         */
        fun labelFor(telecom: Carrier) =
            when (telecom) {
                Carrier.SKT -> "라이트할부"
                Carrier.KT -> "슈퍼할부"
                Carrier.LG -> "장기할부"
                else -> "선할인"
            }

        /** The carrier's card label (labelFor), as the mobile detail screen reads it. */
        @JvmStatic
        fun getCardLabel(telecom: Carrier): String = labelFor(telecom)
    }
}
