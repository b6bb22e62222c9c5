package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.monkeysphone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen capture (the print hub's pages, the consent pages) draws the view into a JPEG in the app's storage
 * directory and hands the file to its callback; a JPEG that can't be written is told once, as a null file, with a
 * toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureTest {

    @Test
    public void aCaptureThatCannotBeWrittenIsReportedOnceAsMissing() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The storage directory can't be made: a plain file stands where it goes.
        File storage = StorageUtils.getStorageDir(activity);
        for (File child : storage.listFiles()) {
            child.delete();
        }
        assertTrue(storage.delete() && storage.createNewFile());
        View page = new View(activity);
        page.layout(0, 0, 200, 100);
        List<File[]> delivered = new ArrayList<>();
        boolean[] finished = {false};
        ToastUtil.currentToast = null;

        ScreenCapture capture = new ScreenCapture(activity, "screenShot").withMode(ScreenCapture.CaptureMode.MODE_IMAGE);
        capture.setCallback(files -> delivered.add(files));
        capture.captureNamed("page", page, false, false, () -> finished[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, delivered.size());
        assertEquals(1, delivered.get(0).length);
        assertNull(delivered.get(0)[0]);
        assertEquals("스크린샷 촬영 중 문제가 발생하였습니다.",
                ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());
        // The capture still finishes: its caller's completion runs.
        assertTrue(finished[0]);
        storage.delete();
    }

    @Test
    public void eachCaptureOfOneInstanceKeepsItsExtensionAndItsOwnName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View page = new View(activity);
        page.layout(0, 0, 200, 100);
        List<String> names = new ArrayList<>();
        ScreenCapture capture = new ScreenCapture(activity, "screenShot").withMode(ScreenCapture.CaptureMode.MODE_IMAGE);
        capture.setCallback(files -> names.add(files[0].getName()));

        for (int i = 0; i < 3; i++) {
            capture.captureNamed("page", page, false, false, () -> { });
            shadowOf(Looper.getMainLooper()).idle();
        }

        String first = names.get(0);
        String stem = first.substring(0, first.length() - ".jpg".length());
        assertEquals(List.of(first, stem + "(1).jpg", stem + "(2).jpg"), names);
    }
}
