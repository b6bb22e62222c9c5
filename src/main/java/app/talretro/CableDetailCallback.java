/*
 * Callback contract for applying some action to a CableDetailActivity instance.
 */
package app.talretro;

import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;

public interface CableDetailCallback {
    void applyTo(CableDetailActivity activity);
}
