/*
 * Shows a full-screen list of cards of the type given in its arguments and hands the choice back
 * through listeners. Loading runs as a chain: initViews asks the view model for the telecom cards.
 * A successful result builds the adapter and requests the member's bookmarks, and that result
 * sorts and binds the list. The sort tabs and the list share one stored sort name, which is read
 * each time the list is built. Tapping a card runs selection checks and then opens a detail or
 * payment screen; for the service card type, picks are gathered in the view model's list and
 * returned together, while for other types the single result is forwarded and the dialog closes.
 */
package app.card

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ChoiceDialog
import app.base.PhotoPopupDialog
import app.card4.CardData
import app.card4.CardDiscountData
import app.card4.CardDetail as SimpleCardData
import app.carrier.Carrier
import app.plan4.UiState
import app.rental2.BillingManager
import app.ui.binding.HeaderListBinding2 as HeaderListBinding
import app.util2.AppUtils
import app.util2.ListDividerDecoration
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.collectFlow
import app.util3.setVisible
import notify.ContentSelectLogger
import app.card.BookmarkAdapter as CardListAdapter
import app.card.CardClickListener as EditNoticeDialogFragment
import app.card.SortOrder as SortType
import app.card4.CardImages
import app.card4.CardSwitchFavorite
import app.card4.SimpleCardDataList
import app.card4.WholeCardDataList
import app.core.monkeysphone.R
import app.favorite.FavoriteData
import app.card4.FavoriteCardDataList

/**
 * The binding comes from HeaderListBinding's inflate, handed to BaseDialog. The view model is
 * scoped to this dialog through viewModels(), and two builders fill its arguments using
 * CardPaymentViewModel's keys.
 */
class CardSelectDialog : BaseDialog<HeaderListBinding>(HeaderListBinding::inflate) {

    /**
     * Receives the single chosen card for every card type except the service card. It must be set
     * through setSelectListener, or one of its two other names, before handleCardResult runs.
     */
    private var selectListener: CardInfoFragment.CardResultListener? = null
    /**
     * Receives the whole gathered list, or null, for the service card type from the titleText and
     * subtitleText buttons. It is lateinit, so callers must assign it before those buttons can be
     * tapped in that mode.
     */
    lateinit var onListPickListener: OnCardPickListener
    /**
     * Created only when the telecom card list loads with at least one card. The sort tab listener
     * checks isInitialized, but the bookmark flow and openCardDetail's result handler assume it
     * already exists.
     */
    private lateinit var cardListAdapter: CardListAdapter
    /**
     * cardTypes and cardViews are parallel lists filled in initViews, and the tab at index i sorts
     * by the type at index i. Both lists must keep the same length and order.
     */
    private var cardTypes: ArrayList<SortType> = ArrayList()
    private var cardViews: ArrayList<TextView> = ArrayList()
    /**
     * Given to each new adapter as its favorite listener. Every toggle is forwarded unchanged to
     * saveCardSelection as (mIdx, dcdIdx, isSelected).
     */
    private val cardSelectCallback: (String, String, String) -> Unit = { mIdx: String, dcdIdx: String, isSelected: String ->
        viewModel.saveCardSelection(mIdx, dcdIdx, isSelected)
    }
    /**
     * Preference key that holds the chosen SortType's name. It is written on every tab change and
     * read in initViews and in both list flows, so the list reopens in the last chosen order.
     */
    private val sortTypePrefKey = "_P_SORT_TYPE"
    protected val viewModel by viewModels<CardPaymentViewModel>()

