package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.selection.SelectionFragment;
import app.util2.PrefStore;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The consultation print's page picker (PrintConsultingDialog, as the print hub opens it for a consultation):
 * its two lists load the carrier's guide pages from the server; "pick" reports the ticked pages of the list on show
 * with which tab that was, and keeps the tab for next time.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintConsultingDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private List<PlanItem> picked;
    private Boolean pickedIntegrated;

    @Test
    public void pickReportsTheTickedPagesOfTheIntegratedList() {
        PrintConsultingDialog dialog = open(new ArrayList<>(), true);
        SelectionFragment integrated = list(dialog, "INTEGRATED");

        dialog.requireView().findViewById(R.id.tv_sp_1).performClick();
        idle();

        assertEquals(List.of("휴대폰 상담 안내", "개인정보 수집 동의"), titles(picked));
        assertTrue(pickedIntegrated);
        assertEquals("Y", PrefStore.getPref(ApplicationProvider.getApplicationContext(), "_SETTING_CONSULTING", ""));
        assertFalse(dialog.isAdded());
        assertEquals(3, integrated.getItems().size());
    }

    /** The split tab shows its own list; a pick there says so and makes the split tab the one to open next. */
    @Test
    public void aPickOnTheSplitTabIsReportedAsSplit() {
        PrintConsultingDialog dialog = open(new ArrayList<>(), true);
        list(dialog, "SPLIT");
        dialog.requireView().findViewById(R.id.code_snippet).performClick();
        idle();
        assertTrue(list(dialog, "INTEGRATED").isHidden());
        assertFalse(list(dialog, "SPLIT").isHidden());

        dialog.requireView().findViewById(R.id.tv_sp_1).performClick();
        idle();

        assertEquals(List.of("휴대폰 상담 안내", "개인정보 수집 동의"), titles(picked));
        assertFalse(pickedIntegrated);
        assertEquals("N", PrefStore.getPref(ApplicationProvider.getApplicationContext(), "_SETTING_CONSULTING", ""));
    }

    /** Of the hub's own pages, the split list leaves out 999999 and the integrated list leaves out 999998. */
    @Test
    public void eachListLeavesOutTheOtherTabsOwnPage() {
        ArrayList<PlanItem> base = new ArrayList<>();
        base.add(new PlanItem("999999", "통합 상담 요약", "", true));
        base.add(new PlanItem("999998", "분할 상담 요약", "", true));
        PrintConsultingDialog dialog = open(base, true);

        assertTrue(titles(list(dialog, "INTEGRATED").getItems()).contains("통합 상담 요약"));
        assertFalse(titles(list(dialog, "INTEGRATED").getItems()).contains("분할 상담 요약"));
        assertTrue(titles(list(dialog, "SPLIT").getItems()).contains("분할 상담 요약"));
        assertFalse(titles(list(dialog, "SPLIT").getItems()).contains("통합 상담 요약"));
    }

    /** Cancel reports no pages, with the tab on show. */
    @Test
    public void cancelReportsNothingPicked() {
        PrintConsultingDialog dialog = open(new ArrayList<>(), true);
        picked = new ArrayList<>();
        dialog.requireView().findViewById(R.id.tv_vh_width).performClick();
        idle();
        assertEquals(null, picked);
        assertTrue(pickedIntegrated);
    }

    private PrintConsultingDialog open(ArrayList<PlanItem> base, boolean integrated) {
        MainActivity main = loggedIn.home.get();
        PrintConsultingDialog dialog = PrintConsultingDialog.factory.newInstance(Carrier.KT, null, new ArrayList<>(),
                base, new int[]{3}, true, integrated, new ArrayList<>(), new ArrayList<>());
        dialog.setEventListener(new PlanRules(Carrier.KT, null, "", "", "", "", null, "", null));
        dialog.setOnAfterPickListener((forms, isIntegrated) -> {
            picked = forms;
            pickedIntegrated = isIntegrated;
        });
        dialog.show(main.getSupportFragmentManager(), PrintConsultingDialog.class.getSimpleName());
        idle();
        // Both lists load in the background; a list that lands after the dialog has gone binds rows with no context.
        list(dialog, "INTEGRATED");
        list(dialog, "SPLIT");
        return dialog;
    }

    /** The list of the given tab, once its pages have loaded. */
    private static SelectionFragment list(PrintConsultingDialog dialog, String tab) {
        String tag = tab + "_LIST_FRAGMENT_TAG_" + PrintConsultingDialog.Factory.class.getName();
        return StartTestSupport.until(() -> {
            SelectionFragment list = (SelectionFragment) dialog.getChildFragmentManager().findFragmentByTag(tag);
            return list != null && list.getItems() != null && list.getItems().size() >= 3 ? list : null;
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            titles.add(((PlanItem) item).getTitle());
        }
        return titles;
    }
}
