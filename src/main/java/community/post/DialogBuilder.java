package community.post;

/**
 * The one-off messages that the Q&A writing screen shows (Popup as a dialog, Toast as a toast).
 */
public interface DialogBuilder {
}
