/*
 * Holds the result code and message of a registration response and serializes them with
 * kotlinx.serialization. The nested serializer decodes the two string fields and records which
 * ones were present as a bitmask. The four-argument constructor then replaces missing fields with
 * the defaults "N" and "". Encoding goes through writeSelf, which drops fields still at those
 * defaults unless the encoder asks for defaults, so an all-default instance can travel as an empty
 * object. Companion.serializer returns the single serializer instance.
 */
package app.response;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ObvaviaConsultingRegisterResponse {
    public static final Companion Companion = new Companion(null);
    private final String result;
    private final String message;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObvaviaConsultingRegisterResponse)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two nulls count as equal here.
        if (!Intrinsics.areEqual(this.result, ((ObvaviaConsultingRegisterResponse) other).result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ObvaviaConsultingRegisterResponse) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as result * 31 + message. For the all-default instance,
        // "N" hashes to 78 and "" to 0, giving 78 * 31 + 0 = 2418.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ObvaviaConsultingRegisterResponse(success=" + this.result + ", message=" + this.message + ")";
    }

    /**
     * In seen0, bit 1 means result was decoded and bit 2 means message was. For example, seen0 = 2
     * keeps the decoded message and sets result to "N", while seen0 = 0 gives "N" and "".
     */
    public ObvaviaConsultingRegisterResponse(int seen0, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        this.result = (seen0 & 1) == 0 ? "N" : result;
        if ((seen0 & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    public static final void writeSelf(ObvaviaConsultingRegisterResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A field is written only if the encoder forces defaults or the value differs from the
        // default. A result of "N" is therefore omitted in formats that skip defaults, and
        // decoding later restores "N" through the missing bit.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.result, "N")) {
            output.encodeStringElement(serialDesc, 0, self.result);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "")) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public static final class ObvaviaConsultingRegisterResponseSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is built once in the static block, which also builds the descriptor it shares
         * with every call.
         */
        public static final ObvaviaConsultingRegisterResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            ObvaviaConsultingRegisterResponseSerializer obvaviaConsultingRegisterResponseSerializer = new ObvaviaConsultingRegisterResponseSerializer();
            INSTANCE = obvaviaConsultingRegisterResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.consultingregister.ObvaviaConsultingRegisterResponse", obvaviaConsultingRegisterResponseSerializer, 2);
            // Passing true marks the element optional. This is why deserialize accepts input that
            // lacks either field.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private ObvaviaConsultingRegisterResponseSerializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the library's default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There is one string serializer per element, in the same order as the descriptor's
            // elements 0 and 1.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped strategy method to the typed overload. Passing any other type
            // fails with ClassCastException.
            serialize(encoder, (ObvaviaConsultingRegisterResponse) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ObvaviaConsultingRegisterResponse deserialize(Decoder decoder) {
            String message;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String result = null;
            // In sequential mode the decoder promises both elements in index order with no index
            // lookups. Both presence bits are therefore set (3).
            if (compositeDecoder.decodeSequentially()) {
                String decodedResult = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                result = decodedResult;
                seen = 3;
            } else {
                int seenFields = 0;
                message = null;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // An index of -1 means the structure has no more elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // If the same key appears twice, the later value overwrites the earlier
                        // one and the bit simply stays set.
                        seenFields |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                }
                seen = seenFields;
            }
            // The structure is closed before the object is built. Whatever the decoder still reads
            // at the end happens before the defaults are applied.
            compositeDecoder.endStructure(serialDescriptor);
            return new ObvaviaConsultingRegisterResponse(seen, result, message, null);
        }

        public final void serialize(Encoder encoder, ObvaviaConsultingRegisterResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ObvaviaConsultingRegisterResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return ObvaviaConsultingRegisterResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
