/*
 * Turns an outgoing object into an OkHttp RequestBody by delegating to the Serializer, using the
 * content type and serialization strategy fixed at construction.
 */
package net.talvora;

import retrofit2.Converter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import kotlin.jvm.internal.Intrinsics;

public final class RequestBodyConverter implements Converter {

    private final MediaType contentType;
    private final kotlinx.serialization.SerializationStrategy saver;
    private final Serializer serializer;

    public RequestBodyConverter(
            MediaType contentType,
            kotlinx.serialization.SerializationStrategy saver,
            Serializer serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(saver, "saver");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
    }

    @Override
    public RequestBody convert(Object obj) {
        // The Serializer both encodes obj with saver and wraps the resulting text, so the media
        // type comes from this converter, not from the caller.
        return this.serializer.serialize(this.contentType, this.saver, obj);
    }
}
