package app.time

/**
 * A page of the print/share preview (NewPrintFragment): the purchase confirmation, the joined-products guide and the
 * spec sheet pages. NewPrintFragment numbers each page as it swaps it in, stamps every page with the server's print
 * date, and waits for the page's capture signal (the page is laid out) before it captures the next one.
 */
interface BaseFragment {
    /** Total pages of this print job, shown in the page footer. */
    fun setTotalPageCount(count: Int)

    /** One-based number of this page. */
    fun setPageNumber(pageNumber: Int)

    /** Print date text ("yyyy/M/d H:m:s" from the server time), shown in the page header. */
    fun setPrintDate(date: String?)

    /** Called once the page is laid out and ready to capture; null clears it. */
    fun setCaptureSignal(captureSignal: (() -> Unit)?)
}
