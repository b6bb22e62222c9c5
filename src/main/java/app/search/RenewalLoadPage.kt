package app.search

import app.plan4.CouponInfo

/**
 * The overwrite list (SearchViewModel.loadList -> listState): the saved phone consultations ([cableSettings], read
 * by the dialog as [mobileItems]) and wired ones ([cableStatus], [cableItems]) whose customer name is the target
 * keyword, with the dialog's modes at the time of the load.
 */
data class RenewalLoadPage(
    val overWriteMode: Boolean,
    val isOtherMode: Boolean,
    val isHeaderMode: Boolean,
    val cableSettings: List<CouponInfo>,
    val cableStatus: List<CouponInfo>,
) {
    val mobileItems: List<CouponInfo> get() = cableSettings
    val cableItems: List<CouponInfo> get() = cableStatus
}

/**
 * One page of the paged load list (LoadPagesJob -> pageState for phone, errorState for wired): its rows, the
 * server's total of matching rows as text (the adapter's count label), which list it is for, and the two extra
 * search values the request was made with.
 */
data class RenewalLoadResult(
    val items: List<CouponInfo>,
    val pageCount: String,
    val isMobile: Boolean,
    val sortColumn: String,
    val sortDir: String,
)
