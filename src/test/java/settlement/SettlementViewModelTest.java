package settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network2.ServerAnswers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.test.TestDispatchers;
import model.Calculation;

/**
 * The settlement-calculation dialog (_app/Mcare/modeGetMcareCalculation): the text is fetched until one load
 * succeeds and then kept; a failed load leaves the dialog unloaded so the next start fetches again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettlementViewModelTest {
    private static final class CalculationServer extends ServerAnswers {
        int calls;
        boolean failFirst;

        @Override
        public Object loadBranoLixHistory(Continuation continuation) {
            calls++;
            if (failFirst && calls == 1) {
                throw new IllegalStateException("offline");
            }
            return new Calculation("Y", "<p>10th of the month</p>");
        }
    }

    @Before
    public void mainDispatcher() {
        TestDispatchers.setMain(Dispatchers.INSTANCE, Dispatchers.getUnconfined());
    }

    @After
    public void resetMain() {
        TestDispatchers.resetMain(Dispatchers.INSTANCE);
    }

    @Test
    public void loadsOnceAndKeepsTheText() {
        CalculationServer server = new CalculationServer();
        SettlementViewModel vm = new SettlementViewModel(server);
        vm.loadSettlement();
        vm.loadSettlement();
        assertEquals(1, server.calls);
        assertTrue(vm.getState().getValue().getHasLoaded());
        assertEquals("<p>10th of the month</p>", vm.getState().getValue().getContent());
    }

    @Test
    public void failedLoadIsFetchedAgain() {
        CalculationServer server = new CalculationServer();
        server.failFirst = true;
        SettlementViewModel vm = new SettlementViewModel(server);
        vm.loadSettlement();
        assertFalse(vm.getState().getValue().getHasLoaded());
        assertEquals("", vm.getState().getValue().getContent());
        vm.loadSettlement();
        assertEquals(2, server.calls);
        assertTrue(vm.getState().getValue().getHasLoaded());
    }
}
