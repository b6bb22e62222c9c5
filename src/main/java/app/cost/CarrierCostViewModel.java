/*
 * Turns saved-state inputs into one cached cost summary for the chosen carrier. The constructor
 * reads the carrier, a product bundle, six per-slot int arrays and a discount table from the
 * SavedStateHandle. It then runs buildSummary once and keeps the resulting PlanCost together with
 * two estimates taken from it. buildSummary walks the bundle's main, first-row and bottom slots
 * for each carrier branch. For each category it adds product amounts and CableDetailCalculator
 * limits, then subtracts the matching array values. getDetail later passes the same bundle,
 * summary and carrier back to CableDetailCalculator, and the nested Factory is how instances are
 * created from a handle.
 */
package app.cost;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.savedstate.SavedStateRegistryOwner;

import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.NumberedDocument;
import app.plan4.ExtendedDocument;
import app.plan4.ItemInfo;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;

import app.cable2.CableDetailCalculator;

import app.carrier.Carrier;
import app.carrier.EmptyBonusPolicy;
import app.carrier.NetBonusPolicy;
import app.carrier.PlanCost;
import app.carrier.TelecomBonusPolicy;

import app.penalty.model.PenaltyCableDiscounts;
import app.penalty.model.PenaltyCableMonthly;
import app.penalty.model.PenaltyIotHub;

import kotlin.text.StringsKt;

import kotlin.math.MathKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Computes the cost summary of the selected carrier from the values kept in the saved state.
 */
public final class CarrierCostViewModel extends ViewModel {

    private final Carrier carrier;
    private final ProductBundle usageData;
    private final PlanCost summary;
    /**
     * Index 0 holds summary.estimateCost(12) and index 1 holds summary.estimateCost(18); both stay
     * 0 when no summary could be built.
     */
    private final int[] thresholds = new int[2];
    /**
     * The six arrays come in pairs subtracted per slot: voiceTimes/voiceRates by main-item slot,
     * messageCounts/messageRates by first-row slot, videoCounts/videoRates by bottom slot. They
     * are read from keys whose names do not match these field names.
     */
    private final int[] voiceTimes;
    private final int[] voiceRates;
    private final int[] messageCounts;
    private final int[] messageRates;
    private final int[] videoCounts;
    private final int[] videoRates;
    /**
     * May be null, in which case every discount-list argument passed to CableDetailCalculator
     * below is null.
     */
    private final PenaltyCableDiscounts rateTable;

    /**
     * Everything is read and computed once here and all fields are final, so later changes to the
     * handle are not reflected in summary or thresholds.
     */
    public CarrierCostViewModel(SavedStateHandle savedStateHandle) {
        // The casts throw ClassCastException if the handle stores a different type under a key; a
        // missing key yields null.
        this.carrier = (Carrier) savedStateHandle.get("telecom");
        this.usageData = (ProductBundle) savedStateHandle.get("data");
        PenaltyCableFragment.Companion companion = PenaltyCableFragment.Companion;

        // A missing array becomes an empty array so the field is never null. buildSummary still
        // indexes it by slot, so any bundle with slots needs arrays at least as long as its slot
        // counts.
        int[] voiceTimeSource = (int[]) savedStateHandle.get(companion.getKeyInternetPrice());
        this.voiceTimes = voiceTimeSource == null ? new int[0] : voiceTimeSource;

        int[] voiceRateSource = (int[]) savedStateHandle.get(companion.getKeyWifiPrice());
        this.voiceRates = voiceRateSource == null ? new int[0] : voiceRateSource;

        int[] messageCountSource = (int[]) savedStateHandle.get(companion.getKeyTeleviPrice());
        this.messageCounts = messageCountSource == null ? new int[0] : messageCountSource;

        int[] messageRateSource = (int[]) savedStateHandle.get(companion.getKeySettopPrice());
        this.messageRates = messageRateSource == null ? new int[0] : messageRateSource;

        int[] videoCountSource = (int[]) savedStateHandle.get(companion.getKeyPhonePrice());
        this.videoCounts = videoCountSource == null ? new int[0] : videoCountSource;

        int[] videoRateSource = (int[]) savedStateHandle.get(companion.getKeyValvoriaPrice());
        this.videoRates = videoRateSource == null ? new int[0] : videoRateSource;

        // Unlike the arrays, a missing table is left null rather than given a default.
        this.rateTable = (PenaltyCableDiscounts) savedStateHandle.get(companion.getKeyDiscounts());
        // buildSummary reads usageData, rateTable and the six arrays from fields, so all of them
        // must be assigned before this call.
        this.summary = buildSummary(carrier);
        PlanCost planCost = summary;
        // Only a non-null summary fills the thresholds; otherwise they keep the zeros from the
        // array initialiser.
        if (planCost != null) {
            thresholds[0] = planCost.estimateCost(12);
            thresholds[1] = planCost.estimateCost(18);
        }
    }

