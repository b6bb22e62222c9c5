package app.valdaro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

internal class PageFetcher(
    private val pgidx: String,
    private val dalmelin: DalmelinViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * One-shot fetch for a single pg_idx that updates subsidyStateValue.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 요금제 데이터 요청 파라미터 생성
        val map =
            HashMap<String, String>().apply {
                put("pg_idx", pgidx)
            }

        // 요금제 상세 정보 로딩 시작
        flow {
            // repository call
            val data = dalmelin.dalmelinRepository.getOrderList(map)
            // A single value is emitted, so the collect block runs once per invocation.
            emit(data)
        }.onStart {
            // 로딩 상태 활성화
            dalmelin.dataStateFlow.update { it.copy(it.list, true) }
        }.collect { telecom ->
            // 상태 업데이트 및 로딩 완료 표시
            dalmelin.dataStateFlow.update {
                // The list and isLoading change in one update, so observers never see new items
                // while loading is still on.
                it.copy(
                    telecom.list,
                    false,
                )
            }
        }
    }
}
