/*
 * Immutable pair of an image list and a URL string, with value equality over both.
 */
package app.jalrara.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JalraRaList {
   private final List imgList;
   private final String url;

   /**
    * Both arguments must be non-null. The list is kept by reference, so later changes made through
    * the caller's reference show up in equals, hashCode and toString.
    */
   public JalraRaList(List imgList, String url) {
      Intrinsics.checkNotNullParameter(imgList, "imgList");
      Intrinsics.checkNotNullParameter(url, "url");
      this.imgList = imgList;
      this.url = url;
   }

   public final List getImgList() {
      return this.imgList;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof JalraRaList)) {
         return false;
      } else {
         JalraRaList list = (JalraRaList)other;
         if(!Intrinsics.areEqual(this.imgList, list.imgList)) {
            return false;
         } else if(!Intrinsics.areEqual(this.url, list.url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Computes imgList hash * 31 + url hash. The list hash depends on its elements, so objects with
    * equal lists and URLs hash the same, as equals requires.
    */
   public int hashCode() {
      int imgListHash = this.imgList.hashCode();
      return this.url.hashCode() + imgListHash * 31;
   }

   @Override
   public String toString() {
      List imgList = this.imgList;
      String url = this.url;
      StringBuilder builder = new StringBuilder("JalraRaList(imgList=");
      builder.append(imgList);
      builder.append(", url=");
      builder.append(url);
      builder.append(")");
      return builder.toString();
   }
}
