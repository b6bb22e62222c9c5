/*
 * Full-screen notice popup built from a `UserProfile` that the `Builder` places in the arguments.
 * The code uses `name` as the title, `phone` as HTML body text and `address` as an image URL. The
 * image is loaded with Picasso, resized on a worker thread, and then shown on the main thread. The
 * "don't show" toggle stores a preference and closes the popup.
 */
package app.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core.monkeysphone.R
import app.plan4.UserProfile
import app.ui.binding.NoticeBinding
import app.util2.AppUtils
import app.util2.PrefStore
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * 공지사항 팝업 (Picasso 이미지 + 텍스트)
 */
class NoticeDialog : BaseDialogFragment() {

    /**
     * Lazily inflated, so `onCreateView` and every later binding access share one view tree.
     */
    val binding: NoticeBinding by lazy { NoticeBinding.inflate(layoutInflater) }
    lateinit var noticeData: UserProfile

    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun computeWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun computeHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `requireArguments` and the `!!` mean a dialog created without a "data" `Parcelable`
        // throws here. The typed `getParcelable` is used from API 33 on.
        val args = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("data", UserProfile::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("data")
        }
        noticeData = parcelable!! as UserProfile
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.popupToggle.setOnClickListener { onPopupToggleClick(it) }
        binding.titleText.text = noticeData.name

        val content = noticeData.phone
        // Null or empty content hides the text view entirely.
        if (content != null && content.isNotEmpty()) {
            val spanned = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                // Before API 24, span color styles are rewritten into font color tags before being
                // passed to the single-argument `fromHtml`.
                Html.fromHtml(content.replace("span style=\"color:", "font color=\"").replace("/span", "/font"))
            }
            binding.contentText.text = spanned
            binding.contentText.visibility = View.VISIBLE
        } else {
            binding.contentText.visibility = View.GONE
        }

        // 이미지가 있으면 Picasso 로드
        if (!AppUtils.isEmpty(noticeData.address)) {
            val window = dialog!!.window!!
            // Available width is the screen width minus two dialog paddings and two horizontal
            // margins, e.g. 1080 − 2×20 − 2×16 = 1008.
            val width = AppUtils.getScreenWidth(window.windowManager) -
                resources.getDimensionPixelSize(R.dimen.dialog_padding) * 2 -
                resources.getDimensionPixelSize(R.dimen.margin_horizontal) * 2

            // The target is kept in the view tag so it stays strongly referenced, because Picasso
            // holds targets only weakly.
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    var size = intArrayOf(bitmap.width, bitmap.height)
                    // A bitmap wider than the available width is scaled down to that width.
                    if (bitmap.width > width) {
                        size = AppUtils.scaledSize(requireContext(), bitmap.width, bitmap.height, width)
                    }
                    // Over 4000 px tall, the size is recomputed from the original dimensions, with
                    // height passed first and capped at 3379. The pair is then swapped back to
                    // width, height, which replaces any width scaling above.
                    if (bitmap.height > 4000) {
                        size = AppUtils.scaledSize(requireContext(), bitmap.height, bitmap.width, 3379)
                        val tmp = size[0]
                        size[0] = size[1]
                        size[1] = tmp
                    }
                    val finalSize = size
                    // Scaling runs off the main thread. Setting the layout height and bitmap is
                    // posted back to the main looper.
                    Thread {
                        val scaled = Bitmap.createScaledBitmap(bitmap, finalSize[0], finalSize[1], true)
                        Handler(Looper.getMainLooper()).post {
                            binding.imageView.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                finalSize[1]
                            )
                            binding.imageView.setImageBitmap(scaled)
                        }
                    }.start()
                }

                // A failure is only printed, leaving Picasso's error drawable in place.
                override fun onBitmapFailed(e: java.lang.Exception, errorDrawable: Drawable) {
                    e.printStackTrace()
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable) {
                }
            }
            binding.imageView.tag = target
            // `resize(width, 0)` fits the image to the available width while keeping its aspect
            // ratio.
            Picasso.get()
                .load(noticeData.address)
                .resize(width, 0)
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_error)
                .into(binding.imageView.tag as Target)
        } else {
            // With no image URL, the image view collapses to 0×0 and is hidden.
            applyImage(null)
        }
    }

    /**
     * A bitmap sets the view height to its own height. Null hides the view. The top and bottom
     * margins are both `radius_padding`.
     */
    private fun applyImage(bitmap: Bitmap?) {
        val params = if (bitmap != null) {
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                bitmap.height
            )
        } else {
            LinearLayout.LayoutParams(0, 0)
        }
        params.topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.radius_padding)
        params.bottomMargin = params.topMargin
        binding.imageView.layoutParams = params
        binding.imageView.visibility = if (bitmap != null) View.VISIBLE else View.GONE
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onPopupToggleClick(view: View) {
        // Selecting the toggle stores "N", and deselecting stores "Y", under "serverNoticePopup".
        // Either way the popup closes.
        view.isSelected = !view.isSelected
        val value = if (view.isSelected) "N" else "Y"
        PrefStore.saveOpenPopup(requireContext(), "serverNoticePopup", value)
        dismiss()
    }

    /**
     * Builds a `NoticeDialog` whose only argument is the given notice.
     */
    class Builder(private var noticeData: UserProfile) {
        fun build(): NoticeDialog {
            val args = Bundle()
            // The notice is passed as an argument under "data", which onCreate reads back.
            args.putParcelable("data", noticeData)
            val dialog = NoticeDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
