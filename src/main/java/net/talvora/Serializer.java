/*
 * Bridges a kotlinx SerialFormat and OkHttp bodies. Subclasses supply the format; serializerFor
 * looks up a KSerializer for a reflected Java type in that format's serializers module, and
 * serialize and deserialize convert between objects and request or response bodies.
 * FormatSerializer, the subclass shown, works through text: it encodes an object to a string and
 * wraps it with the given media type, and it decodes by reading the whole body as a string.
 */
package net.talvora;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Serializer {

    /**
     * Subclasses reach this constructor through the public one below, whose marker argument is
     * unused; FormatSerializer passes null.
     */
    private Serializer() {
    }

    public Serializer(DefaultConstructorMarker marker) {
        this();
    }

    protected abstract kotlinx.serialization.SerialFormat getFormat();

    public final kotlinx.serialization.KSerializer serializerFor(Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return kotlinx.serialization.SerializersKt.serializer(getFormat().getSerializersModule(), type);
    }

    public abstract RequestBody serialize(MediaType consentContentKt, kotlinx.serialization.SerializationStrategy itemLink, Object obj);

    public abstract Object deserialize(kotlinx.serialization.DeserializationStrategy plan, ResponseBody byteReader) throws java.io.IOException;

    /**
     * A [Serializer] backed by a string format.
     */
    public static final class FormatSerializer extends Serializer {
        private final kotlinx.serialization.StringFormat format;

        public FormatSerializer(kotlinx.serialization.StringFormat format) {
            super(null);
            Intrinsics.checkNotNullParameter(format, "format");
            this.format = format;
        }

        @Override
        protected kotlinx.serialization.StringFormat getFormat() {
            return this.format;
        }

        @Override
        public RequestBody serialize(MediaType contentType, kotlinx.serialization.SerializationStrategy saver, Object obj) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(saver, "saver");
            // The whole payload is built in memory as a single string before the body is created.
            RequestBody create = RequestBody.create(contentType, getFormat().encodeToString(saver, obj));
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            return create;
        }

        @Override
        public Object deserialize(kotlinx.serialization.DeserializationStrategy loader, ResponseBody body) throws java.io.IOException {
            Intrinsics.checkNotNullParameter(loader, "loader");
            Intrinsics.checkNotNullParameter(body, "body");
            // string() reads the entire body into memory, so a large response is held whole before
            // decoding.
            String string = body.string();
            return getFormat().decodeFromString(loader, string);
        }
    }
}
