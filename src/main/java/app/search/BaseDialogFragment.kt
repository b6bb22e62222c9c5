package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import qna.BaseBindingFragment

/**
 * The Hilt dialog base of RenewalLoadDialog (the saved-consultation load list): qna's Hilt dialog base (the view model
 * from the app component's view-model map, the window's size from getDialogWidth / getDialogHeight, loadingDialog),
 * with the hooks under the names the dialog overrides: [renderUi] (the first drawing, which also asks for the lists),
 * then [setupListeners], then observeViewModel.
 */
abstract class BaseDialogFragment<T : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    BaseBindingFragment<T>(inflate) {

    open fun renderUi() {}

    open fun setupListeners() {}

    final override fun initViewModels() {
        renderUi()
    }

    final override fun initViews() {
        setupListeners()
    }
}
