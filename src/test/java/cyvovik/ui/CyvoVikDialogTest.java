package cyvovik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.util2.PrefStore;

import java.util.Arrays;
import java.util.List;

import notice.model.CyvoVik;
import notice.model.CyvoVikModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The carrier's must-read notices. A notice whose id is in the stored read set ("12/15/") is
 * not new; the dialog may close only when no notice is new any more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CyvoVikDialogTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static CyvoVik notice(int idx, int order) {
        return new CyvoVik(idx, order, NoticeLocation.CABLE.getCode(), "", "SKT", "공지 " + idx, "내용", "");
    }

    @Test
    public void storedIdsAreReadAndTheRestAreNew() {
        PrefStore.setCyvoVik(context, "12/15/");

        List<CyvoVikModel> models = CyvoVikDialog.Companion.toModelsWithCheck(context,
                Arrays.asList(notice(12, 2), notice(17, 1)));

        assertEquals(2, models.size());
        assertFalse(models.get(0).isNew());
        assertTrue(models.get(1).isNew());
        assertFalse(CyvoVikDialog.Companion.allUnchecked(models));

        models.get(1).setNew(false);
        assertTrue(CyvoVikDialog.Companion.allUnchecked(models));
    }

    @Test
    public void withNothingReadEveryNoticeIsNew() {
        PrefStore.setCyvoVik(context, "");

        List<CyvoVikModel> models = CyvoVikDialog.Companion.toModelsWithCheck(context,
                Arrays.asList(notice(3, 1), notice(4, 2)));

        assertTrue(models.get(0).isNew());
        assertTrue(models.get(1).isNew());
    }
}
