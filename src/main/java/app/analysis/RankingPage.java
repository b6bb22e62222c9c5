/*
 * Wraps one batch of ranking items together with a result code and a message as an immutable value
 * object. Callers read the list and the message through getters, while result is visible only
 * through equals, hashCode and toString. copy and copy$default build new instances. The mask
 * constructor fills result with "N" and message with "" when their bits are set.
 */
package app.analysis;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RankingPage {
    public static final int MAX_ITEMS = 8;
    private final List<RankingItem> list;
    private final String message;
    private final String result;

    public RankingPage(String result, String message, List<RankingItem> list) {
        this.result = result;
        this.message = message;
        this.list = list;
    }

    /**
     * Bit 1 keeps result, bit 2 keeps message and bit 4 keeps list. With mask 6, for example, only
     * result comes from the argument.
     */
    public static RankingPage copy$default(RankingPage rankingPage, String result, String message, List list, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            result = rankingPage.result;
        }
        if ((mask & 2) != 0) {
            message = rankingPage.message;
        }
        if ((mask & 4) != 0) {
            list = rankingPage.list;
        }
        return rankingPage.copy(result, message, list);
    }

    public final RankingPage copy(String result, String message, List<RankingItem> list) {
        return new RankingPage(result, message, list);
    }

    public final List<RankingItem> getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced, so a null result, message or list throws
        // NullPointerException. The list's hash depends on each element's RankingItem.hashCode.
        return (((this.result.hashCode() * 31) + this.message.hashCode()) * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        String result = this.result;
        return "AnaltsisDatas(result=" + result + ", message=" + this.message + ", list=" + this.list + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingPage)) {
            return false;
        }
        RankingPage analtsisDatas = (RankingPage) obj;
        if (!Intrinsics.areEqual(this.result, analtsisDatas.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, analtsisDatas.message)) {
            return false;
        }
        // Lists compare element by element in order, using RankingItem.equals on each pair.
        if (!Intrinsics.areEqual(this.list, analtsisDatas.list)) {
            return false;
        }
        return true;
    }

    // Default-argument constructor: result defaults to "N", message to "".
    public RankingPage(String result, String message, List list, int mask, DefaultConstructorMarker marker) {
        // The list has no default, so the list argument is always used and bit 4 is ignored. Mask
        // 3 replaces whatever result and message were passed with "N" and "".
        this((mask & 1) != 0 ? "N" : result, (mask & 2) != 0 ? "" : message, list);
    }
}
