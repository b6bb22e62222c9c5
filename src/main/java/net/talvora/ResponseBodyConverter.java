package net.talvora;

import converter.Telecom;

import http.ByteReader;

import runtime.Intrinsics;

/**
 * Turns a response body into an object by decoding it with the given loader through the shared
 * serializer.
 */
public final class ResponseBodyConverter implements Telecom {

    private final serialization.Plan loader;
    private final Serializer serializer;

    public ResponseBodyConverter(serialization.Plan loader, Serializer serializer) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object obj) {
        // Casts without checking; a non-ByteReader argument throws ClassCastException.
        return convertBody((ByteReader) obj);
    }

    public Object convertBody(ByteReader value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return serializer.deserialize(this.loader, value);
    }
}
