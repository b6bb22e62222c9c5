/*
 * Shows the settlement text in a dialog fragment. onStart asks the view model to load, the state
 * collector renders the content as HTML or an empty message, and the event observer maps effects
 * to the loading dialog or a toast. Both subscriptions follow the fragment's view lifecycle.
 */
package settlement

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.DialogMcareplusSettlementBaseBinding
import app.util2.ToastUtil
import app.util3.collectInFragmentViewLifecycle
import app.util3.observeInFragmentViewLifecycle
import app.util3.setVisible
import app.util3.toHtml

/**
 * The base class receives the inflate reference as its binding factory, so getBinding casts the
 * binding back to the concrete type.
 */
class ViewInjector : HiltDialogFragment(McareSettlementInflater::inflate) {
    companion object {
        fun newInstance(): ViewInjector {
            return ViewInjector()
        }
    }

    val viewModel: SettlementViewModel by viewModels()

    /**
     * ボタンクリックイベントのセットアップ
     */
    override fun setupViews() {
        super.setupViews()

        // アイコンのクリックでダイアログを閉じる
        getBinding(this).icon.setOnClickListener { onCloseClicked(this, it) }
    }

    override fun initViewModels() {
        super.initViewModels()

        // Eventの購読
        observeInFragmentViewLifecycle(viewModel.eventFlow) { effect ->
            handleEffect(this, effect as SettlementLoadEffect)
        }

        // Stateの購読（描画更新用）
        collectInFragmentViewLifecycle(viewModel.state) { uiState ->
            val text = uiState.content

            // テキストが空白の場合は別のテキストを表示する
            val isEmpty = text.isBlank()
            // Blank includes whitespace-only text, so such content shows the empty message and
            // hides the scrolling policy area.
            getBinding(this).tvMCareEmpty.setVisible(isEmpty)
            getBinding(this).tvScrollPolicy.setVisible(!isEmpty)
            if (!isEmpty) {
                getBinding(this).tvPolicy.text = text.toHtml()
            } else {
                // Clearing the text removes any previously rendered HTML when newer state arrives
                // blank.
                getBinding(this).tvPolicy.text = ""
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, but the view model skips the request once content has loaded.
        viewModel.loadSettlement()
    }

    override fun applyDialogStyle(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidthRatio(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * バインディングクラスにキャストするヘルパー
     */
    private fun getBinding(fragment: ViewInjector): DialogMcareplusSettlementBaseBinding {
        return fragment.binding as DialogMcareplusSettlementBaseBinding
    }

    /** 閉じる */
    private fun onCloseClicked(fragment: ViewInjector, view: View) {
        fragment.dismiss()
    }

    private fun handleEffect(fragment: ViewInjector, effect: SettlementLoadEffect) {
        // Show and Dismiss bracket each load, so the loading dialog closes even after an error
        // toast.
        return when (effect) {
            SettlementLoadEffect.Show -> {
                fragment.loadingDialog.show()
            }

            SettlementLoadEffect.Dismiss -> {
                fragment.loadingDialog.dismiss()
            }

            is SettlementLoadEffect.Error -> {
                ToastUtil.showToast(fragment.requireContext(), effect.message)
            }
        }
    }
}
