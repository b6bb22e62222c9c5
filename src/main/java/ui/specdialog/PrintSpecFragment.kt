/*
 * Shows a dialog holding a DeviceSpecView inside the scroll content frame. Printing is started
 * from the view's action button. newInstance packs carriers, spec index, device name and a detail
 * flag into arguments, and onCreate restores them into fields before the view is built. Each print
 * click reuses one lazily built print dialog but makes a fresh print page from the spec view's
 * current data and colour.
 */
package ui.specdialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.base.BaseDialogFragment
import app.base.PrintShareFragment as PrintDialogFragment
import app.carrier.Carrier
import app.common.callback.DeviceSpecView
import app.plan4.CouponDetail
import app.plan4.TariffPlan
import app.time.NewPrintFragment
import app.ui.binding.ScrollContentBinding
import app.util2.DebouncedClickListener
import app.core.monkeysphone.R
import app.time.PageType

class PrintSpecFragment : BaseDialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView. Reading binding outside that
     * window throws NullPointerException.
     */
    private var _binding: ScrollContentBinding? = null
    private val binding get() = _binding!!

    private var telecomSpec : Carrier? = null
    private var subTelecomSpec : Carrier? = null
    private lateinit var specIdx : String
    private lateinit var deviceName : String
    private var detailSpecOpen : Boolean = false
    private lateinit var specView : DeviceSpecView
    /**
     * Created on the first print click and kept afterwards, so the carriers are applied to it only
     * once.
     */
    private var printDialog : PrintDialogFragment? = null
    private var printSpecData : NewPrintFragment? = null

    companion object {
        /**
         * Each key is a fixed prefix plus this::class.java.name. Inside the companion, that is the
         * companion object's class name, so the keys stay the same across instances.
         */
        private val KEY_TELECOM = "DLG_VALVORIA_SPEC_TELECOM_KEY_" + this::class.java.name
        private val KEY_SUB_TELECOM = "DLG_VALVORIA_SPEC_SUB_TELECOM_KEY_" + this::class.java.name
        private val KEY_SPEC_IDX = "DLG_VALVORIA_SPEC_IDX_KEY_" + this::class.java.name
        private val KEY_DEVICE_NAME = "DLG_VALVORIA_SPEC_DEVICE_NAME_KEY_" + this::class.java.name
        private val KEY_DETAIL_SPEC_OPEN = "DLG_VALVORIA_SPEC_DETAIL_SPEC_OPEN_KEY_" + this::class.java.name

        /**
         * The carriers go into the bundle as Serializable values. restoreArguments reads every
         * value back with the same keys.
         */
        fun newInstance(
            telecomSpec: Carrier?,
            subTelecomSpec: Carrier?,
            specIdx : String,
            deviceName : String,
            detailSpecOpen : Boolean
        ) = PrintSpecFragment().apply {
            arguments = bundleOf(
                telecomKey() to telecomSpec,
                subTelecomKey() to subTelecomSpec,
                specIdxKey() to specIdx,
                deviceNameKey() to deviceName,
                detailSpecOpenKey() to detailSpecOpen,
            )
        }

        /**
         * Public accessors for the argument keys, which newInstance also uses.
         */
        fun detailSpecOpenKey() : String { return KEY_DETAIL_SPEC_OPEN }
        fun deviceNameKey() : String { return KEY_DEVICE_NAME }
        fun specIdxKey() : String { return KEY_SPEC_IDX }
        fun subTelecomKey() : String { return KEY_SUB_TELECOM }
        fun telecomKey() : String { return KEY_TELECOM }
    }

    private fun restoreArguments() {
        arguments?.apply {
            // From API 33 the typed getSerializable is used. Below it, as? yields null when the
            // stored value is absent or not a Carrier.
            telecomSpec =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(
                    KEY_TELECOM, Carrier::class.java
                )
                else getSerializable(KEY_TELECOM) as? Carrier

            subTelecomSpec =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(
                    KEY_SUB_TELECOM, Carrier::class.java
                )
                else getSerializable(KEY_SUB_TELECOM) as? Carrier

            // Missing strings default to "" and a missing flag to false. If arguments is null,
            // these lateinit fields stay unset and setupSpecView throws.
            specIdx = getString(KEY_SPEC_IDX, "")
            deviceName = getString(KEY_DEVICE_NAME, "")
            detailSpecOpen = getBoolean(KEY_DETAIL_SPEC_OPEN)
        }
    }

    /**
     * Must run after setupSpecView because it reads specView. When the spec data is null, serial
     * is null too.
     */
    private fun buildPrintParams() = TariffPlan().apply {
        extraInfo = specView.getSpecDataOrNull()

        setContractInfo(CouponDetail().apply {
            serial = extraInfo?.displayTitle
            name = this@PrintSpecFragment.deviceName
        })

        // The colour picked in the spec view is the device colour that the printed sheet (DeviceSpecFragment)
        // shows; the maker above is the spec's display title (second maker or maker).
        contractDetail.colorIndex = specView.getSelectedColorIndex()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs here so the fields are filled before onViewCreated builds the spec view from them.
        restoreArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScrollContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCloseButton()
        setupSpecView()
    }

    private fun bindCloseButton() {
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }

    private fun setupSpecView() {
        // The cast throws if the host activity is not an AppCompatActivity.
        specView = DeviceSpecView(requireActivity() as AppCompatActivity, specIdx, deviceName, detailSpecOpen, true)
        binding.contentFrame.addView(specView)
        specView.setActionButton(R.drawable.ico_16_print_disable, true, object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The builder receives the carriers from the arguments. Later clicks skip this
                // block and reuse the dialog.
                if (printDialog == null) {
                    val printFragmentBuilder = PrintDialogFragment.Companion.FragmentFactory(true)
                    printFragmentBuilder.setTelecom(telecomSpec)
                    printFragmentBuilder.setSubTelecom(subTelecomSpec)
                    printDialog = printFragmentBuilder.build() as PrintDialogFragment
                }
                // Rebuilt on every click so the printout reflects the spec view's current data and
                // selected colour.
                printSpecData = NewPrintFragment.newInstance(buildPrintParams())
                // The print host shows the pages it is given (setPageTypes): here the spec sheet alone. GUESS
                printSpecData?.setPageTypes(listOf(PageType.Spec))
                printDialog?.setStreamlined(true)
                printDialog?.setPrintDialog(printSpecData)
                // The dialog is shown through the parent fragment manager, tagged with the print
                // dialog's class name.
                printDialog?.show(parentFragmentManager, PrintDialogFragment::class.java.name)
            }
        })
        // Called only after the view is added and its print action is set.
        specView.reloadSpec(true)
    }

    /**
     * Both sizing hooks return MATCH_PARENT (-1), so the dialog asks to fill the available width
     * and height.
     */
    override fun computeHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun computeWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
