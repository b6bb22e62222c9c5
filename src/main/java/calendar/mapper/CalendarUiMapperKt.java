/*
 * Converts a category-list response into a GuideSection. Each category entry is mapped through
 * toUiDay, in the order given, and the results are collected in a new list. Each mapped category
 * keeps its index and name and always starts with its final flag false.
 */
package calendar.mapper;

import dto.GuideEsimCategoriesResponse;
import dto.GuideEsimCategoryListResponse;

import app.guide.esim.GuideEsimCategory;
import app.guide.esim.GuideSection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class CalendarUiMapperKt {
    public static final GuideSection toUiWeek(final GuideEsimCategoryListResponse guideEsimCategoryListResponse) {
        Intrinsics.checkNotNullParameter(guideEsimCategoryListResponse, "<this>");
        Iterable categories = (Iterable) guideEsimCategoryListResponse.getCategories();
        // Presizes the list to the category count when the source is a Collection, falling back to
        // 10 otherwise.
        ArrayList uiCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (GuideEsimCategoriesResponse guideEsimCategoriesResponse : (Iterable<GuideEsimCategoriesResponse>) categories) {
            uiCategories.add(toUiDay(guideEsimCategoriesResponse));
        }
        return new GuideSection(uiCategories);
    }

    public static final GuideEsimCategory toUiDay(GuideEsimCategoriesResponse guideEsimCategoriesResponse) {
        Intrinsics.checkNotNullParameter(guideEsimCategoriesResponse, "<this>");
        // Only the index and name are copied; the third argument is always false.
        return new GuideEsimCategory(guideEsimCategoriesResponse.getCategoryIdx(), guideEsimCategoriesResponse.getCategoryName(), false);
    }
}
