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
import app.base.ItemMoveCallback;
import app.base.SortListFragment;
import app.core.monkeysphone.R;
import app.ui.binding.SortLayoutBinding;
import app.util2.MessageDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.detailmobile.HandsetScreen;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Favourites, the home's side: a setup saved as a favourite on the handset screen (as MobileDetailJobsTest saves
 * it) is listed by the home's 즐겨찾기 button (SavedDataFragment, the handset list), and loading its row reopens the
 * handset screen on that favourite's setup; favourites reordered in the list's sort list keep their new order.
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

    /** The handset screen for KT (as the chooser opens it), the seed's first handset picked, saved as favourites. */
    private void saveFavourites(String... titles) {
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();

        for (String title : titles) {
            int before = loggedIn.server.requests("m/search/preset_save_alt").size();
            screen.findViewById(R.id.btn_comparison).performClick();
            ButtonGridDialog grid = shown(StartTestSupport.until(() ->
                    screen.getSupportFragmentManager().findFragmentByTag(ButtonGridDialog.class.getSimpleName())));
            ((ViewGroup) grid.requireView().findViewById(R.id.container)).getChildAt(0).performClick();
            DialogFragment input = shown(StartTestSupport.until(() ->
                    screen.getSupportFragmentManager().findFragmentByTag(InputDialogFragment.class.getSimpleName())));
            Dialog window = StartTestSupport.until(input::getDialog);
            StartTestSupport.firstField(window.getWindow().getDecorView()).setText(title);
            window.findViewById(R.id.text_dialog_ok).performClick();
            StartTestSupport.waitFor(() -> loggedIn.server.requests("m/search/preset_save_alt").size() > before
                    && screen.getSupportFragmentManager().findFragmentByTag(InputDialogFragment.class.getSimpleName()) == null);
        }
        controller.pause().stop().destroy();
        controller = null;
    }

    /** The home's 즐겨찾기 list (the member paid up: the feature buttons open after the pay check). */
    private SavedDataFragment openFavourites() {
        loggedIn.server.setVipPaid("1", java.time.LocalDate.now().plusDays(30).toString());
        MainActivity home = loggedIn.home.get();
        home.findViewById(R.id.favorite_button).performClick();
        return shown(StartTestSupport.until(() ->
                home.getSupportFragmentManager().findFragmentByTag(SavedDataFragment.class.getSimpleName())));
    }

    /** A list's rows once it holds count of them, laid out, each row's texts joined. */
    private static List<String> rows(RecyclerView list, int count) {
        StartTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            texts(list.getChildAt(i), text);
            rows.add(text.toString());
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(Fragment fragment) {
        assertNotNull(fragment);
        StartTestSupport.waitFor(() -> fragment.getView() != null);
        return (T) fragment;
    }

    @Test
    public void aSavedFavouriteIsListedOnTheHomeAndReopensTheHandsetScreen() {
        saveFavourites("S25 기본");

        MainActivity home = loggedIn.home.get();
        SavedDataFragment favourites = openFavourites();
        // The list's delete buttons say what they do from the start.
        assertEquals("전체 삭제", app.ui.binding.FormBinding.bind(favourites.requireView()).titleText.getText().toString());
        assertEquals("선택 삭제", app.ui.binding.FormBinding.bind(favourites.requireView()).subtitleText.getText().toString());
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

        MobileDetailActivity screen = open(next);
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/search/preset_view_alt").isEmpty());
        assertEquals(presetIdx, loggedIn.server.requests("m/search/preset_view_alt").get(0).get("BMC_idx"));
        // The favourite's setup is back: 갤럭시 S25 on 5G 슬림.
        TextView total = screen.findViewById(R.id.mdn_total_text);
        StartTestSupport.waitFor(() -> "67,100원".contentEquals(total.getText()));
        assertEquals("1,155,000원", ((TextView) screen.findViewById(R.id.mda_amount_view)).getText().toString());
        assertEquals("5G 슬림", ((TextView) screen.findViewById(R.id.mdn_plan_name_text)).getText().toString());
    }

    @Test
    public void theFavouritesReorderedInTheSortListKeepTheirNewOrder() {
        saveFavourites("첫째", "둘째");
        SavedDataFragment favourites = openFavourites();
        app.ui.binding.FormBinding list = app.ui.binding.FormBinding.bind(favourites.requireView());
        assertTrue(rows(list.secondItem.recyclerView, 2).get(0).startsWith("첫째"));

        // The handset list's count opens the sort list; the first row moved below the second (as its drag handle
        // moves it), then 저장.
        list.secondItem.countText.performClick();
        SortListFragment sort = shown(StartTestSupport.until(() -> favourites.getParentFragmentManager()
                .findFragmentByTag(SortListFragment.class.getSimpleName())));
        SortLayoutBinding sortList = SortLayoutBinding.bind(sort.requireView());
        rows(sortList.recyclerView, 2);
        ((ItemMoveCallback.ItemMoveListener) sortList.recyclerView.getAdapter()).onItemMove(0, 1);
        sortList.saveButton.performClick();

        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/search/preset_sort_alt").isEmpty());
        StartTestSupport.waitFor(() -> rows(list.secondItem.recyclerView, 2).get(0).startsWith("둘째"));
        // Listed again (a new opening of the list), the new order holds.
        favourites.dismiss();
        StartTestSupport.waitFor(() -> loggedIn.home.get().getSupportFragmentManager()
                .findFragmentByTag(SavedDataFragment.class.getSimpleName()) == null);
        SavedDataFragment again = openFavourites();
        List<String> order = rows(app.ui.binding.FormBinding.bind(again.requireView()).secondItem.recyclerView, 2);
        assertTrue(order.toString(), order.get(0).startsWith("둘째") && order.get(1).startsWith("첫째"));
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
