/*
 * Shows a list of events inside a dialog and reacts to two view-model flows. Each phoneSpecFlow
 * success fills the recycler through one shared adapter, keeping in compare mode only events whose
 * isShow is "Y", and switches between the list and the message text. Each telecomFlow success
 * carries a single event: an image path opens a photo popup and closes this dialog, while an empty
 * path shows a toast. Loading states show the shared loading dialog, and success or failure
 * dismisses it. Tapping a row passes that row's id string to viewModel.loadPhoneSpec.
 */
package app.sync

import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.PhotoPopupDialog
import app.carrier.Carrier
import app.guide.ui.ClickEventAdapter
import app.plan4.UiState
import app.ui.binding.DlgValvoriaEventBinding
import app.decoration.ItemDividerDecoration
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectIn
import app.valvoria.model.ValvoriaEvent
import app.valvoria.model.ValvoriaEvents

class ValvoriaEventDialog :
    HiltFragment<DlgValvoriaEventBinding>(DlgValvoriaEventBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so each dialog instance gets its own view model.
     */
    val viewModel: PhoneSpecViewModel by viewModels()

    /**
     * Kept as a field so the lazily built adapter receives this exact callback.
     */
    private val onItemClick: (String) -> Unit = ::onItemSelected

    /** The base's binding, as this dialog names it. */
    private val viewBinding: DlgValvoriaEventBinding get() = binding

    /**
     * Built on first access, which happens in setupRecycler; the collectors then submit lists to
     * this same attached instance.
     */
    private val adapter: ClickEventAdapter by lazy { ClickEventAdapter(onItemClick) }

    private fun onCloseClicked(view: View) = dismiss()

    override fun configureBottomSheet() {
        viewBinding.iconView.setOnClickListener(::onCloseClicked)
    }

    private fun getAdapterFor() = adapter

    override fun setupViews() {
        collectIn(viewModel.phoneSpecFlow) { result ->
            when (result) {
                is UiState.Success<*> -> {
                    // For example, events with isShow values Y, N and Y leave two rows; if none
                    // are "Y", the message is shown instead.
                    if (viewModel.compareMode) {
                        val data = result.data as ValvoriaEvents
                        val list = (data.list as List<ValvoriaEvent>)
                            .filter { it.isShow == "Y" }
                        updateState(list.isEmpty())
                        // Scrolling runs in the commit callback, so position 0 belongs to the
                        // newly submitted list.
                        adapter.submitList(list) { scrollToTopAfter() }
                    } else {
                        val newsItem = result.data as ValvoriaEvents
                        val listSize = newsItem.list

                        updateState(listSize.isEmpty())
                        adapter.submitList(listSize) { scrollToTopAfter() }
                    }

                    getLoadingDialog().dismiss()
                }

                is UiState.Failure -> {
                    // Any failure hides the list and shows the message, whatever rows were showing
                    // before.
                    updateState(true)
                    result.error?.printStackTrace()
                    getLoadingDialog().dismiss()
                }

                is UiState.Idle -> {}
                is UiState.Loading -> {
                    getLoadingDialog().show()
                }
            }
        }

        collectIn(viewModel.telecomFlow) { reuslt ->
            when (reuslt) {
                is UiState.Success<*> -> {
                    getLoadingDialog().dismiss()
                    val tt = reuslt.data as ValvoriaEvent
                    val baseUrl =
                        if (tt.imgPath.isNotEmpty()) tt.imgPath else null
                    val title = tt.title
                    val dia: PhotoPopupDialog? = baseUrl?.let { img ->
                        PhotoPopupDialog.Builder(title, img)
                            .apply { setPrintMode(true)
                            setPrintModeType(2) }
                            .build().also { dia ->
                                dia.show(requireActivity().supportFragmentManager, PhotoPopupDialog::class.java.simpleName)
                                // The popup is shown through the activity's fragment manager, so
                                // dismissing this dialog does not remove it.
                                dismiss()
                            }
                    }

                    // dia is null only when the image path was empty.
                    dia ?: ToastUtil.showToast(requireContext(),"등록된 이미지가 없습니다")
                }

                is UiState.Failure -> {
                    ToastUtil.showToast(requireContext(), reuslt.error.toString())
                    // A telecom failure shows the empty message only when the list holds no events.
                    updateState(adapter.itemCount == 0)
                    reuslt.error?.printStackTrace()
                    getLoadingDialog().dismiss()
                }

                is UiState.Idle -> {}
                is UiState.Loading -> {
                    getLoadingDialog().show()
                }
            }

        }
    }

    override fun initViewModels() {
        setupRecycler()
    }

    private fun setupRecycler() {
               viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = getAdapterFor()
            // With no animator, submitted list changes appear without change animations.
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(
                ItemDividerDecoration(requireContext(), 2131099786, 2131166453)
            )
        }
    }

    private fun onItemSelected(itemId: String) {
        viewModel.loadPhoneSpec(itemId)
    }

    /**
     * Both branches set the same text; only the visibility of the text and the list changes.
     */
    private fun updateState(isEmpty: Boolean) {
        val emptyText = "현재 진행중인 이벤트가 없습니다."
        when {
            isEmpty -> {
                viewBinding.subtitleText.text = emptyText
                viewBinding.subtitleText.visibility = View.VISIBLE
                // INVISIBLE keeps the list's space in the layout, while the text uses GONE in the
                // other branch.
                viewBinding.recyclerView.visibility = View.INVISIBLE
            }

            else -> {
                viewBinding.subtitleText.text = emptyText
                viewBinding.subtitleText.visibility = View.GONE
                viewBinding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Uses the non-null dialog window, so it relies on the dialog existing by onStart; the
        // soft keyboard stays hidden while this dialog is shown.
        requireDialog().window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun getWidthRatio(): Int {
        // Three quarters of the screen height: a 2000 px screen gives 1500.
        return (AppUtils.getScreenHeight(requireDialog().window!!.windowManager) * 0.75f).toInt()
    }

    override fun applyDialogStyle(): Int {
        // Three quarters of the screen width: a 1080 px screen gives 810.
        return (AppUtils.getScreenWidth(requireDialog().window!!.windowManager) * 0.75f).toInt()
    }

    private fun scrollToTopAfter() {
        viewBinding.recyclerView.scrollToPosition(0)
    }

    companion object {
        /**
         * Every argument is stored under the view model's keys; valvoriaSpecIdx defaults to an empty
         * string.
         */
        fun newInstance(
            valvoriaSpecIdx: String = "",
            telecom: Carrier?,
            subTelecom: Carrier?,
            compareMode: Boolean
        ): ValvoriaEventDialog {
            // The Carrier values go into the bundle as they are, so either one may be null.
            return ValvoriaEventDialog().apply {
                arguments = bundleOf(
                    PhoneSpecViewModel.phoneSpecKey to valvoriaSpecIdx,
                    PhoneSpecViewModel.telecomKey to telecom,
                    PhoneSpecViewModel.subTelecomKey to subTelecom,
                    PhoneSpecViewModel.compareModeKey to compareMode
                )
            }
        }
    }
}
