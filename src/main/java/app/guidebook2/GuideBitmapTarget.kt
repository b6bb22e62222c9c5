/*
 * Receives Picasso's bitmap load results for the guidebook dialog binding. On success it hides the
 * empty-state text, shows the bitmap and sizes the scroll area and image view to fit it. On
 * failure it logs the error and shows a fixed message in the empty-state text.
 */
package app.guidebook2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.binding.DialogGuidebookBinding
import app.util3.hide
import app.util3.show
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class GuideBitmapTarget internal constructor(private val binding: DialogGuidebookBinding) : Target {

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        binding.tvGuideEmpty.hide()
        binding.photoView.setImageBitmap(bitmap)

        val bitmapHeight = bitmap.height
        // This is the scroll view's current laid-out height; before layout it is 0, so every
        // bitmap then takes the taller branch.
        val scrollViewHeight = binding.detailScroll.height
        val viewHeight: Int
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.llContainer)

        // A bitmap shorter than the scroll area is centered at the area's height; a taller one is stretched to its own height.
        if (bitmapHeight < scrollViewHeight) {
            constraintSet.constrainHeight(binding.detailScroll.getId(), scrollViewHeight)
            binding.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER)
            viewHeight = scrollViewHeight
        } else {
            // A height of 0 is match-constraint, so the scroll area takes whatever size its
            // constraints give it.
            constraintSet.constrainHeight(binding.detailScroll.getId(), 0)
            binding.photoView.setScaleType(ImageView.ScaleType.FIT_XY)
            viewHeight = bitmapHeight
        }
        constraintSet.applyTo(binding.llContainer)

        // For example, a 600px bitmap in an 800px scroll area gets an 800px-high view, and a
        // 1200px bitmap gets a 1200px-high view.
        val lp = android.widget.FrameLayout.LayoutParams(
            android.widget.FrameLayout.LayoutParams.MATCH_PARENT, viewHeight
        )
        binding.photoView.setLayoutParams(lp)
    }

    override fun onBitmapFailed(e: java.lang.Exception, errorDrawable: android.graphics.drawable.Drawable?) {
        e.printStackTrace()
        binding.tvGuideEmpty.setText("이미지를 불러올 수 없습니다.")
        binding.tvGuideEmpty.show()
    }

    override fun onPrepareLoad(placeHolderDrawable: android.graphics.drawable.Drawable?) {
    }
}
