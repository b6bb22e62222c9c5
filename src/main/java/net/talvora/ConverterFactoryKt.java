/*
 * Wraps a kotlinx StringFormat in a FormatSerializer and returns a SerializationConverterFactory
 * that tags every request body it builds with the given content type.
 */
package net.talvora;

import retrofit2.Converter;

import okhttp3.MediaType;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConverterFactoryKt {

    public static final Converter.Factory asConverterFactory(
            kotlinx.serialization.StringFormat format,
            MediaType contentType) {
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return new SerializationConverterFactory(contentType, new Serializer.FormatSerializer(format));
    }
}
