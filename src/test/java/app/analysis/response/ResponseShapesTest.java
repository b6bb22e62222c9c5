package app.analysis.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import app.faq.response.FaqItemResponse;
import app.faq.response.FaqResponse;
import app.response2.LoginCodeReissueResponse;
import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import reservation.PreReservationDiscountResponse;

/**
 * The Retrofit response shapes of the main back end: "result" required, "message",
 * and "LIST" or "data", decoded with the settings of the app's converter (app/api3/NetworkModule.provideJson).
 */
public class ResponseShapesTest {
    private static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setIgnoreUnknownKeys(true);
        b.setCoerceInputValues(true);
        b.setLenient(true);
        return Unit.INSTANCE;
    });

    @SuppressWarnings("unchecked")
    private static <T> T decode(Object serializer, String json) {
        return JSON.decodeFromString((DeserializationStrategy<T>) serializer, json);
    }

    @Test
    public void resultMessageAndList() {
        AnalysisDatasResponse response = decode(AnalysisDatasResponse.Companion.serializer(),
                "{\"result\":\"Y\",\"message\":\"ok\",\"list\":[{\"carrierCode\":\"SK\",\"modelName\":\"S24\","
                        + "\"releasePrice\":\"1155000\",\"memo\":\"m\",\"extra\":1}]}");
        assertEquals("Y", response.getResult());
        assertEquals("ok", response.getMessage());
        assertEquals(1, response.getList().size());
        AnalysisData row = response.getList().get(0);
        assertEquals("SK", row.getCarrierCode());
        assertEquals("S24", row.getModelName());
        assertEquals("1155000", row.getReleasePrice());
        assertEquals("m", row.getMemo());
        assertNull(row.getSalePrice());

        FaqResponse faq = decode(FaqResponse.Companion.serializer(),
                "{\"LIST\":[{\"EF_order\":\"1\",\"EF_question\":\"q\",\"EF_answer\":\"a\",\"EF_type\":\"T\",\"EF_img_path\":\"\"}]}");
        // result and message may be absent: "N" and "".
        assertEquals("N", faq.getIsSuccess());
        assertEquals("", faq.getMessage());
        FaqItemResponse item = (FaqItemResponse) faq.getList().get(0);
        assertEquals("q", item.getQuestion());
        assertEquals("a", item.getAnswer());
    }

    @Test
    public void resultMessageAndData() {
        PreReservationDiscountResponse response = decode(PreReservationDiscountResponse.Companion.serializer(),
                "{\"result\":\"Y\",\"message\":\"\",\"data\":{\"PSA_sale_price\":\"100000\",\"PSA_basic_select\":\"Y\"}}");
        assertEquals("Y", response.getResult());
        assertEquals("100000", response.getData().getSalePrice());
        assertEquals("Y", response.getData().getBasicSelect());
        assertNull(response.getData().getBasicSale());

        PreReservationDiscountResponse noData = decode(PreReservationDiscountResponse.Companion.serializer(), "{\"result\":\"N\"}");
        assertNull(noData.getData());
    }

    @Test
    public void missingRequiredFieldIsASerializationError() {
        assertMissing(PreReservationDiscountResponse.Companion.serializer(), "{\"message\":\"x\",\"data\":{}}", "result");
        assertMissing(AnalysisDatasResponse.Companion.serializer(), "{\"message\":\"x\",\"list\":[]}", "result");
        assertMissing(LoginCodeReissueResponse.Companion.serializer(), "{\"result\":\"Y\"}", "message");
        assertMissing(FaqResponse.Companion.serializer(), "{\"result\":\"Y\",\"message\":\"\"}", "LIST");
    }

    private static void assertMissing(Object serializer, String json, String field) {
        try {
            decode(serializer, json);
            fail("decoded without " + field + ": " + json);
        } catch (MissingFieldException e) {
            assertTrue(e.getMissingFields().contains(field));
        }
    }
}
