/*
 * Works out when a plan's promotion rules end and how much data the plan gives now, in a base
 * month, or at a last date. calcPromotionCalendar is the core: it shifts a fresh copy of a
 * calendar according to a rule's criteria type and period type. The selection helpers
 * (findEarliestPromotion, findPromotionForDate, isWithinPromotionPeriod) compare those end dates
 * with the current date or with a month string. The calcData methods then prorate the chosen
 * rule's value and the plan's base rank by day counts, through calcDataAmount or
 * calcDataAmountRounded. All methods are static and share no state, and none modifies a Calendar
 * it is given.
 */
package app.media;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import app.carrier.Carrier;

import app.plan4.PlanItem2;
import app.plan4.Promotion;

import promo.CriteriaType;
import promo.PeriodType;
import promo.PromoRule;
import promo.PromotionEntry;

import api.response.ProductParser.PrepayType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

/**
 * 프로모션 계산 관련 유틸리티 함수 모음
 */
public abstract class PromotionCalcKt {

    /**
     * Public entry to calcPromotionCalendar. The result is a new Calendar and currentCal is left
     * unchanged, so mergeSortedPromotions can pass a fresh now for each comparison.
     */
    public static final Calendar shiftByPromotion(PromoRule promoRule, Calendar currentCal) {
        return calcPromotionCalendar(promoRule, currentCal);
    }

