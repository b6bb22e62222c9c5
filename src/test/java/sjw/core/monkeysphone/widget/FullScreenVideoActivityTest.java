package sjw.core.monkeysphone.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.test.core.app.ApplicationProvider;

import app.core.monkeysphone.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The video player (FullScreenVideoActivity with the video's "path" and "currentPosition"): its controller's
 * full-screen button opens the same video in full screen ("fullScreenInd" "y") from where it plays.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoActivityTest {

    @Test
    public void theFullScreenButtonOpensTheVideoInFullScreenWhereItPlays() throws Exception {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), FullScreenVideoActivity.class)
                .putExtra("path", "/sdcard/guide.mp4")
                .putExtra("currentPosition", 5000);
        FullScreenVideoActivity activity = Robolectric.buildActivity(FullScreenVideoActivity.class, start).setup().get();
        VideoView video = activity.findViewById(R.id.video_view);
        // The controller the activity attached to its video; its full-screen button is the view it adds last.
        Field attached = VideoView.class.getDeclaredField("mMediaController");
        attached.setAccessible(true);
        FullScreenMediaController controller = (FullScreenMediaController) attached.get(video);
        View button = controller.getChildAt(controller.getChildCount() - 1);

        button.performClick();

        Intent full = shadowOf(activity).getNextStartedActivity();
        assertNotNull(full);
        assertEquals(FullScreenVideoActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("y", full.getStringExtra("fullScreenInd"));
        assertEquals("/sdcard/guide.mp4", full.getStringExtra("path"));
        assertEquals(5000, full.getIntExtra("currentPosition", 0));
    }
}
