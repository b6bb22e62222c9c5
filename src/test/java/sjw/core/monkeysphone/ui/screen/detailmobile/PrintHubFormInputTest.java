package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.base.PrintShareFragment;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The form input from the handset screen (KT, the seed's first handset: a device change, HandsetScreen): 출력&공유 → 서식지
 * opens the form input (가입 서식지) for the consultation; its 작성 설정 saves the settings whose preview it shows, and
 * its agency list (the magnifier by 대리점명) adds and deletes a name.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintHubFormInputTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    /** Picasso (the settings' preview picture) takes its context from its provider, which Robolectric does not start. */
    @Before
    public void startPicassosProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** 출력&공유 → 서식지: the form input, once the consultation's form group is chosen in it. */
    private DialogFragment openFormInput() {
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        FragmentManager fm = screen.getSupportFragmentManager();
        screen.findViewById(R.id.btn_print_summary).performClick();
        PrintShareFragment hub = StartTestSupport.until(() -> (PrintShareFragment) fm
                .findFragmentByTag(PrintShareFragment.class.getSimpleName()));
        AlertDialog menu = StartTestSupport.until(() -> hub.getDialog() != null && hub.getDialog().isShowing()
                ? (AlertDialog) hub.getDialog() : null);
        assertNotNull(menu);
        assertEquals("서식지", menu.getListView().getAdapter().getItem(3));
        shadowOf(menu).clickOnItem(3);
        DialogFragment form = StartTestSupport.until(() -> {
            DialogFragment shown = (DialogFragment) fm.findFragmentByTag("FormInputFragment");
            return shown != null && shown.getView() != null
                    && selected(shown.requireView().findViewById(R.id.mb_type)) != null ? shown : null;
        });
        assertNotNull("the form input", form);
        return form;
    }

    /** The label of the chosen option of a row of options, or null. */
    private static String selected(ViewGroup options) {
        for (int i = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i).isSelected()) {
                return ((TextView) options.getChildAt(i).findViewById(R.id.name)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theFormInputIsFilledForTheConsultationAndSavesTheSettingsItPreviews() {
        DialogFragment form = openFormInput();
        View view = form.requireView();
        assertEquals("가입 서식지", ((TextView) view.findViewById(R.id.txt_title)).getText().toString());
        // The consultation is a device change at KT: the change group and the change subscription are chosen, and
        // KT's forms take the agency's name.
        assertEquals("기변", selected(view.findViewById(R.id.mb_type)));
        assertEquals("기변", selected(view.findViewById(R.id.b_type)));
        assertEquals("대리점명", ((TextView) view.findViewById(R.id.agency_name_text)).getText().toString());

        // 작성 설정 (the member has none: big free letters, a pen guide on all): small gothic letters with a simple
        // pen guide, the seed's one preview picture; each choice is previewed before the next.
        view.findViewById(R.id.setting_select_button).performClick();
        DialogFragment settings = settings(form, "");
        View preview = settings.requireView().findViewById(R.id.imageView_preview);
        for (int id : new int[]{R.id.rb_small, R.id.rb_gothic, R.id.rb_simple}) {
            preview.setTag("pending");
            ((RadioButton) settings.requireView().findViewById(id)).performClick();
            StartTestSupport.waitFor(() -> !"pending".equals(preview.getTag()));
        }
        assertTrue(String.valueOf(preview.getTag()), String.valueOf(preview.getTag()).endsWith(PICTURE));
        settings.requireView().findViewById(R.id.button_confirm).performClick();
        StartTestSupport.waitFor(() -> !settings.isAdded());

        // Opened again, the saved settings are checked and previewed.
        view.findViewById(R.id.setting_select_button).performClick();
        DialogFragment again = settings(form, PICTURE);
        for (int id : new int[]{R.id.rb_small, R.id.rb_gothic, R.id.rb_pen, R.id.rb_simple}) {
            assertTrue(((RadioButton) again.requireView().findViewById(id)).isChecked());
        }
    }

    private static final String PICTURE = "/upload/preview/gothic_small_pen_simple.png";

    /** The form input's 작성 설정, once its preview of the shown settings has answered (its picture's path ends so). */
    private static DialogFragment settings(DialogFragment form, String picture) {
        DialogFragment settings = StartTestSupport.until(() -> {
            DialogFragment shown = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("FontSettingsFragment");
            Object tag = shown == null || shown.getView() == null ? null
                    : shown.requireView().findViewById(R.id.imageView_preview).getTag();
            return tag != null && tag.toString().endsWith(picture) ? shown : null;
        });
        assertNotNull("작성 설정", settings);
        return settings;
    }

    @Test
    public void theFormInputsAgencyListAddsAndDeletesAName() {
        DialogFragment form = openFormInput();
        View search = form.requireView().findViewById(R.id.searchIv);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.performClick();
        DialogFragment picker = StartTestSupport.until(() -> {
            DialogFragment shown = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("BranoLixDialog");
            return shown != null && shown.getView() != null
                    && shown.requireView().findViewById(R.id.text_one).getVisibility() == View.VISIBLE ? shown : null;
        });
        assertNotNull("the agency list, empty", picker);

        picker.requireView().findViewById(R.id.title_text).performClick();
        Dialog add = StartTestSupport.until(() -> {
            DialogFragment shown = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("InputDialogFragment");
            return shown == null ? null : shown.getDialog();
        });
        assertNotNull("the add dialog", add);
        StartTestSupport.firstField(add.getWindow().getDecorView()).setText("강남 본점");
        add.findViewById(R.id.text_dialog_ok).performClick();

        RecyclerView stores = picker.requireView().findViewById(R.id.item_list);
        TextView name = StartTestSupport.until(() -> {
            stores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            stores.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = stores.findViewHolderForAdapterPosition(0);
            return row == null ? null : row.itemView.findViewById(R.id.text_store_name);
        });
        assertNotNull("the added name listed", name);
        assertEquals("강남 본점", name.getText().toString());

        ((View) name.getParent()).findViewById(R.id.button_delete).performClick();
        View ok = StartTestSupport.until(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().<View>findViewById(2131296383));
        assertNotNull("the delete question", ok);
        ok.performClick();
        assertNotNull("the list empty again", StartTestSupport.until(() ->
                picker.requireView().findViewById(R.id.text_one).getVisibility() == View.VISIBLE ? Boolean.TRUE : null));
    }
}