    /**
     * 프로모션 규칙에 따라 월/일 이동 값을 담은 Promotion 을 만든다.
     */
    public static final Promotion createPromotionShift(PromoRule promotionData) {
        // Encodes the shift that calcPromotionCalendar applies as offsets. Quantity is the number
        // of months that method adds minus one, discount is the day count minus one, and -1 in
        // both marks KEEP. Any field a branch does not set keeps whatever the Promotion
        // constructor gave it.
        Promotion promotion = new Promotion();
        int count = promotionData.getCount();
        // Example with count 3: a JOIN_MONTH MONTH rule gets quantity 2, since
        // calcPromotionCalendar adds 3 months. A rule of another criteria type gets quantity 1,
        // since that method adds 2 months. JOIN_MONTH DAY sets only discount, while the other
        // branch's DAY also sets quantity to -1.
        if (promotionData.getCriteriaType() == CriteriaType.JOIN_MONTH) {
            PeriodType baseSwitchValue = promotionData.getPeriodType();
            switch (baseSwitchValue) {
                case MONTH:
                    promotion.setQuantity(count - 1);
                    break;
                case DAY:
                    promotion.setDiscount(count - 1);
                    break;
                case COUNT:
                    promotion.setQuantity(count - 1);
                    break;
                case KEEP:
                    promotion.setQuantity(-1);
                    promotion.setDiscount(-1);
                    break;
                default:
                    // A null period type already fails with NullPointerException at the switch, so
                    // this line is only reached for an enum constant not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            PeriodType baseSwitchValue2 = promotionData.getPeriodType();
            switch (baseSwitchValue2) {
                case MONTH:
                    promotion.setQuantity(count - 2);
                    break;
                case DAY:
                    promotion.setQuantity(-1);
                    promotion.setDiscount(count - 1);
                    break;
                case COUNT:
                    promotion.setQuantity(count - 2);
                    break;
                case KEEP:
                    promotion.setQuantity(-1);
                    promotion.setDiscount(-1);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return promotion;
    }

    /**
     * 프로모션 rule 계산 로직 여기에 넣어두고 파라메터로 받은 calendar를 PromoRule
     * 에 따라서 시프트를 시켜서 돌려준다.
     *
     */
    private static final Calendar calcPromotionCalendar(PromoRule promoRule, Calendar currentCal) {
        // Copies year, zero-based month, day of month, hour, minute and second into a new
        // instance, so the caller's calendar is never shifted. MILLISECOND is not reset and keeps
        // the value from when getInstance ran, which counts in the strict before/after comparisons
        // that callers make.
        Calendar shiftedCal = Calendar.getInstance();
        shiftedCal.set(
                currentCal.get(1),
                currentCal.get(2),
                currentCal.get(5),
                currentCal.get(11),
                currentCal.get(12),
                currentCal.get(13)
        );

        // JOIN_MONTH rules count from the next month. MONTH and COUNT add count months and move to
        // that month's last day, so 15 Jan with count 2 gives 31 Mar. DAY goes to the 1st of next
        // month and adds count - 1 days, so 15 Jan with count 10 gives 10 Feb.
        if (promoRule.getCriteriaType() == CriteriaType.JOIN_MONTH) {
            PeriodType baseSwitchValue = promoRule.getPeriodType();
            switch (baseSwitchValue) {
                case MONTH:
                    shiftedCal.add(2, promoRule.getCount());
                    // Setting the day after add is needed because add keeps the day, clamped to a
                    // shorter month: 31 Jan plus one month gives 28 or 29 Feb. getActualMaximum
                    // then lifts it to the month end.
                    shiftedCal.set(
                            5,
                            shiftedCal.getActualMaximum(5)
                    );
                    break;
                case DAY:
                    shiftedCal.add(2, 1);
                    shiftedCal.set(5, 1);
                    shiftedCal.add(5, promoRule.getCount() - 1);
                    break;
                case COUNT:
                    shiftedCal.add(2, promoRule.getCount());
                    shiftedCal.set(
                            5,
                            shiftedCal.getActualMaximum(5)
                    );
                    break;
                // KEEP leaves the copy unchanged, so the rule's end date is the current moment.
                case KEEP:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Other criteria types count from the current month. MONTH and COUNT add count - 1
            // months and take the last day, so count 1 ends on the last day of this month. DAY
            // adds count - 1 days to today, so 15 Jan with count 10 gives 24 Jan. Count 0 moves
            // back by one month or one day.
            PeriodType baseSwitchValue2 = promoRule.getPeriodType();
            switch (baseSwitchValue2) {
                case MONTH:
                    shiftedCal.add(2, promoRule.getCount() - 1);
                    shiftedCal.set(
                            5,
                            shiftedCal.getActualMaximum(5)
                    );
                    break;
                case DAY:
                    shiftedCal.add(5, promoRule.getCount() - 1);
                    break;
                case COUNT:
                    shiftedCal.add(2, promoRule.getCount() - 1);
                    shiftedCal.set(
                            5,
                            shiftedCal.getActualMaximum(5)
                    );
                    break;
                case KEEP:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return shiftedCal;
    }

    /**
     * Builds the start of the next billing cycle from the plan's link offsets, at midnight of the
     * current date. Callers compare it with calcPromotionCalendar results, which keep the current
     * time of day, so a promotion ending later on the same date counts as after this start.
     */
    private static final Calendar calcCycleStart(PlanItem2 bugaServiceData, Calendar currentCal) {
        Calendar cycleCal = Calendar.getInstance();
        cycleCal.set(
                currentCal.get(1),
                currentCal.get(2),
                currentCal.get(5),
                0,
                0,
                0
        );
        // Branches are tried in order. Quantity 0 with discount -1 gives the 1st of next month.
        // Quantity 0 with discount 6 gives the 7th of next month. A positive quantity q gives the
        // 1st of the month 1 + q months ahead, so 15 Jan with q 2 gives 1 Apr. Anything else,
        // including a negative quantity, adds discount days to today.
        if (bugaServiceData.getLink().getQuantity() == 0 && bugaServiceData.getLink().getDiscount() == -1) {
            cycleCal.add(2, 1);
            cycleCal.set(5, 1);
        } else if (bugaServiceData.getLink().getQuantity() == 0 && bugaServiceData.getLink().getDiscount() == 6) {
            cycleCal.add(2, 1);
            cycleCal.set(5, 1);
            cycleCal.add(5, bugaServiceData.getLink().getDiscount());
        } else if (bugaServiceData.getLink().getQuantity() > 0) {
            cycleCal.add(2, 1);
            cycleCal.add(2, bugaServiceData.getLink().getQuantity());
            cycleCal.set(5, 1);
        } else {
            cycleCal.add(5, bugaServiceData.getLink().getDiscount());
        }
        return cycleCal;
    }

    /**
     * 코드와 이름 기준으로 중복된 프로모션 항목을 제거한다.
     */
    public static final List<PromotionEntry> removeDuplicatePromotions(List<PromotionEntry> list) {
        // Walks the list backwards and keeps the first entry seen for each (code, name) pair,
        // which is that pair's last occurrence in the input; asReversed restores the input order.
        // Example: [A1, B, A2], where A1 and A2 share code and name, gives [B, A2]. The result is
        // a reversed view backed by the new list, not by the argument.
        Iterable candidates = (Iterable) CollectionsKt.reversed((Iterable) list);
        HashSet seen = new HashSet<>();
        ArrayList uniqueList = new ArrayList<>();
        for (Object element : candidates) {
            PromotionEntry entry = (PromotionEntry) element;
            if (seen.add(new Pair(entry.getCode(), entry.getName()))) {
                uniqueList.add(element);
            }
        }
        return CollectionsKt.asReversed(uniqueList);
    }

    /**
     * Returns the first KEEP rule in list order. It returns null for an empty list or for a list
     * without a KEEP rule.
     */
    public static final PromoRule findKeepPromotion(List<PromoRule> promotionDataList) {
        for (Object element : promotionDataList) {
            PromoRule it = (PromoRule) element;
            if (it.getPeriodType() == PeriodType.KEEP) {
                return it;
            }
        }
        return null;
    }

    /**
     * Prepaid month and day plans return the rank untouched. Every other type is prorated as rank
     * / divisor * multiplier, truncated toward zero and, for carriers other than the one tested,
     * rounded down to a multiple of ten. Example: rank 1000, divisor 31, multiplier 10 gives
     * 322.58, then 322, then 320. A zero divisor gives Infinity or NaN; the int cast clamps
     * Infinity to the int range and turns NaN into 0.
     */
    public static final int calcDataAmount(PlanItem2 data, Carrier telecom, double divisor, double multiplier) {
        int tempCount;
        if (data.getType() != PrepayType.PRE_MONTH && data.getType() != PrepayType.PRE_DAY) {
            tempCount = (int) ((data.getRank() / divisor) * multiplier);
            if (telecom != Carrier.MMobile) {
                tempCount = (tempCount / 10) * 10;
            }
        } else {
            tempCount = data.getRank();
        }
        return tempCount;
    }

    /**
     * Uses the same proration and tens rounding as calcDataAmount, but without the prepaid
     * shortcut. The prepaid branches of calcDataForDate and calcDataForLastDate call this because
     * calcDataAmount would return the unprorated rank for PRE_MONTH and PRE_DAY plans.
     */
    private static final int calcDataAmountRounded(PlanItem2 data, Carrier telecom, double divisor, double multiplier) {
        int tempCount = (int) ((data.getRank() / divisor) * multiplier);
        return (int) (telecom == Carrier.MMobile ? tempCount : (tempCount / 10) * 10);
    }

    /**
     * 요금제에 맞는 프로모션의 값을 돌려준다.
     * 맞는 프로모션이 없거나 목록에 KEEP 프로모션이 없으면 기본 값을 돌려준다.
     */
    public static final int getEffectiveAmount(String valdaroIdx, PlanItem2 bugaServiceData) {
        // A rule applies when its codes list is empty or contains valdaroIdx, the same test that
        // filterPromotionsByValdaro uses. The last applicable rule in list order becomes the
        // match, but only when the list also holds a KEEP rule somewhere, and the match need not
        // be that KEEP rule. Example: [A with no codes, K as KEEP with codes [x]] and valdaroIdx
        // y: K is skipped, and A matches because K exists.
        int result;
        if (bugaServiceData.hasOptions()) {
            List<PromoRule> promotionDataList = bugaServiceData.getOptions();
            PromoRule matchedPromo = null;
            for (PromoRule promoRule : promotionDataList) {
                if (!promoRule.getCodes().contains(valdaroIdx) && !promoRule.getCodes().isEmpty()) {
                    continue;
                }
                // findKeepPromotion scans the whole options list on every pass, so the KEEP rule
                // it finds does not depend on valdaroIdx or on the current rule.
                PromoRule keepPromo = findKeepPromotion(bugaServiceData.getOptions());
                if (keepPromo != null && keepPromo.getPeriodType() == PeriodType.KEEP) {
                    matchedPromo = promoRule;
                }
            }
            result = matchedPromo != null ? matchedPromo.getValue() : bugaServiceData.getRank();
        } else {
            result = bugaServiceData.getRank();
        }
        return result;
    }

    /**
     *  기준월 문자열에서 월 값을 가져옴
     */
    private static final int parseYearMonth(String yearMonth) {
        // A string containing 년 is read with the two-digit month at indices 4 to 5, so '24년 03월'
        // gives 3. Otherwise the first two characters are the month, so '03월' gives 3. A shorter
        // string throws StringIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        return StringsKt.contains(yearMonth, "년", false)
                ? Integer.parseInt(yearMonth.substring(4, 6))
                : Integer.parseInt(yearMonth.substring(0, 2));
    }

    /**
     * 기준월에 해당하는 프로모션을 찾고, 없으면 마지막 프로모션을 돌려준다.
     */
    private static final PromoRule findPromotionForDate(List<PromoRule> promotionDataList, Calendar currentCal, String targetDate) {
        Calendar tempCal = Calendar.getInstance();
        tempCal.set(
                currentCal.get(1),
                currentCal.get(2),
                currentCal.get(5),
                currentCal.get(11),
                currentCal.get(12),
                currentCal.get(13)
        );
        PromoRule foundPromo = null;
        // Selects between the two month-string forms that parseYearMonth reads. In the 년 form, the
        // two leading characters taken next are the year digits.
        boolean isFullYearFormat = StringsKt.contains(targetDate, "년", false);
        //연단위 체크용
        String yearPrefix = targetDate.substring(0, 2);

        // Rules are tried in list order and the first to pass wins, so list order decides between
        // candidates. A KEEP rule passes without any date check.
        for (Object element : promotionDataList) {
            PromoRule promoRule = (PromoRule) element;
            Calendar promotionCal = calcPromotionCalendar(promoRule, tempCal);
            boolean isNextYear = promotionCal.get(1) > tempCal.get(1);
            if (promoRule.getPeriodType() != PeriodType.KEEP) {
                if (isFullYearFormat) {
                    String promotionYear = String.valueOf(promotionCal.get(1)).substring(2, 4);
                    // Example with '25년 02월': a rule ending 31 Mar 2025 passes because 25 equals
                    // 25 and 2 is not after 3. A rule ending 31 Jan 2025 is skipped because 2 > 1.
                    if (!yearPrefix.equals(promotionYear) || parseYearMonth(targetDate) > promotionCal.get(2) + 1) {
                        continue;
                    }
                } else if (isNextYear
                        ? parseYearMonth(targetDate) > promotionCal.get(2) + 13
                        : parseYearMonth(targetDate) > promotionCal.get(2) + 1) {
                    // Without a year, the end month is offset by 12 when the rule ends in a later
                    // year than currentCal. Example: with currentCal in Nov 2024 and a rule ending
                    // Feb 2025, the limit is 1 + 13 = 14, so every month from 01 to 12 passes. A
                    // rule ending 30 Nov 2024 skips a target of 12.
                    continue;
                }
            }
            foundPromo = promoRule;
            break;
        }

        // When no rule passes, the last rule is used. An empty list makes CollectionsKt.last throw
        // NoSuchElementException.
        return foundPromo == null ? (PromoRule) CollectionsKt.last(promotionDataList) : foundPromo;
    }

    /**
     * 목록에서 다음 프로모션이 JOIN_DAY 이면 돌려준다.
     */
    private static final PromoRule findNextJoinDayPromotion(PromoRule promoRule, List<PromoRule> promotionDataList) {
        // indexOf uses equals and finds the first occurrence. A rule not in the list gives -1, so
        // the first element is examined instead. Past the end, getOrNull returns null.
        PromoRule nextPromo = (PromoRule) CollectionsKt.getOrNull(promotionDataList, promotionDataList.indexOf(promoRule) + 1);
        return nextPromo == null || nextPromo.getCriteriaType() != CriteriaType.JOIN_DAY ? null : nextPromo;
    }

    /**
     * 현재 시점 기준 제공 데이터 양을 계산한다.
     */
    public static final int calcDataForNow(PlanItem2 bugaServiceData, Carrier telecom, double divisor, double multiplier, Calendar currentCal) {
        // A JOIN_MONTH KEEP rule anywhere in the options returns the base rank before any date
        // work.
        List<PromoRule> promotionDataList = bugaServiceData.getOptions();
        if (hasJoinMonthKeep(promotionDataList)) {
            return bugaServiceData.getRank();
        }
        // startIndex 1 compares every later non-KEEP rule with the first one. The result is null
        // when the options hold no non-KEEP rule and are not a single JOIN_DAY KEEP rule, and that
        // case is reported as -1.
        PromoRule promoRule = findEarliestPromotion(bugaServiceData.getOptions(), currentCal, 1);

        if (promoRule == null) {
            return -1;
        }
        // setRank is called on the copy and not on bugaServiceData, so calcDataAmount on the copy
        // prorates the rule's value while the base rank stays available to the other branches.
        PlanItem2 tempPlanBugaServiceData = new PlanItem2(bugaServiceData);
        tempPlanBugaServiceData.setRank(promoRule.getValue());
        if (bugaServiceData.getType() == PrepayType.NONE) {
            int result;
            // For NONE plans, a JOIN_MONTH rule prorates the base rank, not the rule's value, by
            // divisor and multiplier.
            if (promoRule.getCriteriaType() == CriteriaType.JOIN_MONTH) {
                result = promoRule.getPeriodType() == PeriodType.KEEP
                        ? bugaServiceData.getRank()
                        : calcDataAmount(bugaServiceData, telecom, divisor, multiplier);
            } else {
                switch (promoRule.getPeriodType()) {
                    case MONTH:
                        result = calcDataAmount(tempPlanBugaServiceData, telecom, divisor, multiplier);
                        break;
                    case DAY: {
                        // promoDays is divisor - multiplier + count, so remainDays works out to
                        // multiplier - count. Example: divisor 30, multiplier 20, count 15 gives
                        // promoDays 25; the value prorated by count over count (the full value,
                        // rounded to tens) is added to rank * 5 / 30. With multiplier 10 and count
                        // 15, promoDays 35 reaches divisor, and only value * 10 / 15 is returned.
                        double promoDays = divisor - multiplier + promoRule.getCount();
                        double remainDays = divisor - promoDays;
                        if (promoDays >= divisor) {
                            result = calcDataAmount(tempPlanBugaServiceData, telecom, promoRule.getCount(), multiplier);
                            break;
                        }
                        int promoAmount = calcDataAmount(tempPlanBugaServiceData, telecom, promoRule.getCount(), promoRule.getCount());
                        result = calcDataAmount(bugaServiceData, telecom, divisor, remainDays) + promoAmount;
                        break;
                    }
                    // Reached by COUNT rules, and by KEEP when findEarliestPromotion returned the
                    // lone JOIN_DAY KEEP rule.
                    default:
                        result = calcDataAmount(tempPlanBugaServiceData, telecom, divisor, multiplier);
                        break;
                }
            }
            return result;
        }
        // Prepaid plans skip proration. PRE_MONTH gives the base rank for JOIN_MONTH rules and the
        // rule's value otherwise, PRE_DAY always gives the rule's value, and any other type gives
        // 0.
        PrepayType type = bugaServiceData.getType();
        int result = 0;
        if (type == PrepayType.PRE_MONTH) {
            result = promoRule.getCriteriaType() == CriteriaType.JOIN_MONTH
                    ? bugaServiceData.getRank()
                    : promoRule.getValue();
        } else if (type == PrepayType.PRE_DAY) {
            result = promoRule.getValue();
        }
        return result;
    }

    /**
     * 기준월 문자열에 해당하는 제공 데이터 양을 계산한다.
     */
    public static final int calcDataForDate(PlanItem2 bugaServiceData, Carrier telecom, Calendar currentCal, String targetDate) {
        // The rule chosen for targetDate drives three facts: whether targetDate lies in its
        // period, whether targetDate's month is the one matchesPromotionMonth reports, and which
        // JOIN_DAY rule directly follows it. That following rule's value replaces the base rank
        // for the days after the end day.
        List<PromoRule> promotionDataList = bugaServiceData.getOptions();
        PromoRule promoRule = findPromotionForDate(promotionDataList, currentCal, targetDate);
        boolean isTargetDateInPromoPeriod = isWithinPromotionPeriod(promoRule, currentCal, targetDate);
        boolean isCurrentMonthMatch = matchesPromotionMonth(promoRule, currentCal, targetDate);
        PromoRule nextJoinDayPromo = findNextJoinDayPromotion(promoRule, bugaServiceData.getOptions());

        PlanItem2 tempPlanBugaServiceData = new PlanItem2(bugaServiceData);
        tempPlanBugaServiceData.setRank(promoRule.getValue());
        // tempTargetCal is the rule's end date. Its day of month and its month length give the day
        // counts for the splits below.
        Calendar tempTargetCal = calcPromotionCalendar(promoRule, currentCal);

        int result;
        if (bugaServiceData.getType() == PrepayType.NONE) {
            switch (promoRule.getPeriodType()) {
                case MONTH:
                case COUNT:
                    // MONTH and COUNT rules give all or nothing: the full value inside the period
                    // and the base rank outside it.
                    result = isTargetDateInPromoPeriod ? promoRule.getValue() : bugaServiceData.getRank();
                    break;
                case DAY:
                    if (!isTargetDateInPromoPeriod) {
                        result = bugaServiceData.getRank();
                    } else if (isCurrentMonthMatch) {
                        int promoAmount = calcDataAmount(
                                tempPlanBugaServiceData,
                                telecom,
                                tempTargetCal.getActualMaximum(5),
                                tempTargetCal.get(5)
                        );
                        PlanItem2 nextPlanBugaServiceData;
                        if (nextJoinDayPromo != null) {
                            nextPlanBugaServiceData = new PlanItem2(bugaServiceData);
                            nextPlanBugaServiceData.setRank(nextJoinDayPromo.getValue());
                        } else {
                            nextPlanBugaServiceData = bugaServiceData;
                        }
                        result = calcDataAmount(
                                nextPlanBugaServiceData,
                                telecom,
                                tempTargetCal.getActualMaximum(5),
                                tempTargetCal.getActualMaximum(5) - tempTargetCal.get(5)
                        ) + promoAmount;
                    } else {
                        // Inside the period but outside that month, the full promotion value
                        // applies.
                        result = promoRule.getValue();
                    }
                    break;
                case KEEP:
                    result = promoRule.getValue();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return result;
        }

        // PRE_DAY plans take the same cases, but the end-month split starts at currentCal's day
        // instead of the 1st.
        if (bugaServiceData.getType() == PrepayType.PRE_DAY) {
            switch (promoRule.getPeriodType()) {
                case MONTH:
                case COUNT:
                    result = isTargetDateInPromoPeriod ? promoRule.getValue() : bugaServiceData.getRank();
                    break;
                case DAY:
                    if (!isTargetDateInPromoPeriod) {
                        result = bugaServiceData.getRank();
                    } else if (isCurrentMonthMatch) {
                        int currentDay = currentCal.get(5);
                        int targetDay = tempTargetCal.get(5);
                        // If today is past the end day, nothing is left and the result is 0.
                        // Otherwise promoDays counts today through the end day, and remainDays
                        // fills the rest, so totalDays always equals the month length. Example:
                        // today 5, end day 14, 30-day month gives promoDays 10, remainDays 20 and
                        // totalDays 30, so value * 10 / 30 plus next-or-base * 20 / 30.
                        if (currentDay > targetDay) {
                            result = 0;
                        } else {
                            int promoDays = Math.abs(targetDay - currentDay) + 1;
                            int remainDays = Math.abs(tempTargetCal.getActualMaximum(5) - targetDay + (currentDay - 1));
                            double totalDays = promoDays + remainDays;
                            int promoAmount = calcDataAmountRounded(tempPlanBugaServiceData, telecom, totalDays, promoDays);
                            PlanItem2 nextPlanBugaServiceData;
                            if (nextJoinDayPromo != null) {
                                nextPlanBugaServiceData = new PlanItem2(bugaServiceData);
                                nextPlanBugaServiceData.setRank(nextJoinDayPromo.getValue());
                            } else {
                                nextPlanBugaServiceData = bugaServiceData;
                            }
                            result = calcDataAmountRounded(nextPlanBugaServiceData, telecom, totalDays, remainDays) + promoAmount;
                        }
                    } else {
                        result = promoRule.getValue();
                    }
                    break;
                case KEEP:
                    result = promoRule.getValue();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Remaining types, including PRE_MONTH, mirror the NONE branch, with
            // calcDataAmountRounded in place of calcDataAmount.
            switch (promoRule.getPeriodType()) {
                case MONTH:
                case COUNT:
                    result = isTargetDateInPromoPeriod ? promoRule.getValue() : bugaServiceData.getRank();
                    break;
                case DAY:
                    if (!isTargetDateInPromoPeriod) {
                        result = bugaServiceData.getRank();
                    } else if (isCurrentMonthMatch) {
                        int promoAmount = calcDataAmountRounded(
                                tempPlanBugaServiceData,
                                telecom,
                                tempTargetCal.getActualMaximum(5),
                                tempTargetCal.get(5)
                        );
                        PlanItem2 nextPlanBugaServiceData;
                        if (nextJoinDayPromo != null) {
                            nextPlanBugaServiceData = new PlanItem2(bugaServiceData);
                            nextPlanBugaServiceData.setRank(nextJoinDayPromo.getValue());
                        } else {
                            nextPlanBugaServiceData = bugaServiceData;
                        }
                        result = calcDataAmountRounded(
                                nextPlanBugaServiceData,
                                telecom,
                                tempTargetCal.getActualMaximum(5),
                                tempTargetCal.getActualMaximum(5) - tempTargetCal.get(5)
                        ) + promoAmount;
                    } else {
                        result = promoRule.getValue();
                    }
                    break;
                case KEEP:
                    result = promoRule.getValue();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }

    /**
     * 마지막 날짜 기준 제공 데이터 양을 계산한다.
     */
    public static final int calcDataForLastDate(PlanItem2 bugaServiceData, Carrier telecom, Calendar currentCalendar, String lastDate) {

        // Compares the rule's end date with the cycle start from calcCycleStart. An end before the
        // cycle start splits the cycle month between promotion and base amounts, an end after it
        // counts only the promotion value, and an exact tie goes to the last two branches. Most
        // day counts come from the cycle start's month length and day.
        List<PromoRule> promotionDataList = bugaServiceData.getOptions();
        PromoRule promoRule = findPromotionForDate(promotionDataList, currentCalendar, lastDate);
        PlanItem2 tempPlanBugaServiceData = new PlanItem2(bugaServiceData);
        tempPlanBugaServiceData.setRank(promoRule.getValue());
        Calendar tempTargetCal = calcPromotionCalendar(promoRule, currentCalendar);
        Calendar tempCycleCal = calcCycleStart(bugaServiceData, currentCalendar);
        int result;
        if (tempTargetCal.before(tempCycleCal)) {
            boolean isTargetDateInPromoPeriod = isWithinPromotionPeriod(promoRule, currentCalendar, lastDate);
            result = 0;
            if (isTargetDateInPromoPeriod) {
                int promoAmount;
                int baseAmount;
                if (bugaServiceData.getType() == PrepayType.NONE) {
                    // A KEEP rule within its period prorates its value by the cycle start day over
                    // that month's length, so day 7 of a 31-day month gives value * 7 / 31.
                    if (promoRule.getPeriodType() == PeriodType.KEEP) {
                        return calcDataAmount(
                                tempPlanBugaServiceData,
                                telecom,
                                tempCycleCal.getActualMaximum(5),
                                tempCycleCal.get(5)
                        );
                    }
                    // Otherwise the promotion value covers days up to the end day, and the base
                    // rank covers the days from there to the cycle start day. Example: end 3 Mar
                    // and cycle start 7 Mar give value * 3 / 31 plus rank * 4 / 31.
                    promoAmount = calcDataAmount(
                            tempPlanBugaServiceData,
                            telecom,
                            tempCycleCal.getActualMaximum(5),
                            tempTargetCal.get(5)
                    );
                    baseAmount = calcDataAmount(
                            bugaServiceData,
                            telecom,
                            tempCycleCal.getActualMaximum(5),
                            (double) tempCycleCal.get(5) - tempTargetCal.get(5)
                    );
                } else if (bugaServiceData.getType() == PrepayType.PRE_DAY) {
                    int currentDay = currentCalendar.get(5);
                    int targetDay = tempTargetCal.get(5);
                    // A PRE_DAY plan whose current day is past the cycle start day gets 0.
                    // Otherwise the promotion counts today through the end day inclusive, and the
                    // base counts the gap between the end day and the cycle start day.
                    if (currentDay > tempCycleCal.get(5)) {
                        return result;
                    }
                    int promoDays = Math.abs(targetDay - currentDay) + 1;
                    int remainDays = Math.abs(tempCycleCal.get(5) - tempTargetCal.get(5));
                    promoAmount = calcDataAmountRounded(tempPlanBugaServiceData, telecom, tempCycleCal.getActualMaximum(5), promoDays);
                    baseAmount = calcDataAmountRounded(bugaServiceData, telecom, tempCycleCal.getActualMaximum(5), remainDays);
                } else {
                    promoAmount = calcDataAmountRounded(
                            tempPlanBugaServiceData,
                            telecom,
                            tempCycleCal.getActualMaximum(5),
                            tempTargetCal.get(5)
                    );
                    // The base share runs to the cycle start day only for DAY rules when the link
                    // discount is not -1; otherwise it runs to the month end. Example in a 31-day
                    // month with end day 3 and cycle day 7: 4 days in the first case and 28 in the
                    // second.
                    baseAmount = promoRule.getPeriodType() == PeriodType.DAY && bugaServiceData.getLink().getDiscount() != -1
                            ? calcDataAmountRounded(
                                    bugaServiceData,
                                    telecom,
                                    tempCycleCal.getActualMaximum(5),
                                    (double) tempCycleCal.get(5) - tempTargetCal.get(5)
                            )
                            : calcDataAmountRounded(
                                    bugaServiceData,
                                    telecom,
                                    tempCycleCal.getActualMaximum(5),
                                    (double) tempCycleCal.getActualMaximum(5) - tempTargetCal.get(5)
                            );
                }
                result = promoAmount + baseAmount;
            } else if (promoRule.getPeriodType() == PeriodType.KEEP) {
                if (bugaServiceData.getType() == PrepayType.PRE_DAY) {
                    if (tempTargetCal.get(5) <= tempCycleCal.get(5)) {
                        result = tempPlanBugaServiceData.getRank();
                    }
                } else {
                    result = calcDataAmount(
                            tempPlanBugaServiceData,
                            telecom,
                            tempCycleCal.getActualMaximum(5),
                            tempCycleCal.get(5)
                    );
                }
            } else {
                // A non-KEEP rule outside its period leaves only the base rank, prorated by the
                // cycle start day.
                result = calcDataAmount(
                        bugaServiceData,
                        telecom,
                        tempCycleCal.getActualMaximum(5),
                        tempCycleCal.get(5)
                );
            }
        } else if (tempTargetCal.after(tempCycleCal)) {
            // When the promotion outlasts the cycle start, only the promotion value counts.
            // PRE_DAY plans count from today through the cycle start day inclusive, and others use
            // cycle day over month length. Non-DAY rules go through calcDataAmount, which gives
            // PRE_MONTH plans the whole value.
            if (bugaServiceData.getType() == PrepayType.PRE_DAY) {
                int currentDay = currentCalendar.get(5);
                int promoDays = Math.abs(tempCycleCal.get(5) - currentDay) + 1;
                result = calcDataAmountRounded(tempPlanBugaServiceData, telecom, tempCycleCal.getActualMaximum(5), promoDays);
            } else {
                result = promoRule.getPeriodType() == PeriodType.DAY
                        ? calcDataAmountRounded(
                                tempPlanBugaServiceData,
                                telecom,
                                tempCycleCal.getActualMaximum(5),
                                tempCycleCal.get(5)
                        )
                        : calcDataAmount(
                                tempPlanBugaServiceData,
                                telecom,
                                tempCycleCal.getActualMaximum(5),
                                tempCycleCal.get(5)
                        );
            }
        } else if (bugaServiceData.getType() == PrepayType.PRE_DAY) {
            // Reached only when both instants are equal to the millisecond. PRE_DAY counts today
            // through the end day, and other plans prorate by cycle day over the end month's
            // length.
            int currentDay = currentCalendar.get(5);
            int promoDays = Math.abs(tempTargetCal.get(5) - currentDay) + 1;
            result = calcDataAmountRounded(tempPlanBugaServiceData, telecom, tempCycleCal.getActualMaximum(5), promoDays);
        } else {
            result = promoRule.getPeriodType() == PeriodType.DAY
                    ? calcDataAmountRounded(
                            tempPlanBugaServiceData,
                            telecom,
                            tempTargetCal.getActualMaximum(5),
                            tempCycleCal.get(5)
                    )
                    : calcDataAmount(
                            tempPlanBugaServiceData,
                            telecom,
                            tempTargetCal.getActualMaximum(5),
                            tempCycleCal.get(5)
                    );
        }
        return result;
    }

    /**
     * KEEP 이 아닌 프로모션 중에서 캘린더에 따라 가장 이른 프로모션을 리턴한다.
     */
    private static final PromoRule findEarliestPromotion(List<PromoRule> promotionDataList, Calendar currentCal, int startIndex) {
        // A lone JOIN_DAY KEEP rule is returned as is, because the KEEP filter below would
        // otherwise drop it.
        try {
            if (isSingleJoinDayKeep(promotionDataList)) {
                return promotionDataList.get(0);
            }
            List nonKeepList = new ArrayList();

            for (Object element : promotionDataList) {
                PromoRule promoRule = (PromoRule) element;
                if (promoRule.getPeriodType() != PeriodType.KEEP) {
                    nonKeepList.add(element);
                }
            }

            // With a single non-KEEP rule, no end date is computed.
            if (nonKeepList.size() == 1) {
                return (PromoRule) nonKeepList.get(0);
            }

            // The first non-KEEP rule is the starting candidate, and the scan begins at
            // startIndex. A later rule replaces it only when it ends strictly earlier, so ties
            // keep the earlier rule. A startIndex at or past the size skips the loop and returns
            // the first rule.
            Calendar earliestCal = PromotionCalcKt.calcPromotionCalendar((PromoRule) nonKeepList.get(0), currentCal);
            PromoRule earliestPromo = (PromoRule) nonKeepList.get(0);
            int size = nonKeepList.size();

            for (int index = startIndex; index < size; ++index) {
                PromoRule tempPromo = (PromoRule) nonKeepList.get(index);
                Calendar tempCal = PromotionCalcKt.calcPromotionCalendar(tempPromo, currentCal);
                if (earliestCal.after(tempCal)) {
                    earliestPromo = tempPromo;
                    earliestCal = tempCal;
                }
            }

            return earliestPromo;
        } catch (IndexOutOfBoundsException e) {
            // An empty non-KEEP list makes get(0) throw, and this catch turns that into null. A
            // negative startIndex ends up here the same way.
            return null;
        }
    }

    public static final List<PromoRule> filterPromotionsByValdaro(
            String valdaroIdx,
            List<PromoRule> promotionDataList
    ) {
        // Keeps rules with no codes, or whose codes contain valdaroIdx, in their original order in
        // a new list. The argument is not changed.
        List filteredList = new ArrayList();

        for (Object element : promotionDataList) {
            PromoRule it = (PromoRule) element;
            if (it.getCodes().isEmpty() || it.getCodes().contains(valdaroIdx)) {
                filteredList.add(element);
            }
        }

        return (List<PromoRule>) filteredList;
    }

    /**
     * Matching month compared to currentCal with input month String
     *
     * @param month String
     * @param currentCal Calendar
     * @return Boolean
     */
    public static final boolean isMonthMatching(String month, Calendar currentCal) {
        // Calendar.MONTH is zero-based, hence the + 1, so '03월' matches a March calendar. The year
        // is not compared.
        return parseYearMonth(month) == currentCal.get(2) + 1;
    }

    /**
     * 타겟 기준월이 프로모션 적용 기간 내(이전기준월까지 포함)에 있는지 확인
     *
     */
    private static final boolean isWithinPromotionPeriod(PromoRule promoData, Calendar currentCal, String targetDate) {
        // The period end is this rule's calendar shifted from currentCal.
        Calendar promotionCal = calcPromotionCalendar(promoData, currentCal);
        if (StringsKt.contains(targetDate, "년", false)) {
            String part = targetDate.substring(0, 2);
            // In the 년 form, the first two characters are the year and characters 4 to 5 are the
            // month, both parsed as numbers.
            int targetYear = Integer.parseInt(part);
            part = targetDate.substring(4, 6);
            int targetMonth = Integer.parseInt(part);
            part = String.valueOf(promotionCal.get(1)).substring(2, 4);
            // The year is compared only as the two-digit suffix. Any target month up to the
            // promotion end month is within the period, and every month of an earlier year.
            if (targetYear < Integer.parseInt(part)) return true;
            return targetYear > Integer.parseInt(part) || targetMonth > promotionCal.get(2) + 1
                    ? false
                    : true;
        } else {
            String part = targetDate.substring(0, 2);
            int targetMonthX = Integer.parseInt(part);
            // Without a year, a rule ending in a later year than currentCal covers every month.
            // Otherwise the target month must not be after the end month, so a rule ending 31 Mar
            // covers '02월' and '03월' but not '04월'.
            return currentCal.get(1) < promotionCal.get(1) || targetMonthX <= promotionCal.get(2) + 1;
        }
    }

    private static final boolean hasJoinMonthKeep(List<PromoRule> promotionDataList) {
        Iterable promotionIterable = (Iterable) promotionDataList;
        // The Collection check only lets an empty collection skip the iterator; any other iterable
        // is scanned. An empty list gives false.
        if (!(promotionIterable instanceof Collection) || !((Collection) promotionIterable).isEmpty()) {
            Iterator iterator = promotionIterable.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((PromoRule) element).getCriteriaType() == CriteriaType.JOIN_MONTH &&
                        ((PromoRule) element).getPeriodType() == PeriodType.KEEP) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 단일 KEEP Period, JOIN_DAY 프로모션 여부 판별
     *
     * @return Boolean
     */
    private static final boolean isSingleJoinDayKeep(List promotionDataList) {
        boolean result;
        // True only for a list of exactly one rule that is both JOIN_DAY and KEEP.
        // findEarliestPromotion uses this to keep such a rule from being filtered out.
        if (promotionDataList.size() == 1) {
            PromoRule firstPromo = (PromoRule) promotionDataList.get(0);
            if (firstPromo.getCriteriaType() == CriteriaType.JOIN_DAY) {
                firstPromo = (PromoRule) promotionDataList.get(0);
                if (firstPromo.getPeriodType() == PeriodType.KEEP) {
                    result = true;
                    return result;
                }
            }
        }

        result = false;
        return result;
    }

    /**
     * Reports whether targetDate's month number equals the month in which a shift of count - 1
     * days ends. JOIN_MONTH rules start from the 1st of next month and other rules from today, and
     * MONTH rules always give false. COUNT and KEEP rules take this day shift too, so their month
     * can differ from the end date calcPromotionCalendar gives them. Years are not compared.
     */
    private static final boolean matchesPromotionMonth(PromoRule promoData, Calendar currentCal, String targetDate) {
        Calendar tempCal = Calendar.getInstance();
        tempCal.set(
                currentCal.get(1),
                currentCal.get(2),
                currentCal.get(5),
                currentCal.get(11),
                currentCal.get(12),
                currentCal.get(13)
        );

        int promoCount = promoData.getCount();
        int targetMonth = parseYearMonth(targetDate);

        if (promoData.getCriteriaType() == CriteriaType.JOIN_MONTH) {
            if (promoData.getPeriodType() != PeriodType.MONTH) {
                tempCal.add(2, 1);
                tempCal.set(5, 1);
                tempCal.add(5, promoCount - 1);
                return Integer.parseInt(String.valueOf(tempCal.get(2) + 1)) == targetMonth;
            }
        } else if (promoData.getPeriodType() != PeriodType.MONTH) {
            // Example: today 25 Jan with count 10 gives 3 Feb, which matches '02월'.
            tempCal.add(5, promoCount - 1);
            return Integer.parseInt(String.valueOf(tempCal.get(2) + 1)) == targetMonth;
        }

        return false;
    }

    /**
     * Sorts the regular rules by end date computed from the current time, then appends the KEEP
     * list in its given order. sortedWith is stable, so rules with equal end dates keep their
     * input order, and the result is a new mutable list.
     */
    public static final List<PromoRule> mergeSortedPromotions(
            List<PromoRule> promotionDataList, List<PromoRule> keepPromotionDataList) {
        Iterable promotionIterable = (Iterable) promotionDataList;
        List sortedList = CollectionsKt.toMutableList(
                (Collection) CollectionsKt.sortedWith(promotionIterable, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // Each comparison builds its own now for both rules, so the order depends on when
                // it runs. Calendar's compareTo orders the two results by their millisecond
                // instants.
                Calendar firstNow = Calendar.getInstance();
                Calendar firstCal = PromotionCalcKt.shiftByPromotion((PromoRule) a, firstNow);
                Calendar secondNow = Calendar.getInstance();
                return ComparisonsKt.compareValues(firstCal, PromotionCalcKt.shiftByPromotion((PromoRule) b, secondNow));
            }
        })
        );
        sortedList.addAll((Collection) keepPromotionDataList);
        return sortedList;
    }
}
