/*
 * Converts a life-service content list response into an AddressGroupModel by mapping each content
 * entry to a GuideLifeServiceContents, keeping list order. toAddressGroupModel runs the loop and
 * calls toContentsModel for each entry.
 */
package app.account.mapping;

import guide.lifeservice.dto.GuideLifeServiceContentListResponse;

import guide.lifeservice.dto.GuideLifeServiceContentsResponse;

import app.guide.model.AddressGroupModel;

import app.guide.model.GuideLifeServiceContents;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** DTO -> Group -> UI Item **/
public abstract class AddressGroupMappersKt {
    public static final AddressGroupModel toAddressGroupModel(GuideLifeServiceContentListResponse response) {
        // A null response throws before any getter runs.
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable contents = response.getContents();
        // Capacity is the source size when it is a Collection, otherwise 10; this only pre-sizes
        // the list and never limits it.
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
        Iterator it = contents.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            GuideLifeServiceContentsResponse content = (GuideLifeServiceContentsResponse) item;
            models.add(AddressGroupMappersKt.toContentsModel(content));
        }
        // Empty contents yield a model wrapping an empty list, not null.
        return new AddressGroupModel((List) models);
    }

    public static final GuideLifeServiceContents toContentsModel(GuideLifeServiceContentsResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Id, title and image pass through unchanged; the fourth argument is always false, so
        // every mapped item starts with that flag off.
        return new GuideLifeServiceContents(response.getContentIdx(), response.getContentTitle(), response.getContentImg(), false);
    }
}
