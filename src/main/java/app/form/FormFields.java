/*
 * Turns Kotlin key/value pairs into request form data, either as a map of strings or as a list of
 * multipart parts built by MultipartKt.toPart. Both helpers check each value's runtime type and
 * throw IllegalArgumentException on any type outside their accepted set, including null.
 */
package app.form;

import kotlin.Pair;

import app.multipart.MultipartKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FormFields {
    /**
     * Keys are cast to String, and values are stored through toString. For example, ("page", 2)
     * and ("q", "a") give {page=2, q=a}. Because the result is a HashMap, a repeated key keeps the
     * later value and the iteration order is not that of the input.
     */
    public static final Map toStringMap(Pair... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        Map result = new HashMap();
        for (Pair pair : pairs) {
            String key = (String) pair.component1();
            Object value = pair.component2();
            if (value instanceof String || (value instanceof Integer) || (value instanceof Double) || (value instanceof Long)) {
                result.put(key, value.toString());
            } else {
                throw new IllegalArgumentException("유효하지 않은 타입을 사용하였습니다. String, Int, Double, Long 타입만 사용할 수 있습니다.");
            }
        }
        return result;
    }

    /**
     * The same mediaType and filename are passed to every part. The list keeps the input order,
     * and duplicate keys produce separate parts.
     */
    public static final List toMultipartParts(Pair[] pairs, String mediaType, String filename) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(filename, "filename");
        List multipartParts = new ArrayList();
        for (Pair pair : pairs) {
            String key = (String) pair.component1();
            Object value = pair.component2();
            // Accepts byte arrays and files in addition to the scalar types, and leaves the
            // conversion of each to MultipartKt.toPart.
            if ((value instanceof String) || (value instanceof Integer) || (value instanceof Double) || (value instanceof Long) || (value instanceof byte[]) || (value instanceof File)) {
                multipartParts.add(MultipartKt.toPart(value, key, mediaType, filename));
            } else {
                throw new IllegalArgumentException("유효하지 않은 타입을 사용하였습니다. String, Int, Double, Long, ByteArray, File 타입만 사용할 수 있습니다.");
            }
        }
        return multipartParts;
    }
}
