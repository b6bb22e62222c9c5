package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The preference files: "Pref" holds the keys every member shares (login, device), "Pref_" + member
 * index holds the rest, so two members on one phone keep separate settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrefStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void sharedKeysGoToPrefAndTheRestToTheMembersFile() {
        PrefStore.setMemberIdx(context, "7");
        PrefStore.putPref(context, "mMail", "shop@example.com");
        PrefStore.putPref(context, "mPush", "N");
        assertEquals("shop@example.com", context.getSharedPreferences("Pref", Context.MODE_PRIVATE).getString("mMail", ""));
        assertEquals("N", context.getSharedPreferences("Pref_7", Context.MODE_PRIVATE).getString("mPush", ""));

        PrefStore.setMemberIdx(context, "8");
        assertEquals("", PrefStore.getPref(context, "mPush"));
        assertEquals("shop@example.com", PrefStore.getPref(context, "mMail"));
        assertEquals("", PrefStore.getPref(null, "mMail", "fallback"));
    }

    @Test
    public void logoutForgetsTheStoredCredentialsAndTheMember() {
        PrefStore.setMemberIdx(context, "7");
        PrefStore.putPref(context, "mMail", "shop@example.com");
        PrefStore.putPref(context, "mPass", "hash");
        PrefStore.clearLogin(context);
        assertEquals("", PrefStore.getPref(context, "mMail"));
        assertEquals("", PrefStore.getPref(context, "mPass"));
        assertEquals("", PrefStore.getMemberIdx(context));
    }

    @Test
    public void bannerIsHiddenOnlyOnTheSavedSeoulDay() {
        String today = LocalDate.now(ZoneId.of("Asia/Seoul")).toString();
        PrefStore.setBannerDate(context, true, "B1", today);
        assertFalse(PrefStore.isBannerNotShownToday(context, true, "B1"));
        assertTrue(PrefStore.isBannerNotShownToday(context, false, "B1"));
        PrefStore.setBannerDate(context, true, "B1", "2000-01-01");
        assertTrue(PrefStore.isBannerNotShownToday(context, true, "B1"));
    }

    @Test
    public void openPopupIsKeptPerIdAndDay() {
        PrefStore.saveOpenPopup(context, "A7", "Y");
        assertEquals("Y", PrefStore.getOpenPopup(context, "A7"));
        assertEquals("", PrefStore.getOpenPopup(context, "A8"));
    }
}
