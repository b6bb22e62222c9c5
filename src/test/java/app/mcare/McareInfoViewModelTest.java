package app.mcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.commission.CheckApplyStore;
import app.config.RemoteConfigRepository;
import app.data.ReservationApi;
import app.network2.ServerAnswers;
import app.usage.BadgeStore;
import app.util2.PrefStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.test.TestDispatchers;
import model.ApiResult;
import model.PlanKeys;
import service.ApiService;

/**
 * The registration gate: the care-product screens take the shop as registered only when the partner reports its contract
 * COMPLETED; the store name and business number are kept for them, and a member without a business number (or a
 * failed check) leaves no store behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class McareInfoViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private String memberBizNo = "1234567890";
    private String status = "COMPLETED";
    private boolean partnerDown;
    private final StringBuilder statusCalls = new StringBuilder();

    private final class Server extends ServerAnswers {
        @Override
        public Object loadFavorite(String productIdx, Continuation continuation) {
            return new PlanKeys(memberBizNo);
        }

        @Override
        public Object loadBranoLixCount(Continuation continuation) {
            return new ApiResult("MCS-01");
        }

        @Override
        public Object loadFavorites(Continuation continuation) {
            return "partner-token";
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T only(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getName().equals(method)) {
                return answer;
            }
            throw new AssertionError("call not expected by this test: " + m.getName());
        });
    }

    private McareInfoViewModel viewModel() {
        ApiService partner = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, m, args) -> {
                    if (!m.getName().equals("checkStatus")) {
                        throw new AssertionError("call not expected by this test: " + m.getName());
                    }
                    statusCalls.append(args[0]).append(' ').append(args[1]).append(' ').append(args[2]);
                    if (partnerDown) {
                        throw new IllegalStateException("partner API down");
                    }
                    return new CheckApplyStore((String) args[2], "몽키폰 강남점", "env-1", status, "", "", "", true);
                });
        return new McareInfoViewModel(new Server(), only(RemoteConfigRepository.class, "read", Boolean.TRUE), partner,
                only(ReservationApi.class, "none", null), only(BadgeStore.class, "none", null), context);
    }

    @Before
    public void setUp() {
        TestDispatchers.setMain(Dispatchers.INSTANCE, Dispatchers.getUnconfined());
        PrefStore.putPref(context, "mcare_store_name", "예전 매장");
        PrefStore.putPref(context, "mcare_store_bizno", "9999999999");
    }

    @After
    public void tearDown() {
        TestDispatchers.resetMain(Dispatchers.INSTANCE);
    }

    @Test
    public void completedContractKeepsTheStore() {
        viewModel().refreshStoreInfo();

        assertEquals("partner-token MCS-01 1234567890", statusCalls.toString());
        assertEquals("몽키폰 강남점", PrefStore.getPref(context, "mcare_store_name", null));
        assertEquals("1234567890", PrefStore.getPref(context, "mcare_store_bizno", null));
    }

    @Test
    public void contractUnderReviewKeepsNoStoreName() {
        status = "REVIEW";
        viewModel().refreshStoreInfo();

        assertEquals("", PrefStore.getPref(context, "mcare_store_name", null));
        assertEquals("1234567890", PrefStore.getPref(context, "mcare_store_bizno", null));
    }

    @Test
    public void memberWithoutBusinessNumberLeavesNoStore() {
        memberBizNo = "   ";
        viewModel().refreshStoreInfo();

        assertEquals("", statusCalls.toString());
        assertEquals("", PrefStore.getPref(context, "mcare_store_name", null));
        assertEquals("", PrefStore.getPref(context, "mcare_store_bizno", null));
    }

    @Test
    public void failedCheckLeavesNoStore() {
        partnerDown = true;
        viewModel().refreshStoreInfo();

        assertFalse(statusCalls.toString().isEmpty());
        assertEquals("", PrefStore.getPref(context, "mcare_store_name", null));
        assertEquals("", PrefStore.getPref(context, "mcare_store_bizno", null));
    }
}
