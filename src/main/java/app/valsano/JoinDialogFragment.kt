package app.valsano

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util2.ProgressDialog
import app.viewmodel.BaseViewModel

/**
 * The Kotlin side of ValsaNoFragment's Hilt dialog base (GeneratedDialogFragment over app.sheet's
 * BaseViewBindingDialogFragment), with the members the join dialog uses under its names:
 * - [viewModel], the dialog's view model;
 * - [configureWindow], run on attach (the base takes the soft-input mode only before onCreate), where the dialog sets
 *   [isDismissOnBackPress], [isCanceledOnTouchOutside] and [softInputMode];
 * - [observeState], run after setupViews (the base's configureBottomSheet step), so the pager exists when the first
 *   state arrives;
 * - [viewBinding] (the inflated binding) and [loadingDialog] (the base's progress dialog).
 * The window's width comes from applyDialogStyle and its height from getWidthRatio (the base's onStart).
 */
abstract class JoinDialogFragment<T : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    GeneratedDialogFragment(inflate) {

    abstract val viewModel: BaseViewModel

    open fun configureWindow() {}

    open fun observeState() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        configureWindow()
    }

    override fun configureBottomSheet() {
        super.configureBottomSheet()
        observeState()
    }

    val viewBinding: ViewBinding
        get() = binding as ViewBinding

    val loadingDialog: ProgressDialog
        @JvmName("joinLoadingDialog") get() = heightRatio

    /** The same progress dialog for Java-style callers (JoinDocumentLoader). */
    public override fun getLoadingDialog(): ProgressDialog = loadingDialog

    var isDismissOnBackPress: Boolean
        get() = dialogTheme
        @JvmName("joinDismissOnBackPress") set(value) = setDismissOnBackPress(value)

    private var canceledOutside = true

    var isCanceledOnTouchOutside: Boolean
        get() = canceledOutside
        @JvmName("joinCanceledOnTouchOutside") set(value) {
            canceledOutside = value
            setCanceledOnTouchOutside(value)
        }

    private var inputMode = 32

    var softInputMode: Int
        @JvmName("joinSoftInputMode") get() = inputMode
        @JvmName("joinSetSoftInputMode") set(value) {
            inputMode = value
            setSoftInputMode(value)
        }
}
