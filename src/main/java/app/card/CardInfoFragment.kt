/*
 * Shows one card's details in a full-screen translucent dialog that is driven by its subclasses.
 * The carrier, card index and card type come in through the arguments bundle in onCreate.
 * onCreateView inflates the binding, and initViews wires every click to onClick and sizes the body
 * once the view is laid out. Each onResume compares cardIdx with the loaded nData.idx and, when
 * they differ, asks the view model to load the card, then fills the text, images, QR codes and
 * dividers from the result. When capture is enabled, setIssueMode hides the chrome and resizes
 * clContainer, and a delayed capture runs after the data is bound.
 */
package app.card

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.carrier.Carrier
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.plan4.TextItem
import app.plan4.UiState
import databinding.CardDiscountBinding
import app.base.NumberPadDialog
import app.base.PhotoPopupDialog
import app.util3.collectWithLifecycle
import app.util3.hide
import app.util3.show
import app.card4.CardData
import app.card4.CardDiscountData
import app.dialog.PickerDialog
import app.tooltip.Tooltip
import app.util2.AppUtils
import app.util2.ProgressDialog
import app.util2.ToastUtil
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Abstract base for the card dialogs; subclasses supply the fixed window size through
 * getFixedWidth/getFixedHeight and may take over loadCardData, getInputLimit and onClick.
 */
