@file:JvmName("CardDataCopy")

package app.card4

/**
 * A copy of a discount card that keeps every field: the data class's copy() carries only its own properties, so the
 * card fields of its base (ItemLink: index, name, brand, image, group, auto-transfer, exclusive handsets, spend tiers,
 * promotions) are carried by hand. The wired-bundle screen's card view model (app.talretro.CardViewModel) hands this
 * copy to the screen, which reads the tiers and promotions of it.
 */
fun CardData.fullCopy(): CardData = copy().also { card ->
    card.idx = idx
    card.name = name
    card.brand = brand
    card.imgUrl = imgUrl
    card.cardGroup = cardGroup
    card.autoTransfer = autoTransfer
    card.exclusiveValvoria = exclusiveValvoria
    card.exclusiveValvoriaArr = exclusiveValvoriaArr
    card.discountItems = discountItems
    card.cardPromotions = cardPromotions
}
