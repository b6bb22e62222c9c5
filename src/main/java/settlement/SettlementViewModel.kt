/*
 * Loads the settlement history text once and exposes it as state. Loading and error effects go
 * through the base event channel in a fixed order: show first, then an error if the call throws,
 * then dismiss.
 */
package settlement

import androidx.lifecycle.viewModelScope
import app.network2.BranoLixApi
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettlementViewModel(
    private val mcareRepository: BranoLixApi
) : BaseViewModel() {

    /**
     * Starts with empty content and hasLoaded false; the flag is what makes later loadSettlement
     * calls return early.
     */
    private val _state = MutableStateFlow(SettlementDialogUiState2("", false))
    val state = _state.asStateFlow()

    /**
     * 精算データ読み込み
     */
    fun loadSettlement() {
        // すでにロード済みの場合はスキップ
        if (_state.value.hasLoaded) return

        // リポジトリから取得
        viewModelScope.launch {
            // 処理開始：ローディング表示の合図を送る
            eventChannel.send(SettlementLoadEffect.Show)

            try {
                val result = mcareRepository.loadBranoLixHistory()

                // STATE: 成功をUIへ伝える
                _state.update {
                    // The first argument becomes the content and true sets hasLoaded, so a failed
                    // load leaves the flag false and a later call retries.
                    it.copy(result.content, true)
                }
            } catch (e: Throwable) {
                // 失敗時のエラー表示
                eventChannel.send(SettlementLoadEffect.Error(e.message ?: ""))
            } finally {
                // 処理終了：成功・失敗に関わらずローディングを閉じる合図を送る
                eventChannel.send(SettlementLoadEffect.Dismiss)
            }
        }
    }
}
