package settlement

import app.commission.CertificateStatus
import app.commission.CommissionDetailCertificate
import app.commission.CommissionStatus

/*
 * The Kotlin-side calls of SettlementGuideChoiceFragment (the care product's settlement screen) on the Java classes it
 * uses: the header adapter, the header model and the detail row built with the fragment's argument names, the detail
 * list's setItems, and the view model's member index and store key as the register-store dialog reads them. Each
 * forwards to the Java member it stands for, in that member's order.
 */

private typealias GuideAdapter = SettlementAdapter
private typealias HeaderModel = SettlementHeaderUiModel
private typealias DetailRow = CommissionDetailCertificate

/**
 * The settlement header with its buttons, in SettlementAdapter's order: previous month, next month, inquiry, guide
 * choice, settlement request, the settlement standard text, the monthly policy.
 */
internal fun SettlementAdapter(
    onDetailClick: () -> Unit,
    onPerformanceClick: () -> Unit,
    onStatusClick: () -> Unit,
    onPaymentClick: () -> Unit,
    onReceiptClick: () -> Unit,
    onAccountInfoClick: () -> Unit,
    onPeriodSelectorClick: () -> Unit
): SettlementAdapter = GuideAdapter(
    onDetailClick, onPerformanceClick, onStatusClick, onPaymentClick, onReceiptClick, onAccountInfoClick,
    onPeriodSelectorClick
)

/**
 * The header's texts: period title, the month's join-detail title, the amounts, the counts, the keep rate (a Number
 * here only so that this function's signature differs from the Java constructor's in the same package).
 */
internal fun SettlementHeaderUiModel(
    periodText: String,
    bannerText: String,
    settleTitle: String,
    carryTitle: String,
    deductTitle: String,
    paymentTitle: String,
    saleCountText: String,
    cancelCountText: String,
    totalCountText: String,
    commissionAmount: String,
    maintainRate: Number,
    maintainCountText: CharSequence,
    showNoData: Boolean
): SettlementHeaderUiModel = HeaderModel(
    periodText, bannerText, settleTitle, carryTitle, deductTitle, paymentTitle, saleCountText, cancelCountText,
    totalCountText, commissionAmount, maintainRate.toInt(), maintainCountText, showNoData
)

/** One detail row (a performance row shown as a commission row: the clawback is the row's clawback amount). */
internal fun CommissionDetailCertificate(
    salesDate: String,
    customerName: String,
    customerPhoneNo: String,
    certificateStatus: CertificateStatus,
    certificateStatusRaw: String,
    salesCommissionAmt: Long,
    cancellationDate: String,
    clawbackCommissionAmt: Long,
    commissionStatus: CommissionStatus,
    commissionStatusRaw: String
): CommissionDetailCertificate = DetailRow(
    salesDate, customerName, customerPhoneNo, certificateStatus, certificateStatusRaw, salesCommissionAmt,
    cancellationDate, clawbackCommissionAmt, commissionStatus, commissionStatusRaw
)

/** Replaces the detail rows (the adapter is a ListAdapter: the list is diffed in the background). */
internal fun SettlementDetailAdapter.setItems(items: List<CommissionDetailCertificate>) = submitList(items)

/** The member index (mIdx) the register-store dialog is opened with. */
internal fun McareStoreViewModel.getMemberIndex(): String = memberIdx

/** The partner key of the resolved session ("" until the first load resolved it). */
internal fun McareStoreViewModel.getActiveStoreKey(): String = activeStoreKey
