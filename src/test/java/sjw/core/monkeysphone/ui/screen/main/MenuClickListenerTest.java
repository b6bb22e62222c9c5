package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.time.LocalDate;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;

import app.base.ReceiptFormFragment;
import app.plan4.PlanItem;
import app.selection.SelectionFragment;
import app.ui.binding.OutputMenuBinding;
import app.carrier.Carrier;
import app.telecom.choice.TelecomChoiceFragment;
import app.qna.QnaDialogFragment;
import app.recorder.RecorderDialogFragment;
import app.usage.BadgeCategory;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The home's feature buttons (MenuClickListener, wired in MainActivity.onCreate):
 * each press runs the VIP pay check on the server first, then opens its screen. Held outside src/test until
 * MenuClickListener is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuClickListenerTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** The seeded member with a paid period running (the pay check answers Y). */
    private MainActivity vipHome() {
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        return loggedIn.home.get();
    }

    /** The fragment shown on the home under the tag, once its view is there. */
    private static Fragment shown(MainActivity main, String tag) {
        return StartTestSupport.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null ? f : null;
        });
    }

    private long payChecks() {
        return loggedIn.server.requests().stream().filter("m/login"::equals).count();
    }

    @Test
    public void theFormsButtonOpensThePrintFormHubAfterThePayCheck() {
        MainActivity main = vipHome();
        StartTestSupport.until(() -> payChecks() >= 1 ? "" : null);
        long before = payChecks();

        main.binding.content.formButton.performClick();
        Fragment hub = shown(main, MainActivity.class.getSimpleName());
        assertNotNull(hub);
        assertEquals(ReceiptFormFragment.class, hub.getClass());
        assertTrue(payChecks() > before);
    }

    /** 서식지 -> the hub's 무선 서식지 card -> the carrier chooser -> KT: the blank-form list, once it holds the seed's one KT form. */
    private static SelectionFragment ktBlankForms(MainActivity main) {
        main.binding.content.formButton.performClick();
        Fragment hub = shown(main, MainActivity.class.getSimpleName());
        OutputMenuBinding.bind(hub.requireView()).wirelessCard.getRoot().performClick();
        Fragment chooser = StartTestSupport.until(() -> hub.getChildFragmentManager()
                .findFragmentByTag(TelecomChoiceFragment.class.getSimpleName()));
        StartTestSupport.<View>until(() -> chooser.getView() == null ? null : chooser.requireView().findViewWithTag(Carrier.KT.name()))
                .performClick();
        return StartTestSupport.until(() -> {
            Fragment picker = hub.getChildFragmentManager().findFragmentByTag(MainActivity.class.getSimpleName());
            Fragment list = picker == null ? null : picker.getChildFragmentManager().findFragmentById(app.core.monkeysphone.R.id.fragment_content);
            return list instanceof SelectionFragment && ((SelectionFragment) list).getItems().size() == 1 ? (SelectionFragment) list : null;
        });
    }

    /**
     * From the home: 서식지 -> the hub's 무선 서식지 card -> the carrier chooser -> KT: the blank-form picker lists
     * that carrier's forms (m/form_auto/form_list: the seed's one KT blank form).
     */
    @Test
    public void theFormsHubsWirelessCardListsTheChosenCarriersForms() {
        SelectionFragment forms = ktBlankForms(vipHome());
        assertNotNull(forms);
        assertEquals("KT 가입신청서", ((PlanItem) forms.getItems().get(0)).getTitle());
        assertEquals("2", loggedIn.server.requests("m/form_auto/form_list").get(0).get("tk_idx"));
    }

    /**
     * From the home: 서식지 -> 무선 서식지 -> KT -> a form's star marks it as a favorite on the server (the
     * handset forms' kind, keyed by the form), and the star shows it.
     */
    @Test
    public void aFormsStarInTheFormListMarksItAsAFavorite() {
        SelectionFragment forms = ktBlankForms(vipHome());
        androidx.recyclerview.widget.RecyclerView rows = forms.requireView().findViewById(2131298204);
        View star = StartTestSupport.until(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1280, 800);
            View s = rows.getChildCount() == 1 ? rows.getChildAt(0).findViewById(2131297700) : null;
            return s != null && s.getVisibility() == View.VISIBLE ? s : null;
        });
        assertNotNull(star);
        assertTrue(!star.isSelected());
        star.performClick();

        java.util.Map<String, String> marked = StartTestSupport.until(() -> {
            java.util.List<java.util.Map<String, String>> asked = loggedIn.server.requests("m/insert/insert");
            return asked.isEmpty() ? null : asked.get(0);
        });
        assertEquals("FORMMOBILELIKE", marked.get("serviceType"));
        assertEquals(((PlanItem) forms.getItems().get(0)).getName(), marked.get("productIdx"));
        assertNotNull(StartTestSupport.until(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1280, 800);
            View s = rows.getChildCount() == 1 ? rows.getChildAt(0).findViewById(2131297700) : null;
            return s != null && s.isSelected() ? "" : null;
        }));
    }

    /** 무선상담 / 유선상담: the carrier chooser, then the consultation screen for the carrier picked there. */
    private Intent consultationFor(boolean wireless, Carrier carrier) {
        MainActivity main = vipHome();
        StartTestSupport.until(() -> payChecks() >= 1 ? "" : null);
        (wireless ? main.binding.content.wirelessButton : main.binding.content.wiredButton).performClick();
        Fragment chooser = shown(main, TelecomChoiceFragment.class.getSimpleName());
        View button = chooser.requireView().findViewWithTag(carrier.name());
        assertNotNull(button);
        button.performClick();
        return StartTestSupport.nextStarted(main);
    }

    @Test
    public void theWirelessButtonOpensTheHandsetScreenForTheChosenCarrier() {
        Intent started = consultationFor(true, Carrier.KT);
        assertEquals("sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity", started.getComponent().getClassName());
        assertEquals(Carrier.KT, started.getSerializableExtra("telecom"));
    }

    @Test
    public void theWiredButtonOpensTheWiredScreenForTheChosenCarrier() {
        Intent started = consultationFor(false, Carrier.SKB);
        assertEquals("sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity", started.getComponent().getClassName());
        assertEquals(Carrier.SKB, started.getSerializableExtra("telecom"));
    }

    @Test
    public void theRecorderButtonOpensTheRecordingsListOnARealDevice() {
        MainActivity main = vipHome();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        main.binding.content.recordButton.performClick();
        Fragment list = shown(main, RecorderDialogFragment.class.getName());
        assertNotNull(list);
        assertEquals(RecorderDialogFragment.class, list.getClass());
    }

    @Test
    public void theTaxButtonOpensTheBoardAndItsNewDotFollowsTheBoardOnClose() {
        MainActivity main = vipHome();
        main.binding.content.taxSeminarButton.performClick();
        Fragment board = shown(main, QnaDialogFragment.class.getName());
        assertNotNull(board);

        // A new answer arrives while the board is open (the push does this): closing the board shows the dot.
        main.noticeRepo.insertEntry(BadgeCategory.OBVAVIA_NEW, 7, System.currentTimeMillis(), null);
        ((DialogFragment) board).dismiss();
        assertNotNull(StartTestSupport.until(() -> main.binding.content.taxSeminarButton.getCompoundDrawablesRelative()[2]));

        // Read on the board: closing it again takes the dot away.
        StartTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(QnaDialogFragment.class.getName()) == null);
        main.binding.content.taxSeminarButton.performClick();
        Fragment again = shown(main, QnaDialogFragment.class.getName());
        assertTrue(again != board);
        main.noticeRepo.markAsRead(BadgeCategory.OBVAVIA_NEW, 7);
        ((DialogFragment) again).dismiss();
        assertNotNull(StartTestSupport.until(() ->
                main.binding.content.taxSeminarButton.getCompoundDrawablesRelative()[2] == null ? "" : null));
    }

    @Test
    public void withoutAPaidPeriodAButtonOpensNothing() {
        MainActivity main = loggedIn.home.get();
        main.binding.content.formButton.performClick();
        Toast toast = StartTestSupport.until(ShadowToast::getLatestToast);
        assertNotNull(toast);
        TextView message = toast.getView().findViewById(app.core.monkeysphone.R.id.toast_message);
        assertEquals("VIP 종사자 인증 후 사용가능합니다.", message.getText().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getSimpleName()));
    }
}
