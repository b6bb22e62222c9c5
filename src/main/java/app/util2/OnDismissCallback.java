/*
 * Single-method callback that receives the dialog being dismissed.
 */
package app.util2;

import android.content.DialogInterface;

public interface OnDismissCallback {
    void onDismiss(DialogInterface dialog);
}
