package file

import android.os.Build
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Names of saved recordings: "<date-time>" or "<date-time>_<what the user typed>". */
object FileNames {
    private val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
    private val INVALID = Regex("[\\\\/:*?\"<>|]")

    /** The part every recording's name starts with: when it is saved. */
    @JvmStatic
    fun defaultName(): String = LocalDateTime.now().format(FORMAT)

    /**
     * What the user may add to the name: none of \ / : * ? " < > |, not starting with a dot. Empty is
     * allowed: the recording is then saved under the default name alone (SaveMp3Lambda/SaveWavLambda).
     */
    @JvmStatic
    fun isValidName(name: String): Boolean =
        !INVALID.containsMatchIn(name) && !name.startsWith(".")

    /** From Android 11 (R) a recording is saved by its title through MediaStore; before, as a file in the folder. */
    @JvmStatic
    fun isTitleSave(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
