/*
 * Shows one device's spec as a ConstraintLayout: loadSpec requests it by spec index through
 * PhoneSpecParser, keeps the last result item as specData and stores it in the view tag. A
 * successful result starts a maker request (CategoryCallback or SecondMakerCallback, each given
 * this view and the caller's listener), then rebinds the colour thumbnails and fills, measures and
 * prunes the detail info rows. updateSpecView rebinds everything from specData and reports fold
 * height changes to foldListener. isFolded, selectedColorIndex, detailState and the ColorSet tags
 * on the ten thumbnails are shared by all these paths, so they must stay consistent between calls.
 * A touch on binding.b slides binding.b and binding.m.root sideways.
 */
package app.common.callback

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import api.response.PhoneSpecParser
import api.response.PhoneSpecParser.RequestMode
import api.response.ResultData
import api.response.ResultCallback as ResultListener
import app.R
import app.base.PhotoPopupDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.plan4.ColorLabel as ColorSet
import app.plan4.ProductDetail as ValvoriaSpecData
import app.ui.binding.ExpandedItemBinding
import android.view.View.OnClickListener as ActionClickListener
import app.util2.AppUtils
import app.util2.SpanTextBuilder
import app.util2.ToastUtil
import app.util3.animateTranslationX
import app.util3.colorText
import app.util3.hide
import app.util3.invisible
import app.util3.isYes
import app.util3.load
import app.util3.setHighlighted
import app.util3.setVisible
import app.util3.show
import java.util.ArrayList

/**
 * specIdx and valvoriaNickName are vars because setSpecIdentifiers and clearInput replace them.
 * bAutoOpen makes updateSpecView open the detail instantly as its last step. bFolding is read in
 * init, where setupThumbs re-anchors binding.d and hides binding.c, and in onResult, where it
 * resizes binding.g.
 */
