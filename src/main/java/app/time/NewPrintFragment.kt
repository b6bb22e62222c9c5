/*
 * Renders a sequence of print pages one at a time inside a full-screen translucent dialog,
 * captures each page to a file through the capture support inherited from CaptureFragment, and
 * hands all files to the capture callback at the end. Arguments from newInstance are read in
 * onCreate. Page types and the header must be set before the view is created. onViewCreated builds
 * one child fragment per page type and shows the first. After the first layout pass it fetches a
 * server timestamp for every page, then captures pages recursively: each page's capture signal
 * triggers the next capture.
 */
package app.time

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.base.CaptureFragment
import app.devicespec.DeviceSpecFragment
import app.quaderio.QuadeRioFragment
import app.plan4.TariffPlan
import app.plan4.UserProfile
import app.purchaseconfirm.PurchaseConfirmFragment
import app.purchase.model.QuadeRioDiscountInfoData
import app.purchase.model.QuadeRioEtcData
import app.purchase.model.PurchaseConfirmDeviceValdaroData
import app.purchase.model.PurchaseConfirmEtcData
import app.purchase.model.PurchaseConfirmEtcDetailData
import app.purchase.model.PurchaseConfirmHeaderData
import app.purchase.model.PurchaseConfirmUserFormData
import app.ui.binding.FragmentHostBinding
import app.util2.AppUtils
import app.util2.ScreenCapture
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar

class NewPrintFragment : CaptureFragment() {
    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroyView; the binding
     * getter throws outside that window.
     */
    private var _binding: FragmentHostBinding? = null

    private val binding: FragmentHostBinding
        get() = _binding!!

    /**
     * The page now attached to the container; setupFragments assigns it before any use, and
     * savePdfPages moves it forward page by page.
     */
    private lateinit var currentFragment: BaseFragment

    /**
     * Set only through setPurchaseConfirmHeader, never from arguments, so it must be set before
     * the purchase page is first built.
     */
    private var purchaseConfirmHeader: PurchaseConfirmHeaderData? = null

    private var detailMobileData: TariffPlan? = null

    private var subDetailMobileData: TariffPlan? = null

    /**
     * The lateinit lists are assigned only when arguments is non-null; a missing key becomes an
     * empty list, never null.
     */
    private lateinit var etcDataList: List<PurchaseConfirmEtcData>

    private lateinit var etcDetailDataList: List<PurchaseConfirmEtcDetailData>

    private lateinit var quadeRioEtcDataList: List<QuadeRioEtcData>

    private lateinit var quadeRioDiscountDataList: List<QuadeRioDiscountInfoData>

    private lateinit var noticeDataList: ArrayList<UserProfile>

    private var deviceValdaroData: PurchaseConfirmDeviceValdaroData? = null

    private var userFormData: PurchaseConfirmUserFormData? = null

    private var calendar: Calendar? = null

    private var deviceSangdamMode: Boolean = false

    private lateinit var memo: String

    private var userPhoneNumber: String? = null

    private val viewModel: ServerDateTimeViewModel by viewModels()

    /**
     * Order of pages to print, filled by setPageTypes; setupFragments reads it once, in
     * onViewCreated.
     */
    private val pageTypes = mutableListOf<PageType>()

    /**
     * The three page fragments are built on first access, which happens in setupFragments, after
     * restoreArguments has filled the fields they read.
     */
    private val purchaseFragment: PurchaseConfirmFragment by lazy { createPurchaseFragment() }

    private val specFragment: DeviceSpecFragment by lazy { createSpecFragment() }

    private val defaultFragment: QuadeRioFragment by lazy { createDefaultFragment() }

