package app.guidebook2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import app.plan4.PlanItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The order in which selected guide files are printed and summed up (BaseDialog's summary): the first category's
 * files first, the others by section, category and item order, the "공통" (common) section last; each a copy.
 */
public class CategorySorterTest {

    /** A guide file as the guidebook's print picker builds it (GuidebookSelectFragment.toGuidebookItems). */
    private static PlanItem file(String title, String section, int categoryOrder, int sectionOrder, int itemOrder) {
        PlanItem item = new PlanItem("1", title, "", true);
        item.setNote(section);
        item.setInstallment(categoryOrder);
        item.setMonths(sectionOrder);
        item.setRank(itemOrder);
        return item;
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) titles.add(((PlanItem) item).getTitle());
        return titles;
    }

    @Test
    public void firstCategoryThenSortedOthersThenTheCommonSection() {
        PlanItem common = file("공통 안내", "공통", 3, 1, 1);
        List<PlanItem> selected = Arrays.asList(
                file("부가 B", "SKT", 2, 2, 2), common, file("전송 A", "전송", 1, 1, 1),
                file("부가 A", "SKT", 2, 2, 1), file("기타", "KT", 3, 1, 5));

        List<?> arranged = CategorySorter.arrangeSelectedFiles(selected);

        assertEquals(Arrays.asList("전송 A", "기타", "부가 A", "부가 B", "공통 안내"), titles(arranged));
        assertNotSame(common, arranged.get(4));
    }

    @Test
    public void withoutAFirstCategoryTheNonCommonFilesAreSortedAndTheCommonOnesFollow() {
        List<PlanItem> selected = Arrays.asList(
                file("공통 안내", "공통", 2, 1, 1), file("B", "KT", 3, 2, 1), file("A", "SKT", 2, 1, 7));

        assertEquals(Arrays.asList("A", "B", "공통 안내"), titles(CategorySorter.arrangeSelectedFiles(selected)));
    }
}
