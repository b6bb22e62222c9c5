/*
 * Converts a category list response into an AddressModelList, mapping each category to a
 * GuideLifeServiceCategories in the original order. toAddressModelList runs the loop and hands
 * each element to toAddressModel.
 */
package app.account.mapping;

import app.guide.model.GuideLifeServiceCategories;

import guide.lifeservice.dto.GuideLifeServiceCategoriesResponse;

import guide.lifeservice.dto.GuideLifeServiceCategoryListResponse;

import app.guide.model.AddressModelList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * DTO(GuideLifeServiceCategoriesResponse/List)와 UI 모델(GuideLifeServiceCategories/AddressModelList) 변환부.
 * - 필드는 그대로 전달
 * - 마지막 인자는 기본값(false)
 */
public abstract class AddressMappersKt {
    public static final GuideLifeServiceCategories toAddressModel(GuideLifeServiceCategoriesResponse response) {
        // A null response throws before any getter is called.
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new GuideLifeServiceCategories(response.getCategoryIdx(), response.getCategoryName(), response.getCategoryImg(), false);
    }

    public static final AddressModelList toAddressModelList(GuideLifeServiceCategoryListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable categories = response.getCategories();
        // Pre-sizes to the category count when the source is a Collection, otherwise 10; the list
        // can still grow past that.
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // Each element is cast to GuideLifeServiceCategoriesResponse, so an element of another
            // type would throw ClassCastException.
            GuideLifeServiceCategoriesResponse category = (GuideLifeServiceCategoriesResponse) item;
            models.add(AddressMappersKt.toAddressModel(category));
        }
        // Empty input gives an AddressModelList wrapping an empty list.
        return new AddressModelList((List) models);
    }
}
