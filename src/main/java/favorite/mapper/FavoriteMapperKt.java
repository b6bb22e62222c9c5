/*
 * Converts a preview response tree into favorite objects, one level at a time. toFavoriteList maps
 * each category response through toFavoriteItem. toFavoriteItem copies the category fields and
 * maps each item response through toFavoriteProduct. Each method rejects a null receiver before
 * reading it. Output lists keep the source order.
 */
package favorite.mapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.preview.AppPreviewCategoryResponse;
import app.preview.AppPreviewItemResponse;
import app.preview.AppPreviewResponse;

import app.preview2.AppPreviewCategory;
import app.preview2.AppPreviewItem;
import app.preview2.FavoriteDatas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FavoriteMapperKt {
    public static final FavoriteDatas toFavoriteList(AppPreviewResponse appPreviewResponse) {
        Intrinsics.checkNotNullParameter(appPreviewResponse, "<this>");
        Iterable<AppPreviewCategoryResponse> previews = appPreviewResponse.getPreviews();
        // collectionSizeOrDefault presizes the list to the source's size when previews is a
        // Collection, and to 10 otherwise; the capacity only affects allocation, not the result.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(previews, 10));
        for (AppPreviewCategoryResponse appPreviewCategoryResponse : previews) {
            arrayList.add(toFavoriteItem(appPreviewCategoryResponse));
        }
        // The list is built as a raw Collection, so it is cast through raw List to the element
        // type FavoriteDatas expects; every element is an AppPreviewCategory from toFavoriteItem.
        return new FavoriteDatas((List<AppPreviewCategory>) (List) arrayList);
    }

    /**
     * Keeps idx, title, iconUrl and order as they are, and rebuilds the nested item list in order;
     * an empty previews list gives a category with an empty list.
     */
    public static final AppPreviewCategory toFavoriteItem(AppPreviewCategoryResponse appPreviewCategoryResponse) {
        Intrinsics.checkNotNullParameter(appPreviewCategoryResponse, "<this>");
        String idx = appPreviewCategoryResponse.getIdx();
        String title = appPreviewCategoryResponse.getTitle();
        String iconUrl = appPreviewCategoryResponse.getIconUrl();
        String order = appPreviewCategoryResponse.getOrder();
        Iterable<AppPreviewItemResponse> previews = appPreviewCategoryResponse.getPreviews();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(previews, 10));
        for (AppPreviewItemResponse appPreviewItemResponse : previews) {
            arrayList.add(toFavoriteProduct(appPreviewItemResponse));
        }
        // The item list is passed as a raw List; each entry is an AppPreviewItem from
        // toFavoriteProduct.
        return new AppPreviewCategory(idx, title, iconUrl, order, (List) arrayList);
    }

    /**
     * Copies six response fields positionally: idx, categoryOrder, title, order, iconUrl,
     * contentImageUrl. The constructor's parameter order must match this sequence, since all six
     * values pass by position.
     */
    public static final AppPreviewItem toFavoriteProduct(AppPreviewItemResponse appPreviewItemResponse) {
        Intrinsics.checkNotNullParameter(appPreviewItemResponse, "<this>");
        // mask 64 leaves the seventh argument at its declared default
        return new AppPreviewItem(appPreviewItemResponse.getIdx(), appPreviewItemResponse.getCategoryOrder(), appPreviewItemResponse.getTitle(), appPreviewItemResponse.getOrder(), appPreviewItemResponse.getIconUrl(), appPreviewItemResponse.getContentImageUrl(), false, 64, (DefaultConstructorMarker) null);
    }
}
