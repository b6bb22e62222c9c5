/*
 * Converts network response objects into meal DTOs. toListDto walks the response's items in order
 * and runs each one through toItemDto, which copies seven fields into a MealEntry. The resulting
 * list is packed together with the response's own result and message into a MealResponse. An empty
 * item list gives an empty list in the MealResponse.
 */
package app.mapper6;

import app.meal.MealEntry;
import app.meal.MealResponse;

import data.response.sangyonggu.SangyongguResponse;
import data.response.sangyonggu.SangyonggusResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ResponseMapperKt {
    /**
     * Copies the fields into MealEntry in this order: idx, content, memberIdx, createdAt,
     * sortOrder, result, message. A null receiver is rejected before any field is read.
     */
    public static final MealEntry toItemDto(SangyongguResponse $this$toItemDto) {
        Intrinsics.checkNotNullParameter($this$toItemDto, "<this>");
        return new MealEntry($this$toItemDto.getIdx(), $this$toItemDto.getContent(), $this$toItemDto.getMemberIdx(), $this$toItemDto.getCreatedAt(), $this$toItemDto.getSortOrder(), $this$toItemDto.getResult(), $this$toItemDto.getMessage());
    }

    public static final MealResponse toListDto(SangyonggusResponse $this$toListDto) {
        Intrinsics.checkNotNullParameter($this$toListDto, "<this>");
        Iterable $this$map$iv = (Iterable) $this$toListDto.getItems();
        // collectionSizeOrDefault presizes the list to the source's size when the source is a
        // Collection and falls back to 10 otherwise. Iteration keeps the source order, so output
        // index i comes from input item i.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();
        while (iterator.hasNext()) {
            Object item$iv$iv = iterator.next();
            SangyongguResponse it = (SangyongguResponse) item$iv$iv;
            destination$iv$iv.add(ResponseMapperKt.toItemDto(it));
        }
        List list = (List) destination$iv$iv;
        String result = $this$toListDto.getResult();
        String message = $this$toListDto.getMessage();
        return new MealResponse(list, result, message);
    }
}
