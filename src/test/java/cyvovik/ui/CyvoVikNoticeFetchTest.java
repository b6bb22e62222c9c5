package cyvovik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.util2.PrefStore;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import notice.model.CyvoVikModel;
import notice.model.CyvoVikResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;
import util.ServerConfig;

/**
 * The must-read notices of a consultation come from the server by location, and the cable ones are narrowed to
 * the notices whose carrier list holds the chosen carrier.
 */
@RunWith(RobolectricTestRunner.class)
public class CyvoVikNoticeFetchTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        PrefStore.setMemberIdx(context, "1");
    }

    @After
    public void tearDown() {
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private CyvoVikResult fetch(String carrierKey, NoticeLocation location) {
        AtomicReference<CyvoVikResult> result = new AtomicReference<>();
        CyvoVikDialog.Companion.fetchAndShow(context, carrierKey, location.getCode(), result::set);
        return StartTestSupport.until(result::get);
    }

    @Test
    public void cableNoticesOfTheChosenCarrier() {
        CyvoVikResult kt = fetch("KT", NoticeLocation.CABLE);
        assertNotNull(kt);
        assertEquals(true, kt.isResponse());
        List<?> models = kt.getList();
        assertEquals(1, models.size());
        assertEquals("설치 가능 지역", ((CyvoVikModel) models.get(0)).getCyvoVik().getTitle());
        assertEquals(true, server.requests().contains("m/etc_title"));
    }

    @Test
    public void aCarrierWithoutCableNoticesIsToldThereAreNone() {
        // "SK" is listed for the mobile notices only; the cable list names SKB. The server then sends no LIST.
        CyvoVikResult sk = fetch("SK", NoticeLocation.CABLE);
        assertNotNull(sk);
        assertEquals(false, sk.isResponse());
        assertNull(sk.getList());
        assertEquals("현재 중요 공지사항이 없습니다.", sk.getMessage());
    }

    @Test
    public void mobileNoticesAreNarrowedTheSameWay() {
        assertEquals(2, fetch("KT", NoticeLocation.MOBILE).getList().size());
        assertEquals(1, fetch("LG", NoticeLocation.MOBILE).getList().size());
    }
}
