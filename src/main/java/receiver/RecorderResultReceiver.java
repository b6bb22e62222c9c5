package receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries the outcome of a MediaStore consent request (RecorderUpdateDeleteActivity) back to the
 * recorder list (RecorderDialogFragment). A rename answer carries the item's position
 * (RECORDER_ITEM_POSITION) and goes to onRenameResult; a delete answer carries its mode
 * (RECORDER_RECEIVE_MODE) and goes to onRecordsResult. Results run on the handler's thread.
 */
public final class RecorderResultReceiver extends ResultReceiver {

    /** Answers of the consent screen, with the activity's result code and its bundle. */
    public interface Callback {
        void onRenameResult(int resultCode, Bundle resultData);

        void onRecordsResult(int resultCode, Bundle resultData);
    }

    public static final String KEY_POSITION = "RECORDER_ITEM_POSITION";
    public static final String KEY_DATA = "RECORDER_DATA";
    public static final String KEY_NEW_FILE_NAME = "RECORDER_NEW_FILE_NAME";
    public static final String KEY_RECEIVE_MODE = "RECORDER_RECEIVE_MODE";

    private Callback callback;

    public RecorderResultReceiver(Handler handler, Callback callback) {
        super(handler);
        this.callback = callback;
    }

    /** Drops the callback; answers that arrive afterwards (the list is gone) are ignored. */
    public void release() {
        callback = null;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        Callback target = callback;
        if (target == null) {
            return;
        }
        if (resultData != null && resultData.containsKey(KEY_POSITION)) {
            target.onRenameResult(resultCode, resultData);
        } else {
            target.onRecordsResult(resultCode, resultData);
        }
    }
}