    // Each amount is counted with 10% added on top (value + value / 10).
    private PlanCost buildSummary(Carrier carrier) {
        // Without a bundle there is nothing to sum, so getSummary returns null and both thresholds
        // remain 0.
        if (usageData == null) {
            return null;
        }
        // Only the LG branch builds a hub; the return statement substitutes an all-zero one for
        // every other case.
        PenaltyIotHub penaltyIotHub = null;
        int netTotal = 0;
        int netPriceTotal = 0;
        int tvTotal = 0;
        int tvPriceTotal = 0;
        int phoneTotal = 0;
        int phonePriceTotal = 0;
        // skBonus is only filled for Carrier.SKT and airPrice only for SKT or SKB; every other
        // branch returns them as 0.
        int skBonus = 0;
        int airPrice = 0;

        // SKT and SKB share the three slot loops; SKT alone then adds the document bonuses further
        // down.
        if (carrier == Carrier.SKT || carrier == Carrier.SKB) {
            NetBonusPolicy policy = new NetBonusPolicy();
            // Either product in a slot may be null; a null product adds nothing, but the slot's
            // two array values are still subtracted.
            for (int s = 0, sz = usageData.countMainItems(); s < sz; s++) {
                Product main = usageData.getMainItem(s);
                Product secondary = usageData.getSubItem(s);
                if (main != null) {
                    int v = main.getVoiceMinutes();
                    // Example: 1005 minutes with a limit of 300 gives 1005 + 100 + 300 = 1405,
                    // since the tenth is truncated by integer division.
                    netTotal += v + v / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getNetDiscounts() : null, main.getDisplayPrice(), false, 4, null);
                }
                // The policy amount plus its truncated tenth is added to the net total, or 0 when
                // the slot has no main product.
                int bonus = main != null ? policy.amountForPlan(main) + policy.amountForPlan(main) / 10 : 0;
                int secondCost;
                if (secondary != null) {
                    int dt = secondary.getVoiceMinutes();
                    secondCost = dt + dt / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getWifiDiscounts() : null, secondary.getDisplayPrice(), false, 4, null);
                } else {
                    secondCost = 0;
                }
                netTotal += bonus + secondCost;

                // These per-slot values each get a tenth added and accumulate into netPriceTotal,
                // which is subtracted from netTotal when the PlanCost is built.
                int rate = voiceTimes[s];
                int rate2 = rate + rate / 10;
                int rate3 = voiceRates[s];
                int rate4 = rate3 + rate3 / 10;
                netPriceTotal += rate2 + rate4;
            }

