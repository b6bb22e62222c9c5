/*
 * Shows a dialog with a price-change notice and a list of changes, filled from
 * PriceNotificationViewModel. setupViews sizes the header and attaches the adapter to the list.
 * configureBottomSheet collects two flows: one sets up the title row, and the other turns each
 * UiState into loading, content, empty, holiday or error views. A successful state is split two
 * ways: the notice goes to bindNotice and the change list goes to the adapter. That adapter
 * instance is the one setupViews attached.
 */
package ui.pricenotice

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.daily.DailyChangeDecoration
import app.plan4.UiState
import app.ui.binding.DialogMidaNoNotificationBinding
import app.util2.AppUtils
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.applyColorRes
import app.util3.collectFlow
import app.util3.gone
import app.util3.hide
import app.util3.load
import app.util3.setClickListener
import app.util3.show
import app.util3.truncateToDay
import app.util3.updateSelected
import dagger.hilt.android.AndroidEntryPoint
import notice.MidaNoNotification
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class MidaNoNotificationDialog : SupportBaseDialog<DialogMidaNoNotificationBinding>(DialogMidaNoNotificationBinding::inflate) {

  /**
   * The dialog's own view model, created per fragment; its flows drive both collectors in
   * configureBottomSheet.
   */
  private val viewModel: PriceNotificationViewModel by viewModels()
  /**
   * Lazy so that setupViews and the Success branch share one adapter instance.
   */
  private val adapter by lazy { PriceNotificationAdapter() }


  companion object {
    /**
     * Puts weekChange into the fragment arguments under PriceNotificationViewModel.MODE_KEY.
     */
    fun newInstance(weekChange: Boolean): MidaNoNotificationDialog {
      return MidaNoNotificationDialog().apply {
        arguments = bundleOf(PriceNotificationViewModel.MODE_KEY to weekChange)
      }
    }
  }

  /**
   * Only replaceImageShow equal to "N" shows the text notice. Any other value, an empty string
   * included, shows just the replacement image loaded from replaceImageUrl.
   */
  private fun bindNotice(notice: MidaNoNotification) {
    with(binding) {
      if (notice.replaceImageShow == "N") {
        bindDateHeader()
        nvMidaNoNotificationReplace.hide()
        nvMidaNoNotification.show()

        if (notice.importantNotice.isEmpty()) tvSupprtPriceNotificationImportantNotice.hide() else {
          tvSupprtPriceNotificationImportantNotice.setText(notice.importantNotice)
          tvSupprtPriceNotificationImportantNotice.show()
        }
        // The wrapper stays visible if either the normal or the guide text is present, and is
        // hidden only when both are empty.
        if (notice.normalNotice.isEmpty() && notice.guideNotice.isEmpty()) llMidaNoNotificationNormalGuideNotice.hide() else llMidaNoNotificationNormalGuideNotice.show()
        if (notice.normalNotice.isEmpty()) {
          tvMidaNoNotificationNormalNotice.hide()
          // With no normal notice above it, the guide text loses its top margin so it starts flush
          // in the wrapper.
          tvMidaNoNotificationGuideNotice.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = 0
          }
        } else {
          tvMidaNoNotificationNormalNotice.setText(notice.normalNotice)
          tvMidaNoNotificationNormalNotice.show()
        }
        if (notice.guideNotice.isEmpty()) tvMidaNoNotificationGuideNotice.hide() else {
          tvMidaNoNotificationGuideNotice.setText(notice.guideNotice)
          tvMidaNoNotificationGuideNotice.show()
        }

        if (notice.greetingNotice.isEmpty()) {
          binding.tvMidaNoNotificationGreeting.hide()
        } else {
          binding.tvMidaNoNotificationGreeting.setText(notice.greetingNotice)
          binding.tvMidaNoNotificationGreeting.show()
        }
        if (notice.monkeyImageUrl.isEmpty()) ivMidaNoNotificaitonMonkey.gone()
        else {
          ivMidaNoNotificaitonMonkey.load(notice.monkeyImageUrl)
          ivMidaNoNotificaitonMonkey.show()
        }
      } else {
        nvMidaNoNotificationReplace.show()
        ivMidaNoNotificationReplace.load(notice.replaceImageUrl)
        nvMidaNoNotification.hide()
      }
    }
  }

  /**
   * Puts today's date, truncated to the day, on the first line and a fixed label on the second,
   * then recolours the text after the date.
   */
  private fun bindDateHeader() = with(binding) {
    val today = LocalDateTime.now()
    val start = today.truncateToDay()
    val toadyText = """
            ${DateTimeFormatter.ofPattern("yyyy년 MM월 dd일", Locale.KOREA).format(start)}
            변동사항
            """.trimIndent()
    titleText.text = toadyText
    // The cast needs titleText to hold its text as a Spannable; if it holds any other
    // CharSequence, a ClassCastException is thrown.
    val spannable = (titleText.text as Spannable)
    // Colour everything after the date line
    spannable.setSpan(
      ForegroundColorSpan(
        ContextCompat.getColor(
          requireContext(),
          app.core.monkeysphone.R.color.black
        )
      ),
      13,
      spannable.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

  }

  private fun showEmptyMessage() = with(binding) {
    tvMidaNoNotificationLoadOrEmpty.text = "변동 사항이 없습니다."
    tvMidaNoNotificationLoadOrEmpty.show()
  }

  /**
   * Reuses the same TextView as the empty and error messages. It centres the text, makes it bold
   * and red, and sizes it from the sub dimension run through AppUtils.toDp.
   */
  private fun showHolidayText() = with(binding) {
    tvMidaNoNotificationLoadOrEmpty.gravity = Gravity.CENTER
    tvMidaNoNotificationLoadOrEmpty.text = "[※ 중 요 ※]\n일요일은 지원금 확인 및 반영이 되지 않습니다.\n월요일 오전 10시에 정상반영 되오니 상담 시 주의바랍니다."
    tvMidaNoNotificationLoadOrEmpty.setTypeface(tvMidaNoNotificationLoadOrEmpty.typeface, Typeface.BOLD)
    tvMidaNoNotificationLoadOrEmpty.applyColorRes(app.core.monkeysphone.R.color.red)
    tvMidaNoNotificationLoadOrEmpty.setTextSize(
      TypedValue.COMPLEX_UNIT_DIP,
      AppUtils.toDp(
        requireContext(),
        requireActivity().windowManager,
        resources.getDimensionPixelSize(app.core.monkeysphone.R.dimen.sub)
      ).toFloat()
    )

    tvMidaNoNotificationLoadOrEmpty.show()
  }

  /**
   * Here this only wires the close button to dismiss().
   */
  override fun initViewModels() {
    binding.ivMidaNoNotificationClose.setClickListener {
      dismiss()
    }
  }

  override fun configureBottomSheet() {
    val binding = binding
    // When the flag is true, the title becomes a toggle. A click flips its selected state and
    // saves "N" under "mainPopup" if it is now selected, or "Y" if not. The dialog is dismissed at
    // once, so each click saves and closes.
    collectFlow(viewModel.supportChecked) { todayChanges ->
      if (todayChanges) {

        binding.tvMidaNoNotificationTitle.setCompoundDrawablesWithIntrinsicBounds(
          app.core.monkeysphone.R.drawable.ic_check_not,
          0,
          0,
          0
        )
        binding.tvMidaNoNotificationTitle.compoundDrawablePadding =
          requireContext().getResources().getDimensionPixelSize(app.core.monkeysphone.R.dimen.tiny)
        binding.tvMidaNoNotificationTitle.setText("오늘 하루 보지 않기")
        binding.tvMidaNoNotificationTitle.setTypeface(binding.tvMidaNoNotificationTitle.typeface, Typeface.NORMAL)
        binding.tvMidaNoNotificationTitle.setClickListener {
          it.updateSelected(!it.isSelected)
          PrefStore.saveOpenPopup(
            requireContext(),
            "mainPopup",
            if (it.isSelected) "N" else "Y"
          )
          dismiss()

        }

      } else {

        // When the flag is false, the title is a formatted date line and gets no click handling
        // here.
        val today = LocalDateTime.now()
        val start = today.truncateToDay()
        val toadyText = DateTimeFormatter.ofPattern("yyyy년 MM월 dd일 지원금 변동사항", Locale.KOREA)
          .format(start)
        binding.tvMidaNoNotificationTitle.text = toadyText

      }
    }



    collectFlow(viewModel.state) { state ->

      when (state) {
        UiState.Loading -> {
          // Shown on each Loading emission; the Success and Failure branches dismiss it.
          loadingDialog.show()
        }

        is UiState.Success<*> -> {
          loadingDialog.dismiss()
          // Hides any earlier empty, error or holiday message before the new content is bound.
          binding.tvMidaNoNotificationLoadOrEmpty.hide()
          // Success is expected to carry a MidaNoNotificationUiState; any other payload makes this
          // cast throw.
          val link = state.data as MidaNoNotificationUiState
          bindNotice(link.info)
          val priceChanges = link.changes
          // An empty change list shows the empty message and leaves the adapter's current list as
          // it is.
          if (priceChanges.changes.isEmpty()) showEmptyMessage()
          else {
            adapter.submitList(priceChanges.changes)
          }
          // Runs after the empty check, so on a Sunday the holiday text and styling replace the
          // empty message in the same view.
          if (viewModel.isSundayNow) showHolidayText()

        }

        UiState.Idle -> {}

        is UiState.Failure -> {
          // On failure, the user gets a toast and an inline message, and the notice and list are
          // left untouched.
          loadingDialog.dismiss()
          ToastUtil.showToast(
            requireContext(),
            "지원금 푸시 정보를 불러올 수 없습니다."
          )
          binding.tvMidaNoNotificationLoadOrEmpty.text = "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요."
          binding.tvMidaNoNotificationLoadOrEmpty.show()
        }
      }
    }


  }

  override fun setupViews() {
    // The title area gets a quarter of what remains of the screen height after the title view. For
    // example, a 2000 px screen with a 100 px title gives (2000 − 100) × 0.25 = 475 px.
    val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
    params.height =
      ((AppUtils.getScreenHeight(requireActivity().windowManager) - binding.tvMidaNoNotificationTitle.height) * 0.25).toInt()
    binding.titleText.layoutParams = params
    binding.header.tvMidaNoHeaderCategoryDetail.hide()
    binding.header.badge.background = null

    with(binding.list) {
      adapter = this@MidaNoNotificationDialog.adapter
      // Nested scrolling is turned off so the list does not scroll on its own inside the
      // surrounding scroll container.
      isNestedScrollingEnabled = false
      addItemDecoration(DailyChangeDecoration(requireContext()))
    }
  }

  override fun getTheme(): Int = app.core.monkeysphone.R.style.PopupDialog
  override fun applyDialogStyle(): Int = ViewGroup.LayoutParams.MATCH_PARENT
  /**
   * Returns MATCH_PARENT (−1), the same value applyDialogStyle returns.
   */
  override fun getWidthRatio(): Int = ViewGroup.LayoutParams.MATCH_PARENT

}
