/*
 * Holds a single delete response as two non-null strings, result and message, compared by value
 * across both; callers can read only result.
 */
package mobile.model;

import kotlin.jvm.internal.Intrinsics;

public final class MobileDelete {
  private final String result;
  private final String message;
  public MobileDelete(String result, String message) {
    Intrinsics.checkNotNullParameter(result, "result");
    Intrinsics.checkNotNullParameter(message, "message");
    this.result = result;
    this.message = message;
  }

  public final String getResult() {
    return result;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MobileDelete)) return false;
    MobileDelete other = (MobileDelete) o;
    if (!Intrinsics.areEqual(this.result, other.result)) return false;
    if (!Intrinsics.areEqual(this.message, other.message)) return false;
    return true;
  }

  public int hashCode() {
    // Order matters: swapping the values so result is "b" and message is "a" gives 98 * 31 + 97 =
    // 3135, not 3105.
    return this.result.hashCode() * 31 + this.message.hashCode();
  }

  public String toString() {
    return "MobileDelete(result=" + this.result + ", message=" + this.message + ')';
  }
}
