/*
 * Wraps the top-level reply for the data-transmission guide as one list of section objects under
 * the serial name LIST. The nested Serializer decodes that single element with a list serializer,
 * built in the static initializer from GuidebookDataTransmissionSectionResponse's serializer. The
 * marker constructor throws if the element was never seen. To encode, Serializer.write brackets
 * writeSelf between beginStructure and endStructure. writeSelf, childSerializers and deserialize
 * all use the same $childSerializers entry, so they read and write the list the same way.
 */
package guidebook.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GuidebookDataTransmissionResponse {

    /**
     * Element index 0, serial name LIST.
     */
    private final List<GuidebookDataTransmissionSectionResponse> list;

    public final List<GuidebookDataTransmissionSectionResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookDataTransmissionResponse)) {
            return false;
        }
        GuidebookDataTransmissionResponse that = (GuidebookDataTransmissionResponse) other;
        if (!Intrinsics.areEqual(this.list, that.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List.hashCode combines element hashes in order, which keeps it consistent with equals.
        return this.list.hashCode();
    }

    public String toString() {
        return "GuidebookDataTransmissionResponse(list=" + this.list + ")";
    }

    public static final void writeSelf(GuidebookDataTransmissionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Encodes the whole list through the list serializer at index 0.
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.list);
    }

    public GuidebookDataTransmissionResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the list field is required
        if (1 != (seen1 & 1)) {
            // With no LIST element, seen1 is 0, and 0 & 1 = 0 differs from 1, so this throws.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * One slot per element index, filled by the static block at the end of the class.
     */
    private static final KSerializer[] $childSerializers;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // A single non-optional element named LIST at index 0; the serial name is a qualified
            // name outside this package.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookDataTransmissionResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns the shared entry, so the descriptor and the encode and decode paths see the
            // same list serializer.
            return new KSerializer[]{GuidebookDataTransmissionResponse.$childSerializers[0]};
        }

        @Override
        public final GuidebookDataTransmissionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = GuidebookDataTransmissionResponse.$childSerializers;
            // Preset to 1 for the sequential path, which always decodes index 0. The loop path
            // resets it and sets the bit only when index 0 arrives.
            int seen1 = 1;
            List list;
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, serializers[0], null);
            } else {
                list = null;
                int decoding = 1;
                seen1 = 0;
                while (decoding != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        // Passes the list decoded so far, null the first time, as the previous
                        // value.
                        list = (List) input.decodeSerializableElement(desc, 0, serializers[0], list);
                        seen1 |= 1;
                    } else {
                        // Any index besides 0 and -1 fails decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The constructor checks the mask, so a missing LIST is reported there.
            return new GuidebookDataTransmissionResponse(seen1, list, null);
        }

        public final void write(Encoder encoder, GuidebookDataTransmissionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GuidebookDataTransmissionResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (GuidebookDataTransmissionResponse) obj);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton serializer, so every caller shares one descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        KSerializer[] serializers = new KSerializer[1];
        // Each list entry is decoded and encoded by GuidebookDataTransmissionSectionResponse's
        // GuidebookDataTransmissionSectionResponseSerializer.INSTANCE, wrapped here into a list
        // serializer for index 0.
        serializers[0] = new ArrayListSerializer(GuidebookDataTransmissionSectionResponse.GuidebookDataTransmissionSectionResponseSerializer.INSTANCE);
        $childSerializers = serializers;
    }
}
