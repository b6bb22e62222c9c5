/*
 * Restores a saved phone consultation onto the detail screen's model by sending one request for
 * each saved part, then refreshes the screen once every answer is in. run starts all the loads:
 * the mode detail (which leads to the main and sub promotions and their option lists), the
 * insurance item, the store, each extra service item, the light, after, storage and service cards,
 * the bundle group and the rate detail data. Cards go through the presenter's card flow, and
 * handleResult sorts those answers by request key. The other parts answer through response-handler
 * classes and lambdas. Most branches set a loaded flag or a counter and then call checkAllLoaded,
 * which posts ChangeRefresher on the UI thread once every flag and count is complete.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.api3.EndpointConfig;

import app.base.MessageDialogFragment;

import app.card4.CardData;
import app.card4.CardDiscountData;
import app.card4.CardPromotionData;

import app.carrier.Carrier;

import app.insurance4.InsertItem;

import app.listener.StateListener;

import app.plan4.CartItem2;
import app.plan4.MediaItem;
import app.plan4.PlanDetail;
import app.plan4.PlanItem2;
import app.plan4.ProductInfo;
import app.plan4.Promotion;
import app.plan4.UiState;

import app.util2.DetailState;
import app.rental2.BillingManager;

import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import app.util3.CoroutineExtensionsKt;

import api.response.BaseApiClient;
import api.response.KeyPointParser;
import api.response.ProductListParser;
import api.response.ProductListRequest;
import api.response.ProductParser;
import api.response.PromotionParser;
import api.response.ResultCallback;
import api.response.ResultData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the loaded and checked flags for one restore. Construct it with the saved plan and card
 * indexes, then run it. run resets only the service card flags; it does not reset the counters or
 * the other loaded flags.
 */
class DetailLoadTask implements Runnable {

    boolean[] changedFlags;
    boolean[] savedFlags;
    /**
     * Set by handleResult when the saved light card's media or promotion no longer matches the
     * fetched card data, or when the model's monthly price is below the light card's minimum
     * price.
     */
    boolean lightCardChanged;
    /**
     * Set by handleResult when the saved after card's media or promotion no longer matches the
     * fetched card data. Unlike the light card, no monthly price test applies.
     */
    boolean afterCardChanged;
    DetailState detailState;
    /**
     * The screen whose model (getDetailModel2) every step reads and fills. It is the same object
     * as activity.
     */
    final MobileDetailActivity this$0;
    /** The screen (this$0 under the name most of the task's steps use). */
    final MobileDetailActivity activity;
    /** The saved consultation being restored (plan, under the name its callbacks read). */
    final CartItem2 item;
    /**
     * Saved service card indexes, one per slot. A slot's position is the order passed to saveCard,
     * and it indexes serviceCardLoaded, serviceCardChecked and keepServiceCard.
     */
    final String[] serviceCardIdxs;
    final String afterCardIdx;
    final String lightCardIdx;
    /**
     * The saved consultation. It is the same object as item and params.
     */
    final CartItem2 plan;
    final String storageCardIdx;
    /**
     * Saved main and extra option idxs. Their lengths size the per-option flag arrays below.
     */
    final String[] mainOptionIdxs;
    final String[] subOptionIdxs;
    final String[] mainOptionNames;
    final String[] subOptionNames;
    final String[] mainOptionPrices;
    final String[] subOptionPrices;
    final String[] mainOptionTypes;
    final String[] subOptionTypes;
    /**
     * Loaded flags, one per part. checkAllLoaded needs all of them except storeDone to be true
     * before the screen refreshes.
     */
    boolean modeDetailLoaded;
    boolean mainPromotionLoaded;
    boolean bohumLoaded;
    boolean storeDone;
    boolean subPromotionLoaded;
    boolean lightCardLoaded;
    boolean afterCardLoaded;
    boolean groupLoaded;
    boolean detailDataLoaded;
    boolean storageCardLoaded;
    boolean mainOptionsLoaded;
    boolean subOptionsLoaded;
    /**
     * One entry per service card slot. An entry becomes true when that slot's card answer has been
     * handled, or at once when the slot's idx is empty.
     */
    final boolean[] serviceCardLoaded;
    /**
     * Counts extra service items that were stored (storeServiceCard) or skipped as empty in run.
     * checkAllLoaded compares it with the plan's service idx count.
     */
    int finishedCount;
    /**
     * Counts extra service items whose key point has been resolved (onServiceCardLoaded) or that
     * run skipped as empty. The answer that brings it up to the slot count runs finishCardLoad.
     */
    int responseCount;
    /**
     * Set by applyPromotion when the plan requires a price check and the recalculated main price
     * differs from the saved main price.
     */
    boolean mainPriceChanged;
    boolean subPriceChanged;
    /**
     * Each checked flag starts true when nothing was saved for its part, so an empty part needs no
     * answer before it counts as settled.
     */
    boolean afterCardChecked;
    boolean lightCardChecked;
    boolean groupChecked;
    boolean detailDataChecked;
    /**
     * True when no storage card was saved, or once the storage card's answer has been handled.
     */
    boolean storageEmpty;
    final boolean[] serviceCardChecked;
    /**
     * Set when loadDetailData sends the rate detail request. run clears it when there is no rate
     * detail to request.
     */
    boolean detailDataRequested;
    boolean detailDataApplied;
    final boolean[] mainOptionChecked;
    final boolean[] subOptionChecked;
    final boolean[] mainOptionSelected;
    final boolean[] subOptionSelected;
    /**
     * Lets the unsupported extra service toast show only once per task, however many service items
     * come back without a name.
     */
    boolean showUnsupportedToast;
    boolean mainOptionsChanged;
    boolean subOptionsChanged;
    /**
     * Whether each saved card stays on the model. These start true only for cards that were saved.
     * handleResult clears one when the saved card's id appears in the answer's id list, and
     * validateCardSelection clears both when it drops the cards.
     */
    boolean keepLightCard;
    boolean keepAfterCard;
    /**
     * Keep flag for each service slot. It is cleared when the answer's id list holds the saved
     * card id, when the card no longer matches, or when finishCardLoad drops the slot.
     */
    final boolean[] keepServiceCard;
    /**
     * The one dialog used for every show and dismiss. All calls go through runSetLoading, so it is
     * only touched on the UI thread.
     */
    final ProgressDialog loadingDialog;

    // The task's state under the names its callbacks use (ChangeRefresher, ProductOptionResponseHandler,
    // PlanSelectionResponseHandler, PriceFlagResponseHandler): the final texts and arrays below are the same objects
    // as the fields above (set in the constructor); the flags after them are kept only by those callbacks.
    /** The saved card indexes (lightCardIdx / afterCardIdx / storageCardIdx) and service card indexes. */
    final String lightCardValue;
    final String afterCardValue;
    final String storageCardValue;
    final String[] serviceCodes;
    /**
     * Main / extra card promotions: keys (option idxs), saved values, saved list indexes, names. The restore
     * (applyDetailData) passes the saved lists in the order keys, values, indexes, names (labelA/E, C/G, D/H, B/F, as
     * buildOrderParams saves them), whatever the constructor's parameters are called.
     */
    final String[] promoKeys;
    final String[] storeKeys;
    final String[] promoValues;
    final String[] storeValues;
    final String[] promoIndexes;
    final String[] storeIndexes;
    final String[] promoNames;
    final String[] storeNames;
    /** Per saved promotion: settled (mainOptionChecked / subOptionChecked) and still to choose (…Selected). */
    final boolean[] promoFilled;
    final boolean[] storeFilled;
    final boolean[] lightcardFlags;
    final boolean[] storeFlags;
    /** Per service slot: nothing saved (serviceCardChecked) and kept (keepServiceCard). */
    final boolean[] serviceEmpty;
    final boolean[] serviceAllowed;
    /** The saved consultation (plan) as the response handlers read it. */
    final CartItem2 params;
    /** The plan's rental programme answered by the plan request (PlanSelectionResponseHandler). */
    BillingManager pendingRequest;
    /** Cards the change check lists as selected; null when none were recorded. */
    boolean[] selectedCards;
    /** The change check's gates (checks 1-3 and check 4) and what the handlers found. */
    boolean expandedFlag;
    boolean initFlag;
    boolean couponEmpty;
    boolean bonusEmpty;
    boolean bonusReset;
    boolean reloadRequested;
    boolean cardListReady;
    /** Whether the presenter's card flow is already being collected by this task. */
    boolean cardFlowCollected;

