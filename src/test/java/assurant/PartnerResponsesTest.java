package assurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import app.api3.NetworkModule;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.MissingFieldException;

/**
 * The partner API's envelopes (/mcs/status and /commission/months), decoded with the app's
 * own converter settings (NetworkModule.provideJson): "success" and "message" required, "data" and "errorCode"
 * optional where the serializer says so.
 */
public class PartnerResponsesTest {
    @SuppressWarnings("unchecked")
    private static <T> T decode(Object serializer, String json) {
        return NetworkModule.provideJson().decodeFromString((DeserializationStrategy<T>) serializer, json);
    }

    @Test
    public void commissionMonthsCarryTheSettlementMonthsAndPaging() {
        CommissionMonthsResponse response = decode(CommissionMonthsResponse.Companion.serializer(),
                "{\"success\":true,\"message\":\"ok\",\"data\":{\"months\":[{\"settlementYm\":\"202403\","
                        + "\"performanceYm\":\"202402\",\"status\":\"DONE\"},{\"settlementYm\":\"202404\"}],"
                        + "\"paging\":{\"totalRecord\":2,\"curPage\":1,\"numPerPage\":10,\"firstPage\":1}}}");
        assertTrue(response.getSuccess());
        assertEquals("ok", response.getMessage());
        assertNull(response.getErrorCode());
        assertEquals(2, response.getData().getMonths().size());
        CommissionMonthResponse first = (CommissionMonthResponse) response.getData().getMonths().get(0);
        assertEquals("202403", first.getSettlementYm());
        assertEquals("202402", first.getPerformanceYm());
        assertEquals("DONE", first.getStatus());
        // Every month field is optional: an absent one reads as null.
        CommissionMonthResponse second = (CommissionMonthResponse) response.getData().getMonths().get(1);
        assertEquals("202404", second.getSettlementYm());
        assertNull(second.getStatus());
        assertEquals(Integer.valueOf(2), response.getData().getPaging().getTotalRecord());
    }

    @Test
    public void commissionMonthsWithoutDataHaveNoMonths() {
        CommissionMonthsResponse response = decode(CommissionMonthsResponse.Companion.serializer(),
                "{\"success\":false,\"message\":\"expired\",\"errorCode\":\"E401\"}");
        assertFalse(response.getSuccess());
        assertNull(response.getData());
        assertEquals("E401", response.getErrorCode());
    }

    @Test
    public void envelopeWithoutSuccessIsRejected() {
        try {
            decode(CommissionMonthsResponse.Companion.serializer(), "{\"message\":\"ok\"}");
            fail("success is required");
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMissingFields().contains("success"));
        }
    }

    @Test
    public void storeStatusReadsTheOnboardingState() {
        CheckApplyStoreResponse response = decode(CheckApplyStoreResponse.Companion.serializer(),
                "{\"success\":true,\"message\":\"\",\"errorCode\":null,\"data\":{\"bizNo\":\"1234567890\","
                        + "\"branchName\":\"Shop\",\"envelopId\":\"env-1\",\"status\":\"COMPLETED\",\"statusReason\":null,"
                        + "\"onbdStartDate\":\"2024-01-01\",\"onbdEndDate\":null}}");
        assertTrue(response.getSuccess());
        CheckApplyStoreData data = response.getData();
        assertEquals("COMPLETED", data.getStatus());
        assertEquals("Shop", data.getBranchName());
        assertEquals("1234567890", data.getBizNo());
        assertNull(data.getStatusReason());
    }

    @Test
    public void bankAccountCheckSurvivesTheConverterBothWays() {
        // /mcs/bank-account-no/validation: the holder's name comes back with the bank code and number.
        String json = "{\"success\":true,\"message\":\"ok\",\"errorCode\":\"\",\"data\":{\"accountBankCode\":\"004\","
                + "\"accountName\":\"Hong\",\"accountNo\":\"123-45\"}}";
        VerifyBankAccountResponse response = decode(VerifyBankAccountResponse.Companion.serializer(), json);
        assertTrue(response.getSuccess());
        assertEquals("Hong", response.getData().getAccountName());
        assertEquals("004", response.getData().getAccountBankCode());
        @SuppressWarnings("unchecked")
        String again = NetworkModule.provideJson().encodeToString(
                (SerializationStrategy<VerifyBankAccountResponse>) VerifyBankAccountResponse.Companion.serializer(), response);
        VerifyBankAccountResponse back = decode(VerifyBankAccountResponse.Companion.serializer(), again);
        assertTrue(back.getSuccess());
        assertEquals("123-45", back.getData().getAccountNo());
        assertEquals("ok", back.getMessage());
    }
}
