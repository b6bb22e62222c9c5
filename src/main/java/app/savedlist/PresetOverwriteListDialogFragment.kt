/*
 * A dialog that lets the user choose which saved preset, mobile or cable, gets overwritten by a
 * preset passed in through its arguments. onCreate reads the mode and that preset. onViewCreated
 * sets the fixed texts, shows the section for the mode and starts an asynchronous list load. The
 * load's callback builds the adapter, toggles the empty state and shows the count. Picking an
 * entry calls startSave, which copies the picked entry's name onto the passed preset and exports
 * it on a background thread, using the picked entry's note as its index.
 */
package app.savedlist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.preset.AllPreset
import app.ui.binding.FormBinding
import app.util2.AppUtils
import app.util2.ListDividerDecoration
import app.util2.ReportExporter
import app.util2.ToastUtil
import app.plan4.OrderData as CableItem
import app.plan4.CartItem2 as MobileItem
import app.plan4.CouponInfo as PresetItem
import api.response.ResultData
import savedata.dialog.PriceItem
import app.core.monkeysphone.R

class PresetOverwriteListDialogFragment : BaseDialogFragment() {
    private var selectedData: PresetItem? = null
    private var cableData: CableItem? = null
    private var mobileData: MobileItem? = null
    /**
     * Empty marker implementations, handed to each adapter created in setupRecyclerView.
     */
    private val onDismissListener: DismissListener = Callback()
    private val onStartActivityListener: StartActivityListener = StartListener()
    private var countHidden = false
    /**
     * Null outside the view lifecycle. getBinding asserts it, so views can only be reached between
     * onCreateView and onDestroyView.
     */
    private var binding: FormBinding? = null
    private val dataLoader = AllPreset.inst
    /**
     * These defaults stand when no arguments are given: the mode stays MODE_ALL and readArguments
     * then sets isMobile to false.
     */
    private var mode = MobileMode.MODE_ALL
    private var isMobile = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun computeHeight(): Int {
        // Keeps at least the larger of the safe-area margin and twice the status bar height. With
        // a 48 px margin and a 30 px status bar, the height is the screen height minus 60.
        val minMargin = Math.max(requireContext().resources.getDimensionPixelSize(R.dimen.safe_area_margin), AppUtils.getStatusBarHeight(requireContext()) * 2)
        return AppUtils.getScreenHeight(dialog!!.window!!.windowManager) - minMargin
    }

    override fun computeWidth(): Int {
        // Width subtracts only the half-margin dimension, with no status bar term.
        return AppUtils.getScreenWidth(dialog!!.window!!.windowManager) - requireContext().resources.getDimensionPixelSize(R.dimen.safe_area_margin_half)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // updateModeViews starts the load and touches views, so it must run here, once the binding
        // exists.
        super.onViewCreated(view, savedInstanceState)
        setupTexts()
        updateModeViews()
        setupListeners()
    }

    private fun getAdapterFor(mobile: Boolean): PresetOverwriteListAdapter? {
        val adapter = getRecyclerView(mobile).adapter
        // Null until the load callback has installed an adapter on that list.
        return if (adapter is PresetOverwriteListAdapter) adapter else null
    }

    private fun getBinding(): FormBinding {
        return binding!!
    }

    private fun loadData(isMobile: Boolean) {
        dataLoader.loadPresetList(requireContext(), isMobile) { list: ArrayList<PresetItem>, _ ->
            if (binding == null) return@loadPresetList
            setupRecyclerView(isMobile, list)
            // updateCount reads the adapter back from the RecyclerView, so it must run after
            // setupRecyclerView or it would see no adapter and show 0.
            updateVisibility(list.size == 0, isMobile)
            updateCount(isMobile)
        }
    }

    private fun getEmptyText(mobile: Boolean): TextView {
        return if (mobile) getBinding().secondItem.emptyText else getBinding().firstItem.emptyText
    }

    private fun getRecyclerView(mobile: Boolean): RecyclerView {
        return if (mobile) getBinding().secondItem.recyclerView else getBinding().firstItem.recyclerView
    }

    private fun readArguments() {
        if (arguments != null) {
            // The unchecked cast throws if arguments exist without a MobileMode under this key,
            // and newInstance always supplies one.
            mode = requireArguments().getSerializable(MODE_KEY) as MobileMode
            if (mode == MobileMode.MODE_MOBILE) {
                // The same key carries either kind of preset. The safe cast leaves the field null
                // when the stored item does not match the mode.
                mobileData = requireArguments().getParcelable<Parcelable>(MOBILE_DATA_KEY) as? MobileItem
            } else {
                cableData = requireArguments().getParcelable<Parcelable>(MOBILE_DATA_KEY) as? CableItem
            }
        }

        isMobile = mode == MobileMode.MODE_MOBILE
    }

    private fun updateModeViews() {
        // This local shadows the field. In MODE_ALL both flags are false, so the cable list is
        // loaded but neither section is shown.
        val isMobile = mode == MobileMode.MODE_MOBILE
        val isCable = mode == MobileMode.MODE_CABLE
        loadData(isMobile)
        getBinding().dividerView.visibility = View.GONE
        getBinding().secondItem.root.visibility = if (isMobile) View.VISIBLE else View.GONE
        getBinding().firstItem.root.visibility = if (isCable) View.VISIBLE else View.GONE

    }

