package net.talvora;

import converter.Telecom;

import http.ConsentContentKt;

import runtime.Intrinsics;

public abstract class ConverterFactoryKt {

    /**
     * Wraps a string format in a FormatSerializer; every request body is then tagged with
     * contentType.
     */
    public static final Telecom.Factory asConverterFactory(
            serialization.Telecom format,
            ConsentContentKt contentType) {
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return new SerializationConverterFactory(contentType, new Serializer.FormatSerializer(format));
    }
}
