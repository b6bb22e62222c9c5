package app.symevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.analysis.RankingItem;
import app.analysis.RankingPage;
import app.analysis.response.AnalysisData;
import app.analysis.response.AnalysisDatasResponse;
import app.carrier.Carrier;
import app.plan4.ApplyType;
import app.plan4.DeviceType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The sales ranking: the analysis rows of the server become the ranking page in their order; text
 * amounts become numbers (absent ones 0), carrier and model-group codes become Carrier and DeviceType,
 * and every row is priced as a handset change.
 */
public class NtsMapperTest {

    private static AnalysisData row(String carrier, String subCarrier, String mobileIdx, String price,
                                    String modelName, String group) {
        // In the order of RankingItem's constructor: carrier, sub carrier, mobile idx, plan idx, plan
        // price, release price, choice discount, subsidy, MNP subsidy, new-line subsidy, spec idx,
        // handset name, model name, model group, image.
        return new AnalysisData(carrier, subCarrier, mobileIdx, "P100", price, "1250000", "25000", "500000",
                "550000", "520000", "PS7", "갤럭시 S24", modelName, group, "/img/s24.png");
    }

    @Test
    public void rowsBecomeThePageInTheirOrder() {
        AnalysisDatasResponse response = new AnalysisDatasResponse("Y", "5G 프리미어", Arrays.asList(
                row("SK", null, "M1", "89000", "SM-S921", "5G"),
                row("HEL", "LG", "M2", "69000", "XT2301", "LTE")));

        RankingPage page = NtsMapper.toGroup(response);

        assertEquals("5G 프리미어", page.getMessage());
        assertEquals(2, page.getList().size());
        RankingItem first = page.getList().get(0);
        assertEquals(Carrier.SKT, first.getTelecom());
        assertNull(first.getSubTelecom());
        assertEquals("M1", first.getMobileIdx());
        assertEquals(89000, first.getDalmelinPrice());
        assertEquals(1250000, first.getFactoryPrice());
        assertEquals(500000, first.getGongsiDiscount());
        assertEquals(550000, first.getGongsiMnpDiscountAdjusted(false));
        assertEquals(520000, first.getGongsiNewDiscountAdjusted(false));
        assertEquals(DeviceType.fromCode("5G"), first.getModelType());
        assertEquals(ApplyType.CHANGE, first.getGongsiDiscountType());
        // Filled in later from the sale-price lookup.
        assertEquals(0, first.getPreReservationDiscount());

        RankingItem second = page.getList().get(1);
        assertEquals(Carrier.Hello, second.getTelecom());
        assertEquals(Carrier.LG, second.getSubTelecom());
        assertEquals("M2", second.getMobileIdx());
    }

    @Test
    public void absentAmountsBecomeZero() {
        AnalysisData empty = new AnalysisData("KT", null, "M3", null, null, null, null, null, null, null,
                "PS9", "아이폰", "A3090", "5G", null);

        RankingItem item = NtsMapper.toItem(empty);

        assertEquals(Carrier.KT, item.getTelecom());
        assertEquals(0, item.getDalmelinPrice());
        assertEquals(0, item.getFactoryPrice());
        assertEquals(0, item.getChoceDiscount());
        assertEquals(0, item.getGongsiDiscount());
        assertEquals(0, item.getGongsiMnpDiscountAdjusted(false));
        assertEquals(0, item.getGongsiNewDiscountAdjusted(false));
    }

    @Test
    public void anEmptyListGivesAnEmptyPage() {
        RankingPage page = NtsMapper.toGroup(new AnalysisDatasResponse("Y", "", Collections.emptyList()));

        assertEquals(0, page.getList().size());
    }
}
