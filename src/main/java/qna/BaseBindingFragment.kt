package qna

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.sheet.BaseViewBindingDialogFragment
import app.util2.ProgressDialog
import app.viewmodel.BaseViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * The Hilt dialog base of QnaDetailDialogFragment: the component's view-model factory (the view model comes from
 * the app component's view-model map; nothing is injected into the fragment), the hooks under the names the
 * fragment overrides (initViews, then observeViewModel, after the view is created), the dialog's width and height,
 * a message dialog, the progress dialog, and a back press that goes to [onHidden].
 */
abstract class BaseBindingFragment<T : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    BaseViewBindingDialogFragment<T>(inflate), GeneratedComponentManagerHolder {

    abstract val viewModel: BaseViewModel

    private var componentContext: ContextWrapper? = null
    private var contextFixDisabled = false
    @Volatile
    private var manager: FragmentComponentManager? = null
    private val componentLock = Any()

    init {
        // A back press calls onBackPressedDismiss (-> onHidden) instead of dismissing at once.
        setDismissOnBackPress(true)
    }

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun initViews() {}

    open fun observeViewModel() {}

    /** The back button was pressed. */
    open fun onHidden() {
        dismiss()
    }

    /** Closes the dialog; [allowStateLoss] also when the host has already saved its state. */
    fun closeDialog(allowStateLoss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    fun showMessage(message: String?) {
        showMessageDialog(message)
    }

    val loadingDialog: ProgressDialog
        @JvmName("bindingLoadingDialog") get() = heightRatio

    final override fun applyDialogStyle(): Int = getDialogWidth()

    final override fun getWidthRatio(): Int = getDialogHeight()

    final override fun setupViews() {
        initViews()
    }

    final override fun configureBottomSheet() {
        observeViewModel()
    }

    final override fun onBackPressedDismiss() {
        onHidden()
    }

    private fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        ensureContextWrapper()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
        manager?.let { return it }
        synchronized(componentLock) {
            return manager ?: FragmentComponentManager(this).also { manager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
    }
}
