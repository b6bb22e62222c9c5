package app.velsatia

import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import app.base.PhotoPopupDialog
import app.guide.print.VelsaTiaDialog
import app.sheet.BaseComposeDialogFragment

/**
 * The printing help guide as a dialog: BaseDialog's "출력 메뉴얼" button opens it with its title. The body is
 * VelsaTiaDialog on VelsaTiaViewModel (resolved from this fragment); a content image opens the zoomed photo popup.
 */
class PrintMenuDialog : BaseComposeDialogFragment() {

    override fun onCreateContent(composer: Composer, changed: Int) {
        VelsaTiaDialog.VelsaTiaDialogContent(
            false,
            { dismiss() },
            { title: Any?, img: Any? -> showContentImage(title as String, img as String) },
            null, composer, 0, 8
        )
    }

    private fun showContentImage(title: String, img: String) {
        PhotoPopupDialog.Builder(title, img).build().show(childFragmentManager, PhotoPopupDialog::class.java.simpleName)
    }

    override fun getDefaultWindowWidth(): Int = -1

    override fun getDefaultWindowHeight(): Int = -1

    companion object {
        fun newInstance(title: String): PrintMenuDialog = PrintMenuDialog().apply {
            arguments = bundleOf(VelsaTiaViewModel.GUIDE_TITLE_KEY to title)
        }
    }
}
