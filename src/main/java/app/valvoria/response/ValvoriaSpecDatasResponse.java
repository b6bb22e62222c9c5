/*
 * Wraps a single list of spec entries serialized under the key LIST. An ArrayListSerializer
 * handles the list, and each entry goes through the spec-data serializer. Decoding marks that one
 * element in a one-bit mask and passes the mask to the constructor, which throws if LIST never
 * arrived. Encoding opens the structure, writes the list through the same shared serializer array
 * and closes it.
 */
package app.valvoria.response;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class ValvoriaSpecDatasResponse {
    public static final ValvoriaSpecDatasResponseCompanion Companion = new ValvoriaSpecDatasResponseCompanion(null);
    public static final int stability = 8;
    private final List list;

    /**
     * Only slot 0 exists: a list serializer whose element serializer is the spec-data singleton,
     * so each list item is decoded and encoded as a full spec entry with that entry's own
     * required-field checks.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{
            new ArrayListSerializer(ValvoriaSpecDataResponse.ValvoriaSpecDataResponseSerializer.INSTANCE)
    };

    public final static class ValvoriaSpecDatasResponseCompanion {

        private ValvoriaSpecDatasResponseCompanion() {
        }

        public KSerializer serializer() {
            return ValvoriaSpecDatasResponseSerializer.INSTANCE;
        }

        public ValvoriaSpecDatasResponseCompanion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }

    /**
     * Bit 1 marks LIST as present, and mask 1 makes it required. For example, seen = 0 (a
     * structure without a LIST key) gives 0 & 1 = 0, so it throws a missing-field exception built
     * from the descriptor.
     */
    public ValvoriaSpecDatasResponse(int seen, List list, SerializationConstructorMarker marker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ValvoriaSpecDatasResponseSerializer.INSTANCE.getDescriptor());
        }

        this.list = list;

    }

    public final List getList() {
        return this.list;
    }

    /**
     * Two wrappers are equal when their lists are equal, and list equality compares the spec
     * entries pairwise with their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValvoriaSpecDatasResponse)) {
            return false;
        } else {
            ValvoriaSpecDatasResponse that = (ValvoriaSpecDatasResponse)other;
            return Intrinsics.areEqual(this.list, that.list);
        }
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "ValvoriaSpecDatasResponse(list=" + this.list + ")";
    }

    public final static class ValvoriaSpecDatasResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaSpecDatasResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int sizeHint = 8;

        private ValvoriaSpecDatasResponseSerializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns a new one-entry array around the shared list serializer, not the static array
         * itself.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)ValvoriaSpecDatasResponse.getChildSerializers()[0]};
        }

        /**
         * The cast fails with ClassCastException for any other type before anything is written.
         */
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (ValvoriaSpecDatasResponse) obj);
        }

        public final ValvoriaSpecDatasResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            KSerializer[] serializers = ValvoriaSpecDatasResponse.getChildSerializers();
            List list = null;

            boolean status;
            // Sequential mode supplies the single element directly, with no earlier list to pass
            // as previous value.
            if (compositeDecoder.decodeSequentially()) {
                list = (List)compositeDecoder.decodeSerializableElement(desc, 0, serializers[0], null);
            } else {
                status = true;
                int bits2 = 0;

                while (status) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    // A result of -1 ends the loop; index 0 is the only valid element.
                    if (index != -1) {
                        if (index == 0) {
                            // The list read so far is handed back as the previous value in case
                            // LIST appears more than once.
                            list = (List) compositeDecoder.decodeSerializableElement(desc, 0, serializers[0], list);
                            bits2 |= 1;
                        } else {
                            // Any other index aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        status = false;
                    }
                }

                // bits2 is still 0 when the structure held no LIST key, which makes the
                // constructor throw.
                int i = bits2;
                compositeDecoder.endStructure(desc);
                return new ValvoriaSpecDatasResponse(i, list, (SerializationConstructorMarker)null);
            }

            compositeDecoder.endStructure(desc);
            // The sequential path always reads LIST, so the mask is the literal 1.
            return new ValvoriaSpecDatasResponse(1, list, (SerializationConstructorMarker)null);
        }

        /**
         * Opens the structure with the shared descriptor, lets write emit the list, then closes
         * it.
         */
        public final void writeValue(Encoder encoder, ValvoriaSpecDatasResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            ValvoriaSpecDatasResponse.write(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }

        static {
            // The singleton is created before the descriptor so the descriptor can refer to it.
            ValvoriaSpecDatasResponseSerializer specDatasResponseSerializer = new ValvoriaSpecDatasResponseSerializer();
            INSTANCE = specDatasResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaSpecDatasResponse", (GeneratedSerializer<?>)specDatasResponseSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }
    }

    public static KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Emits the list as element 0 through the shared list serializer; LIST has no default, so it
     * is always written.
     */
    public static final void write(ValvoriaSpecDatasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = ValvoriaSpecDatasResponse.getChildSerializers();
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.list);
    }
}
