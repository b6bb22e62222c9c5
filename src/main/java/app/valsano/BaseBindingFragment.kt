package app.valsano

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The Hilt dialog base of InsuranceFragment (the care product's list): qna's Hilt dialog base (the view model from the
 * app component's view-model map, the window's size from getDialogWidth / getDialogHeight, loadingDialog), with the
 * hooks under the names the fragment overrides: initViews (the first drawing), then [setupListeners], then
 * [observeState], all after the view is created.
 */
abstract class BaseBindingFragment<T : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    qna.BaseBindingFragment<T>(inflate) {

    open fun setupListeners() {}

    open fun observeState() {}

    final override fun observeViewModel() {
        setupListeners()
        observeState()
    }
}
