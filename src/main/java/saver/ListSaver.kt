/*
 * Builds a list Saver on top of createSaver, checking every item before the list is stored.
 */
package saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
fun <Original, Saveable : Any> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable?>,
    restore: (value: List<Saveable?>) -> Original?
): Saver<Original, Any> = createSaver(
    save = {
        val list = save(it)
        for (i in list.indices) {
            val item = list[i]
            // Non-null items must pass canBeSaved or save throws IllegalArgumentException; an
            // empty list is saved as null.
            require(item == null || canBeSaved(item)) {
                "item can't be saved"
            }
        }
        if (list.isNotEmpty()) ArrayList(list) else null
    },
    restore = restore as (Any) -> Original?
)
