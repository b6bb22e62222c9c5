package app.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcelable;

import app.plan4.PlanItem;
import app.plan4.UserProfile;
import app.telecom.TelecomGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-room forms picked on the print-share screen (a map of carrier key to TelecomGroup) become the
 * summary line of the print dialog and the items handed to the document generator.
 */
@RunWith(RobolectricTestRunner.class)
public class DataMapsTest {

    private static UserProfile form(int score, String name, String memo, int count) {
        UserProfile p = new UserProfile();
        p.setScore(score);
        p.setName(name);
        p.setMemo(memo);
        p.setVisitCount(count);
        return p;
    }

    private static Map<String, TelecomGroup> picked(UserProfile... forms) {
        List<List<Parcelable>> lists = new ArrayList<>();
        lists.add(new ArrayList<>(Arrays.asList(forms)));
        Map<String, TelecomGroup> map = new LinkedHashMap<>();
        map.put("1", new TelecomGroup(lists));
        return map;
    }

    @Test
    public void summaryListsPickedFormsWithTheirCopyCount() {
        Map<String, TelecomGroup> map = picked(form(0, "가입신청서", "", 2), form(1, "개인정보동의서", "", 1),
                form(2, "미선택", "", 0), form(3, "", "요금안내", 3));
        // A count above 1 is written as " N장"; a form without a name is named by its memo; unpicked forms are left out.
        assertEquals("가입신청서 2장, 개인정보동의서, 요금안내 3장", DataMaps.buildSummary(map));
        assertEquals("", DataMaps.buildSummary(new LinkedHashMap()));
    }

    @Test
    public void summaryOfFormsPickedAtTwoCarriersSeparatesEveryName() {
        Map<String, TelecomGroup> map = picked(form(0, "가입신청서", "", 2));
        map.put("2", picked(form(1, "개인정보동의서", "", 1)).get("1"));
        assertEquals("가입신청서 2장, 개인정보동의서", DataMaps.buildSummary(map));
    }

    @Test
    public void itemListCarriesEveryFormWithItsCountAsState() {
        ArrayList items = DataMaps.toItemList(picked(form(7, "가입신청서", "메모", 2)));
        assertEquals(1, items.size());
        PlanItem item = (PlanItem) items.get(0);
        assertEquals("7", item.getName());
        assertEquals("가입신청서", item.getTitle());
        assertEquals(2, item.getState());
    }

    @Test
    public void deepCopyDoesNotShareTheProfiles() {
        Map<String, TelecomGroup> map = picked(form(0, "가입신청서", "", 2));
        Map copy = DataMaps.deepCopy(map);
        UserProfile copied = (UserProfile) ((List) ((TelecomGroup) copy.get("1")).getTelecomList().get(0)).get(0);
        UserProfile original = (UserProfile) map.get("1").getTelecomList().get(0).get(0);
        assertNotSame(original, copied);
        copied.setVisitCount(5);
        assertEquals(2, original.getVisitCount());
    }
}
