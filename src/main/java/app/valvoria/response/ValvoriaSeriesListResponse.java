/*
 * Wraps a list of ValvoriaSeriesResponse entries under a single required key, LIST. deserialize
 * reads that one element through the list serializer held in CHILD_SERIALIZERS and tracks whether
 * it appeared. The constructor refuses input where it did not. serialize delegates to writeSelf,
 * which always writes the list.
 */
package app.valvoria.response;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ValvoriaSeriesListResponse {

    public static final Companion Companion = new Companion(null);
    public static final int stability;
    /**
     * Single slot holding the serializer for a list of ValvoriaSeriesResponse entries; index 0
     * matches the one descriptor element.
     */
    private static final KSerializer[] CHILD_SERIALIZERS = {new ArrayListSerializer(ValvoriaSeriesResponse.ValvoriaSeriesResponseSerializer.INSTANCE)};
    private final List list;

    public static final class ValvoriaSeriesListResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaSeriesListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stability = 8;

        private ValvoriaSeriesListResponseSerializer() {
        }

        static {
            ValvoriaSeriesListResponseSerializer serializer = new ValvoriaSeriesListResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaSeriesListResponse", serializer, 1);
            // Marked required, unlike LIST in ValvoriaEventsResponse, so a missing key fails
            // instead of defaulting to an empty list.
            serialDesc.addElement("LIST", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared list serializer from the outer class for the descriptor's only
            // element.
            return new KSerializer[]{ValvoriaSeriesListResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ValvoriaSeriesListResponse) value);
        }

        @Override
        public final ValvoriaSeriesListResponse deserialize(Decoder decoder) {
            List list;
            KSerializer[] serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            serializers = ValvoriaSeriesListResponse.getChildSerializers();
            // The mask starts at 1 because sequential mode always supplies the sole element.
            int seen = 1;
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, serializers[0], null);
            } else {
                list = null;
                boolean loop = true;
                // Keyed mode resets the mask to 0, and it becomes 1 only once LIST is read. Input
                // with no LIST key therefore reaches the constructor with 0 and is rejected.
                seen = 0;
                while (loop) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        loop = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated LIST key is decoded with the earlier list passed as the
                        // previous value.
                        list = (List) input.decodeSerializableElement(desc, 0, serializers[0], list);
                        seen = 1;
                    }
                }
            }
            input.endStructure(desc);
            return new ValvoriaSeriesListResponse(seen, list, null);
        }

        public final void serialize(Encoder encoder, ValvoriaSeriesListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ValvoriaSeriesListResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    static {
        stability = 8;
    }

    /**
     * Only the mask check guards construction; there is no default value to fall back on.
     */
    public ValvoriaSeriesListResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the list has no default value and must be present
        if (1 != (seen1 & 1)) {
            // Worked case: an empty structure gives seen1 0, and 0 & 1 = 0, not 1, so this throws,
            // using the descriptor to report LIST as missing.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ValvoriaSeriesListResponseSerializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    public static final void writeSelf(ValvoriaSeriesListResponse valvoriaSeriesListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The list is always written because the element has no default to compare against.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CHILD_SERIALIZERS[0], valvoriaSeriesListResponse.list);
    }

    public final List getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaSeriesListResponse)) {
            return false;
        }
        // Equal when the two lists are equal by content.
        return Intrinsics.areEqual(this.list, ((ValvoriaSeriesListResponse) other).list);
    }

    @Override
    public int hashCode() {
        // Hash is the list's own hash, matching equals.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaSeriesListResponse(list=" + this.list + ")";
    }

    /**
     * Companion whose serializer() returns the shared instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ValvoriaSeriesListResponseSerializer.INSTANCE;
        }
    }

}
