/*
 * Lets the user pick a CCTV plan, a count for each of that plan's terminals and an optional
 * affiliate service, then reports the choice through SelectionListener. onViewCreated loads the
 * CCTV and affiliate lists from the server through DiscountImpl. Clicking a CCTV row fetches that
 * plan's terminals into the terminal row and rebuilds selectedList so it matches that row's
 * children by index. Counts live in each Product's sortOrder and are changed by the click and
 * picker handlers in the companion. updateCounts then writes them back into the row views, stores
 * their sum in mainItem.sortOrder and refreshes the summary text.
 */
package app.cable

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import api.response.DiscountImpl
import api.response.ResultData
import app.sheet.SimpleViewBindingDialogFragment
import app.base.NumberPadDialog
import app.base.PhotoPopupDialog
import app.carrier.Carrier
import app.dialog.PickerDialog
import app.plan4.Product
import app.plan4.ServiceType
import app.plan4.TextItem
import app.ui.binding.DialogCableChoiceIotBinding
import app.core.monkeysphone.R
import app.ui.binding.SummaryRowBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.enable
import app.util3.hide
import app.util3.select
import app.util3.show

class CableChoiceIotDialog : SimpleViewBindingDialogFragment<DialogCableChoiceIotBinding>(DialogCableChoiceIotBinding::inflate) {
    /**
     * Set only by injectMembers from the arguments bundle, and sent as tk_idx through
     * Carrier.codeOf with every list request.
     */
    private var telecom: Carrier? = null
    /**
     * The chosen CCTV plan, or null when none is selected. updateCounts overwrites its sortOrder
     * with the total of all terminal counts, and the confirm checks read that total.
     */
    var mainItem: Product? = null
    /**
     * The chosen affiliate service. updateCounts clears it whenever the terminal total falls to
     * zero.
     */
    var affiliateItem: Product? = null
    var listener: SelectionListener? = null
    /**
     * Terminals of the current plan, kept in the same order as the terminal row's children.
     * updateCounts reads selectedList[index] for each child, so the list and the row must always
     * be rebuilt together.
     */
    var selectedList: ArrayList<Product> = arrayListOf()

    /**
     * Fills one summary row with the server's products of category p. Any rows already present are
     * removed through a post to the main looper rather than at once.
     */
    private fun setupList(p: ServiceType, c: SummaryRowBinding) {
        if (c.root.childCount > 0) {
            Handler(Looper.getMainLooper()).post { clearList(c) }
        }

        object : DiscountImpl(context, DiscountImpl.Mode.LIST, p) {
            override fun onResult(i: Int, resultData: ResultData) {
                // Only a resultCode of exactly "Y" counts as success. On any other code no rows
                // are added and the empty label is shown.
                val result = resultData.resultCode == "Y"

                if (result) {
                    for (i in resultData.items.indices) {
                        val f = resultData.items[i] as Product
                        createItemView(f, i).run {
                            c.contentLayout.addView(root)
                            when (mainItem?.planName) {
                                // A row whose planName equals the current mainItem's is clicked in
                                // code. This runs onItemClick, so the plan is reselected and its
                                // terminals are fetched again.
                                f.planName -> root.performClick()
                            }
                        }
                    }
                }
                c.labelText.visibility = if (c.contentLayout.childCount == 0) View.VISIBLE else View.GONE
            }
        }.apply {
            // The carrier code, the category name and the fixed SOHO flag select which products
            // the server returns.
            addParam("tk_idx", Carrier.codeOf(telecom))
            addParam("cd_model_type", p.name)
            addParam("cd_isSOHO", "Y")
            request(true, false)
        }
    }

    /**
     * Inflates one product row. i is the index onItemClick later uses on selectedList, so each
     * terminal row must be created with its position in that list. The count button is shown only
     * for CCTV and CCTV_TER items.
     */
    private fun createItemView(f: Product, i: Int): ItemIotlistBinding = ItemIotlistBinding.inflate(layoutInflater).apply {
        fifthText.text = f.note
        btnIotlistItemCount.text = "0"
        fourthText.text = f.tag
        btnIotlistItemType.hide()
        
        when (f.category) {
            ServiceType.CCTV, ServiceType.CCTV_TER -> btnIotlistItemCount.show()
            else -> btnIotlistItemCount.hide()
        }

        // secondText opens the detail image, the count button opens the count picker, and a tap on
        // the row itself toggles its selection.
        secondText.setOnClickListener { onDetailClick(f, this@CableChoiceIotDialog, it) }
        btnIotlistItemCount.setOnClickListener { onTypeClick(f, this@CableChoiceIotDialog, it) }
        root.setOnClickListener { onItemClick(f, this@CableChoiceIotDialog, i, it) }
    }

