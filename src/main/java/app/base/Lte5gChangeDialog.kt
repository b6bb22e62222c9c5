/*
 * Bottom sheet that shows the LTE/5G program text fetched through `RepositoryViewModel`.
 * `setupViews` starts collecting the view model state and then calls `fetchData`. Each UI state
 * (loading, success, failure) is written into `textFirst`. A successful `SupportImage` is kept in
 * `loadedContent` so the "공식자료" button can open its images in `PhotoPopupDialog`. Only the title
 * tap runs the close listener.
 */
package app.base

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.log.ErrorLogger
import app.plan4.UiState
import app.draravia.RepositoryViewModel
import app.draravia.SupportImage
import app.ui.binding.DialogLte5gChangeBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectFlow

/**
 * LTE/5G 전환지원 다이얼로그
 * 공식자료를 조회하여 텍스트 내용을 표시한다.
 */
class Lte5gChangeDialog : HiltSupportFragmentBase<DialogLte5gChangeBinding>(
    DialogLte5gChangeBinding::inflate
) {
    /**
     * `viewModels()` scopes this view model to this fragment instance.
     */
    protected val viewModel: RepositoryViewModel by viewModels()
    private var closeListener: (() -> Unit)? = null

    /** 로드된 공식자료 컨텐츠 (이미지 상세 보기용) */
    private var loadedContent: SupportImage? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(): Lte5gChangeDialog = Lte5gChangeDialog()
    }

    /**
     * The title runs the listener and closes. The badge image only closes. `textThird` opens the
     * image detail.
     */
    override fun configureBottomSheet() {
        binding.titleText.setOnClickListener { onCloseClick(it) }
        binding.badgeImage.setOnClickListener { onBackClick(it) }
        binding.textThird.setOnClickListener { onDetailClick(it) }
    }

    /**
     * Width is 90% of the screen, e.g. 1080 px gives 972. It requires the dialog and its window to
     * exist.
     */
    override fun applyDialogStyle(): Int {
        val window = dialog!!.window!!
        return (AppUtils.getScreenWidth(window.windowManager) * 0.9f).toInt()
    }

    override fun initViewModels() {
        binding.textSecond.text = "LTE/5G 전환지원 프로그램"
        binding.textThird.text = "공식자료"
    }

    override fun setupViews() {
        collectFlow(this, viewModel.state) { state ->
            when (state) {
                UiState.Idle -> Unit
                UiState.Loading -> {
                    binding.textFirst.text = "내용을 불러오는 중입니다."
                }
                is UiState.Success<*> -> {
                    // The success payload is cast to `SupportImage`. Blank content shows a fixed
                    // message instead of rendering empty HTML, and flag 0 is the legacy HTML mode.
                    val imgData = state.data as SupportImage
                    loadedContent = imgData
                    binding.textFirst.text = if (imgData.content.isBlank())
                        "표시할 내용이 없습니다."
                    else HtmlCompat.fromHtml(imgData.content, 0)
                }
                is UiState.Failure -> {
                    // The error is logged, and the user sees only a generic failure text.
                    ErrorLogger.log(state.error, "LTE/5G 전환지원 내용 조회 실패")
                    binding.textFirst.text = "내용을 불러오지 못했습니다."
                }
            }
        }

        viewModel.fetchData()
    }

    /**
     * The listener is called only from `onCloseClick`, just before dismissing.
     */
    fun setListener(listener: () -> Unit) {
        closeListener = listener
    }

    private fun onCloseClick(view: View) {
        closeListener?.invoke()
        dismiss()
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    /** 공식자료 상세 (이미지 팝업) */
    private fun onDetailClick(view: View) {
        // `loadedContent` stays null until a success state arrives, so an early tap only shows a
        // "loading" toast.
        val content = loadedContent
        if (content == null) {
            ToastUtil.showToast(requireContext(), "이미지를 불러오는 중입니다")
            return
        }
        // An empty `imagePathList` shows a toast instead of opening an empty popup.
        if (content.imagePathList.isEmpty()) {
            ToastUtil.showToast(requireContext(), "등록된 이미지가 없습니다.")
            return
        }
        val photoDialog = PhotoPopupDialog.Builder("공식자료", content.imagePathList).build()
        photoDialog.show(parentFragmentManager, PhotoPopupDialog::class.java.simpleName)
    }
}
