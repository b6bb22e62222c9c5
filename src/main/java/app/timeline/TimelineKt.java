/*
 * Builds a month-by-month list of PenaltyMobileMonthly entries from the PenaltyCalculator
 * factories and reads single months from it. collectItems is the recursive core: each call appends
 * one entry for its month, carries penalty amounts forward when a period ends, and recurses with
 * month + 1 into the same list. collectItems$default fills unset arguments from a bit mask. The
 * five find helpers each start at month 1, run to their first timeline argument and return the
 * last entry. They differ only in which timeline feeds which calculation and which defaults apply.
 */
package app.timeline;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.penalty.model.PenaltyCalculator;
import app.penalty.model.PenaltyMobileMonthly;
import app.penalty.model.PenaltyMonth;

import app.carrier.Carrier;

public abstract class TimelineKt {
   public static final PenaltyMobileMonthly findStartItem(int timeline1, int timeline2, Carrier telecom, Carrier otherTelecom, int discountMonths) {
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      // Mask 3458 (2 + 128 + 256 + 1024 + 2048) zeroes extendedTimeline and both penalties, turns
      // extended off and sets extendedMonths to 24. It keeps discountMonths. Here timeline2 drives
      // only the monthly discount, while ratioTimeline is 0. A timeline1 below 1 yields an empty
      // list, and last then throws NoSuchElementException.
      return (PenaltyMobileMonthly)CollectionsKt.last(collectItems$default(0, 0, timeline2, 1, timeline1, telecom, otherTelecom, 0, 0, false, false, 0, discountMonths, new ArrayList(), 3458, null));
   }

   /**
    * result is both the accumulator and the return value. Entries appear in month order, and a
    * month past lastMonth adds nothing.
    */
   public static final List collectItems(int ratioTimeline, int extendedTimeline, int monthlyTimeline, int month, int lastMonth, Carrier telecom, Carrier otherTelecom, int penalty, int extendedPenalty, boolean simple, boolean extended, int extendedMonths, int discountMonths, ArrayList result) {
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      Intrinsics.checkNotNullParameter(result, "result");
      if (month > lastMonth) {
         return result;
      } else {
         // The ratio discount always comes from createSimplePenalty with ratioTimeline, whatever
         // simple is.
         int ratioDiscount = PenaltyCalculator.createSimplePenalty(telecom, otherTelecom, month, ratioTimeline, extended).calculateRatioDiscount(telecom);
         int monthlyDiscount;
         if (simple) {
            // In simple mode the discount is taken over a fixed 24 months, and the result is not
            // clamped.
            monthlyDiscount = PenaltyCalculator.createSimplePenalty(telecom, otherTelecom, month, monthlyTimeline, extended).calculateMonthlyDiscount(telecom, 24);
         } else {
            monthlyDiscount = PenaltyCalculator.createBasePenalty(telecom, otherTelecom, month, monthlyTimeline, extended, discountMonths).calculateMonthlyDiscount(telecom, discountMonths);
            // Only this branch clamps, so a discount of -5000 becomes 0.
            if (monthlyDiscount < 0) {
               monthlyDiscount = 0;
            }
         }

         // basePenalty and ratioPenalty are kept as objects because their getTo values decide the
         // carry-over below.
         PenaltyMonth basePenalty = PenaltyCalculator.createPenalty(telecom, otherTelecom, month, ratioTimeline, discountMonths);
         int currentPenalty = basePenalty.calculatePenalty(telecom, otherTelecom, penalty, discountMonths);
         PenaltyMonth ratioPenalty = PenaltyCalculator.createExtendedPenalty(telecom, otherTelecom, month, extendedTimeline, extended, extendedMonths);
         int currentExtendedPenalty = ratioPenalty.calculateRatioPenalty(telecom, otherTelecom, extendedPenalty, extendedMonths);
         result.add(new PenaltyMobileMonthly(month, ratioDiscount, monthlyDiscount, currentPenalty, currentExtendedPenalty, simple));

         // The next month starts from this month's amount only where the period ends in this month
         int nextPenalty = penalty;
         // For example, with penalty 0 and getTo equal to 3, months 1 to 3 are computed from 0 and
         // month 4 onward from month 3's amount.
         if (basePenalty.getTo() == month) {
            nextPenalty = currentPenalty;
         }

         int nextExtendedPenalty = extendedPenalty;
         if (ratioPenalty.getTo() == month) {
            nextExtendedPenalty = currentExtendedPenalty;
         }

         // The return value is ignored because it is the same list. Each month adds one stack
         // frame.
         collectItems(ratioTimeline, extendedTimeline, monthlyTimeline, month + 1, lastMonth, telecom, otherTelecom, nextPenalty, nextExtendedPenalty, simple, extended, extendedMonths, discountMonths, result);
         return result;
      }
   }