    /**
     * Recomputes the selection state from the sortOrder values. For example, terminals with counts
     * 2, 0 and 3 leave the first and third terminal rows selected and give a total of 5. The
     * selected CCTV row then shows 5 and mainItem.sortOrder becomes 5, while unselected CCTV rows
     * show 0.
     */
    private fun updateCounts() {
        var i = 0

        with(binding.terminalRow.contentLayout) {
            children.forEachIndexed { index, b ->
                b.select(selectedList[index].sortOrder > 0)
                i += selectedList[index].sortOrder
                // Each row layout must contain R.id.countText, because the lookup is forced
                // non-null.
                b.findViewById<TextView>(R.id.countText)!!.text = selectedList[index].sortOrder.toString()
            }
        }

        with(binding.llIotlistDalmelin.contentLayout) {
            children.forEach { b ->
                when {
                    // With no plan chosen, every CCTV row shows 0 and no total is stored.
                    mainItem == null -> b.findViewById<TextView>(R.id.countText)!!.text = "0"
                    b.isSelected -> {
                        b.findViewById<TextView>(R.id.countText)!!.text = i.toString()
                        mainItem!!.sortOrder = i
                    }
                    else -> b.findViewById<TextView>(R.id.countText)!!.text = "0"
                }
            }
        }

        with(binding.llIotlistHub.contentLayout) {
            children.forEach { b ->
                when {
                    // With no terminals counted, the affiliate choice is dropped. Every hub row
                    // then takes the same selected state, set by whether an affiliate remains and
                    // the total is positive.
                    affiliateItem != null && i == 0 -> affiliateItem = null
                }
                b.isSelected = affiliateItem != null && i > 0
            }
        }

        updateSummary()
    }

    /**
     * Builds the summary lines. For a plan named A with terminals X counted 2 and Y counted 3, the
     * CCTV line reads "A(X 2대, Y 3대)". Zero-count terminals are left out, and the parentheses are
     * dropped when nothing is counted.
     */
    private fun updateSummary() {
        when (mainItem) {
            null -> {
                binding.tvIotlistInfoEmpty.show()
                binding.cctvInfoRow.root.hide()
            }
            else -> {
                binding.tvIotlistInfoEmpty.hide()
                binding.cctvInfoRow.root.show()
                val a = StringBuilder()
                selectedList.forEachIndexed { i, o ->
                    if (o.sortOrder > 0) {
                        if (a.isNotEmpty()) a.append(", ")
                        a.append(o.name + " " + o.sortOrder + "대")
                    }
                }
                binding.cctvInfoRow.secondText.text = "CCTV : "
                binding.cctvInfoRow.firstText.text =
                    "${mainItem?.name}" + (if (a.isNotEmpty()) "($a)" else "")
            }
        }

        // The affiliate line is hidden while affiliateItem is null.
        when (affiliateItem) {
            null -> binding.affiliateInfoRow.root.hide()
            else -> {
                binding.affiliateInfoRow.root.show()
                binding.affiliateInfoRow.secondText.text = "제휴서비스 : "
                binding.affiliateInfoRow.firstText.text = affiliateItem!!.name
            }
        }
    }

    /**
     * Sets the fixed texts for the CCTV screen, disables the mode row and hides the amount and
     * info rows.
     */
    private fun setupViews3() {
        binding.rlIotContainer.show()
        binding.titleText.text = "지능형 CCTV 선택"
        binding.descriptionText.text = "36개월 기준 요금입니다."
        binding.llIotlistDalmelin.valueText.text = "CCTV"
        binding.terminalRow.valueText.text = "CCTV 단말기"
        binding.llIotlistHub.valueText.text = "제휴 서비스"
        binding.llIotlistMode.enable(false)
        binding.amountRow.root.hide()
        binding.infoRow.root.hide()
    }