    /**
     * One entry per page type, in print order; a page type listed twice maps to the same lazy
     * instance.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Capture results in page order, reset at the start of each print run.
     */
    private val printedFiles = mutableListOf<File>()

    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun computeHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun computeWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so the fields are ready before onViewCreated builds the pages.
        restoreArguments()
    }

    override fun getCaptureView(): View = binding.root

    override fun setActive(active: Boolean) {
        val rootView = binding.root
        val width = computeWidth()
        // With a screen width of 1080 pixels the root becomes MATCH_PARENT wide and (1080 *
        // 1.418).toInt() = 1531 pixels tall.
        val windowManager = dialog?.window?.windowManager
        // Height follows the printed page's aspect ratio.
        val height = (AppUtils.getScreenWidth(windowManager) * 1.418).toInt()
        rootView.layoutParams =
            FrameLayout.LayoutParams(width, height)
    }

    /**
     * Read by callers to know how many pages a run will produce; it matches fragmentCount after
     * setupFragments.
     */
    val pageTypeCount: Int
        get() = pageTypes.size

    private val fragmentCount: Int
        get() = fragments.size

    /**
     * Rebuilds the page list from pageTypes and marks the first page as page 1 of fragmentCount;
     * it needs at least one page type, because the cast of firstOrNull to BaseFragment fails on
     * null.
     */
    private fun setupFragments() {
        fragments.clear()
        pageTypes.forEach {
            fragments.add(getFragmentFor(it))
        }

        currentFragment = fragments.firstOrNull() as BaseFragment
        setPageInfo(currentFragment, 1)
    }

    /**
     * Adds rather than replaces, because the container is empty when this runs from onViewCreated;
     * later pages are swapped in by replace in savePdfPages.
     */
    private fun commitCurrentFragment(): Int = childFragmentManager
        .beginTransaction()
        .add(binding.fragmentContainer.id, currentFragment as Fragment)
        .commit()

    /**
     * Each page gets the total and its own 1-based number; for three pages the second gets total 3
     * and number 2.
     */
    private fun setPageInfo(fragment: BaseFragment, pageNumber: Int) {
        fragment.setTotalPageCount(fragmentCount)
        fragment.setPageNumber(pageNumber)
    }

    /**
     * Purchase and Spec pick their own fragment, and every other page type falls back to the
     * default QuadeRio page.
     */
    private fun getFragmentFor(pageType: PageType): Fragment = when (pageType) {
        PageType.Purchase -> purchaseFragment
        PageType.Spec -> specFragment
        else -> defaultFragment
    }

    fun setPurchaseConfirmHeader(purchaseConfirmHeaderData: PurchaseConfirmHeaderData) {
        this.purchaseConfirmHeader = purchaseConfirmHeaderData
    }

    fun setPageTypes(list: List<PageType>) {
        pageTypes.clear()
        pageTypes.addAll(list)
    }

    /**
     * Needs detailMobileData; the !! throws if the detail plan was absent from the arguments.
     */
    private fun createPurchaseFragment() = PurchaseConfirmFragment.newInstance(
        headerData = purchaseConfirmHeader,
        detailMobileData = detailMobileData!!,
        subDetailMobileData = subDetailMobileData,
        etcList = etcDataList,
        etcDetailList = etcDetailDataList,
        noticeDataList = noticeDataList,
        memo = memo,
        deviceData = userFormData,
        purchaseFormData = deviceValdaroData,
        isSangdamMode = deviceSangdamMode,
        calendar = calendar,
        userPhoneNumber = userPhoneNumber
    )

    /**
     * Unlike the other two builders, this passes detailMobileData through as is, even when it is
     * null.
     */
    private fun createSpecFragment() = DeviceSpecFragment.newInstance(
        detailMobileData
    )

    private fun createDefaultFragment() = QuadeRioFragment.newInstance(
        detailMobileData!!,
        subDetailMobileData,
        quadeRioEtcDataList,
        quadeRioDiscountDataList
    )

    /**
     * Clears files and stale capture signals from any earlier run, so an old signal cannot start a
     * second capture chain.
     */
    private fun startPrinting() {
        printedFiles.clear()
        clearFragmentCallbacks()

        lifecycleScope.launch {
            // The date step finishes before the first capture starts, so every page already
            // carries the date when captured.
            loadPrintDateSuspend()
            savePdfPages(1)
        }
    }

    /**
     * Builds a "year/month/day hour:minute:second" string from the server time and pushes it to
     * every BaseFragment page; on any failure the pages keep whatever date they had and printing
     * still goes on.
     */
    private suspend fun loadPrintDateSuspend() {
        val dateTimeStr = runCatching {
            val dt = viewModel.fetchServerDateTime()
            "${dt.year}/${dt.month}/${dt.day} ${dt.hour}:${dt.minute}:${dt.second}"
        }.getOrNull() ?: return
        for (fragment in fragments) {
            (fragment as? BaseFragment)?.setPrintDate(dateTimeStr)
        }
    }

    /**
     * Parameter i counts pages already captured plus the one being captured now, so fragments[i]
     * is the next page. For three pages: i=1 captures page 1 and shows fragments[1]; i=2 captures
     * it and shows fragments[2]; i=3 captures that and delivers three files.
     */
    private fun savePdfPages(i: Int) {
        capture(
            requireContext(),
            getCaptureListener(),
            "newprint$TAG",
            ScreenCapture.CaptureCallback {
                // Only the first file of each capture result is kept, one per page.
                printedFiles.add(it[0])
                // Once the last page is captured, all files go to the capture callback together,
                // in page order.
                if (i == fragmentCount) {
                    getCaptureCallback().onCaptured(*printedFiles.toTypedArray())
                    return@CaptureCallback
                }
                val fragment = fragments[i]
                currentFragment = fragment as BaseFragment
                setPageInfo(currentFragment, i + 1)
                childFragmentManager
                    .beginTransaction()
                    .replace(binding.fragmentContainer.id, fragment)
                    .commit()
                // Runs the replace at once so the new page is attached before its capture signal
                // is set.
                childFragmentManager
                    .executePendingTransactions()
                // The next capture waits until the page fires this signal, not until the
                // transaction ends.
                currentFragment.setCaptureSignal(captureSignal = {
                    savePdfPages(i + 1)
                })
            }
        )
    }

    /**
     * Every entry in fragments is cast to BaseFragment, so each page type must map to one.
     */
    private fun clearFragmentCallbacks() {
        for (fragment in fragments) {
            (fragment as BaseFragment).setCaptureSignal(captureSignal = null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held; binding throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Pages are built and the first is attached before printing, so the first capture has
        // content.
        setupFragments()
        commitCurrentFragment()
        // Waits for the first layout pass so the page has its size before it is captured.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first keeps later layout passes from starting a second
                // print run.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                startPrinting()
            }
        })
    }

    /**
     * On TIRAMISU and above the typed getters are used; older versions use the untyped getters,
     * and both give null for a missing key.
     */
    private fun restoreArguments() {
        arguments?.apply {
            // Left null when absent, which makes the purchase and default pages throw when they
            // are built.
            detailMobileData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        DETAIL_DATA_KEY,
                        TariffPlan::class.java
                    )
                } else {
                    getParcelable<TariffPlan>(
                        DETAIL_DATA_KEY
                    )
                }
            subDetailMobileData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        SUB_DETAIL_DATA_KEY,
                        TariffPlan::class.java
                    )
                } else {
                    getParcelable<TariffPlan>(
                        SUB_DETAIL_DATA_KEY
                    )
                }
            etcDataList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(
                        ETC_LIST_KEY,
                        PurchaseConfirmEtcData::class.java
                    )
                } else {
                    getParcelableArrayList<PurchaseConfirmEtcData>(
                        ETC_LIST_KEY
                    )
                }
                    ?: ArrayList()
            etcDetailDataList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(
                        ETC_DETAIL_LIST_KEY,
                        PurchaseConfirmEtcDetailData::class.java
                    )
                } else {
                    getParcelableArrayList<PurchaseConfirmEtcDetailData>(
                        ETC_DETAIL_LIST_KEY
                    )
                }
                    ?: ArrayList()
            quadeRioEtcDataList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(
                        JOIN_DEVICE_ETC_LIST_KEY,
                        QuadeRioEtcData::class.java
                    )
                } else {
                    getParcelableArrayList<QuadeRioEtcData>(
                        JOIN_DEVICE_ETC_LIST_KEY
                    )
                }
                    ?: ArrayList()
            quadeRioDiscountDataList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(
                        JOIN_DEVICE_DISCOUNT_LIST_KEY,
                        QuadeRioDiscountInfoData::class.java
                    )
                } else {
                    getParcelableArrayList<QuadeRioDiscountInfoData>(
                        JOIN_DEVICE_DISCOUNT_LIST_KEY
                    )
                }
                    ?: ArrayList()
            noticeDataList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(
                        NOTICE_LIST_KEY,
                        UserProfile::class.java
                    )
                } else {
                    getParcelableArrayList<UserProfile>(
                        NOTICE_LIST_KEY
                    )
                }
                    ?: ArrayList()
            // A missing memo becomes an empty string, so the lateinit memo is always set when
            // arguments exist.
            memo = getString(MEMO_KEY, "")
            userFormData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        USER_FORM_DATA_KEY,
                        PurchaseConfirmUserFormData::class.java
                    )
                } else {
                    getParcelable<PurchaseConfirmUserFormData>(
                        USER_FORM_DATA_KEY
                    )
                }
            deviceValdaroData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        DEVICE_VALDARO_DATA_KEY,
                        PurchaseConfirmDeviceValdaroData::class.java
                    )
                } else {
                    getParcelable<PurchaseConfirmDeviceValdaroData>(
                        DEVICE_VALDARO_DATA_KEY
                    )
                }
            // A missing flag reads as false.
            deviceSangdamMode = getBoolean(DEVICE_SANGDAM_MODE_KEY)
            // A missing key, or a value of another type on older versions, leaves calendar null.
            calendar =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(
                        CALENDAR_KEY,
                        Calendar::class.java
                    ) as Calendar?
                } else {
                    getSerializable(CALENDAR_KEY) as? Calendar
                }
            // Stays null when no phone number was passed.
            userPhoneNumber = getString(USER_PHONE_NUMBER_KEY)
        }
    }

    companion object {
        // Name of the companion class, used as suffix for the argument keys and file names.
        private val TAG: String = javaClass.name

        /**
         * Every key ends with TAG, so the keys differ from other classes' argument keys that share
         * the same prefix.
         */
        val DETAIL_DATA_KEY = "NEW_PRINT_DETAIL_MOBLE_DATA_KEY_$TAG"

        val SUB_DETAIL_DATA_KEY = "NEW_PRINT_SUB_DETAIL_MOBILE_DATA_KEY_$TAG"

        val ETC_LIST_KEY = "NEW_PRINT_ETC_LIST_KEY_$TAG"

        val ETC_DETAIL_LIST_KEY = "NEW_PRINT_ETC_DETAIL_LIST_KEY_$TAG"

        val JOIN_DEVICE_ETC_LIST_KEY =
            "NEW_PRINT_JOIN_DEVICE_ETC_LIST_KEY_$TAG"

        val JOIN_DEVICE_DISCOUNT_LIST_KEY =
            "NEW_PRINT_JOIN_DEVICE_DISCOUNT_LIST_KEY_$TAG"

        val NOTICE_LIST_KEY =
            "NEW_PRINT_NOTICE_LIST_KEY_$TAG"

        val MEMO_KEY = "NEW_PRINT_MEMO_KEY_$TAG"

        val USER_FORM_DATA_KEY =
            "NEW_PRINT_USER_FORM_DATA_KEY_$TAG"

        val DEVICE_VALDARO_DATA_KEY =
            "NEW_PRINT_DEVICE_VALDARO_DATA_KEY_$TAG"

        val DEVICE_SANGDAM_MODE_KEY =
            "NEW_PRINT_DEVICE_SANGDAM_MODE_KEY_$TAG"

        val CALENDAR_KEY =
            "NEW_PRINT_CALENDAR_KEY_$TAG"

        val USER_PHONE_NUMBER_KEY =
            "NEW_PRINT_USER_PHONE_NUMBER_$TAG"

        /**
         * Only detailMobileData is required; every other argument may be left out and is stored as
         * null, or as false for the flag. Page types and the header are not in the bundle and must
         * be set on the returned instance.
         */
        fun newInstance(
            detailMobileData: TariffPlan,
            subDetailMobileData: TariffPlan? = null,
            etcDataList: List<PurchaseConfirmEtcData>? = null,
            etcDetailDataList: List<PurchaseConfirmEtcDetailData>? = null,
            quadeRioEtcDataList: List<QuadeRioEtcData>? = null,
            quadeRioDiscountDataList: List<QuadeRioDiscountInfoData>? = null,
            noticeDataList: List<UserProfile>? = null,
            memo: String? = null,
            userFormData: PurchaseConfirmUserFormData? = null,
            deviceValdaroData: PurchaseConfirmDeviceValdaroData? = null,
            deviceSangdamMode: Boolean = false,
            calendar: Calendar? = null,
            userPhoneNumber: String? = null,
        ) =
            NewPrintFragment()
                .apply {
                    // Null values are written under their keys; restoreArguments turns missing
                    // lists into empty ones and leaves the other values null.
                    arguments = bundleOf(
                        DETAIL_DATA_KEY to detailMobileData,
                        SUB_DETAIL_DATA_KEY to subDetailMobileData,
                        ETC_LIST_KEY to etcDataList,
                        ETC_DETAIL_LIST_KEY to etcDetailDataList,
                        JOIN_DEVICE_ETC_LIST_KEY to quadeRioEtcDataList,
                        JOIN_DEVICE_DISCOUNT_LIST_KEY to quadeRioDiscountDataList,
                        NOTICE_LIST_KEY to noticeDataList,
                        MEMO_KEY to memo,
                        USER_FORM_DATA_KEY to userFormData,
                        DEVICE_VALDARO_DATA_KEY to deviceValdaroData,
                        DEVICE_SANGDAM_MODE_KEY to deviceSangdamMode,
                        CALENDAR_KEY to calendar,
                        USER_PHONE_NUMBER_KEY to userPhoneNumber,
                    )
                }
    }
}
