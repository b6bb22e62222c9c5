package app.plan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.card4.CardDiscountData;
import app.carrier.Carrier;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The detail screen keeps the customer's choices on its TariffPlan, snapshots it with the copy constructor before a
 * change and hands it on through a Parcel: the contract, join type, SIM and set-top choices must survive both.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffPlanStateTest {

    private static TariffPlan chosen() {
        TariffPlan plan = new TariffPlan();
        plan.setCarrier(Carrier.LG);
        plan.setFullLimit(12);
        plan.setSplitContract(true);
        plan.setSupportMonths(12);
        plan.setSettopCode("ST1");
        plan.setSettopName("UHD 셋톱");
        plan.setSettopPrice(4400);
        plan.setSelectedSimName("eSIM");
        plan.setSimFee(2750);
        plan.setPreviousTelecom(Carrier.KT);
        plan.setValdaroCode("LPZ0000409");
        return plan;
    }

    private static void assertChoices(TariffPlan plan) {
        assertEquals(Carrier.LG, plan.getCarrier());
        assertEquals(12, plan.getContractMonths());
        assertTrue(plan.isTwelvePlusTwelve());
        assertEquals(12, plan.getSupportMonths());
        assertEquals("UHD 셋톱", plan.getSettopName());
        assertEquals(4400, plan.getSettopPrice());
        assertTrue(plan.isSimSelected());
        assertEquals(2750, plan.getSimFee());
        assertEquals(Carrier.KT, plan.getPreviousTelecom());
        assertEquals("LPZ0000409", plan.getValdaroCode());
    }

    @Test
    public void choicesSurviveTheSnapshotAndTheParcel() {
        TariffPlan plan = chosen();
        assertChoices(new TariffPlan(plan));

        Parcel parcel = Parcel.obtain();
        plan.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TariffPlan read = TariffPlan.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertChoices(read);
    }

    @Test
    public void theServiceCardsAddOnServicesAndBaseLimitSurviveTheParcel() {
        TariffPlan plan = chosen();
        CardDiscountData card = new CardDiscountData();
        card.setName("현대카드 M Edition3");
        plan.setServiceCards(new ArrayList<>(List.of(card)));
        plan.setAddServices(new ArrayList<>(List.of(new PlanItem2("V컬러링", 3300, null))));
        plan.setBaseLimit(36);

        Parcel parcel = Parcel.obtain();
        plan.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TariffPlan read = TariffPlan.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("현대카드 M Edition3", ((CardDiscountData) read.getServiceCards().get(0)).getName());
        assertEquals("V컬러링", ((PlanItem2) read.getAddServices().get(0)).getTitle());
        assertEquals(36, read.getBaseLimit());
    }

    @Test
    public void theThreeJoinFlagsFollowTheOneJoinType() {
        // The screen sets the join type, then the three flags from the same value: only the true one counts.
        TariffPlan plan = new TariffPlan();
        plan.setChangeType(ApplyType.MNP);
        plan.setNewJoin(false);
        plan.setPortIn(true);
        plan.setDeviceChange(false);
        assertEquals(ApplyType.MNP, plan.getChangeType());

        plan.setNewJoin(true);
        assertEquals(ApplyType.NEW, plan.getChangeType());
    }
}
