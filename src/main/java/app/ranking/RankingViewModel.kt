/*
 * Holds the state behind the ranking screen: the ranking list, the selected carrier, installment
 * months and ranking period, and the chosen join type. refresh builds a request from the period
 * and, for a single carrier, the carrier code. It fetches and groups the response, passes it
 * through loadRanking, and publishes the result to _rankingState. The fee helpers read the current
 * carrier and installment label at call time, so changing either changes every later calculation.
 * Repository failures are not thrown to the UI; they reach it as UiEvent.ShowError on
 * eventChannel.
 */
package app.ranking

import app.data2.RankingAnalysisRepository
import app.fake.RemoteDataSource
import app.plan4.ApplyType
import app.plan4.ContractType
import app.repository6.DataRepository
import app.ui.lazy.TableItemState
import app.ui.lazy.UiEvent
import app.ui.lazy.RankingUiState
import app.util2.AppUtils
import app.util2.LoanSchedule
import app.viewmodel.BaseViewModel
import app.carrier.Carrier
import app.symevel.NtsMapper
import galsario.ValvoriaModels
import app.analysis.RankingItem
import app.analysis.RankingPage
import app.analysis.response.AnalysisDatasResponse
import app.plan4.UiState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import api.response.TelecomRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

class RankingViewModel(
    internal val rankingRepository: RankingAnalysisRepository,
    internal val valvoriaRepository: DataRepository,
    internal val dalmelinRepository: RemoteDataSource
) : BaseViewModel() {

    // ────────────────────── States ──────────────────────────────
    private val isLoading = mutableStateOf(false)
    /**
     * Installment label. Fee methods strip "개월" and parse the rest as a number, so any value not
     * of the form "<number>개월" makes them throw NumberFormatException.
     */
    private val halbu = mutableStateOf("24개월")
    private val baseFeeLabel = mutableStateOf("")
    private val telecom = mutableStateOf(Carrier.SKT)
    /**
     * Read by refresh and getLabelText. Changing it does not reload data until refresh is called
     * again.
     */
    internal var sortPeriod: TelecomRequest.Period = TelecomRequest.Period.REAR_TIME

    /**
     * Overwritten by every resolvePlanType call, so it keeps the result for the last item checked.
     */
    private var planType = ContractType.GONGSI

    // 랭킹 목록 상태
    internal val _rankingState = MutableStateFlow(RankingUiState(false, null, 3, null))
    /**
     * With WhileSubscribed(5000), this flow keeps mirroring _rankingState for five seconds after
     * its last collector stops, and it starts from the current value.
     */
    private val rankingUiStateFlow = _rankingState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _rankingState.value
    )

    // 스펙 조회(loadSpec)로 받은 모델 목록
    internal val rankingUiFlow = MutableStateFlow<ValvoriaModels?>(null)

    internal val _uiState = MutableStateFlow<RankingPage?>(null)
     val uiState = _uiState.asStateFlow()

    // 기본 UI 상태
    internal val _defaultState = MutableStateFlow<UiState>(UiState.Idle)
    private val defaultUiState = _defaultState.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), _defaultState.value
    )

    // 가입유형(메모리 유지용 상태)
    private val joinTypeStateFlow = MutableStateFlow(ApplyType.CHANGE)

    // 필터 테이블 아이템(헤더)
    private val _filterItems = listOf(
        TableItemState(
            "순위", 0.6f, true
        ),
        TableItemState(
            "기기명(모델)", 4f, true
        ),
        TableItemState("출고가", 1f, false),
        TableItemState("기기변경 지원금", 2f, false),
        TableItemState("할부원금", 1f, false),
        TableItemState("월요금", 1f, false),
        TableItemState(
            "무선상담", 1f, true
        )
    )

    /**
     * Starts the first load in grid mode, which fetches the summary for all carriers.
     */
    init {
        refresh(true)
    }

    // ────────────────────── 유틸 ──────────────────────────
    // 10% 가산 후 10원 단위 반올림
    private fun toRoundedHours(value: Int): Int {
        // Integer division drops the remainder before rounding. For example, 1234 becomes 1234 +
        // 123 = 1357, then 135.7 rounds to 136, giving 1360.
        val plusValue = value + value / 10
        return (plusValue / 10.0f).roundToInt() * 10
    }

    // 통신사 idx + "_" + 모델 코드 조합 키
    internal fun RankingItem.telecomKey(): String = "${Carrier.carrierCode(telecom, subTelecom)}_$mobileSpecIdx"

    /** 알뜰/특정 요금제 제외 규칙: true면 유효한 요금제 */
    private fun isEligiblePlan(planName: String): Boolean =
        !planName.contains("알뜰") &&
                !(planName.contains("LTE") && planName.contains("표준")) &&
                !planName.contains("5G")

    private fun formatBaseFeeLabel(telecom: Carrier): String {
        // Uses the page message as the plan name. With no message the label is empty, and
        // otherwise it is prefixed with " 요금제 기준 : ".
        val planName = rankingUiStateFlow.value.rankingList.message
        return if (planName == null) "" else " 요금제 기준 : $planName"
    }

    private fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    private fun setHalbuValue(value: String) {
        halbu.value = value
    }

    private fun setTelecomValue(value: Carrier) {
        telecom.value = value
    }

    /**
     * coroutineScope returns only after every child that ItemsMapper starts has finished, and a
     * failure in any child cancels the others.
     */
    internal suspend fun loadRanking(baseData: RankingPage): RankingPage =
        coroutineScope(ItemsMapper(baseData, this))

    // ────────────────────── State 제공자 ────────────────────────
    fun getIsLoading(): Boolean = isLoading.value
    fun getRankingUiState(): StateFlow<RankingUiState> = rankingUiStateFlow
    fun getDefaultUiState(): StateFlow<UiState> = defaultUiState
    fun getJoinTypeStateFlow(): StateFlow<ApplyType> = joinTypeStateFlow
    fun getFilterItems(): List<TableItemState> = _filterItems
    fun getTelecom(): Carrier = telecom.value
    fun getSortPeriod(): TelecomRequest.Period = sortPeriod
    fun getBaseFeeLabel(telecom: Carrier): String = formatBaseFeeLabel(telecom)
    fun getHalbuValue(): String = halbu.value

    // ────────────────────── 액션(UI 변경) ───────────────────────
    fun updateLoading(value: Boolean) = setLoading(value)

    fun updateHalbu(halbu: String) = setHalbuValue(halbu)

    fun updateTelecom(telecom: Carrier) = setTelecomValue(telecom)

    fun updateSortPeriod(type: String) {
        // Labels other than these four leave sortPeriod as it was.
        when(type) {
            "실시간" -> this.sortPeriod = TelecomRequest.Period.REAR_TIME
            "일간" -> this.sortPeriod = TelecomRequest.Period.DAY
            "주간" -> this.sortPeriod = TelecomRequest.Period.WEEK
            "월간" -> this.sortPeriod = TelecomRequest.Period.MONTH
        }
    }

    fun updateJoinType(joinType: ApplyType) {
        // 메모리에 리스트 전체 유지하며 joinType만 갱신
        val current = _rankingState.value.rankingList.list
        // Every item in memory is rebuilt with the new join type, so no network reload is needed.
        val updated = current.map { item ->
            RankingItem.`copy$default`(item, null, null, null, null, 0, 0, 0, 0, 0, 0, joinType, null, null, null, null, null, 0, 0x1ffff and (1 shl 10).inv(), null)
        }
        _rankingState.update {
            // The page keeps its other fields, and only its item list is replaced with the updated
            // items.
            RankingUiState.`copy$default`(it, false, RankingPage.`copy$default`(it.rankingList, null, null, updated, 3, null), 1, null)
        }
        // 가입유형 상태 갱신
        joinTypeStateFlow.value = joinType
    }

    /** 조회 기간 기준 라벨(실시간/일간/주간/월간) */
    fun getLabelText(): String {
        // Despite the name, this holds yesterday, so every range ends one day before the current
        // date.
        val today = LocalDateTime.now().minusDays(1)
        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd", Locale.KOREA)
        val endDate = today.format(formatter)

        return when (sortPeriod) {
            TelecomRequest.Period.REAR_TIME -> "(최근 3시간 기준)"
            TelecomRequest.Period.DAY       -> "(${today.format(formatter)} 기준)"
            // A week label spans seven days, from six days before yesterday through yesterday. A
            // month label spans thirty days in the same way.
            TelecomRequest.Period.WEEK      -> "(${today.minusDays(6).format(formatter)} ~ $endDate 기준) "
            TelecomRequest.Period.MONTH     -> "(${today.minusDays(29).format(formatter)} ~ $endDate 기준) "
        }
    }

    fun resolvePlanType(data: RankingItem): ContractType {
        // Both fees use the current carrier and installment months, so the comparison changes when
        // either setting changes.
        val gongsiPlan = computeGongsiFee(data.factoryPrice, data.gongsiDiscount, data.dalmelinPrice, data.preReservationDiscount)
        val rankingPlan = calculateFee(data)
        // The choice contract is picked only when the public-subsidy fee is strictly higher. A tie
        // keeps GONGSI.
        planType = if (gongsiPlan > rankingPlan) ContractType.CHOICE else ContractType.GONGSI
        return planType
    }

    /** 선택약정 기준 월 요금 계산 */
    fun calculateFee(data: RankingItem): Int {
        // The plan price and the choice discount are both raised by 10% and rounded to 10 won
        // before the discount is subtracted from the plan price.
        val fixedFee = toRoundedHours(data.dalmelinPrice).toDouble()
        val additionalFee = toRoundedHours(data.choceDiscount).toDouble()
        val halbuNum = getHalbuValue().replace("개월", "").toInt()

        var calculateValue = additionalFee

        // 특정 조건: Hello + LG + '모토로라' + 알뜰/LTE 표준/5G 요금제 제외 → 10% 추가
        if (getTelecom() == Carrier.Hello
            && data.subTelecom == Carrier.LG
            && data.valvoriaName.contains("모토로라")
            && isEligiblePlan(formatBaseFeeLabel(getTelecom()))
        ) {
            val additionalShowFee = (data.dalmelinPrice * 0.1f)
            // 10% of the plan price, plus a tenth of that, floored to 10 won. A price of 50000
            // gives 5000 + 500 = 5500, so 5500 is added to the discount.
            calculateValue += (floor((additionalShowFee + additionalShowFee / 10) / 10f) * 10).toInt()
        }

        // Only the carrier, contract type, months, factory price and pre-reservation discount are
        // passed. The subsidy and the other numeric inputs are zero.
        val tbl = LoanSchedule(
            getTelecom(),
            null,
            ContractType.CHOICE,
            halbuNum,
            data.factoryPrice,
            0,
            data.preReservationDiscount,
            0, 0, 0, 0, 0, 0,
            false,
            0,
            false
        ).firstValue.toDouble()

        // The LoanSchedule value is floored to 10 won. For example, 42357 becomes 42350 before the
        // plan price is added and the discount subtracted.
        return (fixedFee + (floor(tbl / 10) * 10) - calculateValue).toInt()
    }

    /**
     * Returns the rounded value times 24. For example, 1234 becomes 1360, then 32640.
     */
    fun roundToTen(value: Int): Int = (toRoundedHours(value) * 24)

    fun formatFeeText(data: RankingItem, supportType: String): String {
        // The match is on the label text of ApplyType. Any label other than NEW or MNP falls back
        // to the join-type-neutral adjusted discount.
        val result = when (supportType) {
            ApplyType.NEW.label -> data.getGongsiNewDiscountAdjusted(false)
            ApplyType.MNP.label -> data.getGongsiMnpDiscountAdjusted(false)
            else -> data.getGongsiDiscountAdjusted(false)
        }
        // A result of exactly 18 is shown as "확인불가" instead of a number.
        return if (result == 18) "확인불가" else "${AppUtils.formatNumber(result)}원"
    }

    /**
     * The result is clamped at zero. A factory price of 900000 with a 1000000 discount prints
     * "0원".
     */
    fun formatPriceText(item: RankingItem): String =
        "${AppUtils.formatNumber(max(0, item.factoryPrice - item.gongsiDiscount))}원"

    fun computeGongsiFee(devicePrice: Int, subsidy: Int, planFee: Int, extraSupport: Int): Int {
        // Unlike calculateFee, no discount is subtracted here. The fee is the rounded plan price
        // plus the LoanSchedule value floored to 10 won.
        val fixedFee = toRoundedHours(planFee)
        val halbuNum = getHalbuValue().replace("개월", "").toInt()

        val tbl = LoanSchedule(
            getTelecom(),
            null,
            ContractType.GONGSI,
            halbuNum,
            devicePrice,
            subsidy,
            extraSupport,
            0, 0, 0, 0, 0, 0,
            false,
            0,
            false
        ).firstValue

        val ba = floor(tbl / 10.0) * 10
        return fixedFee + ba.toInt()
    }

    /**
     * The job runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun loadSpec(fromTelecom: Carrier?, toTelecom: Carrier?, specIdx: String): Job =
        viewModelScope.launch(block = LoadFlow(fromTelecom, toTelecom, this, specIdx))

    // ────────────────────── 데이터 로드 ─────────────────────────
    fun refresh(isGrid:Boolean):Job = viewModelScope.launch {
        try {
            // DAY_TYPE is always sent. The etong carrier code is added only for a per-carrier
            // request.
            val books = mutableMapOf("DAY_TYPE" to sortPeriod.name)
            if (!isGrid) {
                books["etong"] = getTelecom().code
            }

            // 그리드: 전체 조회, 그 외: 통신사별 조회
            val response = (if (isGrid) rankingRepository.fetchRankingSummary(books)
            else rankingRepository.fetchRanking(books)) as AnalysisDatasResponse
            val groupedPage: RankingPage = NtsMapper.toGroup(response)

            val items: RankingPage = loadRanking(
                groupedPage
            )

            // 상태 반영
            _rankingState.update {
                // Success is sent on eventChannel before the new state is returned from the
                // update.
                eventChannel.send(UiEvent.Success)
                RankingUiState(isGrid, items)
            }

        } catch (e: Exception) {
            eventChannel.send(UiEvent.ShowError(e))
        }
    }
}
