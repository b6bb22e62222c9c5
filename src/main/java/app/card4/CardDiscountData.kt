package app.card4

import android.os.Parcel
import android.os.Parcelable

data class CardDiscountData(
    var idx: String? = null,
    var name: String? = null,
    var optionName: String = "",
    var monthPrice: Int = 0,
    var realMonthPrice: Int = 0,
    var halbuMonth: Int = 0,
    var payment: Int = 0,
    var minPrice: Int = 0,
    var promotionTerm: Int = 0,
    var promotionDiscount: Int = 0,
    var promotionName: String = "",
    var autoTransfer: String? = "",
    var exclusiveValvoriaArr: Array<String>? = null,
    var promotionExclusiveValvoriaArr: Array<String>? = null,
    var cardGroup: String? = ""
) : Parcelable {

    /**
     * Keeps the array fields at null and cardGroup at its empty default while setting autoTransfer
     * to an empty string.
     */
    constructor(
        idx: String?,
        name: String?,
        optionName: String,
        monthPrice: Int,
        realMonthPrice: Int,
        halbuMonth: Int,
        payment: Int,
        minPrice: Int,
        promotionTerm: Int,
        promotionDiscount: Int,
        promotionName: String
    ) : this(
        idx,
        name,
        optionName,
        monthPrice,
        realMonthPrice,
        halbuMonth,
        payment,
        minPrice,
        promotionTerm,
        promotionDiscount,
        promotionName,
        autoTransfer = ""
    )

    /**
     * cardGroup is not passed, so copies get its default empty string rather than the source's
     * value; the arrays are shared by reference, not copied.
     */
    constructor(data: CardDiscountData) : this(
        data.idx,
        data.name,
        data.optionName,
        data.monthPrice,
        data.realMonthPrice,
        data.halbuMonth,
        data.payment,
        data.minPrice,
        data.promotionTerm,
        data.promotionDiscount,
        data.promotionName,
        data.autoTransfer,
        data.exclusiveValvoriaArr,
        data.promotionExclusiveValvoriaArr
    )

    /**
     * Clears only the promotion fields; exclusiveValvoriaArr, prices and halbuMonth keep their
     * values.
     */
    fun reset() {
        promotionDiscount = 0
        promotionTerm = 0
        promotionName = ""
        promotionExclusiveValvoriaArr = null
    }

    override fun describeContents(): Int = 0

    /**
     * Only the two arrays are compared, by content; all scalar and string fields are ignored, so
     * objects differing in price or name are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CardDiscountData
        exclusiveValvoriaArr?.let {
            if (!it.contentEquals(that.exclusiveValvoriaArr ?: return false)) return false
        } ?: run {
            if (that.exclusiveValvoriaArr != null) return false
        }
        promotionExclusiveValvoriaArr?.let {
            if (!it.contentEquals(that.promotionExclusiveValvoriaArr ?: return false)) return false
        } ?: run {
            if (that.promotionExclusiveValvoriaArr != null) return false
        }
        return true
    }

    /**
     * Combines the two array content hashes, e.g. hashes 2 and 5 give 31*2+5 = 67; nulls count as
     * 0, matching equals.
     */
    override fun hashCode(): Int {
        var result = 31 * (exclusiveValvoriaArr?.contentHashCode() ?: 0)
        result += promotionExclusiveValvoriaArr?.contentHashCode() ?: 0
        return result
    }

    override fun toString(): String =
        "CardDiscountData(" +
            "idx=$idx, " +
            "name=$name, " +
            "optionName=$optionName, " +
            "monthPrice=$monthPrice, " +
            "realMonthPrice=$realMonthPrice, " +
            "halbuMonth=$halbuMonth, " +
            "payment=$payment, " +
            "minPrice=$minPrice, " +
            "promotionTerm=$promotionTerm, " +
            "promotionDiscount=$promotionDiscount, " +
            "promotionName=$promotionName, " +
            "autoTransfer=$autoTransfer, " +
            "exclusiveValvoriaArr=${exclusiveValvoriaArr.contentToString()}, " +
            "promotionExclusiveValvoriaArr=${promotionExclusiveValvoriaArr.contentToString()}, " +
            "cardGroup=$cardGroup" +
            ")"

    /**
     * Write order is the wire format; createFromParcel reads in exactly this sequence, so any
     * field added, removed or reordered here must change there too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idx)
        parcel.writeString(name)
        parcel.writeString(optionName)
        parcel.writeInt(monthPrice)
        parcel.writeInt(realMonthPrice)
        parcel.writeInt(halbuMonth)
        parcel.writeInt(payment)
        parcel.writeInt(minPrice)
        parcel.writeInt(promotionTerm)
        parcel.writeInt(promotionDiscount)
        parcel.writeString(promotionName)
        parcel.writeString(autoTransfer)
        parcel.writeStringArray(exclusiveValvoriaArr)
        parcel.writeStringArray(promotionExclusiveValvoriaArr)
        parcel.writeString(cardGroup)
    }

    // Names MobileDetailActivity calls for autoTransfer (the card's requirement text, "미필수" when none is
    // needed).
    fun getRequirement(): String? = autoTransfer

    fun getRequiredLabel(): String? = autoTransfer

    // More names MobileDetailActivity reads a card by. GUESS: no field of their own.

    /** The card's index (the saved consultation stores its cards by it). */
    fun getValue(): String? = idx

    /** The add-on service a service card is for, matched with the service's ES_idx code: the card's index. GUESS */
    fun getServiceCode(): String? = idx

    /**
     * The card's group, handed to the card chooser as the other card's group (a card of the same group cannot be
     * added: CardSelectDialog.Options.Builder.setOtherRequirementDetail). GUESS
     */
    fun getRequirementDetail(): String? = cardGroup

    /** A service card's discount applies to the add-on whose summary is the card's name. GUESS */
    fun getTargetSummary(): String? = name

    /** The most a service card takes off its add-on per month (its monthly discount). GUESS */
    fun getMaxAmount(): Int = monthPrice

    // Names the mobile detail screen's card restore reads (DetailLoadTask). The cable screen's card
    // check matches a saved card by name + optionName against a card option's company + name.

    /** The card company (name). */
    fun getCardCompany(): String? = name

    /** The card's product name (optionName). */
    fun getCardName(): String = optionName

    /** The least monthly spend the card needs (minPrice). */
    fun getMinimumPrice(): Int = minPrice

    // Names the mobile detail screen's card restore and checks read (DetailLoadTask, ChangeRefresher;
    // each onto the field that holds it).

    /** The card's benefit text as the card request returns it (CardData.benefit). */
    var benefit: String? = null

    /** The card's main card as the card request returns it (CardData.getMainCard). */
    var mainCard: String? = null

    /** The card's index as a number (0 when it has none). */
    fun getCardId(): Int = idx?.toIntOrNull() ?: 0

    /** The card's index as the service items carry it (idx). */
    fun getItemIdx(): String? = idx

    /** The card option's name (optionName). */
    fun getMediaName(): String = optionName

    fun setMediaName(name: String?) {
        optionName = name ?: ""
    }

    /** The option's monthly discount (monthPrice). */
    fun setMediaValue(value: Int) {
        monthPrice = value
    }

    /** The promotion's term (promotionTerm; CardPromotionData.getType). */
    fun getPromotionType(): Int = promotionTerm

    fun setPromotionType(type: Int) {
        promotionTerm = type
    }

    /** The promotion's discount (promotionDiscount). */
    fun getPromotionValue(): Int = promotionDiscount

    fun setPromotionValue(value: Int) {
        promotionDiscount = value
    }

    /** The promotion's name (promotionName). */
    fun setPromotionTitle(title: String?) {
        promotionName = title ?: ""
    }

    /** The card's group (cardGroup). */
    fun setCardCategory(category: String?) {
        cardGroup = category
    }

    /** The least monthly spend the card needs (minPrice). */
    fun getRequiredAmount(): Int = minPrice

    fun setRequiredAmount(amount: Int) {
        minPrice = amount
    }

    /** The card's auto-transfer requirement (autoTransfer). */
    fun getAutoPayType(): String? = autoTransfer

    /** The instalment months the card's discount runs (halbuMonth). */
    fun getMonthCount(): Int = halbuMonth

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDiscountData> = object : Parcelable.Creator<CardDiscountData> {
            override fun createFromParcel(parcel: Parcel): CardDiscountData =
                CardDiscountData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArray(),
                    parcel.createStringArray(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<CardDiscountData?> = arrayOfNulls(size)
        }
    }
}
