package net.talvora;

import converter.CompareTotalData;
import converter.Telecom;

import http.ConsentContentKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import runtime.Intrinsics;

/**
 * Builds request and response converters that share one serializer and content type, resolving a
 * serializer for each requested type.
 */
public final class SerializationConverterFactory extends Telecom.Factory {

    private final ConsentContentKt contentType;
    private final Serializer serializer;

    public SerializationConverterFactory(
            ConsentContentKt contentType,
            Serializer serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public Telecom requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            CompareTotalData retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The serializer is resolved from the serializers module of the format; annotations and
        // retrofit are checked but not otherwise used.
        serialization.KSerializer loader = this.serializer.serializerFor(type);
        return new RequestBodyConverter(this.contentType, loader, this.serializer);
    }

    @Override
    public Telecom responseBodyConverter(
            Type type,
            Annotation[] annotations,
            CompareTotalData retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same lookup as for requests, so both directions use the same serializer for a given
        // type.
        serialization.KSerializer loader = this.serializer.serializerFor(type);
        return new ResponseBodyConverter(loader, this.serializer);
    }
}