   /**
    * Each set bit replaces one argument with its default. Bits for other arguments, such as 1, 8
    * and 512, change nothing, and marker is ignored.
    */
   public static List collectItems$default(int ratioTimeline, int extendedTimeline, int monthlyTimeline, int month, int lastMonth, Carrier telecom, Carrier otherTelecom, int penalty, int extendedPenalty, boolean simple, boolean extended, int extendedMonths, int discountMonths, ArrayList result, int mask, Object marker) {
      if ((mask & 2) != 0) {
         extendedTimeline = 0;
      }

      if ((mask & 4) != 0) {
         monthlyTimeline = 0;
      }

      if ((mask & 128) != 0) {
         penalty = 0;
      }

      if ((mask & 256) != 0) {
         extendedPenalty = 0;
      }

      if ((mask & 1024) != 0) {
         extended = false;
      }

      if ((mask & 2048) != 0) {
         extendedMonths = 24;
      }

      if ((mask & 4096) != 0) {
         discountMonths = 24;
      }

      return collectItems(ratioTimeline, extendedTimeline, monthlyTimeline, month, lastMonth, telecom, otherTelecom, penalty, extendedPenalty, simple, extended, extendedMonths, discountMonths, result);
   }

   public static final PenaltyMobileMonthly findEndItem(int timeline1, int timeline2, Carrier telecom, Carrier otherTelecom, int discountMonths) {
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      // Mask 3462 also sets bit 4, so monthlyTimeline is 0 and timeline2 instead drives the ratio
      // discount and the base penalty.
      return (PenaltyMobileMonthly)CollectionsKt.last(collectItems$default(timeline2, 0, 0, 1, timeline1, telecom, otherTelecom, 0, 0, false, false, 0, discountMonths, new ArrayList(), 3462, null));
   }

   public static final PenaltyMobileMonthly findStartItemInner(int timelineIndex, int otherCarrier, Carrier telecom, Carrier otherTelecom) {
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      // Mask 7554 also sets discountMonths to 24. With simple true, the monthly discount comes
      // from createSimplePenalty using otherCarrier as its timeline.
      return (PenaltyMobileMonthly)CollectionsKt.last(collectItems$default(0, 0, otherCarrier, 1, timelineIndex, telecom, otherTelecom, 0, 0, true, false, 0, 0, new ArrayList(), 7554, null));
   }

   public static final PenaltyMobileMonthly findEndItemInner(int timelineIndex, int otherCarrier, Carrier telecom, Carrier otherTelecom) {
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      // Mask 7558 runs simple mode again, with otherCarrier as ratioTimeline and monthlyTimeline
      // set to 0.
      return (PenaltyMobileMonthly)CollectionsKt.last(collectItems$default(otherCarrier, 0, 0, 1, timelineIndex, telecom, otherTelecom, 0, 0, true, false, 0, 0, new ArrayList(), 7558, null));
   }

   public static final PenaltyMobileMonthly findCenterItem(int timeline1, int timeline2, Carrier telecom, Carrier otherTelecom, int extendedMonths) {
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      // Mask 5508 keeps timeline2 as both ratioTimeline and extendedTimeline and keeps
      // extendedMonths. This is the only helper that gives the extended penalty a nonzero timeline
      // argument. discountMonths becomes 24.
      return (PenaltyMobileMonthly)CollectionsKt.last(collectItems$default(timeline2, timeline2, 0, 1, timeline1, telecom, otherTelecom, 0, 0, false, false, extendedMonths, 0, new ArrayList(), 5508, null));
   }
}
