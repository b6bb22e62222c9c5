package app.zaltanix

/*
 * The Kotlin-side names that ZaltaNixDetailDialogFragment (the care product's sales detail) calls on the Java classes
 * of its header with named arguments: the header texts by the dialog's argument names. It forwards to the Java
 * constructor it stands for (Java constructors take no named arguments; the nullable last parameter only keeps this
 * apart from the constructor's own signature).
 */

/**
 * The header texts: sales, cancellations, both together, the paid total, the month's commission, and whether the
 * "no sales" row shows.
 */
internal fun McarePerformanceHeaderUiModel(
    salesCount: String,
    cancelCount: String,
    totalSales: String,
    paymentTotal: String,
    monthCommission: String,
    showEmpty: Boolean?
): McarePerformanceHeaderUiModel =
    McarePerformanceHeaderUiModel(salesCount, cancelCount, totalSales, paymentTotal, monthCommission, showEmpty == true)
