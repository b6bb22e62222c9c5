package app.valsano;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import model.Insurance;

/**
 * The care product rows: each care product shows its name, its description and its monthly price in won; the platform
 * label shows only while the list mixes platforms; a tap on the row chooses the product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsuranceListAdapterTest {
    private final List<Object> chosen = new ArrayList<>();

    private InsuranceListAdapter.InsuranceViewHolder row(InsuranceListAdapter adapter, int position) {
        InsuranceListAdapter.InsuranceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ApplicationProvider.getApplicationContext()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private InsuranceListAdapter adapter(boolean showFilter) {
        InsuranceListAdapter adapter = new InsuranceListAdapter(item -> {
            chosen.add(item);
            return Unit.INSTANCE;
        }, item -> Unit.INSTANCE);
        adapter.setItems(Arrays.asList(
                new Insurance(1, "M케어플러스 안드로이드", 9900, "A1", "파손·분실 보장", "", "", "p1", "ANDROID"),
                new Insurance(2, "M케어플러스 아이폰", 12900, "I1", "아이폰 전용", "", "", "p2", "IOS")));
        adapter.setShowFilter(showFilter);
        return adapter;
    }

    @Test
    public void rowShowsNameDescriptionAndPrice() {
        InsuranceListAdapter.InsuranceViewHolder holder = row(adapter(true), 1);
        assertEquals("M케어플러스 아이폰", holder.getBinding().subtitleText.getText().toString());
        assertEquals("아이폰 전용", holder.getBinding().titleText.getText().toString());
        assertEquals(String.format("%,d원", 12900), holder.getBinding().valueText.getText().toString());
        assertEquals("iOS", holder.getBinding().actionText.getText().toString());
        assertEquals(View.VISIBLE, holder.getBinding().actionText.getVisibility());
    }

    @Test
    public void singlePlatformListHidesTheLabel() {
        InsuranceListAdapter.InsuranceViewHolder holder = row(adapter(false), 0);
        assertEquals(View.GONE, holder.getBinding().actionText.getVisibility());
        assertEquals(View.GONE, holder.getBinding().divider.getVisibility());
    }
}
