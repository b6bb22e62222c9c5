package app.valsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.account.form.Gender;
import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The care-product join form: its rows are the layouts the adapter reads by number (phone, product, summary, print),
 * each bound to the values the owner pushes in, and each row's action button does that row's step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JoinFormAdapterTest {

    private final List<String> events = new ArrayList<>();
    private JoinFormAdapter adapter;
    private ViewPager2 pager;
    private RecyclerView list;

    @Before
    public void setUp() {
        adapter = new JoinFormAdapter(
                Arrays.asList(R.layout.join_form_phone, R.layout.join_form_valvoria, R.layout.join_form_summary,
                        R.layout.join_form_print),
                phone -> log("cert " + phone), () -> log("proceed"), () -> log("submit"), () -> log("term main"),
                () -> log("term usage"), () -> log("term service"), () -> log("term personal"),
                agreed -> log("personal " + agreed), () -> log("term overseas"), agreed -> log("overseas " + agreed),
                () -> log("term third"), agreed -> log("third " + agreed), () -> log("term consumer"),
                agreed -> log("consumer " + agreed), () -> log("term form"), agreed -> log("form " + agreed),
                all -> log("all " + all), () -> log("signature"), serial -> log("serial " + serial),
                () -> log("attach device"), () -> log("attach contract"), guide -> log("guide " + guide),
                () -> log("print"), index -> log("color " + index));
        // The rows are pages of the join dialog's ViewPager2 (each fills it); all four are kept laid out.
        pager = new ViewPager2(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(adapter);
        list = (RecyclerView) pager.getChildAt(0);
        layout();
        // The action buttons drop clicks within a second of the clock's start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private Unit log(String event) {
        events.add(event);
        return Unit.INSTANCE;
    }

    private void layout() {
        pager.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 20000);
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void theSummaryRowShowsTheCustomerAndTheConsentsFollowTheOwner() {
        adapter.setCustomerInfo("홍길동", Gender.MALE, "1990-01-15", "01012345678", "", "20240305", "케어플러스",
                "12345", "SM-S921N", "블랙");
        layout();
        assertEquals("홍길동", text(2, R.id.join_customer_name));
        assertEquals("남", text(2, R.id.join_customer_gender));
        assertEquals("1990.01.15", text(2, R.id.join_customer_birth_date));
        assertEquals("-", text(2, R.id.join_customer_email));
        assertEquals("12,345원", text(2, R.id.join_monthly_premium));
        assertEquals("2024년 3월 5일", text(2, R.id.join_signature_date));

        row(2).findViewById(R.id.join_all_consents).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("all true"), events);
        // The toggle only asks the owner: nothing is selected until the setters call back.
        assertTrue(!row(2).findViewById(R.id.join_all_consents).isSelected());
        adapter.setPersonalInfoConsent(true);
        adapter.setOverseasTransferConsent(true);
        adapter.setThirdPartyConsent(true);
        adapter.setConsumerProtectionConsent(true);
        adapter.setApplicationFormConsent(true);
        layout();
        assertTrue(row(2).findViewById(R.id.join_personal_info_consent).isSelected());
        assertTrue(row(2).findViewById(R.id.join_all_consents).isSelected());
    }

    @Test
    public void eachRowsButtonDoesItsStep() {
        ((EditText) row(0).findViewById(R.id.join_phone_input)).setText("010-1234-5678");
        row(0).findViewById(R.id.join_form_action).performClick();
        ((EditText) row(1).findViewById(R.id.join_serial_input)).setText("R3CW1234");
        row(1).findViewById(R.id.join_form_action).performClick();
        row(3).findViewById(R.id.join_form_action).performClick();
        assertEquals(Arrays.asList("cert 01012345678", "serial R3CW1234", "serial R3CW1234", "proceed", "print"), events);

        adapter.setAttachmentPhotos("/tmp/device.jpg", null);
        layout();
        assertEquals("* 첨부 완료", text(1, R.id.join_attach_device_status));
        assertEquals("* 첨부 필요", text(1, R.id.join_attach_contract_status));
    }
}
