package app.iot.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.carrier.Carrier;
import app.plan4.Device;
import app.plan4.DocumentItem;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The terminal picker of the "우리집 돌봄이" IoT packages: which picker a package opens, how many units of one
 * terminal may be chosen, and how the package total is counted before a change is applied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerFragmentTest {

    private static PickerFragment picker(String packageName) {
        PickerFragment.Builder builder = new PickerFragment.Builder(Carrier.LG, packageName);
        builder.setSelectedItems(new HashMap());
        return builder.build();
    }

    private static DocumentItem terminal(String name) {
        DocumentItem item = new DocumentItem();
        item.setDetail(name);
        return item;
    }

    private static Device chosen(String code, int count) {
        Device device = new Device();
        device.setCode(code);
        device.setCount(count);
        return device;
    }

    @Test
    public void thePackageNameChoosesThePicker() {
        assertTrue(picker("우리집 돌봄이 Family") instanceof FamilyPickerFragment);
        assertTrue(picker("우리집 돌봄이 Pet") instanceof PetPickerFragment);
        assertNull(picker("우리집 지킴이"));
    }

    @Test
    public void oneTerminalTakesAtMostItsOwnShareOfThePackage() {
        PickerFragment family = picker("우리집 돌봄이 Family");
        assertEquals(1, family.getMaxSelectable(terminal("맘카 2")));
        assertEquals(1, family.getMaxSelectable(terminal("구글 네스트허브 2세대")));
        assertEquals(3, family.getMaxSelectable(terminal("스마트플러그")));
        PickerFragment pet = picker("우리집 돌봄이 Pet");
        assertEquals(2, pet.getMaxSelectable(terminal("펫 정수기")));
        assertEquals(1, pet.getMaxSelectable(terminal("펫 급식기")));
    }

    @Test
    public void aChangeIsCountedInPlaceOfTheTerminalsStoredCount() {
        PickerFragment family = picker("우리집 돌봄이 Family");
        family.selectedItems.put("11", chosen("11", 2));
        family.selectedItems.put("12", chosen("12", 0));
        // A stored count below one still takes one unit of the package.
        assertEquals(3, family.getSelectedCount());
        // Trying terminal 11 at one unit replaces its two; a new terminal adds its own count.
        assertEquals(2, family.getSelectedCount("11", 1));
        assertEquals(5, family.getSelectedCount("13", 2));
    }
}