    /**
     * All three buttons share one listener, and onButtonClick tells them apart by view identity.
     */
    private fun setupButtons() {
        val click = View.OnClickListener { onButtonClick(this@CableChoiceIotDialog, it) }

        binding.resetButton.setOnClickListener(click)
        binding.closeButton.setOnClickListener(click)
        binding.confirmButton.setOnClickListener(click)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupViews3()
        setupButtons()
        // Two independent requests, one for the CCTV plans and one for the affiliate services.
        // Terminals are fetched only once a CCTV plan is clicked.
        setupList(ServiceType.CCTV, binding.llIotlistDalmelin)
        setupList(ServiceType.CCTV_AFFILIATE, binding.llIotlistHub)
    }

    companion object {
        private val TAG = javaClass.name
        /**
         * newInstance writes the carrier under this key and injectMembers reads it back under the
         * same key.
         */
        private val KEY_CABLE_CHOICE = TAG + "_KEY_CABLE_CCTV_CHOICE_TELECOM"

        val key: String
            get() = KEY_CABLE_CHOICE

        fun newInstance(telecom: Carrier): CableChoiceIotDialog {
            return CableChoiceIotDialog().apply { arguments = bundleOf(key to telecom) }
        }

        /** How the wired-bundle screen opens the dialog (CableDetailActivity: factory.create(carrier)). */
        @JvmField
        val factory = Factory()

        private fun clearList(c: SummaryRowBinding) {
            c.contentLayout.removeAllViews()
        }

        /**
         * The product's description is passed to PhotoPopupDialog as the image source. An empty
         * description only shows a toast.
         */
        private fun onDetailClick(f: Product, dialog: CableChoiceIotDialog, v: View) {
            when (AppUtils.isEmpty(f.description)) {
                true -> ToastUtil.showToast(dialog.context, "등록된 상세 이미지가 없습니다.")
                else -> {
                    PhotoPopupDialog.Builder("${f.name} 상세 이미지 보기", f.description)
                        .build()
                        .show(dialog.parentFragmentManager, PhotoPopupDialog::class.java.getSimpleName())
                }
            }
        }

        /**
         * On CCTV plan rows the count button only shows a toast, because counts belong to the
         * terminal rows. Any other category opens the count picker.
         */
        private fun onTypeClick(f: Product, dialog: CableChoiceIotDialog, v: View) {
            when (f.category) {
                ServiceType.CCTV -> ToastUtil.showToast(dialog.context, "CCTV 단말기에서 선택해주세요")
                else -> dialog.showCountPicker(f)
            }
        }

        /**
         * Handles a row tap by category: CCTV plans act as single-choice rows, CCTV_TER rows
         * toggle a count, and any other category toggles the affiliate.
         */
        private fun onItemClick(f: Product, dialog: CableChoiceIotDialog, i: Int, v: View) {
            when (f.category) {
                ServiceType.CCTV -> {
                    dialog.run {
                        binding.llIotlistDalmelin.contentLayout.run {
                            // Only the tapped row compares equal to v, so it alone can end up
                            // selected, and its state flips. Every other CCTV row is deselected.
                            repeat(childCount) { index ->
                                getChildAt(index).isSelected = !v.isSelected && v == getChildAt(index)
                            }
                        }

                        object : DiscountImpl(context, DiscountImpl.Mode.LIST, ServiceType.CCTV_TER) {
                            override fun onResult(i: Int, resultData: ResultData) {
                                // refill the terminal row for the chosen CCTV plan
                                binding.terminalRow.contentLayout.removeAllViews()
                                // The terminals chosen before (the wired screen hands its earlier choice back in
                                // through selectedList when it reopens the dialog) keep their counts.
                                val previous = selectedList
                                selectedList = arrayListOf()
                                // v.isSelected is read after the toggle above. Deselecting a plan
                                // therefore clears mainItem and leaves the terminal row empty.
                                mainItem = if (v.isSelected) f else null
                                if (v.isSelected && resultData.resultCode == "Y") {
                                    for (index in resultData.items.indices) {
                                        val item = resultData.items[index] as Product
                                        // Counts carry over only for terminals whose planName
                                        // matches an entry in the previous list. All other
                                        // terminals keep the sortOrder the server returned.
                                        previous.firstOrNull { it.planName == item.planName }?.let { item.sortOrder = it.sortOrder }
                                        selectedList.add(item)
                                        binding.terminalRow.contentLayout.addView(createItemView(item, index).root)
                                    }
                                }
                                updateCounts()
                            }
                        }.apply {
                            addParam("tk_idx", Carrier.codeOf(telecom))
                            addParam("cd_model_type", "CCTV_TER")
                            // cd_high_idx limits the terminals to those of the tapped plan.
                            addParam("cd_high_idx", f.planName)
                            addParam("cd_isSOHO", "Y")
                            request(true, false)
                        }
                    }
                }
                // Selecting a terminal under a plan whose name contains 단체 opens the count picker.
                // Otherwise the terminal gets a count of 1, unless the other terminals already
                // total more than 15. For example, others totalling 15 allow this one to reach 16,
                // while others totalling 16 are refused. Deselecting sets the count to 0.
                ServiceType.CCTV_TER -> {
                    when {
                        !v.isSelected -> when {
                            dialog.mainItem?.name!!.contains("단체") -> dialog.showCountPicker(f)
                            else -> {
                                var totalSelectedCount = 0

                                for (item in dialog.selectedList) {
                                    if (item.planName != f.planName) {
                                        totalSelectedCount += item.sortOrder
                                    }
                                }
                                when {
                                    totalSelectedCount > 15 -> {
                                        ToastUtil.showToast(dialog.requireContext(), "선택가능한 개수를 초과했습니다.")
                                        // The return skips updateCounts, so the views stay as they
                                        // were.
                                        return
                                    }
                                    else -> dialog.selectedList[i].sortOrder = 1
                                }
                            }
                        }
                        else -> dialog.selectedList[i].sortOrder = 0
                    }
                    dialog.updateCounts()
                }
                else -> {
                    // An affiliate can be selected only after a plan has a positive terminal
                    // total. A second tap on a selected affiliate clears it.
                    when {
                        !v.isSelected -> {
                            dialog.mainItem.run {
                                when {
                                    this == null || this.sortOrder == 0 -> {
                                        ToastUtil.showToast(dialog.requireContext(), "CCTV 단말기 선택을 완료해주세요.")
                                        return
                                    }
                                }
                            }
                        }
                    }

                    dialog.affiliateItem = when {
                        v.isSelected -> null
                        else -> f
                    }
                    dialog.updateCounts()
                }
            }
        }

        /**
         * remaining[0] is reduced by the counts of every other terminal before the choice is
         * checked. For example, 16 with others totalling 10 leaves 6: choosing 4 stores 4, and
         * choosing 7 shows a toast. The last entry opens a NumberPadDialog bounded by remaining[0]
         * above and i below.
         */
        private fun onCountSelected(dialog: CableChoiceIotDialog, f: Product, remaining: IntArray, ss: Array<String>, i: Int, view: AdapterView<*>?, view1: View?, i1: Int, l: Long) {
            var totalSelectedCount = 0

            for (item in dialog.selectedList) {
                if (item.planName != f.planName) {
                    totalSelectedCount += item.sortOrder
                }
            }
            remaining[0] -= totalSelectedCount
            when (i1) {
                ss.size - 1 -> NumberPadDialog.Builder().apply {
                    setUnit("개")
                    setMaxValue(remaining[0])
                    setMinValue(i)
                    setOverMessage("최대 ${remaining[0]}개까지 가입 가능합니다.")
                    setUnderMessage("최소 ${i}개 이상부터 가입 가능합니다.")

                }.build().apply {
                    setValueListener { count -> applyCount(f, dialog, count)  }
                    show(dialog.parentFragmentManager, NumberPadDialog::class.java.getSimpleName())
                }
                else -> {
                    // Every entry except the last is a numeric label built by showCountPicker.
                    val parseInt = ss[i1].toInt()

                    when {
                        remaining[0] == 0 -> ToastUtil.showToast(dialog.requireContext(), "선택가능한 개수를 초과했습니다.")
                        parseInt > remaining[0] -> ToastUtil.showToast(dialog.requireContext(), "최대 ${remaining[0]}개까지 가입 가능합니다.")
                        else -> {
                            f.sortOrder = parseInt
                            dialog.updateCounts()
                        }
                    }
                }
            }
        }

        /**
         * Stores the number-pad value as the terminal's count. The bounds come only from the
         * NumberPadDialog builder.
         */
        private fun applyCount(f: Product, dialog: CableChoiceIotDialog, count: Int) {
            f.sortOrder = count
            dialog.updateCounts()
        }

        /**
         * Reset reports an empty choice and close reports nothing, and both dismiss. Confirm
         * requires a plan with a positive terminal total, and at least 9 when the plan name
         * contains 단체. It then reports the plan, only the terminals with positive counts, and the
         * affiliate. Each early return keeps the dialog open.
         */
        private fun onButtonClick(dialog: CableChoiceIotDialog, v: View) {
            when (v) {
                dialog.binding.resetButton -> dialog.listener?.onSelected(null, arrayListOf(), null)
                dialog.binding.confirmButton -> {
                    when (dialog.mainItem) {
                        null -> {
                            ToastUtil.showToast(dialog.requireContext(), "CCTV 단말기 선택을 완료해주세요.")
                            return
                        }
                    }

                    when (dialog.mainItem?.sortOrder) {
                        0 -> {
                            ToastUtil.showToast(dialog.requireContext(), "CCTV 단말기 선택을 완료해주세요.")
                            return
                        }
                    }

                    when {
                        dialog.mainItem?.name!!.contains("단체") -> when {
                            dialog.mainItem?.sortOrder!! < 9 -> {
                                ToastUtil.showToast(dialog.requireContext(), "총 9대 이상부터 가입 가능합니다.")
                                return
                            }
                        }
                    }
                    val executeList = arrayListOf<Product>()
                    for (item in dialog.selectedList) {
                        if (item.sortOrder > 0) {
                            executeList.add(item)
                        }
                    }
                    dialog.listener?.onSelected(dialog.mainItem, executeList, dialog.affiliateItem)
                }
            }
            dialog.dismiss()
        }
    }

