/*
 * Shows a dialog listing the promotions for one telecom index, and opens a photo popup for a
 * promotion the user taps. The index travels in the fragment arguments under the view model's own
 * key. The view model loads the list itself and exposes it as uiState, and one-off events arrive
 * through eventFlow. A tap on a row goes from the adapter to onItemClicked and then to dispatch.
 * The detail comes back as a ShowPromotion event, which replaces this dialog with a
 * PhotoPopupDialog. The recycler is set up in initViewModels, and both flows are collected in
 * setupViews.
 */
package app.valdaro

import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.PhotoPopupDialog
import app.core.monkeysphone.R
import app.core.monkeysphone.databinding.DlgPromotionBinding
import app.decoration.ItemDividerDecoration
import app.plan2.PromotionAdapter
import promotion.MobilePromotionDetail
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectFlow
import app.util3.observeFlow

class PromotionDialogFragment : HiltValdaroBaseFragment<DlgPromotionBinding>(
    DlgPromotionBinding::inflate
) {

    companion object {
        /**
         * The index is stored under PromotionViewModel's key so that the SavedStateHandle built by
         * viewModels() from these arguments can hand it to the view model.
         */
        fun newInstance(telecomIdx: String) =
            PromotionDialogFragment().apply {
                arguments = bundleOf(PromotionViewModel.getTag() to telecomIdx)
            }
    }

    private val viewModel: PromotionViewModel by viewModels()

    /**
     * This bound function reference is given to the adapter, which passes the tapped row's index
     * string to onItemClicked.
     */
    private val onPromotionClick = ::onItemClicked

    private val adapter: PromotionAdapter by lazy { PromotionAdapter(onPromotionClick) }

    override fun onStart() {
        super.onStart()
        // The keyboard is forced hidden each time the dialog starts; the double !! throws if there
        // is no dialog or window at this point.
        with(dialog!!.window!!) {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun configureBottomSheet() {
        binding.avatar.setOnClickListener(::onCloseClick)
    }

    override fun initViewModels() {
        setupRecyclerView()
    }

    override fun setupViews() {
        // Only UiMessage events reach handleSideEffect, and any other event type is ignored.
        observeFlow(viewModel.eventFlow) { effect -> if (effect is UiMessage) handleSideEffect(effect) }

        collectFlow(viewModel.uiState) { state ->
            if (state.isLoading) return@collectFlow
            // A list error is shown the same way as an empty result, with the message visible and
            // an empty list submitted.
            val isEmpty = state.hasPromotionListError || state.promotionAllList.isEmpty()
            updateEmptyState(isEmpty, "현재 진행중인 프로모션이 없습니다.")
            val recyclerView = binding.rvListPromotionItem
            val listToShow = if (state.hasPromotionListError) emptyList<Any>() else state.promotionAllList
            // The callback scrolls to the top once the submitted list has been applied, so a
            // refreshed list starts at its first row.
            adapter.submitList(listToShow) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Returns three quarters of the screen height; for example, 2400 px gives 1800.
     */
    override fun getWidthRatio(): Int =
        with(dialog!!.window!!) {
            (AppUtils.getScreenHeight(windowManager) * 0.75f).toInt()
        }

    /**
     * Returns three quarters of the screen width; for example, 1080 px gives 810.
     */
    override fun applyDialogStyle(): Int =
        with(dialog!!.window!!) {
            (AppUtils.getScreenWidth(windowManager) * 0.75f).toInt()
        }

    private fun onItemClicked(clickedIdx: String) {
        viewModel.dispatch(LoadingDialog.ItemClicked(clickedIdx))
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun handleSideEffect(sideEffect: UiMessage) {
        when (sideEffect) {
            UiMessage.Show -> loadingDialog.show()
            // Closes the loading dialog that Show opened; the view model sends Hide after each
            // successful load and from its error handling.
            UiMessage.Hide -> loadingDialog.dismiss()
            is PopupData -> showMessageDialog(sideEffect.message)
            is ToastData -> ToastUtil.showToast(requireContext(), sideEffect.message)
            is UiMessage.ShowPromotion -> showPromotionDialog(sideEffect.detail)
        }
    }

    private fun setupRecyclerView() {
        binding.rvListPromotionItem.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PromotionDialogFragment.adapter
            // With no item animator, replaced lists swap in without change animations.
            itemAnimator = null
            setHasFixedSize(true)

            addItemDecoration(
                ItemDividerDecoration(
                    context = requireContext(),
                    color = R.color.plan_bg,
                    spaceInDip = R.dimen.dimen_8
                )
            )
        }
    }

    private fun updateEmptyState(isEmpty: Boolean, message: String) {
        with(binding) {
            headerText.run {
                text = message
                visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            // INVISIBLE rather than GONE keeps the list's space in the layout while the message is
            // showing.
            rvListPromotionItem.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun showPromotionDialog(detail: MobilePromotionDetail) {
        // Returns without doing anything once the fragment is no longer attached.
        val ctx = context ?: return

        if (detail.imgPath.isBlank()) {
            ToastUtil.showToast(ctx, "등록된 이미지가 없습니다")
            return
        }

        // The popup uses the activity's fragment manager so that it outlives this dialog, which
        // dismisses itself after showing it.
        val fm = activity?.supportFragmentManager ?: return
        val tag = PhotoPopupDialog::class.java.simpleName

        // Gives up if state is already saved, where showing the popup would throw, or if a popup
        // with this tag is already open, for example after a double tap.
        if (fm.isStateSaved || fm.findFragmentByTag(tag) != null) return

        PhotoPopupDialog.Builder(detail.title, detail.imgPath)
            .apply {
                setPrintMode(true)
                setPrintModeType(-2)
            }
            .build()
            .show(fm, tag)

        dismiss()
    }
}
