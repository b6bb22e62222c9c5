package app.card4

import app.plan4.MediaItem

class CardPromotionData(  //할인번호
    var index: String? = null,  //할인명
    var name: String = "",  //전용멘트
    var exclusiveMessage: String? = null,  //할인유지기간
    var term: Int = 0,  //포인트 옵션
    var simpleText: String = "",  //전용멘트 복수멘트
    var exclusiveMessageArr: Array<String>? = null,
    var discountList: ArrayList<MediaItem>? = null
) {

    /** The promotion's card options (discountList), as the mobile card restore reads them. */
    fun getMediaItems(): ArrayList<MediaItem>? = discountList

    /** The promotion's name (the cable check keeps it as the card's promotion name). */
    fun getTitle(): String = name

    /** The promotion's term (the cable check keeps it as the card's promotion term). */
    fun getType(): Int = term

    /**
     * The promotion's own discount, which a card restore copies to the card's promotionDiscount: its tiers keep it
     * in the index slot (CardMapperKt.toCardInfo: "the only place the unmodified value survives"); the first tier's,
     * 0 without tiers. GUESS
     */
    fun getValue(): Int = discountList?.firstOrNull()?.index ?: 0

    // Equality and hash code depend only on the exclusive message array.
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as CardPromotionData

        if (exclusiveMessageArr != null) {
            if (that.exclusiveMessageArr == null) return false
            return exclusiveMessageArr.contentEquals(that.exclusiveMessageArr!!)
        } else if (that.exclusiveMessageArr != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return if (exclusiveMessageArr != null) exclusiveMessageArr.contentHashCode() else 0
    }

    override fun toString(): String {
        return "CardPromotionData(" +
                "idx=$index" +
                ", name=$name" +
                ", exclusiveValvoria=$exclusiveMessage" +
                ", term=$term" +
                ", simpleText=$simpleText" +
                ", exclusiveValvoriaArr=" + exclusiveMessageArr.contentToString() +
                ", discountList=$discountList" +
                ")"
    }
}
