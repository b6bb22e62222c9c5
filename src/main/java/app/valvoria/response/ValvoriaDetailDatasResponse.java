/*
 * Holds a nullable list of ValvoriaDetailDataResponse entries under the optional element "LIST".
 * Serializer.deserialize records in a one-bit mask whether the key appeared. The constructor keeps
 * the decoded list only when that bit is set and otherwise stores null, with no missing-field
 * check. Serializer.serialize delegates to the static write method, which omits the element when
 * the list is null unless the encoder asks for defaults.
 */
package app.valvoria.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Wrapper whose single "LIST" element is optional and nullable. Unlike ValvoriaDatasResponse, a
 * missing key yields a null list instead of an error.
 */
@Serializable
public final class ValvoriaDetailDatasResponse {
    public static final int BIT_COUNT = 8;
    public static final Companion Companion = new Companion(null);
    private static final KSerializer[] $childSerializers;
    /**
     * Null both when "LIST" is absent and when it is present with a null value; equals and
     * hashCode both handle the null case.
     */
    private final List list;

    /**
     * No bit is required: i = 0 gives a null list rather than an error, so an input object with no
     * "LIST" key still decodes.
     */
    public ValvoriaDetailDatasResponse(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.list = null;
        } else {
            this.list = list;
        }
    }

    public final List getList() {
        return this.list;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ValvoriaDetailDatasResponse) obj);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaDetailDatasResponse", INSTANCE, 1);
            // The true argument marks the element optional, which is why the constructor never
            // throws for a missing key.
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Wraps the shared list serializer as nullable so that a null value for the key is
            // accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ValvoriaDetailDatasResponse.childSerializers()[0])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ValvoriaDetailDatasResponse deserialize(Decoder decoder) {
            int i;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = ValvoriaDetailDatasResponse.childSerializers();
            // A decoder in sequential mode delivers the element in order, so it is read once and
            // the bit is set to 1.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                i = 1;
            } else {
                List decodedList = null;
                int seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 lies outside this
                    // one-element descriptor and throws.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A present key sets seen to 1 even when its value is null. The earlier
                        // list is passed as the previous value when the key repeats.
                        decodedList = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, childSerializers[0], decodedList);
                        seen = 1;
                    }
                }
                i = seen;
                list = decodedList;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ValvoriaDetailDatasResponse(i, list, null);
        }

        public final void serialize(Encoder encoder, ValvoriaDetailDatasResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ValvoriaDetailDatasResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaDetailDatasResponse)) {
            return false;
        }
        ValvoriaDetailDatasResponse valvoriaDetailDatasResponse = (ValvoriaDetailDatasResponse) other;
        if (!Intrinsics.areEqual(this.list, valvoriaDetailDatasResponse.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.list;
        // A null list hashes to 0, consistent with equals, where two null lists compare as equal.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaDetailDatasResponse(list=" + this.list + ")";
    }

    static {
        // Each element is encoded with ValvoriaDetailDataResponse's serializer, so that class's
        // required fields apply to every entry in the list.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(ValvoriaDetailDataResponse.Serializer.INSTANCE)};
    }

    public static final KSerializer[] childSerializers() {
        return $childSerializers;
    }

    public static final void write(ValvoriaDetailDatasResponse valvoriaDetailDatasResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = $childSerializers;
        // With a null list and an encoder that skips defaults, no "LIST" key is written; decoding
        // that output leaves bit 0 clear and restores null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || valvoriaDetailDatasResponse.list != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, childSerializers[0], valvoriaDetailDatasResponse.list);
        }
    }
}