            for (int t = 0, tvLen = usageData.countFirstRow(); t < tvLen; t++) {
                Product tv1 = usageData.getFirstRowItem(t);
                Product tv2 = usageData.getRightItem(t);
                if (tv1 != null) {
                    int tvData = tv1.getVoiceMinutes();
                    tvTotal += tvData + tvData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getTeleviDiscounts() : null, tv1.getDisplayPrice(), false, 4, null);
                }
                if (tv2 != null) {
                    String tag = tv2.getName();
                    Locale locale = Locale.getDefault();
                    String upper = tag.toUpperCase(locale);
                    // Upper-casing with the default locale makes the check case-insensitive, so
                    // any name containing "air" in any case matches. Example: a VAT amount of
                    // 72000 adds 72000 / 36 = 2000 to airPrice.
                    if (StringsKt.contains(upper, "AIR", false)) {
                        airPrice += tv2.getVatAmount() / 36;
                    }
                    int vodData = tv2.getVoiceMinutes();
                    tvTotal += vodData + vodData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getSettopDiscounts() : null, tv2.getDisplayPrice(), false, 4, null);
                }
                int tvRate = messageCounts[t];
                int tvRound = tvRate + tvRate / 10;
                int tvRate2 = messageRates[t];
                // The inner division is integer division before the cast, so roundToInt receives a
                // whole number and the result is simply truncated to a multiple of 10. Example:
                // 1234 gives 1357, then 135, then 1350.
                tvPriceTotal += MathKt.roundToInt((double) (tvRound / 10)) * 10 + (tvRate2 + tvRate2 / 10);
            }

            for (int t = 0, iotLen = usageData.countBottomItems(); t < iotLen; t++) {
                Product iot1 = usageData.getBottomItem(t);
                Product iot2 = usageData.getPairedItem(t);
                if (iot1 != null) {
                    int iotData = iot1.getVoiceMinutes();
                    phoneTotal += iotData + iotData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getPhoneDiscounts() : null, iot1.getDisplayPrice(), false, 4, null);
                }
                if (iot2 != null) {
                    // The paired bottom product adds its minutes and limit with no tenth added.
                    // This uses the direct calculateLimit call rather than the $default variant.
                    phoneTotal += iot2.getVoiceMinutes() + CableDetailCalculator.calculateLimit(
                            rateTable != null ? rateTable.getValvoriaDiscounts() : null, iot2.getDisplayPrice(), false);
                }
                int iotRate1 = videoCounts[t];
                // Only the videoCounts value gets a tenth; the videoRates value is subtracted as
                // stored.
                phonePriceTotal += iotRate1 + iotRate1 / 10 + videoRates[t];
            }

            // For SKT the bonus sums, over both document lists, (monthly fee minus price plus
            // limit) times the document's sort order.
            if (carrier == Carrier.SKT) {
                int sz = usageData.getIOTDalmelinDataList().size();
                for (int s = 0; s < sz; s++) {
                    NumberedDocument dalmelinItem = (NumberedDocument) usageData.getIOTDalmelinDataList().get(s);
                    // Null and excluded documents are skipped. Example: fee 5000, price 3000,
                    // limit 500 and sort order 2 add (2000 + 500) * 2 = 5000.
                    if (dalmelinItem != null && !dalmelinItem.isExcluded()) {
                        int iotUsed = dalmelinItem.getMonthlyFee() - dalmelinItem.getPrice();
                        skBonus += (iotUsed + CableDetailCalculator.calculateLimit(
                                rateTable != null ? rateTable.getIotDalmelinDiscounts() : null, dalmelinItem.getDisplayPrice(), false))
                                * dalmelinItem.getSortOrder();
                    }
                }
                // Same rule as above, applied to the second document list with its own discount
                // table.
                int netSz = usageData.getIOTValvoriaDataList().size();
                for (int s = 0; s < netSz; s++) {
                    ExtendedDocument netPlan = (ExtendedDocument) usageData.getIOTValvoriaDataList().get(s);
                    if (netPlan != null && !netPlan.isExcluded()) {
                        int iotUsed = netPlan.getMonthlyFee() - netPlan.getPrice();
                        skBonus += (iotUsed + CableDetailCalculator.calculateLimit(
                                rateTable != null ? rateTable.getIotValvoriaDiscounts() : null, netPlan.getDisplayPrice(), false))
                                * netPlan.getSortOrder();
                    }
                }
                // Each row of the discount table is a list of ItemInfo. Rows with fewer than two
                // entries contribute nothing, and every element is still cast while being walked.
                if (rateTable != null) {
                    List dalmelinDiscounts = rateTable.getIotDalmelinDiscounts();
                    if (dalmelinDiscounts != null) {
                        Iterator rows = ((Iterable) dalmelinDiscounts).iterator();
                        while (rows.hasNext()) {
                            // only the second entry of each row counts
                            int index = 0;
                            for (Object element : (List) rows.next()) {
                                ItemInfo info = (ItemInfo) element;
                                if (index == 1) {
                                    skBonus += info.getCount();
                                }
                                index++;
                            }
                        }
                    }
                }
            }
        } else if (carrier == Carrier.KT) {
            // The KT branch follows the SKB pattern with TelecomBonusPolicy. It has no AIR check,
            // no rounding of the first-row subtraction and no document bonuses.
            TelecomBonusPolicy policy = new TelecomBonusPolicy();
            for (int s = 0, sz = usageData.countMainItems(); s < sz; s++) {
                Product main = usageData.getMainItem(s);
                Product secondary = usageData.getSubItem(s);
                if (main != null) {
                    int v = main.getVoiceMinutes();
                    netTotal += v + v / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getNetDiscounts() : null, main.getDisplayPrice(), false, 4, null);
                }
                int bonus;
                if (main != null) {
                    int ck = policy.amountForPlan(main);
                    // Equals amount + amount / 10, the same bonus formula used in the SKT/SKB
                    // branch.
                    bonus = policy.amountForPlan(main) / 10 + ck;
                } else {
                    bonus = 0;
                }
                int secondCost;
                if (secondary != null) {
                    int dt = secondary.getVoiceMinutes();
                    // Adding the tenth into dt first yields the same total as the other branches'
                    // dt + dt / 10 + limit.
                    dt += dt / 10;
                    secondCost = CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getWifiDiscounts() : null, secondary.getDisplayPrice(), false, 4, null) + dt;
                } else {
                    secondCost = 0;
                }
                netTotal += bonus + secondCost;

                int rate = voiceTimes[s];
                int rate2 = rate + rate / 10;
                int rate3 = voiceRates[s];
                int rate4 = rate3 + rate3 / 10;
                netPriceTotal += rate2 + rate4;
            }

            for (int t = 0, tvLen = usageData.countFirstRow(); t < tvLen; t++) {
                Product tv1 = usageData.getFirstRowItem(t);
                Product tv2 = usageData.getRightItem(t);
                if (tv1 != null) {
                    int tvData = tv1.getVoiceMinutes();
                    tvTotal += tvData + tvData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getTeleviDiscounts() : null, tv1.getDisplayPrice(), false, 4, null);
                }
                if (tv2 != null) {
                    int vodData = tv2.getVoiceMinutes();
                    tvTotal += vodData + vodData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getSettopDiscounts() : null, tv2.getDisplayPrice(), false, 4, null);
                }
                int tvRate1 = messageCounts[t];
                int tvRate2 = messageRates[t];
                // Both first-row values get their tenth with no rounding to tens, so 1234
                // subtracts 1357 here where the SKT/SKB branch subtracts 1350.
                tvPriceTotal += tvRate1 + tvRate1 / 10 + (tvRate2 + tvRate2 / 10);
            }

            for (int t = 0, iotLen = usageData.countBottomItems(); t < iotLen; t++) {
                Product iot1 = usageData.getBottomItem(t);
                Product iot2 = usageData.getPairedItem(t);
                if (iot1 != null) {
                    int iotData = iot1.getVoiceMinutes();
                    phoneTotal += iotData + iotData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getPhoneDiscounts() : null, iot1.getDisplayPrice(), false, 4, null);
                }
                if (iot2 != null) {
                    phoneTotal += iot2.getVoiceMinutes() + CableDetailCalculator.calculateLimit(
                            rateTable != null ? rateTable.getValvoriaDiscounts() : null, iot2.getDisplayPrice(), false);
                }
                int iotRate1 = videoCounts[t];
                phonePriceTotal += iotRate1 + iotRate1 / 10 + videoRates[t];
            }
        } else if (carrier == Carrier.LG) {
            // The LG branch uses no bonus policy. The secondary product goes straight into
            // netTotal, and the branch ends by building an IoT hub total.
            for (int s = 0, sz = usageData.countMainItems(); s < sz; s++) {
                Product main = usageData.getMainItem(s);
                Product secondary = usageData.getSubItem(s);
                if (main != null) {
                    int v = main.getVoiceMinutes();
                    netTotal += v + v / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getNetDiscounts() : null, main.getDisplayPrice(), false, 4, null);
                }
                if (secondary != null) {
                    int dt = secondary.getVoiceMinutes();
                    netTotal += dt + dt / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getWifiDiscounts() : null, secondary.getDisplayPrice(), false, 4, null);
                }
                int rate = voiceTimes[s];
                int rate2 = rate + rate / 10;
                int rate3 = voiceRates[s];
                int rate4 = rate3 + rate3 / 10;
                netPriceTotal += rate2 + rate4;
            }

            for (int t = 0, tvLen = usageData.countFirstRow(); t < tvLen; t++) {
                Product tv1 = usageData.getFirstRowItem(t);
                Product tv2 = usageData.getRightItem(t);
                if (tv1 != null) {
                    int tvData = tv1.getVoiceMinutes();
                    tvTotal += tvData + tvData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getTeleviDiscounts() : null, tv1.getDisplayPrice(), false, 4, null);
                }
                if (tv2 != null) {
                    int vodData = tv2.getVoiceMinutes();
                    tvTotal += vodData + vodData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getSettopDiscounts() : null, tv2.getDisplayPrice(), false, 4, null);
                }
                int tvRate1 = messageCounts[t];
                int tvRate2 = messageRates[t];
                tvPriceTotal += tvRate1 + tvRate1 / 10 + (tvRate2 + tvRate2 / 10);
            }

            for (int t = 0, iotLen = usageData.countBottomItems(); t < iotLen; t++) {
                Product iot1 = usageData.getBottomItem(t);
                Product iot2 = usageData.getPairedItem(t);
                if (iot1 != null) {
                    int iotData = iot1.getVoiceMinutes();
                    phoneTotal += iotData + iotData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getPhoneDiscounts() : null, iot1.getDisplayPrice(), false, 4, null);
                }
                if (iot2 != null) {
                    phoneTotal += iot2.getVoiceMinutes() + CableDetailCalculator.calculateLimit(
                            rateTable != null ? rateTable.getValvoriaDiscounts() : null, iot2.getDisplayPrice(), false);
                }
                int iotRate1 = videoCounts[t];
                phonePriceTotal += iotRate1 + iotRate1 / 10 + videoRates[t];
            }

            // These four sums become the PenaltyIotHub handed to PlanCost; they stay 0 when no
            // document qualifies.
            int hubPrice = 0;
            int hubFee = 0;
            int hubContract = 0;
            int hubUsed = 0;
            // Each document is scanned for devices in its basic select list, and null devices are
            // skipped.
            for (DocumentItem dm : usageData.getIOTDalmelinDataList().toArray(new DocumentItem[0])) {
                for (Device option : dm.getBasicSelectList()) {
                    if (option != null) {
                        // A device counts only when both its contract and used periods are nonzero
                        // and its service type is not IOT_TER.
                        if (option.getContractPeriod() != 0 && option.getUsedPeriod() != 0
                                && option.getServiceType() != ServiceType.IOT_TER) {
                            // The limit is computed from the bundle-wide point bonus, so it is the
                            // same for every qualifying device. The document's price is added once
                            // per qualifying device. Example: price 3000, limit 500 and two
                            // qualifying devices add 7000 to hubPrice.
                            int iotKt = CableDetailCalculator.calculateLimit(
                                    rateTable != null ? rateTable.getIotPackageDiscounts() : null, usageData.getPointBonus(), false);
                            hubPrice += dm.getPrice() + iotKt;
                            hubFee += option.getMonthlyFee();
                            hubContract += option.getContractPeriod();
                            hubUsed += option.getUsedPeriod();
                        }
                    }
                }
            }

            for (DocumentItem iot : usageData.getIOTValvoriaDataList().toArray(new DocumentItem[0])) {
                // Selection here depends only on both periods being nonzero; the excluded flag is
                // not consulted.
                if (iot.getContractPeriod() != 0 && iot.getUsedPeriod() != 0) {
                    int iotKtList = CableDetailCalculator.calculateLimit(
                            rateTable != null ? rateTable.getIotValvoriaDiscounts() : null, usageData.getLineCount(), false);
                    // The limit comes from the bundle's line count, and every hub sum for these
                    // documents is scaled by the document's sort order. Example: price 1000, limit
                    // 200 and sort order 3 add 3600 to hubPrice.
                    hubPrice += (iot.getPrice() + iotKtList) * iot.getSortOrder();
                    hubFee += iot.getMonthlyFee() * iot.getSortOrder();
                    hubContract += iot.getContractPeriod() * iot.getSortOrder();
                    hubUsed += iot.getUsedPeriod() * iot.getSortOrder();
                }
            }
            penaltyIotHub = new PenaltyIotHub(hubPrice, hubFee, hubContract, hubUsed);
        } else if (carrier == Carrier.Hello) {
            // The Hello branch repeats the SKB structure with EmptyBonusPolicy. It has no AIR
            // check, no rounding and no document bonuses.
            EmptyBonusPolicy policy = new EmptyBonusPolicy();
            for (int s = 0, sz = usageData.countMainItems(); s < sz; s++) {
                Product main = usageData.getMainItem(s);
                Product secondary = usageData.getSubItem(s);
                if (main != null) {
                    int v = main.getVoiceMinutes();
                    netTotal += v + v / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getNetDiscounts() : null, main.getDisplayPrice(), false, 4, null);
                }
                int bonus = main != null ? policy.amountForPlan(main) + policy.amountForPlan(main) / 10 : 0;
                int secondCost;
                if (secondary != null) {
                    int dt = secondary.getVoiceMinutes();
                    secondCost = dt + dt / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getWifiDiscounts() : null, secondary.getDisplayPrice(), false, 4, null);
                } else {
                    secondCost = 0;
                }
                netTotal += bonus + secondCost;

                int rate = voiceTimes[s];
                int rate2 = rate + rate / 10;
                int rate3 = voiceRates[s];
                int rate4 = rate3 + rate3 / 10;
                netPriceTotal += rate2 + rate4;
            }

            for (int t = 0, tvLen = usageData.countFirstRow(); t < tvLen; t++) {
                Product tv1 = usageData.getFirstRowItem(t);
                Product tv2 = usageData.getRightItem(t);
                if (tv1 != null) {
                    int tvData = tv1.getVoiceMinutes();
                    tvTotal += tvData + tvData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getTeleviDiscounts() : null, tv1.getDisplayPrice(), false, 4, null);
                }
                if (tv2 != null) {
                    int vodData = tv2.getVoiceMinutes();
                    tvTotal += vodData + vodData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getSettopDiscounts() : null, tv2.getDisplayPrice(), false, 4, null);
                }
                int tvRate = messageCounts[t];
                int tvRate2 = messageRates[t];
                tvPriceTotal += tvRate + tvRate / 10 + (tvRate2 + tvRate2 / 10);
            }

            for (int t = 0, iotLen = usageData.countBottomItems(); t < iotLen; t++) {
                Product iot1 = usageData.getBottomItem(t);
                Product iot2 = usageData.getPairedItem(t);
                if (iot1 != null) {
                    int iotData = iot1.getVoiceMinutes();
                    phoneTotal += iotData + iotData / 10 + CableDetailCalculator.calculateLimit$default(
                            rateTable != null ? rateTable.getPhoneDiscounts() : null, iot1.getDisplayPrice(), false, 4, null);
                }
                if (iot2 != null) {
                    phoneTotal += iot2.getVoiceMinutes() + CableDetailCalculator.calculateLimit(
                            rateTable != null ? rateTable.getValvoriaDiscounts() : null, iot2.getDisplayPrice(), false);
                }
                int iotRate1 = videoCounts[t];
                phonePriceTotal += iotRate1 + iotRate1 / 10 + videoRates[t];
            }
        }

        // Each category result is its total minus its subtracted per-slot values and may be
        // negative. Example: a net total of 1405 against 1100 subtracted gives 305. A carrier
        // matching none of the branches, including null, yields all-zero figures.
        return new PlanCost(carrier, netTotal - netPriceTotal, tvTotal - tvPriceTotal, phoneTotal - phonePriceTotal,
                skBonus, airPrice, penaltyIotHub == null ? new PenaltyIotHub(0, 0, 0, 0, 15, null) : penaltyIotHub);
    }

    /**
     * The index is passed through unchanged; the breakdown is computed from the cached bundle and
     * summary, so it is affected when either is null.
     */
    public final PenaltyCableMonthly getDetail(int index) {
        return CableDetailCalculator.computeSummary(usageData, summary, carrier, index);
    }

    public final ProductBundle getData() {
        return usageData;
    }

    /**
     * Null when the saved state held no product bundle.
     */
    public final PlanCost getSummary() {
        return summary;
    }

    public final Carrier getCarrier() {
        return carrier;
    }

    /**
     * Links the model to the owner's saved-state registry so the handle passed to create carries
     * the keys the constructor reads, seeded from the given bundle.
     */
    public static final class Factory extends AbstractSavedStateViewModelFactory {
        public Factory(SavedStateRegistryOwner owner, Bundle bundle) {
            super(owner, bundle);
        }

        @Override
        protected ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
            return new CarrierCostViewModel(handle);
        }
    }
}