abstract class CardInfoFragment : InjectableDialogFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws outside
     * that window.
     */
    private var _binding: CardDiscountBinding? = null

    val binding: CardDiscountBinding get() = _binding!!

    /**
     * Set to an empty CardData in initViews and replaced by each successful load; onResume
     * compares its idx with cardIdx to decide whether to reload.
     */
    lateinit var nData: CardData

    private val viewModel: CardListViewModel by viewModels()

    /**
     * Created only in onResume's reload branch, and loadCardData's Failure and Success branches
     * dismiss it, so any other caller of loadCardData must create it first.
     */
    lateinit var cProgress: ProgressDialog
    /**
     * Null until showDiscountTooltip builds it, which happens only when capture is disabled.
     */
    private var tooltip: Tooltip.Companion.TooltipContentView? = null

    /**
     * Card index read from the arguments; an absent key leaves it "", which is then compared with
     * nData.idx in onResume.
     */
    @JvmField protected var cardIdx: String = ""

    @JvmField protected var cardType: CardData.CardType? = null

    private var telecom: Carrier? = null
    private var subTelecom: Carrier? = null

    protected val subCard: Carrier? get() = subTelecom

    protected val telecomData: Carrier? get() = telecom

    /**
     * -1 means no limit: showAmountDialog only sets min, max and messages when getInputLimit() is
     * not -1.
     */
    @JvmField protected var inputLimit: Int = -1

    var cardResult: CardDiscountData? = null

    /**
     * Callback type held by pickerListener, delivering a CardDiscountData that may be null.
     */
    interface CardResultListener {
        fun onCardResult(result: CardDiscountData?)
    }

    var pickerListener: CardResultListener? = null

    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so every key is
         * prefixed with that class name; callers must build the arguments with these constants.
         */
        private val CLASS_NAME: String = javaClass.name
        val KEY_CARD_BASE_TELECOM: String = "${CLASS_NAME}_KEY_CARD_BASE_TELECOM"
        val KEY_CARD_BASE_SUB_TELECOM: String = "${CLASS_NAME}_KEY_CARD_BASE_SUB_TELECOM"
        val KEY_CARD_BASE_CARD_IDX: String = "${CLASS_NAME}_KEY_CARD_BASE_CARD_IDX"
        val KEY_CARD_BASE_CARD_TYPE: String = "${CLASS_NAME}_KEY_CARD_BASE_CARD_TYPE"
    }

    /**
     * Reads all four arguments; requireArguments throws if the fragment was created without a
     * bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val telecomArgs = requireArguments()
        // API 33 uses the typed getSerializable; older levels use the untyped call with a safe
        // cast, so a value of the wrong type becomes null.
        telecom = if (Build.VERSION.SDK_INT >= 33) {
            telecomArgs.getSerializable(KEY_CARD_BASE_TELECOM, Carrier::class.java)
        } else {
            telecomArgs.getSerializable(KEY_CARD_BASE_TELECOM) as? Carrier
        }
        val subTelecomArgs = requireArguments()
        subTelecom = if (Build.VERSION.SDK_INT >= 33) {
            subTelecomArgs.getSerializable(KEY_CARD_BASE_SUB_TELECOM, Carrier::class.java)
        } else {
            subTelecomArgs.getSerializable(KEY_CARD_BASE_SUB_TELECOM) as? Carrier
        }
        cardIdx = requireArguments().getString(KEY_CARD_BASE_CARD_IDX) ?: ""
        val cardTypeArgs = requireArguments()
        cardType = if (Build.VERSION.SDK_INT >= 33) {
            cardTypeArgs.getSerializable(KEY_CARD_BASE_CARD_TYPE, CardData.CardType::class.java)
        } else {
            cardTypeArgs.getSerializable(KEY_CARD_BASE_CARD_TYPE) as? CardData.CardType
        }
    }

    /**
     * Switches between capture layout (true) and normal layout (false); capture layout also fixes
     * the two text heights and, after a layout pass, sizes clContainer against the fixed width.
     */
    open fun setIssueMode(isIssueMode: Boolean) {

        // isRemainApproval is true only when the phone number and all three QR URLs are empty.
        binding.let { binding ->
            val isRemainApproval =
                AppUtils.isEmpty(nData.tel) && AppUtils.isEmpty(nData.cardQrCodeImgUrl) && AppUtils.isEmpty(
                    nData.submitQrCodeImgUrl
                ) && AppUtils.isEmpty(nData.checkQrCodeImgUrl)

            // isActivity is true when at least one of the three QR URLs is set; the phone number
            // plays no part here.
            val isActivity =
                !(AppUtils.isEmpty(nData.cardQrCodeImgUrl) && AppUtils.isEmpty(nData.submitQrCodeImgUrl) && AppUtils.isEmpty(
                    nData.checkQrCodeImgUrl
                ))

            if (isIssueMode) {
                binding.btnMenu.visibility = View.INVISIBLE
                binding.btnClose.visibility = View.INVISIBLE
                binding.btnAction.visibility = View.GONE
                binding.btnApply.visibility = View.GONE
                binding.tvCardIssueOnline.hide()
                binding.ivCardIssueOnlineUrl.hide()
                binding.tvCardIssueOnlineTitle.hide()
                binding.ivLine4.hide()
                // With no phone and no QR code there is nothing left in the issue block, so the
                // whole container goes.
                if (isRemainApproval) {
                    binding.clCardIssueContainer.hide()
                }
                // The tooltip must not appear in the captured view.
                tooltip?.dismiss()
                if (isActivity) {
                    binding.tvIssueGuide.visibility = View.VISIBLE
                } else {
                    binding.tvIssueGuide.visibility = View.GONE
                }

                // Both text blocks take the taller of the two heights
                if (binding.tvBenefit.height > binding.tvCondition.height) {
                    // Assigning TextView.height fixes an exact pixel height, so both blocks stop
                    // growing with later text changes.
                    binding.tvCondition.height = binding.tvBenefit.height
                    binding.tvBenefit.height = binding.tvBenefit.height
                } else {
                    binding.tvBenefit.height = binding.tvCondition.height
                    binding.tvCondition.height = binding.tvCondition.height
                }

                // Runs once now and again inside the post below, after the header has been
                // measured.
                applyConstraints()
                // Read before the post, so it is the title bar height at the time of this call.
                val titleHeight = binding.titleBar.height
                val minPadding =
                    resources.getDimensionPixelSize(2131165382) * 2 + resources.getDimensionPixelSize(2131165381)

                // Posting defers the sizing until clCardHeader has a measured height.
                binding.clCardHeader.post {

                    applyConstraints()

                    // Minimum height-to-width ratio of the capture area: with getFixedWidth() =
                    // 1000 the card is at least 1418 px tall.
                    val cardRatio = 1.418
                    val discountHeight = binding.clCardDiscountContainer.height
                    AppUtils.getScreenWidth(dialog?.window?.windowManager)
                    var cardHeight =
                        titleHeight + binding.clCardHeader.height + discountHeight + minPadding
                    val tempLl: ConstraintLayout.LayoutParams
                    // Example: title 100 + header 600 + discount 400 + padding 100 = 1200 < 1418,
                    // so cardHeight becomes 1418. With the default getFixedWidth() of -1 the bound
                    // is negative, so the else branch is taken.
                    if (cardHeight < getFixedWidth() * cardRatio) {
                        cardHeight = (getFixedWidth() * cardRatio).toInt()
                        // Height 0 lets the bottom section stretch between its constraints and
                        // take up the extra height.
                        tempLl = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            0
                        )
                    } else {
                        // When the content already exceeds the ratio, the bottom section just
                        // wraps its content.
                        tempLl = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    tempLl.let { params ->
                        params.topToBottom = binding.tvBottomTitle.id
                        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        params.verticalBias = 0.0f
                        params.topMargin = resources.getDimensionPixelSize(2131165381)
                    }
                    // Replaces the params that applyConstraints gave clBottomSection a moment
                    // earlier.
                    binding.clBottomSection.layoutParams = tempLl
                    // clContainer is the view getCaptureView returns, so this height sets the
                    // captured image's height.
                    val ll = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        cardHeight
                    )
                    binding.clContainer.layoutParams = ll
                }

            } else {
                // Shows the issue views unconditionally; loadCardData's hiding rules are not
                // reapplied here.
                binding.clCardIssueContainer.show()
                binding.tvCardIssueOnline.show()
                binding.ivCardIssueOnlineUrl.show()
                binding.tvCardIssueOnlineTitle.show()
                binding.ivLine4.show()

                binding.btnMenu.visibility = View.VISIBLE
                binding.btnClose.visibility = View.VISIBLE
                binding.btnAction.visibility = View.VISIBLE
                binding.btnApply.visibility = View.VISIBLE
                binding.tvIssueGuide.visibility = View.GONE
            }
        }
    }


    /**
     * Skips loading when imgUrl is empty, so the image view keeps whatever it had.
     */
    private fun loadCardImage() {
        val card = nData
        if (!AppUtils.isEmpty(card.imgUrl)) {
            // Memory caching stays on while the disk cache is turned off for these images.
            val requestOptions = RequestOptions.skipMemoryCacheOf(false).diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(context)
                .load(card.imgUrl)
                .apply(requestOptions)
                .into(binding.ivCardImage)
        }
    }

    /**
     * Shares one options object across the three QR slots; each slot passes its image, caption and
     * divider to showQrCode.
     */
    private fun loadQrCodes() {
        val cardData = nData
        val viewBinding = binding
        val requestOpts1 = RequestOptions.skipMemoryCacheOf(false).diskCacheStrategy(DiskCacheStrategy.NONE)
        showQrCode(
            requestOpts1 = requestOpts1,
            url = cardData.cardQrCodeImgUrl,
            view = viewBinding.ivCardNewQrCode,
            viewBinding.tvCardNewQrCode,
            viewBinding.ivLine1
        )
        showQrCode(
            requestOpts1 = requestOpts1,
            url = cardData.submitQrCodeImgUrl,
            view = viewBinding.ivEventSubmitQr,
            viewBinding.tvEventSubmitQr,
            viewBinding.ivLine2
        )
        showQrCode(
            requestOpts1 = requestOpts1,
            url = cardData.checkQrCodeImgUrl,
            view = viewBinding.ivEventCheckQr,
            viewBinding.tvEventCheckQr,
            viewBinding.ivLine3
        )
    }

    /**
     * An empty URL hides only the extra views (caption and divider) and does not touch the image
     * itself; a present URL loads into the image without re-showing those views.
     */
    private fun showQrCode(
        requestOpts1: RequestOptions,
        url: String?,
        view: ImageView,
        vararg views: View
    ) {
        if (AppUtils.isEmpty(url)) {
            views.forEach {
                it.hide()
            }
        } else {
            Glide.with(context)
                .load(url)
                .apply(requestOpts1)
                .into(view)
        }
    }

    /**
     * Must run after onCreateView, because it reads binding and view; it also resets nData, so the
     * first onResume reloads unless cardIdx equals an empty CardData's idx.
     */
    private fun initViews() {
        nData = CardData()
        binding.let { binding ->
            binding.titleBar.setOnClickListener(this)
            // Every view is routed to onClick, including several that onClick in this class does
            // not match.
            binding.tvLeftMenu.setOnClickListener(this)
            binding.tvRightMenu.setOnClickListener(this)
            binding.btnCardDetail.setOnClickListener(this)
            binding.btnAction.setOnClickListener(this)
            binding.btnApply.setOnClickListener(this)
            binding.btnClose.setOnClickListener(this)
            binding.btnMenu.setOnClickListener(this)
            binding.ivCall.setOnClickListener(this)
            binding.tvPhoneNote.setOnClickListener(this)
            binding.ivCardNewQrCode.setOnClickListener(this)
            binding.ivEventSubmitQr.setOnClickListener(this)
            binding.ivEventCheckQr.setOnClickListener(this)
            binding.ivCardIssueOnlineUrl.setOnClickListener(this)
            binding.tvCardIssueOnlineTitle.setOnClickListener(this)
            binding.btnOption.setOnClickListener(this)
            binding.tvAmount.setOnClickListener(this)
            binding.tvConfirm.setOnClickListener(this)
            binding.btnCharge.setOnClickListener(this)

            // API 30+ reads densityDpi from the configuration; older levels query the default
            // display through WindowManager.
            val density: Int = if (Build.VERSION.SDK_INT >= 30) {
                resources.configuration.densityDpi
            } else {
                val dm = DisplayMetrics()
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(dm)
                dm.densityDpi
            }

            val width = AppUtils.getScreenWidth(dialog?.window?.windowManager)
            val height = AppUtils.getScreenHeight(dialog?.window?.windowManager)
            // A zero width yields a ratio of 0, which leaves the density test below to decide.
            val ratio = if (width == 0) 0f else height.toFloat() / width

            // Posted so that titleBar, clCardDiscountContainer and tvColumnTitle have measured
            // heights.
            view?.post {
                val topMarginHeight = binding.titleBar.height
                val cardHeight = binding.clCardDiscountContainer.height
                val minPadding =
                    (resources.getDimensionPixelSize(2131165381) * 2) + (resources.getDimensionPixelSize(
                        2131165382
                    ) * 2)

                // Screen height minus the title bar, then minus the discount block, gives the
                // body; subtracting padding gives content, split into thirds.
                val realHeight =
                    AppUtils.getScreenHeight(dialog?.window?.windowManager) - topMarginHeight
                val mainBodyHeight = realHeight - cardHeight

                val contentHeight = mainBodyHeight - minPadding
                // Example: screen 2000, title 100 → realHeight 1900; card 700 → mainBody 1200;
                // minPadding 100 → content 1100, each 366.
                val each = contentHeight / 3

                // Taken when the ratio is at least 0.7 or the density is under 400; only a ratio
                // below 0.7 with density 400+ uses the full content height.
                if (ratio >= 0.7f || (ratio <= 0.7f && density < 400)) {
                    // This equals contentHeight - each: with the numbers above, 1900 - 366 - 700 -
                    // 100 = 734.
                    binding.clCardBody.layoutParams.height =
                        realHeight - each - cardHeight - minPadding
                } else {
                    binding.clCardBody.layoutParams.height = contentHeight
                }

                // Both columns get the same height, the body minus the column title and twice one
                // margin dimension.
                binding.clLeftColumn.layoutParams.height =
                    mainBodyHeight - binding.tvColumnTitle.height - resources.getDimensionPixelSize(2131165382) * 2

                binding.clRightColumn.layoutParams.height =
                    mainBodyHeight - binding.tvColumnTitle.height - resources.getDimensionPixelSize(2131165382) * 2

                // One and a half thirds: 366 gives 549. A later applyConstraints call replaces
                // these params and their heights.
                binding.clBottomSection.layoutParams.height = (each * 1.5).toInt()
            }

            // Let the inner text scroll while it is taller than its container
            binding.svBenefit.setOnTouchListener { _, event ->
                if (binding.svBenefit.height < binding.tvBenefit.height) {
                    // Any event other than UP keeps the outer svContent from stealing the gesture;
                    // UP hands control back.
                    when (event.action) {
                        MotionEvent.ACTION_UP -> binding.svContent.requestDisallowInterceptTouchEvent(
                            false
                        )
                        else -> binding.svContent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // Returning false lets svBenefit still handle the event and scroll.
                false
            }
        }
    }

    /**
     * Rebuilds the params for the two columns, the three scroll views and the bottom section; new
     * params drop any height set earlier on these views.
     */
    private fun applyConstraints() {

        // Width 0 makes the left column match its constraints, so it spans from the parent's left
        // edge to the right column.
        val layout = ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layout.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        layout.rightToLeft = binding.clRightColumn.id
        layout.topToBottom = binding.tvIssueGuide.id
        layout.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layout.verticalBias = 0.0f
        layout.topMargin = resources.getDimensionPixelSize(2131165381)
        // Left and right columns point at each other, which places them side by side below
        // tvIssueGuide.
        binding.clLeftColumn.layoutParams = layout
        // svBenefit hangs below its title and sticks to the top via a vertical bias of 0.
        val tempLl = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        tempLl.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        tempLl.topToBottom = binding.tvBenefitTitle.id
        tempLl.verticalBias = 0.0f
        binding.svBenefit.layoutParams = tempLl

        // The mirror of the left column, with an extra left margin separating the two.
        val layoutCon = ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutCon.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        layoutCon.leftToRight = binding.clLeftColumn.id
        layoutCon.topToBottom = binding.tvIssueGuide.id
        layoutCon.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutCon.verticalBias = 0.0f
        layoutCon.topMargin = resources.getDimensionPixelSize(2131165381)
        layoutCon.leftMargin = resources.getDimensionPixelSize(2131165381)
        binding.clRightColumn.layoutParams = layoutCon

        // Same top-pinned pattern for svCondition under its title.
        val layoutCon0 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutCon0.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutCon0.topToBottom = binding.tvConditionTitle.id
        layoutCon0.verticalBias = 0.0f
        binding.svCondition.layoutParams = layoutCon0

        // Same pattern for the bottom section, which setIssueMode later overrides with its own
        // params.
        val layoutCon1 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutCon1.topToBottom = binding.tvBottomTitle.id
        layoutCon1.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutCon1.verticalBias = 0.0f
        layoutCon1.topMargin = resources.getDimensionPixelSize(2131165381)
        binding.clBottomSection.layoutParams = layoutCon1

        // Same pattern for svNotice under its title.
        val layoutCon2 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutCon2.topToBottom = binding.tvNoticeTitle.id
        layoutCon2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutCon2.verticalBias = 0.0f
        binding.svNotice.layoutParams = layoutCon2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here; the fragment machinery adds the
        // returned root.
        _binding = CardDiscountBinding.inflate(inflater, container, false)
        return binding.root
    }

    open fun setInputLimit(limit: Int) {
        inputLimit = limit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come first: showDiscountTooltip anchors to views that initViews has
        // already configured.
        initViews()
        showDiscountTooltip()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed makes later binding access throw
        // instead of touching stale views.
        _binding = null
    }

    /**
     * Starts a load and collects uiState; only Success binds data, and Failure just logs and
     * dismisses cProgress.
     */
    protected open fun loadCardData(
        idx: String,
        cardIssueSuccess: Runnable?,
        cardCallback: CardCallback?
    ) {
        viewModel.loadCard(idx)
        collectWithLifecycle(viewModel.uiState) { state ->
            when (state) {
                is UiState.Failure -> {
                    // Failure leaves the previous nData and keeps svContent in its earlier state.
                    state.error?.printStackTrace()
                    cProgress.dismiss()
                }
                UiState.Loading -> Unit
                is UiState.Success<*> -> {
                    cProgress.dismiss()
                    // The cast throws if Success carries anything other than CardData.
                    nData = state.data as CardData
                    // Images and QR codes load before the text is bound; the divider rules below
                    // can only add to what showQrCode already hid.
                    loadCardImage()
                    loadQrCodes()
                    val cardData = nData
                    // onResume passes null here, so only a subclass's own call receives the loaded
                    // card.
                    cardCallback?.onCardLoaded(cardData)
                    with(binding) {
                        tvCardName.text = cardData.name
                        tvCardSubtitle.text = cardData.brand
                        tvCardDescription.text = cardData.annualFee
                        // Minimum amount and the note under it are filled only for LIGHTCARD and
                        // STORAGECARD.
                        if (getCardType() == CardData.CardType.LIGHTCARD
                            || getCardType() == CardData.CardType.STORAGECARD
                        ) {
                            tvMinAmount.text = formatWonValuePlain(cardData.minPrice)
                            tvAmountNote.text = cardData.halbuSusu
                        }

                        // API 24+ passes flags 0, which is legacy mode; older parsers go through
                        // the tag rewrite below.
                        if (Build.VERSION.SDK_INT >= 24) {
                            tvBenefit.text = Html.fromHtml(cardData.benefit, 0)
                            tvCondition.text = Html.fromHtml(cardData.plusBenefit, 0)
                            tvNotice.text = Html.fromHtml(cardData.promotionInfo, 0)
                        } else {
                            // Older Html parsers only understand font color tags
                            tvCondition.text = Html.fromHtml(
                                cardData.plusBenefit
                                    ?.replace("span style=\"color:", "font color=\"")
                                    ?.replace("/span", "/font")
                            )
                            tvNotice.text = Html.fromHtml(
                                cardData.promotionInfo
                                    ?.replace("span style=\"color:", "font color=\"")
                                    ?.replace("/span", "/font")
                            )
                            tvBenefit.text = Html.fromHtml(
                                cardData.benefit
                                    ?.replace("span style=\"color:", "font color=\"")
                                    ?.replace("/span", "/font")
                            )
                        }

                        // Always set, even when the number is empty, because the views are hidden
                        // just below in that case.
                        val cs = "전화 | ${cardData.tel}"
                        tvPhone.text = cs
                        // With no phone number, the phone row and its first divider go.
                        if (AppUtils.isEmpty(cardData.tel)) {
                            tvPhone.visibility = View.GONE
                            ivCall.visibility = View.GONE
                            tvPhoneNote.visibility = View.GONE
                            ivLine1.visibility = View.GONE
                        } else {
                            // The ARS note shows only when both tel and ars are present.
                            if (AppUtils.isEmpty(cardData.ars)) {
                                tvPhoneNote.visibility = View.GONE
                            } else {
                                tvPhoneNote.visibility = View.VISIBLE
                                tvPhoneNote.text = cardData.ars
                            }
                            ivCall.visibility = View.VISIBLE
                        }

                        // Each divider is hidden once everything above it in the issue block is
                        // empty; for example, tel and card QR both empty hides ivLine2.
                        if (AppUtils.isEmpty(cardData.tel) && AppUtils.isEmpty(cardData.cardQrCodeImgUrl)) {
                            ivLine2.hide()
                        }

                        if (
                            AppUtils.isEmpty(cardData.tel) &&
                            AppUtils.isEmpty(cardData.cardQrCodeImgUrl) &&
                            AppUtils.isEmpty(cardData.submitQrCodeImgUrl)
                        ) {
                            ivLine3.hide()
                        }

                        if (
                            AppUtils.isEmpty(cardData.tel) &&
                            AppUtils.isEmpty(cardData.cardQrCodeImgUrl) &&
                            AppUtils.isEmpty(cardData.submitQrCodeImgUrl) &&
                            AppUtils.isEmpty(cardData.checkQrCodeImgUrl)
                        ) {
                            ivLine4.hide()
                        }

                        // If every contact and link is empty, the whole issue block is hidden.
                        if (
                            AppUtils.isEmpty(cardData.tel) &&
                            AppUtils.isEmpty(cardData.cardQrCodeImgUrl) &&
                            AppUtils.isEmpty(cardData.submitQrCodeImgUrl) &&
                            AppUtils.isEmpty(cardData.checkQrCodeImgUrl) &&
                            AppUtils.isEmpty(cardData.joinUrl)
                        ) {
                            clCardIssueContainer.hide()
                        }


                        // The else branch re-shows the online-issue views but not ivLine4, which
                        // stays as the rules above left it.
                        if (AppUtils.isEmpty(cardData.joinUrl)) {
                            ivCardIssueOnlineUrl.hide()
                            tvCardIssueOnlineTitle.hide()
                            tvCardIssueOnline.hide()
                            ivLine4.hide()
                        } else {
                            ivCardIssueOnlineUrl.show()
                            tvCardIssueOnlineTitle.show()
                            tvCardIssueOnline.show()
                        }


                        // Capture runs only after binding, so the captured view holds the loaded
                        // card.
                        if (isCaptureEnabled() && cardIssueSuccess != null) {
                            cardIssueSuccess.run()
                        }
                        // The content becomes visible only after a successful load.
                        svContent.visibility = View.VISIBLE
                    }
                }
                else -> Unit
            }
        }
    }


    /**
     * -1 is the default; setIssueMode's ratio check then never enlarges the card, and computeWidth
     * passes this value on.
     */
    open fun getFixedWidth(): Int {
        return -1
    }

    open fun getFixedHeight(): Int {
        return -1
    }

    /** Capture mode (CaptureFragment's ViewHost hook) hides the menu and action buttons: see setIssueMode. */
    override fun setActive(active: Boolean) = setIssueMode(active)

    /** The window size BaseDialogFragment applies in onStart. */
    override fun computeWidth(): Int = getFixedWidth()

    /**
     * Forwards getFixedHeight(), whose default is -1.
     */
    override fun computeHeight(): Int = getFixedHeight()

    /**
     * The same container whose height setIssueMode sets in capture mode.
     */
    override fun getCaptureView(): View
        {
            return binding.clContainer
        }

    /**
     * Used to build the capture name in onResume: LIGHTCARD gives "beforecard", STORAGECARD
     * "storagecard", and anything else, including null, "aftercard".
     */
    private fun getCardTypeSuffix(): String {
        return when (cardType) {
            CardData.CardType.LIGHTCARD -> "before"
            CardData.CardType.STORAGECARD -> "storage"
            else -> "after"
        }
    }

    /**
     * Builds the amount text digit by digit with a unit after each place; zero returns "", with no
     * unit.
     */
    private fun formatWonValuePlain(value: Int): String {
        var res = ""
        if (value == 0) return res

        try {
            // A grouping size of 1 puts a comma between every digit: 3050 becomes "3,0,5,0".
            val numberFormat: NumberFormat = DecimalFormat("#,#,#,#,#,#")
            // Index is the digit's place counted from the ones digit; places 4 to 6 have their own
            // entries.
            val largeNumberSymbols = arrayOf("", "십", "백", "천", "만", "", "")
            // Splitting on commas gives one string per digit, most significant first.
            val formatted =
                ",".toRegex().split(numberFormat.format(value.toLong()), 0).toTypedArray()

            // Walks from the last element (ones) upward while index counts places.
            var len = formatted.size
            var index = 0
            while (len > 0) {
                // Zero digits in the lowest four places are skipped: 3050 gives "3" then "천",
                // skips the hundreds, adds "5" and "십", and skips the ones.
                if (Integer.parseInt(formatted[len - 1]) != 0 || index > 3) {
                    res = "${formatted[len - 1]}${largeNumberSymbols[index]}$res"
                }
                index++
                len--
            }

            // The unit is appended after the loop, so 3050 ends as "3천5십원".
            res += "원"
        } catch (e: Exception) {
            e.printStackTrace()
            // A digit at place 7 or above (eight or more digits) overruns the symbol array, so
            // those amounts land here and are formatted by AppUtils.formatNumber.
            res = "${AppUtils.formatNumber(value)}원"
        }

        return res
    }

    /**
     * Without a limit the dialog is built with only the listener; with a limit, min comes from
     * nData.minPrice and max from getInputLimit().
     */
    protected fun showAmountDialog(onFinish: NumberPadDialog.ValueListener) {

        val builder = NumberPadDialog.Builder()
        // Compares with -1, the no-limit value that inputLimit starts with.
        if (getInputLimit() != -1) {
            builder.setMinValue(nData.minPrice)
            builder.setUnderMessage("최소 ${AppUtils.formatNumber(nData.minPrice)}원 이상 입력해주세요.")
            builder.setMaxValue(getInputLimit())
            builder.setUnit("원")
            // A limit at or below the minimum shows a single amount; otherwise the range runs from
            // minPrice to the limit, for example 10000 to 50000.
            if (getInputLimit() <= nData.minPrice) {
                builder.setInfoMessage("결제 가능 금액 ${AppUtils.formatNumber(getInputLimit())}원")
            } else {
                builder.setInfoMessage(
                    "결제 가능 금액 ${AppUtils.formatNumber(nData.minPrice)}원 ~ ${AppUtils.formatNumber(getInputLimit())}원"
                )
            }
            builder.setOverMessage("최대 ${AppUtils.formatNumber(getInputLimit())}원까지 입력이 가능합니다")
        }
        // The listener is attached before show, so the first value already reaches onFinish.
        builder.build().run {
            setValueListener(onFinish)
            show(this@CardInfoFragment.childFragmentManager, CardInfoFragment::class.java.name)
        }
    }

    /**
     * Builds one label per enabled month, plus a final direct-input label when isDirect is true.
     */
    protected fun showOptionsDialog(
        isDirect: Boolean,
        listener: AdapterView.OnItemClickListener
    ) {

        val options = nData.getEnableMonthList()
        // Example: months [1, 3, 6] with isDirect gives 4 slots.
        val size = nData.getEnableMonthList().size + if (isDirect) 1 else 0
        val items = arrayOfNulls<String>(size)
        val nums = nData.getEnableMonthList()
        // Month 1 gets the lump-sum label and every other month "N개월", so [1, 3, 6] yields the
        // lump-sum label, "3개월" and "6개월".
        nums.forEachIndexed { index, num ->
            when (num) {
                1 -> items[index] = "일시불"
                else -> items[index] = "${options[index]}개월"
            }
        }
        // The direct-input label goes right after the months, at index options.size.
        if (isDirect) {
            items[options.size] = "직접입력"
        }
        PickerDialog.Builder(TextItem.fromArray(*items)).build().apply {
            setOnItemClickListener(listener)
            show(this@CardInfoFragment.childFragmentManager, PickerDialog::class.java.name)
        }
    }

    /**
     * Each resume either reloads the card or, when nData already matches cardIdx, runs the capture
     * step at once.
     */
    override fun onResume() {
        super.onResume()
        // The runnable exists only with capture enabled; it is handed to loadCardData so capture
        // waits for the bound data.
        val runnable: Runnable? =
            if (isCaptureEnabled()) {
                Runnable {
                    // A 100 ms delay on the main looper gives the freshly bound views time to lay
                    // out before capture.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (activity != null) {
                            // Files produced under the card-type name, such as "storagecard", are
                            // forwarded to the capture callback.
                            capture(context, getCaptureListener(), getCardTypeSuffix() + "card") { files ->
                                getCaptureCallback().onCaptured(*files)
                            }
                        } else {
                            // Without an attached activity, a toast replaces the capture.
                            ToastUtil.showToast(context, "없음")
                        }
                    }, 100L)
                }
            } else {
                null
            }
        // A fresh progress dialog is created for each reload and dismissed by loadCardData's
        // callbacks.
        if (cardIdx != nData.idx) {
            cProgress = ProgressDialog(context)
            cProgress.show()
            loadCardData(cardIdx, runnable, null)
        } else {
            runnable?.run()
        }
    }

    protected fun getCardIdx(): String {
        return cardIdx
    }

    protected fun getCardType(): CardData.CardType? {
        return cardType
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
    }

    /**
     * Matches the clicked view by identity; views registered in initViews but not listed here do
     * nothing in this method, which subclasses can override.
     */
    override fun onClick(v: View?) {
        val viewBinding = binding

        val data = nData

        when (v) {
            viewBinding.btnClose -> dismiss()
            // ACTION_DIAL only opens the dialer with the number filled in; a missing handler ends
            // in the catch and a toast.
            viewBinding.ivCall, viewBinding.tvPhoneNote -> if (!AppUtils.isEmpty(data.tel)) {
                try {
                    // startActivity throws when no app can handle the intent, which the catch
                    // turns into a toast.
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${data.tel}")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.showToast(
                        context,
                        "해당 단말기로는 전화 연결을 할 수 없습니다."
                    )
                }
            }
            // The three QR popups differ only in title and URL and share size mode 1 and scale
            // 0.5.
            viewBinding.ivCardNewQrCode -> {
                val builder = PhotoPopupDialog.Builder("${data.name} 카드발급 QR코드보기", data.cardQrCodeImgUrl)
                builder.setPopupSizeMode(1)
                builder.setPopupScale(0.5f)
                builder.build().show(childFragmentManager, CardInfoFragment::class.java.name)
            }
            viewBinding.ivEventSubmitQr -> {
                val builder = PhotoPopupDialog.Builder("${data.name} 이벤트응모 QR코드보기", data.submitQrCodeImgUrl)
                builder.setPopupSizeMode(1)
                builder.setPopupScale(0.5f)
                builder.build().show(childFragmentManager, CardInfoFragment::class.java.name)
            }
            viewBinding.ivEventCheckQr -> {
                val builder = PhotoPopupDialog.Builder("${data.name} 이벤트확인 QR코드보기", data.checkQrCodeImgUrl)
                builder.setPopupSizeMode(1)
                builder.setPopupScale(0.5f)
                builder.build().show(childFragmentManager, CardInfoFragment::class.java.name)
            }
            // The image and its title both open joinUrl through AppUtils.createViewIntent; any
            // exception shows a toast.
            viewBinding.ivCardIssueOnlineUrl, viewBinding.tvCardIssueOnlineTitle -> {
                if (!AppUtils.isEmpty(data.joinUrl)) {
                    try {
                        startActivity(AppUtils.createViewIntent(data.joinUrl))
                    } catch (e: Exception) {
                        ToastUtil.showToast(context, "연결할 수 없습니다.")
                    }
                }
            }
        }
    }

    /**
     * Shows a scroll hint above the discount block only when capture is disabled; otherwise
     * tooltip stays null.
     */
    private fun showDiscountTooltip() {
        val toolTipMargin = resources.getDimensionPixelSize(2131165381)
        val marginOut = resources.getDimensionPixelSize(2131165378)
        val arrowWidth = resources.getDimensionPixelSize(2131166545)
        val arrowHeight = resources.getDimensionPixelSize(2131166543)
        val radius = resources.getDimensionPixelSize(2131166554)
        if (!isCaptureEnabled()) {
            // Width -1 is passed to the builder as is, with the hint centred above
            // clCardDiscountContainer.
            tooltip = Tooltip.builder(this, binding.clCardDiscountContainer)
                .width(-1)
                .gravity(Tooltip.Gravity.CENTER)
                .arrowWidth(arrowWidth)
                .arrowHeight(arrowHeight)
                .radius(radius)
                .margin(marginOut, toolTipMargin, marginOut, 0)
                .padding(
                    toolTipMargin,
                    toolTipMargin,
                    toolTipMargin,
                    toolTipMargin
                )
                .position(Tooltip.Position.TOP)
                .typeface(Typeface.DEFAULT_BOLD)
                .text("스크롤하여 더 많은 정보를 확인하세요!")
                .textSize(0, resources.getDimensionPixelSize(2131166556))
                .textColor(ContextCompat.getColor(requireContext(), 2131099714))
                .cancelable(true)
                .animation(false, 0L)
                .listener(Tooltip.Companion.EmptyTooltipListener())
                .show()
            // The first touch-down on the discount scroll view dismisses the hint; returning false
            // keeps scrolling working.
            binding.svCardDiscount.setOnTouchListener { _, motionEvent ->
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    tooltip!!.dismiss()
                }
                false
            }
        }
    }

    /**
     * Subclasses may override this; showAmountDialog reads it three times, so it should return the
     * same value each time.
     */
    open fun getInputLimit(): Int {
        return inputLimit
    }

    // ---- Names MobileDetailActivity uses on the card screens ----

    /** The card the screen opens on (cardResult). */
    fun setCardData(data: CardDiscountData?) {
        // Stored as is; nothing else in this class changes cardResult.
        cardResult = data
    }

    /** The most the card may take off; -1 = no limit (setInputLimit). */
    fun setMaxAmount(amount: Int) = setInputLimit(amount)

    /** The chosen card comes back here (pickerListener). */
    fun setOnCardSelectedListener(listener: CardResultListener?) {
        // A null listener is accepted and simply stored.
        pickerListener = listener
    }
}
