/*
 * Base for bottom-sheet dialogs that inflate a view binding, size the sheet as fractions of the
 * screen and dismiss themselves when collapsed. onCreate runs injectMembers and applies the style.
 * onCreateView inflates the binding, and onViewCreated re-registers the bus hooks and calls
 * setupViews. onStart expands and sizes the sheet, and onDestroyView unregisters and drops the
 * binding. binding is readable only between onCreateView and onDestroyView.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.listener.lifecycle.ActivityObserverRegistry
import app.util2.AppUtils

abstract class BaseBottomSheetFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BottomSheetDialogFragment(), ActivityObserverRegistry {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    protected val binding: VB get() = _binding!!
    protected abstract val widthRatio: Float
    protected open val heightRatio: Float get() = 0.45f
    protected open val dialogStyle: Int get() = DialogFragment.STYLE_NORMAL
    protected open val dialogTheme: Int get() = 2131951920
    abstract fun setupViews()

    /** Hooks of the registry (the interface's defaults do nothing); subclasses override what they use. */
    open fun injectMembers() {}
    open fun registerBus() {}
    open fun unregisterBus() {}

    private fun configureBottomSheet() {
        val sheetBinding = binding
        dialog?.apply {
            // Precondition: the dialog must be a BottomSheetDialog, otherwise this cast throws
            // ClassCastException.
            val sheetDialog = this as BottomSheetDialog
            val bottomSheetBehavior = sheetDialog.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = 0
            // Width is truncated to whole pixels, e.g. 1080 px screen width times 0.9 gives a
            // maxWidth of 972.
            bottomSheetBehavior.maxWidth = (AppUtils.getScreenWidth(sheetDialog.window?.windowManager) * widthRatio).toInt()
            val screenHeight = AppUtils.getScreenHeight(sheetDialog.window?.windowManager)
            sheetBinding.root.run {
                val layoutParams = layoutParams as ViewGroup.LayoutParams
                // With the default ratio of 0.45, a 2000 px screen height sets the root height to
                // 900 px.
                layoutParams.height = (screenHeight * heightRatio).toInt()
                this.layoutParams = layoutParams
            }
            // Collapsing the sheet (peek height 0) closes the fragment
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                        this@BaseBottomSheetFragment.dismiss()
                    }
                }
            })
        }
    }

    private fun applyDialogStyle() = setStyle(dialogStyle, dialogTheme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectMembers()
        applyDialogStyle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterBus()
        // Cleared only after unregisterBus, so the hook can still read binding while
        // unregistering.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so each return to the foreground re-expands the sheet and
        // adds a further state callback.
        configureBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // unregisterBus runs first so that registerBus always starts from an unregistered state,
        // whatever an earlier view left behind.
        unregisterBus()
        registerBus()
        setupViews()
    }
}
