package cyvovik.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.BaseApiClient
import api.response.NoticeListHandler
import api.response.ResultData
import app.base.BaseDialogFragment
import app.ui.binding.RecyclerListBinding2
import notice.model.CyvoVik
import notice.model.CyvoVikModel
import notice.model.CyvoVikResult
import app.util3.isYes
import app.carrier.Carrier
import app.util2.PrefStore
import app.util2.ToastUtil
import java.io.Serializable

class CyvoVikDialog : BaseDialogFragment() {

    private var _binding: RecyclerListBinding2? = null
    private val binding get() = _binding!!

    private lateinit var cyvoVikList: List<CyvoVikModel>

    private var telecomType: Carrier? = null
    private var subTelecomType: Carrier? = null
    private var location: NoticeLocation? = null

    private val adapter by lazy { createAdapter() }

    /**
     * With no carrier the cache key falls back to "compare".
     */
    private val telecomName: String
        get() = if (telecomType != null) Carrier.joinedName(telecomType!!, subTelecomType) else "compare"


    private class NoticeLoadCallback(
        private val context: Context,
        private val location: String,
        private val listener: ResultListener,
        private val etongKey: String?
    ) : NoticeListHandler(context) {
        @Suppress("UNCHECKED_CAST")
        override fun onResult(requestCode: Int, resultData: ResultData) {
            // A failed response still reaches the listener, with response=false and
            // resultData.pages as the message.
            val result = if (isYes(resultData)) {
                var items = resultData.items as List<CyvoVik>
                // For mobile and cable locations the server list is narrowed again to notices
                // whose comma-separated field lists etongKey; a null field excludes the notice.
                if (location == NoticeLocation.MOBILE.code) {
                    items = items.filter { it.mobile?.split(",")?.contains(etongKey) ?: false }
                } else if (location == NoticeLocation.CABLE.code) {
                    items = items.filter { it.cable?.split(",")?.contains(etongKey) ?: false }
                }

                if (items.isNotEmpty()) {
                    CyvoVikResult(
                        toModelsWithCheck(context, items),
                        true,
                        null
                    )
                } else {
                    // An empty list after filtering still reports a successful response, only
                    // without models.
                    CyvoVikResult(null, true, null)
                }
            } else {
                CyvoVikResult(null, false, resultData.pages)
            }

            listener.onResult(result)
        }

    }

    private fun readArguments() {
        telecomType = arguments?.getCompatSerializable(URGENT_NOTICE_TELECOM_KEY, Carrier::class.java)
        subTelecomType = arguments?.getCompatSerializable(URGENT_NOTICE_SUB_TELECOM_KEY, Carrier::class.java)
        location = arguments?.getCompatSerializable(URGENT_NOTICE_LOCATION_KEY, NoticeLocation::class.java)

        // The cast fails when the bundle has no model list, so every instance must come from
        // createInstance.
        filterNotices(arguments?.getCompatArrayList<CyvoVikModel>(URGENT_NOTICE_MODEL_LIST) as List<CyvoVikModel>)
    }

    private fun setupListeners() {
        binding.cardViewImage.setOnClickListener { handleConfirmClick() }
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            handleBackKey(dialogInterface, keyCode, event)
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CyvoVikDialog.adapter
            // Item animations are off so check state changes redraw without flicker.
            itemAnimator = null
            setItemViewCacheSize(10)
        }

