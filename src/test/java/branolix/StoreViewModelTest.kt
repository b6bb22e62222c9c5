package branolix

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Job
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
 * The agency names kept for the forms: BranoLixDialog's StoreViewModel over ApiService, built by NetworkModule,
 * against the back-end replacement (its MemberStore endpoints). Stores are kept per member and carrier; each add or
 * delete reloads the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreViewModelTest {

    @get:Rule
    val stub = StubApiRule()

    /** Runs the main looper until [job] is done (the calls answer on OkHttp's threads), at most 10 s. */
    private fun await(job: Job) {
        val until = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("request still running", job.isCompleted)
    }

    @Test
    fun storesAreKeptPerCarrierAndTheListFollowsEachAddAndDelete() {
        val viewModel = StoreViewModel(ApplicationProvider.getApplicationContext())
        fun names() = viewModel.storeList().value.map { it.storeName }

        await(viewModel.loadStores("1", "1"))
        assertEquals(emptyList<String>(), names())

        await(viewModel.addStore("1", "강남점", "1"))
        await(viewModel.addStore("1", "역삼점", "1"))
        assertEquals(listOf("강남점", "역삼점"), names())
        // The server refuses a store for a member it does not know: nothing is saved for anyone.
        await(viewModel.addStore("99", "선릉점", "1"))
        assertEquals(emptyList<String>(), names())
        await(viewModel.loadStores("1", "1"))
        assertEquals(listOf("강남점", "역삼점"), names())

        // Another carrier's list is its own.
        await(viewModel.loadStores("1", "2"))
        assertEquals(emptyList<String>(), names())

        await(viewModel.loadStores("1", "1"))
        await(viewModel.removeStore(0, "1", "1"))
        assertEquals(listOf("역삼점"), names())
        // A position no longer shown deletes nothing.
        await(viewModel.removeStore(5, "1", "1"))
        assertEquals(listOf("역삼점"), names())
        assertEquals(1, stub.server.requests().count { it.endsWith("modeDeleteStoreName") })
    }
}