class DeviceSpecView(
    internal val activity: AppCompatActivity,
    private var specIdx: String?,
    private var valvoriaNickName: String?,
    private val bAutoOpen: Boolean,
    internal val bFolding: Boolean
) : ConstraintLayout(activity), View.OnClickListener {

    /**
     * Tracks whether binding.b and binding.m.root sit at the slid offset. The touch handler
     * toggles on it, and closeDetailInstant does nothing while it is CLOSE.
     */
    private enum class DetailState { OPEN, CLOSE }
    /**
     * Computed on every open/close from the detail width at that moment, so a later width change
     * is picked up. Example: detail width 400px and 280dp=840px gives an
     * offset of -1240px (slides left).
     */
    private val detailXOffsetLazy: Float get() = run {
        -(binding.l.root.width + resources.getDimensionPixelSize(R.dimen.dimen_280dp)).toFloat()
    }

    /**
     * Although lazy, it is first read in init, so inflation happens during construction. It is
     * inflated without attaching, and init adds the root with addView.
     */
    internal val binding by lazy {
        ExpandedItemBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * setupThumbs fills this with exactly ten ImageViews. A slot's position is the colour index
     * into colorSetArr, and its tag holds that slot's ColorSet, or null for an empty slot.
     */
    private val thumbViews = ArrayList<ImageView>()

    /**
     * Receives a height and the fold flag from the fold button, from foldValvoria and from the
     * one-shot layout listener in updateSpecView.
     */
    internal var foldListener: OnFlagChangedListener? = null
    internal var specData: ValvoriaSpecData? = null
    /**
     * Index of the colour shown in the big image. updateSpecView resets it to 0 when it is past
     * the end of colorSetArr.
     */
    internal var selectedColorIndex = 0
    /**
     * The fold button sets this to true when binding.l.root was not VISIBLE and then shows the
     * panels; foldValvoria sets it to false while hiding them. Several setters below branch on it.
     */
    internal var isFolded = false
    /**
     * Used instead of binding.e's height plus 12dp in updateSpecView's fold report, but only when
     * it is positive.
     */
    internal var sangdamModeHeaderHeight: Int? = null
    private var detailState: DetailState = DetailState.CLOSE   // 초기값 닫힘

    companion object {
        /**
         * Sentinel imageUrl for a spec that has no colours. setBigImage shows the empty-data
         * drawable instead of loading it, and onClick leaves it out of the popup URLs.
         */
        private const val REGISTER_BASIC_VALUE = "_spec_img_not_registered"
    }


    /* ---------- ① 상태 ---------- */
    fun getIsFolded(): Boolean = isFolded

    /**
     * Only stores the flag. No view changes until updateTitleText, updateSpecView or a visibility
     * setter reads it.
     */
    fun setIsFolded(b: Boolean) {
        isFolded = b
    }

    /* ---------- ⑧ 상담 모드 헤더 ---------- */
    fun getSangdamModeHeaderHeight(): Int = binding.t.height
    /**
     * The stored value is read only by updateSpecView's layout listener. The getter above returns
     * binding.t's measured height, not this value.
     */
    fun setSangdamModeHeaderHeight(i: Int) {
        sangdamModeHeaderHeight = i
    }

    fun getSelectedColorIndex(): Int = selectedColorIndex

    /**
     * Returns "" only when a spec is loaded with an empty colorSetArr. Otherwise it returns
     * binding.s's text, which setBigImage fills with the chosen colour's label.
     */
    fun getSpecColorText(): String =
        if (specData != null && specData?.colorSetArr != null && specData?.colorSetArr!!.isEmpty()) "" else binding.s.text.toString()

    fun setEmptyViewText(text: String) {
        binding.t.setText(text)
    }

    fun setWholeImageViewVisibility(i: Int) {
        binding.o.visibility = i
    }
    fun setEmptyViewVisibility(i: Int) { binding.t.visibility = i }
    /**
     * true makes binding.c INVISIBLE, so it keeps its space in the layout; false shows it again.
     */
    fun setFoldActionButtonVisibility(isClear: Boolean) {
        if (isClear) {
            binding.c.visibility = INVISIBLE
        } else {
            binding.c.show()
        }
    }
    /**
     * Does nothing while isFolded is true, so callers cannot change these two views in that state.
     */
    fun setDetailSpecVisibility(b: Boolean) {
        if (!isFolded) {
            binding.b.setVisible(b)
            binding.m.root.setVisible(b)
        }
    }
    /**
     * Adds the heights of binding.e, binding.l.root and binding.f to 2×8dp, 2×12dp and
     * default_padding. Example at 3x density with a 48px padding: 120+400+60+48+72+48 = 748. It
     * returns 0 whenever binding.l.root has height 0, for example before layout or after
     * foldValvoria sets it GONE.
     */
    fun getSpecViewHeight(): Int {
        var i1 = 0
        i1 = binding.e.height + binding.l.root.height + binding.f.height + (resources.getDimensionPixelSize(R.dimen.dimen_8dp) * 2) + (resources.getDimensionPixelSize(
            R.dimen.dimen_12dp
        ) * 2) + resources.getDimensionPixelSize(R.dimen.default_padding)
        return if (0 == binding.l.root.height) {
            0
        } else i1
    }

    /**
     * Evaluates to null without a spec, and shows binding.o only for an enabled spec.
     */
    fun showWholeImageIfNeeded() = specData?.let {
        if (it.isEnabled()) binding.o.show()
    }

    fun hideWholeImage() {
        binding.o.hide()
    }

    internal var valvoriaDetailSpecHeight: Int? = null
    internal var valvoriaDetailSpecWidth: Int? = null

    fun setValvoriaSpecDetailHeight(valvoriaSpecDetailHeight: Int) {
        valvoriaDetailSpecHeight = valvoriaSpecDetailHeight
    }

    fun setValvoriaSpecDetailWidth(valvoriaSpecDetailWidth: Int) {
        valvoriaDetailSpecWidth = valvoriaSpecDetailWidth
    }

    /**
     * Treats 0 the same as null, so setting 0 marks the size as unknown.
     */
    internal fun hasValvoriaDetailSpecHeight(): Boolean {
        val height = valvoriaDetailSpecHeight
        return height != null && height != 0
    }

    internal fun hasValvoriaDetailSpecWidth(): Boolean {
        val width = valvoriaDetailSpecWidth
        return width != null && width != 0
    }

    /**
     * Uses the stored height if it is positive. Otherwise it sums binding.l.root's height,
     * binding.f's height and 2×8dp, e.g. 400+60+48 = 508px at 3x density.
     */
    fun getValvoriaDetailSpecHeight(): Int {
        return valvoriaDetailSpecHeight?.takeIf { it > 0 }
            ?: (
                    binding.l.root.height +
                            binding.f.height +
                            (resources.getDimensionPixelSize(R.dimen.dimen_8dp) * 2)
                    )
    }

    /**
     * Uses the stored width if it is positive. Otherwise it returns binding.l.root's width plus
     * 280dp, the same amount detailXOffsetLazy slides by, with the opposite sign.
     */
    fun getValvoriaDetailSpecWidth(): Int {
        return valvoriaDetailSpecWidth?.takeIf { it > 0 }
            ?: (
                    binding.l.root.width +
                            resources.getDimensionPixelSize(R.dimen.dimen_280dp)
                    )
    }

    /**
     * Applies the visibility to binding.e while isFolded is true, and to binding.j otherwise.
     */
    fun setValvoriaInfoViewVisibility(i: Int) {
        if (isFolded) {
            binding.e.visibility = i
        } else {
            binding.j.visibility = i
        }
    }

    /**
     * Takes effect at the next loadSpec, which sends specIdx as ps_idx. showEmptyMessage puts the
     * nickname into its text.
     */
    fun setSpecIdentifiers(specIdx: String, valvoriaNickName: String) {
        this.specIdx = specIdx
        this.valvoriaNickName = valvoriaNickName
    }

    fun getSpecDataOrNull(): ValvoriaSpecData? = specData

    /**
     * The lazy regex removes every bracketed segment first, so repeated calls never stack
     * suffixes. With the label "Blue", "Phone [Black]" becomes "Phone [Blue]" when folded and
     * "Phone" otherwise.
     */
    fun updateTitleText() {
        val beforeText = binding.u.text.toString()
        if (isFolded) {
            // 기존 대괄호 제거 후 색상명을 대괄호로 붙임
            val cleanText = beforeText.replace("\\[.*?]".toRegex(), "").trim()
            binding.u.text = "$cleanText [${binding.s.text}]"
        } else {
            // 기존 대괄호 제거
            val cleanText = beforeText.replace("\\[.*?]".toRegex(), "").trim()
            binding.u.text = cleanText
        }
    }

    /**
     * The thumbnails must be created before setupClickListeners runs, because it attaches
     * listeners by iterating thumbViews. In the other order, no thumb would respond to clicks.
     */
    init {
        ExpandedItemBinding.bind(binding.root)
        addView(binding.root)

        setupThumbs()
        setupClickListeners()
    }

    /** 상세 레이아웃에 전역 레이아웃 리스너 등록 */
    internal fun observeDetailLayout() {
        // Each call adds another SpecLayoutListener holding the binding and this view. loadSpec
        // makes one such call per successful result.
        val observer = binding.l.root.viewTreeObserver
        observer.addOnGlobalLayoutListener(SpecLayoutListener(binding, this@DeviceSpecView))
    }

    /* ---------- 8. 유틸 ---------- */
    private fun indexOfThumb(v: ImageView) = thumbViews.indexOf(v)

    /* ---------- 5. 썸네일 바인딩 유틸 ---------- */
    private fun bindThumbImage(r: ColorSet?, thumbImage: ImageView) {
        // A missing ColorSet or an empty imageUrl only clears the tag and leaves the old drawable
        // in place. Otherwise the slot shows a flat colour from colorCode (#FFFFFF if empty).
        // Color.parseColor throws IllegalArgumentException for a malformed code; both callers
        // catch it and hide the slot.
        if (r == null || AppUtils.isEmpty(r.imageUrl)) {
            // (1) 빈 슬롯 처리
            thumbImage.tag = null
        } else {
            val safeHex = if (AppUtils.isEmpty(r.colorCode)) "#FFFFFF" else r.colorCode
            val colorDrawable = ColorDrawable(Color.parseColor(safeHex))
            thumbImage.setImageDrawable(colorDrawable)
            thumbImage.tag = r
        }
    }

    /**
     * Gives every thumb's parent height 0 and weight 1, so the slots share the container's height
     * through weights. Every slot except the first gets a 4dp top margin.
     */
    private fun layoutThumbs() {
        val gap = resources.getDimensionPixelSize(R.dimen.dimen_4dp)
        thumbViews.forEachIndexed { idx, image ->
            (image.parent as View).layoutParams =
                (LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0, 1f
                )).apply { if (idx != 0) topMargin = gap }
        }
    }

    /** 상세 안내 항목의 글자 크기와 내용 설정 */
    internal fun bindDetailInfo() = specData?.let {
        // Evaluates to null without a spec. The four title views get the title text size and the
        // four content views get the content size. The content text is built before layoutThumbs
        // runs at the end.
        val g = binding.m.c
        val titleSize = resources.getDimensionPixelSize(R.dimen.spec_guide_title_text_size).toFloat()
        g.f.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        g.h.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        g.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        g.b.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        val contentSize = resources.getDimensionPixelSize(R.dimen.spec_guide_content_text_size).toFloat()
        g.g.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
        g.i.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
        g.e.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
        g.c.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
        // invisible keeps these views' space. applyDetailInfoVisibility later hides a whole
        // section, these views included, when its text is empty.
        g.l.invisible()
        g.m.invisible()
        g.k.invisible()
        g.j.invisible()
        val builder = SpanTextBuilder(context, 2, 5, true, R.color.spec_guide_highlight)
        // "<br />" 단위로 나누고 { } 를 태그 괄호 < > 로 바꿈
        val designLines = it.designDetailInfo.split("<br />").map { line ->
            line.replace("\r\n", "").replace("{", "<").replace("}", ">")
        }.toTypedArray()
        // Converted the same way as the design text, e.g. "{b}A{/b}\r\n<br />B" becomes
        // ["<b>A</b>", "B"].
        val specialLines = it.specialDetailInfo.split("<br />").map { line ->
            line.replace("\r\n", "").replace("{", "<").replace("}", ">")
        }.toTypedArray()
        val cameraLines = it.cameraDetailInfo.split("<br />").map { line ->
            line.replace("\r\n", "").replace("{", "<").replace("}", ">")
        }.toTypedArray()
        val afterServiceLines = it.afterServiceDetailInfo.split("<br />").map { line ->
            line.replace("\r\n", "").replace("{", "<").replace("}", ">")
        }.toTypedArray()
        // Each section gets its own array, built with the same builder configuration.
        g.g.text = builder.build(designLines)
        g.i.text = builder.build(specialLines)
        g.e.text = builder.build(cameraLines)
        g.c.text = builder.build(afterServiceLines)
        layoutThumbs()
    }

    /** 비어 있는 상세 안내 항목을 숨김 */
    internal fun applyDetailInfoVisibility() = specData?.let {
        // This method only ever hides rows. A row hidden here comes back only when
        // resetDetailVisibility runs from resetSpec.
        val b = binding
        if (it.designDetailInfo.isEmpty() && it.specialDetailInfo.isEmpty()
            && it.cameraDetailInfo.isEmpty() && it.afterServiceDetailInfo.isEmpty()
        ) {
            b.b.hide()
            b.m.root.hide()
        } else {
            val g = binding.m.c
            if (it.designDetailInfo.isEmpty()) {
                g.f.hide()
                g.g.hide()
                g.l.hide()
            }
            if (it.specialDetailInfo.isEmpty()) {
                g.h.hide()
                g.m.hide()
                g.i.hide()
            }
            if (it.cameraDetailInfo.isEmpty()) {
                g.d.hide()
                g.k.hide()
                g.e.hide()
            }
            if (it.afterServiceDetailInfo.isEmpty()) {
                g.b.hide()
                g.j.hide()
                g.c.hide()
            }
            // When every text is empty, both views are hidden regardless of isFolded. Otherwise
            // they are shown only while isFolded is false, matching setDetailSpecVisibility.
            if (!isFolded) {
                b.b.show()
                b.m.root.show()
            }
        }
    }

    /* ---------- ⑧ 초기화/정리 ---------- */
    fun resetSpec() {
        // Closes the slide without animation, restores every detail row, and drops the spec and
        // the colour index. The views keep their texts until updateSpecView runs and clears them
        // for the null spec.
        closeDetailInstant()
        resetDetailVisibility()
        specData = null
        selectedColorIndex = 0
    }

    private fun clearThumbTags() {
        thumbViews.forEach {
            it.tag = null
        }
    }

    /**
     * Shows again all twelve views across the four sections, undoing any hide() from
     * applyDetailInfoVisibility.
     */
    private fun resetDetailVisibility() {
        val g = binding.m.c
        g.f.show()
        g.g.show()
        g.l.show()

        g.h.show()
        g.m.show()
        g.i.show()

        g.d.show()
        g.k.show()
        g.e.show()

        g.b.show()
        g.j.show()
        g.c.show()
    }
    /**
     * updateSpecView calls this when specData is null. It blanks the title, every text field of
     * binding.l and binding.r, then hides binding.p.
     */
    private fun clearSpecFields() {
        // ---------- 기본 영역 ----------
        binding.u.text = ""

        // ---------- 상세 영역 ----------
        val g = binding.l

        g.y.text = "";  g.A.text = ""
        g.K.text = "";  g.E.text = ""
        g.g.text = "";  g.I.text = ""
        g.u.text = "";  g.q.text = ""
        g.e.text = "";  g.Q.text = ""
        g.o.text = "";  g.M.text = ""
        g.i.text = "";  g.l.text = ""

        g.C.text = ""
        g.m.text = ""
        g.s.text = ""
        g.O.text = ""
        g.c.text = ""
        g.G.text = ""
        g.w.text = ""
        binding.r.text = ""

        binding.p.hide()
    }

    private fun setupThumbs() {
        val root = binding
        // 1) 빈 썸네일 10개 생성
        repeat(10) {
            // getChildAt(it) expects the child just added to sit at index it. The !! throws if the
            // inflated layout has no ti_img.
            View.inflate(activity, R.layout.thumb_image, null).also { root.p.addView(it) }
            // 2) ImageView 참조 저장
            thumbViews.add(root.p.getChildAt(it).findViewById<ImageView>(R.id.ti_img)!!)
        }
        // selectedColorIndex is still 0 during init, so slot 0 starts highlighted.
        highlightThumb(selectedColorIndex)

        // With bFolding, binding.d's end is constrained to the parent's end inside binding.e, and
        // the fold button binding.c is hidden.
        if (bFolding) {
            val c = ConstraintSet()
            c.clone(root.e)
            c.connect(root.d.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            c.applyTo(root.e)
            root.c.hide()
        }
    }

    /**
     * Also stores idx as the selected index. An idx outside 0..9, such as -1 or 12, leaves no slot
     * highlighted.
     */
    private fun highlightThumb(idx: Int) {
        try {
            selectedColorIndex = idx
            thumbViews.forEachIndexed { i, img ->
                (img.parent as View).setHighlighted(i == idx)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /** 스펙 데이터 바인딩(색상ㆍ제품정보) */
    fun updateSpecView() {
        // Runs in four stages. Stage 1 can return from the whole method, and then the tag
        // clearing, field binding, fold report and auto-open are all skipped.
        val r = binding

        /* 1) 썸네일 & 큰 이미지 */
        specData?.let {
            val displayTitle = it.displayTitle
            // The return exits updateSpecView itself, not only the let block. It fires when a spec
            // is present but its display title is null or contains the checked text.
            if (displayTitle == null || displayTitle.contains("미구매")) {
                r.n.invisible()
                r.s.text = ""
                return
            }
            r.n.show()
        }

        // Clears the old tags before rebinding, so slots that are no longer filled do not keep a
        // previous spec's ColorSet.
        clearThumbTags()

        // Without a spec, the placeholder's imageUrl is "", so setBigImage clears the bitmap. For
        // a spec with no colours it is REGISTER_BASIC_VALUE, so setBigImage shows the empty-data
        // drawable. The thumbnail column is hidden in both cases.
        if (specData?.colorSetArr == null || (specData?.colorSetArr != null && specData?.colorSetArr!!.isEmpty())) {
            setBigImage(
                ColorSet("#FFFFFF",
                if (specData == null) "" else
                    REGISTER_BASIC_VALUE, ""))
            r.p.hide()
        } else {
            specData?.let {
                // Example: with 3 colours, a stored index of 5 is reset to 0.
                if (selectedColorIndex > it.colorSetArr.size - 1) {
                    selectedColorIndex = 0
                }
                thumbViews.forEachIndexed { idx, img ->
                    try {
                        // Slots past the list throw IndexOutOfBoundsException, and the catch hides
                        // them. With 4 colours, slots 4 to 9 are hidden.
                        val r = it.colorSetArr[idx]
                        // The copy goes to the big image, and the thumb's tag gets the original
                        // entry r.
                        val colorLabel = ColorSet(r.colorCode, r.imageUrl, r.label)
                        if (idx == selectedColorIndex) {
                            setBigImage(colorLabel)
                        }
                        bindThumbImage(r, img)
                        (img.parent as View).show()
                    } catch (e: Exception) {
                        (img.parent as View).hide()
                    }
                }
                r.p.show()
            }
        }

        /* 2) 상세 정보 바인딩 */
        specData?.apply {
            r.u.text = title
            val d = binding.l
            d.y.text = displayTitle; d.A.text = label
            d.K.text = priceLabel(true); d.E.text = label5
            d.g.text = detail; d.I.text = reference
            d.u.text = rate; d.q.text = fee
            d.e.text = extraInfo; d.Q.text = guide
            d.o.text = first; d.M.text = second
            // colorText colours the range 0 to 2 of the text in warning500, which covers the
            // prefix placed before the value.
            d.i.text = "전면 $before".colorText(ContextCompat.getColor(context, R.color.warning500), 0, 2)
            d.l.text = "후면 $after".colorText(ContextCompat.getColor(context, R.color.warning500), 0, 2)
            d.C.text = title2; d.m.text = subtitle
            d.s.text = summary; d.O.text = memo
            d.c.text = note; d.G.text = hint
            d.w.text = model; r.r.text = body
        } ?: run {
            // apply returns its receiver, so this branch runs only when specData is null.
            clearSpecFields()
        }

        /* 3) 접힘 상태 처리 */
        val text = r.u.text.toString()
        // When folded, appends the colour label to the title, shows binding.e and reports the
        // height after the next layout pass. When unfolded, it only strips the bracketed suffix.
        if (isFolded) {
            val cleanText = text.replace("\\[.*?]".toRegex(), "").trim()
            r.u.text = "$cleanText [${r.s.text}]"
            r.u.requestLayout()
            // This branch runs only when isFolded is true, so the rotation is always 0f here.
            r.c.rotation = if (isFolded) 0f else 180f
            r.e.show()

            r.e.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Example at 3x density: binding.e at 150px plus 12dp (36px) reports 186,
                        // unless sangdamModeHeaderHeight is positive.
                        val height = sangdamModeHeaderHeight?.takeIf { it > 0 }
                            ?: (r.e.height
                                    + resources.getDimensionPixelSize(R.dimen.dimen_12dp))
                        // Removes itself so the report fires once per updateSpecView call. Each
                        // call adds a fresh listener.
                        r.e.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        foldListener?.onChanged(height, isFolded)
                    }
                }
            )
        } else {
            val cleanText = text.replace("\\[.*?]".toRegex(), "").trim()
            r.u.text = cleanText
        }

        /* 4) 상세 강제 오픈(옵션) */
        if (bAutoOpen) {
            // Reads the offset now. If binding.l.root has not been laid out, its width is 0 and
            // the slide is only -(0+840) = -840px at 3x density.
            openDetailInstant() // layout 완료 대기 없이 즉시
        }
    }

    /* ---------- 12. 접힘/펼침 ---------- */
    fun foldValvoria() {
        val d = binding
        // Measures the height before anything is hidden, then reports it with false and rotates
        // binding.c to 180.
        val height = d.e.height + resources.getDimensionPixelSize(R.dimen.dimen_12dp)
        d.l.root.visibility = GONE
        d.f.visibility = GONE
        foldListener?.onChanged(height, false)
        d.c.rotation = 180f
        isFolded = false
    }

    /* ---------- 7. 클릭 리스너 설정 ---------- */
    private fun setupClickListeners() {
        val binding = binding
        thumbViews.forEach { it.setOnClickListener(this) }
        binding.n.setOnClickListener(this)

        // 접힘
        binding.c.setOnClickListener { v ->
            isFolded = binding.l.root.visibility != VISIBLE
            // isFolded was just derived from binding.l.root: anything but VISIBLE (GONE after
            // foldValvoria, for instance) gives true and shows the five views below, while VISIBLE
            // gives false and hides them. The title is rebuilt from the new flag first.
            updateTitleText()

            binding.h.setVisible(isFolded)
            binding.l.root.setVisible(isFolded)
            binding.f.setVisible(isFolded)
            binding.b.setVisible(isFolded)
            binding.m.root.setVisible(isFolded)
            binding.c.rotation = if (isFolded) 0f else 180f
            // Always reports binding.e's height plus 12dp here; sangdamModeHeaderHeight is ignored
            // on this path.
            foldListener?.onChanged(
                binding.e.height + resources.getDimensionPixelSize(R.dimen.dimen_12dp), isFolded
            )
        }

        // 디테일 창 터치
        binding.b.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN toggles the slide, so a tap flips it once. Every event is also
                // passed to binding.g and consumed by returning true.
                if (detailState == DetailState.CLOSE) openDetail()
                else closeDetail()
            }
            binding.g.onTouchEvent(event)
            true
        }

        // 스펙 항목 터치
        binding.m.c.root.setOnTouchListener { v, event ->
            val variousHeight = binding.m.b.height
            // Example: padding 24 + content 900 + padding 24 = 948. When binding.m.root is only
            // 600 tall, the ancestors are told not to intercept until ACTION_UP, so the inner
            // content gets the drag.
            val totalHeight = binding.m.root.paddingTop + variousHeight + binding.m.root.paddingBottom

            if (binding.m.root.height < totalHeight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.root.requestDisallowInterceptTouchEvent(false)
                } else {
                    binding.root.requestDisallowInterceptTouchEvent(true)
                }
            } else {
                binding.root.requestDisallowInterceptTouchEvent(false)
            }
            // Consumes every event on binding.m.c.root, whatever the height comparison gave.
            true
        }
    }

    /**
     * Receives clicks from binding.n and the ten thumbnails, the only views given this listener.
     */
    override fun onClick(view: View) {
        if (view === binding.n) {
            // 모든 썸네일의 ColorSet.imageUrl 을 리스트로 추출
            val urls = thumbViews.mapNotNull {
                when {
                    it.tag == null -> null
                    else -> {
                        val colorLabel = it.tag as ColorSet
                        if (AppUtils.isEmpty(colorLabel.imageUrl) || colorLabel.imageUrl == REGISTER_BASIC_VALUE) null
                        else colorLabel.imageUrl
                    }
                }
            }

            // A toast appears when no URL is usable. When URLs exist but specData is null, a retry
            // toast appears instead.
            if (urls.isEmpty()) {
                ToastUtil.showToast(
                    activity.applicationContext,
                    context.getString(R.string.msg_no_image_available)
                )
            } else
                specData?.let {
                    PhotoPopupDialog.Builder(
                        it.title + "이미지 보기", urls
                    )
                        .apply {
                            val currentIndex = getSelectedColorIndex()
                            // Example: with 3 URLs and a selected index of 4, the popup opens at
                            // 0.
                            setStartIndex(if (currentIndex >= urls.size) 0 else currentIndex)
                            setVerticalFit(true)
                        }.build()
                        .show(activity.supportFragmentManager, PhotoPopupDialog::class.java.name)
                } ?: run {
                ToastUtil.showToast(context, context.getString(R.string.error_msg_please_try_again_later))
            }
        } else {
            // 나머지 이미지 클릭 → 큰 이미지 변경
            val idx = indexOfThumb(view as ImageView)
            // Only thumbs carrying a ColorSet change the image; an empty slot's null tag is
            // ignored.
            if (idx != -1 && view.tag is ColorSet) {

                val c = (view.tag as ColorSet)
                setBigImage(c)
                highlightThumb(idx)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setBigImage(c: ColorSet?) {
        // A null ColorSet is ignored, since setSelectedColorIndex passes tags that may be null. An
        // empty URL clears binding.n's bitmap, the sentinel shows the empty-data drawable, and in
        // both cases the label is hidden.
        if(c == null) return
        val url = c.imageUrl
        if (AppUtils.isEmpty(url) || url == REGISTER_BASIC_VALUE) {
            // (1) 빈 슬롯 처리
            binding.n.tag=null
            binding.s.hide()
            if (AppUtils.isEmpty(url)) {
                binding.n.setImageBitmap(null)
            } else {
                binding.n.setImageResource(R.drawable.ic_empty_data_list)
            }
        } else {
            binding.n.tag = ColorSet(c.colorCode, url, c.label)
            // Glide's DiskCacheStrategy.ALL keeps both the source and the transformed image on
            // disk.
            binding.n.load(
                url, DiskCacheStrategy.ALL
            )
            binding.s.text = c.label
            binding.s.show()
        }
    }

    /**
     * Both views slide from 0 to the offset over 500 ms. The offset is recomputed from the current
     * width on every call.
     */
    private fun openDetail() {
        val binding = binding
        detailState = DetailState.OPEN
        binding.b.animateTranslationX(0f, detailXOffsetLazy, 500)
        binding.m.root.animateTranslationX(0f, detailXOffsetLazy, 500)
    }

    private fun closeDetail() {
        val binding = binding
        detailState = DetailState.CLOSE
        binding.b.animateTranslationX(detailXOffsetLazy, 0f, 500)
        binding.m.root.animateTranslationX(detailXOffsetLazy, 0f, 500)
    }

    /** 애니메이션 생략시 */
    private fun closeDetailInstant() {
        val binding = binding
        // Skips the work when the detail is already closed, so resetSpec does not move views that
        // are already at 0.
        if (detailState != DetailState.CLOSE) {
            detailState = DetailState.CLOSE
            binding.b.animateTranslationX(detailXOffsetLazy, 0f, 0)
            binding.m.root.animateTranslationX(detailXOffsetLazy, 0f, 0)
        }
    }

    /**
     * Unlike closeDetailInstant, this has no state check; it always snaps both views to the offset
     * with duration 0.
     */
    private fun openDetailInstant() {
        val binding = binding
        detailState = DetailState.OPEN
        binding.b.animateTranslationX(0f, detailXOffsetLazy, 0)
        binding.m.root.animateTranslationX(0f, detailXOffsetLazy, 0)
    }

    fun reloadSpec(updateAfter: Boolean) {
        // Calls loadSpec with updateEnabled false and no result listener.
        loadSpec(false, updateAfter, null)
    }

    /**
     * With updateAfter set, slot 0 is highlighted before anything else. An empty specIdx sends no
     * request: the spec is reset if one is loaded, the empty state is bound, and the tag is
     * cleared.
     */
    fun loadSpec(updateEnabled: Boolean = false, updateAfter: Boolean, k: ResultListener?) {
        if (updateAfter) {
            highlightThumb(0)
        }
        if (AppUtils.isEmpty(specIdx)) {
            if (specData != null) resetSpec()
            updateSpecView()
            tag = null
            return
        }

        @Suppress("LeakingThis")
        object : PhoneSpecParser(activity, RequestMode.VALVORIA_VIEW, true) {

            override fun onResult(i: Int, resultData: ResultData) {
                val r = binding
                // specData and the view tag are cleared before the result is checked. A failed or
                // empty result therefore leaves no spec, and only the last item is kept when there
                // are several.
                specData = null
                this@DeviceSpecView.tag = null
                if (isYes(resultData)) {
                    if (resultData.items.isNotEmpty()) {
                        val c = resultData.items.last()
                        specData = c as ValvoriaSpecData
                    }

                    this@DeviceSpecView.tag = specData

                    specData?.let {
                        // isSecondMaker chooses the request: SecondMakerCallback with mks_idx, or
                        // CategoryCallback with showAllMaker=Y. Both get this view and k.
                        if (!isSecondMaker(it)) {
                            setMakerNameAndSetData(k)
                        } else {
                            setSecondMakerNameAndSetData(k)
                        }

                        if (it.isEnabled()) {
                            if (bFolding) {
                                r.g.setPadding(0, 0, 0, 0)
                                val topHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_45dp)
                                val bottomHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_280dp) * 2
                                // Example at 3x density: a 2400px screen minus 135 (45dp) minus
                                // 1680 (2×280dp) leaves 585px for binding.g.
                                r.g.layoutParams.height = AppUtils.getScreenHeight(this@DeviceSpecView.activity.windowManager) - topHeight - bottomHeight
                            }
                            r.o.load(it.wholeImage)
                            r.o.show()
                            // foldValvoria reports the header height with isFolded=false and hides
                            // the detail panels, so an enabled spec always starts with only the
                            // header and whole image visible.
                            foldValvoria()
                            // With updateEnabled, the whole image shown just above is hidden
                            // again.
                            if (updateEnabled) hideWholeImage()
                        } else {
                            r.o.hide()
                            // weightSum is max(6, colour count): 3 colours give 6, 8 give 8, and
                            // none gives 0.
                            r.p.weightSum = if (it.colorSetArr.isEmpty()) 0F else 6.coerceAtLeast(it.colorSetArr.size).toFloat()
                        }
                        binding.t.hide()
                        // After foldValvoria, isFolded is false on the enabled path, so binding.j
                        // is shown there.
                        if (!isFolded) binding.j.show()
                        // Rebinds from the tags that thumbViews already hold; onResult itself sets
                        // no tags.
                        setSelectedColorIndex(selectedColorIndex)
                        bindDetailInfo()                         // 데이터 채우기
                        // The text is filled before the layout listener is added. Empty sections
                        // are hidden afterwards.
                        observeDetailLayout()
                        applyDetailInfoVisibility()
                    }

                } else {
                    // A failed result shows the empty message; the spec fields stay as they were.
                    showEmptyMessage(resultData.message)
                }
            }
        }.apply {
            // Sends the specIdx held at the time of the call.
            addParam("ps_idx", specIdx)
            request(true, false)
        }
    }

    /* ---------- 2. 외부 from 호출 메서드 ---------- */
    fun setActionButton(type: Int, bEnabled: Boolean, onClickListener: ActionClickListener) {
        val b = binding
        // type is used as a background resource id, and 0 hides binding.d. Otherwise the listener
        // goes on binding.d and binding.t, and also on binding.o when bEnabled is false. Listeners
        // set earlier stay attached when a later call passes 0.
        when (type) {
            0 -> {
                b.d.hide()
            }

            else -> {
                b.d.show()
                b.d.setBackgroundResource(type)
                b.d.setOnClickListener(onClickListener)
                b.t.setOnClickListener(onClickListener)
                if (!bEnabled) b.o.setOnClickListener(onClickListener)
            }
        }
    }

    fun setOnFoldBtnClickListener(listener: OnFlagChangedListener) {
        foldListener = listener
    }

    fun setActionButtonVisibility(b: Boolean) {
        binding.d.setVisible(b)
    }

    /**
     * Slots with no tag or an empty URL are hidden, and the big image follows the tag at b.
     * Example: tags on slots 0 to 2 with b = 1 show slot 1's colour and hide slots 3 to 9.
     */
    fun setSelectedColorIndex(b: Int) {
        selectedColorIndex = b
        try {
            highlightThumb(b)
            thumbViews.forEachIndexed { idx, img ->
                try {
                    val r = img.tag as? ColorSet
                    if (idx == selectedColorIndex) {
                        setBigImage(r)
                    }
                    bindThumbImage(r, img)

                    if (r == null || AppUtils.isEmpty(r.imageUrl)) {
                        (img.parent as View).hide()
                    } else {
                        (img.parent as View).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    (img.parent as View).hide()
                }

            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /* ---------- 3. 내부 데이터 메서드 ---------- */
    internal fun isSecondMaker(s: ValvoriaSpecData) =
        when (s.makerIdx.toInt()) {
            // Only makerIdx 4 can count as a second maker: a null makerInfo.idx or any nonzero
            // value gives true, and 0 gives false. Every other makerIdx gives false.
            4 -> {
                val idx = s.makerInfo.idx
                null == idx || 0 != idx.toInt()
            }

            else -> {
                false
            }
        }

    /* ---------- 7. 기타 유틸 ---------- */
    internal fun showEmptyMessage(content: String) {
        binding.j.hide()
        binding.t.text = "해당 기기의 스펙 정보가 등록되지 않았습니다."
        // The default text set just above is always replaced. Only the exact network-failure text
        // is copied; any other message gives the nickname text.
        if ("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요." == content) {
            binding.t.text = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요."
        } else {
            binding.t.text = "[$valvoriaNickName]의 스펙 정보가\n등록되지 않았습니다."
        }
        binding.t.show()
    }

    internal fun setSecondMakerNameAndSetData(k: ResultListener?) {
        // Does nothing without a spec. Otherwise it requests with mks_idx taken from the spec's
        // maker info.
        specData?.let {
            SecondMakerCallback(it, this@DeviceSpecView, k, activity, RequestMode.SECOND_MAKER).apply {
                addParam("mks_idx", it.makerInfo.idx)
                request(true, false)
            }
        }
    }

    internal fun setMakerNameAndSetData(k: ResultListener?) {
        // Does nothing without a spec. Otherwise it requests with showAllMaker=Y.
        specData?.let {
            CategoryCallback(it, this@DeviceSpecView, k, activity, RequestMode.MAKE_LIST).apply {
                addParam("showAllMaker", "Y")
                request(true, false)
            }
        }
    }

    /* ---------- Names the callers use ---------- */

    /** SpecLayoutListener: both stored sizes are known (a stored width and a stored height). */
    internal fun hasValvoriaWidthOf(): Boolean = hasValvoriaDetailSpecWidth()

    internal fun hasSangdamWidthOf(): Boolean = hasValvoriaDetailSpecHeight()

    internal fun valvoriaSpecWidthOf(): Int? = valvoriaDetailSpecWidth

    internal fun valvoriaSpecHeightOf(): Int? = valvoriaDetailSpecHeight

    /**
     * MobileDetailActivity: drops the loaded spec and shows the empty view, as loadSpec does for a request
     * without a spec index.
     */
    fun clearSpec() {
        // Same steps as loadSpec's branch for an empty spec index, without the optional highlight
        // of slot 0.
        if (specData != null) resetSpec()
        updateSpecView()
        tag = null
    }

    /** MobileDetailActivity: the colour thumbs lose their colours and the first colour is the chosen one again. */
    fun resetColors() {
        // Tags are cleared first, so setSelectedColorIndex passes null to setBigImage, which
        // ignores it. All ten slots are then hidden, and the big image is left unchanged.
        clearThumbTags()
        setSelectedColorIndex(0)
    }

    /** MobileDetailActivity's consultation reset: the first colour is chosen again. GUESS. */
    fun clearSelection() {
        // Unlike resetColors, this keeps the tags, so filled slots stay visible.
        setSelectedColorIndex(0)
    }

    /** MobileDetailActivity's consultation reset: forgets the device (spec index and name) and its spec. GUESS. */
    fun clearInput() {
        // After this, the next loadSpec takes the empty-index branch and sends no request.
        specIdx = null
        valvoriaNickName = null
        resetSpec()
    }

    /** MobileDetailActivity: binds the current spec (or the empty state) to the views again. GUESS. */
    fun refresh() {
        // Rebinds from the specData in memory; nothing is requested again.
        updateSpecView()
    }
}
