package app.card

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.card3.CardRepositoryImpl
import app.card4.CardData
import app.card4.CardImages
import app.card4.WholeCardDataList
import app.carrier.Carrier
import app.network.service2.RemoteApiService
import app.plan4.UiState
import app.util2.LabelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The card-type list of the card payment screen (CardPaymentViewModel over CardRepositoryImpl, RemoteApiService and
 * the app's ApiService, as DataSourceModule joins them): the request names the card type and the carrier, and the
 * cards' image paths come back as full addresses while the PDF path is kept (stub.server.PaymentServer, "cards" seed); a
 * failed request ends in a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardPaymentViewModelTest {

    @get:Rule
    val stub = StubApiRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun viewModel(type: CardData.CardType) = CardPaymentViewModel(
        SavedStateHandle(
            mapOf(
                CardPaymentViewModel.getCardTypeKey() to type,
                CardPaymentViewModel.getTelecomKey() to Carrier.KT,
            )
        ),
        CardRepositoryImpl(RemoteApiService(stub.api)),
    )

    /** Collects the card-type state (a WhileSubscribed flow) until the request has been answered. */
    private fun rentalStates(model: CardPaymentViewModel): List<UiState> {
        val seen = ArrayList<UiState>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { model.getRentalStateFlow().collect { seen.add(it) } }
        model.loadCardTypeList(context)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && (seen.lastOrNull() == null || seen.last() is UiState.Loading || seen.last() is UiState.Idle)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        return seen
    }

    @Test
    fun cardTypeListAsksForTheTypeAndResolvesTheImagePaths() {
        val states = rentalStates(viewModel(CardData.CardType.AFTERCARD_MOB))

        val asked = stub.server.requests("_app/CardList/modeCardList")
        assertEquals(1, asked.size)
        assertEquals("CABLE_AFTER", asked[0]["AC_type"])
        assertEquals("2", asked[0]["tk_idx"])
        val last = states.last()
        assertTrue("was $states", last is UiState.Success<*>)
        val cards = ((last as UiState.Success<*>).data as WholeCardDataList).list
        assertEquals(1, cards.size)
        val card = cards[0] as CardImages
        // Empty slots are dropped, a server-relative path gets the server's address, an absolute one is kept.
        assertArrayEquals(
            arrayOf(LabelProvider.getPrefix(context) + "/upload/card/kt_1.png", "https://cdn.example.com/kt_3.png"),
            card.imageUrls,
        )
        assertEquals("/upload/card/kt.pdf", card.pdfUrl)
    }

    @Test
    fun aFailedCardTypeRequestEndsInFailure() {
        stub.server.on("_app/CardList/modeCardList") { throw IllegalStateException("broken") }

        val states = rentalStates(viewModel(CardData.CardType.LIGHTCARD))

        assertTrue("was $states", states.contains(UiState.Loading))
        assertTrue("was $states", states.last() is UiState.Failure)
    }
}