    /**
     * Builds six picker labels. For plans whose name lacks 단체 they are 1 to 5 followed by the
     * manual-entry label, and for 단체 plans 9 to 13. The picker handler is called with a fixed
     * minimum of 1.
     */
    private fun showCountPicker(f: Product) {
        val i = when {
            !mainItem!!.name!!.contains("단체") -> 1
            else -> 9
        }

        // at most 16 devices in total
        val remaining = intArrayOf(16)
        val ss = Array(6) { index -> if (index == 5) "직접입력" else (i + index).toString() }
        PickerDialog.Builder(TextItem.fromArray(*ss)).build().apply {
            setItemListener { view, view1, i1, l -> onCountSelected(this@CableChoiceIotDialog, f, remaining, ss, 1, view, view1, i1, l) }
            show(this@CableChoiceIotDialog.parentFragmentManager, PickerDialog::class.java.getSimpleName())
        }
    }

    /**
     * Shows the dialog with a full-screen, translucent, untitled system theme.
     */
    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun applyDialogStyle(): Int = -1

    override fun getWidthRatio(): Int = -1

    /**
     * From API 33 the typed getSerializable is used. Older versions use the untyped call with a
     * safe cast, which gives null when the stored value is not a Carrier.
     */
    override fun injectMembers() {
        telecom = when {
            Build.VERSION.SDK_INT >= 33 -> requireArguments().getSerializable(KEY_CABLE_CHOICE, Carrier::class.java)
            else -> requireArguments().getSerializable(KEY_CABLE_CHOICE) as? Carrier
        }
    }

    /** Builds the dialog for a carrier, as newInstance does. */
    class Factory {
        fun create(telecom: Carrier): CableChoiceIotDialog = newInstance(telecom)
    }

    /**
     * f is the plan, or null on reset. selectedList holds only terminals with positive counts, and
     * f2 is the affiliate or null.
     */
    interface SelectionListener {
        fun onSelected(f: Product?, selectedList: ArrayList<Product>, f2: Product?)
    }
}
