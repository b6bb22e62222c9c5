package sjw.core.monkeysphone.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.binding.DialogMidaNoNotificationBinding;
import app.ui.binding.GuidelineBinding;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;
import ui.pricenotice.MidaNoNotificationDialog;
import util.ServerConfig;

/**
 * The subsidy-change alert: a "gongsi_push" opens PushActivity, which shows the alert dialog with the notices
 * and today's changes from the back-end replacement; closing the dialog ends the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class PushActivityGongsiTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        StartTestSupport.online(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    @Test
    public void theAlertShowsTheNoticesAndTodaysChangesAndClosingEndsThePushScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, PushActivity.class)
                .putExtra("type", MyFirebaseMessagingService.PushType.GONGSI_PUSH);
        ActivityController<PushActivity> controller = Robolectric.buildActivity(PushActivity.class, intent).setup();
        try {
            PushActivity activity = controller.get();
            Fragment dialog = StartTestSupport.until(() -> {
                Fragment f = activity.getSupportFragmentManager().findFragmentByTag(MidaNoNotificationDialog.class.getSimpleName());
                return f != null && f.getView() != null ? f : null;
            });
            assertNotNull(dialog);
            DialogMidaNoNotificationBinding binding = DialogMidaNoNotificationBinding.bind(dialog.requireView());
            assertNotNull(StartTestSupport.until(() ->
                    binding.tvSupprtPriceNotificationImportantNotice.getText().length() > 0 ? "" : null));
            assertEquals("공시지원금은 통신사 사정에 따라 바뀔 수 있습니다.",
                    binding.tvSupprtPriceNotificationImportantNotice.getText().toString());
            assertEquals("변경 내역은 매일 오전에 반영됩니다.", binding.tvMidaNoNotificationNormalNotice.getText().toString());
            assertTrue(server.requests().stream().anyMatch(path -> path.endsWith("modeGongsiWordsData")));
            // the seed's one change dated today, one row
            StartTestSupport.waitFor(() -> binding.list.findViewHolderForAdapterPosition(0) != null);
            assertEquals(1, binding.list.getAdapter().getItemCount());
            assertEquals("아이폰 17", GuidelineBinding.bind(
                    binding.list.findViewHolderForAdapterPosition(0).itemView).textView.getText().toString());

            binding.ivMidaNoNotificationClose.performClick();
            assertNotNull(StartTestSupport.until(() -> activity.isFinishing() ? "" : null));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
