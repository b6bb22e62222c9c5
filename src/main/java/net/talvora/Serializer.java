package net.talvora;

import http.ByteReader;
import http.CacheDirectory;
import http.ConsentContentKt;

import java.lang.reflect.Type;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

/**
 * The private constructor together with the marker constructor leaves FormatSerializer as the only
 * subclass that can be created outside this file.
 */
public abstract class Serializer {

    private Serializer() {
    }

    public Serializer(DefaultConstructorMarker marker) {
        this();
    }

    protected abstract serialization.DialogBuilder getFormat();

    /**
     * Looks up a serializer for a reflective Type in the format's serializers module, so the types
     * must be registered there or be built in.
     */
    public final serialization.KSerializer serializerFor(Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return serialization.PriceMath.serializer(getFormat().getSerializersModule(), type);
    }

    public abstract CacheDirectory serialize(ConsentContentKt consentContentKt, serialization.ItemLink itemLink, Object obj);

    public abstract Object deserialize(serialization.Plan plan, ByteReader byteReader);

    /**
     * A [Serializer] backed by a string format.
     */
    public static final class FormatSerializer extends Serializer {
        private final serialization.Telecom format;

        public FormatSerializer(serialization.Telecom format) {
            super(null);
            Intrinsics.checkNotNullParameter(format, "format");
            this.format = format;
        }

        @Override
        protected serialization.Telecom getFormat() {
            return this.format;
        }

        @Override
        public CacheDirectory serialize(ConsentContentKt contentType, serialization.ItemLink saver, Object obj) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(saver, "saver");
            // The whole value is encoded to one String in memory before the body is created.
            CacheDirectory create = CacheDirectory.create(contentType, getFormat().encodeToString(saver, obj));
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            return create;
        }

        @Override
        public Object deserialize(serialization.Plan loader, ByteReader body) {
            Intrinsics.checkNotNullParameter(loader, "loader");
            Intrinsics.checkNotNullParameter(body, "body");
            // Reads the entire body as a string before decoding, so large bodies are fully
            // buffered.
            String string = body.string();
            return getFormat().decodeFromString(loader, string);
        }
    }
}
