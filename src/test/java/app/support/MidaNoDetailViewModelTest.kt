package app.support

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
import app.config.RemoteConfigRepository2
import app.fake.RemoteRepository
import app.modelspec.ModelSpecRepository
import app.network.report.ReportRepository
import app.plan.PlanRepository
import app.plan4.UiState
import app.repository.MidaNoChangeRepository
import app.repository6.DataRepositoryImpl
import app.support.price.MidaNoDailyChange
import calendar.CalendarDate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import data.repository2.PenaltyRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import request.DataPlanRemoteDataSource
import sjw.core.monkeysphone.data.exception.EmptyResponseBodyException
import stub.server.StubApiRule

/**
 * The support-price change detail: a day's change opened from the daily list shows the handset's spec
 * and the subsidy changes of that day for its carrier, through MidaNoDetailViewModel, its repositories and
 * the back-end replacement (the day's change is the price-change seed's, the spec and its models the
 * phone-spec seed's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidaNoDetailViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private fun change(psIdx: String) = MidaNoDailyChange(
        Carrier.KT, null, "SM-S921N", "갤럭시 S24", "1155000", "1155000", "500000", "450000", "500000", "450000",
        "500000", "450000", "5GX 프라임", "3", psIdx, false, false, false, true, false, true, false, "1", false
    )

    private fun viewModel(psIdx: String): MidaNoDetailViewModel {
        val api = stub.api
        val config = RemoteConfigRepository2(FirebaseRemoteConfig.getInstance())
        return MidaNoDetailViewModel(
            MidaNoChangeRepository(ReportRepository(api)),
            DataRepositoryImpl(ModelSpecRepository(api, config)),
            RemoteRepository(PlanRepository(api, config)),
            PenaltyRepositoryImpl(DataPlanRemoteDataSource(api)),
            config,
            SavedStateHandle(mapOf(
                MidaNoDetailViewModel.getSelectedChangeKey() to change(psIdx),
                MidaNoDetailViewModel.getSelectedDateKey() to CalendarDate(2026, 11, 20, 0)
            ))
        )
    }

    @Test
    fun aDaysChangeShowsTheHandsetSpecAndThatDaysSubsidyChangesForItsCarrier() = runBlocking {
        val vm = viewModel("11")

        withTimeout(10_000) { vm.isDalmelinChangesStateSuccess().first { it is UiState.Success<*> } }
        assertEquals(mapOf("chGhDate" to "2026-11-20", "ps_idx" to "11", "tk_idx" to "2"),
            stub.server.requests("_app/ChulGongHistory/modeChulGongDtls").first())
        val row = vm.getDalmelinChange(0)
        assertEquals("5G 슈퍼플랜 베이직", row.valdaroName)
        assertEquals("2026-11-20", vm.getSelectedDateState().value.toLocalDate().toString())

        withTimeout(10_000) { vm.detailUiState.first { it is UiState.Success<*> } }
        val (title, images) = vm.buildSpecSummary()!!
        assertEquals("아이폰 17 이미지 보기", title)
        // the colour without a photo is left out of the image viewer
        assertEquals(listOf("/img/spec/iphone17_black.png"), images)
        val spec = vm.getSpecUnitPrice()
        assertEquals("A3258", spec.title)
        assertEquals("8GB", spec.reference)
        assertEquals(2, spec.items.size)
        assertEquals("_spec_img_not_registered", spec.items[1].imageUrl)
    }

    @Test
    fun aHandsetTheCarrierDoesNotSellIsToldInsteadOfItsSpec() = runBlocking {
        val vm = viewModel("11")
        withTimeout(10_000) { vm.detailUiState.first { it is UiState.Success<*> } }

        vm.selectSpec("12").join()

        val state = withTimeout(10_000) { vm.detailUiState.first { it is UiState.Failure } } as UiState.Failure
        assertTrue(state.error is EmptyResponseBodyException)
        assertEquals("선택하신 통신사에는 해당 단말기가 없습니다.", state.error!!.message)
    }
}
