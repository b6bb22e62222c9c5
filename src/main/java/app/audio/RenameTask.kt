/*
 * Renames one file to another as a suspendable task, returning renameTo's boolean instead of
 * throwing on failure.
 */
package app.audio

import java.io.File
import kotlinx.coroutines.CoroutineScope

class RenameTask(private val from: File, private val to: File) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return from.renameTo(to)
    }
}
