/*
 * Wraps a list of items with result and message strings as an immutable value, and all three
 * fields must be non-null. equals compares all three through Intrinsics.areEqual, so the lists
 * compare by their own equals, which for standard lists goes element by element. hashCode mixes
 * the same three fields with multiplier 31.
 */
package app.meal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MealResponse {
    /**
     * Raw List, so the element type is not checked here. The reference passed in is stored as
     * given, and getItems returns that same reference.
     */
    private final List items;

    private final String result;

    private final String message;

    public MealResponse(List items, String result, String message) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.items = items;
        this.result = result;
        this.message = message;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MealResponse)) {
            return false;
        }
        MealResponse that = (MealResponse) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.items.hashCode() * 31) + this.result.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Sangyonggus(items=" + this.items + ", result=" + this.result + ", " +
                "message=" + this.message + ")";
    }
}
