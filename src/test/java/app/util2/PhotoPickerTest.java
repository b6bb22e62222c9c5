package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.core.monkeysphone.R;
import app.dialog.PickerDialog;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The consultation photo as the app joins it (ConsultingFragment: PhotoPicker on the activity's result registry,
 * following the lifecycle): the gallery pick goes through the crop screen and the cropped file is shown in the image
 * view (its tag holds the path) and handed to the listener; cancelling a step opens the picker again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoPickerTest {

    private ActivityController<FragmentActivity> controller;

    @Before
    public void forgetSharedRoots() {
        StartTestSupport.forgetFileProviderRoots();
    }

    @After
    public void destroyActivity() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private FragmentActivity activity() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        return controller.get();
    }

    private static PickerDialog picker(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return (PickerDialog) activity.getSupportFragmentManager().findFragmentByTag(PickerDialog.class.getSimpleName());
    }

    private static void choose(FragmentActivity activity, int position) {
        ListView list = picker(activity).getView().findViewById(R.id.picker_list);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGalleryPhotoIsCroppedAndShown() throws Exception {
        FragmentActivity activity = activity();
        PhotoPicker photos = new PhotoPicker(activity, activity.getActivityResultRegistry(), false);
        activity.getLifecycle().addObserver(photos);
        ImageView view = new ImageView(activity);
        photos.setImageView(view);
        List<String> picked = new ArrayList<>();
        photos.setListener(picked::add);

        photos.showPickerDialog();
        ListView list = picker(activity).getView().findViewById(R.id.picker_list);
        // Nothing shown yet and clearing not allowed: only the two sources are offered.
        assertEquals(2, list.getAdapter().getCount());
        choose(activity, 1);

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());

        File source = new File(activity.getCacheDir(), "gallery.png");
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", source);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(source), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertNotNull(output);

        // The crop screen (a library screen) writes the cropped image to the output file and answers OK.
        assertEquals(activity.getPackageName() + ".fileprovider", output.getAuthority());
        File cropped = new File(activity.getFilesDir(), output.getPath().replaceFirst("^/files/", ""));
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.size());
        String path = picked.get(0);
        assertEquals(cropped.getAbsolutePath(), path);
        assertEquals(path, view.getTag());
        // Larger than 1000 px: scaled to at most 1000 px on the long side, keeping the ratio (not the fixed 1000x900).
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() <= 1000 && shown.getHeight() <= 1000);
        assertEquals(4f / 3f, (float) shown.getWidth() / shown.getHeight(), 0.02f);
    }

    @Test
    public void cancellingTheGalleryOpensThePickerAgain() {
        FragmentActivity activity = activity();
        PhotoPicker photos = new PhotoPicker(activity, activity.getActivityResultRegistry(), false);
        activity.getLifecycle().addObserver(photos);
        photos.setAllowClear(true);

        photos.showPickerDialog();
        choose(activity, 2);
        assertNull(picker(activity));

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        PickerDialog again = picker(activity);
        assertNotNull(again);
        // With clearing allowed the clear entry comes first.
        assertEquals(3, ((ListView) again.getView().findViewById(R.id.picker_list)).getAdapter().getCount());
    }
}
