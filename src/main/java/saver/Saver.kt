/*
 * Wraps a pair of save and restore lambdas into a Saver object, and provides a shared identity
 * saver that autoSaver casts to any type.
 */
package saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <Original, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)

    override fun restore(value: Saveable): Original? = restore.invoke(value)
}

/**
 * Saves and restores values unchanged; one instance is reused for every type.
 */
private val AUTO_SAVER = createSaver<Any, Any>(
    save = { it },
    restore = { it }
)

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AUTO_SAVER as Saver<T, Any>
