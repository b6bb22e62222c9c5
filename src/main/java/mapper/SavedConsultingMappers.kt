package mapper

import app.cable.model.CableGetList
import app.cable.model.CableOverwriteData
import app.plan4.CouponInfo
import app.secondhand.mapper.SecondhandMappersKt
import mobile.model.MobileGetList
import mobile.model.MobileOverwriteData

/*
 * The saved-consultation rows as the load list's items (app.search.SearchViewModel), under the names it imports;
 * each is SecondhandMappersKt's mapping of that row kind.
 */

/** A phone row of the overwrite list. */
fun toSettingItem(item: MobileOverwriteData): CouponInfo = SecondhandMappersKt.toUiFullItem(item)

/** A wired row of the overwrite list. */
fun toStatusItem(item: CableOverwriteData): CouponInfo = SecondhandMappersKt.toUiItem(item)

/** A phone row of a list page (MobileGetLists holds its rows untyped). */
fun toProfileItem(item: Any?): CouponInfo = SecondhandMappersKt.toUiItemFromTd(item as MobileGetList)

/** A wired row of a list page. */
fun toProfileStatusItem(item: CableGetList): CouponInfo = SecondhandMappersKt.toUiItemFromDetail(item)
