package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.monkeysphone.R;
import app.plan4.TextItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The choice list as the phone detail screen uses it: the support-type choice (a notice under the list, not
 * cancelable, 60% wide) and the month choice whose list is shortened after build() and before show().
 */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogTest {

    private static PickerDialog show(PickerDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), PickerDialog.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void supportTypeChoiceShowsNoticeAndIsNotCancelable() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PickerDialog.Builder builder = new PickerDialog.Builder(new TextItem[]{new TextItem("미적용"),
                new TextItem("전액선납", "* 개통 시 수납가능"), new TextItem("부분후납", "* 개통 후 수납가능")});
        builder.setNotice("※ 부분후납 시 가입서식지에 미반영 되며, 별도 수납 요청서가 출력됩니다.");
        builder.setCancelable(false);
        builder.setWidthRatio(0.6F);
        int[] chosen = {-1};
        PickerDialog dialog = builder.build();
        dialog.setOnItemClickListener((parent, row, position, id) -> chosen[0] = position);
        show(dialog, activity);

        TextView notice = dialog.getView().findViewById(R.id.picker_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("※ 부분후납 시 가입서식지에 미반영 되며, 별도 수납 요청서가 출력됩니다.", notice.getText().toString());
        assertFalse(dialog.isCancelable());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (screenWidth * 0.6f), dialog.getDialog().getWindow().getAttributes().width);

        ListView list = dialog.getView().findViewById(R.id.picker_list);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, chosen[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void itemsReplacedBeforeShowAreTheOnesShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<String> months = new ArrayList<>(Arrays.asList("0개월", "12개월", "24개월"));
        PickerDialog dialog = new PickerDialog.Builder(TextItem.fromList(months)).build();
        months.remove(0);
        dialog.setItems(TextItem.fromList(months));
        show(dialog, activity);

        ListView list = dialog.getView().findViewById(R.id.picker_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("12개월", ((TextItem) list.getAdapter().getItem(0)).getText());
        // No notice given: the line is hidden; the dialog keeps the default (cancelable).
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.picker_notice).getVisibility());
        assertTrue(dialog.isCancelable());
    }
}
