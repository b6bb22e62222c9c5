/*
 * Converts an Lte5GDraraViaImageResponse into a SupportImage. It copies the response's tsIdx,
 * tkIdx and content values and gathers its five image paths into one list.
 */
package unnamed;

import app.draravia.SupportImage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import response.Lte5GDraraViaImageResponse;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class PromotionMapper {
    public static final SupportImage toSummary(Lte5GDraraViaImageResponse lte5GDraraViaImageResponse) {
        Intrinsics.checkNotNullParameter(lte5GDraraViaImageResponse, "<this>");
        String tsIdx = lte5GDraraViaImageResponse.getTsIdx();
        String tkIdx = lte5GDraraViaImageResponse.getTkIdx();
        String content = lte5GDraraViaImageResponse.getContent();
        // Paths keep their order from 1 to 5. For example, "a", "", " ", "b", "" yields ["a",
        // "b"], because whitespace-only strings also count as blank.
        Iterable imagePaths = CollectionsKt.listOf(lte5GDraraViaImageResponse.getImgPath1(), lte5GDraraViaImageResponse.getImgPath2(), lte5GDraraViaImageResponse.getImgPath3(), lte5GDraraViaImageResponse.getImgPath4(), lte5GDraraViaImageResponse.getImgPath5());
        ArrayList arrayList = new ArrayList();
        // Keep only the image paths that are not blank.
        for (Object obj : imagePaths) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        return new SupportImage(tsIdx, tkIdx, content, arrayList);
    }
}
