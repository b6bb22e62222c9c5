/*
 * Callback that receives a dialog fragment together with an array of string results.
 */
package app.util2;

import androidx.fragment.app.DialogFragment;

public interface FragmentResultCallback {
    void onResult(DialogFragment f, String[] params);

}
