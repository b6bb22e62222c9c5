/*
 * Suspending callback that shows each received string in the binding's notice text view.
 */
package app.settings

import app.ui.binding.FragmentMidaNoGijunBinding

internal class TextUpdater(private val binding: FragmentMidaNoGijunBinding) : suspend (String) -> Unit {

    override suspend fun invoke(text: String) {
        binding.tvMidaNoGijunNotice.text = text
    }
}
