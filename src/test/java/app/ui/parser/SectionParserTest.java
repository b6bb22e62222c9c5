package app.ui.parser;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;
import app.purchase.model.PurchaseConfirmEtcData;
import app.purchase.model.QuadeRioDiscountInfoData;

/**
 * The purchase-confirm sheet reads its filled rows back into data: empty discount lines are left out,
 * USIM/eSIM rows are billed once, and an empty period falls back to the default phrase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SectionParserTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private TextView text(CharSequence s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        return tv;
    }

    private RelativeLayout detailRow(String label, String value) {
        RelativeLayout row = new RelativeLayout(context);
        row.addView(text(label));
        row.addView(text(value));
        return row;
    }

    @Test
    public void discountSectionKeepsOnlyFilledLines() {
        LinearLayout section = new LinearLayout(context);
        TextView title = text("카드 할인");
        title.setId(R.id.tv_discount_info_title);
        LinearLayout group = new LinearLayout(context);
        group.setId(R.id.group_discount_info_detail);
        group.addView(detailRow("a", "월 10,000원"));
        group.addView(detailRow("b", ""));
        group.addView(detailRow("c", "월 5,000원"));
        section.addView(title);
        section.addView(group);

        List<QuadeRioDiscountInfoData> read = SectionParser.INSTANCE.readSections(Collections.singletonList(section));

        assertEquals(1, read.size());
        assertEquals("카드 할인", read.get(0).getTitle());
        assertEquals(2, read.get(0).getContents().size());
        assertEquals("월 5,000원", read.get(0).getContents().get(1).toString());
    }

    private LinearLayout statusRow(String name, String price, String period) {
        LinearLayout row = new LinearLayout(context);
        row.addView(text(name));
        ConstraintLayout mid = new ConstraintLayout(context);
        mid.addView(text(price));
        row.addView(mid);
        row.addView(text(period));
        return row;
    }

    @Test
    public void simRowsAreBilledOnceAndEmptyPeriodsGetTheDefault() {
        LinearLayout container = new LinearLayout(context);
        container.addView(statusRow("USIM", "7,700원", "2027.01.01"));
        container.addView(statusRow("부가서비스", "3,300원", ""));
        container.addView(statusRow("보험", "5,000원", "2027.06.30"));

        List<PurchaseConfirmEtcData> rows = SectionParser.INSTANCE.readStatusRows(container);

        assertEquals("1회 청구", rows.get(0).getPeriod());
        assertEquals("7,700원", rows.get(0).getPrice());
        assertEquals("해지 가능 날짜", rows.get(1).getPeriod());
        assertEquals("2027.06.30", rows.get(2).getPeriod());
        assertEquals("보험", rows.get(2).getName());
    }
}
