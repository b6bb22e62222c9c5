/*
 * Holds one immutable preview entry: its id, the order string of its category, a title, its own
 * order string, icon and content image URLs, and a selection flag. The six strings are checked as
 * non-null in the constructor and again in copy, and the flag defaults to false through the masked
 * constructor. Because isSelected takes part in equals and hashCode, two items that differ only in
 * selection compare unequal. A change of selection is therefore made by building a new item with
 * copy or copy$default, not by changing an existing one.
 */
package app.preview2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreviewItem {
  private final String idx;
  private final String categoryOrder;
  private final String title;
  private final String order;
  private final String iconUrl;
  private final String contentImageUrl;
  /**
   * Final like every other field, so an instance's selection state cannot change after
   * construction.
   */
  private final boolean isSelected;
  public AppPreviewItem(String idx, String categoryOrder, String title, String order, String iconUrl, String contentImageUrl, boolean isSelected) {
    Intrinsics.checkNotNullParameter(idx, "idx");
    Intrinsics.checkNotNullParameter(categoryOrder, "categoryOrder");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(order, "order");
    Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
    Intrinsics.checkNotNullParameter(contentImageUrl, "contentImageUrl");
    this.idx = idx;
    this.categoryOrder = categoryOrder;
    this.title = title;
    this.order = order;
    this.iconUrl = iconUrl;
    this.contentImageUrl = contentImageUrl;
    this.isSelected = isSelected;
  }

  public static AppPreviewItem copy$default(AppPreviewItem item, String idx, String categoryOrder,
      String title, String order, String iconUrl, String contentImageUrl, boolean isSelected,
      int mask, Object unused) {
    // Each set mask bit keeps the item's current value and each clear bit takes the argument, with
    // bits 1 through 64 covering the seven fields in declaration order; mask 63 keeps all six
    // strings and takes only isSelected, so passing true yields a selected copy of the same item.
    return item.copy((mask & 1) != 0 ? item.idx : idx, (mask & 2) != 0 ? item.categoryOrder : categoryOrder,
        (mask & 4) != 0 ? item.title : title, (mask & 8) != 0 ? item.order : order,
        (mask & 16) != 0 ? item.iconUrl : iconUrl, (mask & 32) != 0 ? item.contentImageUrl : contentImageUrl,
        (mask & 64) != 0 ? item.isSelected : isSelected);
  }

  public final AppPreviewItem copy(String idx, String categoryOrder,
      String title, String order, String iconUrl,
      String contentImageUrl, boolean isSelected) {
    Intrinsics.checkNotNullParameter(idx, "idx");
    Intrinsics.checkNotNullParameter(categoryOrder, "categoryOrder");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(order, "order");
    Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
    Intrinsics.checkNotNullParameter(contentImageUrl, "contentImageUrl");
    return new AppPreviewItem(idx, categoryOrder, title, order, iconUrl, contentImageUrl, isSelected);
  }

  public final String getContentImageUrl() {
    return contentImageUrl;
  }

  public final String getIconUrl() {
    return iconUrl;
  }

  public final String getIdx() {
    return idx;
  }

  /** The item's idx: the preview dialog keys its list rows by it (AppPreviewDialogKt). */
  public final String getId() {
    return idx;
  }

  public final String getTitle() {
    return title;
  }

  public final boolean isSelected() {
    return isSelected;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppPreviewItem)) return false;
    AppPreviewItem other = (AppPreviewItem) o;
    if (!Intrinsics.areEqual(this.idx, other.idx)) return false;
    if (!Intrinsics.areEqual(this.categoryOrder, other.categoryOrder)) return false;
    if (!Intrinsics.areEqual(this.title, other.title)) return false;
    if (!Intrinsics.areEqual(this.order, other.order)) return false;
    if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) return false;
    if (!Intrinsics.areEqual(this.contentImageUrl, other.contentImageUrl)) return false;
    if (this.isSelected != other.isSelected) return false;
    return true;
  }

  public int hashCode() {
    // Folds the seven fields with multiplier 31 in the same order that equals checks them, so
    // equal items get equal hashes; two items that differ only in isSelected differ in the last
    // term, where Boolean.hashCode gives 1231 for true and 1237 for false.
    return (((((this.idx.hashCode() * 31 + this.categoryOrder.hashCode()) * 31 + this.title.hashCode()) * 31 + this.order.hashCode()) * 31 + this.iconUrl.hashCode()) * 31 + this.contentImageUrl.hashCode()) * 31 + Boolean.hashCode(this.isSelected);
  }

  public String toString() {
    return "AppPreviewItem(idx=" + this.idx + ", categoryOrder=" + this.categoryOrder + ", title=" + this.title + ", order=" + this.order + ", iconUrl=" + this.iconUrl + ", contentImageUrl=" + this.contentImageUrl + ", isSelected=" + this.isSelected + ')';
  }

  // Default-argument constructor: isSelected falls back to false when bit 0x40 of the mask is set
  public AppPreviewItem(String idx, String categoryOrder, String title, String order, String iconUrl,
      String contentImageUrl, boolean isSelected, int mask, DefaultConstructorMarker marker) {
    this(idx, categoryOrder, title, order, iconUrl, contentImageUrl, (mask & 64) != 0 ? false : isSelected);
  }
}
