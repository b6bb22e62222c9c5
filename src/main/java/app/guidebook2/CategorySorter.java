/*
 * Orders a list of PlanItem objects in three groups. Items whose installment is 1 come first, in
 * input order. Other items whose note lacks the text 공통 follow, sorted by months, installment and
 * rank. Items whose note contains 공통 and whose installment is not 1 come last. The result holds
 * new PlanItem objects built from the arranged ones. stableIdOf derives a non-negative long id
 * from an int index.
 */
package app.guidebook2;

import app.plan4.PlanItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class CategorySorter {
    /**
     * These key extractors feed compareBy, which sorts ascending by months, then installment, then
     * rank; the Other variants give the same keys for the branch that has installment-1 items.
     */
    private static final Comparable sortAmount(PlanItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMonths();
    }

    private static final Comparable sortAmountOther(PlanItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMonths();
    }

    private static final Comparable sortKind(PlanItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInstallment();
    }

    private static final Comparable sortKindOther(PlanItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInstallment();
    }

    private static final Comparable sortRank(PlanItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRank();
    }

    private static final Comparable sortRankOther(PlanItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRank();
    }

    /**
     * The string hash is cast to long before Math.abs, so even a hash equal to Integer.MIN_VALUE
     * gives 2147483648 rather than a negative number. The result stays between 0 and 2147483648
     * and is the same for a given index on every run.
     */
    public static final long stableIdOf(int index) {
        return Math.abs((long) ("mcare:0:" + index).hashCode());
    }

    /**
     * getInstallment()가 1인 항목, 정렬된 나머지 항목, "공통" 카테고리 항목 순으로 각 항목의 복사본 목록을 만든다.
     */
    public static final List arrangeSelectedFiles(List selectedFileList) {
        Intrinsics.checkNotNullParameter(selectedFileList, "selectedFileList");
        ArrayList firstItems = new ArrayList();
        for (Object next : selectedFileList) {
            if (((PlanItem) next).getInstallment() == 1) {
                firstItems.add(next);
            }
        }
        ArrayList candidates = new ArrayList((Collection) selectedFileList);
        // Every first item has installment 1, so each pass adds the candidates whose installment
        // is not 1 and whose note lacks 공통. The set collapses the repeats from later passes.
        HashSet others = new HashSet();
        for (Object first : firstItems) {
            PlanItem planItem = (PlanItem) first;
            for (Object candidateObject : candidates) {
                PlanItem candidate = (PlanItem) candidateObject;
                if (candidate.getInstallment() != planItem.getInstallment() && !StringsKt.contains(candidate.getNote(), "공통", false)) {
                    others.add(candidate);
                }
            }
        }
        List sortedItems;
        // With no installment-1 items, this filter selects the same kind of items as the set does.
        // Only the other branch goes through the set, and the set's iteration order decides how
        // items that tie on all three keys are ordered.
        if (firstItems.isEmpty()) {
            ArrayList filtered = new ArrayList();
            for (Object next : candidates) {
                if (!StringsKt.contains(((PlanItem) next).getNote(), "공통", false)) {
                    filtered.add(next);
                }
            }
            sortedItems = CollectionsKt.sortedWith(filtered, ComparisonsKt.compareBy(item -> sortAmount((PlanItem) item), item -> sortKind((PlanItem) item), item -> sortRank((PlanItem) item)));
        } else {
            sortedItems = CollectionsKt.sortedWith(others, ComparisonsKt.compareBy(item -> sortAmountOther((PlanItem) item), item -> sortKindOther((PlanItem) item), item -> sortRankOther((PlanItem) item)));
        }
        ArrayList commonItems = new ArrayList();
        for (Object next : selectedFileList) {
            if (StringsKt.contains(((PlanItem) next).getNote(), "공통", false) && ((PlanItem) next).getInstallment() != 1) {
                commonItems.add(next);
            }
        }
        // Concatenates first items, sorted items, then common items, so a common item with
        // installment 1 would appear twice; the common items leave it out.
        Iterable arranged = (Iterable) CollectionsKt.plus((Collection) CollectionsKt.plus(firstItems, (Iterable) sortedItems), commonItems);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arranged, 10));
        for (Object next : arranged) {
            result.add(new PlanItem((PlanItem) next));
        }
        return result;
    }
}
