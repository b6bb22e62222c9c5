/*
 * Receives UI states of the card lookup and, on success, checks the returned card against the
 * saved order. It sets slot 0 of the discount-card flags and tests whether the saved instalment
 * month is still offered and whether the saved selection still appears among the discount items or
 * promotions. A changed or unmatched selection clears the saved discount and shows a toast. An
 * unchanged one whose month is no longer offered opens a confirm dialog wired to ClearCardTask and
 * ReloadOnDismissListener. Every success ends by asking the ProductCheckTask to validate products.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import app.card4.CardData;
import app.card4.CardDiscountData;
import app.card4.CardPromotionData;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.plan4.MediaItem;
import app.plan4.UiState;

/**
 * 카드 API 응답을 처리하고 카드 데이터 및 할부 개월 수를 검증합니다.
 */
class CardResultHandler implements Function2 {
    final ProductCheckTask task;
    CardResultHandler(ProductCheckTask task) { this.task = task; }

    /**
     * Loading, Idle and any state that is neither Success nor Failure return at once with no
     * effect.
     */
    public Object onState(UiState state, Continuation continuation) {
        if (state instanceof UiState.Loading) {
            return Unit.INSTANCE;
        } else if (state instanceof UiState.Idle) {
            return Unit.INSTANCE;
        } else if (state instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) state;
            Object data = success.getData();
            boolean showNotice = false;
            // Card presence is taken from the raw payload, but the cast below assumes non-null
            // when reading the month list.
            // A null payload is therefore replaced by an empty card.
            boolean hasCard = data != null;
            CardData response = new CardData();
            response = (CardData) success.getData();
            if (response == null) {
                response = new CardData();
            }
            // Slot 0 becomes ready on every success, and checked only when the payload was
            // non-null.
            task.discountCards.setReady(0, true);
            task.discountCards.setChecked(0, hasCard);
            int[] enableMonthList = response.getEnableMonthList();
            // Starts true only when a card exists and is cleared when any enabled month equals the
            // saved instalment month. With enabled months 12, 24 and 36, a saved 30 leaves it true
            // and a saved 24 makes it false. Without a card it is false, so no notice follows.
            boolean monthUnsupported = hasCard;
            for (int i : enableMonthList) {
                if (i == task.orderData.getInfo().getHalbuMonth()) {
                    monthUnsupported = false;
                }
            }
            if (hasCard) {
                CardDiscountData cardDiscountData = new CardDiscountData();
                // An empty saved name counts as already validated, since there is no selection to
                // find.
                boolean validated = AppUtils.isEmpty(task.orderData.getInfo().getName());
                if (response.getDiscountItems() != null) {
                    Iterator<MediaItem> it = java.util.Arrays.asList(response.getDiscountItems()).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        MediaItem mediaItem = it.next();
                        // A discount item matches when its url and height, joined as text, equal
                        // the saved name joined with the option name.
                        if ((mediaItem.getUrl() + mediaItem.getHeight()).equals(task.orderData.getInfo().getName() + task.orderData.getInfo().getOptionName())) {
                            validated = true;
                            break;
                        }
                    }
                }
                if (response.getCardPromotions() != null) {
                    for (CardPromotionData item : response.getCardPromotions()) {
                        if (item.getDiscountList() != null) {
                            Iterator it2 = item.getDiscountList().iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                MediaItem discountItem = (MediaItem) it2.next();
                                String selectedName = task.orderData.getInfo().getName() + task.orderData.getInfo().getOptionName();
                                // Promotion items are compared against that joined text with
                                // everything up to and including the first space removed. For
                                // example, name "A B" and option "C" give "A BC", compared as
                                // "BC". With no space, indexOf returns -1 and the whole text is
                                // compared.
                                if ((discountItem.getUrl() + discountItem.getHeight()).equals(selectedName.substring(selectedName.indexOf(" ") + 1))) {
                                    cardDiscountData.setPromotionName(item.getName());
                                    cardDiscountData.setPromotionTerm(item.getTerm());
                                    cardDiscountData.setPromotionDiscount(discountItem.getIndex());
                                    validated = true;
                                    // This break leaves only the inner loop, so a later promotion
                                    // that also matches overwrites the promotion fields.
                                    break;
                                }
                            }
                        }
                    }
                }
                // The discount built from a matched promotion is compared with the saved info. A
                // difference or no match resets cableInfo's discount to an empty one and shows a
                // toast, and no month notice follows.
                if (ProductCheckTask.accessIsChanged(task, task.orderData.getInfo(), cardDiscountData) || !validated) {
                    task.owner.cableInfo.setDiscount(new CardDiscountData());
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "카드 정보가 변경되어 초기화됩니다.");
                } else {
                    showNotice = monthUnsupported;
                }
            } else {
                showNotice = monthUnsupported;
            }
            if (showNotice) {
                String[] strArr = {"※[" + task.orderData.getInfo().getHalbuMonth() + "개월]할부(분납)은 더 이상 지원되지 않습니다.※"};
                // The confirm button clears the saved discount through ClearCardTask and the
                // second button has no action; on dismiss, ReloadOnDismissListener marks the task
                // validated.
                ProductCheckTask.accessShowConfirmDialog(task, true, "청구할인카드 정보 변동 재컨설팅 요망", strArr, "오늘 기준 값 불러오기", new ClearCardTask(this), "기존 저장 값 불러오기", null, new ReloadOnDismissListener(this));
            }
            // Validation runs whether or not the notice is shown, without waiting for the user's
            // answer.
            ProductCheckTask.accessValidateProducts(task);
        } else if (!(state instanceof UiState.Failure)) {
            return Unit.INSTANCE;
        } else {
            UiState.Failure error = (UiState.Failure) state;
            // Failure only prints the error; the discount-card flags keep what they held before.
            if (error.getError() != null) {
                error.getError().printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object uiState, Object continuation) {
        return onState((UiState) uiState, (Continuation) continuation);
    }
}
