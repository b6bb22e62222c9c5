/*
 * Retrofit converter factory that builds, for each declared type, a request converter and a
 * response converter sharing one Serializer. Each call resolves a KSerializer for the reflected
 * type from the format's serializers module, then wraps it with the content type for requests or
 * on its own for responses. The annotations and the Retrofit instance are only null-checked, and
 * neither method returns null to hand a type on to another factory; a type without a serializer
 * makes the lookup fail instead.
 */
package net.talvora;

import retrofit2.Retrofit;
import retrofit2.Converter;

import okhttp3.MediaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class SerializationConverterFactory extends Converter.Factory {

    private final MediaType contentType;
    private final Serializer serializer;

    public SerializationConverterFactory(
            MediaType contentType,
            Serializer serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public Converter requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The serializer is resolved on each factory call; no cache is kept here.
        kotlinx.serialization.KSerializer loader = this.serializer.serializerFor(type);
        return new RequestBodyConverter(this.contentType, loader, this.serializer);
    }

    @Override
    public Converter responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlinx.serialization.KSerializer loader = this.serializer.serializerFor(type);
        return new ResponseBodyConverter(loader, this.serializer);
    }
}
