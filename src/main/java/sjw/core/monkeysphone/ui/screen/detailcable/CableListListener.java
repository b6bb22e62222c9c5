/*
 * Callback that receives the loaded cables as a raw ArrayList.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import java.util.ArrayList;

interface CableListListener {
    void onCablesLoaded(ArrayList cables);
}
