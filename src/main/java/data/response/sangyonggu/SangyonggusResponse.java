/*
 * Wraps a list of SangyongguResponse records under the wire key LIST, together with result and
 * message strings, for kotlinx.serialization. The list is handled by an ArrayListSerializer built
 * around the item serializer. That serializer sits in a shared SERIALIZERS array that
 * childSerializers, deserialize and writeSelf all index at slot 0. Decoding records which of the
 * three keys appeared in a bitmask. The constructor substitutes an empty list, "Y" and an empty
 * string for missing keys, and writeSelf drops values equal to those defaults unless the encoder
 * requests defaults.
 */
package data.response.sangyonggu;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class SangyonggusResponse {
    /**
     * Static entry point for obtaining the serializer; the null marker only routes to the private
     * constructor.
     */
    public static final SangyonggusResponseCompanion Companion = new SangyonggusResponseCompanion(null);
    public static final int SERIAL_SIZE = 8;
    private final List items;
    private final String message;
    private final String result;
    /**
     * Per-element serializer table indexed like the descriptor; only slot 0 is filled because the
     * two string elements use StringSerializer directly.
     */
    private static final KSerializer[] SERIALIZERS = {new ArrayListSerializer(SangyongguResponse.SangyongguResponseSerializer.INSTANCE), null, null};

    /**
     * Stateless singleton in which element indices 0 for LIST, 1 for result and 2 for message must
     * stay aligned between the descriptor, childSerializers, the decode branches and the mask
     * bits.
     */
    public static final class SangyonggusResponseSerializer implements GeneratedSerializer {
        public static final SangyonggusResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int SERIAL_SIZE = 8;

        static {
            SangyonggusResponseSerializer sangyonggusResponseSerializer = new SangyonggusResponseSerializer();
            INSTANCE = sangyonggusResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.sangyonggu.SangyonggusResponse", sangyonggusResponseSerializer, 3);
            // All three keys are optional, so an empty object decodes to an empty list, result Y
            // and an empty message.
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SangyonggusResponseSerializer() {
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
        public final KSerializer[] childSerializers() {
            // Order mirrors the descriptor: the list serializer from SERIALIZERS, then two string
            // serializers.
            KSerializer kSerializer = SangyonggusResponse.getSerializers()[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SangyonggusResponse deserialize(Decoder decoder) {
            int mask;
            Object message;
            Object result;
            List items;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SangyonggusResponse.getSerializers();
            if (compositeDecoder.decodeSequentially()) {
                List list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                // Result at index 1 is read before message at index 2 because sequential decoding
                // must follow descriptor order; the locals are reassigned to their fields
                // afterwards.
                String decodedResult = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                items = list;
                message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                result = decodedResult;
                // 7 is binary 111, meaning all three elements are present.
                mask = 7;
            } else {
                message = null;
                boolean decoding = true;
                int readMask = 0;
                result = null;
                items = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // Any list already read for this key is passed as the previous value,
                            // which the decoder may use if LIST appears more than once.
                            items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], items);
                            readMask |= 1;
                        } else if (index == 1) {
                            result = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            readMask |= 2;
                        } else {
                            // Indices other than -1, 0, 1 and 2 have no field, so decoding ends
                            // with UnknownFieldException.
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            readMask |= 4;
                        }
                    } else {
                        decoding = false;
                    }
                }
                // For example, input with a two-item LIST and result=N but no message yields mask
                // 1|2 = 3, so message falls back to empty while items and result keep the decoded
                // values.
                mask = readMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // result and message are held as Object to share the null placeholders; the casts
            // cannot fail because they are assigned only null or a decoded string.
            return new SangyonggusResponse(mask, items, (String) result, (String) message, null);
        }

        /**
         * Encodes a value by opening the structure, letting writeSelf emit the fields, and closing
         * it; both arguments are null-checked first.
         */
        public final void write(Encoder encoder, SangyonggusResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SangyonggusResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (SangyonggusResponse) obj);
        }
    }

    public static final class SangyonggusResponseCompanion {
        private SangyonggusResponseCompanion() {
        }

        public final KSerializer serializer() {
            return SangyonggusResponseSerializer.INSTANCE;
        }

        public SangyonggusResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Deserialization constructor in which each clear mask bit swaps in the default: Kotlin's
     * shared empty list for items, "Y" for result and "" for message. The marker argument is never
     * read and only selects this overload.
     */
    public SangyonggusResponse(int mask, List list, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        this.items = (mask & 1) == 0 ? CollectionsKt.emptyList() : list;
        if ((mask & 2) == 0) {
            // The wrapper's missing result defaults to "Y", unlike the "N" default on each
            // SangyongguResponse item.
            this.result = "Y";
        } else {
            this.result = result;
        }
        if ((mask & 4) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    public static final KSerializer[] getSerializers() {
        return SERIALIZERS;
    }

    /**
     * Emits each element only if defaults are requested or the value differs from the
     * constructor's default. Because List.equals compares contents, any empty list, not only
     * emptyList(), counts as default and is omitted, and it decodes back as emptyList().
     */
    public static final void writeSelf(SangyonggusResponse self, CompositeEncoder compositeOutput, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = SERIALIZERS;
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.items, CollectionsKt.emptyList())) {
            compositeOutput.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.items);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.result, "Y")) {
            compositeOutput.encodeStringElement(serialDesc, 1, self.result);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.message, "")) {
            compositeOutput.encodeStringElement(serialDesc, 2, self.message);
        }
    }

    /**
     * Elements are SangyongguResponse instances when produced by deserialize, though the raw List
     * type does not enforce it.
     */
    public final List getItems() {
        return this.items;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SangyonggusResponse)) {
            return false;
        }
        SangyonggusResponse that = (SangyonggusResponse) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.items.hashCode() * 31 + this.result.hashCode()) * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "SangyonggusResponse(items=" + this.items + ", result=" + this.result + ", message=" + this.message + ")";
    }
}
