package app.common.callback

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.R
import app.ui.binding.ExpandedItemBinding
import app.ui.binding.GridFooterBinding
import app.ui.binding.ScrollPanelBinding2
import app.ui.binding.SpecInfoBinding

/*
 * DeviceSpecView reads its view binding (ExpandedItemBinding, layout expanded_item) by the shrunk field names
 * of the generated bindings: "a" is the root, then one letter per view in the order the binding declares them
 * (a..z, then A..Z). These properties give each letter the view it stands for, so DeviceSpecView's lines stay
 * as they are. SpecInfoBinding (the spec table, layout spec_info) declares only its root: its value rows are
 * looked up by id (the capital letters get JVM names of their own: getE and gete would clash).
 */

internal val ExpandedItemBinding.b: AppCompatTextView get() = subtitle
internal val ExpandedItemBinding.c: ImageView get() = iconLeft
internal val ExpandedItemBinding.d: ImageView get() = iconRight
internal val ExpandedItemBinding.e: ConstraintLayout get() = panelTop
internal val ExpandedItemBinding.f: ConstraintLayout get() = panelMiddle
internal val ExpandedItemBinding.g: ConstraintLayout get() = panelBottom
internal val ExpandedItemBinding.h: ConstraintLayout get() = panelFooter
internal val ExpandedItemBinding.j: Group get() = groupItems
internal val ExpandedItemBinding.l: SpecInfoBinding get() = toolbar
internal val ExpandedItemBinding.m: ScrollPanelBinding2 get() = scrollPanel
internal val ExpandedItemBinding.n: ImageView get() = imageMain
internal val ExpandedItemBinding.o: ImageView get() = imageBadge
internal val ExpandedItemBinding.p: LinearLayout get() = listContainer
internal val ExpandedItemBinding.r: AppCompatTextView get() = textValue
internal val ExpandedItemBinding.s: TextView get() = textDetail
internal val ExpandedItemBinding.t: TextView get() = textStatus
internal val ExpandedItemBinding.u: AppCompatTextView get() = textCaption

/** The scroll panel: b = its content panel, c = the spec-guide block (design / special / camera / A/S). */
internal val ScrollPanelBinding2.b: ConstraintLayout get() = panel
internal val ScrollPanelBinding2.c: GridFooterBinding get() = buttonBar

/** The spec guide: b..i the four titles and contents (design f/g, special h/i, camera d/e, A/S b/c), j..m the rules. */
internal val GridFooterBinding.b: TextView get() = labelOne
internal val GridFooterBinding.c: TextView get() = labelTwo
internal val GridFooterBinding.d: TextView get() = labelThree
internal val GridFooterBinding.e: TextView get() = labelFour
internal val GridFooterBinding.f: TextView get() = labelFive
internal val GridFooterBinding.g: TextView get() = labelSix
internal val GridFooterBinding.h: TextView get() = labelSeven
internal val GridFooterBinding.i: TextView get() = labelEight
internal val GridFooterBinding.j: View get() = dividerOne
internal val GridFooterBinding.k: View get() = dividerTwo
internal val GridFooterBinding.l: View get() = dividerThree
internal val GridFooterBinding.m: View get() = dividerFour

/** The spec table's value rows, named after what updateSpecView writes into each. */
private fun SpecInfoBinding.row(id: Int): TextView = root.findViewById<TextView>(id)!!
internal val SpecInfoBinding.y: TextView get() = row(R.id.spec_maker)
@get:JvmName("getRowA") internal val SpecInfoBinding.A: TextView get() = row(R.id.spec_code)
@get:JvmName("getRowK") internal val SpecInfoBinding.K: TextView get() = row(R.id.spec_release_date)
@get:JvmName("getRowE") internal val SpecInfoBinding.E: TextView get() = row(R.id.spec_os)
internal val SpecInfoBinding.g: TextView get() = row(R.id.spec_cpu)
@get:JvmName("getRowI") internal val SpecInfoBinding.I: TextView get() = row(R.id.spec_ram)
internal val SpecInfoBinding.u: TextView get() = row(R.id.spec_in_memory)
internal val SpecInfoBinding.q: TextView get() = row(R.id.spec_ex_memory)
internal val SpecInfoBinding.e: TextView get() = row(R.id.spec_battery)
@get:JvmName("getRowQ") internal val SpecInfoBinding.Q: TextView get() = row(R.id.spec_weight)
internal val SpecInfoBinding.o: TextView get() = row(R.id.spec_display)
@get:JvmName("getRowM") internal val SpecInfoBinding.M: TextView get() = row(R.id.spec_display_size)
internal val SpecInfoBinding.i: TextView get() = row(R.id.spec_camera_front)
internal val SpecInfoBinding.l: TextView get() = row(R.id.spec_camera_back)
@get:JvmName("getRowC") internal val SpecInfoBinding.C: TextView get() = row(R.id.spec_camera)
internal val SpecInfoBinding.m: TextView get() = row(R.id.spec_nfc)
internal val SpecInfoBinding.s: TextView get() = row(R.id.spec_film)
@get:JvmName("getRowO") internal val SpecInfoBinding.O: TextView get() = row(R.id.spec_usim)
internal val SpecInfoBinding.c: TextView get() = row(R.id.spec_aod)
@get:JvmName("getRowG") internal val SpecInfoBinding.G: TextView get() = row(R.id.spec_pay)
internal val SpecInfoBinding.w: TextView get() = row(R.id.spec_ip)