    private fun setupTexts() {
        getBinding().errorText.text = "덮어쓰기 할 데이터를 선택해주세요"
        getBinding().secondItem.title.text = "무선 리스트"
        getBinding().firstItem.title.text = "유선 리스트"
        getBinding().contentLayout.visibility = View.GONE
        getBinding().titleText.visibility = View.GONE
        getBinding().subtitleText.visibility = View.GONE
        getBinding().secondItem.divider.visibility = View.GONE
        getBinding().firstItem.divider.visibility = View.GONE

    }

    private fun isCountHidden(): Boolean {
        return countHidden
    }

    private fun setupListeners() {
        getBinding().actionIcon.setOnClickListener { dismiss() }
    }

    private fun updateCount(mobile: Boolean) {
        val countText = if (mobile) getBinding().secondItem.countText else getBinding().firstItem.countText
        val adapter = getAdapterFor(mobile)
        val count = if (adapter == null) 0 else adapter.itemCount

        countText.text = "${count}건"
        // The count is hidden for an empty list, where updateVisibility shows the empty text
        // instead.
        countText.visibility = if (isCountHidden() || count == 0) View.GONE else View.VISIBLE

    }

    private fun setupRecyclerView(mobile: Boolean, items: ArrayList<PresetItem>): PresetOverwriteListAdapter {
        val recyclerView = getRecyclerView(mobile)

        // With change animations off, item updates rebind in place without the default crossfade.
        recyclerView.itemAnimator?.let { animator ->
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
        }

        // A new adapter is made for each load, and its mode flag picks the holder subclass for
        // every row.
        val adapter = PresetOverwriteListAdapter(mobile, items)
        val preferences = LinearLayoutManager(requireContext())

        recyclerView.layoutManager = preferences
        var dividerDecoration = ListDividerDecoration(0,0)
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        adapter.setDialogListeners(onDismissListener, onStartActivityListener)
        // Registered before any layout pass creates holders, so each holder copies this listener.
        // The Boolean passed from the dialog is not used here.
        adapter.setDataSelectedListener(object : PriceItem {
            override fun onDataSelected(data: PresetItem, z: Boolean) {
                startSave(data)
                dismiss()
            }
        })
        return adapter
    }

    private fun startSave(data: PresetItem) {
        // The picked entry's note is read before the thread starts and is passed to exportRecord
        // as the record index.
        val dataIdx: String = data.note
        val appContext = requireContext().applicationContext

        Thread {
            // The mobile preset wins when both are set. When neither is set, the next line throws
            // on this background thread.
            if (mobileData != null) selectedData = mobileData else if (cableData != null) selectedData = cableData
            selectedData!!.name = data.name
            // The context is read before the thread: requireContext throws after a detach, which the dismiss in the
            // select listener makes likely by the time this thread runs.
            ReportExporter.exportRecord(appContext, isMobile, true, selectedData, dataIdx, null) { code: Int, result: ResultData ->
                if (result.resultCode == "Y") {
                    ToastUtil.showToast(
                            appContext, "상담 내용이 저장되었습니다.\n" +
                            "저장하신 내용은 즐겨찾기 메뉴에서 확인 가능합니다."
                    )
                    dismiss()
                }
            }

        }.start()

    }

    private fun updateVisibility(empty: Boolean, mobile: Boolean) {
        // INVISIBLE keeps both views' space in the layout, so swapping the list and the empty text
        // does not shift the other views.
        getRecyclerView(mobile).visibility = if (empty) View.INVISIBLE else View.VISIBLE
        getEmptyText(mobile).visibility = if (empty) View.VISIBLE else View.INVISIBLE
    }

    interface DismissListener

    internal inner class Callback : DismissListener

    interface StartActivityListener



    internal inner class StartListener : StartActivityListener

    enum class MobileMode   {MODE_ALL, MODE_MOBILE, MODE_CABLE }
    companion object Factory {
        /**
         * Prefixing the keys with the companion's class name keeps them apart from other argument
         * keys in the bundle.
         */
        private val MODE_KEY = "MOBILE_MODE_SELECT_KEY_" + Factory::class.java.getName()

        private val MOBILE_DATA_KEY = "MOBILE_DATA_" + Factory::class.java.getName()

        fun newInstance(mode: MobileMode, mobileSaveData: PresetItem): PresetOverwriteListDialogFragment {
            val fragment = PresetOverwriteListDialogFragment()
            val pairs = mutableListOf<Pair<String, Any?>>()
            pairs.add(MODE_KEY to mode)
            pairs.add(MOBILE_DATA_KEY to mobileSaveData)
            // bundleOf stores the enum as Serializable and the preset by its runtime type. It
            // throws IllegalArgumentException if the preset is neither Parcelable nor another
            // supported type.
            fragment.arguments = bundleOf(*pairs.toTypedArray())
            return fragment
        }
    }
}
