/*
 * Applies a DetailLoadTask's saved promotion selections to freshly loaded promotion options. The
 * main flag picks the model (getDetailModel2 when true, getDetailModel otherwise) and the matching
 * set of parallel arrays on the task, so one class serves both option lists. On a "Y" result a
 * first pass matches each saved campaign key to an option and restores its discount. A second pass
 * handles options left pending by showing a dialog, applying a promotion or clearing the flag.
 * applyOptionChange carries a dialog choice back into both models, and onResult ends with
 * refreshState.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import app.base.MobilePromotionDialog;
import app.plan4.TariffPlan;
import app.promotion.model.BasicType;
import app.promotion.model.PromotionData;
import app.promotion.model.LordeLorConditionType;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import api.response.PromotionParser;
import api.response.ResultData;

import java.util.ArrayList;
import java.util.Arrays;

class ProductOptionResponseHandler extends PromotionParser {

    final DetailLoadTask outer;

    final boolean main;

    ProductOptionResponseHandler(DetailLoadTask this$1,
                                 Context context, PromotionParser.PromotionMode promotionMode, boolean main) {
        super(context, promotionMode);
        this.outer = this$1;
        this.main = main;
    }

    /**
     * Runs when the user confirms a choice in the promotion dialog: value and label go to the
     * option at targetIndex in the getDetailModel2 list, options are re-applied, and the same
     * promotion is then looked up by idx in the getDetailModel list so that list can follow.
     */
    private void applyOptionChange(int targetIndex, PromotionData promo, int value, String label) {
        ((PromotionData) MobileDetailActivity.getDetailModel2(outer.activity).getOptionList().get(targetIndex)).setDiscountValue(value);
        ((PromotionData) MobileDetailActivity.getDetailModel2(outer.activity).getOptionList().get(targetIndex)).setDiscountType(label);
        MobileDetailActivity.applyOptions(outer.activity, true, false);
        PromotionData savedOption;
        // When the second model is absent nothing more happens; only the first option with a
        // matching idx is considered, because every branch returns.
        if (MobileDetailActivity.getDetailModel(outer.activity) != null) {
            for (int i2 = 0; i2 < MobileDetailActivity.getDetailModel(outer.activity).getOptionList().size(); i2++) {
                savedOption = (PromotionData) MobileDetailActivity.getDetailModel(outer.activity).getOptionList().get(i2);
                if (promo.getIdx().equals(savedOption.getIdx())) {
                    // A positive value reaches the second list only if that option's condition
                    // type is not NONE; with NONE a toast is shown instead.
                    if (value > 0) {
                        if (savedOption.getLordeLorConditionType() == LordeLorConditionType.NONE) {
                            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
                            return;
                        } else {
                            MobileDetailActivity.applyPromotion(outer.activity, i2, savedOption, false);
                            return;
                        }
                    } else if (savedOption.getLordeLorConditionType().equals(LordeLorConditionType.ALWAYS)) {
                        MobileDetailActivity.applyPromotion(outer.activity, i2, savedOption, false);
                        return;

                    } else {
                        return;
                    }
                }
            }
            // A positive value with no matching option in the second list still shows the toast.
            if (value > 0) {
                ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
            }
        }
    }

    @Override
    public void onResult(int requestCode, ResultData resultData) {
        TariffPlan detailCard;
        // Items are stored on the model before the result code is checked, so even a non-"Y"
        // result replaces the promotion items.
        ArrayList items = resultData.getItems();
        if (main) {
            detailCard = MobileDetailActivity.getDetailModel2(outer.activity);
        } else {
            detailCard = MobileDetailActivity.getDetailModel(outer.activity);
        }

        if (detailCard != null) {
            detailCard.setPromotionItems(items);
        }

        String[] campaignList;
        if (main) {
            campaignList = outer.promoKeys;
        } else {
            campaignList = outer.storeKeys;
        }

        String[] monthsList;
        if (main) {
            monthsList = outer.promoValues;
        } else {
            monthsList = outer.storeValues;
        }

        String[] savedValues;
        if (main) {
            savedValues = outer.promoIndexes;
        } else {
            savedValues = outer.storeIndexes;
        }

        // The loaded flag is set whatever the result code, so refreshState at the end sees this
        // list as done.
        if (main) {
            outer.mainOptionsLoaded = true;
        } else {
            outer.subOptionsLoaded = true;
        }

        if (resultData.getResultCode().equals("Y")) {
            boolean[] hidden;
            boolean[] visible;

            if (main) {
                hidden = outer.promoFilled;
            } else {
                hidden = outer.storeFilled;
            }

            if (main) {
                visible = outer.lightcardFlags;
            } else {
                visible = outer.storeFlags;
            }

            boolean[] pendingFlags;
            int i;
            if (main) {
                // A fresh flag array sized to the option list is made on each "Y" result and
                // starts all true: every option stays pending until a saved campaign claims it.
                outer.changedFlags = new boolean[detailCard.getOptionList().size()];
                pendingFlags = outer.changedFlags;
            } else {
                outer.savedFlags = new boolean[detailCard.getOptionList().size()];
                pendingFlags = outer.savedFlags;
            }
            Arrays.fill(pendingFlags, true);

            // monthsList, savedValues and both boolean arrays are indexed with the same i, so they
            // must be at least as long as campaignList.
            for (i = 0; i < campaignList.length; i += 1) {
                int targetIndex;
                // A saved value of "0" marks the campaign in hidden even when no option matches
                // its key.
                if (monthsList[i].equals("0")) {
                    hidden[i] = true;
                }
                // only the first option with a matching idx is applied
                optionLoop:
                for (targetIndex = 0; targetIndex < detailCard.getOptionList().size(); targetIndex++) {
                    PromotionData promo = (PromotionData) detailCard.getOptionList().get(targetIndex);
                    int savedMonth;
                    if (!AppUtils.isEmpty(savedValues[i])) {
                        savedMonth = Integer.parseInt(savedValues[i]);
                    } else {
                        // An empty saved index becomes -1, which the range check below treats as
                        // out of range.
                        savedMonth = -1;
                    }
                    // A matching option leaves the pending set, and the campaign is marked in both
                    // boolean arrays.
                    if (promo.getIdx().equals(campaignList[i])) {
                        visible[i] = true;
                        hidden[i] = true;
                        pendingFlags[targetIndex] = false;
                        // Customized options and "0" values take the saved number directly: saved
                        // "5000" sets discount value 5000 and clears the campaign's visible mark.
                        if (promo.isCustomized() || monthsList[i].equals("0")) {
                            promo.setDiscountValue(Integer.parseInt(monthsList[i]));
                            visible[i] = false;
                        } else if (savedMonth < 0 || savedMonth >= promo.getDiscountList().size()) {
                            // A saved index with no entry in the current list: the discount counts as changed
                            // and none is applied.
                            promo.setDiscountValue(0);
                        } else {
                            promo.setDiscountType((String) promo.getDiscountTypeList().get(savedMonth));
                            // If the saved value still equals the list entry at the saved index,
                            // the discount is restored as is; otherwise the option is handled as
                            // changed below.
                            if (monthsList[i].equals(promo.getDiscountList().get(savedMonth))) {
                                promo.setDiscountValue(Integer.parseInt(monthsList[i]));
                                visible[i] = false;
                            } else {
                                if (promo.getDiscountList().size() > 1) {
                                    pendingFlags[i] = true;
                                }

                                // In the main list a changed DISCOUNT option takes the list entry
                                // at the saved index, and any other type gets 0.
                                if (main) {
                                    if (promo.getBasicType() == BasicType.DISCOUNT) {
                                        promo.setDiscountValue(Integer.parseInt((String) promo.getDiscountList().get(savedMonth)));
                                    } else {
                                        promo.setDiscountValue(0);
                                    }
                                } else {
                                    // In the second list, the same promotion in the
                                    // getDetailModel2 list decides: with a positive discount
                                    // there, the value is restored only if this option's condition
                                    // is not NONE, and the search for this campaign ends;
                                    // otherwise the ALWAYS rule below applies.
                                    if (MobileDetailActivity.getDetailModel2(outer.activity).getOptionList() != null) {
                                        for (int i2 = 0; i2 < MobileDetailActivity.getDetailModel2(outer.activity).getOptionList().size(); i2++) {
                                            PromotionData savedOption = (PromotionData) MobileDetailActivity.getDetailModel2(outer.activity).getOptionList().get(i2);
                                            if (promo.getIdx().equals(savedOption.getIdx())) {
                                                if (savedOption.getDiscountValue() > 0) {
                                                    if (!promo.getLordeLorConditionType().equals(LordeLorConditionType.NONE)) {
                                                        if (promo.getBasicType() == BasicType.DISCOUNT) {
                                                            promo.setDiscountValue(Integer.parseInt((String) promo.getDiscountList().get(savedMonth)));
                                                        } else {
                                                            promo.setDiscountValue(0);
                                                        }
                                                    }
                                                    break optionLoop;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // An ALWAYS option gets the same restore as in the main list,
                                    // also when the other list has no matching option.
                                    if (promo.getLordeLorConditionType().equals(LordeLorConditionType.ALWAYS)) {
                                        if (promo.getBasicType() == BasicType.DISCOUNT) {
                                            promo.setDiscountValue(Integer.parseInt((String) promo.getDiscountList().get(savedMonth)));
                                        } else {
                                            promo.setDiscountValue(0);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }

            }
            // qaCount lets the main list apply at most one POPUP promotion per result; later
            // popups lose their pending flag.
            int qaCount = 0;
            for (i = 0; i < detailCard.getOptionList().size(); i += 1) {
                PromotionData promo = (PromotionData) detailCard.getOptionList().get(i);
                if (pendingFlags[i]) {
                    if (promo.getBasicType() == BasicType.DISCOUNT) {
                        // Pending DISCOUNT options are acted on only when both
                        // DetailLoadTask.hasFlagIn checks on the hidden and visible arrays return
                        // false.
                        if (!DetailLoadTask.hasFlagIn(outer, hidden, false) && !DetailLoadTask.hasFlagIn(outer, visible, true)) {


                            if (main) {
                                // The main list asks the user; the listener captures the option
                                // index and promotion so applyOptionChange writes the choice to
                                // the right option.
                                MobilePromotionDialog dialog = MobilePromotionDialog.Companion.newInstance(promo, detailCard.getItemView(i, true), false);
                                int selectedIndex = i;
                                PromotionData selectedPromo = promo;
                                dialog.setListener((value, label) -> applyOptionChange(selectedIndex, selectedPromo, value, label));
                                dialog.show(outer.activity.getDialogManager(), promo.getName());
                            } else {
                                // The second list follows the main one: a match whose changedFlags
                                // entry (the array the main run builds) is false is applied under
                                // the same positive-value/NONE and ALWAYS rules as
                                // applyOptionChange, and any idx match counts as handled even if
                                // nothing is applied.
                                boolean handled = false;
                                for (int yi = 0; yi < MobileDetailActivity.getDetailModel2(outer.activity).getOptionList().size(); yi++) {

                                    PromotionData savedOption = (PromotionData) MobileDetailActivity.getDetailModel2(outer.activity).getOptionList().get(yi);
                                    if (promo.getIdx().equals(savedOption.getIdx())) {
                                        if (!outer.changedFlags[yi]) {
                                            if (savedOption.getDiscountValue() > 0) {
                                                if (promo.getLordeLorConditionType() != LordeLorConditionType.NONE) {
                                                    MobileDetailActivity.applyPromotion(outer.activity, i, promo, false);
                                                    handled = true;
                                                    break;
                                                }
                                            } else if (promo.getLordeLorConditionType().equals(LordeLorConditionType.ALWAYS)) {
                                                MobileDetailActivity.applyPromotion(outer.activity, i, promo, false);
                                                handled = true;
                                                break;
                                            }
                                        }
                                        handled = true;
                                    }
                                }
                                // With no idx match in the main list, only an ALWAYS option is
                                // applied.
                                if(!handled){
                                    if (promo.getLordeLorConditionType().equals(LordeLorConditionType.ALWAYS)) {
                                        MobileDetailActivity.applyPromotion(outer.activity, i, promo, false);
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-DISCOUNT options other than the first main POPUP are simply removed
                        // from the pending set.
                        if (main && promo.getBasicType() == BasicType.POPUP) {
                            if (qaCount == 0) {
                                qaCount++;
                                MobileDetailActivity.applyPromotion(outer.activity, i, promo, true);
                            } else {
                                pendingFlags[i] = false;
                            }
                        } else {
                            pendingFlags[i] = false;
                        }
                    }
                }
            }
        }
        // This toast appears on every result, for either list, whenever params reports a change.
        if (outer.params.isPromotionChanged()) {
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "기존 프로모션 정보가 변경되어 초기화됩니다.");
        }
        DetailLoadTask.refreshState(outer);
    }
}
