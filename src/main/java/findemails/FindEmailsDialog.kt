/*
 * Shows a list of email strings, each in its own row with a button that copies that address to the
 * clipboard, plus a footer text below the list. newInstance puts both values in the arguments.
 * injectMembers reads them back into fields, configureBottomSheet builds one row per email, and
 * initViewModels sets the footer and schedules a window resize. The rows and the resize both read
 * emails, so they depend on injectMembers having filled it first.
 */
package findemails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.core.monkeysphone.R
import app.sheet.SimpleViewBindingDialogFragment
import app.ui.binding.DialogFindEmailsBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.onClickListener
import java.io.Serializable

class FindEmailsDialog : SimpleViewBindingDialogFragment<DialogFindEmailsBinding>(DialogFindEmailsBinding::inflate) {

    private var emails: List<String> = emptyList()
    private var content: String = ""

    companion object {
        const val MAX_ROWS = 8
        /**
         * Inside the companion, javaClass is the companion object's class. The keys are prefixed
         * with its name to keep them distinct from other argument keys.
         */
        private val CLASS_NAME = javaClass.name
        private val KEY_EMAILS = "${CLASS_NAME}_KEY_FIND_EMAIl_LIST_EMAIlS"
        private val KEY_CONTENT = "${CLASS_NAME}_KEY_FIND_EMAIL_LIST_CONTENT"

        fun newInstance(
            emails: List<String>,
            content: String = "",
        ) = FindEmailsDialog().apply {
            // The list is stored as a Serializable value, and injectMembers reads it back with
            // getSerializable.
            arguments = bundleOf(
                KEY_EMAILS to emails,
                KEY_CONTENT to content,
            )
        }
    }

    private fun getListPadding(res: Resources): Int {
        // This is the fixed part of the height: root padding, one single-line row and three
        // spacings. For example, 16 + 48 + 3 × 8 = 88 px.
        return res.getDimensionPixelSize(R.dimen.root_padding) +
                res.getDimensionPixelSize(R.dimen.one_item_height) +
                res.getDimensionPixelSize(R.dimen.recycler_view_space) * 3
    }

    private fun scheduleResize(): Boolean {
        // The work is posted so it runs after footerText has been laid out and its height is
        // known. The Boolean returned is the result of post.
        return binding.footerText.post {
            val recyclerHeight = getListPadding(resources) +
                    resources.getDimensionPixelSize(R.dimen.two_item_height) * emails.size +
                    binding.footerText.height
            val maxHeight = (AppUtils.getScreenHeight(dialog!!.window!!.windowManager) * 0.8f).toInt()

            // The height is capped at 80% of the screen. For example, on a 2000 px screen with 100
            // px rows, 20 emails plus 88 px plus a 40 px footer give 2128, which is clamped to
            // 1600.
            val finalHeight = if (recyclerHeight > maxHeight) maxHeight else recyclerHeight

            val width = (AppUtils.getScreenWidth(dialog!!.window!!.windowManager) * 0.4f).toInt()
            dialog!!.window!!.setLayout(width, finalHeight)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun copyEmailToClipboard(email: String, view: View) {
        val cb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cb.setPrimaryClip(ClipData.newPlainText("find_id", email))
        // Android 13 (API 33) and above shows its own clipboard confirmation, so the toast appears
        // only on older versions.
        if (Build.VERSION.SDK_INT < 33) {
            ToastUtil.showToast(requireActivity(), "클립보드에 복사되었습니다")
        }
    }

    override fun configureBottomSheet() {
        binding.btnDlgOk.onClickListener { onCancelClicked(it) }

        // 이메일 아이템 추가
        for (email in emails) {
            // The row is inflated without a parent, so its layout params are set explicitly before
            // it is added.
            val itemView = View.inflate(requireActivity(), R.layout.two_item, null).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                findViewById<TextView>(R.id.label_text)!!.text = email
                findViewById<ImageView>(R.id.button_right)!!.setOnClickListener { view ->
                    copyEmailToClipboard(email, view)
                }
            }
            binding.container.addView(itemView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside does not close the dialog; only btnDlgOk dismisses it.
        setCanceledOnTouchOutside(false)
    }

    override fun initViewModels() {
        // The resize runnable runs later, after the footer text below has been set, so the footer
        // height it reads includes the content.
        scheduleResize()

        binding.footerText.text = content
    }

    override fun injectMembers() {
        emails = requireArguments().run {
            (if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(KEY_EMAILS, Serializable::class.java)
            } else {
                getSerializable(KEY_EMAILS)
            }) as List<String>?
        } ?: arrayListOf()
        // A missing content argument gives an empty footer.
        content = arguments?.getString(KEY_CONTENT) ?: ""
    }
}