    /**
     * Only stores the arguments and sets the starting flags; no request goes out until run. Every
     * array argument and the plan must be non-null, because their lengths size the flag arrays and
     * the plan is read here for its kp idx and rate detail.
     */
    DetailLoadTask(MobileDetailActivity activity, String[] serviceCardIdxs, String afterCardIdx,
                   String lightCardIdx, CartItem2 plan, String storageCardIdx,
                   String[] mainOptionIdxs, String[] subOptionIdxs, String[] mainOptionNames, String[] subOptionNames,
                   String[] mainOptionPrices, String[] subOptionPrices, String[] mainOptionTypes, String[] subOptionTypes) {
        this.this$0 = activity;
        this.activity = activity;
        this.item = plan;
        this.params = plan;
        this.lightCardValue = lightCardIdx;
        this.afterCardValue = afterCardIdx;
        this.storageCardValue = storageCardIdx;
        this.serviceCodes = serviceCardIdxs;
        this.promoKeys = mainOptionIdxs;
        this.storeKeys = subOptionIdxs;
        this.promoValues = mainOptionNames;
        this.storeValues = subOptionNames;
        this.promoIndexes = mainOptionPrices;
        this.storeIndexes = subOptionPrices;
        this.promoNames = mainOptionTypes;
        this.storeNames = subOptionTypes;
        this.serviceCardIdxs = serviceCardIdxs;
        this.afterCardIdx = afterCardIdx;
        this.lightCardIdx = lightCardIdx;
        this.plan = plan;
        this.storageCardIdx = storageCardIdx;
        this.mainOptionIdxs = mainOptionIdxs;
        this.subOptionIdxs = subOptionIdxs;
        this.mainOptionNames = mainOptionNames;
        this.subOptionNames = subOptionNames;
        this.mainOptionPrices = mainOptionPrices;
        this.subOptionPrices = subOptionPrices;
        this.mainOptionTypes = mainOptionTypes;
        this.subOptionTypes = subOptionTypes;
        modeDetailLoaded = false;
        mainPromotionLoaded = false;
        bohumLoaded = false;
        storeDone = false;
        subPromotionLoaded = false;
        lightCardLoaded = false;
        afterCardLoaded = false;
        groupLoaded = false;
        detailDataLoaded = false;
        storageCardLoaded = false;
        mainOptionsLoaded = false;
        subOptionsLoaded = false;
        serviceCardLoaded = new boolean[serviceCardIdxs.length];
        finishedCount = 0;
        responseCount = 0;
        mainPriceChanged = false;
        subPriceChanged = false;
        // Example: an empty afterCardIdx gives afterCardChecked true and, below, keepAfterCard
        // false. A non-empty idx gives false and true.
        afterCardChecked = AppUtils.isEmpty(afterCardIdx);
        lightCardChecked = AppUtils.isEmpty(lightCardIdx);
        groupChecked = AppUtils.isEmpty(plan.getKpIdx());
        // A missing rate detail, or one without an rd idx, counts as already checked.
        detailDataChecked = plan.getRateDetail() == null || AppUtils.isEmpty(plan.getRateDetail().getRdIdx());
        storageEmpty = AppUtils.isEmpty(storageCardIdx);
        // serviceCardChecked and keepServiceCard start all false here. run fills them from
        // serviceCardIdxs before any request goes out.
        serviceCardChecked = new boolean[serviceCardIdxs.length];
        detailDataRequested = false;
        detailDataApplied = false;
        mainOptionChecked = new boolean[mainOptionIdxs.length];
        subOptionChecked = new boolean[subOptionIdxs.length];
        mainOptionSelected = new boolean[mainOptionIdxs.length];
        subOptionSelected = new boolean[subOptionIdxs.length];
        // Starts true so that the first nameless extra service answer can show the toast.
        showUnsupportedToast = true;
        mainOptionsChanged = false;
        subOptionsChanged = false;
        keepLightCard = !lightCardChecked;
        keepAfterCard = !afterCardChecked;
        keepServiceCard = new boolean[serviceCardIdxs.length];
        // These are aliases that share the same arrays, so a write under either name is seen under
        // the other.
        promoFilled = mainOptionChecked;
        storeFilled = subOptionChecked;
        lightcardFlags = mainOptionSelected;
        storeFlags = subOptionSelected;
        serviceEmpty = serviceCardChecked;
        serviceAllowed = keepServiceCard;
        // The change check's "nothing unsupported" flags start as the checked flags they stand for: a bundle group or
        // a rental programme saved without an index has nothing to check (their handlers set them once answered).
        couponEmpty = groupChecked;
        bonusEmpty = detailDataChecked;
        // Built once with the activity's context. Its show and dismiss calls always come through
        // setLoading.
        loadingDialog = new ProgressDialog(MobileDetailActivity.getActivityContext());
    }

    /**
     * Reports a change when the promotion type, the media name or the promotion value differs.
     * newCard is built fresh from the fetched data, so a saved card whose media or promotion was
     * not found is compared against a new CardDiscountData's values.
     */
    private boolean isCardChanged(CardDiscountData card1, CardDiscountData newCard) {
        return card1.getPromotionType() != newCard.getPromotionType() ||
            !card1.getMediaName().equals(newCard.getMediaName()) ||
            card1.getPromotionValue() != newCard.getPromotionValue();
    }

    /**
     * Main promotion callback from loadPromotionDetail. If the detail or its product idx is
     * missing, it marks the main promotion loaded and continues with an empty detail. Otherwise it
     * adjusts the detail from the saved plan, then applyPromoDetail(true, …) loads the main option
     * list.
     */
    private void applyPromotion(CartItem2 plan, PlanDetail detail) {
        if (detail == null || AppUtils.isEmpty(detail.getProductIdx())){
            mainPromotionLoaded = true;
            applyPromoDetail(true, null);
            return;
        }
        // Without a saved mode idx, both discounts are zeroed before the price check below, so
        // calculatePrice works from zero main and sub discounts.
        if (AppUtils.isEmpty(plan.getMdIdx())) { //if monkeys mode empty
            detail.setMainDiscount(0);
            detail.setSubDiscount(0);
        }

        // Example: with a price check required, a recalculated 30000 against a saved main price of
        // 29000 sets the flag. Equal prices, or no price check required, leave it false.
        mainPriceChanged = plan.isPriceCheckRequired() && (detail.calculatePrice(true, MobileDetailActivity.getDetailModel2(this$0).getJoinType(), MobileDetailActivity.getDetailModel2(this$0).getDiscountMonths()) != plan.getMainPrice());

        if(plan.isMainBeautyTarget()){
            detail.setBeautyTarget(true);
        }
        // plan.getRateDetail() is read without a null check, so this line needs a saved rate
        // detail whenever an option selection exists.
        if(MobileDetailActivity.getDetailModel2(this$0).getOptionSelection() != null)
            MobileDetailActivity.getDetailModel2(this$0).getOptionSelection().setMainOption(plan.getRateDetail().getMainOption());
        applyPromoDetail(true, detail);
    }

