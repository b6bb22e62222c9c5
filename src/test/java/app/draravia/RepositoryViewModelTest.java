package app.draravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.callback2.RequestHandler;
import app.plan4.UiState;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.test.TestCoroutineDispatchersKt;
import kotlinx.coroutines.test.TestDispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** RepositoryViewModel.fetchData: the handler's result becomes Success, a failure becomes Failure with its cause. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RepositoryViewModelTest {

    @Before
    public void setUp() {
        TestDispatchers.setMain(Dispatchers.INSTANCE, TestCoroutineDispatchersKt.UnconfinedTestDispatcher(null, null));
    }

    @After
    public void tearDown() {
        TestDispatchers.resetMain(Dispatchers.INSTANCE);
    }

    @Test
    public void resultOfTheRequestBecomesSuccess() {
        RequestHandler handler = continuation -> "LTE";
        RepositoryViewModel viewModel = new RepositoryViewModel(handler);

        viewModel.fetchData();

        UiState state = viewModel.getState().getValue();
        assertTrue(state instanceof UiState.Success);
        assertEquals("LTE", ((UiState.Success<?>) state).getData());
    }

    @Test
    public void failedRequestBecomesFailureWithItsCause() {
        IllegalStateException cause = new IllegalStateException("server down");
        RequestHandler handler = continuation -> {
            throw cause;
        };
        RepositoryViewModel viewModel = new RepositoryViewModel(handler);

        viewModel.fetchData();

        UiState state = viewModel.getState().getValue();
        assertTrue(state instanceof UiState.Failure);
        assertSame(cause, ((UiState.Failure) state).getError());
    }
}
