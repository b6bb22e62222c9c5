/*
 * Turns an OkHttp ResponseBody into a decoded object. convert casts its argument and hands it to
 * convertBody, which delegates to the Serializer with the deserialization strategy fixed at
 * construction.
 */
package net.talvora;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodyConverter implements Converter {

    private final kotlinx.serialization.DeserializationStrategy loader;
    private final Serializer serializer;

    public ResponseBodyConverter(kotlinx.serialization.DeserializationStrategy loader, Serializer serializer) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object obj) throws java.io.IOException {
        // Casts without checking; a non-ResponseBody argument throws ClassCastException.
        return convertBody((ResponseBody) obj);
    }

    public Object convertBody(ResponseBody value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // With FormatSerializer the body is read fully as a string before decoding, so read
        // failures surface here as IOException.
        return serializer.deserialize(this.loader, value);
    }
}
