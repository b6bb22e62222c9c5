package sjw.core.monkeysphone.ui.screen.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.monkeysphone.R;
import app.recorder.RecorderDialogFragment;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The recordings list as the app opens it (RecorderMenuContainerActivity.createIntent): the host's component
 * injects it, the list's view model comes from the app component's map and the dialog lists the recordings the
 * recorder stored in the media store (its MonkeysPhone folder only).
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderMenuContainerActivityTest {
    /** The device's media store: the audio entries, answering the list's query by relative path. */
    public static final class MediaStoreAudio extends ContentProvider {
        private static final Object[][] AUDIO = {
                {11L, "상담_김고객.mp3", 61_000L, 1_765_700_000L, 2048L, "Music/MonkeysPhone/"},
                {12L, "상담_이고객.mp3", 95_000L, 1_765_710_000L, 4096L, "Music/MonkeysPhone/"},
                {13L, "노래.mp3", 180_000L, 1_765_720_000L, 8192L, "Music/Other/"},
        };

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String folder = selectionArgs[0].replace("%", "");
            boolean newestFirst = sortOrder != null && sortOrder.endsWith("DESC");
            for (int i = 0; i < AUDIO.length; i++) {
                Object[] row = AUDIO[newestFirst ? AUDIO.length - 1 - i : i];
                if (((String) row[5]).contains(folder)) {
                    cursor.addRow(new Object[] {row[0], row[1], row[2], row[3], row[4]});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private ActivityController<RecorderMenuContainerActivity> host;

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void theListShowsTheStoredRecordings() {
        Robolectric.setupContentProvider(MediaStoreAudio.class, MediaStore.AUTHORITY);
        Context context = ApplicationProvider.getApplicationContext();
        host = Robolectric.buildActivity(RecorderMenuContainerActivity.class,
                RecorderMenuContainerActivity.createIntent(context)).setup();

        RecyclerView list = StartTestSupport.until(() -> {
            RecorderDialogFragment shown = (RecorderDialogFragment) host.get().getSupportFragmentManager()
                    .findFragmentByTag(RecorderDialogFragment.class.getName());
            if (shown == null || shown.getView() == null) {
                return null;
            }
            RecyclerView rows = shown.requireView().findViewById(R.id.rv_recorder_list);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null;
        });
        assertNotNull(list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Newest first (the query sorts by id, descending).
        assertEquals("상담_이고객.mp3", name(list, 0));
        assertEquals("상담_김고객.mp3", name(list, 1));
        // The day the media store keeps (in seconds: 1,765,710,000 s is 14 December 2025), then the length and size.
        assertEquals("2025.12.14", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_record_item_info)).getText().toString().substring(0, 10));
    }

    private static String name(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(R.id.tv_record_item_name)).getText().toString();
    }
}