    companion object {

        // Collects optional arguments through setters and bundles them in create3. Any setter that
        // is not called leaves its default in the bundle: false, 0, null, an empty string for the
        // other card group, or -1 for the three numbers.
        class Builder {
            private var isOnly = false
            private var payMethodCount = 0
            private var exclusiveValvoria: String? = null
            private var dalmelinName: String? = null
            private var symple: String? = null
            private var baseMNeedPrice: Array<String>? = null
            private var orderBy = 0
            private var discountData: CardDiscountData? = null
            private var discountDataList: ArrayList<CardDiscountData>? = null
            private var payCodeName: String? = null
            private var bugaNames: String = ""
            private var bugaIdxes: String? = null
            private var discountDatas: ArrayList<CardDiscountData>? = null
            private var cardInfo: ChoiceDialog? = null
            private var isShowAddCard = false
            private var rentalInfo: BillingManager? = null
            private var currentPage = -1
            private var totalElements = -1
            private var itemsPerPage = -1

            /**
             * Packs the three required values and every builder field into a new dialog's
             * arguments under CardPaymentViewModel's keys. Field names and keys do not match by
             * name: currentPage, totalElements and itemsPerPage go under the ValvoriaHalbuMonth,
             * FactoryPrice and BaseHalwon keys. The -1 defaults line up with the getBaseHalwon() >
             * -1 test in openCardDetail.
             */
            fun create3(
                telecom: Carrier,
                subTelecomCard: Carrier?,
                cardType: CardData.CardType
            ): CardSelectDialog {
                val fragment = CardSelectDialog()
                fragment.arguments = bundleOf(
                    CardPaymentViewModel.getTelecomKey() to telecom, 
                    CardPaymentViewModel.getSubTelecomKey() to subTelecomCard,
                    CardPaymentViewModel.getCardTypeKey() to cardType, 
                    CardPaymentViewModel.getIsAfterCardExistKey() to isOnly, 
                    CardPaymentViewModel.getAutoTransferKey() to symple,
                    CardPaymentViewModel.getMaxPaymentKey() to payMethodCount, 
                    CardPaymentViewModel.getMaxButtonDialogKey() to cardInfo,
                    CardPaymentViewModel.getDalmelinNameKey() to dalmelinName, 
                    CardPaymentViewModel.getMaxButtonTextKey() to payCodeName,
                    CardPaymentViewModel.getBugaServiceNameKey() to baseMNeedPrice,
                    CardPaymentViewModel.getMaxButtonValueKey() to orderBy, 
                    CardPaymentViewModel.getDiscountDataKey() to discountData,
                    CardPaymentViewModel.getDiscountDataListKey() to discountDataList, 
                    CardPaymentViewModel.getOtherCardNameKey() to bugaIdxes,
                    CardPaymentViewModel.getOtherCardGroupKey() to bugaNames, 
                    CardPaymentViewModel.getValvoriaNameKey() to exclusiveValvoria,
                    CardPaymentViewModel.getServiceCardIdxListKey() to discountDatas, 
                    CardPaymentViewModel.getShowMaxButtonKey() to isShowAddCard,
                    CardPaymentViewModel.getRentalDataKey() to rentalInfo,
                    CardPaymentViewModel.getValvoriaHalbuMonthKey() to currentPage, 
                    CardPaymentViewModel.getFactoryPriceKey() to totalElements, 
                    CardPaymentViewModel.getBaseHalwonKey() to itemsPerPage
                )
                return fragment
            }

            /** The dialog as CableDetailActivity builds it (create3). */
            fun build(telecom: Carrier, subTelecomCard: Carrier?, cardType: CardData.CardType): CardSelectDialog =
                create3(telecom, subTelecomCard, cardType)

            fun setCardGroupName(name: String?) {
                bugaIdxes = name
            }

            fun setExclusiveValvoriaArray(array: Array<String>?) {
                baseMNeedPrice = array
            }

            fun setCardName(name: String?) {
                dalmelinName = name
            }

            fun setSelectedCard(card: CardDiscountData?) {
                discountData = card
            }

            fun setCardList(list: ArrayList<CardDiscountData>?) {
                discountDataList = list
            }

            /**
             * Stores the four values together: rentalInfo goes under the rental data key, and the
             * three numbers go under the keys whose values openCardDetail passes to
             * setInstallmentParams.
             */
            fun setPageCursor(rentalInfo: BillingManager?, currentPage: Int, totalElements: Int, itemsPerPage: Int) {
                this.rentalInfo = rentalInfo
                this.currentPage = currentPage
                this.totalElements = totalElements
                this.itemsPerPage = itemsPerPage
            }

            fun setFlagged(flagged: Boolean) {
                isShowAddCard = flagged
            }

            fun setCardInfo(dialog: ChoiceDialog?) {
                cardInfo = dialog
            }

            fun setCardGroup(group: String?) {
                symple = group
            }

            fun setCardCount(count: Int) {
                payMethodCount = count
            }

            fun setSortOrder(order: Int) {
                orderBy = order
            }

            fun setOtherCardGroup(otherCardGroup: String) {
                bugaNames = otherCardGroup
            }

            fun setCardIdentifier(identifier: String?) {
                exclusiveValvoria = identifier
            }

            fun setSelectedCards(cards: ArrayList<CardDiscountData>?) {
                discountDatas = cards
            }

            fun setSelectable(selectable: Boolean) {
                isOnly = selectable
            }

            fun setCardNumber(number: String?) {
                payCodeName = number
            }
        }
    }

