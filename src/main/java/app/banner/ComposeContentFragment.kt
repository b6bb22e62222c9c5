package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sheet.BaseComposeDialogFragment

/**
 * The Kotlin face of the compose dialog base for app.banner's Hilt base (HiltFragment): the original base declared the
 * screen as `@Composable abstract fun Content()` (McareBannerDialogFragment overrides it), while the Java
 * BaseComposeDialogFragment asks for onCreateContent(Composer, int). This runs Content() with the given composer.
 */
abstract class ComposeContentFragment : BaseComposeDialogFragment() {

    @Composable
    abstract fun Content()

    // A composable lambda made outside composition is a ComposableLambda, i.e. a (Composer, Int) function.
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateContent(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
