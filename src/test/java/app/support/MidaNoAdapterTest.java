package app.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.GuidelineTextBinding;
import midano.MidaNoDetailDalmelinChange;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The support-price change list (지원금 변동): one row per plan shows the public subsidy, the new-subscription and the
 * number-port (MNP) subsidy, each with a badge for how it moved since the day before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MidaNoAdapterTest {

    private static final String TODAY = "2025-10-01";

    private static MidaNoDetailDalmelinChange change(String gongsiBefore, String gongsiNow, String newBefore,
            String newNow, String mnpBefore, String mnpNow) {
        return new MidaNoDetailDalmelinChange(1, "5GX 프라임", 1, gongsiNow, gongsiBefore, mnpNow, mnpBefore, newNow,
                newBefore, "2025-09-01");
    }

    /** Binds one row the way the list does, with the handset released some days before today. */
    private static GuidelineTextBinding row(MidaNoDetailDalmelinChange change) {
        MidaNoAdapter adapter = new MidaNoAdapter();
        adapter.setCurrentDate(TODAY);
        adapter.setChulgoDate("2025-09-20");
        adapter.replaceItems(Collections.singletonList(change));
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        MidaNoAdapter.MidaNoViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return GuidelineTextBinding.bind(holder.itemView);
    }

    private static String badge(TextView view) {
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(hidden)";
    }

    @Test
    public void aRiseOfThePublicSubsidyIsNotRepeatedOnTheNewSubscriptionLine() {
        GuidelineTextBinding b = row(change("300000", "350000", "300000", "350000", "400000", "380000"));
        assertEquals("지원금 상승", badge(b.tvItemMidaNoDetailNoticeGongsi));
        assertEquals("(hidden)", badge(b.tvItemMidaNoDetailNoticeJoin));
        assertEquals("지원금 하락", badge(b.tvItemMidaNoDetailNoticeChangeNum));
    }

    @Test
    public void anUncheckableSubsidyIsFlaggedOnceAndShownAsUnknown() {
        // "18" is the server's code for an amount that could not be checked.
        GuidelineTextBinding b = row(change("300000", "18", "300000", "300000", "300000", "18"));
        assertEquals("지원금 확인불가", badge(b.tvItemMidaNoDetailNoticeGongsi));
        assertEquals("(hidden)", badge(b.tvItemMidaNoDetailNoticeChangeNum));
        assertEquals(true, b.tvItemMidaNoDetailDeviceChangePrice.getText().toString().endsWith("확인불가"));
    }

    @Test
    public void anUnchangedRowSaysSoAndFoldsAnEqualMnpPriceIntoTheNewSubscriptionLine() {
        GuidelineTextBinding b = row(change("300000", "300000", "280000", "280000", "280000", "280000"));
        assertEquals("변경없음", badge(b.tvItemMidaNoDetailNoticeGongsi));
        assertEquals("(hidden)", badge(b.tvItemMidaNoDetailNoticeJoin));
        assertEquals("300,000원", b.tvItemMidaNoDetailDeviceChangePrice.getText().toString());
        assertEquals("(신규/MNP) 280,000원", b.tvItemMidaNoDetailGongsiPrice1.getText().toString());
        assertEquals(View.GONE, b.tvItemMidaNoDetailGongsiPrice2.getVisibility());
    }

    @Test
    public void aRowFirstPricedTodayAfterTheReleaseSaysUnchangedOnARecycledHolder() {
        MidaNoAdapter adapter = new MidaNoAdapter();
        adapter.setCurrentDate(TODAY);
        adapter.setChulgoDate("2025-09-20");
        adapter.replaceItems(java.util.Arrays.asList(change("300000", "350000", "300000", "300000", "300000", "300000"),
                new MidaNoDetailDalmelinChange(2, "5GX 레귤러", 2, "300000", "300000", "300000", "300000", "300000",
                        "300000", TODAY)));
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        MidaNoAdapter.MidaNoViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("변경없음", badge(GuidelineTextBinding.bind(holder.itemView).tvItemMidaNoDetailNoticeGongsi));
    }
}
