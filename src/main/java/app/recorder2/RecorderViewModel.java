/*
 * ViewModel that reads recorder inputs from a SavedStateHandle once, at construction. A new file
 * name and an item position come from fixed keys, while records and the mode come from keys
 * prefixed with the Companion class name. The raw mode number is mapped into recorderMode, and the
 * DraftRepository is only stored.
 */
package app.recorder2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.draft.repository.DraftRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class RecorderViewModel extends ViewModel {

    /**
     * This must stay above the static block, which reads Companion.getClass(). Java runs static
     * initializers in text order, so moving it below would make building PREFIX throw a
     * NullPointerException.
     */
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS;
    private static final String PREFIX;
    private static final String INTENT_SENDER_KEY;
    private static final String RECORDS_KEY;
    private static final String RECEIVER_KEY;
    private static final String MODE_KEY;

    static {
        MAX_ITEMS = 8;
        PREFIX = Companion.getClass().getName();
        INTENT_SENDER_KEY = PREFIX + "_RECORDER_INTENT_SENDER";
        RECORDS_KEY = PREFIX + "_RECORDER_RECORDS";
        RECEIVER_KEY = PREFIX + "_RECORDER_RECEIVER";
        MODE_KEY = PREFIX + "_RECORDER_MODE";
    }

    private final DraftRepository repository;
    private final String newFileName;
    private final Integer itemPosition;
    private final ArrayList records;
    private final int recorderMode;

    public RecorderViewModel(DraftRepository repository, SavedStateHandle savedStateHandle) {
        super();
        this.repository = repository;
        newFileName = (String) savedStateHandle.get("RECORDER_NEW_FILE_NAME");
        itemPosition = (Integer) savedStateHandle.get("RECORDER_ITEM_POSITION");

        records = (ArrayList) savedStateHandle.get(RECORDS_KEY);

        Integer mode = (Integer) savedStateHandle.get(MODE_KEY);
        // Example: a stored mode of 3 gives 3063. An absent key, 1, or any other unmatched value
        // falls through to 3061.
        if (mode != null && mode.intValue() == 0) {
            recorderMode = 3062;
        } else if (mode != null && mode.intValue() == 3) {
            recorderMode = 3063;
        } else if (mode != null && mode.intValue() == 2) {
            recorderMode = 3064;
        } else {
            recorderMode = 3061;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
