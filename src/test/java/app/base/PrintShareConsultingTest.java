package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

/**
 * From a consultation's print hub (PrintShareFragment, as the consultation screens open it with their
 * consultation): "상담지" opens the consultation page picker (PrintConsultingDialog) on the carrier's guide pages (with
 * no option numbers set, the two every consultation prints);
 * the pages picked there are kept by the hub, so the next "상담지" opens with them chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintShareConsultingTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theHubsConsultationPagesArePickedAndKept() {
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        PrintShareFragment.Companion.FragmentFactory factory = new PrintShareFragment.Companion.FragmentFactory(true);
        factory.setTelecom(Carrier.KT);
        PrintShareFragment hub = factory.build();
        hub.setDataSource(new PlanRules(Carrier.KT, null, "", "", "", "", null, "", null));

        DialogFragment picker = pickFrom(hub, fm);
        assertEquals(List.of("개인정보 수집 동의", "요금 안내"), titles(shownList(picker).getItems()));
        picker.requireView().findViewById(R.id.tv_sp_1).performClick();
        idle();
        assertFalse(picker.isAdded());
        assertEquals("Y", PrefStore.getPref(ApplicationProvider.getApplicationContext(), "_SETTING_CONSULTING", ""));

        DialogFragment again = pickFrom(hub, fm);
        Bundle args = again.requireArguments();
        assertEquals(List.of("개인정보 수집 동의"), titles((List<?>) args.get("_P_SELECTED_LIST")));
    }

    /** Shows the hub, chooses its "상담지" entry and returns the page picker it opens. */
    private DialogFragment pickFrom(PrintShareFragment hub, FragmentManager fm) {
        hub.show(fm, PrintShareFragment.class.getSimpleName());
        idle();
        AlertDialog menu = (AlertDialog) hub.requireDialog();
        ListAdapter entries = menu.getListView().getAdapter();
        assertEquals("상담지", entries.getItem(2));
        shadowOf(menu).clickOnItem(2);
        idle();
        DialogFragment picker = StartTestSupport.until(() -> {
            Fragment shown = fm.findFragmentByTag("PrintConsultingDialog");
            return shown instanceof DialogFragment && shown.isAdded() ? (DialogFragment) shown : null;
        });
        assertNotNull(picker);
        return picker;
    }

    /**
     * The picker's list on show, once its pages have loaded; the hidden list too (both load in the background, and a
     * list that lands after the picker has gone binds rows with no context).
     */
    private static SelectionFragment shownList(DialogFragment picker) {
        return StartTestSupport.until(() -> {
            for (Fragment child : picker.getChildFragmentManager().getFragments()) {
                if (child instanceof SelectionFragment && ((SelectionFragment) child).getItems() == null) return null;
            }
            for (Fragment child : picker.getChildFragmentManager().getFragments()) {
                if (child instanceof SelectionFragment && !child.isHidden()
                        && ((SelectionFragment) child).getItems() != null && ((SelectionFragment) child).getItems().size() >= 2) {
                    return (SelectionFragment) child;
                }
            }
            return null;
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
