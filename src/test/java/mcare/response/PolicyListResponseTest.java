package mcare.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import app.api3.NetworkModule;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.MissingFieldException;

/**
 * The monthly settlement policies (`_app/McareIns/modeGetMcarePolicyList`): a "LIST" of MP_* rows,
 * decoded with the app's converter settings.
 */
public class PolicyListResponseTest {
    @SuppressWarnings("unchecked")
    private static <T> T decode(Object serializer, String json) {
        return NetworkModule.provideJson().decodeFromString((DeserializationStrategy<T>) serializer, json);
    }

    @Test
    public void policiesKeepTheirPeriodAndText() {
        PolicyListResponse response = decode(PolicyListResponse.Companion.serializer(),
                "{\"result\":\"Y\",\"LIST\":[{\"MP_idx\":7,\"MP_order\":1,\"MP_title\":\"March\",\"MP_content\":\"<b>c</b>\","
                        + "\"MP_img_path\":\"http://127.0.0.1/p.png\",\"MP_regi_date\":\"2024-02-20\","
                        + "\"MP_start_date\":\"2024-03-01\",\"MP_end_date\":\"2024-03-31\"}]}");
        assertEquals(1, response.getList().size());
        McarePolicyResponse policy = (McarePolicyResponse) response.getList().get(0);
        assertEquals(7, policy.getIdx());
        assertEquals("March", policy.getTitle());
        assertEquals("2024-03-01", policy.getStartDate());
        assertEquals("2024-03-31", policy.getEndDate());
        assertEquals("http://127.0.0.1/p.png", policy.getImgPath());
    }

    @Test
    public void absentListIsEmpty() {
        PolicyListResponse response = decode(PolicyListResponse.Companion.serializer(), "{\"result\":\"N\"}");
        assertTrue(response.getList().isEmpty());
    }

    @Test
    public void policyWithoutPeriodIsRejected() {
        try {
            decode(PolicyListResponse.Companion.serializer(),
                    "{\"LIST\":[{\"MP_idx\":7,\"MP_order\":1,\"MP_title\":\"t\",\"MP_content\":\"c\",\"MP_img_path\":\"\","
                            + "\"MP_regi_date\":\"\"}]}");
            fail("MP_start_date and MP_end_date are required");
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMissingFields().contains("MP_start_date"));
        }
    }
}
