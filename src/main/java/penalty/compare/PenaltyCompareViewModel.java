/*
 * Builds monthly penalty rows for a tariff plan by feeding amounts and limits read from the plan
 * into TimelineKt.collectItems$default. The two builders differ in their first input and in one
 * boolean flag. The ...WithDefaults statics fill in a start month of 1 and a limit of 24 according
 * to bits in a mask. buildCompareRows builds on buildPenaltyList to produce a 24-row list whose
 * second year is rebuilt from the first. The view model keeps no state between calls.
 */
package penalty.compare;

import androidx.lifecycle.ViewModel;

import app.carrier.Carrier;
import app.penalty.model.PenaltyMobileMonthly;
import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import app.plan4.TariffPlan;
import app.timeline.TimelineKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class PenaltyCompareViewModel extends ViewModel {

    /**
     * Needs at least 24 base rows, since both slices are inclusive ranges reaching index 23; a
     * shorter list makes slice fail. Returns the first 12 rows followed by 12 rows derived from
     * them.
     */
    public final List<PenaltyMobileMonthly> buildCompareRows(TariffPlan detailMobileData) {
        // Mask 6 sets both defaults: start month 1 and a forced limit of 24.
        List<PenaltyMobileMonthly> penaltyList = buildPenaltyListWithDefaults(this, detailMobileData, 0, 0, 6, null);
        List<PenaltyMobileMonthly> secondYear = CollectionsKt.slice(penaltyList, new IntRange(12, 23));
        List<PenaltyMobileMonthly> firstYear = CollectionsKt.slice(penaltyList, new IntRange(0, 11));
        ArrayList<PenaltyMobileMonthly> itemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstYear, 10));
        int index = 0;
        // the first year shifted by twelve months, with the distribution price of the matching second-year month
        for (PenaltyMobileMonthly penaltyMobileMonthly : firstYear) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Takes the distribution price of the second-year row at the same index, e.g. row 0
            // (month 1) gets the price of row 12. The last first-year row is used only when the
            // second year has no row at that index.
            int distributionPrice = (index < secondYear.size() ? secondYear.get(index) : CollectionsKt.last(firstYear)).getDistributionPrice();
            // Only the month and the distribution price are replaced, so month 1 becomes 13 with
            // row 12's price. All other fields, the mode flag included, keep the first-year row's
            // values.
            itemList.add(PenaltyMobileMonthly.copy$default(penaltyMobileMonthly, penaltyMobileMonthly.getMonth() + 12, 0, distributionPrice, 0, 0, false, 58, null));
            index = nextIndex;
        }
        List<PenaltyMobileMonthly> shiftedYear = CollectionsKt.slice(itemList, new IntRange(0, 11));
        return CollectionsKt.plus((Collection) firstYear, (Iterable) shiftedYear);
    }

    /**
     * Uses the plan's extra amount as the first input and the base fee plus the option amounts for
     * the given label as the monthly amount. It passes false where the SKT builder passes true.
     */
    public final List<PenaltyMobileMonthly> buildPenaltyList(TariffPlan detailMobileData, int startMonthNumber, int forceLimit) {
        Carrier.isHelloLg(detailMobileData.getCarrierType(), detailMobileData.getVendor());
        int extraAmount = detailMobileData.getExtraAmount(true);
        int pointOption = detailMobileData.calcPointOption();
        int monthlyAmount = detailMobileData.calcBaseFee(true) + detailMobileData.sumOptionAmounts(true, "프리미어");
        // The limit is the largest of the three, e.g. forceLimit 24, plan limit 12 and default
        // limit 30 give 30.
        int limit = Math.max(forceLimit, Math.max(detailMobileData.getPlanLimit(), detailMobileData.getDefaultLimit()));
        Carrier carrierType = detailMobileData.getCarrierType();
        return TimelineKt.collectItems$default(extraAmount, monthlyAmount, pointOption, startMonthNumber, limit, carrierType, detailMobileData.getVendor(), 0, 0, false, detailMobileData.getDevice().getDeviceType() == DeviceType.PHONE3G, detailMobileData.getPlanLimit(), detailMobileData.getDefaultLimit(), new ArrayList<>(), 384, null);
    }

    public final List<PenaltyMobileMonthly> buildSktPenaltyList(TariffPlan detailMobileData, int startMonthNumber, int forceLimit) {
        CouponDetail rate;
        int limitMonths;
        // A customer-mode SKT plan whose rate is present and paid gets 0 limit months; every other
        // plan uses its own limit months.
        if (detailMobileData.isCustomerMode() && detailMobileData.getCarrierType() == Carrier.SKT && (rate = detailMobileData.getRate()) != null && rate.isPaid()) {
            limitMonths = 0;
        } else {
            limitMonths = detailMobileData.getLimitMonths();
        }
        int baseFee = detailMobileData.calcBaseFee(true);
        int monthlyAmount = detailMobileData.sumOptionAmounts(true, "프리미어") + baseFee;
        int pointOption = detailMobileData.calcPointOption();
        int limit = Math.max(forceLimit, Math.max(detailMobileData.getPlanLimit(), detailMobileData.getDefaultLimit()));
        Carrier carrierType = detailMobileData.getCarrierType();
        return TimelineKt.collectItems$default(limitMonths, monthlyAmount, pointOption, startMonthNumber, limit, carrierType, detailMobileData.getVendor(), 0, 0, true, detailMobileData.getDevice().getDeviceType() == DeviceType.PHONE3G, detailMobileData.getPlanLimit(), detailMobileData.getDefaultLimit(), new ArrayList<>(), 384, null);
    }

    /**
     * Bit 2 of mask replaces startMonthNumber with 1 and bit 4 replaces forceLimit with 24. Other
     * bits and the last argument are ignored.
     */
    public static List buildPenaltyListWithDefaults(PenaltyCompareViewModel penaltyCompareViewModel, TariffPlan tariffPlan, int startMonthNumber, int forceLimit, int mask, Object unused) {
        if ((mask & 2) != 0) {
            startMonthNumber = 1;
        }
        if ((mask & 4) != 0) {
            forceLimit = 24;
        }
        return penaltyCompareViewModel.buildPenaltyList(tariffPlan, startMonthNumber, forceLimit);
    }

    public static List buildSktPenaltyListWithDefaults(PenaltyCompareViewModel penaltyCompareViewModel, TariffPlan tariffPlan, int startMonthNumber, int forceLimit, int mask, Object unused) {
        if ((mask & 2) != 0) {
            startMonthNumber = 1;
        }
        if ((mask & 4) != 0) {
            forceLimit = 24;
        }
        return penaltyCompareViewModel.buildSktPenaltyList(tariffPlan, startMonthNumber, forceLimit);
    }
}
