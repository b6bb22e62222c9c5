/*
 * Callback that receives the ContactActivity instance passed in.
 */
package app.ui.contacttype;

import sjw.core.monkeysphone.ui.screen.contact.ContactActivity;

public interface ContactActivityListener {
    void onContactActivity(ContactActivity contactActivity);
}
