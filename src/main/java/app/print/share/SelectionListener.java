/*
 * Receives the carrier pair chosen in a TelecomChoiceFragment and applies it to the owning
 * TelecomSelectFragment through that class's static accessors.
 */
package app.print.share;

import app.telecom.choice.TelecomChoiceFragment;

import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;

public final class SelectionListener implements TelecomChoiceFragment.OnChoiceListener {
    final TelecomSelectFragment owner;

    SelectionListener(TelecomSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChoice(DialogFragment dialogFragment, Carrier telecom, Carrier subTelecom) {
        // Both carriers are stored before the icon refresh and the category reload, because both
        // of those steps read the fragment's telecom and subTelecom fields.
        TelecomSelectFragment.setTelecom(this.owner, telecom);
        TelecomSelectFragment.setSubTelecom(this.owner, subTelecom);
        TelecomSelectFragment.refreshIcons(this.owner);
        TelecomSelectFragment.reloadCategories(this.owner, TelecomSelectFragment.isPhone(this.owner));
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
