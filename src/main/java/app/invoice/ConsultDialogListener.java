/*
 * Reacts to the result of an electronic form launch: a failed launch dismisses the held message
 * dialog, while a successful one is passed to LaunchCallbackUtil.ignore and leaves the dialog
 * untouched.
 */
package app.invoice;

import app.util2.MessageDialog;

import api.response.ElectronicFormLauncher;
import api.response.LaunchCallbackUtil;

/**
 * Launch callback that dismisses the dialog on failure.
 */
class ConsultDialogListener implements ElectronicFormLauncher.LaunchCallback {

    final DocumentGenerator documentGenerator;
    final MessageDialog dialog;

    ConsultDialogListener(DocumentGenerator documentGenerator, MessageDialog dialog) {
        this.documentGenerator = documentGenerator;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        LaunchCallbackUtil.ignore(this);
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
