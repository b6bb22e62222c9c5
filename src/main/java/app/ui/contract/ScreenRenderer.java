package app.ui.contract;

import kotlin.coroutines.Continuation;

public interface ScreenRenderer {
    /**
     * Returns Object and takes a trailing Continuation, so this is a suspending function seen from
     * Java.
     */
    Object renderScreen(String title, String subtitle, String message, String primaryText, String secondaryText, String tag, Continuation $completion);

    Object renderHeader(String title, Continuation $completion);

    Object renderItem(String label, String value, Continuation $completion);
}
