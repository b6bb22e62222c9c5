package app.mapper

import app.cable.model.CableGetList
import app.plan4.CouponInfo
import mapper.toProfileItem
import mapper.toProfileStatusItem

/** The rows of one load-list page (app.search.LoadPagesJob) as the list's items: phone and wired rows. */
object ItemMapper {
    fun toMobileLink(item: Any?): CouponInfo = toProfileItem(item)

    fun toCableLink(item: CableGetList): CouponInfo = toProfileStatusItem(item)
}
