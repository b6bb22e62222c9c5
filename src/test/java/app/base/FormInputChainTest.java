package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.response.DocumentFetchTask;
import app.carrier.Carrier;
import app.insurance4.InsertItem;
import app.plan4.ApplyType;
import app.plan4.CouponDetail;
import app.plan4.PaymentInfo;
import app.plan4.PlanDetail;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ProductInfo2;
import app.plan4.ServiceType;
import app.plan4.TariffPlan;
import app.plan4.UserType;
import app.selection.SelectionFragment;
import app.core.monkeysphone.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The subscription forms of a wireless consultation (FormInputFragment, "가입 서식지"): the carrier's form groups
 * come from the server and the consultation's kind (a device change) picks its group; the form list (PlanFormFragment,
 * FdForm) asks for that group's forms with the optional pages the consultation needs, and confirming hands the chosen
 * group and forms on.
 */
@RunWith(RobolectricTestRunner.class)
public class FormInputChainTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** An SKT device change of an iPhone (the SKT iPhone page is 6) with an insurance (page 260). */
    private static PlanRules iphoneChange() {
        CouponDetail device = new CouponDetail();
        device.setSerial("애플");
        device.setName("아이폰 16");
        device.setTitle("MODEL-1");
        PlanDetail rate = new PlanDetail();
        rate.setTitle("5GX 프라임");
        rate.setCount(89000);
        rate.setItems(new ArrayList());
        TariffPlan plan = new TariffPlan();
        plan.setCarrier(Carrier.SKT);
        plan.setContractInfo(device);
        plan.setRateInfo(rate);
        plan.setChangeType(ApplyType.CHANGE);
        // The chosen insurance's own form page comes with the subscription forms (its code is the page).
        InsertItem insurance = new InsertItem();
        insurance.setCode("260");
        insurance.setTitle("T ALL 케어 플러스");
        insurance.setDescription("아이폰 16");
        plan.setFeeInfo(insurance);
        return new PlanRules(Carrier.SKT, Carrier.SKT, "010-1234-5678", "", "", null, plan, "", DocumentFetchTask.CompanyType.GONGSI);
    }

    @Test
    public void theConsultationsGroupAndItsFormsAreAskedForAndHandedOn() {
        // The seed's SKT forms (m/form_auto/*): groups 일반 and 기변 (besides 모두); for a device change the application,
        // the iPhone page (6) and the device-change form. The member has no writing settings (m/item_action/view: "N").

        AtomicReference<Object[]> confirmed = new AtomicReference<>();
        FormInputFragment.FormFragmentBuilder builder = new FormInputFragment.FormFragmentBuilder(Carrier.SKT, null, true);
        builder.setFormData(iphoneChange());
        TelecomSelectDialog dialog = builder.build();
        dialog.setListener((group, list, info, telecom, subTelecom, selTelecom) ->
                confirmed.set(new Object[]{group, list, info, telecom}));
        dialog.show(loggedIn.home.get().getSupportFragmentManager(), "form");

        SelectionFragment forms = StartTestSupport.until(() -> dialog.listFragment != null
                && dialog.listFragment.getView() != null && dialog.listFragment.getItems() != null
                && dialog.listFragment.getItems().size() == 3 ? dialog.listFragment : null);
        assertNotNull(forms);

        // The groups shown are the server's ("모두" is not one); the device change picked "기변".
        assertEquals(2, ((ViewGroup) dialog.requireView().findViewById(R.id.mb_type)).getChildCount());
        assertEquals(UserType.CHANGE, ((FormInputFragment) dialog).getSelection());
        List<Map<String, String>> groups = loggedIn.server.requests("m/form_auto/form_group");
        assertEquals("1", groups.get(0).get("tk_idx"));

        Map<String, String> asked = loggedIn.server.requests("m/form_auto/form_auto").get(0);
        assertEquals("CHANGE", asked.get("fd_mode_type"));
        assertEquals("GONGSI", asked.get("fd_support_type"));
        assertEquals("N", asked.get("fd_isPreForm"));
        List<String> pages = Arrays.asList(asked.get("OPTION_ARR").split(","));
        assertTrue(asked.get("OPTION_ARR"), pages.contains("6") && pages.contains("260"));

        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        Object[] result = StartTestSupport.until(confirmed::get);
        assertNotNull(result);
        assertEquals(UserType.CHANGE, result[0]);
        ArrayList<?> chosen = (ArrayList<?>) result[1];
        assertEquals(3, chosen.size());
        assertEquals("SKT 가입신청서", ((PlanItem) chosen.get(0)).getTitle());
        assertEquals("SKT 아이폰 안내", ((PlanItem) chosen.get(1)).getTitle());
        assertEquals("SKT 기기변경 확인서", ((PlanItem) chosen.get(2)).getTitle());
        assertTrue(result[2] instanceof PaymentInfo);
        assertEquals(Carrier.SKT, result[3]);
    }

    /** The forms of a wired bundle (FormInputFragment's wired form, PrintFormFragment, FcdForm): the first group is taken and the
     *  form list is asked with the bundle's flags (an internet line and a home phone, no TV). */
    @Test
    public void aWiredBundlesFormsAreAskedForWithItsLines() {
        // The seed's SK브로드밴드 forms (m/form/*): one group (일반), an internet form and a TV form (not for this bundle).

        ProductBundle bundle = new ProductBundle();
        Product internet = new Product();
        internet.setPlanName("기가 인터넷");
        internet.setCategory(ServiceType.NET);
        bundle.setMainItemAt(0, internet, false);
        Product phone = new Product();
        phone.setPlanName("집전화");
        phone.setCategory(ServiceType.TELL);
        bundle.setBottomAt(0, phone, false);
        ProductInfo2 customer = new ProductInfo2(Carrier.SKT, Carrier.SKB, "홍길동", "1", "010", "", bundle, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

        AtomicReference<Object[]> confirmed = new AtomicReference<>();
        FormInputFragment.FormFragmentBuilder builder = new FormInputFragment.FormFragmentBuilder(Carrier.SKB, null, false);
        builder.setFormData(customer);
        TelecomSelectDialog dialog = builder.build();
        dialog.setListener((group, list, info, telecom, subTelecom, selTelecom) ->
                confirmed.set(new Object[]{group, list}));
        dialog.show(loggedIn.home.get().getSupportFragmentManager(), "wired");

        SelectionFragment forms = StartTestSupport.until(() -> dialog.listFragment != null
                && dialog.listFragment.getView() != null && dialog.listFragment.getItems() != null
                && dialog.listFragment.getItems().size() == 1 ? dialog.listFragment : null);
        assertNotNull(forms);
        assertEquals(UserType.ADULT, ((FormInputFragment) dialog).getSelection());

        Map<String, String> asked = loggedIn.server.requests("m/form/form_auto").get(0);
        assertEquals("ADULT", asked.get("fcd_mode_type"));
        // FcdForm's flags are "1" for yes and empty for no.
        assertEquals("1", asked.get("fcd_apply_internet"));
        assertEquals("1", asked.get("fcd_apply_homeTel"));
        assertEquals("", asked.get("fcd_apply_tv"));
        assertEquals("N", asked.get("fcd_isPreForm"));

        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        Object[] result = StartTestSupport.until(confirmed::get);
        assertNotNull(result);
        assertEquals(UserType.ADULT, result[0]);
        assertEquals(1, ((ArrayList<?>) result[1]).size());
        assertEquals("SK브로드밴드 인터넷 가입신청서", ((PlanItem) ((ArrayList<?>) result[1]).get(0)).getTitle());
    }

    /** From the form input: the store search (SKT's 대리점명) opens the agency picker; a name added there is kept for
     *  the member and carrier, and the one picked fills the form's agency field. */
    @Test
    public void anAgencyAddedInThePickerFillsTheForm() {
        FormInputFragment.FormFragmentBuilder builder = new FormInputFragment.FormFragmentBuilder(Carrier.SKT, null, true);
        builder.setFormData(iphoneChange());
        FormInputFragment dialog = (FormInputFragment) builder.build();
        dialog.show(loggedIn.home.get().getSupportFragmentManager(), "form");
        assertNotNull(StartTestSupport.until(() -> dialog.listFragment != null && dialog.listFragment.getView() != null
                && dialog.listFragment.getItems() != null && dialog.listFragment.getItems().size() == 3 ? dialog : null));

        dialog.requireView().findViewById(R.id.searchIv).performClick();
        DialogFragment picker = StartTestSupport.until(() -> (DialogFragment) dialog.getChildFragmentManager()
                .findFragmentByTag("BranoLixDialog"));
        assertNotNull("the agency picker", picker);
        View empty = StartTestSupport.until(() -> picker.getView() != null
                && picker.requireView().findViewById(R.id.text_one).getVisibility() == View.VISIBLE
                ? picker.requireView().findViewById(R.id.text_one) : null);
        assertNotNull("no agency yet", empty);

        picker.requireView().findViewById(R.id.title_text).performClick();
        DialogFragment input = StartTestSupport.until(() -> (DialogFragment) dialog.getChildFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()));
        assertNotNull("the add dialog", input);
        Dialog window = StartTestSupport.until(input::getDialog);
        List<EditText> fields = new ArrayList<>();
        collectFields(window.getWindow().getDecorView(), fields);
        fields.get(0).setText("강남 본점");
        window.findViewById(R.id.text_dialog_ok).performClick();

        RecyclerView stores = StartTestSupport.until(() -> {
            RecyclerView list = picker.requireView().findViewById(R.id.item_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? list : null;
        });
        assertNotNull("the added agency listed", stores);
        // Kept on the server for this member and carrier (the picker's carrier code is SKT's "1").
        Map<String, String> added = loggedIn.server.requests("_app/MemberStore/modeAddStoreName").get(0);
        assertEquals("강남 본점", added.get("MS_store_name"));
        assertEquals("1", added.get("MS_tk_idx"));

        stores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        stores.layout(0, 0, 1080, 1920);
        stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_store_name).performClick();
        assertNotNull(StartTestSupport.until(() -> "강남 본점".equals(((TextView) dialog.requireView()
                .findViewById(R.id.agency_name_edit)).getText().toString()) ? Boolean.TRUE : null));
        dialog.dismiss();
    }

    private static void collectFields(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /** The blank forms (ReceiptSelectionDialog, "무선 빈 서식지"): the carrier's forms are listed unchosen; a tapped one
     *  is handed on, with no form group and no subscriber data (nothing is filled in). */
    @Test
    public void aTappedBlankFormIsHandedOn() {
        // The seed's SKT blank forms (m/form_auto/form_list): the application (blank) and the change-of-owner form.

        AtomicReference<Object[]> confirmed = new AtomicReference<>();
        ReceiptSelectionDialog dialog = (ReceiptSelectionDialog) new ReceiptSelectionDialog.ReceiptSelectionDialogBuilder(
                Carrier.SKT, null, true).build();
        dialog.setTitle("홍길동");
        dialog.setListener((group, list, info, telecom, subTelecom, selTelecom) ->
                confirmed.set(new Object[]{group, list, info, telecom}));
        dialog.show(loggedIn.home.get().getSupportFragmentManager(), "blank");

        RecyclerView rows = StartTestSupport.until(() -> {
            SelectionFragment forms = dialog.listFragment;
            if (forms == null || forms.getView() == null || forms.getListAdapter() == null
                    || forms.getListAdapter().getItemCount() != 2) {
                return null;
            }
            return findList(forms.requireView(), forms.getListAdapter());
        });
        assertNotNull(rows);
        assertEquals("무선 빈 서식지", ((TextView) dialog.requireView().findViewById(R.id.txt_title)).getText().toString());
        assertEquals("1", loggedIn.server.requests("m/form_auto/form_list").get(0).get("tk_idx"));
        // Nothing is chosen before a tap.
        assertEquals(0, dialog.listFragment.getSelectedItems().size());

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();

        Object[] result = StartTestSupport.until(confirmed::get);
        assertNotNull(result);
        assertNull(result[0]);
        ArrayList<?> chosen = (ArrayList<?>) result[1];
        assertEquals(1, chosen.size());
        assertEquals("SKT 명의변경 신청서", ((PlanItem) chosen.get(0)).getTitle());
        assertNull(result[2]);
        assertEquals(Carrier.SKT, result[3]);
    }

    /** A carrier with no blank forms says so: the list's empty text stays up (the printable lists' prompt for a form
     *  group is not shown here, as this list needs none). */
    @Test
    public void aCarrierWithoutFormsSaysSo() {
        // A carrier without blank forms (the seed has some for every carrier): answered empty here.
        loggedIn.server.on("m/form_auto/form_list", p -> new JSONObject().put("LIST", new JSONArray()));

        ReceiptSelectionDialog dialog = (ReceiptSelectionDialog) new ReceiptSelectionDialog.ReceiptSelectionDialogBuilder(
                Carrier.KT, null, true).build();
        dialog.show(loggedIn.home.get().getSupportFragmentManager(), "blank");

        TextView empty = StartTestSupport.until(() -> {
            SelectionFragment forms = dialog.listFragment;
            if (forms == null || forms.getView() == null || loggedIn.server.requests("m/form_auto/form_list").isEmpty()) {
                return null;
            }
            TextView shown = findText(forms.requireView(), "해당하는 서식지가 없습니다.");
            return shown != null && shown.getVisibility() == View.VISIBLE ? shown : null;
        });
        assertNotNull(empty);
        assertEquals("2", loggedIn.server.requests("m/form_auto/form_list").get(0).get("tk_idx"));
        dialog.dismiss();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView findList(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
