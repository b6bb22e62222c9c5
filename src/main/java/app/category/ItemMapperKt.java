/*
 * Maps penalty-guide content responses into the app's content models, producing one output per
 * input in the same order. toItemList presizes its list from the contents' size, or 10 when the
 * source is not a collection, and hands each element to toItem. toItem copies the index, title,
 * detail, image and one-image flag, and sets the trailing flag to false.
 */
package app.category;

import penalty.dto.GuidePenaltyContentsResponse;

import kotlin.collections.CollectionsKt;

import app.penalty.guide.GuidePenaltyContentList;
import app.penalty.guide.GuidePenaltyContents;

import penalty.dto.GuidePenaltyContentListResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ItemMapperKt {
    public static final GuidePenaltyContentList toItemList(GuidePenaltyContentListResponse guidePenaltyContentListResponse) {
        Intrinsics.checkNotNullParameter(guidePenaltyContentListResponse, "<this>");
        Iterable<GuidePenaltyContentsResponse> contents = guidePenaltyContentListResponse.getContents();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
        for (GuidePenaltyContentsResponse item : contents) {
            arrayList.add(toItem(item));
        }
        return new GuidePenaltyContentList(arrayList);
    }

    public static final GuidePenaltyContents toItem(GuidePenaltyContentsResponse guidePenaltyContentsResponse) {
        Intrinsics.checkNotNullParameter(guidePenaltyContentsResponse, "<this>");
        return new GuidePenaltyContents(guidePenaltyContentsResponse.getContentIdx(), guidePenaltyContentsResponse.getContentTitle(), guidePenaltyContentsResponse.getContentDetail(), guidePenaltyContentsResponse.getContentImg(), guidePenaltyContentsResponse.getContentIsOneImg(), false);
    }
}
