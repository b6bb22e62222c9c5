package app.talretro

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import app.card3.CardRepositoryImpl
import app.card4.CardData
import app.config.RemoteConfigRepository2
import app.network.service2.RemoteApiService
import app.plan4.UiState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import stub.server.StubServer
import util.ServerConfig

/**
 * The wired consultation screen's view model (CableDetailActivity's cableData): the discount card of a saved
 * consultation loaded from the back-end replacement with every card field kept, and the notice date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardViewModelTest {

    private lateinit var server: StubServer
    private lateinit var model: CardViewModel

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
        val api = NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext()).create(ApiService::class.java)
        model = CardViewModel(SavedStateHandle(), CardRepositoryImpl(RemoteApiService(api)),
            RemoteConfigRepository2(FirebaseRemoteConfig.getInstance()))
    }

    @After
    fun tearDown() {
        ServerConfig.setBaseUrl(null)
        server.close()
    }

    /**
     * The card's detail reaches the screen whole: its own fields and the ones of its base (index, name, group). The
     * back end answers only once loadCableDetail has returned: Loading reaches cardResult through the stateIn sharing
     * coroutine, which Main.immediate queues behind the load's own run, and an answer landing on the OkHttp thread
     * before Retrofit's await has suspended keeps that run going on to Success, so the StateFlow (latest value only)
     * never passes Loading on.
     */
    @Test
    fun aSavedConsultationsCardIsLoadedWhole() {
        val answer = CountDownLatch(1)
        lateinit var detail: StubServer.Endpoint
        detail = server.on("_app/discountCard/modeDetailData") { p -> answer.await(); detail.answer(p) }
        val states = mutableListOf<UiState>()
        val collector = model.viewModelScope.launch { model.cardResult.collect { states.add(it) } }
        model.loadCableDetail("C7")
        answer.countDown()
        val card = StartTestSupport.until { (states.lastOrNull() as? UiState.Success<*>)?.data as? CardData }
        collector.cancel()
        assertNotNull(card)
        assertTrue(states.any { it is UiState.Loading })
        assertEquals("C7", card!!.idx)
        assertEquals("KT 더블할인 카드", card.name)
        assertEquals("KT", card.cardGroup)
        assertEquals(listOf(24, 36), card.getEnableMonthList().toList())
        assertEquals(24, card.getDefaultMonth())
    }

    /** Until the user picks one, the notice date is today in Korea, month zero-based; a picked date is kept as given. */
    @Test
    fun theNoticeDateIsTodayInKoreaUntilPicked() {
        val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
        assertEquals(NoticeBaseDate(today.year, today.monthValue - 1, today.dayOfMonth), model.date)
        model.setDate(2026, 0, 31)
        model.notifyDateChanged()
        assertEquals(NoticeBaseDate(2026, 0, 31), model.date)
        assertTrue(model.isDateChangedByUser)
    }
}
