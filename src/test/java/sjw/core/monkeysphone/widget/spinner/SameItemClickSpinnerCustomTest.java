package sjw.core.monkeysphone.widget.spinner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.core.monkeysphone.R;

/**
 * The filter spinners of the renewal screens: picking the entry that is already selected must
 * still reach the listener (a plain Spinner stays silent then), and a changed pick reaches it once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SameItemClickSpinnerCustomTest {

    @Test
    public void reportsAPickOfTheSelectedEntryAndAChangedPickOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Context context = activity;
        SameItemClickSpinnerCustom spinner = new SameItemClickSpinnerCustom(context);
        // Attached, so the selection callbacks that a Spinner posts get delivered.
        activity.setContentView(spinner);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                new String[] {"전체", "갤럭시", "아이폰"}));
        List<Integer> picks = new ArrayList<>();
        spinner.setOnItemSelectedEvenIfUnchangedListener((parent, view, position, id) -> picks.add(position));
        layOut(spinner);
        picks.clear();

        // (Robolectric's shadow of setSelection(int) calls the listener itself, so the picks go
        // through setSelection(int, boolean), which it leaves to the real spinner.)
        spinner.setSelection(2, false);
        layOut(spinner);
        assertEquals(List.of(2), picks);

        spinner.setSelection(2, false);
        layOut(spinner);
        assertEquals(List.of(2, 2), picks);
    }

    private static void layOut(SameItemClickSpinnerCustom spinner) {
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        spinner.layout(0, 0, spinner.getMeasuredWidth(), spinner.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
    }
}
