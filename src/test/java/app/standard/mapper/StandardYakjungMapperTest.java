package app.standard.mapper;

import static org.junit.Assert.assertEquals;

import app.pelbenex.NtsBusinessmanStatusResponse;
import business.BusinessStatus;
import business.BusinessStatusItem;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The tax office's business-status answer (국세청 사업자 상태조회), decoded as the app decodes it and mapped to what the
 * store registration checks: the business number and its tax-type code ("01"/"07" may go on).
 */
public class StandardYakjungMapperTest {

    private static BusinessStatus decode(String json) {
        NtsBusinessmanStatusResponse response = (NtsBusinessmanStatusResponse) Json.Default.decodeFromString(
                NtsBusinessmanStatusResponse.Companion.serializer(), json);
        return StandardYakjungMapper.toStandardYakjung(response);
    }

    @Test
    public void eachBusinessKeepsItsNumberAndTaxType() {
        BusinessStatus result = decode("{\"status_code\":\"OK\",\"match_cnt\":1,\"request_cnt\":1,\"data\":["
                + "{\"b_no\":\"1234567890\",\"b_stt\":\"계속사업자\",\"b_stt_cd\":\"01\",\"tax_type\":\"간이과세자\","
                + "\"tax_type_cd\":\"07\"}]}");
        assertEquals(1, result.getItems().size());
        BusinessStatusItem item = (BusinessStatusItem) result.getItems().get(0);
        assertEquals("1234567890", item.getBusinessNumber());
        assertEquals("07", item.getTaxTypeCode());
    }

    @Test
    public void anAnswerWithoutDataHasNoBusinesses() {
        assertEquals(0, decode("{\"status_code\":\"OK\"}").getItems().size());
    }
}
