/*
 * Turns a value into an OkHttp multipart part whose shape depends on its runtime type. String,
 * Integer, Double and Long become plain form fields. A byte array becomes a file part using the
 * caller's filename and media type. A File becomes a file part named after the file itself. Any
 * other type throws IllegalArgumentException.
 */
package app.multipart;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public abstract class MultipartKt {
    public static final MultipartBody.Part toPart(Object $this$toPart, String key, String mediaType, String filename) {
        Intrinsics.checkNotNullParameter($this$toPart, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(filename, "filename");
        // For the four scalar types, mediaType and filename are ignored but must still be non-null
        // because of the checks above. For example, 42 under key "age" becomes form field "age"
        // with value "42".
        if (!($this$toPart instanceof String) && !($this$toPart instanceof Integer) && !($this$toPart instanceof Double) && !($this$toPart instanceof Long)) {
            if ($this$toPart instanceof byte[]) {
                // The charset suffix is appended to whatever mediaType the caller passes.
                // MediaType.get throws IllegalArgumentException if the combined string does not
                // parse.
                RequestBody requestBody2 = RequestBody.Companion.create((byte[]) $this$toPart, MediaType.Companion.get(mediaType + "; charset=utf-8"));
                return MultipartBody.Part.Companion.createFormData(key, filename, requestBody2);
            }
            if ($this$toPart instanceof File) {
                RequestBody.Companion companion = RequestBody.Companion;
                RequestBody requestBody3 = companion.create((File) $this$toPart, MediaType.Companion.get(mediaType + "; charset=utf-8"));
                // For files, the filename argument is not used. The part name comes from
                // File.getName, so "/tmp/a.png" is sent as "a.png".
                return MultipartBody.Part.Companion.createFormData(key, ((File) $this$toPart).getName(), requestBody3);
            }
            throw new IllegalArgumentException("\uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ud0c0\uc785\uc744 \uc0ac\uc6a9\ud558\uc600\uc2b5\ub2c8\ub2e4. String, Int, Double, Long, ByteArray, File \ud0c0\uc785\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
        }
        return MultipartBody.Part.Companion.createFormData(key, $this$toPart.toString());
    }
}
