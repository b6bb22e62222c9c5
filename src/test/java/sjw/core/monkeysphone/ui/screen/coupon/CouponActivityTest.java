package sjw.core.monkeysphone.ui.screen.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.core.monkeysphone.R;
import app.plan4.CouponState;
import app.plan4.PhoneLine;
import app.util2.MessageDialog;
import app.util2.PrefStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;
import util.ServerConfig;

/** The coupon list shows the member's coupons by state; using a coupon marks it used on the server. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {
    private StubServer server;
    private ActivityController<CouponActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        PrefStore.setMemberIdx(context, "1");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private int seedCount(String state) {
        JSONArray coupons = server.data().optJSONArray("coupons");
        int count = 0;
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.optJSONObject(i);
            if ("1".equals(coupon.optString("m_idx")) && state.equals(coupon.optString("c_use"))
                    && coupon.optString("c_expire_date").compareTo("2090") > 0) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void usingACouponMarksItUsed() {
        controller = Robolectric.buildActivity(CouponActivity.class).setup();
        CouponActivity activity = controller.get();
        int normal = seedCount("N");
        TextView countView = activity.findViewById(R.id.count_view);
        assertEquals(normal + "개", StartTestSupport.until(
                () -> countView.getText().toString().equals(normal + "개") ? normal + "개" : null));

        PhoneLine chosen = null;
        for (Object row : activity.adapter.coupons) {
            if (((PhoneLine) row).getState() == CouponState.STATE_NORMAL) {
                chosen = (PhoneLine) row;
                break;
            }
        }
        assertNotNull(chosen);
        activity.adapter.selected.put(chosen.getOwnerName(), chosen);
        activity.findViewById(R.id.btn_use).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(2131296383).performClick();

        String used = chosen.getPhoneNumber();
        assertEquals((normal - 1) + "개", StartTestSupport.until(
                () -> countView.getText().toString().equals((normal - 1) + "개") ? (normal - 1) + "개" : null));
        assertEquals(1, server.requests().stream().filter(p -> p.equals("m/coupon/coupon_arr_use")).count());
        // The server's answer is shown in the app's message dialog before the list reloads.
        String message = "[" + used + "] 쿠폰 등록이 완료되었습니다.";
        assertEquals(true, ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MessageDialog
                && textOf(d.getWindow().getDecorView()).contains(message)));
    }

    @Test
    public void onlyUsedOrExpiredCouponsCanBeDeleted() {
        controller = Robolectric.buildActivity(CouponActivity.class).setup();
        CouponActivity activity = controller.get();
        int all = StartTestSupport.until(() -> activity.adapter.getItemCount() > 0 ? activity.adapter.getItemCount() : null);

        PhoneLine normal = null;
        PhoneLine used = null;
        for (Object row : activity.adapter.coupons) {
            PhoneLine coupon = (PhoneLine) row;
            if (coupon.getState() == CouponState.STATE_NORMAL && normal == null) {
                normal = coupon;
            } else if (coupon.getState() == CouponState.STATE_USED && used == null) {
                used = coupon;
            }
        }
        assertNotNull(normal);
        assertNotNull(used);

        // A usable coupon in the selection stops the delete before any request.
        activity.adapter.selected.put(normal.getOwnerName(), normal);
        activity.adapter.selected.put(used.getOwnerName(), used);
        activity.findViewById(R.id.btn_delete).performClick();
        assertEquals(0, server.requests().stream().filter(p -> p.equals("m/coupon/coupon_delete")).count());

        activity.adapter.selected.remove(normal.getOwnerName());
        activity.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131296383).performClick();
        assertEquals(Integer.valueOf(all - 1), StartTestSupport.until(
                () -> activity.adapter.getItemCount() == all - 1 ? all - 1 : null));
        assertEquals(1, server.requests().stream().filter(p -> p.equals("m/coupon/coupon_delete")).count());
    }

    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
