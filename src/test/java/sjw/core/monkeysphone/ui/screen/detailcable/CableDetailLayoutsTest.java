package sjw.core.monkeysphone.ui.screen.detailcable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.monkeysphone.R;
import app.plan4.PriceView;
import app.plan4.ServiceType;

/**
 * The wired-bundle screen's resources (CableDetailActivity; the screen itself is not in the build yet): its layout
 * 0x7f0c0022 holds every view onCreate looks up, at the number the code writes and of the kind it casts to, inside
 * the parent kinds whose LayoutParams the code casts or builds; the four layouts it inflates by number hold the
 * views it fills. The numbers are the ones the code writes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CableDetailLayoutsTest {

    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    private View inflate(int layout) {
        View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static <T> T find(View root, int id, Class<T> type) {
        View v = root.findViewById(id);
        assertNotNull("no view " + Integer.toHexString(id), v);
        assertTrue(Integer.toHexString(id) + " is a " + v.getClass().getSimpleName(), type.isInstance(v));
        return type.cast(v);
    }

    @Test
    public void theScreenHoldsWhatOnCreateLooksUp() {
        View screen = inflate(2131492898);
        for (int id : new int[] {2131297894, 2131297895, 2131297896, 2131297897, 2131297898}) {
            View line = find(screen, id, View.class);
            find(line, 2131299374, TextView.class);
            assertTrue(find(line, 2131299375, View.class).getParent() instanceof LinearLayout);
            assertTrue(find(line, 2131299376, View.class).getParent() instanceof LinearLayout);
            find(line, R.id.device_name, TextView.class);
            // compactSlots / hideSlotGroup: the line's plan and price, and the mark swapped for cancel_wrap.
            find(line, R.id.button_one, TextView.class);
            find(line, R.id.button_three, TextView.class);
            find(line, R.id.button_two, View.class);
            find(line, R.id.cancel_wrap, View.class);
            assertTrue(line.isClickable());
        }
        // The five line slots are slot_one's children, each with its detail list and total (updatePriceSummary).
        LinearLayout slots = find(screen, R.id.slot_one, LinearLayout.class);
        assertEquals(5, slots.getChildCount());
        for (int i = 0; i < 5; i++) {
            find(slots.getChildAt(i), R.id.slot_one_one, LinearLayout.class);
            find(find(slots.getChildAt(i), R.id.total_bill, View.class), R.id.total_bill_r, TextView.class);
        }
        // The carrier header (CarrierViewHolder) and the date / consultant fields (SchedulePicker).
        View carrier = find(screen, 2131297381, View.class);
        find(carrier, R.id.carrier_icon, ImageView.class);
        find(carrier, R.id.carrier_change, ImageView.class);
        find(carrier, R.id.btn_reset, View.class);
        find(carrier, R.id.date_text, TextView.class);
        find(carrier, R.id.name_text, TextView.class);
        View schedule = find(screen, 2131297926, View.class);
        find(schedule, 2131300149, TextView.class);
        find(schedule, 2131300153, TextView.class);

        find(screen, 2131296676, RelativeLayout.class);
        // The twelve section headers (detailViews): a title inside a LinearLayout row, the chosen product's name
        // (refreshTexts marks every header whose device_name has text).
        for (int id : new int[] {2131296522, 2131296523, 2131296544, 2131296543, 2131296542, 2131296524, 2131296525,
                2131296531, 2131296515, 2131296513, 2131296514, 2131296512}) {
            ViewGroup header = find(screen, id, ViewGroup.class);
            assertTrue(find(header, 2131299354, View.class).getParent() instanceof LinearLayout);
            find(header, 2131299355, TextView.class);
            find(header, R.id.device_name, TextView.class);
        }
        // setActive swaps the edit layout (2131298015) and the content layout (2131298016).
        find(screen, 2131298016, LinearLayout.class);
        find(screen, 2131297922, LinearLayout.class);
        AutoCompleteTextView address = find(screen, 2131297190, AutoCompleteTextView.class);
        // applyLayoutMode gives the field and its parent RelativeLayout params.
        assertTrue(address.getParent() instanceof RelativeLayout);
        assertTrue(((View) address.getParent()).getParent() instanceof RelativeLayout);
        assertTrue(find(screen, R.id.layout_b, View.class).getParent() instanceof RelativeLayout);
        // createPriceLayoutParams aligns linear_now on footer_row_center in a RelativeLayout.
        assertEquals(find(screen, R.id.linear_now, View.class).getParent(), find(screen, 2131297923, View.class).getParent());
        assertTrue(find(screen, R.id.linear_now, View.class).getParent() instanceof RelativeLayout);
        for (int id : new int[] {2131300149, 2131300153, 2131300155, 2131300150, 2131300154, 2131300151}) {
            find(screen, id, TextView.class);
        }
        find(screen, 2131298015, LinearLayout.class);
        // The remark: a RelativeLayout whose child 1 is the date label (onCloseClicked), holding the hint text.
        RelativeLayout remark = find(screen, 2131298225, RelativeLayout.class);
        assertTrue(remark.getChildAt(1) instanceof TextView);
        find(remark, 2131299913, TextView.class);
        for (int id : new int[] {2131296519, 2131296520, 2131296592, 2131296585, 2131296595, 2131296588, 2131296590,
                2131296593, 2131296587, 2131296721, 2131296722}) {
            find(screen, id, ImageView.class);
        }
        find(screen, 2131296521, AppCompatImageView.class);
        find(screen, 2131298334, SeekBar.class);
        for (int id : new int[] {2131296526, 2131296532, 2131296536, 2131296533, 2131296530, 2131296529, 2131296528}) {
            find(screen, id, TextView.class);
        }
        find(screen, 2131298421, ScrollView.class);
        find(screen, 2131297882, View.class);
        find(screen, 2131299483, View.class);
        find(screen, 2131298817, View.class);
        assertTrue(find(screen, 2131297883, View.class).getParent() instanceof LinearLayout);
        assertTrue(find(screen, R.id.linear_cable_options, View.class).getParent() instanceof LinearLayout);
        for (int id : new int[] {R.id.price_block, R.id.block2, R.id.priceListPanel, R.id.cableList, R.id.linear_old_info_list}) {
            find(screen, id, LinearLayout.class);
        }
        for (int id : new int[] {R.id.priceTotalText, R.id.result, R.id.tv_cable_plan_discount_info}) {
            find(screen, id, TextView.class);
        }
    }

    @Test
    public void bothBillPanelsBindTheirFifteenPriceRows() {
        View screen = inflate(2131492898);
        LinearLayout before = find(screen, 2131298237, LinearLayout.class);
        RelativeLayout after = find(screen, 2131298240, RelativeLayout.class);
        RelativeLayout beforePanel = find(screen, 2131296676, RelativeLayout.class);
        int[] rows = {2131298230, 2131298244, 2131298243, 2131298241, 2131298242, 2131298235, 2131298234, 2131298233,
                2131298232, 2131298231, 2131298238, 2131298229, 2131298227, 2131298228, 2131298226};
        for (ViewGroup panel : new ViewGroup[] {before, after}) {
            for (int row : rows) {
                PriceView price = new PriceView(find(panel, row, View.class), ServiceType.NET);
                price.setPriceWithOptions(12345, true, false, false);
                assertEquals("13,580원", price.getPriceText());
            }
            find(panel, 2131296535, View.class);
            find(panel, 2131299371, TextView.class);
            find(panel, R.id.row_benefit_sum, TextView.class);
            find(panel, R.id.tv_cable_plan_total_price_summary, TextView.class);
            find(panel, R.id.tv_cable_plan_discount_price, View.class);
            find(panel, R.id.txtDate, TextView.class);
            find(panel, R.id.ivCanUseDay, ImageView.class);
        }
        // attachClickListeners reads the row's id from the clicked title's parent.
        View title = before.findViewById(2131298230).findViewById(R.id.price_item_title);
        assertEquals(2131298230, ((View) title.getParent()).getId());
        // updatePanelLayout: the panels sit in LinearLayouts; each scroll (below the header) and button row have
        // RelativeLayout params; the scroll's one child holds the sections with LinearLayout params.
        for (RelativeLayout panel : new RelativeLayout[] {beforePanel, after}) {
            assertTrue(panel.getLayoutParams() instanceof LinearLayout.LayoutParams);
            ScrollView scroll = find(panel, 2131298422, ScrollView.class);
            assertTrue(scroll.getLayoutParams() instanceof RelativeLayout.LayoutParams);
            assertEquals(2131299370, ((RelativeLayout.LayoutParams) scroll.getLayoutParams()).getRules()[RelativeLayout.BELOW]);
            assertTrue(find(panel, 2131298239, RelativeLayout.class).getLayoutParams() instanceof RelativeLayout.LayoutParams);
            ViewGroup sections = (ViewGroup) scroll.getChildAt(0);
            assertTrue(sections.getChildAt(0).getLayoutParams() instanceof LinearLayout.LayoutParams);
            find(panel, R.id.lin_planB, View.class);
            find(panel, R.id.cancel_select_list, View.class);
        }
    }

    @Test
    public void theInflatedRowsHoldWhatTheirBuildersFill() {
        View section = inflate(2131493142);
        find(section, 2131299359, TextView.class);
        find(section, 2131297886, LinearLayout.class);
        LinearLayout total = find(section, 2131297887, LinearLayout.class);
        find(total, 2131299358, TextView.class);
        find(total, 2131299357, TextView.class);

        View option = inflate(2131493144);
        find(option, 2131297646, ImageView.class).setImageResource(2131231058);
        find(option, 2131299362, TextView.class);
        find(option, 2131299361, TextView.class);

        View notice = inflate(2131493157);
        find(notice, 2131299913, TextView.class);
        // scaleTextAndIcon sets the icon's height through its existing params.
        assertNotNull(find(notice, 2131297717, ImageView.class).getLayoutParams());

        View segment = inflate(2131493175);
        find(segment, 2131298631, TextView.class);
        find(segment, 2131298818, TextView.class);

        // The sizes and art the screen reads by number resolve.
        assertTrue(context.getResources().getDimension(2131166509) > 0);
        assertTrue(context.getResources().getDimensionPixelSize(2131166523) > 0);
        for (int art : new int[] {2131231056, 2131231057, 2131231058, 2131231439, 2131231297, 2131231442, 2131231298,
                2131231371}) {
            assertNotNull(context.getDrawable(art));
        }
    }
}
