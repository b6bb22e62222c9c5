/*
 * Shows a settlement month's policy in a dialog, with a spinner for switching between periods. The
 * settlement year-month from the arguments goes to PeriodFilterViewModel as an Initialize action.
 * Each state emission then fills the spinner once, toggles the empty message, syncs the selection,
 * and binds the selected policy's title, dates, image and HTML body. Spinner picks go back as
 * SelectPeriod actions, and one-shot events show or hide the loading dialog or show an error
 * toast.
 */
package monthfilter

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.core.monkeysphone.R
import app.core.monkeysphone.databinding.DialogMcareplusPolicyBinding
import app.util2.ToastUtil
import app.util3.loadUrl
import app.util3.collectInFragmentViewLifecycle
import app.util3.observeInFragmentViewLifecycle
import dagger.hilt.android.AndroidEntryPoint

/**
 * McarePlusPolicyFragment
 * - 정산 월별 정책을 스피너로 선택하여 보여준다.
 */
@AndroidEntryPoint
class McarePlusPolicyFragment : HiltFragmentBase<DialogMcareplusPolicyBinding>(PolicyBindingInflater) {
    val viewModel by viewModels<PeriodFilterViewModel>()
    private var spinnerAdjusted = false

    /**
     * Passed to the base class constructor as the function that inflates
     * DialogMcareplusPolicyBinding.
     */
    object PolicyBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogMcareplusPolicyBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogMcareplusPolicyBinding {
            return DialogMcareplusPolicyBinding.inflate(inflater, parent, attachToParent)
        }
    }

    override fun applyDialogStyle(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidthRatio(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun readArguments() {
        super.readArguments()
        // Null when the fragment was created without this argument, in which case Initialize
        // receives null.
        val settlementYm = arguments?.getString("ARG_SELECTED_SETTLEMENT_YM")
        viewModel.onAction(PolicyDialogAction.Initialize(settlementYm))
    }

    override fun setupViews() {
        super.setupViews()

        // 닫기 버튼
        binding.image.setOnClickListener {
            onCloseClicked(it)
        }

        // 스피너 선택 리스너
        binding.btnMCarePolicyDate.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                // This also fires after setSelection in the state collector and on the spinner's
                // first layout. Comparing the position with the state's index keeps those echoes
                // from being sent back as new actions.
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // 상태와 다를 때만 액션 전달
                    if (position != viewModel.state.value.selectedIndex) {
                        viewModel.onAction(PolicyDialogAction.SelectPeriod(position))
                    }
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) = Unit
            }
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel.eventFlow.observeInFragmentViewLifecycle(this) { handleEffect(it as PeriodEvent) }
        viewModel.state.collectInFragmentViewLifecycle(this) { effectState ->
            val hasOptions = effectState.periodOptions.isNotEmpty()

            // 1. 어댑터 설정 (한 번만)
            if (binding.btnMCarePolicyDate.adapter == null && hasOptions) {
                // Created only while no adapter is set, so a later list of options does not
                // replace the first one.
                binding.btnMCarePolicyDate.adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.item_widget_spinner,
                    effectState.periodOptions
                )
            }

            // 2. 가시성 제어
            binding.tvMCareEmpty.visibility =
                if (hasOptions.not()) View.VISIBLE
                else View.GONE
            binding.btnMCarePolicyDate.visibility = if (hasOptions) View.VISIBLE else View.GONE
            binding.tvScrollPolicy.visibility = if (hasOptions) View.VISIBLE else View.GONE

            // 3. 드롭다운 팝업 너비 스타일 조정
            if (spinnerAdjusted.not() && hasOptions) {
                // Posted because the spinner's width is known only after layout. The popup then
                // matches the spinner's width and is shifted left by its padding so that its edge
                // lines up with the spinner.
                binding.btnMCarePolicyDate.post {
                    val spinnerWidth = binding.btnMCarePolicyDate.width
                    binding.btnMCarePolicyDate.dropDownWidth = spinnerWidth
                    binding.btnMCarePolicyDate.dropDownHorizontalOffset = -binding.btnMCarePolicyDate.paddingLeft
                }
            }

            // 4. 선택 위치 동기화
            if (effectState.periodOptions.isNotEmpty() && binding.btnMCarePolicyDate.selectedItemPosition != effectState.selectedIndex) {
                // Skipped when the index already matches, so repeated emissions don't reset the
                // spinner.
                binding.btnMCarePolicyDate.setSelection(effectState.selectedIndex, false)
            }

            // 5. 상세 콘텐츠 바인딩
            val policy = effectState.selectedPolicy ?: return@collectInFragmentViewLifecycle
            binding.countText.text = policy.title
            binding.detailText.text = "${policy.startDate} ~ ${policy.endDate}"

            binding.pvMCarePolicyImage.loadUrl(
                url = policy.imageUrl
            )

            // API 24 added the flags overload of Html.fromHtml. Older parsers handle font color
            // but not span color styles, so those tags are rewritten to keep the text colors.
            if (Build.VERSION.SDK_INT >= 24) {
                binding.dateText.text = Html.fromHtml(
                    policy.content,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.dateText.text = Html.fromHtml(
                    policy.content
                        .replace("span style=\"color:", "font color=\"")
                        .replace("/span", "/font")
                )
            }
            // 링크 처리 설정
            binding.dateText.movementMethod = LinkMovementMethod.getInstance()
            binding.dateText.setLinksClickable(true)
        }
    }

    private fun handleEffect(effect: PeriodEvent) {
        when (effect) {
            // Matched by equality against the single INSTANCE of each loading event.
            PeriodEvent.ShowLoading.INSTANCE -> {
                loadingDialog.show()
            }

            PeriodEvent.HideLoading.INSTANCE -> {
                loadingDialog.dismiss()
            }

            is PeriodEvent.ShowError -> {
                ToastUtil.showToast(requireContext(), effect.message)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        /**
         * McarePlusPolicyFragment 인스턴스를 생성합니다. (Factory Method)
         * @param settlementYm 초기에 선택될 결제정산년월
         */
        fun newInstance(settlementYm: String? = null): McarePlusPolicyFragment {
            return McarePlusPolicyFragment().apply {
                // The key must equal the one read in readArguments, or the fragment starts with no
                // settlement month.
                arguments = Bundle().apply {
                    putString("ARG_SELECTED_SETTLEMENT_YM", settlementYm)
                }
            }
        }
    }
}
