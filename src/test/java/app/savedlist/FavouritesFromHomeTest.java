package app.savedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ButtonGridDialog;
import app.base.InputDialogFragment;
import app.core.monkeysphone.R;
import app.util2.MessageDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.detailmobile.HandsetScreen;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * B12 favourites, the home's side: a setup saved as a favourite on the handset screen (as MobileDetailJobsTest saves
 * it) is listed by the home's 즐겨찾기 button (SavedDataFragment, the handset list), and loading its row reopens the
 * handset screen on that favourite, which asks the server for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesFromHomeTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MobileDetailActivity open(Intent intent) {
        controller = Robolectric.buildActivity(MobileDetailActivity.class, intent).setup();
        MobileDetailActivity screen = controller.get();
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/notice/mobile_notice").isEmpty());
        return screen;
    }

    /** The handset screen for KT (as the chooser opens it), the seed's first handset picked, saved as a favourite. */
    private void saveFavourite(String title) {
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();

        screen.findViewById(R.id.btn_comparison).performClick();
        ButtonGridDialog grid = shown(StartTestSupport.until(() ->
                screen.getSupportFragmentManager().findFragmentByTag(ButtonGridDialog.class.getSimpleName())));
        ((ViewGroup) grid.requireView().findViewById(R.id.container)).getChildAt(0).performClick();
        DialogFragment input = shown(StartTestSupport.until(() ->
                screen.getSupportFragmentManager().findFragmentByTag(InputDialogFragment.class.getSimpleName())));
        Dialog window = StartTestSupport.until(input::getDialog);
        StartTestSupport.firstField(window.getWindow().getDecorView()).setText(title);
        window.findViewById(R.id.text_dialog_ok).performClick();
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/search/preset_save_alt").isEmpty()
                && screen.getSupportFragmentManager().findFragmentByTag(InputDialogFragment.class.getSimpleName()) == null);
        controller.pause().stop().destroy();
        controller = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(Fragment fragment) {
        assertNotNull(fragment);
        StartTestSupport.waitFor(() -> fragment.getView() != null);
        return (T) fragment;
    }

    @Test
    public void aSavedFavouriteIsListedOnTheHomeAndReopensTheHandsetScreen() {
        saveFavourite("S25 기본");

        // The feature buttons open after the pay check: the member is paid up.
        loggedIn.server.setVipPaid("1", java.time.LocalDate.now().plusDays(30).toString());
        MainActivity home = loggedIn.home.get();
        home.findViewById(R.id.favorite_button).performClick();
        SavedDataFragment favourites = shown(StartTestSupport.until(() ->
                home.getSupportFragmentManager().findFragmentByTag(SavedDataFragment.class.getSimpleName())));
        // The handset favourites (BMC) are the second list; both lists load on open, wait for that one's row.
        RecyclerView list = handsetList(favourites);
        View row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list.getChildAt(0) : null;
        });
        assertNotNull(row);
        StringBuilder rowText = new StringBuilder();
        texts(row, rowText);
        assertTrue(rowText.toString(), rowText.toString().contains("S25 기본"));
        // The other list's answer must land before the row closes the lists: landing later, it finds no view.
        StartTestSupport.waitFor(() ->
                app.ui.binding.FormBinding.bind(favourites.requireView()).firstItem.recyclerView.getAdapter() != null);
        row.performClick();

        // Loading asks first; its OK opens the handset screen on the favourite.
        Dialog ask = StartTestSupport.until(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof MessageDialog && latest.isShowing() ? latest : null;
        });
        assertNotNull(ask);
        ask.findViewById(2131296383).performClick();

        Intent next = StartTestSupport.nextStarted(home);
        assertEquals(MobileDetailActivity.class.getName(), next.getComponent().getClassName());
        String presetIdx = next.getStringExtra("presetIdx");
        assertNotNull(presetIdx);

        open(next);
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/search/preset_view_alt").isEmpty());
        assertEquals(presetIdx, loggedIn.server.requests("m/search/preset_view_alt").get(0).get("BMC_idx"));
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static RecyclerView handsetList(SavedDataFragment favourites) {
        return app.ui.binding.FormBinding.bind(favourites.requireView()).secondItem.recyclerView;
    }
}
