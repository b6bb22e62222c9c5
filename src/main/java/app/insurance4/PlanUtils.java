/*
 * Static helpers that choose, price, sort, filter and convert promotions for a plan item.
 * `findApplicablePromotion` walks the item's promotion list in order. It returns the first KEEP
 * entry, or the first whose period end (from `calculatePeriodEnd` on a copy of the current date)
 * is not before a target date string. The pricing helpers take that promotion's price, or the
 * item's rank when nothing matches, and scale it by maxRank/defaultRank. They floor the result,
 * round it down to tens for carriers other than MMobile, and clamp it at zero.
 */
package app.insurance4;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import app.carrier.Carrier;

import app.plan4.PlanItem2;
import app.plan4.Promotion;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

public abstract class PlanUtils {
    private static final Calendar calculatePeriodEnd(InsertPromo insertPromo, Calendar calendar) {
        int actualMaximum;
        Calendar instance = Calendar.getInstance();
        // Copies year, month, day, hour, minute and second into a fresh Calendar so the caller's
        // one is never changed. Milliseconds keep the current clock's value.
        instance.set(calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13));
        ChangeAction periodType = insertPromo.getPeriodType();
        switch (periodType) {
            case MONTH:
                // A MONTH period p ends on the last day of the month p-1 months after the start.
                // For example, 15 Jan with period 3 becomes 15 Mar, then day 31. Adding first and
                // then reading the actual maximum handles 28-, 30- and 31-day months.
                instance.add(2, insertPromo.getPeriod() - 1);
                actualMaximum = instance.getActualMaximum(5);
                break;
            case KEEP:
                // A KEEP period ends at its start moment.
                return instance;
            default:
                throw new NoWhenBranchMatchedException();
        }
        instance.set(5, actualMaximum);
        Intrinsics.checkNotNullExpressionValue(instance, "apply(...)");
        return instance;
    }

    public static final Calendar getPeriodEnd(InsertPromo insertPromo, Calendar calendar) {
        return calculatePeriodEnd(insertPromo, calendar);
    }

    public static final int calculateDiscountedPrice(PlanItem2 data, Calendar currentCal, String targetDate, Carrier telecom, double defaultRank, double maxRank) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(currentCal, "currentCal");
        Intrinsics.checkNotNullParameter(targetDate, "targetDate");
        Intrinsics.checkNotNullParameter(telecom, "telecom");
        InsertPromo applicablePromotion = findApplicablePromotion(data.getDetails(), currentCal, targetDate);
        double addingRank = (double) (applicablePromotion != null ? applicablePromotion.getPrice() : data.getRank());
        // Example: price 33000, defaultRank 31, maxRank 17 gives 18096.77, floored to 18096. For
        // other carriers that becomes 18090. defaultRank must be non-zero.
        double discountedRank = Math.floor((addingRank / (double) defaultRank) * maxRank);
        if (telecom != Carrier.MMobile) {
            discountedRank = Math.floor(discountedRank / (double) 10) * (double) 10;
        }
        // Negative results clamp to 0.
        return (int) (discountedRank < 0.0 ? 0 : discountedRank);
    }

    public static final int calculateFirstPrice(PlanItem2 data, Carrier telecom, double defaultRank, double maxRank) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(telecom, "telecom");
        // Always prices from the first promotion with no date check. An empty details list makes
        // `get(0)` throw.
        double addingRank = (double) ((InsertPromo) data.getDetails().get(0)).getPrice();
        double discountedRank = Math.floor((addingRank / (double) defaultRank) * maxRank);
        if (telecom != Carrier.MMobile) {
            discountedRank = Math.floor(discountedRank / (double) 10) * (double) 10;
        }
        return (int) (discountedRank < 0.0 ? 0 : discountedRank);
    }

    /**
     * Returns the first KEEP promotion in list order, or null if there is none.
     */
    public static final InsertPromo findKeepPromotion(List promotionDataList) {
        Intrinsics.checkNotNullParameter(promotionDataList, "promotionDataList");
        Iterator it = ((Iterable) promotionDataList).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((InsertPromo) next).getPeriodType() == ChangeAction.KEEP) {
                return (InsertPromo) next;
            }
        }
        return null;
    }

    public static final int getPromotionPrice(PlanItem2 data, Calendar currentCal, String targetDate) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(currentCal, "currentCal");
        Intrinsics.checkNotNullParameter(targetDate, "targetDate");
        InsertPromo applicablePromotion = findApplicablePromotion(data.getDetails(), currentCal, targetDate);
        Integer valueOf = applicablePromotion != null ? Integer.valueOf(applicablePromotion.getPrice()) : null;
        if (valueOf == null) {
            return data.getRank();
        }
        int intValue = valueOf.intValue();
        // A matched price is returned unscaled apart from clamping negatives to 0. The rank
        // fallback above is returned unclamped.
        return intValue < 0 ? 0 : intValue;
    }

    public static final boolean eitherIsZero(int i, int i2) {
        return i == 0 || i2 == 0;
    }

    public static final Promotion createRuleConfig(InsertPromo insertPromo) {
        Intrinsics.checkNotNullParameter(insertPromo, "promotionData");
        Promotion promotion = new Promotion();
        int period = insertPromo.getPeriod();
        ChangeAction periodType = insertPromo.getPeriodType();
        switch (periodType) {
            case MONTH:
                // Period 3 gives quantity 1, and period 1 gives -1.
                promotion.setQuantity(period - 2);
                break;
            case KEEP:
                promotion.setQuantity(-1);
                promotion.setDiscount(-1);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return promotion;
    }

    public static final List mergePromotionLists(List promotionDataList, List keepPromotionDataList) {
        Intrinsics.checkNotNullParameter(promotionDataList, "promotionDataList");
        Intrinsics.checkNotNullParameter(keepPromotionDataList, "keepPromotionDataList");
        // Sorts by period end computed from the current time, ascending, then appends
        // `keepPromotionDataList` unsorted after them.
        List result = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) promotionDataList, new Comparator() {
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(PlanUtils.getPeriodEnd((InsertPromo) obj, Calendar.getInstance()), PlanUtils.getPeriodEnd((InsertPromo) obj2, Calendar.getInstance()));
            }
        }));
        result.addAll(keepPromotionDataList);
        return result;
    }

    private static final InsertPromo findApplicablePromotion(List list, Calendar calendar, String str) {
        Calendar instance = Calendar.getInstance();
        instance.set(calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13));
        // The target has two forms. Containing 년, its first two chars are a two-digit year and
        // chars 4-5 the month. Otherwise, its first two chars are the month. A target shorter than
        // two chars throws here.
        boolean containsYear = StringsKt.contains(str, "년", false);
        String substring = str.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            InsertPromo insertPromo = (InsertPromo) next;
            Intrinsics.checkNotNull(instance);
            Calendar calculatePeriodEnd = calculatePeriodEnd(insertPromo, instance);
            // True when the period end falls in a later calendar year than the start.
            boolean z = calculatePeriodEnd.get(1) > instance.get(1);
            // KEEP promotions skip the date test and match at once.
            if (insertPromo.getPeriodType() != ChangeAction.KEEP) {
                // Year form: the target's year must be before the period end's two-digit year, or equal
                // and the target month must not be after the end month.
                if (containsYear) {
                    // Two-digit year of the end, e.g. 2026 gives "26". It is compared as text with
                    // the target's year chars, which orders correctly for two digits.
                    String substring2 = String.valueOf(calculatePeriodEnd.get(1)).substring(2, 4);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    if (substring.compareTo(substring2) > 0 || (Intrinsics.areEqual(substring, substring2) && parseMonth(str) > calculatePeriodEnd.get(2) + 1)) {
                        continue;
                    }
                } else if (z ? parseMonth(str) > calculatePeriodEnd.get(2) + 13 : parseMonth(str) > calculatePeriodEnd.get(2) + 1) {
                    continue;
                }
            }
            return (InsertPromo) next;
        }
    }

    /**
     * `parseInt` throws `NumberFormatException` when the chosen two chars are not digits.
     */
    private static final int parseMonth(String str) {
        if (StringsKt.contains(str, "년", false)) {
            String substring = str.substring(4, 6);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return Integer.parseInt(substring);
        }
        String substring2 = str.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return Integer.parseInt(substring2);
    }

    public static final List filterByIdx(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "valdaroIdx");
        Intrinsics.checkNotNullParameter(list, "promotionDataList");
        Iterable<InsertPromo> iterable = list;
        Collection arrayList = new ArrayList();
        for (InsertPromo insertPromo : iterable) {
            // Keeps promotions whose idx list is empty or contains str, preserving input order.
            if (!insertPromo.getIdxList().isEmpty() && !insertPromo.getIdxList().contains(str)) {
                continue;
            }
            arrayList.add(insertPromo);
        }
        return (List) arrayList;
    }

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    public static int calcAmountForDate(PlanItem2 item, Calendar date, String promotionData) {
        return getPromotionPrice(item, date, promotionData);
    }

    public static int calcAmountForMonth(PlanItem2 item, Calendar date, String promotionData, Carrier carrier, int daysInMonth, int usedDays) {
        // The int day counts widen to double, so the price scales by usedDays/daysInMonth. For
        // example, 30000 with 10 of 30 days gives 10000.
        return calculateDiscountedPrice(item, date, promotionData, carrier, daysInMonth, usedDays);
    }

    /** The first, prorated month. */
    public static int calcMonthAmount(PlanItem2 item, Carrier carrier, int daysInMonth, int usedDays) {
        return calculateFirstPrice(item, carrier, daysInMonth, usedDays);
    }

    public static List filterByValdaro(String idx, List list) {
        return filterByIdx(idx, list);
    }

    public static Promotion toPromotion(InsertPromo promo) {
        return createRuleConfig(promo);
    }
}
