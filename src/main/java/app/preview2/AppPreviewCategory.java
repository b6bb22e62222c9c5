/*
 * Holds one immutable preview category: an id, title, icon URL, order string and the list of
 * previews in it, all checked as non-null both in the constructor and in copy. Readers get the
 * title through getTitle or getName and the previews through getPreviews or getItems, and each
 * pair returns the same stored field. copy$default builds a changed instance by taking, for each
 * mask bit, either the current field or the passed argument, and equality covers all five fields.
 */
package app.preview2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppPreviewCategory {
  private final String idx;
  private final String title;
  private final String iconUrl;
  private final String order;
  /**
   * Stored as given with no defensive copy, so later changes to the caller's list show through
   * getPreviews and getItems and also change equals and hashCode.
   */
  private final List previews;

  public AppPreviewCategory(String idx, String title, String iconUrl, String order, List previews) {
    Intrinsics.checkNotNullParameter(idx, "idx");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
    Intrinsics.checkNotNullParameter(order, "order");
    Intrinsics.checkNotNullParameter(previews, "previews");
    this.idx = idx;
    this.title = title;
    this.iconUrl = iconUrl;
    this.order = order;
    this.previews = previews;
  }

  public static AppPreviewCategory copy$default(AppPreviewCategory category, String idx, String title,
      String iconUrl, String order, List previews, int mask, Object unused) {
    // A set mask bit keeps the current field and a clear bit takes the argument, with bit 1 for
    // idx, 2 for title, 4 for iconUrl, 8 for order and 16 for previews; mask 3 keeps idx and title
    // and takes the other three from the arguments.
    return category.copy((mask & 1) != 0 ? category.idx : idx, (mask & 2) != 0 ? category.title : title,
        (mask & 4) != 0 ? category.iconUrl : iconUrl, (mask & 8) != 0 ? category.order : order, (mask & 16) != 0 ? category.previews : previews);
  }

  public final AppPreviewCategory copy(String idx, String title,
      String iconUrl, String order, List previews) {
    Intrinsics.checkNotNullParameter(idx, "idx");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
    Intrinsics.checkNotNullParameter(order, "order");
    Intrinsics.checkNotNullParameter(previews, "previews");
    return new AppPreviewCategory(idx, title, iconUrl, order, previews);
  }

  public final String getIconUrl() {
    return iconUrl;
  }

  public final List getPreviews() {
    return previews;
  }

  /** The category's previews under the name the preview dialog's list reads them by (AppPreviewDialogKt). */
  public final List getItems() {
    return previews;
  }

  /** The category's title under the name the preview dialog's header row reads it by (AppPreviewDialogKt). */
  public final String getName() {
    return title;
  }

  public final String getTitle() {
    return title;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppPreviewCategory)) return false;
    AppPreviewCategory other = (AppPreviewCategory) o;
    if (!Intrinsics.areEqual(this.idx, other.idx)) return false;
    if (!Intrinsics.areEqual(this.title, other.title)) return false;
    if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) return false;
    if (!Intrinsics.areEqual(this.order, other.order)) return false;
    if (!Intrinsics.areEqual(this.previews, other.previews)) return false;
    return true;
  }

  public int hashCode() {
    return (((this.idx.hashCode() * 31 + this.title.hashCode()) * 31 + this.iconUrl.hashCode()) * 31 + this.order.hashCode()) * 31 + this.previews.hashCode();
  }

  public String toString() {
    return "AppPreviewCategory(idx=" + this.idx + ", title=" + this.title + ", iconUrl=" + this.iconUrl + ", order=" + this.order + ", previews=" + this.previews + ')';
  }
}
