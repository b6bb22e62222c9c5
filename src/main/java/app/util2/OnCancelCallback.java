/*
 * Single-method callback that receives the dialog being cancelled.
 */
package app.util2;

import android.content.DialogInterface;

public interface OnCancelCallback {
    void onCancel(DialogInterface dialog);
}
