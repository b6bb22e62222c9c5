/*
 * Maps content responses to UI models. toPcGroupList converts each entry in order through
 * toPcDetail and wraps the resulting list. Each detail copies seven fields from the response, and
 * the remaining constructor arguments are fixed here.
 */
package mcare.state.mapper;

import raltero.dto.RalteRoContentListResponse;
import raltero.dto.RalteRoContentsResponse;

import app.guide.model2.RalteRoContentList;
import app.guide.model2.RalteRoContents;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ListMapperKt {
    /**
     * The output list matches the input in order and length. Empty contents give an empty wrapped
     * list.
     */
    public static final RalteRoContentList toPcGroupList(RalteRoContentListResponse ralteRoContentListResponse) {
        Intrinsics.checkNotNullParameter(ralteRoContentListResponse, "<this>");
        Iterable contents = ralteRoContentListResponse.getContents();
        // Capacity is the source size when it is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
        Iterator iterator = contents.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toPcDetail((RalteRoContentsResponse) iterator.next()));
        }
        return new RalteRoContentList(arrayList);
    }

    public static final RalteRoContents toPcDetail(RalteRoContentsResponse ralteRoContentsResponse) {
        Intrinsics.checkNotNullParameter(ralteRoContentsResponse, "<this>");
        // The seven response values go across in constructor order: index, title, detail, image,
        // date, one-image flag and print flag. The trailing false, null and mask are constants and
        // are not taken from the response.
        return new RalteRoContents(
                ralteRoContentsResponse.getContentIdx(),
                ralteRoContentsResponse.getContentTitle(),
                ralteRoContentsResponse.getContentDetail(),
                ralteRoContentsResponse.getContentImg(),
                ralteRoContentsResponse.getContentDate(),
                ralteRoContentsResponse.getContentIsOneImg(),
                ralteRoContentsResponse.getContentIsPrintYN(),
                false, null, 384, null);
    }
}
