package app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.Product;
import app.util2.ToastUtil;
import plan.DiscountSet;
import plan.GulhabDeal;
import plan.MvnoBrand;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The 알뜰폰 bundle dialog (GulhabFrugalFragment over ProductSelectFragment), built as the wired consultation screen
 * builds it: the internet product's discount plus the TV bonus shows, and the join wants an internet product and a
 * provider.
 */
@RunWith(RobolectricTestRunner.class)
public class GulhabFrugalFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theGigaLiteBundleWithTvShowsItsBonusAndJoins() {
        MainActivity main = loggedIn.home.get();
        GulhabFrugalFragment.Builder builder = new GulhabFrugalFragment.Builder(Carrier.SKB, "알뜰한 결합", null,
                internet("기가 라이트"), null);
        builder.setTvIncluded(true);
        PlanSelectDialog dialog = builder.build();
        final DiscountSet[] joined = new DiscountSet[1];
        dialog.setListener(set -> joined[0] = set);
        dialog.show(main.getSupportFragmentManager(), GulhabFrugalFragment.class.getSimpleName());
        TextView bonus = StartTestSupport.until(() -> dialog.getView() == null ? null
                : (TextView) dialog.requireView().findViewById(R.id.mft_id_last_reward_value));
        assertNotNull(bonus);
        // 기가 라이트 = 10,000원 a month, + 1,000원 with a TV.
        assertEquals("1,000원", bonus.getText().toString());
        assertEquals("11,000원", ((TextView) dialog.requireView().findViewById(R.id.priceTertiary)).getText().toString());

        dialog.requireView().findViewById(R.id.btnJoin).performClick();
        assertNotNull(StartTestSupport.until(() -> joined[0]));
        assertEquals(MvnoBrand.SEVEN_MOBILE, ((GulhabDeal) joined[0]).getFrugalType());
        assertEquals(11000, joined[0].getTotalValue());
    }

    @Test
    public void theJoinWantsTheInternetProductThenTheProvider() {
        MainActivity main = loggedIn.home.get();
        assertEquals("인터넷 상품을 선택해주세요.", refusal(main,
                new GulhabFrugalFragment.Builder(Carrier.SKB, "알뜰한 결합", null, null, null)));
        GulhabFrugalFragment.Builder noProvider = new GulhabFrugalFragment.Builder(Carrier.SKB, "알뜰한 결합", null,
                internet("기가 인터넷"), null);
        noProvider.setFrugalType(MvnoBrand.NONE);
        assertEquals("요금제 사업자를 선택해주세요.", refusal(main, noProvider));
    }

    /** Opens the dialog, presses join, and returns the toast; the dialog must stay open and hand nothing back. */
    private static String refusal(MainActivity main, GulhabFrugalFragment.Builder builder) {
        PlanSelectDialog dialog = builder.build();
        final DiscountSet[] joined = new DiscountSet[1];
        dialog.setListener(set -> joined[0] = set);
        dialog.show(main.getSupportFragmentManager(), GulhabFrugalFragment.class.getSimpleName());
        assertNotNull(StartTestSupport.until(() -> dialog.getView()));
        ToastUtil.currentToast = null;
        dialog.requireView().findViewById(R.id.btnJoin).performClick();
        String toast = StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());
        assertTrue(dialog.isAdded());
        assertNull(joined[0]);
        dialog.dismiss();
        return toast;
    }

    private static Product internet(String name) {
        Product product = new Product();
        product.setPlanName(name);
        product.setDetail(name);
        product.setExtra("");
        return product;
    }
}
