package app.settings

import app.ui.binding.ListScreenBinding3

/**
 * Suspend callback that writes each received string into the binding's action text view.
 */
internal class TextUpdater(private val binding: ListScreenBinding3) : suspend (String) -> Unit {

    override suspend fun invoke(text: String) {
        binding.actionText.text = text
    }
}
