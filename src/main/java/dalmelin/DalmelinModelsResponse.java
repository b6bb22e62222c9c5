/*
 * Holds one response made of a result string, a raw List of models and a message, with equals,
 * hashCode and toString over those three. The list is stored and returned as the same reference,
 * and nothing checks its element type.
 */
package dalmelin;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DalmelinModelsResponse {
    @NotNull
    private final List dalmelinModels;

    /**
     * Returns the stored list itself, so changes made through it show up in this response's equals
     * and hashCode.
     */
    public final List getDalmelinModels() {
        return this.dalmelinModels;
    }

    @NotNull
    public String toString() {
        return "DalmelinModels(result=" + this.result + ", dalmelinModels=" + this.dalmelinModels
                + ", message=" + this.message + ")";
    }

    public int hashCode() {
        // Combines result, list and message in that order with multiplier 31; List.hashCode covers
        // the elements in order.
        return (this.result.hashCode() * 31 + this.dalmelinModels.hashCode()) * 31 + this.message.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DalmelinModelsResponse)) {
            return false;
        } else {
            DalmelinModelsResponse response = (DalmelinModelsResponse) other;
            // All three fields must match; the list comparison is List.equals, which compares
            // elements pairwise in order.
            if (!Intrinsics.areEqual(this.result, response.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dalmelinModels, response.dalmelinModels)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, response.message);
            }
        }
    }

    /**
     * result and message are read only by equals, hashCode and toString; no getter exposes them.
     */
    @NotNull
    private final String result;
    @NotNull
    private final String message;

    /**
     * Stores the list reference without copying it.
     */
    public DalmelinModelsResponse(@NotNull String result, @NotNull List dalmelinModels,
                               @NotNull String message) {
        this.result = result;
        this.dalmelinModels = dalmelinModels;
        this.message = message;
    }
}
