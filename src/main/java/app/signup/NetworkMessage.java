/*
 * Holds an optional message string as one of the RegisterResult variants. Equality, hashing and
 * toString all depend only on that message.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMessage implements RegisterResult {
  private final String message;

  public NetworkMessage(String message) {
    this.message = message;
  }

  public final String getMessage() {
    return this.message;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NetworkMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.message, ((NetworkMessage) other).message)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String message = this.message;
    // A null message hashes to 0, which matches equals, because areEqual also treats two nulls as
    // equal.
    return message == null ? 0 : message.hashCode();
  }

  @Override
  public String toString() {
    return "Network(message=" + this.message + ")";
  }
}
