package app.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.Customer;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The consultation print's page list (ProductListFragment, as the print dialog builds it with the consultation's
 * option numbers, its title and the consultation): it loads at once the carrier's guide pages of those options, plus
 * the two every consultation prints (10 and 12), for a mobile or a wired consultation; the pages the server marks are
 * ticked from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void aMobileConsultationListsItsPagesTickingTheOffered() {
        ProductListFragment list = open(new PlanRules(Carrier.KT, null, "", "", "", "", null, "", null));
        assertEquals("상담서식 선택", ((TextView) list.requireView().findViewById(R.id.selection_title)).getText().toString());
        assertEquals(List.of("휴대폰 상담 안내", "개인정보 수집 동의", "요금 안내"), titles(list.getItems()));
        assertEquals(List.of("휴대폰 상담 안내", "개인정보 수집 동의"), titles(list.getSelectedItems()));

        List<Map<String, String>> requests = loggedIn.server.requests("m/all_title");
        Map<String, String> request = requests.get(requests.size() - 1);
        assertEquals("2", request.get("PCG_tk_idx"));
        assertEquals("MOBILE", request.get("PCG_type"));
        assertEquals(List.of("10", "12", "3"), sorted(request.get("PCG_option_num").split(",")));
    }

    /** A wired consultation gets the wired guide of the same option, not the mobile one. */
    @Test
    public void aWiredConsultationGetsTheWiredGuide() {
        ProductListFragment list = open(new Customer());
        assertEquals(List.of("개인정보 수집 동의", "요금 안내", "인터넷 상담 안내"), sorted(titles(list.getItems()).toArray(new String[0])));
        List<Map<String, String>> requests = loggedIn.server.requests("m/all_title");
        assertEquals("CABLE", requests.get(requests.size() - 1).get("PCG_type"));
    }

    private ProductListFragment open(Customer consultation) {
        MainActivity main = loggedIn.home.get();
        ProductListFragment list = new ProductListFragment(new int[]{3, -1}, "상담서식 선택", consultation);
        Bundle args = new Bundle();
        args.putSerializable("telecom", Carrier.KT);
        list.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertNotNull(StartTestSupport.until(() -> list.getItems() != null && list.getItems().size() >= 3 ? "" : null));
        return list;
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            titles.add(((PlanItem) item).getTitle());
        }
        return titles;
    }

    private static List<String> sorted(String[] values) {
        List<String> list = new ArrayList<>(List.of(values));
        java.util.Collections.sort(list);
        return list;
    }
}
