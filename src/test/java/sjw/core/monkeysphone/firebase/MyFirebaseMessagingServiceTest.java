package sjw.core.monkeysphone.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.util2.PrefStore;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Push messages; the expiry push marks the use period over and its notification leads to the expiry notice. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Context context;
    private ServiceController<MyFirebaseMessagingService> controller;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        PrefStore.setMemberIdx(context, "1");
        controller = Robolectric.buildService(MyFirebaseMessagingService.class).create();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private void push(String type) {
        controller.get().onMessageReceived(new RemoteMessage.Builder("app")
                .addData("type", type).addData("title", "알림").addData("msg", "본문").build());
    }

    @Test
    public void expiryPushMarksThePeriodOverAndOpensTheExpiryNotice() {
        push("expire");

        assertEquals("Y", PrefStore.getPref(context, "mPayExpire"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertNotNull(opened);
        assertEquals(ActExpire.class.getName(), opened.getComponent().getClassName());

        // The admin's payment push lifts it again.
        push("admin_paid");
        assertEquals("", PrefStore.getPref(context, "mPayExpire"));
    }

    @Test
    public void expiryPushForNoMemberChangesNothing() {
        PrefStore.setMemberIdx(context, "");
        push("expire");
        assertEquals("", PrefStore.getPref(context, "mPayExpire"));
    }
}
