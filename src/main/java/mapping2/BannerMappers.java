/*
 * Maps banner transfer objects to model objects. toBannerDetail turns the result string into a
 * boolean with StringKt.isYes and maps each image entry through toDetailImage. toResult applies
 * the same flag conversion to a plain result and keeps its message.
 */
package mapping2;

import model.BannerDetail;
import model.BannerResult;
import model.DetailImage;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.util3.StringKt;

import dto.BannerDetailDto;
import dto.DetailImageDto;
import dto.ResultDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BannerMappers {
   public static final DetailImage toDetailImage(DetailImageDto dto) {
      Intrinsics.checkNotNullParameter(dto, "<this>");
      return new DetailImage(dto.getImageUrl());
   }

   /**
    * The returned list keeps the input order, and an empty image list yields an empty list.
    */
   public static final BannerDetail toBannerDetail(BannerDetailDto dto) {
      Intrinsics.checkNotNullParameter(dto, "<this>");
      boolean isSuccess = StringKt.isYes(dto.getResult());
      List images = dto.getDetailImages();
      // The capacity comes from collectionSizeOrDefault with 10 as its fallback, so the list is sized
      // before filling.
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10)));
      Iterator iterator = images.iterator();

      while(iterator.hasNext()) {
         DetailImageDto image = (DetailImageDto)iterator.next();
         mapped.add(toDetailImage(image));
      }

      return new BannerDetail(isSuccess, (List)mapped, dto.getMessage());
   }

   /**
    * Carries only the converted flag and the message into the model.
    */
   public static final BannerResult toResult(ResultDto dto) {
      Intrinsics.checkNotNullParameter(dto, "<this>");
      return new BannerResult(StringKt.isYes(dto.getResult()), dto.getMessage());
   }
}
