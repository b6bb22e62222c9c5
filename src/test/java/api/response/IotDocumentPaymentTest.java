package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.plan4.DocumentItem;
import app.plan4.ServiceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cable screen splits the IoT documents by how they are paid (CD_typeOfPayment: DIRECT = 일시불, HALBU = 할부)
 * and prices a document at its discounted price when the server sends one (CD_originPrice_discount) and at its
 * regular price (CD_originPrice) otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class IotDocumentPaymentTest {

    private static DiscountImpl parser() {
        return new DiscountImpl(ApplicationProvider.getApplicationContext(), DiscountImpl.Mode.LIST, ServiceType.IOT_PACKAGE) {
            @Override
            public void onResult(int code, ResultData data) {
            }
        };
    }

    private static String document(String idx, String payment, String origin, String discounted) {
        return "{\"CD_idx\":\"" + idx + "\",\"CD_high_idx\":\"0\",\"CD_order\":\"1\",\"CD_name\":\"홈 IoT " + idx + "\","
                + "\"CD_listName\":\"\",\"CD_model\":\"\",\"CD_info\":\"\",\"CD_model_type\":\"IOT_PACKAGE\","
                + "\"CD_price_basic\":\"5000\",\"CD_originPrice\":\"" + origin + "\",\"CD_originPrice_discount\":\""
                + discounted + "\",\"promoIdx\":\"\",\"promoTitle\":\"\",\"promoPrice\":\"0\",\"CD_regi_date\":\"\","
                + "\"CD_detailImg_path\":\"\",\"CD_typeOfPayment\":\"" + payment + "\",\"package_goods\":[]}";
    }

    @Test
    public void paymentTypeAndDiscountedPriceComeFromTheResponse() {
        ResultData data = parser().parse2("{\"result\":\"Y\",\"LIST\":[" + document("1", "DIRECT", "99000", "66000") + ","
                + document("2", "HALBU", "3300", "") + "," + document("3", "SOMETHING", "1100", "0") + "]}");
        assertEquals("Y", data.getResultCode());
        DocumentItem lumpSum = (DocumentItem) data.getItems().get(0);
        DocumentItem instalment = (DocumentItem) data.getItems().get(1);
        DocumentItem unknown = (DocumentItem) data.getItems().get(2);

        assertTrue(lumpSum.isLumpSum());
        assertTrue(lumpSum.isDiscounted());
        assertEquals(66000, lumpSum.getDataAmount());

        assertFalse(instalment.isLumpSum());
        assertFalse(instalment.isDiscounted());
        assertEquals(3300, instalment.getVatAmount());

        // An unknown payment type is read as ALL, which is no lump sum.
        assertFalse(unknown.isLumpSum());
        assertFalse(unknown.isDiscounted());
    }
}
