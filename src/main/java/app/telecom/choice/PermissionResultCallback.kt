/*
 * Answers recorder permission callbacks: a denial shows the recorder dialog, a grant does nothing,
 * and raw results go back to the recorder.
 */
package app.telecom.choice

import app.recorder.RecorderDialogFragment
import app.recorder.ChannelRecorder

class PermissionResultCallback internal constructor(
    private val fragment: TelecomChoiceFragment,
    private val recorder: ChannelRecorder,
) : ChannelRecorder.PermissionDialogCallback {
    override fun onPermissionDenied() {
        // The tag lookup keeps a second dialog from being shown while one with the same class-name
        // tag is already attached.
        if (fragment.parentFragmentManager.findFragmentByTag(RecorderDialogFragment::class.java.getName()) == null) {
            val dialog = RecorderDialogFragment.newInstance()
            dialog.show(fragment.parentFragmentManager, RecorderDialogFragment::class.java.getName())
        }
    }

    override fun onPermissionGranted() {
    }

    override fun onPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        // The arrays are passed through unchanged, so the recorder does its own checking of them.
        recorder.onRequestPermissionsResult(permissions, grantResults)
    }
}
