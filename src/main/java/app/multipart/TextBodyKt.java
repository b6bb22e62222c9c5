/*
 * Wraps a String, Integer, Double or Long in a text/plain OkHttp RequestBody built from its
 * toString, so 3.5 becomes "3.5". Other types, such as Float or Boolean, throw
 * IllegalArgumentException.
 */
package app.multipart;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class TextBodyKt {
    public static final RequestBody toTextBody(Object $this$toTextBody) {
        Intrinsics.checkNotNullParameter($this$toTextBody, "<this>");
        if (!($this$toTextBody instanceof String) && !($this$toTextBody instanceof Integer) && !($this$toTextBody instanceof Double) && !($this$toTextBody instanceof Long)) {
            throw new IllegalArgumentException("\uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ud0c0\uc785\uc744 \uc0ac\uc6a9\ud558\uc600\uc2b5\ub2c8\ub2e4. String, Int, Double, Long \ud0c0\uc785\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
        }
        return RequestBody.Companion.create($this$toTextBody.toString(), MediaType.Companion.get("text/plain"));
    }
}
