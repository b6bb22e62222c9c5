/*
 * Handles a result from a dialog opened for one group view. It writes the first returned key into
 * that group's label, marks the group as the only one selected among the carrier views, and then
 * dismisses the dialog.
 */
package app.base;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util2.FragmentResultCallback;

/** FormInputFragment dialog callback */
class FormGroupCallback implements FragmentResultCallback
{
    final FormInputFragment formInputFragment;
    final View group;

    FormGroupCallback(FormInputFragment fIFrag, View group)
    {
        this.formInputFragment = fIFrag;
        this.group = group;
    }

    @Override public void onResult(DialogFragment dialog, String[] keys)
    {
        // Only the first key is used; an empty array throws here.
        String key = keys[0];
        FormInputFragment.findLabelOf(this.formInputFragment, this.group).setText(key);

        this.formInputFragment.selectExclusive(FormInputFragment.getCarrierViews(this.formInputFragment), this.group, true);
        dialog.dismiss();
    }
}
