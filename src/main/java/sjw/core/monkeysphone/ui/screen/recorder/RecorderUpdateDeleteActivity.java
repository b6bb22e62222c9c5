package sjw.core.monkeysphone.ui.screen.recorder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import app.recording.Record;
import receiver.RecorderResultReceiver;

/**
 * Screen-less activity that shows the system's MediaStore consent (a delete or write request the
 * recorder list built) and hands the user's answer back through the list's RecorderResultReceiver.
 * Request modes (RecorderDialogFragment): 0 delete one record, 1 write access for a rename, 2 delete
 * every record, 3 delete the selected records. A delete answer carries the list-side mode 3062 (one),
 * 3063 (selected) or 3064 (all) and the records; a rename answer the position, the record and the new name.
 */
public final class RecorderUpdateDeleteActivity extends ComponentActivity {

    private static final String EXTRA_SENDER = "RECORDER_INTENT_SENDER";
    private static final String EXTRA_REQUEST_MODE = "RECORDER_REQUEST_MODE";
    private static final String EXTRA_ITEMS = "RECORDER_ITEMS";
    private static final String EXTRA_FILE_NAME = "RECORDER_FILE_NAME";
    private static final String EXTRA_POSITION = "RECORDER_POSITION";
    private static final String EXTRA_RECEIVER = "RECORDER_RECEIVER";
    private static final String STATE_LAUNCHED = "RECORDER_LAUNCHED";

    public static final int RECEIVE_DELETE_ONE = 3062;
    public static final int RECEIVE_DELETE_SELECTED = 3063;
    public static final int RECEIVE_DELETE_ALL = 3064;

    private final ActivityResultLauncher<IntentSenderRequest> consentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onConsentResult);

    public static Intent createIntent(Context context, IntentSender sender, int requestMode, ArrayList<Record> items,
                                      String fileName, Integer position, RecorderResultReceiver receiver) {
        Intent intent = new Intent(context, RecorderUpdateDeleteActivity.class);
        intent.putExtra(EXTRA_SENDER, sender);
        intent.putExtra(EXTRA_REQUEST_MODE, requestMode);
        intent.putParcelableArrayListExtra(EXTRA_ITEMS, items);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        intent.putExtra(EXTRA_POSITION, position == null ? -1 : position);
        intent.putExtra(EXTRA_RECEIVER, receiver);
        // The list may start this from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the consent is already showing; its answer still arrives here.
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_LAUNCHED)) {
            return;
        }
        IntentSender sender = getParcelableExtra(EXTRA_SENDER, IntentSender.class);
        if (sender == null) {
            finish();
            return;
        }
        consentLauncher.launch(new IntentSenderRequest.Builder(sender).build());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_LAUNCHED, true);
    }

    private void onConsentResult(ActivityResult result) {
        RecorderResultReceiver receiver = getParcelableExtra(EXTRA_RECEIVER, RecorderResultReceiver.class);
        ArrayList<Record> items = getRecords();
        int requestMode = getIntent().getIntExtra(EXTRA_REQUEST_MODE, -1);
        Bundle data = new Bundle();
        if (requestMode == 1) {
            data.putInt(RecorderResultReceiver.KEY_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1));
            if (items != null && !items.isEmpty()) {
                data.putParcelable(RecorderResultReceiver.KEY_DATA, items.get(0));
            }
            data.putString(RecorderResultReceiver.KEY_NEW_FILE_NAME, getIntent().getStringExtra(EXTRA_FILE_NAME));
        } else {
            data.putParcelableArrayList(RecorderResultReceiver.KEY_DATA, items == null ? new ArrayList<>() : items);
            data.putInt(RecorderResultReceiver.KEY_RECEIVE_MODE, receiveModeOf(requestMode));
        }
        if (receiver != null) {
            receiver.send(result.getResultCode(), data);
        }
        finish();
    }

    /** The list-side mode of a delete request's answer; -1 (no branch) for anything else. */
    static int receiveModeOf(int requestMode) {
        switch (requestMode) {
            case 0:
                return RECEIVE_DELETE_ONE;
            case 3:
                return RECEIVE_DELETE_SELECTED;
            case 2:
                return RECEIVE_DELETE_ALL;
            default:
                return -1;
        }
    }

    @SuppressWarnings("deprecation")
    private <T extends Parcelable> T getParcelableExtra(String key, Class<T> type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableExtra(key, type);
        }
        return type.cast(getIntent().getParcelableExtra(key));
    }

    @SuppressWarnings("deprecation")
    private ArrayList<Record> getRecords() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableArrayListExtra(EXTRA_ITEMS, Record.class);
        }
        return getIntent().getParcelableArrayListExtra(EXTRA_ITEMS);
    }
}
