/*
 * Maps category responses to UI models. toPcList converts each entry in order through toPcItem and
 * wraps the resulting list. Each item copies its index and name from the response, and the last
 * two fields are always false and "N".
 */
package mcare.state.mapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import raltero.dto.RalteRoCategoriesResponse;
import raltero.dto.RalteRoCategoryListResponse;

import app.guide.model2.RalteRoCategory;
import app.guide.model2.RalteRoCategoryList;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ItemMapperKt {
    /**
     * Only index and name come from the response. The third and fourth fields are the same
     * constants for every item.
     */
    public static final RalteRoCategory toPcItem(RalteRoCategoriesResponse ralteRoCategoriesResponse) {
        Intrinsics.checkNotNullParameter(ralteRoCategoriesResponse, "<this>");
        return new RalteRoCategory(
                ralteRoCategoriesResponse.getCategoryIdx(),
                ralteRoCategoriesResponse.getCategoryName(),
                false,
                "N");
    }

    public static final RalteRoCategoryList toPcList(RalteRoCategoryListResponse ralteRoCategoryListResponse) {
        Intrinsics.checkNotNullParameter(ralteRoCategoryListResponse, "<this>");
        Iterable categories = ralteRoCategoryListResponse.getCategories();
        // Pre-sizes the list to the source size when it is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            // Order is preserved one-to-one. An empty categories list yields an empty wrapped
            // list.
            arrayList.add(toPcItem((RalteRoCategoriesResponse) iterator.next()));
        }
        return new RalteRoCategoryList(arrayList);
    }
}