    /**
     * Callback for the service card type, where several cards are gathered before returning. The
     * subtitleText button passes null here.
     */
    interface OnCardPickListener {
        fun onCardsPicked(cards: ArrayList<CardDiscountData>?)
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Together with MATCH_PARENT width and height, this theme makes the dialog cover the whole
     * screen with no title bar.
     */
    override fun getThemeResId(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    /**
     * Pairs the tabs with sort types, reads the stored sort, copies any preset service list, fills
     * the header and highlights the tab, and then starts the load chain with loadTelecomCards.
     * observeViewModel handles the results of that chain.
     */
    override fun initViews() {
        // The mapping follows index order, not view name order: metaTextFive is paired with FAVOR
        // and metaTextFour with DISCOUNT.
        cardViews = arrayListOf(
            binding.metaTextTwo,
            binding.metaTextThree,
            binding.metaTextFive,
            binding.metaTextFour,
            binding.metaTextSeven,
            binding.metaTextSix,
        )
        cardTypes = arrayListOf(
            SortType.BASIC,
            SortType.BOOKMARK,
            SortType.FAVOR,
            SortType.DISCOUNT,
            SortType.PROMOTION,
            SortType.CARD_NAME,
        )
        // valueOf throws for a missing or unknown stored name, and any such exception falls back
        // to BASIC. The same guard is repeated in both list flows.
        val sortType = try {
            SortType.valueOf(PrefStore.getPref(context, sortTypePrefKey))
        } catch (ex: Exception) {
            SortType.BASIC
        }
        // Passes a fresh ArrayList copy of the preset list to setDiscountDataList.
        // openCardDetail's result handler later adds, removes and replaces entries in
        // discountDataList.
        if (viewModel.discountDataList != null) {
            viewModel.setDiscountDataList(ArrayList(viewModel.discountDataList!!))
        }
        setupCardUi()
        highlightCardType(sortType)
        viewModel.loadTelecomCards()
    }

    /**
     * Forwards one card, or null, to the select listener and closes the dialog. openCardDetail
     * calls it for every card type except SERVICECARD, and selectListener must already be set.
     */
    internal fun handleCardResult(result: CardDiscountData?) {
        selectListener!!.onCardResult(result)
        dismiss()
    }


    /**
     * Routes the four header buttons by view identity. Any other view does nothing.
     */
    private fun handleButtonClick(binding: HeaderListBinding, v: View) {
        when (v) {
            binding.iconImage -> {
                dismiss()
            }

            // Reports an empty CardDiscountData to the select listener. For the service card type
            // it also passes null to onListPickListener, then the dialog closes.
            binding.subtitleText -> {
                selectListener?.onCardResult(CardDiscountData())
                if (viewModel.cardType == CardData.CardType.SERVICECARD) {
                    onListPickListener.onCardsPicked(null)
                } else {
                    selectListener?.onCardResult(CardDiscountData())
                }
                dismiss()


            }

            // Returns the gathered service list as the view model holds it, which is null if
            // nothing was preset or picked. titleText is visible only for SERVICECARD (see
            // setupCardUi).
            binding.titleText -> {
                onListPickListener.onCardsPicked(viewModel.discountDataList)
                dismiss()
            }

            binding.headerButton -> {
                val activity = requireContext()
                viewModel.loadCardTypeList(activity)
            }
        }
    }


    /**
     * Marks each tab selected when its paired type equals the given type: the selected tab gets
     * mainColor and a bold typeface, and the rest get the fixed color literal and the default
     * typeface. Example: DISCOUNT is at index 3, so only metaTextFour is highlighted.
     */
    private fun highlightCardType(type: SortType) = cardTypes.forEachIndexed { index, t ->
        var color = ContextCompat.getColor(requireContext(), R.color.mainColor)
        (cardViews[index]).apply {
            isSelected = t == type
            if (!isSelected) color = 0xFF333333.toInt()
            setTextColor(color)
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    /**
     * The sort tabs share one listener that maps the tapped view back to its type. The four header
     * buttons share another listener that passes this binding to handleButtonClick.
     */
    override fun bindListeners() {
        binding.run {
            val clickListener = object : View.OnClickListener {
                // Linear search over cardViews by identity; a view that is not in the list yields
                // BASIC.
                private fun findSortType(view: View): SortType {
                    cardViews.forEachIndexed { index, textView ->
                        if (textView == view) return cardTypes[index]
                    }
                    return SortType.BASIC
                }

                override fun onClick(v: View) {
                    // Tapping the tab that is already selected does nothing, because
                    // highlightCardType leaves isSelected true on the current tab.
                    if (!v.isSelected) {
                        val sortType = findSortType(v)
                        highlightCardType(sortType)
                        PrefStore.putPref(context, sortTypePrefKey, sortType.name)
                        // A tab can be tapped before the telecom list has loaded. In that case
                        // only the highlight and the stored name change, and the flows apply the
                        // stored order when they build the list.
                        if (this@CardSelectDialog::cardListAdapter.isInitialized) {
                            with(cardListAdapter) {
                                sortBy(SortType.BASIC)
                                setSortOrder(sortType)
                                sortBy(sortType)
                            }
                        }
                    }
                }
            }
            cardViews.forEach { it.setOnClickListener(clickListener) }
            (View.OnClickListener { handleButtonClick(this, it) }).apply {
                headerButton.setOnClickListener(this)
                iconImage.setOnClickListener(this)
                subtitleText.setOnClickListener(this)
                titleText.setOnClickListener(this)
            }
        }
    }


    /**
     * Collects four view model flows, and only the first two depend on each other: a telecom
     * success with cards starts the bookmark load, and that load's success binds the list. In the
     * bookmark and rental flows, Loading shows progressDialog and Success or Failure dismisses it.
     */
    override fun observeViewModel() {
        binding.run {
            this@CardSelectDialog.collectFlow(viewModel.getTelecomStateFlow()) {
                when (it) {
                    is UiState.Success<*> -> {
                        // The sort is read again here rather than taken from initViews, so a tab
                        // chosen while the load was running is applied.
                        val sortType = try  {
                            SortType.valueOf(PrefStore.getPref(requireContext(), sortTypePrefKey))
                        } catch (ex: Exception) {
                            SortType.BASIC
                        }
                        val cardList = (it.data as SimpleCardDataList).list
                        // With no cards, the empty caption is shown and neither the adapter nor
                        // the bookmark load is created, so the list stays unbound.
                        if (cardList.isEmpty()) captionText.visibility = View.VISIBLE
                        else {
                            captionText.visibility = View.GONE
                            // Every non-empty success creates a new adapter that replaces any
                            // earlier one. It receives the favorite callback and the stored order
                            // before bookmarks are known.
                            cardListAdapter = CardListAdapter(cardList as ArrayList<SimpleCardData>).apply {
                                this.setFavoriteListener(cardSelectCallback)
                                setSortOrder(sortType)
                            }
                            // Starts the bookmark load for the member index kept in PrefStore. Its
                            // result is what finally sorts and binds this adapter.
                            viewModel.loadSubTelecomCards(PrefStore.getMemberIdx(requireContext()))
                        }
                    }

                    is UiState.Failure -> {
                        it.error?.printStackTrace()
                    }

                    else -> Unit
                }
            }
            this@CardSelectDialog.collectFlow(viewModel.getSubTelecomStateFlow()) {
                when (it) {
                    is UiState.Loading -> progressDialog.show()
                    is UiState.Success<*> -> {
                        val sortType = try  {
                            SortType.valueOf(PrefStore.getPref(requireContext(), sortTypePrefKey))
                        } catch (ex: Exception) {
                            SortType.BASIC
                        }
                        // Collects each favorite's productIdx into a set, hands it to the adapter
                        // as the bookmarked ids, and then re-sorts so that a stored BOOKMARK order
                        // takes them into account.
                        val ids = (it.data as FavoriteCardDataList).list.map { dt -> (dt as FavoriteData).productIdx }
                        cardListAdapter.run {
                            setBookmarkedIds(HashSet(ids))
                            sortBy(sortType)
                        }
                        // Binding happens only after bookmarks arrive, so the list first appears
                        // already sorted. getDiscountData() is the preset single card that the
                        // STORAGECARD path compares against the tapped card.
                        setupCardList(
                            cardListAdapter, viewModel.getDiscountData()
                        )
                        progressDialog.dismiss()
                    }

                    is UiState.Failure -> {
                        progressDialog.dismiss()
                        it.error?.printStackTrace()
                    }
                    else -> Unit
                }
            }

            // When the first item has image URLs, shows them in a print-mode popup with its PDF,
            // titled with the carrier's name. Otherwise, including when the list is empty, a toast
            // is shown instead. The Boolean passed to nameFor is false only for AFTERCARD_MOB.
            this@CardSelectDialog.collectFlow(viewModel.getRentalStateFlow()) {
                when (it) {
                    is UiState.Loading -> progressDialog.show()
                    is UiState.Success<*> -> {
                        if ((it.data as WholeCardDataList).list.isNotEmpty() && ((it.data as WholeCardDataList).list[0] as CardImages).imageUrls.isNotEmpty()) {
                            ContentSelectLogger.logSelectContent(
                                requireContext(), "전체 제휴카드 클릭"
                            )
                            (PhotoPopupDialog.Builder(
                                "전체 제휴카드(" + viewModel.telecomCardList?.nameFor(
                                    viewModel.cardType != CardData.CardType.AFTERCARD_MOB
                                ) + ")", ((it.data as WholeCardDataList).list[0] as CardImages).imageUrls
                            )).apply {
                                setPrintMode(true)
                                setPrintModeType(1)
                                setCardPdf(((it.data as WholeCardDataList).list[0] as CardImages).pdfUrl)
                            }.build()
                                .show(
                                    parentFragmentManager, PhotoPopupDialog::class.java.simpleName
                                )
                        } else ToastUtil.showToast(
                            context, "이미지가 등록되어있지 않습니다."
                        )
                        progressDialog.dismiss()
                    }

                    is UiState.Failure -> {
                        progressDialog.dismiss()
                        it.error?.printStackTrace()
                    }
                    else -> Unit
                }
            }

            this@CardSelectDialog.collectFlow(viewModel.getCardTypeStateFlow()) {
                when (it) {
                    is UiState.Success<*> -> {
                        // Only a message of "N" gives feedback, as a toast of the result text.
                        // Other messages show nothing.
                        if ((it.data as CardSwitchFavorite).message == "N") {
                            ToastUtil.showToast(requireContext(), (it.data as CardSwitchFavorite).result)
                        }
                    }

                    is UiState.Failure -> {
                        it.error?.printStackTrace()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * LIGHTCARD shows the two promo texts filled in for the carrier. Every other type hides them,
     * and titleText, the button that returns the gathered list, is shown only for SERVICECARD.
     */
    private fun setupCardUi() {
        updateTitle()
        if (viewModel.cardType == CardData.CardType.LIGHTCARD) {
            updatePromoTexts()
            showPromoTexts()
        } else {
            hidePromoTexts()
            binding.titleText.setVisible(viewModel.cardType == CardData.CardType.SERVICECARD)
        }
    }


    /**
     * STORAGECARD, the two after-card types and SERVICECARD have fixed names. Other types use the
     * carrier's label from CardData.labelFor with a card suffix, and metaTextOne shows the result
     * followed by a select suffix.
     */
    private fun updateTitle() {
        val title = when (viewModel.cardType) {
            CardData.CardType.STORAGECARD -> "수납카드"
            CardData.CardType.AFTERCARD, CardData.CardType.AFTERCARD_MOB -> "청구할인 카드"
            CardData.CardType.SERVICECARD -> "부가서비스 할인카드"
            else -> viewModel.telecomCardList?.let { CardData.labelFor(it) + " 카드" }
        }
        binding.metaTextOne.text = "$title 선택"
    }

    /**
     * Runs on every bookmark success, so repeated calls must not pile up. The divider is swapped
     * rather than added again, and the adapter receives the current service list and a new click
     * listener before it is attached.
     */
    private fun setupCardList(adapter: CardListAdapter, dcd: CardDiscountData?) {
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext())

            with(this) {
                // This method adds only one decoration, so removing index 0 keeps a repeat call
                // from stacking a second divider.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(ListDividerDecoration(0xFFD7D7D7.toInt(), 1))
                adapter.setSortedList(viewModel.discountDataList)
                adapter.setCardClickListener(object : EditNoticeDialogFragment {
                    // Every type except STORAGECARD goes through the checks below in order, and a
                    // failing check shows a toast and drops the tap. STORAGECARD opens
                    // PaymentFragment directly.
                    override fun onCardClick(idx: String, autoTransfer: String, exclusiveValvoria: String, exclusiveValvoriaArr: Array<String>, cardGroup: String) {
                        if (viewModel.cardType != CardData.CardType.STORAGECARD) {
                            var canSelectExclusive = false
                            // For SERVICECARD, the tapped idx must appear in the view model's
                            // service card idx list, which must be non-null in this mode.
                            if (viewModel.cardType == CardData.CardType.SERVICECARD) {
                                canSelectExclusive = false
                                for (token in viewModel.getServiceCardIdxList()!!) if (idx == token) canSelectExclusive = true
                                if (!canSelectExclusive) {
                                    ToastUtil.showToast(
                                        this@CardSelectDialog.context,
                                        "해당 카드는 [$exclusiveValvoria] 카드입니다."
                                    )
                                    return
                                }
                            }

                            // A blank entry, a blank filter or a matching filter lets the card through
                            canSelectExclusive = false
                            for (s in exclusiveValvoriaArr) {
                                if (AppUtils.isEmpty(s) || AppUtils.isEmpty(viewModel.valvoriaName) || viewModel.valvoriaName == s) {
                                    canSelectExclusive = true
                                    break
                                }
                            }

                            // An empty array skips this filter. Example: for ["A","B"] with
                            // valvoriaName "B", the second entry passes; with "C", no entry
                            // matches, so the toast names the card's exclusiveValvoria and the tap
                            // stops here.
                            if (exclusiveValvoriaArr.isNotEmpty() && !canSelectExclusive) {
                                ToastUtil.showToast(
                                    this@CardSelectDialog.context,
                                    "해당 카드는 [$exclusiveValvoria] 카드입니다."
                                )
                                return
                            }

                            // A card in the same group as the card chosen earlier is refused, and
                            // the toast names that earlier card through getOtherCardName().
                            if (viewModel.getOtherCardGroup() == cardGroup) {
                                ToastUtil.showToast(
                                    this@CardSelectDialog.context, """선택하신 카드는 먼저 선택하신 카드(${viewModel.getOtherCardName()})와 중복 할인이 불가능합니다."""
                                )
                                return
                            }

                            // The auto-transfer check runs only when both requirements are
                            // non-empty and the carrier is not KT. For KT the flag stays false.
                            var autoTransferConflict = false
                            if (!AppUtils.isEmpty(viewModel.autoTransfer) && !AppUtils.isEmpty(
                                    autoTransfer
                                )) if (viewModel.telecomCardList != Carrier.KT) {
                                // Two cards that both have the "필수" requirement can never be
                                // combined.
                                if (viewModel.autoTransfer == "필수" && autoTransfer == "필수") {
                                    ToastUtil.showToast(
                                        this@CardSelectDialog.context,
                                        "자동이체 필수카드는 중복선택 할 수 없습니다."
                                    )
                                    return
                                }

                                // Net effect of the next two steps: the flag ends true only when
                                // neither side is "미필수" and at least one side contains "조건부".
                                // Example: "필수" with "조건부" stays true. "조건부" with "미필수" starts
                                // false. Two values that are neither "미필수" nor contain "조건부" start
                                // true and are cleared by the second step.
                                autoTransferConflict =
                                    viewModel.autoTransfer != "미필수" && autoTransfer != "미필수"
                                if (viewModel.autoTransfer == "미필수" || !autoTransfer.contains(
                                        "조건부"
                                    )
                                ) if (autoTransfer != "미필수" && !viewModel.autoTransfer!!.contains(
                                        "조건부"
                                    )
                                ) autoTransferConflict = false
                            }

                            // The flag only reaches CardDiscountFragment as autoTransferWarning;
                            // the card can still be chosen.
                            openCardDetail(idx, autoTransferConflict)
                        } else {
                            // Nothing opens when the carrier is null. The preset card is handed
                            // over only if it is the tapped card, and CardSelectListener receives
                            // this dialog as the payment screen's picker listener.
                            viewModel.telecomCardList?.let { telecom ->
                                val payMethodFragment =
                                    PaymentFragment.newInstance(telecom, viewModel.getSubTelecomCardList(), idx)
                                if (dcd != null && idx == dcd.idx) {
                                    payMethodFragment.cardResult = dcd
                                }
                                payMethodFragment.pickerListener = (CardSelectListener(this@CardSelectDialog))
                                payMethodFragment.show(
                                    parentFragmentManager,
                                    PaymentFragment::class.java.name
                                )
                            }
                        }
                    }
                })
                setAdapter(adapter)
            }
        }
    }


    /**
     * Sets the question line from the carrier's label and picks one of two explanations; the KT
     * version names KT's phone bill.
     */
    private fun updatePromoTexts() = binding.run {
        viewModel.telecomCardList?.let { card ->
            metaTextNine.text = "※ ${CardData.labelFor(card)}란 ?"
        }
        if (viewModel.telecomCardList == Carrier.KT) metaTextEight.text = "휴대폰 할부금 일부를 카드할부로 결제하고 KT통신비 내에서 카드 사용 실적에 따라 카드사에서 휴대폰 할부를 할인받는 서비스"
        else metaTextEight.text = "휴대폰 할부금 일부를 카드할부로 결제하고 카드 사용 실적에 따라 카드사에서 휴대폰 할부를 할인받는 서비스"
    }

    private fun showPromoTexts() = binding.run {
        metaTextNine.visibility = View.VISIBLE
        metaTextEight.visibility = View.VISIBLE
    }

    private fun hidePromoTexts() = binding.run {
        metaTextNine.visibility = View.GONE
        metaTextEight.visibility = View.GONE
    }


    /**
     * Opens the discount screen for one card, carries the view model's values across, and decides
     * what a result does. Nothing happens if the carrier or the card type is null.
     */
    private fun openCardDetail(cardId: String, isAutoFlag: Boolean) {
        if (viewModel.telecomCardList != null && viewModel.cardType != null) {
            val fragment = CardDiscountFragment.newInstance(
                viewModel.telecomCardList!!, viewModel.getSubTelecomCardList(), cardId, viewModel.cardType!!
            )
            fragment.cardTypeFilter = viewModel.valvoriaName
            fragment.selectedCardName = viewModel.getDalmelinName()
            fragment.cardNames = viewModel.getBugaServiceNames()
            fragment.setInputLimit(viewModel.getMaxPayment())
            fragment.autoTransferWarning = isAutoFlag
            fragment.installmentAllowed = viewModel.isAfterCardAvailable()
            // The screen opens on this card's earlier pick. For SERVICECARD the pick is looked up
            // by idx in the gathered list; otherwise the single preset card is used only when its
            // idx matches.
            if (viewModel.cardType == CardData.CardType.SERVICECARD) {
                val card = viewModel.discountDataList?.firstOrNull { it.idx == cardId }
                if (card != null) fragment.cardResult = card
            } else {
                val discount = viewModel.getDiscountData()
                if (discount != null && cardId == discount.idx) fragment.cardResult = discount
            }
            // Installment values are passed only when getBaseHalwon() is above -1. Both builders
            // put -1 under getBaseHalwonKey() unless setPageCursor or setDeviceInfo supplies a
            // value.
            if (viewModel.getBaseHalwon() > -1) fragment.setInstallmentParams(
                viewModel.getRentalData(), viewModel.getValvoriaHalbuMonth(), viewModel.getFactoryPrice(), viewModel.getBaseHalwon()
            )
            fragment.maxCardEnabled = viewModel.isMaxButtonShown()
            fragment.maxButtonText = viewModel.getMaxButtonText()
            fragment.oneMonthAmount = viewModel.getMaxButtonValue()
            fragment.optionDialog = viewModel.getMaxButtonDialog()

            // For SERVICECARD, a result edits the gathered list and the dialog stays open, so
            // several cards can be collected. For other types the result goes through
            // handleCardResult, which closes the dialog.
            fragment.pickerListener = (object : CardInfoFragment.CardResultListener {
                override fun onCardResult(result: CardDiscountData?) {
                    if (viewModel.cardType == CardData.CardType.SERVICECARD) {
                        // The list is created on the first result so the lookups below always find
                        // one.
                        if (viewModel.discountDataList == null) viewModel.setDiscountDataList(
                            arrayListOf()

                        )

                        with(viewModel) {
                            // A null result removes the entry with this idx; a card result
                            // replaces the entry with the same idx or is appended. Example: [A,B]
                            // with a result for B replaces index 1, a result for C gives [A,B,C],
                            // and null for A leaves [B].
                            if (result == null) {
                                val findData = discountDataList!!.firstOrNull { cardId == it.idx }
                                if (findData != null) discountDataList?.remove(findData)
                            } else {
                                val itemIndex = discountDataList!!.indexOfFirst { cardId == it.idx }
                                itemIndex.let {
                                    if (itemIndex != -1) discountDataList?.set(itemIndex, result)
                                    else discountDataList?.add(result)
                                }
                            }
                        }

                        // The adapter receives the edited list and is fully redrawn so its rows
                        // reflect the change.
                        with(cardListAdapter) {
                            setSortedList(viewModel.discountDataList)
                            notifyDataSetChanged()
                        }
                    } else handleCardResult(result)
                }
            })
            fragment.show(parentFragmentManager, CardDiscountFragment::class.java.name)
        }
    }

    /**
     * Stores the listener that handleCardResult and the subtitleText button report to. The two
     * methods below are other names for this setter.
     */
    fun setSelectListener(listener: CardInfoFragment.CardResultListener?) {
        selectListener = listener
    }

    // ---- Names the handset and wired screens use ----

    /** The chosen card comes back here (setSelectListener; CableDetailActivity's name). */
    fun setCardResultListener(listener: CardInfoFragment.CardResultListener?) = setSelectListener(listener)

    /** The chosen card comes back here (setSelectListener; MobileDetailActivity's name). */
    fun setOnCardSelectedListener(listener: CardInfoFragment.CardResultListener?) = setSelectListener(listener)

    /**
     * MobileDetailActivity's light / after card chooser: what the card's discount screen (CardDiscountFragment,
     * opened from the list) needs, under the names the detail screen gives it. It fills the same arguments
     * Companion.Builder does.
     */
    class Options {
        // build sets only the keys it lists. The keys Companion.Builder also fills for the
        // selectable flag, rental data, card list, service card idx list and the
        // ValvoriaHalbuMonth value are not put in this bundle.
        class Builder {
            private var selectedCard: CardDiscountData? = null
            private var planName: String? = null
            private var addonCodes: Array<String>? = null
            private var otherRequirement: String? = null
            private var otherCardGroup: String = ""
            private var otherCardName: String? = null
            private var deviceName: String? = null
            /**
             * factoryPrice and basePrincipal start at -1, the value that fails openCardDetail's >
             * -1 test, so no installment values are passed unless setDeviceInfo is called.
             */
            private var factoryPrice = -1
            private var basePrincipal = -1
            private var maxAmount = 0
            private var guaranteeApplied = false
            private var fullAmountLabel: String? = null
            private var fullAmount = 0
            private var guideDialog: ChoiceDialog? = null

            /** The card chosen before (the discount screen opens on it). */
            fun setSelectedCard(card: CardDiscountData?) { selectedCard = card }

            /** The plan's name: KT's plan-tied cards check it. */
            fun setPlanName(name: String?) { planName = name }

            /** GUESS: the card list has no use for the plan fee; kept out. */
            fun setPlanFee(fee: Int) {}

            /** GUESS: whether a bundle is applied does not change the card list; kept out. */
            fun setBundled(bundled: Boolean) {}

            /** The chosen add-on services' codes (cards tied to an add-on check them). */
            fun setAddonCodes(codes: Array<String>?) { addonCodes = codes }

            /** The other card's auto-transfer requirement ("필수" / "미필수" / "조건부"), checked against the new card's. */
            fun setOtherRequirement(requirement: String?) { otherRequirement = requirement }

            /** The other card's group: a card of the same group cannot be added (CardDiscountData.getRequirementDetail). */
            fun setOtherRequirementDetail(group: String?) { otherCardGroup = group ?: "" }

            /** The name shown in "먼저 선택하신 카드(이름)와 중복 할인이 불가능합니다". GUESS */
            fun setCardName(name: String?) { otherCardName = name }

            /**
             * KT: the device (its model limits device-only cards), its release price and the instalment principal.
             * GUESS: the support amount is already inside the principal; the instalment months are not given.
             */
            fun setDeviceInfo(device: app.plan4.CouponDetail?, releasePrice: Int, supportAmount: Int, principal: Int) {
                // Only the device's title is kept, and it goes under getValvoriaNameKey().
                // releasePrice and principal go under the FactoryPrice and BaseHalwon keys.
                deviceName = device?.title
                factoryPrice = releasePrice
                basePrincipal = principal
            }

            /** The most the card may take off (-1: no device, no limit). */
            fun setMaxAmount(amount: Int) { maxAmount = amount }

            /** A resell guarantee is applied: the card screen offers the "1구간 전액" button. */
            fun setGuaranteeApplied(applied: Boolean) { guaranteeApplied = applied }

            fun setFullAmountLabel(label: String?) { fullAmountLabel = label }

            fun setFullAmount(amount: Int) { fullAmount = amount }

            /** The note shown before the full-amount choice. */
            fun setGuideDialog(dialog: ChoiceDialog?) { guideDialog = dialog }

            /**
             * Puts the required carrier, sub carrier and card type, plus every stored value, into
             * a new dialog's arguments. Strings that were never set stay null, except the other
             * card group, which defaults to an empty string.
             */
            fun build(telecom: Carrier, subTelecomCard: Carrier?, cardType: CardData.CardType): CardSelectDialog {
                val fragment = CardSelectDialog()
                fragment.arguments = bundleOf(
                    CardPaymentViewModel.getTelecomKey() to telecom,
                    CardPaymentViewModel.getSubTelecomKey() to subTelecomCard,
                    CardPaymentViewModel.getCardTypeKey() to cardType,
                    CardPaymentViewModel.getDiscountDataKey() to selectedCard,
                    CardPaymentViewModel.getDalmelinNameKey() to planName,
                    CardPaymentViewModel.getBugaServiceNameKey() to addonCodes,
                    CardPaymentViewModel.getAutoTransferKey() to otherRequirement,
                    CardPaymentViewModel.getOtherCardGroupKey() to otherCardGroup,
                    CardPaymentViewModel.getOtherCardNameKey() to otherCardName,
                    CardPaymentViewModel.getValvoriaNameKey() to deviceName,
                    CardPaymentViewModel.getFactoryPriceKey() to factoryPrice,
                    CardPaymentViewModel.getBaseHalwonKey() to basePrincipal,
                    CardPaymentViewModel.getMaxPaymentKey() to maxAmount,
                    CardPaymentViewModel.getShowMaxButtonKey() to guaranteeApplied,
                    CardPaymentViewModel.getMaxButtonTextKey() to fullAmountLabel,
                    CardPaymentViewModel.getMaxButtonValueKey() to fullAmount,
                    CardPaymentViewModel.getMaxButtonDialogKey() to guideDialog
                )
                return fragment
            }
        }
    }
}