    /**
     * Last step of the sub promotion chain. The sub promotion idx saved in the plan is stamped on
     * the key point promotion, or on a blank Promotion when none came back, before the promotion
     * is stored on the model.
     */
    private void applyCardInfo(CartItem2 plan, PlanDetail detail, Promotion promotion){
        String _pidx="";
        // Any exception while reading the saved idx leaves it empty.
        try{
            if(!AppUtils.isEmpty(plan.getSubPromotionIdx())) _pidx = plan.getSubPromotionIdx();
        }catch (Exception e){
            // keep the empty index
        }

        // Example: no key point promotion and a saved idx "p1" gives a blank Promotion with idx
        // p1. No promotion and no idx leaves null on the model.
        if(promotion == null && !AppUtils.isEmpty(_pidx))
            promotion = new Promotion();
        if(promotion != null) {
            promotion.setIdx(_pidx);
        }

        MobileDetailActivity.getDetailModel2(this$0).setSubPromotion(promotion);
        subPromotionLoaded = true;
        applyPromoDetail(false, detail);
    }

    /**
     * Sub promotion callback. It works like applyPromotion but also copies the beauty discount,
     * and it waits for the sub key point (requestWithMessageFlag) before applyCardInfo finishes
     * the step.
     */
    private void applyPromotionList(CartItem2 plan, PlanDetail detail){
        if (detail == null || AppUtils.isEmpty(detail.getProductIdx())){
            subPromotionLoaded = true;
            applyPromoDetail(false, null);
            return;
        }
        if(plan.isSubBeautyTarget()) {
            detail.setBeautyTarget(true);
            detail.setBeautyDiscount(plan.getBeautyDiscount());
        }
        if(MobileDetailActivity.getDetailModel2(this$0).getOptionSelection() != null)
            MobileDetailActivity.getDetailModel2(this$0).getOptionSelection().setSubOption(plan.getRateDetail().getSubOption());
        // applyCardInfo runs inside the key point callback. So subPromotionLoaded is set only
        // after that answer arrives, or at once when requestWithMessageFlag builds the promotion
        // locally.
        requestWithMessageFlag(plan.isSubKeyPointRequired(), plan.getSubKeyPointIdx(), plan.getSubKeyPointValue(), promotion -> applyCardInfo(plan, detail, promotion));
    }

    /**
     * Turns a product answer into a PlanItem2 for the callback. Only a result code "Y" counts, and
     * only the first item is read. The callback gets null for a missing or failed answer and for
     * an item without a name.
     */
    private void handleCardResponse(ProductParser.PageType pageType, MobileDetailCallback callback, int statusCode, ResultData resultData) {

        PlanItem2 promotion = null;
        if (resultData != null && resultData.getResultCode().equals("Y")) {
            promotion = (PlanItem2)resultData.getItems().get(0);
            // A nameless item counts as not found. The toast is shown for extra service pages
            // only, and at most once per task.
            if (AppUtils.isEmpty(promotion.getName())) {
                if (this.showUnsupportedToast && pageType == ProductParser.PageType.BUGA_VIEW) {
                    ToastUtil.showToast(this.this$0, "지원되지않는 부가서비스가 초기화되었습니다.");
                    this.showUnsupportedToast = false;
                }
                promotion = null;
            }
        }

        // A null callback simply drops the result.
        if (callback != null) {
            callback.onResult(promotion);
        }

    }

