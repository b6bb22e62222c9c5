/*
 * Dialog that lists CardInfo products for a carrier and passes the tapped one to a registered
 * listener. newInstance packs the carrier, the optional sub-carrier and the mobile flag into
 * arguments. injectMembers reads them back into fields, and initViewModels sets up the recycler
 * and starts loadGulhabList, whose request uses those fields. A successful result fills the
 * recycler through GulhabAdapter, while a failed one shows a toast and closes the dialog. Taps on
 * an item or on the title both go to gulhabClickListener and are dropped if no listener has been
 * set.
 */
package app.discount

import android.graphics.drawable.ColorDrawable
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.ProductListRequest
import api.response.ResultData
import app.carrier.Carrier
import app.sheet.SimpleViewBindingDialogFragment
import app.ui.binding.ListScreenBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.isYes
import app.R
import plan.CardInfo

class GulhabListDialogFragment : SimpleViewBindingDialogFragment<ListScreenBinding>(
    GulhabListBindingInflater
) {
    /**
     * Read from arguments in injectMembers, and passed unchanged to ProductListRequest.
     */
    private var telecomList: Carrier? = null
    private var subTelecomList: Carrier? = null
    private var isMobile: Boolean = true
    /**
     * Null until setOnGulhabClickListener is called; every use goes through ?., so taps before
     * then do nothing.
     */
    private var gulhabClickListener: OnGulhabClickListener? = null

    interface OnGulhabClickListener {
        fun onGulhabSelected(gulhab: CardInfo?)
    }

    companion object {
        private val CLASS_NAME = javaClass.name

        /**
         * Keys are prefixed with the companion object's class name, so they differ from keys built
         * the same way in other classes.
         */
        private val KEY_TELECOM_LIST = "${CLASS_NAME}_KEY_GULHAB_LIST_TELECOM"
        private val KEY_SUB_TELECOM_LIST = "${CLASS_NAME}_KEY_GULHAB_LIST_SUB_TELECOM"
        private val KEY_IS_MOBILE = "${CLASS_NAME}_KEY_GULHAB_LIST_IS_MOBILE"

        /**
         * Read-only access to the argument keys, used by newInstance and available to callers that
         * build or read the same bundle.
         */
        val isMobileKey:String
        get() = KEY_IS_MOBILE

        val subTelecomKey:String
        get() = KEY_SUB_TELECOM_LIST

        val telecomKey:String
        get() = KEY_TELECOM_LIST

        /**
         * subTelecomList may be null; the bundle then stores null, and injectMembers reads it back
         * as null.
         */
        fun newInstance(telecom: Carrier, subTelecomList: Carrier?, isMobile: Boolean): GulhabListDialogFragment {
            val f = GulhabListDialogFragment()
            f.arguments = bundleOf(
                telecomKey to telecom
            ,subTelecomKey to subTelecomList
            ,isMobileKey to isMobile)
            return f
        }
    }

    private fun loadGulhabList() {
        object : ProductListRequest(
            requireActivity(),
            telecomList,
            subTelecomList,
            isMobile,
            ProductListRequest.ProductMode.LIST
        ) {
            /**
             * Runs when the request completes; result.isYes() decides between showing the list and
             * closing the dialog.
             */
            override fun onResult(requestId: Int, resultData: ResultData) {
                val list = resultData.items
                val result = resultData.result
                if (result.isYes()) {
                    // The item lambda forwards the tapped CardInfo to the listener but does not
                    // dismiss, unlike the title tap.
                    val adapter = GulhabAdapter (
                        { gulhab: CardInfo ->
                            this@GulhabListDialogFragment.gulhabClickListener?.onGulhabSelected(gulhab)
                        })
                        .apply {
                        // The cast requires resultData.items to be an ArrayList of CardInfo at
                        // runtime; otherwise it throws ClassCastException.
                        submitList(list as ArrayList<CardInfo>)
                    }
                    // The request may finish after the dialog's view is gone
                    if (this@GulhabListDialogFragment.isAdded && this@GulhabListDialogFragment.view != null) {
                        binding.recycler.adapter = adapter
                    }
                } else if (this@GulhabListDialogFragment.isAdded) {
                    ToastUtil.showToast(
                        requireContext().applicationContext,
                        "등록된 결합 상품이 없습니다."
                    )
                    this@GulhabListDialogFragment.dismiss()
                }
            }
        }.request(true, true)
    }

    override fun configureBottomSheet() {
        // A title tap reports null to the listener, then closes the dialog.
        binding.title.setOnClickListener {
            gulhabClickListener?.onGulhabSelected(null)
            dismiss()
        }

        // The close icon dismisses without notifying the listener.
        binding.icon.setOnClickListener { dismiss() }
    }

    override fun initViewModels() {
        // The layout manager and divider are set once here; the adapter arrives later from
        // onResult.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        loadGulhabList()
    }

    fun setOnGulhabClickListener(onGulhabClickListener: OnGulhabClickListener) {
        gulhabClickListener = onGulhabClickListener
    }

    /**
     * Returns a size in pixels: the screen height minus the modal height margin.
     */
    override fun getWidthRatio(): Int {
        return AppUtils.getScreenHeight(dialog?.window?.windowManager) - requireContext().resources.getDimensionPixelSize(
            R.dimen.modal_height_margin
        )
    }

    /**
     * Returns a width in pixels: the screen width minus the main menu margin.
     */
    override fun applyDialogStyle(): Int {
        return AppUtils.getScreenWidth(dialog?.window?.windowManager) - requireContext().resources.getDimensionPixelSize(
            R.dimen.main_menu_margin
        )
    }

    override fun injectMembers() {
        requireArguments().run {
            // API 33 adds the typed getSerializable; older versions use the untyped call with a
            // safe cast, which yields null for a missing or mismatched value.
            telecomList = if (android.os.Build.VERSION.SDK_INT >= 33)
                getSerializable(KEY_TELECOM_LIST, Carrier::class.java) // Take android 13
            else
                getSerializable(KEY_TELECOM_LIST) as? Carrier

            subTelecomList = if (android.os.Build.VERSION.SDK_INT >= 33)
                getSerializable(KEY_SUB_TELECOM_LIST, Carrier::class.java) // Take android 13
            else
                getSerializable(KEY_SUB_TELECOM_LIST) as? Carrier

            // Defaults to false when the key is absent.
            isMobile = getBoolean(KEY_IS_MOBILE)
        }

        // Gives the window a transparent background; this does nothing if the dialog does not
        // exist yet.
        val transparentDrawable = ColorDrawable(android.graphics.Color.TRANSPARENT)
        dialog?.window?.setBackgroundDrawable(transparentDrawable)
    }
}
