/*
 * Wraps a page of list results: a required list plus an int totalCount, with value equality over
 * both.
 */
package mobile.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MobileGetLists {
  private final List list;

  public final List getList() {
    return list;
  }

  public final int getTotalCount() {
    return totalCount;
  }

  /**
   * Set separately from list and not tied to list.size(), so a value of 0 is accepted even when
   * the list is non-empty.
   */
  private final int totalCount;
  public MobileGetLists(int totalCount, List list) {
    Intrinsics.checkNotNullParameter(list, "list");
    this.totalCount = totalCount;
    this.list = list;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MobileGetLists)) return false;
    MobileGetLists other = (MobileGetLists) o;
    if (this.totalCount != other.totalCount) return false;
    if (!Intrinsics.areEqual(this.list, other.list)) return false;
    return true;
  }

  public int hashCode() {
    return this.totalCount * 31 + this.list.hashCode();
  }

  public String toString() {
    return "MobileGetLists(totalCount=" + this.totalCount + ", list=" + this.list + ')';
  }
}
