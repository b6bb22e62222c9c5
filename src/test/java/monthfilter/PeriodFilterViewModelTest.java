package monthfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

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
import policy.Policy;

/**
 * The monthly settlement policy: the screen opens on the policy whose period holds the settlement month it
 * was given, whole months and both ends counted; with no match, or no month, the first policy; a picked period
 * outside the list changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PeriodFilterViewModelTest {
    private static final Policy MARCH = new Policy(1, 1, "March", "c1", "", "", "2024-03-01", "2024-03-31");
    private static final Policy SPRING = new Policy(2, 2, "April-May", "c2", "", "", "2024.04.01", "2024.05.31");

    /** The policy list as the care-product server answers it (_app/McareIns/modeGetMcarePolicyList). */
    private static final class PolicyServer extends ServerAnswers {
        final List<Policy> policies;

        PolicyServer(List<Policy> policies) {
            this.policies = policies;
        }

        @Override
        public Object loadStoreChoices(Continuation continuation) {
            return policies;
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

    private static MCarePolicyDialogUiState open(String settlementYm) {
        PeriodFilterViewModel vm = new PeriodFilterViewModel(new PolicyServer(Arrays.asList(MARCH, SPRING)));
        vm.onAction(new PolicyDialogAction.Initialize(settlementYm));
        return vm.getState().getValue();
    }

    @Test
    public void opensOnThePolicyWhosePeriodHoldsTheMonth() {
        MCarePolicyDialogUiState state = open("202405");
        assertEquals(1, state.getSelectedIndex());
        assertEquals(SPRING, state.getSelectedPolicy());
        // One option per policy, "start ~ end", in the server's order.
        assertEquals(Arrays.asList("2024-03-01 ~ 2024-03-31", "2024.04.01 ~ 2024.05.31"), state.getPeriodOptions());
        assertEquals(MARCH, open("2024-03").getSelectedPolicy());
    }

    @Test
    public void noMatchingOrNoMonthOpensOnTheFirstPolicy() {
        assertEquals(MARCH, open("202406").getSelectedPolicy());
        assertEquals(0, open(null).getSelectedIndex());
        assertEquals(0, open("2024").getSelectedIndex());
    }

    @Test
    public void pickingAPeriodOutsideTheListChangesNothing() {
        PeriodFilterViewModel vm = new PeriodFilterViewModel(new PolicyServer(Arrays.asList(MARCH, SPRING)));
        vm.onAction(new PolicyDialogAction.Initialize("202403"));
        vm.onAction(new PolicyDialogAction.SelectPeriod(5));
        assertEquals(MARCH, vm.getState().getValue().getSelectedPolicy());
        vm.onAction(new PolicyDialogAction.SelectPeriod(1));
        assertEquals(SPRING, vm.getState().getValue().getSelectedPolicy());
    }

    @Test
    public void emptyListSelectsNothing() {
        PeriodFilterViewModel vm = new PeriodFilterViewModel(new PolicyServer(Arrays.<Policy>asList()));
        vm.onAction(new PolicyDialogAction.Initialize("202403"));
        assertNull(vm.getState().getValue().getSelectedPolicy());
    }
}
