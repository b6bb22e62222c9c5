package app.valdaro

import app.carrier.Carrier
import kotlinx.coroutines.flow.FlowCollector
import dalmelin.DalmelinPaymentSection

internal class FetchTelecom(
    private val dalmelin: DalmelinViewModel,
) : suspend (FlowCollector<DalmelinPaymentSection>) -> Unit {
    /**
     * Fetches header info for the carrier index built from telecom and subTelecom.
     */
    override suspend fun invoke(collector: FlowCollector<DalmelinPaymentSection>) {
        // 통신사 정보에 맞는 고유 인덱스 생성
        val idx = Carrier.carrierCode(dalmelin.telecom, dalmelin.subTelecom)
        // 상세 정보 요청 API 호출
        val data = dalmelin.dalmelinRepository.getHeaderInfo(idx)
        collector.emit(data)
    }
}
