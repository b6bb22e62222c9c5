package settlement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.commission.CertificateStatus;
import app.commission.CommissionDetailCertificate;
import app.commission.CommissionStatus;
import app.ui.binding.StatsRowBinding;

/**
 * The commission detail rows: a kept certificate reads 유지 in green, a cancelled one 해지 in red, and a status the
 * app does not know shows the server's own word in grey.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettlementDetailAdapterTest {
    private StatsRowBinding bind(CertificateStatus status, String raw, CommissionStatus commission) {
        SettlementDetailAdapter adapter = new SettlementDetailAdapter();
        SettlementDetailAdapter.DetailViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ApplicationProvider.getApplicationContext()), 0);
        holder.bindModel(new CommissionDetailCertificate("2026-12-01", "홍길동", "010-1234-5678", status, raw, 15000L, "",
                0L, commission, "ACTIVE"));
        return StatsRowBinding.bind(holder.itemView);
    }

    @Test
    public void keptCertificateReadsGreen() {
        StatsRowBinding row = bind(CertificateStatus.ACTIVE, "ACTIVE", CommissionStatus.ACTIVE);
        assertEquals("2026-12-01", row.cellTwo.getText().toString());
        assertEquals("010-1234-5678", row.cellFive.getText().toString());
        assertEquals("유지", row.cellSix.getText().toString());
        assertEquals(Color.parseColor("#06AE26"), row.cellSix.getCurrentTextColor());
        assertEquals("활성화", row.cellFour.getText().toString());
    }

    @Test
    public void cancelledCertificateReadsRed() {
        TextView status = bind(CertificateStatus.CANCELLED, "CANCELLED", CommissionStatus.CWC).cellSix;
        assertEquals("해지", status.getText().toString());
        assertEquals(Color.parseColor("#FE4949"), status.getCurrentTextColor());
    }

    @Test
    public void unknownStatusShowsTheServersWordInGrey() {
        TextView status = bind(CertificateStatus.UNKNOWN, "PENDING", CommissionStatus.ACTIVE).cellSix;
        assertEquals("PENDING", status.getText().toString());
        assertEquals(Color.parseColor("#CECFD2"), status.getCurrentTextColor());
    }
}