    /**
     * Collector for the presenter's card flow. Idle and Loading show or hide the loading dialog.
     * Success checks one fetched card against the saved one. Failure shows the no-data dialog.
     * Every branch returns Unit.INSTANCE as the collector's result.
     */
    private Object handleResult(CartItem2 text, UiState state, Continuation dialog) {
        if (state instanceof UiState.Idle) {
            runSetLoading(false);
        }else if(state instanceof UiState.Loading) {
            runSetLoading(true);
        }else if (state instanceof UiState.Success) {
            UiState.Success saErrorPlan = (UiState.Success)state;
            CardData cd = new CardData();
            cd = (CardData)saErrorPlan.getData();
            String key = cd.getRequestKey();
            CardData.CardType cardType;
            int min_cnt;
            // The answer's request key looks up the type and order that saveCard recorded. With no
            // key, or no entry for it, the presenter's last set type and order are used. Example:
            // a service card saved with order 2 maps back to SERVICECARD and slot 2, even if
            // another card was requested after it.
            if (key != null) {
                cardType = (CardData.CardType)MobileDetailActivity.getLibraryMap(this$0).getOrDefault(key, MobileDetailActivity.getCalendarPresenter(this$0).getCardType());
                Integer intTmp = (Integer) MobileDetailActivity.getEntryMap(this$0).get(key);
                if (intTmp != null) {
                    min_cnt = intTmp;
                } else {
                    min_cnt = MobileDetailActivity.getCalendarPresenter(this$0).getCardOrder();
                }
            } else {
                cardType = MobileDetailActivity.getCalendarPresenter(this$0).getCardType();
                min_cnt = MobileDetailActivity.getCalendarPresenter(this$0).getCardOrder();
            }

            // Each image URL is resolved against the activity and written back onto the same
            // CardData before the card is used.
            cd.setImageUrl(AppUtils.resolveUrl(this$0, ((CardData)saErrorPlan.getData()).getImageUrl()));
            cd.setBannerUrl(AppUtils.resolveUrl(this$0, ((CardData)saErrorPlan.getData()).getBannerUrl()));
            cd.setDetailImageUrl(AppUtils.resolveUrl(this$0, ((CardData)saErrorPlan.getData()).getDetailImageUrl()));
            cd.setIconUrl(AppUtils.resolveUrl(this$0, ((CardData)saErrorPlan.getData()).getIconUrl()));

            // LIGHTCARD, STORAGECARD and SERVICECARD have their own branches; any other type is
            // handled as the after card.
            if (cardType == CardData.CardType.LIGHTCARD) {

                // The checked flag is set just before the test below, so that block runs for every
                // light card answer.
                lightCardChecked = true;
                lightCardLoaded = true;

                // If the saved card's id appears in the answer's id list, keepLightCard is
                // cleared.
                for (int cardId : cd.getCardIds()) {
                    if (cardId == text.getLightCard().getCardId()) {
                        keepLightCard = false;
                        break;
                    }
                }

                if (lightCardChecked) {
                    MobileDetailActivity.getDetailModel2(this$0).getLightCard().setBenefit(cd.getBenefit());
                    MobileDetailActivity.getDetailModel2(this$0).getLightCard().setMainCard(cd.getMainCard());
                    MobileDetailActivity.getDetailModel2(this$0).getLightCard().setCardCategory(cd.getCardCategory());
                    MobileDetailActivity.getDetailModel2(this$0).getLightCard().setRequiredAmount(cd.getRequiredAmount());

                    CardDiscountData selectedCard = new CardDiscountData();
                    // With no saved card company, there is nothing to match the media against, so
                    // matched starts true.
                    boolean matched = AppUtils.isEmpty(text.getLightCard().getCardCompany());

                    // First match: each media item's company plus name against the saved company
                    // plus name. A hit copies only the media name.
                    if (cd.getMediaItems() != null) {
                        for (MediaItem card : cd.getMediaItems()) {
                            String pidx = card.getCompany() + card.getName();
                            if (pidx.equals(text.getLightCard().getCardCompany() + text.getLightCard().getCardName())) {
                                selectedCard.setMediaName(card.getName());
                                matched = true;
                                break;
                            }
                        }
                    }

                    // Second match: promotion media against the saved text with its prefix cut
                    // off. A hit copies the promotion's title, type and value, and the media
                    // value. The break leaves only the inner loop, so a matching media item in a
                    // later promotion overwrites an earlier hit.
                    if (cd.getPromotions() != null) {
                        for (CardPromotionData promo : cd.getPromotions()) {
                            if (promo.getMediaItems() != null) {
                                Iterator iterator = promo.getMediaItems().iterator();
                                while (iterator.hasNext()) {
                                    MediaItem card = (MediaItem) iterator.next();
                                    String pidx = card.getCompany() + card.getName();
                                    // Example: the target "AB CD" is compared as "CD". With no
                                    // space, indexOf returns -1 and the whole text is compared.
                                    String target = text.getLightCard().getCardCompany() + text.getLightCard().getCardName();
                                    // the card name is compared without its leading prefix
                                    if (pidx.equals(target.substring(target.indexOf(" ") + 1))) {
                                        MobileDetailActivity.getDetailModel2(this$0).getLightCard().setPromotionTitle(promo.getTitle());
                                        selectedCard.setMediaName(card.getName());
                                        selectedCard.setPromotionType(promo.getType());
                                        selectedCard.setPromotionValue(promo.getValue());
                                        selectedCard.setMediaValue(card.getValue());
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Changed when the type, media name or value differs, when nothing matched, or
                    // when the model's monthly price is below the light card's minimum. For
                    // example, 25000 monthly against a 30000 minimum sets the flag.
                    if (isCardChanged(text.getLightCard(), selectedCard) || !matched || MobileDetailActivity.getDetailModel2(this$0).getMonthlyPrice() < MobileDetailActivity.getDetailModel2(this$0).getLightCard().getMinimumPrice()) {
                        lightCardChanged = true;
                    }
                }
                // Runs only in the light and after card branches, since it compares those two
                // cards' auto pay types.
                validateCardSelection();
            } else if (cardType == CardData.CardType.STORAGECARD) {
                storageEmpty = true;
                storageCardLoaded = true;
                // Storage cards get no media matching, only a required amount test. A model amount
                // below the fetched one (for example 10 against 20) clears the saved storage card
                // and shows the reset toast.
                if (MobileDetailActivity.getDetailModel2(this$0).getStorageCard().getRequiredAmount() < cd.getRequiredAmount()) {
                    MobileDetailActivity.getDetailModel2(this$0).clearStorageCard();
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "카드 정보가 변경되어 초기화됩니다.");
                }
            } else if (cardType == CardData.CardType.SERVICECARD) {
                // min_cnt is the slot that saveCard recorded as the order. It indexes the flag
                // arrays and the saved service card list, so it must be below serviceCardIdxs'
                // length.
                serviceCardChecked[min_cnt] = true;
                serviceCardLoaded[min_cnt] = true;
                int[] selected2 = cd.getCardIds();
                CardDiscountData cardData = (CardDiscountData) text.getServiceCards().get(min_cnt);
                for (int deletedCardIndex : selected2) {
                    if (deletedCardIndex == cardData.getCardId()) {
                        keepServiceCard[min_cnt] = false;
                        break;
                    }
                }

                if (serviceCardChecked[min_cnt]) {
                    cardData.setBenefit(cd.getBenefit());
                    cardData.setMainCard(cd.getMainCard());

                    CardDiscountData selectedCard = new CardDiscountData();
                    // Uses the same two matching passes as the light card, applied to the saved
                    // service card in this slot.
                    boolean matched = AppUtils.isEmpty(cardData.getCardCompany());

                    if (cd.getMediaItems() != null) {
                        for (MediaItem card : cd.getMediaItems()) {
                            String pidx = card.getCompany() + card.getName();
                            if (pidx.equals(cardData.getCardCompany() + cardData.getCardName())) {
                                selectedCard.setMediaName(card.getName());
                                matched = true;
                                break;
                            }
                        }
                    }

                    if (cd.getPromotions() != null) {
                        for (CardPromotionData promo : cd.getPromotions()) {
                            if (promo.getMediaItems() != null) {
                                Iterator iterator = promo.getMediaItems().iterator();
                                while (iterator.hasNext()) {
                                    MediaItem card = (MediaItem) iterator.next();
                                    String pidx = card.getCompany() + card.getName();
                                    String target = cardData.getCardCompany() + cardData.getCardName();
                                    if (pidx.equals(target.substring(target.indexOf(" ") + 1))) {
                                        cardData.setPromotionTitle(promo.getTitle());
                                        selectedCard.setMediaName(card.getName());
                                        selectedCard.setPromotionType(promo.getType());
                                        selectedCard.setPromotionValue(promo.getValue());
                                        selectedCard.setMediaValue(card.getValue());
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // The slot is also dropped when isDiscountValid returns true for it. Removal
                    // is by position, so every later card in the model's service card list shifts
                    // down one place.
                    if (isCardChanged(cardData, selectedCard) || !matched || MobileDetailActivity.isDiscountValid(this$0, cardData)) {
                        MobileDetailActivity.getDetailModel2(this$0).getServiceCards().remove(min_cnt);
                        keepServiceCard[min_cnt] = false;
                        ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "카드 정보가 변경되어 초기화됩니다.");
                    }
                }
            } else {
                afterCardChecked = true;
                afterCardLoaded = true;

                for (int cardId : cd.getCardIds()) {
                    if (cardId == text.getAfterCard().getCardId()) {
                        keepAfterCard = false;
                    }
                }

                if (afterCardChecked) {
                    MobileDetailActivity.getDetailModel2(this$0).getAfterCard().setBenefit(cd.getBenefit());
                    MobileDetailActivity.getDetailModel2(this$0).getAfterCard().setMainCard(cd.getMainCard());

                    CardDiscountData selectedCard = new CardDiscountData();
                    boolean matched = AppUtils.isEmpty(text.getAfterCard().getCardCompany());

                    if (cd.getMediaItems() != null) {
                        for (MediaItem card : cd.getMediaItems()) {
                            String pidx = card.getCompany() + card.getName();
                            if (pidx.equals(text.getAfterCard().getCardCompany() + text.getAfterCard().getCardName())) {
                                selectedCard.setMediaName(card.getName());
                                matched = true;
                                break;
                            }
                        }
                    }

                    if (cd.getPromotions() != null) {
                        for (CardPromotionData promo : cd.getPromotions()) {
                            if (promo.getMediaItems() != null) {
                                Iterator iterator = promo.getMediaItems().iterator();
                                while (iterator.hasNext()) {
                                    MediaItem card = (MediaItem) iterator.next();
                                    String pidx = card.getCompany() + card.getName();
                                    String target = text.getAfterCard().getCardCompany() + text.getAfterCard().getCardName();
                                    if (pidx.equals(target.substring(target.indexOf(" ") + 1))) {
                                        MobileDetailActivity.getDetailModel2(this$0).getAfterCard().setPromotionTitle(promo.getTitle());
                                        selectedCard.setMediaName(card.getName());
                                        selectedCard.setPromotionType(promo.getType());
                                        selectedCard.setPromotionValue(promo.getValue());
                                        selectedCard.setMediaValue(card.getValue());
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    if (isCardChanged(text.getAfterCard(), selectedCard) || !matched) {
                        afterCardChanged = true;
                    }
                }
                validateCardSelection();
            }

            // Every Success answer hides the dialog, rechecks completion and removes its key from
            // both maps. A second answer for the same key therefore falls back to the presenter's
            // current type and order.
            runSetLoading(false);
            checkAllLoaded();
            if (key != null) {
                MobileDetailActivity.getLibraryMap(this$0).remove(key);
                MobileDetailActivity.getEntryMap(this$0).remove(key);
            }
        } else {
            if (!(state instanceof UiState.Failure)) {
                return Unit.INSTANCE;
            }

            // A failed card answer shows the no-data dialog, and that card's loaded flag stays
            // false.
            showNoDataDialog();
            UiState.Failure var18 = (UiState.Failure)state;
            if (var18.getError() != null) {
                var18.getError().printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the mode detail request unless the activity is finishing or destroyed. The endpoint
     * config chooses between two paths, and DetailLoadCallback handles the answer together with
     * the saved plan.
     */
    private void requestModeDetail(Map<String, String> requestData, CartItem2 plan, EndpointConfig networkConfig) {
        if (this$0.isFinishing() || this$0.isDestroyed()) {
            return;
        }

        this$0.networkService.fetchByUrlCall(networkConfig.selectPath("_app/mobile/modeDetailData", "_app_v2/mobile/modeDetailData"), requestData)
                .enqueue(new DetailLoadCallback(this, plan));
    }

    /**
     * Insurance item callback. A null item means nothing to restore, and the insurance part is
     * marked loaded. Otherwise the new item replaces the model's item but keeps the product info
     * the old item held, and the insurance key point is then resolved through MemoCallback.
     */
    private void onCardLoaded(CartItem2 plan, PlanItem2 card) {
        if (card == null) {
            bohumLoaded = true;
            checkAllLoaded();
            return;
        }
        // Read before setBohumItem, which replaces the item this info comes from.
        ProductInfo originProduct = null;
        if (MobileDetailActivity.getDetailModel2(this$0).getBohumItem() != null && MobileDetailActivity.getDetailModel2(this$0).getBohumItem().getProductInfo() != null) {
            originProduct = MobileDetailActivity.getDetailModel2(this$0).getBohumItem().getProductInfo();
        }
        MobileDetailActivity.getDetailModel2(this$0).setBohumItem((InsertItem) card);
        MobileDetailActivity.getDetailModel2(this$0).getBohumItem().setProductInfo(originProduct);
        MobileDetailActivity.getDetailModel2(this$0).setBohumOption(plan.getBohumOption());

        requestWithMessageFlag(plan.isBohumKeyPointRequired(), plan.getBohumKeyPointIdx(), plan.getBohumKeyPointValue(),
                new MemoCallback(this, plan));
    }

    /**
     * Loads the insurance item by the model's insurance idx. An empty idx reaches onCardLoaded
     * with null straight away.
     */
    private void loadBohumCard(CartItem2 plan) {
        loadCard(ProductParser.PageType.BOHUM_VIEW, MobileDetailActivity.getDetailModel2(this$0).getBohumIdx(),
                card -> onCardLoaded(plan, card));
    }

    /**
     * Key point callback for one extra service slot. It stamps the plan's saved promotion idx for
     * the slot onto the promotion (or onto a blank one) and attaches it to the stored item if
     * there is one. Then it counts the answer.
     */
    private void onServiceCardLoaded(CartItem2 plan, int serviceIndex, PlanItem2[] serviceCards, Promotion promotion) {
        String key = "";
        // An exception while reading the slot's idx, such as a null array or one shorter than
        // serviceIndex + 1, leaves the key empty.
        try {
            if (!AppUtils.isEmpty(plan.getServicePromotionIdxs()[serviceIndex])) key = plan.getServicePromotionIdxs()[serviceIndex];
        }catch (Exception e){
            // keep the empty index
        }

        if(promotion == null && !AppUtils.isEmpty(key))
            promotion = new Promotion();
        if(promotion != null) promotion.setIdx(key);

        if (serviceCards.length > serviceIndex && serviceCards[serviceIndex] != null) {
            serviceCards[serviceIndex].setPromotion(promotion);
        }

        // Example: with three slots and one empty, run has already counted the empty slot, so the
        // second answered slot brings the count to 3 and runs finishCardLoad.
        ++responseCount;
        if (responseCount == serviceCards.length) {
            finishCardLoad(serviceCards);
        }
    }

    /** MobileDetailRefresher's result: the loaded service card goes into its slot (storeServiceCard). */
    static void forwardStoreCard(DetailLoadTask task, PlanItem2[] serviceCards, int serviceIndex, boolean[] flags,
            String[] idxs, int[] values, CartItem2 plan, PlanItem2 serviceCard) {
        task.storeServiceCard(serviceCards, serviceIndex, flags, idxs, values, plan, serviceCard);
    }

    /**
     * Stores the loaded item in its slot (a null answer leaves the slot empty) and counts it in
     * finishedCount. It then resolves the slot's key point, using the required flag, idx and value
     * at the same position in the plan's arrays.
     */
    private void storeServiceCard(PlanItem2[] serviceCards, int serviceIndex, boolean[] lvalArr1,
                                  String[] arr12, int[] arr13, CartItem2 plan, PlanItem2 serviceCard) {
        if (serviceCard != null) {
            serviceCards[serviceIndex] = serviceCard;
        }
        ++finishedCount;
        requestWithMessageFlag(lvalArr1[serviceIndex], arr12[serviceIndex], arr13[serviceIndex],
                promotion -> onServiceCardLoaded(plan, serviceIndex, serviceCards, promotion));
    }

    /**
     * Touches the dialog directly, so it must run on the UI thread; other code calls it through
     * runSetLoading.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Confirm action of the no-data dialog: refreshes the option state and hides the loading
     * dialog.
     */
    private void resetView() {
        MobileDetailActivity.refreshOptionsState(this$0, true, true, false, false);
        runSetLoading(false);
    }

    /** ProductCallback's name for requestWithMessageFlag (the flag, the card idx and id, then the callback). */
    static void resolveCardFor(DetailLoadTask task, boolean flag, String idx, int cardId, StateListener callback) {
        task.requestWithMessageFlag(flag, idx, cardId, callback);
    }

    /**
     * Resolves a key point promotion for the callback. When an idx is required but none was saved,
     * a local Promotion with an empty name, type -1 and the given value is passed back at once,
     * with no request. Every other case, including an empty idx that is not required, asks the
     * server by kp_idx through HeaderCallback.
     */
    private void requestWithMessageFlag(boolean flag, String idx, int cardId,
                                        StateListener callback) {
        if (AppUtils.isEmpty(idx) && flag) {
            Promotion card = new Promotion();
            card.setName("");
            card.setType(-1);
            card.setValue(cardId);
            // The date is derived from the activity's calendar through formatDateOffset.
            card.setDate(AppUtils.formatDateOffset(card, MobileDetailActivity.getCalendar(this$0)));
            if (callback != null) {
                callback.onChanged(card);
            }
        } else {
            BaseApiClient client = new HeaderCallback(this, MobileDetailActivity.getActivityContext(),
                    KeyPointParser.Mode.VIEW, callback);
            client.addParam("kp_idx", idx);
            client.request(true, false);
        }
    }

    /**
     * Requests the main promotion detail, then the sub one. The answers go to applyPromotion and
     * applyPromotionList respectively, each with the saved plan.
     */
    private void loadPromotions() {
        String modeIdx = plan.getMainModeIdx();
        MobileDetailActivity act = this.this$0;

        MobileDetailActivity.loadPromotionDetail(act, modeIdx, true, MobileDetailActivity.isReadOnly(act),
                plan.isMainBeautyTarget(), false, false,
                detail -> applyPromotion(plan, detail));

        MobileDetailActivity.loadPromotionDetail(this.this$0, plan.getSubModeIdx(), false, MobileDetailActivity.isReadOnly(this.this$0),
                plan.isSubBeautyTarget(), false, true, detail -> applyPromotionList(plan, detail));
    }

    /**
     * Loads one product page (insurance or extra service) and passes the result through
     * handleCardResponse to the callback. An empty idx skips the request and reports a null result
     * at once.
     */
    private void loadCard(ProductParser.PageType pageType, String pidx,
                          MobileDetailCallback callback) {
        ResultCallback resultCallback = (num, resultData) ->
                handleCardResponse(pageType, callback, num, resultData);
        if (AppUtils.isEmpty(pidx)) {
            resultCallback.onResult(0, null);
        } else {
            ForwardingResponseHandler handler = new ForwardingResponseHandler(this,
                    MobileDetailActivity.getActivityContext(), pageType, resultCallback);
            // Insurance items are queried by ins_idx; every other page type is queried by es_idx.
            if (pageType == ProductParser.PageType.BOHUM_VIEW) {
                handler.addParam("ins_idx", pidx);
            } else {
                handler.addParam("es_idx", pidx);
            }
            handler.setCarrier(MobileDetailActivity.getCarrier(this$0),
                    MobileDetailActivity.getCarrierType(this$0));
            handler.request(false, false);
        }
    }

    /**
     * Does nothing while the screen is loading. Otherwise it subscribes to the presenter's card
     * flow and sets the MNP flag.
     * The flow is collected only once per task, however many cards are requested.
     */
    private void showCardPicker() {
        // 로딩중 타일 선택비활성화처리
        if (MobileDetailActivity.isLoading(this$0)) return;
        if (!cardFlowCollected) {
            CoroutineExtensionsKt.collectFlow(this$0,
                    MobileDetailActivity.getCalendarPresenter(this$0).getCardFlow(),
                    (data, c) -> handleResult(plan, (UiState) data, (Continuation) c));
            cardFlowCollected = true;
        }
        // Set on every call that gets past the loading check, even when the flow was already being
        // collected.
        MobileDetailActivity.setMnpFlag(this$0, true);
    }

    /**
     * Posts the dialog change to the UI thread, so callers on any thread can use it.
     */
    private void runSetLoading(boolean loading) {
        this.this$0.runOnUiThread(() -> setLoading(loading));
    }

    /**
     * Checks the light and after cards' auto pay types as a pair. The check is skipped when either
     * type is empty or the carrier is KT.
     */
    private void validateCardSelection() {
        String mainSelect = MobileDetailActivity.getDetailModel2(this$0).getLightCard().getAutoPayType();
        String addSelect = MobileDetailActivity.getDetailModel2(this$0).getAfterCard().getAutoPayType();
        if (AppUtils.isEmpty(mainSelect) || AppUtils.isEmpty(addSelect) || MobileDetailActivity.getCarrier(this$0) == Carrier.KT) {
            return;
        }
        String msg;
        // When both cards are "필수", both are cleared from the model, their keep flags are dropped,
        // and an error message is shown.
        if (mainSelect.equals("필수") && addSelect.equals("필수")) {
            MobileDetailActivity.getDetailModel2(this$0).clearLightCard();
            MobileDetailActivity.getDetailModel2(this$0).clearAfterCard();
            keepLightCard = false;
            keepAfterCard = false;
            msg = "자동이체 필수카드는 중복선택 할 수 없습니다.";
        } else if (!mainSelect.equals("미필수") && addSelect.contains("조건부")
                || !addSelect.equals("미필수") && mainSelect.contains("조건부")) {
            // Example: "필수" on the light card with a type containing "조건부" on the after card gives
            // this warning, and both cards stay.
            msg = "선택하신 카드는 자동이체 조건부 카드로 상담 전 반드시 자동이체 필수/미필수 여부를 확인해주세요.";
        } else {
            msg = "";
        }
        // An empty message shows no dialog. The dialog has no OK action.
        if (!AppUtils.isEmpty(msg)) {
            MessageDialog errorDialog = new MessageDialog(this.this$0.getBaseActivity());
            errorDialog.setTitleText(msg);
            errorDialog.setOkListener(null);
            errorDialog.show();
        }
    }

    /**
     * Non-cancelable dialog shown when the saved device cannot be found. Confirming it runs
     * resetView.
     */
    private void showNoDataDialog() {
        MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
        builder.setMessage("저장한 단말기 정보를 찾을 수 없습니다.");
        builder.setConfirm("확인", () -> resetView());
        MessageDialogFragment dialog = builder.build();
        dialog.setCancelable(false);
        dialog.show(this.this$0.getSupportFragmentManager(), MessageDialogFragment.class.getName());
    }

    /**
     * Entry point for the task's callbacks; it does the same as forwardStoreCard.
     */
    public static void callStoreServiceCard(DetailLoadTask task, PlanItem2[] serviceCards, int serviceIndex,
                                            boolean[] lvalArr1, String[] arr12, int[] arr13,
                                            CartItem2 plan, PlanItem2 serviceCard) {
        task.storeServiceCard(serviceCards, serviceIndex, lvalArr1, arr12, arr13, plan, serviceCard);
    }

    /**
     * Entry point for the task's callbacks to run the completion check.
     */
    static void callCheckAllLoaded(DetailLoadTask task) {
        task.checkAllLoaded();
    }

    /**
     * Entry point for the task's callbacks to test a flag array for a value.
     */
    static boolean callContainsValue(DetailLoadTask task, boolean[] localmodesMode1, boolean value) {
        return task.containsValue(localmodesMode1, value);
    }

    /**
     * Entry point for the task's callbacks to resolve a key point promotion.
     */
    static void callRequestWithMessageFlag(DetailLoadTask task, boolean flag, String idx, int cardId,
                                           StateListener callback) {
        task.requestWithMessageFlag(flag, idx, cardId, callback);
    }

    /**
     * Entry point for the task's callbacks to start the promotion loads.
     */
    static void callLoadPromotions(DetailLoadTask task) {
        task.loadPromotions();
    }

    /**
     * Entry point for the task's callbacks to show the no-data dialog.
     */
    static void callShowNoDataDialog(DetailLoadTask task) {
        task.showNoDataDialog();
    }

    /**
     * Puts the non-null service items on the model. It then drops saved service cards, in settled
     * slots, whose item idx matches no loaded item, and shows one reset toast if any were dropped.
     */
    private void finishCardLoad(PlanItem2[] serviceCards) {
        ArrayList<PlanItem2> validCards = new ArrayList<>();
        for (PlanItem2 card : serviceCards) {
            if (card != null) {
                validCards.add(card);
            }
        }

        MobileDetailActivity.getDetailModel2(this$0).setServiceItems(validCards);

        if (MobileDetailActivity.getDetailModel2(this$0).getServiceCards() != null
                && MobileDetailActivity.getDetailModel2(this$0).getServiceCards().size() > 0
                && MobileDetailActivity.getDetailModel2(this$0).getServiceItems() != null
                && MobileDetailActivity.getDetailModel2(this$0).getServiceItems().size() > 0) {

            String agree = "";
            // Walks from the last card down, so removing index i does not shift the cards still to
            // visit.
            for (int i = MobileDetailActivity.getDetailModel2(this$0).getServiceCards().size() - 1; i >= 0; --i) {
                boolean service = true;
                for (PlanItem2 item : (ArrayList<PlanItem2>) MobileDetailActivity.getDetailModel2(this$0).getServiceItems()) {
                    if (item.getItemIdx().equals(((CardDiscountData) MobileDetailActivity.getDetailModel2(this$0).getServiceCards().get(i)).getItemIdx())) {
                        service = false;
                    }
                }
                // serviceCardChecked and keepServiceCard are indexed by the card's position in the
                // model's list, so that list has to line up with the saved service card slots.
                if (service && serviceCardChecked[i]) {
                    keepServiceCard[i] = false;
                    MobileDetailActivity.getDetailModel2(this$0).getServiceCards().remove(i);
                    agree = "카드 정보가 변경되어 초기화됩니다.";
                }
            }

            if (!AppUtils.isEmpty(agree)) {
                ToastUtil.showToast(MobileDetailActivity.getActivityContext(), agree);
            }
        }

        checkAllLoaded();
    }

    /**
     * Requests one saved card through the presenter. The type and order are set on the presenter
     * and also recorded per idx in the two activity maps, so handleResult can match each answer to
     * its own card.
     */
    private void saveCard(CardData.CardType cardType, String idx, int order) {
        MobileDetailActivity.getCalendarPresenter(this$0).setCardOrder(order);
        MobileDetailActivity.getCalendarPresenter(this$0).setCardType(cardType);
        // When the same idx is saved twice, only the last type and order are kept.
        MobileDetailActivity.getLibraryMap(this$0).put(idx, cardType);
        MobileDetailActivity.getEntryMap(this$0).put(idx, order);
        MobileDetailActivity.getCalendarPresenter(this$0).requestCard(idx);
        showCardPicker();
    }

    // refreshes the screen once every request has finished
    // The task's steps under the names its callbacks call them (MemoCallback, NoteCallback, ProductCallback,
    // DetailLoadCallback): each is the step above of the same meaning.

    /** A callback's request finished: the screen refreshes once every part is loaded (checkAllLoaded). */
    static void refreshState(DetailLoadTask task) {
        task.checkAllLoaded();
    }

    /** The saved device was not found (showNoDataDialog). */
    static void showNoDataFor(DetailLoadTask task) {
        task.showNoDataDialog();
    }

    /** The device detail arrived: the promotions load next (loadPromotions). */
    static void loadPromotionsFor(DetailLoadTask task) {
        task.loadPromotions();
    }

    /**
     * Completion gate for the whole restore. It needs every mode, promotion, option, insurance,
     * card, group and detail flag; both service counters equal to the plan's service idx count;
     * and every service card slot. Example: with two service items, finishedCount and
     * responseCount must each reach 2.
     */
    private void checkAllLoaded() {
        boolean all = modeDetailLoaded && mainPromotionLoaded && subPromotionLoaded
            && bohumLoaded && mainOptionsLoaded && subOptionsLoaded
            && finishedCount == plan.getServiceIdxs().length
            && responseCount == plan.getServiceIdxs().length
            && lightCardLoaded && afterCardLoaded && groupLoaded
            && detailDataLoaded && storageCardLoaded
            && allTrue(serviceCardLoaded);
        // On success, ChangeRefresher is posted to the UI thread and the loading dialog is hidden.
        if (all) {
            this.this$0.runOnUiThread(new ChangeRefresher(this));
            runSetLoading(false);
        }
    }

    /**
     * Loads the bundle group. If both idxs are empty, or only the gp idx is empty, the group is
     * settled at once; in the second case the idxs are still stored on the model. A gp idx is
     * requested through PriceFlagResponseHandler.
     */
    private void loadGroup(String gpIdx, String kpIdx) {
        if (AppUtils.isEmpty(gpIdx) && AppUtils.isEmpty(kpIdx)) {
            groupLoaded = true;
            groupChecked = true;
            checkAllLoaded();
            return;
        }
        MobileDetailActivity.getDetailModel2(this$0).setGpIdx(gpIdx);
        MobileDetailActivity.getDetailModel2(this$0).setKpIdx(kpIdx);
        if (AppUtils.isEmpty(gpIdx)) {
            groupChecked = true;
            groupLoaded = true;
            checkAllLoaded();
        } else {
            BaseApiClient client = new PriceFlagResponseHandler(this,
                    MobileDetailActivity.getActivityContext(),
                    MobileDetailActivity.getCarrier(this$0), true,
                    ProductListRequest.ProductMode.VIEW);
            client.addParam("gp_idx", gpIdx);
            client.request(true, false);
        }
    }

    /**
     * Requests the promotion option list for a product; monkeysLimited tells the handler whether
     * this is the main (true) or sub (false) list. detail may be a fresh PlanDetail, and its
     * product idx is sent as p_idx either way.
     */
    private void loadPromotionList(PlanDetail detail, boolean monkeysLimited) {
        BaseApiClient client = new ProductOptionResponseHandler(this,
                MobileDetailActivity.getActivityContext(),
                PromotionParser.PromotionMode.MOB_PROMOTION_LIST, monkeysLimited);
        client.addParam("tk_idx", Carrier.toTkIdx(MobileDetailActivity.getCarrier(this$0),
                MobileDetailActivity.getCarrierType(this$0)));
        client.addParam("p_idx", detail.getProductIdx());
        client.request(true, false);
    }

    /**
     * Requests the rate detail data by rd idx; PlanSelectionResponseHandler handles the answer.
     */
    private void loadDetailData(String pidx) {
        detailDataRequested = true;
        BaseApiClient client = new PlanSelectionResponseHandler(this,
                MobileDetailActivity.getActivityContext(), ProductListParser.ProductQueryMode.DETAIL_DATA,
                MobileDetailActivity.getCarrier(this$0), MobileDetailActivity.getCarrierType(this$0));
        client.addParam("rd_idx", pidx);
        client.request(true, false);
    }

    /**
     * Shared end of both promotion paths; true means main and false means sub. Each side loads its
     * option list, stores its detail on the model, marks its promotion loaded and rechecks
     * completion.
     */
    private void applyPromoDetail(boolean monkeysLimited, PlanDetail detail) {
        if (detail == null) {
            detail = new PlanDetail();
        }

        if (monkeysLimited) {
            // With no saved main option idx, every main option flag is settled up front.
            if (AppUtils.isEmpty(plan.getMainOptionIdx())) {
                Arrays.fill(mainOptionChecked, true);
            }

            loadPromotionList(detail, true);

            MobileDetailActivity.getDetailModel2(this$0).setMainDetail(detail);
            MobileDetailActivity.getDetailModel2(this$0).setMainDiscountType(plan.getMainDiscountType());
            mainPromotionLoaded = true;

            checkAllLoaded();
        } else {
            // With no saved sub option idx, every sub option flag is settled up front.
            if (AppUtils.isEmpty(plan.getSubOptionIdx())) {
                Arrays.fill(subOptionChecked, true);
            }

            loadPromotionList(detail, false);
            MobileDetailActivity.applySelection(this$0, detail);
            subPromotionLoaded = true;

            if (MobileDetailActivity.getDetailModel(this$0) != null) MobileDetailActivity.getDetailModel(this$0).setSubModeValue(plan.getSubModeValue()); // no sub model (tag) on a plain restore; the other readers check too
            checkAllLoaded();
        }
    }

    /**
     * Returns true for an empty array, so an empty service card list never holds up completion.
     */
    private boolean allTrue(boolean[] arrFlags) {
        for (boolean flag : arrFlags) {
            if (!flag) {
                return false;
            }
        }
        return true;
    }

    /** Whether the flag array holds the value (containsValue), for the task's callbacks. */
    static boolean hasFlagIn(DetailLoadTask task, boolean[] arr, boolean value) {
        return task.containsValue(arr, value);
    }

    /**
     * Returns false for an empty array.
     */
    private boolean containsValue(boolean[] arr, boolean value) {
        for (boolean v : arr) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts every load in a fixed order: service card flags, the loading dialog, mode detail,
     * insurance, store, extra service items, the light, after, storage and service cards, the
     * bundle group, then the rate detail. Each part either sends its request or, when nothing was
     * saved, marks itself loaded and calls checkAllLoaded.
     */
    @Override
    public void run() {

        // Resets each service card slot. A slot with an empty idx is settled; a slot with a saved
        // idx is kept until its answer says otherwise.
        for (int i = 0; i < serviceCardIdxs.length; i++) {
            serviceCardLoaded[i] = false;
            serviceCardChecked[i] = AppUtils.isEmpty(serviceCardIdxs[i]);
            keepServiceCard[i] = !serviceCardChecked[i];
        }
        runSetLoading(true);
        // The mode detail is fetched only when it is not skipped and a mode idx exists. Otherwise
        // the mode counts as loaded and the promotions load at once.
        if (!plan.isModeDetailSkipped() && !AppUtils.isEmpty(plan.getMdIdx())) {
            Map<String, String> requestData = new HashMap<>();
            requestData.put("md_idx", plan.getMdIdx());
            requestData.put("tk_idx", Carrier.toTkIdx(MobileDetailActivity.getCarrier(this$0),
                    MobileDetailActivity.getCarrierType(this$0)));

            // The endpoint config is fetched first, so the request path is chosen only after that
            // answer.
            MobileDetailActivity.getCalendarPresenter(this$0).fetchEndpointConfig(networkConfig
                    -> requestModeDetail(requestData, plan, networkConfig));
        } else {
            modeDetailLoaded = true;
            //loading promotions
            loadPromotions();
        }

        if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(this$0).getBohumIdx())) {
            bohumLoaded = true;
            checkAllLoaded();
        } else {
            // The insurance load runs directly, or, when an extra idx is saved, after the
            // PreviewCallback answer for that extra item.
            Runnable runnable = () -> loadBohumCard(plan);

            if (AppUtils.isEmpty(plan.getExtraIdx())) {
                runnable.run();
            } else {
                BaseApiClient client = new PreviewCallback(this,
                        MobileDetailActivity.getActivityContext(), ProductParser.PageType.EXTRA_VIEW, runnable);

                client.addParam("extra_idx", plan.getExtraIdx());
                client.request(false, false);
            }
        }
        //store
        if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(this$0).getStoreIdx())) {
            storeDone = true;
            checkAllLoaded();
        } else {
            // With a store idx saved, the store is requested only when the store name preference
            // is non-empty.
            if (!PrefStore.getPref(this.this$0.getBaseActivity(), "mcare_store_name", "").isEmpty()) {
                this.this$0.networkService.getStore(plan.getStoreIdx())
                        .enqueue(new ProductCallback(this));
            }
        }

        //service
        PlanItem2[] response = new PlanItem2[plan.getServiceIdxs().length];

        // The plan's per-slot key point idxs, required flags and values. storeServiceCard reads
        // them through MobileDetailRefresher.
        String[] arr12 = plan.getServiceKeyPointIdxs();
        boolean[] localmodesMode1 = plan.getServiceKeyPointRequired();
        int[] arr13 = plan.getServiceKeyPointValues();

        for (int k = 0; k < plan.getServiceIdxs().length; k++) {

            // Each saved item is loaded as an extra service page. An empty slot counts as both
            // stored and resolved at once.
            if (plan.getServiceIdxs()[k] != null && !AppUtils.isEmpty(plan.getServiceIdxs()[k])) {
                loadCard(ProductParser.PageType.BUGA_VIEW, plan.getServiceIdxs()[k],
                        new MobileDetailRefresher(this, response, k, localmodesMode1, arr12, arr13, plan));
                continue;
            }
            ++finishedCount;
            ++responseCount;
            // Example: idxs {"a", ""}. Slot 1 raises both counters and, being the last slot, calls
            // finishCardLoad, possibly before slot 0 answers.
            if (k == plan.getServiceIdxs().length - 1) {
                finishCardLoad(response);
            }
        }

        //lightcard
        if (AppUtils.isEmpty(lightCardIdx)) {
            lightCardChecked = true;
            lightCardLoaded = true;
            checkAllLoaded();
        } else {
            // The light, after and storage cards each go with order 0; only service cards use
            // their slot as the order.
            saveCard(CardData.CardType.LIGHTCARD, lightCardIdx, 0);
        }

        //aftercard
        if (AppUtils.isEmpty(afterCardIdx)) {
            afterCardChecked = true;
            afterCardLoaded = true;
            checkAllLoaded();
        } else {
            saveCard(CardData.CardType.AFTERCARD, afterCardIdx, 0);
        }

        //storagecard
        if (AppUtils.isEmpty(storageCardIdx)) {
            storageEmpty = true;
            storageCardLoaded = true;
            checkAllLoaded();
        } else {
            saveCard(CardData.CardType.STORAGECARD, storageCardIdx, 0);
        }

        //servicecard
        for (int j = serviceCardIdxs.length - 1; j >= 0; --j) {
            // Service cards are requested from the last slot to the first.
            if (AppUtils.isEmpty(serviceCardIdxs[j])) {
                serviceCardChecked[j] = true;
                serviceCardLoaded[j] = true;
                checkAllLoaded();
                continue;
            }

            saveCard(CardData.CardType.SERVICECARD, serviceCardIdxs[j], j);
        }

        // The group load is skipped on an empty kp idx, even when a gp idx is saved.
        if (AppUtils.isEmpty(plan.getKpIdx())) {
            groupChecked = true;
            groupLoaded = true;
            checkAllLoaded();
        } else {
            loadGroup(plan.getGpIdx(), plan.getKpIdx());
        }

        // A rate detail with an rd idx is requested. Otherwise the detail part is settled at once,
        // with its requested and applied flags cleared.
        if (plan.getRateDetail() != null && !AppUtils.isEmpty(plan.getRateDetail().getRdIdx())) {
            loadDetailData(plan.getRateDetail().getRdIdx());
        } else {
            detailDataChecked = true;
            detailDataLoaded = true;
            detailDataRequested = false;
            detailDataApplied = false;
            checkAllLoaded();
        }
    }
}
