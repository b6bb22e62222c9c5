package compare;

import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;

/**
 * Callback for the dalmelin comparison screen, handed the activity instance.
 */
public interface CompareDalmelinListener {
    public void onCompareDalmelin(ActCompareDalmelin activity);
}
