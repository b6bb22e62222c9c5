package app.model

/**
 * One carrier's row of the store's standard notice schedule as the settings show it (app.cache:
 * NoticeViewModel, StandardNoticeScheduleFragment): the carrier code (CDN_tk_idx, Carrier.carrierCode)
 * and its three notice dates in the server's words ("D + 93일", "M + 1개월"; a server default ends in
 * " (기본값)"): when to change the mobile plan (CDN_mobile_change), when to cancel the cable line
 * (CDN_cable_dissolve) and when to change the cable product (CDN_cable_change).
 * PenaltyMapper.toCableItem builds it from the CustomNoteSet list; the save sends NoticeDataItems.
 */
data class CableDiscountItem(
    val code: String,
    val mobileStoppedDateDefault: String,
    val hopeCableStoppedDateDefault: String,
    val hopeCableProductDateDefault: String,
)