        // The adapter's checked map starts from the stored read ids, so notices read in an earlier
        // session show as already checked.
        adapter.setExpandedIds((toNoticeMap(PrefStore.getCyvoVik(requireContext()))))
        adapter.replaceItems(cyvoVikList)
    }

    private fun createAdapter() = CyvoVikAdapter()

    private fun filterNotices(list: List<CyvoVikModel>) {
        val items = list.toMutableList()
        val noticeIds = PrefStore.getCyvoVik(requireContext()).split("/").toHashSet()

        val matchingItems = items.filter { noticeIds.contains(it.cyvoVik.idx.toString()) }

        // When none or all of the passed notices are in the stored read set, the passed order is
        // kept; only a mix of read and unread is regrouped.
        cyvoVikList = if (matchingItems.isEmpty() || matchingItems.size == items.size) {
            items
        } else {
            // Unread notices (isNew) come first, each group sorted by descending order value.
            val checkedItems = items.filter { it.isNew }.sortedWith(CheckedItemsComparator())
            val uncheckedItems = items.filter { !it.isNew }.sortedWith(UncheckedItemsComparator())
            checkedItems + uncheckedItems
        }
    }

    private fun logNoticeView() {
        val newList = arguments?.getCompatArrayList<CyvoVikModel>(URGENT_NOTICE_MODEL_LIST) as List<CyvoVikModel>

        val newNoticeItems = buildString {
            newList.forEach { item ->
                append("${item.cyvoVik.idx}/")
            }
        }

        // Records which ids were shown for this location and carrier; buildUnreadKeys reads it
        // back next time to find expired ids.
        PrefStore.setCyvoVikFor(requireContext(), location?.name, telecomName, newNoticeItems)
    }

    private fun saveConfirmedNotices() {
        @Suppress("UNCHECKED_CAST")
        PrefStore.setCyvoVik(requireContext(), buildUnreadKeys(adapter.expandedIds as HashMap<String, String>))
    }

    private fun toNoticeMap(notice: String): Map<String, String> {
        val map = HashMap<String, String>()
        if (notice.isEmpty()) return map

        notice.split("/").forEach {
            if (it.isNotEmpty()) map[it] = it
        }
        return map
    }

    // Drops cached ids that are no longer part of the current notice list before joining the keys.
    private fun buildUnreadKeys(checkedItems: HashMap<String, String>): String {
        val unreadKeys = buildString {
            val oldNoticeItems = PrefStore.getCyvoVikFor(requireContext(), location?.name, telecomName)
            val oldNoticeMap = oldNoticeItems.split("/")

            // String.split always returns at least one element, so this branch never runs; an
            // empty cache yields [""] and reaches the else path.
            if (oldNoticeMap.isEmpty()) {
                checkedItems.forEach { append("${it.key}/") }
                return@buildString
            } else {
                val oldNoticeIds = oldNoticeMap.toSet()
                val newNoticeIds = (arguments?.getCompatArrayList<CyvoVikModel>(
                    URGENT_NOTICE_MODEL_LIST) as List<CyvoVikModel>
                    ).map { it.cyvoVik.idx.toString() }.toSet()
                // Ids cached for this location and carrier that are absent from the current list
                // are dropped from the checked map, so the stored read set doesn't keep growing
                // with expired notices.
                val removeTargets = oldNoticeIds.subtract(newNoticeIds).filter { it.isNotEmpty() }

                removeTargets.forEach {
                    checkedItems.remove(it)
                }

                checkedItems.forEach { append("${it.key}/") }
            }
        }

        return unreadKeys
    }

    private fun hasUncheckedNotice() = adapter.items.any { (it as CyvoVikModel).isNew }

    override fun getTheme() = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun computeWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun computeHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are read before inflation so cyvoVikList is set by the time
        // setupRecyclerView submits it.
        readArguments()
        _binding = RecyclerListBinding2.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
    }

    companion object {
        private const val URGENT_NOTICE_LOCATION_KEY = "URGENT_NOTICE_LOCATION_KEY"
        private const val URGENT_NOTICE_MODEL_LIST = "URGENT_NOTICE_MODEL_LIST"
        private const val URGENT_NOTICE_TELECOM_KEY = "URGENT_NOTICE_TELECOM_KEY"
        private const val URGENT_NOTICE_SUB_TELECOM_KEY = "URGENT_NOTICE_SUB_TELECOM_KEY"
        private const val URGENT_NOTICE_DIALOG_TAG = "URGENT_NOTICE_DIALOG_TAG"

        fun show(context: Context, location: String, listener: ResultListener) {
            fetchAndShow(context, null, location, listener)
        }

        fun fetchAndShow(context: Context, etongKey: String?, location: String, listener: ResultListener) {
            val client: BaseApiClient = NoticeLoadCallback(context, location, listener, etongKey)
            client.apply {
                addParam("NE_item_type", location)

                // The etong key goes under a separate parameter name per location; other locations
                // send none.
                if (location == NoticeLocation.MOBILE.code) {
                    addParam("NE_tk_etong", etongKey)
                } else if (location == NoticeLocation.CABLE.code) {
                    addParam("NE_tk_etong_cable", etongKey)
                }

                request(true, true)
            }
        }

        fun toModelsWithCheck(
            context: Context,
            list: List<CyvoVik>
        ): List<CyvoVikModel> {
            val models = list.map { it.toModel() }

            // The stored read set is a "/"-joined id string with a trailing slash, e.g. "12/15/";
            // an empty store leaves every model with its default isNew.
            val noticeStr = PrefStore.getCyvoVik(context)!!
            if (noticeStr.isEmpty()) return models

            val oldNoticeIds = PrefStore.getCyvoVik(context).split("/").toSet()
            models.forEach {
                // A notice counts as new when its idx is not in the stored read set, e.g. idx 17
                // against "12/15/" is new.
                it.isNew = !oldNoticeIds.contains(it.cyvoVik.idx.toString())
            }
            return models
        }

        fun allUnchecked(models: List<CyvoVikModel>) = models.none { it.isNew }

        fun newInstance(location: NoticeLocation, models: List<CyvoVikModel>): CyvoVikDialog {
            return createInstance(location, models, null, null)
        }

        fun createInstance(
            location: NoticeLocation,
            models: List<CyvoVikModel>,
            telecomType: Carrier?,
            subTelecomType: Carrier?
        ): CyvoVikDialog {
            return CyvoVikDialog().apply {
                arguments = bundleOf(
                    URGENT_NOTICE_LOCATION_KEY to location,
                    URGENT_NOTICE_MODEL_LIST to models,
                    URGENT_NOTICE_TELECOM_KEY to telecomType,
                    URGENT_NOTICE_SUB_TELECOM_KEY to subTelecomType
                )
            }
        }

        fun showIfAbsent(
            fm: FragmentManager,
            location: NoticeLocation,
            models: List<CyvoVikModel>,
            telecomType: Carrier?,
            subTelecomType: Carrier?
        ) {
            // Showing after onSaveInstanceState would throw, so the dialog is skipped instead.
            if (fm.isStateSaved) return
            // The tag keeps a second copy from stacking on top of an open one.
            if (fm.findFragmentByTag(URGENT_NOTICE_DIALOG_TAG) != null) return

            createInstance(location, models, telecomType, subTelecomType).show(fm, URGENT_NOTICE_DIALOG_TAG)
        }

        // Consumes every key except the back release; the dialog closes only once all notices were read.
        private fun CyvoVikDialog.handleBackKey(
            dialogInterface: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Returning false on the back release passes it on, so the dialog still gets back
            // handling even while notices are unread.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (hasUncheckedNotice()) {
                    ToastUtil.showToast(requireContext().applicationContext, "확인하지 않은 공지가 있습니다.\n공지사항을 모두 확인해주세요.")
                    return false
                }

                // The read set is saved before logNoticeView overwrites the per-location cache
                // that buildUnreadKeys compares against.
                saveConfirmedNotices()
                logNoticeView()
                dialogInterface.dismiss()
                return false
            }
            // The back press and all other keys are consumed here, so only the release is acted
            // on.
            return true
        }

        private fun CyvoVikDialog.handleConfirmClick() {
            // Confirm is blocked until every notice is checked, matching the back-key rule.
            if (hasUncheckedNotice()) {
                ToastUtil.showToast(requireContext().applicationContext, "확인하지 않은 공지가 있습니다.\n공지사항을 모두 확인해주세요.")
                return
            }

            saveConfirmedNotices()
            logNoticeView()
            dismiss()
        }
    }
}

class CheckedItemsComparator : Comparator<CyvoVikModel> {
    override fun compare(o1: CyvoVikModel, o2: CyvoVikModel) = compareValues(o2.cyvoVik.order, o1.cyvoVik.order)
}

class UncheckedItemsComparator : Comparator<CyvoVikModel> {
    override fun compare(o1: CyvoVikModel, o2: CyvoVikModel) = compareValues(o2.cyvoVik.order, o1.cyvoVik.order)
}

// Typed bundle getters on API 33+, falling back to the deprecated ones below.
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.getCompatSerializable(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) getSerializable(key, clazz) else getSerializable(key) as? T

@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.getCompatArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableArrayList(key, T::class.java) else getParcelableArrayList(key)
