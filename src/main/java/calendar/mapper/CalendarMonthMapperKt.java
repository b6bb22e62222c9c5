/*
 * Converts a content-list response into a GuideState. Each content entry goes through toUiItem, in
 * source order, and the results are collected in a new list. Each mapped item copies index, title,
 * detail, image and the one-image flag, and always starts with its final flag false.
 */
package calendar.mapper;

import dto.GuideEsimContentListResponse;
import dto.GuideEsimContentsResponse;

import app.guide.esim.GuideEsimContent;
import app.guide.esim.GuideState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class CalendarMonthMapperKt {
    public static final GuideState toUiMonth(final GuideEsimContentListResponse guideEsimContentListResponse) {
        // The receiver is checked under the name "<this>", so a null response fails before
        // getContents is read.
        Intrinsics.checkNotNullParameter(guideEsimContentListResponse, "<this>");
        Iterable contents = (Iterable) guideEsimContentListResponse.getContents();
        // collectionSizeOrDefault uses the real size when the contents are a Collection and 10
        // otherwise, to presize the list without a second pass.
        ArrayList uiContents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
        for (GuideEsimContentsResponse guideEsimContentsResponse : (Iterable<GuideEsimContentsResponse>) contents) {
            uiContents.add(toUiItem(guideEsimContentsResponse));
        }
        return new GuideState(uiContents);
    }

    public static final GuideEsimContent toUiItem(GuideEsimContentsResponse guideEsimContentsResponse) {
        Intrinsics.checkNotNullParameter(guideEsimContentsResponse, "<this>");
        // The last constructor argument is fixed at false for every item, regardless of the
        // response.
        return new GuideEsimContent(guideEsimContentsResponse.getContentIdx(), guideEsimContentsResponse.getContentTitle(), guideEsimContentsResponse.getContentDetail(), guideEsimContentsResponse.getContentImg(), guideEsimContentsResponse.getContentIsOneImg(), false);
    }
}
