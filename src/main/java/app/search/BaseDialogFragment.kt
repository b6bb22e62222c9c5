package app.search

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
 * The Hilt dialog base of RenewalLoadDialog (the saved-consultation load list): the view model comes from the app
 * component's view-model map (nothing is injected into the fragment), and the hooks run under the names the dialog
 * overrides once its view is made: [renderUi] (the first drawing, which also asks for the lists), then
 * [setupListeners], then [observeViewModel]. The window's size comes from [getDialogWidth] / [getDialogHeight]
 * (read in onStart); [loadingDialog] is the progress dialog made on first use.
 */
abstract class BaseDialogFragment<T : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    BaseViewBindingDialogFragment<T>(inflate), GeneratedComponentManagerHolder {

    abstract val viewModel: BaseViewModel

    private var componentContext: ContextWrapper? = null
    private var contextFixDisabled = false
    @Volatile
    private var manager: FragmentComponentManager? = null
    private val componentLock = Any()

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun renderUi() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    val loadingDialog: ProgressDialog
        get() = heightRatio

    final override fun applyDialogStyle(): Int = getDialogWidth()

    final override fun getWidthRatio(): Int = getDialogHeight()

    final override fun initViewModels() {
        renderUi()
    }

    final override fun setupViews() {
        setupListeners()
    }

    final override fun configureBottomSheet() {
        observeViewModel()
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
