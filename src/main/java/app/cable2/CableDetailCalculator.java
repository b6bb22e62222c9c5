/*
 * Builds a month-by-month penalty table from a plan cost, plus an unrelated limit helper.
 * computeSummary seeds collectDetails at month 1. Each recursive step builds four
 * PenaltyCableMonth objects from the plan's base, extra, bonus and used data, and computes one
 * value from each. A value is carried into the next month only when its period ends in the current
 * month, and rows are kept from month 6 on.
 */
package app.cable2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.ItemInfo;
import app.plan4.ProductBundle;

import app.penalty.model.PenaltyCableFactory;
import app.penalty.model.PenaltyCableMonth;
import app.penalty.model.PenaltyCableMonthly;
import app.penalty.model.PenaltyIotHub;

import app.carrier.Carrier;
import app.carrier.PlanCost;

import java.util.ArrayList;
import java.util.List;

public abstract class CableDetailCalculator {
    /**
     * Null bundle gives an all-zero PenaltyCableMonthly. Otherwise starts at month 1 with zero
     * carried values and returns the last collected row. If durationMonths is below 6, no rows are
     * collected and last() gets an empty list (and throws).
     */
    public static final PenaltyCableMonthly computeSummary(ProductBundle penaltyBundle, PlanCost addPenalty, Carrier yakjungInfo, int durationMonths) {
        if (penaltyBundle != null) {
            // Mask 480 is 32|64|128|256, so all four carried arguments become 0; the last row
            // belongs to durationMonths.
            return (PenaltyCableMonthly) CollectionsKt.last((List) CableDetailCalculator.collectDetails$default(penaltyBundle, addPenalty, 1, durationMonths, yakjungInfo, 0, 0, 0, 0, new ArrayList(), 480, null));
        }
        return new PenaltyCableMonthly(0, 0, 0, 0, 0, 31, null);
    }

    /**
     * Bit 4 marks the third argument as omitted, and an omitted addTenPercent defaults to true;
     * the marker is never read.
     */
    public static int calculateLimit$default(List list, int amount, boolean addTenPercent, int mask, Object marker) {
        if ((mask & 4) != 0) {
            addTenPercent = true;
        }
        return calculateLimit(list, amount, addTenPercent);
    }

    /**
     * Each month adds one nested call, so stack depth equals the number of months covered. A null
     * bundle or result list throws first; after that, a null planCost returns result untouched.
     */
    public static final List collectDetails(ProductBundle detailCableData, PlanCost planCost, int month, int durationMonths, Carrier carrier, int carriedDiscount, int carriedGapPenalty, int carriedPenalty, int carriedIotPenalty, ArrayList result) {
        Intrinsics.checkNotNullParameter(detailCableData, "detailCableData");
        Intrinsics.checkNotNullParameter(result, "result");
        if (planCost == null) {
            return result;
        }
        if (month <= durationMonths) {
            PenaltyCableMonth baseMonth = PenaltyCableFactory.createPenaltyMonth$default(carrier, month, planCost.getDataBase(), 0, 8, (Object) null);
            int discount = baseMonth.calculateDiscount(carrier, carriedDiscount);
            PenaltyCableMonth extraMonth = PenaltyCableFactory.createPenaltyMonth$default(carrier, month, planCost.getDataExtra(), 0, 8, (Object) null);
            int gapPenalty = extraMonth.calculateGapPenalty(carrier, carriedGapPenalty);
            PenaltyCableMonth bonusMonth = PenaltyCableFactory.createPenaltyMonth$default(carrier, month, planCost.getDataBonus(), 0, 8, (Object) null);
            int penalty = bonusMonth.calculatePenalty(carrier, carriedPenalty);
            PenaltyCableMonth usedMonth = PenaltyCableFactory.createPenaltyMonth$default(carrier, month, planCost.getUsedData(), 0, 8, (Object) null);
            PenaltyIotHub penaltyIotHubYakjung = planCost.getExtraInfo();
            // A null extra info throws here and leaves result partly filled.
            Intrinsics.checkNotNullExpressionValue(penaltyIotHubYakjung, "getExtraInfo(...)");
            int iotPenalty = usedMonth.calculateIotPenalty(carrier, carriedIotPenalty, penaltyIotHubYakjung);
            PenaltyCableMonthly penaltyCableMonthly = new PenaltyCableMonthly(month, discount, gapPenalty, iotPenalty, penalty);
            // Months 1 to 5 only feed the carried values. For durationMonths 12, months 6 to 12
            // give 7 rows.
            if (month >= 6) {
                result.add(penaltyCableMonthly);
            }
            // A value computed this month is passed on only when its period ends in this month.
            CableDetailCalculator.collectDetails(detailCableData, planCost, month + 1, durationMonths, carrier, baseMonth.getTo() == month ? discount : carriedDiscount, extraMonth.getTo() == month ? gapPenalty : carriedGapPenalty, bonusMonth.getTo() == month ? penalty : carriedPenalty, usedMonth.getTo() == month ? iotPenalty : carriedIotPenalty, result);
        }
        // The inner call's return value is ignored; every level adds to the same list instance.
        return result;
    }

    /**
     * Bits 32, 64, 128 and 256 zero the sixth to ninth arguments; no other bit is read.
     */
    public static /* synthetic */ List collectDetails$default(ProductBundle detailCableData, PlanCost planCost, int month, int durationMonths, Carrier carrier, int carriedDiscount, int carriedGapPenalty, int carriedPenalty, int carriedIotPenalty, ArrayList result, int mask, Object marker) {
        return CableDetailCalculator.collectDetails(detailCableData, planCost, month, durationMonths, carrier, (mask & 32) != 0 ? 0 : carriedDiscount, (mask & 64) != 0 ? 0 : carriedGapPenalty, (mask & 128) != 0 ? 0 : carriedPenalty, (mask & 256) != 0 ? 0 : carriedIotPenalty, result);
    }

    /**
     * Treats list as groups of ItemInfo. Each group's first item overwrites firstCount, so only
     * the first item of the last non-empty group counts. Every other item adds its count plus a
     * truncated tenth to othersTotal. Example: amount 100 and one group with counts 50, 30, 30,
     * with addTenPercent true, give firstCount 55 and othersTotal 66, so 55 is returned. Without
     * the last item, othersTotal is 33 and the amount plus a tenth, 110, is returned.
     */
    public static final int calculateLimit(List list, int amount, boolean addTenPercent) {
        if (list == null) {
            return 0;
        }
        int limit = amount + amount / 10;
        int othersTotal = 0;
        int firstCount = 0;
        for (Object group : list) {
            int index = 0;
            for (Object element : (List) group) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ItemInfo info = (ItemInfo) element;
                if (index == 0) {
                    if (addTenPercent) {
                        firstCount = info.getCount() + info.getCount() / 10;
                    } else {
                        firstCount = info.getCount();
                    }
                } else {
                    othersTotal += info.getCount() + info.getCount() / 10;
                }
                index = nextIndex;
            }
        }
        return othersTotal > firstCount ? firstCount : limit;
    }
}
