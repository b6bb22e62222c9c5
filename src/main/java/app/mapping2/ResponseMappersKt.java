/*
 * Provides static mappers that turn favorite response objects into app-side favorite types.
 * toItems maps the list by applying toItem to each entry. toPair and toSummary both copy result
 * and message, but into different target types.
 */
package app.mapping2;

import app.favorite.FavoriteData;
import app.favorite.FavoriteDatas;
import app.favorite.FavoriteDelete;
import app.favorite.FavoriteSaved;

import favorite.response.FavoriteDataResponse;
import favorite.response.FavoriteDatasResponse;
import favorite.response.SwitchFavoriteResponse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseMappersKt {
   public static final FavoriteDelete toPair(SwitchFavoriteResponse response) {
      // The null check uses "<this>" as the parameter name, because each mapper takes its source
      // as the receiver.
      Intrinsics.checkNotNullParameter(response, "<this>");
      return new FavoriteDelete(response.getResult(), response.getMessage());
   }

   public static final FavoriteData toItem(FavoriteDataResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return new FavoriteData(response.getProductIdx());
   }

   public static final FavoriteDatas toItems(FavoriteDatasResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      Iterable items = (Iterable)response.getList();
      // The capacity is the collection's size, or 10 when the iterable is not a Collection. Each
      // element is cast to FavoriteDataResponse, so any other element type throws
      // ClassCastException.
      ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

      for (Object item : items) {
         list.add(ResponseMappersKt.toItem((FavoriteDataResponse)item));
      }

      return new FavoriteDatas(list);
   }

   /**
    * Has the same inputs as toPair but builds a FavoriteSaved rather than a FavoriteDelete.
    */
   public static final FavoriteSaved toSummary(SwitchFavoriteResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return new FavoriteSaved(response.getResult(), response.getMessage());
   }
}
