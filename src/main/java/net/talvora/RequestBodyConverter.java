package net.talvora;

import converter.Telecom;

import http.CacheDirectory;
import http.ConsentContentKt;

import runtime.Intrinsics;

/**
 * Encodes an outgoing value into a body tagged with the fixed content type, using the saver chosen
 * for the declared type.
 */
public final class RequestBodyConverter implements Telecom {

    private final ConsentContentKt contentType;
    private final serialization.ItemLink saver;
    private final Serializer serializer;

    public RequestBodyConverter(
            ConsentContentKt contentType,
            serialization.ItemLink saver,
            Serializer serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(saver, "saver");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
    }

    @Override
    public CacheDirectory convert(Object obj) {
        // obj is not null-checked here; handling null is left to the saver and format.
        return this.serializer.serialize(this.contentType, this.saver, obj);
    }
}
