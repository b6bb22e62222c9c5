/*
 * Converts penalty-guide category responses into the app's category models. toCategoryList walks
 * the response's categories in order and passes each one to toCategoryItem with its 1-based
 * position as a string, so the third category gets the index "3". toCategoryItem copies only the
 * wire type and starts every item with a false flag.
 */
package app.category;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.penalty.guide.GuidePenaltyCategories;
import app.penalty.guide.GuidePenaltyCategoryList;

import penalty.dto.GuidePenaltyCategoriesResponse;
import penalty.dto.GuidePenaltyCategoryListResponse;

import java.util.ArrayList;

public abstract class CategoryMapperKt {
    public static final GuidePenaltyCategories toCategoryItem(GuidePenaltyCategoriesResponse guidePenaltyCategoriesResponse, String categoryIdx) {
        Intrinsics.checkNotNullParameter(guidePenaltyCategoriesResponse, "<this>");
        Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
        return new GuidePenaltyCategories(categoryIdx, guidePenaltyCategoriesResponse.getWireType(), false);
    }

    public static final GuidePenaltyCategoryList toCategoryList(GuidePenaltyCategoryListResponse guidePenaltyCategoryListResponse) {
        Intrinsics.checkNotNullParameter(guidePenaltyCategoryListResponse, "<this>");
        Iterable<GuidePenaltyCategoriesResponse> categories = guidePenaltyCategoryListResponse.getCategories();
        // The list is presized to the source's size when it is a collection; otherwise the initial
        // capacity is 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        int index = 0;
        for (Object next : categories) {
            int position = index + 1;
            // index turns negative only after wrapping past Integer.MAX_VALUE, and then the loop
            // throws instead of producing a negative position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(toCategoryItem((GuidePenaltyCategoriesResponse) next, String.valueOf(position)));
            index = position;
        }
        return new GuidePenaltyCategoryList(arrayList);
    }
}
